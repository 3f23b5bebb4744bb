package com.cyvimex.avalon.chart;

import static org.junit.Assert.assertTrue;

import com.cyvimex.avalon.AppRunner;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.features.activities.clinicalOverview.ClinicalOverviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Job 38: a tap on the history card opens the history screen with the patient's entries from the store. */
@RunWith(AppRunner.class)
public class MedicalHistoryTest {

    @Test
    public void medicalHistoryOfThePatient() throws Exception {
        ClinicalOverviewActivity chart = Chart.open(Chart.signIn(), "Whitaker");
        chart.findViewById(R.id.rlClinicalHeaderHistoryHeader).performClick();
        Chart.until(() -> Chart.texts(chart).contains("Coronary artery disease"));
        String shown = Chart.texts(chart);
        assertTrue(shown, shown.contains("Coronary artery disease"));
    }
}
