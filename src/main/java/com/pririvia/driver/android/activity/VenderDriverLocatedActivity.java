/*
 * Runs the driver's screen for one ride, from heading to the pickup point until the ride ends. The
 * ride arrives as a RideModel in the launching intent, and its status picks the contact shown, the
 * main button's label and the action that button takes. Each stage change is sent as a socket emit
 * through AppClass.setEmitData, and a successful reply replaces rideData before the display is
 * redrawn. Starting, clearing a waypoint and ending all pass through an OTP screen first, and
 * onActivityResult sends their emits. Location broadcasts move a car marker along one shared route
 * polyline and fetch a new route after enough movement. The preference store holds the current
 * position plus the ride's start time and start point, which are used to work out the final
 * duration and distance.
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
import android.view.ViewGroup;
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
import com.pririvia.driver.android.databinding.ActivityVenderDriverLocatedBinding;
import com.pririvia.driver.android.databinding.DialogCancelRideBinding;
import com.pririvia.driver.android.databinding.DialogClientlocatedBinding;
import com.pririvia.driver.android.databinding.DialogEndrideBinding;
import com.pririvia.driver.android.dialog.RoutesDialog;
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
import com.pririvia.driver.android.model.RideWaypointModel;
import com.pririvia.driver.android.model.WayPoints;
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
 * Implements OnMapReadyCallback so that setUpGoogleMap can pass this activity to getMapAsync.
 * Implements the ride-response listener so that AppClass can deliver ride events pushed by the
 * server; onResume registers it. Most methods branch on the same stage tests: start_ride with no
 * waypoints string, start_ride with waypoints still pending, start_ride with all waypoints
 * cleared, the reached_destination flag "1", and a last case for the stages before pickup.
 */
public class VenderDriverLocatedActivity extends AppCompatActivity implements OnMapReadyCallback, SocketIOConnectionHelper.OnRideResponseListerner {
    /**
     * Root binding for the activity layout. Its root view also anchors most error messages shown
     * by the socket reply handlers.
     */
    ActivityVenderDriverLocatedBinding binding;
    /**
     * Rebuilt each time the reached-pickup confirmation dialog opens, so it always refers to the
     * dialog on screen now.
     */
    DialogClientlocatedBinding bindingDialogClientLocated;
    private MyPref myPref;
    Unbinder unbinder;
    /**
     * Request codes for the three OTP screen launches. onActivityResult tells them apart:
     * OTP_VERIFY clears a waypoint, OTP_VERIFY_START starts the ride and OTP_VERIFY_END ends it.
     */
    private final int OTP_VERIFY = 1310;
    private final int OTP_VERIFY_START = 1311;
    private final int OTP_VERIFY_END = 1312;

    /**
     * The ride this screen acts on. Every successful socket reply replaces it as a whole, so later
     * stage tests read the server's latest view. getIntentData sets it first, and almost every
     * other method assumes it is non-null.
     */
    private RideModel rideData;
    DialogCancelRideBinding dialogCancelRideBinding;

    private GoogleMap gMap;
    private String mainDist;
    private String mainDur;

    /**
     * rideData must be read from the intent before setUpGoogleMap, because onMapReady chooses the
     * route from it. Without a stored position yet, lastDirectionLat/Lng stay at 0,0.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vender_driver_located);
        unbinder = ButterKnife.bind(this);
        // The cached preference store is created before getIntentData, because the status dialogs
        // and the map callbacks that follow read positions through it.
        myPref = getMyPref();
        getIntentData();
        Utility.setStatusBarColor(this, Color.WHITE);
        Utility.setStatusBarWhite(binding.getRoot());
        // The cancel reasons are fetched here, well before the cancel dialog can open, because
        // showCancelRide only reads the cached copy and never calls the API itself.
        loadCancelReasons();
        setUpGoogleMap();
        // addMarkerWithNavigate needs both gMap and carBitmap. The map and the bitmap load on
        // their own schedules, so the car is drawn by whichever of onMapReady and the Glide
        // callback finishes last.
        loadBitmap();
        // LAT and LAG hold the last known position as strings. Seeding the last route origin with
        // them makes the first location broadcast measure its 50 m re-route distance from there
        // instead of from 0,0.
        if (StringUtils.isNotEmpty(getMyPref().getData(MyPref.Keys.LAT))) {
            lastDirectionLat = Double.parseDouble(getMyPref().getData(MyPref.Keys.LAT));
            lastDirectionLng = Double.parseDouble(getMyPref().getData(MyPref.Keys.LAG));
        }
    }

    private void loadBitmap() {
        // A non-empty vehicle image URL is loaded through Glide with full disk caching. With no
        // URL, the bundled car icon is used at once.
        if (new MyPref(this).getData(MyPref.Keys.VEH_IMAGES).length() > 0) {
            Glide.with(this)
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .load(new MyPref(this).getData(MyPref.Keys.VEH_IMAGES))
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            try {
                                // The downloaded image is drawn at 85% of its size. The car is
                                // then placed at the stored position. If the map is not ready yet,
                                // addMarkerWithNavigate does nothing and onMapReady places the car
                                // later. An empty or unparsable stored position throws, and the
                                // catch only logs it.
                                carBitmap = getResizedBitmap(resource, 0.85);
                                String latString = getMyPref().getData(MyPref.Keys.LAT);
                                String lngString = getMyPref().getData(MyPref.Keys.LAG);
                                addMarkerWithNavigate(Double.parseDouble(latString), Double.parseDouble(lngString));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            // When the download fails, the bundled car_icon takes its place, so a
                            // car marker still appears at the stored position.
                            super.onLoadFailed(errorDrawable);
                            try {
                                carBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.car_icon);
                                String latString = getMyPref().getData(MyPref.Keys.LAT);
                                String lngString = getMyPref().getData(MyPref.Keys.LAG);
                                addMarkerWithNavigate(Double.parseDouble(latString), Double.parseDouble(lngString));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } else {
            carBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.car_icon);
        }
    }

    /**
     * Scales both sides by the same factor. Example: 200×100 at 0.85 gives 170×85, with scale
     * factors 170/200 and 85/100. The source bitmap stays as it is, since Glide may hand it out
     * again from its cache. If reading the size or creating the copy throws, the original is
     * returned.
     */
    public Bitmap getResizedBitmap(Bitmap image, double bitmapScaleWidth) {
        int width = 0;
        int height = 0;
        try {
            width = image.getWidth();
            height = image.getHeight();
        } catch (Exception e) {
            e.printStackTrace();
            return image;
        }
        // The int cast truncates. A width of 201 at 0.85 gives 170.85, which becomes 170.
        int newWidth = (int) (width * bitmapScaleWidth);
        int newHeight = (int) (height * bitmapScaleWidth);
        // The ratios are worked out again from the truncated sizes, so the matrix scales the
        // source to exactly newWidth by newHeight.
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        try {
            Matrix matrix = new Matrix();
            matrix.postScale(scaleWidth, scaleHeight);
            // Passing false for the filter skips bilinear filtering, which makes the copy quicker
            // at the cost of smoother edges.
            Bitmap resizedBitmap = Bitmap.createBitmap(image, 0, 0, width, height, matrix, false);
            return resizedBitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return image;
    }

    /**
     * Creates the store lazily, so callbacks that may run before onCreate's assignment still get a
     * usable instance.
     */
    private MyPref getMyPref() {
        if (myPref == null) myPref = new MyPref(this);
        return myPref;
    }

    /**
     * Opens a turn-by-turn app through a chooser, from the stored position to the target for the
     * ride's stage. During start_ride the target is the drop point, with any remaining waypoints
     * added as stops; every other status uses the pickup point. The branches repeat the stage
     * tests of showData so that navigation points at the stop the button refers to.
     */
    @OnClick(R.id.iv_navigation)
    public void startNavigation() {
        String lat = new MyPref(this).getData(MyPref.Keys.LAT);
        String lng = new MyPref(this).getData(MyPref.Keys.LAG);

        String destinationlat = "";
        String destinationlng = "";
        StringBuilder waypointsData = new StringBuilder();

        if (rideData.getRide_status().equals(RideStatus.start_ride.NAME) && !StringUtils.isNotEmpty(rideData.getWaypoints())) {
            destinationlat = rideData.getDropLatitude();
            destinationlng = rideData.getDropLongitude();
        } else if (rideData.getRide_status().equals(RideStatus.start_ride.NAME) && StringUtils.isNotEmpty(rideData.getWaypoints()) && rideData.getLastAvailableWaypoints().size() > 0) {
            List<LatLng> waypointsLatLng = new ArrayList<>();
            destinationlat = rideData.getDropLatitude();
            destinationlng = rideData.getDropLongitude();
            if (rideData.getLastAvailableWaypoints().size() > 0) {
                // The stop list begins as "to:", and each later stop gets a "+to:" prefix. Two
                // stops at (1,2) and (3,4) give "to:1,2+to:3,4".
                waypointsData = new StringBuilder("to:");
            }
            for (int i = 0; i < rideData.getLastAvailableWaypoints().size(); i++) {
                waypointsLatLng.add(new LatLng(Double.parseDouble(rideData.getLastAvailableWaypoints().get(i).getLatitude()), Double.parseDouble(rideData.getLastAvailableWaypoints().get(i).getLongitude())));
                if (!waypointsData.toString().equals("to:")) {
                    waypointsData.append("+to:");
                }
                waypointsData.append(rideData.getLastAvailableWaypoints().get(i).getLatitude());
                waypointsData.append(",");
                waypointsData.append(rideData.getLastAvailableWaypoints().get(i).getLongitude());
            }
            if (waypointsLatLng.size() > 0 && !StringUtils.isNotEmpty(waypointsData)) {
                destinationlat = "" + waypointsLatLng.get(0).latitude;
                destinationlng = "" + waypointsLatLng.get(0).longitude;
            }
        } else if (rideData.getRide_status().equals(RideStatus.start_ride.NAME) && StringUtils.isNotEmpty(rideData.getWaypoints()) && rideData.getLastAvailableWaypoints().size() == 0) {
            destinationlat = rideData.getDropLatitude();
            destinationlng = rideData.getDropLongitude();
        } else {
            destinationlat = rideData.getPickupLatitude();
            destinationlng = rideData.getPickupLongitude();
        }
        // When stops exist, they are appended after the drop coordinates with "+". With drop point
        // D and the stops above, daddr reads "D.lat,D.lng+to:1,2+to:3,4".
        if (StringUtils.isNotEmpty(waypointsData)) {
            String uri = "http://maps.google.com/maps?f=d&hl=en&saddr=" + lat + "," + lng + "&daddr=" + destinationlat + "," + destinationlng + "+" + waypointsData;
            Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
            // createChooser makes the driver pick a maps app every time instead of using a saved
            // default.
            startActivity(Intent.createChooser(intent, "Select an application"));
        } else {
            String uri = "http://maps.google.com/maps?f=d&hl=en&saddr=" + lat + "," + lng + "&daddr=" + destinationlat + "," + destinationlng;
            Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
            startActivity(Intent.createChooser(intent, "Select an application"));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Location updates are only received while the screen is in the foreground; onPause
        // unregisters the receiver. Fixes that arrive while the screen is paused are lost, and the
        // car jumps to the next broadcast after resume.
        LocalBroadcastManager.getInstance(this).registerReceiver(onLocationChangeReceiver, new IntentFilter("location_update"));
        ((AppClass) getApplication()).setOnRideResponseListerner(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(onLocationChangeReceiver);
    }

    private void getIntentData() {
        // The "data" extra must hold a serialized RideModel. A missing extra fails on the next
        // line. The status chooses the flow: no status, pending or accepted first ask the driver
        // to go to the pickup point; the in-progress statuses just show the ride; end_ride goes
        // straight to the summary. Any other status leaves the screen without a dialog or ride
        // details.
        rideData = (RideModel) getIntent().getSerializableExtra("data");
        if (rideData.getRide_status() == null || rideData.getRide_status().length() == 0) {
            // The prompt can't be dismissed by tapping outside it. OK sends out_for_pickup, and
            // "go back" closes the screen, so the driver can't reach the map with an unconfirmed
            // ride.
            askGoingToPickup(getString(R.string.are_you_sure_you_are_going_to_pickup_place));
            showData(rideData);
        } else if (rideData.getRide_status().equals(RideStatus.pending.NAME)) {
            askGoingToPickup(getString(R.string.are_you_sure_you_are_going_to_pickup_place));
            showData(rideData);
        } else if (rideData.getRide_status().equals(RideStatus.accepted.NAME)) {
            askGoingToPickup(getString(R.string.are_you_sure_you_are_going_to_pickup_place));
            showData(rideData);
        } else if (rideData.getRide_status().equals(RideStatus.out_for_pickup.NAME) ||
                rideData.getRide_status().equals(RideStatus.reached_pickup_location.NAME) ||
                rideData.getRide_status().equals(RideStatus.start_ride.NAME) ||
                rideData.getRide_status().equals(RideStatus.reached_destination.NAME)) {
            showData(rideData);
        } else if (rideData.getRide_status().equals(RideStatus.end_ride.NAME)) {
            // A ride that has already ended skips this screen. The summary opens and this activity
            // finishes before the map is set up.
            startActivity(new Intent(this, RideSummaryVenderActivity.class).putExtra("data", rideData));
            finish();
        }
    }

    /**
     * Chooses the name and photo of the person at the next stop, the booking type label and the
     * main button's text. A stop's attention name or contact person name replaces the rider's name
     * and shows a placeholder image; without one, the rider's own name and profile picture are
     * used. Nothing is shown when the ride or its user is null.
     */
    private void showData(RideModel ride) {
        if (ride != null && ride.getUser() != null) {
            // At the pickup point, the source location's attention name is shown if it has one.
            if (ride.getRide_status().equals(RideStatus.reached_pickup_location.NAME)) {
                if (StringUtils.isNotEmpty(rideData.getSource_location_attnName())) {
                    binding.txtDriverlocatedactivityUsername.setText(rideData.getSource_location_attnName());
                    binding.imgDriverlocatedactivityUserdp.setImageResource(R.drawable.place_holder);
                } else {
                    binding.txtDriverlocatedactivityUsername.setText(ride.getUser().getFirst_name() + " " + ride.getUser().getLast_name());
                    Utility.loadImage(this, ride.getUser().getProfile_pic(), binding.imgDriverlocatedactivityUserdp);
                }
            } else if (ride.getRide_status().equals(RideStatus.start_ride.NAME) && !StringUtils.isNotEmpty(ride.getWaypoints()) && !ride.getReached_destination().equals("1")) {
                if (StringUtils.isNotEmpty(rideData.getDestination_location_attnName())) {
                    binding.txtDriverlocatedactivityUsername.setText(rideData.getDestination_location_attnName());
                    binding.imgDriverlocatedactivityUserdp.setImageResource(R.drawable.place_holder);
                } else {
                    binding.txtDriverlocatedactivityUsername.setText(ride.getUser().getFirst_name() + " " + ride.getUser().getLast_name());
                    Utility.loadImage(this, ride.getUser().getProfile_pic(), binding.imgDriverlocatedactivityUserdp);
                }
            } else if (ride.getRide_status().equals(RideStatus.start_ride.NAME) && StringUtils.isNotEmpty(ride.getWaypoints()) && ride.getLastAvailableWaypoints().size() > 0) {
                WayPoints waypoints = rideData.getLastAvailableWaypoint();
                if (waypoints != null && StringUtils.isNotEmpty(waypoints.getContact_person_name())) {
                    binding.txtDriverlocatedactivityUsername.setText(waypoints.getContact_person_name());
                    binding.imgDriverlocatedactivityUserdp.setImageResource(R.drawable.place_holder);
                } else {
                    binding.txtDriverlocatedactivityUsername.setText(ride.getUser().getFirst_name() + " " + ride.getUser().getLast_name());
                    Utility.loadImage(this, ride.getUser().getProfile_pic(), binding.imgDriverlocatedactivityUserdp);
                }
            } else if (ride.getRide_status().equals(RideStatus.start_ride.NAME) && StringUtils.isNotEmpty(ride.getWaypoints()) && ride.getLastAvailableWaypoints().size() == 0 && !ride.getReached_destination().equals("1")) {
                if (StringUtils.isNotEmpty(rideData.getDestination_location_attnName())) {
                    binding.txtDriverlocatedactivityUsername.setText(rideData.getDestination_location_attnName());
                    binding.imgDriverlocatedactivityUserdp.setImageResource(R.drawable.place_holder);
                } else {
                    binding.txtDriverlocatedactivityUsername.setText(ride.getUser().getFirst_name() + " " + ride.getUser().getLast_name());
                    Utility.loadImage(this, ride.getUser().getProfile_pic(), binding.imgDriverlocatedactivityUserdp);
                }
            } else if (ride.getRide_status().equals(RideStatus.start_ride.NAME) && ride.getReached_destination().equals("1")) {
                if (StringUtils.isNotEmpty(rideData.getDestination_location_attnName())) {
                    binding.txtDriverlocatedactivityUsername.setText(rideData.getDestination_location_attnName());
                    binding.imgDriverlocatedactivityUserdp.setImageResource(R.drawable.place_holder);
                } else {
                    binding.txtDriverlocatedactivityUsername.setText(ride.getUser().getFirst_name() + " " + ride.getUser().getLast_name());
                    Utility.loadImage(this, ride.getUser().getProfile_pic(), binding.imgDriverlocatedactivityUserdp);
                }
            } else if (ride.getRide_status().equals(RideStatus.reached_destination.NAME)) {
                if (StringUtils.isNotEmpty(rideData.getDestination_location_attnName())) {
                    binding.txtDriverlocatedactivityUsername.setText(rideData.getDestination_location_attnName());
                    binding.imgDriverlocatedactivityUserdp.setImageResource(R.drawable.place_holder);
                } else {
                    binding.txtDriverlocatedactivityUsername.setText(ride.getUser().getFirst_name() + " " + ride.getUser().getLast_name());
                    Utility.loadImage(this, ride.getUser().getProfile_pic(), binding.imgDriverlocatedactivityUserdp);
                }
            } else {
                binding.txtDriverlocatedactivityUsername.setText(ride.getUser().getFirst_name() + " " + ride.getUser().getLast_name());
                Utility.loadImage(this, ride.getUser().getProfile_pic(), binding.imgDriverlocatedactivityUserdp);
            }

            // The ride type is checked against four known names. Any other value is labelled as an
            // outside ride.
            if (ride.getRide_type().equals(RideType.RideNow.NAME)) {
                binding.txtDriverlocatedactivityBookingtypeValue.setText(getString(R.string.ride_now));
            } else if (ride.getRide_type().equals(RideType.RideLater.NAME)) {
                binding.txtDriverlocatedactivityBookingtypeValue.setText(getString(R.string.ride_later));

            } else if (ride.getRide_type().equals(RideType.RentalRide.NAME)) {
                binding.txtDriverlocatedactivityBookingtypeValue.setText(getString(R.string.rental_ride));
            } else if (ride.getRide_type().equals(RideType.Vendor.NAME)) {
                binding.txtDriverlocatedactivityBookingtypeValue.setText(getString(R.string.vender));
            } else {
                binding.txtDriverlocatedactivityBookingtypeValue.setText(getString(R.string.out_side_ride));
            }

            // The button's label tracks what openClientLocatedDialog will do on a tap: start ride,
            // reach destination, clear waypoint or end ride. For pending, accepted and
            // out_for_pickup no branch matches, and the label set in the layout stays.
            if (ride.getRide_status().equals(RideStatus.reached_pickup_location.NAME)) {
                binding.btnDriverlocatedactivtyClientlocated.setText(getString(R.string.start_ride));
            } else if (ride.getRide_status().equals(RideStatus.start_ride.NAME) && !StringUtils.isNotEmpty(ride.getWaypoints()) && !ride.getReached_destination().equals("1")) {
                binding.btnDriverlocatedactivtyClientlocated.setText(getString(R.string.reach_destination));

            } else if (ride.getRide_status().equals(RideStatus.start_ride.NAME) && StringUtils.isNotEmpty(ride.getWaypoints()) && ride.getLastAvailableWaypoints().size() > 0) {
                binding.btnDriverlocatedactivtyClientlocated.setText(getString(R.string.clear_waypoint));
            } else if (ride.getRide_status().equals(RideStatus.start_ride.NAME) && StringUtils.isNotEmpty(ride.getWaypoints()) && ride.getLastAvailableWaypoints().size() == 0 && !ride.getReached_destination().equals("1")) {
                binding.btnDriverlocatedactivtyClientlocated.setText(getString(R.string.reach_destination));
            } else if (ride.getRide_status().equals(RideStatus.start_ride.NAME) && ride.getReached_destination().equals("1")) {
                binding.btnDriverlocatedactivtyClientlocated.setText(getString(R.string.end_ride));
            } else if (ride.getRide_status().equals(RideStatus.reached_destination.NAME)) {
                binding.btnDriverlocatedactivtyClientlocated.setText(getString(R.string.end_ride));
            }
        }
    }

    /**
     * Asks for CALL_PHONE through a bottom sheet and, once it is granted, calls the contact for
     * the current stage. A denial does nothing. Any exception while building or showing the sheet
     * is caught and logged.
     */
    @OnClick(R.id.activity_driver_ride_tv_call)
    public void callClick() {
        try {
            new BottomSheetPermissionFragment(this, new BottomSheetPermissionFragment.OnPermissionResult() {
                @Override
                public void onPermissionAllowed() {
                    Intent callIntent = new Intent(Intent.ACTION_CALL);
                    String contactNumber = "";
                    // The same stage tests as showData pick the number, so the call reaches the
                    // person whose name is on screen. For the stages before pickup no branch
                    // matches and contactNumber stays empty.
                    if (rideData.getRide_status().equals(RideStatus.reached_pickup_location.NAME)) {
                        contactNumber = rideData.getSource_location_mobile();
                    } else if (rideData.getRide_status().equals(RideStatus.start_ride.NAME) && !StringUtils.isNotEmpty(rideData.getWaypoints()) && !rideData.getReached_destination().equals("1")) {
                        contactNumber = rideData.getDestination_location_mobile();
                    } else if (rideData.getRide_status().equals(RideStatus.start_ride.NAME) && StringUtils.isNotEmpty(rideData.getWaypoints()) && rideData.getLastAvailableWaypoints().size() > 0) {
                        contactNumber = rideData.getLastAvailableWaypoint().getMobile_number();
                    } else if (rideData.getRide_status().equals(RideStatus.start_ride.NAME) && StringUtils.isNotEmpty(rideData.getWaypoints()) && rideData.getLastAvailableWaypoints().size() == 0 && !rideData.getReached_destination().equals("1")) {
                        contactNumber = rideData.getDestination_location_mobile();
                    } else if (rideData.getRide_status().equals(RideStatus.start_ride.NAME) && rideData.getReached_destination().equals("1")) {
                        contactNumber = rideData.getDestination_location_mobile();
                    } else if (rideData.getRide_status().equals(RideStatus.reached_destination.NAME)) {
                        contactNumber = rideData.getDestination_location_mobile();
                    }

                    if (StringUtils.isNotEmpty(contactNumber)) {
                        callIntent.setData(Uri.parse("tel:" + contactNumber));
                    } else {
                        // An empty stage number falls back to the rider, with the ISD code and
                        // mobile number joined directly. Code 44 and number 123 give "tel:44123".
                        callIntent.setData(Uri.parse("tel:" + rideData.getUser().getIsd_code() + "" + rideData.getUser().getMobile_no()));
                    }
                    startActivity(callIntent);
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

    @OnClick(R.id.ll_view_routes)
    public void routeClick() {
        // The dialog gets the current rideData, so routes opened after a stage change reflect the
        // latest server reply.
        RoutesDialog routesDialog = new RoutesDialog(this, rideData);
        routesDialog.show();
    }

    /**
     * Handles the main button, with the same stage tests as showData. Before pickup, a
     * confirmation sends reached_pickup_location. At pickup, the OTP screen opens with type
     * "source". During start_ride it opens the reach-destination dialog, the waypoint OTP screen
     * or the end-ride dialog, depending on the waypoints and the reached flag.
     */
    @OnClick(R.id.btn_driverlocatedactivty_clientlocated)
    void openClientLocatedDialog() {
        if (rideData.getRide_status().equals(RideStatus.accepted.NAME) || rideData.getRide_status().equals(RideStatus.pending.NAME) || rideData.getRide_status().equals(RideStatus.out_for_pickup.NAME)) {

            bindingDialogClientLocated = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_clientlocated, null, false);
            Context themedContext = new ContextThemeWrapper(this, R.style.Theme_AlertDialog);
            Dialog dialog = new Dialog(themedContext);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(bindingDialogClientLocated.getRoot());
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(dialog.getWindow().getAttributes());
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setAttributes(lp);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            Utility.loadImage(this, rideData.getUser().getProfile_pic(), bindingDialogClientLocated.imgDialogclientocationUserdp);

            // Yes sends the ride id and vendor as JSON over the socket. The reply callback may run
            // off the main thread, so it posts to the UI thread. The dialog closes only on
            // success; after an error it stays open so the driver can try again.
            bindingDialogClientLocated.btnDialogclientlocatedYes.setOnClickListener(v -> {
                if (Utility.isInternetAvailable(this)) {
                    RideIdModel rideIdModel = new RideIdModel();
                    rideIdModel.setRide_id(rideData.getRide_id());
                    rideIdModel.setVendor(rideData.getVendor());
                    ((AppClass) getApplication()).setEmitData(SocketEmitType.reached_pickup_location, new Gson().toJson(rideIdModel, RideIdModel.class), (eventName, args) -> {
                        runOnUiThread(() -> {
                            RideModelResponse response = new Gson().fromJson(args.toString(), RideModelResponse.class);
                            if (response.isStatus() && response.getRide() != null) {
                                rideData = response.getRide();
                                dialog.dismiss();
                                showData(rideData);
                            } else {
                                Utility.showErrorMessage(binding.getRoot(), response.getErrors());
                            }
                        });
                    });
                } else {
                    Utility.showErrorMessage(binding.getRoot(), getString(R.string.no_internet_connection));
                }
            });
            bindingDialogClientLocated.btnDialogclientlocatedNo.setOnClickListener(v -> dialog.dismiss());
            dialog.show();
        } else if (rideData.getRide_status().equals(RideStatus.reached_pickup_location.NAME)) {

            Intent otpIntent = new Intent(this, OtpVerifyForClearWaypointsScreenActivity.class)
                    .putExtra("id", rideData.getRide_id())
                    .putExtra("type", "source");
            // The start_ride emit is sent only after the OTP screen returns RESULT_OK, through the
            // OTP_VERIFY_START branch of onActivityResult.
            startActivityForResult(otpIntent, OTP_VERIFY_START);

        } else if (rideData.getRide_status().equals(RideStatus.start_ride.NAME) && !StringUtils.isNotEmpty(rideData.getWaypoints()) && !rideData.getReached_destination().equals("1")) {
            reachDestination();
        } else if (rideData.getRide_status().equals(RideStatus.start_ride.NAME) && StringUtils.isNotEmpty(rideData.getWaypoints()) && rideData.getLastAvailableWaypoints().size() > 0) {
            Intent otpIntent = new Intent(this, OtpVerifyForClearWaypointsScreenActivity.class)
                    .putExtra("id", rideData.getRide_id())
                    .putExtra("wid", rideData.getLastAvailableWaypoint().getWaypoints_id());
            // The OTP_VERIFY result clears, in onActivityResult, the waypoint returned by
            // getLastAvailableWaypoint.
            startActivityForResult(otpIntent, OTP_VERIFY);
        } else if (rideData.getRide_status().equals(RideStatus.start_ride.NAME) && StringUtils.isNotEmpty(rideData.getWaypoints()) && rideData.getLastAvailableWaypoints().size() == 0 && !rideData.getReached_destination().equals("1")) {
            reachDestination();
        } else if (rideData.getRide_status().equals(RideStatus.start_ride.NAME) && rideData.getReached_destination().equals("1")) {
            endRide();
        } else if (rideData.getRide_status().equals(RideStatus.reached_destination.NAME)) {
            endRide();
        }
    }

    DialogEndrideBinding dialogEndrideBinding;

    /**
     * Confirms ending the ride. Yes opens the OTP screen with type "destination" under
     * OTP_VERIFY_END and closes the dialog at once; end_ride itself is sent from onActivityResult.
     */
    private void endRide() {
        dialogEndrideBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_endride, null, false);
        Context themedContext = new ContextThemeWrapper(this, R.style.Theme_AlertDialog);
        Dialog dialog = new Dialog(themedContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogEndrideBinding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Utility.loadImage(this, rideData.getUser().getProfile_pic(), dialogEndrideBinding.imgDialogendrideUserdp);
        dialogEndrideBinding.btnDialogendrideYes.setOnClickListener(v -> {
            Intent otpIntent = new Intent(this, OtpVerifyForClearWaypointsScreenActivity.class)
                    .putExtra("id", rideData.getRide_id())
                    .putExtra("type", "destination");
            startActivityForResult(otpIntent, OTP_VERIFY_END);
            dialog.dismiss();
        });
        dialogEndrideBinding.btnDialogendrideNo.setOnClickListener(v -> {
            // No only logs the distance and duration that an end would report, then closes the
            // dialog. Nothing is sent and no stored value changes.
            Logger.i("Toto App : Distance " + rideDistance(rideData));
            Logger.i("Toto App : Duration " + rideTime(rideData));
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Reuses the end-ride layout with its title and text swapped. Yes sends reached_destination,
     * and on success the reply sets the reached flag, so the button becomes end ride.
     */
    private void reachDestination() {
        dialogEndrideBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_endride, null, false);
        Context themedContext = new ContextThemeWrapper(this, R.style.Theme_AlertDialog);
        Dialog dialog = new Dialog(themedContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogEndrideBinding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Utility.loadImage(this, rideData.getUser().getProfile_pic(), dialogEndrideBinding.imgDialogendrideUserdp);
        dialogEndrideBinding.txtDialogendrideText.setText(getString(R.string.are_you_sure_you_reached_destination));
        dialogEndrideBinding.txtDialogendrideTitle.setText(getString(R.string.reach_destination));
        dialogEndrideBinding.btnDialogendrideYes.setOnClickListener(v -> {
            RideIdModel rideIdModel = new RideIdModel();
            rideIdModel.setRide_id(rideData.getRide_id());
            rideIdModel.setVendor(rideData.getVendor());
            // The connection is checked before the emit. Without one, an error shows and the
            // dialog stays open.
            if (Utility.isInternetAvailable(this)) {
                ((AppClass) getApplication()).setEmitData(SocketEmitType.reached_destination, new Gson().toJson(rideIdModel, RideIdModel.class), (eventName, args) -> {
                    runOnUiThread(() -> {
                        RideModelResponse response = new Gson().fromJson(args.toString(), RideModelResponse.class);
                        if (response.isStatus() && response.getRide() != null) {
                            rideData = response.getRide();
                            dialog.dismiss();
                            // Every pin is taken off the map before showData, and the drop pin is
                            // added again. The map then shows only the destination, and
                            // showDropLocation fetches a fresh route to it.
                            for (int i = 0; i < markerPlaces.size(); i++) {
                                markerPlaces.get(i).remove();
                            }
                            showData(rideData);
                            showDropLocation(rideData.getDropLatitude(), rideData.getDropLongitude(), rideData.getDropLocation());
                        } else {
                            Utility.showErrorMessage(binding.getRoot(), response.getErrors());
                        }
                    });
                });

            } else {
                Utility.showErrorMessage(binding.getRoot(), getString(R.string.no_internet_connection));
            }
        });
        dialogEndrideBinding.btnDialogendrideNo.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Reports the ride's duration in minutes, measured from the RIDE_TIME milliseconds saved when
     * the ride started. A start of 1,000,000 ms and a current time of 1,750,000 ms differ by
     * 750,000 ms, which gives 12 after integer division. When the result is 0, or no start time is
     * stored, or parsing fails, the server's duration from getRideDuration is returned.
     */
    private String rideTime(RideModel ride) {
        if (StringUtils.isNotEmpty(getMyPref().getData(MyPref.Keys.RIDE_TIME))) {
            try {
                long oldTime = Long.parseLong(getMyPref().getData(MyPref.Keys.RIDE_TIME));
                long newtime = System.currentTimeMillis();
                long diffInMilli = newtime - oldTime;
                long mins = Math.abs(diffInMilli / (60 * 1000));
                if (mins > 0) {
                    return "" + mins;
                } else {
                    return getRideDuration(ride);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            return getRideDuration(ride);
        }
        return getRideDuration(ride);
    }

    /**
     * Rental rides take their duration from the fare's hour data. Every other ride type uses
     * ride_duration.
     */
    private String getRideDuration(RideModel ride) {
        if (ride.getRide_type().equals(RideType.RentalRide.NAME)) {
            return ride.getFaresHourData();
        } else {
            return ride.getRide_duration();
        }
    }

    private double calExtraTimeCharge(String startDate, String endDate, String freeHours, String extraHour) {
        Calendar calendarDate1 = DateUtils.getCalendarFromDate("yyyy-MM-dd HH:mm:ss", startDate);
        Calendar calendarDate2 = DateUtils.getCalendarFromDate("yyyy-MM-dd HH:mm:ss", endDate);
        if (calendarDate1 != null && calendarDate2 != null) {
            long diffInMilli = calendarDate2.getTimeInMillis() - calendarDate1.getTimeInMillis();
            long mins = Math.abs(diffInMilli / (60 * 1000));
            if (mins > Long.parseLong(freeHours)) {
                return 0;
            } else {
                long finalTime = (Long.parseLong(freeHours) - mins);
                return finalTime * (Double.parseDouble(extraHour) / 60);
            }
        }
        return 0;
    }

    private double calExtraKMCharge(String availableKM, String freeKMData, String extraKMCharge) {
        if (Double.parseDouble(availableKM) >= Double.parseDouble(freeKMData)) {
            return 0;
        } else {
            return ((Double.parseDouble(freeKMData) - Double.parseDouble(availableKM)) / 1000) * Double.parseDouble(extraKMCharge);
        }
    }

    private double getNightCharge(String startDate, String endDate, String fareNightCharges) {
        Calendar calendarDate1 = DateUtils.getCalendarFromDate("yyyy-MM-dd HH:mm:ss", startDate);
        Calendar calendarDate2 = DateUtils.getCalendarFromDate("yyyy-MM-dd HH:mm:ss", endDate);
        int totalHours = 0;
        Calendar lastHour = Calendar.getInstance();
        if (calendarDate1 != null && calendarDate2 != null) {
            while (calendarDate1.before(calendarDate2)) {
                if (calendarDate1.get(Calendar.HOUR_OF_DAY) < 6) {
                    if (lastHour != calendarDate1) {
                        totalHours = totalHours + 1;
                        lastHour = calendarDate1;
                    }
                }
                calendarDate1.add(Calendar.HOUR_OF_DAY, 1);
            }

        }
        return totalHours * Double.parseDouble(fareNightCharges);
    }

    /**
     * When RIDE_DISTANCE holds a value, the straight-line distance in metres from the ride's start
     * point to the current position is added to it through getLatestDistance. The larger of that
     * total and the server distance is returned. With 1200 stored, 300 measured and a server value
     * of "900", the result is "1500.0". An empty RIDE_DISTANCE, or any parse failure, returns the
     * server distance.
     */
    private String rideDistance(RideModel ride) {
        if (StringUtils.isNotEmpty(getMyPref().getData(MyPref.Keys.RIDE_DISTANCE))) {
            try {
                String lat1String = getMyPref().getData(MyPref.Keys.RIDE_LAST_LAT_LOCATION);
                String lng1String = getMyPref().getData(MyPref.Keys.RIDE_LAST_LANG_LOCATION);

                String latString = getMyPref().getData(MyPref.Keys.LAT);
                String lngString = getMyPref().getData(MyPref.Keys.LAG);

                Location location1 = new Location("start");
                location1.setLatitude(Double.parseDouble(lat1String));
                location1.setLongitude(Double.parseDouble(lng1String));

                Location location2 = new Location("end");
                location2.setLatitude(Double.parseDouble(latString));
                location2.setLongitude(Double.parseDouble(lngString));
                // Location.distanceTo gives metres along the earth's surface between the two
                // fixes, not the distance actually driven.
                double dist = Double.parseDouble(getLatestDistance(location1.distanceTo(location2)));
                if (dist > Double.parseDouble(getRideDistance(ride))) {
                    return "" + dist;
                } else {
                    return getRideDistance(ride);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            return getRideDistance(ride);
        }
        return getRideDistance(ride);
    }

    /**
     * Rental rides use the fare's kilometre data as the distance. Other rides use ride_distance.
     */
    private String getRideDistance(RideModel ride) {
        if (ride.getRide_type().equals(RideType.RentalRide.NAME)) {
            return ride.getFaresKMData();
        } else {
            return ride.getRide_distance();
        }
    }

    /**
     * Adds the measured metres to the stored running distance. An empty or unparsable stored value
     * falls back to the measured distance alone, as a string.
     */
    private String getLatestDistance(double currentDistance) {
        try {
            String distance = getMyPref().getData(MyPref.Keys.RIDE_DISTANCE);
            if (StringUtils.isNotEmpty(distance)) {
                return String.valueOf(Double.parseDouble(distance) + currentDistance);
            } else {
                return "" + currentDistance;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "" + currentDistance;
    }

    /**
     * Reasons come from the copy cached by loadCancelReasons at start-up. If none were cached, a
     * single "Other" entry is offered. Success closes this screen.
     */
    @OnClick(R.id.btn_driverlocatedactivty_cancelride)
    void showCancelRide() {
        dialogCancelRideBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_cancel_ride, null, false);
        Context themedContext = new ContextThemeWrapper(this, R.style.Theme_AlertDialog);
        Dialog dialog = new Dialog(themedContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogCancelRideBinding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        List<CancelReasonHelper> list = new ArrayList<>();
        CancelReason cancelReason = getMyPref().getCancelReasonData();
        if (cancelReason != null && cancelReason.getReasons() != null) {
            for (int i = 0; i < cancelReason.getReasons().size(); i++) {
                list.add(new CancelReasonHelper(cancelReason.getReasons().get(i), false));
            }
        }
        if (list.size() == 0) {
            list.add(new CancelReasonHelper("Other", false));
        }

        // The adapter's click callback does nothing. The Done handler reads the selection back
        // from each helper's isChecked flag, so the adapter has to update those flags when a
        // reason is tapped.
        dialogCancelRideBinding.dialogLayoutRv.setLayoutManager(new LinearLayoutManager(this));
        dialogCancelRideBinding.dialogLayoutRv.setAdapter(new CancelReasonAdapter(this, list, v -> {
        }));

        dialogCancelRideBinding.dialogLayoutTvDone.setOnClickListener(v -> {
            RideCancelModel cancelRideModel = new RideCancelModel();
            boolean selectedReason = false;
            // The first checked reason in list order is sent, and any later checked ones are
            // ignored.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isChecked()) {
                    selectedReason = true;
                    cancelRideModel.setCancel_reason(list.get(i).getName());
                    break;
                }
            }
            if (!selectedReason) {
                Utility.showErrorMessage(dialogCancelRideBinding.getRoot(), getString(R.string.please_select_reason));
                return;
            }
            cancelRideModel.setRide_id(rideData.getRide_id());
            cancelRideModel.setVendor(rideData.getVendor());
            if (Utility.isInternetAvailable(this)) {
                ((AppClass) getApplication()).setEmitData(SocketEmitType.cancel_ride, new Gson().toJson(cancelRideModel, RideCancelModel.class), (eventName, args) -> {
                    runOnUiThread(() -> {
                        RideModelResponse response = new Gson().fromJson(args.toString(), RideModelResponse.class);
                        // A successful cancel closes the dialog and the whole screen, since the
                        // ride can't go on.
                        if (response.isStatus() && response.getRide() != null) {
                            dialog.dismiss();
                            finish();
                        } else {
                            // Server errors are shown on the dialog's own root so that they appear
                            // above it, not behind it on the activity.
                            Utility.showErrorMessage(dialogCancelRideBinding.getRoot(), response.getErrors());
                        }
                    });
                });

            } else {
                Utility.showErrorMessage(binding.getRoot(), getString(R.string.no_internet_connection));
            }
        });
        dialogCancelRideBinding.dialogLayoutTvCancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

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
        // Releases the ButterKnife bindings made in onCreate, so the click handlers no longer
        // refer to this destroyed activity.
        unbinder.unbind();
    }

    private void setUpGoogleMap() {
        // The layout must contain a SupportMapFragment with id home_map; without it the next line
        // fails. onMapReady is called later, on the main thread.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.home_map);
        mapFragment.getMapAsync(this);
    }

    private void loadCancelReasons() {
        if (Utility.isInternetAvailable(this)) {
            ((AppClass) getApplication()).getApiTask().cancelReasonAPI(getMyPref().getUserData().getUser_id(), new ApiCallback<>(this, 14, new OnApiCallListerner() {
                @Override
                public void onSuccess(int apiCode, int code, Object result) {
                    if (result instanceof CancelReason) {
                        CancelReason cancelReasonData = (CancelReason) result;
                        getMyPref().setCancelReasonData(cancelReasonData);
                    }
                }

                @Override
                public void onError(int apiCode, int code, String message) {
                }
            }, false));
        }
    }

    /**
     * Keeps the map and draws the first route for the current stage from the stored position. The
     * four branches follow updateMapPath's stage rules but also place pins and frame the camera.
     * Nothing is drawn if no position is stored yet; location broadcasts and loadBitmap's callback
     * place the car later.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        gMap = googleMap;
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        String lat = getMyPref().getData(MyPref.Keys.LAT);
        String lng = getMyPref().getData(MyPref.Keys.LAG);
        if (StringUtils.isNotEmpty(lat) && StringUtils.isNotEmpty(lng)) {
            if (rideData != null) {
                if (StringUtils.isNotEmpty(rideData.getRide_status()) && rideData.getRide_status().equals(RideStatus.start_ride.NAME) && !StringUtils.isNotEmpty(rideData.getWaypoints())) {
                    new GetDirectionsResponse(this, new LatLng(Double.parseDouble(lat), Double.parseDouble(lng)), new LatLng(Double.parseDouble(rideData.getDropLatitude()), Double.parseDouble(rideData.getDropLongitude())), new OnGoogleMapEventListener() {
                        @Override
                        public void latlngList(PolylineOptions polylineOptions, List<LatLng> list) {
                            // The first successful route creates the shared polyline, and later
                            // results only change its points. This keeps a single route line on
                            // the map however many requests complete.
                            if (polylineOptions != null && list != null && list.size() > 0) {
                                if (lastPolyline == null) {
                                    lastPolyline = gMap.addPolyline(polylineOptions);
                                }
                                try {
                                    // Points are replaced after a one-second delay, with the path
                                    // simplified at a tolerance of 1. If posting the delayed task
                                    // throws, the unsimplified list is used instead.
                                    new Handler().postDelayed(() -> lastPolyline.setPoints(PolyUtil.simplify(list, 1)), 1000);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    new Handler().postDelayed(() -> {
                                        lastPolyline.setPoints(list);
                                    }, 1000);
                                }
                            } else {
                                Utility.showErrorMessage(binding.getRoot(), getString(R.string.no_route_found));
                            }
                        }

                        @Override
                        public void getDuration(JSONObject durationObject, JSONObject distanceObject) {
                            try {
                                if (lastPolyline != null) {
                                    List<LatLng> list = new ArrayList<>();
                                    list.add(new LatLng(Double.parseDouble(lat), Double.parseDouble(lng)));
                                    list.add(new LatLng(Double.parseDouble(rideData.getDropLatitude()), Double.parseDouble(rideData.getDropLongitude())));
                                    // The camera is framed on the current position and the drop
                                    // point, and zoomRoute then moves the car as well. Both paths
                                    // of the polyline check build the same two-point list.
                                    zoomRoute(list);
                                } else {
                                    List<LatLng> list = new ArrayList<>();
                                    list.add(new LatLng(Double.parseDouble(lat), Double.parseDouble(lng)));
                                    list.add(new LatLng(Double.parseDouble(rideData.getDropLatitude()), Double.parseDouble(rideData.getDropLongitude())));
                                    zoomRoute(list);
                                }
                                googleMap.getUiSettings().setMapToolbarEnabled(false);
                                // The route's distance text becomes the title, for example "4.2 km
                                // away". Old pins are cleared before the drop pin is added, so a
                                // repeated callback does not stack duplicates.
                                binding.tvHomeactivityTitle.setText(distanceObject.getString("text") + " away");
                                clearMapPin();
                                showDropLocation(rideData.getDropLatitude(), rideData.getDropLongitude(), rideData.getDropLocation());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else if (StringUtils.isNotEmpty(rideData.getRide_status()) && rideData.getRide_status().equals(RideStatus.start_ride.NAME) && StringUtils.isNotEmpty(rideData.getWaypoints()) && rideData.getLastAvailableWaypoints().size() > 0) {
                    List<LatLng> waypointsList = new ArrayList<>();
                    for (int i = 0; i < rideData.getLastAvailableWaypoints().size(); i++) {
                        waypointsList.add(new LatLng(Double.parseDouble(rideData.getLastAvailableWaypoints().get(i).getLatitude()), Double.parseDouble(rideData.getLastAvailableWaypoints().get(i).getLongitude())));
                    }

                    new GetDirectionsResponse(this, new LatLng(Double.parseDouble(lat), Double.parseDouble(lng)), new LatLng(Double.parseDouble(rideData.getDropLatitude()), Double.parseDouble(rideData.getDropLongitude())), waypointsList, new OnGoogleMapEventListener() {
                        @Override
                        public void latlngList(PolylineOptions polylineOptions, List<LatLng> list) {
                            if (polylineOptions != null && list != null && list.size() > 0) {
                                if (lastPolyline == null) {
                                    lastPolyline = gMap.addPolyline(polylineOptions);
                                }
                                try {
                                    new Handler().postDelayed(() -> lastPolyline.setPoints(PolyUtil.simplify(list, 1)), 1000);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    new Handler().postDelayed(() -> {
                                        lastPolyline.setPoints(list);
                                    }, 1000);
                                }
                            } else {
                                Utility.showErrorMessage(binding.getRoot(), getString(R.string.no_route_found));
                            }
                        }

                        @Override
                        public void getDuration(JSONObject durationObject, JSONObject distanceObject) {
                            try {
                                if (lastPolyline != null) {
                                    List<LatLng> list = new ArrayList<>();
                                    list.add(new LatLng(Double.parseDouble(lat), Double.parseDouble(lng)));
                                    list.add(new LatLng(Double.parseDouble(rideData.getLastAvailableWaypoint().getLatitude()), Double.parseDouble(rideData.getLastAvailableWaypoint().getLongitude())));
                                    zoomRoute(list);
                                } else {
                                    List<LatLng> list = new ArrayList<>();
                                    list.add(new LatLng(Double.parseDouble(lat), Double.parseDouble(lng)));
                                    list.add(new LatLng(Double.parseDouble(rideData.getLastAvailableWaypoint().getLatitude()), Double.parseDouble(rideData.getLastAvailableWaypoint().getLongitude())));
                                    zoomRoute(list);
                                }

                                googleMap.getUiSettings().setMapToolbarEnabled(false);
                                binding.tvHomeactivityTitle.setText(distanceObject.getString("text") + " away");
                                clearMapPin();
                                // Each remaining waypoint gets a destination pin named after its
                                // contact person, followed by the drop pin. showDropLocation
                                // fetches a route for every pin, so two waypoints lead to three
                                // route requests.
                                for (int i = 0; i < rideData.getLastAvailableWaypoints().size(); i++) {
                                    showDropLocation(rideData.getLastAvailableWaypoints().get(i).getLatitude(), rideData.getLastAvailableWaypoints().get(i).getLongitude(), rideData.getLastAvailableWaypoints().get(i).getContact_person_name());
                                }
                                showDropLocation(rideData.getDropLatitude(), rideData.getDropLongitude(), rideData.getDropLocation());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else if (StringUtils.isNotEmpty(rideData.getRide_status()) && rideData.getRide_status().equals(RideStatus.start_ride.NAME) && StringUtils.isNotEmpty(rideData.getWaypoints()) && rideData.getLastAvailableWaypoints().size() == 0) {
                    new GetDirectionsResponse(this, new LatLng(Double.parseDouble(lat), Double.parseDouble(lng)), new LatLng(Double.parseDouble(rideData.getDropLatitude()), Double.parseDouble(rideData.getDropLongitude())), new OnGoogleMapEventListener() {
                        @Override
                        public void latlngList(PolylineOptions polylineOptions, List<LatLng> list) {
                            if (polylineOptions != null && list != null && list.size() > 0) {
                                if (lastPolyline == null) {
                                    lastPolyline = gMap.addPolyline(polylineOptions);
                                }
                                try {
                                    new Handler().postDelayed(() -> lastPolyline.setPoints(PolyUtil.simplify(list, 1)), 1000);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    new Handler().postDelayed(() -> {
                                        lastPolyline.setPoints(list);
                                    }, 1000);
                                }
                            } else {
                                Utility.showErrorMessage(binding.getRoot(), getString(R.string.no_route_found));
                            }
                        }

                        @Override
                        public void getDuration(JSONObject durationObject, JSONObject distanceObject) {
                            try {
                                if (lastPolyline != null) {
                                    List<LatLng> list = new ArrayList<>();
                                    list.add(new LatLng(Double.parseDouble(lat), Double.parseDouble(lng)));
                                    list.add(new LatLng(Double.parseDouble(rideData.getDropLatitude()), Double.parseDouble(rideData.getDropLongitude())));
                                    zoomRoute(list);
                                } else {
                                    List<LatLng> list = new ArrayList<>();
                                    list.add(new LatLng(Double.parseDouble(lat), Double.parseDouble(lng)));
                                    list.add(new LatLng(Double.parseDouble(rideData.getDropLatitude()), Double.parseDouble(rideData.getDropLongitude())));
                                    zoomRoute(list);
                                }

                                googleMap.getUiSettings().setMapToolbarEnabled(false);
                                binding.tvHomeactivityTitle.setText(distanceObject.getString("text") + " away");
                                clearMapPin();
                                showDropLocation(rideData.getDropLatitude(), rideData.getDropLongitude(), rideData.getDropLocation());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else {
                    new GetDirectionsResponse(this, new LatLng(Double.parseDouble(lat), Double.parseDouble(lng)), new LatLng(Double.parseDouble(rideData.getPickupLatitude()), Double.parseDouble(rideData.getPickupLongitude())), new OnGoogleMapEventListener() {
                        @Override
                        public void latlngList(PolylineOptions polylineOptions, List<LatLng> list) {
                            if (polylineOptions != null && list != null && list.size() > 0) {
                                if (lastPolyline == null) {
                                    lastPolyline = gMap.addPolyline(polylineOptions);
                                }
                                try {
                                    new Handler().postDelayed(() -> lastPolyline.setPoints(PolyUtil.simplify(list, 1)), 1000);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    new Handler().postDelayed(() -> {
                                        lastPolyline.setPoints(list);
                                    }, 1000);
                                }
                            } else {
                                Utility.showErrorMessage(binding.getRoot(), getString(R.string.no_route_found));
                            }
                        }

                        @Override
                        public void getDuration(JSONObject durationObject, JSONObject distanceObject) {
                            try {
                                if (lastPolyline != null) {
                                    List<LatLng> list = new ArrayList<>();
                                    list.add(new LatLng(Double.parseDouble(lat), Double.parseDouble(lng)));
                                    list.add(new LatLng(Double.parseDouble(rideData.getPickupLatitude()), Double.parseDouble(rideData.getPickupLongitude())));
                                    // The route's own points are added to the bounds, so the whole
                                    // path to pickup stays in view, not just its two ends.
                                    list.addAll(lastPolyline.getPoints());
                                    zoomRoute(list);
                                } else {
                                    List<LatLng> list = new ArrayList<>();
                                    list.add(new LatLng(Double.parseDouble(lat), Double.parseDouble(lng)));
                                    list.add(new LatLng(Double.parseDouble(rideData.getPickupLatitude()), Double.parseDouble(rideData.getPickupLongitude())));
                                    zoomRoute(list);
                                }
                                displayMapData(googleMap, durationObject.getString("text"), distanceObject.getString("text"));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
                // The car is placed at the stored position right away, without waiting for the
                // route. It only appears if carBitmap has already loaded.
                addMarkerWithNavigate(Double.parseDouble(lat), Double.parseDouble(lng));
            }
        }
    }

    /**
     * Fits the camera to every point in the list with 100 px of padding, then moves the car after
     * a delay. Null or empty lists return early, because LatLngBounds.Builder.build throws when no
     * point has been included.
     */
    public void zoomRoute(List<LatLng> lstLatLngRoute) {
        try {
            if (gMap == null || lstLatLngRoute == null || lstLatLngRoute.isEmpty()) return;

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
     * After 2000 ms the car is moved to the stored position. When a route exists, the position
     * first goes through GoogleMapUtils.getLatLngOnPathIfNearByLocation with the polyline. Parse
     * failures inside the delayed task are not caught by this try, which only covers posting it.
     */
    private void loadLocation() {
        try {
            new Handler().postDelayed(() -> {
                String lat = getMyPref().getData(MyPref.Keys.LAT);
                String lng = getMyPref().getData(MyPref.Keys.LAG);
                Location location = new Location("");
                location.setLatitude(Double.parseDouble(lat));
                location.setLongitude(Double.parseDouble(lng));
                if (lastPolyline != null) {
                    Location movedLocation = GoogleMapUtils.getLatLngOnPathIfNearByLocation(location, lastPolyline, 24, true);
                    addMarkerWithNavigate(movedLocation.getLatitude(), movedLocation.getLongitude());
                } else {
                    addMarkerWithNavigate(location.getLatitude(), location.getLongitude());
                }
            }, 2000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds the pickup pin. Its snippet is the duration text with spaces turned into line breaks,
     * so "12 mins" shows as "12" over "mins". The custom info window adapter is replaced so that
     * it sees the new marker.
     */
    private void displayMapData(GoogleMap googleMap, String time, String distance) {
        binding.tvHomeactivityTitle.setText(distance + " away");
        Marker markerPickup = googleMap.addMarker(getMarker(new LatLng(Double.parseDouble(rideData.getPickupLatitude()), Double.parseDouble(rideData.getPickupLongitude())), R.drawable.icon_pick_up));
        markerPickup.setSnippet((time).replaceAll(" ", "\n"));
        markerPickup.setTitle(rideData.getPickupLocation());
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        markerPlaces.add(markerPickup);
        googleMap.setInfoWindowAdapter(new InfoWindowCustom(this, markerPlaces));
    }

    private void showPickLocation() {
        if (gMap != null) {
            for (int i = 0; i < markerPlaces.size(); i++) {
                markerPlaces.get(i).remove();
            }
            Marker markerPickup = gMap.addMarker(getMarker(new LatLng(Double.parseDouble(rideData.getPickupLatitude()), Double.parseDouble(rideData.getPickupLongitude())), R.drawable.icon_destination));
            markerPickup.setTitle(rideData.getPickupLocation());
            markerPlaces.add(markerPickup);
            gMap.setInfoWindowAdapter(new InfoWindowCustom(this, markerPlaces));
            updateMapPath(lastLat + "", lastLng + "");
        }
    }

    /**
     * Takes the pins off the map but does not empty markerPlaces. The list keeps growing with
     * every pin added, and later clears call remove on old markers again.
     */
    private void clearMapPin() {
        for (int i = 0; i < markerPlaces.size(); i++) {
            markerPlaces.get(i).remove();
        }
    }

    /**
     * Adds a destination-icon pin titled with the given label, then hands the full marker list to
     * a new info window adapter. It ends by fetching a route from the car's last position, so each
     * call triggers a directions request.
     */
    private void showDropLocation(String latitude, String longitude, String location) {
        if (gMap != null) {
            Marker markerDrop = gMap.addMarker(getMarker(new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude)), R.drawable.icon_destination));
            markerDrop.setTitle(location);
            markerPlaces.add(markerDrop);
            gMap.setInfoWindowAdapter(new InfoWindowCustom(this, markerPlaces));
            updateMapPath(lastLat + "", lastLng + "");
        }
    }

    /**
     * Only drawable resources are accepted as icons here. The car marker builds its icon from
     * carBitmap instead.
     */
    private MarkerOptions getMarker(LatLng latLng, int icon) {
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(icon);
        return new MarkerOptions().position(latLng).icon(bitmapDescriptor);
    }

    /**
     * The pickup, waypoint and drop pins currently or previously placed. The custom info window
     * adapter is given this list each time it is replaced.
     */
    ArrayList<Marker> markerPlaces = new ArrayList<>();

    /**
     * The car marker. It is created on the first draw and afterwards only animated, so there is
     * never more than one car on the map.
     */
    private Marker marker;
    /**
     * Where the car was last moved to, starting at 0,0. It is the start point for each animation
     * and the route origin for showDropLocation.
     */
    private double lastLat;
    private double lastLng;
    /**
     * The one route line shared by every directions callback. It is null until the first route
     * arrives, and the location handlers snap the car to it only after that.
     */
    private Polyline lastPolyline;
    /**
     * The origin of the last route request. addMarkerWithNavigate measures from here to decide
     * whether a new route is needed.
     */
    private double lastDirectionLat;
    private double lastDirectionLng;
    /**
     * Null until loadBitmap finishes, and the car can't be drawn before then.
     */
    private Bitmap carBitmap;

    /**
     * Receives "location_update" broadcasts that carry a Location in "new_location". A fix older
     * than the last one accepted is dropped, and a fix with the same time is accepted. When a
     * route exists, the car is moved along it through the path utility.
     */
    BroadcastReceiver onLocationChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Location newLocation = intent.getParcelableExtra("new_location");
            if (lastLocation != null && lastLocation.getTime() > newLocation.getTime()) {
                return;
            }
            lastLocation = newLocation;
            if (rideData != null) {
                if (lastPolyline != null) {
                    Location movedLocation = GoogleMapUtils.getLatLngOnPathIfNearByLocation(newLocation, lastPolyline, 24, true);
                    addMarkerWithNavigate(movedLocation.getLatitude(), movedLocation.getLongitude());
                } else {
                    addMarkerWithNavigate(newLocation.getLatitude(), newLocation.getLongitude());
                }
            }
        }
    };

    private Location lastLocation;

    /**
     * Moves the car to a position. It does nothing until both the map and the car bitmap are
     * ready, and it returns at once when the position equals the last one. The first call creates
     * a flat marker titled with the driver's first name; later calls animate from the previous
     * position over 2000 ms.
     */
    private void addMarkerWithNavigate(double lat, double lng) {
        if (gMap != null && carBitmap != null) {
            if (lat == this.lastLat && lng == this.lastLng) {
                return;
            }
            if (marker == null) {
                marker = gMap.addMarker(new MarkerOptions().position(new LatLng((lat), (lng))).flat(true).icon(BitmapDescriptorFactory.fromBitmap(carBitmap)));
                marker.setTitle(getMyPref().getUserData().getFirst_name());
            } else {
                CarMoveAnim.startCarAnimation(marker, gMap, new LatLng(lastLat, lastLng), new LatLng((lat), (lng)), 2000, null);
            }
            // A new route is fetched only when latitude and longitude both differ from the last
            // route origin and the new point is more than 50 m from it. From (10.0, 20.0), a move
            // to (10.0005, 20.0005) is about 78 m and fetches a route; a move to (10.0001,
            // 20.0001) is about 16 m and does not.
            if (lastDirectionLat != lat && lastDirectionLng != lng) {
                Location location1 = new Location("start");
                location1.setLatitude(lat);
                location1.setLongitude(lng);

                Location location2 = new Location("end");
                location2.setLatitude(lastDirectionLat);
                location2.setLongitude(lastDirectionLng);
                if (location1.distanceTo(location2) > 50) {
                    updateMapPath(lat + "", lng + "");
                }
            }
            // Saved only after the animation starts, so the next call animates from this point.
            this.lastLat = lat;
            this.lastLng = lng;
        }
    }

    /**
     * Requests a fresh route from the given point and updates the shared polyline and the distance
     * title. The target follows the same stage rules as onMapReady and startNavigation. During
     * start_ride it is the drop point, with any remaining waypoints as stops; otherwise it is the
     * pickup point. lat and lng must be numeric strings.
     */
    private void updateMapPath(String lat, String lng) {
        try {
            // Rental rides in start_ride are never re-routed, and the route origin is left as it
            // was.
            if (rideData.getRide_type().equals(RideType.RentalRide.NAME) && rideData.getRide_status().equals(RideStatus.start_ride.NAME)) {
                return;
            }
            // The origin is saved before the request is sent, so the 50 m test measures from this
            // point even if the request returns no route.
            lastDirectionLat = Double.parseDouble(lat);
            lastDirectionLng = Double.parseDouble(lng);
            if (rideData.getRide_status().equals(RideStatus.start_ride.NAME) && !StringUtils.isNotEmpty(rideData.getWaypoints())) {
                String destinationlat = rideData.getDropLatitude();
                String destinationlng = rideData.getDropLongitude();
                new GetDirectionsResponse(this, new LatLng(Double.parseDouble(lat), Double.parseDouble(lng)), new LatLng(Double.parseDouble(destinationlat), Double.parseDouble(destinationlng)), new OnGoogleMapEventListener() {
                    @Override
                    public void latlngList(PolylineOptions polylineOptions, List<LatLng> list) {
                        // Unlike onMapReady, an empty route shows no message here, and the
                        // existing line stays as it was.
                        if (polylineOptions != null && list != null && list.size() > 0) {
                            if (lastPolyline == null) {
                                lastPolyline = gMap.addPolyline(polylineOptions);
                            }
                            try {
                                new Handler().postDelayed(() -> lastPolyline.setPoints(PolyUtil.simplify(list, 1)), 1000);
                            } catch (Exception e) {
                                e.printStackTrace();
                                new Handler().postDelayed(() -> {
                                    lastPolyline.setPoints(list);
                                }, 1000);
                            }
                        }
                    }

                    @Override
                    public void getDuration(JSONObject durationObject, JSONObject distanceObject) {
                        try {
                            // The distance title is refreshed on every re-route, so it counts down
                            // as the car moves.
                            binding.tvHomeactivityTitle.setText(distanceObject.getString("text") + " away");
                            if (!StringUtils.isNotEmpty(mainDist) && (!StringUtils.isNotEmpty(rideData.getRide_distance()) || rideData.getRide_distance().equals("0"))) {
                                mainDist = distanceObject.getString("value");
                                mainDur = durationObject.getString("value");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
            } else if (rideData.getRide_status().equals(RideStatus.start_ride.NAME) && StringUtils.isNotEmpty(rideData.getWaypoints()) && rideData.getLastAvailableWaypoints().size() > 0) {
                List<LatLng> waypointsList = new ArrayList<>();
                String destinationlat = rideData.getDropLatitude();
                String destinationlng = rideData.getDropLongitude();
                for (int i = 0; i < rideData.getLastAvailableWaypoints().size(); i++) {
                    waypointsList.add(new LatLng(Double.parseDouble(rideData.getLastAvailableWaypoints().get(i).getLatitude()), Double.parseDouble(rideData.getLastAvailableWaypoints().get(i).getLongitude())));
                }
                new GetDirectionsResponse(this, new LatLng(Double.parseDouble(lat), Double.parseDouble(lng)), new LatLng(Double.parseDouble(destinationlat), Double.parseDouble(destinationlng)), waypointsList, new OnGoogleMapEventListener() {
                    @Override
                    public void latlngList(PolylineOptions polylineOptions, List<LatLng> list) {
                        if (polylineOptions != null && list != null && list.size() > 0) {
                            if (lastPolyline == null) {
                                lastPolyline = gMap.addPolyline(polylineOptions);
                            }
                            try {
                                new Handler().postDelayed(() -> lastPolyline.setPoints(PolyUtil.simplify(list, 1)), 1000);
                            } catch (Exception e) {
                                e.printStackTrace();
                                new Handler().postDelayed(() -> {
                                    lastPolyline.setPoints(list);
                                }, 1000);

                            }
                        }
                    }

                    @Override
                    public void getDuration(JSONObject durationObject, JSONObject distanceObject) {
                        try {
                            binding.tvHomeactivityTitle.setText(distanceObject.getString("text") + " away");
                            if (!StringUtils.isNotEmpty(mainDist) && (!StringUtils.isNotEmpty(rideData.getRide_distance()) || rideData.getRide_distance().equals("0"))) {
                                mainDist = distanceObject.getString("value");
                                mainDur = durationObject.getString("value");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else if (rideData.getRide_status().equals(RideStatus.start_ride.NAME) && StringUtils.isNotEmpty(rideData.getWaypoints()) && rideData.getLastAvailableWaypoints().size() == 0) {
                String destinationlat = rideData.getDropLatitude();
                String destinationlng = rideData.getDropLongitude();
                new GetDirectionsResponse(this, new LatLng(Double.parseDouble(lat), Double.parseDouble(lng)), new LatLng(Double.parseDouble(destinationlat), Double.parseDouble(destinationlng)), new OnGoogleMapEventListener() {
                    @Override
                    public void latlngList(PolylineOptions polylineOptions, List<LatLng> list) {
                        if (polylineOptions != null && list != null && list.size() > 0) {
                            if (lastPolyline == null) {
                                lastPolyline = gMap.addPolyline(polylineOptions);
                            }
                            try {
                                new Handler().postDelayed(() -> lastPolyline.setPoints(PolyUtil.simplify(list, 1)), 1000);
                            } catch (Exception e) {
                                e.printStackTrace();
                                new Handler().postDelayed(() -> {
                                    lastPolyline.setPoints(list);
                                }, 1000);
                            }
                        }
                    }

                    @Override
                    public void getDuration(JSONObject durationObject, JSONObject distanceObject) {
                        try {
                            binding.tvHomeactivityTitle.setText(distanceObject.getString("text") + " away");
                            if (!StringUtils.isNotEmpty(mainDist) && (!StringUtils.isNotEmpty(rideData.getRide_distance()) || rideData.getRide_distance().equals("0"))) {
                                mainDist = distanceObject.getString("value");
                                mainDur = durationObject.getString("value");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else {
                // Any status other than start_ride routes to the pickup point.
                String destinationlat = rideData.getPickupLatitude();
                String destinationlng = rideData.getPickupLongitude();
                new GetDirectionsResponse(this, new LatLng(Double.parseDouble(lat), Double.parseDouble(lng)), new LatLng(Double.parseDouble(destinationlat), Double.parseDouble(destinationlng)), new OnGoogleMapEventListener() {
                    @Override
                    public void latlngList(PolylineOptions polylineOptions, List<LatLng> list) {
                        if (polylineOptions != null && list != null && list.size() > 0) {
                            if (lastPolyline == null) {
                                lastPolyline = gMap.addPolyline(polylineOptions);
                            }
                            try {
                                new Handler().postDelayed(() -> lastPolyline.setPoints(PolyUtil.simplify(list, 1)), 1000);
                            } catch (Exception e) {
                                e.printStackTrace();
                                new Handler().postDelayed(() -> {
                                    lastPolyline.setPoints(list);
                                }, 1000);
                            }
                        }
                    }

                    @Override
                    public void getDuration(JSONObject durationObject, JSONObject distanceObject) {
                        try {
                            binding.tvHomeactivityTitle.setText(distanceObject.getString("text") + " away");
                            if (!StringUtils.isNotEmpty(mainDist) && (!StringUtils.isNotEmpty(rideData.getRide_distance()) || rideData.getRide_distance().equals("0"))) {
                                mainDist = distanceObject.getString("value");
                                mainDur = durationObject.getString("value");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK moves a stage forward; a cancelled OTP screen leaves the ride as it was.
        // The waypoint cleared is the one from getLastAvailableWaypoint, the same id passed as
        // "wid". The reply's waypoint list then sets which pins are redrawn.
        if (requestCode == OTP_VERIFY && resultCode == RESULT_OK) {
            RideWaypointModel waypointModel = new RideWaypointModel();
            waypointModel.setRide_id(rideData.getRide_id());
            waypointModel.setVendor(rideData.getVendor());
            waypointModel.setWaypoints_id(rideData.getLastAvailableWaypoint().getWaypoints_id());
            ((AppClass) getApplication()).setEmitData(SocketEmitType.waypoint_clear, new Gson().toJson(waypointModel, RideWaypointModel.class), (eventName, args) -> {
                runOnUiThread(() -> {
                    RideModelResponse response = new Gson().fromJson(args.toString(), RideModelResponse.class);
                    if (response.isStatus() && response.getRide() != null) {
                        rideData = response.getRide();
                        clearMapPin();
                        showData(rideData);
                        for (int i = 0; i < rideData.getLastAvailableWaypoints().size(); i++) {
                            showDropLocation(rideData.getLastAvailableWaypoints().get(i).getLatitude(), rideData.getLastAvailableWaypoints().get(i).getLongitude(), rideData.getLastAvailableWaypoints().get(i).getContact_person_name());
                        }
                        showDropLocation(rideData.getDropLatitude(), rideData.getDropLongitude(), rideData.getDropLocation());
                    } else {
                        Utility.showErrorMessage(binding.getRoot(), response.getErrors());
                    }
                });
            });
        } else if (requestCode == OTP_VERIFY_START && resultCode == RESULT_OK) {
            RideIdModel rideIdModel = new RideIdModel();
            rideIdModel.setRide_id(rideData.getRide_id());
            rideIdModel.setVendor(rideData.getVendor());
            ((AppClass) getApplication()).setEmitData(SocketEmitType.start_ride, new Gson().toJson(rideIdModel, RideIdModel.class), (eventName, args) -> {
                runOnUiThread(() -> {
                    RideModelResponse response = new Gson().fromJson(args.toString(), RideModelResponse.class);
                    if (response.isStatus() && response.getRide() != null) {
                        rideData = response.getRide();
                        getMyPref().setData(MyPref.Keys.RIDE_DISTANCE, "");
                        getMyPref().setData(MyPref.Keys.RIDE_LAST_LAT_LOCATION, getMyPref().getData(MyPref.Keys.LAT));
                        getMyPref().setData(MyPref.Keys.RIDE_LAST_LANG_LOCATION, getMyPref().getData(MyPref.Keys.LAG));
                        getMyPref().setData(MyPref.Keys.RIDE_TIME, System.currentTimeMillis() + "");
                        clearMapPin();
                        showData(rideData);
                        for (int i = 0; i < rideData.getLastAvailableWaypoints().size(); i++) {
                            showDropLocation(rideData.getLastAvailableWaypoints().get(i).getLatitude(), rideData.getLastAvailableWaypoints().get(i).getLongitude(), rideData.getLastAvailableWaypoints().get(i).getContact_person_name());
                        }
                        showDropLocation(rideData.getDropLatitude(), rideData.getDropLongitude(), rideData.getDropLocation());
                    } else {
                        Utility.showErrorMessage(binding.getRoot(), response.getErrors());
                    }
                });
            });
        } else if (requestCode == OTP_VERIFY_END && resultCode == RESULT_OK) {
            RideDistanceModel rideDistanceModel = new RideDistanceModel();
            rideDistanceModel.setRide_id(rideData.getRide_id());
            rideDistanceModel.setVendor(rideData.getVendor());
            rideDistanceModel.setRide_duration(rideTime(rideData));
            rideDistanceModel.setRide_distance(rideDistance(rideData));
            rideDistanceModel.setVendor(rideData.getVendor());
            Logger.i("Toto App : Distance " + rideDistance(rideData));
            Logger.i("Toto App : Duration " + rideTime(rideData));
            ((AppClass) getApplication()).setEmitData(SocketEmitType.end_ride, new Gson().toJson(rideDistanceModel, RideDistanceModel.class), (eventName, args) -> {
                runOnUiThread(() -> {
                    RideModelResponse response = new Gson().fromJson(args.toString(), RideModelResponse.class);
                    if (response.isStatus() && response.getRide() != null) {
                        // After a successful end, the stored start values are cleared so that the
                        // next ride does not reuse them. The summary then opens with the final
                        // ride.
                        rideData = response.getRide();
                        getMyPref().setData(MyPref.Keys.RIDE_DISTANCE, "");
                        getMyPref().setData(MyPref.Keys.RIDE_LAST_LAT_LOCATION, "");
                        getMyPref().setData(MyPref.Keys.RIDE_LAST_LANG_LOCATION, "");
                        getMyPref().setData(MyPref.Keys.RIDE_TIME, "");
                        startActivity(new Intent(this, RideSummaryVenderActivity.class).putExtra("data", rideData));
                        finish();
                    } else {
                        Utility.showErrorMessage(binding.getRoot(), response.getErrors());
                    }
                });
            });
        }

    }

    // Dialog ----------------------------------------------------------------------------------------------
    private void showRideCancelled(String msg) {
        // Can't be dismissed by tapping outside it; OK closes the screen, because the ride no
        // longer exists.
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.ride_alert))
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok,
                        (dialog, which) -> finish())
                .show();
    }

    /**
     * Asks the driver to confirm heading to pickup, which sends out_for_pickup. A successful reply
     * only replaces rideData; a server error opens an error dialog whose OK closes the screen. "Go
     * back" also finishes.
     */
    private void askGoingToPickup(String msg) {
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.ride_alert))
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(R.string.ok,
                        (dialog, which) -> {
                            RideIdModel model = new RideIdModel();
                            model.setVendor(rideData.getVendor());
                            model.setRide_id(rideData.getRide_id());
                            if (Utility.isInternetAvailable(this)) {
                                ((AppClass) getApplication()).setEmitData(SocketEmitType.out_for_pickup, new Gson().toJson(model, RideIdModel.class), (eventName, args) -> {
                                    runOnUiThread(() -> {
                                        RideModelResponse response = new Gson().fromJson(args.toString(), RideModelResponse.class);
                                        if (response.isStatus() && response.getRide() != null) {
                                            rideData = response.getRide();
                                            dialog.dismiss();
                                        } else {
                                            showErrorMsg(response.getErrors());
                                        }
                                    });
                                });
                            } else {
                                Utility.showErrorMessage(binding.getRoot(), getString(R.string.no_internet_connection));
                                // OK has closed this dialog, so it opens again for another try.
                                askGoingToPickup(msg);
                            }
                        }).setNegativeButton(R.string.go_back, (dialog, which) -> finish())
                .show();
    }


    /**
     * Any error shown this way ends the screen when OK is tapped, so the driver is returned rather
     * than left on an unconfirmed ride.
     */
    private void showErrorMsg(String msg) {
        new AlertDialog.Builder(this).setTitle(getString(R.string.error)).setMessage(msg).setCancelable(false).setPositiveButton(R.string.ok, (dialog, which) -> finish()).show();
    }

    /**
     * Handles only the _ride_canceled event. The payload is parsed as a RideModel to show the
     * cancel reason, and a payload that fails to parse gives the plain cancelled message. The work
     * is posted to the UI thread because the socket may call in from another thread.
     */
    @Override
    public void onRideResponse(SocketEmitterType eventType, Object data) {
        if (eventType.equals(SocketEmitterType._ride_canceled)) {
            runOnUiThread(() -> {
                try {
                    RideModel rideModel = new Gson().fromJson(data.toString(), RideModel.class);
                    showRideCancelled(getString(R.string.ride_cancelled) + "\n" + getString(R.string.reason) + rideModel.getCancel_reason());
                } catch (Exception e) {
                    e.printStackTrace();
                    showRideCancelled(getString(R.string.ride_cancelled));
                }
            });
        }
    }

    /**
     * Back always asks before leaving. OK finishes the activity, and Cancel keeps the driver on
     * the ride.
     */
    @Override
    public void onBackPressed() {
        exitFromApp(getString(R.string.are_you_sure_you_want_exit));
    }

    private void exitFromApp(String message) {
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.ride_alert))
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.ok,
                        (dialog, which) -> {
                            finish();
                        })
                .setNegativeButton(R.string.cancel,
                        (dialog, which) -> dialog.dismiss())
                .show();
    }
}
