package com.cyvimex.avalon.chart;

import static org.junit.Assert.assertTrue;

import com.cyvimex.avalon.AppRunner;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.features.activities.clinicalOverview.ClinicalOverviewActivity;
import com.cyvimex.avalon.medications.ChartSteps;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/** A tap on the history card opens the history screen with the patient's entries from the store. */
@RunWith(AppRunner.class)
public class MedicalHistoryTest {

    @Test
    public void medicalHistoryOfThePatient() throws Exception {
        ClinicalOverviewActivity chart = ChartSteps.openChart("Whitaker");
        chart.findViewById(R.id.rlClinicalHeaderHistoryHeader).performClick();
        ChartSteps.until(() -> ChartSteps.texts(chart).contains("Coronary artery disease"));
        String shown = ChartSteps.texts(chart);
        // data.json: since 1500 days ago, its date as the stand-in sends it.
        String since = LocalDate.now().minusDays(1500).format(DateTimeFormatter.ofPattern("MM/dd/yyyy"));
        assertTrue(shown, shown.contains("Coronary artery disease") && shown.contains(". From " + since));
    }
}
