/*
 * Opens eRx activity from the main screen's messages tab, switches to the Error tab and resends
 * one failed prescription. It checks that the request record in the backend Store turns to Sent
 * and that the row leaves the Error list. The record is copied before the test acts and restored
 * in finally, so the shared store keeps its failed request for other tests.
 */
package com.cyvimex.avalon.medications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.AppHost;
import com.cyvimex.avalon.AppRunner;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.features.activities.main.MainActivity;
import com.cyvimex.avalon.features.fragments.eRxActivity.fragment.ERxActivityFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;

import stubs.backend.Store;

/**
 * Menu → eRx activity lists Dr Chen's prescriptions by tab; on the Error tab a checked
 * prescription is sent again with Resend.
 */
@RunWith(AppRunner.class)
public class ERxActivityTest {

    @Test
    public void aFailedPrescriptionIsResent() throws Exception {
        MainActivity main = AppHost.signIn().get();
        ChartSteps.settle();
        main.findViewById(R.id.nav_messages).performClick();
        ChartSteps.settle();
        main.findViewById(R.id.rlErx).performClick();
        ChartSteps.settle();
        ERxActivityFragment erx = ChartSteps.fragment(main, ERxActivityFragment.class);
        RecyclerView rows = erx.getView().findViewById(R.id.rvERxActivity);
        ((TabLayout) erx.getView().findViewById(R.id.tabsLayout)).getTabAt(2).select(); // Error
        ChartSteps.until(() -> ChartSteps.texts(rows).contains("Sumatriptan"));
        String errors = ChartSteps.texts(rows);
        assertTrue(errors, errors.contains("Sumatriptan") && !errors.contains("Fluticasone")); // Fluticasone is Dr Raman's

        Store store = AppHost.backend().store();
        // The live record is kept so its SendStatus can be watched as the app updates it; the copy
        // holds the state to put back.
        JsonObject failed = store.find("rxRequests", "RefillId", 8507), before = Store.copy(failed);
        try {
            // Resend acts on the checked rows, so the first row's check box is ticked before
            // pressing it.
            rows.getChildAt(0).findViewById(R.id.ivCheckItem).performClick();
            erx.getView().findViewById(R.id.btnReSend).findViewById(R.id.avalonPrimaryButton).performClick();
            ChartSteps.until(() -> "Sent".equals(Store.str(failed, "SendStatus")));
            assertEquals("Sent", Store.str(failed, "SendStatus"));
            // Once sent, the prescription no longer belongs on the Error tab, so the list must
            // drop it.
            ChartSteps.until(() -> !ChartSteps.texts(rows).contains("Sumatriptan"));
            assertTrue(!ChartSteps.texts(rows).contains("Sumatriptan"));
        } finally {
            com.cyvimex.avalon.inbox.Ui.restore(failed, before);
        }
    }
}
