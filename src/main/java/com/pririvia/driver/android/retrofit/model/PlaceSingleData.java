/*
 * Wraps one PlaceDataWrapper in the field ride, on top of BaseModel, with a plain getter and
 * setter.
 */
package com.pririvia.driver.android.retrofit.model;

import java.io.Serializable;

public class PlaceSingleData extends BaseModel implements Serializable{

    private PlaceDataWrapper ride;

    public PlaceDataWrapper getRide() {
        return ride;
    }

    public void setRide(PlaceDataWrapper ride) {
        this.ride = ride;
    }
}
