/*
 * Drives the biometric setting end to end. Each test starts the app host, makes the device report
 * an enrolled fingerprint and a secure lock screen, signs in, and reaches BiometricFragment
 * through the Menu tab's list. Tapping the enable button and then succeeding the pending
 * ShadowBiometricPrompt session stands for the user's fingerprint. The outcome is checked in three
 * places: the backend store's "agreements" collection, the dialog the fragment shows, and the
 * user's row in the Room database read through LoginSteps.storedUser. The second test sets the
 * stored flag off before it starts and again in finally, because that Room database is shared by
 * every test in the JVM.
 */
package com.cyvimex.avalon.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import com.cyvimex.avalon.AndroidApplication;
import com.cyvimex.avalon.AppHost;
import com.cyvimex.avalon.AppRunner;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.dao.LoginDao;
import com.cyvimex.avalon.core.dao.TheAvalonDatabase;
import com.cyvimex.avalon.core.models.login.authUser.UserProfileModel;
import com.cyvimex.avalon.features.activities.main.MainActivity;
import com.cyvimex.avalon.features.fragments.menu.fragments.BiometricFragment;
import com.cyvimex.avalon.features.fragments.menu.fragments.MenuFragment;
import com.cyvimex.avalon.inbox.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubs.backend.Store;

/**
 * On a device with a fingerprint the Menu's "Biometrics" entry opens BiometricFragment; Enable and
 * the fingerprint record the user's agreement at the hub (stand-in) and turn biometrics on in Room.
 */
@RunWith(AppRunner.class)
public class BiometricSettingTest {

    @Test
    public void enablingRecordsTheAgreementAndTurnsBiometricsOn() throws Exception {
        Application app = AppHost.start();
        LoginSteps.biometricDevice(app);
        Store store = AppHost.backend().store();
        // The count is taken before any tap, so the await below looks for a new record by growth
        // rather than by an absolute size that earlier tests may have changed.
        int agreements = store.list("agreements").size();
        MainActivity main = AppHost.signIn().get();
        BiometricFragment setting = openBiometrics(main);
        LoginSteps.tap(setting.getView(), R.id.btnEnableTouchID);
        // Succeeds the prompt that the tap opened; this is the point where the fingerprint counts
        // as accepted.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        Ui.await("the agreement at the hub", () -> store.list("agreements").size() > agreements);
        List<JsonObject> all = store.list("agreements");
        // The newest agreement must contain the signed-in user name in quotes. The record's JSON
        // is also the failure message, so a mismatch shows what was stored.
        assertTrue(all.get(all.size() - 1).toString(), all.get(all.size() - 1).toString().contains("\"schen\""));
        // The dialog may show after the store write, so it is awaited separately rather than read
        // at once.
        Ui.await("the enabled dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.message_touch_id_enabled), ((TextView) dialog.findViewById(R.id.tvAuthStatus)).getText().toString());
        // The Room row, not only the UI, must now carry the enabled flag.
        assertTrue(LoginSteps.storedUser(app, "schen").isBiometricEnable());
    }

    @Test
    public void biometricsTurnedOffCanBeTurnedOnAgain() throws Exception {
        Application app = AppHost.start();
        LoginSteps.biometricDevice(app);
        Store store = AppHost.backend().store();
        MainActivity main = AppHost.signIn().get();
        // schen starts with biometrics off (the signed-in profile and the stored one).
        UserProfileModel user = ((AndroidApplication) app).getUserProfileModel();
        LoginDao dao = TheAvalonDatabase.getDatabaseInstance(app).loginDao();
        // Both the in-memory profile held by the application and the stored row are set off, so
        // the fragment starts from a known state whatever earlier tests left.
        user.setBiometricEnable(false);
        dao.insertOrUpdateForBiometrics(user);
        try {
            BiometricFragment setting = openBiometrics(main);
            LoginSteps.tap(setting.getView(), R.id.btnEnableTouchID);
            ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
            Ui.await("the enabled dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            // Dismisses the enabled dialog so the next tap reaches the fragment's button.
            ShadowDialog.getLatestDialog().findViewById(R.id.btnEnableBiometricsOk).performClick();
            LoginSteps.tap(setting.getView(), R.id.btnEnableTouchID);
            ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
            // A second enable tap while biometrics are on turns them off; the await proves this
            // through the stored flag.
            Ui.await("biometrics off", () -> Boolean.FALSE.equals(LoginSteps.storedUser(app, "schen").isBiometricEnable()));
            // The count is taken again only now, so the final await detects the agreement made by
            // the re-enable and not the first one.
            int agreements = store.list("agreements").size();
            LoginSteps.tap(setting.getView(), R.id.btnEnableTouchID);
            ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
            Ui.await("the agreement at the hub again", () -> store.list("agreements").size() > agreements);
            assertTrue(LoginSteps.storedUser(app, "schen").isBiometricEnable());
        } finally {
            // Restores the off state in memory and in Room, even when an assertion fails, so later
            // tests see biometrics off.
            user.setBiometricEnable(false);
            dao.insertOrUpdateForBiometrics(user);
        }
    }

    /** The Menu tab's "Biometrics" row (there is one): the setting's screen. */
    private static BiometricFragment openBiometrics(MainActivity main) throws Exception {
        // In this app the nav_messages item is the one that leads to MenuFragment, as the await on
        // the next line confirms.
        main.findViewById(R.id.nav_messages).performClick();
        LoginSteps.await(main, MenuFragment.class);
        RecyclerView entries = Ui.list(main, R.id.rvOptions);
        // Finds the row by its title text; indexOf gives -1 when no row has that title, which the
        // assertion rejects.
        int row = Ui.rows(entries, R.id.tvTitle).indexOf("Biometrics");
        assertTrue("a Biometrics row", row >= 0);
        // Treats the list child at that index as the adapter row. This holds only while the list
        // is unscrolled, so child positions match row positions.
        entries.getChildAt(row).performClick();
        return LoginSteps.await(main, BiometricFragment.class);
    }
}
