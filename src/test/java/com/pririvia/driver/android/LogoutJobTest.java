/*
 * Tests logout from the home screen's side menu in three cases. Each case signs a driver in, gives
 * the Firebase host a push token and starts HomeActivity. openLogout waits until the ongoing-ride
 * banner is hidden, taps the menu's logout entry and returns the dialog that opens. The first case
 * expects the session to end and sign-in to open. The second expects a server refusal to keep the
 * session and the dialog. The third expects an ongoing ride to block logout before any dialog
 * appears.
 */
package com.pririvia.driver.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.pririvia.driver.android.activity.HomeActivity;
import com.pririvia.driver.android.activity.LoginActivity;
import com.pririvia.driver.android.classes.AppClass;
import com.pririvia.driver.android.dialog.LogoutDialog;
import com.pririvia.driver.android.utils.MyPref;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** J23: logout from the side menu. */
public class LogoutJobTest extends JobTest {

    /** Home with no ride on the server, the banner gone, and the logout dialog opened from the menu. */
    private LogoutDialog openLogout(HomeActivity home) {
        settle(500);
        // Advances the main looper clock by 2.1 s, so work posted with delays up to that length
        // has run before the banner is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals(View.GONE, home.findViewById(R.id.ll_on_going).getVisibility());
        home.findViewById(R.id.txt_homeactivitymenu_logout).performClick();
        // Lets the click's posted work run so the dialog is showing before it is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        // Checked before the cast, so a different dialog fails as an assertion rather than a
        // ClassCastException.
        assertTrue(ShadowDialog.getLatestDialog() instanceof LogoutDialog);
        return (LogoutDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void logoutEndsTheSessionAndOpensSignIn() {
        String id = signedInDriver("dana@example.com", "5550001", "0");
        HomeJobTest.firebaseHostWithToken(HomeJobTest.PUSH_TOKEN);
        HomeActivity home = HomeJobTest.startHome();

        LogoutDialog dialog = openLogout(home);
        dialog.findViewById(R.id.dialog_layout_tv_done).performClick();
        // Polled with peek, which leaves the intent in place; getNextStartedActivity below then
        // consumes it.
        await("sign-in screen", () -> shadowOf(home).peekNextStartedActivity() != null);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(home.isFinishing());
        assertFalse(dialog.isShowing());
        MyPref pref = new MyPref(app());
        // The default is true, so false here proves a stored false rather than a missing key.
        assertFalse(pref.getData(MyPref.Keys.IsLogin, true));
        assertEquals("", pref.getUserData().getUser_id());
        // The backend must also have emptied this driver's token, not only the phone's prefs.
        assertEquals("", backend.token(id));
    }

    @Test
    public void logoutRefusedByTheServerKeepsTheSession() {
        signedInDriver("dana@example.com", "5550001", "0");
        HomeJobTest.firebaseHostWithToken(HomeJobTest.PUSH_TOKEN);
        HomeActivity home = HomeJobTest.startHome();
        LogoutDialog dialog = openLogout(home);

        // The driver signed in on another phone since: this session's token is no longer valid.
        signInAnswer("dana@example.com", PASSWORD);

        // This tap sends the logout with the token that the new sign-in has replaced.
        dialog.findViewById(R.id.dialog_layout_tv_done).performClick();
        // Nothing is awaited, because the expected result is that nothing changes; 1.5 s gives the
        // refused answer time to arrive.
        settle(1500);
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(home).getNextStartedActivity());
        // The default is false, so true proves the login flag is still stored.
        assertTrue(new MyPref(app()).getData(MyPref.Keys.IsLogin, false));
    }

    @Test
    public void logoutIsRefusedWhileARideIsOngoing() {
        String id = signedInDriver("dana@example.com", "5550001", "0");
        HomeJobTest.firebaseHostWithToken(HomeJobTest.PUSH_TOKEN);
        // Gives the driver an accepted ride in progress; the app's socket connection is then
        // removed.
        RideRequestJobTest.acceptedRideNow(this, id);
        ((AppClass) app()).removeSocketConnection();

        HomeActivity home = HomeJobTest.startHome();
        // The pending-ride alert appears on its own when home starts with this ride.
        await("pending ride alert", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog alert = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        // Unlike in openLogout, the banner stays visible because the ride is ongoing.
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_on_going).getVisibility());

        home.findViewById(R.id.txt_homeactivitymenu_logout).performClick();
        awaitMessage(home, home.getString(R.string.have_pending_ride1));
        // The latest dialog is still the alert, so the logout tap opened no LogoutDialog.
        assertEquals(alert, ShadowDialog.getLatestDialog());
        assertTrue(new MyPref(app()).getData(MyPref.Keys.IsLogin, false));
        // The stored user is unchanged, so nothing was cleared.
        assertEquals(id, new MyPref(app()).getUserData().getUser_id());
    }
}
