package com.cyvimex.avalon.login;

import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.Menu;

import com.google.android.material.navigation.NavigationView;

import com.cyvimex.avalon.AppHost;
import com.cyvimex.avalon.AppRunner;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.features.activities.login.LoginActivity;
import com.cyvimex.avalon.features.activities.main.MainActivity;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.cyvimex.avalon.inbox.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;

import stubs.backend.Store;

import androidx.test.core.app.ApplicationProvider;

/** Log out from the drawer takes the device off the push list and opens the login screen. */
@RunWith(AppRunner.class)
public class LogOutTest {

    @Test
    public void logOutFromTheDrawerOpensLogin() throws Exception {
        MainActivity main = AppHost.signIn().get();
        Store store = AppHost.backend().store();
        Ui.await("the push device", () -> !store.where("devices", d -> "schen".equals(Store.str(d, "UserName"))).isEmpty());
        // The toolbar's menu button opens the drawer.
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        AppHost.idle(1);
        Application app = ApplicationProvider.getApplicationContext();
        Menu drawer = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
        drawer.performIdentifierAction(R.id.nav_menu_logout, 0);
        assertNotNull(AppHost.await(app, main, LoginActivity.class.getName(), false));
        // Log out takes the device off the push list (/Notification/api/Notification/Device/Remove).
        Ui.await("the push device removed", () -> store.where("devices", d -> "schen".equals(Store.str(d, "UserName"))).isEmpty());
    }
}
