/*
 * Shows the summary of one ride: the rider's name, rating and photo, the vehicle, the booking
 * type, the times, the payment method and the fares. All of it comes from the RideModel passed as
 * the "data" extra, together with optional "duration" and "distance" strings that override the
 * model's own values and an "isHistory" flag. The ride type chooses the booking label and which
 * fare and distance sections appear. Back and done either return to the previous screen in a
 * history view or restart HomeActivity and clear the task. The call button asks for the phone
 * permission before dialling the rider.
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

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pririvia.driver.android.R;
import com.pririvia.driver.android.classes.AppClass;
import com.pririvia.driver.android.databinding.ActivityRideSummaryBinding;
import com.pririvia.driver.android.enums.RideStatus;
import com.pririvia.driver.android.enums.RideType;
import com.pririvia.driver.android.helper.BottomSheetPermissionFragment;
import com.pririvia.driver.android.model.RideDistanceModel;
import com.pririvia.driver.android.model.RideModel;
import com.pririvia.driver.android.socket.SocketEmitType;
import com.pririvia.driver.android.utils.DateUtils;
import com.pririvia.driver.android.utils.MyPref;
import com.pririvia.driver.android.utils.StringUtils;
import com.pririvia.driver.android.utils.Utility;
import com.google.gson.Gson;

public class RideSummaryActivity extends AppCompatActivity {
    ActivityRideSummaryBinding binding;
    private RideModel rideData;
    /**
     * Ride length in seconds as text, from the intent; when it is empty or null, the model's own
     * duration is shown instead.
     */
    private String duration;
    /**
     * Distance in metres as text, from the intent; when it is empty or null, the display falls
     * back to the model's distance.
     */
    private String distance;
    /**
     * True when the screen is opened from ride history. It shows the status line and makes back
     * and done simply go back.
     */
    private boolean isHistory;
    Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ride_summary);
        unbinder = ButterKnife.bind(this);
        Utility.setStatusBarColor(this, Color.WHITE);
        Utility.setStatusBarWhite(binding.getRoot());
        getIntentData();
    }

    private void getIntentData() {
        rideData = (RideModel) getIntent().getSerializableExtra("data");
        duration = getIntent().getStringExtra("duration");
        distance = getIntent().getStringExtra("distance");
        // The flag defaults to false when the extra is absent, so a missing flag takes the
        // non-history paths.
        isHistory = getIntent().getBooleanExtra("isHistory",false);

        // Without a ride there is nothing to show, so the screen closes instead of filling views.
        if (rideData != null) {
            setRideData();
        } else {
            finish();
        }
    }
    private void callDurationData() {
        try {
            RideDistanceModel model = new RideDistanceModel();
            model.setRide_id(rideData.getRide_id());
            model.setRide_distance(distance);
            model.setRide_duration("" + (Integer.parseInt(duration) / 60));

            ((AppClass) getApplication()).setEmitData(SocketEmitType.update_ride_distance_duration, new Gson().toJson(model, RideDistanceModel.class), (eventName, args) -> {
                runOnUiThread(() -> {

                });
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills every view in one pass inside a single try. Order matters here, because the first
     * exception, such as a failed number parse, stops the fill and leaves the later views with
     * their layout values.
     */
    private void setRideData() {
        try {
            binding.txtRidesummaryUsername.setText(rideData.getUser().getFirst_name() + " " + rideData.getUser().getLast_name());
            binding.ratingabrRidesummaryRating.setRating(rideData.getUser().getAvg_rating());
            binding.txtRidesummaryReviewcount.setText("(" + rideData.getUser().getReview_count() + ")");
            binding.txtRidesummaryPaymentmodeValue.setText(rideData.getPaymentMethod());
            binding.txtRidesummaryCartype.setText(rideData.getVehicle_type() + " | ");
            // The ride's own driver plate is used when present; otherwise the plate comes from the
            // logged-in driver's stored profile.
            if (rideData.getDriver() != null) {
                binding.txtRidesummaryCarNo.setText(rideData.getDriver().getNumber_plate());
            } else {
                binding.txtRidesummaryCarNo.setText(new MyPref(this).getUserData().getNumber_plate());
            }
            // Each type has its own label, and a rental also hides the drop location row. A type
            // that matches none of the first four gets the vendor label if it is the vendor type,
            // and the outside-ride label for anything else, including unknown values.
            if (rideData.getRide_type().equals(RideType.RideNow.NAME)) {
                binding.txtRidesummaryBookingtypeValue.setText(getString(R.string.ride_now));

            } else if (rideData.getRide_type().equals(RideType.RideLater.NAME)) {
                binding.txtRidesummaryBookingtypeValue.setText(getString(R.string.ride_later));

            } else if (rideData.getRide_type().equals(RideType.RentalRide.NAME)) {
                binding.activityRideSummaryLlDropLocationView.setVisibility(View.GONE);
                binding.txtRidesummaryBookingtypeValue.setText(getString(R.string.rental_ride));
            }else if (rideData.getRide_type().equals(RideType.Lift.NAME)) {
                binding.txtRidesummaryBookingtypeValue.setText(getString(R.string.lift_ride));

            }else {
                if(rideData.getRide_type().equals(RideType.Vendor.NAME)) {
                    binding.txtRidesummaryBookingtypeValue.setText(getString(R.string.vender));
                }
                else {
                    binding.txtRidesummaryBookingtypeValue.setText(getString(R.string.out_side_ride));
                }

            }
            // The status line appears only in history views, with the raw status turned into
            // display text by getRideSummaryValue.
            if (isHistory) {
                binding.txtRidesummaryStatus.setVisibility(View.VISIBLE);
                binding.txtRidesummaryStatus.setText(getString(R.string.ride_status_colon,getRideSummaryValue(rideData.getRide_status())));
            }else {
                binding.txtRidesummaryStatus.setVisibility(View.GONE);
            }

            Utility.loadImage(this, rideData.getUser().getProfile_pic(), binding.imgRidesummaryUserdp);
            Utility.loadImageNormal(this, rideData.getImage_active(), binding.imgRidesummaryCardp);
            binding.txtRidesummaryBookingidValue.setText(rideData.getRide_id());
            binding.txtRidesummaryPickupValue.setText(rideData.getPickupLocation());
            binding.txtRidesummaryDropoffValue.setText(rideData.getDropLocation());
            // Outside rides with is_return set to "1" show a range from pickup to drop. Both times
            // are converted from "yyyy-MM-dd HH:mm:ss" to a month-name form with a 12-hour clock.
            // Every other case shows only the pickup time.
            if (rideData.getRide_type().equals(RideType.RideOutSide.NAME)) {
                if (rideData.getIs_return().equals("1")) {
                    binding.txtRidesummaryEndridetime.setText(DateUtils.changeDateFormat("yyyy-MM-dd HH:mm:ss",
                            " MMM dd yyyy hh:mm a", rideData.getPickupTime()) + " - " + DateUtils.changeDateFormat("yyyy-MM-dd HH:mm:ss",
                            " MMM dd yyyy hh:mm a", rideData.getDrop_time()));
                } else {

                    binding.txtRidesummaryEndridetime.setText(
                            DateUtils.changeDateFormat("yyyy-MM-dd HH:mm:ss",
                                    " MMM dd yyyy hh:mm a", rideData.getPickupTime()));
                }
            } else {
                binding.txtRidesummaryEndridetime.setText(DateUtils.changeDateFormat("yyyy-MM-dd HH:mm:ss",
                        " MMM dd yyyy hh:mm a", rideData.getPickupTime()));
            }

            // There are three fare layouts. Outside rides show the full charge breakdown plus time
            // and distance. Lifts hide both and show only a fare. All other types show the total
            // with time and distance.
            if (rideData.getRide_type().equals(RideType.RideOutSide.NAME)) {
                binding.activityRideSummaryLlOutsideRide.setVisibility(View.VISIBLE);
                binding.txtRidesummaryBaseFareValue.setText(getString(R.string.dollor) + rideData.getCharges().getBaseFare());
                binding.txtRidesummaryExtraKmFareValue.setText(getString(R.string.dollor) + rideData.getCharges().getExtra_km_charge());
                binding.txtRidesummaryExtraTimeFareValue.setText(getString(R.string.dollor) + rideData.getCharges().getExtra_time_charge());
                binding.txtRidesummaryNightFareValue.setText(getString(R.string.dollor) + rideData.getCharges().getNight_charge());
                binding.txtRidesummaryDriverAllowanceValue.setText(getString(R.string.dollor) + rideData.getCharges().getDriver_allowance());
                binding.txtRidesummaryAmoutpayabale.setText(getString(R.string.dollor) + rideData.getCharges().getTotal());
                binding.txtRidesummaryTotalpayablemaountValue.setText(getString(R.string.dollor) + rideData.getCharges().getTotal());
                binding.llRidesummaryDistancetravelled.setVisibility(View.VISIBLE);
                // The intent's duration is in seconds: "150" becomes 2.5 and rounds to 3 min. The
                // fallback shows the model's ride duration without dividing, so that value is read
                // as minutes.
                if (StringUtils.isNotEmpty(duration)) {
                    binding.txtRidesummaryRidetimeValue.setText(Math.round(Double.parseDouble(duration) / 60) + " min");
                }else {
                    binding.txtRidesummaryRidetimeValue.setText(Math.round(Double.parseDouble(rideData.getRide_duration())) + " min");
                }
                // Distance is in metres on both paths: "2400" gives 2.4, which rounds to 2 km.
                if (StringUtils.isNotEmpty(distance)) {
                    binding.txtRidesummaryDistancetravelledValue.setText(Math.round(Double.parseDouble(distance) / 1000) + " km");
                }else {
                    binding.txtRidesummaryDistancetravelledValue.setText(Math.round(Double.parseDouble(rideData.getRide_distance()) / 1000) + " km");
                }
            } else if(rideData.getRide_type().equals(RideType.Lift.NAME)){
                binding.llRidesummaryDistancetravelled.setVisibility(View.GONE);
                binding.activityRideSummaryLlOutsideRide.setVisibility(View.GONE);

                // A lift shows its own lift fare unless that fare is empty or exactly "0"; in that
                // case the charges total goes in both amount fields.
                if (StringUtils.isNotEmpty(rideData.getLift_fares()) && !rideData.getLift_fares().equals("0")) {
                    binding.txtRidesummaryAmoutpayabale.setText(getString(R.string.dollor) + rideData.getLift_fares());
                    binding.txtRidesummaryTotalpayablemaountValue.setText(getString(R.string.dollor) + rideData.getLift_fares());
                }else {
                    binding.txtRidesummaryAmoutpayabale.setText(getString(R.string.dollor) + rideData.getCharges().getTotal());
                    binding.txtRidesummaryTotalpayablemaountValue.setText(getString(R.string.dollor) + rideData.getCharges().getTotal());
                }
            }
            else {
                binding.llRidesummaryDistancetravelled.setVisibility(View.VISIBLE);
                binding.activityRideSummaryLlOutsideRide.setVisibility(View.GONE);
                binding.txtRidesummaryAmoutpayabale.setText(getString(R.string.dollor) + rideData.getCharges().getTotal());
                binding.txtRidesummaryTotalpayablemaountValue.setText(getString(R.string.dollor) + rideData.getCharges().getTotal());
                // Same duration and distance rules as in the outside-ride branch above.
                if (StringUtils.isNotEmpty(duration)) {
                    binding.txtRidesummaryRidetimeValue.setText(Math.round(Double.parseDouble(duration) / 60) + " min");
                } else {
                    binding.txtRidesummaryRidetimeValue.setText(Math.round(Double.parseDouble(rideData.getRide_duration())) + " min");
                }
                if (StringUtils.isNotEmpty(distance)) {
                    binding.txtRidesummaryDistancetravelledValue.setText(Math.round(Double.parseDouble(distance) / 1000) + " km");
                } else {
                    binding.txtRidesummaryDistancetravelledValue.setText(Math.round(Double.parseDouble(rideData.getRide_distance()) / 1000) + " km");
                }
            }
        } catch (Exception e) {
            // Any exception in the fill ends here after being printed. Views set before it keep
            // their new values, and the rest keep the layout's.
            e.printStackTrace();
        }
    }

    /**
     * Maps a ride status name to its display string, and both cancel statuses map to the same
     * text. A non-empty status that matches none of them is returned unchanged, and null or empty
     * gives an empty string.
     */
    private String getRideSummaryValue(String rideSummaryValue) {
        if (StringUtils.isNotEmpty(rideSummaryValue)) {
            if (rideSummaryValue.equals(RideStatus.pending.NAME)) {
                return getString(R.string.pending);
            } else if (rideSummaryValue.equals(RideStatus.accepted.NAME)) {
                return getString(R.string.accepted);
            } else if (rideSummaryValue.equals(RideStatus.out_for_pickup.NAME)) {
                return getString(R.string.out_for_pickup);
            }else if (rideSummaryValue.equals(RideStatus.start_ride.NAME)) {
                return getString(R.string.start_ride);
            }else if (rideSummaryValue.equals(RideStatus.end_ride.NAME)) {
                return getString(R.string.end_ride);
            }
            else if (rideSummaryValue.equals(RideStatus.reached_destination.NAME)) {
                return getString(R.string.reach_destination);
            }
            else if (rideSummaryValue.equals(RideStatus.reached_pickup_location.NAME)) {
                return getString(R.string.reach_pickup);
            }else if (rideSummaryValue.equals(RideStatus.canceled.NAME)) {
                return getString(R.string.cancelled);
            }
            else if (rideSummaryValue.equals(RideStatus.ride_canceled.NAME)) {
                return getString(R.string.cancelled);
            }
            return rideSummaryValue;
        } else {
            return "";
        }
    }

    @OnClick(R.id.summary_iv_back)
    public void backClick() {
        // From history this is a plain back. Otherwise HomeActivity starts with the ride and an
        // "open_from" marker, and finishAffinity then closes this activity and those below it in
        // the task, so back cannot return to the finished ride.
        if (isHistory) {
            onBackPressed();
        }else {
            startActivity(new Intent(this, HomeActivity.class).putExtra("open_from", "ridesummary")
                    .putExtra("data", rideData));
            ActivityCompat.finishAffinity(this);
        }

    }

    @OnClick(R.id.btn_ridesummary_done)
    void rideCompleted() {
        // Same flow as backClick: a plain back in history, otherwise a fresh HomeActivity with the
        // ride, and this screen's task is closed.
        if (isHistory) {
            onBackPressed();
        }else {
            startActivity(new Intent(this, HomeActivity.class).putExtra("open_from", "ridesummary")
                    .putExtra("data", rideData));
            ActivityCompat.finishAffinity(this);
        }
    }

    @OnClick(R.id.txt_ridesummary_callnow)
    void callNowClick() {
        try {
            // The call is placed only after the bottom sheet reports the CALL_PHONE permission as
            // granted. ACTION_CALL then dials without further confirmation.
            new BottomSheetPermissionFragment(this, new BottomSheetPermissionFragment.OnPermissionResult() {
                @Override
                public void onPermissionAllowed() {
                    Intent callIntent = new Intent(Intent.ACTION_CALL);
                    // The number is the rider's ISD code followed directly by the mobile number,
                    // with no separator.
                    callIntent.setData(Uri.parse("tel:" + rideData.getUser().getIsd_code() + rideData.getUser().getMobile_no()));
                    startActivity(callIntent);
                }

                @Override
                public void onPermissionDenied() {

                }
            }, Manifest.permission.CALL_PHONE).show(getSupportFragmentManager(), "");
        } catch (Exception e) {
            // If building or showing the sheet fails, the error is printed and the tap does
            // nothing else.
            e.printStackTrace();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the three click bindings.
        unbinder.unbind();
    }
}
