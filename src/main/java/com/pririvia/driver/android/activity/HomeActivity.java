/*
 * Runs the driver's home screen. It shows a map with the driver's car marker, a drawer menu, an
 * online/offline toggle in the toolbar, a scrolling banner for an ongoing ride and a panel for
 * incoming ride requests. onCreate wires the layout, drawer and map, reads the launching intent
 * and asks for permissions. It then requests the profile, which chains into uploading the push
 * token and fetching ratings. Most server exchanges are socket emits through the application
 * object; their replies arrive off the UI thread and are passed back with runOnUiThread before any
 * view is touched. Location broadcasts, registered between onResume and onPause, feed
 * addMarkerWithNavigate, and the shared fields rideModel, timer and the last drawn position tie
 * these paths together.
 */
package com.pririvia.driver.android.activity;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.pririvia.driver.android.R;
import com.pririvia.driver.android.classes.AppClass;
import com.pririvia.driver.android.databinding.ActivityHomeBinding;
import com.pririvia.driver.android.databinding.DialogRateAndReviewBinding;
import com.pririvia.driver.android.dialog.LogoutDialog;
import com.pririvia.driver.android.directions.CarNormalMoveAnim;
import com.pririvia.driver.android.enums.DriverStatusData;
import com.pririvia.driver.android.enums.NotificationRideData;
import com.pririvia.driver.android.enums.RideStatus;
import com.pririvia.driver.android.enums.RideType;
import com.pririvia.driver.android.helper.BottomSheetPermissionFragment;
import com.pririvia.driver.android.model.RideIdModel;
import com.pririvia.driver.android.model.RideModel;
import com.pririvia.driver.android.model.RideModelResponse;
import com.pririvia.driver.android.retrofit.ApiCallback;
import com.pririvia.driver.android.retrofit.OnApiCallListerner;
import com.pririvia.driver.android.retrofit.model.DriverStatus;
import com.pririvia.driver.android.retrofit.model.PlaceDataWrapper;
import com.pririvia.driver.android.retrofit.model.RatingData;
import com.pririvia.driver.android.retrofit.model.RatingModel;
import com.pririvia.driver.android.retrofit.model.UserDetailsResponseModel;
import com.pririvia.driver.android.service.GeoService;
import com.pririvia.driver.android.socket.SocketEmitType;
import com.pririvia.driver.android.socket.SocketEmitterType;
import com.pririvia.driver.android.socket.SocketIOConnectionHelper;
import com.pririvia.driver.android.utils.DateUtils;
import com.pririvia.driver.android.utils.MessageDialog;
import com.pririvia.driver.android.utils.MyPref;
import com.pririvia.driver.android.utils.SingleShotLocationProvider;
import com.pririvia.driver.android.utils.StringUtils;
import com.pririvia.driver.android.utils.Utility;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Gets the map through onMapReady and socket ride events through onRideResponse; that listener is
 * attached in onResume and cleared in onDestroy.
 */
public class HomeActivity extends AppCompatActivity implements OnMapReadyCallback,
        SocketIOConnectionHelper.OnRideResponseListerner {


    Unbinder unbinder;
    private ActionBarDrawerToggle toggle;
    /**
     * Countdown that hides the incoming-request panel. Only one runs at a time, because
     * incomingRequest cancels the previous one; accept, decline, cancel events and onDestroy also
     * cancel it.
     */
    private CountDownTimer timer;
    /**
     * Ride most recently loaded or offered. acceptRequest and rejectRequest read its id and
     * vendor, so a request must have been shown before those buttons are used.
     */
    private RideModel rideModel;
    /**
     * The driver's online choice. It is written to MyPref under IsDriverStatus whenever it changes
     * and reloaded from there in setProfileData and onActivityResult.
     */
    private boolean isDriverStatus;
    private GoogleMap gMap;
    private Marker marker;
    /**
     * Position where the marker was last drawn. Both values start at 0.0 and serve as the
     * animation start and as the repeat-fix check.
     */
    private double lastLat, lastLng;
    /**
     * Vehicle image URL that carBitmap was loaded from; onResume compares it with the stored value
     * to decide whether to reload.
     */
    private String currentImage;


    /**
     * Time in milliseconds of the last image load started by getCarBitmap, used to space loads at
     * least 1200 ms apart.
     */
    private long lastCall;
    /**
     * Scaled car icon. It stays null until the image load finishes and is set back to null to
     * force a reload.
     */
    private Bitmap carBitmap;
    /**
     * Scrolling animation of the banner text, kept so setTicker can cancel it before building a
     * new one.
     */
    Animation mAnimation;
    /**
     * Request code that marks results coming back from LiftListActivity.
     */
    private final int LIFT_CODE = 1109;
    /**
     * Set once a reply to get_ongoing_ride arrives; the delayed check in setCurrentStateOfApp
     * reads it.
     */
    private boolean isOngoingAck;
    ActivityHomeBinding binding;

    /**
     * Builds the screen in a fixed order. The data binding comes first because every later step
     * reads views through it. The socket setup comes before setCurrentStateOfApp, which emits
     * get_ongoing_ride at once.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataBindingUtil inflates and sets the layout, and ButterKnife then binds to the same
        // view tree so the @OnClick methods below receive clicks.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        unbinder = ButterKnife.bind(this);

        Utility.setStatusBarColor(this, Color.WHITE);
        Utility.setStatusBarWhite(binding.getRoot());

        setNavigationMenu();
        getIntentData();

        setUpGoogleMap();

        setProfileData();

        askPermission();

        // Starts the chain profile, then push token upload, then rating refresh; each step runs
        // from the previous one's callback.
        callProfileAPI();

        ((AppClass) getApplication()).createSocketConnection();
        ((AppClass) getApplication()).setAppListerner();

        Utility.displayLocationSettingsRequest(this);

        // Passing true makes an ongoing ride found at launch prompt with a dialog.
        setCurrentStateOfApp(true);

        // Personal drivers, whose getIsPersonnal equals "1", get no lift entry in the drawer; an
        // empty or any other value keeps it visible.
        if (StringUtils.isNotEmpty(new MyPref(this).getUserData().getIsPersonnal()) && new MyPref(this).getUserData().getIsPersonnal().equals("1")) {
            binding.layoutNavigation.txtHomeactivitymenuLift.setVisibility(View.GONE);
        }
    }

    /**
     * Asks the socket for an ongoing ride. A normal ride opens DriverLocatedActivity (a vendor ride
     * VenderDriverLocatedActivity), and a lift with bookings opens LiftBookingActivity. The alert
     * is shown only when isAlert is true.
     */
    private void setCurrentStateOfApp(boolean isAlert) {
        // Hide the ongoing-ride banner if no answer arrived within two seconds
        binding.getRoot().postDelayed(() -> {
            if (!isOngoingAck) {
                if (binding.contentHome.llOnGoing.getVisibility() == View.VISIBLE) {
                    binding.contentHome.llOnGoing.setVisibility(View.GONE);
                }
            }
        }, 2000);
        // Cleared before the emit so the delayed check counts only a reply that arrives after this
        // point.
        isOngoingAck = false;
        ((AppClass) getApplication()).setEmitData(SocketEmitType.get_ongoing_ride, new JSONObject(), (socketEmitType, data) -> {
            // Socket replies come on another thread, so view and dialog work is posted to the UI
            // thread.
            runOnUiThread(() -> {

                try {
                    isOngoingAck = true;
                    // Replies carrying a non-empty driver_lift_id are lifts and are parsed as
                    // PlaceDataWrapper; all others are parsed as RideModel.
                    if (data != null && !isLiftRide(data)) {
                        rideModel = new Gson().fromJson(data.toString(), RideModel.class);
                        // Any status other than end_ride counts as ongoing. A null status is
                        // treated as no ride and leaves the banner as it was.
                        if (rideModel != null && rideModel.getRide_status() != null && !rideModel.getRide_status().equals(RideStatus.end_ride.NAME)) {
                            // The ticker starts even when isAlert is false, so a silent check
                            // still shows the banner.
                            setTicker();
                            if (isAlert) {
                                new AlertDialog.Builder(this)
                                        .setTitle(getString(R.string.ride_alert))
                                        .setMessage(getString(R.string.have_pending_ride))
                                        .setCancelable(false)
                                        .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                                            // Lift rides are not opened from here even after OK. A
                                            // non-empty vendor selects
                                            // VenderDriverLocatedActivity.
                                            if (!rideModel.getRide_type().equals(RideType.Lift.NAME))
                                                startActivity(new Intent(HomeActivity.this, StringUtils.isNotEmpty(rideModel.getVendor()) ? VenderDriverLocatedActivity.class : DriverLocatedActivity.class).putExtra("data", rideModel));
                                        })
                                        .setNegativeButton(android.R.string.no, (dialog, which) -> rideModel = new RideModel())
                                        .show();
                            }
                        }
                    } else if (data != null) {
                        // Lift branch: the banner starts the same way, but the booking list
                        // decides whether a screen opens.
                        PlaceDataWrapper wrapper = new Gson().fromJson(data.toString(), PlaceDataWrapper.class);
                        setTicker();
                        if (isAlert) {
                            new AlertDialog.Builder(this)
                                    .setTitle(getString(R.string.ride_alert))
                                    .setMessage(getString(R.string.have_pending_ride))
                                    .setCancelable(false)
                                    .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                                        // OK opens the booking screen only when the lift has at
                                        // least one booking; otherwise the dialog just closes.
                                        if (wrapper.getBookings() != null && wrapper.getBookings().size() > 0) {
                                            startActivity(new Intent(HomeActivity.this, LiftBookingActivity.class).putExtra("data", wrapper));
                                        }
                                    })
                                    .setNegativeButton(android.R.string.no, (dialog, which) -> dialog.dismiss())
                                    .show();
                        }
                    } else {
                        // A null reply means no ongoing ride, so the banner is hidden at once
                        // rather than after the delayed check.
                        binding.contentHome.llOnGoing.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A parse failure also hides the banner.
                    binding.contentHome.llOnGoing.setVisibility(View.GONE);
                }

            });
        });
    }

    /**
     * Fetches the server-side action flag and stores whether it equals Active under
     * DRIVER_TMP_STATUS. titleClick and setProfileData use that flag to allow or refuse going
     * online.
     */
    private void getDriverStatus() {
        ((AppClass) getApplication()).setEmitData(SocketEmitType.get_driver_action_flag, new JSONObject(), (socketEmitType, data) -> {
            runOnUiThread(() -> {

                try {
                    DriverStatus status = new Gson().fromJson(data.toString(), DriverStatus.class);
                    // The flag is written and then read straight back, so the toolbar switches to
                    // offline whenever the status is anything but Active. An Active status leaves
                    // the title untouched.
                    new MyPref(HomeActivity.this).setData(MyPref.Keys.DRIVER_TMP_STATUS, status.getStatus().equals(DriverStatusData.Active.NAME));
                    if (!new MyPref(HomeActivity.this).getData(MyPref.Keys.DRIVER_TMP_STATUS, false)) {
                        binding.contentHome.toolbarHome.imgHomeactivityMenuTitle.setText(getString(R.string.offline));
                        binding.contentHome.toolbarHome.imgHomeactivityMenuTitle.setTextColor(ContextCompat.getColor(HomeActivity.this, R.color.black));
                    }
                } catch (Exception e) {
                    // A null reply or a missing status throws inside the try; the catch leaves the
                    // stored flag unchanged.
                    e.printStackTrace();
                }

            });
        });
    }

    /**
     * Only a JSONObject with a non-empty driver_lift_id counts as a lift, and any other payload
     * type returns false. For example, {"driver_lift_id":"12"} is a lift, while
     * {"driver_lift_id":""} is not.
     */
    private boolean isLiftRide(Object data) {
        if (data instanceof JSONObject) {
            JSONObject object = (JSONObject) data;
            try {
                return object.has("driver_lift_id") && StringUtils.isNotEmpty(object.getString("driver_lift_id"));
            } catch (JSONException e) {
                e.printStackTrace();
                // A read error is treated as not a lift.
                return false;
            }
        }
        return false;
    }

    /**
     * Loads a ride named by a notification. A pending ride shows the request panel for 5 s. A live
     * non-lift ride opens DriverLocatedActivity (a vendor ride VenderDriverLocatedActivity). A lift
     * with bookings opens LiftBookingActivity.
     */
    private void getRideById(String rideId, String vendor) {
        // The vendor goes along with the ride id. When the intent has none, the caller passes an
        // empty string.
        RideIdModel model = new RideIdModel();
        model.setRide_id(rideId);
        model.setVendor(vendor);
        ((AppClass) getApplication()).setEmitData(SocketEmitType.get_ride_info, new Gson().toJson(model, RideIdModel.class), (socketEmitType, data) -> {
            runOnUiThread(() -> {

                try {
                    if (data != null && !isLiftRide(data)) {
                        RideModelResponse rideModelResponse = new Gson().fromJson(data.toString(), RideModelResponse.class);
                        // A response with a false status is dropped without any message.
                        if (rideModelResponse.isStatus()) {
                            rideModel = rideModelResponse.getRide();
                            if (rideModel != null && rideModel.getRide_status() != null && rideModel.getRide_type() != null) {
                                // A pending ride is shown as a request with a 5-second window,
                                // shorter than the 10 seconds onRideResponse uses for live socket
                                // requests.
                                if (rideModel.getRide_status().equals(RideStatus.pending.NAME)) {
                                    incomingRequest(rideModel, 5);
                                } else if (!rideModel.getRide_status().equals(RideStatus.end_ride.NAME) && !rideModel.getRide_type().equals(RideType.Lift.NAME)) {
                                    // Ended rides, and lifts that parsed as rides, open nothing.
                                    startActivity(new Intent(HomeActivity.this, StringUtils.isNotEmpty(rideModel.getVendor()) ? VenderDriverLocatedActivity.class : DriverLocatedActivity.class).putExtra("data", rideModel));
                                }
                            }
                        }

                    } else if (data != null) {
                        // Lift payloads open the booking screen only when bookings exist.
                        PlaceDataWrapper placeDataWrapper = new Gson().fromJson(data.toString(), PlaceDataWrapper.class);
                        if (placeDataWrapper.getBookings() != null && placeDataWrapper.getBookings().size() > 0) {
                            startActivity(new Intent(HomeActivity.this, LiftBookingActivity.class).putExtra("data", placeDataWrapper));
                        }
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }

            });
        });
    }

    /**
     * Opens the rating dialog when the ride has ended and is_rated is "0". Otherwise, when online,
     * it refreshes all ratings and opens RateNReviewActivity. Unlike getRideById, it sends no
     * vendor.
     */
    private void getRideByIdRating(String rideId) {
        RideIdModel model = new RideIdModel();
        model.setRide_id(rideId);
        ((AppClass) getApplication()).setEmitData(SocketEmitType.get_ride_info, new Gson().toJson(model, RideIdModel.class), (socketEmitType, data) -> {
            runOnUiThread(() -> {
                if (data != null) {
                    try {
                        RideModelResponse rideModelResponse = new Gson().fromJson(data.toString(), RideModelResponse.class);
                        if (rideModelResponse.isStatus()) {
                            RideModel rideModel = rideModelResponse.getRide();
                            // The status checks run first, so a ride whose status is empty or not
                            // end_ride never reaches the is_rated test.
                            if (StringUtils.isNotEmpty(rideModel.getRide_status()) && rideModel.getRide_status().equals(RideStatus.end_ride.NAME) && rideModel.getIs_rated().equals("0")) {
                                openRatingDialog(rideModel);
                            } else {
                                // When offline, nothing opens for a ride that does not need
                                // rating.
                                if (Utility.isInternetAvailable(HomeActivity.this)) {
                                    ((AppClass) getApplication()).setEmitData(SocketEmitType.get_all_ratings_info, new JSONObject(),
                                            (socketEmitType1, data1) -> {
                                                runOnUiThread(() -> {
                                                    // The second reply overwrites the stored rating data
                                                    // before the screen that reads it is started.
                                                    RatingModel ratingModel = new Gson().fromJson(data1.toString(), RatingModel.class);
                                                    new MyPref(HomeActivity.this).setRatingData(ratingModel);
                                                    startActivity(new Intent(HomeActivity.this, RateNReviewActivity.class));
                                                });
                                            });
                                }
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        });
    }


    /**
     * Requests the profile for the stored user id. Success and error both end in uploadToken, so
     * the token upload runs either way.
     */
    private void callProfileAPI() {
        ((AppClass) getApplication()).getApiTask().getProfile(new MyPref(this).getUserData().getUser_id(),
                new ApiCallback(HomeActivity.this, 4, new OnApiCallListerner() {
                    @Override
                    public void onSuccess(int methodType, int response_code, Object data) {
                        if (data instanceof UserDetailsResponseModel) {
                            UserDetailsResponseModel model = (UserDetailsResponseModel) data;
                            if (model.getUserdata() != null) {
                                // The response's userdata replaces the stored copy whole, so the
                                // stored token is copied into it first to keep it through the
                                // overwrite.
                                String token = new MyPref(HomeActivity.this).getUserData().getToken();
                                model.getUserdata().setToken(token);

                                new MyPref(HomeActivity.this).setUserData(model.getUserdata());
                            }
                        }
                        uploadToken();
                    }

                    @Override
                    public void onError(int methodType, int response_code, String response) {
                        uploadToken();
                    }
                }));
    }

    /**
     * Each time the screen returns, this refreshes the driver flag, registers for location_update
     * broadcasts and attaches this activity again as the ride listener.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getDriverStatus();
        LocalBroadcastManager.getInstance(this).registerReceiver(onLocationChangeReceiver,
                new IntentFilter("location_update"));


        // Runs after storage permission is granted. If the stored vehicle image differs from the
        // one loaded, the bitmap and marker are dropped so a new marker can be built with the new
        // image.
        new BottomSheetPermissionFragment(this, new BottomSheetPermissionFragment.OnPermissionResult() {
            @Override
            public void onPermissionAllowed() {
                if (StringUtils.isNotEmpty(currentImage)) {
                    // The comparison happens only after an image was loaded once; with no
                    // currentImage, nothing is reset.
                    if (!new MyPref(HomeActivity.this).getData(MyPref.Keys.VEH_IMAGES).equals(currentImage)) {
                        carBitmap = null;
                        getCarBitmap();
                        if (marker != null) {
                            marker.remove();
                        }
                        marker = null;
                    }
                }

            }

            @Override
            public void onPermissionDenied() {

            }
        }, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE).show(getSupportFragmentManager(), "");


        ((AppClass) getApplication()).setOnRideResponseListerner(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with the registration in onResume, so location broadcasts stop reaching this
        // screen while it is paused.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(onLocationChangeReceiver);
    }

    /**
     * Routes the launch intent. open_from equal to ridesummary opens the rating dialog for the
     * passed ride, and a ratings status fetches the ride to rate. Any other status except the two
     * cancel values fetches the ride to show or open it.
     */
    private void getIntentData() {
        if (getIntent().getExtras() != null) {
            if (getIntent().hasExtra("open_from") && getIntent().getStringExtra("open_from").equals("ridesummary")) {
                RideModel ride = (RideModel) getIntent().getSerializableExtra("data");
                openRatingDialog(ride);
            } else if (getIntent().hasExtra(NotificationRideData.ride_status.NAME) && getIntent().getStringExtra(NotificationRideData.ride_status.NAME).equals(RideStatus.ratings.NAME)) {
                if (getIntent().getStringExtra(NotificationRideData.ride_status.NAME).equals(RideStatus.canceled.NAME) || getIntent().getStringExtra(NotificationRideData.ride_status.NAME).equals(RideStatus.ride_canceled.NAME)) {
                    return;
                }
                getRideByIdRating(getIntent().getStringExtra(NotificationRideData.ride_id.NAME));
            } else {

                if (getIntent().hasExtra(NotificationRideData.ride_status.NAME) && !getIntent().getStringExtra(NotificationRideData.ride_status.NAME).equals(RideStatus.canceled.NAME) && !getIntent().getStringExtra(NotificationRideData.ride_status.NAME).equals(RideStatus.ride_canceled.NAME)) {
                    // Without a vendor extra, an empty string is sent.
                    String vendor = getIntent().hasExtra(NotificationRideData.vendor.NAME) ? getIntent().getStringExtra(NotificationRideData.vendor.NAME) : "";
                    getRideById(getIntent().getStringExtra(NotificationRideData.ride_id.NAME), vendor);
                }

            }
        }
    }


    /**
     * Once location and storage permissions are granted, starts GeoService, asks for a single
     * location fix to place the marker and starts loading the car image.
     */
    private void askPermission() {
        new BottomSheetPermissionFragment(HomeActivity.this, new BottomSheetPermissionFragment.OnPermissionResult() {
            @Override
            public void onPermissionAllowed() {
                startService(new Intent(HomeActivity.this, GeoService.class));
                loadDriversData();
                getCarBitmap();

            }

            @Override
            public void onPermissionDenied() {

            }
        }, ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
                .show(getSupportFragmentManager(), "");
    }


    /**
     * Sends "1" for online and "0" for offline. Without a connection nothing is sent, even though
     * the caller has already changed the local flag and title. Both callbacks ignore the result.
     */
    private void updateDriverStatus(String status) {
        Utility.hideKeyboard(this);
        if (Utility.isInternetAvailable(this)) {
            ((AppClass) getApplication()).getApiTask().updateDriverStatus(new MyPref(this).getUserData().getUser_id(), status, new ApiCallback(this, 23, new OnApiCallListerner() {
                @Override
                public void onSuccess(int methodType, int response_code, Object data) {

                }

                @Override
                public void onError(int methodType, int response_code, String response) {

                }
            }));
        }
    }

    /**
     * Shows the request panel for duration seconds and makes rideModel the offered ride. For
     * example, duration 10 gives a 10000 ms timer ticking every 1000 ms, and its finish hides the
     * panel. Any earlier timer is cancelled first so an older countdown cannot hide the newer
     * request.
     */
    private void incomingRequest(RideModel ride, long duration) {
        if (timer != null) {
            timer.cancel();
        }
        binding.contentHome.linearHomeactivityIncomingrequest.setVisibility(View.VISIBLE);
        rideModel = ride;
        showData(rideModel);
        timer = new CountDownTimer(duration * 1000, 1000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                binding.contentHome.linearHomeactivityIncomingrequest.setVisibility(View.GONE);
            }
        }.start();
    }

    /**
     * Fills the request panel from the ride's user. With no user, the panel keeps whatever the
     * previous request put there.
     */
    private void showData(RideModel rideModel) {
        if (rideModel.getUser() != null) {
            binding.contentHome.txtHomeactivityincomingrequestUsername.setText(rideModel.getUser().getFirst_name() + " " + rideModel.getUser().getLast_name());
            binding.contentHome.ratingabrHomeactivityincomingrequestRating.setRating(rideModel.getUser().getAvg_rating());

            // Vendor rides hide the review count, and every other type shows it in parentheses,
            // such as "(12)".
            if (!rideModel.getRide_type().equals(RideType.Vendor.NAME)) {
                binding.contentHome.llHomeactivityincomingrequestReviewcount.setVisibility(View.VISIBLE);
                binding.contentHome.txtHomeactivityincomingrequestReviewcount.setText("(" + rideModel.getUser().getReview_count() + ")");
            } else {
                binding.contentHome.llHomeactivityincomingrequestReviewcount.setVisibility(View.GONE);
            }

            // A RideOutSide ride with is_return "1" shows pickup and drop times joined by " - ".
            // Each time is converted from yyyy-MM-dd HH:mm:ss to a month-day-year 12-hour form.
            if (rideModel.getRide_type().equals(RideType.RideOutSide.NAME) && rideModel.getIs_return().equals("1")) {
                binding.contentHome.txtHomeactivityincomingrequestTime.setText(DateUtils.changeDateFormat("yyyy-MM-dd HH:mm:ss", " MMM dd yyyy hh:mm a", rideModel.getPickupTime()) + " - " + DateUtils.changeDateFormat("yyyy-MM-dd HH:mm:ss", " MMM dd yyyy hh:mm a", rideModel.getDrop_time()));
            } else {
                binding.contentHome.txtHomeactivityincomingrequestTime.setText(DateUtils.changeDateFormat("yyyy-MM-dd HH:mm:ss", " MMM dd yyyy hh:mm a", rideModel.getPickupTime()));
            }
            // Sets the booking type label from the ride type; any type not listed falls through to
            // the outside-ride label.
            if (rideModel.getRide_type().equals(RideType.Vendor.NAME)) {
                binding.contentHome.txtHomeactivityincomingrequestBookingtypeValue.setText(getString(R.string.vender));
            } else if (rideModel.getRide_type().equals(RideType.RideNow.NAME)) {
                binding.contentHome.txtHomeactivityincomingrequestBookingtypeValue.setText(getString(R.string.ride_now));
            } else if (rideModel.getRide_type().equals(RideType.RideLater.NAME)) {
                binding.contentHome.txtHomeactivityincomingrequestBookingtypeValue.setText(getString(R.string.ride_later));
            } else if (rideModel.getRide_type().equals(RideType.RentalRide.NAME)) {
                binding.contentHome.txtHomeactivityincomingrequestBookingtypeValue.setText(getString(R.string.rental_ride));
                // Rental rides append their rental text after the time written above, so this must
                // run after the time is set.
                binding.contentHome.txtHomeactivityincomingrequestTime.append(rideModel.getRentalString());
            } else if (rideModel.getRide_type().equals(RideType.Lift.NAME)) {
                binding.contentHome.txtHomeactivityincomingrequestBookingtypeValue.setText(getString(R.string.lift_ride));
            } else {
                binding.contentHome.txtHomeactivityincomingrequestBookingtypeValue.setText(getString(R.string.out_side_ride));
            }


            Utility.loadImage(this, rideModel.getUser().getProfile_pic(), binding.contentHome.imgHomeactivityincomingrequestUserdp);
        }

    }

    /**
     * Builds a full-screen dialog with a transparent background. The local binding shadows the
     * activity's binding field, so every view used here belongs to the dialog layout.
     */
    private void openRatingDialog(RideModel rideModel) {
        DialogRateAndReviewBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_rate_and_review, null, false);
        ContextThemeWrapper ctw = new ContextThemeWrapper(this, R.style.Theme_AlertDialog);
        Dialog dialog = new Dialog(ctw);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // Starts from the window's current attributes and only widens width and height to
        // MATCH_PARENT, keeping the other settings.
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding.btnDialograteandreviewCancel.setOnClickListener(view -> dialog.dismiss());
        binding.btnDialograteandreviewSubmit.setOnClickListener(view -> {
            // An empty review is refused with a message, so a star rating alone cannot be
            // submitted.
            if (binding.editDialograteandreviewReview.getText().toString().length() > 0) {
                RatingData data = new RatingData();
                data.setRide_id(rideModel.getRide_id());
                // RatingBar returns a float, so the rating is sent as text such as "4.5".
                data.setRating("" + binding.ratingbarDialograteandreviewRate.getRating());
                // The title is built from the ride's driver names, while the heading below uses
                // the user's names.
                data.setTitle(rideModel.getDriver().getFirst_name() + " " + rideModel.getDriver().getLast_name());
                data.setComment(binding.editDialograteandreviewReview.getText().toString().trim());
                ((AppClass) getApplication()).setEmitData(SocketEmitType.rating, new Gson().toJson(data, RatingData.class), (socketEmitType, data1) -> {
                    runOnUiThread(() -> {
                        RatingData ratingData = new Gson().fromJson(data1.toString(), RatingData.class);
                        // The dialog closes only when the reply parses to an object; a null result
                        // keeps it open and asks the user to try again.
                        if (ratingData != null) {
                            dialog.dismiss();
                        } else {
                            Utility.showErrorMessage(binding.getRoot(), getString(R.string.places_try_again));
                        }
                    });
                });
            } else {
                Utility.showErrorMessage(binding.getRoot(), getString(R.string.comment_required));
            }
        });

        // Appended to the heading text from the layout, so the user's name follows it and ends
        // with " ?".
        binding.txtDialograteandreviewRatereviewTitle.append(" " + rideModel.getUser().getFirst_name() + " " + rideModel.getUser().getLast_name() + " ?");
        Utility.loadImage(HomeActivity.this, rideModel.getUser().getProfile_pic(), binding.imgDialograteandreviewUserdp);

        dialog.show();
    }

    /**
     * Reads the current Firebase instance token and, when online, sends it with the user id, the
     * platform "android", the device id and the device name. Either outcome then refreshes ratings
     * through callRatingData. Passing the activity ties the listener to its lifecycle.
     */
    private void uploadToken() {
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(HomeActivity.this, instanceIdResult -> {
            String newToken = instanceIdResult.getToken();
            if (Utility.isInternetAvailable(HomeActivity.this)) {
                ((AppClass) getApplication()).getApiTask().updateTokenInfo(new MyPref(HomeActivity.this).
                        getUserData().getUser_id(), "android",
                        Utility.getDeviceIdWithoutPermission(HomeActivity.this), newToken,
                        Utility.getDeviceName(), new ApiCallback(HomeActivity.this,
                                7, new OnApiCallListerner() {
                            @Override
                            public void onSuccess(int methodType, int response_code, Object data) {


                                callRatingData();
                            }

                            @Override
                            public void onError(int methodType, int response_code, String response) {
                                callRatingData();
                            }
                        }, false));
            }
        });

    }

    /**
     * Emits get_all_ratings_info and stores the parsed RatingModel in MyPref. Nothing on screen
     * changes here.
     */
    final void callRatingData() {
        if (Utility.isInternetAvailable(this)) {
            ((AppClass) getApplication()).setEmitData(SocketEmitType.get_all_ratings_info, new JSONObject(),
                    (socketEmitType, data) -> {
                        runOnUiThread(() -> {
                            RatingModel ratingModel = new Gson().fromJson(data.toString(), RatingModel.class);
                            new MyPref(HomeActivity.this).setRatingData(ratingModel);
                        });
                    });
        }
    }


    /**
     * Sets up the drawer toggle with its indicator disabled, so openCloseMenu opens the drawer.
     * Opening the drawer refreshes the name, photo and status title from stored data.
     */
    private void setNavigationMenu() {
        binding.contentHome.toolbarHome.imgHomeactivityMenuTitle.setAllCaps(true);
        toggle = new ActionBarDrawerToggle(this, binding.drawerLayout, binding.contentHome.toolbarHome.toolbarHome, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {

            public void onDrawerClosed(View view) {

                supportInvalidateOptionsMenu();

            }

            public void onDrawerOpened(View drawerView) {
                supportInvalidateOptionsMenu();
                setProfileData();

            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);

            }
        };

        toggle.setDrawerIndicatorEnabled(false);
        binding.drawerLayout.addDrawerListener(toggle);
        // syncState aligns the toggle with the drawer's current state once the listener is
        // attached.
        toggle.syncState();


    }


    /**
     * The map fragment must be in the layout under home_map. The map arrives later in onMapReady,
     * and until then gMap is null, which addMarkerWithNavigate checks.
     */
    private void setUpGoogleMap() {
        SupportMapFragment mapFragment = (SupportMapFragment)
                getSupportFragmentManager().findFragmentById(R.id.home_map);
        mapFragment.getMapAsync(this);
    }


    @OnClick(R.id.imv_home_dashboard)
    void onDashBoardClick() {
        binding.drawerLayout.closeDrawers();
    }


    @OnClick(R.id.img_homeactivity_menu)
    void openCloseMenu() {
        binding.drawerLayout.openDrawer(Gravity.START);
    }


    @OnClick(R.id.txt_homeactivitymenu_terms)
    void opentermsAndConditions() {
        binding.drawerLayout.closeDrawers();
        startActivity(new Intent(this, WebViewActivity.class).putExtra("type", "terms"));
    }

    @OnClick(R.id.txt_homeactivitymenu_lift)
    public void onLiftClick() {
        binding.drawerLayout.closeDrawers();
        // Started for a result so onActivityResult can redraw the status title when the lift list
        // returns.
        startActivityForResult(new Intent(this, LiftListActivity.class), LIFT_CODE);
    }


    /**
     * Status changes are allowed only while DRIVER_TMP_STATUS is true, meaning the server flag was
     * Active. Online then switches straight to offline, and offline switches to online through
     * onSelectionofDriverStatus. With the flag false, a message is shown and nothing changes.
     */
    @OnClick(R.id.img_homeactivity_menu_title)
    public void titleClick() {
        if (new MyPref(this).getData(MyPref.Keys.DRIVER_TMP_STATUS, false)) {
            if (isDriverStatus) {
                isDriverStatus = false;
                binding.contentHome.toolbarHome.imgHomeactivityMenuTitle.setText(getString(R.string.offline));
                binding.contentHome.toolbarHome.imgHomeactivityMenuTitle.setTextColor(ContextCompat.getColor(this, R.color.black));
                new MyPref(this).setData(MyPref.Keys.IsDriverStatus, isDriverStatus);
                // isDriverStatus was just set to false, so "0" is sent.
                updateDriverStatus(isDriverStatus ? "1" : "0");
            } else {
                onSelectionofDriverStatus();
            }
        } else {
            Utility.showErrorMessage(binding.getRoot(), getString(R.string.lift_status_msg));
        }

    }


    /**
     * Centres the camera at zoom 16 on the stored LAT and LAG values. A missing or unparsable
     * value throws and is swallowed, leaving the camera where it was.
     */
    @OnClick(R.id.linear_homeactivity_mylocation_layout)
    public void goToMyLocation() {
        try {
            if (gMap != null) {
                String lat = new MyPref(getApplicationContext()).getData(MyPref.Keys.LAT);
                String lng = new MyPref(getApplicationContext()).getData(MyPref.Keys.LAG);
                LatLng latLng = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
                gMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f));
            }
        } catch (Exception e) {
        }

    }


    private void showAlert() {
        if (new MyPref(this).getData(MyPref.Keys.LIFT_STATUS, false)) {
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.ride_alert))
                    .setMessage(getString(R.string.driver_status_message))
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                        dialog.dismiss();
                        startActivityForResult(new Intent(HomeActivity.this, LiftListActivity.class), LIFT_CODE);
                    })
                    .setNegativeButton(android.R.string.no, (dialog, which) -> {
                        dialog.dismiss();
                    })
                    .show();
        } else {
            onSelectionofDriverStatus();
        }


    }

    /**
     * Switches to online: sets the flag, turns the title green, stores IsDriverStatus and sends
     * "1" to the server.
     */
    private void onSelectionofDriverStatus() {
        isDriverStatus = true;
        binding.contentHome.toolbarHome.imgHomeactivityMenuTitle.setText(getString(R.string.online));
        binding.contentHome.toolbarHome.imgHomeactivityMenuTitle.setTextColor(ContextCompat.getColor(this, R.color.color_65c917));
        new MyPref(this).setData(MyPref.Keys.IsDriverStatus, isDriverStatus);
        updateDriverStatus(isDriverStatus ? "1" : "0");
    }


    @OnClick(R.id.txt_homeactivitymenu_privacypolicy)
    void openPrivacyPolicies() {
        binding.drawerLayout.closeDrawers();
        startActivity(new Intent(this, WebViewActivity.class).putExtra("type", "privacy"));
    }

    @OnClick(R.id.txt_homeactivitymenu_earnings)
    void onEarningClick() {
        binding.drawerLayout.closeDrawers();
        startActivity(new Intent(this, EarningActivity.class));

    }

    @OnClick(R.id.txt_homeactivitymenu_aboutus)
    void openAboutUs() {
        binding.drawerLayout.closeDrawers();
        startActivity(new Intent(this, WebViewActivity.class).putExtra("type", "about"));
    }

    @OnClick(R.id.txt_homeactivitymenu_myride)
    void myRideClick() {
        binding.drawerLayout.closeDrawers();
        startActivity(new Intent(this, RideTripActivity.class));
    }

    /**
     * Tapping the banner repeats the ongoing-ride check with the alert, which offers to reopen the
     * ride.
     */
    @OnClick(R.id.ll_on_going)
    void OngoingRideClick() {
        setCurrentStateOfApp(true);
    }

    @OnClick(R.id.txt_homeactivitymenu_contactus)
    void openContactUs() {
        binding.drawerLayout.closeDrawers();
        startActivity(new Intent(this, ContactUsActivity.class));
    }

    @OnClick(R.id.txt_homeactivitymenu_settings)
    void openSettings() {
        binding.drawerLayout.closeDrawers();
        startActivity(new Intent(this, SettingsActivity.class));
    }

    /**
     * Accepts the ride in rideModel. RideNow rides, and rentals whose car_rental_type is "now",
     * open DriverLocatedActivity at once; vendor rides and all other types show a scheduled
     * message with the pickup time. On a failed response, the panel is hidden and the server's
     * errors are shown.
     */
    @OnClick(R.id.img_homeactivityincomingrequest_accept)
    void acceptRequest() {
        RideIdModel model = new RideIdModel();
        model.setRide_id(rideModel.getRide_id());
        model.setVendor(rideModel.getVendor());

        ((AppClass) getApplication()).setEmitData(SocketEmitType.accept_ride_request, new Gson().toJson(model, RideIdModel.class), (socketEmitType, data) -> {
            // The countdown is cancelled on the socket's thread as soon as any reply comes, before
            // the UI work is posted.
            if (timer != null) {
                timer.cancel();
            }

            runOnUiThread(() -> {
                RideModelResponse rideModelResponse = new Gson().fromJson(data.toString(), RideModelResponse.class);
                if (rideModelResponse.isStatus() && rideModelResponse.getRide() != null) {
                    binding.contentHome.linearHomeactivityIncomingrequest.setVisibility(View.GONE);
                    if (rideModelResponse.getRide().getRide_type().equals(RideType.Vendor.NAME)) {
                        MessageDialog dialog = new MessageDialog(HomeActivity.this, getString(R.string.ride_scheduled), getString(R.string.your_upcoming_ride) + " " + DateUtils.changeDateFormat("yyyy-MM-dd HH:mm:ss", "E, MMM dd,yyyy hh:mm a", rideModelResponse.getRide().getPickupTime()), view -> {

                        });
                        dialog.show();
                    } else {
                        if (rideModelResponse.getRide().getRide_type().equals(RideType.RideNow.NAME)) {
                            startActivity(new Intent(HomeActivity.this, DriverLocatedActivity.class).putExtra("data", rideModelResponse.getRide()));
                        } else if (rideModelResponse.getRide().getRide_type().equals(RideType.RentalRide.NAME) && rideModelResponse.getRide().getCar_rental_type().equals("now")) {
                            startActivity(new Intent(HomeActivity.this, DriverLocatedActivity.class).putExtra("data", rideModelResponse.getRide()));
                        } else {
                            MessageDialog dialog = new MessageDialog(HomeActivity.this, getString(R.string.ride_scheduled), getString(R.string.your_upcoming_ride) + " " + DateUtils.changeDateFormat("yyyy-MM-dd HH:mm:ss", "E, MMM dd,yyyy hh:mm a", rideModelResponse.getRide().getPickupTime()), view -> {

                            });
                            dialog.show();
                        }
                    }

                } else {
                    binding.contentHome.linearHomeactivityIncomingrequest.setVisibility(View.GONE);
                    Utility.showErrorMessage(binding.getRoot(), rideModelResponse.getErrors());
                }

            });
        });

    }

    /**
     * Declines the ride in rideModel. The panel hides only once the server replies, whatever that
     * reply holds.
     */
    @OnClick(R.id.img_homeactivityincomingrequest_decline)
    void rejectRequest() {
        RideIdModel model = new RideIdModel();
        model.setRide_id(rideModel.getRide_id());
        model.setVendor(rideModel.getVendor());

        ((AppClass) getApplication()).setEmitData(SocketEmitType.decline_ride_request, new Gson().toJson(model, RideIdModel.class), (socketEmitType, data) -> {
            if (timer != null) {
                timer.cancel();
            }

            runOnUiThread(() -> {
                binding.contentHome.linearHomeactivityIncomingrequest.setVisibility(View.GONE);

            });
        });
    }

    @OnClick({R.id.img_homeactivitymenu_userdp, R.id.txt_homeactivitymenu_profile})
    void openDriverProfile() {
        binding.drawerLayout.closeDrawer(binding.navView);
        startActivity(new Intent(HomeActivity.this, ProfileActivity.class));
    }

    @OnClick(R.id.txt_homeactivitymenu_logout)
    void logout() {
        // The only check is whether the ongoing-ride banner is visible; while it is, logout is
        // blocked with a message.
        if (binding.contentHome.llOnGoing.getVisibility() == View.VISIBLE) {
            Utility.showErrorMessage(binding.getRoot(), getString(R.string.have_pending_ride1));
        } else {
            new LogoutDialog(this).show();
        }

    }

    /**
     * Stops the countdown so it cannot touch views after destruction, releases the ButterKnife
     * bindings and clears the ride listener set in onResume.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
        unbinder.unbind();

        ((AppClass) getApplication()).setOnRideResponseListerner(null);
    }

    @Override
    public void onMapReady(GoogleMap gMap) {
        // Only stores the map; the first marker comes with the next location fix.
        this.gMap = gMap;

    }

    /**
     * Takes the new_location Location from each location_update broadcast and passes its
     * coordinates to addMarkerWithNavigate.
     */
    BroadcastReceiver onLocationChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Location location = intent.getParcelableExtra("new_location");
            addMarkerWithNavigate(location.getLatitude(), location.getLongitude());

        }
    };

    private void addMarkerWithNavigate(double lat, double lng) {
        // Returns when the map is not ready, or when the fix repeats the last drawn position.
        if (gMap == null || (lat == lastLat && lng == lastLng)) {
            return;
        }

        // The first fix creates the marker and zooms to it at 16. Later fixes animate the existing
        // marker from the last drawn position over 2000 ms. For example, a last position of
        // 10.0,20.0 and a fix of 10.001,20.0 animates between the two and then stores the new
        // pair.
        if (marker == null) {
            MarkerOptions markerOptions = new MarkerOptions();
            // getCarBitmap may start a load and return null, so the stock car_icon is used until
            // the bitmap exists. The marker keeps whichever icon it was created with.
            if (getCarBitmap() != null) {
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(getCarBitmap()));
                markerOptions.flat(true);
            } else {
                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.car_icon));

            }
            markerOptions.position(new LatLng(lat, lng));
            markerOptions.flat(true);
            marker = gMap.addMarker(markerOptions);

            gMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), 16f));
        } else {
            CarNormalMoveAnim.startCarAnimation(marker, gMap, new LatLng(lastLat, lastLng), new LatLng(lat, lng), 2000);
        }

        // Saved only after drawing, so the next call animates from here and an identical fix is
        // skipped.
        lastLat = lat;
        lastLng = lng;

    }


    /**
     * Scales the bitmap by factor. For example, 0.85 turns 100x200 into 85x170. The source stays
     * as it is, since the image loader may hand it out again from its cache. On any exception, the
     * original is returned instead.
     */
    public Bitmap getResizedBitmap(Bitmap bm, double factor) {
        Bitmap resizedBitmap = null;
        try {
            int width = bm.getWidth();
            int height = bm.getHeight();
            // The int cast truncates, so the scale applied can differ slightly from factor. For a
            // width of 101 and factor 0.85, newWidth is 85 and the scale is 85/101, about 0.8416.
            int newWidth = (int) (width * factor);
            int newHeight = (int) (height * factor);
            float scaleWidth = ((float) newWidth) / width;
            float scaleHeight = ((float) newHeight) / height;
            // CREATE A MATRIX FOR THE MANIPULATION
            Matrix matrix = new Matrix();
            // RESIZE THE BIT MAP
            matrix.postScale(scaleWidth, scaleHeight);

            // "RECREATE" THE NEW BITMAP
            resizedBitmap = Bitmap.createBitmap(
                    bm, 0, 0, width, height, matrix, false);
        } catch (Exception e) {
            e.printStackTrace();
            resizedBitmap = bm;
        }
        return resizedBitmap;
    }


    /**
     * Asks SingleShotLocationProvider for one fix and places the marker there, so the car can
     * appear without waiting for a location_update broadcast.
     */
    private void loadDriversData() {
        SingleShotLocationProvider.requestSingleUpdate(this,
                location -> {
                    addMarkerWithNavigate(location.latitude, location.longitude);
                });


    }

    /**
     * Returns the cached bitmap, or null while it loads. While carBitmap is null, at most one load
     * starts per 1200 ms, and only when a vehicle image URL is stored. For example, calls 800 ms
     * apart start one load, and a call 1300 ms after the first, with carBitmap still null, starts
     * another.
     */
    private Bitmap getCarBitmap() {
        try {
            if (carBitmap == null && (lastCall + 1200) < System.currentTimeMillis()) {
                lastCall = System.currentTimeMillis();

                // An empty stored image URL skips the load and leaves carBitmap null, so the stock
                // icon stays in use.
                if (new MyPref(this).getData(MyPref.Keys.VEH_IMAGES).length() > 0) {
                    currentImage = new MyPref(this).getData(MyPref.Keys.VEH_IMAGES);
                    Glide.with(this).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).load(new MyPref(this).getData(MyPref.Keys.VEH_IMAGES))
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    try {
                                        // The downloaded image is scaled to 85 percent for the
                                        // marker icon, and then a marker draw is tried at the
                                        // stored position.
                                        carBitmap = getResizedBitmap(resource, 0.85);
                                        String lat = new MyPref(HomeActivity.this).getData(MyPref.Keys.LAT);
                                        String lng = new MyPref(HomeActivity.this).getData(MyPref.Keys.LAG);
                                        if (StringUtils.isNotEmpty(lat)) {
                                            addMarkerWithNavigate(Double.parseDouble(lat), Double.parseDouble(lng));
                                        }

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }
                            });
                }
            }

            // May still be null here when the load has not finished.
            return carBitmap;
        } catch (Exception e) {

        }
        return carBitmap;
    }


    /**
     * The title reads online only when both DRIVER_TMP_STATUS and the stored IsDriverStatus are
     * true; every other combination shows offline. The drawer's name and photo also come from
     * stored user data.
     */
    private void setProfileData() {
        isDriverStatus = new MyPref(this).getData(MyPref.Keys.IsDriverStatus, false);

        if (new MyPref(this).getData(MyPref.Keys.DRIVER_TMP_STATUS, false)) {
            if (isDriverStatus) {
                binding.contentHome.toolbarHome.imgHomeactivityMenuTitle.setText(getString(R.string.online));
                binding.contentHome.toolbarHome.imgHomeactivityMenuTitle.setTextColor(ContextCompat.getColor(this, R.color.color_65c917));

            } else {
                binding.contentHome.toolbarHome.imgHomeactivityMenuTitle.setText(getString(R.string.offline));
                binding.contentHome.toolbarHome.imgHomeactivityMenuTitle.setTextColor(ContextCompat.getColor(this, R.color.black));

            }
        } else {
            binding.contentHome.toolbarHome.imgHomeactivityMenuTitle.setText(getString(R.string.offline));
            binding.contentHome.toolbarHome.imgHomeactivityMenuTitle.setTextColor(ContextCompat.getColor(this, R.color.black));
        }

        binding.layoutNavigation.txtHomeactivitymenuUsername.setText(new MyPref(this).getUserData().getFirst_name());
        Utility.loadImage(this, new MyPref(this).getUserData().getProfile_pic(), binding.layoutNavigation.imgHomeactivitymenuUserdp);

    }

    /**
     * A _ride_request event shows the request for 10 seconds, and a _ride_canceled event stops the
     * countdown and hides the panel. Events with null data, and any other event type, change
     * nothing.
     */
    @Override
    public void onRideResponse(SocketEmitterType socketEmitterType, Object data) {
        runOnUiThread(() -> {

            if (socketEmitterType == SocketEmitterType._ride_request) {
                if (data != null) {
                    RideModel ride = new Gson().fromJson(data.toString(), RideModel.class);
                    incomingRequest(ride, 10);
                }
            } else if (socketEmitterType == SocketEmitterType._ride_canceled) {
                if (data != null) {
                    if (timer != null) {
                        timer.cancel();
                    }
                    binding.contentHome.linearHomeactivityIncomingrequest.setVisibility(View.GONE);
                }

            }

        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After LiftListActivity returns RESULT_OK, the title is redrawn from the stored
        // IsDriverStatus alone, without the DRIVER_TMP_STATUS check used in setProfileData.
        if (requestCode == LIFT_CODE && resultCode == RESULT_OK) {
            isDriverStatus = new MyPref(HomeActivity.this).getData(MyPref.Keys.IsDriverStatus, false);
            if (isDriverStatus) {
                binding.contentHome.toolbarHome.imgHomeactivityMenuTitle.setText(getString(R.string.online));
                binding.contentHome.toolbarHome.imgHomeactivityMenuTitle.setTextColor(ContextCompat.getColor(this, R.color.color_65c917));

            } else {
                binding.contentHome.toolbarHome.imgHomeactivityMenuTitle.setText(getString(R.string.offline));
                binding.contentHome.toolbarHome.imgHomeactivityMenuTitle.setTextColor(ContextCompat.getColor(this, R.color.black));

            }
        }
    }


    /**
     * Rebuilds the ongoing-ride banner as a single scrolling text view. Old views are cleared and
     * the old animation cancelled first, so repeated calls do not stack tickers.
     */
    public void setTicker() {
        binding.contentHome.llOnGoing.removeAllViews();
        if (mAnimation != null) {
            mAnimation.cancel();
        }
        //size of text view
        TextView textView = new TextView(this);
        textView.setText(R.string.have_pending_ride1);
        textView.setTextColor(Color.WHITE);
        textView.setTypeface(ResourcesCompat.getFont(this, R.font.poppins_light));
        // The dimension is read in pixels and applied with COMPLEX_UNIT_PX, so it is not scaled a
        // second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dimen_4));

        // measure(0, 0) passes UNSPECIFIED specs, which gives the text's natural size; that size
        // then becomes its fixed layout size.
        textView.measure(0, 0);
        float textViewWidth = textView.getMeasuredWidth();
        float textViewHeight = textView.getMeasuredHeight();

        //size of device screen
        float screenWidth = getWindowManager().getDefaultDisplay().getWidth();

        //set TranslateAnimation
        textView.setLayoutParams(new LinearLayout.LayoutParams(
                (int) textViewWidth, (int) textViewHeight, 1.0f));
        // The text starts one screen width to the right and ends at minus three quarters of the
        // width. On a 1080 px screen, it moves from 1080 to -810 px over 10 s and restarts without
        // end.
        mAnimation = new TranslateAnimation(screenWidth, -screenWidth +
                (screenWidth / 4), 0, 0);


        //set speed of animation
        mAnimation.setDuration(10000);
        mAnimation.setRepeatMode(Animation.RESTART);
        mAnimation.setRepeatCount(Animation.INFINITE);

        // setAnimation lets the animation begin when the view is first drawn after addView below.
        textView.setAnimation(mAnimation);

        binding.contentHome.llOnGoing.addView(textView);
    }

}
