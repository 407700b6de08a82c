/*
 * Sends a contact message made of a name, an email address and text. Tapping send checks the
 * fields in order and hides the keyboard. If the device is online, a contactUs request with the
 * trimmed values goes out through the application's API task. On success with a BaseModel, the
 * server's response message is shown and the screen closes 1.5 seconds later; any other success
 * result closes it at once. Validation failures, no connection and API errors each show as a
 * message on the root view.
 */
package com.pririvia.driver.android.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Patterns;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pririvia.driver.android.R;
import com.pririvia.driver.android.classes.AppClass;
import com.pririvia.driver.android.databinding.ActivityContactUsBinding;
import com.pririvia.driver.android.retrofit.ApiCallback;
import com.pririvia.driver.android.retrofit.OnApiCallListerner;
import com.pririvia.driver.android.retrofit.model.BaseModel;
import com.pririvia.driver.android.utils.Utility;

public class ContactUsActivity extends AppCompatActivity {

    ActivityContactUsBinding binding;
    Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contact_us);
        unbinder = ButterKnife.bind(this);

        Utility.setStatusBarColor(this, Color.WHITE);
        Utility.setStatusBarWhite(binding.getRoot());
    }

    @OnClick(R.id.btn_contactusactivity_send)
    void sendMessage() {
        if (setValidation()) {
            // The keyboard is hidden only after validation passes, so it stays up while the user
            // fixes a field.
            Utility.hideKeyboard(ContactUsActivity.this);
            if (Utility.isInternetAvailable(ContactUsActivity.this)) {
                ((AppClass) getApplicationContext()).getApiTask().contactUs(
                        binding.etContactusactivtyName.getText().toString().trim(),
                        binding.etContactusactivtyEmail.getText().toString().trim(),
                        binding.etContactUsActivityMessage.getText().toString().trim(),
                        new ApiCallback<>(ContactUsActivity.this, 16, new OnApiCallListerner() {
                            @Override
                            public void onSuccess(int apiTag, int responseCode, Object model) {
                                if (model instanceof BaseModel) {
                                    BaseModel baseModel = (BaseModel) model;
                                    Utility.showSuccessMessage(binding.getRoot(), baseModel.getResponse_msg());
                                    // The 1500 ms delay keeps the success message visible before
                                    // the screen is left. The Handler posts to the looper of the
                                    // thread that creates it.
                                    new Handler().postDelayed(() -> onBackPressed(), 1500);
                                } else {
                                    onBackPressed();
                                }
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

    private boolean setValidation() {
        // Every field is trimmed before it is checked, so whitespace-only input counts as empty.
        // An email such as "a@b" is not empty, but it fails Patterns.EMAIL_ADDRESS and gets the
        // valid-address message.
        if (binding.etContactusactivtyName.getText().toString().trim().equals("")) {
            Utility.showErrorMessage(binding.getRoot(), getString(R.string.please_enter_your_full_name));
            return false;
        } else if (binding.etContactusactivtyEmail.getText().toString().trim().equals("")) {
            Utility.showErrorMessage(binding.getRoot(), getString(R.string.please_enter_your_email_address));
            return false;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(binding.etContactusactivtyEmail.getText().toString().trim()).matches()) {
            Utility.showErrorMessage(binding.getRoot(), getString(R.string.please_enter_a_valid_email_address));
            return false;
        } else if (binding.etContactUsActivityMessage.getText().toString().trim().equals("")) {
            Utility.showErrorMessage(binding.getRoot(), getString(R.string.please_enter_message));
            return false;
        }
        return true;
    }

    @OnClick(R.id.image_WebViewActivity_back)
    void onBack() {
        // Closes the screen without sending, and the typed text is discarded.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the click listeners bound in onCreate.
        unbinder.unbind();
    }
}
