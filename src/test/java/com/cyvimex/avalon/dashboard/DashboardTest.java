package com.cyvimex.avalon.dashboard;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.cyvimex.avalon.AppHost;
import com.cyvimex.avalon.AppRunner;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.features.activities.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Job 15: after sign-in the dashboard shows schen's day from the stand-in's store. */
@RunWith(AppRunner.class)
public class DashboardTest {

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void dashboardShowsTheDay() throws Exception {
        MainActivity activity = AppHost.signIn().get();
        SignedIn.idleUntil(() -> text(activity, R.id.apptCount).matches("\\d+") && text(activity, R.id.labCount).matches("\\d+")
                && text(activity, R.id.refillsCount).matches("\\d+") && activity.findViewById(R.id.tvNoeRx).getVisibility() == View.VISIBLE);
        assertEquals("Hi, Chen, Sarah", text(activity, R.id.providerName));
        // data.json today for provider 11: appointments 3001-3006, results 9001-9004 (lab) and
        // 9008 (radiology), all unacknowledged; refill requests 8501-8503; no eRx error today.
        assertEquals("6", text(activity, R.id.apptCount));
        assertEquals("5", text(activity, R.id.labCount));
        assertEquals("3", text(activity, R.id.refillsCount));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvNoeRx).getVisibility());
    }
}
