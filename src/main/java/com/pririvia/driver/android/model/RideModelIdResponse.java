/*
 * Wraps BaseModel's fields around a ride that carries only an id and a vendor.
 */
package com.pririvia.driver.android.model;

import com.pririvia.driver.android.retrofit.model.BaseModel;

public class RideModelIdResponse extends BaseModel {

	private RideIdModel ride;

	public RideIdModel getRide() {
		return ride;
	}

	public void setRide(RideIdModel ride) {
		this.ride = ride;
	}
}
