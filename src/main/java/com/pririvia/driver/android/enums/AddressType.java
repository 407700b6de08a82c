/*
 * Address kinds Home and Work, each keeping its label in NAME.
 */
package com.pririvia.driver.android.enums;

public enum AddressType {

    Home("Home")
    ,
    Work("Work")
    ;

    public String NAME;

    AddressType(String NAME) {
        this.NAME = NAME;
    }
}
