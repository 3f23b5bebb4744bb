package unnamed;

import com.cyvimex.avalon.features.fragments.labResults.viewmodel.LabResultsViewModel;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * Request callbacks of LabResultsViewModel that need the view model (AllergyViewModel now sets
 * its own). As an Action (doFinally) each index posts State.DONE through its request's finished
 * entry; as a Consumer, index 1 hands the add/edit result-assignment response to the view model.
 */
public final class ViewModelCallback implements Action, Consumer {
    public final Object owner;
    public final int index;

    public ViewModelCallback(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void accept(Object value) {
        LabResultsViewModel.dispatchAddEditResultAssignmentResponse((LabResultsViewModel) this.owner, value);
    }

    @Override
    public final void run() {
        LabResultsViewModel model = (LabResultsViewModel) this.owner;
        switch (this.index) {
            case 0:
                LabResultsViewModel.dispatchAddEditResultAssignmentFinished(model);
                return;
            case 2:
                LabResultsViewModel.dispatchLabResultDetailsFinished(model);
                return;
            case 3:
                LabResultsViewModel.dispatchUsersListFinished(model);
                return;
            case 4:
                LabResultsViewModel.dispatchDownloadFileFinished(model);
                return;
            case 5:
                LabResultsViewModel.dispatchRadiologyResultDetailsFinished(model);
                return;
            case 6:
                LabResultsViewModel.dispatchSupportedUsersListFinished(model);
                return;
            case 7:
                LabResultsViewModel.dispatchResultReviewFinished(model);
                return;
            case 8:
                LabResultsViewModel.dispatchLabResultsFinished(model);
                return;
            default:
                LabResultsViewModel.dispatchReasonsListFinished(model);
                return;
        }
    }
}
