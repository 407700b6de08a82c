package com.pririvia.driver.android;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonParser;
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
import java.util.function.Consumer;

import stub.Backend;
import stub.Booking;

/**
 * Base of the job tests: the backend stand-in runs on this machine (started once, emptied before
 * each test) and the app's address settings point at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {
    protected static final String PASSWORD = "secret1";

    protected Backend backend;
    /** The ride under test, which rideField and awaitStatus read. */
    protected String rideId;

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

    /**
     * Makes a call of the app's ApiTask with the listener handed to call, and waits for the
     * server's answer: the response, or the refusal's message.
     */
    protected static Object answer(String what, Consumer<OnApiCallListerner> call) {
        AtomicReference<Object> answer = new AtomicReference<>();
        call.accept(new OnApiCallListerner() {
            @Override
            public void onSuccess(int requestCode, int statusCode, Object response) {
                answer.set(response);
            }

            @Override
            public void onError(int requestCode, int statusCode, String message) {
                answer.set(message);
            }
        });
        await(what, () -> answer.get() != null);
        return answer.get();
    }

    /** The server's answer to a personal sign-in through the app's ApiTask: the User, or the refusal's message. */
    protected static Object signInAnswer(String email, String password) {
        return answer("sign-in", listener -> ((AppClass) app()).getApiTask().signin(email, password, "0",
                new ApiCallback<>(app(), 1, listener)));
    }

    /** The text of the activity's text view. */
    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Types the code into the four boxes of a code screen; a short code leaves the last boxes empty. */
    protected static void typeCode(Activity otp, String code) {
        int[] boxes = {R.id.edit_otpverificationacticty_one, R.id.edit_otpverificationacticty_two,
                R.id.edit_otpverificationacticty_three, R.id.edit_otpverificationacticty_four};
        for (int i = 0; i < 4; i++) {
            ((EditText) otp.findViewById(boxes[i])).setText(i < code.length() ? code.substring(i, i + 1) : "");
        }
    }

    /** The field of the ride under test as the backend holds it. */
    protected String rideField(String name) {
        return new JsonParser().parse(backend.rideJson(rideId)).getAsJsonObject().get(name).getAsString();
    }

    protected void awaitStatus(String status) {
        await("ride status " + status, () -> status.equals(backend.rideStatus(rideId)));
    }

    /**
     * A booking of a new rider (Rita Rider, +44 riderMobile) from Market Square to City Airport,
     * near the driver, whom it puts online at 51.5, -0.12.
     */
    protected Booking bookingNear(String driverId, String riderMobile) {
        backend.setDriverOnline(driverId, true);
        backend.setDriverLocation(driverId, 51.5000, -0.1200);
        return backend.booking(backend.createRider("Rita", "Rider", "44", riderMobile))
                .pickup("Market Square", 51.5030, -0.1190).drop("City Airport", 51.5050, -0.0550);
    }

    /**
     * Accepts the ride and drives it to its end over the app's own socket, with the stages the
     * ride screen emits (the rider's code from the SMS outbox); returns end_ride's answer.
     */
    protected JSONObject driveToEnd(String rideId, String riderMobile) {
        emit(SocketEmitType.accept_ride_request, "ride_id", rideId);
        emit(SocketEmitType.out_for_pickup, "ride_id", rideId);
        emit(SocketEmitType.reached_pickup_location, "ride_id", rideId);
        emit(SocketEmitType.verify_ride_otp, "ride_id", rideId, "otp", backend.lastSmsCode("44", riderMobile));
        emit(SocketEmitType.start_ride, "ride_id", rideId);
        emit(SocketEmitType.reached_destination, "ride_id", rideId);
        return emit(SocketEmitType.end_ride, "ride_id", rideId, "ride_distance", "5200", "ride_duration", "14");
    }

    /** A cash ride booked near the driver for now and driven to its end; returns its id. */
    protected String endedRide(String driverId, String riderMobile) {
        String id = bookingNear(driverId, riderMobile).rideNow();
        driveToEnd(id, riderMobile);
        return id;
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
