package com.cyvimex.avalon.dashboard;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Waits on the signed-in app (AppHost.signIn()) while its background calls answer. */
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
}
