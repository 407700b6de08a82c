/*
 * Wraps ApiService. The constructor builds one OkHttp client and one Retrofit instance, and each
 * public method turns its arguments into request values and enqueues the resulting Call with the
 * caller's ApiCallback. Form calls pass strings straight through. The three multipart calls first
 * turn each string into a text part with text() and each image path into a file part with file().
 * Requests run on OkHttp's threads, and the callback executor posts their results to the main
 * looper. Only getPlaceList hands back its Call; the other methods return nothing, so their
 * requests cannot be cancelled from outside.
 */
package com.pririvia.driver.android.retrofit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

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
import com.pririvia.driver.android.utils.MyPref;
import com.pririvia.driver.android.utils.StringUtils;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Sends every backend call through ApiService and enqueues it with the caller's ApiCallback,
 * whose listener then runs on the main looper. Each request also carries the stored user's id
 * and token as the "user_id" and "token" headers, read from MyPref when the request is made.
 */
public class ApiTask {

    /**
     * The API base; the system property "api.url" replaces it (for a local backend).
     */
    public static final String DEFAULT_API_URL = "https://portal.example/app/ws/v1/api_driver/";

    /**
     * Content type of every text part built by text().
     */
    private static final MediaType TEXT = MediaType.parse("text/plain");
    /**
     * Content type sent with every file part, whatever the file's extension.
     */
    private static final MediaType IMAGE = MediaType.parse("image/*");

    /**
     * Built once in the constructor. Each public method only creates and enqueues a new Call on
     * it, so one ApiTask serves any number of requests.
     */
    private final ApiService apiService;

    /**
     * Any Context works here, because only its application context is kept.
     */
    public ApiTask(Context context) {
        // The interceptor keeps this context for as long as the client lives. That is why the
        // application context is taken rather than the passed context, which may be an Activity.
        final Context appContext = context.getApplicationContext();
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        // Each Retrofit callback becomes a Runnable posted to the main thread's Handler, so
        // ApiCallback's listener runs where views can be updated.
        Executor mainExecutor = mainHandler::post;

        // Each of the three timeouts is 60 seconds on its own: a connect attempt, a stalled read
        // or a stalled write fails after 60 seconds.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    // MyPref is read on every request, not once. A sign-in or sign-out that
                    // changes the stored user therefore applies to the next request without
                    // rebuilding ApiTask.
                    User user = new MyPref(appContext).getUserData();
                    // The original request cannot be changed, so a copy is built and the headers
                    // are set on it.
                    Request.Builder builder = chain.request().newBuilder();
                    // A header is added only when StringUtils.isNotEmpty accepts the value. Before
                    // any user is stored, requests go out with neither header.
                    if (StringUtils.isNotEmpty(user.getUser_id())) {
                        // header() replaces any user_id header already on the request rather than
                        // adding a second one.
                        builder.header("user_id", user.getUser_id());
                    }
                    if (StringUtils.isNotEmpty(user.getToken())) {
                        // The "token" header is likewise replaced, not appended.
                        builder.header("token", user.getToken());
                    }
                    // The rebuilt request, not the original, is handed on down the chain.
                    return chain.proceed(builder.build());
                })
                .build();

        // Retrofit rejects a base URL that does not end in "/", so a value given through "api.url"
        // needs the trailing slash too. callbackExecutor makes Retrofit deliver onResponse and
        // onFailure through mainExecutor. GsonConverterFactory turns each JSON reply into the type
        // its ApiService method names.
        apiService = new Retrofit.Builder()
                .baseUrl(System.getProperty("api.url", DEFAULT_API_URL))
                .client(client)
                .callbackExecutor(mainExecutor)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService.class);
    }

    /**
     * A plain text part; null is sent as "".
     */
    private static RequestBody text(String value) {
        // Null becomes an empty string so that every text part appears in the body, because
        // Retrofit drops a null part. For example, a signup with no landmark still sends landmark
        // with an empty value.
        return RequestBody.create(TEXT, value == null ? "" : value);
    }

    /**
     * The file at path under the given part name, or an empty text part under that name when no
     * file was picked.
     */
    private static MultipartBody.Part file(String name, String path) {
        // Takes this branch whenever StringUtils.isNotEmpty rejects the path. The part keeps its
        // name, so the server still receives, for example, road_tax with an empty value.
        if (!StringUtils.isNotEmpty(path)) {
            return MultipartBody.Part.createFormData(name, "");
        }
        // The file's own name becomes the part's filename. OkHttp reads the file's bytes when the
        // request body is written, not at this point.
        File f = new File(path);
        return MultipartBody.Part.createFormData(name, f.getName(), RequestBody.create(IMAGE, f));
    }

    /**
     * The strings pass straight through. The callback runs on the main thread once the reply
     * arrives or the call fails.
     */
    public void signin(String email, String password, String account_type, ApiCallback<User> callback) {
        apiService.signin(email, password, account_type).enqueue(callback);
    }

    public void signup(String profile_pic, String vehicle_type_id, String number_plate, String car_make_id,
                       String car_model_id, String full_name, String country_code, String mobile_number,
                       String gender, String date_of_birth, String email, String password, String driver_type,
                       String licence_number, String licence_expiry_date, String address_line_1,
                       String address_line_2, String landmark, String postal_code, String city, String country,
                       String account_number, String mobile_pay_information, String licence_front_image,
                       String licence_back_image, String road_tax, String insaurance_of_car, String police_report,
                       ApiCallback<User> callback) {
        // Arguments follow the order ApiService.signup declares. Each file() name must match the
        // server's part name exactly, so the names are spelled as they are there, including
        // insaurance_of_car.
        apiService.signup(file("profile_pic", profile_pic), text(vehicle_type_id), text(number_plate),
                text(car_make_id), text(car_model_id), text(full_name), text(country_code), text(mobile_number),
                text(gender), text(date_of_birth), text(email), text(password), text(driver_type),
                text(licence_number), text(licence_expiry_date), text(address_line_1), text(address_line_2),
                text(landmark), text(postal_code), text(city), text(country), text(account_number),
                text(mobile_pay_information), file("licence_front_image", licence_front_image),
                file("licence_back_image", licence_back_image), file("road_tax", road_tax),
                file("insaurance_of_car", insaurance_of_car), file("police_report", police_report))
                .enqueue(callback);
    }

    /**
     * The OtpModel handed to the callback carries the otp_id that verify_otp needs.
     */
    public void send_otp(String country_code, String mobile_number, ApiCallback<OtpModel> callback) {
        apiService.send_otp(country_code, mobile_number).enqueue(callback);
    }

    /**
     * otp_id must come from a completed send_otp reply.
     */
    public void verify_otp(String otp, String otp_id, ApiCallback<BaseModel> callback) {
        apiService.verify_otp(otp, otp_id).enqueue(callback);
    }

    public void forgotPassword(String email, String country_code, String mobile_number, String password,
                               ApiCallback<BaseModel> callback) {
        // A null argument here drops its field from the form.
        apiService.forgotPassword(email, country_code, mobile_number, password).enqueue(callback);
    }

    public void change_password(String user_id, String current_password, String new_password,
                                ApiCallback<BaseModel> callback) {
        // The form's user_id comes from the caller; the header's copy comes from MyPref.
        apiService.change_password(user_id, current_password, new_password).enqueue(callback);
    }

    public void contactUs(String name, String email, String message, ApiCallback<BaseModel> callback) {
        // Can run with no stored user; the request then carries no id or token header.
        apiService.contactUs(name, email, message).enqueue(callback);
    }

    public void logout(String user_id, String token, ApiCallback<BaseModel> callback) {
        // The token goes in the body as the caller passes it, and in the header as MyPref holds it
        // when the request is built.
        apiService.logout(user_id, token).enqueue(callback);
    }

    public void getProfile(String user_id, ApiCallback<UserDetailsResponseModel> callback) {
        // The user's profile arrives in a UserDetailsResponseModel.
        apiService.getProfile(user_id).enqueue(callback);
    }

    public void updateDriverStatus(String user_id, String driver_status, ApiCallback<BaseModel> callback) {
        // driver_status is not checked before it is sent.
        apiService.updateDriverStatus(user_id, driver_status).enqueue(callback);
    }

    public void updateLiftDriverStatus(String user_id, String driver_lift_status, ApiCallback<BaseModel> callback) {
        apiService.updateLiftDriverStatus(user_id, driver_lift_status).enqueue(callback);
    }

    public void updateTokenInfo(String user_id, String device_type, String device_id, String device_token,
                                String device_name, ApiCallback<BaseModel> callback) {
        // All five device values pass through unchanged.
        apiService.updateTokenInfo(user_id, device_type, device_id, device_token, device_name).enqueue(callback);
    }

    public void vehicle_types(ApiCallback<VehicleDetails> callback) {
        // Takes no arguments, so only the interceptor's headers identify the user.
        apiService.vehicle_types().enqueue(callback);
    }

    public void update_vehicle_details(String user_id, String vehicle_type_id, String number_plate,
                                       String car_make_id, String car_model_id, ApiCallback<User> callback) {
        // Form-encoded, so the strings need no text() wrapping.
        apiService.update_vehicle_details(user_id, vehicle_type_id, number_plate, car_make_id, car_model_id)
                .enqueue(callback);
    }

    public void update_personal_details(String user_id, String profile_pic, String full_name, String country_code,
                                        String mobile_number, String gender, String date_of_birth, String email,
                                        String address_line_1, String address_line_2, String landmark,
                                        String postal_code, String city, String country,
                                        ApiCallback<User> callback) {
        // user_id is wrapped with text() because this call is multipart, and profile_pic goes
        // through file(), so an empty path still sends the part.
        apiService.update_personal_details(text(user_id), file("profile_pic", profile_pic), text(full_name),
                text(country_code), text(mobile_number), text(gender), text(date_of_birth), text(email),
                text(address_line_1), text(address_line_2), text(landmark), text(postal_code), text(city),
                text(country)).enqueue(callback);
    }

    public void update_documents_details(String user_id, String licence_number, String licence_expiry_date,
                                         String account_number, String mobile_pay_information,
                                         String licence_front_image, String licence_back_image, String road_tax,
                                         String insaurance_of_car, String police_report,
                                         ApiCallback<User> callback) {
        // All five images go through file(), so each part is sent even when no path was picked.
        apiService.update_documents_details(text(user_id), text(licence_number), text(licence_expiry_date),
                text(account_number), text(mobile_pay_information),
                file("licence_front_image", licence_front_image), file("licence_back_image", licence_back_image),
                file("road_tax", road_tax), file("insaurance_of_car", insaurance_of_car),
                file("police_report", police_report)).enqueue(callback);
    }

    public void getTripDetails(String user_id, String type, ApiCallback<TripDetails> callback) {
        // type is passed through unchanged.
        apiService.getTripDetails(user_id, type).enqueue(callback);
    }

    public void cancelReasonAPI(String user_id, ApiCallback<CancelReason> callback) {
        apiService.cancelReasonAPI(user_id).enqueue(callback);
    }

    public void getEarningSummary(String user_id, String start_date, String end_date,
                                  ApiCallback<SummaryResponse> callback) {
        // Dates are sent as the caller formats them.
        apiService.getEarningSummary(user_id, start_date, end_date).enqueue(callback);
    }

    public void sendEarningSummary(String user_id, String start_date, String end_date,
                                   ApiCallback<EmailSummaryResponse> callback) {
        // Takes the same fields as getEarningSummary; only the path and the reply type differ.
        apiService.sendEarningSummary(user_id, start_date, end_date).enqueue(callback);
    }

    public void sendToAdmin(String user_id, String payment_type, String amount, String tx_ref,
                            ApiCallback<BaseModel> callback) {
        // amount and tx_ref are sent as strings, unchanged.
        apiService.sendToAdmin(user_id, payment_type, amount, tx_ref).enqueue(callback);
    }

    /**
     * Returns the call so a newer search can cancel this one.
     */
    public Call<PlaceData> getPlaceList(String user_id, String search_text, ApiCallback<PlaceData> callback) {
        // A fresh Call is made for each search.
        Call<PlaceData> call = apiService.getPlaceList(user_id, search_text);
        // enqueue() must run before the Call is handed back, because a Retrofit Call can be
        // executed only once; the caller should only cancel it.
        call.enqueue(callback);
        return call;
    }

    public void getLiftCount(String user_id, String time, ApiCallback<LiftCount> callback) {
        // time is sent as a string; LiftCount holds the count in the reply.
        apiService.getLiftCount(user_id, time).enqueue(callback);
    }

    public void addLiftRide(String user_id, String lift_id, String time, ApiCallback<BaseModel> callback) {
        // Identifies the lift by lift_id.
        apiService.addLiftRide(user_id, lift_id, time).enqueue(callback);
    }

    public void updateLiftRide(String user_id, String driver_lift_id, String time, ApiCallback<BaseModel> callback) {
        // Identifies the entry by driver_lift_id.
        apiService.updateLiftRide(user_id, driver_lift_id, time).enqueue(callback);
    }

    public void removeLiftRide(String user_id, String driver_lift_id, ApiCallback<BaseModel> callback) {
        // Removes by driver_lift_id alone.
        apiService.removeLiftRide(user_id, driver_lift_id).enqueue(callback);
    }

    public void myLift(String user_id, ApiCallback<MyPlaceData> callback) {
        // Reply is MyPlaceData.
        apiService.myLift(user_id).enqueue(callback);
    }

    public void getLiftBooking(String user_id, ApiCallback<LiftResponse> callback) {
        // Reply is LiftResponse.
        apiService.getLiftBooking(user_id).enqueue(callback);
    }
}
