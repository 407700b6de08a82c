/*
 * Requests an SMS code for a phone number and checks the four digits, typed or auto-filled, for
 * either the login flow or a password reset. onCreate chains the digit boxes, reads the intent and
 * calls send_otp at once. It then registers an SMS Retriever receiver whose callback fills the
 * boxes. A successful send stores otp_id and starts a 60-second countdown, after which a resend
 * link appears that repeats the same send. Verify posts the digits with otp_id: in the reset flow
 * success returns RESULT_OK, otherwise it marks the user logged in and opens HomeActivity while
 * closing the task's other activities.
 */
package com.pririvia.driver.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pririvia.driver.android.R;
import com.pririvia.driver.android.classes.AppClass;
import com.pririvia.driver.android.classes.FocusSwitchingTextWatcher;
import com.pririvia.driver.android.databinding.ActivityOtpVerifyScreenBinding;
import com.pririvia.driver.android.helper.Logger;
import com.pririvia.driver.android.retrofit.ApiCallback;
import com.pririvia.driver.android.retrofit.OnApiCallListerner;
import com.pririvia.driver.android.retrofit.model.OtpModel;
import com.pririvia.driver.android.utils.MyPref;
import com.pririvia.driver.android.utils.SMSReceiver;
import com.pririvia.driver.android.utils.Utility;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

public class OtpVerifyScreenActivity extends AppCompatActivity implements SMSReceiver.OTPReceiveListener {

    ActivityOtpVerifyScreenBinding binding;
    SMSReceiver smsReceiver;
    CountDownTimer timer;
    /**
     * Holds the server id of the latest sent code and is replaced on each successful send. Verify
     * sends whatever is held, which is "" before any send succeeds.
     */
    String otp_id = "";
    Unbinder unbinder;
    /**
     * This is true only when the caller passed isForgotPassword as true, and it decides what a
     * successful verify does.
     */
    private boolean isForgotPassword;
    /**
     * Hold the number and dialling code of the last send so resendCode can repeat it. Empty
     * strings mean the stored user's values are used.
     */
    private String mobile;
    private String code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_otp_verify_screen);
        unbinder = ButterKnife.bind(OtpVerifyScreenActivity.this);
        Utility.setStatusBarColor(this, Color.WHITE);
        Utility.setStatusBarWhite(binding.getRoot());
        setEdittextListeners();
        getIntentData();
        startSMSListener();
    }

    private void getIntentData() {
        // The mobile and code extras are read only when isForgotPassword is present. Otherwise
        // empty strings make sendOtpApiCall fall back to the saved profile.
        if (getIntent() != null && getIntent().hasExtra("isForgotPassword")) {
            isForgotPassword = getIntent().getBooleanExtra("isForgotPassword", false);
            sendOtpApiCall(getIntent().getStringExtra("mobile"), getIntent().getStringExtra("code"));
        } else {
            sendOtpApiCall("", "");
        }
    }

    private void startSMSListener() {
        try {
            // The receiver gets this activity as its listener before registration, so any
            // retrieved SMS reaches onOTPReceived.
            smsReceiver = new SMSReceiver();
            smsReceiver.setOTPListener(this);

            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION);
            this.registerReceiver(smsReceiver, intentFilter);

            SmsRetrieverClient client = SmsRetriever.getClient(this);

            // If the SMS Retriever fails to start, the failure is ignored and the digits can still
            // be typed by hand. Any exception from the setup is printed rather than thrown.
            Task<Void> task = client.startSmsRetriever();
            task.addOnSuccessListener(new OnSuccessListener<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    // API successfully started
                    Logger.i("Success");
                }
            });

            task.addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    // Fail to start API
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void sendOtpApiCall(String num, String code) {
        mobile = num;
        // num and code must be non-null because their lengths are read. For example, an empty code
        // sends the stored ISD code, while a non-empty code is sent as given.
        this.code = code;
        ((AppClass) getApplication()).getApiTask().send_otp(code.length() == 0 ? new MyPref(this).getUserData().getIsd_code() : code, mobile.length() == 0 ? new MyPref(this).getUserData().getMobile_no() : mobile, new ApiCallback<>(OtpVerifyScreenActivity.this, 12, new OnApiCallListerner() {

            @Override
            public void onSuccess(int apiType, int statusCode, Object body) {
                if (body instanceof OtpModel) {
                    OtpModel otpModel = (OtpModel) body;
                    otpModel.getOtp();
                    // Only otp_id is kept from the reply, and the countdown starts only when the
                    // body is an OtpModel.
                    otp_id = otpModel.getOtp_id();
                    startTimer();
                }
            }

            @Override
            public void onError(int apiType, int statusCode, String message) {
                Utility.showErrorMessage(binding.getRoot(), message);
            }
        }, true));
    }


    private void startTimer() {

        // Cancelling the previous timer keeps a resend from running two countdowns that would both
        // write the text.
        if (timer != null) {
            timer.cancel();
        }
        // The resend link stays hidden while counting down, so a new code cannot be requested
        // before the timer ends.
        binding.tvOtpverificationactictyCode.setVisibility(View.GONE);
        binding.tvOtpverificationactictyTimer.setVisibility(View.VISIBLE);

        timer = new CountDownTimer(60000, 1000) {

            public void onTick(long millisUntilFinished) {
                // Minutes are fixed at "00", which holds because the span is 60 s. For example,
                // 42,300 ms left gives 42 and shows "00:42".
                binding.tvOtpverificationactictyTimer.setText("00" + ":" + String.format("%02d", millisUntilFinished / 1000));
            }

            public void onFinish() {
                // Swaps the countdown for the resend link.
                binding.tvOtpverificationactictyTimer.setVisibility(View.GONE);
                binding.tvOtpverificationactictyCode.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    private void setEdittextListeners() {
        binding.editOtpverificationactictyOne.addTextChangedListener(new FocusSwitchingTextWatcher(binding.editOtpverificationactictyOne, binding.editOtpverificationactictyTwo, null));
        binding.editOtpverificationactictyTwo.addTextChangedListener(new FocusSwitchingTextWatcher(binding.editOtpverificationactictyTwo, binding.editOtpverificationactictyThree, binding.editOtpverificationactictyOne));
        binding.editOtpverificationactictyThree.addTextChangedListener(new FocusSwitchingTextWatcher(binding.editOtpverificationactictyThree, binding.editOtpverificationactictyFour, binding.editOtpverificationactictyTwo));
        binding.editOtpverificationactictyFour.addTextChangedListener(new FocusSwitchingTextWatcher(binding.editOtpverificationactictyFour, null, binding.editOtpverificationactictyThree));
    }

    private String getOtpData() {
        // Boxes are trimmed before joining, so a space typed into a box does not count toward the
        // four characters.
        return binding.editOtpverificationactictyOne.getText().toString().trim() + binding.editOtpverificationactictyTwo.getText().toString().trim() + binding.editOtpverificationactictyThree.getText().toString().trim() + binding.editOtpverificationactictyFour.getText().toString().trim();
    }

    @OnClick(R.id.tv_otpverificationacticty_code)
    public void resendCode() {
        // Reuses the stored pair, so a resend in the login flow again uses the profile's number.
        sendOtpApiCall(mobile, code);
    }

    @OnClick(R.id.img_otpverificationacticty_back)
    public void onBackClick() {
        onBackPressed();
    }

    @OnClick({R.id.btn_otpverificaitonactivity_verify})
    void verifyOTP() {
        // The keyboard is hidden before any check, even when the check fails.
        Utility.hideKeyboard(OtpVerifyScreenActivity.this);
        if (Utility.isInternetAvailable(OtpVerifyScreenActivity.this)) {
            if (getOtpData().length() == 4) {
                ((AppClass) getApplication()).getApiTask().verify_otp(getOtpData(), otp_id, new ApiCallback<>(OtpVerifyScreenActivity.this, 2, new OnApiCallListerner() {
                    @Override
                    public void onSuccess(int apiType, int statusCode, Object Body) {
                        // The body is not inspected, so any success callback counts as verified.
                        if (isForgotPassword) {
                            setResult(Activity.RESULT_OK);
                            finish();
                        } else {
                            // IsLogin is saved before HomeActivity starts. finishAffinity then
                            // closes this activity and the ones beneath it in the task, so back
                            // does not lead to them.
                            new MyPref(OtpVerifyScreenActivity.this).setData(MyPref.Keys.IsLogin, true);
                            startActivity(new Intent(OtpVerifyScreenActivity.this, HomeActivity.class));
                            ActivityCompat.finishAffinity(OtpVerifyScreenActivity.this);
                        }
                    }

                    @Override
                    public void onError(int apiType, int statusCode, String message) {
                        Utility.showErrorMessage(binding.getRoot(), message);
                    }
                }));

            } else {
                Utility.showErrorMessage(binding.getRoot(), getString(R.string.enter_valid_otp));
            }
        } else {
            Utility.showErrorMessage(binding.getRoot(), getString(R.string.no_internet_connection));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        // Cancelling the timer stops onTick and onFinish from touching the views of a destroyed
        // screen.
        if (timer != null) {
            timer.cancel();
        }
        // The receiver may already be gone after an auto-fill, and the null check avoids
        // unregistering it twice.
        if (smsReceiver != null) {
            unregisterReceiver(smsReceiver);
            smsReceiver = null;
        }
    }

    @Override
    public void onOTPReceived(String otp) {
        try {
            // Expects at least four characters. A shorter string throws at substring, is printed,
            // and leaves the receiver registered until onDestroy.
            binding.editOtpverificationactictyOne.setText(otp.substring(0, 1));
            binding.editOtpverificationactictyTwo.setText(otp.substring(1, 2));
            binding.editOtpverificationactictyThree.setText(otp.substring(2, 3));
            binding.editOtpverificationactictyFour.setText(otp.substring(3, 4));
            // Once a code is filled in, no further SMS is listened for.
            if (smsReceiver != null) {
                unregisterReceiver(smsReceiver);
                smsReceiver = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Timeouts from the receiver are ignored, and the boxes stay available for manual entry.
     */
    @Override
    public void onOTPTimeOut() {

    }

    /**
     * Receiver errors are ignored as well, and the code can still be typed.
     */
    @Override
    public void onOTPReceivedError(String error) {

    }




}
