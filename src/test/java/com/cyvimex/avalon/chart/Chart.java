package com.cyvimex.avalon.chart;

import com.cyvimex.avalon.AppHost;

/** The chart tests' step of their own: the stand-in's collections kept (ChartSteps opens the chart, waits and finds rows). */
final class Chart {
    private Chart() {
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
}
