/*
 * Shows a list of ride records as RecyclerView rows, either as past rides or as upcoming ones,
 * depending on a flag fixed at construction. Each row shows the pickup and drop locations and the
 * pickup time, converted from a "yyyy-MM-dd HH:mm:ss" string. It also shows a status label chosen
 * from the ride's status and rating fields. Taps on the card, the cancel control and the status
 * label all go to one listener supplied by the caller, and each of those views carries its row
 * position as a tag.
 */
package com.pririvia.driver.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pririvia.driver.android.R;
import com.pririvia.driver.android.databinding.RowMyRideBinding;
import com.pririvia.driver.android.enums.RideStatus;
import com.pririvia.driver.android.enums.RideType;
import com.pririvia.driver.android.model.RideModel;
import com.pririvia.driver.android.utils.DateUtils;
import com.pririvia.driver.android.utils.StringUtils;

import java.util.ArrayList;

public class RideTripAdapter extends RecyclerView.Adapter<RideTripAdapter.MyViewHolder> {


    private final Context context;
    /**
     * The constructor stores the caller's list by reference, so the caller's later changes to it
     * show up here once the adapter is notified.
     */
    private final ArrayList<RideModel> rideModelList;
    /**
     * Picks which of the forward arrow and the cancel control a row shows, and which status labels
     * can appear.
     */
    private final boolean isPast;
    private View.OnClickListener onClickListener;

    public RideTripAdapter(Context context, boolean isPast, ArrayList<RideModel> rideModelList, View.OnClickListener onClickListener)
    {
        this.context = context;
        this.rideModelList = rideModelList;
        this.isPast = isPast;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only to resolve layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_my_ride, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // Both branches set both views because a recycled holder keeps whatever visibility its
        // previous row left.
        if (isPast)
        {
            holder.mBinding.rowMyRideIvForward.setVisibility(View.VISIBLE);
            holder.mBinding.rowMyRideCancel.setVisibility(View.GONE);
        }
        else
        {
            holder.mBinding.rowMyRideIvForward.setVisibility(View.GONE);
            holder.mBinding.rowMyRideCancel.setVisibility(View.VISIBLE);
        }
        // Only rides whose type equals the rental type name hide the drop-location view; every
        // other type shows it.
        if(rideModelList.get(position).getRide_type().equals(RideType.RentalRide.NAME)){
            holder.mBinding.rowMyRideDropLocationView.setVisibility(View.GONE);
        }
        else {
            holder.mBinding.rowMyRideDropLocationView.setVisibility(View.VISIBLE);
        }

            holder.mBinding.rowMyRideTvPickUp.setText(rideModelList.get(position).getPickupLocation());
            holder.mBinding.rowMyRideTvDrop.setText(rideModelList.get(position).getDropLocation());
            // The same pickup string is parsed twice, once into a weekday-month-day-year form and
            // once into a 12-hour time, and the results are joined with " at "; the next line
            // repeats only the time part.
            holder.mBinding.rowMyRideTvDate.setText(DateUtils.changeDateFormat("yyyy-MM-dd HH:mm:ss", "E MMM dd yyyy", rideModelList.get(position).getPickupTime()) + " at " + DateUtils.changeDateFormat("yyyy-MM-dd HH:mm:ss", "hh:mm a", rideModelList.get(position).getPickupTime()));
            holder.mBinding.rowMyRideTvTime.setText(DateUtils.changeDateFormat("yyyy-MM-dd HH:mm:ss","hh:mm a",rideModelList.get(position).getPickupTime()));
        // Tags are reset on every bind because a holder is reused for other positions, and the
        // shared listener has only the tapped view to tell rows apart.
        holder.mBinding.rowMyRideCancel.setTag(position);
        holder.mBinding.rowMyRideCvMain.setTag(position);
        holder.mBinding.rowMyRideTvStatus.setTag(position);


        // The branches are tested in order. An upcoming ride with a non-empty status other than
        // end_ride gets the start-ride label. A past ride with either cancel status gets the
        // cancelled label. A past ride whose is_rated is "0" gets rate-us. So a past ride that is
        // both cancelled and unrated shows cancelled.
        if (!isPast && StringUtils.isNotEmpty(rideModelList.get(position).getRide_status()) && !rideModelList.get(position).getRide_status().equals(RideStatus.end_ride.NAME)) {
            holder.mBinding.rowMyRideTvStatus.setVisibility(View.VISIBLE);
            holder.mBinding.rowMyRideTvStatus.setText(context.getString(R.string.start_ride));
            holder.mBinding.rowMyRideTvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_ffa200));

        } else if (isPast && StringUtils.isNotEmpty(rideModelList.get(position).getRide_status()) && (rideModelList.get(position).getRide_status().equals(RideStatus.canceled.NAME) || rideModelList.get(position).getRide_status().equals(RideStatus.ride_canceled.NAME))) {
            holder.mBinding.rowMyRideTvStatus.setVisibility(View.VISIBLE);
            holder.mBinding.rowMyRideTvStatus.setText(context.getString(R.string.cancelled));
            holder.mBinding.rowMyRideTvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_ff0000));
        } else if (isPast && StringUtils.isNotEmpty(rideModelList.get(position).getIs_rated()) && rideModelList.get(position).getIs_rated().equals("0")) {
            holder.mBinding.rowMyRideTvStatus.setVisibility(View.VISIBLE);
            holder.mBinding.rowMyRideTvStatus.setText(context.getString(R.string.rate_us));
            holder.mBinding.rowMyRideTvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_ffa200));
        } else {
            // Hiding the label here clears a label left on a recycled row.
            holder.mBinding.rowMyRideTvStatus.setVisibility(View.GONE);
        }
    }


    @Override
    public int getItemCount() {
        return rideModelList.size();
    }

    /**
     * The holder is an inner class so it can reach the adapter's onClickListener, which is
     * attached once when the holder is created rather than on each bind.
     */
    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RowMyRideBinding mBinding;

        MyViewHolder(View view) {
            super(view);
            mBinding = DataBindingUtil.bind(view);

            mBinding.rowMyRideCancel.setOnClickListener(onClickListener);
            mBinding.rowMyRideCvMain.setOnClickListener(onClickListener);
            mBinding.rowMyRideTvStatus.setOnClickListener(onClickListener);
        }

        @Override
        public void onClick(View view) {

        }
    }

}
