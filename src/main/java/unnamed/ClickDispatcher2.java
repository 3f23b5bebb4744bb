package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.cyvimex.avalon.core.models.clinicalOverview.clinical.GetHistoriesCountResult;
import com.cyvimex.avalon.core.models.consents.PatientConsentsItem;
import com.cyvimex.avalon.core.models.labResults.responseModels.labRadiologyResultsResponseV1.GetOrderResultsv1Result;
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.SearchPatientResult_;
import com.cyvimex.avalon.core.models.superbill.Addendum;
import com.cyvimex.avalon.core.models.tests.OrdersListResponseItem;
import com.cyvimex.avalon.core.utils.ExpandableRecyclerViewAdapter;
import com.cyvimex.avalon.features.fragments.appointments.adapter.PatientsResultAdapter;
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.adapters.ClinicalOverviewAdapter;
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.adapters.ClinicalOverviewViewHolder;
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.fragments.ClinicalOverviewListFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.adapter.ConsentAdapter;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.adapters.OrdersAdapter;
import com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.adapter.AddendumAdapter;
import com.cyvimex.avalon.features.fragments.labResults.adapters.LabRadiologyAdapter;
import com.cyvimex.avalon.features.fragments.labResults.adapters.LabResultDetailsAdapter;
import com.cyvimex.avalon.features.fragments.labResults.adapters.LabResultDetailsViewHolder;
import com.cyvimex.avalon.features.fragments.menu.fragments.BiometricFragment;
import com.cyvimex.avalon.features.fragments.refillRequest.fragments.RefillRequestDetailFragment;
import com.cyvimex.avalon.features.fragments.tasks.adapters.AssociatePatientsAdapter;
import com.cyvimex.avalon.features.fragments.tasks.fragments.TaskDetailsFragment;

/**
 * One click listener shared by many screens. action selects the handler, and first and second must
 * match the types that case casts to.
 */
public final class ClickDispatcher2 implements View.OnClickListener {
    public final int action;
    public final Object first;
    public final Object second;

    public ClickDispatcher2(int action, Object first, Object second) {
        this.action = action;
        this.first = first;
        this.second = second;
    }

    /**
     * A mismatched first or second fails with ClassCastException only when the view is clicked,
     * not at construction.
     */
    @Override
    public final void onClick(View view) {
        int action = this.action;
        Object first = this.first;
        Object second = this.second;
        switch (action) {
            // Argument order differs by case. Cases 0, 2, 8, 9 and 10 put the adapter or fragment
            // second, the others first; keep each construction site matching its case.
            case 0:
                ExpandableRecyclerViewAdapter.a((ExpandableRecyclerViewAdapter.ExpandableViewHolder) first, (ExpandableRecyclerViewAdapter) second, view);
                return;
            case 1:
                PatientsResultAdapter.e((PatientsResultAdapter) first, (SearchPatientResult_) second, view);
                return;
            case 2:
                ClinicalOverviewAdapter.b((ClinicalOverviewViewHolder) first, (ClinicalOverviewAdapter) second, view);
                return;
            case 3:
                ClinicalOverviewListFragment.M((ClinicalOverviewListFragment) first, (GetHistoriesCountResult) second, view);
                return;
            case 4:
                ClinicalOverviewListFragment.E((ClinicalOverviewListFragment) first, (ValueHolder) second, view);
                return;
            case 5:
                ConsentAdapter.a((ConsentAdapter) first, (PatientConsentsItem) second, view);
                return;
            case 6:
                OrdersAdapter.a((OrdersAdapter) first, (OrdersListResponseItem) second, view);
                return;
            case 7:
                AddendumAdapter.b((AddendumAdapter) first, (Addendum) second, view);
                return;
            case 8:
                LabRadiologyAdapter.a((GetOrderResultsv1Result) first, (LabRadiologyAdapter) second, view);
                return;
            case 9:
                LabResultDetailsAdapter.f((LabResultDetailsViewHolder) first, (LabResultDetailsAdapter) second, view);
                return;
            case 10:
                BiometricFragment.u((Dialog) first, (BiometricFragment) second, view);
                return;
            case 11:
                RefillRequestDetailFragment.t((RefillRequestDetailFragment) first, (String) second, view);
                return;
            case 12:
                RefillRequestDetailFragment.w((ValueHolder) first, (Dialog) second, view);
                return;
            case 13:
                AssociatePatientsAdapter.a((AssociatePatientsAdapter) first, (SearchPatientResult_) second, view);
                return;
            case 14:
                TaskDetailsFragment.E((EditText) first, (TaskDetailsFragment) second, view);
                return;
            // Every action outside 0 to 14 lands here, so a mistyped action code takes this path
            // and fails its casts.
            default:
                // first must be a ReloadTask and second the View to drop.
                ReloadTask reloadTask = (ReloadTask) first;
                View view2 = (View) second;
                // The view is removed from both f and j before invalidate, so the redraw no longer
                // includes it.
                reloadTask.f.removeView(view2);
                reloadTask.j.remove(view2);
                reloadTask.f.invalidate();
                reloadTask.h(null);
                return;
        }
    }
}
