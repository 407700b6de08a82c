package com.pririvia.driver.android.model;

import java.io.Serializable;

/**
 * One country of the bundled countryCode.geojson asset: its name and dial code (such as "+44").
 */
public class CountryCodeModel implements Serializable {

    private String name;
    private String dial_code;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDial_code() {
        return dial_code;
    }

    public void setDial_code(String dial_code) {
        this.dial_code = dial_code;
    }
}
