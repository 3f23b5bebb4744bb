/*
 * Opens a patient's signed superbill through Bills.open, adds an addendum through the Append
 * dialog, and checks the result in two places. It first waits until the charge record in the
 * backend store gains the text in its Addenda array. It then waits until the screen shows the text
 * with a byline carrying a date and a 12-hour time. Finally it taps the addendum row's review
 * button and expects a review line carrying a date only. The finally block puts the record back
 * from a snapshot taken before any click.
 */
package com.cyvimex.avalon.superbill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import com.cyvimex.avalon.AppHost;
import com.cyvimex.avalon.AppRunner;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.fragment.SuperBillDetailFragment;
import com.cyvimex.avalon.inbox.Ui;
import com.cyvimex.avalon.medications.ChartSteps;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowAlertDialog;

import stubs.backend.Store;

/** A signed superbill's Append takes an addendum text; the stand-in keeps it and the superbill shows it, and its review. */
@RunWith(AppRunner.class)
public class AddendumTest {

    @Test
    public void aSignedSuperbillTakesAnAddendum() throws Exception {
        SuperBillDetailFragment bill = Bills.open("Carter");
        Store store = AppHost.backend().store();
        // The awaits below read this same object, so they pass only if the store changes it in
        // place. The copy lets the finally block undo both the addendum and its review.
        JsonObject saved = store.find("charges", "ChargeCaptureId", 3001), before = Store.copy(saved); // Carter's signed superbill
        try {
            // btnAdd is a container; the view that takes the click is the primary button nested
            // inside it.
            bill.getView().findViewById(R.id.btnAdd).findViewById(R.id.avalonPrimaryButton).performClick();
            // Lets the click's work run so the dialog exists before the latest one is read.
            Ui.idle();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertNotNull("append dialog", dialog);
            ((EditText) dialog.findViewById(R.id.etAddReason)).setText("Patient called: results reviewed by phone.");
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Checking has() first matters because Gson's getAsJsonArray returns null for a
            // missing member.
            Ui.await("addendum saved", () -> saved.has("Addenda") && saved.getAsJsonArray("Addenda").size() > 0);
            JsonArray addenda = saved.getAsJsonArray("Addenda");
            // The newest addendum is the array's last element; this holds even if the record
            // already had addenda.
            assertEquals("Patient called: results reviewed by phone.", Store.str(addenda.get(addenda.size() - 1), "Text"));
            Ui.await("addendum shown", () -> ChartSteps.texts(bill.getView()).contains("Patient called: results reviewed by phone."));
            String shown = ChartSteps.texts(bill.getView());
            // With (?ms), ^ and $ match at line ends and .* spans lines. One line must then read
            // exactly "Appended by <name>", followed by a two-digit month and day, a four-digit
            // year, hh:mm and AM or PM.
            assertTrue("the addendum's day once, then its time:\n" + shown, shown.matches("(?ms).*^Appended by Chen, Sarah \\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d [AP]M$.*"));

            // Its Review button: the row then tells who reviewed it, and when.
            ChartSteps.rowWith(bill.getView().findViewById(R.id.rvAddendum), "Patient called: results reviewed by phone.").findViewById(R.id.btnAdd).performClick();
            // Unlike the byline, the review line must end right after the four-digit year, with no
            // time.
            Ui.await("review shown", () -> ChartSteps.texts(bill.getView()).matches("(?ms).*^Reviewed by Chen, Sarah \\d\\d/\\d\\d/\\d{4}$.*"));
        } finally {
            Ui.restore(saved, before);
        }
    }
}
