package com.cyvimex.avalon.medications;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.cyvimex.avalon.AppHost;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.features.activities.clinicalOverview.ClinicalOverviewActivity;
import com.cyvimex.avalon.features.activities.main.MainActivity;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The way into a patient's chart for the medications, orders and superbill tests: the real login
 * as schen (AppHost.signIn), the patient tab's search, a tap on the patient (the app opens
 * ClinicalOverviewActivity).
 */
public final class ChartSteps {
    private ChartSteps() {
    }

    /**
     * Runs the main looper while the app's background calls answer, until the condition holds: up
     * to 10 s of the looper's clock, and 15 s of real time at least (a busy machine answers slowly).
     */
    public static void until(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        for (int i = 0; !done.getAsBoolean() && (i < 100 || System.currentTimeMillis() < end); i++) {
            if (i < 100) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            } else {
                shadowOf(Looper.getMainLooper()).idle();
            }
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The device turns: the activity is recreated; returns the new one once it has settled. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T turn(T activity) throws InterruptedException {
        activity.recreate();
        settle();
        for (Activity a : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)) {
            if (a != activity && a.getClass() == activity.getClass()) return (T) a;
        }
        throw new AssertionError("no " + activity.getClass().getSimpleName() + " after the turn");
    }

    public static void settle() throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** Signs in and opens the chart of the patient the search finds by name. */
    public static ClinicalOverviewActivity openChart(String name) throws Exception {
        MainActivity main = AppHost.signIn().get();
        Application app = main.getApplication();
        settle();
        main.findViewById(R.id.nav_patient).performClick();
        settle();
        ((EditText) main.findViewById(R.id.etSearch)).setText(name);
        RecyclerView list = main.findViewById(R.id.rvSearchPatients);
        // The tab may first show other patients: wait for the row of the one searched for.
        View[] row = new View[1];
        until(() -> (row[0] = rowWith(list, name)) != null);
        assertNotNull(name + " in the search results", row[0]);
        row[0].performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("chart intent", intent);
        ClinicalOverviewActivity chart = AppHost.keep(Robolectric.buildActivity(ClinicalOverviewActivity.class, intent)).setup().get();
        settle();
        return chart;
    }

    /** In the chart: the medications card, then "show all"; returns the MedicationListingFragment it opens. */
    public static com.cyvimex.avalon.features.fragments.clinicalOverview.medications.fragments.MedicationListingFragment medicationList(
            ClinicalOverviewActivity chart) throws InterruptedException {
        chart.findViewById(R.id.rlClinicalHeaderMedicationsHeader).performClick();
        settle();
        chart.findViewById(R.id.rlShowAllViewMedications).performClick();
        settle();
        return fragment(chart, com.cyvimex.avalon.features.fragments.clinicalOverview.medications.fragments.MedicationListingFragment.class);
    }

    /** Signed in, the patient's chart, medication list, "Add": the search screen it opens (SearchMedicationsFragment). */
    public static FragmentActivity openAddMedication(String patient) throws Exception {
        ClinicalOverviewActivity chart = openChart(patient);
        medicationList(chart).getView().findViewById(R.id.llAddMedication).performClick();
        return (FragmentActivity) next(chart);
    }

    /**
     * In SearchMedicationsFragment: types the search, waits for the drug in the master list, taps it
     * (the app loads its recommended sigs), taps its first sig; returns the MedicationsDetailFragment
     * that opens.
     */
    public static com.cyvimex.avalon.features.fragments.clinicalOverview.medications.fragments.MedicationsDetailFragment pickDrug(
            FragmentActivity add, String search, String drug) throws InterruptedException {
        RecyclerView found = add.findViewById(R.id.rvSearchMedication);
        ((EditText) add.findViewById(R.id.etSearch)).setText(search);
        until(() -> texts(found).startsWith(drug + "\n"));
        found.getChildAt(0).performClick();
        RecyclerView[] sigs = new RecyclerView[1];
        until(() -> !texts(found).isEmpty() && found.getChildAt(0) != null
                && (sigs[0] = found.getChildAt(0).findViewById(R.id.rvMedicationChild)).getChildCount() > 0);
        sigs[0].getChildAt(0).performClick();
        settle();
        return fragment(add, com.cyvimex.avalon.features.fragments.clinicalOverview.medications.fragments.MedicationsDetailFragment.class);
    }

    /**
     * The list's first row that shows the text, the list laid out by itself (the flat layouts of
     * some screens leave their list no height under the rest).
     */
    public static View rowWith(RecyclerView list, String text) {
        texts(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder out = new StringBuilder();
            collect(list.getChildAt(i), out);
            if (out.toString().contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Starts the activity the app started last (GeneralFragmentActivity and the like). */
    public static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from.getApplication()).getNextStartedActivity();
        assertNotNull("started activity", intent);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = AppHost.keep(Robolectric.buildActivity(type, intent)).setup().get();
        settle();
        return activity;
    }

    /** The fragment of the given class showing in the activity (searched through child managers). */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        return (T) find(activity.getSupportFragmentManager(), type);
    }

    private static Fragment find(androidx.fragment.app.FragmentManager manager, Class<?> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
            Fragment inner = find(f.getChildFragmentManager(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** Every text the view shows, after a layout pass (so lists have bound their rows). */
    public static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView().getRootView());
    }

    /**
     * Every text the view shows, one a line, once laid out 1080 wide and 6000 high (rows are bound
     * at layout; the height lets long lists and forms bind all they hold).
     */
    public static String texts(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 6000);
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    /** Appends the text of every visible TextView under the view, one a line. */
    public static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof android.widget.TextView) {
            out.append(((android.widget.TextView) view).getText()).append('\n');
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
