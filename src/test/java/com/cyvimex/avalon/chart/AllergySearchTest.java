/*
 * Drives the chart's allergy add flow. It opens the Whitaker chart, taps the allergy card's add
 * icon, and reads the screen's combined text once for the initial list and again after a search.
 * Codeine and Ibuprofen serve as opposite markers: each must appear in one list and be absent from
 * the other.
 */
package com.cyvimex.avalon.chart;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.cyvimex.avalon.AppRunner;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.features.activities.clinicalOverview.ClinicalOverviewActivity;
import com.cyvimex.avalon.medications.ChartSteps;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The allergy card's "Add" opens the allergy screen with the hot list; a search lists the matches. */
@RunWith(AppRunner.class)
public class AllergySearchTest {

    @Test
    public void searchListsMatchingAllergies() throws Exception {
        ClinicalOverviewActivity chart = ChartSteps.openChart("Whitaker");
        chart.findViewById(R.id.rlAddIconAllergy).performClick();
        ChartSteps.until(() -> ChartSteps.texts(chart).contains("Codeine"));
        String hot = ChartSteps.texts(chart);
        assertTrue(hot, hot.contains("Codeine"));
        // Ibuprofen must be absent here, so the first list cannot be the whole catalogue.
        assertFalse(hot, hot.contains("Ibuprofen"));

        EditText search = chart.findViewById(R.id.etSearch);
        search.requestFocus();
        // The lower-case "ibu" has to match "Ibuprofen", and the results replace the hot list,
        // which is why Codeine must then be gone.
        search.setText("ibu");
        ChartSteps.until(() -> ChartSteps.texts(chart).contains("Ibuprofen"));
        String found = ChartSteps.texts(chart);
        assertTrue(found, found.contains("Ibuprofen"));
        assertFalse(found, found.contains("Codeine"));
    }
}
