/*
 * Pairs a ride id and vendor with a waypoint id, sent under the key waypoints_id.
 */
package com.pririvia.driver.android.model;

import java.io.Serializable;

public class RideWaypointModel extends RideIdModel implements Serializable {
    private String waypoints_id;

    public String getWaypoints_id() {
        return waypoints_id;
    }

    public void setWaypoints_id(String waypoints_id) {
        this.waypoints_id = waypoints_id;
    }
}
