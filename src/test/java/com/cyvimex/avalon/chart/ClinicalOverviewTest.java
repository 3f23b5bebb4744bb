package com.cyvimex.avalon.chart;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cyvimex.avalon.AppRunner;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.features.activities.clinicalOverview.ClinicalOverviewActivity;
import com.cyvimex.avalon.inbox.Ui;
import com.cyvimex.avalon.medications.ChartSteps;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Job 32: signed in, the patient picked in search, the chart's clinical cards show that patient's data. */
@RunWith(AppRunner.class)
public class ClinicalOverviewTest {

    @Test
    public void cardsShowThePatientsData() throws Exception {
        ClinicalOverviewActivity chart = ChartSteps.openChart("Whitaker");
        String shown = ChartSteps.texts(chart);
        for (String expected : new String[]{"Whitaker, James", "Sulfa drugs", "Lisinopril, Atorvastatin",
                "Essential (primary) hypertension", "Medical"}) {
            assertTrue(expected + " in " + shown, shown.contains(expected));
        }
        // On a phone's 1080 x 1920 screen the cards show under the patient's name and the pull-down starts closed.
        assertTrue("vitals card on screen", Ui.onScreen(chart, chart.findViewById(R.id.rlClinicalHeaderVitals)));
        assertTrue("patient name on screen", Ui.onScreen(chart, chart.findViewById(R.id.tvPatientName)));
        assertFalse("pull-down closed", Ui.onScreen(chart, chart.findViewById(R.id.rlQuickTask)));
        assertFalse(shown, shown.contains("Title Quick Task") || shown.contains("Subtitle "));
    }
}
