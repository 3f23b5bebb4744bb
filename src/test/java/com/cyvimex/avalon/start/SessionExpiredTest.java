/*
 * Signs in, makes the backend end the user's sessions, then opens the appointments tab so the app
 * makes a call with the dead token. It waits for SessionExpiredActivity to be started and builds
 * that screen from the captured intent. It then checks the message and presses its button, which
 * must start LoginActivity flagged as a logout flow.
 */
package com.cyvimex.avalon.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.cyvimex.avalon.AppHost;
import com.cyvimex.avalon.AppRunner;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.features.activities.login.LoginActivity;
import com.cyvimex.avalon.features.activities.main.MainActivity;
import com.cyvimex.avalon.features.activities.main.SessionExpiredActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** A session the backend has ended opens SessionExpiredActivity; its button logs out to login. */
@RunWith(AppRunner.class)
public class SessionExpiredTest {

    @Test
    public void anEndedSessionOpensSessionExpiredAndItsButtonLogsOut() throws Exception {
        MainActivity main = AppHost.signIn().get();
        Application app = ApplicationProvider.getApplicationContext();
        // The practice signs schen out: the stand-in forgets her tokens and answers 403 1-000-0003.
        assertTrue(AppHost.backend().endSessions("schen") > 0);
        // Any backend call would do; the appointments tab is simply one that makes a call.
        main.findViewById(R.id.nav_appointments).performClick();
        Intent expired = AppHost.await(app, main, SessionExpiredActivity.class.getName(), false);
        assertNotNull(expired);

        // The app does not create the started screen in this environment, so the test builds it
        // from the intent.
        SessionExpiredActivity screen = Robolectric.buildActivity(SessionExpiredActivity.class, expired).setup().get();
        assertEquals("Your session has expired. Please log in again.",
                ((android.widget.TextView) screen.findViewById(R.id.tvExp)).getText().toString());
        // btnLogin is an included layout; the clickable view is the avalonPrimaryButton inside it.
        screen.findViewById(R.id.btnLogin).findViewById(R.id.avalonPrimaryButton).performClick();
        Intent login = AppHost.await(app, screen, LoginActivity.class.getName(), false);
        assertNotNull(login);
        // The extra defaults to false, so true proves the button set it.
        assertEquals(true, login.getBooleanExtra("isLogoutFlow", false));
    }
}
