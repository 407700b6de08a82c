/*
 * Holds one waypoint of a ride as plain strings (its id, place name, coordinates, contact person
 * and number, and cleared flag), each with a getter and setter that store and return the value
 * unchecked.
 */
package com.pririvia.driver.android.model;

import java.io.Serializable;

/**
 * One waypoint of a vendor ride, parsed from RideModel's waypoints text. is_clear is "1" once
 * the waypoint's code was verified; it starts as "" so an absent flag reads as not cleared.
 */
public class WayPoints implements Serializable {
    private String waypoints_id;
    private String location;
    /**
     * Latitude is kept as text, not a number, so it must be parsed before use as a coordinate; an
     * unparsable value is not rejected here.
     */
    private String latitude;
    private String longitude;
    private String contact_person_name;
    private String mobile_number;
    private String is_clear = "";

    public String getWaypoints_id() {
        return waypoints_id;
    }

    public void setWaypoints_id(String waypoints_id) {
        this.waypoints_id = waypoints_id;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getContact_person_name() {
        return contact_person_name;
    }

    public void setContact_person_name(String contact_person_name) {
        this.contact_person_name = contact_person_name;
    }

    public String getMobile_number() {
        return mobile_number;
    }

    public void setMobile_number(String mobile_number) {
        this.mobile_number = mobile_number;
    }

    public String getIsClear() {
        return is_clear;
    }

    /**
     * Passing null replaces the "" default, so a later getIsClear can return null rather than ""
     * for an uncleared waypoint.
     */
    public void setIsClear(String is_clear) {
        this.is_clear = is_clear;
    }
}
