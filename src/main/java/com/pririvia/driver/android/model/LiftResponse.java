/*
 * Adds a list of bookings to BaseModel's fields. With no @SerializedName, Gson maps the list from
 * a JSON key named bookings.
 */
package com.pririvia.driver.android.model;

import com.pririvia.driver.android.retrofit.model.BaseModel;
import com.pririvia.driver.android.retrofit.model.PlaceDataWrapper;

import java.io.Serializable;
import java.util.List;

public class LiftResponse extends BaseModel implements Serializable {
    private List<PlaceDataWrapper> bookings;

    public List<PlaceDataWrapper> getBookings() {
        return bookings;
    }

    public void setBookings(List<PlaceDataWrapper> bookings) {
        this.bookings = bookings;
    }
}
