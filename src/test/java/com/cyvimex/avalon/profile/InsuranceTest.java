/*
 * Walks insurances through their screens against the backend store: adding a policy through the
 * chain of screens started from the More tab, opening an existing insurance from the superbill
 * tab's header to run an eligibility inquiry, and saving the detail form's copay. Tests that
 * change a store record copy it first and restore it in finally. Records they add are removed by a
 * key they set: the typed policy number, or the eligibility requests past the count taken at the
 * start. Shared helpers open the `buckeye` insurance's detail screen, press the toolbar's Next,
 * tap a list row by its text and read a view's text. Two tests turn the screen with
 * ChartSteps.turn and carry on through the activity it returns.
 */
package com.cyvimex.avalon.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.AppHost;
import com.cyvimex.avalon.AppRunner;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.features.activities.clinicalOverview.ClinicalOverviewActivity;
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.insurance.fragment.CopayFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.insurance.fragment.InsuranceDetailFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.insurance.fragment.PayerDetailFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.insurance.fragment.PayerServiceBottomSheet;
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.insurance.fragment.PolicyNumberFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.fragment.OtherInfoListFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.fragment.SuperBillFragment;
import com.cyvimex.avalon.inbox.Ui;
import com.cyvimex.avalon.medications.ChartSteps;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

import stubs.backend.Store;

/**
 * The More tab's other-info edit starts the add chain (plan, its address, priority,
 * PolicyNumberFragment, CopayFragment, InsuranceDetailFragment), whose save adds the policy; the
 * chart's header then shows it. An insurance opened from the superbill tab runs the eligibility
 * inquiry (PayerDetailFragment, place of service from PayerServiceBottomSheet, which comes back when the screen
 * turns); its "Mark Inactive" saves it inactive.
 */
@RunWith(AppRunner.class)
public class InsuranceTest {

    @Test
    public void addPolicyThroughTheChain() throws Exception {
        Store store = AppHost.backend().store();
        // Carter's Buckeye plan has lapsed, so the header starts with no primary insurance.
        JsonObject buckeye = store.find("insurances", "PatientInsuranceId", "1");
        JsonObject before = Store.copy(buckeye);
        // The change is made after the copy one line above, so before holds the record as it was
        // and finally restores it.
        buckeye.addProperty("Status", false);
        try {
            ClinicalOverviewActivity chart = ChartSteps.openChart("Carter");
            // The visibility is awaited and then asserted, so a header that never empties still
            // fails with the value it holds.
            ChartSteps.until(() -> chart.findViewById(R.id.tvNoInsuranceFound).getVisibility() == View.VISIBLE);
            assertEquals(View.VISIBLE, chart.findViewById(R.id.tvNoInsuranceFound).getVisibility());
            chart.findViewById(R.id.nav_more).performClick();
            ChartSteps.settle();
            chart.findViewById(R.id.otherEdit).performClick();
            // The edit starts a new activity that hosts the whole chain, so the lookups that
            // follow use add rather than chart.
            FragmentActivity add = (FragmentActivity) ChartSteps.next(chart);
            // Each pick waits for the showing list to hold the text, taps that row and settles;
            // the three picks go in the chain's order: plan, address, priority.
            pick(add, "Lakeshore Mutual");
            pick(add, "PO Box 411");
            pick(add, "Primary");

            View policy = ChartSteps.fragment(add, PolicyNumberFragment.class).getView();
            ((RadioButton) policy.findViewById(R.id.rbSelf)).setChecked(true);
            // With Self checked but no number typed, Next must not advance: the number field gets
            // the required-field error and PolicyNumberFragment stays showing.
            next(add);
            EditText number = policy.findViewById(R.id.etSubscriber);
            assertEquals("'Subscriber Policy Number' is required", String.valueOf(number.getError()));
            assertNotNull("policy number still asked", ChartSteps.fragment(add, PolicyNumberFragment.class));
            number.setText("LM55210");
            next(add);
            EditText copay = ChartSteps.fragment(add, CopayFragment.class).getView().findViewById(R.id.etCopay);
            copay.setText("."); // a copay begun with its decimal point
            // Setting a whole amount after the lone point checks the field still takes a normal
            // value; the saved copay is later expected as "15".
            copay.setText("15");
            next(add);

            // The summary screen repeats the chosen plan and address and shows the new policy as
            // Active before anything is saved.
            View detail = ChartSteps.fragment(add, InsuranceDetailFragment.class).getView();
            assertEquals("Lakeshore Mutual", text(detail, R.id.tvPlan));
            assertEquals("PO Box 411", text(detail, R.id.tvAddress));
            assertEquals("Active", text(detail, R.id.swInactive));
            ((EditText) detail.findViewById(R.id.etCopay)).setText(".");
            ((EditText) detail.findViewById(R.id.etCopay)).setText("15");
            ((EditText) detail.findViewById(R.id.etGroupName)).setText("Lakeshore Group");
            detail.findViewById(R.id.btnSave).findViewById(R.id.avalonPrimaryButton).performClick();
            // The new record is found by the policy number typed above; its PatientId, PayerId,
            // address id and priority name show the picks reached the saved record, the address id
            // read as a string and the other ids as integers.
            ChartSteps.until(() -> store.find("insurances", "SubscriberPolicyNumber", "LM55210") != null);
            JsonObject added = store.find("insurances", "SubscriberPolicyNumber", "LM55210");
            assertNotNull("policy added", added);
            assertEquals(2001, Store.integer(added, "PatientId"));
            assertEquals(3, Store.integer(added, "PayerId"));
            assertEquals("3", Store.str(added, "Address", "AddressId"));
            assertEquals("Primary", Store.str(added, "PriorityInfo", "Name"));
            assertEquals("15", Store.str(added, "Copay"));
            // Waiting on isFinishing confirms the add activity closes itself once the save
            // succeeds.
            ChartSteps.until(add::isFinishing);
            assertTrue("add screen closed", add.isFinishing());

            // The superbill tab reloads the patient's insurances into the header.
            chart.findViewById(R.id.nav_superbill).performClick();
            // The name is read from the window's decor view, the whole view tree of the chart,
            // rather than from a single fragment's view.
            ChartSteps.until(() -> "Lakeshore Mutual".equals(text(chart.getWindow().getDecorView(), R.id.tvInsuranceName)));
            assertEquals("Lakeshore Mutual", text(chart.getWindow().getDecorView(), R.id.tvInsuranceName));
            assertEquals(View.GONE, chart.findViewById(R.id.tvNoInsuranceFound).getVisibility());
        } finally {
            // Looked up again because the local from the try is out of scope here and may never
            // have been set; null means no policy was saved, so there is nothing to remove.
            JsonObject added = store.find("insurances", "SubscriberPolicyNumber", "LM55210");
            if (added != null) {
                store.remove("insurances", added);
            }
            Ui.restore(buckeye, before);
        }
    }

    /** The add chain's plan list, open as the screen turns, comes back; a plan picked there leads on to its addresses. */
    @Test
    public void aPlanIsPickedAfterTheScreenTurns() throws Exception {
        ClinicalOverviewActivity chart = ChartSteps.openChart("Carter");
        chart.findViewById(R.id.nav_more).performClick();
        ChartSteps.settle();
        chart.findViewById(R.id.otherEdit).performClick();
        FragmentActivity add = (FragmentActivity) ChartSteps.next(chart);
        ChartSteps.until(() -> ChartSteps.fragment(add, OtherInfoListFragment.class) != null);
        // The plan list must already be showing so that the turn happens with it open; turned is
        // the recreated activity and every later lookup uses it.
        FragmentActivity turned = ChartSteps.turn(add);
        View plans = ChartSteps.fragment(turned, OtherInfoListFragment.class).getView();
        // A one-element array lets the lambda below keep the row it finds, since a lambda can only
        // capture effectively final locals.
        View[] row = new View[1];
        ChartSteps.until(() -> (row[0] = ChartSteps.rowWith(plans.findViewById(R.id.rvSearchUsers), "Lakeshore Mutual")) != null);
        row[0].performClick();
        ChartSteps.until(() -> ChartSteps.texts(turned).contains("PO Box 411"));
        assertTrue(ChartSteps.texts(turned).contains("PO Box 411"));
    }

    @Test
    public void eligibilityInquiryFromAnInsurance() throws Exception {
        Store store = AppHost.backend().store();
        JsonObject buckeye = store.find("insurances", "PatientInsuranceId", "1");
        JsonObject before = Store.copy(buckeye);
        // The count before the test: the new request is expected at this index, and cleanup
        // removes entries from this index on.
        int asked = store.list("eligibilityRequests").size();
        try {
            FragmentActivity detail = openBuckeye();
            detail.findViewById(R.id.rlEligibility).performClick();
            ChartSteps.settle();
            assertEquals("Buckeye Health Plan", text(detail.getWindow().getDecorView(), R.id.tvPayer));
            // The header reads her birth date and sex as the stand-in sends them (data.json: born 12450 days ago).
            String born = LocalDate.now().minusDays(12450).format(DateTimeFormatter.ofPattern("d MMM, yyyy", Locale.US));
            String header = text(ChartSteps.fragment(detail, PayerDetailFragment.class).getView(), R.id.tvSubtitle);
            // Only the birth date at the start and the sex and account number at the end are
            // checked; whatever the header shows between them is not.
            assertTrue(header, header.startsWith(born + " - ") && header.endsWith(" - Female - Acc. 102001"));
            String form = ChartSteps.texts(ChartSteps.fragment(detail, PayerDetailFragment.class).getView());
            // The expected string shows texts separating each text with a newline, so the labels
            // and the payer name must appear in this order.
            assertTrue(form, form.contains("Payer\nBuckeye Health Plan\nDate of Service\n") && form.contains("Place of Service\n"));

            detail.findViewById(R.id.spServicePlace).performClick();
            ChartSteps.settle();
            View sheet = ChartSteps.fragment(detail, PayerServiceBottomSheet.class).getView();
            RecyclerView places = sheet.findViewById(R.id.rvPractices);
            // The sheet must list Office and Home next to each other, in that order, before the
            // pick.
            assertTrue(ChartSteps.texts(places).contains("Office\nHome\n"));
            ChartSteps.rowWith(places, "Outpatient Hospital").performClick();
            sheet.findViewById(R.id.tvDone).performClick();
            ChartSteps.settle();
            // The picked place fills the field as code, dash and name; that code, 22, is what the
            // request below must carry.
            assertEquals("22 - Outpatient Hospital", text(detail.getWindow().getDecorView(), R.id.spServicePlace));

            inquire(detail);
            // The new request sits at index asked; it carries the insurance id "1", place 22 and
            // an active result, since IsActive is still untouched at this point.
            ChartSteps.until(() -> store.list("eligibilityRequests").size() == asked + 1);
            JsonObject request = store.list("eligibilityRequests").get(asked);
            assertEquals("1", Store.str(request, "PatientInsuranceId"));
            assertEquals("22", Store.str(request, "PlaceOfServiceID"));
            assertTrue("coverage active", Store.bool(request, "Active"));

            // The payer ends the coverage: the next answer is shown in a dialog.
            buckeye.addProperty("IsActive", false);
            // Captured before the second inquiry so the wait below can tell a new dialog from one
            // already shown; it is null if no dialog has been shown yet.
            Dialog earlier = ShadowDialog.getLatestDialog();
            inquire(detail);
            ChartSteps.until(() -> ShadowDialog.getLatestDialog() != earlier);
            Dialog answer = ShadowDialog.getLatestDialog();
            assertNotSame(earlier, answer);
            assertEquals("Coverage terminated. Please correct and resubmit.",
                    String.valueOf(shadowOf((AlertDialog) answer).getMessage()));

            // Back on the insurance, "Mark Inactive" saves it with its status off.
            answer.dismiss();
            // Back leaves the inquiry for the insurance screen in the same activity, where
            // mark_active is then clicked.
            detail.getOnBackPressedDispatcher().onBackPressed();
            ChartSteps.settle();
            detail.findViewById(R.id.mark_active).performClick();
            // The store change comes later than the click, so the test waits for Status to turn
            // false before asserting it.
            ChartSteps.until(() -> !Store.bool(buckeye, "Status"));
            assertFalse("marked inactive", Store.bool(buckeye, "Status"));
        } finally {
            List<JsonObject> requests = store.list("eligibilityRequests");
            // Math.min keeps the start inside the list: with asked 4 and 6 requests it removes
            // indexes 4 and 5, and with only 3 requests it starts at 3, giving an empty range
            // instead of an exception.
            for (JsonObject r : requests.subList(Math.min(asked, requests.size()), requests.size())) {
                store.remove("eligibilityRequests", r);
            }
            Ui.restore(buckeye, before);
        }
    }

    @Test
    public void insuranceWithoutCopaySavesNoNullCopay() throws Exception {
        Store store = AppHost.backend().store();
        JsonObject buckeye = store.find("insurances", "PatientInsuranceId", "1");
        JsonObject before = Store.copy(buckeye);
        // With Copay removed, the form opens with an empty copay field, which the first check
        // confirms.
        buckeye.remove("Copay");
        try {
            View form = buckeyeForm();
            EditText copay = form.findViewById(R.id.etCopay);
            assertEquals("", copay.getText().toString());
            // Focusing the copay and then moving focus away runs whatever the field does on losing
            // focus while empty, before the save.
            copay.requestFocus();
            form.findViewById(R.id.etGroupName).requestFocus(); // leaving the copay field
            ((EditText) form.findViewById(R.id.etGroupName)).setText("Riverside Group");
            form.findViewById(R.id.btnSave).findViewById(R.id.avalonPrimaryButton).performClick();
            ChartSteps.until(() -> "Riverside Group".equals(Store.str(buckeye, "GroupName")));
            // The group name shows the save arrived; the empty copay must then be stored as "0.00"
            // rather than left out.
            assertEquals("0.00", Store.str(buckeye, "Copay"));
        } finally {
            Ui.restore(buckeye, before);
        }
    }

    @Test
    public void copayOfALonePointLeftBecomesZero() throws Exception {
        View form = buckeyeForm();
        EditText copay = form.findViewById(R.id.etCopay);
        copay.requestFocus();
        // A lone decimal point left on focus loss is rewritten in the field itself to "0.00",
        // checked without saving.
        copay.setText(".");
        form.findViewById(R.id.etGroupName).requestFocus();
        assertEquals("0.00", copay.getText().toString());
    }

    /** Carter's Buckeye plan (listed in the header) opened from the superbill tab's insurance header: its detail screen. */
    /** The place-of-service sheet open as the screen turns: it comes back with its places, and the one picked fills Place of Service. */
    @Test
    public void thePlaceOfServiceSheetSurvivesATurn() throws Exception {
        FragmentActivity detail = openBuckeye();
        detail.findViewById(R.id.rlEligibility).performClick();
        ChartSteps.settle();
        detail.findViewById(R.id.spServicePlace).performClick();
        ChartSteps.settle();
        assertNotNull("place sheet", ChartSteps.fragment(detail, PayerServiceBottomSheet.class));
        // The sheet was checked open before the turn; afterwards it is found again in turned, and
        // the pick and Done go through that copy.
        FragmentActivity turned = ChartSteps.turn(detail);
        View sheet = ChartSteps.fragment(turned, PayerServiceBottomSheet.class).getView();
        ChartSteps.rowWith(sheet.findViewById(R.id.rvPractices), "Outpatient Hospital").performClick();
        sheet.findViewById(R.id.tvDone).performClick();
        ChartSteps.settle();
        assertEquals("22 - Outpatient Hospital", text(turned.getWindow().getDecorView(), R.id.spServicePlace));
    }

    /**
     * Opens the chart, switches to the superbill tab, expands the insurance header and taps the
     * first row of the plans list; the check before the tap only confirms the plan is listed. The
     * activity ChartSteps.next gives back for that tap is the insurance's detail screen that
     * callers drive.
     */
    private static FragmentActivity openBuckeye() throws Exception {
        ClinicalOverviewActivity chart = ChartSteps.openChart("Carter");
        chart.findViewById(R.id.nav_superbill).performClick();
        ChartSteps.settle();
        View bills = ChartSteps.fragment(chart, SuperBillFragment.class).getView();
        bills.findViewById(R.id.rlInsuranceHeader).performClick();
        ChartSteps.settle();
        RecyclerView plans = bills.findViewById(R.id.rvInsurance);
        assertTrue(ChartSteps.texts(plans).contains("Buckeye Health Plan"));
        plans.getChildAt(0).findViewById(R.id.clHeaderItemLayout).performClick();
        return (FragmentActivity) ChartSteps.next(chart);
    }

    /** The detail form of Carter's Buckeye plan, opened as openBuckeye does. */
    private static View buckeyeForm() throws Exception {
        return ChartSteps.fragment(openBuckeye(), InsuranceDetailFragment.class).getView();
    }

    private static void inquire(FragmentActivity detail) throws InterruptedException {
        // The inquiry is submitted through the same nested primary button id that other forms use
        // for Save, then settled before the caller checks.
        detail.findViewById(R.id.btnSave).findViewById(R.id.avalonPrimaryButton).performClick();
        ChartSteps.settle();
    }

    /** The toolbar's "Next". */
    private static void next(FragmentActivity activity) throws InterruptedException {
        // The toolbar's right text view is the Next control; each call advances the chain by one
        // screen unless the current screen refuses, as it does with no policy number.
        activity.findViewById(R.id.tvRight).performClick();
        ChartSteps.settle();
    }

    private static String text(View root, int id) {
        // String.valueOf turns a null text into "null" instead of throwing, and takes any
        // CharSequence the view holds.
        return String.valueOf(((TextView) root.findViewById(id)).getText());
    }

    /** Taps the row of the showing list that holds the text. */
    private static void pick(FragmentActivity activity, String text) throws InterruptedException {
        // The list is looked up on each try because the chain swaps screens and the search list
        // may not exist yet; the found row is kept in the array for the tap after the wait.
        View[] row = new View[1];
        ChartSteps.until(() -> {
            RecyclerView list = activity.findViewById(R.id.rvSearchUsers);
            return list != null && (row[0] = ChartSteps.rowWith(list, text)) != null;
        });
        assertNotNull(text + " listed", row[0]);
        row[0].performClick();
        ChartSteps.settle();
    }
}
