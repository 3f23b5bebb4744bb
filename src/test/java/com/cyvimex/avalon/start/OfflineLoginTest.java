/*
 * Signs in with a known user while the device reports no active network, and checks that the login
 * stops early. The error text appears, the stored ATTEMPTS count stays 0, and no next screen is
 * started.
 */
package com.cyvimex.avalon.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.widget.EditText;

import com.cyvimex.avalon.AppHost;
import com.cyvimex.avalon.AppRunner;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper;
import com.cyvimex.avalon.dashboard.SignedIn;
import com.cyvimex.avalon.features.activities.login.LoginActivity;
import com.cyvimex.avalon.medications.ChartSteps;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Rule under the login gate: offline, NetworkConnectionInterceptor stops the
 * login's calls before the network; the screen says so and no wrong attempt is counted.
 */
@RunWith(AppRunner.class)
public class OfflineLoginTest {

    @Test
    public void anOfflineLoginCountsNoWrongAttempt() throws Exception {
        Application app = AppHost.start();
        LoginActivity login = AppHost.openLogin(app);
        // A null active network makes connectivity checks report offline before the login button
        // is pressed.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        ((EditText) login.findViewById(R.id.etUsername)).setText("schen");
        ((EditText) login.findViewById(R.id.etPassword)).setText("Riverside#2024");
        login.findViewById(R.id.cLBtnLogin).performClick();
        // The message arrives asynchronously, so the test idles until it shows.
        SignedIn.idleUntil(() -> ChartSteps.texts(login).contains("Something went wrong..!"));
        assertTrue(ChartSteps.texts(login).contains("Something went wrong..!"));
        // A counted wrong attempt would raise this stored value above 0.
        assertEquals(0, new SharedPreferencesHelper(app).getValueInt("ATTEMPTS"));
        // The login went no further.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
