package com.cyvimex.avalon.chart;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.AppHost;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The chart tests' steps: waits, the stand-in's collections kept, rows found (ChartSteps.openChart opens the chart). */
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
