/*
 * Groups six charge values as strings, each with a plain getter and setter. Every field starts at
 * "0", so a fresh instance reads as zero rather than null.
 */
package com.pririvia.driver.android.retrofit.model;

import java.io.Serializable;

public class OutSideRideCharge implements Serializable{

    /**
     * These values stay text, so any caller doing arithmetic must parse them. A setter given null
     * or a non-numeric string stores it as is, replacing the "0" default.
     */
    private String min_km = "0";
    private String km_charge = "0";
    private String night_charge = "0";
    private String extra_km_charge = "0";
    private String extra_time_charge = "0";
    private String driver_allowance = "0";

    public String getMin_km() {
        return min_km;
    }

    public void setMin_km(String min_km) {
        this.min_km = min_km;
    }

    public String getKm_charge() {
        return km_charge;
    }

    public void setKm_charge(String km_charge) {
        this.km_charge = km_charge;
    }

    public String getNight_charge() {
        return night_charge;
    }

    public void setNight_charge(String night_charge) {
        this.night_charge = night_charge;
    }

    public String getExtra_km_charge() {
        return extra_km_charge;
    }

    public void setExtra_km_charge(String extra_km_charge) {
        this.extra_km_charge = extra_km_charge;
    }

    public String getExtra_time_charge() {
        return extra_time_charge;
    }

    public void setExtra_time_charge(String extra_time_charge) {
        this.extra_time_charge = extra_time_charge;
    }

    public String getDriver_allowance() {
        return driver_allowance;
    }

    public void setDriver_allowance(String driver_allowance) {
        this.driver_allowance = driver_allowance;
    }
}
