package com.cyvimex.avalon.settings;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;

import com.cyvimex.avalon.AppHost;
import com.cyvimex.avalon.AppRunner;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.features.activities.main.MainActivity;
import com.cyvimex.avalon.features.fragments.menu.fragments.MyDialogFragment;
import com.cyvimex.avalon.medications.ChartSteps;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Terms of use from the drawer open the PDF viewer dialog. */
@RunWith(AppRunner.class)
public class TermsOfUseTest {

    @Test
    public void termsOfUseFromTheDrawerOpenTheViewer() throws Exception {
        MainActivity main = AppHost.signIn().get();
        // The toolbar's menu button opens the drawer.
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        AppHost.idle(1);
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_terms_of_use, 0);
        AppHost.idle(1);
        MyDialogFragment viewer = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MyDialogFragment) {
                viewer = (MyDialogFragment) fragment;
            }
        }
        assertNotNull(viewer);
        assertNotNull(viewer.getDialog());
    }

    /** The viewer survives the screen turning: the recreated dialog loads the terms' PDF again. */
    @Test
    public void viewerLoadsTheTermsAfterTheScreenTurns() throws Exception {
        MainActivity main = AppHost.signIn().get();
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        AppHost.idle(1);
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_terms_of_use, 0);
        AppHost.idle(1);
        // The viewer copies the asset it loads into the cache before it renders it.
        File copy = new File(main.getCacheDir(), "pdfview-terms_and_conditions.pdf");
        assertTrue(copy.delete());
        MainActivity turned = ChartSteps.turn(main);
        assertNotNull(ChartSteps.fragment(turned, MyDialogFragment.class).getDialog());
        assertTrue(copy.exists());
    }
}
