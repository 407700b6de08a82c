/*
 * Drives an accepted vendor ride through the driver app under Robolectric against the in-JVM
 * backend. The ride is booked and accepted over the socket, and then the test taps the ride
 * screen's main button step by step. Each contact's SMS code is typed on the code screen that the
 * ride screen starts. verifyCode builds that code screen from the started intent and hands its
 * result back through receiveResult, so the ride screen moves on only after that call.
 * acceptedVendorRide sets up the driver and vendor once per test instance and books a fresh ride
 * on every call, storing its id in rideId for the status checks.
 */
package com.pririvia.driver.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.pririvia.driver.android.activity.HomeActivity;
import com.pririvia.driver.android.activity.OtpVerifyForClearWaypointsScreenActivity;
import com.pririvia.driver.android.activity.RideSummaryVenderActivity;
import com.pririvia.driver.android.activity.VenderDriverLocatedActivity;
import com.pririvia.driver.android.classes.AppClass;
import com.pririvia.driver.android.model.RideModel;
import com.pririvia.driver.android.model.RideModelResponse;
import com.pririvia.driver.android.socket.SocketEmitType;
import com.pririvia.driver.android.utils.MyPref;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;


/** J10: an accepted vendor ride (source, waypoint, destination, each with its SMS code) driven to the summary. */
public class VendorRideJobTest extends JobTest {

    /**
     * The contacts' phone numbers, in digits with the country code; backend.lastSmsCode looks up
     * each contact's code by its number.
     */
    private static final String SOURCE = "447700900200", STOP = "447700900300", DEST = "447700900400";

    /**
     * Null until the first acceptedVendorRide call, which also signs the driver in. A later call
     * in the same test reuses both and only books a new ride.
     */
    private String vendorId;

    /** A signed-in online driver near the pickup (first call); a vendor ride accepted as HomeActivity does. */
    private RideModel acceptedVendorRide() {
        if (vendorId == null) {
            String driverId = signedInDriver("vera@example.com", "7700900002", "0");
            backend.setDriverOnline(driverId, true);
            // The app's stored position and the backend's fix are set to the same point.
            // Robolectric gives no location fixes, and dispatch needs the driver within the
            // dispatch radius of the pickup.
            MyPref pref = new MyPref(app());
            pref.setData(MyPref.Keys.LAT, "51.5000");
            pref.setData(MyPref.Keys.LAG, "-0.1200");
            backend.setDriverLocation(driverId, 51.5000, -0.1200);
            vendorId = backend.createRider("Vic", "Vendor", "44", "7700900100");
        }
        // Pickup, drop and one waypoint with its own contact; vendor(...) adds the source and
        // destination contacts, and the new booking's id becomes rideId.
        rideId = backend.booking(vendorId).pickup("Warehouse", 51.5030, -0.1190)
                .drop("Depot", 51.5050, -0.0550)
                .waypoint("Harbour Market", 51.5040, -0.0900, "Wale Stop", STOP)
                .vendor(null, "Sam Source", SOURCE, "Dee Dest", DEST);
        // Accepts over the socket with vendor "yes", as HomeActivity does. The reply's JSON is
        // parsed into the RideModel that the ride screen takes as its "data" extra.
        return new Gson().fromJson(emit(SocketEmitType.accept_ride_request, "ride_id", rideId, "vendor", "yes").toString(),
                RideModelResponse.class).getRide();
    }

    /**
     * Opens the vendor ride screen directly with the ride, skipping HomeActivity; setup() takes it
     * through create, start and resume.
     */
    private VenderDriverLocatedActivity open(RideModel ride) {
        return Robolectric.buildActivity(VenderDriverLocatedActivity.class,
                new Intent(app(), VenderDriverLocatedActivity.class).putExtra("data", ride)).setup().get();
    }

    @Test
    public void drivesTheVendorRideThroughItsCodesToTheSummary() {
        acceptedVendorRide();
        // The user's animation image is copied into the vehicle-images preference so the car
        // marker below has an image to draw.
        String image = new MyPref(app()).getUserData().getImage_animate();
        new MyPref(app()).setData(MyPref.Keys.VEH_IMAGES, image);
        // The driver opens the app: home finds the ride due now and opens the vendor ride screen.
        ((AppClass) app()).removeSocketConnection();
        HomeJobTest.firebaseHostWithToken(HomeJobTest.PUSH_TOKEN);
        HomeActivity home = HomeJobTest.startHome();
        // Home shows an alert for the ride that is due. OK on it starts the vendor ride screen,
        // but Robolectric does not launch started activities, so the test builds that screen from
        // the recorded intent.
        await("pending ride alert", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        okOnAlert();
        settle(100);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(VenderDriverLocatedActivity.class.getName(), next.getComponent().getClassName());
        VenderDriverLocatedActivity activity = Robolectric.buildActivity(VenderDriverLocatedActivity.class, next).setup().get();
        MapHost map = MapHost.ready(activity);
        TextView title = activity.findViewById(R.id.tv_homeactivity_title);
        TextView main = activity.findViewById(R.id.btn_driverlocatedactivty_clientlocated);
        TextView name = activity.findViewById(R.id.txt_driverlocatedactivity_username);
        // The route polyline and a title ending in " away" together show that the directions to
        // the pickup have been answered.
        await("route to pickup", () -> !map.polylines().isEmpty() && title.getText().toString().endsWith(" away"));
        assertEquals(activity.getString(R.string.vender), text(activity, R.id.txt_driverlocatedactivity_bookingtype_value));
        await("car image", () -> map.markers().stream().anyMatch(m -> map.icon(m) instanceof Bitmap));
        assertFalse(DriveRideJobTest.imageAgain(image).isRecycled());

        // Out for pickup, then reached the pickup: the source contact and the start button.
        okOnAlert();
        // The OK just before answers the alert the ride screen shows on opening, which moves the
        // ride to out_for_pickup.
        awaitStatus("out_for_pickup");
        settle(100);
        main.performClick();
        // Reaching the pickup is confirmed in a dialog before the status changes.
        tapInDialog(R.id.btn_dialogclientlocated_yes);
        awaitStatus("reached_pickup_location");
        await("start button", () -> main.getText().toString().equals(activity.getString(R.string.start_ride)));
        // Once the driver is at the pickup, the name shown is the source contact, whose code
        // starts the ride.
        assertEquals("Sam Source", name.getText().toString());

        // The source contact's code starts the ride; a wrong one is refused and the screen stays.
        settle(100);
        main.performClick();
        // Type "source" with a refusal message: a wrong code is tried first, and the code screen
        // must stay open.
        verifyCode(activity, "source", "The pickup code is wrong", backend.lastSmsCode(SOURCE));
        awaitStatus("start_ride");
        await("clear waypoint button", () -> main.getText().toString().equals(activity.getString(R.string.clear_waypoint)));
        // With the ride started, the waypoint's contact is next, so the main button now clears the
        // waypoint.
        assertEquals("Wale Stop", name.getText().toString());

        // The routes dialog lists pickup, drop and the waypoint.
        settle(100);
        activity.findViewById(R.id.ll_view_routes).performClick();
        Dialog routes = ShadowDialog.getLatestDialog();
        assertEquals("Warehouse", ((TextView) routes.findViewById(R.id.txt_ridesummary_pickup_value)).getText().toString());
        assertEquals("Depot", ((TextView) routes.findViewById(R.id.txt_ridesummary_dropoff_value)).getText().toString());
        RecyclerView stops = routes.findViewById(R.id.activity_ride_summary_rv_wapoint);
        // Under Robolectric the list in the dialog has no size and no children until it is laid
        // out, so getChildAt(0) would be null without this.
        stops.layout(0, 0, 1000, 1000);
        assertEquals("Harbour Market", ((TextView) stops.getChildAt(0).findViewById(R.id.txt_ridesummary_value)).getText().toString());
        settle(100);
        routes.findViewById(R.id.dialog_layout_tv_done).performClick();
        assertFalse(routes.isShowing());

        // The stop's code clears the waypoint; next comes the destination.
        settle(100);
        main.performClick();
        // A waypoint passes a null type and no refusal, so only the right code is entered.
        verifyCode(activity, null, null, backend.lastSmsCode(STOP));
        await("reach destination button", () -> main.getText().toString().equals(activity.getString(R.string.reach_destination)));
        assertEquals("Dee Dest", name.getText().toString());
        // The backend marks the cleared waypoint with is_clear "1" in the ride's waypoints JSON.
        assertTrue(rideField("waypoints").contains("\"is_clear\":\"1\""));

        settle(100);
        main.performClick();
        // Reaching the destination is confirmed in the end-ride dialog.
        tapInDialog(R.id.btn_dialogendride_yes);
        awaitStatus("reached_destination");
        await("end ride button", () -> main.getText().toString().equals(activity.getString(R.string.end_ride)));

        // The destination contact's code ends the ride with the distance measured (GeoService's sum, above the booked one).
        new MyPref(app()).setData(MyPref.Keys.RIDE_DISTANCE, "6000");
        settle(100);
        main.performClick();
        // Ending takes the confirmation first and then the destination code; after end_ride the
        // ride screen finishes and opens the vendor summary.
        tapInDialog(R.id.btn_dialogendride_yes);
        verifyCode(activity, "destination", null, backend.lastSmsCode(DEST));
        awaitStatus("end_ride");
        await("summary", activity::isFinishing);
        Intent summaryIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals(RideSummaryVenderActivity.class.getName(), summaryIntent.getComponent().getClassName());
        RideSummaryVenderActivity summary = Robolectric.buildActivity(RideSummaryVenderActivity.class, summaryIntent).setup().get();
        // The 6000 stored before the tap comes back as the ride's ride_distance.
        assertEquals("6000", rideField("ride_distance"));
        assertTrue(Double.parseDouble(rideField("total")) > 0);
        // The summary shows the backend's total prefixed with "$".
        assertEquals("$" + rideField("total"), text(summary, R.id.txt_ridesummary_amoutpayabale));
        assertEquals(activity.getString(R.string.vender), text(summary, R.id.txt_ridesummary_bookingtype_value));
    }

    @Test
    public void cancelNeedsAReasonAndTheVendorsCancellationClosesTheScreen() {
        VenderDriverLocatedActivity activity = open(acceptedVendorRide());
        MyPref pref = new MyPref(app());
        // Waits until the cancel reasons are stored in preferences before the cancel dialog is
        // used.
        await("cancel reasons", () -> pref.getCancelReasonData().getReasons() != null);
        // Offline, OK asks again.
        Runnable online = DriveRideJobTest.offline();
        okOnAlert();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        online.run();
        okOnAlert();
        awaitStatus("out_for_pickup");

        settle(100);
        activity.findViewById(R.id.btn_driverlocatedactivty_cancelride).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialog_layout_tv_done).performClick();
        // Done with no reason chosen only shows the prompt, so the backend status stays
        // out_for_pickup.
        awaitMessage(dialog.getWindow().getDecorView(), activity.getString(R.string.please_select_reason));
        assertEquals("out_for_pickup", backend.rideStatus(rideId));
        RecyclerView reasons = dialog.findViewById(R.id.dialog_layout_rv);
        // The second reason (index 1) is chosen, and its text must come back as the ride's
        // cancel_reason.
        TextView second = reasons.getChildAt(1).findViewById(R.id.txt_dialogcanceltrip);
        second.performClick();
        dialog.findViewById(R.id.dialog_layout_tv_done).performClick();
        awaitStatus("canceled");
        await("screen closed", activity::isFinishing);
        assertEquals(second.getText().toString(), rideField("cancel_reason"));

        // The vendor calls off the next ride: the alert tells why and OK leaves the screen.
        VenderDriverLocatedActivity again = open(acceptedVendorRide());
        ((AppClass) app()).setAppListerner();
        // The backend sends _ride_canceled to the driver, and the alert's message must carry the
        // reason "Shop closed".
        backend.cancelRideByRider(rideId, "Shop closed");
        await("cancel alert", () -> ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message))
                .getText().toString().contains("Shop closed"));
        okOnAlert();
        await("screen closed", again::isFinishing);
    }

    /**
     * Steps the ride through accept, out for pickup, reached pickup, the source code and start,
     * all over the socket. It then opens the screen on the started ride, where the call button
     * must dial the destination contact.
     */
    @Test
    public void callOnTheWayToTheDropRingsTheDestinationContact() {
        String driverId = signedInDriver("vera@example.com", "7700900002", "0");
        backend.setDriverOnline(driverId, true);
        backend.setDriverLocation(driverId, 51.5000, -0.1200);
        rideId = backend.booking(backend.createRider("Vic", "Vendor", "44", "7700900100"))
                .pickup("Warehouse", 51.5030, -0.1190).drop("Depot", 51.5050, -0.0550)
                .vendor(null, "Sam Source", SOURCE, "Dee Dest", DEST);
        emit(SocketEmitType.accept_ride_request, "ride_id", rideId, "vendor", "yes");
        emit(SocketEmitType.out_for_pickup, "ride_id", rideId, "vendor", "yes");
        emit(SocketEmitType.reached_pickup_location, "ride_id", rideId, "vendor", "yes");
        emit(SocketEmitType.vendor_booking_source_destination, "ride_id", rideId, "vendor", "yes",
                "type", "source", "otp", backend.lastSmsCode(SOURCE));
        RideModel ride = new Gson().fromJson(emit(SocketEmitType.start_ride, "ride_id", rideId, "vendor", "yes").toString(),
                RideModelResponse.class).getRide();
        // CALL_PHONE is granted so that the tap can end in a tel: intent.
        shadowOf(app()).grantPermissions(Manifest.permission.CALL_PHONE);
        VenderDriverLocatedActivity activity = open(ride);
        activity.findViewById(R.id.activity_driver_ride_tv_call).performClick();
        // Idles the main looper so the tap's posted work runs before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("tel:" + DEST, shadowOf(activity).getNextStartedActivity().getDataString());
    }

    /** On the code screen the ride screen opened: a wrong code (if refusal given) is refused, the right one returns OK. */
    private void verifyCode(VenderDriverLocatedActivity activity, String type, String refusal, String code) {
        // The ride screen started the code screen; the "type" extra must match the type given,
        // which is null for a waypoint.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(OtpVerifyForClearWaypointsScreenActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(type, intent.getStringExtra("type"));
        OtpVerifyForClearWaypointsScreenActivity otp = Robolectric.buildActivity(OtpVerifyForClearWaypointsScreenActivity.class, intent).setup().get();
        if (refusal != null) {
            // The wrong code always differs from the right one: "2222" when the right code is
            // "1111", otherwise "1111".
            typeCode(otp, code.equals("1111") ? "2222" : "1111");
            otp.findViewById(R.id.btn_otpverificaitonactivity_verify).performClick();
            awaitMessage(otp, refusal);
            assertFalse(otp.isFinishing());
            settle(100);
        }
        typeCode(otp, code);
        otp.findViewById(R.id.btn_otpverificaitonactivity_verify).performClick();
        await("code accepted", otp::isFinishing);
        // Robolectric does not deliver results by itself, so the code screen's result code and
        // intent are handed back to the ride screen.
        shadowOf(activity).receiveResult(intent, shadowOf(otp).getResultCode(), shadowOf(otp).getResultIntent());
    }

    /**
     * Clicks OK on the latest dialog; the cast throws if that dialog is not an androidx
     * AlertDialog.
     */
    private static void okOnAlert() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Clicks the view with this id in the latest dialog, which throws if that dialog has no such
     * view.
     */
    private static void tapInDialog(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
    }
}
