package com.cyvimex.avalon.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.cyvimex.avalon.AppRunner;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.features.activities.clinicalOverview.ClinicalOverviewActivity;
import com.cyvimex.avalon.features.fragments.clinicalOverview.patientAppointment.activity.GeneralFragmentActivity;
import com.cyvimex.avalon.features.fragments.tasks.fragments.TaskDetailsFragment;
import com.cyvimex.avalon.inbox.Ui;
import com.cyvimex.avalon.medications.ChartSteps;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/** The chart's pull-down header shows the patient's balances, care team, insurance and visit (today's); Create Task opens the task screen. */
@RunWith(AppRunner.class)
public class ChartHeaderTest {

    @Test
    public void headerShowsThePatientAndCreatesATask() throws Exception {
        ClinicalOverviewActivity chart = ChartSteps.openChart("Whitaker");
        TextView patient = chart.findViewById(R.id.tvPatientBalance);
        ChartSteps.until(() -> "45.5".contentEquals(patient.getText()));
        assertEquals("45.5", patient.getText().toString());
        assertEquals("210.0", ((TextView) chart.findViewById(R.id.tvPlanBalance)).getText().toString());
        ChartSteps.until(() -> ChartSteps.texts(chart).contains("Medicare Part B Ohio"));
        String shown = ChartSteps.texts(chart);
        assertTrue(shown, shown.contains("Chen, Sarah"));
        assertTrue(shown, shown.contains("Medicare Part B Ohio"));
        assertFalse(shown, shown.contains("No Insurance Found"));
        TextView visit = chart.findViewById(R.id.tvSubtitle1);
        String today = LocalDate.now().format(DateTimeFormatter.ofPattern("MM/dd/yyyy"));
        ChartSteps.until(() -> visit.getVisibility() == android.view.View.VISIBLE && visit.getText().length() > 0);
        // Today's visit (3002); the word before it follows the host's clock (DateUtils.isToday), the date is the stand-in's.
        assertTrue(visit.getText().toString(), visit.getText().toString().endsWith(" Appt. - " + today));
        assertFalse(shown, shown.contains("Title Care Team") || shown.contains("Patient Balance Title") || shown.contains("Add Pharmacy Title"));
        // Pulled down, the header shows its controls on the phone's screen.
        ((com.google.android.material.appbar.AppBarLayout) chart.findViewById(R.id.appBarLayout)).setExpanded(true, false);
        ChartSteps.settle();
        assertTrue("Create Task on screen", Ui.onScreen(chart, chart.findViewById(R.id.rlQuickTask)));

        chart.findViewById(R.id.rlQuickTask).performClick();
        ChartSteps.settle();
        Intent task = shadowOf(chart.getApplication()).getNextStartedActivity();
        assertNotNull("task screen", task);
        assertEquals(GeneralFragmentActivity.class.getName(), task.getComponent().getClassName());
        assertEquals(TaskDetailsFragment.Companion.class.getName(), task.getStringExtra("frag_name"));
    }

    /** The pull-down lists the patient's allergies side by side (data.json: Emily Carter's Penicillin and Peanuts). */
    @Test
    public void headerShowsEachAllergy() throws Exception {
        ClinicalOverviewActivity chart = ChartSteps.openChart("Carter");
        ((com.google.android.material.appbar.AppBarLayout) chart.findViewById(R.id.appBarLayout)).setExpanded(true, false);
        androidx.recyclerview.widget.RecyclerView allergies = chart.getBinding().includePullDown.rvAllergies;
        ChartSteps.until(() -> allergies.getAdapter() != null);
        // Laid out at 1080 x 1920 (Ui.onScreen), the list holds both rows and the second shows.
        assertTrue("both allergies on screen", Ui.onScreen(chart, allergies) && allergies.getChildCount() == 2 && Ui.onScreen(chart, allergies.getChildAt(1)));
    }
}
