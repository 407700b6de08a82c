/*
 * Checks sign-in on LoginActivity and the phone-code step on OtpVerifyScreenActivity against the
 * test backend. signIn builds a fresh login screen, chooses business when asked, types the
 * credentials and taps login. awaitCode waits until the resend link hides, then reads the code
 * from the backend's SMS outbox. The tests check the flags MyPref holds after sign-in, the local
 * and server refusals, and that only the newest code counts after a resend.
 */
package com.pririvia.driver.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pririvia.driver.android.activity.HomeActivity;
import com.pririvia.driver.android.activity.LoginActivity;
import com.pririvia.driver.android.activity.OtpVerifyScreenActivity;
import com.pririvia.driver.android.utils.MyPref;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import stub.Backend;

/** J2 sign in on LoginActivity, J3 phone verification on OtpVerifyScreenActivity. */
public class SignInJobTest extends JobTest {

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Clicks and lets the main looper idle, as ButterKnife's debouncing needs between clicks. */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Each call builds a new LoginActivity, so every attempt in a test starts from an empty form.
     */
    static LoginActivity signIn(String email, String password, boolean business) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        if (business) {
            // Business is chosen before typing, so the login goes out as a business sign-in.
            click(login, R.id.signup_first_tv_business);
        }
        type(login, R.id.et_loginactivty_email, email);
        type(login, R.id.et_loginactivty_possword, password);
        click(login, R.id.btn_loginactivty_login);
        return login;
    }

    /** Waits for send_otp's answer (the countdown replaces the resend link) and reads the SMS outbox. */
    static String awaitCode(Activity otp, String isdCode, String mobile) {
        await("send_otp", () -> otp.findViewById(R.id.tv_otpverificationacticty_code).getVisibility() == View.GONE);
        // Looked up by ISD code and mobile, so the code returned is the latest one sent to that
        // phone.
        return Backend.current().lastSmsCode(isdCode, mobile);
    }

    @Test
    public void driverSignsInAndVerifiesThePhone() {
        backend.createDriver("dana@example.com", PASSWORD, "0", "44", "7700900123", "Dana", "Driver", "1");
        LoginActivity login = signIn("dana@example.com", PASSWORD, false);
        await("OtpVerifyScreenActivity", () -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(OtpVerifyScreenActivity.class.getName(), next.getComponent().getClassName());
        MyPref pref = new MyPref(app());
        assertEquals("dana@example.com", pref.getUserData().getEmail());
        // After sign-in but before the code is verified, IsLogin stays false while the status
        // flags already hold these values; each getData default is the opposite of the expected
        // value.
        assertFalse(pref.getData(MyPref.Keys.IsDriverStatus, true));
        assertTrue(pref.getData(MyPref.Keys.OUTSIDE_DRIVER_STATUS, false));
        assertTrue(pref.getData(MyPref.Keys.NOTIFICATION_STATUS, false));
        assertTrue(pref.getData(MyPref.Keys.DRIVER_TMP_STATUS, false));
        assertFalse(pref.getData(MyPref.Keys.IsLogin, false));

        // The code goes to the stored user's phone as the screen opens.
        OtpVerifyScreenActivity otp = Robolectric.buildActivity(OtpVerifyScreenActivity.class, next).setup().get();
        typeCode(otp, awaitCode(otp, "44", "7700900123"));
        click(otp, R.id.btn_otpverificaitonactivity_verify);
        await("HomeActivity", () -> shadowOf(otp).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(),
                shadowOf(otp).getNextStartedActivity().getComponent().getClassName());
        // Only the verified code turns IsLogin true, and the code screen then finishes.
        assertTrue(pref.getData(MyPref.Keys.IsLogin, false));
        assertTrue(otp.isFinishing());
    }

    @Test
    public void signInRefusesBadFormsAndShowsTheServersReasons() {
        // A 5-character password the server would accept: the app refuses it before any call.
        String shortId = backend.createDriver("sam@example.com", "abc12", "0", "44", "7700900200", "Sam", "S", "1");
        backend.createDriver("bea@example.com", PASSWORD, "1", "44", "7700900201", "Bea", "Business", "2");

        LoginActivity login = signIn("", PASSWORD, false);
        awaitMessage(login, login.getString(R.string.please_enter_your_email_address));

        login = signIn("sam@example.com", "abc12", false);
        awaitMessage(login, login.getString(R.string.password_cannot_be_less_than_six_characters));
        settle(300);
        // An empty token shows the backend issued none for this driver, so the sign-in never
        // reached it.
        assertEquals("", backend.token(shortId));
        assertNull(shadowOf(login).getNextStartedActivity());

        LoginActivity wrong = signIn("bea@example.com", "wrong-password", true);
        awaitMessage(wrong, "The password is wrong");

        // A business account is refused as personal and signs in as business.
        LoginActivity personal = signIn("bea@example.com", PASSWORD, false);
        awaitMessage(personal, "This is a business account, please sign in as business");
        assertNull(shadowOf(personal).getNextStartedActivity());
        LoginActivity business = signIn("bea@example.com", PASSWORD, true);
        await("OtpVerifyScreenActivity", () -> shadowOf(business).peekNextStartedActivity() != null);
        // The stored user's driver_type must match the business account created above.
        assertEquals("1", new MyPref(app()).getUserData().getDriver_type());
    }

    @Test
    public void codeScreenRefusesWrongCodesAndResendsAfterTheCountdown() {
        signedInDriver("dana@example.com", "7700900123", "0");
        // Clears the IsLogin that signedInDriver left set, so the code screen opens as it would
        // for an unverified sign-in.
        new MyPref(app()).setData(MyPref.Keys.IsLogin, false);
        // Built without an intent; the code goes to the stored user's phone.
        OtpVerifyScreenActivity otp = Robolectric.buildActivity(OtpVerifyScreenActivity.class).setup().get();
        String first = awaitCode(otp, "44", "7700900123");

        // The countdown runs for a minute, then gives way to the resend link.
        View timer = otp.findViewById(R.id.tv_otpverificationacticty_timer);
        View resend = otp.findViewById(R.id.tv_otpverificationacticty_code);
        assertEquals(View.VISIBLE, timer.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(45));
        // After 45 seconds the remaining time reads in the teens, such as "00:15".
        assertTrue(((TextView) timer).getText().toString().startsWith("00:1"));
        // 16 more seconds, 61 in all, take the countdown past its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        assertEquals(View.GONE, timer.getVisibility());
        assertEquals(View.VISIBLE, resend.getVisibility());
        click(otp, R.id.tv_otpverificationacticty_code);
        await("the countdown again", () -> timer.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, resend.getVisibility());
        // The resend produced a new SMS, and its code is the only one the check should accept.
        String second = backend.lastSmsCode("44", "7700900123");

        // A two-digit code fails the local check with enter_valid_otp before any request.
        typeCode(otp, "12");
        click(otp, R.id.btn_otpverificaitonactivity_verify);
        awaitMessage(otp, otp.getString(R.string.enter_valid_otp));
        // The code of the first SMS no longer counts: the check goes with the resent code's id.
        typeCode(otp, first.equals(second) ? (first.equals("0000") ? "1111" : "0000") : first);
        click(otp, R.id.btn_otpverificaitonactivity_verify);
        awaitMessage(otp, "The code is wrong");
        assertNull(shadowOf(otp).getNextStartedActivity());
        typeCode(otp, second);
        click(otp, R.id.btn_otpverificaitonactivity_verify);
        await("HomeActivity", () -> shadowOf(otp).peekNextStartedActivity() != null);
        assertTrue(new MyPref(app()).getData(MyPref.Keys.IsLogin, false));
    }
}
