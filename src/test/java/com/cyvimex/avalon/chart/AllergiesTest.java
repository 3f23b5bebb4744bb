package com.cyvimex.avalon.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.AppHost;
import com.cyvimex.avalon.AppRunner;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.features.activities.clinicalOverview.ClinicalOverviewActivity;
import com.cyvimex.avalon.features.fragments.clinicalOverview.allergies.fragments.AllergiesBottomSheet;
import com.cyvimex.avalon.features.fragments.clinicalOverview.allergies.fragments.AllergiesTabFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.allergies.fragments.ReactionsAndSeverityFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.allergies.fragments.SelectedAllergiesBottomSheet;
import com.cyvimex.avalon.features.fragments.clinicalOverview.allergies.fragments.SeverityBottomSheet;
import com.cyvimex.avalon.medications.ChartSteps;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;

import stubs.backend.Store;

/** Besides the search (AllergySearchTest): an allergy is added with severity and reaction (the severity and selected-allergies sheets also after the screen turns), its status changes from the card (also after the screen turns); NKDA is set for a patient without allergies. */
@RunWith(AppRunner.class)
public class AllergiesTest {

    @Test
    public void anAllergyIsMarkedInactive() throws Exception {
        ClinicalOverviewActivity chart = ChartSteps.openChart("Whitaker");
        // Taken before the try, so the finally below can always run it, whether the steps pass,
        // fail an assertion or throw.
        Runnable restore = Chart.keep("allergies");
        try {
            JsonObject sulfa = AppHost.backend().store().find("allergies", "Id", 4003);
            chart.findViewById(R.id.rlClinicalHeaderAllergyHeader).performClick();
            RecyclerView list = chart.findViewById(R.id.rvClinicalSubCategoriesAllergy);
            // The card's rows arrive after a background call, so the row is awaited first and then
            // looked up once more for the click.
            ChartSteps.until(() -> ChartSteps.rowWith(list, "Sulfa drugs") != null);
            View row = ChartSteps.rowWith(list, "Sulfa drugs");
            assertNotNull("allergy on the card", row);
            row.performClick();
            ChartSteps.settle();
            // This returns null if the click opened no sheet, and the assertNotNull then fails the
            // test with a name instead of a NullPointerException.
            AllergiesBottomSheet sheet = ChartSteps.fragment(chart, AllergiesBottomSheet.class);
            assertNotNull("status sheet", sheet);
            sheet.requireView().findViewById(R.id.tvInactive).performClick();
            ChartSteps.until(() -> "Inactive".equals(Store.str(sulfa, "Status")));
            assertEquals("Inactive", Store.str(sulfa, "Status"));
        } finally {
            restore.run();
        }
    }

    /** The status sheet open as the screen turns (the activity is recreated): Inactive on it still marks the allergy. */
    @Test
    public void theStatusSheetMarksAfterTheScreenTurns() throws Exception {
        ClinicalOverviewActivity chart = ChartSteps.openChart("Whitaker");
        Runnable restore = Chart.keep("allergies");
        try {
            JsonObject sulfa = AppHost.backend().store().find("allergies", "Id", 4003);
            chart.findViewById(R.id.rlClinicalHeaderAllergyHeader).performClick();
            RecyclerView list = chart.findViewById(R.id.rvClinicalSubCategoriesAllergy);
            ChartSteps.until(() -> ChartSteps.rowWith(list, "Sulfa drugs") != null);
            ChartSteps.rowWith(list, "Sulfa drugs").performClick();
            ChartSteps.settle();
            // This first check shows the sheet was open before the turn, so a sheet found
            // afterwards came back with the recreated activity and was not opened later.
            assertNotNull("status sheet", ChartSteps.fragment(chart, AllergiesBottomSheet.class));
            // Only the activity that turn returns is searched, and the tap goes to the sheet found
            // there.
            AllergiesBottomSheet sheet = ChartSteps.fragment(ChartSteps.turn(chart), AllergiesBottomSheet.class);
            assertNotNull("the sheet again", sheet);
            sheet.requireView().findViewById(R.id.tvInactive).performClick();
            ChartSteps.until(() -> "Inactive".equals(Store.str(sulfa, "Status")));
            assertEquals("Inactive", Store.str(sulfa, "Status"));
        } finally {
            restore.run();
        }
    }

    @Test
    public void anAllergyIsAddedWithSeverityAndReaction() throws Exception {
        ClinicalOverviewActivity chart = ChartSteps.openChart("Whitaker");
        Store store = AppHost.backend().store();
        // Both tables are kept here, unlike the status tests, which keep only allergies.
        Runnable restore = Chart.keep("allergies", "patients");
        try {
            SeverityBottomSheet severity = pickCodeine(chart);
            assertNotNull("severity sheet", severity);
            // The sheet's texts come back as one string: each option must appear with a newline
            // after it, and the reaction list must not be on this sheet yet.
            String options = ChartSteps.texts(severity.requireView());
            assertTrue(options, options.contains("Mild\n") && options.contains("Severe\n"));
            assertFalse(options, options.contains("Reaction Name"));
            severity.requireView().findViewById(R.id.clModerateSeverity).performClick();
            awaitHives(chart);
            ChartSteps.rowWith(reactions(chart).findViewById(R.id.rvReactions), "Hives").performClick();
            ChartSteps.settle();
            // The click goes to the avalonPrimaryButton view inside the btnSaveAllergy layout, not
            // to the layout itself.
            reactions(chart).findViewById(R.id.btnSaveAllergy).findViewById(R.id.avalonPrimaryButton).performClick();
            ChartSteps.until(() -> codeine(store) != null);
            JsonObject added = codeine(store);
            assertNotNull("allergy stored", added);
            assertEquals("Hives", Store.str(added, "Reaction"));
            // Moderate is the severity tapped in the sheet, and a new allergy is stored as Active.
            assertEquals("Moderate", Store.str(added, "Severity"));
            assertEquals("Active", Store.str(added, "Status"));
        } finally {
            restore.run();
        }
    }

    /** The severity checked on the reactions screen is the one stored (Moderate picked in the sheet, then Severe). */
    @Test
    public void theCheckedSeverityIsStored() throws Exception {
        ClinicalOverviewActivity chart = ChartSteps.openChart("Whitaker");
        Store store = AppHost.backend().store();
        Runnable restore = Chart.keep("allergies", "patients");
        try {
            pickCodeine(chart).requireView().findViewById(R.id.clModerateSeverity).performClick();
            awaitHives(chart);
            // Severe is checked on the reactions screen after Moderate was picked in the sheet;
            // the assertion below expects the later choice to be the one stored.
            reactions(chart).findViewById(R.id.rbSevere).performClick();
            ChartSteps.rowWith(reactions(chart).findViewById(R.id.rvReactions), "Hives").performClick();
            reactions(chart).findViewById(R.id.btnSaveAllergy).findViewById(R.id.avalonPrimaryButton).performClick();
            ChartSteps.until(() -> codeine(store) != null);
            assertEquals("Severe", Store.str(codeine(store), "Severity"));
        } finally {
            restore.run();
        }
    }

    /** The severity sheet open as the screen turns: Moderate on it still leads to the reactions and the allergy is stored. */
    @Test
    public void theSeveritySheetPicksAfterTheScreenTurns() throws Exception {
        ClinicalOverviewActivity chart = ChartSteps.openChart("Whitaker");
        Store store = AppHost.backend().store();
        Runnable restore = Chart.keep("allergies", "patients");
        try {
            assertNotNull("severity sheet", pickCodeine(chart));
            ClinicalOverviewActivity turned = ChartSteps.turn(chart);
            SeverityBottomSheet severity = ChartSteps.fragment(turned, SeverityBottomSheet.class);
            assertNotNull("the sheet again", severity);
            severity.requireView().findViewById(R.id.clModerateSeverity).performClick();
            // From the turn onward every lookup uses turned, because the fragments now live in the
            // recreated activity.
            awaitHives(turned);
            ChartSteps.rowWith(reactions(turned).findViewById(R.id.rvReactions), "Hives").performClick();
            ChartSteps.settle();
            reactions(turned).findViewById(R.id.btnSaveAllergy).findViewById(R.id.avalonPrimaryButton).performClick();
            ChartSteps.until(() -> codeine(store) != null);
            assertNotNull("allergy stored", codeine(store));
            assertEquals("Moderate", Store.str(codeine(store), "Severity"));
        } finally {
            restore.run();
        }
    }

    /** The selected-allergies sheet open as the screen turns comes back with its allergy; removing it closes the sheet. */
    @Test
    public void theSelectedSheetRemovesAfterTheScreenTurns() throws Exception {
        ClinicalOverviewActivity chart = ChartSteps.openChart("Whitaker");
        Runnable restore = Chart.keep("allergies", "patients");
        try {
            pickCodeine(chart).requireView().findViewById(R.id.clModerateSeverity).performClick();
            awaitHives(chart);
            ChartSteps.rowWith(reactions(chart).findViewById(R.id.rvReactions), "Hives").performClick();
            // Tapping this adds the allergy to the selection instead of saving it, which is why
            // the count below reads 1.
            reactions(chart).findViewById(R.id.tvSelectAnotherAllergy).performClick();
            ChartSteps.settle();
            TextView count = chart.findViewById(R.id.tvSelectedAllergiesCount);
            assertEquals("Selected Allergy - 1", count.getText().toString());
            count.performClick();
            ChartSteps.settle();
            assertNotNull("selected sheet", ChartSteps.fragment(chart, SelectedAllergiesBottomSheet.class));
            ClinicalOverviewActivity turned = ChartSteps.turn(chart);
            SelectedAllergiesBottomSheet sheet = ChartSteps.fragment(turned, SelectedAllergiesBottomSheet.class);
            assertNotNull("the sheet again", sheet);
            View row = ChartSteps.rowWith(sheet.requireView().findViewById(R.id.rvSelectAllergies), "Codeine");
            assertNotNull("Codeine on the sheet", row);
            assertEquals("Selected Allergies - 1", ((TextView) sheet.requireView().findViewById(R.id.tvSelectAllergyTitle)).getText().toString());
            // This removes the only selected allergy: the sheet must then be gone while the
            // allergy tab stays visible.
            row.findViewById(R.id.ivBtnCross).performClick();
            ChartSteps.settle();
            assertNull("the sheet closes once its last allergy is removed", ChartSteps.fragment(turned, SelectedAllergiesBottomSheet.class));
            assertTrue("the allergy tab is still the screen", ChartSteps.fragment(turned, AllergiesTabFragment.class).isVisible());
        } finally {
            restore.run();
        }
    }

    /** Opens the add-allergy list, picks Codeine and returns the severity sheet it opens. */
    private static SeverityBottomSheet pickCodeine(ClinicalOverviewActivity chart) throws InterruptedException {
        // Each of the four add tests starts here, so a change in how the add list opens shows up
        // in all of them.
        chart.findViewById(R.id.rlAddIconAllergy).performClick();
        // The list view is checked before it is searched, since findViewById returns null until
        // the add-allergy list is shown.
        ChartSteps.until(() -> chart.findViewById(R.id.rvHotAllergiesView) != null
                && ChartSteps.rowWith(chart.findViewById(R.id.rvHotAllergiesView), "Codeine") != null);
        ChartSteps.rowWith(chart.findViewById(R.id.rvHotAllergiesView), "Codeine").performClick();
        ChartSteps.settle();
        // This can be null if no sheet opened; one caller asserts on it, and others call
        // requireView on it straight away.
        return ChartSteps.fragment(chart, SeverityBottomSheet.class);
    }

    private static void awaitHives(ClinicalOverviewActivity chart) throws InterruptedException {
        // The && makes reactions(chart) run only once the fragment exists; it calls requireView on
        // that fragment, and a null fragment would throw instead of letting the wait go on.
        ChartSteps.until(() -> ChartSteps.fragment(chart, ReactionsAndSeverityFragment.class) != null
                && ChartSteps.rowWith(reactions(chart).findViewById(R.id.rvReactions), "Hives") != null);
    }

    private static View reactions(ClinicalOverviewActivity chart) {
        // requireView throws IllegalStateException when the fragment has no view, so this is
        // called only after the fragment is known to be shown.
        return ChartSteps.fragment(chart, ReactionsAndSeverityFragment.class).requireView();
    }

    private static JsonObject codeine(Store store) {
        // The row must match both patient id 2002 and the name Codeine; if several match, the
        // first is taken, and null is returned while none does.
        return store.where("allergies", a -> Store.integer(a, "PatientId") == 2002 && "Codeine".equals(Store.str(a, "Name")))
                .stream().findFirst().orElse(null);
    }

    @Test
    public void nkdaIsSetForAPatientWithoutAllergies() throws Exception {
        ClinicalOverviewActivity chart = ChartSteps.openChart("Patel");
        // This test takes no Chart.keep: the finally clears the one NKDA field that it sets.
        JsonObject patel = AppHost.backend().store().find("patients", "PatientId", 2008);
        try {
            chart.findViewById(R.id.rlAddIconAllergy).performClick();
            ChartSteps.settle();
            // The switch is tapped without waiting for the list, after one settle; the wait below
            // then watches only the stored NKDA flag.
            chart.findViewById(R.id.swKnownDrugAllergy).performClick();
            ChartSteps.until(() -> Store.bool(patel, "NKDA"));
            assertTrue("NKDA stored", Store.bool(patel, "NKDA"));
        } finally {
            // The write is made while holding the store's monitor, so it cannot run in the middle
            // of other code that locks the same store object.
            synchronized (AppHost.backend().store()) {
                patel.addProperty("NKDA", false);
            }
        }
    }
}
