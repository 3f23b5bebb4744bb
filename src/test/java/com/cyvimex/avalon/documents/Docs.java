package com.cyvimex.avalon.documents;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.AppHost;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.features.activities.clinicalOverview.ClinicalOverviewActivity;
import com.cyvimex.avalon.features.activities.main.MainActivity;
import com.cyvimex.avalon.inbox.Ui;
import com.cyvimex.avalon.medications.ChartSteps;

import java.util.List;

/** The way into a chart for the documents and profile tests: sign in, search, tap the patient once the search shows only them. */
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

    /** Signs in as schen (storage and camera allowed), searches the name on the patient tab and opens the chart of the row showing it. */
    public static ClinicalOverviewActivity openChart(String name) throws Exception {
        freshFileProvider();
        MainActivity main = AppHost.signIn().get();
        // Granted earlier by the user, so the documents tab asks nothing.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ChartSteps.settle();
        main.findViewById(R.id.nav_patient).performClick();
        ChartSteps.settle();
        ((EditText) main.findViewById(R.id.etSearch)).setText(name);
        RecyclerView list = main.findViewById(R.id.rvSearchPatients);
        ChartSteps.until(() -> {
            List<String> rows = Ui.rows(list, R.id.tvTitle);
            return rows.size() == 1 && rows.get(0).contains(name);
        });
        list.getChildAt(0).performClick();
        return (ClinicalOverviewActivity) ChartSteps.next(main);
    }
}
