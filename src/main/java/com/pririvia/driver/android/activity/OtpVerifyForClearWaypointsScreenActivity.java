/*
 * Verifies a four-digit customer code for a ride and reports success to the calling screen through
 * RESULT_OK. onCreate reads the ride id, an optional waypoint id and an optional type from the
 * launching intent. It then hides the timer and resend views of the shared OTP layout and chains
 * the four digit boxes. A verify tap builds a waypoint request when wid is set, or else a booking
 * request when type is set, and emits it over the socket through AppClass. The socket reply is
 * parsed and either closes the screen or shows its errors.
 */
package com.pririvia.driver.android.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pririvia.driver.android.R;
import com.pririvia.driver.android.classes.AppClass;
import com.pririvia.driver.android.classes.FocusSwitchingTextWatcher;
import com.pririvia.driver.android.databinding.ActivityOtpVerifyScreenBinding;
import com.pririvia.driver.android.model.RideModelResponse;
import com.pririvia.driver.android.model.RideVendorOtpModel;
import com.pririvia.driver.android.model.RideWaypointOtpModel;
import com.pririvia.driver.android.retrofit.model.BaseModel;
import com.pririvia.driver.android.socket.SocketEmitType;
import com.pririvia.driver.android.utils.StringUtils;
import com.pririvia.driver.android.utils.Utility;
import com.google.gson.Gson;

public class OtpVerifyForClearWaypointsScreenActivity extends AppCompatActivity {

    /**
     * The layout is shared with the other OTP screens, and its header and title are rewritten in
     * inIt for the customer case.
     */
    ActivityOtpVerifyScreenBinding binding;
    /**
     * These are filled once from intent extras in getIntentData, and any of them may be null when
     * the caller leaves it out. When choosing the request, wid takes priority over type.
     */
    private String id, wid, type;
    /**
     * Returned by ButterKnife.bind for the verify and back click handlers, and released in
     * onDestroy.
     */
    Unbinder unbinder;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_otp_verify_screen);
        unbinder = ButterKnife.bind(OtpVerifyForClearWaypointsScreenActivity.this);
        Utility.setStatusBarColor(this, Color.WHITE);
        Utility.setStatusBarWhite(binding.getRoot());
        // Extras must be read before verifyOTP can run, since the requests copy id, wid and type.
        getIntentData();
        inIt();
        setEdittextListeners();
    }

    private void getIntentData() {
        id = getIntent().getStringExtra("id");
        wid = getIntent().getStringExtra("wid");
        type = getIntent().getStringExtra("type");

    }

    private void inIt() {
        // No code is sent from this screen, so the countdown and resend views stay hidden.
        binding.tvOtpverificationactictyTimer.setVisibility(View.GONE);
        binding.tvOtpverificationactictyCode.setVisibility(View.GONE);

        binding.txtOtpverificationactictyHeader.setText(getString(R.string.otp_verification_customer));
        binding.txtOtpverificationactictyOtptitle.setText(getString(R.string.ask_your_customer));
    }

    private void setEdittextListeners() {
        // Each watcher gets the box it watches, then the next box, then the previous one, with
        // null past the first and last boxes.
        binding.editOtpverificationactictyOne.addTextChangedListener(new FocusSwitchingTextWatcher(binding.editOtpverificationactictyOne, binding.editOtpverificationactictyTwo, null));
        binding.editOtpverificationactictyTwo.addTextChangedListener(new FocusSwitchingTextWatcher(binding.editOtpverificationactictyTwo, binding.editOtpverificationactictyThree, binding.editOtpverificationactictyOne));
        binding.editOtpverificationactictyThree.addTextChangedListener(new FocusSwitchingTextWatcher(binding.editOtpverificationactictyThree, binding.editOtpverificationactictyFour, binding.editOtpverificationactictyTwo));
        binding.editOtpverificationactictyFour.addTextChangedListener(new FocusSwitchingTextWatcher(binding.editOtpverificationactictyFour, null, binding.editOtpverificationactictyThree));
    }

    @OnClick({R.id.btn_otpverificaitonactivity_verify})
    void verifyOTP() {

        // Connectivity is checked before length, so an offline tap shows the no-internet message
        // even with an incomplete code.
        if (Utility.isInternetAvailable(OtpVerifyForClearWaypointsScreenActivity.this)) {
            // Boxes are joined untrimmed. For example "1","2","3","" gives "123", which has length
            // 3, so the invalid-code message is shown.
            if (getOTP().length() == 4) {
                Utility.hideKeyboard(this);
                if (Utility.isInternetAvailable(OtpVerifyForClearWaypointsScreenActivity.this)) {
                    // A non-empty waypoint id selects the waypoint verification event, and type is
                    // not sent in this branch.
                    if (StringUtils.isNotEmpty(wid)) {
                        RideWaypointOtpModel rideWaypointOtpModel = new RideWaypointOtpModel();

                        rideWaypointOtpModel.setRide_id(id);
                        rideWaypointOtpModel.setOtp(getOTP());
                        // The vendor flag is fixed to "yes" on every request from this screen.
                        rideWaypointOtpModel.setVendor("yes");
                        rideWaypointOtpModel.setWaypoints_id(wid);
                        ((AppClass) getApplication()).setEmitData(SocketEmitType.verify_ride_otp_vendor_waypoints, new Gson().toJson(rideWaypointOtpModel, RideWaypointOtpModel.class), (type, args) -> runOnUiThread(() -> {
                            // The reply is passed through runOnUiThread so that finish and the
                            // error message run on the UI thread. It is parsed as
                            // RideModelResponse and read only through BaseModel's status and
                            // errors.
                            BaseModel data = new Gson().fromJson(args.toString(), RideModelResponse.class);

                            if (data.isStatus()) {
                                // RESULT_OK is set before finish so the caller's result handler
                                // sees success. A failed reply leaves the screen open for another
                                // try.
                                setResult(RESULT_OK);
                                finish();

                            } else {
                                Utility.showErrorMessage(binding.getRoot(), data.getErrors());
                            }
                        }));
                    } else {
                        // Without a waypoint id, the ride-level booking event carrying type is
                        // used. When both wid and type are empty, no event is emitted.
                        if (StringUtils.isNotEmpty(type)) {
                            RideVendorOtpModel rideVendorOtpModel = new RideVendorOtpModel();

                            rideVendorOtpModel.setRide_id(id);
                            rideVendorOtpModel.setOtp(getOTP());
                            rideVendorOtpModel.setVendor("yes");
                            rideVendorOtpModel.setType(type);
                            ((AppClass) getApplication()).setEmitData(SocketEmitType.vendor_booking_source_destination, new Gson().toJson(rideVendorOtpModel, RideVendorOtpModel.class), (type, args) -> runOnUiThread(() -> {
                                // This reply is parsed and handled the same way as the waypoint
                                // reply.
                                BaseModel data = new Gson().fromJson(args.toString(), RideModelResponse.class);

                                if (data.isStatus()) {
                                    setResult(RESULT_OK);
                                    finish();

                                } else {
                                    Utility.showErrorMessage(binding.getRoot(), data.getErrors());
                                }
                            }));
                        }
                    }
                }
            } else {
                Utility.showErrorMessage(binding.getRoot(), getString(R.string.enter_valid_otp));
            }
        } else {
            Utility.showErrorMessage(binding.getRoot(), getString(R.string.no_internet_connection));
        }
    }

    @OnClick(R.id.img_otpverificationacticty_back)
    public void onBackClick() {
        onBackPressed();
    }

    /**
     * Concatenates the four boxes in order without trimming, so the length check in verifyOTP
     * counts four characters in total wherever they sit.
     */
    private String getOTP() {
        return binding.editOtpverificationactictyOne.getText().toString() + binding.editOtpverificationactictyTwo.getText().toString() + binding.editOtpverificationactictyThree.getText().toString() + binding.editOtpverificationactictyFour.getText().toString();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the click listeners bound in onCreate. It must run only once, because a second
        // unbind throws.
        unbinder.unbind();
    }
}
