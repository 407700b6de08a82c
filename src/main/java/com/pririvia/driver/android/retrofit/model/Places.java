package com.pririvia.driver.android.retrofit.model;

import java.io.Serializable;

/**
 * One point of a lift: its source, destination or a way point. type is "source" or
 * "destination" in way_points.
 */
public class Places implements Serializable {
    private String lift_id;
    private String location;
    private String type;

    public String getLift_id() {
        return lift_id;
    }

    public void setLift_id(String lift_id) {
        this.lift_id = lift_id;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
