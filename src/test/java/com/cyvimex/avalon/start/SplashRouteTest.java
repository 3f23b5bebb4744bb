/*
 * Drives SplashActivity and reports where it goes next. nextFromSplash is also used by the other
 * start tests as their way to reach the login screen or to read the splash's route. A plain launch
 * must reach LoginActivity. An intent carrying push extras, with the shared DashboardSingleton
 * marked logged in, must reach MainActivity and leave the task id in the singleton's notification
 * payload.
 */
package com.cyvimex.avalon.start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.cyvimex.avalon.AppHost;
import com.cyvimex.avalon.AppRunner;
import com.cyvimex.avalon.core.singleton.DashboardSingleton;
import com.cyvimex.avalon.features.activities.login.LoginActivity;
import com.cyvimex.avalon.features.activities.main.MainActivity;
import com.cyvimex.avalon.features.activities.main.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.time.Duration;

/** The splash routes to login, or to the main screen for a logged-in push. */
@RunWith(AppRunner.class)
public class SplashRouteTest {

    /**
     * Throws if the splash started nothing, because the started intent is then null.
     */
    public static String routeFromSplash(Application app, Intent intent) {
        return nextFromSplash(app, intent).getComponent().getClassName();
    }

    /** Launches SplashActivity with the intent, waits out the splash and returns the intent it starts. */
    public static Intent nextFromSplash(Application app, Intent intent) {
        // setup takes the activity through create, start and resume, which is where the splash
        // schedules its move.
        Robolectric.buildActivity(SplashActivity.class, intent).setup();
        // Advances the paused main looper by 3.6 seconds, so delayed posts due within that time
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3600));
        // Takes the oldest started intent off the queue, so a second call does not return it
        // again.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void aPlainLaunchOpensLogin() throws Exception {
        Application app = AppHost.start();
        assertEquals(LoginActivity.class.getName(), routeFromSplash(app, new Intent(app, SplashActivity.class)));
    }

    @Test
    public void aPushForALoggedInUserOpensTheMainScreen() throws Exception {
        Application app = AppHost.start();
        // The singleton is process-wide state, so the test sets it here and resets it at the end.
        DashboardSingleton.INSTANCE.setLoggedInUser(true);
        // The TaskId and Module extras make the launch read as a push.
        Intent push = new Intent(app, SplashActivity.class).putExtra("TaskId", "77").putExtra("Module", "Tasks");
        assertEquals(MainActivity.class.getName(), routeFromSplash(app, push));
        assertEquals("77", DashboardSingleton.INSTANCE.getNotificationPayload().getTaskId());
        // Reset so later tests start logged out.
        DashboardSingleton.INSTANCE.setLoggedInUser(false);
    }
}
