package com.pririvia.driver.android.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One vehicle type with its makes. image_animate is the type's car image, stored under
 * VEH_IMAGES once saved.
 */
public class VehicleTypeModel implements Serializable {
    private String vehicle_type_id;
    private String vehicle_type;
    private String image_animate;
    private ArrayList<VehicleMakeModel> make;

    public String getVehicle_type_id() {
        return vehicle_type_id;
    }

    public void setVehicle_type_id(String vehicle_type_id) {
        this.vehicle_type_id = vehicle_type_id;
    }

    public String getVehicle_type() {
        return vehicle_type;
    }

    public void setVehicle_type(String vehicle_type) {
        this.vehicle_type = vehicle_type;
    }

    public String getImage_animate() {
        return image_animate;
    }

    public void setImage_animate(String image_animate) {
        this.image_animate = image_animate;
    }

    public ArrayList<VehicleMakeModel> getMake() {
        return make;
    }

    public void setMake(ArrayList<VehicleMakeModel> make) {
        this.make = make;
    }
}
