/*
 * Shows past lift rides from PlaceDataWrapper items in row_my_lift_ride rows: pickup and drop
 * locations, a formatted date and time, and the available seats. Clicks on the card, view-details
 * and cancel views all go to one listener from the caller, which tells items apart by the position
 * stored in each view's tag. Unlike LiftRideAdapter, it reads flat location fields, hides the
 * cancel button and shows the seat and details views.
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

public class LiftPastRideAdapter extends RecyclerView.Adapter<LiftPastRideAdapter.MyViewHolder> {

    private final Context context;
    private final List<PlaceDataWrapper> liftModelList;
    private View.OnClickListener onClickListener;


    public LiftPastRideAdapter(Context context, View.OnClickListener onClickListener, List<PlaceDataWrapper> liftModelList) {
        this.context = context;
        this.onClickListener = onClickListener;
        this.liftModelList = liftModelList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_my_lift_ride, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // The cancel view is hidden for past rides and gets no tag, so its listener cannot fire
        // from these rows.
        holder.mBinding.rowMyLiftRideCancel.setVisibility(View.GONE);
        holder.mBinding.rowMyLiftRideTvPickUp.setText(liftModelList.get(position).getSourceLocation());
        holder.mBinding.rowMyLiftRideTvDrop.setText(liftModelList.get(position).getDestinationLocation());
        // Formats the same "yyyy-MM-dd HH:mm:ss" time twice, once as weekday, month, day and year
        // ("E MMM dd yyyy") and once as 12-hour time, joined with " at ".
        holder.mBinding.rowMyLiftRideTvDate.setText(DateUtils.changeDateFormat("yyyy-MM-dd HH:mm:ss", "E MMM dd yyyy", liftModelList.get(position).getTime()) + " at " + DateUtils.changeDateFormat("yyyy-MM-dd HH:mm:ss", "hh:mm a", liftModelList.get(position).getTime()));
        // Tags hold the bound position, and the shared listener reads them to find the ride. They
        // are reset on every bind because holders are recycled.
        holder.mBinding.rowMyRideCvMain.setTag(position);
        holder.mBinding.rowMyLiftRideTvViewDetails.setVisibility(View.VISIBLE);
        holder.mBinding.rowMyLiftRideLlSeat.setVisibility(View.VISIBLE);
        holder.mBinding.rowMyLiftRideTvViewDetails.setTag(position);
        holder.mBinding.rowMyLiftRideSeat.setText(liftModelList.get(position).getAvailable_seats());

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
            // Listeners are set once per holder; item data reaches them only through the tags set
            // in onBindViewHolder.
            mBinding.rowMyLiftRideCancel.setOnClickListener(onClickListener);
            mBinding.rowMyRideCvMain.setOnClickListener(onClickListener);
            mBinding.rowMyLiftRideTvViewDetails.setOnClickListener(onClickListener);
        }

        @Override
        public void onClick(View view) {

        }


    }
}
