/*
 * Covers denying a refill request in two ways. The first test presses Deny on the refill list,
 * builds the screen it starts from the recorded intent, picks the first reason and sends the
 * denial, then checks the store's status, reason and acting user, restoring the record in finally.
 * The second opens a request from the dashboard list, opens the reject sheet, turns the screen and
 * checks that Reject on the recreated sheet closes it while the request's detail stays.
 */
package com.cyvimex.avalon.refills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.AppHost;
import com.cyvimex.avalon.AppRunner;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.features.activities.main.MainActivity;
import com.cyvimex.avalon.features.fragments.clinicalOverview.patientAppointment.activity.GeneralFragmentActivity;
import com.cyvimex.avalon.features.fragments.refillRequest.bottomSheets.RefillRejectBottomSheet;
import com.cyvimex.avalon.features.fragments.refillRequest.fragments.RefillRequestDetailFragment;
import com.cyvimex.avalon.inbox.Ui;
import com.cyvimex.avalon.medications.ChartSteps;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import stubs.backend.Store;

/**
 * Signed in, Refills → Deny on the Metformin request → a reason from the stand-in's list →
 * Deny sends the rejection; the stand-in marks the request denied with that reason.
 */
@RunWith(AppRunner.class)
public class DenyRefillTest {

    @Test
    public void aRefillRequestIsDeniedWithAReason() throws Exception {
        MainActivity main = AppHost.signIn().get();
        RecyclerView list = Refills.open(main);
        list.getChildAt(0).findViewById(R.id.btnDeny).performClick(); // Metformin, request 8501
        // Under Robolectric the started activity is only recorded, so it is built here from the
        // next started intent and set up.
        Activity deny = Robolectric.buildActivity(GeneralFragmentActivity.class,
                shadowOf(main.getApplication()).getNextStartedActivity()).setup().get();
        RecyclerView reasons = Ui.list(deny, R.id.rvRefillReasons);
        Ui.rows(reasons, R.id.tvName);
        reasons.getChildAt(0).performClick(); // "Patient unknown to the provider"
        // The wait makes sure the send button is shown before it is pressed.
        Ui.await("deny screen", () -> deny.findViewById(R.id.btnEPrescribe) != null && deny.findViewById(R.id.btnEPrescribe).isShown());
        Store store = AppHost.backend().store();
        // The copy is taken just before the press whose save is checked, and finally hands it to
        // Ui.restore even if a check fails.
        JsonObject request = store.find("rxRequests", "RefillId", 8501), before = Store.copy(request);
        try {
            deny.findViewById(R.id.btnEPrescribe).findViewById(R.id.avalonPrimaryButton).performClick();
            Ui.await("request denied", () -> "Denied".equals(Store.str(request, "Status")));
            assertEquals("Patient unknown to the provider", Store.str(request, "ReasonCode"));
            assertEquals("schen", Store.str(request, "ActionBy"));
        } finally {
            Ui.restore(request, before);
        }
    }

    /**
     * A dashboard refill request, Deny: the sheet asking to reject it, open as the screen turns,
     * comes back, and Reject closes it over the request.
     */
    @Test
    public void theRejectSheetSurvivesATurn() throws Exception {
        MainActivity main = AppHost.signIn().get();
        RecyclerView refills = Ui.list(main, R.id.rvRefills);
        Ui.rows(refills, R.id.tvRefillMedicine);
        // The row's layout, not a button inside it, is tapped to open RefillRequestDetailFragment
        // within main.
        refills.getChildAt(0).findViewById(R.id.clRefillsRowLayout).performClick();
        ChartSteps.settle();
        ChartSteps.fragment(main, RefillRequestDetailFragment.class).getView().findViewById(R.id.btnDeny).performClick();
        ChartSteps.settle();
        assertNotNull("reject sheet", ChartSteps.fragment(main, RefillRejectBottomSheet.class));
        // After the turn main is no longer used; every lookup goes through turned, the recreated
        // activity.
        MainActivity turned = ChartSteps.turn(main);
        ChartSteps.fragment(turned, RefillRejectBottomSheet.class).getView().findViewById(R.id.tvReject).performClick();
        ChartSteps.settle();
        // The sheet gone while the detail is still showing means Reject dismissed only the sheet.
        assertNull(ChartSteps.fragment(turned, RefillRejectBottomSheet.class));
        assertNotNull(ChartSteps.fragment(turned, RefillRequestDetailFragment.class).getView());
    }
}
