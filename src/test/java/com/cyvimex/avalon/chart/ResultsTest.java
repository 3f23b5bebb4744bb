/*
 * Drives the chart's results card end to end. It opens a patient's chart, expands the results
 * header, and checks that the pending list shows both a lab row and a radiology row. It then
 * follows Show all into the results tabs, and a row tap into the result's details. Rows arrive
 * from background loads, so each lookup is wrapped in ChartSteps.until. Each later fragment is
 * found only after the click before it has settled.
 */
package com.cyvimex.avalon.chart;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.AppRunner;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.features.activities.clinicalOverview.ClinicalOverviewActivity;
import com.cyvimex.avalon.features.fragments.clinicalOverview.labRadiologyResults.fragments.ResultTabFragment;
import com.cyvimex.avalon.features.fragments.labResults.fragment.ResultDetailsFragment;
import com.cyvimex.avalon.medications.ChartSteps;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The results card lists the pending results; Show all opens the results tabs, a tap the result's details. */
@RunWith(AppRunner.class)
public class ResultsTest {

    @Test
    public void resultsCardOpensTheResultsAndADetail() throws Exception {
        ClinicalOverviewActivity chart = ChartSteps.openChart("Whitaker");
        // The header click expands the card, so the pending list is read only after it.
        chart.findViewById(R.id.rlClinicalHeaderLabResultsHeader).performClick();
        RecyclerView pending = chart.findViewById(R.id.rvClinicalSubCategoriesLabResults);
        // The wait comes before the asserts because the rows are filled after the chart opens.
        ChartSteps.until(() -> ChartSteps.rowWith(pending, "Chest X-ray, 2 views") != null);
        assertNotNull("lab result on the card", ChartSteps.rowWith(pending, "Lipid panel"));
        assertNotNull("radiology result on the card", ChartSteps.rowWith(pending, "Chest X-ray, 2 views"));

        chart.findViewById(R.id.rlShowAllViewLabResults).performClick();
        ChartSteps.settle();
        // requireView throws if the tabs fragment has no view yet, which is why settle runs first.
        View tabs = ChartSteps.fragment(chart, ResultTabFragment.class).requireView();
        RecyclerView list = tabs.findViewById(R.id.rvLabRadiology);
        ChartSteps.until(() -> ChartSteps.rowWith(list, "Lipid panel") != null);
        View row = ChartSteps.rowWith(list, "Lipid panel");
        assertNotNull("Lipid panel in the Lab tab", row);
        // The message is searched among every text on the activity, so it must be absent from the
        // whole screen.
        assertFalse("no-result message", ChartSteps.texts(chart).contains("No Result Found"));

        row.performClick();
        ChartSteps.until(() -> ChartSteps.fragment(chart, ResultDetailsFragment.class) != null);
        // The details fragment is fetched only after the wait has seen it exist.
        RecyclerView details = ChartSteps.fragment(chart, ResultDetailsFragment.class).requireView().findViewById(R.id.rvLabResultsDetails);
        ChartSteps.until(() -> ChartSteps.rowWith(details, "Total cholesterol") != null);
        assertNotNull("observations of the result", ChartSteps.rowWith(details, "Total cholesterol"));
        // The result's performing lab must show somewhere on the details screen.
        assertTrue(ChartSteps.texts(chart).contains("Quest Diagnostics Columbus"));
    }
}
