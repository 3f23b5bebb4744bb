package unnamed;

import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.viewmodel.MedicationViewModel;
import com.cyvimex.avalon.features.fragments.refillRequest.viewmodels.RefillViewModel;

import io.reactivex.functions.Action;

/**
 * The doFinally action of the requests of RefillViewModel and MedicationViewModel. The two number
 * their requests separately from 0, so the owner's type picks the table and index the request;
 * each request's finally entry posts State.DONE on its view model.
 */
public final class IndexedAction implements Action {
    public final Object owner;
    public final int index;

    public IndexedAction(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void run() {
        if (this.owner instanceof RefillViewModel) {
            RefillViewModel model = (RefillViewModel) this.owner;
            switch (this.index) {
                case 0:
                    RefillViewModel.rejectRefillOnTerminate(model);
                    return;
                case 1:
                    RefillViewModel.overrideCommentsListOnTerminate(model);
                    return;
                case 2:
                    RefillViewModel.associateRefillPatientOnTerminate(model);
                    return;
                case 3:
                    RefillViewModel.rejectReasonLookupOnTerminate(model);
                    return;
                default:
                    RefillViewModel.acceptRefillOnTerminate(model);
                    return;
            }
        }
        MedicationViewModel model = (MedicationViewModel) this.owner;
        switch (this.index) {
            case 0:
                MedicationViewModel.onPmbListFinally(model);
                return;
            case 1:
                MedicationViewModel.onDrugInfoFinally(model);
                return;
            case 2:
                MedicationViewModel.onSaveMedicationFinally(model);
                return;
            case 3:
                MedicationViewModel.onProviderLocationFinally(model);
                return;
            case 4:
                MedicationViewModel.onSearchPharmacyFinally(model);
                return;
            case 5:
                MedicationViewModel.onSureScriptFinally(model);
                return;
            case 6:
                MedicationViewModel.onMedicationListFinally(model);
                return;
            case 7:
                MedicationViewModel.onDeleteFinally(model);
                return;
            case 8:
                MedicationViewModel.onDiscontinueFinally(model);
                return;
            case 9:
                MedicationViewModel.onMedicationSearchFinally(model);
                return;
            case 10:
                MedicationViewModel.onCoverageFinally(model);
                return;
            case 11:
                MedicationViewModel.onOverrideCommentsFinally(model);
                return;
            case 12:
                MedicationViewModel.onInteractionFinally(model);
                return;
            case 13:
                MedicationViewModel.onSigListFinally(model);
                return;
            default:
                MedicationViewModel.onSaveSigFinally(model);
                return;
        }
    }
}
