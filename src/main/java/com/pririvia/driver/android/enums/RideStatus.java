/*
 * Ride states, from pending and accepted through pickup, trip start and end, to ratings, plus
 * cancel and no-driver outcomes; each NAME equals its constant's name.
 */
package com.pririvia.driver.android.enums;

public enum RideStatus {

    canceled("canceled"),
    ride_canceled("ride_canceled"),
    pending("pending"),
    accepted("accepted"),
    drivers_not_found("drivers_not_found"),
    out_for_pickup("out_for_pickup"),
    start_ride("start_ride"),
    end_ride("end_ride"),
    reached_pickup_location("reached_pickup_location"),
    reached_destination("reached_destination"),
    ratings("ratings");

    public String NAME;

    RideStatus(String NAME) {
        this.NAME = NAME;
    }

}
