package com.cyvimex.avalon.start;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.cyvimex.avalon.AppHost;
import com.cyvimex.avalon.AppRunner;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.dashboard.SignedIn;
import com.cyvimex.avalon.features.activities.login.LoginActivity;
import com.cyvimex.avalon.features.activities.login.viewmodels.LoginViewModel;
import com.cyvimex.avalon.features.activities.main.SplashActivity;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import kotlin.LazyKt;

/**
 * The login screen asks the hub (the stand-in's appVersion record) for the live version and
 * offers Play's in-app update only when the store has a newer one than 50. Play is the library's
 * FakeAppUpdateManager, which has version 51 ready.
 */
@RunWith(AppRunner.class)
public class AppUpdateTest {

    /** From the start to the login screen, with Play's update manager the fake; returns the fake once the hub answered. */
    private static FakeAppUpdateManager openLogin(Application app, LoginActivity[] login) throws Exception {
        Intent next = SplashRouteTest.nextFromSplash(app, new Intent(app, SplashActivity.class));
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class, next).create();
        FakeAppUpdateManager play = new FakeAppUpdateManager(app);
        play.setUpdateAvailable(51);
        ReflectionHelpers.setField(controller.get(), "appUpdateManagerDelegate", LazyKt.lazyOf(play));
        login[0] = controller.start().postCreate(null).resume().visible().get();
        LoginViewModel model = new ViewModelProvider(login[0], login[0].getViewModelFactory()).get(LoginViewModel.class);
        SignedIn.idleUntil(() -> model.getMAppUpdateResponse().getValue() != null);
        AppHost.idle(1);
        return play;
    }

    @Test
    public void noNewerLiveVersionGoesOnToLogin() throws Exception {
        Application app = AppHost.start();
        LoginActivity[] login = new LoginActivity[1];
        FakeAppUpdateManager play = openLogin(app, login);
        assertFalse(play.isConfirmationDialogVisible());
        assertFalse(play.isImmediateFlowVisible());
        assertStaysOnLogin(login[0]);
    }

    /** The login screen (its fields, or its saved users once a test signed in) is still the one shown. */
    private static void assertStaysOnLogin(LoginActivity login) {
        assertFalse(login.isFinishing());
        assertTrue(login.findViewById(R.id.my_nav_host_fragment).isShown());
    }

    @Test
    public void aNewerLiveVersionOffersPlaysUpdateAndLoginStaysUsable() throws Exception {
        Application app = AppHost.start();
        JsonObject version = AppHost.backend().store().one("appVersion");
        version.addProperty("AvalonPlayStoreVersion", 51);
        try {
            LoginActivity[] login = new LoginActivity[1];
            FakeAppUpdateManager play = openLogin(app, login);
            // Not critical: the flexible update's confirmation dialog.
            assertTrue(play.isConfirmationDialogVisible());
            assertFalse(play.isImmediateFlowVisible());
            play.userRejectsUpdate();
            AppHost.idle(0);
            assertStaysOnLogin(login[0]);
        } finally {
            version.addProperty("AvalonPlayStoreVersion", 50);
        }
    }

    @Test
    public void aCriticalNewerVersionForcesTheImmediateUpdate() throws Exception {
        Application app = AppHost.start();
        JsonObject version = AppHost.backend().store().one("appVersion");
        version.addProperty("AvalonPlayStoreVersion", 51);
        version.addProperty("IsAvalonPlayStoreVersionCritical", true);
        try {
            FakeAppUpdateManager play = openLogin(app, new LoginActivity[1]);
            assertTrue(play.isImmediateFlowVisible());
            assertFalse(play.isConfirmationDialogVisible());
        } finally {
            version.addProperty("AvalonPlayStoreVersion", 50);
            version.addProperty("IsAvalonPlayStoreVersionCritical", false);
        }
    }
}
