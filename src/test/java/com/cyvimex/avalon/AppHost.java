package com.cyvimex.avalon;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import androidx.test.core.app.ApplicationProvider;

import com.cyvimex.avalon.host.AndroidKeyStoreHost;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import com.cyvimex.avalon.features.activities.login.LoginActivity;
import com.cyvimex.avalon.features.activities.main.MainActivity;
import com.cyvimex.avalon.features.activities.main.SplashActivity;

import stubs.backend.BackendServer;
import stubs.backend.Certs;

/**
 * The host's part that Android would do and Robolectric doesn't: the backend stand-in on this
 * machine (HTTPS on 443, the port of the URLs the app names; the JVM's hosts file, set in the pom,
 * sends those hosts here), and its certificate trusted.
 */
public final class AppHost {
    private static BackendServer backend;
    /** The activities AppHost built; closeAll() ends them as the test ends. */
    private static final java.util.List<ActivityController<?>> built = new java.util.ArrayList<>();

    private AppHost() {
    }

    /**
     * Starts the stand-in once per JVM and returns it (kept in the system properties, which all
     * Robolectric sandboxes share; AppRunner loads stubs.backend outside the sandboxes).
     */
    public static BackendServer backend() throws Exception {
        synchronized (System.getProperties()) {
            backend = (BackendServer) System.getProperties().get(BackendServer.class.getName());
            if (backend == null) {
                Path dir = Paths.get("target", "stub-certs").toAbsolutePath();
                Certs certs = Certs.generate(dir);
                System.setProperty("stubs.backend.keystore", certs.keyStore.toString());
                System.setProperty("javax.net.ssl.trustStore", certs.trustStore.toString());
                System.setProperty("javax.net.ssl.trustStorePassword", Certs.PASSWORD);
                System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
                backend = BackendServer.start(0, 443);
                System.getProperties().put(BackendServer.class.getName(), backend);
            }
            return backend;
        }
    }

    /**
     * Ends the screens AppHost built, as the test that opened them ends (AppRunner calls it): a
     * process has none of an earlier test's screens (each test has its own Application), and
     * Robolectric never destroys them, so they would go on calling the stand-in, and a layout pass
     * one of them asked for would run in the next test's set-up, before its Application exists.
     */
    public static void closeAll() {
        for (ActivityController<?> old : built) {
            try {
                old.close();
            } catch (IllegalStateException e) {
                // Destroyed already (the app finished it): there is nothing left to end.
            }
        }
        built.clear();
    }

    /** The app as the manifest creates it (AppRunner creates its providers first). */
    public static Application start() throws Exception {
        backend();
        AndroidKeyStoreHost.install();
        Application app = ApplicationProvider.getApplicationContext();
        // A process has one Application: the foreground observers that earlier tests' Applications
        // left on the static ProcessLifecycleOwner would each post another "refresh" on a return to
        // the foreground (two refreshes with one refresh token: the second is refused).
        androidx.lifecycle.LifecycleRegistry process =
                (androidx.lifecycle.LifecycleRegistry) androidx.lifecycle.ProcessLifecycleOwner.get().getLifecycle();
        java.lang.reflect.Field observers = androidx.lifecycle.LifecycleRegistry.class.getDeclaredField("observerMap");
        observers.setAccessible(true);
        java.util.List<androidx.lifecycle.LifecycleObserver> stale = new java.util.ArrayList<>();
        for (Object entry : (Iterable<?>) observers.get(process)) {
            Object observer = ((java.util.Map.Entry<?, ?>) entry).getKey();
            if (observer.getClass().getEnclosingClass() != com.cyvimex.avalon.AndroidApplication.class) {
                continue;
            }
            java.lang.reflect.Field outer = observer.getClass().getDeclaredField("this$0");
            outer.setAccessible(true);
            if (outer.get(observer) != app) {
                stale.add((androidx.lifecycle.LifecycleObserver) observer);
            }
        }
        stale.forEach(process::removeObserver);
        // A device has an ANDROID_ID; Robolectric's starts without one.
        android.provider.Settings.Secure.putString(app.getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "5e7a1c2b9d3f4a60");
        // A new process has a new EventBus: screens that earlier tests left open (Robolectric never
        // destroys them) stop hearing this test's "refresh" and "logout" events.
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // A new process shows no snackbar: Material's static SnackbarManager would still hold an
        // earlier test's as current, and queue this test's behind it until its time ran out.
        java.lang.reflect.Field snackbars = Class.forName("com.google.android.material.snackbar.SnackbarManager")
                .getDeclaredField("snackbarManager");
        snackbars.setAccessible(true);
        snackbars.set(null, null);
        // A new process has no provider note in progress (the app keeps it in a static singleton,
        // which an earlier test may have left mid-way or not yet cleared after its save).
        com.cyvimex.avalon.core.singleton.ProviderNoteSingleton.INSTANCE.resetSingleton();
        // A fresh install stores no users (the login graph then starts on the form): the app's Room
        // database is a static singleton, so users stored by earlier tests in this JVM are removed.
        com.cyvimex.avalon.core.dao.LoginDao dao = com.cyvimex.avalon.core.dao.TheAvalonDatabase.getDatabaseInstance(app).loginDao();
        for (com.cyvimex.avalon.core.models.login.authUser.UserProfileModel user : dao.getAllUserProfileModel()) {
            dao.deleteUserProfile(user);
        }
        return app;
    }

    /** Signs in as schen (Riverside#2024), see {@link #signIn(String, String)}. */
    public static ActivityController<MainActivity> signIn() throws Exception {
        return signIn("schen", "Riverside#2024");
    }

    /**
     * From the start: launches SplashActivity, waits out the splash, opens the LoginActivity it
     * starts, types the user name and password into LoginFragment and taps its login button; picks
     * the first practice if the practice sheet opens and Skip if the first-login biometrics
     * screen (EnableAuthFragment) shows; then creates the MainActivity the login
     * starts and returns its controller (the MainActivity is set up and visible).
     */
    public static ActivityController<MainActivity> signIn(String user, String password) throws Exception {
        Application app = start();
        Activity login = openLogin(app);
        ((EditText) login.findViewById(R.id.etUsername)).setText(user);
        ((EditText) login.findViewById(R.id.etPassword)).setText(password);
        login.findViewById(R.id.cLBtnLogin).performClick();
        Intent main = await(app, login, MainActivity.class.getName(), true);
        if (main == null) {
            throw new AssertionError("sign-in did not open MainActivity");
        }
        ActivityController<MainActivity> controller = keep(Robolectric.buildActivity(MainActivity.class, main)).setup();
        cover(login);
        idle(1);
        return controller;
    }

    /** Launches SplashActivity and returns the LoginActivity it opens (set up), showing the login form. */
    public static LoginActivity openLogin(Application app) throws Exception {
        Intent splash = new Intent(app, SplashActivity.class);
        Activity splashScreen = keep(Robolectric.buildActivity(SplashActivity.class, splash)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3600));
        Intent next = shadowOf(app).getNextStartedActivity();
        if (next == null || !LoginActivity.class.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("splash did not open LoginActivity: " + next);
        }
        LoginActivity login = keep(Robolectric.buildActivity(LoginActivity.class, next)).setup().get();
        cover(splashScreen);
        idle(1);
        // With users stored from an earlier sign-in the login graph starts at their list: "Add User" opens the form.
        View addUser = login.findViewById(R.id.tvAddUser);
        if (addUser != null && addUser.isShown()) {
            addUser.performClick();
            idle(1);
        }
        return login;
    }

    /**
     * Runs the main looper while the app's background calls answer (up to 20 s), picking the first
     * practice if the practice sheet opens (and, if asked, tapping Skip on the first-login
     * biometrics screen), until an activity of the given class is started;
     * returns its intent, or null.
     */
    public static Intent await(Application app, Activity from, String activity, boolean skipEnableAuth) throws Exception {
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            idle(0);
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null && activity.equals(next.getComponent().getClassName())) {
                return next;
            }
            pickPractice(from);
            View skip = from.findViewById(R.id.tvSkip);
            if (skipEnableAuth && skip != null && skip.isShown()) {
                skip.performClick();
            }
            Thread.sleep(20);
        }
        return null;
    }

    /** Taps the first practice and Done if the practice sheet is showing. */
    private static void pickPractice(Activity from) {
        DialogFragment sheet = findSheet(((FragmentActivity) from).getSupportFragmentManager());
        if (sheet == null || sheet.getView() == null) {
            return;
        }
        RecyclerView list = sheet.getView().findViewById(R.id.rvPractices);
        if (list.getChildCount() == 0) {
            return;
        }
        list.getChildAt(0).performClick();
        idle(0);
        sheet.getView().findViewById(R.id.tvDone).performClick();
        idle(0);
    }

    private static DialogFragment findSheet(androidx.fragment.app.FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if ("UserPracticesBottomSheet".equals(fragment.getTag()) && fragment instanceof DialogFragment) {
                return (DialogFragment) fragment;
            }
            DialogFragment inner = findSheet(fragment.getChildFragmentManager());
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /**
     * What a device does with a screen once the one it started is shown: stops it, and ends it when it
     * finished itself. A screen left started would go on hearing the app's events (a second
     * subscriber refreshing with the same refresh token).
     */
    public static void cover(Activity activity) {
        for (java.util.Iterator<ActivityController<?>> it = built.iterator(); it.hasNext(); ) {
            ActivityController<?> c = it.next();
            if (c.get() == activity) {
                c.pause().stop();
                if (activity.isFinishing()) {
                    c.destroy();
                    it.remove();
                }
            }
        }
    }

    /** Keeps the controller so that closeAll() ends its activity; returns it. */
    public static <T extends Activity> ActivityController<T> keep(ActivityController<T> controller) {
        built.add(controller);
        return controller;
    }

    /** Runs what is due on the main looper, then lets it run the given seconds of its clock. */
    public static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idle();
        if (seconds > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        }
    }
}
