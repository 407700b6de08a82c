/*
 * Verifies the customer's four-digit code before a ride starts and returns RESULT_OK to the caller
 * when the server accepts it. The ride id comes from the intent in onCreate. The shared OTP layout
 * is relabelled for the customer, its timer and resend views are hidden, and the four boxes are
 * chained for focus movement. A verify tap sends the ride id and code on the verify_ride_otp
 * socket event through AppClass, and the reply either finishes the screen or shows its errors.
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
import com.pririvia.driver.android.model.RideOtpModel;
import com.pririvia.driver.android.retrofit.model.BaseModel;
import com.pririvia.driver.android.socket.SocketEmitType;
import com.pririvia.driver.android.utils.Utility;
import com.google.gson.Gson;

public class OtpVerifyForStartRideScreenActivity extends AppCompatActivity {

    ActivityOtpVerifyScreenBinding binding;
    /**
     * Only the ride id is read from the intent, and it may be null if the caller omits the extra.
     */
    private String id;
    Unbinder unbinder;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_otp_verify_screen);
        unbinder = ButterKnife.bind(OtpVerifyForStartRideScreenActivity.this);
        Utility.setStatusBarColor(this, Color.WHITE);
        Utility.setStatusBarWhite(binding.getRoot());
        getIntentData();
        inIt();
        setEdittextListeners();
    }

    private void getIntentData() {
        id = getIntent().getStringExtra("id");
    }

    private void inIt() {
        // No code is requested from this screen, so the countdown and resend link of the shared
        // layout stay hidden.
        binding.tvOtpverificationactictyTimer.setVisibility(View.GONE);
        binding.tvOtpverificationactictyCode.setVisibility(View.GONE);

        binding.txtOtpverificationactictyHeader.setText(getString(R.string.otp_verification_customer));
        binding.txtOtpverificationactictyOtptitle.setText(getString(R.string.ask_your_customer));
    }

    private void setEdittextListeners() {
        // Boxes are linked in order from one to four. Each watcher gets its box, the next box and
        // the previous box, with null beyond the ends.
        binding.editOtpverificationactictyOne.addTextChangedListener(new FocusSwitchingTextWatcher(binding.editOtpverificationactictyOne, binding.editOtpverificationactictyTwo, null));
        binding.editOtpverificationactictyTwo.addTextChangedListener(new FocusSwitchingTextWatcher(binding.editOtpverificationactictyTwo, binding.editOtpverificationactictyThree, binding.editOtpverificationactictyOne));
        binding.editOtpverificationactictyThree.addTextChangedListener(new FocusSwitchingTextWatcher(binding.editOtpverificationactictyThree, binding.editOtpverificationactictyFour, binding.editOtpverificationactictyTwo));
        binding.editOtpverificationactictyFour.addTextChangedListener(new FocusSwitchingTextWatcher(binding.editOtpverificationactictyFour, null, binding.editOtpverificationactictyThree));
    }

    @OnClick({R.id.btn_otpverificaitonactivity_verify})
    void verifyOTP() {

        // An offline tap gets the no-internet message before the code length is checked.
        if (Utility.isInternetAvailable(OtpVerifyForStartRideScreenActivity.this)) {
            // Four characters in total are required. For example, boxes "4","","7","1" join to
            // "471", which has length 3 and shows the invalid-code message.
            if (getOTP().length() == 4) {
                Utility.hideKeyboard(OtpVerifyForStartRideScreenActivity.this);
                if (Utility.isInternetAvailable(OtpVerifyForStartRideScreenActivity.this)) {
                    RideOtpModel rideOtpModel = new RideOtpModel();

                    // Only the ride id and code are sent here, with no vendor flag or type.
                    rideOtpModel.setRide_id(id);
                    rideOtpModel.setOtp(getOTP());
                    ((AppClass) getApplication()).setEmitData(SocketEmitType.verify_ride_otp, new Gson().toJson(rideOtpModel, RideOtpModel.class), (type, args) -> runOnUiThread(() -> {
                        // The reply arrives in the emit callback and is moved to the UI thread
                        // before finish or the error message runs. It is parsed as
                        // RideModelResponse, and only status and errors are read.
                        BaseModel data = new Gson().fromJson(args.toString(), RideModelResponse.class);

                        if (data.isStatus()) {
                            // The caller learns of success only through RESULT_OK. On failure the
                            // screen stays open with the entered digits.
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            Utility.showErrorMessage(binding.getRoot(), data.getErrors());
                        }
                    }));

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

    private String getOTP() {
        // Joins the four boxes in order without trimming.
        return binding.editOtpverificationactictyOne.getText().toString() + binding.editOtpverificationactictyTwo.getText().toString() + binding.editOtpverificationactictyThree.getText().toString() + binding.editOtpverificationactictyFour.getText().toString();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the click listeners bound in onCreate.
        unbinder.unbind();
    }
}
