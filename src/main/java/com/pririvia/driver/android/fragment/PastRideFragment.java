/*
 * Shows the driver's past rides in a list and lets the driver open a ride's summary or rate a
 * finished ride. onCreateView inflates the layout, initialize hands the shared rideModelList to
 * the adapter, and callTripDetails later fills that same list from a network request, so rows
 * appear only after notifyDataSetChanged. Row taps reach onClick because the fragment passes
 * itself to the adapter, and each tapped view's tag is read as the row's index in rideModelList. A
 * rating goes out through the application's socket emit, and a positive reply marks that row rated
 * and redraws the list.
 */
package com.pririvia.driver.android.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pririvia.driver.android.R;
import com.pririvia.driver.android.activity.RideSummaryActivity;
import com.pririvia.driver.android.activity.RideSummaryVenderActivity;
import com.pririvia.driver.android.adapter.RideTripAdapter;
import com.pririvia.driver.android.classes.AppClass;
import com.pririvia.driver.android.databinding.DialogRateAndReviewBinding;
import com.pririvia.driver.android.databinding.FrgPastRideBinding;
import com.pririvia.driver.android.enums.RideStatus;
import com.pririvia.driver.android.enums.TripStatusType;
import com.pririvia.driver.android.model.RideModel;
import com.pririvia.driver.android.retrofit.ApiCallback;
import com.pririvia.driver.android.retrofit.OnApiCallListerner;
import com.pririvia.driver.android.retrofit.model.BaseModel;
import com.pririvia.driver.android.retrofit.model.RatingData;
import com.pririvia.driver.android.retrofit.model.TripDetails;
import com.pririvia.driver.android.socket.SocketEmitType;
import com.pririvia.driver.android.utils.MyPref;
import com.pririvia.driver.android.utils.StringUtils;
import com.pririvia.driver.android.utils.Utility;
import com.google.gson.Gson;

import java.util.ArrayList;

public class PastRideFragment extends Fragment implements View.OnClickListener {

    /**
     * Set in onCreateView and read later by the trip request callback and the rating reply, both
     * of which change its views.
     */
    private FrgPastRideBinding mBinding;
    /**
     * The adapter holds this same list, so changes made here show up after a notify call. Rows are
     * only appended in this class, and their order gives the positions that onClick reads from
     * view tags.
     */
    private ArrayList<RideModel> rideModelList;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent and attachToRoot false; the framework attaches the returned
        // root itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.frg_past_ride, null, false);

        // initialize must run before callTripDetails, because the success callback appends to
        // rideModelList and notifies the adapter that is set up here.
        initialize();
        callTripDetails();
        return mBinding.getRoot();
    }

    private void initialize() {
        rideModelList = new ArrayList<>();
        mBinding.frgPastRideRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Passing this makes the fragment the click listener that the adapter uses for its row
        // views, which are handled in onClick.
        mBinding.frgPastRideRv.setAdapter(new RideTripAdapter(getActivity(), true, rideModelList, this));
    }

    private void callTripDetails() {
        // The progress view is shown first, and each later path hides it again: success, API error
        // and no connection.
        mBinding.fragmentPastRidePv.setVisibility(View.VISIBLE);
        // With no connection no request is made, and the empty-state text appears at once.
        // Otherwise the request asks for trips of the Past status type for the user id stored in
        // MyPref.
        if (Utility.isInternetAvailable(getActivity())) {
            ((AppClass) getActivity().getApplication()).getApiTask().getTripDetails(new MyPref(getActivity()).getUserData().getUser_id(), TripStatusType.Past.NAME, new ApiCallback<>(getActivity(), 8, new OnApiCallListerner() {
                @Override
                public void onSuccess(int identifier, int status, Object receiveData) {
                    mBinding.fragmentPastRidePv.setVisibility(View.GONE);
                    // A null payload, or one that is not TripDetails, only hides the progress view
                    // and leaves the empty text as the layout set it.
                    if (receiveData != null) {
                        if (receiveData instanceof TripDetails) {
                            TripDetails data = (TripDetails) receiveData;
                            // Null or empty rides shows the empty text.
                            if (data.getRides() != null && !data.getRides().isEmpty()) {
                                mBinding.fragmentPastRideTv.setVisibility(View.GONE);
                                // Each successful reply is appended to whatever the list already
                                // holds.
                                rideModelList.addAll(data.getRides());
                                mBinding.frgPastRideRv.getAdapter().notifyDataSetChanged();
                            } else {
                                mBinding.fragmentPastRideTv.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }

                @Override
                public void onError(int identifier, int status, String errorMessage) {
                    mBinding.fragmentPastRidePv.setVisibility(View.GONE);
                    // An API error is shown the same way as an empty result: the empty-state text.
                    mBinding.fragmentPastRideTv.setVisibility(View.VISIBLE);
                }
            }, false));
        } else {
            mBinding.fragmentPastRidePv.setVisibility(View.GONE);
            mBinding.fragmentPastRideTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        // The row card opens a ride summary. The status label may open the rating dialog.
        if (view.getId() == R.id.row_my_ride_cv_main) {
            int position = (int) view.getTag();
            // A ride whose vendor fails StringUtils.isNotEmpty opens RideSummaryActivity, and any
            // other ride opens RideSummaryVenderActivity. Both get the ride under "data" and
            // isHistory set to true.
            if(!StringUtils.isNotEmpty(rideModelList.get(position).getVendor())) {
                startActivity(new Intent(getActivity(), RideSummaryActivity.class).putExtra("data", rideModelList.get((int) view.getTag())).putExtra("isHistory", true));
            }else {
                startActivity(new Intent(getActivity(), RideSummaryVenderActivity.class).putExtra("data", rideModelList.get((int) view.getTag())).putExtra("isHistory", true));
            }
        } else if (view.getId() == R.id.row_my_ride_tv_status) {
            int position = (int) view.getTag();
            // Rating is offered only when the status is non-empty and matches neither
            // RideStatus.canceled.NAME nor RideStatus.ride_canceled.NAME. A tap on a canceled
            // ride's label does nothing.
            if (StringUtils.isNotEmpty(rideModelList.get(position).getRide_status())) {
                if (!rideModelList.get(position).getRide_status().equals(RideStatus.canceled.NAME) && !rideModelList.get(position).getRide_status().equals(RideStatus.ride_canceled.NAME))
                    openRatingDialog(rideModelList.get(position), position);
            }
        }
    }

    /**
     * Builds a full-screen dialog with no title for rating one ride. position is the row's index
     * in rideModelList, and a successful submit updates that row.
     */
    private void openRatingDialog(RideModel rideModel, int position) {
        // A detached fragment has no activity, and then no dialog is built.
        if (getActivity() != null) {
            DialogRateAndReviewBinding mDialogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_rate_and_review, null, false);
            ContextThemeWrapper cw = new ContextThemeWrapper(getActivity(), R.style.Theme_AlertDialog);
            Dialog dialog = new Dialog(cw);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(mDialogBinding.getRoot());
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            // The window's current attributes are copied first so only width and height change.
            // MATCH_PARENT on both makes the dialog fill the screen, and the transparent
            // background lets the layout's own drawing show.
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(dialog.getWindow().getAttributes());
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setAttributes(layoutParams);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            mDialogBinding.btnDialograteandreviewCancel.setOnClickListener(view1 -> {
                dialog.dismiss();
            });
            mDialogBinding.btnDialograteandreviewSubmit.setOnClickListener(view12 -> {
                // The comment is trimmed before the check, so a comment of only spaces counts as
                // empty and shows comment_required instead of sending.
                if (mDialogBinding.editDialograteandreviewReview.getText().toString().trim().length() > 0) {
                    RatingData ratingData = new RatingData();
                    ratingData.setRide_id(rideModel.getRide_id());
                    // The float rating becomes a string by concatenation. For example, 4.5 stars
                    // gives "4.5" and 4 stars gives "4.0".
                    ratingData.setRating(mDialogBinding.ratingbarDialograteandreviewRate.getRating() + "");
                    // The title takes the ride's driver name, while the dialog heading below uses
                    // the ride's user name.
                    ratingData.setTitle(rideModel.getDriver().getFirst_name() + " " + rideModel.getDriver().getLast_name());
                    ratingData.setComment(mDialogBinding.editDialograteandreviewReview.getText().toString().trim());
                    ((AppClass) getActivity().getApplication()).setEmitData(SocketEmitType.rating, new Gson().toJson(ratingData, RatingData.class), (type, response) -> {
                        // After detach getActivity is null, and the reply is then dropped.
                        if (getActivity() != null) getActivity().runOnUiThread(() -> {
                            // The socket response is turned into text with toString and parsed as
                            // BaseModel to read its status.
                            BaseModel data = new Gson().fromJson(response.toString(), BaseModel.class);
                            // A reply with status true marks the row rated ("1"), refreshes the
                            // list and closes the dialog. A refusal or a null parse keeps the
                            // dialog open with a retry message.
                            if (data != null && data.isStatus()) {
                                // position was captured when the dialog opened and indexes the
                                // same list, which the adapter then redraws.
                                rideModelList.get(position).setIs_rated("1");
                                if (mBinding.frgPastRideRv.getAdapter() != null)
                                    mBinding.frgPastRideRv.getAdapter().notifyDataSetChanged();
                                dialog.dismiss();
                            } else {
                                Utility.showErrorMessage(mDialogBinding.getRoot(), getString(R.string.places_try_again));
                            }
                        });
                    });
                } else {
                    Utility.showErrorMessage(mDialogBinding.getRoot(), getString(R.string.comment_required));
                }
            });
            // Appends to the heading text from the layout, giving for example "... First Last ?".
            mDialogBinding.txtDialograteandreviewRatereviewTitle.append(" " + rideModel.getUser().getFirst_name() + " " + rideModel.getUser().getLast_name() + " ?");
            Utility.loadImage(getActivity(), rideModel.getUser().getProfile_pic(), mDialogBinding.imgDialograteandreviewUserdp);
            dialog.show();
        }
    }
}
