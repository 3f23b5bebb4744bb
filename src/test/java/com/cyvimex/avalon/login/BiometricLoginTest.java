package com.cyvimex.avalon.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import com.cyvimex.avalon.AppHost;
import com.cyvimex.avalon.AppRunner;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper;
import com.cyvimex.avalon.features.activities.login.EnableAuthFragment;
import com.cyvimex.avalon.features.activities.login.LoginActivity;
import com.cyvimex.avalon.features.activities.login.LoginFragment;
import com.cyvimex.avalon.features.activities.login.LoginPersistentFragment;
import com.cyvimex.avalon.features.activities.main.MainActivity;
import com.cyvimex.avalon.inbox.Ui;

import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowBiometricPrompt;

/**
 * Robolectric's biometric and keyguard shadows stand in for the device. The first
 * login offers biometrics, or the device PIN where there is no fingerprint hardware (EnableAuthFragment),
 * which turns it on in Room; the stored user then signs in with the fingerprint or the PIN alone, through
 * the sign-in token chain. A cancelled PIN leaves it off. Skip is remembered; the drawer's nav_face_id
 * opens the same setup.
 */
@RunWith(AppRunner.class)
public class BiometricLoginTest {

    private static boolean quickLoginOn(Application app) {
        return Boolean.TRUE.equals(LoginSteps.storedUser(app, "schen").isBiometricEnable());
    }

    /** First login on a fresh device: the setup screen shows; taps its Enable. */
    private static LoginActivity firstLoginTappingEnable(Application app) throws Exception {
        LoginSteps.freshDevice(app);
        LoginActivity login = AppHost.openLogin(app);
        LoginSteps.logIn(login, "schen", "Riverside#2024");
        EnableAuthFragment setUp = LoginSteps.await(login, EnableAuthFragment.class);
        LoginSteps.tap(setUp.getView(), R.id.btnEnable);
        return login;
    }

    /** First login on a fresh device: the setup screen, Enable; returns the MainActivity the app opens. */
    private static MainActivity firstLoginEnabling(Application app, Consumer<Activity> confirm) throws Exception {
        LoginActivity login = firstLoginTappingEnable(app);
        confirm.accept(login);
        Intent main = AppHost.await(app, login, MainActivity.class.getName(), false);
        assertNotNull(main);
        assertTrue(quickLoginOn(app));
        return Robolectric.buildActivity(MainActivity.class, main).setup().get();
    }

    /** After log-out: picks the stored user, taps the quick-login button, confirms; the main screen opens. */
    private static void quickLogin(Application app, MainActivity main, int button, Consumer<Activity> confirm) throws Exception {
        LoginActivity login = LoginSteps.logOut(app, main);
        RecyclerView users = LoginSteps.await(login, LoginPersistentFragment.class).getView().findViewById(R.id.rvPersistUsers);
        assertEquals("[Chen, Sarah]", Ui.rows(users, R.id.tvUsername).toString());
        users.getChildAt(0).performClick();
        View form = LoginSteps.await(login, LoginFragment.class).getView();
        assertTrue(form.findViewById(button).isShown());
        form.findViewById(button).performClick();
        Ui.idle();
        confirm.accept(login);
        assertNotNull(AppHost.await(app, login, MainActivity.class.getName(), false));
    }

    @Test
    public void fingerprintSetUpAtFirstLoginThenSignsIn() throws Exception {
        Application app = AppHost.start();
        LoginSteps.biometricDevice(app);
        Consumer<Activity> fingerprint = host -> ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        quickLogin(app, firstLoginEnabling(app, fingerprint), R.id.llBiometric, fingerprint);
    }

    @Test
    public void pinSetUpAtFirstLoginThenSignsIn() throws Exception {
        Application app = AppHost.start();
        LoginSteps.pinDevice(app);
        Consumer<Activity> pin = host -> LoginSteps.confirmDeviceCredential(host, Activity.RESULT_OK);
        quickLogin(app, firstLoginEnabling(app, pin), R.id.llPin, pin);
    }

    @Test
    public void cancelledPinLeavesQuickLoginOffOnTheSetUpScreen() throws Exception {
        Application app = AppHost.start();
        LoginSteps.pinDevice(app);
        LoginActivity login = firstLoginTappingEnable(app);
        LoginSteps.confirmDeviceCredential(login, Activity.RESULT_CANCELED);
        assertFalse(login.isFinishing());
        assertNotNull(LoginSteps.fragment(login, EnableAuthFragment.class));
        assertFalse(quickLoginOn(app));
    }

    @Test
    public void skipIsRememberedAndTheDrawerSetsUpBiometrics() throws Exception {
        Application app = AppHost.start();
        LoginSteps.biometricDevice(app);
        LoginSteps.freshDevice(app);
        MainActivity main = AppHost.signIn().get();
        assertTrue(new SharedPreferencesHelper(app).getValueBoolien("IS_SKIPPED", false));
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_face_id, 0);
        EnableAuthFragment setUp = LoginSteps.await(main, EnableAuthFragment.class);
        assertEquals(View.INVISIBLE, setUp.getView().findViewById(R.id.tvSkip).getVisibility());
        LoginSteps.tap(setUp.getView(), R.id.btnEnable);
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        Ui.await("biometrics on in Room", () -> quickLoginOn(app));
    }
}
