package unnamed;

import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.viewmodel.MedicationViewModel;

public final class MedicationTask implements RunnableAction {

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
                MedicationViewModel.markEligibilityPmbListDone(this.viewModel);
                return;
            case 10:
                MedicationViewModel.markCoverageListDone(this.viewModel);
                return;
            case 11:
                MedicationViewModel.markOverrideCommentsDone(this.viewModel);
                return;
            case 12:
                MedicationViewModel.markInteractionObjectDone(this.viewModel);
                return;
            case 13:
                MedicationViewModel.markSigListResultsDone(this.viewModel);
                return;
            default:
                MedicationViewModel.markSaveSigDone(this.viewModel);
                return;
            case 1:
                MedicationViewModel.markMedicationDrugInfoDone(this.viewModel);
                return;
            case 2:
                MedicationViewModel.markSaveMedicationInfoDone(this.viewModel);
                return;
            case 3:
                MedicationViewModel.markProviderLocationDone(this.viewModel);
                return;
            case 4:
                MedicationViewModel.markSearchPharmacyDone(this.viewModel);
                return;
            case 5:
                MedicationViewModel.markSureScripResultDone(this.viewModel);
                return;
            case 6:
                MedicationViewModel.markMedicationListDone(this.viewModel);
                return;
            case 7:
                MedicationViewModel.markDeleteMedicationDone(this.viewModel);
                return;
            case 8:
                MedicationViewModel.markDiscontinueServiceDone(this.viewModel);
                return;
            case 9:
                MedicationViewModel.markMedicationSearchListDone(this.viewModel);
                return;
        }
    }
}
