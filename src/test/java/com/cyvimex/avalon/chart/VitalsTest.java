/*
 * Exercises the vitals card against the backend store, covering the listed readings and the red or
 * black colouring of their blood pressure. It also covers a refused empty add, leaving the add
 * form with the back key, and then an add and an edit of one record. Chart.keep returns a Runnable
 * that the finally block runs whether or not an assertion fails midway. The patient 2002 count
 * goes from two to three across the add and the edit. That shows the edit changed the added record
 * rather than storing another.
 */
package com.cyvimex.avalon.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.AppHost;
import com.cyvimex.avalon.AppRunner;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.utils.views.AvalonActionBar;
import com.cyvimex.avalon.features.activities.clinicalOverview.ClinicalOverviewActivity;
import com.cyvimex.avalon.inbox.Ui;
import com.cyvimex.avalon.medications.ChartSteps;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.Store;

/** The vitals card lists the readings, flags out-of-range values; add and edit save them, an empty one is refused. */
@RunWith(AppRunner.class)
public class VitalsTest {

    @Test
    public void readingsAreListedAddedAndEdited() throws Exception {
        ClinicalOverviewActivity chart = ChartSteps.openChart("Whitaker");
        Store store = AppHost.backend().store();
        // Taken before any click, so the finally block can always run it.
        Runnable restore = Chart.keep("vitals");
        try {
            chart.findViewById(R.id.rlClinicalHeaderVitals).performClick();
            RecyclerView list = chart.findViewById(R.id.rvClinicalSubCategoriesVitals);
            ChartSteps.until(() -> ChartSteps.rowWith(list, "130/82") != null);
            // Systolic 130 is not inside 90..130 (the stand-in's ranges); 128/82, the older reading, is.
            assertEquals(red(chart), bp(ChartSteps.rowWith(list, "130/82")).getCurrentTextColor());
            // The older reading sits at position 1. Scrolling there and waiting lets its row be
            // bound before it is looked up, and scrolling back to 0 leaves the list at the top for
            // the later lookups.
            list.scrollToPosition(1);
            ChartSteps.until(() -> ChartSteps.rowWith(list, "128/82") != null);
            assertEquals(black(chart), bp(ChartSteps.rowWith(list, "128/82")).getCurrentTextColor());
            list.scrollToPosition(0);

            chart.findViewById(R.id.ivAddIconVitals).performClick();
            ChartSteps.settle();
            // The add form hides the toolbar's right icon instead of leaving it blank.
            assertEquals("no blank toolbar icon", View.GONE, chart.findViewById(R.id.ivRight).getVisibility());
            chart.findViewById(R.id.btnSave).performClick();
            ChartSteps.settle();
            // Saving with no values shows the vitals error toast and stores nothing, so patient
            // 2002 still has two readings.
            assertEquals(chart.getString(R.string.label_vitals_error), ShadowToast.getTextOfLatestToast());
            assertEquals(2, store.where("vitals", v -> Store.integer(v, "PatientId") == 2002).size());
            // The device's back key leaves unsaved, to the chart as Save does: header, title and bottom bar back.
            chart.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            // An Activity acts on back at the key-up that follows a tracked key-down, so both
            // events are sent.
            chart.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            ChartSteps.settle();
            // The three values are joined into one string: whether the patient header is on
            // screen, the toolbar title, and whether the bottom bar is shown.
            assertEquals("true Clinical true", Ui.onScreen(chart, chart.findViewById(R.id.patientHeader)) + " "
                    + chart.<AvalonActionBar>findViewById(R.id.layout_toolbar).getTvTitle().getText() + " " + chart.findViewById(R.id.bottom_nav_main).isShown());
            // Reopens the add form for the reading that is saved.
            chart.findViewById(R.id.ivAddIconVitals).performClick();
            ChartSteps.settle();

            ((EditText) chart.findViewById(R.id.etSystolic)).setText("150");
            ((EditText) chart.findViewById(R.id.etDiastolic)).setText("95");
            ((EditText) chart.findViewById(R.id.etPulse)).setText("72");
            chart.findViewById(R.id.btnSave).performClick();
            // The save is asynchronous, so the test polls the store until the systolic value 150
            // appears.
            ChartSteps.until(() -> store.find("vitals", "Systolic", "150") != null);
            JsonObject added = store.find("vitals", "Systolic", "150");
            assertNotNull("stored", added);
            assertEquals("72", Store.str(added, "Pulse"));
            // The chart's summary is refreshed with the new reading once it is saved.
            ChartSteps.until(() -> ChartSteps.texts(chart).contains("BP: 150/95"));
            // Clicking the header again brings up the list so the new row can be found.
            chart.findViewById(R.id.rlClinicalHeaderVitals).performClick();
            ChartSteps.until(() -> ChartSteps.rowWith(list, "150/95") != null);
            View row = ChartSteps.rowWith(list, "150/95");
            assertNotNull("new reading listed", row);
            // Systolic 150 is above 130, so the new row is red as well.
            assertEquals(red(chart), bp(row).getCurrentTextColor());

            // Tapping a listed row opens the form filled with that reading, which the pulse check
            // confirms.
            row.performClick();
            ChartSteps.settle();
            EditText pulse = chart.findViewById(R.id.etPulse);
            assertEquals("72", pulse.getText().toString());
            pulse.setText("80");
            chart.findViewById(R.id.btnSave).performClick();
            // Polls the record object fetched after the add until its pulse reads 80.
            ChartSteps.until(() -> "80".equals(Store.str(added, "Pulse")));
            assertEquals("80", Store.str(added, "Pulse"));
            assertEquals(3, store.where("vitals", v -> Store.integer(v, "PatientId") == 2002).size());
        } finally {
            restore.run();
        }
    }

    /**
     * Fails with the message "row" when a row is missing, instead of with a null pointer.
     */
    private static TextView bp(View row) {
        assertNotNull("row", row);
        return row.findViewById(R.id.tvBP);
    }

    /**
     * Resolves the colour resource to an int so it can be compared with getCurrentTextColor.
     */
    private static int red(ClinicalOverviewActivity chart) {
        return ContextCompat.getColor(chart, R.color.colorRed26);
    }

    /**
     * Resolves the in-range colour the same way.
     */
    private static int black(ClinicalOverviewActivity chart) {
        return ContextCompat.getColor(chart, R.color.black2d);
    }
}
