/*
 * Shows the signed-in user's lift bookings in a list and opens a tapped booking in
 * LiftBookingActivity. On view creation it sets up the RecyclerView with an adapter sharing
 * liftModelList, then fetches the bookings for the user id held in MyPref (request code 24) with
 * the loader visible. A successful response replaces the list contents in place. A null booking
 * list, an error or no connection shows the empty-text view instead. When the booking screen
 * returns RESULT_OK, the list is fetched again without the loader.
 */
package com.pririvia.driver.android.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pririvia.driver.android.R;
import com.pririvia.driver.android.activity.LiftBookingActivity;
import com.pririvia.driver.android.adapter.LiftPastRideAdapter;
import com.pririvia.driver.android.classes.AppClass;
import com.pririvia.driver.android.databinding.FragmentPastLiftBinding;
import com.pririvia.driver.android.model.LiftResponse;
import com.pririvia.driver.android.retrofit.ApiCallback;
import com.pririvia.driver.android.retrofit.OnApiCallListerner;
import com.pririvia.driver.android.retrofit.model.PlaceDataWrapper;
import com.pririvia.driver.android.utils.MyPref;
import com.pririvia.driver.android.utils.Utility;

import java.util.ArrayList;
import java.util.List;

public class PastLiftFragment extends Fragment {

    FragmentPastLiftBinding mBinding;
    Unbinder unbinder;
    /**
     * The adapter holds this same list object, so updates must clear and refill it in place rather
     * than assign a new list, or the adapter would keep showing the old one.
     */
    private List<PlaceDataWrapper> liftModelList;
    /**
     * Request code for LiftBookingActivity; onActivityResult refetches only for this code.
     */
    private static final int LIFT_CODE = 1310;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_past_lift, null, false);
        unbinder= ButterKnife.bind(this, mBinding.getRoot());
        initialize();
        // The first load shows the loader; later reloads from onActivityResult do not.
        callLiftDetails(true);
        return mBinding.getRoot();
    }

    private void initialize() {
        liftModelList = new ArrayList<>();
        mBinding.frgLiftListRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.frgLiftListRv.setAdapter(new LiftPastRideAdapter(getActivity(), view -> {
            // The adapter must tag each clicked view with its Integer position. A missing or
            // non-Integer tag fails at this unboxing cast.
            int position = (int) view.getTag();
            startActivityForResult(new Intent(getActivity(), LiftBookingActivity.class)
                            .putExtra("data",liftModelList.get(position))
                    ,LIFT_CODE);
        }, liftModelList));
    }

    /**
     * isShowLoader only decides whether the loader is shown. Every response path and the offline
     * path hides it again.
     */
    private void callLiftDetails(boolean isShowLoader) {
        if (isShowLoader)
            mBinding.frgLiftListPv.setVisibility(View.VISIBLE);

        if (Utility.isInternetAvailable(getActivity()))
            ((AppClass) getActivity().getApplication()).getApiTask().getLiftBooking(new MyPref(getActivity()).getUserData().getUser_id(),
                    new ApiCallback<>(getActivity(), 24, new OnApiCallListerner() {
                        @Override
                        public void onSuccess(int requestCode, int responseCode, Object response) {
                            // The loader is hidden before the type check, so even an unexpected
                            // response type clears it, though the list is then left unchanged.
                            mBinding.frgLiftListPv.setVisibility(View.GONE);
                            if (response instanceof LiftResponse) {
                                LiftResponse liftResponse = (LiftResponse) response;
                                if (liftResponse.getBookings() != null) {
                                    mBinding.frgLiftListTv.setVisibility(View.GONE);
                                    // Clearing before addAll replaces the old bookings instead of
                                    // appending to them, which matters on reloads.
                                    liftModelList.clear();
                                    liftModelList.addAll(liftResponse.getBookings());
                                    if (mBinding.frgLiftListRv.getAdapter() != null)
                                        mBinding.frgLiftListRv.getAdapter().notifyDataSetChanged();
                                } else {
                                    // A null booking list is treated as "no bookings": the empty
                                    // text is shown and the rows are cleared.
                                    mBinding.frgLiftListTv.setVisibility(View.VISIBLE);
                                    liftModelList.clear();
                                    if (mBinding.frgLiftListRv.getAdapter() != null)
                                        mBinding.frgLiftListRv.getAdapter().notifyDataSetChanged();
                                }
                            }
                        }

                        @Override
                        public void onError(int requestCode, int responseCode, String message) {
                            mBinding.frgLiftListPv.setVisibility(View.GONE);
                            mBinding.frgLiftListTv.setVisibility(View.VISIBLE);
                            // On error the rows are cleared so no earlier results stay on screen
                            // next to the empty text.
                            liftModelList.clear();
                            if (mBinding.frgLiftListRv.getAdapter() != null)
                                mBinding.frgLiftListRv.getAdapter().notifyDataSetChanged();
                        }
                    }, false));
        else {
            // Offline, no request is made; only the loader and the empty text change.
            mBinding.frgLiftListPv.setVisibility(View.GONE);
            mBinding.frgLiftListTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, and results such as RESULT_CANCELED, leave the list as it is.
        if (requestCode == LIFT_CODE && resultCode == Activity.RESULT_OK) {
            callLiftDetails(false);
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds the views bound in onCreateView when the view goes away.
        unbinder.unbind();
    }
}
