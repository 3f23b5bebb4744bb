package com.cyvimex.avalon.medications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.cyvimex.avalon.AppHost;
import com.cyvimex.avalon.AppRunner;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.features.activities.clinicalOverview.ClinicalOverviewActivity;
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.fragments.MedicationListingFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.fragments.MedicationWebviewFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.List;

import stubs.backend.Store;

/** The chart's medications card opens the medication list with the patient's medications, a page at a time; a name opens its drug information, and back from it the list shows each medication once. */
@RunWith(AppRunner.class)
public class MedicationListTest {

    @Test
    public void cardOpensTheList() throws Exception {
        // 25 more of her active medications (copies of Lisinopril): of the 27 the list shows the first page it asks for, 25.
        Store store = AppHost.backend().store();
        List<JsonObject> more = new ArrayList<>();
        for (int i = 1; i <= 25; i++) more.add(store.add("medications", Store.merge(Store.copy(store.find("medications", "Id", 6002)), Store.obj("Id", 6900 + i))));
        try {
            ClinicalOverviewActivity chart = ChartSteps.openChart("Carter");
            chart.findViewById(R.id.rlClinicalHeaderMedicationsHeader).performClick();
            ChartSteps.settle();
            chart.findViewById(R.id.rlShowAllViewMedications).performClick();
            ChartSteps.settle();
            MedicationListingFragment list = ChartSteps.fragment(chart, MedicationListingFragment.class);
            assertNotNull(list);
            androidx.recyclerview.widget.RecyclerView rows = list.getView().findViewById(R.id.rvMedication);
            String shown = ChartSteps.texts(rows);
            System.out.println("[meds] list: " + shown.replace('\n', '|'));
            assertTrue(shown, shown.contains("Metformin") && shown.contains("Lisinopril") && shown.contains("Status: Active"));
            assertEquals("the first page", 25, rows.getAdapter().getItemCount());
            // All its rows on screen, the list asks for the next page (her few prescriptions end only their own paging).
            ChartSteps.until(() -> !ChartSteps.texts(rows).isEmpty() && rows.getAdapter().getItemCount() == 27);
            assertEquals("both pages", 27, rows.getAdapter().getItemCount());
            // The stand-in answers with the address of its page on the drug (Metformin, DDID 10578), which the web view loads.
            ChartSteps.rowWith(rows, "Metformin").findViewById(R.id.tvTitle).performClick();
            ChartSteps.until(() -> ChartSteps.fragment(chart, MedicationWebviewFragment.class) != null);
            String url = shadowOf((WebView) ChartSteps.fragment(chart, MedicationWebviewFragment.class).getView().findViewById(R.id.wvFile)).getLastLoadedUrl();
            assertTrue(url, url.endsWith("/api/medications/PatientEducation/10578/Page"));
            // Back from the drug information the list shows each medication once.
            chart.onBackPressed();
            ChartSteps.settle();
            String back = ChartSteps.texts(list.getView().findViewById(R.id.rvMedication));
            assertEquals(back, back.indexOf("Metformin"), back.lastIndexOf("Metformin"));
        } finally {
            for (JsonObject m : more) store.remove("medications", m);
        }
    }
}
