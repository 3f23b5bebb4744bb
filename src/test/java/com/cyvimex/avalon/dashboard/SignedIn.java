package com.cyvimex.avalon.dashboard;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.cyvimex.avalon.AppHost;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.features.activities.login.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import com.cyvimex.avalon.features.activities.main.MainActivity;

import java.util.function.BooleanSupplier;

/** Until AppHost.signIn() lands: the real login screen, typed and clicked, to the activity it starts. */
public final class SignedIn {
    private SignedIn() {
    }

    /** Idles the main looper while the app's background calls finish, until done or 10 s. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
    }

    /** Signs in as schen through LoginActivity and returns the MainActivity it starts, set up. */
    public static ActivityController<MainActivity> signIn() throws Exception {
        Intent main = intentAfterSignIn("schen", "Riverside#2024");
        if (main == null || !MainActivity.class.getName().equals(main.getComponent().getClassName())) {
            throw new AssertionError("sign-in did not open MainActivity: " + main);
        }
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, main).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static Intent intentAfterSignIn(String user, String password) throws Exception {
        Application app = AppHost.start();
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) login.findViewById(R.id.etUsername)).setText(user);
        ((EditText) login.findViewById(R.id.etPassword)).setText(password);
        login.findViewById(R.id.cLBtnLogin).performClick();
        Intent[] next = new Intent[1];
        idleUntil(() -> {
            android.view.View skip = login.findViewById(R.id.tvSkip);
            if (skip != null && skip.isShown()) {
                skip.performClick(); // first sign-in: the biometrics offer (EnableAuthFragment), skipped
            }
            return (next[0] = shadowOf(app).getNextStartedActivity()) != null;
        });
        return next[0];
    }
}
