package com.pririvia.driver.android.activity;

import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.pririvia.driver.android.R;
import com.pririvia.driver.android.adapter.CommonViewpagerAdapter;
import com.pririvia.driver.android.databinding.ActivitySignupBinding;
import com.pririvia.driver.android.fragment.FirstSignupFragment;
import com.pririvia.driver.android.fragment.SecondSignupFragment;
import com.pririvia.driver.android.fragment.ThirdSignupFragment;
import com.pririvia.driver.android.utils.Utility;

import java.util.HashMap;

/**
 * Sign-up in three pages: vehicle, profile, then documents and payout. The first two pages hand
 * their values over in maps, which the third sends with its own in the signup call.
 */
public class SignupActivity extends AppCompatActivity {

    ActivitySignupBinding binding;
    public HashMap<String, String> firstFragmentHashmap = new HashMap<>();
    public HashMap<String, String> secondFragmentHashmap = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_signup);
        Utility.setStatusBarColor(this, Color.WHITE);
        Utility.setStatusBarWhite(binding.getRoot());

        CommonViewpagerAdapter adapter = new CommonViewpagerAdapter(getSupportFragmentManager());
        adapter.addFragments(new FirstSignupFragment());
        adapter.addFragments(new SecondSignupFragment());
        adapter.addFragments(new ThirdSignupFragment());
        // All three pages stay alive, so going back a page keeps what was typed there.
        binding.activitySignupVp.setOffscreenPageLimit(2);
        binding.activitySignupVp.setAdapter(adapter);
    }

    public void setDataFromFirstFragment(HashMap<String, String> map) {
        firstFragmentHashmap = map;
    }

    public void setDataFromSecondFragment(HashMap<String, String> map) {
        secondFragmentHashmap = map;
    }

    public void changeViewPagerPosition(int position) {
        binding.activitySignupVp.setCurrentItem(position);
    }
}
