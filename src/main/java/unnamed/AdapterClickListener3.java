package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.core.models.medication.GetRecommendedSigResult;
import com.cyvimex.avalon.core.models.refillRequests.response.GetOverrideCommentsListResult;
import com.cyvimex.avalon.core.models.refillRequests.response.GetPatientDiagnosesResult;
import com.cyvimex.avalon.core.models.superbill.IcdInfo;
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.adapters.ClinicalVitalsAdapter;
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.models.VitalsModel;
import com.cyvimex.avalon.features.fragments.clinicalOverview.diagnoses.adapters.DiagnosesAdapter;
import com.cyvimex.avalon.features.fragments.clinicalOverview.diagnoses.adapters.SearchDiagnosesAdapter;
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.adapter.DisplayOverrideCommentAdapter;
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.adapter.MedicationChildAdapter;

/**
 * One listener class serves the list adapters that still pass it a kind: clinical vitals (17),
 * diagnoses (20), diagnosis search (21), override comments (27) and recommended sigs (28). Each
 * instance carries the handler choice and its arguments, and onClick forwards them plus the clicked
 * view to the static entry point on the matching adapter class.
 */
public final class AdapterClickListener3 implements View.OnClickListener{

    // selects which adapter's click handler receives the event
    public final int kind;
    /**
     * The adapter; onClick casts it without any check.
     */
    public final Object owner;
    public final int position;
    /**
     * The row model.
     */
    public final Object item;

    /**
     * A wrongly typed item is not caught here; it only throws ClassCastException when the view is
     * clicked.
     */
    public AdapterClickListener3(RecyclerView.Adapter adapter, int position, Object item, int kind) {
        this.kind = kind;
        this.owner = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // Each case casts owner and item to exactly the types its handler expects. The position
        // stored at construction is passed through unchanged.
        switch (this.kind) {
            case 17: {
                ClinicalVitalsAdapter.dispatchItemClick((ClinicalVitalsAdapter)this.owner, this.position, (VitalsModel)this.item, view);
                return;
            }
            case 20: {
                DiagnosesAdapter.dispatchItemClick((DiagnosesAdapter)this.owner, this.position, (GetPatientDiagnosesResult)this.item, view);
                return;
            }
            case 21: {
                SearchDiagnosesAdapter.dispatchItemClick((SearchDiagnosesAdapter)this.owner, this.position, (IcdInfo)this.item, view);
                return;
            }
            case 27: {
                DisplayOverrideCommentAdapter.onClick((DisplayOverrideCommentAdapter)this.owner, this.position, (GetOverrideCommentsListResult)this.item, view);
                return;
            }
            // Any other kind goes to the recommended-sig handler (28).
            default: {
                MedicationChildAdapter.onClick((MedicationChildAdapter)this.owner, this.position, (GetRecommendedSigResult)this.item, view);
                return;
            }
        }
    }
}
