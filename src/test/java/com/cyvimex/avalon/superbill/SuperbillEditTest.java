package com.cyvimex.avalon.superbill;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.AppRunner;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.features.activities.clinicalOverview.ClinicalOverviewActivity;
import com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.fragment.SuperBillDetailFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.fragment.SuperBillFragment;
import com.cyvimex.avalon.medications.ChartSteps;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Job 55: a signed superbill in the list opens in SuperBillDetailFragment with its procedures, total and signature. */
@RunWith(AppRunner.class)
public class SuperbillEditTest {

    @Test
    public void rowOpensTheSuperbill() throws Exception {
        ClinicalOverviewActivity chart = ChartSteps.openChart("Carter");
        chart.findViewById(R.id.nav_superbill).performClick();
        ChartSteps.settle();
        RecyclerView rows = ChartSteps.fragment(chart, SuperBillFragment.class).getView().findViewById(R.id.rvSuperbill);
        ChartSteps.texts(rows);
        rows.getChildAt(0).findViewById(R.id.clHeaderItemLayout).performClick();
        Activity detail = ChartSteps.next(chart);
        ChartSteps.settle();
        SuperBillDetailFragment bill = ChartSteps.fragment((FragmentActivity) detail, SuperBillDetailFragment.class);
        assertNotNull(bill);
        String shown = ChartSteps.texts(detail) + ChartSteps.texts(bill.getView());
        System.out.println("[superbill] detail: " + shown.replace('\n', '|'));
        assertTrue(shown, shown.contains("99214") && shown.contains("83036") && shown.contains("$193.0")
                && shown.contains("Signed by Sarah Chen, MD"));
    }
}
