package com.cyvimex.avalon.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.AppHost;
import com.cyvimex.avalon.AppRunner;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.utils.views.AvalonActionBar;
import com.cyvimex.avalon.features.activities.main.MainActivity;
import com.cyvimex.avalon.features.fragments.appointments.fragments.AddAppointmentDetailsFragment;
import com.cyvimex.avalon.features.fragments.appointments.fragments.AddAppointmentFragment;
import com.cyvimex.avalon.features.fragments.appointments.fragments.AppointmentReasonsFragment;
import com.cyvimex.avalon.features.fragments.appointments.fragments.AppointmentsFragment;
import com.cyvimex.avalon.features.fragments.appointments.fragments.SearchPatientFragment;
import com.cyvimex.avalon.inbox.Ui;
import com.cyvimex.avalon.medications.ChartSteps;
import com.google.android.material.navigation.NavigationView;

import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubs.backend.Store;

@RunWith(AppRunner.class)
public class BookingTest {
    private final List<JsonObject> added = new ArrayList<>();

    @After
    public void restore() throws Exception {
        Store store = AppHost.backend().store();
        for (JsonObject a : added) store.remove("appointments", a);
        for (JsonObject a : store.where("appointments", a -> Store.integer(a, "AppointmentId") > 3028)) store.remove("appointments", a);
        for (JsonObject r : store.where("appointmentReasons", r -> Store.integer(r, "Id") > 6)) store.remove("appointmentReasons", r);
        store.find("patients", "PatientId", 2002).addProperty("IsActive", true);
    }

    /** From the schedule's "+": the patient search, the day's free slots, then the details step. */
    static View openDetails(MainActivity activity, String search, String name) throws Exception {
        Steps.openSchedule(activity);
        activity.findViewById(R.id.fbAddAppointment).performClick();
        return slotDetails(activity, search, name);
    }

    /** From the patient search of a booking: the patient, tomorrow's 08:00 slot, then the details step. */
    static View slotDetails(MainActivity activity, String search, String name) throws Exception {
        Ui.await("patient search", () -> activity.findViewById(R.id.etSearch) != null);
        ((EditText) activity.findViewById(R.id.etSearch)).setText(search);
        RecyclerView patients = Ui.list(activity, R.id.rvSearchPatients);
        Steps.await(name + " found", () -> Ui.rows(patients, R.id.tvTitle).contains(name), () -> ChartSteps.texts(patients));
        patients.getChildAt(Ui.rows(patients, R.id.tvTitle).indexOf(name)).performClick();
        // Tomorrow: today's slots may all be gone by the time the test runs.
        View slotsScreen = Steps.slotsTomorrow(activity);
        View[] slot = new View[1];
        RecyclerView days = slotsScreen.findViewById(R.id.rvAppointments);
        Steps.await("tomorrow's first slot", () -> {
            ChartSteps.texts(days);
            slot[0] = first(days, R.id.tvSlotTime);
            return slot[0] != null && "08:00 AM".contentEquals(((TextView) slot[0]).getText());
        }, () -> ChartSteps.texts(slotsScreen));
        ((View) slot[0].getParent()).performClick();
        return Steps.screen(activity, AddAppointmentDetailsFragment.class).getView();
    }

    /** Back (pressed and released) on the booking's patient search closes the search only: the schedule stays. */
    @Test
    public void backFromThePatientSearchKeepsTheSchedule() throws Exception {
        MainActivity activity = AppHost.signIn().get();
        Steps.openSchedule(activity);
        activity.findViewById(R.id.fbAddAppointment).performClick();
        Steps.screen(activity, SearchPatientFragment.class);
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        Ui.await("search closed", () -> ChartSteps.fragment(activity, SearchPatientFragment.class) == null);
        assertNotNull(ChartSteps.fragment(activity, AppointmentsFragment.class));
    }

    /** James Whitaker's details for tomorrow 08:00 with "Medication review", 15 min and "Scheduled" picked. */
    static View filledDetails(MainActivity activity, View details) throws Exception {
        details.findViewById(R.id.rlReason).performClick();
        tapText(Steps.screen(activity, AppointmentReasonsFragment.class).getView(), R.id.rvReasons, R.id.tvReason, "Medication review");
        View again = Steps.screen(activity, AddAppointmentDetailsFragment.class).getView();
        tapText(again, R.id.rvDuration, R.id.tvTitle, "15 min");
        tapText(again, R.id.rvStatus, R.id.tvTitle, "Scheduled");
        return again;
    }

    /**
     * The reason list, opened from the details step, survives the screen turning: the recreated
     * list still offers the reasons, not the linked providers, and the reason tapped there
     * shows on the details step.
     */
    @Test
    public void pickAReasonAfterTheScreenTurns() throws Exception {
        MainActivity activity = AppHost.signIn().get();
        View details = openDetails(activity, "Whit", "Whitaker, James");
        details.findViewById(R.id.rlReason).performClick();
        Steps.screen(activity, AppointmentReasonsFragment.class);
        MainActivity turned = ChartSteps.turn(activity);
        View reasons = Steps.screen(turned, AppointmentReasonsFragment.class).getView();
        assertEquals(View.VISIBLE, reasons.findViewById(R.id.rvReasons).getVisibility());
        assertTrue(ChartSteps.texts(reasons), Ui.rows(reasons.findViewById(R.id.rvReasons), R.id.tvReason).contains("Medication review"));
        tapText(reasons, R.id.rvReasons, R.id.tvReason, "Medication review");
        View again = Steps.screen(turned, AddAppointmentDetailsFragment.class).getView();
        Steps.await("reason shown", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return "Medication review".contentEquals(((TextView) again.findViewById(R.id.tvReason)).getText());
        }, () -> ChartSteps.texts(again));
    }

    /** The first view with this id under the view (depth first), or null. */
    static View first(View view, int id) {
        if (view.getId() == id) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View hit = first(((ViewGroup) view).getChildAt(i), id);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    /** Taps the cell (reason, duration or status) whose text is the given one. */
    static void tapText(View root, int listId, int textId, String text) throws InterruptedException {
        RecyclerView list = root.findViewById(listId);
        View[] cell = new View[1];
        StringBuilder seen = new StringBuilder();
        Steps.await(text + " offered", () -> (cell[0] = cell(list, textId, text, seen)) != null, seen::toString);
        cell[0].performClick();
        Ui.idle();
    }

    /** The list's item showing the text; the list is scrolled to each item in turn (the duration and status cells fill the width). */
    private static View cell(RecyclerView list, int textId, String text, StringBuilder seen) {
        seen.setLength(0);
        int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        for (int p = 0; p < Math.max(count, 1); p++) {
            list.scrollToPosition(p);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 6000);
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView label = list.getChildAt(i).findViewById(textId);
                if (label != null) seen.append(label.getText()).append('|');
                if (label != null && text.contentEquals(label.getText())) return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * James Whitaker is booked tomorrow 08:00 (a free slot of the stand-in) with a reason,
     * duration and a note; the screen shows his balance; the new appointment is stored and listed.
     */
    @Test
    public void bookAnAppointment() throws Exception {
        MainActivity activity = AppHost.signIn().get();
        View details = openDetails(activity, "Whit", "Whitaker, James");
        // data.json: James Whitaker owes $45.5, his plan $210.
        Ui.await("balance", () -> ChartSteps.texts(details).contains("Patient $45.5"));
        assertTrue(ChartSteps.texts(details).contains("Plan $210"));
        assertEquals("Appointment Details", ((TextView) activity.findViewById(R.id.layout_toolbar).findViewById(R.id.tvTitle)).getText().toString());
        // The details read each label once, no resource-name placeholder, and the duration cells sit side by side.
        String labels = ChartSteps.texts(details);
        assertTrue(labels, labels.contains("Duration\n") && labels.contains("Status\n"));
        assertFalse(labels, labels.contains("Title ") || labels.contains("Calender Date"));
        assertEquals(labels, labels.indexOf("Linked Provider"), labels.lastIndexOf("Linked Provider"));
        RecyclerView durations = details.findViewById(R.id.rvDuration);
        assertTrue("cells side by side", durations.getChildAt(0).getWidth() < durations.getWidth() / 3);
        details.findViewById(R.id.rlReason).performClick();
        Steps.screen(activity, AppointmentReasonsFragment.class);
        // The list's "+" adds a reason of the user's own (SCH/AddReason), which is then picked.
        ((AvalonActionBar) activity.findViewById(R.id.layout_toolbar)).getRightButton().performClick();
        Ui.idle();
        Dialog add = Steps.dialog();
        ((EditText) add.findViewById(R.id.etAddReason)).setText("Travel vaccine consult");
        ((android.app.AlertDialog) add).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        View again = Steps.screen(activity, AddAppointmentDetailsFragment.class).getView();
        Steps.await("new reason shown", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return "Travel vaccine consult".contentEquals(((TextView) again.findViewById(R.id.tvReason)).getText());
        }, () -> ChartSteps.texts(again));
        tapText(again, R.id.rvDuration, R.id.tvTitle, "30 min");
        tapText(again, R.id.rvStatus, R.id.tvTitle, "Scheduled");
        ((EditText) again.findViewById(R.id.etComments)).setText("Bring the insurance card");
        again.findViewById(R.id.btnSaveAppointment).findViewById(R.id.avalonPrimaryButton).performClick();
        Store store = AppHost.backend().store();
        Ui.await("booked", () -> !store.where("appointments", a -> Store.integer(a, "PatientId") == 2002
                && Store.integer(a, "AppointmentId") > 3028).isEmpty());
        JsonObject booked = store.where("appointments", a -> Store.integer(a, "PatientId") == 2002
                && Store.integer(a, "AppointmentId") > 3028).get(0);
        assertEquals(30, Store.integer(booked, "Duration"));
        assertEquals("Bring the insurance card", Store.str(booked, "Comments"));
        JsonObject reason = store.find("appointmentReasons", "Name", "Travel vaccine consult");
        assertEquals(Store.integer(reason, "Id"), Store.integer(booked, "ReasonId"));
        // Back on the schedule (the slots screen, whose list has the same id, closed): tomorrow lists him before Emily Carter's 09:00 (3011).
        Ui.await("slots closed", () -> ChartSteps.fragment(activity, AddAppointmentFragment.class) == null);
        RecyclerView list = Ui.list(activity, R.id.rvAppointments);
        // Today's reloads answered, the next day.
        ChartSteps.settle();
        activity.findViewById(R.id.llCalenderRight).performClick();
        Ui.await("tomorrow listed", () -> Ui.rows(list, R.id.tvName).contains("Whitaker, James"));
    }

    /**
     * From the drawer's "Add appointment": the booking starts from the user's default
     * calendar, as the schedule's "+" does, so it is stored with Dr Chen at Riverside Main Clinic
     * (it was stored with provider, location and resource 0).
     */
    @Test
    public void bookFromTheDrawer() throws Exception {
        MainActivity activity = AppHost.signIn().get();
        ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        AppHost.idle(1);
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.ic_schedule_appointment, 0);
        View details = filledDetails(activity, slotDetails(activity, "Whit", "Whitaker, James"));
        details.findViewById(R.id.btnSaveAppointment).findViewById(R.id.avalonPrimaryButton).performClick();
        Store store = AppHost.backend().store();
        Ui.await("booked", () -> !store.where("appointments", a -> Store.integer(a, "PatientId") == 2002
                && Store.integer(a, "AppointmentId") > 3028).isEmpty());
        JsonObject booked = store.where("appointments", a -> Store.integer(a, "PatientId") == 2002
                && Store.integer(a, "AppointmentId") > 3028).get(0);
        // data.json: schen's default calendar is provider 11 at location 1, no resource.
        assertEquals(11, Store.integer(booked, "ProviderId"));
        assertEquals(1, Store.integer(booked, "LocationId"));
    }

    /**
     * A slot someone else has taken meanwhile (another booking of Dr Chen at 08:00
     * tomorrow) is refused: the details step stays with the stand-in's reason, not the success
     * message, and nothing is booked for James Whitaker.
     */
    @Test
    public void aTakenSlotIsRefused() throws Exception {
        MainActivity activity = AppHost.signIn().get();
        View again = filledDetails(activity, openDetails(activity, "Whit", "Whitaker, James"));
        Store store = AppHost.backend().store();
        JsonObject other = Store.obj("AppointmentId", store.nextId("appointments", "AppointmentId"), "PatientId", 2008, "ProviderId", 11,
                "LocationId", 1, "ResourceId", 0, "Start", Store.iso(java.time.LocalDate.now().plusDays(1).atTime(8, 0)), "Duration", 15,
                "Status", "Scheduled", "ReasonId", 2, "Comments", "");
        store.add("appointments", other);
        added.add(other);
        again.findViewById(R.id.btnSaveAppointment).findViewById(R.id.avalonPrimaryButton).performClick();
        Ui.await("the refusal", () -> ChartSteps.texts(activity).contains("The time slot is already booked."));
        assertFalse(ChartSteps.texts(activity).contains("Appointment added successfully."));
        assertNotNull("still on the details", ChartSteps.fragment(activity, AddAppointmentDetailsFragment.class));
        assertTrue(store.where("appointments", a -> Store.integer(a, "PatientId") == 2002 && Store.integer(a, "AppointmentId") > 3028).isEmpty());
    }

    /**
     * A save the stand-in fails with an HTTP error (James Whitaker's chart was made
     * inactive meanwhile) shows the error and stays on the details, without the success message.
     */
    @Test
    public void aFailedSaveStaysOnTheDetails() throws Exception {
        MainActivity activity = AppHost.signIn().get();
        View details = filledDetails(activity, openDetails(activity, "Whit", "Whitaker, James"));
        AppHost.backend().store().find("patients", "PatientId", 2002).addProperty("IsActive", false);
        details.findViewById(R.id.btnSaveAppointment).findViewById(R.id.avalonPrimaryButton).performClick();
        Ui.await("the error or leaving", () -> ChartSteps.texts(activity).contains("HTTP 400 Bad Request")
                || ChartSteps.fragment(activity, AddAppointmentDetailsFragment.class) == null);
        Ui.idle();
        assertNotNull("still on the details", ChartSteps.fragment(activity, AddAppointmentDetailsFragment.class));
        assertTrue(ChartSteps.texts(activity).contains("HTTP 400 Bad Request"));
        assertFalse(ChartSteps.texts(activity).contains("Appointment added successfully."));
    }
}
