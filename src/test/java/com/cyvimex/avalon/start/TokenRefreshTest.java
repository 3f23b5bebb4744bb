package com.cyvimex.avalon.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.cyvimex.avalon.AppHost;
import com.cyvimex.avalon.AppRunner;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper;
import com.cyvimex.avalon.dashboard.SignedIn;
import com.cyvimex.avalon.features.activities.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Job 6: back in the foreground within 15 minutes of the kiosk token's expiry, the app refreshes
 * both tokens at the stand-in and keeps the new ones (encrypted) in its preferences. A call that
 * meets an expired token is refreshed by ApiResponseInterceptor and retried.
 */
@RunWith(AppRunner.class)
public class TokenRefreshTest {

    /** Keeps the activities the app has started and not stopped. */
    private static final class StartedScreens implements Application.ActivityLifecycleCallbacks {
        private final List<Activity> started;

        StartedScreens(List<Activity> started) {
            this.started = started;
        }

        @Override
        public void onActivityStarted(Activity activity) {
            started.add(activity);
        }

        @Override
        public void onActivityStopped(Activity activity) {
            started.remove(activity);
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle state) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle state) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }

    @Test
    public void comingBackNearExpiryRefreshesBothTokens() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        List<Activity> screens = new ArrayList<>();
        app.registerActivityLifecycleCallbacks(new StartedScreens(screens));
        ActivityController<MainActivity> main = AppHost.signIn();
        SharedPreferencesHelper prefs = new SharedPreferencesHelper(app);
        String refresh = prefs.getValueString("KEY_REFRESH_TOKEN");
        String refreshKiosk = prefs.getValueString("KEY_REFRESH_TOKEN_KIOSK");
        String access = prefs.getValueString("KEY_ACCESS_TOKEN");
        String accessKiosk = prefs.getValueString("KEY_ACCESS_TOKEN_KIOSK");
        assertNotNull(refreshKiosk);

        // The app goes to the background (Robolectric left the splash and login screens started
        // under MainActivity; a device stops them too) and comes back 50 minutes into the
        // stand-in's hour. The app reads the wall clock, which a test can't move: the stored expiry
        // moves back instead.
        for (Activity screen : new ArrayList<>(screens)) {
            ((ActivityController<?>) ReflectionHelpers.getField(shadowOf(screen), "controller")).pause().stop();
        }
        AppHost.idle(1);
        long expiry = prefs.getValueLong("EXPIRED_IN_KIOSK") - TimeUnit.MINUTES.toMillis(50);
        prefs.save("EXPIRED_IN_KIOSK", expiry);
        main.start().resume();
        SignedIn.idleUntil(() -> !refresh.equals(prefs.getValueString("KEY_REFRESH_TOKEN"))
                && !refreshKiosk.equals(prefs.getValueString("KEY_REFRESH_TOKEN_KIOSK")));

        assertNotEquals(refresh, prefs.getValueString("KEY_REFRESH_TOKEN"));
        assertNotEquals(refreshKiosk, prefs.getValueString("KEY_REFRESH_TOKEN_KIOSK"));
        assertNotEquals(access, prefs.getValueString("KEY_ACCESS_TOKEN"));
        assertNotEquals(accessKiosk, prefs.getValueString("KEY_ACCESS_TOKEN_KIOSK"));
        assertTrue(prefs.getValueString("KEY_ACCESS_TOKEN_KIOSK").startsWith("Bearer "));
        assertTrue(prefs.getValueLong("EXPIRED_IN_KIOSK") > expiry);
        // On disk neither the names nor the tokens are in clear text.
        for (Map.Entry<String, ?> e : app.getSharedPreferences("kotlincodes", Context.MODE_PRIVATE).getAll().entrySet()) {
            assertNotEquals("KEY_ACCESS_TOKEN_KIOSK", e.getKey());
            assertNotEquals(prefs.getValueString("KEY_ACCESS_TOKEN_KIOSK"), e.getValue());
        }
    }

    @Test
    public void aCallWithAnExpiredTokenIsRefreshedAndRetried() throws Exception {
        MainActivity main = AppHost.signIn().get();
        Application app = ApplicationProvider.getApplicationContext();
        SharedPreferencesHelper prefs = new SharedPreferencesHelper(app);
        String refresh = prefs.getValueString("KEY_REFRESH_TOKEN");
        // An hour and more passes at the stand-in: its answer to the old token is 403 1-000-0001.
        AppHost.backend().passTime(Duration.ofMinutes(61));
        try {
            main.findViewById(R.id.nav_appointments).performClick();
            RecyclerView[] list = new RecyclerView[1];
            SignedIn.idleUntil(() -> (list[0] = main.findViewById(R.id.rvAppointments)) != null
                    && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() > 0);
            // ApiResponseInterceptor got new tokens and the schedule came with them (data.json: six today).
            assertEquals(6, list[0].getAdapter().getItemCount());
            assertNotEquals(refresh, prefs.getValueString("KEY_REFRESH_TOKEN"));
            assertNull(shadowOf(app).getNextStartedActivity());
        } finally {
            AppHost.backend().passTime(Duration.ofMinutes(-61));
        }
    }
}
