/*
 * Covers the login lockout kept in shared preferences. ATTEMPTS counts refused passwords; after
 * the fifth, the app starts WrongAttemptActivity with ATTEMPT_COUNT at 1, and SplashActivity's
 * routing also sends a new start to the lockout. The second test seeds ATTEMPT_COUNT and a
 * TIME_STAMP already past the lockout. It then stops and restarts WrongAttemptActivity before its
 * first check, and expects it to hand off to LoginActivity after all.
 */
package com.cyvimex.avalon.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.cyvimex.avalon.AppHost;
import com.cyvimex.avalon.AppRunner;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper;
import com.cyvimex.avalon.features.activities.login.LoginActivity;
import com.cyvimex.avalon.features.activities.main.SplashActivity;
import com.cyvimex.avalon.features.activities.main.WrongAttemptActivity;
import com.cyvimex.avalon.start.SplashRouteTest;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Wrong passwords count attempts; the fifth locks the login, and a new start stays locked. */
@RunWith(AppRunner.class)
public class LockoutTest {

    @Test
    public void fiveWrongPasswordsLockTheLogin() throws Exception {
        Application app = AppHost.start();
        LoginActivity login = AppHost.openLogin(app);
        SharedPreferencesHelper preferences = new SharedPreferencesHelper(app);
        ((EditText) login.findViewById(R.id.etUsername)).setText("schen");
        Intent locked = null;
        // Each round waits for ATTEMPTS to reach the round's number before the next click, so no
        // two logins overlap.
        for (int attempt = 1; attempt <= 5; attempt++) {
            ((EditText) login.findViewById(R.id.etPassword)).setText("wrong" + attempt);
            login.findViewById(R.id.cLBtnLogin).performClick();
            // The loop gives each attempt up to ten seconds. It runs pending main-thread work and
            // sleeps 20 ms between checks so the backend reply can arrive; on timeout the
            // assertEquals shows the count reached.
            long end = System.currentTimeMillis() + 10_000;
            while (preferences.getValueInt("ATTEMPTS") < attempt && System.currentTimeMillis() < end) {
                AppHost.idle(0);
                Thread.sleep(20);
            }
            assertEquals(attempt, preferences.getValueInt("ATTEMPTS"));
        }
        // Only the fifth refusal should start the lockout screen.
        locked = AppHost.await(app, login, WrongAttemptActivity.class.getName(), false);
        assertNotNull(locked);
        assertEquals(1, preferences.getValueInt("ATTEMPT_COUNT"));
        // A fresh splash start with a plain intent also routes to the lockout, so restarting the
        // app does not escape it.
        assertEquals(WrongAttemptActivity.class.getName(),
                SplashRouteTest.routeFromSplash(app, new Intent(app, SplashActivity.class)));
    }

    @Test
    public void aLockoutLeftAndReopenedStillEnds() throws Exception {
        Application app = AppHost.start();
        SharedPreferencesHelper preferences = new SharedPreferencesHelper(app);
        preferences.save("ATTEMPT_COUNT", 1);
        // The stamp is now minus 61,000 ms, 61 seconds ago, so the lockout minute has already
        // passed when the activity resumes.
        preferences.save("TIME_STAMP", String.valueOf(System.currentTimeMillis() - 61_000));
        ActivityController<WrongAttemptActivity> lockout = Robolectric.buildActivity(WrongAttemptActivity.class).setup();
        lockout.pause().stop(); // the user goes home before the first check ...
        lockout.restart().resume(); // ... and comes back after the minute
        AppHost.idle(4);
        Intent next = shadowOf(app).getNextStartedActivity();
        // If the restart skipped the check, no activity starts and this message explains the
        // failure.
        assertNotNull("the lockout screen never ended", next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
