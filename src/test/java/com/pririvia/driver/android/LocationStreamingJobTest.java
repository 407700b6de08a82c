/*
 * Tests how GeoService handles incoming fixes: what it saves to MyPref, what it broadcasts
 * locally, what it sends to the backend, and how it adds up ride distance. startService grants
 * both location permissions, registers a receiver that collects every "location_update" broadcast
 * into broadcasts, and creates the service. It then reads the service's private callback by
 * reflection. fix hands that callback one Location and drains the main looper, so the service's
 * posted work is done before the test asserts. Both tests end by calling onDestroy on the service.
 */
package com.pririvia.driver.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.gson.JsonParser;
import com.pririvia.driver.android.service.GeoService;
import com.pririvia.driver.android.utils.MyPref;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * J12: GeoService streams the phone's fixes. The host's fused provider gives none here, so the
 * tests deliver fixes to the callback the service registers with it, as the provider would.
 */
public class LocationStreamingJobTest extends JobTest {

    /**
     * Filled in arrival order and kept across calls to fix, so the size checks count broadcasts
     * since startService.
     */
    private final List<Location> broadcasts = new ArrayList<>();
    private GeoService service;
    /**
     * The service's own callback, reached by reflection; fix feeds it as the provider would.
     */
    private LocationCallback provider;

    private void startService() throws Exception {
        // Granted before the service is created, so both permissions are already in place when its
        // setup runs.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Registered before the service starts, so no broadcast sent from that point on is missed.
        LocalBroadcastManager.getInstance(app()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcasts.add(intent.getParcelableExtra(GeoService.EXTRA_LOCATION));
            }
        }, new IntentFilter("location_update"));
        service = Robolectric.setupService(GeoService.class);
        // The field name must match the service's private field exactly, or getDeclaredField
        // throws NoSuchFieldException.
        Field f = GeoService.class.getDeclaredField("locationCallback");
        f.setAccessible(true);
        provider = (LocationCallback) f.get(service);
    }

    private void fix(double lat, double lng) {
        Location l = new Location("fused");
        l.setLatitude(lat);
        l.setLongitude(lng);
        // Stamped with the current time so the fix reads as fresh.
        l.setTime(System.currentTimeMillis());
        provider.onLocationResult(LocationResult.create(Collections.singletonList(l)));
        // Runs main-looper work the callback posted, so prefs and broadcasts are updated before
        // the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String backendLatitude(String id) {
        // Read as a string, so comparisons are textual: the backend must hold "6.5244", not
        // 6.52440.
        return new JsonParser().parse(backend.userJson(id)).getAsJsonObject().get("latitude").getAsString();
    }

    @Test
    public void fixesAreSavedBroadcastAndSentToTheBackend() throws Exception {
        String id = signedInDriver("geo@example.com", "7000000001", "0");
        startService();
        MyPref pref = new MyPref(app());

        fix(6.5244, 3.3792);
        // The service stores each coordinate as the double's string form: 6.5244 becomes "6.5244".
        assertEquals("6.5244", pref.getData(MyPref.Keys.LAT));
        assertEquals("3.3792", pref.getData(MyPref.Keys.LAG));
        assertEquals(1, broadcasts.size());
        assertEquals(6.5244, broadcasts.get(0).getLatitude(), 1e-9);
        assertEquals(3.3792, broadcasts.get(0).getLongitude(), 1e-9);
        // Polled, because the backend update arrives after the callback returns.
        await("the backend to see the fix", () -> backendLatitude(id).equals("6.5244"));

        // About 1 m away: saved, but neither broadcast nor sent again.
        fix(6.52441, 3.3792);
        assertEquals("6.52441", pref.getData(MyPref.Keys.LAT));
        assertEquals(1, broadcasts.size());
        // Gives any upload 500 ms to arrive, so an unchanged backend value means nothing was sent.
        settle(500);
        assertEquals("6.5244", backendLatitude(id));

        // About 110 m from the last broadcast fix: broadcast and sent.
        fix(6.5254, 3.3792);
        // This move is measured from 6.5244, the last broadcast fix, not from the unbroadcast
        // 6.52441.
        assertEquals(2, broadcasts.size());
        await("the backend to see the move", () -> backendLatitude(id).equals("6.5254"));
        service.onDestroy();
    }

    @Test
    public void rideDistanceGrowsOnlyDuringARideAndPastTwoHundredMetres() throws Exception {
        signedInDriver("geo2@example.com", "7000000002", "0");
        startService();
        MyPref pref = new MyPref(app());

        // No ride: moves add nothing.
        pref.setData(MyPref.Keys.RIDE_LAST_LAT_LOCATION, "6.5000");
        pref.setData(MyPref.Keys.RIDE_LAST_LANG_LOCATION, "3.3000");
        // About 1.1 km (0.01 degrees of latitude) from the stored anchor, yet RIDE_TIME is unset,
        // so RIDE_DISTANCE stays empty.
        fix(6.5100, 3.3000);
        assertEquals("", pref.getData(MyPref.Keys.RIDE_DISTANCE));

        // A ride starts here, as the ride screens store it.
        pref.setData(MyPref.Keys.RIDE_DISTANCE, "");
        pref.setData(MyPref.Keys.RIDE_LAST_LAT_LOCATION, "6.5100");
        pref.setData(MyPref.Keys.RIDE_LAST_LANG_LOCATION, "3.3000");
        // RIDE_TIME holds the start in epoch milliseconds as text; setting it is what makes the
        // later fixes count.
        pref.setData(MyPref.Keys.RIDE_TIME, "" + System.currentTimeMillis());

        fix(6.5110, 3.3000);   // ~111 m: under the step, nothing added
        assertEquals("", pref.getData(MyPref.Keys.RIDE_DISTANCE));
        fix(6.5130, 3.3000);   // ~332 m from the start: added, anchor moves
        // RIDE_DISTANCE is stored as metres in text. 0.003 degrees of latitude is about 333 m,
        // measured from the 6.5100 anchor because the ~111 m fix did not move it.
        double first = Double.parseDouble(pref.getData(MyPref.Keys.RIDE_DISTANCE));
        assertEquals(332, first, 3);
        // The anchor is stored in the double's string form, so 6.5130 reads back as "6.513".
        assertEquals("6.513", pref.getData(MyPref.Keys.RIDE_LAST_LAT_LOCATION));
        fix(6.5160, 3.3000);   // ~332 m more
        // 6.5130 to 6.5160 is another 0.003 degrees, so the total is about 664 m, within a 6 m
        // tolerance.
        assertEquals(664, Double.parseDouble(pref.getData(MyPref.Keys.RIDE_DISTANCE)), 6);
        // Each of the four fixes lies at least about 111 m from the one before it, a move the
        // first test saw broadcast, so at least four broadcasts are expected.
        assertTrue(broadcasts.size() >= 4);
        service.onDestroy();
    }
}
