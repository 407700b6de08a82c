/*
 * Carries a list of PlaceDataWrapper entries in the field data, read and written through getData
 * and setData, on top of BaseModel.
 */
package com.pririvia.driver.android.retrofit.model;

import java.io.Serializable;
import java.util.List;

public class PlaceData extends BaseModel implements Serializable{

    private List<PlaceDataWrapper> data;

    public List<PlaceDataWrapper> getData() {
        return data;
    }

    public void setData(List<PlaceDataWrapper> data) {
        this.data = data;
    }
}
