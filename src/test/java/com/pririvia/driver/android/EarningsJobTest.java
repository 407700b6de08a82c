/*
 * Drives the earnings screen against the backend: each test signs a driver in, ends one cash ride
 * over the app's socket, opens the screen and waits until the summary list holds that one row. The
 * helpers rely on the screen and driver fields that openWithOneRide sets, so it must run before
 * rows, text or click are used. One test walks the month-range dialog through a past year, an
 * unchanged reopen, a refused reversed range and back again. The others check the e-mailed
 * summary, a cash payment that brings the due amount to $0, and a cancelled online payment that
 * leaves it unchanged.
 */
package com.pririvia.driver.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.flutterwave.raveandroid.RavePayActivity;
import com.pririvia.driver.android.activity.EarningActivity;
import com.pririvia.driver.android.dialog.PaymentOptionDialog;
import com.pririvia.driver.android.dialog.SelectMonthYearDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNumberPicker;

import java.util.Calendar;

/** J17: earnings of a month range, the e-mailed summary and paying the admin in cash or online. */
public class EarningsJobTest extends JobTest {

    private String driverId;
    private String rideTotal;
    /**
     * Set by openWithOneRide and replaced when a test builds the screen again; rows, text and
     * click all read it.
     */
    private EarningActivity screen;

    /**
     * Stores the ride id in the inherited rideId, which rideField reads, so the ride's total comes
     * from the backend before the screen opens.
     */
    private EarningActivity openWithOneRide() {
        driverId = signedInDriver("erin@example.com", "7700900100", "0");
        rideId = endedRide(driverId, "7700900200");
        rideTotal = rideField("total");
        screen = Robolectric.buildActivity(EarningActivity.class).setup().get();
        await("summary", () -> rows() == 1);
        return screen;
    }

    private int rows() {
        RecyclerView rv = screen.findViewById(R.id.activity_earning_rv);
        // Gives -1 while the list is hidden, so a wait for a count of 1 cannot pass while the
        // empty view shows.
        return rv.getVisibility() == View.VISIBLE ? rv.getAdapter().getItemCount() : -1;
    }

    private String text(int id) {
        return text(screen, id);
    }

    private void click(int id) {
        // Idling before the click runs work still queued, and idling after lets the click's own
        // posted work, such as showing a dialog, finish before the caller looks.
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Turns the month dialog's pickers as the driver would (year first) and taps OK. */
    private static void pickMonth(int month, int year) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SelectMonthYearDialog && dialog.isShowing());
        NumberPicker years = dialog.findViewById(R.id.dialog_month_picker_picker_tv_year);
        // setValue does not call the change listener, so the old year is kept here and the
        // listener is called by hand with the old and new values.
        int old = years.getValue();
        years.setValue(year);
        ((ShadowNumberPicker) Shadow.extract(years)).getOnValueChangeListener()
                .onValueChange(years, old, year);
        NumberPicker months = dialog.findViewById(R.id.dialog_month_picker_picker_tv_month);
        // Month values are 0-based as in Calendar: the picks of 0 and 11 come out as Jan and Dec
        // in the shown range.
        months.setValue(month);
        // The first pick of a range sets the start month; the second, made on the dialog that
        // follows, sets the end month.
        dialog.findViewById(R.id.dialog_tv_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void summaryOfTheShownAndThePickedRange() {
        openWithOneRide();
        String due = backend.dueToAdmin(driverId);
        // Must be positive, so there is an amount to pay.
        assertTrue(Double.parseDouble(due) > 0);
        // The total is shown as stored, after a dollar sign.
        assertEquals("Total Earning: $" + rideTotal, text(R.id.activity_earning_tv_amount));
        assertEquals("$" + due, text(R.id.activity_earning_tv_online_amount));

        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        // A whole past year holds no rides: the empty text shows.
        click(R.id.activity_earning_tv_date);
        // January to December of last year, a range that ends before the ride's month.
        pickMonth(0, year - 1);
        pickMonth(11, year - 1);
        assertEquals("Jan " + (year - 1) + " - Dec " + (year - 1), text(R.id.activity_earning_tv_date));
        await("empty summary", () -> screen.findViewById(R.id.activity_earning_tv).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.activity_earning_rv).getVisibility());
        // Reopened, each picker starts on the shown month, so OK twice keeps the range.
        click(R.id.activity_earning_tv_date);
        // No picker is turned, so each OK takes the month its picker opened on; the latest dialog
        // is fetched again for the second OK because the first OK brings up the end-month dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_tv_ok).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_tv_ok).performClick();
        assertEquals("Jan " + (year - 1) + " - Dec " + (year - 1), text(R.id.activity_earning_tv_date));

        // An end month before the start month is refused and the range stays.
        click(R.id.activity_earning_tv_date);
        // The start is this month of this year and the end is December of last year, so the end
        // comes before the start.
        pickMonth(now.get(Calendar.MONTH), year);
        pickMonth(11, year - 1);
        assertTrue(shows(screen, screen.getString(R.string.end_month_must_greater)));
        assertEquals("Jan " + (year - 1) + " - Dec " + (year - 1), text(R.id.activity_earning_tv_date));

        // Back to a range that holds this month: the ride's row again.
        click(R.id.activity_earning_tv_date);
        // January of last year up to this month spans the month in which the ride ended during
        // this test.
        pickMonth(0, year - 1);
        pickMonth(now.get(Calendar.MONTH), year);
        await("summary again", () -> rows() == 1);
    }

    @Test
    public void emailedSummaryAndCashPaymentToTheAdmin() {
        openWithOneRide();
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(R.id.activity_earning_tv_email_summary);
        await("e-mail answer", () -> shows(screen, "The earnings summary has been sent to erin@example.com"));
        // Exactly one e-mail is recorded, and the first field of its record is the recipient's
        // address.
        assertEquals(1, backend.sentEmails().size());
        assertEquals("erin@example.com", backend.sentEmails().get(0)[0]);

        click(R.id.tv_pay_admin);
        Dialog options = ShadowDialog.getLatestDialog();
        assertTrue(options instanceof PaymentOptionDialog);
        options.findViewById(R.id.tv_payment_option_cash).performClick();
        // Success is judged first by the due amount on screen dropping to $0, then by the success
        // text in the newest dialog's window.
        await("payment accepted", () -> "$0".equals(text(R.id.activity_earning_tv_online_amount)));
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), screen.getString(R.string.transactionsuccess)));

        // Nothing is due any more: reopened, the pay button opens no options.
        ShadowDialog.getLatestDialog().dismiss();
        // A new instance of the screen is built so that the due amount is loaded again from the
        // server.
        screen = Robolectric.buildActivity(EarningActivity.class).setup().get();
        await("due reloaded", () -> "$0".equals(text(R.id.activity_earning_tv_online_amount)));
        click(R.id.tv_pay_admin);
        // Passes if the newest dialog is not a payment-option dialog, or if it is one that no
        // longer shows.
        assertTrue(!(ShadowDialog.getLatestDialog() instanceof PaymentOptionDialog) || !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void cancelledOnlinePaymentSendsNothing() {
        openWithOneRide();
        String due = backend.dueToAdmin(driverId);
        click(R.id.tv_pay_admin);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_payment_option_online).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The online option must start the payment screen for a result, under the request code
        // checked below.
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull(started);
        assertEquals(4199, started.requestCode);
        // The host runs the payment screen and hands its result back to the earnings screen.
        RavePayActivity pay = Robolectric.buildActivity(RavePayActivity.class, started.intent).setup().get();
        // The payment screen is set up with the launching intent and no payment is made; whatever
        // result code and intent it set are handed to the earnings screen as if it had finished.
        Intent result = shadowOf(pay).getResultIntent();
        shadowOf(screen).receiveResult(started.intent, shadowOf(pay).getResultCode(), result);
        shadowOf(Looper.getMainLooper()).idle();

        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        // The cancel text is looked for in the dialog's own window, because a dialog is not drawn
        // inside the activity's view tree.
        assertTrue(shows(alert.getWindow().getDecorView(), screen.getString(R.string.transactioncancel)));
        // Late answers get 300 ms to arrive before the backend's due amount is checked against the
        // value read before the attempt.
        settle(300);
        assertEquals(due, backend.dueToAdmin(driverId));
        assertEquals("$" + due, text(R.id.activity_earning_tv_online_amount));
        // No second payment screen was started after the cancel.
        assertNull(shadowOf(screen).getNextStartedActivityForResult());
    }
}
