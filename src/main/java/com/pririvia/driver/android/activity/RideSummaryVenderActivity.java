/*
 * Shows the summary of one ride passed in the launching Intent under "data", with the boolean
 * "isHistory" choosing between history mode and post-ride mode. onCreate inflates the layout
 * through data binding and attaches click handlers through ButterKnife. getIntentData then either
 * fills every view via setRideData or finishes when no ride was passed. In history mode a status
 * line is shown and back or done simply go back. Otherwise both restart HomeActivity and clear the
 * task. The call button asks for CALL_PHONE through a bottom sheet before dialling the rider, and
 * onDestroy releases the ButterKnife binding.
 */
package com.pririvia.driver.android.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pririvia.driver.android.R;
import com.pririvia.driver.android.adapter.WaypointAdapter;
import com.pririvia.driver.android.databinding.ActivityVendorRideSummaryBinding;
import com.pririvia.driver.android.enums.RideStatus;
import com.pririvia.driver.android.enums.RideType;
import com.pririvia.driver.android.helper.BottomSheetPermissionFragment;
import com.pririvia.driver.android.model.RideModel;
import com.pririvia.driver.android.utils.DateUtils;
import com.pririvia.driver.android.utils.MyPref;
import com.pririvia.driver.android.utils.StringUtils;
import com.pririvia.driver.android.utils.Utility;

public class RideSummaryVenderActivity extends AppCompatActivity {


    /**
     * Returned by ButterKnife.bind in onCreate; onDestroy unbinds it, which detaches the click
     * listeners on the back, done and call views.
     */
    Unbinder unbinder;
    ActivityVendorRideSummaryBinding binding;

    /**
     * Set once from the Intent; when it is null the activity finishes before any view is filled.
     */
    private RideModel rideData;
    /**
     * Defaults to false when the extra is absent, so a plain launch behaves as the end of a live
     * ride.
     */
    private boolean isHistory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflation must come before ButterKnife.bind, because bind looks up the clickable views
        // in the inflated layout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vendor_ride_summary);
        unbinder = ButterKnife.bind(this);
        Utility.setStatusBarColor(this, Color.WHITE);
        Utility.setStatusBarWhite(binding.getRoot());
        // Runs last because setRideData writes into binding views that exist only after
        // setContentView.
        getIntentData();
    }

    private void getIntentData() {
        rideData = (RideModel) getIntent().getSerializableExtra("data");
        isHistory = getIntent().getBooleanExtra("isHistory", false);
        if (rideData != null) {
            setRideData();
        } else finish();
    }

    private void setRideData() {

        // One try covers the whole fill, so any exception (for example from a null user, ride type
        // or waypoint list) is printed and stops filling, leaving the remaining views as the
        // layout defines them.
        try {
            binding.txtRidesummaryUsername.setText(rideData.getUser().getFirst_name() + " " + rideData.getUser().getLast_name());
            binding.txtRidesummaryPaymentmodeValue.setText(rideData.getPaymentMethod());

            // An assigned driver supplies vehicle type and plate; without one, the type comes from
            // the ride and the plate from the user data held by MyPref.
            if (rideData.getDriver() != null) {
                binding.txtRidesummaryCartype.setText(rideData.getDriver().getVehicle_type() + " | ");
                binding.txtRidesummaryCarNo.setText(rideData.getDriver().getNumber_plate());
            } else {
                binding.txtRidesummaryCartype.setText(rideData.getVehicle_type() + " | ");
                binding.txtRidesummaryCarNo.setText(new MyPref(this).getUserData().getNumber_plate());
            }

            // The label is picked by exact string match against each RideType NAME; any value
            // matching none of the five gets the out_side_ride text.
            if (rideData.getRide_type().equals(RideType.RideNow.NAME))
                binding.txtRidesummaryBookingtypeValue.setText(getString(R.string.ride_now));
            else if (rideData.getRide_type().equals(RideType.RideLater.NAME))
                binding.txtRidesummaryBookingtypeValue.setText(getString(R.string.ride_later));
            else if (rideData.getRide_type().equals(RideType.RentalRide.NAME)) {
                // Rental rides hide the whole drop-location row, although the drop text is still
                // set further down.
                binding.activityRideSummaryLlDropLocationView.setVisibility(View.GONE);
                binding.txtRidesummaryBookingtypeValue.setText(getString(R.string.rental_ride));
            } else if (rideData.getRide_type().equals(RideType.Lift.NAME)) {
                binding.txtRidesummaryBookingtypeValue.setText(getString(R.string.lift_ride));
            }  else if (rideData.getRide_type().equals(RideType.Vendor.NAME)){
                binding.txtRidesummaryBookingtypeValue.setText(getString(R.string.vender));
            }else {
                binding.txtRidesummaryBookingtypeValue.setText(getString(R.string.out_side_ride));
            }


            // getRideSummaryValue turns the raw status code into the text placed in
            // ride_status_colon.
            if (isHistory) {
                binding.txtRidesummaryStatus.setVisibility(View.VISIBLE);
                binding.txtRidesummaryStatus.setText(getString(R.string.ride_status_colon, getRideSummaryValue(rideData.getRide_status())));
            } else binding.txtRidesummaryStatus.setVisibility(View.GONE);

            Utility.loadImage(this, rideData.getUser().getProfile_pic(), binding.imgRidesummaryUserdp, R.drawable.place_holder);

            // The car image follows the same rule as the plate: the driver's image when a driver
            // exists, else the ride's own.
            if (rideData.getDriver() != null) {
                Utility.loadImageNormal(this, rideData.getDriver().getImage_active(), binding.imgRidesummaryCardp);
            } else {
                Utility.loadImageNormal(this, rideData.getImage_active(), binding.imgRidesummaryCardp);
            }

            binding.txtRidesummaryBookingidValue.setText(rideData.getRide_id());

            binding.txtRidesummaryPickupValue.setText(rideData.getPickupLocation());
            binding.txtRidesummaryDropoffValue.setText(rideData.getDropLocation());

            // Outside return trips show a range, pickup time and drop time joined by " - ". Each
            // time is reformatted from "yyyy-MM-dd HH:mm:ss" to " MMM dd yyyy hh:mm a", and that
            // pattern's leading space is kept in the text.
            if (rideData.getRide_type().equals(RideType.RideOutSide.NAME) && rideData.getIs_return().equals("1")) {
                binding.txtRidesummaryEndridetime.setText(DateUtils.changeDateFormat("yyyy-MM-dd HH:mm:ss", " MMM dd yyyy hh:mm a", rideData.getPickupTime()) +
                    " - " + DateUtils.changeDateFormat("yyyy-MM-dd HH:mm:ss", " MMM dd yyyy hh:mm a", rideData.getDrop_time()));

            } else {
                binding.txtRidesummaryEndridetime.setText(DateUtils.changeDateFormat("yyyy-MM-dd HH:mm:ss", " MMM dd yyyy hh:mm a", rideData.getPickupTime()));
            }

            // The distance row is made visible for every ride type.
            binding.llRidesummaryDistancetravelled.setVisibility(View.VISIBLE);
            // The same total, prefixed with the dollor string, fills both the amount header and
            // the payable-amount row.
            binding.txtRidesummaryAmoutpayabale.setText(getString(R.string.dollor) + rideData.getTotal());
            binding.txtRidesummaryTotalpayablemaountValue.setText(getString(R.string.dollor) + rideData.getTotal());

            binding.txtRidesummaryRidetimeValue.setText(rideData.getRide_duration());
            binding.txtRidesummaryDistancetravelledValue.setText(rideData.getRide_distance());

            // The list must not be null; the RecyclerView gets a layout manager and adapter only
            // when at least one waypoint exists.
            if (rideData.getWayPointsList().size() > 0) {
                binding.activityRideSummaryRvWapoint.setVisibility(View.VISIBLE);
                binding.activityRideSummaryRvWapoint.setLayoutManager(new LinearLayoutManager(this));
                binding.activityRideSummaryRvWapoint.setAdapter(new WaypointAdapter(this, rideData.getWayPointsList()));
            } else {
                binding.activityRideSummaryRvWapoint.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps a raw status code to its string resource, with canceled and ride_canceled sharing the
     * cancelled label. An unknown code is returned unchanged, and a status that
     * StringUtils.isNotEmpty rejects yields "".
     */
    private String getRideSummaryValue(String status) {
        if (StringUtils.isNotEmpty(status)) {
            if (status.equals(RideStatus.pending.NAME))
                return getString(R.string.pending);
            else if (status.equals(RideStatus.accepted.NAME)) {
                return getString(R.string.accepted);
            } else if (status.equals(RideStatus.out_for_pickup.NAME)) {
                return getString(R.string.out_for_pickup);
            } else if (status.equals(RideStatus.start_ride.NAME)) {
                return getString(R.string.start_ride);
            } else if (status.equals(RideStatus.end_ride.NAME)) {
                return getString(R.string.end_ride);
            } else if (status.equals(RideStatus.reached_destination.NAME)) {
                return getString(R.string.reach_destination);
            } else if (status.equals(RideStatus.reached_pickup_location.NAME)) {
                return getString(R.string.reach_pickup);
            } else if (status.equals(RideStatus.canceled.NAME)) {
                return getString(R.string.cancelled);
            } else if (status.equals(RideStatus.ride_canceled.NAME)) {
                return getString(R.string.cancelled);
            } else {
                return status;
            }
        } else return "";
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A second unbind of the same binding throws IllegalStateException, so this must run once
        // per bind.
        unbinder.unbind();
    }

    /**
     * Outside history mode, finishAffinity closes this activity and those below it in the task, so
     * back cannot return into the finished ride flow.
     */
    @OnClick(R.id.summary_iv_back)
    public void backClick() {
        if (isHistory) {
            onBackPressed();
        } else {
            startActivity(new Intent(this, HomeActivity.class));
            ActivityCompat.finishAffinity(this);
        }
    }

    /**
     * Navigates exactly like backClick.
     */
    @OnClick(R.id.btn_ridesummary_done)
    void rideCompleted() {
        if (isHistory) {
            onBackPressed();
        } else {
            startActivity(new Intent(this, HomeActivity.class));
            ActivityCompat.finishAffinity(this);
        }
    }

    @OnClick(R.id.txt_ridesummary_callnow)
    void callNowClick() {

        try {
            // Dialling happens only after the bottom sheet reports CALL_PHONE granted, which
            // ACTION_CALL needs; a denial does nothing. The number is the ISD code and mobile
            // number concatenated, so "+1" and "5550100" give "tel:+15550100".
            new BottomSheetPermissionFragment(this, new BottomSheetPermissionFragment.OnPermissionResult() {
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
}
