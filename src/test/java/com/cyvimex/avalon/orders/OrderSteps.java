package com.cyvimex.avalon.orders;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.AppHost;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.features.activities.clinicalOverview.ClinicalOverviewActivity;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.bottomsheets.CollectFromBottomSheet;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.bottomsheets.MissingInfoBottomSheet;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.bottomsheets.OrdersBottomSheet;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.bottomsheets.SignOrDraftBottomSheet;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.fragments.CreateOrderFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.fragments.ListTestTabFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.fragments.SpecimenFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.fragments.TestDetailsFragment;
import com.cyvimex.avalon.inbox.Ui;
import com.cyvimex.avalon.medications.ChartSteps;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import stubs.backend.Store;

/**
 * Steps of the order tests: wait for a screen of the order flow, tap the row of a list that shows a
 * text, tap an AvalonPrimaryButton, and drop the orders a test saved from the stand-in's store.
 */
final class OrderSteps {
    private OrderSteps() {
    }

    /** The fragment of this class once it shows in the chart. */
    static <T extends Fragment> T await(ClinicalOverviewActivity chart, Class<T> type) throws InterruptedException {
        Ui.await(type.getSimpleName(), () -> {
            T f = ChartSteps.fragment(chart, type);
            return f != null && f.getView() != null && f.isResumed();
        });
        return ChartSteps.fragment(chart, type);
    }

    /** Waits until the screen of this class has closed (the step under it has its answer). */
    static void closed(ClinicalOverviewActivity chart, Class<? extends Fragment> type) throws InterruptedException {
        Ui.await(type.getSimpleName() + " closed", () -> ChartSteps.fragment(chart, type) == null);
        ChartSteps.settle();
    }

    /** Taps the order screen's step, picks the row showing the text in the list screen it opens, and waits until that closes. */
    static void choose(ClinicalOverviewActivity chart, View step, Class<? extends Fragment> screen, int listId, String text) throws InterruptedException {
        step.performClick();
        tapRow(await(chart, screen).getView(), listId, text);
        closed(chart, screen);
    }

    /** Taps the row of the list (by id, under root) that shows the text, once the list shows it. */
    static void tapRow(View root, int listId, String text) throws InterruptedException {
        RecyclerView list = root.findViewById(listId);
        assertNotNull("list " + root.getResources().getResourceEntryName(listId), list);
        Ui.await("row " + text, () -> ChartSteps.rowWith(list, text) != null);
        ChartSteps.rowWith(list, text).performClick();
        Ui.idle();
    }

    /** "+" on the orders card, then the sheet's kind (R.id.tvLab or R.id.tvRadiology): the new order's screen. */
    static CreateOrderFragment newOrder(ClinicalOverviewActivity chart, int kind) throws InterruptedException {
        chart.findViewById(R.id.ivAddIconOrder).performClick();
        ChartSteps.settle();
        OrdersBottomSheet choose = ChartSteps.fragment(chart, OrdersBottomSheet.class);
        assertNotNull("lab or radiology sheet", choose);
        choose.getView().findViewById(kind).performClick();
        return await(chart, CreateOrderFragment.class);
    }

    /** The order's test step: picks the test by name from the list and returns its details screen. */
    static TestDetailsFragment pickTest(ClinicalOverviewActivity chart, CreateOrderFragment order, String name) throws InterruptedException {
        order.getView().findViewById(R.id.llTest).performClick();
        tapRow(await(chart, ListTestTabFragment.class).getView(), R.id.rvTests, name);
        return await(chart, TestDetailsFragment.class);
    }

    /** The order's test step: searches the test by name and returns the details screen of the result picked. */
    static TestDetailsFragment searchTest(ClinicalOverviewActivity chart, CreateOrderFragment order, String name) throws InterruptedException {
        order.getView().findViewById(R.id.llTest).performClick();
        View tests = await(chart, ListTestTabFragment.class).getView();
        RecyclerView hot = tests.findViewById(R.id.rvTests);
        Ui.await("hot list", () -> hot.getAdapter() != null && hot.getAdapter().getItemCount() > 0); // it would hide the search's results
        EditText search = tests.findViewById(R.id.etSearch);
        search.getOnFocusChangeListener().onFocusChange(search, true); // the user taps the field (it searches while focused), then types
        search.setText(name);
        tapRow(tests, R.id.rvSearchTest, name);
        return await(chart, TestDetailsFragment.class);
    }

    /** The test's specimen step: picks the specimen by name, then collect-from: In house. */
    static void specimenInHouse(ClinicalOverviewActivity chart, TestDetailsFragment test, String specimen) throws InterruptedException {
        choose(chart, test.getView().findViewById(R.id.llSpecimen), SpecimenFragment.class, R.id.rvSpecimen, specimen);
        test.getView().findViewById(R.id.llCollectFrom).performClick();
        ChartSteps.settle();
        tapRow(ChartSteps.fragment(chart, CollectFromBottomSheet.class).getView(), R.id.rvCollectFrom, "InHouse");
    }

    /** The device has a PDF viewer (an activity that views application/pdf). */
    static void pdfViewer(ClinicalOverviewActivity chart) throws IntentFilter.MalformedMimeTypeException {
        ComponentName viewer = new ComponentName("org.example.pdf", "org.example.pdf.Viewer");
        shadowOf(chart.getPackageManager()).addActivityIfNotPresent(viewer);
        IntentFilter pdf = new IntentFilter(Intent.ACTION_VIEW);
        pdf.addCategory(Intent.CATEGORY_DEFAULT);
        pdf.addDataType("application/pdf");
        shadowOf(chart.getPackageManager()).addIntentFilterForActivity(viewer, pdf);
    }

    /** Sign on the sign-or-draft sheet, for a patient the stand-in lacks details of: the missing-info sheet's view. */
    static View signForMissingInfo(ClinicalOverviewActivity chart) throws InterruptedException {
        ChartSteps.fragment(chart, SignOrDraftBottomSheet.class).getView().findViewById(R.id.tvRadiology).performClick(); // Sign
        return await(chart, MissingInfoBottomSheet.class).getView();
    }

    /** Taps the AvalonPrimaryButton with this id. */
    static void press(View root, int buttonId) {
        root.findViewById(buttonId).findViewById(R.id.avalonPrimaryButton).performClick();
        Ui.idle();
    }

    /** Every text the view shows (visible views only), one string. */
    static String shown(View view) {
        return ChartSteps.texts(view).replace('\n', '|');
    }

    /** The orders of the patient in the store now. */
    static List<JsonObject> orders(int patientId) {
        try {
            return AppHost.backend().store().where("orders", x -> Store.integer(x, "PatientId") == patientId);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Removes the orders saved since (a test's writes must not change what later tests read). */
    static void dropNew(List<JsonObject> before, int patientId) throws Exception {
        Store store = AppHost.backend().store();
        for (JsonObject x : new ArrayList<>(orders(patientId))) if (before.stream().noneMatch(b -> b == x)) store.remove("orders", x);
    }

    static boolean visible(View v) {
        return v != null && v.isShown();
    }

    static ViewGroup root(Fragment f) {
        return (ViewGroup) f.getView();
    }
}
