/*
 * Shows a ride's pickup and drop-off addresses in a centered dialog, plus its intermediate
 * waypoints in a list when there are any. A single done button closes it. The RideModel is passed
 * in at construction and read once by setupData at the end of onCreate, after the views have been
 * inflated.
 */
package com.pririvia.driver.android.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pririvia.driver.android.R;
import com.pririvia.driver.android.adapter.WaypointAdapter;
import com.pririvia.driver.android.databinding.DialogLocationBinding;
import com.pririvia.driver.android.model.RideModel;

public class RoutesDialog extends AppCompatDialog {

    private final Activity context;
    private DialogLocationBinding mBinding;
    /**
     * This must be non-null and hold a non-null waypoint list, because setupData calls methods on
     * both without checking.
     */
    private RideModel rideData;

    public RoutesDialog(Activity context, RideModel rideData) {
        super(context);
        this.context = context;
        this.rideData = rideData;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_location, null, false);
        setContentView(mBinding.getRoot());
        ButterKnife.bind(this);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.90);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        getWindow().setAttributes(lp);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // setupData uses mBinding, so it has to run after the layout has been inflated and set.
        setupData();

    }

    private void setupData() {

        mBinding.txtRidesummaryPickupValue.setText(rideData.getPickupLocation());
        mBinding.txtRidesummaryDropoffValue.setText(rideData.getDropLocation());
        // With an empty list the RecyclerView is set to GONE, so it takes no space and the dialog
        // wraps to just the two addresses. With one or more waypoints it gets a vertical
        // LinearLayoutManager and a WaypointAdapter over that list.
        if(rideData.getWayPointsList().size()>0) {
            mBinding.activityRideSummaryRvWapoint.setVisibility(View.VISIBLE);
            mBinding.activityRideSummaryRvWapoint.setLayoutManager(new LinearLayoutManager(getContext()));
            mBinding.activityRideSummaryRvWapoint.setAdapter(new WaypointAdapter(getContext(),rideData.getWayPointsList()));
        }else{
            mBinding.activityRideSummaryRvWapoint.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.dialog_layout_tv_done)
    public void okClick() {
        this.dismiss();
    }
}
