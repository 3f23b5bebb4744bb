package com.cyvimex.avalon.documents;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

/** The documents and profile tests' step before they open a chart (ChartSteps.openChart): files allowed. */
public final class Docs {
    private Docs() {
    }

    /**
     * FileProvider keeps each authority's roots in a static map made from the data folder of the
     * first test that used it; Robolectric gives every test a new data folder (a device has one),
     * so the map is emptied to be made again from this test's folders.
     */
    public static void freshFileProvider() throws Exception {
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * Before ChartSteps.openChart: FileProvider's map made afresh and storage and camera allowed
     * (granted earlier by the user, so the documents tab asks nothing).
     */
    public static void allowFiles() throws Exception {
        freshFileProvider();
        shadowOf(ApplicationProvider.<Application>getApplicationContext()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
