package com.cyvimex.avalon.inbox;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.AppHost;
import com.cyvimex.avalon.AppRunner;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.features.activities.main.MainActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

/**
 * Job 64: signed in, Inbox tab → Lab Results lists Dr Chen's lab results (the stand-in's four), the
 * Radiology tab her two radiology results.
 */
@RunWith(AppRunner.class)
public class ResultsInboxTest {

    @Test
    public void labAndRadiologyResultsAreListedInTheirTabs() throws Exception {
        MainActivity main = AppHost.signIn().get();
        main.findViewById(R.id.nav_messages).performClick();
        Ui.idle();
        main.findViewById(R.id.rlLab).performClick();
        RecyclerView list = Ui.list(main, R.id.rvLabRadiology);
        assertEquals(List.of("Carter, Emily", "Whitaker, James", "Nguyen, Robert", "Kowalski, Linda"), Ui.rows(list, R.id.tvTitle));
        assertEquals("rows shown on a phone screen", 4, Ui.rowsOnScreen(main, R.id.rvLabRadiology));

        TabLayout tabs = main.findViewById(R.id.tabsLayout);
        tabs.getTabAt(1).view.performClick();
        Ui.await("radiology tab listed", () -> tabs.getSelectedTabPosition() == 1 && list.getAdapter().getItemCount() == 2);
        assertEquals(List.of("Whitaker, James", "Reyes, Daniel"), Ui.rows(list, R.id.tvTitle));
    }
}
