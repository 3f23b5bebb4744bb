/*
 * Sets a patient's preferred pharmacy and preferred lab from the chart header's pull-down, each
 * through the search screen the header opens. Each test checks both the backend Store and the
 * header's display. Two tests replace the open search fragment with one built from the plain
 * constructor and the same arguments, so the screens are also run the way the system rebuilds
 * them. Each test removes what it added in finally, since the other tests count on that patient
 * having none.
 */
package com.cyvimex.avalon.medications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.AddLabRadiologyFragment;
import com.cyvimex.avalon.AppHost;
import com.cyvimex.avalon.AppRunner;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.features.activities.clinicalOverview.ClinicalOverviewActivity;
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.fragment.PreferredPharmacySearchFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;

import stubs.backend.Store;

/**
 * From the chart header of Robert Nguyen (2004, no preferences yet) a searched
 * pharmacy becomes his preferred pharmacy, and a lab his preferred lab; the header shows each.
 */
@RunWith(AppRunner.class)
public class PreferencesTest {

    @Test
    public void aSearchedPharmacyBecomesThePreferredPharmacy() throws Exception {
        ClinicalOverviewActivity chart = ChartSteps.openChart("Nguyen");
        chart.getBinding().includePullDown.rlPreferredPharmacy.performClick();
        ChartSteps.settle();
        PreferredPharmacySearchFragment shown = ChartSteps.fragment(chart, PreferredPharmacySearchFragment.class);
        assertNotNull("pharmacy search", shown);
        // Made again as after a rotation: the plain constructor and the arguments it had.
        PreferredPharmacySearchFragment search = new PreferredPharmacySearchFragment();
        search.setArguments(shown.getArguments());
        // The original is popped first, so the rebuilt fragment replaces it on the container and
        // is the only search on the back stack.
        chart.getSupportFragmentManager().popBackStackImmediate();
        chart.getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, search, PreferredPharmacySearchFragment.class.getName())
                .addToBackStack(PreferredPharmacySearchFragment.class.getName()).commit();
        ChartSteps.settle();
        RecyclerView found = search.getView().findViewById(R.id.rvSearchPharmacy);
        // Checked on the rebuilt fragment: with the field empty, its clear button must be hidden.
        assertFalse("no clear button on an empty field", search.getView().findViewById(R.id.iBtnCross).isShown());
        ((EditText) search.getView().findViewById(R.id.etSearch)).setText("Northgate");
        ChartSteps.until(() -> ChartSteps.texts(found).contains("Northgate Drug Mart"));
        Store store = AppHost.backend().store();
        try {
            found.getChildAt(0).findViewById(R.id.parent).performClick();
            ChartSteps.until(() -> preferred(store) != null);
            // The stored preference must point at the pharmacy picked, id 62 in the backend data,
            // and the header must then show its name.
            assertEquals(62, Store.integer(preferred(store), "PharmacyId"));
            RecyclerView header = chart.getBinding().includePullDown.rvPreferredPharmacies;
            ChartSteps.until(() -> ChartSteps.texts(header).contains("Northgate Drug Mart"));
            assertTrue(ChartSteps.texts(header), ChartSteps.texts(header).contains("Northgate Drug Mart"));
        } finally {
            // Looked up again here rather than kept from above. Cleanup still runs when the test
            // failed before the preference appeared, and does nothing when none was added.
            JsonObject added = preferred(store);
            if (added != null) store.remove("patientPharmacies", added);
        }
    }

    /**
     * A second pharmacy added in the same chart: the search stays until its own add answers (the
     * first add's answer, still held, closed it at once), and the header lists both.
     */
    @Test
    public void aSecondPharmacyIsAddedInTheSameChart() throws Exception {
        ClinicalOverviewActivity chart = ChartSteps.openChart("Nguyen");
        Store store = AppHost.backend().store();
        try {
            addPharmacy(chart, "Northgate", "Northgate Drug Mart");
            // The first search must have closed before the header is tapped again, so the second
            // add opens a fresh search screen.
            ChartSteps.until(() -> preferred(store) != null && ChartSteps.fragment(chart, PreferredPharmacySearchFragment.class) == null);
            addPharmacy(chart, "Riverside", "Riverside Community Pharmacy");
            // Runs pending fragment transactions without idling the looper, so the check below
            // sees the screen before the second add's answer can arrive.
            chart.getSupportFragmentManager().executePendingTransactions();
            assertNotNull("search open until its add answers", ChartSteps.fragment(chart, PreferredPharmacySearchFragment.class));
            // Both pharmacies must be stored for the patient; a count of two shows the second add
            // did not replace the first.
            ChartSteps.until(() -> store.where("patientPharmacies", x -> "2004".equals(Store.str(x, "PatientId"))).size() == 2);
            // The header (a row of cards wider than the screen) holds both once the search has closed.
            RecyclerView header = chart.getBinding().includePullDown.rvPreferredPharmacies;
            // The adapter's count is used rather than the header's text, because it includes cards
            // laid out off screen.
            ChartSteps.until(() -> ChartSteps.fragment(chart, PreferredPharmacySearchFragment.class) == null && header.getAdapter().getItemCount() == 2);
            assertEquals(2, header.getAdapter().getItemCount());
        } finally {
            // Removes every pharmacy of patient 2004, which also covers a run that stopped after
            // only one add.
            for (JsonObject added : store.where("patientPharmacies", x -> "2004".equals(Store.str(x, "PatientId")))) store.remove("patientPharmacies", added);
        }
    }

    /** From the chart header: the pharmacy search, the name typed, a tap on the pharmacy found. */
    private static void addPharmacy(ClinicalOverviewActivity chart, String search, String name) throws Exception {
        chart.getBinding().includePullDown.rlPreferredPharmacy.performClick();
        ChartSteps.settle();
        PreferredPharmacySearchFragment screen = ChartSteps.fragment(chart, PreferredPharmacySearchFragment.class);
        RecyclerView found = screen.getView().findViewById(R.id.rvSearchPharmacy);
        ((EditText) screen.getView().findViewById(R.id.etSearch)).setText(search);
        // rowWith finds the row by name wherever it sits, since the named pharmacy need not be the
        // first result.
        ChartSteps.until(() -> ChartSteps.rowWith(found, name) != null);
        ChartSteps.rowWith(found, name).findViewById(R.id.parent).performClick();
    }

    @Test
    public void aLabBecomesThePreferredLab() throws Exception {
        ClinicalOverviewActivity chart = ChartSteps.openChart("Nguyen");
        TextView lab = chart.getBinding().includePullDown.tvAddLabTitle;
        // Before any preference is set the header shows the Add Lab title. Waiting for it first
        // means the later change to the lab's name is a real change.
        ChartSteps.until(() -> "Add Lab".contentEquals(lab.getText()));
        assertEquals("Add Lab", lab.getText().toString());
        chart.getBinding().includePullDown.clAddLab.performClick();
        ChartSteps.settle();
        AddLabRadiologyFragment labs = ChartSteps.fragment(chart, AddLabRadiologyFragment.class);
        assertNotNull("lab list", labs);
        // Made again as after a rotation: the plain constructor and the arguments it had.
        AddLabRadiologyFragment again = new AddLabRadiologyFragment();
        again.setArguments(labs.getArguments());
        // commitNow swaps the fragment on the same container at once, so its view exists on the
        // next line.
        chart.getSupportFragmentManager().beginTransaction().replace(labs.getId(), again).commitNow();
        labs = again;
        RecyclerView rows = labs.getView().findViewById(R.id.rvLabRadiology);
        ChartSteps.until(() -> ChartSteps.texts(rows).contains("LabCorp Dublin"));
        Store store = AppHost.backend().store();
        try {
            ((EditText) labs.getView().findViewById(R.id.etSearch)).setText("LabCorp");
            // Lays out the filtered list so its rows are bound before the first one is tapped.
            ChartSteps.texts(rows);
            rows.getChildAt(0).performClick();
            // The preference is written by a background call, so the store is polled before its
            // LabId is read.
            ChartSteps.until(() -> store.find("labPreferences", "PatientId", 2004) != null);
            assertEquals(43, Store.integer(store.find("labPreferences", "PatientId", 2004), "LabId"));
            ChartSteps.until(() -> "LabCorp Dublin".contentEquals(lab.getText()));
            assertEquals("LabCorp Dublin", lab.getText().toString());
        } finally {
            // Looked up again so cleanup works whether or not the add got as far as the store.
            JsonObject added = store.find("labPreferences", "PatientId", 2004);
            if (added != null) store.remove("labPreferences", added);
        }
    }

    /** Robert Nguyen's (2004) preferred pharmacy in the stand-in's store, if any. */
    private static JsonObject preferred(Store store) {
        // Takes the first entry for the patient, or null when there is none, which the waits above
        // use as the sign that the add was stored.
        return store.where("patientPharmacies", x -> "2004".equals(Store.str(x, "PatientId"))).stream().findFirst().orElse(null);
    }
}
