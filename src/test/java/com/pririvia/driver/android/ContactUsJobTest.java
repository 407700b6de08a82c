/*
 * Runs ContactUsActivity under Robolectric through send(), which fills the name, email and message
 * fields and taps send, then checks the message shown and what the test backend recorded. Three
 * sends each break one field and must reach the backend zero times. A valid send is recorded with
 * its text trimmed, and the screen finishes only after 1.5 s of main-looper time.
 */
package com.pririvia.driver.android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.pririvia.driver.android.activity.ContactUsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.Arrays;

/** J21: contact us checks its fields, sends the message, shows the answer and closes. */
public class ContactUsJobTest extends JobTest {

    private void send(ContactUsActivity screen, String name, String email, String message) {
        ((EditText) screen.findViewById(R.id.et_contactusactivty_name)).setText(name);
        ((EditText) screen.findViewById(R.id.et_contactusactivty_email)).setText(email);
        ((EditText) screen.findViewById(R.id.et_contact_us_activity_message)).setText(message);
        // Runs whatever the text changes posted to the main looper before the click, so the send
        // handler sees all three new values.
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.btn_contactusactivity_send).performClick();
    }

    @Test
    public void refusesBadFieldsThenSendsAndCloses() {
        ContactUsActivity screen = Robolectric.buildActivity(ContactUsActivity.class).setup().get();

        send(screen, "", "ana@mail.test", "Hello");
        awaitMessage(screen, screen.getString(R.string.please_enter_your_full_name));
        // Only the email is wrong here, so the message shown must be the email one and not the
        // name one.
        send(screen, "Ana Bell", "ana@mail", "Hello");
        awaitMessage(screen, screen.getString(R.string.please_enter_a_valid_email_address));
        send(screen, "Ana Bell", "ana@mail.test", "");
        awaitMessage(screen, screen.getString(R.string.please_enter_message));
        settle(300);
        assertTrue("nothing sent for bad fields", backend.contactMessages().isEmpty());

        send(screen, "  Ana Bell ", "ana@mail.test", " My payout is late. ");
        awaitMessage(screen, "Thank you for your message, we will get back to you soon");
        assertEquals(1, backend.contactMessages().size());
        String[] sent = backend.contactMessages().get(0);
        // copyOf keeps the first three entries, so any extra fields the backend stores for a
        // message do not matter; the leading and trailing spaces typed above must arrive trimmed.
        assertArrayEquals(new String[]{"Ana Bell", "ana@mail.test", "My payout is late."},
                Arrays.copyOf(sent, 3));

        // The screen stays while the answer is read, and closes 1.5 s later.
        assertFalse(screen.isFinishing());
        // idleFor advances the paused looper's clock and runs the delayed close; after 1500 ms the
        // screen must be finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(screen.isFinishing());
    }
}
