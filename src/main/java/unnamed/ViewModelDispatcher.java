package unnamed;

import com.cyvimex.avalon.features.activities.login.LoginActivity;
import com.cyvimex.avalon.features.fragments.appointments.viewmodels.AppointmentViewModel;
import com.cyvimex.avalon.features.fragments.appointments.viewmodels.SearchPatientViewModel;

/**
 * Forwards a received value, together with its callback, to the handler selected by {@code kind}.
 */
public final class ViewModelDispatcher implements ValueConsumer, ValueListener {
    /**
     * Picks the handler in both accept and dispatch, with a separate numbering in each. The same
     * instance uses one kind for both, so kind 0 means appointments in accept and login in
     * dispatch.
     */
    public final int kind;
    public final ResultCallback owner;

    /**
     * The owner is passed unchanged to every handler.
     */
    public ViewModelDispatcher(int kind, ResultCallback owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Kinds 0 to 18 go to AppointmentViewModel and kinds 19 to 28 go to SearchPatientViewModel.
     * Any other value, negative or above 28, falls through to onDocumentsResult.
     */
    @Override
    public final void accept(Object object) {
        switch (this.kind) {
            case 0: {
                AppointmentViewModel.onAppointmentsResult(object, this.owner);
                return;
            }
            case 1: {
                AppointmentViewModel.onProvidersResult(object, this.owner);
                return;
            }
            case 2: {
                AppointmentViewModel.onFacilitiesResult(object, this.owner);
                return;
            }
            case 3: {
                AppointmentViewModel.onResourcesResult(object, this.owner);
                return;
            }
            case 4: {
                AppointmentViewModel.onVisitReasonsResult(object, this.owner);
                return;
            }
            case 5: {
                AppointmentViewModel.onStatusesResult(object, this.owner);
                return;
            }
            case 6: {
                AppointmentViewModel.onSlotsResult(object, this.owner);
                return;
            }
            case 7: {
                AppointmentViewModel.onCheckInResult(object, this.owner);
                return;
            }
            case 8: {
                AppointmentViewModel.onCheckOutResult(object, this.owner);
                return;
            }
            case 9: {
                AppointmentViewModel.onCancelResult(object, this.owner);
                return;
            }
            case 10: {
                AppointmentViewModel.onRescheduleResult(object, this.owner);
                return;
            }
            case 11: {
                AppointmentViewModel.onSaveResult(object, this.owner);
                return;
            }
            case 12: {
                AppointmentViewModel.onDeleteResult(object, this.owner);
                return;
            }
            case 13: {
                AppointmentViewModel.onDetailsResult(object, this.owner);
                return;
            }
            case 14: {
                AppointmentViewModel.onHistoryResult(object, this.owner);
                return;
            }
            case 15: {
                AppointmentViewModel.onNotesResult(object, this.owner);
                return;
            }
            case 16: {
                AppointmentViewModel.onRoomsResult(object, this.owner);
                return;
            }
            case 17: {
                AppointmentViewModel.onCopayResult(object, this.owner);
                return;
            }
            case 18: {
                AppointmentViewModel.onEligibilityResult(object, this.owner);
                return;
            }
            case 19: {
                SearchPatientViewModel.onSearchResult(object, this.owner);
                return;
            }
            case 20: {
                SearchPatientViewModel.onPatientDetailsResult(object, this.owner);
                return;
            }
            case 21: {
                SearchPatientViewModel.onRecentPatientsResult(object, this.owner);
                return;
            }
            case 22: {
                SearchPatientViewModel.onInsuranceResult(object, this.owner);
                return;
            }
            case 23: {
                SearchPatientViewModel.onDemographicsResult(object, this.owner);
                return;
            }
            case 24: {
                SearchPatientViewModel.onAllergiesResult(object, this.owner);
                return;
            }
            case 25: {
                SearchPatientViewModel.onMedicationsResult(object, this.owner);
                return;
            }
            case 26: {
                SearchPatientViewModel.onProblemsResult(object, this.owner);
                return;
            }
            case 27: {
                SearchPatientViewModel.onVitalsResult(object, this.owner);
                return;
            }
            case 28: {
                SearchPatientViewModel.onImmunizationsResult(object, this.owner);
                return;
            }
            // This branch takes 29 and every unlisted value. A new kind needs its own case above,
            // or its results will silently go to the documents handler.
            default: {
                SearchPatientViewModel.onDocumentsResult(object, this.owner);
                return;
            }
        }
    }

    /**
     * Only kind 0 reaches the login handler. Every other kind, including all the appointment and
     * search kinds, goes to handleTokenResult.
     */
    @Override
    public final void dispatch(Object object) {
        switch (this.kind) {
            case 0: {
                LoginActivity.handleLoginResult(object, this.owner);
                return;
            }
            default: {
                LoginActivity.handleTokenResult(object, this.owner);
                return;
            }
        }
    }
}
