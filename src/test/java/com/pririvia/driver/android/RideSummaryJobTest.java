/*
 * Ends a ride on the test backend, opens RideSummaryActivity with the resulting RideModel and
 * checks the summary against the ride the server stores. endedRide signs a driver in, books either
 * a ride for now or an outstation return, drives it to its end and keeps its id in rideId, which
 * serverRide and rideField then read. The first test follows the done button into HomeActivity and
 * submits the rating dialog there, checking the rider's stored average and review count. The
 * second opens the summary as ride history, where done only finishes the screen. Amounts are
 * compared as numbers through assertMoney.
 */
package com.pririvia.driver.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pririvia.driver.android.activity.HomeActivity;
import com.pririvia.driver.android.activity.RideSummaryActivity;
import com.pririvia.driver.android.model.RideModel;
import com.pririvia.driver.android.model.RideModelResponse;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import stub.Booking;


/** J11: the summary of an ended ride, and from it the rating the driver gives the rider at home. */
public class RideSummaryJobTest extends JobTest {

    /**
     * Rider mobile used both for the booking and for driveToEnd.
     */
    private static final String RIDER_MOBILE = "7700900456";

    /**
     * A ride driven to its end through the stages DriverLocatedActivity emits (J9); returns the
     * ride of the end_ride reply, which that screen hands to the summary.
     */
    private RideModel endedRide(boolean outstationReturn) {
        Booking booking = bookingNear(signedInDriver("dana@example.com", "7700900001", "0"), RIDER_MOBILE);
        // rideId is assigned here and read later by serverRide and rideField, so endedRide must
        // run before either of them.
        rideId = outstationReturn ? booking.outstation("2030-05-04 22:30:00", "2030-05-05 08:00:00") : booking.rideNow();
        // The end_ride reply is turned back into JSON text and parsed with Gson into
        // RideModelResponse, so the summary gets the RideModel that the ride screen would pass on.
        return new Gson().fromJson(driveToEnd(rideId, RIDER_MOBILE).toString(), RideModelResponse.class).getRide();
    }

    private JsonObject serverRide() {
        // Fetches the server's current copy of the ride on each call, so is_rated is read fresh
        // before and after the rating.
        return new JsonParser().parse(backend.rideJson(rideId)).getAsJsonObject();
    }

    private static Activity summary(RideModel ride, boolean history) {
        // The isHistory extra selects the summary's mode: false leads home on done, true shows the
        // status line and only closes the screen.
        return Robolectric.buildActivity(RideSummaryActivity.class, new Intent(app(), RideSummaryActivity.class)
                .putExtra("data", ride).putExtra("isHistory", history)).setup().get();
    }

    @Test
    public void summaryShowsTheFareAndLeadsToTheRiderRating() {
        Activity summary = summary(endedRide(false), false);
        JsonObject server = serverRide();
        assertEquals("Rita Rider", text(summary, R.id.txt_ridesummary_username));
        assertEquals(summary.getString(R.string.ride_now), text(summary, R.id.txt_ridesummary_bookingtype_value));
        assertEquals(rideId, text(summary, R.id.txt_ridesummary_bookingid_value));
        assertEquals("Market Square", text(summary, R.id.txt_ridesummary_pickup_value));
        assertEquals("City Airport", text(summary, R.id.txt_ridesummary_dropoff_value));
        assertEquals("cash", text(summary, R.id.txt_ridesummary_paymentmode_value));
        // The car type line is the server's vehicle_type followed by " | ".
        assertEquals(server.get("vehicle_type").getAsString() + " | ", text(summary, R.id.txt_ridesummary_cartype));
        // The header amount and the total line must both show the server's charges.total.
        assertMoney(server.getAsJsonObject("charges").get("total").getAsString(), text(summary, R.id.txt_ridesummary_amoutpayabale));
        assertMoney(server.getAsJsonObject("charges").get("total").getAsString(), text(summary, R.id.txt_ridesummary_totalpayablemaount_value));
        assertEquals("5 km", text(summary, R.id.txt_ridesummary_distancetravelled_value));
        assertEquals("14 min", text(summary, R.id.txt_ridesummary_ridetime_value));
        // Outside history mode the status line stays hidden, and a ride for now has no itemised
        // outstation block.
        assertEquals(View.GONE, summary.findViewById(R.id.txt_ridesummary_status).getVisibility());
        assertEquals(View.GONE, summary.findViewById(R.id.activity_ride_summary_ll_outside_ride).getVisibility());

        // Leaving the summary opens home with the rating dialog for this ride.
        summary.findViewById(R.id.btn_ridesummary_done).performClick();
        assertTrue(summary.isFinishing());
        Intent next = shadowOf(summary).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // As in onlineHome, the push host with a token is prepared before HomeActivity is built
        // from the summary's intent.
        HomeJobTest.firebaseHostWithToken(HomeJobTest.PUSH_TOKEN);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        Dialog rating = ratingDialog();
        assertTrue(((TextView) rating.findViewById(R.id.txt_dialograteandreview_ratereview_title)).getText().toString()
                .endsWith(" Rita Rider ?"));

        // A review text is required.
        ((RatingBar) rating.findViewById(R.id.ratingbar_dialograteandreview_rate)).setRating(4);
        rating.findViewById(R.id.btn_dialograteandreview_submit).performClick();
        // The required-review message is found by searching the dialog's view tree for the exact
        // string.
        await("review required", () -> shown(rating.getWindow().getDecorView(), home.getString(R.string.comment_required)));
        // A short pause followed by an is_rated of "0" shows that no rating went out without a
        // review.
        settle(200);
        assertEquals("0", serverRide().get("is_rated").getAsString());

        ((EditText) rating.findViewById(R.id.edit_dialograteandreview_review)).setText("Friendly and on time");
        rating.findViewById(R.id.btn_dialograteandreview_submit).performClick();
        await("rating sent", () -> !rating.isShowing());
        assertEquals("1", serverRide().get("is_rated").getAsString());
        JsonObject rider = new JsonParser().parse(backend.userJson(rideField("user_id"))).getAsJsonObject();
        // As this is the rider's first review, a rating of 4 gives an average of "4.0" and a count
        // of "1".
        assertEquals("4.0", rider.get("avg_ratings").getAsString());
        assertEquals("1", rider.get("review_count").getAsString());
    }

    @Test
    public void outstationReturnShowsTheItemisedFareAndHistoryOnlyGoesBack() {
        RideModel ride = endedRide(true);
        // Charges are read from the server before the summary opens, and each itemised line must
        // match its own charge key.
        JsonObject charges = serverRide().getAsJsonObject("charges");
        Activity summary = summary(ride, true);
        assertEquals(summary.getString(R.string.out_side_ride), text(summary, R.id.txt_ridesummary_bookingtype_value));
        assertEquals(View.VISIBLE, summary.findViewById(R.id.activity_ride_summary_ll_outside_ride).getVisibility());
        assertMoney(charges.get("base_fare").getAsString(), text(summary, R.id.txt_ridesummary_base_fare_value));
        assertMoney(charges.get("extra_km_charge").getAsString(), text(summary, R.id.txt_ridesummary_extra_km__fare_value));
        assertMoney(charges.get("extra_time_charge").getAsString(), text(summary, R.id.txt_ridesummary_extra_time__fare_value));
        assertMoney(charges.get("night_charge").getAsString(), text(summary, R.id.txt_ridesummary_night_fare_value));
        assertMoney(charges.get("driver_allowance").getAsString(), text(summary, R.id.txt_ridesummary_driver_allowance_value));
        assertMoney(charges.get("total").getAsString(), text(summary, R.id.txt_ridesummary_totalpayablemaount_value));
        // The allowance must be above zero for an outstation return, so its line cannot match
        // merely by both sides being zero.
        assertTrue(Double.parseDouble(charges.get("driver_allowance").getAsString()) > 0);
        // The range runs from 22:30 on the pickup date to 08:00 on the return date, each part in
        // 12-hour form with its own leading space.
        assertEquals(" May 04 2030 10:30 PM -  May 05 2030 08:00 AM", text(summary, R.id.txt_ridesummary_endridetime));

        // From the ride history the status shows and leaving only goes back.
        assertEquals(summary.getString(R.string.ride_status_colon, summary.getString(R.string.end_ride)),
                text(summary, R.id.txt_ridesummary_status));
        summary.findViewById(R.id.btn_ridesummary_done).performClick();
        assertTrue(summary.isFinishing());
        assertNull(shadowOf(summary).getNextStartedActivity());
    }

    /** The rating dialog among the dialogs home has shown. */
    private static Dialog ratingDialog() {
        // Dialogs shown earlier stay in this list, so a dialog only counts if it is still showing
        // and holds the rating bar; the first match in list order is returned.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.ratingbar_dialograteandreview_rate) != null) {
                return d;
            }
        }
        throw new AssertionError("No rating dialog");
    }

    private static void assertMoney(String expected, String shown) {
        // The shown text doubles as the failure message, so a failed check prints what the screen
        // held.
        assertTrue(shown, shown.startsWith("$"));
        // Drops the "$" and compares as numbers within 0.001, so a server value of "12.5" matches
        // "$12.50" on screen.
        assertEquals(Double.parseDouble(expected), Double.parseDouble(shown.substring(1)), 0.001);
    }

    /**
     * Depth-first search for a TextView whose text equals the given string exactly; a leaf that
     * does not match, or an empty group, gives false.
     */
    private static boolean shown(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shown(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
