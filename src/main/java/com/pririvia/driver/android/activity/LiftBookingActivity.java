/*
 * Shows the riders of one lift and starts a rider's ride on the server after a code check. A start
 * tap from the adapter records the row in startPosition and opens the code screen with that ride's
 * id. Its result comes back through onActivityResult, which emits start_ride over the app's
 * socket. Once the acknowledgement is back on the main thread, that row is marked started or the
 * server's errors are shown.
 */
package com.pririvia.driver.android.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pririvia.driver.android.R;
import com.pririvia.driver.android.adapter.LiftUserStatusAdapter;
import com.pririvia.driver.android.classes.AppClass;
import com.pririvia.driver.android.databinding.ActivityLiftBookBinding;
import com.pririvia.driver.android.enums.RideStatus;
import com.pririvia.driver.android.model.RideIdModel;
import com.pririvia.driver.android.model.RideModel;
import com.pririvia.driver.android.model.RideModelResponse;
import com.pririvia.driver.android.retrofit.model.PlaceDataWrapper;
import com.pririvia.driver.android.socket.SocketEmitType;
import com.pririvia.driver.android.utils.Utility;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * The riders booked on one lift (the PlaceDataWrapper "data" extra), each with its own start, end,
 * cancel and rate actions. A rider's ride starts after the rider's code is verified. Back always
 * returns RESULT_OK, so the opener reloads the statuses changed here.
 */
public class LiftBookingActivity extends AppCompatActivity {

    /**
     * Request code that lets onActivityResult tell the code-check result apart from any other
     * result.
     */
    private static final int OTP_VERIFY = 1311;
    ActivityLiftBookBinding binding;
    private final List<RideModel> bookings = new ArrayList<>();
    /**
     * The row whose start is waiting for the code check.
     */
    private int startPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lift_book);
        Utility.setStatusBarColor(this, Color.WHITE);
        Utility.setStatusBarWhite(binding.getRoot());

        // With no extra, or an extra without bookings, the list stays empty.
        PlaceDataWrapper data = (PlaceDataWrapper) getIntent().getSerializableExtra("data");
        if (data != null && data.getBookings() != null) {
            bookings.addAll(data.getBookings());
        }
        binding.rvLiftBook.setLayoutManager(new LinearLayoutManager(this));
        // The adapter forwards a start tap (once the rider is marked out for pickup) with the
        // row's position as the view's tag.
        binding.rvLiftBook.setAdapter(new LiftUserStatusAdapter(this, view -> {
            if (view.getId() == R.id.row_lift_user_btn_start_ride) {
                // The tag must hold an Integer, or this unboxing cast throws.
                startPosition = (int) view.getTag();
                startActivityForResult(new Intent(this, OtpVerifyForStartRideScreenActivity.class)
                        .putExtra("id", bookings.get(startPosition).getRide_id()), OTP_VERIFY);
            }
        }, bookings));
        binding.imgLiftBookBack.setOnClickListener(view -> onBackPressed());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on a successful code check that followed a start tap; a cancelled check leaves
        // the row unchanged.
        if (requestCode == OTP_VERIFY && resultCode == RESULT_OK && startPosition >= 0) {
            // Copied to a local so that the acknowledgement, which may arrive later, updates the
            // row chosen now even if startPosition changes in the meantime.
            int position = startPosition;
            RideIdModel rideIdModel = new RideIdModel();
            rideIdModel.setRide_id(bookings.get(position).getRide_id());
            ((AppClass) getApplication()).setEmitData(SocketEmitType.start_ride, new Gson().toJson(rideIdModel, RideIdModel.class),
                    (event, ride) -> runOnUiThread(() -> {
                        RideModelResponse response = new Gson().fromJson(ride.toString(), RideModelResponse.class);
                        // A true status with no ride object counts as a failure and shows the
                        // errors.
                        if (response.isStatus() && response.getRide() != null) {
                            bookings.get(position).setRide_status(RideStatus.start_ride.NAME);
                            binding.rvLiftBook.getAdapter().notifyItemChanged(position);
                        } else {
                            Utility.showErrorMessage(binding.getRoot(), response.getErrors());
                        }
                    }));
        }
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        finish();
    }
}
