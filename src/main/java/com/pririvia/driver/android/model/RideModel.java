/*
 * Models one ride as Gson maps it, adding pickup and drop points, people, fares and waypoints to
 * RideIdModel's id and vendor. Most members store and return a string unchanged. The coordinate
 * getters fill in "0", the fares helpers turn rental hours and kilometres into minutes and metres,
 * and the waypoint methods parse the waypoints JSON string into WayPoints objects on every call.
 */
package com.pririvia.driver.android.model;

import com.pririvia.driver.android.retrofit.model.User;
import com.pririvia.driver.android.utils.StringUtils;
import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class RideModel extends RideIdModel implements Serializable {

	@Expose
	@SerializedName("pickup_location")
	private String pickupLocation;
	@Expose
	@SerializedName("pickup_latitude")
	private String pickupLatitude;
	@Expose
	@SerializedName("pickup_longitude")
	private String pickupLongitude;
	@Expose
	@SerializedName("drop_location")
	private String dropLocation;
	@Expose
	@SerializedName("drop_latitude")
	private String dropLatitude;
	@Expose
	@SerializedName("drop_longitude")
	private String dropLongitude;
	@Expose
	@SerializedName("vehicle_type_id")
	private String vehicleTypeId;
	@Expose
	@SerializedName("pickup_time")
	private String pickupTime;
	@Expose
	@SerializedName("amount")
	private String amount;
	@Expose
	@SerializedName("booking_by")
	private String bookingBy;
	@Expose
	@SerializedName("payment_method")
	private String paymentMethod;
	@SerializedName("user_id")
	private String user_id;
	@SerializedName("driver_id")
	@Expose
	private String driver_id;
	/**
	 * Defaults to empty, so getRide_status returns empty rather than null until a value is set.
	 */
	@Expose
	@SerializedName("ride_status")
	private String ride_status="";
	/**
	 * The booking user and the assigned driver, both as User objects.
	 */
	@Expose
	@SerializedName("user")
	private User user;
	@Expose
	@SerializedName("driver")
	private User driver;
	@SerializedName("is_rated")
	private String is_rated;
	private String is_return = "";
	@SerializedName("cancel_reason")
	private String cancel_reason;
	private String drop_time = "";
	private String ride_distance="";
	private String ride_duration="";
	@SerializedName("contact_name")
	private String contact_name;
	@SerializedName("contact_number")
	private String contact_number;
	@SerializedName("vehicle_type")
	private String vehicle_type;
	@SerializedName("created_at")
	private String created_at;
	/**
	 * Rental type and id default to empty, and getCar_rental_type also maps rejected values to
	 * empty.
	 */
	private String car_rental_type="";
	private String car_rental_id="";
	private String ride_type;
	private String image_active;
	/**
	 * Nested fare objects. The fare helpers below read fares and return fallbacks when it is null.
	 */
	private Charges charges;
	private Fares fares;
	/**
	 * Seat count as a string, defaulting to "0" and returned raw by getSeat.
	 */
	private String seat="0";
	/**
	 * Holds a JSON array as text, which getWayPointsList parses on demand rather than storing as a
	 * list.
	 */
	private String waypoints="";
	/**
	 * Raw lift fare string, formatted only when read through getLift_fares.
	 */
	private String lift_fares;
	private String reached_destination="";
	/**
	 * Kept raw, unlike Charges.getTotal, which formats its value.
	 */
	private String total;
	/**
	 * Contact names, mobile numbers and OTP verify flags for the source and destination, each
	 * defaulting to empty.
	 */
	private String source_location_attnName="";
	private String source_location_mobile="";
	private String destination_location_attnName="";
	private String destination_location_mobile="";
	private String source_location_otp_verify="";
	private String destination_location_otp_verify="";

	public String getVehicleTypeId() {
		return vehicleTypeId;
	}

	public void setVehicleTypeId(String vehicleTypeId) {
		this.vehicleTypeId = vehicleTypeId;
	}

	public String getPickupLocation() {
		return pickupLocation;
	}

	public void setPickupLocation(String pickupLocation) {
		this.pickupLocation = pickupLocation;
	}

	/**
	 * Substitutes "0" for any value StringUtils.isNotEmpty rejects, so a missing coordinate reads
	 * as 0 rather than null or empty. The other three coordinate getters do the same.
	 */
	public String getPickupLatitude() {
		if (StringUtils.isNotEmpty(pickupLatitude))
			return pickupLatitude;
		else
			return "0";
	}

	public void setPickupLatitude(String pickupLatitude) {
		this.pickupLatitude = pickupLatitude;
	}

	public String getPickupLongitude() {
		if (StringUtils.isNotEmpty(pickupLongitude))
			return pickupLongitude;
		else
			return "0";
	}

	public void setPickupLongitude(String pickupLongitude) {
		this.pickupLongitude = pickupLongitude;
	}

	public String getDropLocation() {
		return dropLocation;
	}

	public void setDropLocation(String dropLocation) {
		this.dropLocation = dropLocation;
	}

	public String getDropLatitude() {
		if (StringUtils.isNotEmpty(dropLatitude))
			return dropLatitude;
		else
			return "0";
	}

	public void setDropLatitude(String dropLatitude) {
		this.dropLatitude = dropLatitude;
	}

	public String getDropLongitude() {
		if (StringUtils.isNotEmpty(dropLongitude))
			return dropLongitude;
		else
			return "0";
	}

	public void setDropLongitude(String dropLongitude) {
		this.dropLongitude = dropLongitude;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getPickupTime() {
		return pickupTime;
	}

	public void setPickupTime(String pickupTime) {
		this.pickupTime = pickupTime;
	}

	public String getBookingBy() {
		return bookingBy;
	}

	public void setBookingBy(String bookingBy) {
		this.bookingBy = bookingBy;
	}

	public String getPaymentMethod() {
		return paymentMethod;
	}

	public void setPaymentMethod(String paymentMethod) {
		this.paymentMethod = paymentMethod;
	}

	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public String getDriver_id() {
		return driver_id;
	}

	public void setDriver_id(String driver_id) {
		this.driver_id = driver_id;
	}


	public String getRide_status() {
		return ride_status;
	}

	public void setRide_status(String ride_status) {
		this.ride_status = ride_status;
	}

	public User getUser() {
		return user;
	}

	public String getVehicle_type() {
		return vehicle_type;
	}

	public void setVehicle_type(String vehicle_type) {
		this.vehicle_type = vehicle_type;
	}

	public String getCancel_reason() {
		return cancel_reason;
	}

	public void setCancel_reason(String cancel_reason) {
		this.cancel_reason = cancel_reason;
	}

	public String getContact_name() {
		return contact_name;
	}

	public void setContact_name(String contact_name) {
		this.contact_name = contact_name;
	}

	public String getContact_number() {
		return contact_number;
	}

	public void setContact_number(String contact_number) {
		this.contact_number = contact_number;
	}

	public String getIs_rated() {
		return is_rated;
	}

	public void setIs_rated(String is_rated) {
		this.is_rated = is_rated;
	}

	public String getCreated_at() {
		return created_at;
	}

	public void setCreated_at(String created_at) {
		this.created_at = created_at;
	}

	public String getRide_type() {
		return ride_type;
	}

	public void setRide_type(String ride_type) {
		this.ride_type = ride_type;
	}

	public User getDriver() {
		return driver;
	}

	public void setDriver(User driver) {
		this.driver = driver;
	}

	public String getImage_active() {
		return image_active;
	}

	public void setImage_active(String image_active) {
		this.image_active = image_active;
	}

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

	/**
	 * Maps any value StringUtils.isNotEmpty rejects to the empty string. getCar_rental_type below
	 * does the same.
	 */
	public String getIs_return() {
		if (StringUtils.isNotEmpty(is_return))
			return is_return;
		else
			return "";
	}

	public void setIs_return(String is_return) {
		this.is_return = is_return;
	}

	public String getDrop_time() {
		return drop_time;
	}

	public void setDrop_time(String drop_time) {
		this.drop_time = drop_time;
	}

	public Charges getCharges() {
		return charges;
	}

	public void setCharges(Charges charges) {
		this.charges = charges;
	}

	public String getCar_rental_type() {
		if (StringUtils.isNotEmpty(car_rental_type)) {
			return car_rental_type;
		}
		return "";
	}

	public void setCar_rental_type(String car_rental_type) {
		this.car_rental_type = car_rental_type;
	}

	public String getCar_rental_id() {
		return car_rental_id;
	}

	public void setCar_rental_id(String car_rental_id) {
		this.car_rental_id = car_rental_id;
	}

	public Fares getFares() {
		return fares;
	}

	public void setFares(Fares fares) {
		this.fares = fares;
	}

	/**
	 * Converts the rental hours in fares to minutes as a double string: hours "4" gives "240.0". A
	 * null fares or unparsable hours gives "0", and the parse error is printed.
	 */
	public String getFaresHourData(){
		try {
			if (fares != null) {
				return String.valueOf(Double.parseDouble(fares.getHours()) * 60);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		return "0";
	}


	/**
	 * Converts rental kilometres to metres the same way: km "80" gives "80000.0". A null fares or
	 * bad input gives "0".
	 */
	public String getFaresKMData(){
		try {
			if (fares != null) {
				return String.valueOf(Double.parseDouble(fares.getKm()) * 1000);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		return "0";
	}

	/**
	 * Builds a suffix with a leading separator, so km 80 and hours 8 give " - 80 KM 8 Hours". The
	 * values are inserted unparsed, and a null fares gives empty.
	 */
	public String getRentalString(){
		if (fares != null) {
			return " - "+fares.getKm()+" KM "+fares.getHours()+" Hours";
		}
		return "";
	}

	/**
	 * Formats with at most two decimals: "150.456" gives "150.46" and "150.0" gives "150". Null or
	 * unparsable input gives "0".
	 */
	public String getLift_fares() {
		try{
			if (lift_fares!=null) {
				return new DecimalFormat("#.##").format(Double.parseDouble(lift_fares));
			}
		}catch (Exception e){
			e.printStackTrace();
		}
		return "0";
	}

	public String getSeat() {
		return seat;
	}

	public void setSeat(String seat) {
		this.seat = seat;
	}

	public void setLift_fares(String lift_fares) {
		this.lift_fares = lift_fares;
	}

	public String getWaypoints() {
		return waypoints;
	}

	/**
	 * Returns a new empty list when StringUtils.isNotEmpty rejects the string. Otherwise Gson
	 * builds a fresh list on each call, and malformed JSON makes fromJson throw its unchecked
	 * JsonSyntaxException out of this method.
	 */
	public List<WayPoints> getWayPointsList() {
		if (!StringUtils.isNotEmpty(waypoints)){
			return new ArrayList<>();
		}
		return new Gson().fromJson(waypoints, new TypeToken<List<WayPoints>>() {}.getType());
	}

	public void setWaypoints(String waypoints) {
		this.waypoints = waypoints;
	}

	/**
	 * Returns the first waypoint whose isClear is not "1", or null when all are cleared or none
	 * exist: flags "1","0","0" give the second. Each call to getWayPointsList reparses the string,
	 * so the returned object is a fresh copy and editing it doesn't change waypoints.
	 */
	public WayPoints getLastAvailableWaypoint (){
		for (int i=0;i<getWayPointsList().size();i++){
			if (!getWayPointsList().get(i).getIsClear().equals("1")){
				return (getWayPointsList().get(i));
			}
		}
		return null;
	}

	/**
	 * Collects every waypoint whose isClear is not "1", keeping their order: flags "1","0","0"
	 * give the second and third. Like the method above, it reparses the string at each step, and
	 * it returns an empty list when all are cleared.
	 */
	public List<WayPoints> getLastAvailableWaypoints (){
		List<WayPoints> l = new ArrayList<>();
		for (int i=0;i<getWayPointsList().size();i++){
			if (!getWayPointsList().get(i).getIsClear().equals("1")){
				l.add(getWayPointsList().get(i));
			}
		}
		return l;
	}

	public String getTotal() {
		return total;
	}

	public void setTotal(String total) {
		this.total = total;
	}

	public String getReached_destination() {
		return reached_destination;
	}

	public void setReached_destination(String reached_destination) {
		this.reached_destination = reached_destination;
	}

	public void setUser(User user) {
		this.user = user;
	}

	public String getSource_location_attnName() {
		return source_location_attnName;
	}

	public void setSource_location_attnName(String source_location_attnName) {
		this.source_location_attnName = source_location_attnName;
	}

	public String getSource_location_mobile() {
		return source_location_mobile;
	}

	public void setSource_location_mobile(String source_location_mobile) {
		this.source_location_mobile = source_location_mobile;
	}

	public String getDestination_location_attnName() {
		return destination_location_attnName;
	}

	public void setDestination_location_attnName(String destination_location_attnName) {
		this.destination_location_attnName = destination_location_attnName;
	}

	public String getDestination_location_mobile() {
		return destination_location_mobile;
	}

	public void setDestination_location_mobile(String destination_location_mobile) {
		this.destination_location_mobile = destination_location_mobile;
	}

	public String getSource_location_otp_verify() {
		return source_location_otp_verify;
	}

	public void setSource_location_otp_verify(String source_location_otp_verify) {
		this.source_location_otp_verify = source_location_otp_verify;
	}

	public String getDestination_location_otp_verify() {
		return destination_location_otp_verify;
	}

	public void setDestination_location_otp_verify(String destination_location_otp_verify) {
		this.destination_location_otp_verify = destination_location_otp_verify;
	}
}
