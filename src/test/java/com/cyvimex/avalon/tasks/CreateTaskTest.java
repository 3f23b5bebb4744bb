/*
 * Signs in, goes from the Inbox tab to Tasks and taps Create Task. Robolectric records that launch
 * as an intent instead of starting it, so the test builds GeneralFragmentActivity from the intent
 * itself, keeping whatever the intent carries. After the task types load, it picks type 1 and
 * saves with no title. It expects the mandatory-title message and an unchanged task count in the
 * store. It then enters a title and saves again. It waits for the store to hold a task with that
 * title, removes it, and checks who assigned it and its type.
 */
package com.cyvimex.avalon.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import com.cyvimex.avalon.AppHost;
import com.cyvimex.avalon.AppRunner;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.features.activities.main.MainActivity;
import com.cyvimex.avalon.features.fragments.clinicalOverview.patientAppointment.activity.GeneralFragmentActivity;
import com.cyvimex.avalon.inbox.Ui;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import stubs.backend.Store;

/**
 * Signed in, Tasks → Create Task: without a subject Save is refused; with a subject and a type
 * Save stores the task at the stand-in.
 */
@RunWith(AppRunner.class)
public class CreateTaskTest {

    @Test
    public void aNewTaskIsSaved() throws Exception {
        MainActivity main = AppHost.signIn().get();
        main.findViewById(R.id.nav_messages).performClick();
        Ui.idle();
        main.findViewById(R.id.rlTask).performClick();
        Ui.list(main, R.id.rvTasks);
        main.findViewById(R.id.btnCreateTask).findViewById(R.id.avalonPrimaryButton).performClick();
        // The intent that the Create Task button fired.
        Intent next = shadowOf(main.getApplication()).getNextStartedActivity();
        Activity create = Robolectric.buildActivity(GeneralFragmentActivity.class, next).setup().get();
        // A count above 1 guarantees that index 1, selected below, exists. The spinner may be null
        // until the layout that holds it is shown.
        Ui.await("task types", () -> {
            Spinner types = create.findViewById(R.id.spTaskTypes);
            return types != null && types.getAdapter() != null && types.getAdapter().getCount() > 1;
        });
        // Nothing picked yet: no initials, and no Forward for a task that does not exist.
        assertTrue(!create.findViewById(R.id.tvUserName1).isShown() && !create.findViewById(R.id.tvPatientName1).isShown() && !create.findViewById(R.id.tvForwrd).isShown());
        // A task without a subject is refused.
        Store store = AppHost.backend().store();
        // Recorded before the refused save, so the check below proves that save stored nothing.
        int before = store.list("tasks").size();
        ((Spinner) create.findViewById(R.id.spTaskTypes)).setSelection(1);
        Ui.idle();
        create.findViewById(R.id.btnCreateTask).findViewById(R.id.avalonPrimaryButton).performClick();
        Ui.idle();
        assertTrue(Ui.screen(create).contains("Task title is mandatory"));
        assertEquals(before, store.list("tasks").size());

        ((EditText) create.findViewById(R.id.etTitle)).setText("Fax prior authorization form");
        create.findViewById(R.id.btnCreateTask).findViewById(R.id.avalonPrimaryButton).performClick();
        // Saving is asynchronous, so the task is found by its title once the store has it.
        Ui.await("task stored", () -> store.find("tasks", "Title", "Fax prior authorization form") != null);
        JsonObject saved = store.find("tasks", "Title", "Fax prior authorization form");
        // Removed before the assertions so a failing check still leaves the store as later tests
        // expect.
        store.remove("tasks", saved); // later tests read the stand-in's own tasks
        assertEquals("501", Store.str(saved, "AssignedBy"));
        assertEquals("Phone Call", Store.str(saved, "Type"));
    }
}
