/*
 * Runs the driver's screen for one ride, from the first confirmation through pickup, the ride
 * itself and its end. It shows the rider's details and a map with the car, the route and markers
 * for the pickup and drop points. Buttons move the ride from stage to stage, and each change is
 * sent as a socket event through the application object. Each reply, parsed into a ride model,
 * replaces rideData, and the reply handlers set ridePhase and the panels. Location broadcasts move
 * the car marker and fetch a new route once the car is more than 50 m from where the last route
 * began. The start time and tracked distance are saved in preferences when the ride starts and are
 * read back when it ends.
 */
package com.pririvia.driver.android.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.pririvia.driver.android.R;
import com.pririvia.driver.android.adapter.CancelReasonAdapter;
import com.pririvia.driver.android.classes.AppClass;
import com.pririvia.driver.android.databinding.ActivityDriverLocatedBinding;
import com.pririvia.driver.android.databinding.DialogCancelRideBinding;
import com.pririvia.driver.android.databinding.DialogClientlocatedBinding;
import com.pririvia.driver.android.databinding.DialogEndrideBinding;
import com.pririvia.driver.android.directions.CarMoveAnim;
import com.pririvia.driver.android.directions.GetDirectionsResponse;
import com.pririvia.driver.android.directions.GoogleMapUtils;
import com.pririvia.driver.android.directions.OnGoogleMapEventListener;
import com.pririvia.driver.android.directions.PolyUtil;
import com.pririvia.driver.android.enums.RideStatus;
import com.pririvia.driver.android.enums.RideType;
import com.pririvia.driver.android.helper.BottomSheetPermissionFragment;
import com.pririvia.driver.android.helper.Logger;
import com.pririvia.driver.android.model.CancelReason;
import com.pririvia.driver.android.model.CancelReasonHelper;
import com.pririvia.driver.android.model.RideCancelModel;
import com.pririvia.driver.android.model.RideDistanceModel;
import com.pririvia.driver.android.model.RideIdModel;
import com.pririvia.driver.android.model.RideModel;
import com.pririvia.driver.android.model.RideModelResponse;
import com.pririvia.driver.android.retrofit.ApiCallback;
import com.pririvia.driver.android.retrofit.OnApiCallListerner;
import com.pririvia.driver.android.socket.SocketEmitType;
import com.pririvia.driver.android.socket.SocketEmitterType;
import com.pririvia.driver.android.socket.SocketIOConnectionHelper;
import com.pririvia.driver.android.utils.DateUtils;
import com.pririvia.driver.android.utils.InfoWindowCustom;
import com.pririvia.driver.android.utils.MyPref;
import com.pririvia.driver.android.utils.StringUtils;
import com.pririvia.driver.android.utils.Utility;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;

/**
 * Implements two callbacks. The map-ready callback draws the first route. The socket ride
 * listener, attached to the application object in onResume, lets a cancel from the rider's side
 * close this screen.
 */
public class DriverLocatedActivity extends AppCompatActivity implements OnMapReadyCallback, SocketIOConnectionHelper.OnRideResponseListerner {

    /**
     * Request code for the OTP screen. onActivityResult acts only on this code with RESULT_OK, and
     * then emits start_ride.
     */
    private final int OTP_VERIFY = 1310;
    ActivityDriverLocatedBinding binding;
    DialogCancelRideBinding dialogCancelRideBinding;
    DialogClientlocatedBinding bindingDialogClientLocated;
    DialogEndrideBinding dialogEndrideBinding;
    Unbinder unbinder;
    private GoogleMap gMap;
    private RideModel rideData;
    /**
     * Stage of the ride as the main button sees it. 0 is before the start, and the button opens
     * OTP verification. 1 is after the start, heading to the drop point. 2 is after reaching the
     * destination, heading back to pickup, and the button ends the ride. getIntentData, socket
     * replies and onActivityResult set it, and startNavigation and updateMapPath choose their
     * target from it.
     */
    private int ridePhase = 0;

    /**
     * Place markers (pickup or drop) on the map. The whole list goes to InfoWindowCustom each time
     * a marker is added. showPickLocation and onActivityResult remove the markers it holds before
     * adding new ones.
     */
    ArrayList<Marker> markerPlaces = new ArrayList<Marker>();

    /**
     * Start point of the last directions request. addMarkerWithNavigate measures each new car
     * position against it and asks for a new route only after a move of more than 50 m.
     */
    private double lastDirectionLat, lastDirectionLng;

    /**
     * Shared preference store, read through getMyPref, which creates it on first use.
     */
    private MyPref myPref;

    /**
     * getIntentData runs before setUpGoogleMap and loadBitmap, so rideData is already set by the
     * time onMapReady or the Glide callbacks read it. getIntentData may also emit socket events or
     * finish the screen at once for an ended ride.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_driver_located);
        unbinder = ButterKnife.bind(this);
        myPref = getMyPref();
        getIntentData();
        Utility.setStatusBarColor(this, Color.WHITE);
        Utility.setStatusBarWhite(binding.getRoot());
        // Fetches cancel reasons early so that showCancelRide can read them from preferences
        // later.
        loadCancelReasons();
        setUpGoogleMap();
        loadBitmap();
        // Without a stored location yet, the reference point stays at 0,0 until the first fix.
        if (StringUtils.isNotEmpty(getMyPref().getData(MyPref.Keys.LAT))) {
            lastDirectionLat = Double.parseDouble(getMyPref().getData(MyPref.Keys.LAT));
            lastDirectionLng = Double.parseDouble(getMyPref().getData(MyPref.Keys.LAG));
        }

    }

    /**
     * Gets the car icon for the map. With a stored vehicle image URL, Glide loads it, scales it to
     * 85% and places the car at the stored position; if loading fails, the built-in car icon is
     * used instead. With no URL, the built-in icon is set at once and onMapReady places the car
     * later. addMarkerWithNavigate draws nothing until both this bitmap and the map exist, so
     * either one may be ready first.
     */
    private void loadBitmap() {

        if (new MyPref(this).getData(MyPref.Keys.VEH_IMAGES).length() > 0) {
            Glide.with(this).asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL).load(new MyPref(this).getData(MyPref.Keys.VEH_IMAGES)).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    try {
                        carBitmap = getResizedBitmap(resource, 0.85);
                        // An empty stored position makes parseDouble throw. The catch still keeps
                        // the bitmap and only skips placing the car here.
                        String lat = getMyPref().getData(MyPref.Keys.LAT);
                        String lng = getMyPref().getData(MyPref.Keys.LAG);
                        addMarkerWithNavigate(Double.parseDouble(lat), Double.parseDouble(lng));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onLoadFailed(@Nullable Drawable placeholder) {
                    super.onLoadFailed(placeholder);

                    try {
                        carBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.car_icon);
                        String lat = getMyPref().getData(MyPref.Keys.LAT);
                        String lng = getMyPref().getData(MyPref.Keys.LAG);
                        addMarkerWithNavigate(Double.parseDouble(lat), Double.parseDouble(lng));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        } else {
            carBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.car_icon);
        }
    }

    /**
     * Scales both sides by reSize and truncates to int. For example, 200x100 at 0.85 becomes
     * 170x85. The source bitmap stays as it is, since Glide may hand it out again from its cache.
     * On any exception the source is returned unchanged.
     */
    public Bitmap getResizedBitmap(Bitmap bmp, double reSize) {
        int width = 0;
        int height = 0;
        try {
            width = bmp.getWidth();
            height = bmp.getHeight();
        } catch (Exception e) {
            e.printStackTrace();
            return bmp;
        }
        double sizeWidth = width * reSize;
        double sizeHeight = height * reSize;
        // The target size is truncated first and the scale factors are taken from it, so the
        // result aims at exactly newWidth by newHeight. For 201x100 at 0.85 that is 170x85, with
        // scales 170/201 and 0.85.
        int newWidth = (int) sizeWidth;
        int newHeight = (int) sizeHeight;
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // CREATE A MATRIX FOR THE MANIPULATION
        Bitmap resizedBitmap = null;
        try {
            Matrix matrix = new Matrix();
            // RESIZE THE BIT MAP
            matrix.postScale(scaleWidth, scaleHeight);

            // "RECREATE" THE NEW BITMAP
            resizedBitmap = Bitmap.createBitmap(
                    bmp, 0, 0, width, height, matrix, false);
        } catch (Exception e) {
            e.printStackTrace();
            return bmp;
        }
        return resizedBitmap;
    }

    /**
     * Creates the store on first call. onCreate, the dialogs and the callbacks then share one
     * instance.
     */
    private MyPref getMyPref() {
        if (myPref == null)
            myPref = new MyPref(this);
        return myPref;
    }


    @Override
    protected void onResume() {
        super.onResume();
        LocalBroadcastManager.getInstance(this).registerReceiver(onLocationChangeReceiver,
                new IntentFilter("location_update"));
        ((AppClass) getApplication()).setOnRideResponseListerner(this);

    }

    @Override
    protected void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(onLocationChangeReceiver);
    }

    @OnClick(R.id.iv_navigation)
    public void startNavigation() {

        String lat = new MyPref(this).getData(MyPref.Keys.LAT);
        String lng = new MyPref(this).getData(MyPref.Keys.LAG);

        String dropLat, dropLng;
        if (ridePhase == 1 && rideData.getRide_type().equals(RideType.RideOutSide.NAME) && rideData.getIs_return().equals("1")) {
            dropLat = rideData.getDropLatitude();
            dropLng = rideData.getDropLongitude();
        } else if (ridePhase == 1) {
            dropLat = rideData.getDropLatitude();
            dropLng = rideData.getDropLongitude();
        } else {
            dropLat = rideData.getPickupLatitude();
            dropLng = rideData.getPickupLongitude();
        }
        // saddr and daddr carry the start and destination as lat,lng pairs, f=d asks for
        // directions and hl=en sets the label language.
        String url = "http://maps.google.com/maps?f=d&hl=en";
        url += "&saddr=" + lat + "," + lng;
        url += "&daddr=" + dropLat + "," + dropLng;
        Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(Intent.createChooser(i, "Select an application"));


    }


    /**
     * Reads the ride from the data extra and sets the screen to match its status. Pending and
     * accepted rides ask the driver to confirm going to pickup. out_for_pickup only fills the
     * request panel. Later statuses show the start-ride panel with ridePhase and the button label
     * set. end_ride goes straight to the summary. A null or empty status counts as a new request.
     * An unknown non-empty status leaves both panels as the layout defines them.
     */
    private void getIntentData() {
        // Every branch below dereferences rideData, so the caller must pass a ride under data.
        rideData = (RideModel) getIntent().getSerializableExtra("data");
        if (rideData.getRide_status() != null && rideData.getRide_status().length() != 0) {
            if (rideData.getRide_status().equals(RideStatus.pending.NAME)) {

                askGoingToPickup(getString(R.string.are_you_sure_you_are_going_to_pickup_place));
                showData(rideData);

            } else if (rideData.getRide_status().equals(RideStatus.accepted.NAME)) {

                askGoingToPickup(getString(R.string.are_you_sure_you_are_going_to_pickup_place));
                showData(rideData);

            } else if (rideData.getRide_status().equals(RideStatus.out_for_pickup.NAME)) {
                showData(rideData);

            } else if (rideData.getRide_status().equals(RideStatus.reached_pickup_location.NAME)) {

                // At reached_pickup_location ridePhase stays 0, so the main button goes through
                // OTP verification before the ride can start.
                showStartData(rideData);
                binding.linearHomeactivityStartRide.setVisibility(View.VISIBLE);
                binding.linearHomeactivityIncomingrequest.setVisibility(View.GONE);

            } else if (rideData.getRide_status().equals(RideStatus.start_ride.NAME)) {
                // Ordinary rides and one-way outside rides end from this state, so the button
                // reads End ride. A return outside ride must first report reaching the
                // destination.
                if (!rideData.getRide_type().equals(RideType.RideOutSide.NAME) || !rideData.getIs_return().equals("1")) {
                    showStartData(rideData);
                    binding.linearHomeactivityStartRide.setVisibility(View.VISIBLE);
                    binding.linearHomeactivityIncomingrequest.setVisibility(View.GONE);
                    ridePhase = 1;
                    binding.btnStartRideStartride.setText(getString(R.string.end_ride));
                } else {
                    showStartData(rideData);
                    binding.linearHomeactivityStartRide.setVisibility(View.VISIBLE);
                    binding.linearHomeactivityIncomingrequest.setVisibility(View.GONE);
                    ridePhase = 1;
                    binding.btnStartRideStartride.setText(getString(R.string.reach_destination));
                }

            } else if (rideData.getRide_status().equals(RideStatus.reached_destination.NAME)) {
                showStartData(rideData);
                binding.linearHomeactivityStartRide.setVisibility(View.VISIBLE);
                binding.linearHomeactivityIncomingrequest.setVisibility(View.GONE);
                // Phase 2 sends the main button to the end-ride dialog and makes the route target
                // the pickup point again.
                ridePhase = 2;
                binding.btnStartRideStartride.setText(getString(R.string.end_ride));

            } else if (rideData.getRide_status().equals(RideStatus.end_ride.NAME)) {
                // A finished ride skips this screen: the summary opens with the passed ride and
                // this activity closes.
                startActivity(new Intent(DriverLocatedActivity.this, RideSummaryActivity.class).putExtra("data", rideData));
                finish();

            }
        } else {

            askGoingToPickup(getString(R.string.are_you_sure_you_are_going_to_pickup_place));
            showData(rideData);
        }
    }


    /**
     * Fills the incoming-request panel with the rider's name, rating, review count in parentheses,
     * booking type and photo. Nothing changes when the ride or its user is null. Any ride type
     * other than ride now, ride later and rental is labelled as an outside ride.
     */
    private void showData(RideModel rideData) {
        if (rideData != null) {
            if (rideData.getUser() != null) {
                binding.txtDriverlocatedactivityUsername.setText(rideData.getUser()
                        .getFirst_name() + " " + rideData.getUser().getLast_name());
                binding.ratingabrDriverlocatedactivityRating.setRating(rideData.getUser().getAvg_rating());
                binding.txtDriverlocatedactivityReviewcount.setText("(" +
                        rideData.getUser().getReview_count() + ")");

                if (rideData.getRide_type().equals(RideType.RideNow.NAME)) {
                    binding.txtDriverlocatedactivityBookingtypeValue.setText(getString(R.string.ride_now));
                } else if (rideData.getRide_type().equals(RideType.RideLater.NAME)) {
                    binding.txtDriverlocatedactivityBookingtypeValue.setText(getString(R.string.ride_later));
                } else if (rideData.getRide_type().equals(RideType.RentalRide.NAME)) {
                    binding.txtDriverlocatedactivityBookingtypeValue.setText(getString(R.string.rental_ride));
                } else {
                    binding.txtDriverlocatedactivityBookingtypeValue.setText(getString(R.string.out_side_ride));
                }

                Utility.loadImage(this, rideData.getUser().getProfile_pic(),
                        binding.imgDriverlocatedactivityUserdp);
            }
        }
    }

    /**
     * Fills the start-ride panel used from pickup onward. Unlike showData, it adds the booking ID
     * and the pickup time, reformatted from yyyy-MM-dd HH:mm:ss into month, day, year and a
     * 12-hour clock, so 17:30:00 shows as 05:30 PM. A return outside ride shows a pickup-to-drop
     * time range instead.
     */
    private void showStartData(RideModel rideData) {
        if (rideData.getUser() != null) {
            binding.txtStartRideUsername.setText(rideData.getUser().getFirst_name() + " " + rideData.getUser().getLast_name());
            binding.ratingabrStartRideRating.setRating(rideData.getUser().getAvg_rating());
            binding.txtHomeactivitystartRideTitle.setText("Booking ID - " + rideData.getRide_id());
            binding.txtStartRideReviewcount.setText("(" + rideData.getUser().getReview_count() + ")");

            if (rideData.getRide_type().equals(RideType.RideOutSide.NAME) && rideData.getIs_return().equals("1")) {
                binding.txtHomeactivitystartRideTime.setText(DateUtils.changeDateFormat("yyyy-MM-dd HH:mm:ss", " MMM dd yyyy hh:mm a", rideData.getPickupTime()) + " - " + DateUtils.changeDateFormat("yyyy-MM-dd HH:mm:ss", " MMM dd yyyy hh:mm a", rideData.getDrop_time()));
            } else {
                binding.txtHomeactivitystartRideTime.setText(DateUtils.changeDateFormat("yyyy-MM-dd HH:mm:ss", " MMM dd yyyy hh:mm a", rideData.getPickupTime()));
            }

            if (rideData.getRide_type().equals(RideType.RideNow.NAME)) {
                binding.txtStartRideBookingtypeValue.setText(getString(R.string.ride_now));
            } else if (rideData.getRide_type().equals(RideType.RideLater.NAME)) {
                binding.txtStartRideBookingtypeValue.setText(getString(R.string.ride_later));
            } else if (rideData.getRide_type().equals(RideType.RentalRide.NAME)) {
                binding.txtStartRideBookingtypeValue.setText(getString(R.string.rental_ride));
            } else {
                binding.txtStartRideBookingtypeValue.setText(getString(R.string.out_side_ride));
            }

            Utility.loadImage(this, rideData.getUser().getProfile_pic(),
                    binding.imgRdriverlocatedactivitystatRideUserdp);

        }
    }

    @OnClick({R.id.activity_driver_ride_tv_call, R.id.activity_driver_ride_start_ride_tv_call})
    public void callClick() {

        try {
            new BottomSheetPermissionFragment(DriverLocatedActivity.this, new BottomSheetPermissionFragment.OnPermissionResult() {
                @Override
                public void onPermissionAllowed() {
                    Intent intent = new Intent(Intent.ACTION_CALL);
                    intent.setData(Uri.parse("tel:" + rideData.getUser().getIsd_code() + rideData.getUser().getMobile_no()));
                    startActivity(intent);
                }

                @Override
                public void onPermissionDenied() {

                }
            }, Manifest.permission.CALL_PHONE).show(getSupportFragmentManager(), "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.img_homeactivity_menu)
    public void backClick() {
        onBackPressed();
    }

    @OnClick(R.id.btn_driverlocatedactivty_clientlocated)
    void openClientLocatedDialog() {
        bindingDialogClientLocated = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_clientlocated, null, false);
        ContextThemeWrapper ctw = new ContextThemeWrapper(this, R.style.Theme_AlertDialog);
        Dialog dialog = new Dialog(ctw);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(bindingDialogClientLocated.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        // The window's attributes are copied before it is widened to full screen, so the theme's
        // other settings stay. The transparent background lets the layout draw its own card.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Utility.loadImage(this, rideData.getUser().getProfile_pic(), bindingDialogClientLocated.imgDialogclientocationUserdp);

        // On success the screen switches to the start-ride panel. ridePhase stays 0, so the next
        // step is OTP verification.
        bindingDialogClientLocated.btnDialogclientlocatedYes.setOnClickListener(v -> {
            if (Utility.isInternetAvailable(this)) {
                RideIdModel rideIdModel = new RideIdModel();
                rideIdModel.setRide_id(rideData.getRide_id());
                ((AppClass) getApplication()).setEmitData(
                        SocketEmitType.reached_pickup_location,
                        new Gson().toJson(rideIdModel, RideIdModel.class),
                        (event, ride) -> runOnUiThread(() -> {
                            // Every socket reply in this class is read the same way. A
                            // RideModelResponse with a true status and a non-null ride replaces
                            // rideData, so the screen works from the server's copy. Anything else
                            // shows the server's errors and keeps the old data.
                            RideModelResponse rideModelResponse = new Gson().fromJson(ride.toString(), RideModelResponse.class);
                            if (rideModelResponse.isStatus() && rideModelResponse.getRide() != null) {
                                rideData = rideModelResponse.getRide();
                                dialog.dismiss();
                                showStartData(rideData);
                                binding.linearHomeactivityStartRide.setVisibility(View.VISIBLE);
                                binding.linearHomeactivityIncomingrequest.setVisibility(View.GONE);
                            } else {
                                Utility.showErrorMessage(binding.getRoot(), rideModelResponse.getErrors());
                            }
                        }));

            } else {
                Utility.showErrorMessage(binding.getRoot(), getString(R.string.no_internet_connection));
            }

        });
        bindingDialogClientLocated.btnDialogclientlocatedNo.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    @OnClick(R.id.btn_start_ride_startride)
    void openEndRideDialog() {
        if (ridePhase == 0) {
            startActivityForResult(new Intent(DriverLocatedActivity.this, OtpVerifyForStartRideScreenActivity.class)
                    .putExtra("id", rideData.getRide_id()), OTP_VERIFY);
        } else if (ridePhase == 1 && rideData.getRide_type().equals(RideType.RideOutSide.NAME) && rideData.getIs_return().equals("1")) {
            dialogEndrideBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_endride, null, false);
            ContextThemeWrapper ctw = new ContextThemeWrapper(this, R.style.Theme_AlertDialog);
            Dialog dialog = new Dialog(ctw);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(dialogEndrideBinding.getRoot());
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);

            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(dialog.getWindow().getAttributes());
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setAttributes(lp);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            Utility.loadImage(this, rideData.getUser().getProfile_pic(), dialogEndrideBinding.imgDialogendrideUserdp);
            dialogEndrideBinding.txtDialogendrideText.setText(getString(R.string.are_you_sure_you_reached_destination));
            dialogEndrideBinding.txtDialogendrideTitle.setText(getString(R.string.reach_destination));
            // On success the ride enters phase 2. The place markers are swapped for a marker at
            // the pickup point, and the route is drawn again from the last car position toward it.
            dialogEndrideBinding.btnDialogendrideYes.setOnClickListener(v -> {
                RideIdModel rideIdModel = new RideIdModel();
                rideIdModel.setRide_id(rideData.getRide_id());

                if (Utility.isInternetAvailable(this)) {
                    ((AppClass) getApplication()).setEmitData(
                            SocketEmitType.reached_destination,
                            new Gson().toJson(rideIdModel, RideIdModel.class),
                            (event, ride) -> runOnUiThread(() -> {
                                RideModelResponse rideModelResponse = new Gson().fromJson(ride.toString(), RideModelResponse.class);
                                if (rideModelResponse.isStatus() && rideModelResponse.getRide() != null) {
                                    rideData = rideModelResponse.getRide();
                                    dialog.dismiss();
                                    ridePhase = 2;
                                    showPickLocation();
                                    binding.btnStartRideStartride.setText(getString(R.string.end_ride));

                                } else {
                                    Utility.showErrorMessage(binding.getRoot(), rideModelResponse.getErrors());
                                }
                            }));

                } else {
                    Utility.showErrorMessage(binding.getRoot(), getString(R.string.no_internet_connection));
                }


            });
            dialogEndrideBinding.btnDialogendrideNo.setOnClickListener(v -> {
                dialog.dismiss();
            });
            dialog.show();

        } else {
            dialogEndrideBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_endride, null, false);
            ContextThemeWrapper ctw = new ContextThemeWrapper(this, R.style.Theme_AlertDialog);
            Dialog dialog = new Dialog(ctw);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(dialogEndrideBinding.getRoot());
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);

            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(dialog.getWindow().getAttributes());
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setAttributes(lp);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            Utility.loadImage(this, rideData.getUser().getProfile_pic(), dialogEndrideBinding.imgDialogendrideUserdp);
            // Duration and distance come from rideTime and rideDistance. These prefer the values
            // tracked since start_ride and fall back to the ride model's values.
            dialogEndrideBinding.btnDialogendrideYes.setOnClickListener(v -> {
                RideDistanceModel rideDistanceModel = new RideDistanceModel();
                rideDistanceModel.setRide_id(rideData.getRide_id());
                rideDistanceModel.setRide_duration(rideTime(rideData));
                rideDistanceModel.setRide_distance(rideDistance(rideData));
                Logger.i("Toto App : Distance " + rideDistance(rideData));
                Logger.i("Toto App : Duration " + rideTime(rideData));
                if (Utility.isInternetAvailable(this)) {
                    ((AppClass) getApplication()).setEmitData(
                            SocketEmitType.end_ride,
                            new Gson().toJson(rideDistanceModel, RideDistanceModel.class),
                            (event, ride) -> runOnUiThread(() -> {
                                RideModelResponse rideModelResponse = new Gson().fromJson(ride.toString(), RideModelResponse.class);
                                if (rideModelResponse.isStatus() && rideModelResponse.getRide() != null) {
                                    rideData = rideModelResponse.getRide();
                                    dialog.dismiss();
                                    // The tracking keys are emptied once the ride has ended, so
                                    // the next ride starts from nothing. onActivityResult fills
                                    // them again at the next start.
                                    getMyPref().setData(MyPref.Keys.RIDE_DISTANCE, "");
                                    getMyPref().setData(MyPref.Keys.RIDE_LAST_LAT_LOCATION, "");
                                    getMyPref().setData(MyPref.Keys.RIDE_LAST_LANG_LOCATION, "");
                                    getMyPref().setData(MyPref.Keys.RIDE_TIME, "");
                                    startActivity(new Intent(DriverLocatedActivity.this, RideSummaryActivity.class).putExtra("data", rideData));
                                    finish();

                                } else {
                                    Utility.showErrorMessage(binding.getRoot(), rideModelResponse.getErrors());
                                }
                            }));

                } else {
                    Utility.showErrorMessage(binding.getRoot(), getString(R.string.no_internet_connection));
                }
            });
            // Choosing no only logs the current estimates and closes the dialog; no event is sent.
            dialogEndrideBinding.btnDialogendrideNo.setOnClickListener(v -> {

                Logger.i("Toto App : Distance " + rideDistance(rideData));
                Logger.i("Toto App : Duration " + rideTime(rideData));
                dialog.dismiss();
            });
            dialog.show();
        }
    }

    /**
     * Returns the minutes since the start time saved at start_ride, as a string. For a start saved
     * 150000 ms ago, 150000 / 60000 = 2, so 2 is returned. Under a full minute, no saved start, or
     * a value that does not parse all fall back to getRideDuration. Math.abs stops a saved time
     * later than the device clock from giving a negative count.
     */
    private String rideTime(RideModel rideModel) {
        if (StringUtils.isNotEmpty(getMyPref().getData(MyPref.Keys.RIDE_TIME))) {
            try {
                long rideTime = Long.parseLong(getMyPref().getData(MyPref.Keys.RIDE_TIME));
                long minutes = (System.currentTimeMillis() - rideTime) / 60000;
                minutes = Math.abs(minutes);
                if (minutes > 0) {
                    return "" + minutes;
                } else {
                    return getRideDuration(rideModel);
                }
            } catch (Exception e) {
                e.printStackTrace();
                return getRideDuration(rideModel);
            }
        } else {
            return getRideDuration(rideModel);
        }
    }

    /**
     * Rental rides read their duration from the fare-hour data; all other rides use the ride's own
     * duration. The starting 0 is always overwritten, so a null from the model comes back as null.
     */
    private String getRideDuration(RideModel rideModel) {
        String rideTime = "0";
        if (rideModel.getRide_type().equals(RideType.RentalRide.NAME)) {
            rideTime = rideModel.getFaresHourData();
        } else {
            rideTime = rideModel.getRide_duration();
        }
        return rideTime;
    }

    /**
     * Charges for the minutes short of extra_time_after, at extra_time_charge per 60 minutes. For
     * a 40 minute ride with extra_time_after 60 and charge 30: 60 - 40 = 20 minutes, and 30 / 60 *
     * 20 = 10. A ride longer than extra_time_after, or a date that does not parse, gives 0. The
     * number strings must parse, or this throws.
     */
    private double calExtraTimeCharge(String ride_start_time, String ride_end_time, String extra_time_after, String extra_time_charge) {
        Calendar pickupTime = DateUtils.getCalendarFromDate("yyyy-MM-dd HH:mm:ss", ride_start_time);
        Calendar dropTime = DateUtils.getCalendarFromDate("yyyy-MM-dd HH:mm:ss", ride_end_time);
        if (pickupTime != null && dropTime != null) {
            long minutes = (dropTime.getTimeInMillis() - pickupTime.getTimeInMillis()) / 60000;
            minutes = Math.abs(minutes);
            if (minutes > Long.parseLong(extra_time_after)) {
                return 0;
            } else {
                double remainingMin = (Long.parseLong(extra_time_after) - minutes);
                double sum = (Double.parseDouble(extra_time_charge) / 60) * remainingMin;
                return sum;
            }
        }
        return 0;
    }

    /**
     * When ride_total_km is below free_ride_max_kilometer, returns the gap divided by 1000 times
     * km_charge; otherwise returns 0. For 3000 and 5000 with km_charge 12: (5000 - 3000) / 1000 =
     * 2, and 2 * 12 = 24. Any string that is not a number throws.
     */
    private double calExtraKMCharge(String ride_total_km, String free_ride_max_kilometer, String km_charge) {
        if (Double.parseDouble(ride_total_km) >= Double.parseDouble(free_ride_max_kilometer)) {
            return 0;
        } else {
            double remainingKM = (Double.parseDouble(free_ride_max_kilometer) - Double.parseDouble(ride_total_km)) / 1000;
            double sum = remainingKM * Double.parseDouble(km_charge);
            return sum;

        }
    }

    /**
     * Moves the parsed start forward one hour at a time while it is still before the end. At each
     * step it checks whether the hour of day is under 6 and previousCal is not that same Calendar
     * before counting. The count times night_charge is the result, and dates that do not parse
     * give 0. The start Calendar itself is changed by the loop.
     */
    private double getNightCharge(String ride_start_time, String ride_end_time, String night_charge) {
        Calendar pickupTime = DateUtils.getCalendarFromDate("yyyy-MM-dd HH:mm:ss", ride_start_time);
        Calendar dropTime = DateUtils.getCalendarFromDate("yyyy-MM-dd HH:mm:ss", ride_end_time);
        int middleMidNightReach = 0;
        Calendar previousCal = Calendar.getInstance();
        if (pickupTime != null && dropTime != null) {
            while (pickupTime.before(dropTime)) {
                if (pickupTime.get(Calendar.HOUR_OF_DAY) < 6) {
                    if (previousCal != pickupTime) {
                        middleMidNightReach++;
                        previousCal = pickupTime;
                    }
                }
                pickupTime.add(Calendar.HOUR_OF_DAY, 1);
            }
        }
        return (double) middleMidNightReach * Double.parseDouble(night_charge);
    }

    /**
     * Works out the distance to report when the ride ends. With no running total saved, the
     * model's distance is used. Otherwise the straight line from the last saved ride point to the
     * current stored point is added to the running total, and the larger of that sum and the
     * model's distance is returned. Any parse failure falls back to the model's value.
     */
    private String rideDistance(RideModel rideModel) {
        if (StringUtils.isNotEmpty(getMyPref().getData(MyPref.Keys.RIDE_DISTANCE))) {
            try {
                String lastLat = getMyPref().getData(MyPref.Keys.RIDE_LAST_LAT_LOCATION);
                String lastLng = getMyPref().getData(MyPref.Keys.RIDE_LAST_LANG_LOCATION);
                String currentLat = getMyPref().getData(MyPref.Keys.LAT);
                String currentLng = getMyPref().getData(MyPref.Keys.LAG);
                Location pointA = new Location("start");
                pointA.setLatitude(Double.parseDouble(lastLat));
                pointA.setLongitude(Double.parseDouble(lastLng));

                Location pointB = new Location("end");
                pointB.setLatitude(Double.parseDouble(currentLat));
                pointB.setLongitude(Double.parseDouble(currentLng));

                // Location.distanceTo gives metres. For 1500 m between the points and a saved
                // total of 2000, the sum is 3500.0; against a model distance of 3000, the larger
                // value, 3500.0, is returned.
                String distance = getLatestDistance(pointA.distanceTo(pointB));
                double distanceInKm = Double.parseDouble(distance);
                double modelDistance = Double.parseDouble(getRideDistance(rideModel));
                if (distanceInKm > modelDistance) {
                    return "" + distanceInKm;
                } else {
                    return getRideDistance(rideModel);
                }

            } catch (Exception e) {
                e.printStackTrace();
                return getRideDistance(rideModel);
            }

        } else {
            return getRideDistance(rideModel);
        }
    }

    /**
     * Rental rides read their distance from the fare-km data; all other rides use the ride's own
     * distance. A null from the model comes back as null.
     */
    private String getRideDistance(RideModel rideModel) {
        String rideDistance = "0";
        if (rideModel.getRide_type().equals(RideType.RentalRide.NAME)) {
            rideDistance = rideModel.getFaresKMData();
        } else {
            rideDistance = rideModel.getRide_distance();
        }
        return rideDistance;
    }

    /**
     * Adds the running total saved under RIDE_DISTANCE to distance and returns it as a string. An
     * empty or unparsable total returns distance alone.
     */
    private String getLatestDistance(double distance) {
        try {
            String currentRideDistance = getMyPref().getData(MyPref.Keys.RIDE_DISTANCE);
            if (StringUtils.isNotEmpty(currentRideDistance)) {
                double latestKM = distance + Double.parseDouble(currentRideDistance);
                return String.valueOf(latestKM);
            } else {
                return "" + distance;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "" + distance;
        }

    }

    @OnClick({R.id.btn_driverlocatedactivty_cancelride, R.id.btn_start_ride_cancelride})
    void showCancelRide() {
        dialogCancelRideBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_cancel_ride, null, false);
        ContextThemeWrapper ctw = new ContextThemeWrapper(this, R.style.Theme_AlertDialog);
        Dialog dialog = new Dialog(ctw);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogCancelRideBinding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Reasons come from the cache filled by loadCancelReasons. When the cache is empty or
        // missing, a single "Other" entry is offered so a reason can always be picked.
        List<CancelReasonHelper> reasonItems = new ArrayList<>();
        CancelReason cancelReason = getMyPref().getCancelReasonData();
        if (cancelReason != null && cancelReason.getReasons() != null)
            for (int i = 0; i < cancelReason.getReasons().size(); i++) {
                reasonItems.add(new CancelReasonHelper(cancelReason.getReasons().get(i), false));
            }
        if (reasonItems.size() == 0) {
            reasonItems.add(new CancelReasonHelper("Other", false));
        }
        dialogCancelRideBinding.dialogLayoutRv.setLayoutManager(new LinearLayoutManager(this));
        // The click callback is empty. Done reads isChecked from the same CancelReasonHelper items
        // that are handed to the adapter here.
        CancelReasonAdapter cancelReasonAdapter = new CancelReasonAdapter(this, reasonItems, view -> {

        });
        dialogCancelRideBinding.dialogLayoutRv.setAdapter(cancelReasonAdapter);

        dialogCancelRideBinding.dialogLayoutTvDone.setOnClickListener(v -> {
            boolean isSelected = false;
            RideCancelModel rideCancel = new RideCancelModel();
            for (int i = 0; i < reasonItems.size(); i++) {
                if (reasonItems.get(i).isChecked()) {
                    rideCancel.setCancel_reason(reasonItems.get(i).getName());
                    isSelected = true;
                    break;
                }
            }
            if (!isSelected) {
                Utility.showErrorMessage(dialogCancelRideBinding.getRoot(), getString(R.string.please_select_reason));
            } else {
                rideCancel.setRide_id(rideData.getRide_id());
                if (Utility.isInternetAvailable(this)) {
                    ((AppClass) getApplication()).setEmitData(
                            SocketEmitType.cancel_ride,
                            new Gson().toJson(rideCancel, RideCancelModel.class),
                            (event, object) -> runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dialog.dismiss();
                                    finish();
                                }
                            }));

                } else {
                    Utility.showErrorMessage(binding.getRoot(), getString(R.string.no_internet_connection));
                }
            }
        });
        dialogCancelRideBinding.dialogLayoutTvCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * Turns off the compass, toolbar, zoom controls and every gesture, leaving a static map. It
     * does nothing while the map is still null.
     */
    private void disableGoogleMap() {
        if (gMap != null) {
            gMap.getUiSettings().setCompassEnabled(false);
            gMap.getUiSettings().setMapToolbarEnabled(false);
            gMap.getUiSettings().setZoomControlsEnabled(false);
            gMap.getUiSettings().setZoomGesturesEnabled(false);
            gMap.getUiSettings().setAllGesturesEnabled(false);
            gMap.getUiSettings().setRotateGesturesEnabled(false);
            gMap.getUiSettings().setScrollGesturesEnabled(false);
            gMap.getUiSettings().setTiltGesturesEnabled(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    /**
     * The map arrives later through onMapReady. The layout must hold a SupportMapFragment with the
     * id home_map, or the cast result is null.
     */
    private void setUpGoogleMap() {
       SupportMapFragment mapFragment = (SupportMapFragment)getSupportFragmentManager()
                .findFragmentById(R.id.home_map);
        mapFragment.getMapAsync(this);
    }

    /**
     * The single route line on the map. The first directions result creates it, and later results
     * only replace its points. showDropLocation removes it for rental rides.
     */
    private Polyline lastPolyline;
    /**
     * Distance and duration values from directions, reported to the server once per screen. A
     * non-empty mainDist blocks any further report.
     */
    private String mainDist, mainDur;

    /**
     * Asks the API for cancel reasons for the logged-in user and saves a CancelReason result in
     * preferences. Errors and being offline are ignored. showCancelRide then uses whatever is
     * saved, or a single Other entry.
     */
    private void loadCancelReasons() {
        if (Utility.isInternetAvailable(DriverLocatedActivity.this)) {
            ((AppClass) getApplication()).getApiTask().cancelReasonAPI(
                    getMyPref().getUserData().getUser_id(),
                    new ApiCallback<>(this,
                            14, new OnApiCallListerner() {
                        @Override
                        public void onSuccess(int requestCode, int response, Object object) {
                            if (object instanceof CancelReason) {
                                CancelReason cancelReason = (CancelReason) object;
                                getMyPref().setCancelReasonData(cancelReason);
                            }
                        }

                        @Override
                        public void onError(int requestCode, int error, String msg) {
                        }
                    }, false));
        }
    }

    /**
     * Car icon, from the vehicle image or the built-in drawable. It stays null until loadBitmap
     * sets it, and addMarkerWithNavigate draws nothing while it is null.
     */
    private Bitmap carBitmap;

    @Override
    public void onMapReady(final GoogleMap googleMap) {
        gMap = googleMap;
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        final String lat = getMyPref().getData(MyPref.Keys.LAT);
        final String lng = getMyPref().getData(MyPref.Keys.LAG);
        if (StringUtils.isNotEmpty(lat) && StringUtils.isNotEmpty(lng)) {
            if (rideData != null) {

                if (StringUtils.isNotEmpty(rideData.getRide_status()) && rideData.getRide_status().equals(RideStatus.start_ride.NAME)) {
                    if (!rideData.getRide_type().equals(RideType.RentalRide.NAME)) {
                        new GetDirectionsResponse(DriverLocatedActivity.this,
                                new LatLng(Double.parseDouble(lat), Double.parseDouble(lng)),
                                new LatLng(Double.parseDouble(rideData.getDropLatitude()), Double.parseDouble(rideData.getDropLongitude())),
                                new OnGoogleMapEventListener() {
                                    @Override
                                    public void latlngList(PolylineOptions polyLineLatLngs, List<LatLng> latLngList) {
                                        // An empty result shows a no-route message and leaves any
                                        // existing line as it is.
                                        if (polyLineLatLngs == null || latLngList == null || latLngList.size() <= 0) {
                                            Utility.showErrorMessage(binding.getRoot(), getString(R.string.no_route_found));
                                        } else {
                                            if (lastPolyline == null)
                                                lastPolyline = gMap.addPolyline(polyLineLatLngs);
                                            try {
                                                // The points are replaced after a 1 s delay,
                                                // simplified by PolyUtil with tolerance 1.
                                                new Handler().postDelayed(() -> lastPolyline.setPoints(PolyUtil.simplify(latLngList, 1)), 1000);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                new Handler().postDelayed(() -> lastPolyline.setPoints(latLngList), 1000);
                                            }
                                        }
                                    }

                                    @Override
                                    public void getDuration(JSONObject duration, JSONObject distance) {

                                        try {

                                            // Reports distance and duration once, only after the
                                            // start and only while the ride has no distance yet
                                            // (empty or 0). callDurationData writes the values
                                            // into rideData, so this check is false afterwards.
                                            if (ridePhase == 1 && (!StringUtils.isNotEmpty(mainDist)) && (!StringUtils.isNotEmpty(rideData.getRide_distance()) || rideData.getRide_distance().equals("0"))) {
                                                mainDist = distance.getString("value");
                                                mainDur = duration.getString("value");
                                                callDurationData(mainDist, mainDur);
                                            }

                                            // Both branches frame the stored position and the drop
                                            // point.
                                            if (lastPolyline != null) {
                                                List<LatLng> latLngs = new ArrayList<>();
                                                latLngs.add(new LatLng(Double.parseDouble(lat), Double.parseDouble(lng)));
                                                latLngs.add(new LatLng(Double.parseDouble(rideData.getDropLatitude()), Double.parseDouble(rideData.getDropLongitude())));
                                                zoomRoute(latLngs);
                                            } else {
                                                List<LatLng> latLngs = new ArrayList<>();
                                                latLngs.add(new LatLng(Double.parseDouble(lat), Double.parseDouble(lng)));
                                                latLngs.add(new LatLng(Double.parseDouble(rideData.getDropLatitude()), Double.parseDouble(rideData.getDropLongitude())));
                                                zoomRoute(latLngs);
                                            }
                                            googleMap.getUiSettings().setMapToolbarEnabled(false);
                                            // The directions distance text is shown with away
                                            // after it, for example 4.2 km away.
                                            binding.tvHomeactivityTitle.setText(distance.getString("text") + " away");
                                            showDropLocation();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                    } else {
                        binding.tvHomeactivityTitle.setText("");
                    }
                } else {
                    new GetDirectionsResponse(DriverLocatedActivity.this,
                            new LatLng(Double.parseDouble(lat), Double.parseDouble(lng)),
                            new LatLng(Double.parseDouble(rideData.getPickupLatitude()), Double.parseDouble(rideData.getPickupLongitude())),
                            new OnGoogleMapEventListener() {
                                @Override
                                public void latlngList(PolylineOptions polyLineLatLngs, List<LatLng> latLngList) {
                                    if (polyLineLatLngs == null || latLngList == null || latLngList.size() <= 0) {
                                        Utility.showErrorMessage(binding.getRoot(), getString(R.string.no_route_found));
                                    } else {
                                        if (lastPolyline == null)
                                            lastPolyline = gMap.addPolyline(polyLineLatLngs);
                                        try {
                                            new Handler().postDelayed(() -> lastPolyline.setPoints(PolyUtil.simplify(latLngList, 1)), 1000);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            new Handler().postDelayed(() -> lastPolyline.setPoints(latLngList), 1000);
                                        }
                                    }
                                }

                                @Override
                                public void getDuration(JSONObject duration, JSONObject distance) {
                                    try {

                                        if (lastPolyline != null) {

                                            List<LatLng> latLngs = new ArrayList<>();
                                            latLngs.add(new LatLng(Double.parseDouble(lat), Double.parseDouble(lng)));
                                            latLngs.add(new LatLng(Double.parseDouble(rideData.getPickupLatitude()), Double.parseDouble(rideData.getPickupLongitude())));
                                            // Adding the line's points keeps the whole winding
                                            // route in frame, not only its two ends.
                                            latLngs.addAll(lastPolyline.getPoints());
                                            zoomRoute(latLngs);

                                        } else {
                                            List<LatLng> latLngs = new ArrayList<>();
                                            latLngs.add(new LatLng(Double.parseDouble(lat), Double.parseDouble(lng)));
                                            latLngs.add(new LatLng(Double.parseDouble(rideData.getPickupLatitude()), Double.parseDouble(rideData.getPickupLongitude())));
                                            zoomRoute(latLngs);
                                        }

                                        displayMapData(googleMap, duration.getString("text"), distance.getString("text"));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                }

                addMarkerWithNavigate(Double.parseDouble(lat), Double.parseDouble(lng));
            }
        }
    }

    /**
     * Fits the camera to every given point with 100 px padding, then schedules loadLocation to
     * place the car. A null map or an empty list does nothing.
     */
    public void zoomRoute(List<LatLng> lstLatLngRoute) {
        try {
            if (gMap == null || lstLatLngRoute == null || lstLatLngRoute.isEmpty())
                return;
            LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
            for (LatLng latLngPoint : lstLatLngRoute)
                boundsBuilder.include(latLngPoint);
            int routePadding = 100;
            LatLngBounds latLngBounds = boundsBuilder.build();
            gMap.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, routePadding));
            loadLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * After 2 s, reads the stored position and places the car there. When a route line exists, the
     * position is first snapped onto it through GoogleMapUtils with tolerance 24.
     */
    private void loadLocation() {
        try {
            new Handler().postDelayed(() -> {
                String lat = getMyPref().getData(MyPref.Keys.LAT);
                String lng = getMyPref().getData(MyPref.Keys.LAG);
                Location storedLocation = new Location("");
                storedLocation.setLatitude(Double.parseDouble(lat));
                storedLocation.setLongitude(Double.parseDouble(lng));
                if (lastPolyline != null) {
                    Location location = GoogleMapUtils.getLatLngOnPathIfNearByLocation(storedLocation, lastPolyline, 24, true);
                    addMarkerWithNavigate(location.getLatitude(), location.getLongitude());
                } else {
                    addMarkerWithNavigate(storedLocation.getLatitude(), storedLocation.getLongitude());
                }
            }, 2000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Handles location_update broadcasts that carry new_location. A fix older than the last
     * accepted one is dropped, so broadcasts arriving out of order cannot move the car backwards.
     * The car is snapped onto the route when a line exists, and nothing is drawn while rideData is
     * null.
     */
    private BroadcastReceiver onLocationChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Location location = intent.getParcelableExtra("new_location");
            if (lastLocation != null) {
                if (lastLocation.getTime() > location.getTime()) {
                    return;
                }

            }
            lastLocation = location;
            if (rideData != null) {
                if (lastPolyline != null) {
                    Location pointOnRoute = GoogleMapUtils.getLatLngOnPathIfNearByLocation(location, lastPolyline, 24, true);
                    addMarkerWithNavigate(pointOnRoute.getLatitude(), pointOnRoute.getLongitude());
                } else {
                    addMarkerWithNavigate(location.getLatitude(), location.getLongitude());
                }
            }
        }
    };

    /**
     * Sends the directions distance and duration as update_ride_distance_duration and copies them
     * into rideData at once, without waiting for the reply. A return outside ride doubles the
     * distance, so 12000 becomes 24000.0. The duration is divided by 60 with integer division, so
     * 754 becomes 12. A value that is not a number throws before the emit, so nothing is sent.
     */
    private void callDurationData(String mainDist, String mainDur) {
        try {

            RideDistanceModel rideDistanceModel = new RideDistanceModel();
            rideDistanceModel.setRide_id(rideData.getRide_id());
            if (rideData.getRide_type().equals(RideType.RideOutSide.NAME) && rideData.getIs_return().equals("1")) {
                rideDistanceModel.setRide_distance("" + (Double.parseDouble(mainDist) * 2));
            } else {
                rideDistanceModel.setRide_distance(mainDist);
            }
            rideDistanceModel.setRide_duration("" + (Integer.parseInt(mainDur) / 60));

            ((AppClass) getApplication()).setEmitData(
                    SocketEmitType.update_ride_distance_duration,
                    new Gson().toJson(rideDistanceModel, RideDistanceModel.class),
                    (event, object) -> runOnUiThread(() -> {
                    }));

            rideData.setRide_duration(rideDistanceModel.getRide_duration());
            rideData.setRide_distance(rideDistanceModel.getRide_distance());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the distance in the title and adds the pickup marker. Its snippet is the duration text
     * with spaces turned into line breaks, so 12 mins shows 12 and mins on two lines. The info
     * window adapter is replaced so it knows the new marker.
     */
    private void displayMapData(GoogleMap googleMap, String duration, String distance) {
        binding.tvHomeactivityTitle.setText(distance + " away");
        Marker marker = googleMap.addMarker(getMarker(new LatLng(Double.parseDouble(rideData.getPickupLatitude()),
                Double.parseDouble(rideData.getPickupLongitude())), R.drawable.icon_pick_up));
        marker.setSnippet(duration.replaceAll(" ", "\n"));
        marker.setTitle(rideData.getPickupLocation());
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        markerPlaces.add(marker);
        googleMap.setInfoWindowAdapter(new InfoWindowCustom(this, markerPlaces));
    }

    /**
     * Runs after reaching the destination. It removes the current place markers, marks the pickup
     * point with the destination icon, and asks for a route there from the last car position.
     * ridePhase is already 2 here, so updateMapPath targets the pickup point.
     */
    private void showPickLocation() {
        if (gMap != null) {
            for (int i = 0; i < markerPlaces.size(); i++) {
                markerPlaces.get(i).remove();
            }
            Marker marker = gMap.addMarker(getMarker(new LatLng(Double.parseDouble(rideData.getPickupLatitude()),
                    Double.parseDouble(rideData.getPickupLongitude())), R.drawable.icon_destination));
            marker.setTitle(rideData.getPickupLocation());
            markerPlaces.add(marker);
            gMap.setInfoWindowAdapter(new InfoWindowCustom(this, markerPlaces));
            updateMapPath("" + lastLat, "" + lastLng);
        }

    }

    /**
     * For rides that are not rentals, adds the drop marker and asks for a route to it from the
     * last car position. For rentals it removes the route line, so a later result creates a new
     * line, and clears the title.
     */
    private void showDropLocation() {
        if (!rideData.getRide_type().equals(RideType.RentalRide.NAME)) {
            if (gMap != null) {
                Marker marker = gMap.addMarker(getMarker(new LatLng(Double.parseDouble(rideData.getDropLatitude()),
                        Double.parseDouble(rideData.getDropLongitude())), R.drawable.icon_destination));
                marker.setTitle(rideData.getDropLocation());
                markerPlaces.add(marker);
                gMap.setInfoWindowAdapter(new InfoWindowCustom(this, markerPlaces));
                updateMapPath("" + lastLat, "" + lastLng);
            }

        } else {
            if (lastPolyline != null) {
                lastPolyline.remove();
                lastPolyline = null;
            }
            binding.tvHomeactivityTitle.setText("");
        }
    }


    /**
     * Builds marker options at position with a drawable resource as the icon; callers add them to
     * the map.
     */
    private MarkerOptions getMarker(LatLng position, int resourceId) {
        BitmapDescriptor icon = BitmapDescriptorFactory
                .fromResource(resourceId);
        return new MarkerOptions()
                .position(position)
                .icon(icon);
    }

    /**
     * The car marker, created on the first call of addMarkerWithNavigate and animated after that.
     */
    private Marker marker;
    /**
     * Last position the car was drawn at, starting at 0,0. showPickLocation and showDropLocation
     * route from it.
     */
    private double lastLat, lastLng;
    /**
     * Newest location broadcast accepted so far, used to drop older fixes.
     */
    private Location lastLocation;


    /**
     * Moves the car to lat,lng. A position equal to the last one is ignored. The first call adds a
     * flat marker titled with the driver's first name; later calls animate it from the last drawn
     * position over 2000 ms. A new route may then be requested from the new position.
     */
    private void addMarkerWithNavigate(double lat, double lng) {
        if (gMap != null && carBitmap != null) {
            if (lat != lastLat || lng != lastLng) {
                if (marker == null) {
                    marker = gMap.addMarker(new MarkerOptions().position(new LatLng(lat, lng))
                            .flat(true).icon(BitmapDescriptorFactory.fromBitmap(carBitmap)));
                    marker.setTitle(getMyPref().getUserData().getFirst_name());
                } else {
                    CarMoveAnim.startCarAnimation(marker, gMap, new LatLng(lastLat, lastLng),
                            new LatLng(lat, lng), 2000, null);


                }
                // A new route needs both coordinates to differ from the route's start point and a
                // straight distance over 50 m. A move of 80 m asks for one, 30 m does not, and a
                // move where one coordinate stays equal does not.
                if (lastDirectionLat != lat && lastDirectionLng != lng) {
                    Location a = new Location("start");
                    a.setLatitude(lat);
                    a.setLongitude(lng);

                    Location b = new Location("end");
                    b.setLatitude(lastDirectionLat);
                    b.setLongitude(lastDirectionLng);


                    double distance = a.distanceTo(b);
                    if (distance > 50) {
                        updateMapPath("" + lat, "" + lng);
                    }

                }
                lastLat = lat;
                lastLng = lng;
            }
        }
    }

    /**
     * Asks for directions from lat,lng to the current target and draws the route line again.
     * Rental rides under way are not routed. The start point is saved before the request, so later
     * moves are measured from it even if the request fails. ridePhase 1 targets the drop point;
     * phases 0 and 2 target the pickup point.
     */
    private void updateMapPath(String lat, String lng) {
        try {

            if (rideData.getRide_type().equals(RideType.RentalRide.NAME) && rideData.getRide_status().equals(RideStatus.start_ride.NAME))
                return;
            lastDirectionLat = Double.parseDouble(lat);
            lastDirectionLng = Double.parseDouble(lng);
            String dropLat, dropLng;
            if (ridePhase == 1 && rideData.getRide_type().equals(RideType.RideOutSide.NAME) && rideData.getIs_return().equals("1")) {
                dropLat = rideData.getDropLatitude();
                dropLng = rideData.getDropLongitude();
            } else if (ridePhase == 1) {
                dropLat = rideData.getDropLatitude();
                dropLng = rideData.getDropLongitude();
            } else {
                dropLat = rideData.getPickupLatitude();
                dropLng = rideData.getPickupLongitude();
            }
            new GetDirectionsResponse(DriverLocatedActivity.this,
                    new LatLng(Double.parseDouble(lat), Double.parseDouble(lng)),
                    new LatLng(Double.parseDouble(dropLat), Double.parseDouble(dropLng)),
                    new OnGoogleMapEventListener() {
                        @Override
                        public void latlngList(PolylineOptions polyLineLatLngs, List<LatLng> latLngList) {
                            // Empty results leave the line and the title as they are, with no
                            // message.
                            if (polyLineLatLngs != null && latLngList != null && latLngList.size() > 0) {

                                if (lastPolyline == null)
                                    lastPolyline = gMap.addPolyline(polyLineLatLngs);
                                try {
                                    new Handler().postDelayed(() -> lastPolyline.setPoints(PolyUtil.simplify(latLngList, 1)), 1000);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    new Handler().postDelayed(() -> lastPolyline.setPoints(latLngList), 1000);
                                }
                            }
                        }

                        @Override
                        public void getDuration(JSONObject duration, JSONObject distance) {
                            try {
                                binding.tvHomeactivityTitle.setText(distance.getString("text") + " away");

                                if (ridePhase == 1 && (!StringUtils.isNotEmpty(mainDist)) && (!StringUtils.isNotEmpty(rideData.getRide_distance()) || rideData.getRide_distance().equals("0"))) {
                                    mainDist = distance.getString("value");
                                    mainDur = duration.getString("value");
                                    callDurationData(mainDist, mainDur);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == OTP_VERIFY && resultCode == RESULT_OK) {
            RideIdModel rideIdModel = new RideIdModel();
            rideIdModel.setRide_id(rideData.getRide_id());
            ((AppClass) getApplication()).setEmitData(
                    SocketEmitType.start_ride,
                    new Gson().toJson(rideIdModel, RideIdModel.class),
                    (event, ride) -> runOnUiThread(() -> {
                        RideModelResponse rideModelResponse = new Gson().fromJson(ride.toString(), RideModelResponse.class);
                        if (rideModelResponse.isStatus() && rideModelResponse.getRide() != null) {
                            rideData = rideModelResponse.getRide();
                            getMyPref().setData(MyPref.Keys.RIDE_DISTANCE, "");
                            getMyPref().setData(MyPref.Keys.RIDE_LAST_LAT_LOCATION, getMyPref().getData(MyPref.Keys.LAT));
                            getMyPref().setData(MyPref.Keys.RIDE_LAST_LANG_LOCATION, getMyPref().getData(MyPref.Keys.LAG));
                            getMyPref().setData(MyPref.Keys.RIDE_TIME, "" + System.currentTimeMillis());
                            ridePhase = 1;
                            for (int i = 0; i < markerPlaces.size(); i++) {
                                markerPlaces.get(i).remove();
                            }
                            showDropLocation();
                            if(rideData.getRide_type().equals(RideType.RideOutSide.NAME) && rideData.getIs_return().equals("1")){
                                binding.btnStartRideStartride.setText(getString(R.string.reach_destination));
                            } else {
                                binding.btnStartRideStartride.setText(getString(R.string.end_ride));
                            }

                        } else {
                            Utility.showErrorMessage(binding.getRoot(), rideModelResponse.getErrors());
                        }
                    }));
        }
    }


    /**
     * Notice that cannot be dismissed; its OK button closes the screen.
     */
    private void showRideCancelled(String msg) {
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.ride_alert))
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    finish();
                })
                .show();
    }

    /**
     * Prompt for new rides that cannot be dismissed. OK emits out_for_pickup and keeps the
     * returned ride. An error reply opens an error dialog that closes the screen. Go back closes
     * the screen without sending anything.
     */
    private void askGoingToPickup(String msg) {
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.ride_alert))
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    RideIdModel rideIdModel = new RideIdModel();
                    rideIdModel.setRide_id(rideData.getRide_id());
                    if (Utility.isInternetAvailable(this)) {
                        ((AppClass) getApplication()).setEmitData(
                                SocketEmitType.out_for_pickup,
                                new Gson().toJson(rideIdModel, RideIdModel.class),
                                (event, object) -> runOnUiThread(() -> {
                                    RideModelResponse rideModelResponse = new Gson().fromJson(object.toString(), RideModelResponse.class);
                                    if (rideModelResponse.isStatus() && rideModelResponse.getRide() != null) {
                                        rideData = rideModelResponse.getRide();
                                        dialog.dismiss();
                                    } else {
                                        showErrorMsg(rideModelResponse.getErrors());
                                    }
                                }));

                    } else {
                        Utility.showErrorMessage(binding.getRoot(), getString(R.string.no_internet_connection));
                        // OK has closed this dialog, so it opens again for another try.
                        askGoingToPickup(msg);
                    }

                }).setNegativeButton(R.string.go_back, (dialog, which) -> {
            finish();
        })
                .show();
    }

    /**
     * Error dialog that cannot be dismissed; its only button closes the screen.
     */
    private void showErrorMsg(String msg) {
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.error))
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    finish();
                })
                .show();
    }

    @Override
    public void onRideResponse(SocketEmitterType socketEmitterType, Object object) {

        if (socketEmitterType.equals(SocketEmitterType._ride_canceled)) {

            runOnUiThread(() -> {
                try {
                    RideModel rideModel = new Gson().fromJson(object.toString(), RideModel.class);
                    showRideCancelled(getString(R.string.ride_cancelled) + "\n" + getString(R.string.reason) + rideModel.getCancel_reason());
                } catch (Exception e) {
                    e.printStackTrace();
                    showRideCancelled(getString(R.string.ride_cancelled));
                }
            });
        }
    }
    @Override
    public void onBackPressed() {
            exitFromApp(getString(R.string.are_you_sure_you_want_exit));

    }

    /**
     * Asks for confirmation before closing this screen.
     */
    private void exitFromApp(String message) {
        // OK closes this activity; Cancel only dismisses the dialog and keeps the ride screen
        // open.
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.ride_alert))
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    finish();
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                    dialog.dismiss();
                })
                .show();

    }
}
