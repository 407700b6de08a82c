package com.pririvia.driver.android.model;

import java.io.Serializable;

/**
 * The driver's position sent with update_location, as text.
 */
public class UpdateLatLng implements Serializable {
    private String latitude;
    private String longitude;

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
