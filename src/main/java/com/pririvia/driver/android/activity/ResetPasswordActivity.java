/*
 * Lets a user set a new password after a verification step, using the mobile number and code
 * passed in as intent extras. A tap on the submit button runs the field checks, then the internet
 * check, and only then the API request with the code, the mobile number and the trimmed new
 * password. Success returns RESULT_OK to the caller and closes the screen. An API error or a
 * missing connection only shows a message and leaves the form open.
 */
package com.pririvia.driver.android.activity;

import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pririvia.driver.android.R;
import com.pririvia.driver.android.classes.AppClass;
import com.pririvia.driver.android.databinding.ActivityResetPasswordBinding;
import com.pririvia.driver.android.retrofit.ApiCallback;
import com.pririvia.driver.android.retrofit.OnApiCallListerner;
import com.pririvia.driver.android.utils.Utility;

public class ResetPasswordActivity extends AppCompatActivity {
    ActivityResetPasswordBinding binding;
    Unbinder unbinder;

    private String mobile;
    private String code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_reset_password);
        unbinder = ButterKnife.bind(this);
        Utility.setStatusBarColor(this, Color.WHITE);
        Utility.setStatusBarWhite(binding.getRoot());
        getIntentData();
    }

    private void getIntentData() {
        // Only the "mobile" extra decides whether the screen stays open; "code" is read as is and
        // is null if that extra was not sent.
        if (getIntent() != null && getIntent().hasExtra("mobile")) {
            mobile = getIntent().getStringExtra("mobile");
            code = getIntent().getStringExtra("code");
        } else {
            // finish() only schedules the close; onCreate still returns normally, and because this
            // is its last step nothing else runs.
            finish();
        }
    }

    @OnClick(R.id.btn_passowordactivty)
    public void resetPassword() {
        if (setValidation()) {
            // The request goes through the API task held by the application object. In the
            // listener below, success ends the screen and an error shows the server message.
            if (Utility.isInternetAvailable(this)) {
                ((AppClass) getApplicationContext()).getApiTask().forgotPassword(
                        "",
                        code,
                        mobile,
                        binding.etPasswordActivtyPossword.getText().toString().trim(),
                        new ApiCallback<>(this, 13, new OnApiCallListerner() {
                            @Override
                            public void onSuccess(int apitype, int status, Object result) {
                                setResult(RESULT_OK);
                                finish();
                            }

                            @Override
                            public void onError(int apitype, int status, String message) {
                                Utility.showErrorMessage(binding.getRoot(), message);
                            }
                        },true));
            } else {
                Utility.showErrorMessage(binding.getRoot(), getString(R.string.no_internet_connection));
            }
        }
    }

    /**
     * Checks stop at the first failure, in this order: empty new password, empty confirmation,
     * fewer than six characters, then mismatch. Length counts the trimmed text, as the value sent is
     * trimmed.
     */
    private boolean setValidation() {
        // The empty checks use the raw text, so a password of only spaces passes here and then
        // fails the length check below, because its trimmed length is 0.
        if (binding.etPasswordActivtyPossword.getText().toString().equals("")) {

            Utility.showErrorMessage(binding.getRoot(), getString(R.string.please_enter_your_new_password));

            return false;
        } else if (binding.etPasswordActivtyCpossword.getText().toString().equals("")) {

            Utility.showErrorMessage(binding.getRoot(), getString(R.string.please_enter_confirm_password));

            return false;
        } else if (binding.etPasswordActivtyPossword.getText().toString().trim().length() < 6) {
            Utility.showErrorMessage(binding.getRoot(), getString(R.string.password_cannot_be_less_than_six_characters));

            return false;
        } else if (!binding.etPasswordActivtyPossword.getText().toString().equals(binding.etPasswordActivtyCpossword.getText().toString())) {

            Utility.showErrorMessage(binding.getRoot(), getString(R.string.passwords_do_not_match));

            return false;
        } else {
            return true;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the click binding made in onCreate.
        unbinder.unbind();
    }
}
