package com.cyvimex.avalon.chart;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.AppHost;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.features.activities.clinicalOverview.ClinicalOverviewActivity;
import com.cyvimex.avalon.features.activities.main.MainActivity;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The way into the chart for this package: the real login, then search and a tap on the patient. */
final class Chart {
    private Chart() {
    }

    /** Runs the main looper and lets the app's background calls finish until the condition holds. */
    static void until(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void settle() throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** Signs in as schen through the real login (AppHost) and returns MainActivity. */
    static MainActivity signIn() throws Exception {
        MainActivity main = AppHost.signIn().get();
        settle();
        return main;
    }

    /** Patient tab: searches the name and taps the first match; returns the chart it opens. */
    static ClinicalOverviewActivity open(MainActivity main, String name) throws Exception {
        main.findViewById(R.id.nav_patient).performClick();
        settle();
        ((EditText) main.findViewById(R.id.etSearch)).setText(name);
        RecyclerView list = main.findViewById(R.id.rvSearchPatients);
        View[] row = new View[1];
        until(() -> (row[0] = rowWith(list, name)) != null);
        assertNotNull(name + " in the search results", row[0]);
        row[0].performClick();
        Intent intent = shadowOf(main.getApplication()).getNextStartedActivity();
        assertNotNull("chart intent", intent);
        ClinicalOverviewActivity chart = Robolectric.buildActivity(ClinicalOverviewActivity.class, intent).setup().get();
        settle();
        return chart;
    }

    /** Copies the stand-in's collections; run() of the result puts them back as they were. */
    static Runnable keep(String... collections) throws Exception {
        stubs.backend.Store store = AppHost.backend().store();
        com.google.gson.JsonArray[] copies = new com.google.gson.JsonArray[collections.length];
        for (int i = 0; i < collections.length; i++) {
            copies[i] = store.coll(collections[i]).deepCopy();
        }
        return () -> {
            synchronized (store) {
                for (int i = 0; i < collections.length; i++) {
                    com.google.gson.JsonArray live = store.coll(collections[i]);
                    while (live.size() > 0) {
                        live.remove(0);
                    }
                    live.addAll(copies[i]);
                }
            }
        };
    }

    /** The list's row that shows the text, after a layout pass. */
    static View rowWith(RecyclerView list, String text) {
        layout(list.getRootView());
        return rowIn(list, text);
    }

    /**
     * The list's row that shows the text, the list laid out at screen size by itself (the flat
     * layouts of some screens leave their list no height under the rest).
     */
    static View rowOf(RecyclerView list, String text) {
        layout(list);
        return rowIn(list, text);
    }

    private static View rowIn(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder out = new StringBuilder();
            com.cyvimex.avalon.medications.ChartSteps.collect(list.getChildAt(i), out);
            if (out.toString().contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Every text the activity shows, after a layout pass (so lists have bound their rows). */
    static String texts(Activity activity) {
        return com.cyvimex.avalon.medications.ChartSteps.texts(activity);
    }

    static View layout(Activity activity) {
        return layout(activity.getWindow().getDecorView().getRootView());
    }

    static View layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }
}
