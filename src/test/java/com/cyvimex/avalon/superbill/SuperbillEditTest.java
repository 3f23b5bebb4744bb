package com.cyvimex.avalon.superbill;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.cyvimex.avalon.AppRunner;
import com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.fragment.SuperBillDetailFragment;
import com.cyvimex.avalon.medications.ChartSteps;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Job 55: a signed superbill in the list opens in SuperBillDetailFragment with its procedures, total and signature. */
@RunWith(AppRunner.class)
public class SuperbillEditTest {

    @Test
    public void rowOpensTheSuperbill() throws Exception {
        SuperBillDetailFragment bill = Bills.open("Carter");
        Activity detail = bill.requireActivity();
        ChartSteps.settle();
        String shown = ChartSteps.texts(detail) + ChartSteps.texts(bill.getView());
        System.out.println("[superbill] detail: " + shown.replace('\n', '|'));
        assertTrue(shown, shown.contains("99214") && shown.contains("83036") && shown.contains("$193.0")
                && shown.contains("Signed by Sarah Chen, MD"));
    }
}
