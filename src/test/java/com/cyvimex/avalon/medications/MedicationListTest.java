package com.cyvimex.avalon.medications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.cyvimex.avalon.AppRunner;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.features.activities.clinicalOverview.ClinicalOverviewActivity;
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.fragments.MedicationListingFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.fragments.MedicationWebviewFragment;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Job 43: the chart's medications card opens the medication list with the patient's medications; a name opens its drug information, and back from it the list shows each medication once. */
@RunWith(AppRunner.class)
public class MedicationListTest {

    @Test
    public void cardOpensTheList() throws Exception {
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
    }
}
