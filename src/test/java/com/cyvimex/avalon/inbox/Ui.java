package com.cyvimex.avalon.inbox;


import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.AppHost;


import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Test-side steps shared by the inbox, refill and task tests (AppHost.signIn signs in): wait for the stand-in's answers,
 * read what a list or screen shows.
 */
public final class Ui {
    private Ui() {
    }

    /** Runs the main looper while the app's background calls answer, until the condition holds (at most 15 s). */
    public static void await(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (true) {
            idle();
            // The stand-in's handlers change a record under the store's lock: read under it, a
            // condition sees a whole change (a status and the fields set with it), not half of one.
            boolean done;
            synchronized (store()) {
                done = condition.getAsBoolean();
            }
            if (done) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for: " + what);
            Thread.sleep(20);
        }
    }

    private static Object store() {
        try {
            return AppHost.backend().store();
        } catch (Exception e) {
            throw new IllegalStateException(e);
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

    /** The rows the list with this id shows once the activity's screen is laid out at 1080 x 1920 (a phone); 0 if the list gets no room. */
    public static int rowsOnScreen(Activity activity, int id) {
        layOut(activity);
        RecyclerView list = activity.findViewById(id);
        return list.isShown() && list.getGlobalVisibleRect(new android.graphics.Rect()) ? list.getChildCount() : 0;
    }

    /** Every text the activity's screen shows, one an item (ChartSteps.texts: after a layout pass, so lists lay out their rows). */
    public static List<String> screen(Activity activity) {
        return java.util.Arrays.asList(com.cyvimex.avalon.medications.ChartSteps.texts(activity).split("\n"));
    }

    /** Puts a stand-in record back as it was (a test's writes must not change what later tests read). */
    public static void restore(com.google.gson.JsonObject record, com.google.gson.JsonObject copy) throws Exception {
        synchronized (AppHost.backend().store()) {
            for (String key : new ArrayList<>(record.keySet())) record.remove(key);
            for (String key : copy.keySet()) record.add(key, copy.get(key));
        }
    }

    /**
     * Whether the view shows on the activity's screen laid out at 1080 x 1920 (as a phone would):
     * shown, with a size, inside the window and not clipped away by its parents. (The bounds are
     * worked out here: Robolectric's own visible rect is clipped to its smaller default display.)
     */
    public static boolean onScreen(Activity activity, View view) {
        layOut(activity);
        android.graphics.Rect shown = bounds(view);
        for (android.view.ViewParent p = view.getParent(); p instanceof View; p = p.getParent()) {
            if (!shown.intersect(bounds((View) p))) return false;
        }
        return view.isShown() && shown.intersect(0, 0, 1080, 1920);
    }

    /** Lays the activity's window out at 1080 x 1920, as a phone would. */
    private static void layOut(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    private static android.graphics.Rect bounds(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new android.graphics.Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }
}
