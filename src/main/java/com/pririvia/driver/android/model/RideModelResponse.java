/*
 * Wraps BaseModel's fields around one full RideModel under the ride key.
 */
package com.pririvia.driver.android.model;

import com.pririvia.driver.android.retrofit.model.BaseModel;

public class RideModelResponse extends BaseModel {

	private RideModel ride;

	public RideModel getRide() {
		return ride;
	}

	public void setRide(RideModel ride) {
		this.ride = ride;
	}
}
