/*
 * Tests the country picker, CountryCodeActivity, both on its own and as started for a result by
 * ForgotPasswordActivity. Rows are read from a RecyclerView that list() lays out by hand. open()
 * waits for the adapter, which arrives after loading, and tapFirstRow() hands the picker's result
 * code and intent back to the caller. chooseCountry is static and package-visible, so a test in
 * this package can play the picker step right after its screen starts the picker.
 */
package com.pririvia.driver.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pririvia.driver.android.activity.CountryCodeActivity;
import com.pririvia.driver.android.activity.ForgotPasswordActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** J6: CountryCodeActivity lists the bundled countries, filters them by name and hands a code back. */
public class CountryCodeJobTest extends JobTest {

    private static RecyclerView list(Activity picker) {
        RecyclerView list = picker.findViewById(R.id.rv_countrycode);
        // Lays the rows out as a frame would.
        list.measure(1080, 100000);
        list.layout(0, 0, 1080, 100000);
        return list;
    }

    private static String row(RecyclerView list, int position, int id) {
        // Throws NullPointerException when the position has no holder, so call list() again after
        // the data changes.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    private static CountryCodeActivity open(ShadowActivity.IntentForResult request) {
        CountryCodeActivity picker = Robolectric.buildActivity(CountryCodeActivity.class, request.intent).setup().get();
        // Right after setup the adapter may not be set yet: the list is loaded through an
        // AsyncTask, as the last test shows by pausing its executor.
        await("the country list", () -> ((RecyclerView) picker.findViewById(R.id.rv_countrycode)).getAdapter() != null);
        return picker;
    }

    /** Taps the first row shown and hands the picker's result to the caller that asked for it. */
    private static void tapFirstRow(Activity caller, ShadowActivity.IntentForResult request, CountryCodeActivity picker) {
        list(picker).findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(picker.isFinishing());
        // Robolectric does not deliver results by itself; this feeds the picker's result into the
        // caller's onActivityResult, and the idle runs whatever that posts.
        shadowOf(caller).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Plays the driver's part in the CountryCodeActivity the caller has just started for a result:
     * types the name and taps the first row.
     */
    static void chooseCountry(Activity caller, String name) {
        ShadowActivity.IntentForResult request = shadowOf(caller).getNextStartedActivityForResult();
        // Also takes the same intent off the plain started-activity queue, so a later
        // getNextStartedActivity in the calling test sees only what comes after the picker.
        assertEquals(request.intent, shadowOf(caller).getNextStartedActivity());
        assertEquals(CountryCodeActivity.class.getName(), request.intent.getComponent().getClassName());
        CountryCodeActivity picker = open(request);
        ((TextView) picker.findViewById(R.id.ed_activity_country_code)).setText(name);
        tapFirstRow(caller, request, picker);
    }

    @Test
    public void driverFiltersTheListAndTheCodeGoesBackToTheCaller() {
        ForgotPasswordActivity caller = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        caller.findViewById(R.id.et_forgotPassoword_country_code).performClick();
        ShadowActivity.IntentForResult request = shadowOf(caller).getNextStartedActivityForResult();
        CountryCodeActivity picker = open(request);

        RecyclerView rows = list(picker);
        int all = rows.getAdapter().getItemCount();
        assertTrue("countries listed: " + all, all > 200);
        assertEquals("Afghanistan", row(rows, 0, R.id.row_country_code_tv_name));
        assertEquals("+93", row(rows, 0, R.id.row_country_code_tv_code));

        // Case-insensitive part of the name; clearing the search brings the whole list back.
        TextView search = picker.findViewById(R.id.ed_activity_country_code);
        // An upper-case part of two names: the match ignores case and keeps list order, Algeria
        // before Nigeria.
        search.setText("GERI");
        rows = list(picker);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("Algeria", row(rows, 0, R.id.row_country_code_tv_name));
        assertEquals("Nigeria", row(rows, 1, R.id.row_country_code_tv_name));
        picker.findViewById(R.id.iv_activity_country_clost).performClick();
        assertEquals("", search.getText().toString());
        assertEquals(all, list(picker).getAdapter().getItemCount());

        search.setText("united kingdom");
        tapFirstRow(caller, request, picker);
        assertEquals("+44", ((TextView) caller.findViewById(R.id.et_forgotPassoword_country_code)).getText().toString());
    }

    @Test
    public void textTypedWhileTheListLoadsFiltersItOnceLoaded() {
        PausedExecutorService loader = new PausedExecutorService();
        // AsyncTask work now waits in this executor until runAll(), so the search text is set
        // before any country is loaded; the filter must still apply once the list arrives.
        ShadowPausedAsyncTask.overrideExecutor(loader);
        CountryCodeActivity picker = Robolectric.buildActivity(CountryCodeActivity.class).setup().get();
        ((TextView) picker.findViewById(R.id.ed_activity_country_code)).setText("GERI");
        loader.runAll();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list(picker).getAdapter().getItemCount());
    }
}
