/*
 * Drives the signed-in app through one lab result's details screen, and every test first reaches
 * it through openResult. Each test then checks either what the screen shows and which intents it
 * starts, or what the backend store records. Tests that write to a store record copy it before the
 * try and put it back in finally through Ui.restore, so later tests read the seeded data
 * unchanged. Waits go through Ui.await, which runs the main looper and reads its condition under
 * the store's lock until it holds or 15 seconds pass. A screen turn is simulated by saving the
 * activity's state and building a new MainActivity from it.
 */
package com.cyvimex.avalon.inbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.AppHost;
import com.cyvimex.avalon.AppRunner;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.features.activities.main.MainActivity;
import com.cyvimex.avalon.features.fragments.labResults.fragment.AssignUserFragment;
import com.cyvimex.avalon.features.fragments.labResults.fragment.ResultDetailsFragment;
import com.cyvimex.avalon.medications.ChartSteps;
import com.cyvimex.avalon.schedule.ShadowVisualContextImpl;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import androidx.test.platform.app.InstrumentationRegistry;

import stubs.backend.Store;

/**
 * Signed in, Inbox → Lab Results → Emily Carter's result (order 9001) opens its details;
 * from there a comment and Acknowledge mark it reviewed, Assign hands it to a colleague with a
 * reason, its attachment opens in a viewer, and Contact Person dials the patient.
 */
@RunWith(AppRunner.class)
public class ReviewResultTest {

    /**
     * Signed in, the lab results inbox, the Radiology tab and back to Lab, the first row (Carter, Emily);
     * returns its details' first result row, titled as a lab result.
     */
    private static View openResult(MainActivity main) throws Exception {
        // Opens the inbox, then the lab results entry; Ui.list blocks until the list has at least
        // one row, so the tab clicks below act on a populated screen.
        main.findViewById(R.id.nav_messages).performClick();
        Ui.idle();
        main.findViewById(R.id.rlLab).performClick();
        RecyclerView list = Ui.list(main, R.id.rvLabRadiology);
        TabLayout tabs = main.findViewById(R.id.tabsLayout);
        // Switching to the second tab and back means the wait below must see both tab 0 selected
        // and a name the radiology list lacks, so it cannot pass on rows left over from the other
        // tab.
        tabs.getTabAt(1).view.performClick();
        tabs.getTabAt(0).view.performClick();
        Ui.await("lab tab listed", () -> tabs.getSelectedTabPosition() == 0 && Ui.rows(list, R.id.tvTitle).contains("Carter, Emily"));
        // Ui.rows has just laid the list out in adapter order, so child 0 is the first lab result
        // row.
        list.getChildAt(0).performClick();
        // The details count as open only once the patient name view exists, is shown and carries
        // the clicked row's name; the null check covers the time before the details fragment
        // inflates.
        Ui.await("result details", () -> {
            TextView name = main.findViewById(R.id.tvPatientName);
            return name != null && name.isShown() && "Carter, Emily".contentEquals(name.getText());
        });
        RecyclerView details = Ui.list(main, R.id.rvLabResultsDetails);
        assertTrue("titled a lab result", Ui.screen(main).contains(main.getString(R.string.title_lab_results_name)));
        // Returns the first child of the details list, the row holding the buttons, attached
        // documents and review box that the tests click into.
        return details.getChildAt(0);
    }

    @Test
    @Config(shadows = ShadowVisualContextImpl.class) // the options dialog sizes itself from the activity's display
    public void aResultOpensWithItsDetailsAttachmentAndDialsThePatient() throws Exception {
        MainActivity main = AppHost.signIn().get();
        View result = openResult(main);
        assertTrue(ChartSteps.texts(result).contains("Hemoglobin A1c"));
        // The attached outside lab report (chart document 12001): downloaded, then offered to a viewer.
        RecyclerView docs = result.findViewById(R.id.rvAttachedDocuments);
        assertEquals("[Outside lab report.pdf]", Ui.rows(docs, R.id.tvDocName).toString());
        // The click starts the download; the chooser intent appears only after the background call
        // answers, hence the await below.
        docs.getChildAt(0).findViewById(R.id.tvDocName).performClick();
        // A one-element array lets the lambda keep the started intent, since a lambda captures
        // only effectively final locals; getNextStartedActivity consumes the intent, so it must be
        // kept from the call that returned it.
        Intent[] chooser = new Intent[1];
        Ui.await("the document offered to a viewer", () -> (chooser[0] = shadowOf(main.getApplication()).getNextStartedActivity()) != null);
        // The started intent is a chooser that carries the real view intent in EXTRA_INTENT; the
        // checks below read that inner intent.
        Intent view = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        // The file is passed through a content URI under the app's provider authority rather than
        // as a file path.
        assertTrue(view.getDataString(), view.getDataString().startsWith("content://com.cyvimex.avalon.provider/"));
        // Contact Person: the patient's numbers from the stand-in; her mobile opens the dialer.
        result.findViewById(R.id.btnContactPerson).performClick();
        // Running the looper lets the options dialog show before ShadowDialog.getLatestDialog
        // reads it.
        Ui.idle();
        Dialog options = ShadowDialog.getLatestDialog();
        assertEquals("(614) 555 1200", ((TextView) options.findViewById(R.id.tvMobilePhoneValue)).getText().toString());
        options.findViewById(R.id.clMobilePhone).performClick();
        Intent dial = shadowOf(main.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial URI carries the shown number's digits only, with the brackets and spaces
        // dropped.
        assertEquals("tel:6145551200", dial.getDataString());
    }

    /** An attachment named without an extension opens in a viewer too (the app crashed on the name). */
    @Test
    public void anAttachmentNamedWithoutAnExtensionOpens() throws Exception {
        // Declares the record and its copy together so the finally block can always put the record
        // back.
        JsonObject doc = AppHost.backend().store().find("documents", "Id", 12001), before = Store.copy(doc);
        try {
            // The name is changed in the store before sign-in, so the app loads the extension-less
            // name when it fetches the result.
            doc.addProperty("Name", "Outside lab report");
            MainActivity main = AppHost.signIn().get();
            RecyclerView docs = openResult(main).findViewById(R.id.rvAttachedDocuments);
            assertEquals("[Outside lab report]", Ui.rows(docs, R.id.tvDocName).toString());
            docs.getChildAt(0).findViewById(R.id.tvDocName).performClick();
            Intent[] chooser = new Intent[1];
            Ui.await("the document offered to a viewer", () -> (chooser[0] = shadowOf(main.getApplication()).getNextStartedActivity()) != null);
            // Only the inner intent's action is asserted for this case.
            assertEquals(Intent.ACTION_VIEW, ((Intent) chooser[0].getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        } finally {
            Ui.restore(doc, before);
        }
    }

    @Test
    public void aResultIsMarkedReviewedWithAComment() throws Exception {
        JsonObject record = AppHost.backend().store().find("results", "OrderID", 9001), before = Store.copy(record);
        try {
            MainActivity main = AppHost.signIn().get();
            View result = openResult(main);
            ((EditText) result.findViewById(R.id.etWriteReview)).setText("A1c up; repeat in 3 months");
            result.findViewById(R.id.ivPostReview).performClick();
            // The wait is on the store record itself, so it passes only once the review list has
            // grown from empty to one entry.
            Ui.await("comment stored", () -> record.getAsJsonArray("Reviews").size() == 1);
            assertEquals("A1c up; repeat in 3 months", Store.str(record.getAsJsonArray("Reviews").get(0), "Comments"));
            // The details reload and list the comment.
            Ui.await("comment listed", () -> ChartSteps.texts(main).contains("A1c up; repeat in 3 months"));

            // The details reload after the comment, so the row is fetched afresh instead of
            // reusing the earlier view.
            View row = ((RecyclerView) main.findViewById(R.id.rvLabResultsDetails)).getChildAt(0);
            // Acknowledge is a wrapper layout; the click must reach its inner avalonPrimaryButton.
            row.findViewById(R.id.btnAcknowledge).findViewById(R.id.avalonPrimaryButton).performClick();
            Ui.idle();
            // Acknowledging asks for confirmation first; the positive button confirms it.
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            Ui.await("result acknowledged", () -> Store.bool(record, "IsAcknowledged"));
            // Index 1 because the comment posted above is entry 0, so the acknowledgement is the
            // second review entry.
            assertEquals("Reviewed", Store.str(record.getAsJsonArray("Reviews").get(1), "Action"));
            assertEquals("schen", Store.str(record.getAsJsonArray("Reviews").get(1), "UserName"));
            // The details close on the inbox with the notice (the comment's answer left them open before).
            Ui.await("details closed with the notice", () -> ChartSteps.fragment(main, ResultDetailsFragment.class) == null
                    && Ui.screen(main).contains("Result has been Acknowledged"));
            // Opened again, the result can't be acknowledged twice.
            View again = openResult(main);
            // openResult navigates from the inbox again, since the details closed; acknowledgement
            // is blocked by the inner button not being clickable.
            assertTrue(!again.findViewById(R.id.btnAcknowledge).findViewById(R.id.avalonPrimaryButton).isClickable());
        } finally {
            Ui.restore(record, before);
        }
    }

    /** The screen turns while a result's details show: they come back for the same lab result, and Assign still opens. */
    @Test
    public void aResultsDetailsComeBackAfterTheScreenTurns() throws Exception {
        MainActivity main = AppHost.signIn().get();
        openResult(main);
        Bundle state = new Bundle();
        // Saves the activity's state and builds a fresh MainActivity from the same intent with
        // that bundle, as the system does when the screen turns.
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(main, state);
        MainActivity turned = Robolectric.buildActivity(MainActivity.class, main.getIntent()).setup(state).get();
        // The fragment is found in the new activity; its rows load again in the background, hence
        // the await below.
        ResultDetailsFragment details = ChartSteps.fragment(turned, ResultDetailsFragment.class);
        RecyclerView rows = details.getView().findViewById(R.id.rvLabResultsDetails);
        Ui.await("the result's details again", () -> ChartSteps.texts(rows).contains("Hemoglobin A1c"));
        assertEquals("Carter, Emily", ((TextView) details.getView().findViewById(R.id.tvPatientName)).getText().toString());
        rows.getChildAt(0).findViewById(R.id.btnAssign).performClick();
        // Running the looper lets the fragment transaction commit before the assign screen is
        // looked up.
        Ui.idle();
        assertNotNull("assign", ChartSteps.fragment(turned, AssignUserFragment.class));
    }

    @Test
    public void aResultIsAssignedToAColleagueWithAReason() throws Exception {
        JsonObject record = AppHost.backend().store().find("results", "OrderID", 9001), before = Store.copy(record);
        try {
            MainActivity main = AppHost.signIn().get();
            openResult(main).findViewById(R.id.btnAssign).performClick();
            Ui.idle();
            AssignUserFragment assign = ChartSteps.fragment(main, AssignUserFragment.class);
            View screen = assign.getView();
            RecyclerView users = Ui.list(main, R.id.rvSearchUsers);
            assertEquals("[Chen, Sarah, Okafor, Michael]", Ui.rows(users, R.id.tvUsername).toString());
            // Index 1 picks the second user in the list just asserted.
            users.getChildAt(1).performClick(); // Okafor, Michael
            screen.findViewById(R.id.reasonsLayout).performClick();
            RecyclerView reasons = Ui.list(main, R.id.rvSelectReason);
            assertEquals("[Please review, Call patient with results, Schedule follow-up]", Ui.rows(reasons, R.id.tvReasonName).toString());
            // The click goes to clItemLayout inside the reason row, not to the row view itself.
            reasons.getChildAt(1).findViewById(R.id.clItemLayout).performClick();
            Ui.idle();
            assertEquals("Call patient with results", ((TextView) screen.findViewById(R.id.tvSelectedReason)).getText().toString());
            screen.findViewById(R.id.tvSave).findViewById(R.id.avalonPrimaryButton).performClick();
            Ui.await("result assigned", () -> Store.integer(record, "AssignedToUserId") == 502);
            JsonArray log = record.getAsJsonArray("Reviews");
            // The last log entry is the assignment: its Action names the assignee and its Comments
            // holds the chosen reason.
            assertEquals("Assigned to Okafor, Michael", Store.str(log.get(log.size() - 1), "Action"));
            assertEquals("Call patient with results", Store.str(log.get(log.size() - 1), "Comments"));
        } finally {
            Ui.restore(record, before);
        }
    }
}
