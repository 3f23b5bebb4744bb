package com.cyvimex.avalon.superbill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.cyvimex.avalon.AppHost;
import com.cyvimex.avalon.AppRunner;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.features.activities.clinicalOverview.ClinicalOverviewActivity;
import com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.fragment.SuperBillFragment;
import com.cyvimex.avalon.inbox.Ui;
import com.cyvimex.avalon.medications.ChartSteps;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;

import stubs.backend.Store;

/**
 * The chart's superbill tab lists the patient's charges with their status and opens its insurance list on the first
 * tap, and lists each charge once after a switch to another tab and back; with no charges it offers a link to a new superbill,
 * also once the last one is gone.
 */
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

        list.getView().findViewById(R.id.rlInsuranceHeader).performClick();
        assertEquals(View.VISIBLE, list.getView().findViewById(R.id.insuranceList).getVisibility());

        // Back from another tab the list shows each charge once (laid out before the reload answers, as on a device).
        chart.findViewById(R.id.nav_documents).performClick();
        ChartSteps.settle();
        chart.findViewById(R.id.nav_superbill).performClick();
        Ui.idle();
        ChartSteps.texts(list.getView());
        ChartSteps.settle();
        assertEquals(shown, ChartSteps.texts(list.getView().<android.view.View>findViewById(R.id.rvSuperbill)));
    }

    @Test
    public void noChargesOfferANewSuperbill() throws Exception {
        ClinicalOverviewActivity chart = ChartSteps.openChart("Whitaker");
        chart.findViewById(R.id.nav_superbill).performClick();
        ChartSteps.settle();
        TextView empty = ChartSteps.fragment(chart, SuperBillFragment.class).getView().findViewById(R.id.tv_no_desc);
        assertTrue(empty.isShown());
        Spanned text = (Spanned) empty.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(1, links.length);
        assertEquals("Create new superbill", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString().trim());
        links[0].onClick(empty);
        Activity bill = ChartSteps.next(chart);
        assertNotNull(ChartSteps.fragment((androidx.fragment.app.FragmentActivity) bill,
                com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.fragment.SuperBillDetailFragment.class));
    }

    /** Carter's only superbill deleted (elsewhere) while the chart is open: back on the tab, it lists none. */
    @Test
    public void aDeletedSuperbillLeavesTheList() throws Exception {
        Store store = AppHost.backend().store();
        JsonObject charge = store.find("charges", "ChargeCaptureId", 3001);
        try {
            ClinicalOverviewActivity chart = ChartSteps.openChart("Carter");
            chart.findViewById(R.id.nav_superbill).performClick();
            ChartSteps.settle();
            SuperBillFragment list = ChartSteps.fragment(chart, SuperBillFragment.class);
            assertTrue(ChartSteps.texts(list.getView().<View>findViewById(R.id.rvSuperbill)).contains("Sarah Chen"));
            store.remove("charges", charge);
            chart.findViewById(R.id.nav_documents).performClick();
            ChartSteps.settle();
            chart.findViewById(R.id.nav_superbill).performClick();
            ChartSteps.settle();
            assertTrue(list.getView().findViewById(R.id.tv_no_desc).isShown());
            assertFalse(list.getView().findViewById(R.id.rvSuperbill).isShown());
        } finally {
            if (store.find("charges", "ChargeCaptureId", 3001) == null) store.add("charges", charge);
        }
    }
}
