package com.pririvia.driver.android.model;

import java.io.Serializable;

/**
 * One model of a vehicle make.
 */
public class VehicleModel implements Serializable {
    private String vehicle_model_id;
    private String vehicle_model;

    public String getVehicle_model_id() {
        return vehicle_model_id;
    }

    public void setVehicle_model_id(String vehicle_model_id) {
        this.vehicle_model_id = vehicle_model_id;
    }

    public String getVehicle_model() {
        return vehicle_model;
    }

    public void setVehicle_model(String vehicle_model) {
        this.vehicle_model = vehicle_model;
    }
}
