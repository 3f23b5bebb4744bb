/*
 * Checks the More tab's support-contact list and its add and edit form against the backend store.
 * The test reads the listed contacts, leaves an opened add form with the device back key, adds a
 * contact and waits for it to be listed, then edits the existing contact and checks its
 * relationship and phone in the store. The existing record is copied first and restored in
 * finally; the added record is removed by the test once it has been seen listed.
 */
package com.cyvimex.avalon.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.AppHost;
import com.cyvimex.avalon.AppRunner;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.documents.Docs;
import com.cyvimex.avalon.features.activities.clinicalOverview.ClinicalOverviewActivity;
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.fragment.EmergencyContactDetailFragment;
import com.cyvimex.avalon.inbox.Ui;
import com.cyvimex.avalon.medications.ChartSteps;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

import stubs.backend.Store;

/**
 * The More tab lists the patient's support contacts; the add icon opens
 * EmergencyContactDetailFragment, which saves a new contact with its relationship, and a row opens
 * it to update that contact.
 */
@RunWith(AppRunner.class)
public class SupportContactsTest {

    @Test
    public void addAndUpdateContact() throws Exception {
        Store store = AppHost.backend().store();
        JsonObject michael = store.find("supportContacts", "Id", "1");
        JsonObject before = Store.copy(michael);
        try {
            Docs.allowFiles();
            ClinicalOverviewActivity chart = ChartSteps.openChart("Carter");
            chart.findViewById(R.id.nav_more).performClick();
            ChartSteps.settle();
            RecyclerView list = chart.findViewById(R.id.rvEmergency);
            // Waits for exactly one row before asserting its name, so the list is known to hold
            // only the existing contact.
            ChartSteps.until(() -> Ui.rows(list, R.id.tvName).size() == 1);
            assertEquals(List.of("Carter, Michael"), Ui.rows(list, R.id.tvName));

            // The device's back key leaves the form to the More tab with its patient header, bottom bar and title.
            chart.findViewById(R.id.ivAddEmergencyContact).performClick();
            ChartSteps.settle();
            // Both the down and up events are sent because an Activity handles the back key on its
            // release, after tracking the press.
            chart.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            chart.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            ChartSteps.settle();
            // The three checks are joined into one string so a failure shows all of them at once:
            // header on screen, bottom bar shown and toolbar title.
            assertEquals("true true Patient profile", Ui.onScreen(chart, chart.findViewById(R.id.patientHeader)) + " " + chart.findViewById(R.id.bottom_nav_main).isShown()
                    + " " + ((TextView) chart.findViewById(R.id.layout_toolbar).findViewById(R.id.tvTitle)).getText());

            chart.findViewById(R.id.ivAddEmergencyContact).performClick();
            ChartSteps.settle();
            View form = ChartSteps.fragment(chart, EmergencyContactDetailFragment.class).getView();
            ((EditText) form.findViewById(R.id.etFname)).setText("Rosa");
            ((EditText) form.findViewById(R.id.etLname)).setText("Carter");
            ((EditText) form.findViewById(R.id.spMartialStatus)).setText("Parent");
            ((EditText) form.findViewById(R.id.etCellPhone)).setText("6145550177");
            // The relationship is typed as text into spMartialStatus; the store check below
            // expects "Parent" saved as PersonRelationshipId 2 on a record tied to the chart's
            // patient id.
            form.findViewById(R.id.btnSave).findViewById(R.id.avalonPrimaryButton).performClick();
            ChartSteps.until(() -> store.find("supportContacts", "FirstName", "Rosa") != null);
            JsonObject rosa = store.find("supportContacts", "FirstName", "Rosa");
            assertNotNull("contact added", rosa);
            assertEquals(2001, Store.integer(rosa, "PatientId"));
            assertEquals(2, Store.integer(rosa, "PersonRelationshipId"));

            // Back on the More tab after Save: the patient header, the bottom bar, its title and the saved contact listed.
            ChartSteps.until(() -> ChartSteps.fragment(chart, EmergencyContactDetailFragment.class) == null);
            // rvEmergency is looked up only after the form is gone, so the list read is the More
            // tab's own.
            RecyclerView shown = chart.findViewById(R.id.rvEmergency);
            ChartSteps.until(() -> Ui.rows(shown, R.id.tvName).contains("Carter, Rosa"));
            // Removed as soon as it has been seen listed, because the finally block restores only
            // the existing contact's record.
            store.remove("supportContacts", rosa);
            assertEquals("true true Patient profile", Ui.onScreen(chart, chart.findViewById(R.id.patientHeader)) + " " + chart.findViewById(R.id.bottom_nav_main).isShown()
                    + " " + ((TextView) chart.findViewById(R.id.layout_toolbar).findViewById(R.id.tvTitle)).getText());
            ChartSteps.until(() -> Ui.rows(shown, R.id.tvName).contains("Carter, Michael"));
            // The name's position in Ui.rows is used as the child index, so the tap lands on that
            // contact's row.
            shown.getChildAt(Ui.rows(shown, R.id.tvName).indexOf("Carter, Michael")).findViewById(R.id.parentView).performClick();
            ChartSteps.settle();
            View edit = ChartSteps.fragment(chart, EmergencyContactDetailFragment.class).getView();
            assertEquals("Michael", ((EditText) edit.findViewById(R.id.etFname)).getText().toString());
            ((EditText) edit.findViewById(R.id.spMartialStatus)).setText("Child");
            ((EditText) edit.findViewById(R.id.etCellPhone)).setText("6145550199");
            edit.findViewById(R.id.btnSave).findViewById(R.id.avalonPrimaryButton).performClick();
            // The edit has saved once the relationship id reaches 3 for the text "Child"; the
            // phone is checked with contains, so the stored value may hold more than the digits
            // typed.
            ChartSteps.until(() -> Store.integer(michael, "PersonRelationshipId") == 3);
            assertEquals(3, Store.integer(michael, "PersonRelationshipId"));
            assertTrue(Store.str(michael, "MobilePhone").contains("6145550199"));
        } finally {
            Ui.restore(michael, before);
        }
    }
}
