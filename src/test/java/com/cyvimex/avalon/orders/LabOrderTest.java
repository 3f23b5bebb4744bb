package com.cyvimex.avalon.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.cyvimex.avalon.AppHost;
import com.cyvimex.avalon.AppRunner;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.features.activities.clinicalOverview.ClinicalOverviewActivity;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.bottomsheets.BillToBottomSheet;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.bottomsheets.InsurancesBottomSheet;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.bottomsheets.OrdersBottomSheet;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.bottomsheets.SignOrDraftBottomSheet;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.fragments.CreateOrderFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.fragments.LabLocationListFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.fragments.ListLabsFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.fragments.ListTestTabFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.fragments.OrderDiagnosesFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.fragments.OrdersTabFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.fragments.ProvidersListFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.fragments.TestDetailsFragment;
import com.cyvimex.avalon.inbox.Ui;
import com.cyvimex.avalon.medications.ChartSteps;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.LocalDate;
import java.util.List;

import androidx.test.platform.app.InstrumentationRegistry;

import stubs.backend.Store;

/**
 * From Linda Kowalski's chart (Medicare), "+" on the orders card → Lab → Quest, its Hilliard
 * location, Dr Chen, her E03.9, the Lipid Panel from the hot list with its AOE answered and TSH by
 * search; the stand-in says an ABN is needed ($48), Sign asks for the missing zip code, the order of
 * two tests is signed at the stand-in, opens its requisition, is listed as Signed and reopens with
 * its diagnosis.
 */
@RunWith(AppRunner.class)
public class LabOrderTest {

    @Test
    public void aLabOrderIsSigned() throws Exception {
        Store store = AppHost.backend().store();
        JsonObject patient = store.find("patients", "PatientId", 2007), before = Store.copy(patient);
        List<JsonObject> orders = OrderSteps.orders(2007);
        try {
            ClinicalOverviewActivity chart = ChartSteps.openChart("Kowalski");
            patient.remove("Zip"); // the stand-in asks for it on signing
            CreateOrderFragment order = orderWithAbn(chart);
            OrderSteps.press(order.getView(), R.id.btnAddOrder);
            AlertDialog abn = ShadowAlertDialog.getLatestAlertDialog();
            String asked = String.valueOf(Shadows.shadowOf(abn).getMessage());
            assertTrue(asked, asked.contains("estimated cost of $48.0"));
            abn.getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // Okay
            ChartSteps.settle();
            View missing = OrderSteps.signForMissingInfo(chart);
            ((EditText) missing.findViewById(R.id.etZip)).setText("43221");
            OrderSteps.press(missing, R.id.btnSearch);

            Ui.await("order signed", () -> OrderSteps.orders(2007).size() > orders.size());
            JsonObject saved = OrderSteps.orders(2007).get(orders.size());
            assertEquals("Signed", Store.str(saved, "Status"));
            assertEquals(2, Store.integer(saved, "LocationId"));
            assertEquals("7600", Store.str(saved.getAsJsonArray("Tests").get(0), "TestCode"));
            assertEquals("899A", Store.str(saved.getAsJsonArray("Tests").get(1), "TestCode"));
            assertEquals("43221", Store.str(patient, "Zip"));
            Ui.await("signed screen", () -> OrderSteps.shown(order.getView()).contains("View requisition"));

            // "View requisition" opens the order's requisition PDF in the device's viewer.
            OrderSteps.pdfViewer(chart);
            OrderSteps.press(order.getView(), R.id.btnAddOrder);
            ChartSteps.settle();
            Intent view = shadowOf(chart.getApplication()).getNextStartedActivity();
            assertNotNull("viewer intent", view);
            assertEquals("application/pdf", view.getType());

            // Back on the chart, the orders card lists it as signed.
            chart.onBackPressed();
            ChartSteps.settle();
            chart.findViewById(R.id.rlClinicalHeaderOrderHeader).performClick();
            View list = OrderSteps.await(chart, OrdersTabFragment.class).getView().findViewById(R.id.rvOrders);
            Ui.await("listed", () -> OrderSteps.shown(list).contains("Lipid Panel, TSH|Signed"));
            // Reopened from the list, it shows E03.9, the diagnosis of both its tests, under Diagnosis.
            OrderSteps.tapRow(list, R.id.rvOrders, "Lipid Panel");
            View reopened = OrderSteps.await(chart, CreateOrderFragment.class).getView();
            Ui.await("E03.9 under Diagnosis", () -> OrderSteps.shown(reopened.findViewById(R.id.rvDiagnoses)).contains("E03.9"));
        } finally {
            Ui.restore(patient, before);
            OrderSteps.dropNew(orders, 2007);
        }
    }

    /** An order the stand-in says needs an ABN is not sent while the ABN is declined; Sign asks again. */
    @Test
    public void aDeclinedAbnKeepsTheOrderUnsent() throws Exception {
        List<JsonObject> orders = OrderSteps.orders(2007);
        try {
            ClinicalOverviewActivity chart = ChartSteps.openChart("Kowalski");
            CreateOrderFragment order = orderWithAbn(chart);
            OrderSteps.press(order.getView(), R.id.btnAddOrder);
            AlertDialog abn = ShadowAlertDialog.getLatestAlertDialog();
            abn.getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); // Cancel
            ChartSteps.settle();
            assertNull("no sign sheet", ChartSteps.fragment(chart, SignOrDraftBottomSheet.class));
            assertEquals(orders.size(), OrderSteps.orders(2007).size());
            OrderSteps.press(order.getView(), R.id.btnAddOrder);
            assertNotSame(abn, ShadowAlertDialog.getLatestAlertDialog());
            assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        } finally {
            OrderSteps.dropNew(orders, 2007);
        }
    }

    /** "+" → Lab, Quest's Hilliard location, Dr Chen, E03.9, the Lipid Panel (fasting: Yes) and TSH, each with its specimen and collected in house, until the ABN shows. */
    private static CreateOrderFragment orderWithAbn(ClinicalOverviewActivity chart) throws Exception {
        CreateOrderFragment order = OrderSteps.newOrder(chart, R.id.tvLab);
        View screen = order.getView();
        OrderSteps.choose(chart, screen.findViewById(R.id.llNameLab), ListLabsFragment.class, R.id.rvListLabs, "Quest Diagnostics Columbus");
        OrderSteps.choose(chart, screen.findViewById(R.id.llLabLocation), LabLocationListFragment.class, R.id.rvListLocation, "Quest PSC - Hilliard");
        OrderSteps.choose(chart, screen.findViewById(R.id.llAddProvider), ProvidersListFragment.class, R.id.rvSelectProviders, "Chen");
        screen.findViewById(R.id.llDiagnoses).performClick();
        OrderDiagnosesFragment dx = OrderSteps.await(chart, OrderDiagnosesFragment.class);
        assertEquals("no blank toolbar icon", View.GONE, chart.findViewById(R.id.ivRight).getVisibility());
        OrderSteps.tapRow(dx.getView(), R.id.rvDiagnoses, "E03.9");
        OrderSteps.press(dx.getView(), R.id.btnAddDxToOrder);
        OrderSteps.closed(chart, OrderDiagnosesFragment.class);

        TestDetailsFragment test = OrderSteps.pickTest(chart, order, "Lipid Panel");
        Ui.await("AOE and the order's diagnosis", () -> OrderSteps.shown(test.getView()).contains("Patient fasting?")
                && OrderSteps.shown(test.getView()).contains("E03.9"));
        ((Spinner) test.getView().findViewById(R.id.rvAOEs).findViewById(R.id.spAnswer)).setSelection(1); // Yes
        OrderSteps.specimenInHouse(chart, test, "Serum");
        OrderSteps.press(test.getView(), R.id.btnSaveTest);
        OrderSteps.closed(chart, ListTestTabFragment.class);
        // A second test, found by search, joins the order.
        TestDetailsFragment tsh = OrderSteps.searchTest(chart, order, "TSH");
        OrderSteps.specimenInHouse(chart, tsh, "Serum");
        OrderSteps.press(tsh.getView(), R.id.btnSaveTest);
        OrderSteps.closed(chart, ListTestTabFragment.class);
        Ui.await("two tests", () -> OrderSteps.shown(screen).contains("899A - TSH"));
        Ui.await("ABN", () -> OrderSteps.visible(screen.findViewById(R.id.printAbn)));
        System.out.println("[orders] lab order: " + OrderSteps.shown(screen));
        return order;
    }

    /** The device turns while the lab-or-radiology sheet shows: the chart comes back with it, and a lab order still starts. */
    @Test
    public void theOrderKindSheetSurvivesATurn() throws Exception {
        ClinicalOverviewActivity chart = ChartSteps.openChart("Kowalski");
        chart.findViewById(R.id.ivAddIconOrder).performClick();
        ChartSteps.settle();
        Bundle state = new Bundle();
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(chart, state);
        ClinicalOverviewActivity turned = Robolectric.buildActivity(ClinicalOverviewActivity.class, chart.getIntent()).setup(state).get();
        ChartSteps.settle();
        OrdersBottomSheet sheet = ChartSteps.fragment(turned, OrdersBottomSheet.class);
        assertNotNull("the sheet again", sheet);
        sheet.getView().findViewById(R.id.tvCancel).performClick();
        ChartSteps.settle();
        assertNotNull(OrderSteps.newOrder(turned, R.id.tvLab));
    }

    /** The bill-to sheet open as the screen turns: it comes back with the choices, and a choice closes it. */
    @Test
    public void theBillToSheetSurvivesATurn() throws Exception {
        ClinicalOverviewActivity chart = ChartSteps.openChart("Kowalski");
        OrderSteps.newOrder(chart, R.id.tvLab).getView().findViewById(R.id.llAddBillTo).performClick();
        ChartSteps.settle();
        assertNotNull("bill-to sheet", ChartSteps.fragment(chart, BillToBottomSheet.class));
        ClinicalOverviewActivity turned = ChartSteps.turn(chart);
        View sheet = OrderSteps.await(turned, BillToBottomSheet.class).getView();
        Ui.await("choices", () -> OrderSteps.shown(sheet).contains("Insurance|Patient|Client"));
        OrderSteps.tapRow(sheet, R.id.rvBillTo, "Patient");
        OrderSteps.closed(turned, BillToBottomSheet.class);
    }

    /** The primary insurance sheet open as the screen turns: it comes back with her Medicare plan, and picking it closes it. */
    @Test
    public void theInsuranceSheetSurvivesATurn() throws Exception {
        ClinicalOverviewActivity chart = ChartSteps.openChart("Kowalski");
        View order = OrderSteps.newOrder(chart, R.id.tvLab).getView();
        Ui.await("insurance", () -> OrderSteps.shown(order).contains("Medicare Part B Ohio"));
        order.findViewById(R.id.llPrimaryView).performClick();
        ChartSteps.settle();
        assertNotNull("insurance sheet", ChartSteps.fragment(chart, InsurancesBottomSheet.class));
        ClinicalOverviewActivity turned = ChartSteps.turn(chart);
        View sheet = OrderSteps.await(turned, InsurancesBottomSheet.class).getView();
        OrderSteps.tapRow(sheet, R.id.rvInsuranceList, "Medicare Part B Ohio");
        OrderSteps.closed(turned, InsurancesBottomSheet.class);
    }

    /** A draft lab order of 3:30 PM, saved again as a draft: the time it sends is 15:30, not the morning's 03:30. */
    @Test
    public void anAfternoonOrderKeepsItsTime() throws Exception {
        JsonObject order = AppHost.backend().store().find("orders", "OrderID", 9101), copy = order.deepCopy();
        try {
            synchronized (AppHost.backend().store()) {
                order.addProperty("Status", "Draft");
                order.addProperty("Signed", false);
                order.addProperty("OrderDate", Store.iso(LocalDate.now().minusDays(3).atTime(15, 30)));
            }
            ClinicalOverviewActivity chart = ChartSteps.openChart("Carter");
            chart.findViewById(R.id.rlClinicalHeaderOrderHeader).performClick();
            ChartSteps.settle();
            OrderSteps.tapRow(chart.getWindow().getDecorView(), R.id.rvClinicalSubCategoriesOrder, "Hemoglobin A1c");
            OrderSteps.press(OrderSteps.await(chart, CreateOrderFragment.class).getView(), R.id.btnAddOrder);
            ChartSteps.settle();
            ChartSteps.fragment(chart, SignOrDraftBottomSheet.class).getView().findViewById(R.id.tvLab).performClick(); // Save as Draft
            Ui.await("draft saved", () -> order.has("OrderTime"));
            assertEquals("15:30:00", Store.str(order, "OrderTime"));
        } finally {
            Ui.restore(order, copy);
        }
    }
}
