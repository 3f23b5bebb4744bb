/*
 * Seeds an unsigned note for PatientId 2002 straight into the store. It then drives the chart from
 * the notes card through the full note list to that note's detail, signs it with a picked reason
 * and adds an addendum. Checks alternate between the screen text and the seeded JsonObject itself,
 * whose Signed, SignOffText and Appends fields the sign and append steps must change. The last
 * check reads the HTML most recently loaded into the note's WebView, taken from Robolectric's
 * ShadowWebView. Chart.keep snapshots the notes collection before the seed, so restore.run() in
 * finally discards the draft and everything done to it.
 */
package com.cyvimex.avalon.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.AppHost;
import com.cyvimex.avalon.AppRunner;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.features.activities.clinicalOverview.ClinicalOverviewActivity;
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments.ProviderNoteDetailFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments.ShowAllProviderNotesFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments.SignOffFragment;
import com.cyvimex.avalon.medications.ChartSteps;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowWebView;

import java.time.LocalDateTime;

import stubs.backend.Store;

/**
 * The chart's notes card shows the draft; "show all" lists the patient's notes, signed and draft; the draft
 * opens, is signed with a reason, then gets an addendum.
 */
@RunWith(AppRunner.class)
public class NoteSignTest {

    @Test
    public void aDraftIsOpenedSignedAndAppended() throws Exception {
        Store store = AppHost.backend().store();
        // The snapshot must come before store.add, otherwise restoring would keep the seeded draft
        // in the collection.
        Runnable restore = Chart.keep("notes");
        try {
            // The patient's draft: a note saved and not signed yet (ProviderNoteTest writes the same record).
            JsonObject draft = store.add("notes", Store.obj("NoteId", store.nextId("notes", "NoteId"), "PatientId", 2002,
                    "ProviderId", 11, "LocationId", 1, "CaseId", "1", "Reason", "Follow-up visit", "Signed", false,
                    "Date", Store.iso(LocalDateTime.now().minusHours(1)), "Text", "Follow-up for blood pressure.",
                    "Appends", new com.google.gson.JsonArray()));
            // The chart opens only after the draft is stored, so the notes card can list it.
            ClinicalOverviewActivity chart = ChartSteps.openChart("Whitaker");
            chart.findViewById(R.id.rlClinicalHeaderProviderNoteHeader).performClick();
            RecyclerView drafts = chart.findViewById(R.id.rvClinicalSubCategoriesProviderNote);
            ChartSteps.until(() -> drafts.getAdapter() != null && ChartSteps.rowWith(drafts, "Follow-up visit") != null);
            View row = ChartSteps.rowWith(drafts, "Follow-up visit");
            assertNotNull("draft on the card", row);
            // "Show all" lists every note of the patient, signed or not (ShowAllProviderNotesFragment); the draft opens from there.
            chart.findViewById(R.id.rlShowAllViewProviderNotes).performClick();
            ChartSteps.until(() -> ChartSteps.fragment(chart, ShowAllProviderNotesFragment.class) != null
                    && ChartSteps.texts(chart).contains("Sick visit"));
            RecyclerView all = ChartSteps.fragment(chart, ShowAllProviderNotesFragment.class).getView().findViewById(R.id.rvShowAllProviderNotes);
            String notes = ChartSteps.texts(all);
            // The full list must hold both kinds: an already signed sick-visit note by Chen,
            // Sarah, and the seeded draft shown with its reason.
            assertTrue(notes, notes.contains("Signed") && notes.contains("Chen, Sarah | Sick visit")
                    && notes.contains("Draft") && notes.contains("Follow-up visit"));
            ChartSteps.rowWith(all, "Follow-up visit").performClick();
            ChartSteps.until(() -> ChartSteps.fragment(chart, ProviderNoteDetailFragment.class) != null
                    && ChartSteps.texts(chart).contains("Draft"));
            String detail = ChartSteps.texts(chart);
            // The same guard as in the note-creation test: neither text may appear, as they would
            // if the patient header were left unfilled.
            assertFalse(detail, detail.contains(" - Unknown - ") || detail.contains("null, null"));

            // On a draft, the save button leads to SignOffFragment, which is where signing starts.
            button(chart, R.id.btnSaveProviderNote);
            ChartSteps.until(() -> ChartSteps.fragment(chart, SignOffFragment.class) != null);
            // Opens the list of sign-off reasons; the reason picked here must later appear in the
            // note's SignOffText.
            chart.findViewById(R.id.clReason).performClick();
            ChartSteps.until(() -> chart.findViewById(R.id.rvSignOffReasons) != null
                    && ChartSteps.rowWith(chart.findViewById(R.id.rvSignOffReasons), "Reviewed and approved") != null);
            ChartSteps.rowWith(chart.findViewById(R.id.rvSignOffReasons), "Reviewed and approved").performClick();
            ChartSteps.until(() -> chart.findViewById(R.id.btnSignOff) != null);
            button(chart, R.id.btnSignOff);
            // Signing must write through to the seeded object: Signed turns true and SignOffText
            // contains the chosen reason.
            ChartSteps.until(() -> Store.bool(draft, "Signed"));
            assertTrue("signed", Store.bool(draft, "Signed"));
            assertTrue(Store.str(draft, "SignOffText"), Store.str(draft, "SignOffText").contains("Reviewed and approved"));

            // After signing, the sign-off screen must close and the detail must show the addendum
            // title; only then does the same save button open the addendum step.
            ChartSteps.until(() -> ChartSteps.fragment(chart, SignOffFragment.class) == null
                    && ChartSteps.texts(chart).contains(chart.getString(R.string.title_addendum)));
            button(chart, R.id.btnSaveProviderNote);
            ChartSteps.until(() -> ChartSteps.fragment(chart, SignOffFragment.class) != null);
            ((EditText) chart.findViewById(R.id.etAddendum)).setText("Patient called with home readings.");
            button(chart, R.id.btnSignOff);
            // The addendum must be stored as the single first string in Appends. startsWith allows
            // for text the app adds after it.
            ChartSteps.until(() -> draft.getAsJsonArray("Appends").size() > 0);
            assertEquals(1, draft.getAsJsonArray("Appends").size());
            assertTrue(draft.getAsJsonArray("Appends").get(0).getAsString().startsWith("Patient called with home readings."));
            // Back on the note, the addendum shows once, after the note and its sign-off.
            ChartSteps.until(() -> chart.findViewById(R.id.wvProviderNote) != null);
            ShadowWebView page = shadowOf((WebView) chart.findViewById(R.id.wvProviderNote));
            ChartSteps.until(() -> page.getLastLoadDataWithBaseURL() != null && page.getLastLoadDataWithBaseURL().data.contains("home readings"));
            String note = page.getLastLoadDataWithBaseURL().data;
            // indexOf equal to lastIndexOf means the phrase occurs exactly once. The sign-off
            // reason must also start earlier in the HTML: for example, a reason at index 120 and
            // the addendum at 300 passes.
            assertTrue(note, note.indexOf("home readings") == note.lastIndexOf("home readings") && note.indexOf("Reviewed and approved") < note.indexOf("home readings"));
        } finally {
            // Runs even when an assertion fails, so the seeded draft and its sign-off never
            // outlive this test.
            restore.run();
        }
    }

    /** Taps the AvalonPrimaryButton with the id (its inner button holds the listener). */
    private static void button(ClinicalOverviewActivity chart, int id) {
        chart.findViewById(id).findViewById(R.id.avalonPrimaryButton).performClick();
    }
}
