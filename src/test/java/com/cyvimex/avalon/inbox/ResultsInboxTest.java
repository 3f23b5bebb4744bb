package com.cyvimex.avalon.inbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.AppHost;
import com.cyvimex.avalon.AppRunner;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.features.activities.main.MainActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

/**
 * Signed in, Inbox tab → Lab Results lists Dr Chen's lab results (the stand-in's four), the
 * Radiology tab her two radiology results; Dr Okafor's 29 lab results come in two pages.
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
        // Her sex and birth date as the stand-in sends them (data.json: born 12450 days ago).
        String born = LocalDate.now().minusDays(12450).format(DateTimeFormatter.ofPattern("MM/dd/yyyy"));
        assertTrue(Ui.rows(list, R.id.tvTitleWithAge).get(0), Ui.rows(list, R.id.tvTitleWithAge).get(0).endsWith(" - F - " + born + " | 102001"));
        assertEquals("rows shown on a phone screen", 4, Ui.rowsOnScreen(main, R.id.rvLabRadiology));

        TabLayout tabs = main.findViewById(R.id.tabsLayout);
        tabs.getTabAt(1).view.performClick();
        Ui.await("radiology tab listed", () -> tabs.getSelectedTabPosition() == 1 && list.getAdapter().getItemCount() == 2);
        assertEquals(List.of("Whitaker, James", "Reyes, Daniel"), Ui.rows(list, R.id.tvTitle));
    }

    /** Scrolled to its end, the lab tab's first page of 25 gets the other 4; the Radiology tab keeps its one. */
    @Test
    public void theNextPageOfLabResultsLoadsIntoTheLabTab() throws Exception {
        MainActivity main = AppHost.signIn("mokafor", "Northgate#2024").get();
        main.findViewById(R.id.nav_messages).performClick();
        Ui.idle();
        main.findViewById(R.id.rlLab).performClick();
        RecyclerView list = Ui.list(main, R.id.rvLabRadiology);
        Ui.await("first page", () -> list.getAdapter().getItemCount() >= 25);
        // A search's rows stay: the list pages only while the search box is empty.
        EditText search = main.findViewById(R.id.etSearch);
        search.setText("Urinalysis");
        Ui.rows(list, R.id.tvTitle);
        long later = System.currentTimeMillis() + 2000;
        Ui.await("two seconds", () -> System.currentTimeMillis() > later);
        assertEquals("rows a search leaves", 1, Ui.rows(list, R.id.tvTitle).size());
        search.setText("");
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Ui.rows(list, R.id.tvTitle);
        Ui.await("second page in the lab tab", () -> list.getAdapter().getItemCount() == 29);

        TabLayout tabs = main.findViewById(R.id.tabsLayout);
        tabs.getTabAt(1).view.performClick();
        Ui.await("radiology tab listed", () -> tabs.getSelectedTabPosition() == 1);
        assertEquals(List.of("Johnson, Marcus"), Ui.rows(list, R.id.tvTitle));
    }
}
