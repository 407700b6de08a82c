/*
 * Keeps three on/off switches in MyPref and shows each one with an on or off icon. showStatus
 * draws a switch from its stored value, counting an absent key as off. flipStatus writes the
 * opposite value and then redraws from the store, so the icon always matches what was saved.
 */
package com.pririvia.driver.android.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.pririvia.driver.android.R;
import com.pririvia.driver.android.databinding.ActivitySettingsBinding;
import com.pririvia.driver.android.utils.MyPref;
import com.pririvia.driver.android.utils.Utility;

/**
 * Settings: change password, the notification, outside-ride and rental-ride switches kept in
 * MyPref, and the SOS configuration screen.
 */
public class SettingsActivity extends AppCompatActivity {

    ActivitySettingsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings);
        Utility.setStatusBarColor(this, Color.WHITE);
        Utility.setStatusBarWhite(binding.getRoot());

        // The icons are drawn from the stored values each time the screen is created, so a switch
        // flipped earlier shows its saved state.
        showStatus(binding.activitySettingIvNotificationMain, MyPref.Keys.NOTIFICATION_STATUS);
        showStatus(binding.activitySettingIvOutsideRide, MyPref.Keys.OUTSIDE_DRIVER_STATUS);
        showStatus(binding.activitySettingIvRentalRide, MyPref.Keys.RENTAL_RIDE_STATUS);

        binding.imageSettingsActivityBack.setOnClickListener(view -> onBackPressed());
        binding.cardViewSettingsActivityChangepassword.setOnClickListener(view ->
                startActivity(new Intent(this, ChangePasswordActivity.class)));
        binding.cardViewSettingsActivitySos.setOnClickListener(view ->
                startActivity(new Intent(this, SosConfigurationActivity.class)));
        binding.activitySettingRlNotificationMain.setOnClickListener(view ->
                flipStatus(binding.activitySettingIvNotificationMain, MyPref.Keys.NOTIFICATION_STATUS));
        binding.activitySettingRlOutsideRide.setOnClickListener(view ->
                flipStatus(binding.activitySettingIvOutsideRide, MyPref.Keys.OUTSIDE_DRIVER_STATUS));
        binding.activitySettingRlRentalRide.setOnClickListener(view ->
                flipStatus(binding.activitySettingIvRentalRide, MyPref.Keys.RENTAL_RIDE_STATUS));
    }

    /**
     * Each call creates a MyPref and reads the key anew; the activity caches nothing.
     */
    private void showStatus(ImageView imageView, MyPref.Keys key) {
        imageView.setImageResource(new MyPref(this).getData(key, false) ? R.drawable.notification_on : R.drawable.notification_off);
    }

    private void flipStatus(ImageView imageView, MyPref.Keys key) {
        MyPref pref = new MyPref(this);
        // Example: a key never written reads false, so the first tap stores true and the icon
        // turns to notification_on; a second tap stores false again.
        pref.setData(key, !pref.getData(key, false));
        // Reads the value back instead of reusing the negated one, which keeps the display and the
        // store in step.
        showStatus(imageView, key);
    }
}
