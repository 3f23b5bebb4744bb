package com.cyvimex.avalon.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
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

import java.time.Duration;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Back in the foreground within 15 minutes of the kiosk token's expiry, the app refreshes
 * both tokens at the stand-in and keeps the new ones (encrypted) in its preferences. A call that
 * meets an expired token is refreshed by ApiResponseInterceptor and retried.
 */
@RunWith(AppRunner.class)
public class TokenRefreshTest {

    @Test
    public void comingBackNearExpiryRefreshesBothTokens() throws Exception {
        ActivityController<MainActivity> main = AppHost.signIn();
        Application app = ApplicationProvider.getApplicationContext();
        SharedPreferencesHelper prefs = new SharedPreferencesHelper(app);
        String refresh = prefs.getValueString("KEY_REFRESH_TOKEN");
        String refreshKiosk = prefs.getValueString("KEY_REFRESH_TOKEN_KIOSK");
        String access = prefs.getValueString("KEY_ACCESS_TOKEN");
        String accessKiosk = prefs.getValueString("KEY_ACCESS_TOKEN_KIOSK");
        assertNotNull(refreshKiosk);

        // The app goes to the background and comes back 50 minutes into the stand-in's hour. The
        // process lifecycle is moved by hand: Robolectric keeps ProcessLifecycleOwner across tests
        // and never stops the screens under MainActivity, so its count of started screens never
        // falls to 0. The app reads the wall clock, which a test can't move: the stored expiry
        // moves back instead.
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        main.pause().stop();
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        AppHost.idle(1);
        long expiry = prefs.getValueLong("EXPIRED_IN_KIOSK") - TimeUnit.MINUTES.toMillis(50);
        prefs.save("EXPIRED_IN_KIOSK", expiry);
        main.start();
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        main.resume();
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
        String refresh = prefs.getValueString("KEY_REFRESH_TOKEN_KIOSK");
        // The dashboard's loads answer first (two calls meeting the old token at once would both
        // refresh with one refresh token, and the second would be refused).
        android.widget.TextView labs = main.findViewById(R.id.labCount);
        SignedIn.idleUntil(() -> labs.getText().toString().matches("\\d+"));
        long end = System.currentTimeMillis() + 2000;
        SignedIn.idleUntil(() -> System.currentTimeMillis() > end);
        // An hour and more passes at the stand-in: its answer to the old token is 403 1-000-0001.
        AppHost.backend().passTime(Duration.ofMinutes(61));
        try {
            main.findViewById(R.id.nav_appointments).performClick();
            RecyclerView[] list = new RecyclerView[1];
            SignedIn.idleUntil(() -> (list[0] = main.findViewById(R.id.rvAppointments)) != null
                    && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() > 0);
            // ApiResponseInterceptor got new tokens and the schedule came with them (data.json: six today).
            assertEquals(6, list[0].getAdapter().getItemCount());
            assertNotEquals(refresh, prefs.getValueString("KEY_REFRESH_TOKEN_KIOSK"));
        } finally {
            AppHost.backend().passTime(Duration.ofMinutes(-61));
        }
    }
}
