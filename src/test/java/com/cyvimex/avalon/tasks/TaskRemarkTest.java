package com.cyvimex.avalon.tasks;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.AppHost;
import com.cyvimex.avalon.AppRunner;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.features.activities.main.MainActivity;
import com.cyvimex.avalon.features.fragments.clinicalOverview.patientAppointment.activity.GeneralFragmentActivity;
import com.cyvimex.avalon.inbox.Ui;
import com.cyvimex.avalon.medications.ChartSteps;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import stubs.backend.Store;

/** Job 72: signed in, Tasks → a task I assigned → a remark posted is stored with the task and shown. */
@RunWith(AppRunner.class)
public class TaskRemarkTest {

    @Test
    public void aRemarkIsAddedToTheTask() throws Exception {
        MainActivity main = AppHost.signIn().get();
        main.findViewById(R.id.nav_messages).performClick();
        Ui.idle();
        main.findViewById(R.id.rlTask).performClick();
        RecyclerView byMe = Ui.list(main, R.id.rvTasksAssignedByMe);
        Ui.rows(byMe, R.id.tvTaskName);
        byMe.getChildAt(0).performClick(); // "Schedule follow-up for potassium" (1104)
        Activity task = Robolectric.buildActivity(GeneralFragmentActivity.class,
                shadowOf(main.getApplication()).getNextStartedActivity()).setup().get();
        Ui.await("task details", () -> ChartSteps.texts(task).contains("Schedule follow-up for potassium"));

        Store store = AppHost.backend().store();
        JsonObject stored = store.find("tasks", "TaskId", 1104), before = Store.copy(stored);
        try {
            ((EditText) task.findViewById(R.id.etWriteReview)).setText("Left a voicemail for the patient");
            task.findViewById(R.id.ivPostReview).performClick();
            Ui.await("remark stored", () -> stored.toString().contains("Left a voicemail for the patient"));
            Ui.await("remark shown", () -> Ui.screen(task).contains("Left a voicemail for the patient"));
        } finally {
            Ui.restore(stored, before);
        }
    }
}
