package com.cyvimex.avalon.patients;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.AppHost;
import com.cyvimex.avalon.AppRunner;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.dashboard.SignedIn;
import com.cyvimex.avalon.features.activities.clinicalOverview.ClinicalOverviewActivity;
import com.cyvimex.avalon.features.activities.main.MainActivity;
import com.cyvimex.avalon.features.activities.main.bottomsheet.AdvanceSearchBottomSheet;
import com.cyvimex.avalon.inbox.Ui;
import com.cyvimex.avalon.medications.ChartSteps;
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.SearchPatientResult_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import io.reactivex.plugins.RxJavaPlugins;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** The bottom bar's Patient tab searches the stand-in by name as the user types. */
@RunWith(AppRunner.class)
public class FindPatientTest {

    private static String firstName(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString();
    }

    /**
     * Opens the Patient tab and waits for the user's recent patients (the hot list, which replaces
     * whatever the list shows when it comes), as a user sees them before typing.
     */
    private static RecyclerView openTab(MainActivity activity) throws Exception {
        activity.findViewById(R.id.nav_patient).performClick();
        return Ui.list(activity, R.id.rvSearchPatients);
    }

    /** Opens the Patient tab, types text and waits for the one result named name. */
    private static RecyclerView search(MainActivity activity, String text, String name) throws Exception {
        RecyclerView list = openTab(activity);
        assertFalse("no clear button on an empty field", activity.findViewById(R.id.iBtnCross).isShown());
        ((EditText) activity.findViewById(R.id.etSearch)).setText(text);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(activity.findViewById(R.id.iBtnCross).isShown());
        Ui.await("the one result " + name, () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1
                && name.equals(firstName(list)));
        return list;
    }

    @Test
    public void searchByName() throws Exception {
        MainActivity activity = AppHost.signIn().get();
        RecyclerView list = search(activity, "Kowal", "Kowalski, Linda");
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Kowalski, Linda", firstName(list));
        assertFalse(activity.findViewById(R.id.tvNoPatient).isShown());
    }

    /**
     * Two letters typed and cleared within the second, by the keyboard and by the clear button:
     * the searches queued for them send nothing, and the tab keeps the recent patients.
     */
    @Test
    public void clearedFieldKeepsRecentPatients() throws Exception {
        MainActivity activity = AppHost.signIn().get();
        RecyclerView list = openTab(activity);
        String recent = Ui.rows(list, R.id.tvTitle).toString();
        EditText field = activity.findViewById(R.id.etSearch);
        field.setText("Ko");
        field.getText().clear();
        field.setText("Pa");
        activity.findViewById(R.id.iBtnCross).performClick();
        ChartSteps.until(() -> !recent.equals(Ui.rows(list, R.id.tvTitle).toString()));
        assertEquals(recent, Ui.rows(list, R.id.tvTitle).toString());
    }

    /**
     * A tapped patient opens the chart on the clinical tab. The pick also puts the
     * patient on the user's hot list at the stand-in (the tab has no separate star).
     */
    @Test
    public void tappedPatientOpensChart() throws Exception {
        MainActivity activity = AppHost.signIn().get();
        search(activity, "Patel", "Patel, Kevin").getChildAt(0).performClick();
        SignedIn.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent chart = shadowOf(activity).getNextStartedActivity();
        assertEquals(ClinicalOverviewActivity.class.getName(), chart.getComponent().getClassName());
        assertEquals(R.id.nav_clinical, chart.getIntExtra("tab_position", 0));
        SearchPatientResult_ patient = chart.getParcelableExtra("Patient");
        assertEquals("2008", patient.getPatientId());
        com.google.gson.JsonObject stored = AppHost.backend().store().find("patients", "PatientId", "2008");
        // data.json: Kevin Patel is on no one's hot list; the pick puts him on schen's (UserId 501).
        Ui.await("on the hot list", () -> stored.getAsJsonArray("HotListUserIds").size() > 0);
        assertEquals("501", stored.getAsJsonArray("HotListUserIds").get(0).getAsString());
    }

    /**
     * Two letters typed, then back leaves the tab before the search goes out: the answer that comes
     * later reaches no screen, and nothing throws.
     */
    @Test
    public void searchAnsweredAfterTheTabIsLeft() throws Exception {
        List<Throwable> errors = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(errors::add);
        try {
            MainActivity activity = AppHost.signIn().get();
            openTab(activity);
            ((EditText) activity.findViewById(R.id.etSearch)).setText("Ko");
            activity.onBackPressed();
            ChartSteps.until(() -> !errors.isEmpty());
            assertEquals("[]", errors.toString());
        } finally {
            RxJavaPlugins.setErrorHandler(null);
        }
    }

    /** The Patient tab keeps the bottom bar when the screen turns. */
    @Test
    public void bottomBarStaysAfterTheScreenTurns() throws Exception {
        MainActivity activity = AppHost.signIn().get();
        openTab(activity);
        MainActivity turned = ChartSteps.turn(activity);
        assertEquals(View.VISIBLE, turned.findViewById(R.id.bottom_nav_main).getVisibility());
    }

    /** Opens the advanced search sheet (or Search Again), fills name and account, taps Search; the rows shown. */
    private static String advancedSearch(MainActivity activity, String name, String account, int rows) throws Exception {
        activity.findViewById(R.id.advanceSearch).performClick();
        AppHost.idle(0);
        AdvanceSearchBottomSheet sheet = ChartSteps.fragment(activity, AdvanceSearchBottomSheet.class);
        ((EditText) sheet.getView().findViewById(R.id.etName)).setText(name);
        ((EditText) sheet.getView().findViewById(R.id.etAccount)).setText(account);
        sheet.getView().findViewById(R.id.btnSearch).findViewById(R.id.avalonPrimaryButton).performClick();
        RecyclerView list = activity.findViewById(R.id.rvSearchPatients);
        Ui.await(rows + " rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        return Ui.rows(list, R.id.tvTitle).toString();
    }

    /** The advanced search sheet's fields narrow the search at the stand-in. */
    @Test
    public void advancedSearchNarrows() throws Exception {
        MainActivity activity = AppHost.signIn().get();
        openTab(activity);
        // data.json: first names starting "Mar" are Maria Gonzalez (102003) and Marcus Johnson (102010).
        assertEquals("[Gonzalez, Maria, Johnson, Marcus]", advancedSearch(activity, "Mar", "", 2));
        assertEquals("[Johnson, Marcus]", advancedSearch(activity, "Mar", "102010", 1));
        // "Search Again?" opens the sheet again with the last search's criteria.
        activity.findViewById(R.id.advanceSearch).performClick();
        AppHost.idle(0);
        View again = ChartSteps.fragment(activity, AdvanceSearchBottomSheet.class).getView();
        assertEquals("Mar 102010", ((EditText) again.findViewById(R.id.etName)).getText().toString().trim() + " "
                + ((EditText) again.findViewById(R.id.etAccount)).getText());
    }

    /**
     * The advanced search sheet, filled (a name and a date of birth picked), survives the screen
     * turning: the recreated sheet keeps both and its Search reaches the recreated Patient tab.
     */
    @Test
    public void advancedSearchAfterTheScreenTurns() throws Exception {
        MainActivity activity = AppHost.signIn().get();
        openTab(activity);
        activity.findViewById(R.id.advanceSearch).performClick();
        AppHost.idle(0);
        View sheet = ChartSteps.fragment(activity, AdvanceSearchBottomSheet.class).getView();
        ((EditText) sheet.findViewById(R.id.etName)).setText("Mar");
        // data.json: Marcus Johnson was born 18800 days ago; Maria Gonzalez, the other "Mar", not then.
        LocalDate born = LocalDate.now().minusDays(18800);
        sheet.findViewById(R.id.llDob).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(born.getYear(), born.getMonthValue() - 1, born.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Ui.idle();
        String dob = ((TextView) sheet.findViewById(R.id.etDob)).getText().toString();
        MainActivity turned = ChartSteps.turn(activity);
        View again = ChartSteps.fragment(turned, AdvanceSearchBottomSheet.class).getView();
        assertEquals("Mar", ((EditText) again.findViewById(R.id.etName)).getText().toString());
        assertEquals(dob, ((TextView) again.findViewById(R.id.etDob)).getText().toString());
        again.findViewById(R.id.btnSearch).findViewById(R.id.avalonPrimaryButton).performClick();
        RecyclerView list = turned.findViewById(R.id.rvSearchPatients);
        Ui.await("1 row", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals("[Johnson, Marcus]", Ui.rows(list, R.id.tvTitle).toString());
    }
}
