package com.cyvimex.avalon.superbill;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.fragment.SuperBillDetailNextFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.fragment.TemplateDetailFragment;
import com.cyvimex.avalon.inbox.Ui;

import com.cyvimex.avalon.AppRunner;
import com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.fragment.SuperBillDetailFragment;
import com.cyvimex.avalon.medications.ChartSteps;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Job 55: a signed superbill in the list opens in SuperBillDetailFragment with its procedures, total and signature; a template fills a draft. */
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

    /** Details → the "Annual physical" template, its diagnosis and procedures picked, Save (each CPT verified), Save: the draft has them. */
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
            ChartSteps.rowWith(list, code).findViewById(R.id.clHeaderItemLayout).performClick();
        }
        picks.findViewById(R.id.btnAdd).findViewById(R.id.avalonPrimaryButton).performClick();
        Ui.await("template added", () -> ChartSteps.fragment(detail, TemplateDetailFragment.class) == null);
        ChartSteps.settle();
        ChartSteps.fragment(detail, SuperBillDetailNextFragment.class).getView().findViewById(R.id.btnAdd).findViewById(R.id.avalonPrimaryButton).performClick();
        ChartSteps.settle();
        String shown = ChartSteps.texts(ChartSteps.fragment(detail, SuperBillDetailFragment.class).getView());
        System.out.println("[superbill] with template: " + shown.replace('\n', '|'));
        assertTrue(shown, shown.contains("Z00.00") && shown.contains("99396") && shown.contains("36415") && shown.contains("99213"));
    }
}
