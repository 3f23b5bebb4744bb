package com.cyvimex.avalon.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.AppHost;
import com.cyvimex.avalon.AppRunner;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.features.activities.main.MainActivity;
import com.cyvimex.avalon.features.fragments.clinicalOverview.patientAppointment.activity.GeneralFragmentActivity;
import com.cyvimex.avalon.features.fragments.tasks.fragments.TaskCategoryFragment;
import com.cyvimex.avalon.inbox.Ui;
import com.cyvimex.avalon.medications.ChartSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.List;

/**
 * Signed in, Inbox tab → Tasks counts the tasks assigned to me by category (4 in all, 2 not
 * started) and lists the three I assigned.
 */
@RunWith(AppRunner.class)
public class MyTasksTest {

    /** Signed in: Inbox tab → Tasks → the "Not Started" category of the tasks assigned to me. */
    static void openNotStarted(MainActivity main) throws InterruptedException {
        main.findViewById(R.id.nav_messages).performClick();
        ChartSteps.settle();
        main.findViewById(R.id.rlTask).performClick();
        // The category rows appear only after the task data loads, so the wait polls until both
        // the list and its "Not Started" row exist.
        ChartSteps.until(() -> main.findViewById(R.id.rvTasks) != null && ChartSteps.rowWith(main.findViewById(R.id.rvTasks), "Not Started") != null);
        ChartSteps.rowWith(main.findViewById(R.id.rvTasks), "Not Started").performClick();
    }

    @Test
    public void tasksAssignedToMeAndByMeAreListed() throws Exception {
        MainActivity main = AppHost.signIn().get();
        main.findViewById(R.id.nav_messages).performClick();
        Ui.idle();
        main.findViewById(R.id.rlTask).performClick();
        RecyclerView toMe = Ui.list(main, R.id.rvTasks);
        List<String> categories = Ui.rows(toMe, R.id.tvTaskName);
        List<String> counts = Ui.rows(toMe, R.id.tvTaskCount);
        // Category labels end in " - ", so an exact match needs it. A missing label gives index
        // -1, and counts.get throws.
        assertEquals("4", counts.get(categories.indexOf("All - ")));
        assertEquals("2", counts.get(categories.indexOf("Not Started - ")));
        // Counts the rows laid out on screen, not the adapter's items.
        assertEquals("categories shown on a phone screen", 8, Ui.rowsOnScreen(main, R.id.rvTasks));

        RecyclerView byMe = Ui.list(main, R.id.rvTasksAssignedByMe);
        // List equality checks the count and the exact order.
        assertEquals(List.of("Schedule follow-up for potassium", "Review outside cardiology records", "Complete FMLA form"),
                Ui.rows(byMe, R.id.tvTaskName));
    }

    /**
     * A category of the tasks assigned to me ("Not Started") lists its tasks, newest first (TaskCategoryFragment);
     * the first, Dr Okafor's, opens read-only with its type and its patient's initials.
     */
    @Test
    public void aCategoryListsItsTasks() throws Exception {
        MainActivity main = AppHost.signIn().get();
        openNotStarted(main);
        // The fragment can exist before its rows are filled, so the wait also requires a task
        // title on screen.
        ChartSteps.until(() -> ChartSteps.fragment(main, TaskCategoryFragment.class) != null
                && ChartSteps.texts(main).contains("Call patient about A1c result"));
        RecyclerView tasks = ChartSteps.fragment(main, TaskCategoryFragment.class).getView().findViewById(R.id.rvTasksAssignedByCategory);
        String shown = ChartSteps.texts(tasks);
        // Positions in the joined row text give the list order; the newer task must come first.
        assertTrue(shown, shown.indexOf("Call patient about A1c result") < shown.indexOf("Review outside cardiology records"));
        // A task from another category must not appear in this one.
        assertFalse(shown, shown.contains("Prior authorization for Atorvastatin"));

        ChartSteps.rowWith(tasks, "Call patient about A1c result").performClick();
        // As with the category rows, the tap only records an intent; the detail activity is built
        // from it.
        Activity task = Robolectric.buildActivity(GeneralFragmentActivity.class,
                shadowOf(main.getApplication()).getNextStartedActivity()).setup().get();
        Ui.await("task details", () -> Ui.screen(task).contains("Task Detail"));
        Spinner type = task.findViewById(R.id.spTaskTypes);
        // The type is selected after the detail loads. The equals check passes only if the
        // selected item is the String "Phone Call".
        Ui.await("the task's type", () -> "Phone Call".equals(type.getSelectedItem()));
        assertEquals("CE", ((TextView) task.findViewById(R.id.tvPatientName1)).getText().toString()); // Carter, Emily
    }
}
