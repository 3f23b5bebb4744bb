package com.cyvimex.avalon.refills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.AppHost;
import com.cyvimex.avalon.AppRunner;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.features.activities.main.MainActivity;
import com.cyvimex.avalon.features.fragments.clinicalOverview.patientAppointment.activity.GeneralFragmentActivity;
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.fragments.SearchMedicationsFragment;
import com.cyvimex.avalon.features.fragments.refillRequest.fragments.InteractionFoundFragment;
import com.cyvimex.avalon.inbox.Ui;
import com.cyvimex.avalon.medications.ChartSteps;
import com.cyvimex.avalon.schedule.ShadowVisualContextImpl;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDateTime;
import java.util.List;

import stubs.backend.Store;

/**
 * A pharmacy's refill request for a patient the practice can't match offers, opened,
 * Assign Patient → the patient search → Emily Carter ties the request to her at the stand-in
 * and the row then shows her. A request's row on the dashboard opens its detail screen
 * (RefillRequestDetailFragment): the drug, its interaction with the patient's medications, and
 * on Approve the override comments to pick from; the picked one approves the request at the stand-in.
 */
@RunWith(AppRunner.class)
public class MatchRefillTest {

    /** A copy of the stand-in's request from, with these ids and dated late today (the list's first row); not yet stored. */
    private static JsonObject newest(Store store, int from, int refillId, int patientId, String messageId) {
        JsonObject request = Store.copy(store.find("rxRequests", "RefillId", from));
        request.addProperty("RefillId", refillId);
        request.addProperty("PatientId", patientId);
        request.addProperty("MessageID", messageId);
        request.addProperty("RequestDate", Store.iso(LocalDateTime.now().withHour(23).withMinute(59))); // after the stored requests of today (07:05) at any hour
        return request;
    }

    @Test
    public void anUnmatchedRequestIsAssignedToAPatient() throws Exception {
        Store store = AppHost.backend().store();
        JsonObject request = newest(store, 8501, 8599, 0, "880199");
        request.add("ReceivedPatient", Store.obj("FirstName", "Emily", "LastName", "Carter", "FormattedName", "Carter, Emily",
                "DOB", "1992-06-14T00:00:00", "FormattedDOB", "06/14/1992", "GenderDesc", "Female"));
        store.add("rxRequests", request);
        try {
            MainActivity main = AppHost.signIn().get();
            RecyclerView list = Refills.open(main);
            list.getChildAt(0).findViewById(R.id.ivArrow).performClick(); // newest: the unmatched request, opened
            Ui.idle();
            Ui.rows(list, R.id.tvRefillMedicine);
            View row = list.getChildAt(0);
            System.out.println("[refills] unmatched: " + ChartSteps.texts(row));
            assertTrue(ChartSteps.texts(row).contains("Assign Patient"));
            row.findViewById(R.id.tvRefillMedicine).performClick();
            Ui.await("patient search", () -> main.findViewById(R.id.rvSearchPatients) != null && main.findViewById(R.id.etSearch).isShown());
            ((EditText) main.findViewById(R.id.etSearch)).setText("Carter");
            RecyclerView patients = Ui.list(main, R.id.rvSearchPatients);
            Ui.rows(patients, R.id.tvRefillMedicine); // lays the rows out
            patients.getChildAt(0).performClick();
            Ui.await("request matched", () -> Store.integer(request, "PatientId") == 2001);
            assertEquals(2001, Store.integer(request, "PatientId"));
        } finally {
            store.remove("rxRequests", request);
        }
    }

    @Test
    public void aRequestOpensItsDetailsWithInteractionsAndComments() throws Exception {
        Store store = AppHost.backend().store();
        // Atorvastatin for Thomas Brennan, who takes amlodipine (the stand-in's interaction 83367/17767).
        JsonObject request = newest(store, 8502, 8598, 2006, "880198");
        store.add("rxRequests", request);
        try {
            MainActivity main = openDetails("Brennan", "Interaction found");
            String screen = ChartSteps.texts(main);
            assertTrue(screen, screen.contains("Thomas Brennan") && screen.contains("Atorvastatin"));

            main.findViewById(R.id.ivInteractionFound).performClick();
            Ui.idle();
            InteractionFoundFragment found = ChartSteps.fragment(main, InteractionFoundFragment.class);
            WebView page = found.getView().findViewById(R.id.wvInteraction);
            assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("Atorvastatin - Amlodipine"));
            main.getSupportFragmentManager().popBackStack();
            Ui.await("back on the details", () -> main.findViewById(R.id.btnApprove) != null && main.findViewById(R.id.btnApprove).isShown()
                    && "Interaction found".contentEquals(((TextView) main.findViewById(R.id.tvNotFound)).getText()));

            ((EditText) main.findViewById(R.id.etApprovedValue)).setText("1");
            main.findViewById(R.id.btnApprove).performClick();
            RecyclerView comments = Ui.list(main, R.id.rvRefillComments);
            assertEquals(List.of("Benefit outweighs risk", "Patient has tolerated before", "Will monitor patient"), Ui.rows(comments, R.id.tvName));
            // The picked override comment approves the request at the stand-in.
            ChartSteps.rowWith(comments, "Benefit outweighs risk").performClick();
            Ui.await("approved", () -> "Approved".equals(Store.str(request, "Status")));
            assertEquals("Benefit outweighs risk", Store.str(request, "Comments"));
            assertEquals(1, Store.integer(request, "ApprovedCount"));
        } finally {
            store.remove("rxRequests", request);
        }
    }

    /**
     * Robert Nguyen's pharmacy asks for pantoprazole where omeprazole was prescribed (data.json 8504): opened, the
     * row shows both, and Replace with one fill approved opens the medication search for the replacement; the
     * picked drug's summary asks for a pharmacy note, and Replace then approves the request at the stand-in with the replacement.
     */
    @Test
    public void aRequestedDrugThatDiffersReplacesThePrescribedOne() throws Exception {
        JsonObject request = AppHost.backend().store().find("rxRequests", "RefillId", 8504), before = Store.copy(request);
        try {
            MainActivity main = AppHost.signIn().get();
            RecyclerView list = Refills.open(main);
            ChartSteps.rowWith(list, "Omeprazole").findViewById(R.id.ivArrow).performClick();
            View[] row = new View[1];
            Ui.await("interactions checked", () -> (row[0] = ChartSteps.rowWith(list, "Pantoprazole")) != null
                    && !((TextView) row[0].findViewById(R.id.tvInteractionTitle)).getText().toString().contains("Checking"));
            assertEquals("Omeprazole Pantoprazole", ((TextView) row[0].findViewById(R.id.tvPrescribeMedicineName)).getText() + " "
                    + ((TextView) row[0].findViewById(R.id.tvRequestedMedicineName)).getText());
            row[0].findViewById(R.id.tvApprovedQtyIncrease).performClick();
            row[0].findViewById(R.id.tvReplaceMedicineTitle).performClick();
            Intent search = shadowOf(main.getApplication()).getNextStartedActivity();
            assertEquals(SearchMedicationsFragment.Companion.class.getName(), search == null ? null : search.getStringExtra("frag_name"));
            FragmentActivity add = Robolectric.buildActivity(GeneralFragmentActivity.class, search).setup().get();
            ChartSteps.pickDrug(add, "Albut", "Albuterol HFA").getView().findViewById(R.id.btnSave).findViewById(R.id.avalonPrimaryButton).performClick();
            ChartSteps.settle();
            EditText note = add.findViewById(R.id.etCommentsPharmacyNote);
            assertTrue("the pharmacy note Replace requires shows", note.isShown());
            note.setText("Formulary substitute");
            // The Details heading, read-only here, reads as the Medication heading does (not in the disabled grey).
            assertEquals(((TextView) add.findViewById(R.id.medicationTitle)).getCurrentTextColor(), ((TextView) add.findViewById(R.id.tvDetail)).getCurrentTextColor());
            add.findViewById(R.id.btnEPrescribe).findViewById(R.id.avalonPrimaryButton).performClick();
            Ui.await("replaced", () -> "Approved".equals(Store.str(request, "Status")));
            assertEquals(1, Store.integer(request, "ApprovedCount"));
            assertEquals("the replacement's drug and refills", "Albuterol HFA 1", Store.str(request, "ChangeName") + " " + Store.str(request, "iChangeRefill"));
        } finally {
            Ui.restore(request, before);
        }
    }

    /** Without interactions, Approve on the detail screen asks for a comment in a dialog; OK approves the request at the stand-in. */
    @Test
    @Config(shadows = ShadowVisualContextImpl.class) // the dialog sizes itself from the activity's display
    public void aRequestWithoutInteractionsIsApprovedFromItsDetails() throws Exception {
        JsonObject request = AppHost.backend().store().find("rxRequests", "RefillId", 8502), before = Store.copy(request);
        try {
            MainActivity main = openDetails("Whitaker", "No interaction found");

            ((EditText) main.findViewById(R.id.etApprovedValue)).setText("2");
            main.findViewById(R.id.btnApprove).performClick();
            Dialog comment = ShadowDialog.getLatestDialog();
            ((EditText) comment.findViewById(R.id.etComments)).setText("Two more fills");
            comment.findViewById(R.id.llOk).performClick();
            Ui.await("approved", () -> "Approved".equals(Store.str(request, "Status")));
            assertEquals("Two more fills", Store.str(request, "Comments"));
            assertEquals(2, Store.integer(request, "ApprovedCount"));
        } finally {
            Ui.restore(request, before);
        }
    }

    /**
     * A request whose drug the practice can't match (only the pharmacy's drug, shown in red): its heading opens Emily
     * Carter's current medications from the stand-in with "As Requested" after them, and the picked one becomes the
     * request's drug on the detail screen.
     */
    @Test
    public void anUnmatchedDrugIsPickedFromThePatientsMedications() throws Exception {
        Store store = AppHost.backend().store();
        JsonObject request = unmatched(store, 8597, "880197");
        try {
            MainActivity main = openDetails("Carter", "No interaction found");
            main.findViewById(R.id.clHeadings).performClick();
            RecyclerView medications = Ui.list(main, R.id.rvRefillMedications);
            assertEquals(List.of("Metformin", "Lisinopril", "As Requested"), Ui.rows(medications, R.id.tvName));
            ChartSteps.rowWith(medications, "Lisinopril").performClick();
            Ui.await("the pick on the details", () -> main.findViewById(R.id.tvFormulaName) != null
                    && "Lisinopril".contentEquals(((TextView) main.findViewById(R.id.tvFormulaName)).getText()));
            assertEquals(View.GONE, main.findViewById(R.id.ivArrowRight).getVisibility());
        } finally {
            store.remove("rxRequests", request);
        }
    }

    /** An unmatched drug approved "As Requested" (an entry without a controlled-substance code) asks for a comment, then approves. */
    @Test
    @Config(shadows = ShadowVisualContextImpl.class) // the dialog sizes itself from the activity's display
    public void anUnmatchedDrugIsApprovedAsRequested() throws Exception {
        Store store = AppHost.backend().store();
        JsonObject request = unmatched(store, 8595, "880195");
        try {
            MainActivity main = openDetails("Carter", "No interaction found");
            main.findViewById(R.id.clHeadings).performClick();
            ChartSteps.rowWith(Ui.list(main, R.id.rvRefillMedications), "As Requested").performClick();
            Ui.await("the pick checked", () -> main.findViewById(R.id.tvFormulaName) != null
                    && "As Requested".contentEquals(((TextView) main.findViewById(R.id.tvFormulaName)).getText())
                    && "No interaction found".contentEquals(((TextView) main.findViewById(R.id.tvNotFound)).getText()));
            ((EditText) main.findViewById(R.id.etApprovedValue)).setText("1");
            main.findViewById(R.id.btnApprove).performClick();
            Dialog comment = ShadowDialog.getLatestDialog();
            assertTrue("the comment dialog", comment.findViewById(R.id.etComments) != null);
            comment.findViewById(R.id.llOk).performClick();
            Ui.await("approved", () -> "Approved".equals(Store.str(request, "Status")));
            assertEquals(1, Store.integer(request, "ApprovedCount"));
        } finally {
            store.remove("rxRequests", request);
        }
    }

    /** A new request for Emily Carter (2001) made from 8501 as newest() makes it, whose drug only the pharmacy names, added to the stand-in. */
    private static JsonObject unmatched(Store store, int refillId, String messageId) {
        JsonObject request = newest(store, 8501, refillId, 2001, messageId);
        request.add("RequestedDrug", request.remove("Drug"));
        store.add("rxRequests", request);
        return request;
    }

    /** A request for a patient the practice can't match (no chart, so no patient info) opens its detail screen. */
    @Test
    public void anUnmatchedPatientsRequestOpensItsDetails() throws Exception {
        Store store = AppHost.backend().store();
        JsonObject request = newest(store, 8501, 8596, 0, "880196");
        request.add("ReceivedPatient", Store.obj("FirstName", "Emily", "LastName", "Carter", "FormattedName", "Carter, Emily",
                "DOB", "1992-06-14T00:00:00", "FormattedDOB", "06/14/1992", "GenderDesc", "Female"));
        store.add("rxRequests", request);
        try {
            MainActivity main = openRow("Carter, Emily");
            Ui.await("the details", () -> main.findViewById(R.id.tvDate) != null && main.findViewById(R.id.tvDate).isShown());
            assertEquals(main.getString(R.string.not_found), ((TextView) main.findViewById(R.id.tvDate)).getText().toString());
        } finally {
            store.remove("rxRequests", request);
        }
    }

    /** Signs in and opens the patient's refill request from the dashboard's row, once its interaction check shows the text. */
    private static MainActivity openDetails(String patient, String interactions) throws Exception {
        MainActivity main = openRow(patient);
        Ui.await("interactions checked", () -> main.findViewById(R.id.tvNotFound) != null
                && interactions.contentEquals(((TextView) main.findViewById(R.id.tvNotFound)).getText()));
        return main;
    }

    /** Signs in and taps the dashboard's refill row that shows the text, once it shows. */
    private static MainActivity openRow(String text) throws Exception {
        MainActivity main = AppHost.signIn().get();
        RecyclerView refills = Ui.list(main, R.id.rvRefills);
        View[] row = new View[1];
        Ui.await("the request on the dashboard", () -> (row[0] = ChartSteps.rowWith(refills, text)) != null);
        row[0].findViewById(R.id.clRefillsRowLayout).performClick();
        return main;
    }
}
