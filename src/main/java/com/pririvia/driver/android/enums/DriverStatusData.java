/*
 * Driver states Active and Inactive, each keeping a matching string in NAME.
 */
package com.pririvia.driver.android.enums;

public enum DriverStatusData {

    Active("Active"),
    Inactive("Inactive");

    public String NAME;

    DriverStatusData(String NAME) {
        this.NAME = NAME;
    }
}
