/*
 * Lists upcoming lift rides in row_my_lift_ride rows. Each row shows pickup and drop locations,
 * read from each PlaceDataWrapper's nested source and destination objects, and a formatted date
 * and time. Card and cancel clicks go to a listener from the caller, which finds the ride by the
 * position stored in the clicked view's tag.
 */
package com.pririvia.driver.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pririvia.driver.android.R;
import com.pririvia.driver.android.databinding.RowMyLiftRideBinding;
import com.pririvia.driver.android.retrofit.model.PlaceDataWrapper;
import com.pririvia.driver.android.utils.DateUtils;

import java.util.List;

public class LiftRideAdapter extends RecyclerView.Adapter<LiftRideAdapter.MyViewHolder> {

    private final Context context;
    private final List<PlaceDataWrapper> liftModelList;
    private View.OnClickListener onClickListener;

    public LiftRideAdapter(Context context, List<PlaceDataWrapper> liftModelList, View.OnClickListener onClickListener) {
        this.context = context;
        this.liftModelList = liftModelList;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_my_lift_ride, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // getSource() and getDestination() must be non-null for every item, because their
        // locations are read with no check.
        holder.mBinding.rowMyLiftRideTvPickUp.setText(liftModelList.get(position).getSource().getLocation());
        holder.mBinding.rowMyLiftRideTvDrop.setText(liftModelList.get(position).getDestination().getLocation());
        // Same date layout as the past-ride list: weekday, month, day and year, then " at " and
        // 12-hour time, both parsed from "yyyy-MM-dd HH:mm:ss".
        holder.mBinding.rowMyLiftRideTvDate.setText(DateUtils.changeDateFormat("yyyy-MM-dd HH:mm:ss", "E MMM dd yyyy", liftModelList.get(position).getTime()) + " at " + DateUtils.changeDateFormat("yyyy-MM-dd HH:mm:ss", "hh:mm a", liftModelList.get(position).getTime()));
        // Both clickable views carry the position, so the shared listener can tell a cancel tap
        // from a card tap by view id and look up the item by tag.
        holder.mBinding.rowMyLiftRideCancel.setTag(position);
        holder.mBinding.rowMyRideCvMain.setTag(position);
    }

    @Override
    public int getItemCount() {
        return liftModelList.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RowMyLiftRideBinding mBinding;

        MyViewHolder(View view) {
            super(view);
            mBinding = DataBindingUtil.bind(view);
            // The seat and view-details views keep the visibility the layout gives them, since
            // this adapter neither shows nor hides them.
            mBinding.rowMyLiftRideCancel.setOnClickListener(onClickListener);
            mBinding.rowMyRideCvMain.setOnClickListener(onClickListener);

        }

        @Override
        public void onClick(View view) {

        }


    }
}
