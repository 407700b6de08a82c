/*
 * Exercises SettingsActivity: its change-password card opens ChangePasswordActivity, its three
 * switch rows flip stored MyPref flags and their icons, and its SOS card opens
 * SosConfigurationActivity. The password test fills the three fields through fill, which also taps
 * change. It checks the local messages, the server's refusal, and finally that sign-in works only
 * with the new password. The switch test seeds the flags, flips them and then builds a second
 * settings screen, showing that the icons come from storage.
 */
package com.pririvia.driver.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.pririvia.driver.android.activity.ChangePasswordActivity;
import com.pririvia.driver.android.activity.SettingsActivity;
import com.pririvia.driver.android.activity.SosConfigurationActivity;
import com.pririvia.driver.android.adapter.SosConfigurationAdapter;
import com.pririvia.driver.android.retrofit.model.User;
import com.pririvia.driver.android.utils.MyPref;

import org.junit.Test;
import org.robolectric.Robolectric;


/** J20: settings opens change password, flips its three switches and opens the SOS screen. */
public class SettingsJobTest extends JobTest {

    private static final String EMAIL = "sam@drivers.test";

    private static void click(Activity activity, int id) {
        // Idles the main looper before the tap, so work left by the previous step has run before
        // the click lands.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Builds settings, taps the card and builds the change screen from the queued intent, failing
     * if the intent names another activity.
     */
    private ChangePasswordActivity openChangePassword() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        click(settings, R.id.card_view_settings_activity_changepassword);
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(ChangePasswordActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(ChangePasswordActivity.class, next).setup().get();
    }

    private void fill(Activity screen, String current, String fresh, String confirm) {
        type(screen, R.id.et_changepassword_activity_currentpossword, current);
        type(screen, R.id.et_changepassword_activity_newpossword, fresh);
        type(screen, R.id.et_changepassword_activity_confirmnewpossword, confirm);
        click(screen, R.id.btn_ChangePasswordActivity_change);
    }

    @Test
    public void changePasswordFromSettings() {
        signedInDriver(EMAIL, "8031112222", "0");
        ChangePasswordActivity screen = openChangePassword();

        // Local checks stop the request: a short new password, then a confirmation that differs.
        fill(screen, PASSWORD, "abc12", "abc12");
        // A five-character new password is refused locally under the six-character rule, before
        // any request.
        awaitMessage(screen, screen.getString(R.string.password_cannot_be_less_than_six_characters));
        fill(screen, PASSWORD, "newpass1", "newpass2");
        awaitMessage(screen, screen.getString(R.string.passwords_do_not_match));

        // A wrong current password: the server refuses with its own message and the screen stays.
        fill(screen, "wrong-old", "newpass1", "newpass1");
        // This text comes from the server, not from string resources.
        awaitMessage(screen, "The current password is wrong");
        assertFalse(screen.isFinishing());

        fill(screen, PASSWORD, "newpass1", "newpass1");
        await("screen closed", screen::isFinishing);

        // signInAnswer gives a User when sign-in succeeds and the server's message when it fails,
        // so the old password now yields the wrong-password text.
        assertTrue(signInAnswer(EMAIL, "newpass1") instanceof User);
        assertEquals("The password is wrong", signInAnswer(EMAIL, PASSWORD));
    }

    private static int shown(Activity activity, int imageId) {
        // Reads the drawable resource the icon was created from, which tells notification_on from
        // notification_off.
        return shadowOf(((ImageView) activity.findViewById(imageId)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void switchesFlipTheirFlagsAndSosOpens() {
        MyPref pref = new MyPref(app());
        // Seeded before the screen is built; the rental flag is not seeded, and its icon starts
        // off.
        pref.setData(MyPref.Keys.NOTIFICATION_STATUS, true);
        pref.setData(MyPref.Keys.OUTSIDE_DRIVER_STATUS, false);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals(R.drawable.notification_on, shown(settings, R.id.activity_setting_iv_notification_main));
        assertEquals(R.drawable.notification_off, shown(settings, R.id.activity_setting_iv_outside_ride));
        assertEquals(R.drawable.notification_off, shown(settings, R.id.activity_setting_iv_rental_ride));

        click(settings, R.id.activity_setting_rl_notification_main);
        click(settings, R.id.activity_setting_rl_outside_ride);
        click(settings, R.id.activity_setting_rl_rental_ride);
        // Each row tap inverts only its own flag: notifications go from on to off, the other two
        // from off to on. Each getData default is the opposite of the expected value, so a missing
        // key fails the check.
        assertFalse(pref.getData(MyPref.Keys.NOTIFICATION_STATUS, true));
        assertTrue(pref.getData(MyPref.Keys.OUTSIDE_DRIVER_STATUS, false));
        assertTrue(pref.getData(MyPref.Keys.RENTAL_RIDE_STATUS, false));
        assertEquals(R.drawable.notification_off, shown(settings, R.id.activity_setting_iv_notification_main));
        assertEquals(R.drawable.notification_on, shown(settings, R.id.activity_setting_iv_outside_ride));
        assertEquals(R.drawable.notification_on, shown(settings, R.id.activity_setting_iv_rental_ride));

        // A second flip turns one back; a new settings screen shows what is stored.
        click(settings, R.id.activity_setting_rl_rental_ride);
        assertFalse(pref.getData(MyPref.Keys.RENTAL_RIDE_STATUS, true));
        SettingsActivity again = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals(R.drawable.notification_off, shown(again, R.id.activity_setting_iv_notification_main));
        assertEquals(R.drawable.notification_on, shown(again, R.id.activity_setting_iv_outside_ride));
        assertEquals(R.drawable.notification_off, shown(again, R.id.activity_setting_iv_rental_ride));

        click(again, R.id.card_view_settings_activity_sos);
        Intent next = shadowOf(again).getNextStartedActivity();
        assertEquals(SosConfigurationActivity.class.getName(), next.getComponent().getClassName());
        SosConfigurationActivity sos = Robolectric.buildActivity(SosConfigurationActivity.class, next).setup().get();
        RecyclerView list = sos.findViewById(R.id.rv_sosconfiguration);
        assertTrue(list.getAdapter() instanceof SosConfigurationAdapter);
        // A RecyclerView creates its rows during layout, so the list is measured and laid out in a
        // 1080 by 1920 box before its children are counted; two rows must be bound.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getChildCount());
    }
}
