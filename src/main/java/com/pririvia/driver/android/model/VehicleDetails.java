package com.pririvia.driver.android.model;

import com.pririvia.driver.android.retrofit.model.BaseModel;

import java.util.ArrayList;

/**
 * Reply of vehicle_types: every type, each with its makes and their models.
 */
public class VehicleDetails extends BaseModel {
    private ArrayList<VehicleTypeModel> types;

    public ArrayList<VehicleTypeModel> getTypes() {
        return types;
    }

    public void setTypes(ArrayList<VehicleTypeModel> types) {
        this.types = types;
    }
}
