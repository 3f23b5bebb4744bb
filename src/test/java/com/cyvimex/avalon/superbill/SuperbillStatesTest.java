package com.cyvimex.avalon.superbill;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.cyvimex.avalon.AppHost;
import com.cyvimex.avalon.AppRunner;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.fragment.SuperBillDetailFragment;
import com.cyvimex.avalon.inbox.Ui;
import com.cyvimex.avalon.medications.ChartSteps;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;

import stubs.backend.Store;

/**
 * The superbill's state decides what the screen allows, and its total is the sum of the procedure
 * fees times units: a draft can be saved, a charged bill can no longer be changed or appended to.
 */
@RunWith(AppRunner.class)
public class SuperbillStatesTest {

    @Test
    public void aDraftCanBeSavedAndShowsItsTotal() throws Exception {
        SuperBillDetailFragment bill = open("Gonzalez"); // draft 3002: 99213 x1 at $110
        String shown = ChartSteps.texts(bill.getView());
        assertTrue(shown, shown.contains("$110.0") && shown.contains("Save"));
        assertTrue(bill.getView().findViewById(R.id.btnAdd).isShown());
        assertFalse(shown, shown.contains("Signed by"));
    }

    @Test
    public void aChargedBillIsReadOnly() throws Exception {
        JsonObject charge = AppHost.backend().store().find("charges", "ChargeCaptureId", 3001), before = Store.copy(charge);
        try {
            charge.addProperty("Status", "Charged");
            charge.getAsJsonArray("Cpts").get(0).getAsJsonObject().addProperty("Units", 2); // 99214 x2 at $165, 83036 x1 at $28
            SuperBillDetailFragment bill = open("Carter");
            String shown = ChartSteps.texts(bill.getView());
            assertTrue(shown, shown.contains("$358.0") && shown.contains("Signed by Sarah Chen, MD"));
            assertFalse(bill.getView().findViewById(R.id.btnAdd).isShown()); // neither Save nor Append
        } finally {
            Ui.restore(charge, before);
        }
    }

    private static SuperBillDetailFragment open(String patient) throws Exception {
        SuperBillDetailFragment bill = Bills.open(patient);
        View root = bill.getView();
        Ui.await("total", () -> ChartSteps.texts(root).contains("$"));
        System.out.println("[superbill] " + patient + ": " + ChartSteps.texts(root).replace('\n', '|'));
        return bill;
    }
}
