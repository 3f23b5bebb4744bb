package com.cyvimex.avalon.superbill;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.features.activities.clinicalOverview.ClinicalOverviewActivity;
import com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.fragment.SuperBillDetailFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.fragment.SuperBillFragment;
import com.cyvimex.avalon.medications.ChartSteps;

/** The superbill tests' way in: signed in, the patient's chart, its superbill tab, a tap on the first superbill. */
final class Bills {
    private Bills() {
    }

    /** Returns the SuperBillDetailFragment the first row of the patient's superbill tab opens. */
    static SuperBillDetailFragment open(String patient) throws Exception {
        ClinicalOverviewActivity chart = ChartSteps.openChart(patient);
        chart.findViewById(R.id.nav_superbill).performClick();
        ChartSteps.settle();
        RecyclerView rows = ChartSteps.fragment(chart, SuperBillFragment.class).getView().findViewById(R.id.rvSuperbill);
        ChartSteps.texts(rows);
        rows.getChildAt(0).findViewById(R.id.clHeaderItemLayout).performClick();
        Activity detail = ChartSteps.next(chart);
        SuperBillDetailFragment bill = ChartSteps.fragment((FragmentActivity) detail, SuperBillDetailFragment.class);
        assertNotNull(bill);
        return bill;
    }
}
