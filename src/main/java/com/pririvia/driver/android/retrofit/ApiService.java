/*
 * Declares each backend endpoint as a Retrofit method that ApiTask turns into a Call and enqueues.
 * Text-only endpoints use @FormUrlEncoded, so each @Field becomes one key of an
 * application/x-www-form-urlencoded body. Endpoints that upload images use @Multipart: named
 * RequestBody parts carry text, and unnamed MultipartBody.Part parameters carry their own part
 * names. Every endpoint is a POST. Each return type is the class Gson fills from the JSON reply.
 */
package com.pririvia.driver.android.retrofit;

import com.pririvia.driver.android.model.CancelReason;
import com.pririvia.driver.android.model.EmailSummaryResponse;
import com.pririvia.driver.android.model.LiftResponse;
import com.pririvia.driver.android.model.SummaryResponse;
import com.pririvia.driver.android.model.VehicleDetails;
import com.pririvia.driver.android.retrofit.model.BaseModel;
import com.pririvia.driver.android.retrofit.model.LiftCount;
import com.pririvia.driver.android.retrofit.model.MyPlaceData;
import com.pririvia.driver.android.retrofit.model.OtpModel;
import com.pririvia.driver.android.retrofit.model.PlaceData;
import com.pririvia.driver.android.retrofit.model.TripDetails;
import com.pririvia.driver.android.retrofit.model.User;
import com.pririvia.driver.android.retrofit.model.UserDetailsResponseModel;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * The backend calls. Every path is relative to the API base URL that ApiTask gives Retrofit, so
 * "signin" is posted to &lt;base&gt;signin. The stored user's id and token also travel as the
 * "user_id" and "token" headers, added by ApiTask's OkHttp interceptor.
 * <p>
 * The MultipartBody.Part parameters carry image files under the part name noted beside each;
 * ApiTask sends an empty text part under that name when no file was picked.
 */
public interface ApiService {

    @FormUrlEncoded
    @POST("signin")
    Call<User> signin(@Field("email") String email,
                      @Field("password") String password,
                      @Field("account_type") String account_type);

    @Multipart
    @POST("signup")
    Call<User> signup(@Part MultipartBody.Part profile_pic /* "profile_pic" */,
                      @Part("vehicle_type_id") RequestBody vehicle_type_id,
                      @Part("number_plate") RequestBody number_plate,
                      @Part("car_make_id") RequestBody car_make_id,
                      @Part("car_model_id") RequestBody car_model_id,
                      @Part("full_name") RequestBody full_name,
                      @Part("country_code") RequestBody country_code,
                      @Part("mobile_number") RequestBody mobile_number,
                      @Part("gender") RequestBody gender,
                      @Part("date_of_birth") RequestBody date_of_birth,
                      @Part("email") RequestBody email,
                      @Part("password") RequestBody password,
                      @Part("driver_type") RequestBody driver_type,
                      @Part("licence_number") RequestBody licence_number,
                      @Part("licence_expiry_date") RequestBody licence_expiry_date,
                      @Part("address_line_1") RequestBody address_line_1,
                      @Part("address_line_2") RequestBody address_line_2,
                      @Part("landmark") RequestBody landmark,
                      @Part("postal_code") RequestBody postal_code,
                      @Part("city") RequestBody city,
                      @Part("country") RequestBody country,
                      @Part("account_number") RequestBody account_number,
                      @Part("mobile_pay_information") RequestBody mobile_pay_information,
                      @Part MultipartBody.Part licence_front_image /* "licence_front_image" */,
                      @Part MultipartBody.Part licence_back_image /* "licence_back_image" */,
                      @Part MultipartBody.Part road_tax /* "road_tax" */,
                      @Part MultipartBody.Part insaurance_of_car /* "insaurance_of_car" */,
                      @Part MultipartBody.Part police_report /* "police_report" */);

    /**
     * The OtpModel reply carries the otp_id that verify_otp needs, so this call must complete
     * before verify_otp can be made.
     */
    @FormUrlEncoded
    @POST("send_otp")
    Call<OtpModel> send_otp(@Field("country_code") String country_code,
                            @Field("mobile_number") String mobile_number);

    /**
     * Pairs the typed code with the otp_id from an earlier send_otp reply. The caller reads the
     * outcome from BaseModel's status.
     */
    @FormUrlEncoded
    @POST("verify_otp")
    Call<BaseModel> verify_otp(@Field("otp") String otp,
                               @Field("otp_id") String otp_id);

    /**
     * Email, phone pair and new password travel together in one form. There is no token field, so
     * the only session data sent is the interceptor's headers, and those are added only when
     * MyPref holds a non-empty id or token.
     */
    @FormUrlEncoded
    @POST("forgotPassword")
    Call<BaseModel> forgotPassword(@Field("email") String email,
                                   @Field("country_code") String country_code,
                                   @Field("mobile_number") String mobile_number,
                                   @Field("password") String password);

    /**
     * user_id travels in the form body and also in the header the interceptor adds. The two come
     * from separate sources: the caller's argument and MyPref.
     */
    @FormUrlEncoded
    @POST("change_password")
    Call<BaseModel> change_password(@Field("user_id") String user_id,
                                    @Field("current_password") String current_password,
                                    @Field("new_password") String new_password);

    /**
     * Takes no user_id field, so a message can be posted while no user is stored; in that case the
     * request simply goes out without the id and token headers.
     */
    @FormUrlEncoded
    @POST("contactUs")
    Call<BaseModel> contactUs(@Field("name") String name,
                              @Field("email") String email,
                              @Field("message") String message);

    /**
     * Carries the token as a form field beside the "token" header. The header is read from MyPref
     * when the request is built, so it reflects whatever is stored at that moment.
     */
    @FormUrlEncoded
    @POST("logout")
    Call<BaseModel> logout(@Field("user_id") String user_id,
                           @Field("token") String token);

    /**
     * Returns a UserDetailsResponseModel, not the User that signin, signup and the update calls
     * return.
     */
    @FormUrlEncoded
    @POST("getProfile")
    Call<UserDetailsResponseModel> getProfile(@Field("user_id") String user_id);

    /**
     * driver_status is passed through as a string; neither this interface nor ApiTask checks its
     * value.
     */
    @FormUrlEncoded
    @POST("updateDriverStatus")
    Call<BaseModel> updateDriverStatus(@Field("user_id") String user_id,
                                       @Field("driver_status") String driver_status);

    /**
     * Kept apart from updateDriverStatus: it posts driver_lift_status to its own path.
     */
    @FormUrlEncoded
    @POST("updateLiftDriverStatus")
    Call<BaseModel> updateLiftDriverStatus(@Field("user_id") String user_id,
                                           @Field("driver_lift_status") String driver_lift_status);

    /**
     * All five device fields go in one form. Any field that is null is dropped from the body by
     * Retrofit.
     */
    @FormUrlEncoded
    @POST("updateTokenInfo")
    Call<BaseModel> updateTokenInfo(@Field("user_id") String user_id,
                                    @Field("device_type") String device_type,
                                    @Field("device_id") String device_id,
                                    @Field("device_token") String device_token,
                                    @Field("device_name") String device_name);

    @POST("vehicle_types")
    Call<VehicleDetails> vehicle_types();

    /**
     * Unlike signup, this update is form-encoded because all of its vehicle fields are plain text.
     * The reply is parsed into a User, as signup's is.
     */
    @FormUrlEncoded
    @POST("update_vehicle_details")
    Call<User> update_vehicle_details(@Field("user_id") String user_id,
                                      @Field("vehicle_type_id") String vehicle_type_id,
                                      @Field("number_plate") String number_plate,
                                      @Field("car_make_id") String car_make_id,
                                      @Field("car_model_id") String car_model_id);

    /**
     * user_id is a multipart text part here, not a form field, because the profile picture forces
     * a multipart body. When no picture is picked, ApiTask still sends a profile_pic part with an
     * empty value.
     */
    @Multipart
    @POST("update_personal_details")
    Call<User> update_personal_details(@Part("user_id") RequestBody user_id,
                                       @Part MultipartBody.Part profile_pic /* "profile_pic" */,
                                       @Part("full_name") RequestBody full_name,
                                       @Part("country_code") RequestBody country_code,
                                       @Part("mobile_number") RequestBody mobile_number,
                                       @Part("gender") RequestBody gender,
                                       @Part("date_of_birth") RequestBody date_of_birth,
                                       @Part("email") RequestBody email,
                                       @Part("address_line_1") RequestBody address_line_1,
                                       @Part("address_line_2") RequestBody address_line_2,
                                       @Part("landmark") RequestBody landmark,
                                       @Part("postal_code") RequestBody postal_code,
                                       @Part("city") RequestBody city,
                                       @Part("country") RequestBody country);

    /**
     * Updates the licence, payment and document fields. Each of the five image parts is present on
     * every call, empty when no file was picked, so the server always receives the same set of
     * parts.
     */
    @Multipart
    @POST("update_documents_details")
    Call<User> update_documents_details(@Part("user_id") RequestBody user_id,
                                        @Part("licence_number") RequestBody licence_number,
                                        @Part("licence_expiry_date") RequestBody licence_expiry_date,
                                        @Part("account_number") RequestBody account_number,
                                        @Part("mobile_pay_information") RequestBody mobile_pay_information,
                                        @Part MultipartBody.Part licence_front_image /* "licence_front_image" */,
                                        @Part MultipartBody.Part licence_back_image /* "licence_back_image" */,
                                        @Part MultipartBody.Part road_tax /* "road_tax" */,
                                        @Part MultipartBody.Part insaurance_of_car /* "insaurance_of_car" */,
                                        @Part MultipartBody.Part police_report /* "police_report" */);

    /**
     * type is passed through unchanged; ApiTask does not check it.
     */
    @FormUrlEncoded
    @POST("getTripDetails")
    Call<TripDetails> getTripDetails(@Field("user_id") String user_id,
                                     @Field("type") String type);

    /**
     * Only user_id is posted. The reply is parsed into CancelReason.
     */
    @FormUrlEncoded
    @POST("cancelReasonAPI")
    Call<CancelReason> cancelReasonAPI(@Field("user_id") String user_id);

    /**
     * start_date and end_date are sent as the caller formats them, because neither this interface
     * nor ApiTask parses them.
     */
    @FormUrlEncoded
    @POST("getEarningSummary")
    Call<SummaryResponse> getEarningSummary(@Field("user_id") String user_id,
                                            @Field("start_date") String start_date,
                                            @Field("end_date") String end_date);

    /**
     * Takes the same three fields as getEarningSummary but posts them to sendEarningSummary, and
     * reads the reply into EmailSummaryResponse.
     */
    @FormUrlEncoded
    @POST("sendEarningSummary")
    Call<EmailSummaryResponse> sendEarningSummary(@Field("user_id") String user_id,
                                                  @Field("start_date") String start_date,
                                                  @Field("end_date") String end_date);

    /**
     * amount and tx_ref are strings, the same form in which PaymentResponse.Data holds amount and
     * txRef.
     */
    @FormUrlEncoded
    @POST("sendToAdmin")
    Call<BaseModel> sendToAdmin(@Field("user_id") String user_id,
                                @Field("payment_type") String payment_type,
                                @Field("amount") String amount,
                                @Field("tx_ref") String tx_ref);

    /**
     * search_text is posted as given. A null value drops the field entirely.
     */
    @FormUrlEncoded
    @POST("getPlaceList")
    Call<PlaceData> getPlaceList(@Field("user_id") String user_id,
                                 @Field("search_text") String search_text);

    /**
     * Posts the user and a time string. LiftCount adds a count to BaseModel's fields.
     */
    @FormUrlEncoded
    @POST("getLiftCount")
    Call<LiftCount> getLiftCount(@Field("user_id") String user_id,
                                 @Field("time") String time);

    /**
     * Adds a lift named by lift_id, whereas updateLiftRide and removeLiftRide name the entry by
     * driver_lift_id.
     */
    @FormUrlEncoded
    @POST("addLiftRide")
    Call<BaseModel> addLiftRide(@Field("user_id") String user_id,
                                @Field("lift_id") String lift_id,
                                @Field("time") String time);

    /**
     * Changes the time of a lift entry, which is identified by driver_lift_id rather than the
     * lift_id that addLiftRide took.
     */
    @FormUrlEncoded
    @POST("updateLiftRide")
    Call<BaseModel> updateLiftRide(@Field("user_id") String user_id,
                                   @Field("driver_lift_id") String driver_lift_id,
                                   @Field("time") String time);

    /**
     * Removes the entry named by driver_lift_id; no time is sent.
     */
    @FormUrlEncoded
    @POST("removeLiftRide")
    Call<BaseModel> removeLiftRide(@Field("user_id") String user_id,
                                   @Field("driver_lift_id") String driver_lift_id);

    /**
     * Only user_id is posted, and the reply is read into MyPlaceData.
     */
    @FormUrlEncoded
    @POST("myLift")
    Call<MyPlaceData> myLift(@Field("user_id") String user_id);

    /**
     * Only user_id is posted, and the reply is read into LiftResponse.
     */
    @FormUrlEncoded
    @POST("getLiftBooking")
    Call<LiftResponse> getLiftBooking(@Field("user_id") String user_id);
}
