/*
 * Lists the passengers of a ride with their name, seat and photo, and turns each row's two buttons
 * into controls for that passenger's ride status. onBindViewHolder picks the button labels and
 * colours from ride_status. The holder's onClick reads the status, or the cancel button's current
 * label, and emits socket events through AppClass.setEmitData. When the reply comes back, it
 * updates both the shared list entry and the row's views on the UI thread. Cancelling and rating
 * go through full-screen dialogs, and calling goes through a permission bottom sheet. The context
 * is cast to AppCompatActivity and its application to AppClass, so the adapter needs an activity
 * of that kind.
 */
package com.pririvia.driver.android.adapter;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pririvia.driver.android.R;
import com.pririvia.driver.android.classes.AppClass;
import com.pririvia.driver.android.databinding.DialogCancelRideBinding;
import com.pririvia.driver.android.databinding.DialogRateAndReviewBinding;
import com.pririvia.driver.android.databinding.RowLiftUserBinding;
import com.pririvia.driver.android.enums.RideStatus;
import com.pririvia.driver.android.helper.BottomSheetPermissionFragment;
import com.pririvia.driver.android.model.CancelReason;
import com.pririvia.driver.android.model.CancelReasonHelper;
import com.pririvia.driver.android.model.RideCancelModel;
import com.pririvia.driver.android.model.RideIdModel;
import com.pririvia.driver.android.model.RideModel;
import com.pririvia.driver.android.model.RideModelResponse;
import com.pririvia.driver.android.retrofit.model.BaseModel;
import com.pririvia.driver.android.retrofit.model.RatingData;
import com.pririvia.driver.android.socket.SocketEmitType;
import com.pririvia.driver.android.utils.MyPref;
import com.pririvia.driver.android.utils.StringUtils;
import com.pririvia.driver.android.utils.Utility;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class LiftUserStatusAdapter extends RecyclerView.Adapter<LiftUserStatusAdapter.MyViewHolder> {
    private final Context context;
    /**
     * Outer listener: it is attached straight to each row container, and onClick also forwards
     * start-button taps to it, so it can find the row from the button's tag; it may be null.
     */
    private OnClickListener onClickListener;
    /**
     * Held as the caller's own list, so status, fare and rating changes made in the click
     * callbacks are seen by whoever owns it.
     */
    private final List<RideModel> rideModelList;

    public LiftUserStatusAdapter(Context context, OnClickListener onClickListener, List<RideModel> rideModelList) {
        this.context = context;
        this.onClickListener = onClickListener;
        this.rideModelList = rideModelList;
    }


    @Override
    @NonNull
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated without attaching, since RecyclerView adds the row itself.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_lift_user, viewGroup, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {

        myViewHolder.mBinding.rowLiftUserTvTitle.setText(rideModelList.get(i).getUser().getFirst_name() + " " + rideModelList.get(i).getUser().getLast_name());
        myViewHolder.mBinding.rowLiftUserRideSeat.setText(rideModelList.get(i).getSeat());
        Utility.loadImage(context, rideModelList.get(i).getUser().getProfile_pic(), myViewHolder.mBinding.rowPlaceResultIv);
        // When StringUtils reports the status empty, neither button is touched, so a recycled
        // holder keeps the labels it had for the row it showed before.
        if (StringUtils.isNotEmpty(rideModelList.get(i).getRide_status())) {
            // Both cancelled statuses look the same: the start button is hidden, and the cancel
            // button reads ride_cancell in the error colour, which onClick treats as a label with
            // no action.
            if (rideModelList.get(i).getRide_status().equals(RideStatus.canceled.NAME) || rideModelList.get(i).getRide_status().equals(RideStatus.ride_canceled.NAME)) {
                myViewHolder.mBinding.rowLiftUserBtnStartRide.setVisibility(View.GONE);
                myViewHolder.mBinding.rowLiftUserBtnCancelRide.setText(context.getString(R.string.ride_cancell));
                myViewHolder.mBinding.rowLiftUserBtnCancelRide.setBackgroundColor(ContextCompat.getColor(context, R.color.color_error));

            } else if (rideModelList.get(i).getRide_status().equals(RideStatus.end_ride.NAME)) {
                myViewHolder.mBinding.rowLiftUserBtnStartRide.setVisibility(View.GONE);
                // Only an is_rated of exactly "0" offers rating; an empty value or any other value
                // shows ride_completed, and onClick does nothing for that label.
                if (StringUtils.isNotEmpty(rideModelList.get(i).getIs_rated()) && rideModelList.get(i).getIs_rated().equals("0")) {
                    myViewHolder.mBinding.rowLiftUserBtnCancelRide.setText(context.getString(R.string.rate_us));
                } else {
                    myViewHolder.mBinding.rowLiftUserBtnCancelRide.setText(context.getString(R.string.ride_completed));
                }
                myViewHolder.mBinding.rowLiftUserBtnCancelRide.setBackgroundColor(ContextCompat.getColor(context, R.color.color_65c917));
            } else {
                // Every other status, for example pending, accepted or start_ride, keeps both
                // buttons active, and the cancel button reads cancel_ride.
                myViewHolder.mBinding.rowLiftUserBtnStartRide.setVisibility(View.VISIBLE);
                myViewHolder.mBinding.rowLiftUserBtnCancelRide.setText(context.getString(R.string.cancel_ride));
                myViewHolder.mBinding.rowLiftUserBtnCancelRide.setBackgroundColor(ContextCompat.getColor(context, R.color.color_65c917));
                // A ride not yet ended or cancelled shows the start button: end ride once started,
                // start ride before.
                if (rideModelList.get(i).getRide_status().equals(RideStatus.start_ride.NAME)) {
                    myViewHolder.mBinding.rowLiftUserBtnStartRide.setText(context.getString(R.string.end_ride));
                } else {
                    myViewHolder.mBinding.rowLiftUserBtnStartRide.setText(context.getString(R.string.start_ride));
                }
            }
        }
        // The bound position is stored on the views that reach the outer listener, so it can tell
        // which ride was tapped.
        myViewHolder.mBinding.rowVehicleTypeLl.setTag(i);
        myViewHolder.mBinding.rowLiftUserBtnStartRide.setTag(i);
    }

    @Override
    public int getItemCount() {
        return rideModelList.size();
    }


    /**
     * Inner class so that click handling can reach the adapter's list, context and outer listener.
     */
    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        RowLiftUserBinding mBinding;

        MyViewHolder(View view) {
            super(view);
            mBinding = DataBindingUtil.bind(view);
            // Taps on the row container skip this holder and go to the outer listener; the start,
            // cancel and call buttons are handled by onClick below.
            mBinding.rowVehicleTypeLl.setOnClickListener(onClickListener);
            mBinding.rowLiftUserBtnStartRide.setOnClickListener(this);
            mBinding.rowLiftUserBtnCancelRide.setOnClickListener(this);
            mBinding.rowLiftUserTvCall.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            // Start button taps branch on the ride status. start_ride emits end_ride, and pending
            // or accepted emit out_for_pickup. Any other status goes straight to the outer
            // listener without an emit.
            if (v.getId() == mBinding.rowLiftUserBtnStartRide.getId()) {
                RideIdModel rideIdModel = new RideIdModel();
                rideIdModel.setRide_id(rideModelList.get(getAdapterPosition()).getRide_id());
                if (rideModelList.get(getAdapterPosition()).getRide_status().equals(RideStatus.start_ride.NAME)) {
                    ((AppClass) context.getApplicationContext()).setEmitData(SocketEmitType.end_ride, new Gson().toJson(rideIdModel, RideIdModel.class), (event, args) -> {
                        ((AppCompatActivity) context).runOnUiThread(() -> {
                            // The reply is parsed as JSON from args.toString(), and the position
                            // is read when the reply arrives, so it refers to the row this holder
                            // shows at that moment.
                            RideModelResponse rideResponseModel = new Gson().fromJson(args.toString(), RideModelResponse.class);
                            if (rideResponseModel.isStatus() && rideResponseModel.getRide() != null) {
                                // Copies the final charges, fares and amount from the reply into
                                // the list entry before marking it end_ride. The start button is
                                // then hidden and the cancel button is relabelled rate_us, so the
                                // next tap on it opens the rating dialog.
                                rideModelList.get(getAdapterPosition()).setCharges(rideResponseModel.getRide().getCharges());
                                rideModelList.get(getAdapterPosition()).setFares(rideResponseModel.getRide().getFares());
                                rideModelList.get(getAdapterPosition()).setAmount(rideResponseModel.getRide().getAmount());
                                mBinding.rowLiftUserBtnStartRide.setText(context.getString(R.string.end_ride));
                                rideModelList.get(getAdapterPosition()).setRide_status(RideStatus.end_ride.NAME);
                                mBinding.rowLiftUserBtnStartRide.setVisibility(View.GONE);
                                mBinding.rowLiftUserBtnCancelRide.setText(context.getString(R.string.rate_us));
                                mBinding.rowLiftUserBtnCancelRide.setBackgroundColor(ContextCompat.getColor(context, R.color.color_65c917));
                            } else {
                                Utility.showErrorMessage(mBinding.getRoot(), rideResponseModel.getErrors());
                            }
                        });
                    });
                } else if (rideModelList.get(getAdapterPosition()).getRide_status().equals(RideStatus.pending.NAME) || rideModelList.get(getAdapterPosition()).getRide_status().equals(RideStatus.accepted.NAME)) {
                    ((AppClass) context.getApplicationContext()).setEmitData(SocketEmitType.out_for_pickup, new Gson().toJson(rideIdModel, RideIdModel.class), (event, args) -> {
                        ((AppCompatActivity) context).runOnUiThread(() -> {
                            // On success only the outer listener is told, with the start button as
                            // the view whose tag holds the position; this branch leaves the row's
                            // status and labels unchanged.
                            RideModelResponse rideResponseModel = new Gson().fromJson(args.toString(), RideModelResponse.class);
                            if (rideResponseModel.isStatus() && rideResponseModel.getRide() != null) {
                                if (onClickListener != null) {
                                    onClickListener.onClick(v);
                                }
                            } else {
                                Utility.showErrorMessage(mBinding.getRoot(), rideResponseModel.getErrors());
                            }
                        });
                    });
                } else {
                    // Statuses other than start_ride, pending and accepted send no socket event.
                    if (onClickListener != null) {
                        onClickListener.onClick(v);
                    }
                }

            } else if (v.getId() == mBinding.rowLiftUserBtnCancelRide.getId()) {
                // The cancel button's current label acts as its state. A label of cancel_ride
                // opens the cancel dialog and rate_us opens rating; ride_cancell and
                // ride_completed do nothing. The labels set in onBindViewHolder and in the
                // callbacks must therefore stay in step with this check.
                if (mBinding.rowLiftUserBtnCancelRide.getText().toString().equals(context.getString(R.string.cancel_ride))) {
                    // The callback turns the row into its cancelled look and records canceled in
                    // the list, so a later rebind shows the same state.
                    showCancelRide((AppCompatActivity) context, rideModelList.get(getAdapterPosition()).getRide_id(), v1 -> {
                        mBinding.rowLiftUserBtnStartRide.setVisibility(View.GONE);
                        mBinding.rowLiftUserBtnCancelRide.setText(context.getString(R.string.ride_cancell));
                        mBinding.rowLiftUserBtnCancelRide.setBackgroundColor(ContextCompat.getColor(context, R.color.color_error));
                        // Runs once cancel_ride's reply says status true.
                        rideModelList.get(getAdapterPosition()).setRide_status(RideStatus.canceled.NAME);
                    });
                } else if (mBinding.rowLiftUserBtnCancelRide.getText().toString().equals(context.getString(R.string.rate_us))) {
                    // On a successful rating, is_rated becomes "1", which onBindViewHolder reads
                    // as rated, so a rebind also shows ride_completed.
                    openRatingDialog((AppCompatActivity) context, rideModelList.get(getAdapterPosition()), new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mBinding.rowLiftUserBtnCancelRide.setText(context.getString(R.string.ride_completed));
                            rideModelList.get(getAdapterPosition()).setIs_rated("1");
                        }
                    });
                }

            } else if (v.getId() == R.id.row_lift_user_tv_call) {
                // The ISD code and mobile number are joined with no separator, so 44 and 1234
                // become 441234.
                callClick(rideModelList.get(getAdapterPosition()).getUser().getIsd_code()+rideModelList.get(getAdapterPosition()).getUser().getMobile_no());
            }
        }
    }

    /**
     * Asks for CALL_PHONE through a bottom sheet and, only when it is allowed, dials the number at
     * once with a tel: URI. A denial does nothing, and any exception while casting or showing the
     * sheet is caught and printed.
     */
    public void callClick(String mobile) {
        try {
            new BottomSheetPermissionFragment((AppCompatActivity) context, new BottomSheetPermissionFragment.OnPermissionResult() {
                @Override
                public void onPermissionAllowed() {
                    // ACTION_CALL places the call without a dialer screen, which is why the
                    // CALL_PHONE permission is requested first.
                    Intent callIntent = new Intent(android.content.Intent.ACTION_CALL);
                    callIntent.setData(Uri.parse("tel:" + mobile));
                    context.startActivity(callIntent);
                }

                @Override
                public void onPermissionDenied() {

                }
            }, Manifest.permission.CALL_PHONE).show(((AppCompatActivity) context).getSupportFragmentManager(), "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Shows the cancel-reason dialog for one ride. clickListener runs only after the server
     * accepts the cancel_ride event.
     */
    private void showCancelRide(AppCompatActivity context, String ride_id, OnClickListener clickListener) {

        // Inflated with no parent because the dialog window hosts the layout.
        DialogCancelRideBinding mBinding = DataBindingUtil.inflate(context.getLayoutInflater(), R.layout.dialog_cancel_ride, null, false);
        ContextThemeWrapper ctw = new ContextThemeWrapper(context, R.style.Theme_AlertDialog);
        final Dialog dialog = new Dialog(ctw);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(mBinding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        // The window's current attributes are copied and then stretched to full screen with a
        // transparent background, so only the layout's own drawing shows.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Each saved reason starts unchecked. The done handler later reads isChecked on these same
        // objects, which are handed to CancelReasonAdapter.
        List<CancelReasonHelper> cancelReasons = new ArrayList<>();
        MyPref pref = new MyPref(context);
        CancelReason cancelReason = pref.getCancelReasonData();
        if (cancelReason != null && cancelReason.getReasons() != null)
            for (int i = 0; i < cancelReason.getReasons().size(); i++) {
                cancelReasons.add(new CancelReasonHelper(cancelReason.getReasons().get(i), false));
            }

        // With no saved reasons, a single "Other" entry keeps the list from being empty.
        if (cancelReasons.size() == 0) {
            cancelReasons.add(new CancelReasonHelper("Other", false));
        }

        mBinding.dialogLayoutRv.setLayoutManager(new LinearLayoutManager(context));
        // The item listener is empty, because the selection is read only when Done is tapped.
        mBinding.dialogLayoutRv.setAdapter(new CancelReasonAdapter(context, cancelReasons, new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }));

        mBinding.dialogLayoutTvDone.setOnClickListener(view -> {
            RideCancelModel rideCancelModel = new RideCancelModel();
            boolean isSelected = false;
            // The first checked reason in list order is sent; if several are checked, the rest are
            // ignored.
            for (int i = 0; i < cancelReasons.size(); i++) {
                if (cancelReasons.get(i).isChecked()) {
                    rideCancelModel.setCancel_reason(cancelReasons.get(i).getName());
                    isSelected = true;
                    break;
                }
            }
            // If nothing is checked, an error is shown and nothing is emitted.
            if (!isSelected) {
                Utility.showErrorMessage(mBinding.getRoot(), context.getString(R.string.please_select_reason));
                return;
            }
            rideCancelModel.setRide_id(ride_id);
            // Without a connection, a message is shown and the dialog stays open, so the driver
            // can retry.
            if (Utility.isInternetAvailable(context)) {
                ((AppClass) context.getApplication()).setEmitData(SocketEmitType.cancel_ride, new Gson().toJson(rideCancelModel, RideCancelModel.class), (event, args) -> {
                    context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The dialog closes and the callback runs on a reply with status true;
                            // a refusal keeps the dialog open with the server's reason.
                            RideModelResponse rideResponseModel = new Gson().fromJson(args.toString(), RideModelResponse.class);
                            if (rideResponseModel.isStatus()) {
                                dialog.dismiss();
                                if (clickListener != null) {
                                    clickListener.onClick(mBinding.getRoot());
                                }
                            } else {
                                Utility.showErrorMessage(mBinding.getRoot(), rideResponseModel.getErrors());
                            }
                        }
                    });
                });
            } else {
                Utility.showErrorMessage(mBinding.getRoot(), context.getString(R.string.no_internet_connection));
            }
        });
        // Dismissing here runs no callback and emits nothing.
        mBinding.dialogLayoutTvCancel.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }


    /**
     * Shows the rate-and-review dialog for one ride; a null context shows nothing. clickListener
     * runs only after the rating event gets a reply with status true.
     */
    private void openRatingDialog(AppCompatActivity context, RideModel rideModel, OnClickListener clickListener) {
        if (context != null) {
            DialogRateAndReviewBinding mBinding = DataBindingUtil.inflate(context.getLayoutInflater(), R.layout.dialog_rate_and_review, null, false);
            ContextThemeWrapper ctw = new ContextThemeWrapper(context, R.style.Theme_AlertDialog);
            final Dialog dialog = new Dialog(ctw);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(mBinding.getRoot());
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(dialog.getWindow().getAttributes());
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setAttributes(layoutParams);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mBinding.btnDialograteandreviewCancel.setOnClickListener(view -> {
                dialog.dismiss();
            });
            mBinding.btnDialograteandreviewSubmit.setOnClickListener(view -> {
                // Length is checked after trimming, so a comment of only spaces counts as none.
                if (mBinding.editDialograteandreviewReview.getText().toString().trim().length() > 0) {
                    RatingData ratingData = new RatingData();
                    ratingData.setRide_id(rideModel.getRide_id());
                    // The bar's float rating is turned into text, so 4 stars is sent as "4.0" and
                    // four and a half as "4.5".
                    ratingData.setRating("" + mBinding.ratingbarDialograteandreviewRate.getRating());
                    // The title is the signed-in driver's stored first and last name, read from
                    // MyPref.
                    ratingData.setTitle(new MyPref(context).getUserData().getFirst_name() + " " + new MyPref(context).getUserData().getLast_name());
                    ratingData.setComment(mBinding.editDialograteandreviewReview.getText().toString().trim());
                    ((AppClass) context.getApplication()).setEmitData(SocketEmitType.rating, new Gson().toJson(ratingData, RatingData.class), (event, args) -> {
                        context.runOnUiThread(() -> {
                            BaseModel reply = new Gson().fromJson(args.toString(), BaseModel.class);
                            // Success means a reply with status true. On success the callback
                            // runs before the dialog closes.
                            if (reply != null && reply.isStatus()) {
                                if (clickListener != null) {
                                    clickListener.onClick(view);
                                }
                                dialog.dismiss();
                            } else {
                                // A failed or missing reply shows a generic try-again message
                                // rather than server errors, and the dialog stays open.
                                Utility.showErrorMessage(mBinding.getRoot(), context.getString(R.string.places_try_again));
                            }
                        });
                    });
                } else {
                    Utility.showErrorMessage(mBinding.getRoot(), context.getString(R.string.comment_required));
                }
            });

            // Appends the passenger's name and a question mark to the title text the layout
            // already holds. This is safe to do once because each call inflates a fresh binding.
            mBinding.txtDialograteandreviewRatereviewTitle.append(" " + rideModel.getUser().getFirst_name() + " " + rideModel.getUser().getLast_name() + " ?");
            Utility.loadImage(context, rideModel.getUser().getProfile_pic(), mBinding.imgDialograteandreviewUserdp);
            dialog.show();
        }
    }

}
