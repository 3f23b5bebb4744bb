package com.cyvimex.avalon.start;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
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

import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Job 6: back in the foreground within 15 minutes of the kiosk token's expiry, the app refreshes
 * both tokens at the stand-in and keeps the new ones (encrypted) in its preferences.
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
}
