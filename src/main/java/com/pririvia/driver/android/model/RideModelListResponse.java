/*
 * Holds full rides under the JSON key rides, though its accessors are named getRide and setRide.
 */
package com.pririvia.driver.android.model;

import com.pririvia.driver.android.retrofit.model.BaseModel;

import java.util.List;

public class RideModelListResponse extends BaseModel {

	private List<RideModel> rides;

	public List<RideModel> getRide() {
		return rides;
	}

	public void setRide(List<RideModel> rides) {
		this.rides = rides;
	}
}
