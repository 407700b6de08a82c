/*
 * Shows the driver's upcoming and past lifts as two pages of a ViewPager and lets the driver
 * switch lift availability from a toolbar icon. The isLiftStatus field, the icon image and the
 * LIFT_STATUS preference in MyPref are always changed together, and each change is sent to the
 * server through updateDriverStatus. The toggle responds only while the DRIVER_TMP_STATUS
 * preference is true. Turning lift on goes through showAlert, which may ask for confirmation, and
 * then setSelectionLiftRide, which also clears the other driver status preferences. Tab clicks and
 * page swipes both move the pager, and onPageSelected recolours the two tab labels.
 */
package com.pririvia.driver.android.activity;

import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pririvia.driver.android.R;
import com.pririvia.driver.android.adapter.CommonViewpagerAdapter;
import com.pririvia.driver.android.classes.AppClass;
import com.pririvia.driver.android.databinding.ActivityLiftListBinding;
import com.pririvia.driver.android.fragment.PastLiftFragment;
import com.pririvia.driver.android.fragment.UpcomingLiftFragment;
import com.pririvia.driver.android.retrofit.ApiCallback;
import com.pririvia.driver.android.retrofit.OnApiCallListerner;
import com.pririvia.driver.android.utils.MyPref;
import com.pririvia.driver.android.utils.Utility;

public class LiftListActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener {

    Unbinder unbinder;
    /**
     * In-memory copy of the LIFT_STATUS preference. It is read once in initialize and then written
     * only together with that preference.
     */
    private boolean isLiftStatus;
    ActivityLiftListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lift_list);
        // ButterKnife.bind(this) searches the window decor view, so it must run after the content
        // view is set here or the required views are not found.
        unbinder = ButterKnife.bind(this);
        Utility.setStatusBarColor(this, Color.WHITE);
        Utility.setStatusBarWhite(binding.getRoot());
        initialize();
    }

    private void initialize() {
        isLiftStatus = new MyPref(this).getData(MyPref.Keys.LIFT_STATUS, false);
        // The icon shows "on" only when DRIVER_TMP_STATUS and LIFT_STATUS are both true. A stored
        // LIFT_STATUS of true still shows "off" while DRIVER_TMP_STATUS is false.
        if (new MyPref(this).getData(MyPref.Keys.DRIVER_TMP_STATUS, false)) {
            if (isLiftStatus) {
                binding.activityLiftListIvRide.setImageResource(R.drawable.notification_on);
            } else {
                binding.activityLiftListIvRide.setImageResource(R.drawable.notification_off);
            }
        } else {
            binding.activityLiftListIvRide.setImageResource(R.drawable.notification_off);
        }

        // The order in which fragments are added fixes the page indices: 0 is upcoming and 1 is
        // past. onUpcomingTvClick, onPastTvClick and onPageSelected all depend on these indices.
        CommonViewpagerAdapter adapter = new CommonViewpagerAdapter(getSupportFragmentManager());
        adapter.addFragments(new UpcomingLiftFragment());
        adapter.addFragments(new PastLiftFragment());
        binding.activityLiftVp.setAdapter(adapter);
        // Registering the listener makes swipes recolour the tab labels in the same way as tab
        // clicks do.
        binding.activityLiftVp.addOnPageChangeListener(this);
    }

    @OnClick(R.id.activity_lift_list_iv_ride)
    void liftSwitch() {
        // Without DRIVER_TMP_STATUS, the method only shows a message and nothing changes. Turning
        // lift off happens at once, while turning it on goes through showAlert.
        if (new MyPref(LiftListActivity.this).getData(MyPref.Keys.DRIVER_TMP_STATUS, false)) {
            if (isLiftStatus) {
                isLiftStatus = false;
                binding.activityLiftListIvRide.setImageResource(R.drawable.notification_off);
                new MyPref(LiftListActivity.this).setData(MyPref.Keys.LIFT_STATUS, isLiftStatus);
                // The server gets "1" for on and "0" for off. At this point the value is always
                // "0", because the flag was just cleared.
                String liftStatus = isLiftStatus ? "1" : "0";
                updateDriverStatus(liftStatus);
            } else {
                showAlert();
            }
        } else {
            Utility.showErrorMessage(binding.getRoot(), getString(R.string.lift_status_msg));
        }
    }

    private void showAlert() {
        // A confirmation is asked only when IsDriverStatus is true, because turning lift on clears
        // that status. The dialog cannot be cancelled, and choosing No leaves every flag and the
        // icon unchanged.
        if (new MyPref(LiftListActivity.this).getData(MyPref.Keys.IsDriverStatus, false)) {
            new AlertDialog.Builder(this).setTitle(getString(R.string.ride_alert))
                    .setMessage(getString(R.string.lift_message))
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                        dialog.dismiss();
                        setSelectionLiftRide();
                    })
                    .setNegativeButton(android.R.string.no, (dialog, which) -> dialog.dismiss()).show();
        } else {
            setSelectionLiftRide();
        }
    }

    @OnClick(R.id.activity_lift_tv_upcoming)
    public void onUpcomingTvClick() {
        binding.activityLiftVp.setCurrentItem(0);
    }

    @OnClick(R.id.activity_lift_tv_past)
    public void onPastTvClick() {
        binding.activityLiftVp.setCurrentItem(1);
    }

    /**
     * Turns lift on and turns off the driver, outside and rental statuses in local preferences.
     * Only the lift status "1" is sent to the server.
     */
    private void setSelectionLiftRide() {
        isLiftStatus = true;
        binding.activityLiftListIvRide.setImageResource(R.drawable.notification_on);
        new MyPref(LiftListActivity.this).setData(MyPref.Keys.IsDriverStatus, false);
        new MyPref(LiftListActivity.this).setData(MyPref.Keys.OUTSIDE_DRIVER_STATUS, false);
        new MyPref(LiftListActivity.this).setData(MyPref.Keys.RENTAL_RIDE_STATUS, false);
        new MyPref(LiftListActivity.this).setData(MyPref.Keys.LIFT_STATUS, isLiftStatus);
        String liftStatus = isLiftStatus ? "1" : "0";
        updateDriverStatus(liftStatus);
    }

    /**
     * Sends the stored user's id and the status string with request code 22. When there is no
     * connection, no request is made and no message is shown, but the preferences written by the
     * caller stay changed. Both callbacks ignore the result.
     */
    private void updateDriverStatus(String status) {
        Utility.hideKeyboard(LiftListActivity.this);
        if (Utility.isInternetAvailable(this)) {
            ((AppClass) getApplication()).getApiTask().updateLiftDriverStatus(new MyPref(LiftListActivity.this).getUserData().getUser_id(), status, new ApiCallback<>(this, 22, new OnApiCallListerner() {

                @Override
                public void onSuccess(int requestCode, int statusCode, Object data) {
                }

                @Override
                public void onError(int requestCode, int statusCode, String message) {
                }
            }));
        }
    }

    @OnClick(R.id.image_liftActivity_list_back)
    void goBack() {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the click bindings made in onCreate. The unbinder throws if unbind runs a
        // second time.
        unbinder.unbind();
    }

    @Override
    public void onBackPressed() {
        // Both the system back action and the back icon (goBack) end here, and both return
        // RESULT_OK to the caller.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onPageSelected(int position) {
        // Position 0 highlights "upcoming" in color_65c917 and greys "past" in color_cbcbcb. Any
        // other position, which can only be 1 here, does the reverse.
        if (position == 0) {
            binding.activityLiftTvUpcoming.setTextColor(ContextCompat.getColor(this, R.color.color_65c917));
            binding.activityLiftTvPast.setTextColor(ContextCompat.getColor(this, R.color.color_cbcbcb));
        } else {
            binding.activityLiftTvUpcoming.setTextColor(ContextCompat.getColor(this, R.color.color_cbcbcb));
            binding.activityLiftTvPast.setTextColor(ContextCompat.getColor(this, R.color.color_65c917));
        }
    }

    /**
     * The two remaining listener methods are required by ViewPager.OnPageChangeListener and have
     * no work to do.
     */
    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

}
