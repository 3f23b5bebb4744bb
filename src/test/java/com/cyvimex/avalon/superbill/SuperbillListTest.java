package com.cyvimex.avalon.superbill;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.cyvimex.avalon.AppRunner;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.features.activities.clinicalOverview.ClinicalOverviewActivity;
import com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.fragment.SuperBillFragment;
import com.cyvimex.avalon.inbox.Ui;
import com.cyvimex.avalon.medications.ChartSteps;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Job 54: the chart's superbill tab lists the patient's charges with their status. */
@RunWith(AppRunner.class)
public class SuperbillListTest {

    @Test
    public void tabListsTheCharges() throws Exception {
        ClinicalOverviewActivity chart = ChartSteps.openChart("Carter");
        chart.findViewById(R.id.nav_superbill).performClick();
        ChartSteps.settle();
        SuperBillFragment list = ChartSteps.fragment(chart, SuperBillFragment.class);
        assertNotNull(list);
        String shown = ChartSteps.texts(list.getView().<android.view.View>findViewById(R.id.rvSuperbill));
        System.out.println("[superbill] list: " + shown.replace('\n', '|'));
        assertTrue(shown, shown.contains("Riverside Main Clinic") && shown.contains("Sarah Chen"));
        // The row's status as the stand-in names it (data.json: 3001 is signed).
        assertTrue(Ui.rows(list.getView().findViewById(R.id.rvSuperbill), R.id.childItemSubtitle).contains("Signed"));
    }
}
