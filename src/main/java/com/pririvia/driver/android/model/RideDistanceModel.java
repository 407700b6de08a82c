/*
 * Adds the distance and duration of a ride to RideIdModel's ride id and vendor, both kept as
 * strings under the ride_distance and ride_duration keys.
 */
package com.pririvia.driver.android.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RideDistanceModel extends RideIdModel implements Serializable {

	@SerializedName("ride_distance")
	private String ride_distance;
	@SerializedName("ride_duration")
	private String ride_duration;

	public String getRide_distance() {
		return ride_distance;
	}

	public void setRide_distance(String ride_distance) {
		this.ride_distance = ride_distance;
	}

	public String getRide_duration() {
		return ride_duration;
	}

	public void setRide_duration(String ride_duration) {
		this.ride_duration = ride_duration;
	}

}
