package com.cyvimex.avalon.superbill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.AppHost;
import com.cyvimex.avalon.AppRunner;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.adapter.SearchItemAdapter;
import com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.bottomSheet.SuperbillDialogBottomSheet;
import com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.fragment.DiagnosisDetailFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.fragment.ProcedureDetailFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.fragment.SearchDiagnosesFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.fragment.SuperBillDetailFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.fragment.SuperBillDetailNextFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.fragment.TemplateDetailFragment;
import com.cyvimex.avalon.inbox.Ui;
import com.cyvimex.avalon.medications.ChartSteps;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;

import stubs.backend.Store;

/**
 * A signed superbill in the list opens in SuperBillDetailFragment with its procedures, total and
 * signature; a draft's details lead to a template, and its "Add diagnosis" to the patient's diagnoses, whose
 * select-all rows select all on the first tap; a template fills a draft; a draft takes a procedure with its modifiers; its
 * details keep an unknown provider from being saved and take a picked location; its Save sheet still saves, and a
 * procedure's diagnosis list still reaches the procedure, after the screen turns; a saved draft sends its first
 * diagnosis as the primary ICD code.
 */
@RunWith(AppRunner.class)
public class SuperbillEditTest {

    @Test
    public void rowOpensTheSuperbill() throws Exception {
        SuperBillDetailFragment bill = Bills.open("Carter");
        Activity detail = bill.requireActivity();
        ChartSteps.settle();
        String shown = ChartSteps.texts(detail) + ChartSteps.texts(bill.getView());
        System.out.println("[superbill] detail: " + shown.replace('\n', '|'));
        assertTrue(shown, shown.contains("99214") && shown.contains("83036") && shown.contains("$193.0")
                && shown.contains("Signed by Sarah Chen, MD"));
    }

    /** In the draft (Gonzalez's 3002), a procedure searched and picked opens with its associated modifiers (data.json: 93000 has 26 and TC). */
    @Test
    public void aPickedProcedureComesWithItsModifiers() throws Exception {
        TextView modifiers = pickProcedure("93000").getView().findViewById(R.id.addModifier);
        Ui.await("modifiers", () -> "26, TC".contentEquals(modifiers.getText()));
    }

    /** A picked procedure's diagnosis list open as the screen turns: the diagnosis then picked reaches the procedure. */
    @Test
    public void aDiagnosisPickedAfterTheScreenTurnsReachesTheProcedure() throws Exception {
        ProcedureDetailFragment procedure = pickProcedure("93000");
        procedure.getView().findViewById(R.id.addDiagnosis).performClick();
        ChartSteps.settle();
        FragmentActivity turned = ChartSteps.turn(procedure.requireActivity());
        View dx = ChartSteps.fragment(turned, DiagnosisDetailFragment.class).getView();
        RecyclerView rows = dx.findViewById(R.id.rvDiagnosis);
        ChartSteps.until(() -> ChartSteps.rowWith(rows, "J06.9") != null);
        ChartSteps.rowWith(rows, "J06.9").findViewById(R.id.clHeaderItemLayout).performClick();
        dx.findViewById(R.id.btnAdd).findViewById(R.id.avalonPrimaryButton).performClick();
        ChartSteps.settle();
        String shown = ChartSteps.texts(ChartSteps.fragment(turned, ProcedureDetailFragment.class).getView());
        assertTrue(shown, shown.contains("93000") && shown.contains("J06.9"));
    }

    @Test
    public void diagnosisSelectAllSelectsOnFirstTap() throws Exception {
        SuperBillDetailFragment bill = Bills.open("Gonzalez");
        Ui.await("details", () -> bill.getView().<android.widget.TextView>findViewById(R.id.tv_detail).length() > 0);
        bill.getView().findViewById(R.id.addDiagnosis).performClick();
        ChartSteps.settle();
        android.view.View search = ChartSteps.fragment(bill.requireActivity(), SearchDiagnosesFragment.class).getView();
        RecyclerView dx = search.findViewById(R.id.rvDiagnoses);
        Ui.await("diagnoses", () -> dx.getAdapter() != null && dx.getAdapter().getItemCount() > 0);

        search.findViewById(R.id.ll_diagnosis).performClick();
        assertEquals(dx.getAdapter().getItemCount(), ((SearchItemAdapter) dx.getAdapter()).getSelectedList().size());
    }

    /** Details → the "Annual physical" template, all its diagnoses and procedures selected, Save (each CPT verified), Save: the draft has them. */
    @Test
    public void aTemplateFillsTheSuperbill() throws Exception {
        SuperBillDetailFragment bill = Bills.open("Gonzalez"); // draft 3002: 99213, J06.9
        FragmentActivity detail = bill.requireActivity();
        bill.getView().findViewById(R.id.tv_detail).performClick();
        ChartSteps.settle();
        SuperBillDetailNextFragment next = ChartSteps.fragment(detail, SuperBillDetailNextFragment.class);
        AutoCompleteTextView templates = next.getView().findViewById(R.id.acTemplate);
        Ui.await("templates", () -> templates.getAdapter() != null && templates.getAdapter().getCount() > 1);
        templates.performClick(); // the list drops down
        ChartSteps.settle();
        for (int i = 0; i < templates.getAdapter().getCount(); i++) {
            if ("Annual physical".equals(String.valueOf(templates.getAdapter().getItem(i)))) templates.setListSelection(i);
        }
        templates.performCompletion();
        ChartSteps.settle();
        TemplateDetailFragment template = ChartSteps.fragment(detail, TemplateDetailFragment.class);
        View picks = template.getView();
        for (String code : new String[]{"Z00.00", "99396", "36415"}) {
            RecyclerView list = picks.findViewById(code.startsWith("Z") ? R.id.rv_diagnosis : R.id.rv_procedure);
            Ui.await(code, () -> ChartSteps.rowWith(list, code) != null);
        }
        picks.findViewById(R.id.ll_diagnosis).performClick(); // select all, on the first tap
        picks.findViewById(R.id.ll_procedure).performClick();
        picks.findViewById(R.id.btnAdd).findViewById(R.id.avalonPrimaryButton).performClick();
        Ui.await("template added", () -> ChartSteps.fragment(detail, TemplateDetailFragment.class) == null);
        ChartSteps.settle();
        ChartSteps.fragment(detail, SuperBillDetailNextFragment.class).getView().findViewById(R.id.btnAdd).findViewById(R.id.avalonPrimaryButton).performClick();
        ChartSteps.settle();
        String shown = ChartSteps.texts(ChartSteps.fragment(detail, SuperBillDetailFragment.class).getView());
        System.out.println("[superbill] with template: " + shown.replace('\n', '|'));
        assertTrue(shown, shown.contains("Z00.00") && shown.contains("99396") && shown.contains("36415") && shown.contains("99213"));
    }

    /** In the draft's details a provider name that names no provider: Save says so and the details stay open. */
    @Test
    public void anUnknownProviderKeepsTheDetailsOpen() throws Exception {
        SuperBillDetailFragment bill = Bills.open("Gonzalez");
        FragmentActivity detail = bill.requireActivity();
        Ui.await("details", () -> bill.getView().<TextView>findViewById(R.id.tv_detail).length() > 0);
        bill.getView().findViewById(R.id.tv_detail).performClick();
        ChartSteps.settle();
        View next = ChartSteps.fragment(detail, SuperBillDetailNextFragment.class).getView();
        AutoCompleteTextView provider = next.findViewById(R.id.acProvider);
        Ui.await("provider", () -> provider.length() > 0);
        provider.setText("Nobody, Known", false);
        next.findViewById(R.id.btnAdd).findViewById(R.id.avalonPrimaryButton).performClick();
        ChartSteps.settle();
        assertNotNull("details still open", ChartSteps.fragment(detail, SuperBillDetailNextFragment.class));
        assertNotNull(provider.getError());
    }

    /** Gonzalez's draft (3002) with no location: the location picked from the details' list enables their Save. */
    @Test
    public void aPickedLocationEnablesTheDetailsSave() throws Exception {
        JsonObject draft = AppHost.backend().store().find("charges", "ChargeCaptureId", 3002), before = Store.copy(draft);
        try {
            synchronized (AppHost.backend().store()) {
                draft.addProperty("LocationId", 0);
            }
            SuperBillDetailFragment bill = Bills.open("Gonzalez");
            Ui.await("details", () -> bill.getView().<TextView>findViewById(R.id.tv_detail).length() > 0);
            bill.getView().findViewById(R.id.tv_detail).performClick();
            ChartSteps.settle();
            View next = ChartSteps.fragment(bill.requireActivity(), SuperBillDetailNextFragment.class).getView();
            Ui.await("provider", () -> next.<TextView>findViewById(R.id.acProvider).length() > 0);
            AutoCompleteTextView location = next.findViewById(R.id.acLocation);
            location.performClick(); // the list drops down
            ChartSteps.settle();
            location.setListSelection(0);
            location.performCompletion();
            assertTrue("Save enabled", next.findViewById(R.id.btnAdd).findViewById(R.id.avalonPrimaryButton).isEnabled());
        } finally {
            Ui.restore(draft, before);
        }
    }

    /** The draft's Save sheet open as the screen turns (the activity is recreated): its Save as Draft still saves. */
    @Test
    public void theSaveSheetSavesAfterTheScreenTurns() throws Exception {
        JsonObject saved = AppHost.backend().store().find("charges", "ChargeCaptureId", 3002), before = Store.copy(saved);
        try {
            SuperBillDetailFragment bill = openSaveSheet();
            assertNotNull("save sheet", ChartSteps.fragment(bill.requireActivity(), SuperbillDialogBottomSheet.class));
            SuperbillDialogBottomSheet sheet = ChartSteps.fragment(ChartSteps.turn(bill.requireActivity()), SuperbillDialogBottomSheet.class);
            sheet.getDialog().findViewById(R.id.tvSave).performClick(); // Save as Draft
            Ui.await("draft saved", () -> saved.has("Modified"));
        } finally {
            Ui.restore(saved, before);
        }
    }

    /** Gonzalez's draft (3002: J06.9) saved as a draft: the primary ICD code it sends is its first diagnosis, not the patient's id. */
    @Test
    public void aSavedDraftSendsItsFirstDiagnosisAsPrimary() throws Exception {
        JsonObject saved = AppHost.backend().store().find("charges", "ChargeCaptureId", 3002), before = Store.copy(saved);
        try {
            SuperBillDetailFragment bill = openSaveSheet();
            ChartSteps.fragment(bill.requireActivity(), SuperbillDialogBottomSheet.class).getDialog().findViewById(R.id.tvSave).performClick(); // Save as Draft
            Ui.await("draft saved", () -> saved.has("Modified"));
            assertEquals("J06.9", Store.str(saved, "PrimaryIcdCode"));
        } finally {
            Ui.restore(saved, before);
        }
    }

    /** In Gonzalez's draft (3002), a procedure searched and picked: returns the ProcedureDetailFragment it opens. */
    private static ProcedureDetailFragment pickProcedure(String code) throws Exception {
        SuperBillDetailFragment bill = Bills.open("Gonzalez");
        FragmentActivity detail = bill.requireActivity();
        Ui.await("draft loaded", () -> ChartSteps.texts(bill.getView()).contains("$110.0"));
        bill.getView().findViewById(R.id.addProcedure).performClick();
        Ui.await("procedure search", () -> ChartSteps.fragment(detail, SearchDiagnosesFragment.class) != null);
        View search = ChartSteps.fragment(detail, SearchDiagnosesFragment.class).getView();
        ((EditText) search.findViewById(R.id.etSearch)).setText(code);
        RecyclerView found = search.findViewById(R.id.rvDiagnoses);
        ChartSteps.until(() -> ChartSteps.rowWith(found, code) != null); // the search is sent a second after typing
        assertNotNull(code + " found", ChartSteps.rowWith(found, code));
        ChartSteps.rowWith(found, code).performClick();
        Ui.await("procedure detail", () -> ChartSteps.fragment(detail, ProcedureDetailFragment.class) != null);
        return ChartSteps.fragment(detail, ProcedureDetailFragment.class);
    }

    /** Gonzalez's draft (3002) loaded, then its Save: the save sheet opens; returns the bill. */
    private static SuperBillDetailFragment openSaveSheet() throws Exception {
        SuperBillDetailFragment bill = Bills.open("Gonzalez");
        Ui.await("draft loaded", () -> ChartSteps.texts(bill.getView()).contains("$110.0"));
        bill.getView().findViewById(R.id.btnAdd).findViewById(R.id.avalonPrimaryButton).performClick();
        ChartSteps.settle();
        return bill;
    }
}
