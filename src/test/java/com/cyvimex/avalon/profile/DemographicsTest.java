/*
 * Drives a patient chart through its UI to check the profile on the More tab and its personal-info
 * editor against the backend store record the app reads and writes. The test seeds a marital
 * status code on that record, opens the chart, checks the shown profile, then edits through
 * PatientPersonalInfoFragment. A blank first name must be refused with nothing saved, and a city
 * change must reach the store while the untouched fields stay as they were. A copy of the record
 * taken first is handed to Ui.restore in finally, so the restore runs even when an assertion
 * fails.
 */
package com.cyvimex.avalon.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvimex.avalon.AppHost;
import com.cyvimex.avalon.AppRunner;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.features.activities.clinicalOverview.ClinicalOverviewActivity;
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.fragment.PatientPersonalInfoFragment;
import com.cyvimex.avalon.documents.Docs;
import com.cyvimex.avalon.inbox.Ui;
import com.cyvimex.avalon.medications.ChartSteps;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;

import stubs.backend.Store;

/**
 * The chart's More tab shows the patient; its edit icon opens PatientPersonalInfoFragment,
 * which refuses an empty first name and saves an edited city to the backend, keeping the untouched marital status.
 */
@RunWith(AppRunner.class)
public class DemographicsTest {

    @Test
    public void editRefusesEmptyNameAndSavesCity() throws Exception {
        // The test checks UI saves directly on this JsonObject, as the later waits on
        // Store.str(patient, ...) show, so it is the record the app saves to.
        JsonObject patient = AppHost.backend().store().find("patients", "PatientId", "2001");
        JsonObject before = Store.copy(patient);
        try {
            // Set before the chart opens so the profile loads the code; the check below expects it
            // shown as "Widowed", and the last store check expects "WD" kept through the edit.
            patient.addProperty("MaritalStatus", "WD");
            Docs.allowFiles();
            ClinicalOverviewActivity chart = ChartSteps.openChart("Carter");
            chart.findViewById(R.id.nav_documents).performClick();
            ChartSteps.settle();
            chart.findViewById(R.id.nav_more).performClick();
            ChartSteps.settle();
            String profile = ChartSteps.texts(chart);
            assertTrue(profile, profile.contains("100 Maple Ave"));
            assertEquals("Patient profile", ((TextView) chart.findViewById(R.id.layout_toolbar).findViewById(R.id.tvTitle)).getText().toString());
            // Reached from Documents, the tab leaves off that tab's menu icon.
            assertFalse("documents menu on the More tab", chart.findViewById(R.id.layout_toolbar).findViewById(R.id.ivRight).isShown());
            assertEquals("Widowed", ((TextView) chart.findViewById(R.id.tvMartialStatus)).getText().toString());

            chart.findViewById(R.id.ivEditProfile).performClick();
            ChartSteps.settle();
            PatientPersonalInfoFragment edit = ChartSteps.fragment(chart, PatientPersonalInfoFragment.class);
            assertNotNull(edit);
            View form = edit.getView();
            EditText first = form.findViewById(R.id.etFname);
            // Waits for the form to show the stored first name before clearing it, so the form's
            // own fill cannot land after the clear and undo it.
            ChartSteps.until(() -> "Emily".equals(first.getText().toString()));

            // A blank first name must set an error on the field, leave the store's FirstName
            // unchanged and keep the form open, as the three checks below confirm.
            first.setText("");
            save(form);
            assertNotNull("empty first name refused", first.getError());
            assertEquals("Emily", Store.str(patient, "FirstName"));
            assertNotNull("form still open", ChartSteps.fragment(chart, PatientPersonalInfoFragment.class));

            first.setText("Emily");
            ((EditText) form.findViewById(R.id.etCity)).setText("Dublin");
            save(form);
            // The save reaches the store later, so the city is awaited; the asserts after it also
            // check that FirstName and MaritalStatus, not edited, were saved unchanged.
            ChartSteps.until(() -> "Dublin".equals(Store.str(patient, "City")));
            assertEquals("Dublin", Store.str(patient, "City"));
            assertEquals("Emily", Store.str(patient, "FirstName"));
            assertEquals("WD", Store.str(patient, "MaritalStatus"));
            // Back on the profile, which shows the saved address (it kept the old one).
            ChartSteps.until(() -> ChartSteps.fragment(chart, PatientPersonalInfoFragment.class) == null
                    && chart.findViewById(R.id.contactA2) != null && ((TextView) chart.findViewById(R.id.contactA2)).getText().toString().contains("Dublin"));
            String address = ((TextView) chart.findViewById(R.id.contactA2)).getText().toString();
            assertTrue(address, address.contains("Dublin"));
        } finally {
            Ui.restore(patient, before);
        }
    }

    private static void save(View form) throws Exception {
        // btnSave is a container; the click goes to its inner avalonPrimaryButton view, the same
        // lookup the other tests use for primary buttons.
        form.findViewById(R.id.btnSave).findViewById(R.id.avalonPrimaryButton).performClick();
        ChartSteps.settle();
    }
}
