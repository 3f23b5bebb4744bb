package com.cyvimex.avalon.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.AppHost;
import com.cyvimex.avalon.AppRunner;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.utils.views.AvalonActionBar;
import com.cyvimex.avalon.features.activities.clinicalOverview.ClinicalOverviewActivity;
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.fragments.ClinicalOverviewListFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments.AddVisitReasonFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments.CreateProviderNoteFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments.NewCaseFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments.ProviderNotesReasonsFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments.SelectCaseFragment;
import com.cyvimex.avalon.medications.ChartSteps;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

import stubs.backend.Store;

/**
 * The notes card's "+" walks case, appointment, location, provider and visit reason, and saves the note;
 * the user's IsShowVisitReason right picks the visit-reason screen.
 */
@RunWith(AppRunner.class)
public class ProviderNoteTest {

    @Test
    public void aNoteIsCreatedFromTheChart() throws Exception {
        ClinicalOverviewActivity chart = ChartSteps.openChart("Whitaker");
        Store store = AppHost.backend().store();
        Runnable restore = Chart.keep("notes");
        try {
            untilTheReason(chart);
            // schen's IsShowVisitReason right is 1: the reason is typed or picked from the provider's (AddVisitReasonFragment).
            pick(chart, R.id.rvSelectReason, "Follow-up visit");
            assertEquals("Follow-up visit", ((EditText) chart.findViewById(R.id.etEnterReason)).getText().toString());
            // The collapsed pull-down leaves with the header, so nothing it loads pushes the Next button below the screen.
            assertEquals(0, ((com.google.android.material.appbar.AppBarLayout) chart.findViewById(R.id.appBarLayout)).getTotalScrollRange());
            chart.findViewById(R.id.btnNextFromReason).findViewById(R.id.avalonPrimaryButton).performClick();
            ChartSteps.settle();
            // The note screen shows no unfilled patient header (" - Unknown - | null, null, null,").
            String shown = ChartSteps.texts(chart);
            assertFalse(shown, shown.contains(" - Unknown - ") || shown.contains("null, null"));
            ((EditText) chart.findViewById(R.id.etProviderNote)).setText("Blood pressure improved on lisinopril.");
            chart.findViewById(R.id.btnSaveProviderNote).findViewById(R.id.avalonPrimaryButton).performClick();

            ChartSteps.until(() -> store.find("notes", "Text", "Blood pressure improved on lisinopril.") != null);
            JsonObject note = store.find("notes", "Text", "Blood pressure improved on lisinopril.");
            assertNotNull("note stored", note);
            assertEquals(2002, Store.integer(note, "PatientId"));
            assertEquals(11, Store.integer(note, "ProviderId"));
            assertEquals(1, Store.integer(note, "LocationId"));
            assertEquals("Follow-up visit", Store.str(note, "Reason"));

            // The flow closes on the chart's clinical cards (not on an empty chart), the new draft on the notes card.
            ChartSteps.until(() -> ChartSteps.fragment(chart, CreateProviderNoteFragment.class) == null);
            assertNotNull("clinical cards", ChartSteps.fragment(chart, ClinicalOverviewListFragment.class));
            chart.findViewById(R.id.rlClinicalHeaderProviderNoteHeader).performClick();
            RecyclerView drafts = chart.findViewById(R.id.rvClinicalSubCategoriesProviderNote);
            ChartSteps.until(() -> drafts.getAdapter() != null && ChartSteps.rowWith(drafts, "Follow-up visit") != null);
            assertNotNull("new note on the card", ChartSteps.rowWith(drafts, "Follow-up visit"));
            // The Clinical tab then shows the cards (a list popped with the flow still observed the chart and threw).
            chart.findViewById(R.id.nav_clinical).performClick();
            ChartSteps.settle();
            assertNotNull("clinical cards", ChartSteps.fragment(chart, ClinicalOverviewListFragment.class));
        } finally {
            restore.run();
        }
    }

    /** Without the IsShowVisitReason right the reason step is the practice's reason list (ProviderNotesReasonsFragment). */
    @Test
    public void withoutTheVisitReasonRightTheReasonIsPickedFromTheList() throws Exception {
        JsonObject rights = AppHost.backend().store().find("users", "UserName", "schen").getAsJsonObject("Rights");
        rights.addProperty("IsShowVisitReason", 0);
        try {
            ClinicalOverviewActivity chart = ChartSteps.openChart("Whitaker");
            untilTheReason(chart);
            ChartSteps.until(() -> ChartSteps.fragment(chart, ProviderNotesReasonsFragment.class) != null);
            assertNotNull("reason list", ChartSteps.fragment(chart, ProviderNotesReasonsFragment.class));
            assertNull("no typed reason", ChartSteps.fragment(chart, AddVisitReasonFragment.class));
            pick(chart, R.id.rvReasons, "Follow-up visit");
        } finally {
            rights.addProperty("IsShowVisitReason", 1);
        }
    }

    /** A reason added on the reason list opens the note once: back from the note, the list stays. */
    @Test
    public void backFromTheNoteOfAnAddedReasonStaysOnTheReasonList() throws Exception {
        JsonObject rights = AppHost.backend().store().find("users", "UserName", "schen").getAsJsonObject("Rights");
        rights.addProperty("IsShowVisitReason", 0);
        Runnable restore = Chart.keep("appointmentReasons");
        try {
            ClinicalOverviewActivity chart = ChartSteps.openChart("Whitaker");
            untilTheReason(chart);
            ChartSteps.until(() -> ChartSteps.fragment(chart, ProviderNotesReasonsFragment.class) != null);
            ((AvalonActionBar) chart.findViewById(R.id.layout_toolbar)).getRightButton().performClick();
            AlertDialog add = ShadowAlertDialog.getLatestAlertDialog();
            ((EditText) add.findViewById(R.id.input)).setText("Knee pain");
            add.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            ChartSteps.until(() -> ChartSteps.fragment(chart, CreateProviderNoteFragment.class) != null);
            View note = ChartSteps.fragment(chart, CreateProviderNoteFragment.class).getView();
            note.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            ChartSteps.settle();
            assertNull("note screen closed", ChartSteps.fragment(chart, CreateProviderNoteFragment.class));
            assertNotNull("reason list", ChartSteps.fragment(chart, ProviderNotesReasonsFragment.class));
        } finally {
            restore.run();
            rights.addProperty("IsShowVisitReason", 1);
        }
    }

    /** A new case opened on an earlier day (New case: name, provider, open date picked, Save) is saved with that day, not today. */
    @Test
    public void aNewCaseIsSavedWithThePickedOpenDate() throws Exception {
        ClinicalOverviewActivity chart = ChartSteps.openChart("Whitaker");
        Store store = AppHost.backend().store();
        Runnable restore = Chart.keep("cases");
        try {
            chart.findViewById(R.id.rlAddIconProviderNote).performClick();
            ChartSteps.until(() -> ChartSteps.fragment(chart, SelectCaseFragment.class) != null);
            ChartSteps.fragment(chart, SelectCaseFragment.class).getView().findViewById(R.id.btnSaveAllergy)
                    .findViewById(R.id.avalonPrimaryButton).performClick();
            ChartSteps.until(() -> ChartSteps.fragment(chart, NewCaseFragment.class) != null);
            View screen = ChartSteps.fragment(chart, NewCaseFragment.class).getView();
            AutoCompleteTextView provider = screen.findViewById(R.id.etProviderName);
            ChartSteps.until(() -> provider.getAdapter() != null && provider.getAdapter().getCount() > 0);
            provider.performClick(); // the list drops down
            ChartSteps.settle();
            for (int i = 0; i < provider.getAdapter().getCount(); i++) {
                if ("Chen, Sarah".equals(String.valueOf(provider.getAdapter().getItem(i)))) provider.setListSelection(i);
            }
            provider.performCompletion();
            ((EditText) screen.findViewById(R.id.etCaseName)).setText("Knee injury");
            screen.findViewById(R.id.tvOpenDate).performClick();
            LocalDate opened = LocalDate.now().minusDays(40);
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            picker.updateDate(opened.getYear(), opened.getMonthValue() - 1, opened.getDayOfMonth());
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ChartSteps.settle();
            screen.findViewById(R.id.btnSaveNewCase).findViewById(R.id.avalonPrimaryButton).performClick();

            ChartSteps.until(() -> store.find("cases", "Name", "Knee injury") != null);
            JsonObject saved = store.find("cases", "Name", "Knee injury");
            assertNotNull("case stored", saved);
            // The time of day and the user's zone offset may carry it over midnight, never 40 days.
            LocalDate start = Store.date(saved, "StartDate").toLocalDate();
            assertTrue(opened + " picked, " + start + " saved", Math.abs(ChronoUnit.DAYS.between(opened, start)) <= 1);
        } finally {
            restore.run();
        }
    }

    /** Waits for the row with the text in the list the screen shows under the id, and taps it. */
    private static void pick(ClinicalOverviewActivity chart, int listId, String text) throws Exception {
        View[] row = new View[1];
        ChartSteps.until(() -> {
            RecyclerView list = chart.findViewById(listId);
            return list != null && (row[0] = ChartSteps.rowWith(list, text)) != null;
        });
        assertNotNull(text, row[0]);
        row[0].performClick();
    }

    /** The notes card's "+": the General case, no appointment, Riverside Main Clinic and Dr Chen, up to the visit reason step. */
    private static void untilTheReason(ClinicalOverviewActivity chart) throws Exception {
        chart.findViewById(R.id.rlAddIconProviderNote).performClick();
        pick(chart, R.id.rvSelectCases, "General");
        ChartSteps.settle();
        chart.findViewById(R.id.btnSkipAppointmentSelection).findViewById(R.id.avalonPrimaryButton).performClick();
        pick(chart, R.id.rvSelectLocations, "Riverside Main Clinic");
        pick(chart, R.id.rvSelectProviders, "Chen, Sarah");
    }
}
