package com.pririvia.driver.android.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One make of a vehicle type, with its models.
 */
public class VehicleMakeModel implements Serializable {
    private String vehicle_make_id;
    private String vehicle_make;
    private ArrayList<VehicleModel> model;

    public String getVehicle_make_id() {
        return vehicle_make_id;
    }

    public void setVehicle_make_id(String vehicle_make_id) {
        this.vehicle_make_id = vehicle_make_id;
    }

    public String getVehicle_make() {
        return vehicle_make;
    }

    public void setVehicle_make(String vehicle_make) {
        this.vehicle_make = vehicle_make;
    }

    public ArrayList<VehicleModel> getModel() {
        return model;
    }

    public void setModel(ArrayList<VehicleModel> model) {
        this.model = model;
    }
}
