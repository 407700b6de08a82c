/*
 * Lets a signed-in user change their password. Tapping the change button checks the three fields
 * in order. If all checks pass and the device is online, a change_password request goes out
 * through the application's API task with the stored user id, and a success leaves the screen.
 * Views are bound twice: data binding gives access to the fields, and ButterKnife wires the click
 * handlers and is released in onDestroy.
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
import com.pririvia.driver.android.databinding.ActivityChangePasswordBinding;
import com.pririvia.driver.android.retrofit.ApiCallback;
import com.pririvia.driver.android.retrofit.OnApiCallListerner;
import com.pririvia.driver.android.utils.MyPref;
import com.pririvia.driver.android.utils.Utility;

public class ChangePasswordActivity extends AppCompatActivity {

    ActivityChangePasswordBinding binding;
    Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Data binding has to set the content view before ButterKnife.bind runs, because the click
        // bindings look up the button and the back icon in the inflated layout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_password);
        unbinder = ButterKnife.bind(this);

        Utility.setStatusBarColor(this, Color.WHITE);
        Utility.setStatusBarWhite(binding.getRoot());
    }

    @OnClick(R.id.btn_ChangePasswordActivity_change)
    void changePassword() {
        if (setValidation()) {
            // This check runs after validation, so an offline user still sees field errors first.
            if (Utility.isInternetAvailable(ChangePasswordActivity.this)) {
                ((AppClass) getApplicationContext()).getApiTask().change_password(
                        new MyPref(ChangePasswordActivity.this).getUserData().getUser_id(),
                        binding.etChangepasswordActivityCurrentpossword.getText().toString().trim(),
                        binding.etChangepasswordActivityNewpossword.getText().toString().trim(),
                        new ApiCallback<>((ChangePasswordActivity.this), 13, new OnApiCallListerner() {
                            @Override
                            public void onSuccess(int apiTag, int responseCode, Object models) {
                                // The screen is left only after the server accepts the change; on
                                // error the fields keep their text so the user can retry.
                                onBackPressed();
                            }

                            @Override
                            public void onError(int apiTag, int responseCode, String errorMessage) {
                                Utility.showErrorMessage(binding.getRoot(), errorMessage);
                            }
                        }, true)
                );
            } else {
                Utility.showErrorMessage(binding.getRoot(), getString(R.string.no_internet_connection));
            }
        }
    }

    @OnClick(R.id.image_changepasswordActivity_back)
    void goBack() {
        finish();
    }

    private boolean setValidation() {
        // The checks run in order and stop at the first failure, so only one message shows at a
        // time. The empty checks do not trim but the length check does: a new password of six
        // spaces passes the empty check, has a trimmed length of 0 and is rejected as too short.
        if (binding.etChangepasswordActivityCurrentpossword.getText().toString().equals("")) {
            Utility.showErrorMessage(binding.getRoot(), getString(R.string.please_enter_your_current_password));
            return false;
        } else if (binding.etChangepasswordActivityNewpossword.getText().toString().equals("")) {
            Utility.showErrorMessage(binding.getRoot(), getString(R.string.please_enter_your_new_password));
            return false;
        } else if (binding.etChangepasswordActivityConfirmnewpossword.getText().toString().equals("")) {
            Utility.showErrorMessage(binding.getRoot(), getString(R.string.please_enter_confirm_password));
            return false;
        } else if (binding.etChangepasswordActivityNewpossword.getText().toString().trim().length() < 6) {
            Utility.showErrorMessage(binding.getRoot(), getString(R.string.password_cannot_be_less_than_six_characters));
            return false;
        } else if (!binding.etChangepasswordActivityNewpossword.getText().toString().equals
                (binding.etChangepasswordActivityConfirmnewpossword.getText().toString())) {
            // The match test compares untrimmed text, so "abc123 " and "abc123" count as different
            // here, while a matching pair "abc123 " is sent trimmed as "abc123".
            Utility.showErrorMessage(binding.getRoot(), getString(R.string.passwords_do_not_match));
            return false;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife click listeners; calling unbind a second time throws.
        unbinder.unbind();
    }
}
