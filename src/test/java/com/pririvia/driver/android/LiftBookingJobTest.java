/*
 * Runs a driver's lift against the stub backend and checks LiftBookingActivity's row for each
 * booked rider. bookedLift sets up a signed-in driver, a lift for tomorrow and two bookings, and
 * stores the driver and lift ids in fields for the tests to use. One test reaches the booking
 * screen from the past-lifts page and drives each rider through start, code check, end, rating and
 * cancel. The other sets ride states through socket events and the backend first, then opens the
 * screen from Home's ongoing-lift alert. Every check reads rows again through button and label, so
 * it sees views that have been laid out again after each change.
 */
package com.pririvia.driver.android;

import static com.pririvia.driver.android.MyRidesJobTest.click;
import static com.pririvia.driver.android.MyRidesJobTest.list;
import static com.pririvia.driver.android.MyRidesJobTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.pririvia.driver.android.activity.HomeActivity;
import com.pririvia.driver.android.activity.LiftBookingActivity;
import com.pririvia.driver.android.activity.LiftListActivity;
import com.pririvia.driver.android.activity.OtpVerifyForStartRideScreenActivity;
import com.pririvia.driver.android.fragment.PastLiftFragment;
import com.pririvia.driver.android.retrofit.model.PlaceDataWrapper;
import com.pririvia.driver.android.socket.SocketEmitType;
import com.pririvia.driver.android.utils.MyPref;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** J16 lift bookings: LiftBookingActivity, each rider's start, end, cancel and rating. */
public class LiftBookingJobTest extends JobTest {

    /**
     * Set by bookedLift and read by the tests that call it.
     */
    private String driverId, liftId;

    /** A driver's lift tomorrow with Rita (1 seat) and Ravi (2 seats) booked. Returns their ride ids. */
    private String[] bookedLift() {
        // Signs in a driver through the JobTest helper and returns the driver's id, which addLift
        // needs.
        driverId = signedInDriver("dana@example.com", "7700900001", "0");
        // The lift screens read this flag as the account having been found active.
        new MyPref(app()).setData(MyPref.Keys.DRIVER_TMP_STATUS, true);
        // Adds the lift as the driver through the app's addLiftRide call, for tomorrow at 09:00.
        liftId = LiftsJobTest.addLift(driverId, LiftsJobTest.format(LiftsJobTest.tomorrowAt(9, 0)));
        String rita = backend.createRider("Rita", "Rider", "44", "7700900555");
        String ravi = backend.createRider("Ravi", "Rider", "44", "7700900556");
        // The order of the bookings sets the row order: Rita is row 0 (1 seat) and Ravi is row 1
        // (2 seats), which the row and seat assertions below depend on.
        return new String[]{backend.booking(rita).lift(liftId, 1), backend.booking(ravi).lift(liftId, 2)};
    }

    /** A button of a rider's row, the list laid out anew. */
    private static Button button(Activity booking, int position, int id) {
        // Finds the list again on each call, so a check made after a status change reads the row
        // as it has been rebound.
        return row(list(booking.getWindow().getDecorView(), R.id.rv_lift_book), position).findViewById(id);
    }

    /**
     * Text of that row button, used to wait for the label to change after a server reply.
     */
    private static String label(Activity booking, int position, int id) {
        return button(booking, position, id).getText().toString();
    }

    @Test
    public void startsEndsRatesAndCancelsEachRider() {
        String[] rides = bookedLift();
        LiftListActivity lifts = Robolectric.buildActivity(LiftListActivity.class).setup().get();
        // A lift that has bookings is listed on the past-lifts page even though it is set for
        // tomorrow.
        View past = MyRidesJobTest.page(lifts, PastLiftFragment.class);
        await("booked lift", () -> list(past, R.id.frg_lift_list_rv).getAdapter().getItemCount() == 1);
        click(row(list(past, R.id.frg_lift_list_rv), 0).findViewById(R.id.row_my_ride_cv_main));
        // Clicking the card starts LiftBookingActivity; the intent carries the lift, so the screen
        // is built from it below.
        Intent open = shadowOf(lifts).getNextStartedActivity();
        assertEquals(LiftBookingActivity.class.getName(), open.getComponent().getClassName());

        // Built from the intent above so that it loads this lift's riders.
        LiftBookingActivity booking = Robolectric.buildActivity(LiftBookingActivity.class, open).setup().get();
        RecyclerView riders = list(booking.getWindow().getDecorView(), R.id.rv_lift_book);
        assertEquals(2, riders.getAdapter().getItemCount());
        assertEquals("Rita Rider", ((TextView) row(riders, 0).findViewById(R.id.row_lift_user_tv_title)).getText().toString());
        assertEquals("2", ((TextView) row(riders, 1).findViewById(R.id.row_lift_user_ride_seat)).getText().toString());
        Button start = button(booking, 0, R.id.row_lift_user_btn_start_ride);
        assertEquals(View.VISIBLE, start.getVisibility());
        assertEquals(booking.getString(R.string.start_ride), start.getText().toString());

        // Start: out for pickup, then the rider's code, then start_ride.
        click(start);
        // peek leaves the intent in the queue, so getNextStartedActivity below still returns the
        // code screen.
        await("the code screen", () -> shadowOf(booking).peekNextStartedActivity() != null);
        // The start click puts the ride in out_for_pickup on the server before the code screen
        // opens.
        assertEquals("out_for_pickup", backend.rideStatus(rides[0]));
        Intent codeIntent = shadowOf(booking).getNextStartedActivity();
        assertEquals(rides[0], codeIntent.getStringExtra("id"));
        OtpVerifyForStartRideScreenActivity code = Robolectric.buildActivity(OtpVerifyForStartRideScreenActivity.class, codeIntent).setup().get();
        // Types the last code the backend sent to Rita's number, country code 44.
        typeCode(code, backend.lastSmsCode("44", "7700900555"));
        click(code.findViewById(R.id.btn_otpverificaitonactivity_verify));
        await("code accepted", code::isFinishing);
        // The two activities were built separately, so the code screen's OK result is delivered to
        // the booking screen by hand; that result is what moves the ride to start_ride.
        shadowOf(booking).receiveResult(codeIntent, Activity.RESULT_OK, null);
        await("started", () -> "start_ride".equals(backend.rideStatus(rides[0])));
        // The same button now ends the ride, so it is read again until its label becomes end_ride.
        await("end label", () -> label(booking, 0, R.id.row_lift_user_btn_start_ride).equals(booking.getString(R.string.end_ride)));

        // End, then rate.
        click(button(booking, 0, R.id.row_lift_user_btn_start_ride));
        await("ended", () -> "end_ride".equals(backend.rideStatus(rides[0])));
        // After end_ride the start button is hidden and the cancel button becomes the rating
        // button.
        await("rate label", () -> label(booking, 0, R.id.row_lift_user_btn_cancel_ride).equals(booking.getString(R.string.rate_us)));
        assertEquals(View.GONE, button(booking, 0, R.id.row_lift_user_btn_start_ride).getVisibility());
        click(button(booking, 0, R.id.row_lift_user_btn_cancel_ride));
        // The rating dialog is the last dialog shown, opened by the click above.
        Dialog rating = ShadowDialog.getLatestDialog();
        ((RatingBar) rating.findViewById(R.id.ratingbar_dialograteandreview_rate)).setRating(5f);
        ((EditText) rating.findViewById(R.id.edit_dialograteandreview_review)).setText("Pleasant company");
        click(rating.findViewById(R.id.btn_dialograteandreview_submit));
        // Submitting sends the rating and closes the dialog once the server answers.
        await("rated", () -> !rating.isShowing());
        assertEquals(booking.getString(R.string.ride_completed), label(booking, 0, R.id.row_lift_user_btn_cancel_ride));
        // The server keeps the rating as is_rated "1" in the ride's JSON.
        assertTrue(backend.rideJson(rides[0]).contains("\"is_rated\":\"1\""));

        // Cancel the other rider with a reason.
        click(button(booking, 1, R.id.row_lift_user_btn_cancel_ride));
        Dialog cancel = ShadowDialog.getLatestDialog();
        // The reasons list lives in the dialog's content view, not in the activity's window.
        RecyclerView reasons = list(cancel.findViewById(android.R.id.content), R.id.dialog_layout_rv);
        click(row(reasons, 0).findViewById(R.id.txt_dialogcanceltrip));
        click(cancel.findViewById(R.id.dialog_layout_tv_done));
        // The server spells the status "canceled", while the row shows the ride_cancell string.
        await("cancelled", () -> "canceled".equals(backend.rideStatus(rides[1])));
        await("cancelled label", () -> label(booking, 1, R.id.row_lift_user_btn_cancel_ride)
                .equals(booking.getString(R.string.ride_cancell)));
        assertEquals(View.GONE, button(booking, 1, R.id.row_lift_user_btn_start_ride).getVisibility());

        // Going back reports RESULT_OK to the caller, so the lift list can refresh.
        booking.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(booking).getResultCode());
    }

    @Test
    public void homeOpensTheStartedLiftAndRowsFollowEachStatus() {
        // Rita is row 0 and Ravi row 1; Rosa, added next with one seat, becomes row 2.
        String[] rides = bookedLift();
        String third = backend.booking(backend.createRider("Rosa", "Rider", "44", "7700900557")).lift(liftId, 1);
        // The socket start_lift makes the lift the driver's ongoing one, which Home then offers to
        // open.
        emit(SocketEmitType.start_lift, "driver_lift_id", liftId);
        // The rider cancels Ravi's ride on the server, so row 1 shows as cancelled.
        backend.cancelRideByRider(rides[1], "Plans changed");
        // Pickup, code check and start bring Rosa's ride to start_ride, so row 2 shows end_ride.
        emit(SocketEmitType.out_for_pickup, "ride_id", third);
        emit(SocketEmitType.verify_ride_otp, "ride_id", third, "otp", backend.lastSmsCode("44", "7700900557"));
        emit(SocketEmitType.start_ride, "ride_id", third);

        HomeJobTest.firebaseHostWithToken(HomeJobTest.PUSH_TOKEN);
        HomeActivity home = HomeJobTest.startHome();
        // Waits for Home's alert about the lift already underway to be shown.
        await("the ongoing lift alert", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Intent open = shadowOf(home).getNextStartedActivity();
        // Home may start other screens first, so started intents are skipped until one targets
        // LiftBookingActivity; if none does, open ends up null and the line below fails.
        while (open != null && !LiftBookingActivity.class.getName().equals(open.getComponent().getClassName())) {
            open = shadowOf(home).getNextStartedActivity();
        }
        // The alert passes the lift as a PlaceDataWrapper under "data", carrying the started
        // lift's id.
        assertEquals(liftId, ((PlaceDataWrapper) open.getSerializableExtra("data")).getDriver_lift_id());

        LiftBookingActivity booking = Robolectric.buildActivity(LiftBookingActivity.class, open).setup().get();
        RecyclerView riders = list(booking.getWindow().getDecorView(), R.id.rv_lift_book);
        // Three rows: the rider-cancelled ride is listed too, not dropped.
        assertEquals(3, riders.getAdapter().getItemCount());
        // Waiting: start and cancel.
        assertEquals(View.VISIBLE, button(booking, 0, R.id.row_lift_user_btn_start_ride).getVisibility());
        // A waiting ride still offers cancel_ride next to start.
        assertEquals(booking.getString(R.string.cancel_ride), label(booking, 0, R.id.row_lift_user_btn_cancel_ride));
        // Cancelled by the rider: no start.
        assertEquals(View.GONE, button(booking, 1, R.id.row_lift_user_btn_start_ride).getVisibility());
        // Row 1 shows ride_cancell because the rider cancelled it on the server.
        assertEquals(booking.getString(R.string.ride_cancell), label(booking, 1, R.id.row_lift_user_btn_cancel_ride));
        // On board: end.
        assertEquals(View.VISIBLE, button(booking, 2, R.id.row_lift_user_btn_start_ride).getVisibility());
        // For a ride on board, the start button reads end_ride.
        assertEquals(booking.getString(R.string.end_ride), label(booking, 2, R.id.row_lift_user_btn_start_ride));
        // The server refuses to cancel a rider on board: the reason shows and the row stays.
        click(button(booking, 2, R.id.row_lift_user_btn_cancel_ride));
        Dialog cancel = ShadowDialog.getLatestDialog();
        click(row(list(cancel.findViewById(android.R.id.content), R.id.dialog_layout_rv), 0).findViewById(R.id.txt_dialogcanceltrip));
        click(cancel.findViewById(R.id.dialog_layout_tv_done));
        // The server's refusal text is shown inside the cancel dialog's window.
        awaitMessage(cancel.getWindow().getDecorView(), "Not possible while the ride is start ride");
        // After the refusal the row keeps its cancel_ride label; it does not switch to cancelled.
        assertEquals(booking.getString(R.string.cancel_ride), label(booking, 2, R.id.row_lift_user_btn_cancel_ride));
    }
}
