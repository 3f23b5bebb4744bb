package com.cyvimex.avalon.login;

import static org.junit.Assert.assertTrue;

import com.cyvimex.avalon.AppHost;
import com.cyvimex.avalon.AppRunner;
import com.cyvimex.avalon.features.activities.main.MainActivity;
import com.cyvimex.avalon.inbox.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;

import stubs.backend.Store;

/** Sign in from the start, through the real login screen, reaches the main screen. */
@RunWith(AppRunner.class)
public class SignInTest {

    @Test
    public void signInOpensTheMainScreen() throws Exception {
        Store store = AppHost.backend().store();
        store.where("devices", d -> "schen".equals(Store.str(d, "UserName"))).forEach(d -> store.remove("devices", d));
        MainActivity main = AppHost.signIn().get();
        assertTrue(main.findViewById(com.cyvimex.avalon.R.id.fragmentContainer).isShown());
        // The token chain registers the device for push messages (/api/Notification/device).
        Ui.await("the push device", () -> !store.where("devices", d -> "schen".equals(Store.str(d, "UserName"))).isEmpty());
    }
}
