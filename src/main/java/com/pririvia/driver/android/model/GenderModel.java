package com.pririvia.driver.android.model;

import java.io.Serializable;

/**
 * One entry of the gender spinner.
 */
public class GenderModel implements Serializable {
    private String gender;

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }
}
