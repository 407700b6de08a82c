/*
 * Trip list categories Past, Canceled and Upcoming, each NAME matching its constant name.
 */
package com.pririvia.driver.android.enums;

public enum TripStatusType {

    Past("Past"),
    Canceled("Canceled"),
    Upcoming("Upcoming");

    public String NAME;

    TripStatusType(String NAME) {
        this.NAME = NAME;
    }
}
