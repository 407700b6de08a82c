/*
 * Shows the driver's rides as two swipeable pages, upcoming and past, in a ViewPager. initialize
 * fills a CommonViewpagerAdapter in a fixed order, and that order gives the indices 0 and 1 used
 * everywhere else. Tapping a tab label jumps to its index. onPageSelected recolours both labels so
 * the shown page's label uses color_65c917 and the other uses color_cbcbcb. Click handlers are
 * attached through ButterKnife and released in onDestroy.
 */
package com.pririvia.driver.android.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pririvia.driver.android.R;
import com.pririvia.driver.android.adapter.CommonViewpagerAdapter;
import com.pririvia.driver.android.databinding.ActivityMyRideBinding;
import com.pririvia.driver.android.fragment.PastRideFragment;
import com.pririvia.driver.android.fragment.UpcomingRideFragment;
import com.pririvia.driver.android.utils.Utility;

public class RideTripActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener {

    private Unbinder binder;
    private ActivityMyRideBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, which needs the tab and back views
        // to exist.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_ride);
        binder = ButterKnife.bind(this);

        Utility.setStatusBarColor(this, ContextCompat.getColor(this, R.color.color_65c917));
        Utility.setStatusBarWhite(mBinding.getRoot());

        initialize();
    }


    private void initialize() {
        CommonViewpagerAdapter pagerAdapter = new CommonViewpagerAdapter(getSupportFragmentManager());
        // Added first, so upcoming rides are page 0 and past rides page 1, matching the indices in
        // the click handlers and onPageSelected.
        pagerAdapter.addFragments(new UpcomingRideFragment());
        pagerAdapter.addFragments(new PastRideFragment());
        mBinding.activityMyRideVp.setAdapter(pagerAdapter);
        // The activity itself listens, so both swipes and tab clicks end up in onPageSelected and
        // recolour the labels.
        mBinding.activityMyRideVp.addOnPageChangeListener(this);
    }

    @OnClick(R.id.activity_ride_tv_upcoming)
    public void onUpcomingTvClick() {
        // setCurrentItem triggers onPageSelected when the page actually changes, which updates the
        // label colours.
        mBinding.activityMyRideVp.setCurrentItem(0);
    }

    @OnClick(R.id.activity_ride_tv_past)
    public void onPastTvClick() {
        mBinding.activityMyRideVp.setCurrentItem(1);
    }

    @OnClick(R.id.activity_my_ride_iv_back)
    public void backClick() {
        onBackPressed();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded so onDestroy does not fail if binding never happened.
        if (binder != null)
            binder.unbind();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Position 0 highlights the upcoming label; every other position, in practice only 1,
        // highlights past.
        if (position == 0) {
            mBinding.activityRideTvUpcoming.setTextColor(ContextCompat.getColor(this, R.color.color_65c917));
            mBinding.activityRideTvPast.setTextColor(ContextCompat.getColor(this, R.color.color_cbcbcb));
        } else {
            mBinding.activityRideTvUpcoming.setTextColor(ContextCompat.getColor(this, R.color.color_cbcbcb));
            mBinding.activityRideTvPast.setTextColor(ContextCompat.getColor(this, R.color.color_65c917));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
