package com.cyvimex.avalon.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.AppHost;
import com.cyvimex.avalon.AppRunner;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.features.activities.clinicalOverview.ClinicalOverviewActivity;
import com.cyvimex.avalon.features.fragments.clinicalOverview.allergies.fragments.AllergiesBottomSheet;
import com.cyvimex.avalon.features.fragments.clinicalOverview.allergies.fragments.ReactionsAndSeverityFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.allergies.fragments.SeverityBottomSheet;
import com.cyvimex.avalon.medications.ChartSteps;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;

import stubs.backend.Store;

/** Job 36 (search is AllergySearchTest): an allergy is added with severity and reaction, its status changes from the card; NKDA is set for a patient without allergies. */
@RunWith(AppRunner.class)
public class AllergiesTest {

    @Test
    public void anAllergyIsMarkedInactive() throws Exception {
        ClinicalOverviewActivity chart = ChartSteps.openChart("Whitaker");
        Runnable restore = Chart.keep("allergies");
        try {
            JsonObject sulfa = AppHost.backend().store().find("allergies", "Id", 4003);
            chart.findViewById(R.id.rlClinicalHeaderAllergyHeader).performClick();
            RecyclerView list = chart.findViewById(R.id.rvClinicalSubCategoriesAllergy);
            Chart.until(() -> Chart.rowOf(list, "Sulfa drugs") != null);
            View row = Chart.rowOf(list, "Sulfa drugs");
            assertNotNull("allergy on the card", row);
            row.performClick();
            Chart.settle();
            AllergiesBottomSheet sheet = ChartSteps.fragment(chart, AllergiesBottomSheet.class);
            assertNotNull("status sheet", sheet);
            sheet.requireView().findViewById(R.id.tvInactive).performClick();
            Chart.until(() -> "Inactive".equals(Store.str(sulfa, "Status")));
            assertEquals("Inactive", Store.str(sulfa, "Status"));
        } finally {
            restore.run();
        }
    }

    @Test
    public void anAllergyIsAddedWithSeverityAndReaction() throws Exception {
        ClinicalOverviewActivity chart = ChartSteps.openChart("Whitaker");
        Store store = AppHost.backend().store();
        Runnable restore = Chart.keep("allergies", "patients");
        try {
            chart.findViewById(R.id.rlAddIconAllergy).performClick();
            Chart.until(() -> chart.findViewById(R.id.rvHotAllergiesView) != null
                    && Chart.rowOf(chart.findViewById(R.id.rvHotAllergiesView), "Codeine") != null);
            Chart.rowOf(chart.findViewById(R.id.rvHotAllergiesView), "Codeine").performClick();
            Chart.settle();
            SeverityBottomSheet severity = ChartSteps.fragment(chart, SeverityBottomSheet.class);
            assertNotNull("severity sheet", severity);
            severity.requireView().findViewById(R.id.clModerateSeverity).performClick();
            Chart.until(() -> ChartSteps.fragment(chart, ReactionsAndSeverityFragment.class) != null
                    && Chart.rowOf(reactions(chart).findViewById(R.id.rvReactions), "Hives") != null);
            Chart.rowOf(reactions(chart).findViewById(R.id.rvReactions), "Hives").performClick();
            Chart.settle();
            reactions(chart).findViewById(R.id.btnSaveAllergy).findViewById(R.id.avalonPrimaryButton).performClick();
            Chart.until(() -> codeine(store) != null);
            JsonObject added = codeine(store);
            assertNotNull("allergy stored", added);
            assertEquals("Hives", Store.str(added, "Reaction"));
            assertEquals("Moderate", Store.str(added, "Severity"));
            assertEquals("Active", Store.str(added, "Status"));
        } finally {
            restore.run();
        }
    }

    private static View reactions(ClinicalOverviewActivity chart) {
        return ChartSteps.fragment(chart, ReactionsAndSeverityFragment.class).requireView();
    }

    private static JsonObject codeine(Store store) {
        return store.where("allergies", a -> Store.integer(a, "PatientId") == 2002 && "Codeine".equals(Store.str(a, "Name")))
                .stream().findFirst().orElse(null);
    }

    @Test
    public void nkdaIsSetForAPatientWithoutAllergies() throws Exception {
        ClinicalOverviewActivity chart = ChartSteps.openChart("Patel");
        JsonObject patel = AppHost.backend().store().find("patients", "PatientId", 2008);
        try {
            chart.findViewById(R.id.rlAddIconAllergy).performClick();
            Chart.settle();
            chart.findViewById(R.id.swKnownDrugAllergy).performClick();
            Chart.until(() -> Store.bool(patel, "NKDA"));
            assertTrue("NKDA stored", Store.bool(patel, "NKDA"));
        } finally {
            synchronized (AppHost.backend().store()) {
                patel.addProperty("NKDA", false);
            }
        }
    }
}
