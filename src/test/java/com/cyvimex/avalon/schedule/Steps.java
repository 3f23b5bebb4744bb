package com.cyvimex.avalon.schedule;

import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.AppHost;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.inbox.Ui;
import com.cyvimex.avalon.features.activities.main.MainActivity;
import com.cyvimex.avalon.features.fragments.appointments.fragments.AddAppointmentFragment;
import com.cyvimex.avalon.features.fragments.appointments.viewmodels.AddAppointmentViewModel;
import com.cyvimex.avalon.medications.ChartSteps;

import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowDialog;

/**
 * The schedule tests' steps: the Appointments tab from the start (AppHost.signIn), its rows, the
 * options sheet a tap on a row opens, and the stand-in's appointment records.
 */
final class Steps {
    private Steps() {
    }

    /** Opens the bottom bar's Appointments tab and returns its list once it shows rows (laid out). */
    static RecyclerView openSchedule(MainActivity activity) throws Exception {
        activity.findViewById(R.id.nav_appointments).performClick();
        RecyclerView list = Ui.list(activity, R.id.rvAppointments);
        Ui.rows(list, R.id.tvName);
        return list;
    }

    /**
     * The slots screen (AddAppointmentFragment) moved on to tomorrow, once today's slots have come:
     * an answer for today that came later would replace tomorrow's; and tomorrow's have come, as
     * today's stay listed until then (early in the day they still offer today's 08:00).
     */
    static View slotsTomorrow(MainActivity activity) throws InterruptedException {
        AddAppointmentFragment screen = screen(activity, AddAppointmentFragment.class);
        AddAppointmentViewModel slots = new ViewModelProvider(screen).get(AddAppointmentViewModel.class);
        Ui.await("today's slots", () -> slots.getMSchedulerAvailableSlotsResultModel().getValue() != null);
        Object today = slots.getMSchedulerAvailableSlotsResultModel().getValue();
        screen.getView().findViewById(R.id.llCalenderRight).performClick();
        Ui.await("tomorrow's slots", () -> slots.getMSchedulerAvailableSlotsResultModel().getValue() != today);
        return screen.getView();
    }

    /** Ui.await, telling what the screen showed when the wait ran out. */
    static void await(String what, java.util.function.BooleanSupplier done, java.util.function.Supplier<String> shown) throws InterruptedException {
        try {
            Ui.await(what, done);
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; shown: " + shown.get());
        }
    }

    /** Signs in as schen (AppHost.signIn) and opens the Appointments tab. */
    static RecyclerView openSchedule() throws Exception {
        return openSchedule(AppHost.signIn().get());
    }

    /** The row of the list that shows this patient name (tvName), after a layout pass; null if none. */
    static View row(RecyclerView list, String name) {
        Ui.rows(list, R.id.tvName);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.tvName);
            if (text != null && name.contentEquals(text.getText())) return list.getChildAt(i);
        }
        return null;
    }

    /** Waits until the list shows (or, with shown false, no longer shows) the patient. */
    static View awaitRow(RecyclerView list, String name, boolean shown) throws InterruptedException {
        Ui.await(name + (shown ? " listed" : " gone"), () -> (row(list, name) != null) == shown);
        return row(list, name);
    }

    /** Taps the row's appointment (clHeaderItemLayout) and then the option with this title in the sheet it opens. */
    static void option(FragmentActivity activity, RecyclerView list, String name, String title) throws InterruptedException {
        View row = awaitRow(list, name, true);
        row.findViewById(R.id.clHeaderItemLayout).performClick();
        Ui.idle();
        tapOption(activity, title);
    }

    /** Taps the option with this title in the options sheet that is showing. */
    static void tapOption(FragmentActivity activity, String title) throws InterruptedException {
        View[] hit = new View[1];
        Ui.await("option " + title, () -> (hit[0] = optionView(activity.getSupportFragmentManager(), title)) != null);
        hit[0].performClick();
        Ui.idle();
    }

    private static View optionView(FragmentManager manager, String title) {
        for (Fragment f : manager.getFragments()) {
            if (f instanceof DialogFragment && f.getView() != null && f.getView().findViewById(R.id.rvOptions) != null) {
                RecyclerView options = f.getView().findViewById(R.id.rvOptions);
                Ui.rows(options, R.id.tvOption);
                for (int i = 0; i < options.getChildCount(); i++) {
                    TextView text = options.getChildAt(i).findViewById(R.id.tvOption);
                    if (text != null && title.contentEquals(text.getText())) return options.getChildAt(i);
                }
            }
            View inner = optionView(f.getChildFragmentManager(), title);
            if (inner != null) return inner;
        }
        return null;
    }

    /** The fragment (screen or sheet) of this class once it shows (searched through child managers). */
    static <T extends Fragment> T screen(FragmentActivity activity, Class<T> type) throws InterruptedException {
        Ui.await(type.getSimpleName(), () -> ChartSteps.fragment(activity, type) != null
                && ChartSteps.fragment(activity, type).getView() != null);
        return ChartSteps.fragment(activity, type);
    }

    /** The last dialog the app showed, once it shows. */
    static Dialog dialog() throws InterruptedException {
        Ui.await("a dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** The stand-in's appointment record. */
    static JsonObject appointment(int id) throws Exception {
        JsonObject a = AppHost.backend().store().find("appointments", "AppointmentId", String.valueOf(id));
        assertNotNull("appointment " + id, a);
        return a;
    }
}
