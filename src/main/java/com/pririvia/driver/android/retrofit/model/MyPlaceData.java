/*
 * Holds a list of PlaceDataWrapper entries in the field lifts, read and written through getData
 * and setData, on top of BaseModel.
 */
package com.pririvia.driver.android.retrofit.model;

import java.io.Serializable;
import java.util.List;

public class MyPlaceData extends BaseModel implements Serializable{

    private List<PlaceDataWrapper> lifts;

    public List<PlaceDataWrapper> getData() {
        return lifts;
    }

    public void setData(List<PlaceDataWrapper> data) {
        this.lifts = data;
    }
}
