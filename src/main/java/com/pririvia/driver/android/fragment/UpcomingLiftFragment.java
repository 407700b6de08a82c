/*
 * Shows the driver's lifts as a list loaded from the myLift request for the stored user id. A tap
 * on a row opens LiftDetailsActivity with that item, and any other click reported by the adapter
 * asks whether to delete it; the add button opens the same activity with no data. Both launches
 * use CALL_LIFT, and a RESULT_OK return reloads the list. The adapter and the callbacks share
 * placeDataWrapperList, which is changed in place and followed by notifyDataSetChanged.
 */
package com.pririvia.driver.android.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pririvia.driver.android.R;
import com.pririvia.driver.android.activity.LiftDetailsActivity;
import com.pririvia.driver.android.adapter.LiftRideAdapter;
import com.pririvia.driver.android.classes.AppClass;
import com.pririvia.driver.android.databinding.FragmentUpcomingLiftBinding;
import com.pririvia.driver.android.retrofit.ApiCallback;
import com.pririvia.driver.android.retrofit.OnApiCallListerner;
import com.pririvia.driver.android.retrofit.model.MyPlaceData;
import com.pririvia.driver.android.retrofit.model.PlaceDataWrapper;
import com.pririvia.driver.android.utils.MyPref;
import com.pririvia.driver.android.utils.Utility;

import java.util.ArrayList;
import java.util.List;

public class UpcomingLiftFragment extends Fragment
{
    FragmentUpcomingLiftBinding binding;
    Unbinder unbinder;
    /**
     * Request code shared by the add and open-row launches; onActivityResult reloads only for this
     * code.
     */
    private final int CALL_LIFT = 1310;
    /**
     * The adapter receives this same list, so its contents are replaced in place rather than the
     * field being reassigned.
     */
    private List<PlaceDataWrapper> placeDataWrapperList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_upcoming_lift, null, false);
        unbinder = ButterKnife.bind(this, binding.getRoot());
        // initialize must run before callLiftData, because the load callback fills this list and
        // notifies its adapter.
        initialize();
        callLiftData(false);
        return binding.getRoot();
    }

    private void initialize()
    {
        placeDataWrapperList = new ArrayList<>();
        binding.frgLiftListRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter reports clicks through this lambda and sets each view's tag to the row
        // position.
        binding.frgLiftListRv.setAdapter(new LiftRideAdapter(getActivity(), placeDataWrapperList, (view) -> {
            if (view.getId() == R.id.row_my_ride_cv_main) {
                // The tag must be an Integer, or the cast throws.
                int position = ((int) view.getTag());
                startActivityForResult(new Intent(getActivity(), LiftDetailsActivity.class).putExtra("data", placeDataWrapperList.get(position)), CALL_LIFT);
            } else {
                showDeleteAlert(((int) view.getTag()));
            }
        }));
        // The empty-state text stays hidden until a load ends with no rows or with an error.
        binding.frgLiftListTv.setVisibility(View.GONE);
    }

    private void callLiftData(boolean isRefresh)
    {
        if (Utility.isInternetAvailable(getActivity())) {
            ((AppClass) getActivity().getApplicationContext()).getApiTask().myLift(new MyPref(getActivity()).getUserData().getUser_id(), new ApiCallback<>(getActivity(), 19, new OnApiCallListerner()
            {
                @Override
                public void onSuccess(int requestCode, int resultCode, Object response)
                {
                    // The progress view is hidden on any success, whatever the response type.
                    binding.frgLiftListPv.setVisibility(View.GONE);
                    if (response instanceof MyPlaceData) {
                        MyPlaceData data = (MyPlaceData) response;
                        if (data.getData() != null && data.getData().size() > 0) {
                            binding.frgLiftListTv.setVisibility(View.GONE);
                            // Items are replaced when the response has rows; an empty response
                            // clears them and shows the empty text.
                            placeDataWrapperList.clear();
                            placeDataWrapperList.addAll(data.getData());
                            if (binding.frgLiftListRv.getAdapter() != null) {
                                binding.frgLiftListRv.getAdapter().notifyDataSetChanged();
                            }
                        } else {
                            placeDataWrapperList.clear();
                            // An empty or null data list clears rows shown by any earlier load.
                            binding.frgLiftListRv.getAdapter().notifyDataSetChanged();
                            binding.frgLiftListTv.setVisibility(View.VISIBLE);
                        }
                    }
                }


                @Override
                public void onError(int requestCode, int errorCode, String message)
                {
                    // On failure the empty text is shown, and existing rows are left in place.
                    binding.frgLiftListTv.setVisibility(View.VISIBLE);
                    binding.frgLiftListPv.setVisibility(View.GONE);
                }
            }, isRefresh));
        } else {
            // Without a connection no request is made, and the empty-state text is shown.
            Utility.showErrorMessage(binding.getRoot(), getString(R.string.no_internet_connection));
            binding.frgLiftListPv.setVisibility(View.GONE);
            binding.frgLiftListTv.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.btn_liftdetailsactivty_add_lift)
    public void addLiftClick()
    {
        // With no "data" extra, LiftDetailsActivity opens without an existing lift.
        startActivityForResult(new Intent(getActivity(), LiftDetailsActivity.class), CALL_LIFT);
    }

    private void showDeleteAlert(final int pos)
    {
        // The dialog cannot be dismissed by tapping outside it; only OK starts the deletion.
        new AlertDialog.Builder(getActivity()).setTitle(getString(R.string.ride_alert)).setMessage(getString(R.string.are_you_sure_you_want_delete)).setCancelable(false).setPositiveButton(android.R.string.ok, (dialog, which) -> {
            dialog.dismiss();
            removeLiftData(pos);
        }).setNegativeButton(android.R.string.no, (dialog, which) -> dialog.dismiss()).show();
    }

    private void removeLiftData(int pos)
    {
        // The request sends the driver_lift_id of the row at pos when the dialog was confirmed.
        if (Utility.isInternetAvailable(getActivity())) {
            ((AppClass) getActivity().getApplicationContext()).getApiTask().removeLiftRide(new MyPref(getActivity()).getUserData().getUser_id(), placeDataWrapperList.get(pos).getDriver_lift_id(), new ApiCallback<>(getActivity(), 21, new OnApiCallListerner()
            {
                @Override
                public void onSuccess(int requestCode, int resultCode, Object response)
                {
                    // The row is removed locally only after the server reports success, using the
                    // position captured by the dialog.
                    placeDataWrapperList.remove(pos);
                    if (binding.frgLiftListRv.getAdapter() != null) {
                        binding.frgLiftListRv.getAdapter().notifyDataSetChanged();
                    }
                    // Removing the last row shows the empty-state text.
                    if (placeDataWrapperList.size() == 0) {
                        binding.frgLiftListTv.setVisibility(View.VISIBLE);
                    }
                }


                @Override
                public void onError(int requestCode, int errorCode, String message)
                {

                }
            }, true));
        } else {
            Utility.showErrorMessage(binding.getRoot(), getString(R.string.no_internet_connection));
        }
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Releases the add-button listener together with the fragment's view.
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed return leaves the list as it is.
        if (requestCode == CALL_LIFT && resultCode == Activity.RESULT_OK) {
            callLiftData(true);
        }
    }
}
