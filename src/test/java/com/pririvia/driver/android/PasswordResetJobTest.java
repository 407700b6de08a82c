/*
 * Drives the forgot-password flow end to end under Robolectric against the test backend.
 * ForgotPasswordActivity first refuses a number with no country code, then starts the code check
 * for a result. The test builds each started screen from its intent and hands its result back
 * through answer, standing in for the system. Each started screen must be taken with started
 * before answer is called for it. Finally, signing in with the old and the new password shows that
 * only the new one gets past the login.
 */
package com.pririvia.driver.android;

import static com.pririvia.driver.android.SignInJobTest.awaitCode;
import static com.pririvia.driver.android.SignInJobTest.click;
import static com.pririvia.driver.android.SignInJobTest.signIn;
import static com.pririvia.driver.android.SignInJobTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.pririvia.driver.android.activity.ForgotPasswordActivity;
import com.pririvia.driver.android.activity.LoginActivity;
import com.pririvia.driver.android.activity.OtpVerifyScreenActivity;
import com.pririvia.driver.android.activity.ResetPasswordActivity;
import com.pririvia.driver.android.utils.MyPref;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/** J5: a driver who forgot the password proves the phone by code and sets a new password. */
public class PasswordResetJobTest extends JobTest {

    /** The screen the caller started for a result; the same intent leaves the started list too. */
    private static ShadowActivity.IntentForResult started(Activity caller, Class<?> type) {
        // Pops the for-result queue. The plain started queue holds the same launch, so its head
        // must be the same intent; this also clears it, so a later getNextStartedActivity or
        // assertNull does not see a leftover.
        ShadowActivity.IntentForResult request = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(request.intent, shadowOf(caller).getNextStartedActivity());
        assertEquals(type.getName(), request.intent.getComponent().getClassName());
        return request;
    }

    /** Hands the finished screen's result to the caller, as the system would. */
    private static void answer(Activity caller, ShadowActivity.IntentForResult request, Activity done) {
        // A result is only read once the screen has called finish, so a screen that never finished
        // cannot pass on a default result code.
        assertTrue(done.isFinishing());
        // Calls the caller's onActivityResult with the request's intent, so the caller can tell
        // which of its requests came back.
        shadowOf(caller).receiveResult(request.intent, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
    }

    @Test
    public void driverResetsThePasswordThroughTheCodeCheck() {
        // The driver is stored with country code 44 and this number, the same pair the code check
        // later sends the code to.
        backend.createDriver("dana@example.com", PASSWORD, "0", "44", "7700900123", "Dana", "Driver", "1");
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        type(forgot, R.id.et_forgot_password_mobile_number, "7700900123");
        // The first tap has a number but no country code, so the screen only shows a message and
        // starts nothing.
        click(forgot, R.id.btn_forgot_passowordactivty);
        awaitMessage(forgot, forgot.getString(R.string.please_select_country_code));
        assertNull(shadowOf(forgot).getNextStartedActivity());

        // Tapping the country field opens the chooser, and choosing United Kingdom fills in the
        // code the second tap needs.
        click(forgot, R.id.et_forgotPassoword_country_code);
        CountryCodeJobTest.chooseCountry(forgot, "United Kingdom");
        click(forgot, R.id.btn_forgot_passowordactivty);

        // The code goes to the number typed here, and a right code answers RESULT_OK.
        ShadowActivity.IntentForResult codeCheck = started(forgot, OtpVerifyScreenActivity.class);
        // Built from the request's intent, so the screen gets whatever extras
        // ForgotPasswordActivity put in it.
        OtpVerifyScreenActivity otp = Robolectric.buildActivity(OtpVerifyScreenActivity.class, codeCheck.intent).setup().get();
        // Waits for the code sent to +44 7700900123 and types it in.
        typeCode(otp, awaitCode(otp, "44", "7700900123"));
        click(otp, R.id.btn_otpverificaitonactivity_verify);
        await("the code check", otp::isFinishing);
        // The right code gives RESULT_OK and starts no screen of its own. The login flag stays
        // false, so checking the code here does not sign the driver in.
        assertEquals(Activity.RESULT_OK, shadowOf(otp).getResultCode());
        assertNull(shadowOf(otp).getNextStartedActivity());
        assertFalse(new MyPref(app()).getData(MyPref.Keys.IsLogin, false));
        answer(forgot, codeCheck, otp);

        // Once the code check has answered, the forgot screen starts the reset screen, again for a
        // result.
        ShadowActivity.IntentForResult resetRequest = started(forgot, ResetPasswordActivity.class);
        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class, resetRequest.intent).setup().get();
        type(reset, R.id.et_password_activty_possword, "fresh-pass");
        // The confirmation is one letter short ("fresh-pas"), so the save must stop at the
        // mismatch message.
        type(reset, R.id.et_password_activty_cpossword, "fresh-pas");
        click(reset, R.id.btn_passowordactivty);
        awaitMessage(reset, reset.getString(R.string.passwords_do_not_match));
        type(reset, R.id.et_password_activty_cpossword, "fresh-pass");
        click(reset, R.id.btn_passowordactivty);
        // After a matching pair the reset screen finishes, and handing its result back makes the
        // forgot screen finish too.
        await("the new password", reset::isFinishing);
        answer(forgot, resetRequest, reset);
        assertTrue(forgot.isFinishing());

        // The old password is now refused by the backend with its message.
        LoginActivity old = signIn("dana@example.com", PASSWORD, false);
        awaitMessage(old, "The password is wrong");
        LoginActivity fresh = signIn("dana@example.com", "fresh-pass", false);
        // With the new password the login moves on to the code check. A peek leaves the intent
        // queued for getNextStartedActivity below.
        await("OtpVerifyScreenActivity", () -> shadowOf(fresh).peekNextStartedActivity() != null);
        Intent next = shadowOf(fresh).getNextStartedActivity();
        assertEquals(OtpVerifyScreenActivity.class.getName(), next.getComponent().getClassName());
    }
}
