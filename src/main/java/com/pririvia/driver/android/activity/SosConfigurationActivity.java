/*
 * Shows the SOS configuration list in a vertical RecyclerView under a white status bar, with a
 * back arrow that acts like the system back button.
 */
package com.pririvia.driver.android.activity;

import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pririvia.driver.android.R;
import com.pririvia.driver.android.adapter.SosConfigurationAdapter;
import com.pririvia.driver.android.databinding.ActivitySosConfigurationBinding;
import com.pririvia.driver.android.utils.Utility;

/**
 * SOS configuration screen, opened from settings: the rows of SosConfigurationAdapter.
 */
public class SosConfigurationActivity extends AppCompatActivity {

    ActivitySosConfigurationBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sos_configuration);
        Utility.setStatusBarColor(this, Color.WHITE);
        Utility.setStatusBarWhite(binding.getRoot());

        binding.rvSosconfiguration.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets no data or context from this screen, so what its rows hold is decided
        // inside SosConfigurationAdapter.
        binding.rvSosconfiguration.setAdapter(new SosConfigurationAdapter());
        binding.imgSosconfigurationBack.setOnClickListener(view -> onBackPressed());
    }
}
