package com.cyvimex.avalon.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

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

import org.junit.Test;
import org.junit.runner.RunWith;

/** Jobs 7 and 3: wrong passwords count attempts; the fifth locks the login, and a new start stays locked. */
@RunWith(AppRunner.class)
public class LockoutTest {

    @Test
    public void fiveWrongPasswordsLockTheLogin() throws Exception {
        Application app = AppHost.start();
        LoginActivity login = AppHost.openLogin(app);
        SharedPreferencesHelper preferences = new SharedPreferencesHelper(app);
        ((EditText) login.findViewById(R.id.etUsername)).setText("schen");
        Intent locked = null;
        for (int attempt = 1; attempt <= 5; attempt++) {
            ((EditText) login.findViewById(R.id.etPassword)).setText("wrong" + attempt);
            login.findViewById(R.id.cLBtnLogin).performClick();
            long end = System.currentTimeMillis() + 10_000;
            while (preferences.getValueInt("ATTEMPTS") < attempt && System.currentTimeMillis() < end) {
                AppHost.idle(0);
                Thread.sleep(20);
            }
            assertEquals(attempt, preferences.getValueInt("ATTEMPTS"));
        }
        locked = AppHost.await(app, login, WrongAttemptActivity.class.getName(), false);
        assertNotNull(locked);
        assertEquals(1, preferences.getValueInt("ATTEMPT_COUNT"));
        assertEquals(WrongAttemptActivity.class.getName(),
                SplashRouteTest.routeFromSplash(app, new Intent(app, SplashActivity.class)));
    }
}
