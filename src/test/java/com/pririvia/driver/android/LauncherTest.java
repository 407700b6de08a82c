/*
 * Checks where the launcher sends a driver and the onboarding pages that follow it. Each test
 * builds SplashActivity and takes the first screen it starts; the login flag in MyPref decides
 * that screen. The logged-out test goes on into StartupActivity and checks both of its ways to
 * reach LoginActivity.
 */
package com.pririvia.driver.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.pririvia.driver.android.activity.HomeActivity;
import com.pririvia.driver.android.activity.LoginActivity;
import com.pririvia.driver.android.activity.SplashActivity;
import com.pririvia.driver.android.activity.StartupActivity;
import com.pririvia.driver.android.utils.MyPref;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J1: the launcher routes by login state; onboarding has three pages and Skip/Start open sign-in. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    /** Runs what the clicks left queued: ButterKnife re-arms its clicks there, for the tests after this one. */
    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds and sets up a SplashActivity and returns the intent it started, printing the target's
     * short class name to the test output.
     */
    private Intent launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // getNextStartedActivity removes the intent from the shadow's queue; if the splash started
        // nothing it returns null, and the println below fails with a NullPointerException.
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("Launcher reached: " + next.getComponent().getShortClassName());
        return next;
    }

    @Test
    public void loggedOutDriverGoesThroughOnboardingToLogin() {
        Intent next = launch();
        assertEquals(StartupActivity.class.getName(), next.getComponent().getClassName());

        // Builds StartupActivity from the splash's own intent, so it gets the same extras the
        // launcher passed.
        StartupActivity startup = Robolectric.buildActivity(StartupActivity.class, next).setup().get();
        ViewPager pager = startup.findViewById(R.id.view_startupactivty);
        assertEquals(3, pager.getAdapter().getCount());
        startup.findViewById(R.id.txt_startupactivty_skip).performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(startup).getNextStartedActivity().getComponent().getClassName());

        // A second, fresh StartupActivity is used because the first one has already started
        // LoginActivity through Skip; this one opens on its first page.
        startup = Robolectric.buildActivity(StartupActivity.class).setup().get();
        pager = startup.findViewById(R.id.view_startupactivty);
        // Index 2 is the last of the three pages, where Start shows and Skip is hidden.
        pager.setCurrentItem(2);
        View start = startup.findViewById(R.id.btn_startupactivty_start);
        assertEquals(View.VISIBLE, start.getVisibility());
        assertEquals(View.GONE, startup.findViewById(R.id.txt_startupactivty_skip).getVisibility());
        start.performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(startup).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loggedInDriverGoesHome() {
        // Storing IsLogin as true before launch() is what sends the splash to HomeActivity rather
        // than onboarding.
        new MyPref(RuntimeEnvironment.getApplication()).setData(MyPref.Keys.IsLogin, true);
        assertEquals(HomeActivity.class.getName(), launch().getComponent().getClassName());
    }
}
