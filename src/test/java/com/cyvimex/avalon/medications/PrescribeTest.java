/*
 * Drives the prescribing screens through Robolectric by clicking real views, then reads back what
 * the app wrote to the backend store from AppHost.backend().store(). Each test opens a chart, goes
 * from the medication list to the pad activity, and walks its fragments in the order the UI needs.
 * pickNorthgate, newRx and sent are the shared steps and store queries. The two tests that press
 * Prescribe wait for the request to reach the store and for the pad to finish. They then remove
 * what they wrote in finally, so later tests see the store as before.
 */
package com.cyvimex.avalon.medications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.AppHost;
import com.cyvimex.avalon.AppRunner;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.features.activities.clinicalOverview.ClinicalOverviewActivity;
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.bottomsheet.PharmacySearchBottomSheet;
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.fragments.AssociatedDiagnosisFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.fragments.EligibilityDetailFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.fragments.EligibilityDetailNextFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.fragments.LocationListFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.fragments.MedicationsDetailFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.fragments.PharmacyListingFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.fragments.PrescriptionDetailFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.fragments.ProvidersPrescriptionListFragment;
import com.cyvimex.avalon.inbox.Ui;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import androidx.test.platform.app.InstrumentationRegistry;

import stubs.backend.Store;

/**
 * Prescribe from the medication list — drug and sig, then the prescription pad: pharmacy
 * (searched), provider and location, the patient's pharmacy-benefit eligibility, and Prescribe, which the pad
 * refuses (button disabled) until a pharmacy and a provider are set.
 */
@RunWith(AppRunner.class)
public class PrescribeTest {

    @Test
    public void atorvastatinIsPrescribedToASearchedPharmacy() throws Exception {
        ClinicalOverviewActivity chart = ChartSteps.openChart("Carter");
        ChartSteps.medicationList(chart).getView().findViewById(R.id.llPrescribe).performClick();
        // The Prescribe click starts a new activity, and the test carries on in it. The cast is
        // needed because its fragments are looked up through FragmentActivity.
        FragmentActivity pad = (FragmentActivity) ChartSteps.next(chart);
        MedicationsDetailFragment detail = ChartSteps.pickDrug(pad, "Atorv", "Atorvastatin");
        // Coverage text appears only after the drug is picked, so the test polls for it first. The
        // assertTrue that follows gives a failure its "coverage" label.
        ChartSteps.until(() -> ChartSteps.texts(detail.getView()).contains("Express Scripts formulary FRM-2201"));
        assertTrue("coverage", ChartSteps.texts(detail.getView()).contains("Express Scripts formulary FRM-2201"));
        // "Add diagnosis" lists the patient's active diagnoses (AssociatedDiagnosisFragment); one picked shows on the drug.
        detail.getView().findViewById(R.id.addDiagnosis).performClick();
        // The click only queues the change of screen, so settle runs before each lookup of a newly
        // opened fragment.
        ChartSteps.settle();
        AssociatedDiagnosisFragment dx = ChartSteps.fragment(pad, AssociatedDiagnosisFragment.class);
        assertNotNull("diagnoses", dx);
        // The diagnosis screen hides the pad's right toolbar icon rather than leaving an empty
        // one.
        assertEquals("no blank toolbar icon", View.GONE, pad.findViewById(R.id.ivRight).getVisibility());
        RecyclerView dxList = dx.getView().findViewById(R.id.rvDiagnosis);
        ChartSteps.until(() -> ChartSteps.rowWith(dxList, "Essential (primary) hypertension") != null);
        // Both active diagnoses are listed, but only hypertension is picked next. The detail list
        // checked below must therefore hold just that one.
        assertTrue(ChartSteps.texts(dxList).contains("Type 2 diabetes mellitus without complications"));
        ChartSteps.rowWith(dxList, "Essential (primary) hypertension").performClick();
        // btnAdd is an included layout, so its clickable primary button is found inside it. Every
        // btnSave and btnSearch press in these tests uses the same two-step lookup.
        dx.getView().findViewById(R.id.btnAdd).findViewById(R.id.avalonPrimaryButton).performClick();
        ChartSteps.settle();
        RecyclerView picked = detail.getView().findViewById(R.id.rvDiagnosis);
        // Rows are joined with newlines. This exact string proves the detail list holds the picked
        // I10 entry and not the unpicked diabetes one.
        assertEquals("I10\n1\nEssential (primary) hypertension\n", ChartSteps.texts(picked));
        detail.getView().findViewById(R.id.btnSave).findViewById(R.id.avalonPrimaryButton).performClick();
        ChartSteps.settle();
        PrescriptionDetailFragment rx = ChartSteps.fragment(pad, PrescriptionDetailFragment.class);
        assertNotNull("prescription pad", rx);
        // The button view is fetched once, and its enabled state is read again after each step.
        // This checks the rule that Prescribe is enabled only with both a pharmacy and a provider.
        View prescribe = rx.getView().findViewById(R.id.btnSave).findViewById(R.id.avalonPrimaryButton);
        assertFalse("no pharmacy, no provider: Prescribe refused", prescribe.isEnabled());

        // Sets the pharmacy only, so the field shows the chosen name but Prescribe must stay
        // disabled.
        pickNorthgate(pad, rx);
        assertEquals("Northgate Drug Mart", ((TextView) rx.getView().findViewById(R.id.etPharmacy)).getText().toString());
        assertFalse("no provider: Prescribe refused", prescribe.isEnabled());

        rx.getView().findViewById(R.id.etProvider).performClick();
        ChartSteps.settle();
        RecyclerView providers = ChartSteps.fragment(pad, ProvidersPrescriptionListFragment.class).getView().findViewById(R.id.rvSelectProviders);
        // Takes the first provider row, which also fills in that provider's first location.
        providers.getChildAt(0).performClick();
        ChartSteps.settle();
        assertTrue("pharmacy and provider set: Prescribe allowed", prescribe.isEnabled());
        TextView location = rx.getView().findViewById(R.id.eLocation);
        assertEquals("1200 Riverside Dr", location.getText().toString()); // Dr Chen's first location
        location.performClick();
        ChartSteps.settle();
        // Made again as after a rotation (the plain constructor and the arguments it had), the list
        // still lists and filters the provider's locations.
        LocationListFragment shown = ChartSteps.fragment(pad, LocationListFragment.class), remade = new LocationListFragment();
        // The remade fragment gets the same arguments Bundle that recreation would pass. It must
        // rebuild its list from those alone.
        remade.setArguments(shown.getArguments());
        // The shown list is popped first, so fragmentContainer holds only the remade instance.
        pad.getSupportFragmentManager().popBackStackImmediate();
        pad.getSupportFragmentManager().beginTransaction().add(R.id.fragmentContainer, remade, LocationListFragment.class.getName())
                .addToBackStack(LocationListFragment.class.getName()).commit();
        ChartSteps.settle();
        ((EditText) remade.getView().findViewById(R.id.etSearch)).setText("North");
        ChartSteps.settle();
        RecyclerView locations = remade.getView().findViewById(R.id.rvListLocation);
        ChartSteps.rowWith(locations, "Northgate").performClick();
        ChartSteps.settle();
        // location was captured before the list opened and now shows the picked address. This
        // address is 88, while the pharmacy address checked later is 40, so the two fields stay
        // separate.
        assertEquals("88 Northgate Blvd", location.getText().toString());

        rx.getView().findViewById(R.id.tvEligibility).performClick();
        // Eligibility opens in its own activity, so its fragments are looked up there and not on
        // the pad.
        FragmentActivity eligibility = (FragmentActivity) ChartSteps.next(pad);
        EligibilityDetailFragment plan = ChartSteps.fragment(eligibility, EligibilityDetailFragment.class);
        TextView planName = plan.getView().findViewById(R.id.tvPlanTitle);
        ChartSteps.until(() -> ChartSteps.texts(eligibility).contains("Express Scripts")); // a layout pass picks the spinner's first request
        assertEquals("Express Scripts", planName.getText().toString());
        assertEquals("no blank toolbar icon", View.GONE, eligibility.findViewById(R.id.ivRight).getVisibility());
        RecyclerView benefits = plan.getView().findViewById(R.id.rvCoverage);
        ChartSteps.texts(benefits);
        // The row is read by position, so the coverage list must keep Atorvastatin at index 2.
        benefits.getChildAt(2).performClick(); // Atorvastatin
        ChartSteps.settle();
        EligibilityDetailNextFragment benefit = ChartSteps.fragment(eligibility, EligibilityDetailNextFragment.class);
        assertEquals("On formulary, tier 2", ((TextView) benefit.getView().findViewById(R.id.tvDescription)).getText().toString());
        // The screen turns (its state saved, the activity made again from it): the benefit shows again.
        Bundle state = new Bundle();
        // Saves state as the system would before a rotation. The new activity gets the same class,
        // the same Intent and this Bundle, so the benefit screen comes back from saved state
        // without another click.
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(eligibility, state);
        FragmentActivity turned = Robolectric.buildActivity(eligibility.getClass(), eligibility.getIntent()).setup(state).get();
        ChartSteps.settle();
        EligibilityDetailNextFragment again = ChartSteps.fragment(turned, EligibilityDetailNextFragment.class);
        assertEquals("On formulary, tier 2", ((TextView) again.getView().findViewById(R.id.tvDescription)).getText().toString());
        // tvDetail shows the summary. Its address belongs to the pharmacy (40), not to the chosen
        // location (88).
        rx.getView().findViewById(R.id.tvDetail).performClick(); // the pad's summary of pharmacy and provider
        assertEquals("40 Northgate Blvd, Westerville, OH, 43081", ((TextView) rx.getView().findViewById(R.id.tvPharmacyAddress)).getText().toString());

        // The store is taken before the try, so finally can clean up even when the click or a wait
        // fails.
        Store store = AppHost.backend().store();
        try {
            prescribe.performClick();
            ChartSteps.until(() -> sent(store) != null && pad.isFinishing()); // the store is written before the app reads the answer
            JsonObject rxRequest = sent(store);
            assertNotNull("eRx sent", rxRequest);
            // The request carries pharmacy id 62, the pharmacy picked by search.
            assertEquals(62, Store.integer(rxRequest, "PharmacyId"));
            assertTrue(pad.isFinishing());
        } finally {
            // Removes every request that matches patient 2001, kind NewRx and drug name, not only
            // the first one that sent() returns.
            for (JsonObject rxRequest : store.where("rxRequests", x -> "2001".equals(Store.str(x, "PatientId")) && "NewRx".equals(Store.str(x, "Kind"))
                    && "Atorvastatin".equals(Store.str(x, "Drug", "Name")))) {
                store.remove("rxRequests", rxRequest);
            }
            // Prescribing also adds the drug to the patient's medications. That record is removed
            // too, so a rerun starts from the same list.
            for (JsonObject m : store.where("medications", m -> "2001".equals(Store.str(m, "PatientId")) && "Atorvastatin".equals(Store.str(m, "Name")))) {
                store.remove("medications", m);
            }
        }
    }

    /**
     * From the list: Linda Kowalski's Levothyroxine and Sertraline checked → Prescribe: the pad shows each
     * one's own quantity and unit, and prescribing them keeps the quantity in the prescriptions and medications.
     */
    @Test
    public void checkedMedicationsArePrescribedWithTheirQuantity() throws Exception {
        // The requests this test sends are found by newRx under patient id 2007.
        ClinicalOverviewActivity chart = ChartSteps.openChart("Kowalski");
        View list = ChartSteps.medicationList(chart).getView();
        RecyclerView rows = list.findViewById(R.id.rvMedication);
        // Once the Sertraline row is present the list has loaded, and only then are rows checked.
        ChartSteps.until(() -> ChartSteps.rowWith(rows, "Sertraline") != null);
        // Each row is checked through its checkbox tap area, not by clicking the row itself.
        ChartSteps.rowWith(rows, "Levothyroxine").findViewById(R.id.llCheckBoxTapArea).performClick();
        ChartSteps.rowWith(rows, "Sertraline").findViewById(R.id.llCheckBoxTapArea).performClick();
        list.findViewById(R.id.llPrescribe).performClick();
        FragmentActivity pad = (FragmentActivity) ChartSteps.next(chart);
        PrescriptionDetailFragment rx = ChartSteps.fragment(pad, PrescriptionDetailFragment.class);
        // Three parts means "60.0 Tablet" occurs exactly twice, once per drug. For example, "A
        // 60.0 Tablet B 60.0 Tablet C" splits into "A ", " B " and " C". split drops trailing
        // empty parts, so a text ending in the second occurrence would give 2 and fail.
        assertEquals("Levothyroxine and Sertraline", 3, ChartSteps.texts(rx.getView()).split("60.0 Tablet").length);

        Store store = AppHost.backend().store();
        // Copies of records 6010 and 6011 are taken before prescribing changes them, and they are
        // used again in finally.
        JsonObject levo = store.find("medications", "Id", 6010), levoBefore = Store.copy(levo);
        JsonObject sert = store.find("medications", "Id", 6011), sertBefore = Store.copy(sert);
        try {
            pickNorthgate(pad, rx);
            rx.getView().findViewById(R.id.etProvider).performClick();
            ChartSteps.settle();
            ((RecyclerView) ChartSteps.fragment(pad, ProvidersPrescriptionListFragment.class).getView().findViewById(R.id.rvSelectProviders)).getChildAt(0).performClick();
            ChartSteps.settle();
            rx.getView().findViewById(R.id.btnSave).findViewById(R.id.avalonPrimaryButton).performClick();
            // The send is complete once there are two NewRx requests for 2007, one per checked
            // drug, and the pad is finishing.
            ChartSteps.until(() -> newRx(store).size() == 2 && pad.isFinishing());
            // get(0) is the first request in store order. Both drugs carry 60.0, so the assert
            // holds whichever drug it is.
            assertEquals(60.0, Store.num(newRx(store).get(0), "Drug", "Quantity"), 0);
            assertEquals(60.0, Store.num(levo, "Quantity"), 0);
        } finally {
            // newRx matches every NewRx for 2007 whatever the drug, so both requests are removed.
            for (JsonObject x : newRx(store)) store.remove("rxRequests", x);
            Ui.restore(levo, levoBefore);
            Ui.restore(sert, sertBefore);
        }
    }

    /** A second new drug added on the pad ("Add medication") joins the first one instead of replacing it. */
    @Test
    public void aSecondNewDrugJoinsThePad() throws Exception {
        ClinicalOverviewActivity chart = ChartSteps.openChart("Carter");
        ChartSteps.medicationList(chart).getView().findViewById(R.id.llPrescribe).performClick();
        FragmentActivity pad = (FragmentActivity) ChartSteps.next(chart);
        // The first drug is saved at once, with no coverage or diagnosis step, just to reach the
        // pad.
        ChartSteps.pickDrug(pad, "Atorv", "Atorvastatin").getView().findViewById(R.id.btnSave).findViewById(R.id.avalonPrimaryButton).performClick();
        ChartSteps.settle();
        PrescriptionDetailFragment rx = ChartSteps.fragment(pad, PrescriptionDetailFragment.class);
        rx.getView().findViewById(R.id.addMedication).performClick();
        // "Add medication" opens a separate activity for the second drug.
        FragmentActivity add = (FragmentActivity) ChartSteps.next(pad);
        ChartSteps.pickDrug(add, "Ibup", "Ibuprofen").getView().findViewById(R.id.btnSave).findViewById(R.id.avalonPrimaryButton).performClick();
        ChartSteps.settle();
        assertTrue(add.isFinishing());
        // The result is delivered by hand, with request code 111, RESULT_OK and no data Intent.
        // The pad must add the new drug from this call alone.
        rx.onActivityResult(111, android.app.Activity.RESULT_OK, null);
        String shown = ChartSteps.texts(rx.getView().findViewById(R.id.rvMedication));
        // The list text doubles as the failure message, and both names must appear in it.
        assertTrue(shown, shown.contains("Atorvastatin") && shown.contains("Ibuprofen"));
    }

    /** The pad's pharmacy: searched for "Northgate" and picked (Northgate Drug Mart). */
    private static void pickNorthgate(FragmentActivity pad, PrescriptionDetailFragment rx) throws Exception {
        // The pharmacy field opens PharmacyListingFragment, and its primary button then opens the
        // search sheet.
        rx.getView().findViewById(R.id.etPharmacy).performClick();
        ChartSteps.settle();
        PharmacyListingFragment pharmacies = ChartSteps.fragment(pad, PharmacyListingFragment.class);
        pharmacies.getView().findViewById(R.id.btnSave).findViewById(R.id.avalonPrimaryButton).performClick();
        ChartSteps.settle();
        PharmacySearchBottomSheet search = ChartSteps.fragment(pad, PharmacySearchBottomSheet.class);
        ((EditText) search.getView().findViewById(R.id.etName)).setText("Northgate");
        search.getView().findViewById(R.id.btnSearch).findViewById(R.id.avalonPrimaryButton).performClick();
        RecyclerView found = pharmacies.getView().findViewById(R.id.rvPatient);
        ChartSteps.until(() -> ChartSteps.texts(found).contains("Northgate Drug Mart"));
        // Takes the first result row, so the search must return the wanted pharmacy first.
        found.getChildAt(0).performClick();
        ChartSteps.settle();
    }

    /**
     * Returns every NewRx request for patient 2007 in store order, whatever the drug. The second
     * test both waits on its size and cleans up with it.
     */
    private static java.util.List<JsonObject> newRx(Store store) {
        return store.where("rxRequests", x -> "2007".equals(Store.str(x, "PatientId")) && "NewRx".equals(Store.str(x, "Kind")));
    }

    /** The new prescription of Atorvastatin for Emily Carter (2001), if the stand-in holds one. */
    private static JsonObject sent(Store store) {
        // Returns the first matching request or null, so until can poll it until the send arrives.
        return store.where("rxRequests", x -> "2001".equals(Store.str(x, "PatientId")) && "NewRx".equals(Store.str(x, "Kind"))
                && "Atorvastatin".equals(Store.str(x, "Drug", "Name"))).stream().findFirst().orElse(null);
    }
}
