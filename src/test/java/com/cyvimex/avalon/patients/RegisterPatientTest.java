package com.cyvimex.avalon.patients;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import com.cyvimex.avalon.AppHost;
import com.cyvimex.avalon.AppRunner;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.features.activities.main.MainActivity;
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.fragment.PatientPersonalInfoFragment;
import com.cyvimex.avalon.features.fragments.menu.fragments.DuplicatePatientFragment;
import com.cyvimex.avalon.inbox.Ui;
import com.cyvimex.avalon.medications.ChartSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.List;

/**
 * Register on the Patient tab; a patient matching one on file goes to the duplicates
 * screen, whose Save registers it anyway; the new patient is then found by search.
 */
@RunWith(AppRunner.class)
public class RegisterPatientTest {

    @Test
    public void duplicateIsRegisteredOnSave() throws Exception {
        stubs.backend.Store store = AppHost.backend().store();
        List<JsonObject> before = store.list("patients");
        try {
            MainActivity activity = AppHost.signIn().get();
            openRegisterForm(activity);
            ((EditText) activity.findViewById(R.id.etFname)).setText("Emily");
            ((EditText) activity.findViewById(R.id.etLname)).setText("Carter");
            ((EditText) activity.findViewById(R.id.etCellPhone)).setText("6145550199");
            // Typed as digits, the SSN is shown in the dashed form the SSN check wants and is sent as digits.
            EditText ssn = activity.findViewById(R.id.etSSn);
            ssn.setText("321544999");
            assertEquals("(614) 555-0199 321-54-4999", ((EditText) activity.findViewById(R.id.etCellPhone)).getText() + " " + ssn.getText());
            // The birth date starts empty, and Save asks for it.
            TextView dobField = activity.findViewById(R.id.tvDOB);
            assertEquals("", dobField.getText().toString());
            activity.findViewById(R.id.btnSave).findViewById(R.id.avalonPrimaryButton).performClick();
            ChartSteps.settle();
            assertEquals(activity.getString(R.string.dob_error), String.valueOf(dobField.getError()));
            assertEquals(null, ChartSteps.fragment(activity, DuplicatePatientFragment.class));
            assertEquals(before.size(), store.list("patients").size());
            pickBirthDate(dobField);
            activity.findViewById(R.id.btnSave).findViewById(R.id.avalonPrimaryButton).performClick();

            Ui.await("duplicates screen", () -> ChartSteps.fragment(activity, DuplicatePatientFragment.class) != null);
            DuplicatePatientFragment duplicates = ChartSteps.fragment(activity, DuplicatePatientFragment.class);
            RecyclerView list = Ui.list(activity, R.id.rvDuplicatePatient);
            assertEquals(1, list.getAdapter().getItemCount());
            // The patient on file with her home phone and SSN as the stand-in sends them (digits).
            assertEquals("[(614) 555 2300] [321-54-4100]", Ui.rows(list, R.id.tvPhone) + " " + Ui.rows(list, R.id.tvSSN));
            duplicates.getView().findViewById(R.id.btnSave).findViewById(R.id.avalonPrimaryButton).performClick();
            awaitCarterRegistered(store, before);

            // "Register another patient?" No: back on the Patient tab, the search finds both.
            Ui.await("new patient dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            ChartSteps.settle();
            ((EditText) activity.findViewById(R.id.etSearch)).setText("Carter");
            AppHost.idle(1);
            RecyclerView found = activity.findViewById(R.id.rvSearchPatients);
            Ui.await("two found", () -> found.getAdapter() != null && found.getAdapter().getItemCount() == 2);
            assertEquals("[Carter, Emily, Carter, Emily]", Ui.rows(found, R.id.tvTitle).toString());
        } finally {
            for (JsonObject p : store.list("patients")) {
                if (!before.contains(p)) store.remove("patients", p);
            }
        }
    }

    /**
     * The screen turns while the duplicates screen shows over the register form; its Save still
     * registers the patient and the recreated form asks about registering another.
     */
    @Test
    public void duplicateIsRegisteredOnSaveAfterTheScreenTurns() throws Exception {
        stubs.backend.Store store = AppHost.backend().store();
        List<JsonObject> before = store.list("patients");
        try {
            MainActivity activity = AppHost.signIn().get();
            openRegisterForm(activity);
            ((EditText) activity.findViewById(R.id.etFname)).setText("Emily");
            ((EditText) activity.findViewById(R.id.etLname)).setText("Carter");
            ((EditText) activity.findViewById(R.id.etCellPhone)).setText("6145550199");
            ((EditText) activity.findViewById(R.id.etSSn)).setText("321544999");
            pickBirthDate(activity.findViewById(R.id.tvDOB));
            activity.findViewById(R.id.btnSave).findViewById(R.id.avalonPrimaryButton).performClick();
            Ui.await("duplicates screen", () -> ChartSteps.fragment(activity, DuplicatePatientFragment.class) != null);

            MainActivity turned = ChartSteps.turn(activity);
            DuplicatePatientFragment duplicates = ChartSteps.fragment(turned, DuplicatePatientFragment.class);
            assertEquals(1, Ui.list(turned, R.id.rvDuplicatePatient).getAdapter().getItemCount());
            duplicates.getView().findViewById(R.id.btnSave).findViewById(R.id.avalonPrimaryButton).performClick();
            awaitCarterRegistered(store, before);
            Ui.await("new patient dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
            assertEquals(turned.getString(R.string.patient_register_title), String.valueOf(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle()));
        } finally {
            for (JsonObject p : store.list("patients")) {
                if (!before.contains(p)) store.remove("patients", p);
            }
        }
    }

    /** The Patient tab's Register: the register form shows. */
    private static void openRegisterForm(MainActivity activity) throws Exception {
        activity.findViewById(R.id.nav_patient).performClick();
        Ui.await("register button", () -> activity.findViewById(R.id.btnRegister) != null && activity.findViewById(R.id.btnRegister).isShown());
        activity.findViewById(R.id.btnRegister).findViewById(R.id.avalonPrimaryButton).performClick();
        Ui.await("register form", () -> ChartSteps.fragment(activity, PatientPersonalInfoFragment.class) != null);
        ChartSteps.settle();
    }

    /** The birth date field's picker set to Emily Carter's (data.json: 12450 days before today). */
    private static void pickBirthDate(TextView dobField) throws Exception {
        dobField.performClick();
        LocalDate dob = LocalDate.now().minusDays(12450);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(dob.getYear(), dob.getMonthValue() - 1, dob.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ChartSteps.settle(); // the dialog hands its button click on through the main looper
    }

    /** The stand-in stores one patient more, the Emily Carter typed in the form. */
    private static void awaitCarterRegistered(stubs.backend.Store store, List<JsonObject> before) throws Exception {
        Ui.await("registered", () -> store.list("patients").size() == before.size() + 1);
        JsonObject added = store.list("patients").get(before.size());
        assertEquals("Emily Carter 6145550199 321544999", added.get("FirstName").getAsString() + " " + added.get("LastName").getAsString()
                + " " + added.get("MobilePhone").getAsString() + " " + added.get("SSN").getAsString());
    }
}
