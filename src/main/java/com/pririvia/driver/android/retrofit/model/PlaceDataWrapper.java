/*
 * Describes one entry with source and destination Places, a list of way points, a list of
 * RideModel bookings and several string fields. Most members are plain accessors.
 * getSourceLocation and getDestinationLocation instead search way_points by type, so the location
 * they return comes from that list and not from the source and destination fields.
 */
package com.pririvia.driver.android.retrofit.model;

import com.pririvia.driver.android.model.RideModel;

import java.io.Serializable;
import java.util.List;

public class PlaceDataWrapper implements Serializable {

    private Places source;
    private Places destination;

    private String available_seats;
    private String lift_id;
    private String time;
    private String driver_lift_id;
    private String created_at;
    private List<RideModel> bookings;
    /**
     * getSourceLocation and getDestinationLocation search this list. Each element's getType must
     * not be null, since equals is called on it.
     */
    private List<Places> way_points;

    public Places getSource() {
        return source;
    }

    public void setSource(Places source) {
        this.source = source;
    }

    public Places getDestination() {
        return destination;
    }

    public void setDestination(Places destination) {
        this.destination = destination;
    }

    public String getLift_id() {
        return lift_id;
    }

    public void setLift_id(String lift_id) {
        this.lift_id = lift_id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDriver_lift_id() {
        return driver_lift_id;
    }

    public void setDriver_lift_id(String driver_lift_id) {
        this.driver_lift_id = driver_lift_id;
    }

    public List<RideModel> getBookings() {
        return bookings;
    }

    public void setBookings(List<RideModel> bookings) {
        this.bookings = bookings;
    }

    public List<Places> getWay_points() {
        return way_points;
    }

    public void setWay_points(List<Places> way_points) {
        this.way_points = way_points;
    }


    /**
     * Returns the location of the first way point whose type is exactly "source", compared
     * case-sensitively. It returns an empty string when the list is null, empty or has no such
     * entry. For example, types [destination, source] return the second element's location.
     */
    public String getSourceLocation() {
        String location = "";
        if (way_points != null && way_points.size() > 0) {
            for (int i = 0; i < way_points.size(); i++) {
                if (way_points.get(i).getType().equals("source")) {
                    location = way_points.get(i).getLocation();
                    break;
                }
            }
        }
        return location;
    }

    /**
     * Runs the same search as getSourceLocation with the type "destination". If several way points
     * match, the first one wins, and an empty string comes back when none does.
     */
    public String getDestinationLocation() {
        String destination_location = "";
        if (way_points != null && way_points.size() > 0) {
            for (int i = 0; i < way_points.size(); i++) {
                if (way_points.get(i).getType().equals("destination")) {
                    destination_location = way_points.get(i).getLocation();
                    break;
                }
            }
        }
        return destination_location;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getAvailable_seats() {
        return available_seats;
    }

    public void setAvailable_seats(String available_seats) {
        this.available_seats = available_seats;
    }
}
