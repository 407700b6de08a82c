/*
 * Lists the driver's upcoming rides and routes taps on each row to the next screen or action.
 * onCreateView inflates the layout, initialize binds an adapter to the shared rideModelList, and
 * callTripDetails fills that list from the trip-details API and switches between the progress bar,
 * the list and the empty-state text. onClick reads the row position from the tapped view's tag and
 * does one of three things: it opens a ride summary, it starts the located screen (asking first
 * when the pickup is not today), or it opens a cancel dialog. That dialog emits a cancel_ride
 * socket event and removes the ride once the event is acknowledged. Rides with a non-empty vendor
 * go to the vendor variant of each screen.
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

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pririvia.driver.android.R;
import com.pririvia.driver.android.activity.DriverLocatedActivity;
import com.pririvia.driver.android.activity.RideSummaryActivity;
import com.pririvia.driver.android.activity.RideSummaryVenderActivity;
import com.pririvia.driver.android.activity.VenderDriverLocatedActivity;
import com.pririvia.driver.android.adapter.CancelReasonAdapter;
import com.pririvia.driver.android.adapter.RideTripAdapter;
import com.pririvia.driver.android.classes.AppClass;
import com.pririvia.driver.android.databinding.DialogCancelRideBinding;
import com.pririvia.driver.android.databinding.FrgUpcomingRideBinding;
import com.pririvia.driver.android.enums.TripStatusType;
import com.pririvia.driver.android.model.CancelReason;
import com.pririvia.driver.android.model.CancelReasonHelper;
import com.pririvia.driver.android.model.RideCancelModel;
import com.pririvia.driver.android.model.RideModel;
import com.pririvia.driver.android.retrofit.ApiCallback;
import com.pririvia.driver.android.retrofit.OnApiCallListerner;
import com.pririvia.driver.android.retrofit.model.TripDetails;
import com.pririvia.driver.android.socket.SocketEmitType;
import com.pririvia.driver.android.utils.DateUtils;
import com.pririvia.driver.android.utils.MyPref;
import com.pririvia.driver.android.utils.StringUtils;
import com.pririvia.driver.android.utils.Utility;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered as the click listener for every row through RideTripAdapter, so each clickable row
 * view must carry its list position as an Integer tag.
 */
public class UpcomingRideFragment extends Fragment implements View.OnClickListener {

    /**
     * Created in onCreateView and used later by the API callback and the socket acknowledgement.
     */
    private FrgUpcomingRideBinding mBinding;
    /**
     * This same instance is handed to the adapter, so its indices are the row positions used as
     * tags. Changes to it appear only after notifyDataSetChanged.
     */
    private ArrayList<RideModel> rideModelList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent and not attached; the fragment framework attaches the returned
        // root.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.frg_upcoming_ride, null, false);

        // Must run before callTripDetails, because the API callback appends to rideModelList and
        // refreshes the adapter that initialize creates.
        initialize();
        callTripDetails();

        return mBinding.getRoot();
    }

    private void initialize() {
        rideModelList = new ArrayList<>();

        mBinding.frgUpcomingRideRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.frgUpcomingRideRv.setAdapter(new RideTripAdapter(getActivity(), false, rideModelList, this));
    }

    private void callTripDetails() {
        // Each branch below hides the progress bar again: success, error and offline.
        mBinding.fragmentUpcomingRidePv.setVisibility(View.VISIBLE);
        // When offline, no request is made and the empty-state text is shown directly.
        if (Utility.isInternetAvailable(getActivity())) {
            MyPref pref = new MyPref(getActivity());
            AppClass app = (AppClass) getActivity().getApplication();
            // Asks for the stored user's trips filtered by the Upcoming status name.
            app.getApiTask().getTripDetails(pref.getUserData().getUser_id(), TripStatusType.Upcoming.NAME,
                    new ApiCallback<>(getActivity(), 8, new OnApiCallListerner() {
                        @Override
                        public void onSuccess(int tag, int userId, Object object) {
                            mBinding.fragmentUpcomingRidePv.setVisibility(View.GONE);
                            // Any other result type only hides the progress bar and leaves the
                            // list and empty text as they were.
                            if (object instanceof TripDetails) {
                                TripDetails tripDetails = (TripDetails) object;

                                // A null or empty rides list shows the empty-state text. Otherwise
                                // rides are appended to the list, which initialize created fresh
                                // for this view.
                                if (tripDetails.getRides() != null && !tripDetails.getRides().isEmpty()) {
                                    mBinding.fragmentUpcomingRideTv.setVisibility(View.GONE);
                                    rideModelList.addAll(tripDetails.getRides());
                                    // The adapter shares rideModelList, so this notification is
                                    // enough to show the appended rides.
                                    mBinding.frgUpcomingRideRv.getAdapter().notifyDataSetChanged();
                                } else {
                                    mBinding.fragmentUpcomingRideTv.setVisibility(View.VISIBLE);
                                }
                            }
                        }

                        @Override
                        public void onError(int tag, int errorCode, String message) {
                            // A failed request looks the same to the driver as having no upcoming
                            // rides.
                            mBinding.fragmentUpcomingRidePv.setVisibility(View.GONE);
                            mBinding.fragmentUpcomingRideTv.setVisibility(View.VISIBLE);
                        }
                    }, false));
        } else {
            mBinding.fragmentUpcomingRidePv.setVisibility(View.GONE);
            mBinding.fragmentUpcomingRideTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Tapping the row card opens the ride summary for the ride at the tagged position.
        if (v.getId() == R.id.row_my_ride_cv_main) {
            if (StringUtils.isNotEmpty(rideModelList.get((int) v.getTag()).getVendor())) {
                // The ride is sent as the "data" extra, along with isHistory set to true.
                startActivity(new Intent(getActivity(), RideSummaryVenderActivity.class).putExtra("data", rideModelList.get((int) v.getTag())).putExtra("isHistory", true));
            } else {
                startActivity(new Intent(getActivity(), RideSummaryActivity.class).putExtra("data", rideModelList.get((int) v.getTag())).putExtra("isHistory", true));
            }
        } else if (v.getId() == R.id.row_my_ride_tv_status) {
            int pos = (int) v.getTag();
            // The pickup time in "yyyy-MM-dd HH:mm:ss" is cut to its "yyyy-MM-dd" day. It is then
            // compared with today's day in the same format, so any pickup time earlier on the same
            // day still counts as today.
            String currentDate = DateUtils.changeDateFormat("yyyy-MM-dd HH:mm:ss","yyyy-MM-dd",rideModelList.get(pos).getPickupTime());
            // A pickup today goes straight to the located screen. A pickup on any other day first
            // needs the driver to confirm in an alert.
            if(currentDate.equals(DateUtils.getCurrentDateTime("yyyy-MM-dd"))){
                // Skipped when the fragment is no longer attached to an activity.
                if (getActivity() != null) {
                    if (StringUtils.isNotEmpty(rideModelList.get(pos).getVendor())) {
                        startActivity(new Intent(getActivity(), VenderDriverLocatedActivity.class).putExtra("data", rideModelList.get(pos)));
                        // The host activity is finished after the new screen starts, so back does
                        // not return to this list.
                        getActivity().finish();
                    }else{
                        startActivity(new Intent(getActivity(), DriverLocatedActivity.class).putExtra("data", rideModelList.get(pos)));
                        getActivity().finish();
                    }
                }
            }else{
                //Show Alert
                new AlertDialog.Builder(getActivity())
                        .setTitle(getString(R.string.ride_alert))
                        .setMessage(getString(R.string.future_ride_alert))
                        .setCancelable(false)
                        .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                            // OK closes the alert and then does the same as the same-day branch.
                            dialog.dismiss();
                            if (getActivity() != null) {
                                if (StringUtils.isNotEmpty(rideModelList.get(pos).getVendor())) {
                                    startActivity(new Intent(getActivity(), VenderDriverLocatedActivity.class).putExtra("data", rideModelList.get(pos)));
                                    getActivity().finish();
                                }else{
                                    startActivity(new Intent(getActivity(), DriverLocatedActivity.class).putExtra("data", rideModelList.get(pos)));
                                    getActivity().finish();
                                }
                            }
                        })
                        .setNegativeButton(android.R.string.no, (dialog, which) -> {
                            // No only closes the alert, and the ride stays in the list.
                            dialog.dismiss();
                        })
                        .show();
            }
        } else {
            // Any other clicked view, neither the card nor the status, opens the cancel dialog for
            // its tagged position.
            showCancelRide((int) v.getTag());
        }
    }

    /**
     * pos is captured when the dialog opens; Done cancels, and the acknowledgement removes, the
     * ride at it then.
     */
    private void showCancelRide(final int pos) {
        DialogCancelRideBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_cancel_ride, null, false);
        // The themed wrapper gives the plain Dialog the app's alert-dialog style.
        ContextThemeWrapper cw = new ContextThemeWrapper(getActivity(), R.style.Theme_AlertDialog);
        Dialog dialog = new Dialog(cw);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        // The window attributes are copied and then widened to match the parent in both
        // directions. The transparent background below lets the layout's own background show.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Each stored cancel reason starts unchecked. A missing CancelReason or a null reasons
        // list gives an empty list here.
        List<CancelReasonHelper> list = new ArrayList<>();
        MyPref pref = new MyPref(getActivity());
        CancelReason cancelReason = pref.getCancelReasonData();
        if (cancelReason != null && cancelReason.getReasons() != null) {
            for (int i = 0; i < cancelReason.getReasons().size(); i++) {
                list.add(new CancelReasonHelper(cancelReason.getReasons().get(i), false));
            }
        }
        // With no stored reasons, a single "Other" choice is offered so the driver can still
        // cancel.
        if (list.size() == 0) {
            list.add(new CancelReasonHelper("Other", false));
        }
        binding.dialogLayoutRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.dialogLayoutRv.setAdapter(new CancelReasonAdapter(getActivity(), list, v -> {
        }));
        binding.dialogLayoutTvDone.setOnClickListener(v -> {
            boolean isSelect = false;
            RideCancelModel rideCancelModel = new RideCancelModel();
            // The first checked reason in list order becomes the cancel reason. Any later checked
            // entries are ignored.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isChecked()) {
                    rideCancelModel.setCancel_reason(list.get(i).getName());
                    isSelect = true;
                    break;
                }
            }
            if (!isSelect) {
                // With nothing checked, an error is shown inside the dialog, which stays open and
                // emits nothing.
                Utility.showErrorMessage(binding.getRoot(), getString(R.string.please_select_reason));
            } else {
                // The RideModel itself is kept so the acknowledgement can remove it even if
                // positions shift in the meantime.
                RideModel ride = rideModelList.get(pos);
                rideCancelModel.setRide_id(rideModelList.get(pos).getRide_id());
                rideCancelModel.setVendor(rideModelList.get(pos).getVendor());
                AppClass app = (AppClass) getActivity().getApplication();
                // The payload is the RideCancelModel as JSON, holding the reason, ride id and
                // vendor. The lambda runs when the socket acknowledges the event.
                app.setEmitData(SocketEmitType.cancel_ride, new Gson().toJson(rideCancelModel, RideCancelModel.class), (eventName, args) -> {
                    // After detach getActivity is null, and the acknowledgement is then dropped.
                    if (getActivity() != null) getActivity().runOnUiThread(() -> {
                        // This removes by object, not by index, so a second acknowledgement (Done
                        // tapped twice) removes no other ride.
                        rideModelList.remove(ride);
                        // Refreshes the rows only if the adapter is still set.
                        if (mBinding.frgUpcomingRideRv.getAdapter() != null) {
                            mBinding.frgUpcomingRideRv.getAdapter().notifyDataSetChanged();
                        }
                        // The dialog closes only after the acknowledgement. Until then it stays
                        // open, unless Cancel, back or an outside touch closes it.
                        dialog.dismiss();
                    });
                });
            }
        });
        // Cancel closes the dialog without emitting anything.
        binding.dialogLayoutTvCancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
