package com.cyvimex.avalon.documents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.AppHost;
import com.cyvimex.avalon.AppRunner;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper;
import com.cyvimex.avalon.features.activities.clinicalOverview.ClinicalOverviewActivity;
import com.cyvimex.avalon.features.fragments.clinicalOverview.document.fragment.PatientDocumentDetailFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.document.fragment.PatientDocumentFragment;
import com.cyvimex.avalon.inbox.Ui;
import com.cyvimex.avalon.medications.ChartSteps;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

import stubs.backend.Store;

/**
 * The chart's documents tab lists the patient's folders; the menu sorts them by name (up,
 * then down) and switches grid to list, kept in the settings; a folder opens with its files, a
 * sub-folder there with its own.
 */
@RunWith(AppRunner.class)
public class BrowseDocumentsTest {

    @Test
    public void foldersSortSwitchViewAndOpen() throws Exception {
        Docs.allowFiles();
        ClinicalOverviewActivity chart = ChartSteps.openChart("Carter");
        RecyclerView folders = openTab(chart).getView().findViewById(R.id.rv_document);

        PopupWindow menu = openMenu(chart);
        menu.getContentView().findViewById(R.id.name_rl).performClick();
        ChartSteps.settle();
        assertEquals(List.of("Consent Forms", "Imaging", "Lab Reports"), Ui.rows(folders, R.id.documentName));
        menu.getContentView().findViewById(R.id.name_rl).performClick();
        ChartSteps.settle();
        assertEquals(List.of("Lab Reports", "Imaging", "Consent Forms"), Ui.rows(folders, R.id.documentName));

        menu.getContentView().findViewById(R.id.list_rl).performClick();
        ChartSteps.settle();
        SharedPreferencesHelper settings = new SharedPreferencesHelper(chart);
        assertFalse(settings.getValueBoolien("KEY_IS_GRID", true));
        assertEquals("KEY_NAME", settings.getValueString("KEY_SORT_TYPE"));
        assertTrue(folders.getLayoutManager() instanceof LinearLayoutManager
                && !(folders.getLayoutManager() instanceof androidx.recyclerview.widget.GridLayoutManager));
        String listed = ChartSteps.texts(folders);
        assertTrue(listed, listed.contains("Outside lab report.pdf") && listed.contains("Signed consent to treat.pdf")
                && listed.contains("Imaging\n1 item\nEcho Studies"));

        folders.getChildAt(0).findViewById(R.id.clHeaderItemLayout).performClick();
        Activity folder = ChartSteps.next(chart);
        assertNotNull(ChartSteps.fragment((FragmentActivity) folder, PatientDocumentDetailFragment.class));
        String shown = ChartSteps.texts(folder);
        assertTrue(shown, shown.contains("Lab Reports") && shown.contains("Outside lab report.pdf"));
        assertEquals("Lab Reports", ((android.widget.TextView) folder.findViewById(R.id.tvTitle)).getText().toString());

        // Imaging (its sub-folder counted on the tab) lists Echo Studies as a folder; a tap shows its file, its name in the toolbar.
        ChartSteps.rowWith(folders, "Imaging").findViewById(R.id.clHeaderItemLayout).performClick();
        Activity imaging = ChartSteps.next(chart);
        ChartSteps.rowWith(imaging.findViewById(R.id.rvDocSubList), "Echo Studies").findViewById(R.id.clHeaderItemLayout).performClick();
        ChartSteps.settle();
        String echo = ChartSteps.texts(imaging);
        assertTrue(echo, echo.startsWith("Echo Studies\nEchocardiogram report.pdf\n"));
    }

    /** A file that lies only in a sub-folder (Imaging, Echo Studies) is found by its name. */
    @Test
    public void searchFindsAFileInASubFolder() throws Exception {
        Docs.allowFiles();
        RecyclerView found = search(ChartSteps.openChart("Carter"), "echocardiogram");
        assertEquals(List.of("Echocardiogram report.pdf"), Ui.rows(found, R.id.documentName));
    }

    /**
     * Back on the tab after another one (its view made again), a file that another user has
     * deleted meanwhile fails to open, and the notice shows once.
     */
    @Test
    public void aFailedOpenIsToldOnceAfterTheTabIsShownAgain() throws Exception {
        Store store = AppHost.backend().store();
        JsonObject deleted = store.find("documents", "Id", 12001);
        int at = store.list("documents").indexOf(deleted);
        Docs.allowFiles();
        ClinicalOverviewActivity chart = ChartSteps.openChart("Carter");
        openTab(chart);
        chart.findViewById(R.id.nav_clinical).performClick();
        ChartSteps.settle();
        RecyclerView found = search(chart, "outside lab");
        int[] notices = {0};
        ((ViewGroup) chart.findViewById(R.id.cl)).setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            public void onChildViewAdded(View parent, View child) {
                if (child instanceof Snackbar.SnackbarLayout) notices[0]++;
            }

            public void onChildViewRemoved(View parent, View child) {
            }
        });
        store.remove("documents", deleted);
        try {
            found.getChildAt(0).findViewById(R.id.clHeaderItemLayout).performClick();
            ChartSteps.until(() -> notices[0] > 0);
            ChartSteps.settle();
            assertEquals(1, notices[0]);
        } finally {
            // Back in its place: the records after it go after it again.
            List<JsonObject> after = store.list("documents").subList(at, store.list("documents").size());
            after.forEach(d -> store.remove("documents", d));
            store.add("documents", deleted);
            after.forEach(d -> store.add("documents", d));
        }
    }

    /** The chart's documents tab once its three folders show. */
    private static PatientDocumentFragment openTab(ClinicalOverviewActivity chart) throws Exception {
        chart.findViewById(R.id.nav_documents).performClick();
        ChartSteps.settle();
        PatientDocumentFragment docs = ChartSteps.fragment(chart, PatientDocumentFragment.class);
        RecyclerView folders = docs.getView().findViewById(R.id.rv_document);
        ChartSteps.until(() -> folders.getAdapter() != null && folders.getAdapter().getItemCount() == 3);
        return docs;
    }

    /** The documents tab's search box given the text: returns the list of what it finds. */
    private static RecyclerView search(ClinicalOverviewActivity chart, String text) throws Exception {
        View tab = openTab(chart).getView();
        ((EditText) tab.findViewById(R.id.etSearch)).setText(text);
        ChartSteps.settle();
        return tab.findViewById(R.id.rv_searched_document);
    }

    /** Taps the toolbar's menu button and returns the sort/view popup it shows. */
    static PopupWindow openMenu(Activity chart) throws Exception {
        chart.findViewById(R.id.ivRight).performClick();
        ChartSteps.settle();
        PopupWindow menu = shadowOf(chart.getApplication()).getLatestPopupWindow();
        assertNotNull("documents menu", menu);
        return menu;
    }
}
