/*
 * Feeds data messages straight into MyFirebaseMessagingService and checks the notifications it
 * posts through the shadow NotificationManager. What gets posted depends on the login flag, the
 * message type and the send time. receive builds the Bundle the service reads and creates the
 * service once per test; posted finds a notification by its title. tap fires a notification's
 * PendingIntent and builds HomeActivity from the intent it started, so the test sees what home
 * does with that ride. The home tests first set up Firebase, permissions and backend rides, then
 * check which panel, screen or dialog each tap leads to.
 */
package com.pririvia.driver.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.pririvia.driver.android.activity.DriverLocatedActivity;
import com.pririvia.driver.android.activity.HomeActivity;
import com.pririvia.driver.android.activity.RateNReviewActivity;
import com.pririvia.driver.android.model.RideModel;
import com.pririvia.driver.android.service.MyFirebaseMessagingService;
import com.pririvia.driver.android.socket.SocketEmitType;
import com.pririvia.driver.android.utils.MyPref;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;


/** J13: push messages become notifications while logged in; a tap opens home on the ride. */
public class PushNotificationJobTest extends JobTest {

    /**
     * Used both for the driver's location and for the pickup, so the driver stands at the pickup.
     */
    private static final double LAT = 6.4500, LNG = 3.3900;

    /**
     * Created on the first receive and reused, so every message in a test reaches one instance.
     */
    private MyFirebaseMessagingService service;

    /** A data message as the backend sends it for a ride, sent sentAgo ms ago. */
    private void receive(String type, String rideId, String title, String body, long sentAgo) {
        Bundle bundle = new Bundle();
        bundle.putString("notification_type", type);
        bundle.putString("ride_id", rideId);
        bundle.putString("is_rated", "0");
        bundle.putString("title", title);
        bundle.putString("body", body);
        // The send time that RemoteMessage reports; backdating it by sentAgo lets a test push a
        // message past the ten-second cutoff.
        bundle.putLong("google.sent_time", System.currentTimeMillis() - sentAgo);
        if (service == null) {
            service = Robolectric.setupService(MyFirebaseMessagingService.class);
        }
        service.onMessageReceived(new RemoteMessage(bundle));
    }

    private static ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE));
    }

    private static Notification posted(String title) {
        for (Notification n : notifications().getAllNotifications()) {
            // Matches the content title text. It throws when nothing matches, so callers get a
            // notification or a failed test.
            if (title.equals(shadowOf(n).getContentTitle().toString())) {
                return n;
            }
        }
        throw new AssertionError("No notification " + title);
    }

    @Test
    public void rideMessagesPostWhileLoggedInAndRequestsVanishAfterTenSeconds() {
        // The service posts only while this login flag is true.
        new MyPref(app()).setData(MyPref.Keys.IsLogin, true);

        long start = System.currentTimeMillis();
        // Sent 500 ms ago, inside the cutoff, so it posts; it does not take the id 1310.
        receive("ride_request", "7", "New ride request", "Pickup at Mall", 500);
        assertEquals(1, notifications().size());
        assertEquals("Pickup at Mall", shadowOf(posted("New ride request")).getContentText().toString());
        assertNull(notifications().getNotification(1310));

        // A later ride message has its own fixed id and leaves the request in place.
        receive("ride_canceled", "6", "Ride canceled", "The rider canceled", 500);
        assertEquals(2, notifications().size());
        Notification canceled = notifications().getNotification(1310);
        assertNotNull(canceled);
        assertEquals("Ride canceled", shadowOf(canceled).getContentTitle().toString());
        assertEquals("The rider canceled", shadowOf(canceled).getContentText().toString());
        // The canceled notice uses channel "101", and that channel must be registered with the
        // manager.
        assertEquals("101", canceled.getChannelId());
        assertNotNull(((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotificationChannel("101"));

        // A request that took over 10 s to arrive is not shown.
        receive("ride_request", "8", "New ride request", "Too late", 11000);
        // The count is unchanged: the late request was not posted.
        assertEquals(2, notifications().size());

        // The first request disappears by itself, and not before ten seconds from the start, while
        // the cancel with id 1310 stays.
        await("request removed", () -> notifications().size() == 1);
        assertTrue(System.currentTimeMillis() - start >= 10000);
        assertNotNull(notifications().getNotification(1310));

        // Once logged out, neither a request nor a rating message posts, so the count stays at
        // one.
        new MyPref(app()).setData(MyPref.Keys.IsLogin, false);
        receive("ride_request", "9", "New ride request", "Signed out", 0);
        receive("ratings", "6", "Rated", "Signed out", 0);
        assertEquals(1, notifications().size());
    }

    /** Taps the notification as the system does and returns the home screen it opens. */
    private HomeActivity tap(Notification notification) throws PendingIntent.CanceledException {
        // A PendingIntent sent from outside any activity records its launch on the application's
        // shadow, which is read below.
        notification.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = shadowOf(app()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), open.getComponent().getClassName());
        return Robolectric.buildActivity(HomeActivity.class, open).setup().get();
    }

    /** What the phone gives the home screen: Firebase with a push token, and the permissions allowed. */
    private static void hostForHome() {
        HomeJobTest.firebaseHostWithToken(HomeJobTest.PUSH_TOKEN);
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static View panel(HomeActivity home) {
        return home.findViewById(R.id.linear_homeactivity_incomingrequest);
    }

    @Test
    public void tapOpensHomeWhichFetchesTheRide() throws Exception {
        String id = signedInDriver("dana@example.com", "5550001", "0");
        hostForHome();
        // The driver is online at the pickup when the two rides are booked.
        backend.setDriverOnline(id, true);
        backend.setDriverLocation(id, LAT, LNG);
        String rider = backend.createRider("Rita", "Rider", "44", "5550100");
        // Same rider, two bookings. The pending one stays open; the dropped one is accepted over
        // the socket and then canceled by the rider.
        String pending = backend.booking(rider).pickup("Mall", LAT, LNG).drop("Airport", 6.57, 3.32).rideNow();
        String dropped = backend.booking(rider).pickup("Mall", LAT, LNG).drop("Harbour", 6.44, 3.41).rideNow();

        receive("ride_request", pending, "New ride request", "Pickup at Mall", 0);
        Notification request = posted("New ride request");
        emit(SocketEmitType.accept_ride_request, "ride_id", dropped);
        backend.cancelRideByRider(dropped, "Plans changed");
        receive("ride_canceled", dropped, "Ride canceled", "The rider canceled", 0);
        Notification canceled = posted("Ride canceled");

        // A canceled ride's tap opens home but fetches nothing (checked at the end).
        HomeActivity canceledHome = tap(canceled);

        // The earlier request's tap still carries its own ride: the pending ride shows the panel.
        HomeActivity home = tap(request);
        await("request panel", () -> panel(home).getVisibility() == View.VISIBLE);
        // The panel shows the rider name given to createRider.
        assertEquals("Rita Rider", ((TextView) home.findViewById(R.id.txt_homeactivityincomingrequest_username)).getText().toString());

        // Once accepted, the same tap opens the live ride.
        emit(SocketEmitType.accept_ride_request, "ride_id", pending);
        HomeActivity second = tap(request);
        // The live ride opens DriverLocatedActivity with a RideModel extra "data" for the pending
        // ride.
        await("ride opened", () -> shadowOf(second).peekNextStartedActivity() != null);
        Intent ride = shadowOf(second).getNextStartedActivity();
        assertEquals(DriverLocatedActivity.class.getName(), ride.getComponent().getClassName());
        assertEquals(pending, ((RideModel) ride.getSerializableExtra("data")).getRide_id());
        // Checked last so the canceled tap's home has had the whole test to react; it started
        // nothing and never showed the panel.
        assertNull(shadowOf(canceledHome).getNextStartedActivity());
        assertEquals(View.GONE, panel(canceledHome).getVisibility());
    }

    @Test
    public void ratingsTapOpensTheRatingDialogThenTheRatings() throws Exception {
        String id = signedInDriver("dana@example.com", "5550001", "0");
        hostForHome();
        // endedRide gives a finished ride with a rider of this number, and the message carries
        // receive's is_rated "0".
        String rideId = endedRide(id, "5550100");
        receive("ratings", rideId, "Rate your rider", "How was Rita?", 0);
        Notification rate = posted("Rate your rider");

        // Not yet rated by the driver: the rating dialog.
        HomeActivity home = tap(rate);
        // Waiting for the submit button makes sure that the latest dialog is the rating dialog.
        await("rating dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialograteandreview_submit) != null);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.ratingbar_dialograteandreview_rate)).setRating(4);
        ((EditText) dialog.findViewById(R.id.edit_dialograteandreview_review)).setText("Friendly rider");
        dialog.findViewById(R.id.btn_dialograteandreview_submit).performClick();
        await("rating sent", () -> !dialog.isShowing());
        // Submitting closes the dialog and marks the ride rated on the backend, and home starts no
        // screen.
        assertTrue(backend.rideJson(rideId).contains("\"is_rated\":\"1\""));
        assertNull(shadowOf(home).getNextStartedActivity());

        // Rated: the same tap opens the ratings list.
        HomeActivity again = tap(rate);
        // The notification still carries is_rated "0", so the different outcome comes from the
        // ride now being rated.
        await("ratings opened", () -> shadowOf(again).peekNextStartedActivity() != null);
        assertEquals(RateNReviewActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
