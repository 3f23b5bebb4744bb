package com.cyvimex.avalon.inbox;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.AppHost;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.features.activities.login.LoginActivity;
import com.cyvimex.avalon.features.activities.main.MainActivity;
import com.cyvimex.avalon.features.activities.main.SplashActivity;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Test-side steps shared by the inbox, refill, task and document tests: sign in through the real UI
 * (until AppHost.signIn is in main), wait for the stand-in's answers, read what a list shows.
 */
public final class Ui {
    private Ui() {
    }

    /** Splash → LoginActivity → schen's name and password, login tapped, biometrics offer skipped → MainActivity. */
    public static MainActivity signIn() throws Exception {
        Application app = AppHost.start();
        Robolectric.buildActivity(SplashActivity.class, new Intent(app, SplashActivity.class)).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3600));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        idle();
        ((EditText) login.findViewById(R.id.etUsername)).setText("schen");
        ((EditText) login.findViewById(R.id.etPassword)).setText("Riverside#2024");
        login.findViewById(R.id.cLBtnLogin).performClick();
        Intent[] main = new Intent[1];
        await("MainActivity started", () -> {
            pickPractice(login.getSupportFragmentManager());
            // A user's first sign-in offers biometrics first; the user skips it.
            View skip = login.findViewById(R.id.tvSkip);
            if (skip != null && skip.isShown()) skip.performClick();
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started != null && MainActivity.class.getName().equals(started.getComponent().getClassName())) main[0] = started;
            return main[0] != null;
        });
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main[0]).setup().get();
        idle();
        return activity;
    }

    /** Runs the main looper while the app's background calls answer, until the condition holds (at most 15 s). */
    public static void await(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for: " + what);
            Thread.sleep(20);
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list with this id once it shows rows. */
    public static RecyclerView list(Activity activity, int id) throws InterruptedException {
        await("rows in " + activity.getResources().getResourceEntryName(id), () -> {
            RecyclerView list = activity.findViewById(id);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        });
        return activity.findViewById(id);
    }

    /** The text of the TextView with this id in each row the list lays out. */
    public static List<String> rows(RecyclerView list, int textId) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(textId);
            if (text != null) out.add(String.valueOf(text.getText()));
        }
        return out;
    }

    /** Every text the activity's screen shows, after a layout pass (so lists lay out their rows). */
    public static List<String> screen(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 6000);
        return texts(root);
    }

    /** Every text shown under the view (for messages like "No Result Found"). */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) out.add(String.valueOf(((TextView) view).getText()));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    /** Puts a stand-in record back as it was (a test's writes must not change what later tests read). */
    public static void restore(com.google.gson.JsonObject record, com.google.gson.JsonObject copy) throws Exception {
        synchronized (AppHost.backend().store()) {
            for (String key : new ArrayList<>(record.keySet())) record.remove(key);
            for (String key : copy.keySet()) record.add(key, copy.get(key));
        }
    }

    /** The fragment of the given class, anywhere in the activity's fragment tree, or null. */
    public static <T extends Fragment> T find(Activity activity, Class<T> type) {
        return find(((FragmentActivity) activity).getSupportFragmentManager(), type);
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
            T inner = find(fragment.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    /** Taps the first practice and Done if the practice sheet is showing. */
    private static void pickPractice(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if ("UserPracticesBottomSheet".equals(fragment.getTag()) && fragment instanceof DialogFragment && fragment.getView() != null) {
                RecyclerView list = fragment.getView().findViewById(R.id.rvPractices);
                if (list.getChildCount() == 0) return;
                list.getChildAt(0).performClick();
                idle();
                fragment.getView().findViewById(R.id.tvDone).performClick();
                idle();
                return;
            }
            pickPractice(fragment.getChildFragmentManager());
        }
    }
}
