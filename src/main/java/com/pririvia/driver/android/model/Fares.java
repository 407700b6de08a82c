package com.pririvia.driver.android.model;

import java.io.Serializable;

/**
 * The rental package of a ride: its kilometres and hours, both kept as strings.
 */
public class Fares implements Serializable {
    private String km;
    private String hours;

    public String getKm() {
        return km;
    }

    public void setKm(String km) {
        this.km = km;
    }

    public String getHours() {
        return hours;
    }

    public void setHours(String hours) {
        this.hours = hours;
    }
}
