package unnamed;

import android.view.View;

import com.cyvimex.avalon.core.models.refillRequests.response.GetCurrentMedicationResult;
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.adapter.MedicationDetailAdapter;

/**
 * A MedicationDetailAdapter row: action 0 is the row itself, 1 (or other) its delete icon.
 */
public final class MedicationClickListener implements View.OnClickListener {
    public final GetCurrentMedicationResult medication;
    public final MedicationDetailAdapter adapter;
    public final int position;
    public final int action;

    public MedicationClickListener(GetCurrentMedicationResult medication, MedicationDetailAdapter adapter, int position, int action) {
        this.medication = medication;
        this.adapter = adapter;
        this.position = position;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                MedicationDetailAdapter.onClickItem(this.medication, this.adapter, this.position, view);
                return;
            default:
                MedicationDetailAdapter.onClickDelete(this.medication, this.adapter, this.position, view);
                return;
        }
    }
}
