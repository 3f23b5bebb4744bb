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

import com.cyvimex.avalon.AppHost;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.features.activities.clinicalOverview.ClinicalOverviewActivity;
import com.cyvimex.avalon.features.activities.login.LoginActivity;
import com.cyvimex.avalon.features.activities.main.MainActivity;
import com.cyvimex.avalon.features.activities.main.SplashActivity;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The way into a patient's chart for the medications, orders and superbill tests: the real login
 * as schen, the patient tab's search, a tap on the patient (the app opens ClinicalOverviewActivity).
 * Stays until AppHost.signIn() is in main.
 */
public final class ChartSteps {
    private ChartSteps() {
    }

    /** Runs the main looper while the app's background calls answer, until the condition holds (10 s at most). */
    public static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void settle() throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** Signs in and opens the chart of the patient the search finds by name. */
    public static ClinicalOverviewActivity openChart(String name) throws Exception {
        Application app = AppHost.start();
        Robolectric.buildActivity(SplashActivity.class, new Intent(app, SplashActivity.class)).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3600));
        Activity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        settle();
        ((EditText) login.findViewById(R.id.etUsername)).setText("schen");
        ((EditText) login.findViewById(R.id.etPassword)).setText("Riverside#2024");
        login.findViewById(R.id.cLBtnLogin).performClick();
        Intent[] next = new Intent[1];
        until(() -> {
            pickPractice((FragmentActivity) login);
            View skip = login.findViewById(R.id.tvSkip);
            if (skip != null && skip.isShown()) {
                skip.performClick();
            }
            return (next[0] = shadowOf(app).getNextStartedActivity()) != null
                    && next[0].getComponent().getClassName().equals(MainActivity.class.getName());
        });
        if (next[0] == null) {
            System.out.println("[steps] login: " + texts(login).replace('\n', '|') + " fragments " + all(((FragmentActivity) login).getSupportFragmentManager()));
        }
        assertNotNull("MainActivity after login", next[0]);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
        settle();
        main.findViewById(R.id.nav_patient).performClick();
        settle();
        ((EditText) main.findViewById(R.id.etSearch)).setText(name);
        RecyclerView list = main.findViewById(R.id.rvSearchPatients);
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("chart intent", intent);
        ClinicalOverviewActivity chart = Robolectric.buildActivity(ClinicalOverviewActivity.class, intent).setup().get();
        settle();
        return chart;
    }

    /** Taps the first practice and Done if the practice sheet is showing. */
    private static void pickPractice(FragmentActivity from) {
        Fragment sheet = null;
        for (Fragment f : all(from.getSupportFragmentManager())) {
            if ("UserPracticesBottomSheet".equals(f.getTag())) {
                sheet = f;
            }
        }
        if (sheet == null || sheet.getView() == null) {
            return;
        }
        RecyclerView list = sheet.getView().findViewById(R.id.rvPractices);
        if (list.getChildCount() == 0) {
            return;
        }
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        sheet.getView().findViewById(R.id.tvDone).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static java.util.List<Fragment> all(androidx.fragment.app.FragmentManager manager) {
        java.util.List<Fragment> out = new java.util.ArrayList<>();
        for (Fragment f : manager.getFragments()) {
            out.add(f);
            out.addAll(all(f.getChildFragmentManager()));
        }
        return out;
    }

    /** Starts the activity the app started last (GeneralFragmentActivity and the like). */
    public static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from.getApplication()).getNextStartedActivity();
        assertNotNull("started activity", intent);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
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
        View root = activity.getWindow().getDecorView().getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    /** Every text a list shows once laid out at screen size (rows are bound at layout). */
    public static String texts(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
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
