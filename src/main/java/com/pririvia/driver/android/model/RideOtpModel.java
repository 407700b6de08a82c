package com.pririvia.driver.android.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The rider's code sent with verify_ride_otp, alongside the inherited ride_id and vendor.
 */
public class RideOtpModel extends RideIdModel implements Serializable {
    @SerializedName("otp")
    private String otp;

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }
}
