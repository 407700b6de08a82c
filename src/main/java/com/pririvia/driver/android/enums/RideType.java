/*
 * Ride kinds whose NAME is a separate lowercase string, such as RideOutSide holding "outstation".
 */
package com.pririvia.driver.android.enums;

public enum RideType {

    RideNow("ride_now"),
    RideLater("ride_later"),
    RideOutSide("outstation"),
    RentalRide("rental"),
    Lift("lift"),
    Vendor("vendor");

    public String NAME;

    RideType(String NAME) {
        this.NAME = NAME;
    }
}
