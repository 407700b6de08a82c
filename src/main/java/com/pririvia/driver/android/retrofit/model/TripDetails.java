/*
 * Holds a list of RideModel entries in the field rides, on top of BaseModel, with a plain getter
 * and setter; the list starts null until set.
 */
package com.pririvia.driver.android.retrofit.model;

import com.pririvia.driver.android.model.RideModel;

import java.util.List;

public class TripDetails extends BaseModel {

    private List<RideModel> rides;

    public List<RideModel> getRides() {
        return rides;
    }

    public void setRides(List<RideModel> rides) {
        this.rides = rides;
    }
}
