/*
 * Sets Build.TAGS to include test-keys so the app's root check fires. The first test routes
 * through the splash and expects RootedActivity, whose dialog's button sends the user home and
 * finishes the screen. The second test changes the tags only while the login screen is paused, so
 * the check on resume opens RootedActivity. Build.TAGS is a static shared across tests, so it is
 * captured at construction and restored after each one.
 */
package com.cyvimex.avalon.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Build;

import com.cyvimex.avalon.AppHost;
import com.cyvimex.avalon.AppRunner;
import com.cyvimex.avalon.features.activities.login.LoginActivity;
import com.cyvimex.avalon.features.activities.main.RootedActivity;
import com.cyvimex.avalon.features.activities.main.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

/** On a rooted device (a build signed with test keys, as RootUtil reads Build.TAGS) the app stops at RootedActivity. */
@RunWith(AppRunner.class)
public class RootedDeviceTest {
    /**
     * Read when the test instance is built, before either test changes it.
     */
    private final String tags = Build.TAGS;

    @After
    public void restoreTags() {
        // Without this, later tests in the same process would still see a rooted device.
        ReflectionHelpers.setStaticField(Build.class, "TAGS", tags);
    }

    @Test
    public void aRootedDeviceStopsAtTheSplash() throws Exception {
        Application app = AppHost.start();
        // Set after start and before the splash runs, so the splash's check sees the change.
        ReflectionHelpers.setStaticField(Build.class, "TAGS", "dev,test-keys");
        Intent next = SplashRouteTest.nextFromSplash(app, new Intent(app, SplashActivity.class));
        assertEquals(RootedActivity.class.getName(), next.getComponent().getClassName());
        // The splash's one start has already been taken from the queue, so null here means it
        // started nothing else.
        assertNull(shadowOf(app).getNextStartedActivity());

        RootedActivity rooted = Robolectric.buildActivity(RootedActivity.class, next).setup().get();
        // The dialog is shown by RootedActivity during setup, so it is the most recent one.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Security Threat", shadowOf(dialog).getTitle().toString());
        // OK leaves for the home screen and closes the app's screen.
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        // Runs the work posted by the click before the started intent and finishing state are
        // checked.
        AppHost.idle(0);
        assertTrue(shadowOf(app).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertTrue(rooted.isFinishing());
    }

    @Test
    public void aScreenResumedOnARootedDeviceOpensRootedActivity() throws Exception {
        Application app = AppHost.start();
        Intent next = SplashRouteTest.nextFromSplash(app, new Intent(app, SplashActivity.class));
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class, next).setup();
        AppHost.idle(1);
        // Drops the starts made during login setup, so only the start triggered on resume is
        // examined.
        shadowOf(app).clearNextStartedActivities();
        login.pause();
        // Changed while paused, so the screen only sees a rooted device when it resumes.
        ReflectionHelpers.setStaticField(Build.class, "TAGS", "dev,test-keys");
        login.resume();
        assertEquals(RootedActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
