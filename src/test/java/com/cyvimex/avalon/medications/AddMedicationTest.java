/*
 * Drives the add-medication flow through the app's real screens on a Robolectric runner.
 * ChartSteps signs in, opens the chart and picks a drug; the tests then press views directly and
 * poll with ChartSteps.until while the app's background calls answer. Each test reads the
 * backend's shared Store to check what a save wrote. Every test that can write deletes its own
 * entries in a finally block, so later tests start from the same data. The interaction tests rely
 * on the order Save, then the override sheet, then a reason pick, then Submit.
 */
package com.cyvimex.avalon.medications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.AppHost;
import com.cyvimex.avalon.AppRunner;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.bottomsheet.OverrideCommentBottomSheet;
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.fragments.MedicationsDetailFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

import stubs.backend.Store;

/**
 * Add medication from the chart's medication list — the hot list, a search as typed, the
 * drug's recommended sig, the detail screen's interaction check against the patient's drugs, and
 * the override comment a save then needs, whose sheet comes back when the screen turns.
 */
@RunWith(AppRunner.class)
public class AddMedicationTest {

    /** Ibuprofen with Emily Carter's Lisinopril: the warning shows, and the save waits for an override comment. */
    @Test
    public void anInteractingDrugIsSavedWithAnOverrideComment() throws Exception {
        FragmentActivity add = ChartSteps.openAddMedication("Carter");
        RecyclerView found = add.findViewById(R.id.rvSearchMedication);
        // Before anything is typed the list shows the hot list, and waiting for Metformin means it
        // has loaded. The next assertion checks that Ibuprofen is absent, so Ibuprofen can only
        // appear later through the search.
        ChartSteps.until(() -> ChartSteps.texts(found).contains("Metformin"));
        String hot = ChartSteps.texts(found);
        assertTrue(hot, hot.contains("Metformin") && !hot.contains("Ibuprofen"));

        MedicationsDetailFragment detail = ChartSteps.pickDrug(add, "Ibup", "Ibuprofen");
        assertNotNull("detail screen", detail);
        TextView status = detail.getView().findViewById(R.id.tvInteractionStatus);
        // The interaction check answers asynchronously, so the status text is polled for the
        // warning. The assertion below then fails with the actual text if the wait ran out.
        ChartSteps.until(() -> "Interaction found.".contentEquals(status.getText()));
        assertEquals("Interaction found.", status.getText().toString());

        Store store = AppHost.backend().store();
        try {
            // Save is an included button layout, so the view clicked is the avalonPrimaryButton
            // inside btnSave, as with every button in these tests.
            detail.getView().findViewById(R.id.btnSave).findViewById(R.id.avalonPrimaryButton).performClick();
            OverrideCommentBottomSheet[] sheet = new OverrideCommentBottomSheet[1];
            // The one-element array lets the lambda keep the sheet it found. The wait also
            // requires the sheet's view, because the findViewById calls below need it created.
            ChartSteps.until(() -> (sheet[0] = ChartSteps.fragment(add, OverrideCommentBottomSheet.class)) != null && sheet[0].getView() != null);
            assertNotNull("override comment sheet", sheet[0]);
            // With an interaction found, Save alone must not write the medication; only Submit on
            // the sheet may.
            assertTrue("nothing saved before the comment", saved(store, "Ibuprofen").isEmpty());
            View submit = sheet[0].getView().findViewById(R.id.btnSubmit).findViewById(R.id.avalonPrimaryButton);
            assertFalse("no comment yet: Submit disabled", submit.isEnabled());
            RecyclerView reasons = sheet[0].getView().findViewById(R.id.rvReasons);
            // The result is discarded: the call only measures and lays out the list, so its rows
            // are bound before getChildAt picks one.
            ChartSteps.texts(reasons);
            // Picking a reason fills the comment field. Clearing the field right after must
            // disable Submit again, which shows the button follows the text, not the pick.
            reasons.getChildAt(1).performClick();
            ((EditText) sheet[0].getView().findViewById(R.id.etReason)).setText("");
            assertFalse("picked, then text cleared: Submit disabled", submit.isEnabled());
            ChartSteps.texts(reasons);
            reasons.getChildAt(2).performClick(); // "Will monitor patient"
            assertTrue(submit.isEnabled());
            submit.performClick();
            // The save and the activity closing are separate steps, so both are awaited; polling
            // only one could let the assertions below run early.
            ChartSteps.until(() -> !saved(store, "Ibuprofen").isEmpty() && add.isFinishing());
            assertEquals(1, saved(store, "Ibuprofen").size());
            // The picked reason's text is what the save stores as the override comment.
            assertEquals("Will monitor patient", Store.str(saved(store, "Ibuprofen").get(0), "OverrideComments"));
            assertTrue(add.isFinishing());
        } finally {
            // Runs even when an assertion fails, removing every Ibuprofen entry for patient 2001
            // so the store is as before for the other tests that reuse it.
            for (JsonObject m : saved(store, "Ibuprofen")) store.remove("medications", m);
        }
    }

    /**
     * The override comment sheet open, a comment picked, as the screen turns (the activity is
     * recreated): the sheet is back with its comments and the pick, and its Submit hands the comment
     * on and closes it.
     */
    @Test
    public void theOverrideCommentSheetSurvivesATurn() throws Exception {
        FragmentActivity add = ChartSteps.openAddMedication("Carter");
        MedicationsDetailFragment detail = ChartSteps.pickDrug(add, "Ibup", "Ibuprofen");
        TextView status = detail.getView().findViewById(R.id.tvInteractionStatus);
        ChartSteps.until(() -> "Interaction found.".contentEquals(status.getText()));
        Store store = AppHost.backend().store();
        try {
            detail.getView().findViewById(R.id.btnSave).findViewById(R.id.avalonPrimaryButton).performClick();
            ChartSteps.until(() -> ChartSteps.fragment(add, OverrideCommentBottomSheet.class) != null
                    && ChartSteps.fragment(add, OverrideCommentBottomSheet.class).getView() != null);
            RecyclerView reasons = ChartSteps.fragment(add, OverrideCommentBottomSheet.class).getView().findViewById(R.id.rvReasons);
            ChartSteps.texts(reasons);
            reasons.getChildAt(2).performClick(); // "Will monitor patient"
            // turn recreates the activity and returns the new instance. The old add and detail
            // references are stale from here, so everything below goes through turned.
            FragmentActivity turned = ChartSteps.turn(add);
            OverrideCommentBottomSheet sheet = ChartSteps.fragment(turned, OverrideCommentBottomSheet.class);
            assertNotNull("the sheet again", sheet);
            // After the recreation the reasons list must be rebuilt with its entries, and the
            // comment field must still hold the pick, which is what enables Submit.
            assertTrue(ChartSteps.texts(sheet.getView().findViewById(R.id.rvReasons)).contains("Will monitor patient"));
            assertEquals("Will monitor patient", ((EditText) sheet.getView().findViewById(R.id.etReason)).getText().toString());
            View submit = sheet.getView().findViewById(R.id.btnSubmit).findViewById(R.id.avalonPrimaryButton);
            assertTrue(submit.isEnabled());
            submit.performClick();
            ChartSteps.settle();
            // Only the sheet closing is checked here; any entry the submit saved is still removed
            // in the finally block.
            assertNull("submitted: the sheet closed", ChartSteps.fragment(turned, OverrideCommentBottomSheet.class));
        } finally {
            for (JsonObject m : saved(store, "Ibuprofen")) store.remove("medications", m);
        }
    }

    /** Atorvastatin meets none of her drugs or allergies: no warning, and Save saves at once. */
    @Test
    public void aDrugWithoutInteractionsSavesWithoutAComment() throws Exception {
        FragmentActivity add = ChartSteps.openAddMedication("Carter");
        MedicationsDetailFragment detail = ChartSteps.pickDrug(add, "Atorv", "Atorvastatin");
        TextView status = detail.getView().findViewById(R.id.tvInteractionStatus);
        // Polled as in the interaction test; here the status must settle on the no-interaction
        // text.
        ChartSteps.until(() -> "No interaction found.".contentEquals(status.getText()));
        assertEquals("No interaction found.", status.getText().toString());
        Store store = AppHost.backend().store();
        try {
            detail.getView().findViewById(R.id.btnSave).findViewById(R.id.avalonPrimaryButton).performClick();
            // No override sheet is expected, so Save alone should write the drug and close the
            // screen. The null check below confirms no sheet is present at that point.
            ChartSteps.until(() -> !saved(store, "Atorvastatin").isEmpty() && add.isFinishing());
            assertEquals(1, saved(store, "Atorvastatin").size());
            assertNull(ChartSteps.fragment(add, OverrideCommentBottomSheet.class));
            assertTrue(add.isFinishing());
        } finally {
            for (JsonObject m : saved(store, "Atorvastatin")) store.remove("medications", m);
        }
    }

    /** A search that finds no drug says so; the next search's drugs show without that message. */
    @Test
    public void aSearchWithoutMatchesSaysSoUntilTheNextFinds() throws Exception {
        FragmentActivity add = ChartSteps.openAddMedication("Carter");
        RecyclerView found = add.findViewById(R.id.rvSearchMedication);
        ((EditText) add.findViewById(R.id.etSearch)).setText("Zzq");
        ChartSteps.until(() -> ChartSteps.texts(add).contains("No Medications Found"));
        assertTrue(ChartSteps.texts(add).contains("No Medications Found"));
        ((EditText) add.findViewById(R.id.etSearch)).setText("Ibup");
        ChartSteps.until(() -> ChartSteps.texts(found).contains("Ibuprofen"));
        // The whole screen is read, not just the list, so the check catches the no-match message
        // left visible anywhere beside the new results.
        String screen = ChartSteps.texts(add);
        assertTrue(screen, screen.contains("Ibuprofen") && !screen.contains("No Medications Found"));
    }

    /** The named drug's entries for Emily Carter (2001) in the stand-in's store. */
    private static List<JsonObject> saved(Store store, String name) {
        // Filters the whole medications collection on both fields and returns every match, which
        // the size checks above use to prove exactly one save.
        return store.where("medications", m -> "2001".equals(Store.str(m, "PatientId")) && name.equals(Store.str(m, "Name")));
    }
}
