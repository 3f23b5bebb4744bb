package com.cyvimex.avalon.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.AppHost;
import com.cyvimex.avalon.AppRunner;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.features.activities.main.MainActivity;
import com.cyvimex.avalon.features.fragments.appointments.fragments.SearchPatientFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.patientAppointment.activity.GeneralFragmentActivity;
import com.cyvimex.avalon.features.fragments.tasks.fragments.AssignUsersFragment;
import com.cyvimex.avalon.features.fragments.tasks.fragments.AssociatePatientsFragments;
import com.cyvimex.avalon.inbox.Ui;
import com.cyvimex.avalon.medications.ChartSteps;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.time.Duration;

import stubs.backend.Store;

/**
 * Working a task (TaskDetailsFragment): the users it is assigned to (AssignUsersFragment, saved through
 * UpdateAssignment/user), forwarding it (AssignUsersFragment, Route) and its patients (SearchPatientFragment and
 * AssociatePatientsFragments, saved through UpdatePatientAssignment), each stored at the stand-in.
 */
@RunWith(AppRunner.class)
public class WorkTaskTest {

    /** Signed in, Inbox tab → Tasks → the first task I assigned, "Schedule follow-up for potassium" (1104), editable. */
    static FragmentActivity openMyTask(MainActivity main) throws Exception {
        main.findViewById(R.id.nav_messages).performClick();
        Ui.idle();
        main.findViewById(R.id.rlTask).performClick();
        RecyclerView byMe = Ui.list(main, R.id.rvTasksAssignedByMe);
        Ui.rows(byMe, R.id.tvTaskName);
        byMe.getChildAt(0).performClick();
        FragmentActivity task = Robolectric.buildActivity(GeneralFragmentActivity.class,
                shadowOf(main.getApplication()).getNextStartedActivity()).setup().get();
        Ui.await("task details", () -> ChartSteps.texts(task).contains("Schedule follow-up for potassium"));
        return task;
    }

    private static RecyclerView users(FragmentActivity task) throws InterruptedException {
        Ui.await("the users to pick", () -> {
            AssignUsersFragment pick = ChartSteps.fragment(task, AssignUsersFragment.class);
            RecyclerView list = pick == null || pick.getView() == null ? null : pick.getView().findViewById(R.id.rvUsers);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 2;
        });
        return ChartSteps.fragment(task, AssignUsersFragment.class).getView().findViewById(R.id.rvUsers);
    }

    @Test
    public void aUserIsAddedToTheTask() throws Exception {
        Store store = AppHost.backend().store();
        JsonObject stored = store.find("tasks", "TaskId", 1104), before = Store.copy(stored);
        try {
            // An In Progress task: the status spinner shows it ("In Progress", 0), and a save of its details (priority Medium) keeps it and stores the priority's word.
            stored.addProperty("Status", "InProgress");
            FragmentActivity task = openMyTask(AppHost.signIn().get());
            Ui.await("its status", () -> ((Spinner) task.findViewById(R.id.spStatus)).getSelectedItemPosition() == 0);
            // Assigned to Dr Okafor: "Specific" with his initials, which open the users with him picked.
            Ui.await("the task's assignee", () -> ((RadioButton) task.findViewById(R.id.rbSpecific)).isChecked()
                    && "OM".equals(((TextView) task.findViewById(R.id.tvUserName1)).getText().toString()));
            task.findViewById(R.id.clUsersLayout).performClick();
            RecyclerView users = users(task);
            ChartSteps.rowWith(users, "Chen, Sarah").performClick();
            Ui.idle();
            ChartSteps.fragment(task, AssignUsersFragment.class).getView().findViewById(R.id.btnAssign)
                    .findViewById(R.id.avalonPrimaryButton).performClick();
            Ui.await("back on the task", () -> ChartSteps.fragment(task, AssignUsersFragment.class) == null);
            task.findViewById(R.id.rbMedium).performClick();
            task.findViewById(R.id.btnCreateTask).findViewById(R.id.avalonPrimaryButton).performClick();
            Ui.await("assignment stored", () -> stored.get("AssignedTo").toString().equals("[502,501]"));
            assertEquals("InProgress", Store.str(stored, "Status"));
            assertEquals("Normal", Store.str(stored, "Priority"));
        } finally {
            Ui.restore(stored, before);
        }
    }

    /** Assigned to a user known by his last name only: the task opens with his one initial. */
    @Test
    public void aTaskOfAUserWithNoFirstNameOpens() throws Exception {
        Store store = AppHost.backend().store();
        JsonObject user = store.find("users", "UserId", 502), before = Store.copy(user);
        try {
            user.addProperty("FirstName", "");
            FragmentActivity task = openMyTask(AppHost.signIn().get());
            Ui.await("the task's assignee", () -> "O".equals(((TextView) task.findViewById(R.id.tvUserName1)).getText().toString()));
        } finally {
            Ui.restore(user, before);
        }
    }

    /** The type put back to "Select" and the priority changed: the save goes through and the task keeps its type. */
    @Test
    public void aTaskSavedWithTheTypeHintKeepsItsType() throws Exception {
        FragmentActivity task = openMyTask(AppHost.signIn().get());
        Store store = AppHost.backend().store();
        JsonObject stored = store.find("tasks", "TaskId", 1104), before = Store.copy(stored);
        try {
            Spinner type = task.findViewById(R.id.spTaskTypes);
            Ui.await("the task's type", () -> "Follow-up".equals(type.getSelectedItem()));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            type.setSelection(0);
            task.findViewById(R.id.rbMedium).performClick();
            task.findViewById(R.id.btnCreateTask).findViewById(R.id.avalonPrimaryButton).performClick();
            Ui.await("priority stored", () -> "Normal".equals(Store.str(stored, "Priority")));
            assertEquals("Follow-up", Store.str(stored, "Type"));
        } finally {
            Ui.restore(stored, before);
        }
    }

    @Test
    public void aTaskIsForwarded() throws Exception {
        MainActivity main = AppHost.signIn().get();
        MyTasksTest.openNotStarted(main);
        ChartSteps.until(() -> ChartSteps.texts(main).contains("Call patient about A1c result"));
        ChartSteps.rowWith(main.findViewById(R.id.rvTasksAssignedByCategory), "Call patient about A1c result").performClick();
        FragmentActivity task = Robolectric.buildActivity(GeneralFragmentActivity.class,
                shadowOf(main.getApplication()).getNextStartedActivity()).setup().get();
        Ui.await("task details", () -> Ui.screen(task).contains("Task Detail"));

        Store store = AppHost.backend().store();
        JsonObject stored = store.find("tasks", "TaskId", 1101), before = Store.copy(stored);
        try {
            assertTrue(task.findViewById(R.id.tvForwrd).isShown());
            task.findViewById(R.id.tvForwrd).performClick();
            RecyclerView users = users(task);
            ChartSteps.rowWith(users, "Okafor, Michael").performClick();
            Ui.idle();
            ChartSteps.fragment(task, AssignUsersFragment.class).getView().findViewById(R.id.btnAssign)
                    .findViewById(R.id.avalonPrimaryButton).performClick();
            Ui.await("forwarded", () -> task.isFinishing());
            assertEquals("[502]", stored.get("AssignedTo").toString());
            assertEquals(502, stored.getAsJsonArray("Routing").get(0).getAsJsonObject().get("RoutedToUserId").getAsInt());
        } finally {
            Ui.restore(stored, before);
        }
    }

    @Test
    public void aPatientIsAssociatedWithTheTask() throws Exception {
        FragmentActivity task = openMyTask(AppHost.signIn().get());
        Store store = AppHost.backend().store();
        JsonObject stored = store.find("tasks", "TaskId", 1104), before = Store.copy(stored);
        try {
            Ui.await("the task's patient", () -> ((RadioButton) task.findViewById(R.id.rbPSpecific)).isChecked()
                    && "NR".equals(((TextView) task.findViewById(R.id.tvPatientName1)).getText().toString()));
            // Specific → find Emily Carter and associate her.
            task.findViewById(R.id.rbPSpecific).performClick();
            Ui.await("patient search", () -> ChartSteps.fragment(task, SearchPatientFragment.class) != null);
            SearchPatientFragment search = ChartSteps.fragment(task, SearchPatientFragment.class);
            ((EditText) search.getView().findViewById(R.id.etSearch)).setText("Carter");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            RecyclerView found = search.getView().findViewById(R.id.rvSearchPatients);
            Ui.await("Carter found", () -> found.getAdapter() != null && found.getAdapter().getItemCount() == 1
                    && ChartSteps.rowWith(found, "Carter, Emily") != null);
            ChartSteps.rowWith(found, "Carter, Emily").performClick();
            search.getView().findViewById(R.id.btnRegister).findViewById(R.id.avalonPrimaryButton).performClick();
            Ui.await("both patients shown", () -> ((TextView) task.findViewById(R.id.tvPatientName2)).getText().toString().equals("CE"));

            // The patients' list: Robert Nguyen taken off, saved.
            task.findViewById(R.id.clPatientLayout).performClick();
            Ui.await("associated patients", () -> ChartSteps.fragment(task, AssociatePatientsFragments.class) != null);
            AssociatePatientsFragments associated = ChartSteps.fragment(task, AssociatePatientsFragments.class);
            RecyclerView patients = associated.getView().findViewById(R.id.rvAssociatePatients);
            String shown = ChartSteps.texts(patients);
            assertTrue(shown, shown.contains("Nguyen, Robert") && shown.contains("Carter, Emily"));
            ChartSteps.rowWith(patients, "Nguyen, Robert").findViewById(R.id.ivArrowRight).performClick();
            associated.getView().findViewById(R.id.btnSaveAssociatePatients).findViewById(R.id.avalonPrimaryButton).performClick();
            Ui.await("back on the task", () -> ChartSteps.fragment(task, AssociatePatientsFragments.class) == null);
            task.findViewById(R.id.btnCreateTask).findViewById(R.id.avalonPrimaryButton).performClick();
            Ui.await("patients stored", () -> stored.get("Patients").toString().equals("[2001]"));
        } finally {
            Ui.restore(stored, before);
        }
    }
}
