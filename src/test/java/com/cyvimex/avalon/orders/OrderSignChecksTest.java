package com.cyvimex.avalon.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvimex.avalon.AppHost;
import com.cyvimex.avalon.AppRunner;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.orders.AddMissingInfoRequest;
import com.cyvimex.avalon.core.models.orders.Content;
import com.cyvimex.avalon.core.models.orders.MissingInfoResponse;
import com.cyvimex.avalon.features.activities.clinicalOverview.ClinicalOverviewActivity;
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnAppointmentCancelClick;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.bottomsheets.MissingInfoBottomSheet;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.bottomsheets.SignOrDraftBottomSheet;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.bottomsheets.UnitsBottomSheet;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.fragments.CreateOrderFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.fragments.ListTestTabFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.fragments.TestDetailsFragment;
import com.cyvimex.avalon.inbox.Ui;
import com.cyvimex.avalon.medications.ChartSteps;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.List;

import stubs.backend.Store;

/**
 * What stops a lab order on its way to signing: a mandatory AOE question left unanswered keeps the
 * test out of the order, and the missing-info sheet keeps the order unsigned until the asked field
 * is filled in. The sign-or-draft and missing-info sheets come back when the screen turns. An NPI the
 * server asks for in mixed case is sent as typed. The units sheet comes back when the screen turns too.
 */
@RunWith(AppRunner.class)
public class OrderSignChecksTest {

    @Test
    public void anUnansweredMandatoryAoeKeepsTheTestOut() throws Exception {
        ClinicalOverviewActivity chart = ChartSteps.openChart("Carter");
        CreateOrderFragment order = newLabOrder(chart);
        TestDetailsFragment test = OrderSteps.pickTest(chart, order, "Lipid Panel");
        Ui.await("AOE question", () -> OrderSteps.shown(test.getView()).contains("Patient fasting?"));
        OrderSteps.press(test.getView(), R.id.btnSaveTest);
        ChartSteps.settle(); // the snackbar slides in
        assertTrue(ChartSteps.texts(chart).contains("Please enter missing AOE's data."));
        assertNotNull("still on the test", ChartSteps.fragment(chart, TestDetailsFragment.class));
    }

    @Test
    public void missingInfoLeftEmptyKeepsTheOrderUnsigned() throws Exception {
        Store store = AppHost.backend().store();
        JsonObject patient = store.find("patients", "PatientId", 2001), before = Store.copy(patient);
        List<JsonObject> orders = OrderSteps.orders(2001);
        try {
            ClinicalOverviewActivity chart = ChartSteps.openChart("Carter");
            patient.remove("City");
            OrderSteps.press(orderOfOneTest(chart).getView(), R.id.btnAddOrder);
            ChartSteps.settle();
            View missing = OrderSteps.signForMissingInfo(chart);
            assertTrue(OrderSteps.visible(missing.findViewById(R.id.llCity)));
            OrderSteps.press(missing, R.id.btnSearch); // Save with the city empty
            ChartSteps.settle();
            assertEquals("Required", String.valueOf(((EditText) missing.findViewById(R.id.etCity)).getError()));
            assertEquals(orders.size(), OrderSteps.orders(2001).size());
        } finally {
            Ui.restore(patient, before);
            OrderSteps.dropNew(orders, 2001);
        }
    }

    /** The sign-or-draft sheet open as the screen turns: it comes back as the lab order's, and Sign closes it. */
    @Test
    public void theSignSheetSurvivesATurn() throws Exception {
        List<JsonObject> orders = OrderSteps.orders(2001);
        try {
            ClinicalOverviewActivity chart = ChartSteps.openChart("Carter");
            OrderSteps.press(orderOfOneTest(chart).getView(), R.id.btnAddOrder);
            ChartSteps.settle();
            assertNotNull("sign sheet", ChartSteps.fragment(chart, SignOrDraftBottomSheet.class));
            ClinicalOverviewActivity turned = ChartSteps.turn(chart);
            SignOrDraftBottomSheet sheet = OrderSteps.await(turned, SignOrDraftBottomSheet.class);
            assertEquals("Lab", sheet.getOrderType());
            assertTrue(OrderSteps.shown(sheet.getView()).contains("Save as Draft|Sign"));
            sheet.getView().findViewById(R.id.tvRadiology).performClick(); // Sign
            OrderSteps.closed(turned, SignOrDraftBottomSheet.class);
        } finally {
            OrderSteps.dropNew(orders, 2001);
        }
    }

    /** The missing-info sheet open as the screen turns: it comes back asking for the city, and Save with one closes it. */
    @Test
    public void theMissingInfoSheetSurvivesATurn() throws Exception {
        Store store = AppHost.backend().store();
        JsonObject patient = store.find("patients", "PatientId", 2001), before = Store.copy(patient);
        List<JsonObject> orders = OrderSteps.orders(2001);
        try {
            ClinicalOverviewActivity chart = ChartSteps.openChart("Carter");
            patient.remove("City");
            OrderSteps.press(orderOfOneTest(chart).getView(), R.id.btnAddOrder);
            ChartSteps.settle();
            OrderSteps.signForMissingInfo(chart);
            ClinicalOverviewActivity turned = ChartSteps.turn(chart);
            View missing = OrderSteps.await(turned, MissingInfoBottomSheet.class).getView();
            assertTrue("city asked for", OrderSteps.visible(missing.findViewById(R.id.llCity)));
            ((EditText) missing.findViewById(R.id.etCity)).setText("Columbus");
            OrderSteps.press(missing, R.id.btnSearch);
            OrderSteps.closed(turned, MissingInfoBottomSheet.class);
        } finally {
            Ui.restore(patient, before);
            OrderSteps.dropNew(orders, 2001);
        }
    }

    /** The missing-info sheet asked for the NPI as "Npi": the NPI typed there is in what Save hands on, as vNPI. */
    @Test
    public void anNpiAskedForInMixedCaseIsSent() throws Exception {
        ClinicalOverviewActivity chart = ChartSteps.openChart("Carter");
        MissingInfoResponse asked = new Gson().fromJson("{\"Content\":[{\"BasicEntityName\":\"Provider\",\"DBFieldName\":\"Npi\"}]}", MissingInfoResponse.class);
        List<Object> sent = new ArrayList<>();
        new MissingInfoBottomSheet(new OnAppointmentCancelClick() {
            @Override
            public void onSkipListener(Object object) {
            }

            @Override
            public void onSubmitListener(Object object) {
                sent.add(object);
            }
        }, asked, "2001").show(chart.getSupportFragmentManager(), "missing");
        View missing = OrderSteps.await(chart, MissingInfoBottomSheet.class).getView();
        assertTrue("NPI asked for", OrderSteps.visible(missing.findViewById(R.id.llNpi)));
        ((EditText) missing.findViewById(R.id.etNpi)).setText("1234567893");
        OrderSteps.press(missing, R.id.btnSearch);
        assertEquals(1, sent.size());
        Content npi = ((AddMissingInfoRequest) sent.get(0)).get(0);
        assertEquals("vNPI", npi.getDBFieldName());
        assertEquals("1234567893", npi.getValue());
    }

    /** The units sheet open as the screen turns: it comes back with the units, and picking one closes it. */
    @Test
    public void theUnitsSheetSurvivesATurn() throws Exception {
        ClinicalOverviewActivity chart = ChartSteps.openChart("Carter");
        TestDetailsFragment test = OrderSteps.pickTest(chart, newLabOrder(chart), "Hemoglobin A1c");
        ((EditText) test.getView().findViewById(R.id.etVolume)).setText("5");
        test.getView().findViewById(R.id.llUnitsView).performClick();
        OrderSteps.await(chart, UnitsBottomSheet.class);
        ClinicalOverviewActivity turned = ChartSteps.turn(chart);
        View units = OrderSteps.await(turned, UnitsBottomSheet.class).getView();
        assertTrue(OrderSteps.shown(units).contains("mL|uL|mg"));
        OrderSteps.tapRow(units, R.id.rvUnits, "uL");
        OrderSteps.closed(turned, UnitsBottomSheet.class);
    }

    /** A new lab order of one test, Hemoglobin A1c, its whole blood collected in house. */
    private static CreateOrderFragment orderOfOneTest(ClinicalOverviewActivity chart) throws Exception {
        CreateOrderFragment order = newLabOrder(chart);
        TestDetailsFragment test = OrderSteps.pickTest(chart, order, "Hemoglobin A1c");
        OrderSteps.specimenInHouse(chart, test, "Whole blood");
        OrderSteps.press(test.getView(), R.id.btnSaveTest);
        OrderSteps.closed(chart, ListTestTabFragment.class);
        return order;
    }

    /** "+" on the orders card → Lab: the new order opens with the user's lab and provider. */
    private static CreateOrderFragment newLabOrder(ClinicalOverviewActivity chart) throws Exception {
        CreateOrderFragment order = OrderSteps.newOrder(chart, R.id.tvLab);
        Ui.await("lab and provider", () -> OrderSteps.shown(order.getView()).contains("Quest Diagnostics Columbus")
                && OrderSteps.shown(order.getView()).contains("Sarah Chen"));
        return order;
    }

    /** A volume typed with its unit ("5 mL") does not stop the test from joining the order. */
    @Test
    public void aVolumeWithItsUnitKeepsTheTest() throws Exception {
        ClinicalOverviewActivity chart = ChartSteps.openChart("Carter");
        CreateOrderFragment order = newLabOrder(chart);
        TestDetailsFragment test = OrderSteps.pickTest(chart, order, "Hemoglobin A1c");
        EditText volume = test.getView().findViewById(R.id.etVolume);
        assertTrue(OrderSteps.visible(volume));
        volume.setText("5 mL");
        OrderSteps.specimenInHouse(chart, test, "Whole blood");
        OrderSteps.press(test.getView(), R.id.btnSaveTest);
        OrderSteps.closed(chart, ListTestTabFragment.class);
        Ui.await("test added", () -> OrderSteps.shown(order.getView()).contains("Hemoglobin A1c"));
    }

    /** A lab test saved with no specimen picked stays on its screen, the specimen asked for. */
    @Test
    public void aLabTestWithoutASpecimenStaysOnItsScreen() throws Exception {
        ClinicalOverviewActivity chart = ChartSteps.openChart("Carter");
        CreateOrderFragment order = newLabOrder(chart);
        TestDetailsFragment test = OrderSteps.pickTest(chart, order, "Hemoglobin A1c");
        OrderSteps.press(test.getView(), R.id.btnSaveTest);
        ChartSteps.settle();
        assertNotNull("still on the test", ChartSteps.fragment(chart, TestDetailsFragment.class));
        assertEquals("Please select a specimen.", String.valueOf(((TextView) test.getView().findViewById(R.id.tvSpecimenLabel)).getError()));
    }
}
