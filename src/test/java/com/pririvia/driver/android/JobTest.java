package com.pririvia.driver.android;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.pririvia.driver.android.classes.AppClass;
import com.pririvia.driver.android.retrofit.ApiCallback;
import com.pririvia.driver.android.retrofit.OnApiCallListerner;
import com.pririvia.driver.android.retrofit.model.User;
import com.pririvia.driver.android.utils.MyPref;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
     * Runs what the test left queued (a ButterKnife click re-arms itself there) and drops the
     * socket and Firebase state, so that no later test meets them.
     */
    @After
    public void tearDownHost() {
        shadowOf(Looper.getMainLooper()).idle();
        ((AppClass) app()).removeSocketConnection();
        FirebaseInstanceId.clearInstancesForTest();
        FirebaseApp.clearInstancesForTest();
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
     * A verified driver that signed in through the app's own ApiTask, stored as LoginActivity
     * and OtpVerifyScreenActivity store a session (user, IsLogin). Returns the user id.
     */
    protected String signedInDriver(String email, String mobile, String driverType) {
        String id = backend.createDriver(email, PASSWORD, driverType, "44", mobile, "Dana", "Driver", "1");
        AtomicReference<Object> answer = new AtomicReference<>();
        ((AppClass) app()).getApiTask().signin(email, PASSWORD, "0", new ApiCallback<>(app(), 1,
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
        if (!(answer.get() instanceof User)) {
            fail("Sign-in refused: " + answer.get());
        }
        MyPref pref = new MyPref(app());
        pref.setUserData((User) answer.get());
        pref.setData(MyPref.Keys.IsLogin, true);
        return id;
    }
}
