/*
 * Tests the home screen a signed-in driver lands on, with Firebase started by hand and a push
 * token stored as the host would hold it. On start the screen is expected to refresh the stored
 * profile while keeping the session token, upload the push token, cache ratings and restore the
 * last online state. Tapping the title toggles online and offline, both locally and on the server.
 * Further tests cover a blocked driver held offline, each menu entry's target screen and extra,
 * and an unfinished ride on the server, which raises an alert and a banner. Other job tests reuse
 * the static helpers through their JobTest argument or the app.
 */
package com.pririvia.driver.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.JsonParser;
import com.pririvia.driver.android.activity.ContactUsActivity;
import com.pririvia.driver.android.activity.DriverLocatedActivity;
import com.pririvia.driver.android.activity.EarningActivity;
import com.pririvia.driver.android.activity.HomeActivity;
import com.pririvia.driver.android.activity.LiftListActivity;
import com.pririvia.driver.android.activity.ProfileActivity;
import com.pririvia.driver.android.activity.RideTripActivity;
import com.pririvia.driver.android.activity.SettingsActivity;
import com.pririvia.driver.android.activity.WebViewActivity;
import com.pririvia.driver.android.classes.AppClass;
import com.pririvia.driver.android.dialog.LogoutDialog;
import com.pririvia.driver.android.model.RideModel;
import com.pririvia.driver.android.retrofit.model.User;
import com.pririvia.driver.android.utils.MyPref;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** J7: the home screen after sign-in. */
public class HomeJobTest extends JobTest {

    /**
     * Stored by firebaseHostWithToken and expected on the server once the home screen has started.
     */
    static final String PUSH_TOKEN = "push-token-of-this-phone";

    /**
     * Plays the host's part for Firebase: FirebaseInitProvider's start of the app's FirebaseApp
     * (Robolectric creates no manifest providers) and the push token Play services would have stored.
     */
    static void firebaseHostWithToken(String token) {
        // initializeApp throws if a default app already exists, so both instance caches are
        // cleared first and no app from an earlier test is reused.
        FirebaseInstanceId.clearInstancesForTest();
        FirebaseApp.clearInstancesForTest();
        FirebaseApp.initializeApp(app());
        // The record carries the token with a current timestamp; commit writes synchronously, so
        // the value is in place before the screen starts.
        String stored = "{\"token\":\"" + token + "\",\"appVersion\":\"1\",\"timestamp\":" + System.currentTimeMillis() + "}";
        app().getSharedPreferences("com.google.android.gms.appid", 0).edit()
                .putString("|T|" + app().getString(R.string.gcm_defaultSenderId) + "|*", stored).commit();
    }

    /** The home screen, opened with the permissions the driver has allowed. */
    static HomeActivity startHome() {
        // Permissions are granted before the activity is built, so checks made while it is created
        // see them held.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    static TextView title(HomeActivity home) {
        return home.findViewById(R.id.img_homeactivity_menu_title);
    }

    static String serverStatus(JobTest t, String id) {
        // Reads driver_status as a string; the toggle test pairs 1 with Online and 0 with Offline.
        return new JsonParser().parse(t.backend.userJson(id)).getAsJsonObject().get("driver_status").getAsString();
    }

    static void broadcastLocation(double lat, double lng) {
        Location l = new Location("gps");
        l.setLatitude(lat);
        l.setLongitude(lng);
        // LocalBroadcastManager only queues the broadcast, so the main looper is idled to deliver
        // it before the caller checks the map.
        LocalBroadcastManager.getInstance(app()).sendBroadcast(new Intent("location_update").putExtra("new_location", l));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void homeRefreshesProfileUploadsTokenCachesRatingsAndGoesOnlineAndOffline() {
        String id = signedInDriver("dana@example.com", "5550001", "0");
        MyPref pref = new MyPref(app());
        // Online when the app was last closed.
        pref.setData(MyPref.Keys.IsDriverStatus, true);
        pref.setData(MyPref.Keys.DRIVER_TMP_STATUS, true);
        backend.setDriverOnline(id, true);
        User stale = pref.getUserData();
        String token = stale.getToken();
        stale.setFirst_name("Stale");
        pref.setUserData(stale);
        firebaseHostWithToken(PUSH_TOKEN);

        HomeActivity home = startHome();
        // The upload happens asynchronously, so the test waits on the backend rather than on the
        // screen.
        await("push token on the server", () -> PUSH_TOKEN.equals(backend.deviceToken(id)));
        assertEquals("Dana", pref.getUserData().getFirst_name());
        assertEquals(token, pref.getUserData().getToken());
        await("ratings cached", () -> pref.getRatingData().getData() != null);
        assertEquals("Online", title(home).getText().toString());

        // A tap flips the label and the IsDriverStatus pref at once, while the server's status
        // follows asynchronously.
        title(home).performClick();
        assertEquals("Offline", title(home).getText().toString());
        assertFalse(pref.getData(MyPref.Keys.IsDriverStatus, true));
        await("offline on the server", () -> serverStatus(this, id).equals("0"));
        // Running the queue out lets the title take the next tap, since the click re-arms itself
        // through the looper.
        shadowOf(Looper.getMainLooper()).idle();
        title(home).performClick();
        assertEquals("Online", title(home).getText().toString());
        assertTrue(pref.getData(MyPref.Keys.IsDriverStatus, false));
        await("online on the server", () -> serverStatus(this, id).equals("1"));

        // The car marker follows the location broadcasts once the map is ready.
        MapHost map = MapHost.ready(home);
        broadcastLocation(51.5, -0.12);
        // The first location adds exactly one marker, placed at the broadcast point and drawn with
        // the car icon.
        assertEquals(1, map.markers().size());
        Marker car = map.markers().get(0);
        assertEquals(new LatLng(51.5, -0.12), car.getPosition());
        assertEquals(R.drawable.car_icon, map.icon(car));
        broadcastLocation(51.501, -0.121);
        // Three seconds of looper time let the marker's move finish; the same Marker object is
        // checked and the count stays one, so the car is moved and not added again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, map.markers().size());
        assertEquals(51.501, car.getPosition().latitude, 1e-9);
        assertEquals(-0.121, car.getPosition().longitude, 1e-9);
    }

    @Test
    public void blockedDriverStaysOfflineWithTheMessage() {
        String id = signedInDriver("dana@example.com", "5550001", "0");
        MyPref pref = new MyPref(app());
        // Online from the last session, then the admin blocks the account.
        pref.setData(MyPref.Keys.IsDriverStatus, true);
        pref.setData(MyPref.Keys.DRIVER_TMP_STATUS, true);
        // The account is made inactive on the backend while the prefs still say online from the
        // last session.
        backend.setDriverActive("dana@example.com", false);
        firebaseHostWithToken(PUSH_TOKEN);

        HomeActivity home = startHome();
        // The pref is read with a default of true, so the wait only ends once the screen has
        // written false.
        await("flag forbids", () -> !pref.getData(MyPref.Keys.DRIVER_TMP_STATUS, true));
        assertEquals("Offline", title(home).getText().toString());
        // A tap while blocked must show the lift-status message and keep the title Offline; after
        // 300 ms the server still has status 0.
        title(home).performClick();
        awaitMessage(home, home.getString(R.string.lift_status_msg));
        assertEquals("Offline", title(home).getText().toString());
        settle(300);
        assertEquals("0", serverStatus(this, id));
    }

    @Test
    public void everyMenuEntryOpensItsScreen() {
        signedInDriver("dana@example.com", "5550001", "0");
        firebaseHostWithToken(PUSH_TOKEN);
        HomeActivity home = startHome();
        View banner = home.findViewById(R.id.ll_on_going);
        // No ride on the server: get_ongoing_ride answers nothing and the banner goes after 2 s.
        settle(500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals(View.GONE, banner.getVisibility());

        // Each row holds the view to tap, the activity class expected, and the type extra
        // expected, null where none is sent.
        Object[][] entries = {
                {R.id.txt_homeactivitymenu_profile, ProfileActivity.class, null},
                {R.id.img_homeactivitymenu_userdp, ProfileActivity.class, null},
                {R.id.txt_homeactivitymenu_myride, RideTripActivity.class, null},
                {R.id.txt_homeactivitymenu_lift, LiftListActivity.class, null},
                {R.id.txt_homeactivitymenu_earnings, EarningActivity.class, null},
                {R.id.txt_homeactivitymenu_settings, SettingsActivity.class, null},
                {R.id.txt_homeactivitymenu_contactus, ContactUsActivity.class, null},
                {R.id.txt_homeactivitymenu_terms, WebViewActivity.class, "terms"},
                {R.id.txt_homeactivitymenu_privacypolicy, WebViewActivity.class, "privacy"},
                {R.id.txt_homeactivitymenu_aboutus, WebViewActivity.class, "about"},
        };
        for (Object[] e : entries) {
            home.findViewById((Integer) e[0]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the one
            // its own tap started.
            Intent next = shadowOf(home).getNextStartedActivity();
            // The failure message names the entry by its resource name.
            assertNotNull("menu entry " + home.getResources().getResourceEntryName((Integer) e[0]), next);
            assertEquals(((Class<?>) e[1]).getName(), next.getComponent().getClassName());
            assertEquals(e[2], next.getStringExtra("type"));
        }
        // Logout opens a confirmation dialog instead of starting a screen.
        home.findViewById(R.id.txt_homeactivitymenu_logout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof LogoutDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void unfinishedRideOnTheServerBringsThePendingRideAlert() {
        String id = signedInDriver("dana@example.com", "5550001", "0");
        firebaseHostWithToken(PUSH_TOKEN);
        // A ride accepted now stays unfinished on the server; the socket used to accept it is then
        // dropped before the home screen starts.
        String rideId = RideRequestJobTest.acceptedRideNow(this, id);
        ((AppClass) app()).removeSocketConnection();

        HomeActivity home = startHome();
        // Both the type and isShowing are checked, since an earlier dialog can stay the latest one
        // after it is dismissed.
        await("pending ride alert", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.have_pending_ride),
                ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        // The banner tells of the ride too.
        View banner = home.findViewById(R.id.ll_on_going);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // The banner's first child holds its text.
        assertEquals(home.getString(R.string.have_pending_ride1),
                ((TextView) ((ViewGroup) banner).getChildAt(0)).getText().toString());

        // The positive button must start the located-driver screen with a RideModel under the data
        // extra whose id is the accepted ride's.
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(DriverLocatedActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(rideId, ((RideModel) next.getSerializableExtra("data")).getRide_id());
    }
}
