package com.cyvimex.avalon.tasks;

import android.app.Activity;
import android.widget.EditText;

import com.cyvimex.avalon.AppHost;
import com.cyvimex.avalon.AppRunner;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.inbox.Ui;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;

import stubs.backend.Store;

/** Signed in, Tasks → a task I assigned → a remark posted is stored with the task and shown. */
@RunWith(AppRunner.class)
public class TaskRemarkTest {

    @Test
    public void aRemarkIsAddedToTheTask() throws Exception {
        Activity task = WorkTaskTest.openMyTask(AppHost.signIn().get()); // "Schedule follow-up for potassium" (1104)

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
