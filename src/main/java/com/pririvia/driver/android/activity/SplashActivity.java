package com.pririvia.driver.android.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.pririvia.driver.android.R;
import com.pririvia.driver.android.utils.MyPref;

/**
 * Launcher: sends a logged-in driver to HomeActivity and anyone else to StartupActivity, then
 * finishes so back does not return here.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_splash);
        if (new MyPref(this).getData(MyPref.Keys.IsLogin, false)) {
            startActivity(new Intent(this, HomeActivity.class));
        } else {
            startActivity(new Intent(this, StartupActivity.class));
        }
        finish();
    }
}
