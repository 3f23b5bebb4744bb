package com.cyvimex.avalon.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.cyvimex.avalon.AppHost;
import com.cyvimex.avalon.AppRunner;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.features.activities.clinicalOverview.ClinicalOverviewActivity;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.bottomsheets.InsurancesBottomSheet;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.bottomsheets.SignOrDraftBottomSheet;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.fragments.CreateOrderFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.fragments.ListLabsFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.fragments.ListTestTabFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.fragments.OrderDiagnosesFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.fragments.OrdersTabFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.fragments.TestDetailsFragment;
import com.cyvimex.avalon.inbox.Ui;
import com.cyvimex.avalon.medications.ChartSteps;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

import stubs.backend.Store;

/**
 * From Emily Carter's chart, "+" on the orders card → Radiology ("Add test" first asks for a
 * centre) → Central Ohio Imaging → XR Chest 2 Views (CPT 71046) from its hot list → Save as Draft;
 * the stand-in keeps the radiology draft; the chart's orders card counts it as a draft, shows it
 * (it opens to be signed) and, under "Show all", the orders list with it.
 */
@RunWith(AppRunner.class)
public class RadiologyOrderTest {

    @Test
    public void aRadiologyOrderIsSavedAsDraft() throws Exception {
        List<JsonObject> orders = OrderSteps.orders(2001);
        try {
            ClinicalOverviewActivity chart = ChartSteps.openChart("Carter");
            CreateOrderFragment order = radiologyOrder(chart);
            OrderSteps.press(order.getView(), R.id.btnAddOrder);
            ChartSteps.settle();
            ChartSteps.fragment(chart, SignOrDraftBottomSheet.class).getView().findViewById(R.id.tvLab).performClick(); // Save as Draft
            Ui.await("draft saved", () -> OrderSteps.orders(2001).size() > orders.size());
            JsonObject saved = OrderSteps.orders(2001).get(orders.size());
            assertEquals("Draft", Store.str(saved, "Status"));
            assertEquals("Radiology", Store.str(saved, "Kind"));
            assertEquals(42, Store.integer(saved, "LaboratoryId"));
            assertEquals("71046", Store.str(saved.getAsJsonArray("Tests").get(0), "TestCode"));
            // The test's diagnosis as the order screens read it back: the patient's code, then the name the app sent.
            assertEquals("E11.9 Type 2 diabetes mellitus without complications",
                    Store.str(saved.getAsJsonArray("Tests").get(0).getAsJsonObject().getAsJsonArray("Diagnosis").get(0), "DiagnosisName"));

            // The draft closes the order screen; the chart's orders card counts the draft.
            OrderSteps.closed(chart, CreateOrderFragment.class);
            Ui.await("draft counted", () -> ChartSteps.texts(chart).contains("1 Draft Order"));

            // A tap on the card shows its drafts: the draft opens, to be signed.
            chart.findViewById(R.id.rlClinicalHeaderOrderHeader).performClick();
            ChartSteps.settle();
            OrderSteps.tapRow(chart.getWindow().getDecorView(), R.id.rvClinicalSubCategoriesOrder, "XR Chest 2 Views");
            CreateOrderFragment draft = OrderSteps.await(chart, CreateOrderFragment.class);
            Ui.await("draft opened", () -> OrderSteps.shown(draft.getView()).contains("71046 - XR Chest 2 Views"));
            System.out.println("[orders] draft from the card: " + OrderSteps.shown(draft.getView()));
            chart.onBackPressed();
            ChartSteps.settle();
            // Its "Show all" opens the orders list, whose Radiology tab lists the draft.
            chart.findViewById(R.id.rlClinicalHeaderOrderHeader).performClick();
            ChartSteps.settle();
            chart.findViewById(R.id.rlShowAllViewOrder).performClick();
            View tabs = OrderSteps.await(chart, OrdersTabFragment.class).getView();
            ((TabLayout) tabs.findViewById(R.id.tabsLayout)).getTabAt(1).select();
            View list = tabs.findViewById(R.id.rvOrders);
            Ui.await("draft listed", () -> OrderSteps.shown(list).contains("XR Chest 2 Views|Draft"));
            System.out.println("[orders] list with the draft: " + OrderSteps.shown(list));
            // Signed from the list, the draft itself turns Signed: no second order.
            OrderSteps.tapRow(tabs, R.id.rvOrders, "XR Chest 2 Views");
            OrderSteps.press(OrderSteps.await(chart, CreateOrderFragment.class).getView(), R.id.btnAddOrder);
            ChartSteps.settle();
            ChartSteps.fragment(chart, SignOrDraftBottomSheet.class).getView().findViewById(R.id.tvRadiology).performClick(); // Sign
            Ui.await("draft signed", () -> "Signed".equals(Store.str(saved, "Status")));
            assertEquals(orders.size() + 1, OrderSteps.orders(2001).size());
        } finally {
            OrderSteps.dropNew(orders, 2001);
        }
    }

    /** Sign asks for the patient's missing zip code; once given, the radiology order is signed as a radiology order. */
    @Test
    public void aRadiologyOrderIsSignedAfterTheMissingInfo() throws Exception {
        Store store = AppHost.backend().store();
        JsonObject patient = store.find("patients", "PatientId", 2001), before = Store.copy(patient);
        List<JsonObject> orders = OrderSteps.orders(2001);
        try {
            ClinicalOverviewActivity chart = ChartSteps.openChart("Carter");
            patient.remove("Zip"); // the stand-in asks for it on signing
            CreateOrderFragment order = radiologyOrder(chart);
            OrderSteps.press(order.getView(), R.id.btnAddOrder);
            ChartSteps.settle();
            View missing = OrderSteps.signForMissingInfo(chart);
            ((EditText) missing.findViewById(R.id.etZip)).setText("43215");
            OrderSteps.press(missing, R.id.btnSearch);

            Ui.await("order signed", () -> OrderSteps.orders(2001).size() > orders.size());
            JsonObject saved = OrderSteps.orders(2001).get(orders.size());
            assertEquals("Signed", Store.str(saved, "Status"));
            assertEquals("Radiology", Store.str(saved, "Kind"));
            assertEquals("71046", Store.str(saved.getAsJsonArray("Tests").get(0), "TestCode"));
        } finally {
            Ui.restore(patient, before);
            OrderSteps.dropNew(orders, 2001);
        }
    }

    /** "+" on the orders card → Radiology → Central Ohio Imaging, E11.9 → XR Chest 2 Views from the hot list, added to the order. */
    private static CreateOrderFragment radiologyOrder(ClinicalOverviewActivity chart) throws Exception {
        CreateOrderFragment order = OrderSteps.newOrder(chart, R.id.tvRadiology);
        System.out.println("[orders] new radiology: " + OrderSteps.shown(order.getView()));
        // No centre chosen yet: "Add test" asks for one instead of opening a test list.
        order.getView().findViewById(R.id.llTest).performClick();
        ChartSteps.settle();
        assertNull(ChartSteps.fragment(chart, ListTestTabFragment.class));
        assertTrue(ChartSteps.texts(chart).contains("Please select Radiology"));

        order.getView().findViewById(R.id.llNameLab).performClick();
        OrderSteps.tapRow(OrderSteps.await(chart, ListLabsFragment.class).getView(), R.id.rvListLabs, "Central Ohio Imaging");
        OrderSteps.closed(chart, ListLabsFragment.class);
        System.out.println("[orders] radiology header: " + OrderSteps.shown(order.getView()));
        assertTrue(OrderSteps.shown(order.getView()).contains("Central Ohio Imaging - Main"));
        order.getView().findViewById(R.id.llDiagnoses).performClick();
        OrderDiagnosesFragment dx = OrderSteps.await(chart, OrderDiagnosesFragment.class);
        OrderSteps.tapRow(dx.getView(), R.id.rvDiagnoses, "E11.9");
        OrderSteps.press(dx.getView(), R.id.btnAddDxToOrder);
        OrderSteps.closed(chart, OrderDiagnosesFragment.class);

        TestDetailsFragment test = OrderSteps.pickTest(chart, order, "XR Chest 2 Views");
        System.out.println("[orders] radiology test: " + OrderSteps.shown(test.getView()));
        OrderSteps.press(test.getView(), R.id.btnSaveTest);
        OrderSteps.closed(chart, ListTestTabFragment.class);
        Ui.await("test added", () -> OrderSteps.shown(order.getView()).contains("71046 - XR Chest 2 Views"));
        return order;
    }

    /** A second primary insurance picked on the order, not the first one listed, is the one the saved order carries. */
    @Test
    public void thePickedPrimaryInsuranceIsSaved() throws Exception {
        Store store = AppHost.backend().store();
        JsonObject medicare = Store.copy(store.find("insurances", "PatientInsuranceId", 1));
        medicare.addProperty("PatientInsuranceId", 99);
        medicare.addProperty("PayerId", 2); // Medicare Part B Ohio
        medicare.addProperty("IsDefault", false);
        store.add("insurances", medicare);
        List<JsonObject> orders = OrderSteps.orders(2001);
        try {
            ClinicalOverviewActivity chart = ChartSteps.openChart("Carter");
            CreateOrderFragment order = radiologyOrder(chart);
            order.getView().findViewById(R.id.llPrimaryView).performClick();
            ChartSteps.settle();
            OrderSteps.tapRow(ChartSteps.fragment(chart, InsurancesBottomSheet.class).getView(), R.id.rvInsuranceList, "Medicare Part B Ohio");
            OrderSteps.press(order.getView(), R.id.btnAddOrder);
            ChartSteps.settle();
            ChartSteps.fragment(chart, SignOrDraftBottomSheet.class).getView().findViewById(R.id.tvLab).performClick(); // Save as Draft
            Ui.await("draft saved", () -> OrderSteps.orders(2001).size() > orders.size());
            assertEquals(99, Store.integer(OrderSteps.orders(2001).get(orders.size()), "InsuranceId"));
        } finally {
            store.remove("insurances", medicare);
            OrderSteps.dropNew(orders, 2001);
        }
    }

    /** The centre list open as the screen turns: it comes back listing the radiology centres, and the one picked shows on the order. */
    @Test
    public void theCentreListSurvivesATurn() throws Exception {
        ClinicalOverviewActivity chart = ChartSteps.openChart("Carter");
        OrderSteps.newOrder(chart, R.id.tvRadiology).getView().findViewById(R.id.llNameLab).performClick();
        OrderSteps.await(chart, ListLabsFragment.class);
        ClinicalOverviewActivity turned = ChartSteps.turn(chart);
        OrderSteps.tapRow(OrderSteps.await(turned, ListLabsFragment.class).getView(), R.id.rvListLabs, "Central Ohio Imaging");
        OrderSteps.closed(turned, ListLabsFragment.class);
        View order = ChartSteps.fragment(turned, CreateOrderFragment.class).getView();
        Ui.await("centre on the order", () -> OrderSteps.shown(order).contains("Central Ohio Imaging - Main"));
    }
}
