/*
 * Signs in, opens the refill list and approves the first request from the prescription screen its
 * Accept starts, then checks the store's request record and the refreshed list. The record is
 * copied before any tap and restored in finally.
 */
package com.cyvimex.avalon.refills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.AppHost;
import com.cyvimex.avalon.AppRunner;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.features.activities.main.MainActivity;
import com.cyvimex.avalon.features.fragments.clinicalOverview.patientAppointment.activity.GeneralFragmentActivity;
import com.cyvimex.avalon.inbox.Ui;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import stubs.backend.Store;

/**
 * Signed in, Refills → Accept on the Metformin request → the prescription screen in Approve
 * mode → Approve (2 refills); the stand-in marks the request approved and it leaves the pending list.
 */
@RunWith(AppRunner.class)
public class ApproveRefillTest {

    @Test
    public void aRefillRequestIsApproved() throws Exception {
        MainActivity main = AppHost.signIn().get();
        RecyclerView list = Refills.open(main);
        Store store = AppHost.backend().store();
        // request and before come from one declaration, so the copy is taken before any tap can
        // change the record.
        JsonObject request = store.find("rxRequests", "RefillId", 8501), before = Store.copy(request);
        try {
            // Metformin, request 8501: the pharmacy asks for 3 refills; Dr Chen approves 2.
            list.getChildAt(0).findViewById(R.id.tvApprovedQtyIncrease).performClick();
            list.getChildAt(0).findViewById(R.id.tvApprovedQtyIncrease).performClick();
            list.getChildAt(0).findViewById(R.id.btnApprove).performClick();
            // Robolectric records a started activity instead of launching it, so the test builds
            // GeneralFragmentActivity from the recorded intent and runs it through setup.
            Activity approve = Robolectric.buildActivity(GeneralFragmentActivity.class,
                    shadowOf(main.getApplication()).getNextStartedActivity()).setup().get();
            Ui.await("approve screen", () -> approve.findViewById(R.id.btnEPrescribe) != null && approve.findViewById(R.id.btnEPrescribe).isShown());
            // Prints the approve screen's contents to standard output, a trace of what the screen
            // showed when the button appeared.
            System.out.println("[refills] approve: " + Ui.screen(approve));
            approve.findViewById(R.id.btnEPrescribe).findViewById(R.id.avalonPrimaryButton).performClick();
            // The status change is awaited; the acting user and the approved count are then read
            // from the same record.
            Ui.await("request approved", () -> "Approved".equals(Store.str(request, "Status")));
            assertEquals("schen", Store.str(request, "ActionBy"));
            assertEquals(2, Store.integer(request, "ApprovedCount"));
            // Back on the list, a refresh no longer shows it.
            RecyclerView again = Refills.open(main);
            assertFalse(Ui.rows(again, R.id.tvRefillMedicine).contains("Metformin"));
        } finally {
            Ui.restore(request, before);
        }
    }
}
