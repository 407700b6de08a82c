/*
 * Holds a user's profile, vehicle, licence, location, trip statistics, address and document
 * fields, almost all as strings. Most members are plain accessors, but a few derive their result:
 * getIsd_code adds a leading plus, and getAvg_rating parses one of two rating fields into a float.
 * Two pairs of accessors share a field: driver_type sits behind both the driver type and
 * IsPersonnal accessors, and avg_ratings sits behind both rating setters. outstation_charges holds
 * a nested OutSideRideCharge and, together with avg_rating, is one of the only two fields that
 * start null.
 */
package com.pririvia.driver.android.retrofit.model;

import com.pririvia.driver.android.utils.StringUtils;

import java.io.Serializable;

public class User implements Serializable {
    /**
     * Each string field with an initialiser starts as "", so a fresh User returns empty strings. A
     * setter given null replaces that default with null.
     */
    private String user_id = "";
    private String user_type = "";
    private String first_name = "";
    private String last_name = "";
    /**
     * This field has no initialiser, so it starts null. getAvg_rating reads it only when
     * avg_ratings is empty, and neither rating setter writes it.
     */
    private String avg_rating ;
    private String gender = "";
    private String email = "";
    private String password = "";
    /**
     * Stored exactly as given to setIsd_code; the plus sign is added only on read, by getIsd_code.
     */
    private String isd_code = "";
    private String mobile_no = "";
    private String birth_date = "";
    private String profile_pic = "";
    private String vehicle_type_id = "";
    private String car_make_id = "";
    private String car_model_id = "";
    private String number_plate = "";
    private String licence_number = "";
    private String licence = "";
    private String licence_expiry_date = "";
    private String licence_front_image = "";
    private String licence_back_image = "";
    private String licence_verified = "";
    /**
     * Coordinates are stored as text, and no accessor here converts them, so callers must parse
     * before doing arithmetic.
     */
    private String latitude = "";
    private String longitude = "";
    private String notifications = "";
    private String driver_status = "";
    private String created_at = "";
    private String updated_at = "";
    private String status = "";
    private String vehicle_type = "";
    private String licence_thumb = "";
    private String profile_pic_thumb = "";
    /**
     * getAvg_rating checks this field first. Both setAvg_rating and setAvg_ratings write it.
     */
    private String avg_ratings = "";
    /**
     * Trip counts are kept as strings and returned unchanged. Unlike the rating, no accessor
     * converts them to numbers.
     */
    private String completed_trips = "";
    private String rejected_trips = "";
    private String screen_code = "";
    private String token = "";
    private String review_count = "";
    private String outside_status = "";
    private String driver_lift_status = "";
    /**
     * Unlike the string fields, this starts null, and no default OutSideRideCharge is created.
     * Callers must check it before reading its members.
     */
    private OutSideRideCharge outstation_charges;
    private String rental_status = "";
    private String image_animate = "";
    /**
     * Both getDriver_type/setDriver_type and getIsPersonnal/setIsPersonnal use this field, so a
     * write through either pair changes what both getters return.
     */
    private String driver_type = "";
    private String business_name = "";
    private String address_line_1 = "";
    private String address_line_2 = "";
    private String landmark = "";
    private String mobile_pay_information = "";
    private String account_number = "";
    private String road_tax = "";
    private String insaurance_of_car = "";
    private String police_report = "";
    private String image_active = "";

    /**
     * These accessors sit above postal_code's declaration, which Java allows. The field still
     * starts as "" like the others.
     */
    public String getPostal_code() {
        return postal_code;
    }

    public void setPostal_code(String postal_code) {
        this.postal_code = postal_code;
    }

    private String postal_code = "";
    private String country = "";
    private String city = "";

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Prepends a plus only when the stored code is non-empty as judged by StringUtils.isNotEmpty:
     * "91" reads back as "+91", and "" reads back as "". The setter stores values as given, so
     * passing this getter's result back into setIsd_code makes the next read "++91".
     */
    public String getIsd_code() {
        if (StringUtils.isNotEmpty(isd_code)){
            return "+"+isd_code;
        }
        return isd_code;
    }

    public void setIsd_code(String isd_code) {
        this.isd_code = isd_code;
    }

    public String getMobile_no() {
        return mobile_no;
    }

    public void setMobile_no(String mobile_no) {
        this.mobile_no = mobile_no;
    }

    public String getBirth_date() {
        return birth_date;
    }

    public void setBirth_date(String birth_date) {
        this.birth_date = birth_date;
    }

    public String getProfile_pic() {
        return profile_pic;
    }

    public void setProfile_pic(String profile_pic) {
        this.profile_pic = profile_pic;
    }

    public String getVehicle_type_id() {
        return vehicle_type_id;
    }

    public void setVehicle_type_id(String vehicle_type_id) {
        this.vehicle_type_id = vehicle_type_id;
    }

    public String getCar_make_id() {
        return car_make_id;
    }

    public void setCar_make_id(String car_make_id) {
        this.car_make_id = car_make_id;
    }

    public String getCar_model_id() {
        return car_model_id;
    }

    public void setCar_model_id(String car_model_id) {
        this.car_model_id = car_model_id;
    }

    public String getNumber_plate() {
        return number_plate;
    }

    public void setNumber_plate(String number_plate) {
        this.number_plate = number_plate;
    }

    public String getLicence_number() {
        return licence_number;
    }

    public void setLicence_number(String licence_number) {
        this.licence_number = licence_number;
    }

    public String getLicence() {
        return licence;
    }

    public void setLicence(String licence) {
        this.licence = licence;
    }

    public String getLicence_expiry_date() {
        return licence_expiry_date;
    }

    public void setLicence_expiry_date(String licence_expiry_date) {
        this.licence_expiry_date = licence_expiry_date;
    }

    public String getLicence_front_image() {
        return licence_front_image;
    }

    public void setLicence_front_image(String licence_front_image) {
        this.licence_front_image = licence_front_image;
    }

    public String getLicence_back_image() {
        return licence_back_image;
    }

    public void setLicence_back_image(String licence_back_image) {
        this.licence_back_image = licence_back_image;
    }

    public String getLicence_verified() {
        return licence_verified;
    }

    public void setLicence_verified(String licence_verified) {
        this.licence_verified = licence_verified;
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

    public String getNotifications() {
        return notifications;
    }

    public void setNotifications(String notifications) {
        this.notifications = notifications;
    }

    public String getDriver_status() {
        return driver_status;
    }

    public void setDriver_status(String driver_status) {
        this.driver_status = driver_status;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getVehicle_type() {
        return vehicle_type;
    }

    public void setVehicle_type(String vehicle_type) {
        this.vehicle_type = vehicle_type;
    }

    public String getLicence_thumb() {
        return licence_thumb;
    }

    public void setLicence_thumb(String licence_thumb) {
        this.licence_thumb = licence_thumb;
    }

    public String getProfile_pic_thumb() {
        return profile_pic_thumb;
    }

    public void setProfile_pic_thumb(String profile_pic_thumb) {
        this.profile_pic_thumb = profile_pic_thumb;
    }

    /**
     * Parses avg_ratings if it is non-empty, otherwise avg_rating if that is non-empty, otherwise
     * returns 0. A non-empty but unparsable avg_ratings does not fall back to avg_rating, because
     * the parse throws before the else branch is reached. For example, "4.5" gives 4.5f, while
     * "abc" gives 0f.
     */
    public float getAvg_rating() {
        float avg_rate = 0f;
        try {
            if (StringUtils.isNotEmpty(avg_ratings))
                avg_rate = Float.parseFloat(avg_ratings);
            else if (StringUtils.isNotEmpty(avg_rating))
                avg_rate = Float.parseFloat(avg_rating);
            else avg_rate = 0f;

        } catch (NumberFormatException e) {
            // Only the stack trace is printed; avg_rate keeps its initial 0f, so a bad string and
            // a real zero rating return the same value.
            e.printStackTrace();
        }

        return avg_rate;
    }

    /**
     * Writes avg_ratings, the field getAvg_rating checks first, so it has the same effect as
     * setAvg_ratings.
     */
    public void setAvg_rating(String avg_ratings) {
        this.avg_ratings = avg_ratings;
    }

    public String getCompleted_trips() {
        return completed_trips;
    }

    public void setCompleted_trips(String completed_trips) {
        this.completed_trips = completed_trips;
    }

    public String getRejected_trips() {
        return rejected_trips;
    }

    public void setRejected_trips(String rejected_trips) {
        this.rejected_trips = rejected_trips;
    }

    public String getScreen_code() {
        return screen_code;
    }

    public void setScreen_code(String screen_code) {
        this.screen_code = screen_code;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getReview_count() {
        return review_count;
    }

    public void setReview_count(String review_count) {
        this.review_count = review_count;
    }

    public String getOutside_status() {
        return outside_status;
    }

    public void setOutside_status(String outside_status) {
        this.outside_status = outside_status;
    }

    public String getDriver_lift_status() {
        return driver_lift_status;
    }

    public void setDriver_lift_status(String driver_lift_status) {
        this.driver_lift_status = driver_lift_status;
    }

    /**
     * Returns null when no charges have been set, since the field has no default instance.
     */
    public OutSideRideCharge getOutstation_charges() {
        return outstation_charges;
    }

    public void setOutstation_charges(OutSideRideCharge outstation_charges) {
        this.outstation_charges = outstation_charges;
    }

    public String getRental_status() {
        return rental_status;
    }

    public void setRental_status(String rental_status) {
        this.rental_status = rental_status;
    }

    /**
     * Returns the raw string. getAvg_rating is the parsed view of this field, with avg_rating as
     * fallback.
     */
    public String getAvg_ratings() {
        return avg_ratings;
    }

    public void setAvg_ratings(String avg_ratings) {
        this.avg_ratings = avg_ratings;
    }

    public String getImage_animate() {
        return image_animate;
    }

    public void setImage_animate(String image_animate) {
        this.image_animate = image_animate;
    }

    /**
     * Returns driver_type, the same value getDriver_type returns.
     */
    public String getIsPersonnal() {
        return driver_type;
    }

    /**
     * Writes driver_type, so it overwrites whatever setDriver_type stored, and the reverse.
     */
    public void setIsPersonnal(String driver_type) {
        this.driver_type = driver_type;
    }

    public String getBusiness_name() {
        return business_name;
    }

    public void setBusiness_name(String business_name) {
        this.business_name = business_name;
    }

    /**
     * Reads the same field that getIsPersonnal exposes.
     */
    public String getDriver_type() {
        return driver_type;
    }

    /**
     * Changes the value getIsPersonnal returns as well.
     */
    public void setDriver_type(String driver_type) {
        this.driver_type = driver_type;
    }

    public String getAddress_line_1() {
        return address_line_1;
    }

    public void setAddress_line_1(String address_line_1) {
        this.address_line_1 = address_line_1;
    }

    public String getAddress_line_2() {
        return address_line_2;
    }

    public void setAddress_line_2(String address_line_2) {
        this.address_line_2 = address_line_2;
    }

    public String getLandmark() {
        return landmark;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public String getMobile_pay_information() {
        return mobile_pay_information;
    }

    public void setMobile_pay_information(String mobile_pay_information) {
        this.mobile_pay_information = mobile_pay_information;
    }

    public String getAccount_number() {
        return account_number;
    }

    public void setAccount_number(String account_number) {
        this.account_number = account_number;
    }

    public String getRoad_tax() {
        return road_tax;
    }

    public void setRoad_tax(String road_tax) {
        this.road_tax = road_tax;
    }

    public String getInsaurance_of_car() {
        return insaurance_of_car;
    }

    public void setInsaurance_of_car(String insaurance_of_car) {
        this.insaurance_of_car = insaurance_of_car;
    }

    public String getPolice_report() {
        return police_report;
    }

    public void setPolice_report(String police_report) {
        this.police_report = police_report;
    }

    public String getImage_active() {
        return image_active;
    }

    public void setImage_active(String image_active) {
        this.image_active = image_active;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
