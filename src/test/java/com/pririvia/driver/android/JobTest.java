package com.pririvia.driver.android;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pririvia.driver.android.classes.AppClass;
import com.pririvia.driver.android.retrofit.ApiCallback;
import com.pririvia.driver.android.retrofit.OnApiCallListerner;
import com.pririvia.driver.android.retrofit.model.User;
import com.pririvia.driver.android.socket.SocketEmitType;
import com.pririvia.driver.android.utils.MyPref;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import stub.Backend;

/**
 * Base of the job tests: the backend stand-in runs on this machine (started once, emptied before
 * each test) and the app's address settings point at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {
    protected static final String PASSWORD = "secret1";

    protected Backend backend;

    @Before
    public void startBackend() {
        backend = Backend.current() != null ? Backend.current() : Backend.start();
        backend.reset();
    }

    /**
     * Lets answers still on their way arrive within this test, runs what it left queued (a
     * ButterKnife click re-arms itself there), and drops the socket, so that no later test meets
     * them. Firebase stays: a late answer of this test may still ask it for the push token.
     */
    @After
    public void tearDownHost() {
        settle(200);
        ((AppClass) app()).removeSocketConnection();
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds, while the network answers on other threads. */
    protected static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("Timed out waiting for: " + what);
    }

    /** Whether a shown text view under root holds the text (a Snackbar, a dialog's message, a row). */
    protected static boolean shows(View root, String text) {
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().contains(text)) {
            return true;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            if (shows(((ViewGroup) root).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    protected static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    /**
     * Waits until the window under root shows the message, while answers arrive. A Snackbar waits
     * for the one before it to slide away, so while one shows the looper's clock moves on in small
     * steps. A Toast counts too (a message for a view in no window).
     */
    protected static void awaitMessage(View root, String text) {
        long end = System.currentTimeMillis() + 15000;
        while (!shows(root, text) && !text.equals(ShadowToast.getTextOfLatestToast())) {
            if (System.currentTimeMillis() > end) {
                fail("No message: " + text);
            }
            if (root.findViewById(com.google.android.material.R.id.snackbar_text) != null) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            } else {
                shadowOf(Looper.getMainLooper()).idle();
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static void awaitMessage(Activity activity, String text) {
        awaitMessage(activity.getWindow().getDecorView(), text);
    }

    /**
     * Emits the key-value pairs over the app's socket as its ride screens do, and returns the
     * server's acknowledgement, which must say status true.
     */
    protected static JSONObject emit(SocketEmitType type, String... keyValues) {
        AtomicReference<Object> ack = new AtomicReference<>();
        try {
            JSONObject data = new JSONObject();
            for (int i = 0; i < keyValues.length; i += 2) {
                data.put(keyValues[i], keyValues[i + 1]);
            }
            ((AppClass) app()).setEmitData(type, data, (t, o) -> ack.set(o));
            await(type.NAME, () -> ack.get() != null);
            JSONObject answer = new JSONObject(ack.get().toString());
            assertTrue(type.NAME + ": " + answer, answer.optBoolean("status"));
            return answer;
        } catch (JSONException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets answers already on their way arrive for a while. */
    protected static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The server's answer to a personal sign-in through the app's ApiTask: the User, or the refusal's message. */
    protected static Object signInAnswer(String email, String password) {
        AtomicReference<Object> answer = new AtomicReference<>();
        ((AppClass) app()).getApiTask().signin(email, password, "0", new ApiCallback<>(app(), 1,
                new OnApiCallListerner() {
                    @Override
                    public void onSuccess(int requestCode, int statusCode, Object response) {
                        answer.set(response);
                    }

                    @Override
                    public void onError(int requestCode, int statusCode, String message) {
                        answer.set(message);
                    }
                }));
        await("sign-in", () -> answer.get() != null);
        return answer.get();
    }

    /**
     * A verified driver that signed in through the app's own ApiTask, stored as LoginActivity
     * and OtpVerifyScreenActivity store a session (user, IsLogin). Returns the user id.
     */
    protected String signedInDriver(String email, String mobile, String driverType) {
        String id = backend.createDriver(email, PASSWORD, driverType, "44", mobile, "Dana", "Driver", "1");
        Object answer = signInAnswer(email, PASSWORD);
        if (!(answer instanceof User)) {
            fail("Sign-in refused: " + answer);
        }
        MyPref pref = new MyPref(app());
        pref.setUserData((User) answer);
        pref.setData(MyPref.Keys.IsLogin, true);
        return id;
    }
}
