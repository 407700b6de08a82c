/*
 * Covers the driver's lifts against the stub backend: the lift switch and the upcoming and past
 * pages of LiftListActivity, and LiftDetailsActivity's add, edit and input checks. The driver
 * helper signs in a driver and marks the account active; the driver id is kept in a field for the
 * status and lift lookups. Other test classes use tomorrowAt, format and addLift to create a lift
 * by calling the app's own API. Changes made in a details screen reach the list only when that
 * screen's result is handed back to LiftListActivity with receiveResult.
 */
package com.pririvia.driver.android;

import static com.pririvia.driver.android.MyRidesJobTest.click;
import static com.pririvia.driver.android.MyRidesJobTest.list;
import static com.pririvia.driver.android.MyRidesJobTest.page;
import static com.pririvia.driver.android.MyRidesJobTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.pririvia.driver.android.activity.LiftDetailsActivity;
import com.pririvia.driver.android.activity.LiftListActivity;
import com.pririvia.driver.android.classes.AppClass;
import com.pririvia.driver.android.fragment.PastLiftFragment;
import com.pririvia.driver.android.fragment.UpcomingLiftFragment;
import com.pririvia.driver.android.retrofit.ApiCallback;
import com.pririvia.driver.android.retrofit.model.BaseModel;
import com.pririvia.driver.android.socket.SocketEmitType;
import com.pririvia.driver.android.utils.MyPref;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import stub.Backend;

/** J15 lifts: LiftListActivity's toggle and pages, LiftDetailsActivity's add, edit and checks. */
public class LiftsJobTest extends JobTest {

    /**
     * Set by driver() and used by liftStatus and the backend's lift lookups.
     */
    private String driverId;

    /** A signed-in driver whose account the app found active (LoginActivity's DRIVER_TMP_STATUS). */
    private void driver() {
        // Signs in a driver through the JobTest helper and returns the driver's id.
        driverId = signedInDriver("dana@example.com", "7700900001", "0");
        new MyPref(app()).setData(MyPref.Keys.DRIVER_TMP_STATUS, true);
    }

    /** Tomorrow at this hour and minute, "yyyy-MM-dd HH:mm:ss". */
    static Calendar tomorrowAt(int hour, int minute) {
        // Adds one calendar day and then sets hour, minute and second, so tomorrowAt(9, 0) is
        // 09:00:00 on the next day; milliseconds are kept, and format drops them.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        c.set(Calendar.SECOND, 0);
        return c;
    }

    static String format(Calendar c) {
        // Formats to "yyyy-MM-dd HH:mm:ss" with Locale.US so the digits are ASCII; a 09:00
        // calendar gives a string that ends in "09:00:00", which the tests compare with the time
        // in the lift's JSON.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(c.getTime());
    }

    /** A lift on route "1" added through the app's addLiftRide; returns its id. */
    static String addLift(String driverId, String time) {
        // Calls addLiftRide with route "1" through the app's ApiTask and waits for the listener's
        // answer.
        Object answer = answer("addLiftRide", listener -> ((AppClass) app()).getApiTask().addLiftRide(driverId, "1", time,
                new ApiCallback<>(app(), 18, listener)));
        // The answer's text is the assertion message, so a failure shows what came back instead of
        // a BaseModel.
        assertTrue(String.valueOf(answer), answer instanceof BaseModel);
        List<String> ids = Backend.current().liftsOf(driverId);
        // Takes the last id in the driver's lift list as the new lift; if the list is empty,
        // get(-1) throws.
        return ids.get(ids.size() - 1);
    }

    private static int icon(Activity activity) {
        // Returns the resource id the switch icon's drawable was created from, which the tests
        // compare with notification_on and notification_off.
        ImageView iv = activity.findViewById(R.id.activity_lift_list_iv_ride);
        return shadowOf(iv.getDrawable()).getCreatedFromResId();
    }

    private String liftStatus() {
        // Reads the server's driver_lift_status from the user JSON: "1" when present, otherwise
        // "0".
        return backend.userJson(driverId).contains("\"driver_lift_status\":\"1\"") ? "1" : "0";
    }

    private static void pickDate(Activity activity, Calendar c) {
        click(activity.findViewById(R.id.activity_lift_ll_date));
        // Clicking the date row opens the picker; it is the latest dialog.
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.MONTH is zero-based, as updateDate expects, so the value is passed unchanged.
        d.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        click(d.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private static void pickTime(Activity activity, Calendar c) {
        click(activity.findViewById(R.id.activity_lift_ll_time));
        TimePickerDialog d = (TimePickerDialog) ShadowDialog.getLatestDialog();
        d.updateTime(c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE));
        click(d.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Types into the place search and picks the first result. */
    private static void choosePlace(Activity details, String typed) {
        ((EditText) details.findViewById(R.id.activity_lift_ed_location)).setText(typed);
        // Setting the text starts the place search; the results come back later, so the list is
        // polled.
        await("places", () -> list(details.getWindow().getDecorView(), R.id.activity_lift_rv_result)
                .getAdapter().getItemCount() > 0);
        click(row(list(details.getWindow().getDecorView(), R.id.activity_lift_rv_result), 0)
                .findViewById(R.id.row_place_ll_main));
    }

    @Test
    public void togglesAddsEditsAndDeletesALift() {
        driver();
        MyPref pref = new MyPref(app());
        // With the driver online for rides, switching lifts on asks for confirmation first.
        pref.setData(MyPref.Keys.IsDriverStatus, true);
        LiftListActivity lifts = Robolectric.buildActivity(LiftListActivity.class).setup().get();
        // Lets the screen's startup work finish before the icon is read.
        settle(100);
        assertEquals(R.drawable.notification_off, icon(lifts));

        // On: the driver, online for rides, confirms; the other modes go off.
        click(lifts.findViewById(R.id.activity_lift_list_iv_ride));
        // Confirming turns lifts on and turns the ride, outside-driver and rental modes off in
        // MyPref.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(R.drawable.notification_on, icon(lifts));
        assertTrue(pref.getData(MyPref.Keys.LIFT_STATUS, false));
        assertFalse(pref.getData(MyPref.Keys.IsDriverStatus, true));
        assertFalse(pref.getData(MyPref.Keys.OUTSIDE_DRIVER_STATUS, true));
        assertFalse(pref.getData(MyPref.Keys.RENTAL_RIDE_STATUS, true));
        // The switch also updates the server, whose lift status is polled until it turns on.
        await("lift status on", () -> liftStatus().equals("1"));
        // Switching off needs no confirmation: no dialog is clicked here.
        click(lifts.findViewById(R.id.activity_lift_list_iv_ride));
        assertEquals(R.drawable.notification_off, icon(lifts));
        assertFalse(pref.getData(MyPref.Keys.LIFT_STATUS, true));
        await("lift status off", () -> liftStatus().equals("0"));

        // Add: place search, date, time, the seats booked then, save.
        View upcoming = page(lifts, UpcomingLiftFragment.class);
        click(upcoming.findViewById(R.id.btn_liftdetailsactivty_add_lift));
        Intent addIntent = shadowOf(lifts).getNextStartedActivity();
        // The intent from the add button opens the details screen in add mode.
        LiftDetailsActivity add = Robolectric.buildActivity(LiftDetailsActivity.class, addIntent).setup().get();
        choosePlace(add, "central");
        // The chosen place fills the field as "pickup - drop"; the list row later shows each part
        // on its own.
        assertEquals("Central Station - City Airport", text(add, R.id.activity_lift_ed_location));
        assertEquals(View.GONE, add.findViewById(R.id.activity_lift_rl_result_main).getVisibility());
        Calendar at = tomorrowAt(10, 0);
        pickDate(add, at);
        pickTime(add, at);
        // The booked-seat line shows only once both date and time are set.
        await("seat count", () -> add.findViewById(R.id.activity_lift_tv_added_lift).getVisibility() == View.VISIBLE);
        // With no bookings at that time the line reads "0 " plus the singular person string.
        assertEquals(add.getString(R.string._booked_on_this_time, "0 " + add.getString(R.string.person)),
                text(add, R.id.activity_lift_tv_added_lift));
        click(add.findViewById(R.id.btn_liftdetailsactivty_save));
        // Save finishes the screen once the server accepts the lift.
        await("added", () -> add.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        String liftId = backend.liftsOf(driverId).get(0);
        // The saved time is the formatted Calendar, so tomorrowAt(10, 0) is stored with 10:00:00.
        assertTrue(backend.liftJson(liftId).contains("\"time\":\"" + format(at) + "\""));

        // Handing the OK result to the list is what makes it reload the upcoming page.
        shadowOf(lifts).receiveResult(addIntent, Activity.RESULT_OK, null);
        await("the lift listed", () -> list(upcoming, R.id.frg_lift_list_rv).getAdapter().getItemCount() == 1);
        View liftRow = row(list(upcoming, R.id.frg_lift_list_rv), 0);
        // The place text "Central Station - City Airport" is split into the pickup and drop
        // fields.
        assertEquals("Central Station", ((TextView) liftRow.findViewById(R.id.row_my_lift_ride_tv_pick_up)).getText().toString());
        assertEquals("City Airport", ((TextView) liftRow.findViewById(R.id.row_my_lift_ride_tv_drop)).getText().toString());

        // Open: read-only until edit; the new time is saved with updateLiftRide.
        click(liftRow.findViewById(R.id.row_my_ride_cv_main));
        Intent editIntent = shadowOf(lifts).getNextStartedActivity();
        LiftDetailsActivity edit = Robolectric.buildActivity(LiftDetailsActivity.class, editIntent).setup().get();
        assertEquals(View.GONE, edit.findViewById(R.id.btn_liftdetailsactivty_save).getVisibility());
        assertFalse(edit.findViewById(R.id.activity_lift_ed_location).isEnabled());
        // The latest dialog so far; the time click below must not open a new one.
        Object shown = ShadowDialog.getLatestDialog();
        click(edit.findViewById(R.id.activity_lift_ll_time));
        // In read-only mode the time row opens no picker, so the latest dialog stays the same.
        assertEquals(shown, ShadowDialog.getLatestDialog());
        // The edit icon unlocks the form and shows save.
        click(edit.findViewById(R.id.image_liftActivity_edit));
        assertEquals(View.VISIBLE, edit.findViewById(R.id.btn_liftdetailsactivty_save).getVisibility());
        Calendar later = tomorrowAt(11, 30);
        // Only the time changes; the date chosen earlier stays.
        pickTime(edit, later);
        click(edit.findViewById(R.id.btn_liftdetailsactivty_save));
        await("updated", () -> edit.isFinishing());
        // Saving an existing lift goes through updateLiftRide and stores 11:30:00.
        assertTrue(backend.liftJson(liftId).contains("\"time\":\"" + format(later) + "\""));

        // Delete after confirming.
        click(liftRow.findViewById(R.id.row_my_lift_ride_cancel));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        await("deleted", () -> list(upcoming, R.id.frg_lift_list_rv).getAdapter().getItemCount() == 0);
        // With no lifts left, the page shows its empty text.
        assertEquals(View.VISIBLE, upcoming.findViewById(R.id.frg_lift_list_tv).getVisibility());
        assertTrue(backend.liftsOf(driverId).isEmpty());

        // The refresh after the details screen drops a row the server no longer lists (started meanwhile).
        String started = addLift(driverId, format(tomorrowAt(12, 0)));
        // The old edit intent is reused here only to deliver an OK result, which reloads the list.
        shadowOf(lifts).receiveResult(editIntent, Activity.RESULT_OK, null);
        await("listed", () -> list(upcoming, R.id.frg_lift_list_rv).getAdapter().getItemCount() == 1);
        click(row(list(upcoming, R.id.frg_lift_list_rv), 0).findViewById(R.id.row_my_ride_cv_main));
        // Starting the lift through the socket makes the server stop listing it as upcoming.
        emit(SocketEmitType.start_lift, "driver_lift_id", started);
        // The details screen's OK result triggers the refresh that drops the row.
        shadowOf(lifts).receiveResult(shadowOf(lifts).getNextStartedActivity(), Activity.RESULT_OK, null);
        await("refreshed", () -> list(upcoming, R.id.frg_lift_list_rv).getAdapter().getItemCount() == 0);
    }

    @Test
    public void refusesInactiveToggleBadOrPastTimesAndLiftsBookedLiftsAsPast() {
        driver();
        MyPref pref = new MyPref(app());
        Calendar at = tomorrowAt(9, 0);
        // A lift tomorrow at 09:00, which Rita then books with two seats.
        String liftId = addLift(driverId, format(at));
        String riderId = backend.createRider("Rita", "Rider", "44", "7700900555");
        backend.booking(riderId).lift(liftId, 2);

        // An account the app did not find active cannot switch lifts on.
        pref.setData(MyPref.Keys.DRIVER_TMP_STATUS, false);
        LiftListActivity lifts = Robolectric.buildActivity(LiftListActivity.class).setup().get();
        click(lifts.findViewById(R.id.activity_lift_list_iv_ride));
        awaitMessage(lifts, lifts.getString(R.string.lift_status_msg));
        assertFalse(pref.getData(MyPref.Keys.LIFT_STATUS, false));

        // Past: the booked lift, with its free seats.
        View past = page(lifts, PastLiftFragment.class);
        // The booked lift is listed on the past page, although it is set for tomorrow.
        await("past lifts", () -> list(past, R.id.frg_lift_list_rv).getAdapter().getItemCount() == 1);
        View pastRow = row(list(past, R.id.frg_lift_list_rv), 0);
        assertEquals("Central Station", ((TextView) pastRow.findViewById(R.id.row_my_lift_ride_tv_pick_up)).getText().toString());
        // "2" is the number of seats from Rita's booking.
        assertEquals("2", ((TextView) pastRow.findViewById(R.id.row_my_lift_ride_seat)).getText().toString());

        // Built without an intent, the details screen is in add mode with empty fields.
        LiftDetailsActivity add = Robolectric.buildActivity(LiftDetailsActivity.class).setup().get();
        View root = add.getWindow().getDecorView();
        // The first check is the place, then the date, so each save here shows one missing field.
        click(add.findViewById(R.id.btn_liftdetailsactivty_save));
        awaitMessage(root, add.getString(R.string.please_select_location));
        choosePlace(add, "central");
        click(add.findViewById(R.id.btn_liftdetailsactivty_save));
        awaitMessage(root, add.getString(R.string.please_select_date));

        // Today at midnight is past; half an hour ahead is too soon.
        Calendar midnight = Calendar.getInstance();
        // Today at 00:00 has already passed, so save reports past_date_error.
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        pickDate(add, midnight);
        pickTime(add, midnight);
        click(add.findViewById(R.id.btn_liftdetailsactivty_save));
        awaitMessage(root, add.getString(R.string.past_date_error));
        Calendar soon = Calendar.getInstance();
        // Thirty minutes ahead is in the future but still too soon, so save reports
        // date_error_hour.
        soon.add(Calendar.MINUTE, 30);
        pickDate(add, soon);
        pickTime(add, soon);
        click(add.findViewById(R.id.btn_liftdetailsactivty_save));
        awaitMessage(root, add.getString(R.string.date_error_hour));

        // At the booked lift's time: its seats show, and the server refuses a second lift.
        pickDate(add, at);
        pickTime(add, at);
        // At the booked lift's time the line uses the plural persons string: "2 " plus persons.
        await("seat count", () -> text(add, R.id.activity_lift_tv_added_lift)
                .equals(add.getString(R.string._booked_on_this_time, "2 " + add.getString(R.string.persons))));
        click(add.findViewById(R.id.btn_liftdetailsactivty_save));
        // This message comes from the server, which refuses a second lift at the same time for the
        // driver.
        awaitMessage(root, "You already have a lift at this time");
        assertFalse(add.isFinishing());
        // The refused save leaves the screen open and the driver's lift count at one.
        assertEquals(1, backend.liftsOf(driverId).size());

        // Text typed over the chosen place, with no result picked, names no place.
        ((EditText) add.findViewById(R.id.activity_lift_ed_location)).setText("Central Sta");
        click(add.findViewById(R.id.btn_liftdetailsactivty_save));
        awaitMessage(root, add.getString(R.string.please_select_location));
    }
}
