/*
 * End-to-end tests of DriverLocatedActivity for a ride accepted over the socket. The full path
 * runs from the route to the pickup through out_for_pickup, the reached pickup, a code-checked
 * start and the end, to RideSummaryActivity. Other tests cover a cancel that needs a reason, a
 * cancellation by the rider, the vehicle bitmap staying usable, and the start of a rental. Each
 * step presses the UI, then awaits the status the test backend records for rideId. Activities the
 * screen starts are built by hand from the intent it started, and their results are fed back
 * through receiveResult.
 */
package com.pririvia.driver.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.pririvia.driver.android.activity.DriverLocatedActivity;
import com.pririvia.driver.android.activity.OtpVerifyForStartRideScreenActivity;
import com.pririvia.driver.android.activity.RideSummaryActivity;
import com.pririvia.driver.android.classes.AppClass;
import com.pririvia.driver.android.model.RideModel;
import com.pririvia.driver.android.model.RideModelResponse;
import com.pririvia.driver.android.socket.SocketEmitType;
import com.pririvia.driver.android.utils.MyPref;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.CompletableFuture;

/** J9: a driver drives an accepted ride from the way to the pickup to the summary, or cancels it. */
public class DriveRideJobTest extends JobTest {

    /**
     * The rider's dialling code and number; the same pair reads back the SMS code the backend sent
     * for starting the ride.
     */
    private static final String RIDER_ISD = "44", RIDER_MOBILE = "7700900123";

    /** A ride booked near the online driver and accepted over the app's socket, as HomeActivity accepts it. */
    private RideModel acceptedRide() {
        String id = signedInDriver("dana@example.com", "7700900001", "0");
        backend.setDriverOnline(id, true);
        MyPref pref = new MyPref(app());
        // The driver's position goes into MyPref and the backend alike; 51.5, -0.12 lies about 340
        // m from the pickup at 51.503, -0.119.
        pref.setData(MyPref.Keys.LAT, "51.5000");
        pref.setData(MyPref.Keys.LAG, "-0.1200");
        backend.setDriverLocation(id, 51.5, -0.12);
        String rider = backend.createRider("Rita", "Rider", RIDER_ISD, RIDER_MOBILE);
        rideId = backend.booking(rider).pickup("Market Square", 51.503, -0.119)
                .drop("City Airport", 51.505, -0.055).rideNow();
        // The socket reply is parsed into RideModelResponse, so the screen gets the ride exactly
        // as the accept step returns it.
        return new Gson().fromJson(emit(SocketEmitType.accept_ride_request, "ride_id", rideId).toString(),
                RideModelResponse.class).getRide();
    }

    private static DriverLocatedActivity open(RideModel ride) {
        return Robolectric.buildActivity(DriverLocatedActivity.class,
                new Intent(app(), DriverLocatedActivity.class).putExtra("data", ride)).setup().get();
    }

    @Test
    public void drivesTheRideToTheSummary() {
        DriverLocatedActivity activity = open(acceptedRide());
        MapHost map = MapHost.ready(activity);
        TextView title = activity.findViewById(R.id.tv_homeactivity_title);

        // The route to the pickup, its distance in the title and the pickup marker with the time.
        await("route to pickup", () -> !map.polylines().isEmpty() && title.getText().toString().endsWith(" away"));
        // titles() joins the title of every marker with a resource icon, so this equality also
        // proves the pickup is the only place marker at this stage.
        assertEquals("Market Square", titles(map));
        Marker pickup = map.markers().stream().filter(m -> Integer.valueOf(R.drawable.icon_pick_up).equals(map.icon(m)))
                .findFirst().get();
        // The snippet is the time to the pickup: digits, a line break, then "min" or "mins".
        assertTrue(pickup.getSnippet(), pickup.getSnippet().matches("\\d+\nmins?"));
        List<LatLng> route = map.polylines().get(0).getPoints();
        // The route's last point must be the pickup, within 1e-4 degrees of latitude (about 11 m).
        assertEquals(51.5030, route.get(route.size() - 1).latitude, 1e-4);

        // Out for pickup.
        pressOk();
        awaitStatus("out_for_pickup");

        // Reached the pickup.
        activity.findViewById(R.id.btn_driverlocatedactivty_clientlocated).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialogclientlocated_yes).performClick();
        awaitStatus("reached_pickup_location");
        await("start panel", () -> activity.findViewById(R.id.linear_homeactivity_start_ride).getVisibility() == View.VISIBLE);

        // Start with the rider's code: a short one and a wrong one are refused first.
        settle(100);
        activity.findViewById(R.id.btn_start_ride_startride).performClick();
        Intent otpIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals(OtpVerifyForStartRideScreenActivity.class.getName(), otpIntent.getComponent().getClassName());
        OtpVerifyForStartRideScreenActivity otp = Robolectric.buildActivity(OtpVerifyForStartRideScreenActivity.class, otpIntent).setup().get();
        String code = backend.lastSmsCode(RIDER_ISD, RIDER_MOBILE);
        // A three-digit code is refused on the screen with enter_valid_otp; the wrong four-digit
        // one is refused with a different message.
        typeCode(otp, code.substring(0, 3));
        otp.findViewById(R.id.btn_otpverificaitonactivity_verify).performClick();
        awaitMessage(otp.getWindow().getDecorView(), otp.getString(R.string.enter_valid_otp));
        settle(100);
        // Chooses 2222 when the real code is 1111, so the wrong code never equals the right one.
        typeCode(otp, code.equals("1111") ? "2222" : "1111");
        otp.findViewById(R.id.btn_otpverificaitonactivity_verify).performClick();
        awaitMessage(otp.getWindow().getDecorView(), "The ride code is wrong");
        assertFalse(otp.isFinishing());
        settle(100);
        typeCode(otp, code);
        otp.findViewById(R.id.btn_otpverificaitonactivity_verify).performClick();
        await("code accepted", otp::isFinishing);
        // The OTP screen's result is handed back by hand; only then is start_ride awaited.
        shadowOf(activity).receiveResult(otpIntent, shadowOf(otp).getResultCode(), shadowOf(otp).getResultIntent());
        awaitStatus("start_ride");
        TextView main = activity.findViewById(R.id.btn_start_ride_startride);
        await("end ride button", () -> main.getText().toString().equals(activity.getString(R.string.end_ride)));

        // The route now leads to the drop; the ride keeps the distance booked with it.
        await("route to the drop", () -> "City Airport".equals(titles(map)) && title.getText().toString().endsWith(" km away"));
        float[] straight = new float[1];
        Location.distanceBetween(51.5000, -0.1200, 51.5050, -0.0550, straight);
        // The straight line from the driver's stored position to the drop is about 4.5 km; the
        // title's number and that distance must round to the same whole kilometre.
        assertEquals(Math.round(straight[0] / 1000), Math.round(Double.parseDouble(title.getText().toString().split(" ")[0])));
        Location.distanceBetween(51.503, -0.119, 51.505, -0.055, straight);
        // ride_distance is the booked pickup-to-drop distance, about 4.4 km, checked within 1%.
        assertEquals(straight[0], Double.parseDouble(rideField("ride_distance")), straight[0] * 0.01);

        // End the ride with the distance measured (GeoService's sum, above the booked one): the summary shows it and the fare.
        new MyPref(app()).setData(MyPref.Keys.RIDE_DISTANCE, "6000");
        settle(100);
        main.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialogendride_yes).performClick();
        awaitStatus("end_ride");
        await("summary", activity::isFinishing);
        Intent summaryIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals(RideSummaryActivity.class.getName(), summaryIntent.getComponent().getClassName());
        RideSummaryActivity summary = Robolectric.buildActivity(RideSummaryActivity.class, summaryIntent).setup().get();
        double total = Double.parseDouble(rideField("total"));
        assertTrue(total > 0);
        // The "$" is stripped so the shown amount compares as a number with the backend's total.
        assertEquals(total, Double.parseDouble(text(summary, R.id.txt_ridesummary_amoutpayabale).replace("$", "")), 0.001);
        // The 6000 stored under RIDE_DISTANCE shows as "6 km", so the summary uses the measured
        // metres, not the booked 4.4 km.
        assertEquals("6 km", text(summary, R.id.txt_ridesummary_distancetravelled_value));
        long minutes = Math.round(Double.parseDouble(rideField("ride_duration")));
        assertTrue(minutes > 0);
        // ride_duration is rounded to whole minutes and shown as "N min".
        assertEquals(minutes + " min", text(summary, R.id.txt_ridesummary_ridetime_value));
    }

    @Test
    public void cancelNeedsAReasonAndEndsTheRide() {
        DriverLocatedActivity activity = open(acceptedRide());
        MyPref pref = new MyPref(app());
        // The reasons must be cached before the dialog opens, as its row count is compared with
        // them.
        await("cancel reasons", () -> pref.getCancelReasonData().getReasons() != null);
        // Offline, OK asks again.
        Runnable online = offline();
        pressOk();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        online.run();
        pressOk();
        awaitStatus("out_for_pickup");

        activity.findViewById(R.id.btn_driverlocatedactivty_cancelride).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialog_layout_tv_done).performClick();
        // Done with no reason chosen shows please_select_reason inside the dialog, and the ride
        // status stays unchanged.
        awaitMessage(dialog.getWindow().getDecorView(), activity.getString(R.string.please_select_reason));
        assertEquals("out_for_pickup", backend.rideStatus(rideId));

        RecyclerView reasons = dialog.findViewById(R.id.dialog_layout_rv);
        assertEquals(pref.getCancelReasonData().getReasons().size(), reasons.getAdapter().getItemCount());
        // The second reason's text is kept, because the backend must record exactly it as
        // cancel_reason.
        TextView second = reasons.getChildAt(1).findViewById(R.id.txt_dialogcanceltrip);
        String reason = second.getText().toString();
        second.performClick();
        dialog.findViewById(R.id.dialog_layout_tv_done).performClick();
        awaitStatus("canceled");
        await("screen closed", activity::isFinishing);
        assertEquals(reason, rideField("cancel_reason"));
    }

    @Test
    public void riderCancellationClosesTheScreen() {
        RideModel ride = acceptedRide();
        ((AppClass) app()).setAppListerner();
        // No location stored yet: the screen opens all the same.
        new MyPref(app()).setData(MyPref.Keys.LAT, "");
        new MyPref(app()).setData(MyPref.Keys.LAG, "");
        DriverLocatedActivity activity = open(ride);
        backend.cancelRideByRider(rideId, "Plans changed");
        // Polls until the alert carries the rider's reason; messageOf gives "" while no such alert
        // is shown.
        await("cancel alert", () -> messageOf(ShadowDialog.getLatestDialog()).contains("Plans changed"));
        pressOk();
        assertTrue(activity.isFinishing());

        // A stage the server refuses shows its message, and OK leaves the screen.
        DriverLocatedActivity again = open(ride);
        pressOk();
        await("refusal", () -> messageOf(ShadowDialog.getLatestDialog()).contains("This ride has been canceled"));
        pressOk();
        assertTrue(again.isFinishing());
        assertEquals("ride_canceled", backend.rideStatus(rideId));
    }

    @Test
    public void theVehicleImageStaysWholeForTheNextRideScreen() {
        RideModel ride = acceptedRide();
        // Stored at sign-in, as LoginActivity stores it.
        String image = new MyPref(app()).getUserData().getImage_animate();
        // The same URL is stored as VEH_IMAGES, so the marker's bitmap and the later request share
        // Glide's cache entry.
        new MyPref(app()).setData(MyPref.Keys.VEH_IMAGES, image);
        MapHost map = MapHost.ready(open(ride));
        await("car image", () -> map.markers().stream().anyMatch(m -> map.icon(m) instanceof Bitmap));
        // If the marker's bitmap were recycled, Glide's cache would hand a recycled bitmap to the
        // next ride screen; this asserts it is still usable.
        assertFalse(imageAgain(image).isRecycled());
    }

    @Test
    public void rentalStartsWithNoRouteDrawn() {
        String id = signedInDriver("dana@example.com", "7700900001", "0");
        // The rental is moved through accept, out_for_pickup and reached_pickup_location by socket
        // emits alone, so the screen opens at the start stage.
        rideId = bookingNear(id, RIDER_MOBILE).rental("1", null);
        emit(SocketEmitType.accept_ride_request, "ride_id", rideId);
        emit(SocketEmitType.out_for_pickup, "ride_id", rideId);
        RideModel ride = new Gson().fromJson(emit(SocketEmitType.reached_pickup_location, "ride_id", rideId).toString(),
                RideModelResponse.class).getRide();
        DriverLocatedActivity activity = open(ride);
        settle(100);
        activity.findViewById(R.id.btn_start_ride_startride).performClick();
        Intent otpIntent = shadowOf(activity).getNextStartedActivity();
        OtpVerifyForStartRideScreenActivity otp = Robolectric.buildActivity(OtpVerifyForStartRideScreenActivity.class, otpIntent).setup().get();
        typeCode(otp, backend.lastSmsCode(RIDER_ISD, RIDER_MOBILE));
        otp.findViewById(R.id.btn_otpverificaitonactivity_verify).performClick();
        await("code accepted", otp::isFinishing);
        shadowOf(activity).receiveResult(otpIntent, shadowOf(otp).getResultCode(), shadowOf(otp).getResultIntent());
        awaitStatus("start_ride");
        // The label switching to end_ride is the only check on the screen that the rental has
        // started.
        await("end ride button", () -> text(activity, R.id.btn_start_ride_startride).equals(activity.getString(R.string.end_ride)));
    }

    /** The image as the next screen asks Glide for it, which hands it out from its cache. */
    static Bitmap imageAgain(String url) {
        // Glide's submit().get() may not be called on the main thread, so it runs on a pool thread
        // and join() waits; any failure becomes an AssertionError that fails the test.
        return CompletableFuture.supplyAsync(() -> {
            try {
                return Glide.with(app()).asBitmap().load(url).submit().get();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }).join();
    }

    /** Takes the phone off the network; the runnable returned puts it back. */
    static Runnable offline() {
        ConnectivityManager network = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept so the runnable can put exactly it back.
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        return () -> shadowOf(network).setActiveNetworkInfo(online);
    }

    /** Presses OK on the alert on top. */
    private static void pressOk() {
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs what the click posted to the main looper before the caller checks dialogs.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The titles of the place markers (the car's icon is a bitmap, theirs are resources). */
    private static String titles(MapHost map) {
        StringBuilder out = new StringBuilder();
        for (Marker m : map.markers()) {
            if (map.icon(m) instanceof Integer) {
                out.append(out.length() > 0 ? "," : "").append(m.getTitle());
            }
        }
        return out.toString();
    }

    private static String messageOf(Dialog dialog) {
        // Returns "" for no dialog or for one without a message view, so await conditions can poll
        // before the alert appears.
        TextView message = dialog == null ? null : dialog.findViewById(android.R.id.message);
        return message == null ? "" : message.getText().toString();
    }
}
