package com.cyvimex.avalon.medications;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.cyvimex.avalon.AppRunner;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.features.activities.clinicalOverview.ClinicalOverviewActivity;
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.fragments.MedicationListingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Job 43: the chart's medications card opens the medication list with the patient's medications. */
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
        assertTrue(shown, shown.contains("Metformin") && shown.contains("Lisinopril"));
    }
}
