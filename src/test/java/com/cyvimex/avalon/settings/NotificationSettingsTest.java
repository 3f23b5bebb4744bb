/*
 * Signs in, opens the drawer and runs its notifications item, then waits for the switches to show
 * the stored settings for user 501. It flips the remark switch and polls the backend's record
 * until the change lands. The record is the same JsonObject the backend reads and writes, so the
 * test can watch the save directly. A deep copy taken first is put back in finally, so later tests
 * see the original flags.
 */
package com.cyvimex.avalon.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Switch;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;

import com.cyvimex.avalon.AppHost;
import com.cyvimex.avalon.AppRunner;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.features.activities.main.MainActivity;
import com.cyvimex.avalon.inbox.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The drawer's Notifications shows schen's task notification settings; a toggle is stored. */
@RunWith(AppRunner.class)
public class NotificationSettingsTest {

    @Test
    public void toggleIsStored() throws Exception {
        JsonObject stored = AppHost.backend().store().find("notificationSettings", "UserId", "501");
        // The copy is taken before anything changes, so restore returns the exact starting state.
        JsonObject copy = stored.deepCopy();
        try {
            MainActivity main = AppHost.signIn().get();
            ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
            // Lets the drawer finish opening before its menu item is triggered.
            AppHost.idle(1);
            ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_notifications, 0);
            // data.json: schen (501) gets assignment and completion notifications, not remarks.
            Ui.await("settings shown", () -> main.findViewById(R.id.switchAssignment) != null
                    && ((Switch) main.findViewById(R.id.switchAssignment)).isChecked());
            assertTrue(((Switch) main.findViewById(R.id.switchCompletion)).isChecked());
            Switch remark = main.findViewById(R.id.switchRemark);
            assertFalse(remark.isChecked());
            remark.performClick();
            // The save is asynchronous, so the test polls instead of asserting straight after the
            // click.
            Ui.await("remark stored", () -> stored.get("Remark").getAsBoolean());
            // The other two flags must survive the save, not only the toggled one.
            assertTrue(stored.get("Assignment").getAsBoolean());
            assertTrue(stored.get("Completion").getAsBoolean());
        } finally {
            Ui.restore(stored, copy);
        }
    }
}
