/*
 * Tests RideTripActivity's upcoming and past ride pages across three scenarios. driverAndRider
 * creates an online driver near the pickups and a rider. book makes a ride-later booking and has
 * the driver accept it over the socket. cacheCancelReasons stores the server's cancel reasons in
 * MyPref before the screen opens. page, list and row find a page's RecyclerView, lay it out at a
 * fixed size so its rows exist, and return a row to click. click then settles so the tap's posted
 * work runs. The scenarios cover cancel with a reason, opening a summary and rating; answers that
 * arrive after the screen is destroyed; and rider-cancelled rides with an empty reason cache.
 */
package com.pririvia.driver.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pririvia.driver.android.activity.RideSummaryActivity;
import com.pririvia.driver.android.activity.RideTripActivity;
import com.pririvia.driver.android.classes.AppClass;
import com.pririvia.driver.android.fragment.PastRideFragment;
import com.pririvia.driver.android.fragment.UpcomingRideFragment;
import com.pririvia.driver.android.model.CancelReason;
import com.pririvia.driver.android.model.RideModel;
import com.pririvia.driver.android.retrofit.ApiCallback;
import com.pririvia.driver.android.socket.SocketEmitType;
import com.pririvia.driver.android.utils.MyPref;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import io.socket.thread.EventThread;

/** J14 my rides: RideTripActivity's upcoming and past pages. */
public class MyRidesJobTest extends JobTest {

    /**
     * The rider's country code and mobile number, passed to createRider.
     */
    static final String RIDER_ISD = "44", RIDER_MOBILE = "7700900555";

    /**
     * Set by driverAndRider, which every test calls first.
     */
    private String driverId, riderId;

    /** A signed-in, online driver near the pickups, and a rider. */
    private void driverAndRider() {
        driverId = signedInDriver("dana@example.com", "7700900001", "0");
        backend.setDriverOnline(driverId, true);
        // About 340 m from the Market Square pickup, so the driver is near it.
        backend.setDriverLocation(driverId, 51.5000, -0.1200);
        riderId = backend.createRider("Rita", "Rider", RIDER_ISD, RIDER_MOBILE);
    }

    private String book(int daysAhead) {
        // Formatted with Locale.US so the digits are ASCII. The 1000L makes the last product a
        // long: book(1) adds 86,400,000 ms.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                .format(System.currentTimeMillis() + daysAhead * 24 * 3600 * 1000L);
        String rideId = backend.booking(riderId).pickup("Market Square", 51.5030, -0.1190)
                .drop("City Airport", 51.5050, -0.0550).rideLater(time);
        // The driver accepts over the socket, which places the booking in this driver's upcoming
        // list.
        emit(SocketEmitType.accept_ride_request, "ride_id", rideId);
        return rideId;
    }

    /** The reasons DriverLocatedActivity caches from cancelReasonAPI. */
    private void cacheCancelReasons() {
        // answer waits for the listener's result of cancelReasonAPI, which is cast and stored as
        // the cache the cancel dialog builds its list from.
        new MyPref(app()).setCancelReasonData((CancelReason) answer("cancel reasons", listener ->
                ((AppClass) app()).getApiTask().cancelReasonAPI(driverId, new ApiCallback<>(app(), 14, listener))));
    }

    /** The view of the pager's page of this type. */
    static View page(FragmentActivity activity, Class<? extends Fragment> type) {
        // Returns the view of the first fragment of the given type; fails with the type's simple
        // name if the pager holds none.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("No page " + type.getSimpleName());
    }

    /** The list laid out so that its rows exist. */
    static RecyclerView list(View root, int id) {
        RecyclerView rv = root.findViewById(id);
        // Measures at an exact 1080×1920 and then lays out. Without a layout pass the RecyclerView
        // binds no holders, and row would find none.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    static View row(RecyclerView rv, int position) {
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        // A null holder means the position was not laid out; the message names the row.
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    static void click(View view) {
        view.performClick();
        // 50 ms lets work posted by the click, such as showing a dialog, run before the caller
        // checks it.
        settle(50);
    }

    @Test
    public void listsCancelsOpensSummaryAndRates() {
        driverAndRider();
        // One ended ride for the past page and one booking a day ahead for the upcoming page; the
        // reasons are cached before the screen opens.
        String pastId = endedRide(driverId, "7700900556");
        String upcomingId = book(1);
        cacheCancelReasons();

        RideTripActivity activity = Robolectric.buildActivity(RideTripActivity.class).setup().get();
        settle(100);
        View upcoming = page(activity, UpcomingRideFragment.class);
        View past = page(activity, PastRideFragment.class);
        // Both counts must be exactly 1, and the lists fill asynchronously, so this polls with
        // fresh layouts.
        await("both lists", () -> list(upcoming, R.id.frg_upcoming_ride_rv).getAdapter().getItemCount() == 1
                && list(past, R.id.frg_past_ride_rv).getAdapter().getItemCount() == 1);

        // Cancel the upcoming ride: Done needs a reason; the chosen one goes to the server.
        View upRow = row(list(upcoming, R.id.frg_upcoming_ride_rv), 0);
        assertEquals("Market Square", ((TextView) upRow.findViewById(R.id.row_my_ride_tv_pick_up)).getText().toString());
        click(upRow.findViewById(R.id.row_my_ride_cancel));
        Dialog cancel = ShadowDialog.getLatestDialog();
        // Done is tapped before any reason is chosen, which must bring up the prompt.
        click(cancel.findViewById(R.id.dialog_layout_tv_done));
        awaitMessage(cancel.getWindow().getDecorView(), activity.getString(R.string.please_select_reason));
        RecyclerView reasons = list(cancel.findViewById(android.R.id.content), R.id.dialog_layout_rv);
        CancelReason cached = new MyPref(app()).getCancelReasonData();
        // The dialog's list has exactly as many entries as the cached reasons.
        assertEquals(cached.getReasons().size(), reasons.getAdapter().getItemCount());
        // Picks index 1, the reason later expected in the ride's cancel_reason.
        click(row(reasons, 1).findViewById(R.id.txt_dialogcanceltrip));
        // Done tapped twice before the answer: the ride leaves the list once.
        cancel.findViewById(R.id.dialog_layout_tv_done).performClick();
        // The first tap is not settled, so both taps land before the server answers.
        click(cancel.findViewById(R.id.dialog_layout_tv_done));
        await("the upcoming ride cancelled", () -> list(upcoming, R.id.frg_upcoming_ride_rv).getAdapter().getItemCount() == 0);
        assertFalse(cancel.isShowing());
        assertEquals("canceled", backend.rideStatus(upcomingId));
        // The exact JSON fragment proves the chosen reason's text was sent as-is.
        assertTrue(backend.rideJson(upcomingId).contains("\"cancel_reason\":\"" + cached.getReasons().get(1) + "\""));

        // The past ride opens its summary as history.
        activity.findViewById(R.id.activity_ride_tv_past).performClick();
        View pastRow = row(list(past, R.id.frg_past_ride_rv), 0);
        click(pastRow.findViewById(R.id.row_my_ride_cv_main));
        // The summary gets the ride as a serializable "data" extra and an "isHistory" flag.
        Intent summary = shadowOf(activity).getNextStartedActivity();
        assertEquals(RideSummaryActivity.class.getName(), summary.getComponent().getClassName());
        assertEquals(pastId, ((RideModel) summary.getSerializableExtra("data")).getRide_id());
        // The default is false, so true proves the flag was set.
        assertTrue(summary.getBooleanExtra("isHistory", false));

        // Unrated: its "rate us" label opens the rating dialog; a comment is required.
        TextView status = pastRow.findViewById(R.id.row_my_ride_tv_status);
        assertEquals(View.VISIBLE, status.getVisibility());
        assertEquals(activity.getString(R.string.rate_us), status.getText().toString());
        click(status);
        Dialog rating = ShadowDialog.getLatestDialog();
        assertTrue(rating.isShowing());
        ((RatingBar) rating.findViewById(R.id.ratingbar_dialograteandreview_rate)).setRating(4.5f);
        // The rating is set but the comment is empty, so submit must refuse with the comment
        // prompt.
        click(rating.findViewById(R.id.btn_dialograteandreview_submit));
        awaitMessage(rating.getWindow().getDecorView(), activity.getString(R.string.comment_required));
        ((EditText) rating.findViewById(R.id.edit_dialograteandreview_review)).setText("Friendly and on time");
        click(rating.findViewById(R.id.btn_dialograteandreview_submit));
        await("the rating sent", () -> !rating.isShowing());
        assertTrue(backend.rideJson(pastId).contains("\"is_rated\":\"1\""));
        // The list is laid out again before the row is read, and the label is gone once the ride
        // is rated.
        assertEquals(View.GONE, row(list(past, R.id.frg_past_ride_rv), 0)
                .findViewById(R.id.row_my_ride_tv_status).getVisibility());
    }
    @Test
    public void answersAfterLeavingTheScreenAreDropped() {
        driverAndRider();
        String pastId = endedRide(driverId, "7700900556");
        String upcomingId = book(1);
        ActivityController<RideTripActivity> screen = Robolectric.buildActivity(RideTripActivity.class).setup();
        View upcoming = page(screen.get(), UpcomingRideFragment.class);
        View past = page(screen.get(), PastRideFragment.class);
        await("both lists", () -> list(upcoming, R.id.frg_upcoming_ride_rv).getAdapter().getItemCount() == 1
                && list(past, R.id.frg_past_ride_rv).getAdapter().getItemCount() == 1);

        // The socket answers only after the driver cancelled one ride, rated the other and left.
        AtomicReference<Throwable> crash = new AtomicReference<>();
        // Saves the current default handler and installs one that records any uncaught throwable
        // in crash; finally restores it.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash.set(e));
        CountDownLatch held = new CountDownLatch(1);
        // Occupies the socket client's event thread until the latch opens, so socket work queued
        // behind it waits until after the screen is destroyed.
        EventThread.exec(() -> {
            try {
                held.await();
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        try {
            click(row(list(upcoming, R.id.frg_upcoming_ride_rv), 0).findViewById(R.id.row_my_ride_cancel));
            Dialog cancel = ShadowDialog.getLatestDialog();
            click(row(list(cancel.findViewById(android.R.id.content), R.id.dialog_layout_rv), 0).findViewById(R.id.txt_dialogcanceltrip));
            click(cancel.findViewById(R.id.dialog_layout_tv_done));
            // The dialog is dismissed while the cancel request is still held.
            cancel.dismiss();
            click(row(list(past, R.id.frg_past_ride_rv), 0).findViewById(R.id.row_my_ride_tv_status));
            Dialog rating = ShadowDialog.getLatestDialog();
            ((EditText) rating.findViewById(R.id.edit_dialograteandreview_review)).setText("Friendly and on time");
            click(rating.findViewById(R.id.btn_dialograteandreview_submit));
            rating.dismiss();
            // The screen is destroyed before any answer can arrive.
            screen.pause().stop().destroy();
            held.countDown();
            // Polls the backend, since the screen that would show the results no longer exists.
            await("both answered", () -> "canceled".equals(backend.rideStatus(upcomingId))
                    && backend.rideJson(pastId).contains("\"is_rated\":\"1\""));
            // Gives the late answers time to reach callbacks of the destroyed screen.
            settle(300);
        } finally {
            // Opening an already open latch changes nothing; this frees the event thread even if
            // the test fails early.
            held.countDown();
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        // Any exception thrown while the late answers were handled fails the test here.
        assertNull(crash.get());
    }

    @Test
    public void cancelledRidesOfferNoRatingAndReasonsFallBackToOther() {
        driverAndRider();
        // Booked two days ahead and then cancelled by the rider, so it appears on the past page,
        // not the upcoming one.
        String riderCancelled = book(2);
        backend.cancelRideByRider(riderCancelled, "Plans changed");
        String upcomingId = book(1);

        RideTripActivity activity = Robolectric.buildActivity(RideTripActivity.class).setup().get();
        settle(100);
        View upcoming = page(activity, UpcomingRideFragment.class);
        View past = page(activity, PastRideFragment.class);
        await("both lists", () -> list(upcoming, R.id.frg_upcoming_ride_rv).getAdapter().getItemCount() == 1
                && list(past, R.id.frg_past_ride_rv).getAdapter().getItemCount() == 1);

        // A ride the rider cancelled shows the red label, and its tap opens no rating.
        TextView status = row(list(past, R.id.frg_past_ride_rv), 0).findViewById(R.id.row_my_ride_tv_status);
        assertEquals(activity.getString(R.string.cancelled), status.getText().toString());
        assertEquals(View.VISIBLE, status.getVisibility());
        // The dialog shown before the tap; an unchanged latest dialog afterwards means the tap
        // opened none.
        Dialog before = ShadowDialog.getLatestDialog();
        click(status);
        assertEquals(before, ShadowDialog.getLatestDialog());

        // Upcoming: the start label; with no reasons cached the dialog offers "Other" alone.
        View upRow = row(list(upcoming, R.id.frg_upcoming_ride_rv), 0);
        // An upcoming ride's status label offers starting the ride.
        assertEquals(activity.getString(R.string.start_ride),
                ((TextView) upRow.findViewById(R.id.row_my_ride_tv_status)).getText().toString());
        click(upRow.findViewById(R.id.row_my_ride_cancel));
        Dialog cancel = ShadowDialog.getLatestDialog();
        RecyclerView reasons = list(cancel.findViewById(android.R.id.content), R.id.dialog_layout_rv);
        // No reasons were cached in this test, so the dialog's list holds one entry.
        assertEquals(1, reasons.getAdapter().getItemCount());
        click(row(reasons, 0).findViewById(R.id.txt_dialogcanceltrip));
        click(cancel.findViewById(R.id.dialog_layout_tv_done));
        await("the ride cancelled", () -> "canceled".equals(backend.rideStatus(upcomingId)));
        // The fallback reason is sent as the literal "Other".
        assertTrue(backend.rideJson(upcomingId).contains("\"cancel_reason\":\"Other\""));
    }
}
