package com.cyvimex.avalon.documents;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

/** The documents and profile tests' step before they open a chart (ChartSteps.openChart): files allowed. */
public final class Docs {
    private Docs() {
    }

    /** Before ChartSteps.openChart: camera allowed (granted earlier by the user; Android 15 grants no storage permission), so the documents tab asks nothing. */
    public static void allowFiles() throws Exception {
        shadowOf(ApplicationProvider.<Application>getApplicationContext()).grantPermissions(Manifest.permission.CAMERA);
    }
}
