package com.cyvimex.avalon.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.navigation.NavigationView;

import com.cyvimex.avalon.AppHost;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.dao.LoginDao;
import com.cyvimex.avalon.core.dao.TheAvalonDatabase;
import com.cyvimex.avalon.core.models.login.authUser.UserProfileModel;
import com.cyvimex.avalon.features.activities.login.LoginActivity;
import com.cyvimex.avalon.features.activities.main.MainActivity;
import com.cyvimex.avalon.inbox.Ui;

import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;

/** Steps the login-area tests share: fragments by class, typing as a user does, the biometric device. */
final class LoginSteps {
    private LoginSteps() {
    }

    /** The showing fragment of this class, searched through the activity's and every child manager. */
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        return find(activity.getSupportFragmentManager(), type);
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return type.cast(fragment);
            }
            T inner = find(fragment.getChildFragmentManager(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** Waits for the fragment of this class to show and returns it. */
    static <T extends Fragment> T await(FragmentActivity activity, Class<T> type) throws InterruptedException {
        Ui.await(type.getSimpleName(), () -> fragment(activity, type) != null);
        return fragment(activity, type);
    }

    /** Focuses the field, then types (the app's watchers attach on focus). */
    static void type(View root, int id, String text) {
        EditText field = root.findViewById(id);
        field.requestFocus();
        field.setText(text);
        Ui.idle();
    }

    /** Taps an AvalonPrimaryButton. */
    static void tap(View root, int id) {
        root.findViewById(id).findViewById(R.id.avalonPrimaryButton).performClick();
        Ui.idle();
    }

    /**
     * A device nobody has signed in on: no stored users (the app's Room database is a static
     * singleton, so users stored by earlier tests in this JVM are still there).
     */
    static void freshDevice(Application app) {
        LoginDao dao = TheAvalonDatabase.getDatabaseInstance(app).loginDao();
        for (UserProfileModel user : dao.getAllUserProfileModel()) {
            dao.deleteUserProfile(user);
        }
    }

    /** The stored user with this user name (null if none). */
    static UserProfileModel storedUser(Application app, String userName) {
        for (UserProfileModel user : TheAvalonDatabase.getDatabaseInstance(app).loginDao().getAllUserProfileModel()) {
            if (userName.equals(user.getUserName())) {
                return user;
            }
        }
        return null;
    }

    /** Types the user name and password into the login form and taps its login button. */
    static void logIn(LoginActivity login, String user, String password) {
        ((EditText) login.findViewById(R.id.etUsername)).setText(user);
        ((EditText) login.findViewById(R.id.etPassword)).setText(password);
        login.findViewById(R.id.cLBtnLogin).performClick();
    }

    /**
     * The device's PIN screen answers with this result code to the confirm-credential request
     * (KeyguardManager.createConfirmDeviceCredentialIntent) the host's fragment started for a result.
     * The result goes back through the host activity with the request code it started the intent
     * with; the activity hands it to the fragment that asked.
     */
    static void confirmDeviceCredential(android.app.Activity host, int resultCode) {
        org.robolectric.shadows.ShadowActivity.IntentForResult asked;
        while ((asked = shadowOf(host).getNextStartedActivityForResult()) != null) {
            if (android.app.KeyguardManager.ACTION_CONFIRM_DEVICE_CREDENTIAL.equals(asked.intent.getAction())) {
                shadowOf(host).receiveResult(asked.intent, resultCode, null);
                Ui.idle();
                return;
            }
        }
        throw new AssertionError("no confirm-credential request");
    }

    /** The device has no biometric hardware and a secure lock screen (a PIN). */
    static void pinDevice(Application app) {
        ((ShadowBiometricManager) Shadow.extract(app.getSystemService(android.hardware.biometrics.BiometricManager.class))).setCanAuthenticate(false);
        shadowOf(app.getSystemService(android.app.KeyguardManager.class)).setIsKeyguardSecure(true);
        shadowOf(app.getSystemService(android.app.KeyguardManager.class)).setIsDeviceSecure(true);
        shadowOf(app.getSystemService(android.app.KeyguardManager.class)).setIsDeviceSecure(0, true);
    }

    /** The device has a fingerprint enrolled and a secure lock screen. */
    static void biometricDevice(Application app) {
        pinDevice(app);
        ((ShadowBiometricManager) Shadow.extract(app.getSystemService(android.hardware.biometrics.BiometricManager.class))).setCanAuthenticate(true);
    }

    /** Signs in (AppHost.signIn), logs out from the drawer and returns the LoginActivity that opens. */
    static LoginActivity signInAndOut(Application app) throws Exception {
        return logOut(app, AppHost.signIn().get());
    }

    /** Logs out from the drawer and returns the LoginActivity that opens. */
    static LoginActivity logOut(Application app, MainActivity main) throws Exception {
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_menu_logout, 0);
        Intent login = AppHost.await(app, main, LoginActivity.class.getName(), false);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        AppHost.idle(1);
        return activity;
    }
}
