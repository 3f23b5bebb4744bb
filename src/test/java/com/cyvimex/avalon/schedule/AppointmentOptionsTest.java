package com.cyvimex.avalon.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.media.MediaRecorder;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.AppHost;
import com.cyvimex.avalon.AppRunner;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.utils.bottomSheets.BottomSheetDialogUtil;
import com.cyvimex.avalon.features.activities.main.MainActivity;
import com.cyvimex.avalon.features.fragments.ambientAI.RecorderFragment;
import com.cyvimex.avalon.features.fragments.appointments.bottomsheets.CancelAppointmentBottomSheet;
import com.cyvimex.avalon.features.fragments.appointments.fragments.AddAppointmentDetailsFragment;
import com.cyvimex.avalon.features.fragments.appointments.fragments.AddAppointmentFragment;
import com.cyvimex.avalon.inbox.Ui;
import com.cyvimex.avalon.medications.ChartSteps;

import com.google.gson.JsonObject;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.Store;

/** The options a tap on a listed appointment offers, against the stand-in. */
@RunWith(AppRunner.class)
public class AppointmentOptionsTest {
    private final List<JsonObject[]> changed = new ArrayList<>();

    /** Keeps a copy of the record to put back after the test. */
    private JsonObject keep(int id) throws Exception {
        JsonObject a = Steps.appointment(id);
        changed.add(new JsonObject[] {a, Store.copy(a)});
        return a;
    }

    @After
    public void restore() throws Exception {
        for (JsonObject[] pair : changed) Ui.restore(pair[0], pair[1]);
        Store store = AppHost.backend().store();
        for (JsonObject x : store.where("cancelReasons", x -> Store.integer(x, "Id") > 4)) store.remove("cancelReasons", x);
        for (JsonObject x : store.where("recordings", x -> Store.integer(x, "AppointmentId") == 3002)) store.remove("recordings", x);
    }

    /** The details step the option opened, once it shows. */
    private static View details(MainActivity activity) throws InterruptedException {
        return Steps.screen(activity, AddAppointmentDetailsFragment.class).getView();
    }

    /** Picks CheckIn on the edit screen and saves; returns once the stand-in holds the status. */
    private static void checkIn(View details, JsonObject record) throws Exception {
        BookingTest.tapText(details, R.id.rvStatus, R.id.tvTitle, "CheckIn");
        details.findViewById(R.id.btnSaveAppointment).findViewById(R.id.avalonPrimaryButton).performClick();
        Ui.await("checked in", () -> "CheckIn".equals(Store.str(record, "Status")));
    }

    /**
     * "Reschedule appointment" opens Linda Kowalski's 11:00 (3004) with her details; the
     * stand-in's 08:00 slot tomorrow moves it there, and the schedule shows her tomorrow.
     */
    @Test
    public void rescheduleMovesTheAppointment() throws Exception {
        JsonObject record = keep(3004);
        MainActivity activity = AppHost.signIn().get();
        RecyclerView list = Steps.openSchedule(activity);
        Steps.option(activity, list, "Kowalski, Linda", "Reschedule appointment");
        View slots = Steps.slotsTomorrow(activity);
        assertTrue(ChartSteps.texts(slots).contains("Kowalski, Linda"));
        assertEquals(activity.getString(R.string.title_reschedule_appointment),
                ((TextView) activity.findViewById(R.id.layout_toolbar).findViewById(R.id.tvTitle)).getText().toString());
        View[] slot = new View[1];
        RecyclerView days = slots.findViewById(R.id.rvAppointments);
        Steps.await("tomorrow 08:00", () -> {
            ChartSteps.texts(days);
            slot[0] = BookingTest.first(days, R.id.tvSlotTime);
            return slot[0] != null && "08:00 AM".contentEquals(((TextView) slot[0]).getText());
        }, () -> ChartSteps.texts(slots));
        ((View) slot[0].getParent()).performClick();
        View details = details(activity);
        String shown = ChartSteps.texts(details);
        assertTrue(shown, shown.contains("Kowalski, Linda") && shown.contains("Lab results review"));
        details.findViewById(R.id.btnSaveAppointment).findViewById(R.id.avalonPrimaryButton).performClick();
        Ui.await("moved", () -> Store.date(record, "Start").toLocalTime().toString().equals("08:00")
                && Store.date(record, "Start").toLocalDate().equals(java.time.LocalDate.now().plusDays(1)));
        // The slots screen has a list of the same id: the schedule's is taken once it has closed.
        Ui.await("slots closed", () -> ChartSteps.fragment(activity, AddAppointmentFragment.class) == null);
        RecyclerView back = Ui.list(activity, R.id.rvAppointments);
        Steps.awaitRow(back, "Kowalski, Linda", false);
        // Today's reloads answered, the next day.
        ChartSteps.settle();
        activity.findViewById(R.id.llCalenderRight).performClick();
        Steps.await("tomorrow lists her", () -> Steps.row(back, "Kowalski, Linda") != null,
                () -> Ui.rows(back, R.id.tvName) + " " + Ui.screen(activity) + " " + record);
    }

    /** The edit screen's status chips check Linda Kowalski in; the stand-in and the list show it. */
    @Test
    public void checkInChangesTheStatus() throws Exception {
        JsonObject record = keep(3004);
        MainActivity activity = AppHost.signIn().get();
        RecyclerView list = Steps.openSchedule(activity);
        Steps.option(activity, list, "Kowalski, Linda", "Edit appointment");
        checkIn(details(activity), record);
        RecyclerView back = Ui.list(activity, R.id.rvAppointments);
        Steps.await("status listed", () -> {
            View row = Steps.row(back, "Kowalski, Linda");
            return row != null && "CheckedIn".contentEquals(((TextView) row.findViewById(R.id.tvSchedule)).getText());
        }, () -> ChartSteps.texts(back));
    }

    /**
     * The edit screen survives the screen turning: it still edits Linda Kowalski's appointment
     * (3004) as listed, so checking her in there keeps her with Dr Chen (11).
     */
    @Test
    public void editAfterTheScreenTurns() throws Exception {
        JsonObject record = keep(3004);
        MainActivity activity = AppHost.signIn().get();
        RecyclerView list = Steps.openSchedule(activity);
        Steps.option(activity, list, "Kowalski, Linda", "Edit appointment");
        details(activity);
        checkIn(details(ChartSteps.turn(activity)), record);
        assertEquals(11, Store.integer(record, "ProviderId"));
    }

    /** Linda Kowalski's appointment (3004) put on the waiting list offers its options; "Confirm appointment" confirms it. */
    @Test
    public void aWaitingListAppointmentIsConfirmed() throws Exception {
        JsonObject record = keep(3004);
        record.addProperty("Status", "Waiting List");
        MainActivity activity = AppHost.signIn().get();
        RecyclerView list = Steps.openSchedule(activity);
        Steps.option(activity, list, "Kowalski, Linda", "Confirm appointment");
        ((AlertDialog) Steps.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Ui.await("confirmed", () -> "Confirmed".equals(Store.str(record, "Status")));
    }

    /**
     * "Cancel appointment", confirmed, then a new reason typed in the sheet: the stand-in
     * stores the reason and the cancelled status; the list drops Daniel Reyes (3006).
     */
    @Test
    public void cancelWithANewReason() throws Exception {
        JsonObject record = keep(3006);
        MainActivity activity = AppHost.signIn().get();
        RecyclerView list = Steps.openSchedule(activity);
        Steps.option(activity, list, "Reyes, Daniel", "Cancel appointment");
        Dialog sure = Steps.dialog();
        ((AlertDialog) sure).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Ui.idle();
        CancelAppointmentBottomSheet sheet = Steps.screen(activity, CancelAppointmentBottomSheet.class);
        View view = sheet.getView();
        RecyclerView reasons = view.findViewById(R.id.rvReasons);
        assertTrue(ChartSteps.texts(reasons).contains("Patient request"));
        ((EditText) view.findViewById(R.id.etReason)).setText("Car broke down");
        view.findViewById(R.id.btnSubmit).findViewById(R.id.avalonPrimaryButton).performClick();
        Ui.await("cancelled", () -> "Cancelled".equals(Store.str(record, "Status")));
        JsonObject reason = AppHost.backend().store().find("cancelReasons", "Name", "Car broke down");
        assertNotNull(reason);
        assertEquals(Store.integer(reason, "Id"), Store.integer(record, "CancelReasonId"));
        Steps.awaitRow(list, "Reyes, Daniel", false);
    }

    /**
     * The cancel sheet with "Provider unavailable" picked survives the screen turning: the
     * recreated sheet still lists the reasons with the pick marked, and its cross closes it
     * without cancelling; cancelling again, with the screen turning once more before Submit,
     * then cancels Daniel Reyes (3006) with that reason.
     */
    @Test
    public void cancelSheetAfterTheScreenTurns() throws Exception {
        JsonObject record = keep(3006);
        MainActivity activity = AppHost.signIn().get();
        RecyclerView list = Steps.openSchedule(activity);
        Steps.option(activity, list, "Reyes, Daniel", "Cancel appointment");
        ((AlertDialog) Steps.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Ui.idle();
        View sheet = Steps.screen(activity, CancelAppointmentBottomSheet.class).getView();
        BookingTest.tapText(sheet, R.id.rvReasons, R.id.tvReason, "Provider unavailable");
        MainActivity turned = ChartSteps.turn(activity);
        View again = Steps.screen(turned, CancelAppointmentBottomSheet.class).getView();
        RecyclerView reasons = again.findViewById(R.id.rvReasons);
        List<String> listed = Ui.rows(reasons, R.id.tvReason);
        assertTrue(listed.toString(), listed.contains("Patient request"));
        View picked = reasons.getChildAt(listed.indexOf("Provider unavailable"));
        assertEquals(View.VISIBLE, picked.findViewById(R.id.ivCheckMark).getVisibility());
        again.findViewById(R.id.llCross).performClick();
        Ui.idle();
        MainActivity screen = turned;
        Ui.await("sheet closed", () -> ChartSteps.fragment(screen, CancelAppointmentBottomSheet.class) == null);
        assertEquals("Confirmed", Store.str(record, "Status"));
        Steps.option(turned, Ui.list(turned, R.id.rvAppointments), "Reyes, Daniel", "Cancel appointment");
        ((AlertDialog) Steps.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Ui.idle();
        BookingTest.tapText(Steps.screen(turned, CancelAppointmentBottomSheet.class).getView(), R.id.rvReasons, R.id.tvReason, "Provider unavailable");
        turned = ChartSteps.turn(turned);
        View sheet2 = Steps.screen(turned, CancelAppointmentBottomSheet.class).getView();
        sheet2.findViewById(R.id.btnSubmit).findViewById(R.id.avalonPrimaryButton).performClick();
        Ui.await("cancelled", () -> "Cancelled".equals(Store.str(record, "Status")));
        assertEquals(2, Store.integer(record, "CancelReasonId"));
    }

    /** The chat icon of an appointment with a comment shows it in a dialog. */
    @Test
    public void commentsDialogShowsTheComment() throws Exception {
        RecyclerView list = Steps.openSchedule();
        View row = Steps.awaitRow(list, "Nguyen, Robert", true);
        row.findViewById(R.id.ivChat).performClick();
        Ui.idle();
        Dialog dialog = Steps.dialog();
        String text = ChartSteps.texts(dialog.getWindow().getDecorView());
        assertTrue(text, text.contains("Bring current medication list"));
    }

    /**
     * "Note (AI Scribe)" on James Whitaker's checked-in visit (3002) gets a JWT, opens the
     * recorder; with the microphone and phone permissions granted it records (Robolectric's
     * MediaRecorder) and "End Consultation" uploads the recording, which the stand-in stores.
     */
    @Test
    public void aiScribeUploadsTheRecording() throws Exception {
        MainActivity activity = AppHost.signIn().get();
        RecyclerView list = Steps.openSchedule(activity);
        Steps.option(activity, list, "Whitaker, James", "Note (AI Scribe)");
        RecorderFragment recorder = Steps.screen(activity, RecorderFragment.class);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE);
        recorder.getView().findViewById(R.id.recordBtn).performClick();
        Ui.idle();
        // The microphone's bytes: Robolectric's MediaRecorder writes no file, so the test puts one where it records.
        Field field = RecorderFragment.class.getDeclaredField("recorder");
        field.setAccessible(true);
        String path = shadowOf((MediaRecorder) field.get(recorder)).getOutputPath();
        Files.write(new File(path).toPath(), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p', 'M', '4', 'A', ' '});
        recorder.getView().findViewById(R.id.end_consultation).performClick();
        Ui.idle();
        androidx.appcompat.app.AlertDialog end = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        end.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Store store = AppHost.backend().store();
        Ui.await("recording stored", () -> !store.where("recordings", x -> Store.integer(x, "AppointmentId") == 3002).isEmpty());
        JsonObject stored = store.where("recordings", x -> Store.integer(x, "AppointmentId") == 3002).get(0);
        assertEquals(12, Store.integer(stored, "Bytes"));
        // Posted: the recorder closes and the schedule shows again.
        Ui.await("back on the schedule", () -> ChartSteps.fragment(activity, RecorderFragment.class) == null
                && activity.findViewById(R.id.rvAppointments) != null);
    }

    /**
     * A listed appointment's options sheet survives the screen turning: it still names the
     * patient, and its Cancel appointment cancels Daniel Reyes (3006) with the reason picked.
     */
    @Test
    public void optionsSheetAfterTheScreenTurns() throws Exception {
        JsonObject record = keep(3006);
        MainActivity activity = AppHost.signIn().get();
        RecyclerView list = Steps.openSchedule(activity);
        Steps.awaitRow(list, "Reyes, Daniel", true).findViewById(R.id.clHeaderItemLayout).performClick();
        Ui.idle();
        Steps.screen(activity, BottomSheetDialogUtil.class);
        MainActivity turned = ChartSteps.turn(activity);
        View sheet = Steps.screen(turned, BottomSheetDialogUtil.class).getView();
        assertEquals("Reyes, Daniel", ((TextView) sheet.findViewById(R.id.tvTitle)).getText().toString());
        Steps.tapOption(turned, "Cancel appointment");
        ((AlertDialog) Steps.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Ui.idle();
        View cancel = Steps.screen(turned, CancelAppointmentBottomSheet.class).getView();
        BookingTest.tapText(cancel, R.id.rvReasons, R.id.tvReason, "Provider unavailable");
        cancel.findViewById(R.id.btnSubmit).findViewById(R.id.avalonPrimaryButton).performClick();
        Ui.await("cancelled", () -> "Cancelled".equals(Store.str(record, "Status")));
        assertEquals(2, Store.integer(record, "CancelReasonId"));
    }
}
