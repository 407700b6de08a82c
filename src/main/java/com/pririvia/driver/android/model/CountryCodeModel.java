package com.pririvia.driver.android.model;

import java.io.Serializable;

/**
 * One country of the bundled countryCode.geojson asset: its name, dial code (such as "+44") and
 * two-letter ISO code.
 */
public class CountryCodeModel implements Serializable {

    private String name;
    private String dial_code;
    private String code;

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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
