package com.cyvimex.avalon.superbill;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.AppRunner;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.fragment.ProcedureDetailFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.fragment.SearchDiagnosesFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.fragment.SuperBillDetailFragment;
import com.cyvimex.avalon.inbox.Ui;
import com.cyvimex.avalon.medications.ChartSteps;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Job 55: a signed superbill in the list opens in SuperBillDetailFragment with its procedures, total and signature; a draft takes a procedure. */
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
        SuperBillDetailFragment bill = Bills.open("Gonzalez");
        FragmentActivity detail = bill.requireActivity();
        Ui.await("draft loaded", () -> ChartSteps.texts(bill.getView()).contains("$110.0"));
        bill.getView().findViewById(R.id.addProcedure).performClick();
        Ui.await("procedure search", () -> ChartSteps.fragment(detail, SearchDiagnosesFragment.class) != null);
        View search = ChartSteps.fragment(detail, SearchDiagnosesFragment.class).getView();
        ((EditText) search.findViewById(R.id.etSearch)).setText("93000");
        RecyclerView found = search.findViewById(R.id.rvDiagnoses);
        ChartSteps.until(() -> ChartSteps.rowWith(found, "93000") != null); // the search is sent a second after typing
        assertNotNull("93000 found", ChartSteps.rowWith(found, "93000"));
        ChartSteps.rowWith(found, "93000").performClick();
        Ui.await("procedure detail", () -> ChartSteps.fragment(detail, ProcedureDetailFragment.class) != null);
        TextView modifiers = ChartSteps.fragment(detail, ProcedureDetailFragment.class).getView().findViewById(R.id.addModifier);
        Ui.await("modifiers", () -> "26, TC".contentEquals(modifiers.getText()));
    }
}
