/*
 * Drives bookings made on the test backend into an online driver's home screen and checks the
 * incoming-request panel for each kind of booking. onlineHome prepares the push host, starts home,
 * waits for the stored action flag, taps the title to go online and places the driver at LAT/LNG,
 * the point every booking here uses as its pickup. Each test then books a ride, waits for the
 * panel to turn VISIBLE, reads its text views and taps accept or decline. It checks both the
 * started intent and the ride status the backend stores. acceptedRideNow wraps the accept path as
 * a static helper that returns the ride id.
 */
package com.pririvia.driver.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.pririvia.driver.android.activity.DriverLocatedActivity;
import com.pririvia.driver.android.activity.HomeActivity;
import com.pririvia.driver.android.model.RideModel;
import com.pririvia.driver.android.utils.MessageDialog;
import com.pririvia.driver.android.utils.MyPref;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Locale;

/** J8: a rider's booking reaches the online driver's home screen as the request panel. */
public class RideRequestJobTest extends JobTest {

    /**
     * Pickup point shared by onlineHome's driver location and by every booking's pickup, so each
     * request is placed right where the driver stands.
     */
    static final double LAT = 6.4500, LNG = 3.3900;

    /** Home screen with the driver gone online by the title, and the phone's fix near the pickups. */
    static HomeActivity onlineHome(JobTest t, String id) {
        HomeJobTest.firebaseHostWithToken(HomeJobTest.PUSH_TOKEN);
        HomeActivity home = HomeJobTest.startHome();
        MyPref pref = new MyPref(app());
        // Going online by tapping the title is only expected to work once this stored flag reads
        // true, so the click waits for it.
        await("action flag", () -> pref.getData(MyPref.Keys.DRIVER_TMP_STATUS, false));
        HomeJobTest.title(home).performClick();
        // The tap is confirmed through the backend rather than the UI: the server's status for
        // this driver must read "1" before any booking is made.
        await("online on the server", () -> HomeJobTest.serverStatus(t, id).equals("1"));
        // Set after going online, so the backend already sees the driver at the pickup when a
        // booking is placed.
        t.backend.setDriverLocation(id, LAT, LNG);
        return home;
    }

    /**
     * The incoming-request container; its visibility is what each test waits on, and what it
     * checks after accept, decline, cancel or timeout.
     */
    static View panel(HomeActivity home) {
        return home.findViewById(R.id.linear_homeactivity_incomingrequest);
    }

    /**
     * Reads a view's current text by id; the cast fails if the id belongs to a view that is not a
     * TextView.
     */
    static String text(HomeActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    /**
     * Creates the booking rider on the backend with a fixed name, ISD code and mobile, and returns
     * the rider id that booking(...) takes.
     */
    static String rider(JobTest t) {
        return t.backend.createRider("Rita", "Rider", "44", "5550100");
    }

    /** A ride for now that the driver accepted through the home screen; returns its id. */
    static String acceptedRideNow(JobTest t, String driverId) {
        HomeActivity home = onlineHome(t, driverId);
        String rideId = t.backend.booking(rider(t)).pickup("Mall", LAT, LNG).drop("Airport", 6.57, 3.32).rideNow();
        await("request panel", () -> panel(home).getVisibility() == View.VISIBLE);
        home.findViewById(R.id.img_homeactivityincomingrequest_accept).performClick();
        // Accept starts the ride screen asynchronously, so the test peeks until an intent is
        // queued.
        await("ride opened", () -> shadowOf(home).peekNextStartedActivity() != null);
        // Consumes the queued intent, so a caller's later peek or assertNull starts from an empty
        // queue.
        shadowOf(home).getNextStartedActivity();
        return rideId;
    }

    @Test
    public void rideNowRequestShowsTheRiderAndAcceptOpensTheRide() throws ParseException {
        String id = signedInDriver("dana@example.com", "5550001", "0");
        HomeActivity home = onlineHome(this, id);
        String rideId = backend.booking(rider(this)).pickup("Mall", LAT, LNG).drop("Airport", 6.57, 3.32).rideNow();

        await("request panel", () -> panel(home).getVisibility() == View.VISIBLE);
        assertEquals("Rita Rider", text(home, R.id.txt_homeactivityincomingrequest_username));
        assertEquals(home.getString(R.string.ride_now), text(home, R.id.txt_homeactivityincomingrequest_bookingtype_value));
        // The expected time is derived from the server's own pickup_time rather than from a fixed
        // value, because a ride-now pickup is set when the booking is made; the server's 24-hour
        // form is re-formatted with the panel's pattern, leading space included.
        String pickup = new JsonParser().parse(backend.rideJson(rideId)).getAsJsonObject().get("pickup_time").getAsString();
        assertEquals(new SimpleDateFormat(" MMM dd yyyy hh:mm a", Locale.US).format(
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(pickup)),
                text(home, R.id.txt_homeactivityincomingrequest_time));

        home.findViewById(R.id.img_homeactivityincomingrequest_accept).performClick();
        await("ride opened", () -> shadowOf(home).peekNextStartedActivity() != null);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(DriverLocatedActivity.class.getName(), next.getComponent().getClassName());
        // The ride screen receives the whole RideModel under the "data" extra, and its id must
        // match the booking.
        assertEquals(rideId, ((RideModel) next.getSerializableExtra("data")).getRide_id());
        assertEquals(View.GONE, panel(home).getVisibility());
        assertEquals("accepted", backend.rideStatus(rideId));
    }

    @Test
    public void acceptingALaterRideShowsTheScheduledMessage() {
        String id = signedInDriver("dana@example.com", "5550001", "0");
        HomeActivity home = onlineHome(this, id);
        String rideId = backend.booking(rider(this)).pickup("Mall", LAT, LNG).drop("Airport", 6.57, 3.32)
                .rideLater("2031-03-04 17:30:00");

        await("request panel", () -> panel(home).getVisibility() == View.VISIBLE);
        assertEquals(home.getString(R.string.ride_later), text(home, R.id.txt_homeactivityincomingrequest_bookingtype_value));
        // Worked example of the panel's format: "2031-03-04 17:30:00" becomes " Mar 04 2031 05:30
        // PM", in 12-hour form behind a leading space.
        assertEquals(" Mar 04 2031 05:30 PM", text(home, R.id.txt_homeactivityincomingrequest_time));

        home.findViewById(R.id.img_homeactivityincomingrequest_accept).performClick();
        // For a later ride, accept shows a MessageDialog instead of starting an activity; the
        // dialog appends the date to the your_upcoming_ride string in a different layout, with the
        // weekday and no space after the comma.
        await("scheduled message", () -> ShadowDialog.getLatestDialog() instanceof MessageDialog);
        MessageDialog dialog = (MessageDialog) ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.your_upcoming_ride) + " Tue, Mar 04,2031 05:30 PM",
                ((TextView) dialog.findViewById(R.id.dailog_message_tv_message)).getText().toString());
        assertEquals(View.GONE, panel(home).getVisibility());
        // Null shows that accepting a scheduled ride opens no screen, even though the backend
        // marks it accepted.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals("accepted", backend.rideStatus(rideId));
    }

    @Test
    public void declineRiderCancelAndTimeoutHideThePanel() {
        String id = signedInDriver("dana@example.com", "5550001", "0");
        HomeActivity home = onlineHome(this, id);
        String riderId = rider(this);

        String declined = backend.booking(riderId).pickup("Mall", LAT, LNG).drop("Airport", 6.57, 3.32).rideNow();
        await("request panel", () -> panel(home).getVisibility() == View.VISIBLE);
        // Decline leaves the booking at drivers_not_found rather than accepted, and the panel must
        // hide.
        home.findViewById(R.id.img_homeactivityincomingrequest_decline).performClick();
        await("panel hidden after decline", () -> panel(home).getVisibility() == View.GONE);
        assertEquals("drivers_not_found", backend.rideStatus(declined));

        // Each booking uses a new drop point, so the three requests are separate rides from the
        // same rider.
        String canceled = backend.booking(riderId).pickup("Mall", LAT, LNG).drop("Harbour", 6.44, 3.41).rideNow();
        await("request panel", () -> panel(home).getVisibility() == View.VISIBLE);
        // The cancel comes from the rider's side on the backend, with no tap on the phone, and the
        // panel must still hide.
        backend.cancelRideByRider(canceled, "Plans changed");
        await("panel hidden after the rider's cancel", () -> panel(home).getVisibility() == View.GONE);

        backend.booking(riderId).pickup("Mall", LAT, LNG).drop("Park", 6.46, 3.38).rideNow();
        await("request panel", () -> panel(home).getVisibility() == View.VISIBLE);
        // Timeout check on the main looper's clock: 9 more seconds leave the panel showing and 11
        // in all hide it, so the request expires between those two points.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertEquals(View.VISIBLE, panel(home).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, panel(home).getVisibility());
    }

    @Test
    public void rentalVendorAndOutstationRequestsTakeTheirOwnBranches() {
        String id = signedInDriver("dana@example.com", "5550001", "0");
        HomeActivity home = onlineHome(this, id);
        String riderId = rider(this);
        // The review-count row shows for a rental and hides for a vendor delivery, so it is
        // fetched once and checked in both branches.
        View reviews = home.findViewById(R.id.ll_homeactivityincomingrequest_reviewcount);

        // A rental for now: its package follows the time, and accept opens the ride.
        String rental = backend.booking(riderId).pickup("Mall", LAT, LNG).rental("1", null);
        await("rental request", () -> panel(home).getVisibility() == View.VISIBLE);
        assertEquals(home.getString(R.string.rental_ride), text(home, R.id.txt_homeactivityincomingrequest_bookingtype_value));
        // The rental's package text follows the pickup time after " - ", so only the end of the
        // string is fixed.
        assertTrue(text(home, R.id.txt_homeactivityincomingrequest_time).endsWith(" - 10 KM 1 Hours"));
        assertEquals(View.VISIBLE, reviews.getVisibility());
        home.findViewById(R.id.img_homeactivityincomingrequest_accept).performClick();
        await("rental opened", () -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(rental, ((RideModel) shadowOf(home).getNextStartedActivity().getSerializableExtra("data")).getRide_id());

        // A return trip out of town shows the pickup-to-return range.
        shadowOf(Looper.getMainLooper()).idle();
        backend.booking(riderId).pickup("Mall", LAT, LNG).drop("Coast", 6.9, 3.9)
                .outstation("2031-03-04 09:00:00", "2031-03-05 18:00:00");
        await("outstation request", () -> panel(home).getVisibility() == View.VISIBLE);
        assertEquals(home.getString(R.string.out_side_ride), text(home, R.id.txt_homeactivityincomingrequest_bookingtype_value));
        // Each formatted date carries its own leading space, so joining pickup and return with " -
        // " leaves two spaces before the second date.
        assertEquals(" Mar 04 2031 09:00 AM -  Mar 05 2031 06:00 PM", text(home, R.id.txt_homeactivityincomingrequest_time));
        home.findViewById(R.id.img_homeactivityincomingrequest_decline).performClick();
        await("declined", () -> panel(home).getVisibility() == View.GONE);

        // A vendor's delivery for now shows no review count and is accepted as scheduled.
        shadowOf(Looper.getMainLooper()).idle();
        String vendor = backend.booking(riderId).pickup("Mall", LAT, LNG).drop("Depot", 6.47, 3.37)
                .vendor(null, "Sam", "5550200", "Dee", "5550300");
        await("vendor request", () -> panel(home).getVisibility() == View.VISIBLE);
        assertEquals(home.getString(R.string.vender), text(home, R.id.txt_homeactivityincomingrequest_bookingtype_value));
        assertEquals(View.GONE, reviews.getVisibility());
        home.findViewById(R.id.img_homeactivityincomingrequest_accept).performClick();
        await("scheduled message", () -> ShadowDialog.getLatestDialog() instanceof MessageDialog);
        // As with a later ride, accepting a vendor delivery shows the scheduled MessageDialog and
        // starts no activity.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals("accepted", backend.rideStatus(vendor));
    }
}
