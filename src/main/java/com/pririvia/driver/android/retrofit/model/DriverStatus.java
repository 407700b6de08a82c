package com.pririvia.driver.android.retrofit.model;

import java.io.Serializable;

/**
 * Reply of get_driver_action_flag. status holds a DriverStatusData name ("Active" or
 * "Inactive"), so this class does not extend BaseModel, whose status is a boolean.
 */
public class DriverStatus implements Serializable {
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
