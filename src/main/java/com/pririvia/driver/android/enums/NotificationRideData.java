/*
 * Four ride keys whose NAME string equals each constant's own name, for lookups by string.
 */
package com.pririvia.driver.android.enums;

public enum NotificationRideData {

    ride_id("ride_id"),
    ride_status("ride_status"),
    is_rated("is_rated"),
    vendor("vendor");

    public String NAME;

    NotificationRideData(String NAME) {
        this.NAME = NAME;
    }
}
