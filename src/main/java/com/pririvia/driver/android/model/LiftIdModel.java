/*
 * Gson-mapped pair of a driver lift id and its pickup time, both kept as strings exactly as
 * received.
 */
package com.pririvia.driver.android.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LiftIdModel implements Serializable {
    /**
     * The annotations name the JSON keys, and here those keys match the field names.
     */
    @SerializedName("driver_lift_id")
    private String driver_lift_id;
    @SerializedName("pickup_time")
    private String pickup_time;

    public String getDriver_lift_id() {
        return driver_lift_id;
    }

    public void setDriver_lift_id(String driver_lift_id) {
        this.driver_lift_id = driver_lift_id;
    }

    public String getPickup_time() {
        return pickup_time;
    }

    public void setPickup_time(String pickup_time) {
        this.pickup_time = pickup_time;
    }
}
