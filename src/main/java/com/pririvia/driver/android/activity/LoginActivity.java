/*
 * Handles driver sign-in. The driver chooses a personal or business account, enters email and
 * password, and login validates the fields, checks connectivity and calls the signin API with the
 * account type. On success, the returned User and five status flags from it are stored in MyPref,
 * the app's socket connection and listener are removed, and the OTP verification screen is
 * started. A 411 error opens a full-screen dialog, and any other error shows a standard message.
 * Other handlers open sign-up or password recovery, and an "open_from" intent extra shows a
 * registration notice on launch.
 */
package com.pririvia.driver.android.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pririvia.driver.android.R;
import com.pririvia.driver.android.classes.AppClass;
import com.pririvia.driver.android.databinding.ActivityLoginBinding;
import com.pririvia.driver.android.databinding.DialogUserVerifyBinding;
import com.pririvia.driver.android.retrofit.ApiCallback;
import com.pririvia.driver.android.retrofit.OnApiCallListerner;
import com.pririvia.driver.android.retrofit.model.User;
import com.pririvia.driver.android.utils.MessageDialog;
import com.pririvia.driver.android.utils.MyPref;
import com.pririvia.driver.android.utils.StringUtils;
import com.pririvia.driver.android.utils.Utility;

public class LoginActivity extends AppCompatActivity {

    ActivityLoginBinding binding;
    Unbinder unbinder;
    /**
     * True while "personal" is chosen and false for "business". It starts true, so a login without
     * touching either option is sent as personal.
     */
    private boolean isSelected = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(LoginActivity.this, R.layout.activity_login);
        unbinder = ButterKnife.bind(this);
        getIntentData();
        Utility.setStatusBarColor(this, Color.WHITE);
        Utility.setStatusBarWhite(binding.getRoot());
    }

    private void getIntentData() {
        // Only whether the extra is present matters, not its value. The dialog's click handler
        // adds no action of its own.
        if (getIntent().hasExtra("open_from")) {
            new MessageDialog(LoginActivity.this, getString(R.string.registration), getString(R.string.r_msg), view -> {
            }).show();
        }
    }

    @OnClick(R.id.txt_loginactivty_signup)
    public void signup() {
        Intent intent = new Intent(this, SignupActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.txt_loginactivty_forgotpassword)
    public void forgotPassowordClick() {
        Intent intent = new Intent(this, ForgotPasswordActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.signup_first_tv_personal)
    public void tvPersonal() {
        isSelected = true;
        binding.signupFirstTvBusiness.setChecked(false);
        binding.signupFirstTvPersonal.setChecked(true);
        // The sign-up link is shown for personal accounts and hidden for business ones.
        binding.txtLoginactivtySignup.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.signup_first_tv_business)
    public void tvBusiness() {
        isSelected = false;
        binding.signupFirstTvBusiness.setChecked(true);
        binding.signupFirstTvPersonal.setChecked(false);
        binding.txtLoginactivtySignup.setVisibility(View.GONE);
    }

    @OnClick(R.id.btn_loginactivty_login)
    public void login() {
        Utility.hideKeyboard(LoginActivity.this);
        // Validation runs before the connectivity check, so the offline message appears only after
        // the fields pass.
        if (setValidation()) {
            if (Utility.isInternetAvailable(this)) {
                // account type: "0" for personal, "1" for business
                ((AppClass) getApplication()).getApiTask().signin(binding.etLoginactivtyEmail.getText().toString(), binding.etLoginactivtyPossword.getText().toString(),
                        isSelected ? "0" : "1", new ApiCallback<>(this, 3, new OnApiCallListerner() {
                            @Override
                            public void onSuccess(int requestCode, int statusCode, Object data) {
                                // Only a User result is handled; any other data type leaves the
                                // screen unchanged.
                                if (data instanceof User) {
                                    User user = (User) data;
                                    new MyPref(LoginActivity.this).setUserData(user);
                                    new MyPref(LoginActivity.this).setData(MyPref.Keys.VEH_IMAGES, user.getImage_animate());
                                    ((AppClass) getApplication()).removeSocketConnection();
                                    ((AppClass) getApplication()).removeAppListerner();
                                    // All preferences, including the status flags, are written
                                    // before OtpVerifyScreenActivity starts. This activity is not
                                    // finished, so it stays behind the new screen.
                                    updateStatus(user);
                                    Intent otpIntent = new Intent(LoginActivity.this, OtpVerifyScreenActivity.class);
                                    startActivity(otpIntent);
                                }
                            }


                            @Override
                            public void onError(int requestCode, int statusCode, String message) {
                                // Status 411 gets the full-screen dialog from showErrorMessage,
                                // and every other status gets the standard error message.
                                if (statusCode == 411) {
                                    showErrorMessage(message);
                                } else {
                                    Utility.showErrorMessage(binding.getRoot(), message);
                                }
                            }
                        }, true));
            } else
                Utility.showErrorMessage(binding.getRoot(), getString(R.string.no_internet_connection));
        }
    }

    /**
     * Each of the five server fields becomes a boolean preference that is true only for exactly
     * "1". Null, empty, "0" or any other value gives false. DRIVER_TMP_STATUS is set to true
     * without any condition, and LiftListActivity's lift toggle works only while it is true.
     */
    private void updateStatus(User user) {
        if (StringUtils.isNotEmpty(user.getDriver_status()) && (user.getDriver_status().equals("1"))) {
            new MyPref(LoginActivity.this).setData(MyPref.Keys.IsDriverStatus, true);
        } else {
            new MyPref(LoginActivity.this).setData(MyPref.Keys.IsDriverStatus, false);
        }
        if (StringUtils.isNotEmpty(user.getOutside_status()) && (user.getOutside_status().equals("1"))) {
            new MyPref(LoginActivity.this).setData(MyPref.Keys.OUTSIDE_DRIVER_STATUS, true);
        } else {
            new MyPref(LoginActivity.this).setData(MyPref.Keys.OUTSIDE_DRIVER_STATUS, false);
        }
        if (StringUtils.isNotEmpty(user.getDriver_lift_status()) && (user.getDriver_lift_status().equals("1"))) {
            new MyPref(LoginActivity.this).setData(MyPref.Keys.LIFT_STATUS, true);
        } else {
            new MyPref(LoginActivity.this).setData(MyPref.Keys.LIFT_STATUS, false);
        }
        if (StringUtils.isNotEmpty(user.getNotifications()) && (user.getNotifications().equals("1"))) {
            new MyPref(LoginActivity.this).setData(MyPref.Keys.NOTIFICATION_STATUS, true);
        } else {
            new MyPref(LoginActivity.this).setData(MyPref.Keys.NOTIFICATION_STATUS, false);
        }
        if (StringUtils.isNotEmpty(user.getRental_status()) && (user.getRental_status().equals("1"))) {
            new MyPref(LoginActivity.this).setData(MyPref.Keys.RENTAL_RIDE_STATUS, true);
        } else {
            new MyPref(LoginActivity.this).setData(MyPref.Keys.RENTAL_RIDE_STATUS, false);
        }
        new MyPref(LoginActivity.this).setData(MyPref.Keys.DRIVER_TMP_STATUS, true);
    }

    private void showErrorMessage(String message) {
        // This local binding hides the activity's field, so inside this method binding refers to
        // the dialog layout.
        DialogUserVerifyBinding binding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.dialog_user_verify, null, false);
        Context context = new ContextThemeWrapper(LoginActivity.this, R.style.Theme_AlertDialog);
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        // The window's current attributes are copied first and then only the size is overridden,
        // so the dialog fills the screen. The transparent background leaves the visible drawing to
        // the layout.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding.txtVerifyDriverText.setText(message);
        // The dialog closes through this button, a touch outside it, or the back action.
        binding.btnVerifyDriverNo.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Checks stop at the first failure and show one message. For example, an empty email with a
     * 3-character password reports only the email. The email is checked only for being empty. The
     * password "abcde" (5 characters) fails the length check and "abcdef" passes.
     */
    public boolean setValidation() {
        if (binding.etLoginactivtyEmail.getText().toString().equals("")) {
            Utility.showErrorMessage(binding.getRoot(), getString(R.string.please_enter_your_email_address));
            return false;
        } else if (binding.etLoginactivtyPossword.getText().toString().equals("")) {
            Utility.showErrorMessage(binding.getRoot(), getString(R.string.please_enter_your_password));
            return false;
        } else if (binding.etLoginactivtyPossword.getText().toString().length() < 6) {
            Utility.showErrorMessage(binding.getRoot(), getString(R.string.password_cannot_be_less_than_six_characters));
            return false;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the click listeners set by ButterKnife.bind in onCreate.
        unbinder.unbind();
    }
}
