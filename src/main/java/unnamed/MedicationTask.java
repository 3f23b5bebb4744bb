/*
 * Wraps one of MedicationViewModel's static cleanup handlers as an RxJava Action, so each
 * request's finally step can be passed as an object; the int given at construction decides which
 * handler run() calls on the stored view model.
 */
package unnamed;

import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.viewmodel.MedicationViewModel;

import io.reactivex.functions.Action;

public final class MedicationTask implements Action {

    /**
     * Values 0 to 13 each select their own handler; any other value, including negative numbers,
     * runs onSaveSigFinally.
     */
    public final int action;
    public final MedicationViewModel viewModel;

    public MedicationTask(MedicationViewModel viewModel, int task) {
        this.action = task;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                MedicationViewModel.onPmbListFinally(this.viewModel);
                return;
            case 10:
                MedicationViewModel.onCoverageFinally(this.viewModel);
                return;
            case 11:
                MedicationViewModel.onOverrideCommentsFinally(this.viewModel);
                return;
            case 12:
                MedicationViewModel.onInteractionFinally(this.viewModel);
                return;
            case 13:
                MedicationViewModel.onSigListFinally(this.viewModel);
                return;
            // Although default appears among the cases, Java checks every case label first, so it
            // is reached only by values outside 0 to 13.
            default:
                MedicationViewModel.onSaveSigFinally(this.viewModel);
                return;
            case 1:
                MedicationViewModel.onDrugInfoFinally(this.viewModel);
                return;
            case 2:
                MedicationViewModel.onSaveMedicationFinally(this.viewModel);
                return;
            case 3:
                MedicationViewModel.onProviderLocationFinally(this.viewModel);
                return;
            case 4:
                MedicationViewModel.onSearchPharmacyFinally(this.viewModel);
                return;
            case 5:
                MedicationViewModel.onSureScriptFinally(this.viewModel);
                return;
            case 6:
                MedicationViewModel.onMedicationListFinally(this.viewModel);
                return;
            case 7:
                MedicationViewModel.onDeleteFinally(this.viewModel);
                return;
            case 8:
                MedicationViewModel.onDiscontinueFinally(this.viewModel);
                return;
            case 9:
                MedicationViewModel.onMedicationSearchFinally(this.viewModel);
                return;
        }
    }
}
