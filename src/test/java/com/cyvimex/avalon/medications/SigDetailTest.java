/*
 * Opens the add-medication screen, picks Atorvastatin and taps its sig to reach SigDetailFragment,
 * then edits the fields and presses save. Saved sigs are found in the backend store by their exact
 * SigText. The tests that save remove that record in finally.
 */
package com.cyvimex.avalon.medications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.cyvimex.avalon.AppHost;
import com.cyvimex.avalon.AppRunner;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.fragments.MedicationsDetailFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.fragments.SigDetailFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;

import stubs.backend.Store;

/**
 * The sig of a medication being added opens in SigDetailFragment with the drug's
 * recommended sig; edited with "save sig" on, it is saved to the stand-in and shown back on the
 * medication's detail screen.
 */
@RunWith(AppRunner.class)
public class SigDetailTest {

    @Test
    public void theRecommendedSigIsEditedAndSaved() throws Exception {
        FragmentActivity add = ChartSteps.openAddMedication("Carter");
        MedicationsDetailFragment detail = ChartSteps.pickDrug(add, "Atorv", "Atorvastatin");
        TextView sig = detail.getView().findViewById(R.id.tvSig);
        sig.performClick();
        ChartSteps.settle();
        View edit = ChartSteps.fragment(add, SigDetailFragment.class).getView();
        // The sig text and frequency are filled in from the drug's recommended sig before any
        // edit.
        assertEquals("Take 1 tablet by mouth at bedtime", ((TextView) edit.findViewById(R.id.etSigText)).getText().toString());
        assertEquals("At bedtime", ((TextView) edit.findViewById(R.id.llFrequency)).getText().toString());
        // The quantity-type field has its label, and once loading has ended the progress bar is
        // not showing.
        assertTrue("labelled, no idle spinner", ChartSteps.texts(edit).contains("Quantity type") && !edit.findViewById(R.id.mProgressBar).isShown());

        // This text differs from the recommended one, so a lookup by SigText finds only the record
        // this test saves.
        String text = "Take 1 tablet by mouth at bedtime for 90 days";
        Store store = AppHost.backend().store();
        try {
            ((EditText) edit.findViewById(R.id.etDays)).setText("90");
            ((EditText) edit.findViewById(R.id.etQuantity)).setText("90");
            ((EditText) edit.findViewById(R.id.etSigText)).setText(text);
            ((CompoundButton) edit.findViewById(R.id.swSaveSig)).setChecked(true);
            edit.findViewById(R.id.btnSave).findViewById(R.id.avalonPrimaryButton).performClick();
            // The save lands in the store later, so the test polls for the new sig before reading
            // it.
            ChartSteps.until(() -> store.find("sigs", "SigText", text) != null);
            JsonObject saved = store.find("sigs", "SigText", text);
            assertEquals(90, Store.integer(saved, "Days"));
            assertEquals(90, Store.integer(saved, "DispenseQuantity"));
            // The unit is never typed here, yet the saved sig carries Tablet.
            assertEquals("Tablet", Store.str(saved, "DispenseUnit"));
            // Saving closes the sig screen. tvSig, captured before the screen opened, then shows
            // the edited text.
            ChartSteps.until(() -> ChartSteps.fragment(add, SigDetailFragment.class) == null);
            assertNull(ChartSteps.fragment(add, SigDetailFragment.class));
            assertEquals(text, sig.getText().toString());
        } finally {
            // find returns null if the save never happened, so the removal is guarded.
            JsonObject saved = store.find("sigs", "SigText", text);
            if (saved != null) store.remove("sigs", saved);
        }
    }

    /** A fractional quantity, which the field takes, is saved as entered, not as zero. */
    @Test
    public void aFractionalQuantityIsSavedAsEntered() throws Exception {
        FragmentActivity add = ChartSteps.openAddMedication("Carter");
        ChartSteps.pickDrug(add, "Atorv", "Atorvastatin").getView().findViewById(R.id.tvSig).performClick();
        ChartSteps.settle();
        View edit = ChartSteps.fragment(add, SigDetailFragment.class).getView();
        String text = "Take 1 tablet by mouth at bedtime, 2.5 tablets";
        Store store = AppHost.backend().store();
        try {
            ((EditText) edit.findViewById(R.id.etQuantity)).setText("2.5");
            ((EditText) edit.findViewById(R.id.etSigText)).setText(text);
            ((CompoundButton) edit.findViewById(R.id.swSaveSig)).setChecked(true);
            edit.findViewById(R.id.btnSave).findViewById(R.id.avalonPrimaryButton).performClick();
            ChartSteps.until(() -> store.find("sigs", "SigText", text) != null);
            // A delta of 0.0 demands exactly 2.5, so a quantity cut to a whole number would fail.
            assertEquals(2.5, Store.num(store.find("sigs", "SigText", text), "DispenseQuantity"), 0.0);
        } finally {
            JsonObject saved = store.find("sigs", "SigText", text);
            if (saved != null) store.remove("sigs", saved);
        }
    }

    /** Days and quantity are required: with them empty the sig screen marks them and stays open. */
    @Test
    public void aSigWithoutDaysOrQuantityIsRefused() throws Exception {
        FragmentActivity add = ChartSteps.openAddMedication("Carter");
        ChartSteps.pickDrug(add, "Atorv", "Atorvastatin").getView().findViewById(R.id.tvSig).performClick();
        ChartSteps.settle();
        View edit = ChartSteps.fragment(add, SigDetailFragment.class).getView();
        EditText days = edit.findViewById(R.id.etDays), quantity = edit.findViewById(R.id.etQuantity);
        // Both fields are made empty whatever the screen had filled in.
        days.setText("");
        quantity.setText("");
        edit.findViewById(R.id.btnSave).findViewById(R.id.avalonPrimaryButton).performClick();
        ChartSteps.settle();
        // getError returns a CharSequence, which valueOf turns into text. A missing error would
        // become "null" and fail.
        assertEquals("Required", String.valueOf(days.getError()));
        assertEquals("Required", String.valueOf(quantity.getError()));
        // The refused save leaves SigDetailFragment in place.
        assertNotNull("still on the sig screen", ChartSteps.fragment(add, SigDetailFragment.class));
    }
}
