package com.cyvimex.avalon.refills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.AppHost;
import com.cyvimex.avalon.AppRunner;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.features.activities.main.MainActivity;
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.fragments.MedicationWebviewFragment;
import com.cyvimex.avalon.inbox.Ui;
import com.cyvimex.avalon.medications.ChartSteps;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

/**
 * Signed in, Inbox tab → Refills lists the pharmacies' four pending refill requests for Dr Chen; a drug's
 * name opens its drug information.
 */
@RunWith(AppRunner.class)
public class RefillRequestsTest {

    @Test
    public void pendingRefillRequestsAreListed() throws Exception {
        MainActivity main = AppHost.signIn().get();
        RecyclerView list = Refills.open(main);
        assertEquals(List.of("Metformin", "Atorvastatin", "Levothyroxine", "Omeprazole"), Ui.rows(list, R.id.tvRefillMedicine));
        // The stand-in answers with the address of its page on the drug (Metformin, DDID 10578), which the web view loads.
        list.getChildAt(0).findViewById(R.id.tvRefillMedicine).performClick();
        Ui.await("drug information", () -> ChartSteps.fragment(main, MedicationWebviewFragment.class) != null);
        String url = shadowOf((WebView) ChartSteps.fragment(main, MedicationWebviewFragment.class).getView().findViewById(R.id.wvFile)).getLastLoadedUrl();
        assertTrue(url, url.endsWith("/api/medications/PatientEducation/10578/Page"));
        assertEquals("rows shown on a phone screen", 4, Ui.rowsOnScreen(main, R.id.rvRefillRequests));
    }
}
