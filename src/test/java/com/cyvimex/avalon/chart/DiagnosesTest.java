/*
 * Walks the diagnoses screen for Whitaker: searching "asth", tapping the result to add it, then
 * marking it resolved from the status sheet. Each step is checked twice, once in the backend store
 * through asthma() and once in the screen's list through ChartSteps.rowWith. Chart.keep snapshots
 * the diagnoses collection before the first tap, and the finally block copies it back, so the
 * added record never reaches later tests.
 */
package com.cyvimex.avalon.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.AppHost;
import com.cyvimex.avalon.AppRunner;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.features.activities.clinicalOverview.ClinicalOverviewActivity;
import com.cyvimex.avalon.features.fragments.clinicalOverview.diagnoses.fragments.DiagnosesBottomSheet;
import com.cyvimex.avalon.features.fragments.clinicalOverview.diagnoses.fragments.ShowAllDiagnosesFragment;
import com.cyvimex.avalon.medications.ChartSteps;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;

import stubs.backend.Store;

/** The diagnoses screen searches codes, adds one to the patient and moves it to the past. */
@RunWith(AppRunner.class)
public class DiagnosesTest {

    @Test
    public void searchAddAndResolveADiagnosis() throws Exception {
        ClinicalOverviewActivity chart = ChartSteps.openChart("Whitaker");
        Store store = AppHost.backend().store();
        // The snapshot is taken before anything is added, so restore.run() removes the new
        // diagnosis even when an assertion fails midway.
        Runnable restore = Chart.keep("diagnoses");
        try {
            chart.findViewById(R.id.rlAddIconDiagnoses).performClick();
            ChartSteps.settle();
            View screen = ChartSteps.fragment(chart, ShowAllDiagnosesFragment.class).requireView();
            ((EditText) screen.findViewById(R.id.etSearch)).setText("asth");
            RecyclerView list = screen.findViewById(R.id.rvDiagnoses);
            ChartSteps.until(() -> ChartSteps.rowWith(list, "Unspecified asthma, uncomplicated") != null);
            View found = ChartSteps.rowWith(list, "Unspecified asthma, uncomplicated");
            assertNotNull("search result", found);
            found.performClick();

            // Tapping the search result must create a store record for this patient with code
            // J45.909, which must start as Active.
            ChartSteps.until(() -> asthma(store) != null);
            JsonObject added = asthma(store);
            assertNotNull("stored", added);
            assertEquals("Active", Store.str(added, "Status"));
            // Both rows must be listed before the move icon is used: the new asthma and the
            // hypertension the patient already had.
            ChartSteps.until(() -> ChartSteps.rowWith(list, "Unspecified asthma, uncomplicated") != null
                    && ChartSteps.rowWith(list, "Essential (primary) hypertension") != null);
            View current = ChartSteps.rowWith(list, "Unspecified asthma, uncomplicated");
            assertNotNull("listed as current", current);

            current.findViewById(R.id.ivMove).performClick();
            ChartSteps.settle();
            DiagnosesBottomSheet sheet = ChartSteps.fragment(chart, DiagnosesBottomSheet.class);
            assertNotNull("status sheet", sheet);
            sheet.requireView().findViewById(R.id.tvResolved).performClick();
            // The test expects the store to change this same JsonObject in place, so Status is
            // re-read from added without another lookup: Active becomes Inactive.
            ChartSteps.until(() -> "Inactive".equals(Store.str(added, "Status")));
            assertEquals("Inactive", Store.str(added, "Status"));
            ChartSteps.until(() -> ChartSteps.rowWith(list, "Unspecified asthma, uncomplicated") == null);
            assertEquals(null, ChartSteps.rowWith(list, "Unspecified asthma, uncomplicated"));
        } finally {
            restore.run();
        }
    }

    /**
     * Returns the first diagnoses record with PatientId 2002 and code J45.909, or null when none
     * exists yet; callers poll it until it is non-null.
     */
    private static JsonObject asthma(Store store) {
        return store.where("diagnoses", d -> Store.integer(d, "PatientId") == 2002 && "J45.909".equals(Store.str(d, "Code")))
                .stream().findFirst().orElse(null);
    }
}
