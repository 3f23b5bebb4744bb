/*
 * Tests opening a patient's orders from the chart. Each test opens Carter's chart and taps the
 * orders header to show OrdersTabFragment, then opens an order from its rvOrders list. One test
 * blanks a field of stored order 9101 before the chart loads and puts the record back afterwards,
 * so later tests read it unchanged. The last test opens a test of the signed order and turns the
 * screen, then looks up the fragment again in the activity that turn returns.
 */
package com.cyvimex.avalon.orders;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.cyvimex.avalon.AppHost;
import com.cyvimex.avalon.AppRunner;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.features.activities.clinicalOverview.ClinicalOverviewActivity;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.fragments.CreateOrderFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.fragments.OrdersTabFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.fragments.TestDetailsFragment;
import com.cyvimex.avalon.inbox.Ui;
import com.cyvimex.avalon.medications.ChartSteps;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The chart's orders card opens the orders list with the patient's signed lab order; a tap opens it, and a test of it stays read-only when the screen turns. */
@RunWith(AppRunner.class)
public class OrdersListTest {

    @Test
    public void cardOpensTheList() throws Exception {
        ClinicalOverviewActivity chart = ChartSteps.openChart("Carter");
        chart.findViewById(R.id.rlClinicalHeaderOrderHeader).performClick();
        ChartSteps.settle();
        OrdersTabFragment list = ChartSteps.fragment(chart, OrdersTabFragment.class);
        assertNotNull(list);
        // A list with no background or that is not clickable would show the chart through it and
        // let taps reach the chart's views beneath.
        assertTrue("opaque over the chart, taking its taps", list.getView().getBackground() != null && list.getView().isClickable());
        // Only the RecyclerView's texts are read, so a match cannot come from the chart behind the
        // list.
        String shown = ChartSteps.texts(list.getView().<android.view.View>findViewById(R.id.rvOrders));
        System.out.println("[orders] list: " + shown.replace('\n', '|'));
        // The shown text is the assertion message, so a failure reports what the list actually
        // held.
        assertTrue(shown, shown.contains("Hemoglobin A1c") && shown.contains("Signed"));
        // Tapping the order opens it in CreateOrderFragment.
        ((androidx.recyclerview.widget.RecyclerView) list.getView().findViewById(R.id.rvOrders)).getChildAt(0).performClick();
        // Settling lets the fragment transaction started by the row's click run before the lookup
        // below.
        ChartSteps.settle();
        CreateOrderFragment order = ChartSteps.fragment(chart, CreateOrderFragment.class);
        assertNotNull(order);
        String opened = ChartSteps.texts(order.getView());
        System.out.println("[orders] order: " + opened.replace('\n', '|'));
        assertTrue(opened, opened.contains("Hemoglobin A1c"));
    }

    /** A test not collected yet: the backend's FormattedCollectionDateTime is "", no time part. */
    @Test
    public void orderWithoutCollectionTimeOpens() throws Exception {
        // The deep copy is taken before the edit so that the finally block can restore the
        // original values.
        JsonObject order = AppHost.backend().store().find("orders", "OrderID", 9101), copy = order.deepCopy();
        try {
            // The edit is made while holding the store object's lock.
            synchronized (AppHost.backend().store()) {
                // Only the first test of the order is changed; an empty string has no time part,
                // and opening the order must still reach CreateOrderFragment.
                order.getAsJsonArray("Tests").get(0).getAsJsonObject().addProperty("FormattedCollectionDateTime", "");
            }
            ClinicalOverviewActivity chart = ChartSteps.openChart("Carter");
            chart.findViewById(R.id.rlClinicalHeaderOrderHeader).performClick();
            ChartSteps.settle();
            OrdersTabFragment list = ChartSteps.fragment(chart, OrdersTabFragment.class);
            ((androidx.recyclerview.widget.RecyclerView) list.getView().findViewById(R.id.rvOrders)).getChildAt(0).performClick();
            ChartSteps.settle();
            assertNotNull(ChartSteps.fragment(chart, CreateOrderFragment.class));
        } finally {
            // Restoring in finally puts the order back even when an assertion above fails.
            Ui.restore(order, copy);
        }
    }

    /** A test of the signed order open as the screen turns: it comes back read-only, with no Save. */
    @Test
    public void aSignedOrdersTestStaysReadOnlyAfterATurn() throws Exception {
        ClinicalOverviewActivity chart = ChartSteps.openChart("Carter");
        chart.findViewById(R.id.rlClinicalHeaderOrderHeader).performClick();
        ChartSteps.settle();
        // Unlike getChildAt(0) above, tapRow waits until a row shows the text before tapping it.
        OrderSteps.tapRow(ChartSteps.fragment(chart, OrdersTabFragment.class).getView(), R.id.rvOrders, "Hemoglobin A1c");
        View order = OrderSteps.await(chart, CreateOrderFragment.class).getView();
        OrderSteps.tapRow(order, R.id.rvTests, "Hemoglobin A1c");
        // Save is already hidden before the turn, so the check after the turn shows that the
        // read-only state survives recreation.
        assertFalse(OrderSteps.visible(OrderSteps.await(chart, TestDetailsFragment.class).getView().findViewById(R.id.clSaveOrder)));
        // The steps after this use the activity that turn returns, not the old chart.
        ClinicalOverviewActivity turned = ChartSteps.turn(chart);
        View test = OrderSteps.await(turned, TestDetailsFragment.class).getView();
        assertFalse("Save on a signed order's test", OrderSteps.visible(test.findViewById(R.id.clSaveOrder)));
    }
}
