package com.cyvimex.avalon.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.AppHost;
import com.cyvimex.avalon.AppRunner;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.utils.bottomSheets.BottomSheetDialogUtil;
import com.cyvimex.avalon.features.activities.main.MainActivity;
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.fragments.MedicationWebviewFragment;
import com.cyvimex.avalon.inbox.Ui;
import com.cyvimex.avalon.medications.ChartSteps;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;

import stubs.backend.Store;

/** After sign-in the dashboard shows schen's day from the stand-in's store. */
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
        // data.json today for provider 11: appointments 3001-3006; refill requests 8501-8503; no
        // eRx error today.
        assertEquals("6", text(activity, R.id.apptCount));
        // Results today: labs 9001-9004 and radiology 9008, none acknowledged.
        assertEquals("5", text(activity, R.id.labCount));
        assertEquals("3", text(activity, R.id.refillsCount));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvNoeRx).getVisibility());
        // The appointment card's rows show on a 1080 x 1920 screen, not after a full-height refresh view.
        Ui.list(activity, R.id.rvAppointments);
        assertTrue(Ui.rowsOnScreen(activity, R.id.rvAppointments) > 0);
        // The Menu tab's Dashboard entry opens the dashboard, as the bottom bar's does.
        activity.findViewById(R.id.nav_messages).performClick();
        ChartSteps.rowWith(Ui.list(activity, R.id.rvOptions), "Dashboard").performClick();
        Ui.idle();
        assertTrue(activity.findViewById(R.id.apptCount).isShown());
    }

    /**
     * Two reloads in flight at once (the app brought back twice quickly) count each result once;
     * the radiology rows were appended to the lab rows once per reload.
     */
    @Test
    public void resultsCountStaysOnReload() throws Exception {
        ActivityController<MainActivity> app = AppHost.signIn();
        MainActivity activity = app.get();
        SignedIn.idleUntil(() -> "5".equals(text(activity, R.id.labCount)));
        app.pause().resume();
        app.pause().resume();
        long end = System.currentTimeMillis() + 2000;
        SignedIn.idleUntil(() -> System.currentTimeMillis() > end || !"5".equals(text(activity, R.id.labCount)));
        assertEquals("5", text(activity, R.id.labCount));
    }

    /**
     * The results card's status chips count the results the card lists (the unacknowledged ones),
     * and a chip lists as many rows as it counts; they counted the acknowledged ones too.
     */
    @Test
    public void resultChipsCountTheListedResults() throws Exception {
        JsonObject record = AppHost.backend().store().find("results", "OrderID", 9004), before = Store.copy(record);
        try {
            // Today's normal lab result 9004 acknowledged: the card lists 9001-9003 and 9008.
            record.addProperty("IsAcknowledged", true);
            MainActivity activity = AppHost.signIn().get();
            SignedIn.idleUntil(() -> "4".equals(text(activity, R.id.labCount)));
            long settled = System.currentTimeMillis() + 2000; // a reload still in flight lands first
            SignedIn.idleUntil(() -> System.currentTimeMillis() > settled);
            assertEquals("4", text(activity, R.id.labCount));
            RecyclerView chips = Ui.list(activity, R.id.rvLabStatus);
            List<String> shown = new ArrayList<>();
            for (int p = 0; p < chips.getAdapter().getItemCount(); p++) {
                chips.scrollToPosition(p);
                Ui.rows(chips, R.id.tvStatus); // lays the list out at the chip
                shown.add(((TextView) chips.findViewHolderForAdapterPosition(p).itemView.findViewById(R.id.tvStatus)).getText().toString());
            }
            assertEquals("[All, Critical 1, Advisory 2, Normal 1]", shown.toString());
            chips.findViewHolderForAdapterPosition(3).itemView.performClick();
            RecyclerView labs = activity.findViewById(R.id.rvLabs);
            Ui.await("the Normal chip's rows", () -> Ui.rows(chips, R.id.tvStatus).contains("Normal " + Ui.rows(labs, R.id.tvTitle).size()));
        } finally {
            Ui.restore(record, before);
        }
    }

    /** Over the last 7 days the eRx card lists schen's error; Message Details opens its page. */
    @Test
    public void erxMessageDetailsOpenTheMessagePage() throws Exception {
        MainActivity activity = AppHost.signIn().get();
        SignedIn.idleUntil(() -> text(activity, R.id.labCount).matches("\\d+"));
        activity.findViewById(R.id.ivRight).performClick();
        shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rlSevenDays).performClick();
        // data.json: eRx error 8507 (yesterday, Sarah Chen, "Prescriber DEA number missing").
        RecyclerView erx = Ui.list(activity, R.id.rveRx);
        // Other tests of the run may have left eRx errors of their own (today's list may show first):
        // the row of error 8507 is waited for.
        Ui.await("error 8507 listed", () -> Ui.rows(erx, R.id.tvTitle).contains("Laurent, Sophie"));
        int row = Ui.rows(erx, R.id.tvTitle).indexOf("Laurent, Sophie");
        assertEquals("Sumatriptan", Ui.rows(erx, R.id.tvMedicineName).get(row));
        erx.getChildAt(row).performClick();
        AppHost.idle(0);
        BottomSheetDialogUtil sheet = ChartSteps.fragment(activity, BottomSheetDialogUtil.class);
        RecyclerView options = sheet.getView().findViewById(R.id.rvOptions);
        assertEquals("[Error, Message Details]", Ui.rows(options, R.id.tvOption).toString());
        options.getChildAt(1).findViewById(R.id.clHeaderItemLayout).performClick();
        AppHost.idle(1);
        MedicationWebviewFragment page = ChartSteps.fragment(activity, MedicationWebviewFragment.class);
        String url = shadowOf((WebView) page.getView().findViewById(R.id.wvFile)).getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://erx.example/SSMD/SSMessageDetail.aspx?username="));
        assertTrue(url, url.endsWith("&MessageID=SS55120306"));
    }
}
