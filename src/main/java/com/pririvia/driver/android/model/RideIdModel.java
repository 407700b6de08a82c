/*
 * Base for the ride request and response models, carrying a ride id and a vendor string that
 * subclasses inherit.
 */
package com.pririvia.driver.android.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RideIdModel implements Serializable{
    @SerializedName("ride_id")
    private String ride_id;
    /**
     * Defaults to empty rather than null, and Gson keys it as vendor.
     */
    private String vendor="";

    public String getRide_id() {
        return ride_id;
    }

    public void setRide_id(String ride_id) {
        this.ride_id = ride_id;
    }

    public String getVendor() {
        return vendor;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }
}
