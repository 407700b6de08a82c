/*
 * Runs the password recovery flow for a driver identified by country code and mobile number. The
 * driver picks a code from CountryCodeActivity, passes validation, then verifies an OTP in
 * OtpVerifyScreenActivity. An OK result from that screen opens ResetPasswordActivity with the same
 * values, and an OK result from the reset screen closes this activity. The three request codes
 * tell the returning screens apart in onActivityResult.
 */
package com.pririvia.driver.android.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pririvia.driver.android.R;
import com.pririvia.driver.android.databinding.ActivityForgotPasswordBinding;
import com.pririvia.driver.android.utils.Utility;

public class ForgotPasswordActivity extends AppCompatActivity {

    ActivityForgotPasswordBinding binding;
    Unbinder unbinder;

    /**
     * Request codes for the three screens started for a result; each must differ so
     * onActivityResult can route by it.
     */
    int COUNTRY_CODE = 1310;
    int FORGOT_PASSWORD = 1001;
    int RESET_PASSWORD = 1101;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(ForgotPasswordActivity.this, R.layout.activity_forgot_password);
        unbinder = ButterKnife.bind(ForgotPasswordActivity.this);
        Utility.setStatusBarColor(ForgotPasswordActivity.this, Color.WHITE);
        Utility.setStatusBarWhite(binding.getRoot());
    }

    @OnClick(R.id.btn_forgot_passowordactivty)
    public void requestOtp() {
        // The keyboard is hidden before validation so an error message is not covered by it.
        Utility.hideKeyboard(ForgotPasswordActivity.this);
        if (isValid()) {
            startActivityForResult(new Intent(ForgotPasswordActivity.this, OtpVerifyScreenActivity.class)
                    .putExtra("mobile", binding.etForgotPasswordMobileNumber.getText().toString())
                    .putExtra("code", binding.etForgotPassowordCountryCode.getText().toString())
                    .putExtra("isForgotPassword", true), FORGOT_PASSWORD);
        }
    }

    /**
     * Checks the country code before the mobile number and reports only the first empty one; only
     * an exactly empty string fails, so spaces pass.
     */
    private boolean isValid() {
        if (binding.etForgotPassowordCountryCode.getText().toString().equals("")) {
            Utility.showErrorMessage(binding.getRoot(),getString(R.string.please_select_country_code));
            return false;
        } else if (binding.etForgotPasswordMobileNumber.getText().toString().equals("")) {
            Utility.showErrorMessage(binding.getRoot(),getString(R.string.please_enter_mobile_number));
            return false;
        }
        return true;
    }

    @OnClick(R.id.et_forgotPassoword_country_code)
    void getCountryCode() {
        startActivityForResult(new Intent(ForgotPasswordActivity.this, CountryCodeActivity.class), COUNTRY_CODE);

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK leave the screen as it is in every branch.
        if (requestCode == COUNTRY_CODE) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    String country_code = data.getStringExtra("country_code");
                    // The returned code fills the field that isValid later checks.
                    binding.etForgotPassowordCountryCode.setText(country_code);
                }
            }
        } else if (requestCode == FORGOT_PASSWORD) {
            if (resultCode == RESULT_OK) {
                // The mobile number and code are read again from the fields, so the reset screen
                // gets the values shown now.
                startActivityForResult(new Intent(ForgotPasswordActivity.this, ResetPasswordActivity.class)
                        .putExtra("mobile", binding.etForgotPasswordMobileNumber.getText().toString())
                        .putExtra("code", binding.etForgotPassowordCountryCode.getText().toString()), RESET_PASSWORD);
            }
        } else if (requestCode == RESET_PASSWORD) {
            if (resultCode == RESULT_OK) {
                // Closing after a successful reset returns the driver to the screen that opened
                // this one.
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbinder is set in onCreate, so this assumes onCreate completed.
        unbinder.unbind();
    }
}
