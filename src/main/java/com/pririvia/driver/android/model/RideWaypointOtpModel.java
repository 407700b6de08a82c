/*
 * Pairs a ride id and vendor with a waypoint id and an OTP string. Both fields map to JSON keys
 * equal to their names.
 */
package com.pririvia.driver.android.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RideWaypointOtpModel extends RideIdModel implements Serializable {
    private String waypoints_id;
    @SerializedName("otp")
    private String otp;

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public String getWaypoints_id() {
        return waypoints_id;
    }

    public void setWaypoints_id(String waypoints_id) {
        this.waypoints_id = waypoints_id;
    }
}
