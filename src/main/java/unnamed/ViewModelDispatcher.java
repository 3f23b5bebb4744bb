package unnamed;

import com.cyvimex.avalon.features.activities.login.LoginActivity;
import com.cyvimex.avalon.features.fragments.appointments.viewmodels.AppointmentViewModel;

import com.google.android.gms.tasks.OnSuccessListener;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Forwards a received value, together with its callback, to the handler selected by {@code kind}.
 */
public final class ViewModelDispatcher implements Consumer, OnSuccessListener {
    /**
     * Picks the handler in both accept and onSuccess, with a separate numbering in each. The same
     * instance uses one kind for both, so kind 0 means the default-calendar subscribe in accept
     * and the update check in onSuccess.
     */
    public final int kind;
    public final Function1 owner;

    /**
     * The owner is passed unchanged to every handler.
     */
    public ViewModelDispatcher(int kind, Function1 owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Kinds 0 to 18 are AppointmentViewModel's requests (subscribe, response and error of each),
     * passed to its accept entries. Any other value, negative or above 17, is handled as the
     * all-appointments error (18).
     */
    @Override
    public final void accept(Object object) {
        switch (this.kind) {
            case 0: {
                AppointmentViewModel.acceptDefaultCalendarSubscribe(object, this.owner);
                return;
            }
            case 1: {
                AppointmentViewModel.acceptDefaultCalendarResponse(object, this.owner);
                return;
            }
            case 2: {
                AppointmentViewModel.acceptDefaultCalendarError(object, this.owner);
                return;
            }
            case 3: {
                AppointmentViewModel.acceptAudioResult(object, this.owner);
                return;
            }
            case 4: {
                AppointmentViewModel.acceptAudioError(object, this.owner);
                return;
            }
            case 5: {
                AppointmentViewModel.acceptLocationSubscribe(object, this.owner);
                return;
            }
            case 6: {
                AppointmentViewModel.acceptLocationResult(object, this.owner);
                return;
            }
            case 7: {
                AppointmentViewModel.acceptLocationError(object, this.owner);
                return;
            }
            case 8: {
                AppointmentViewModel.acceptCancelReasonsSubscribe(object, this.owner);
                return;
            }
            case 9: {
                AppointmentViewModel.acceptCancelReasonsResult(object, this.owner);
                return;
            }
            case 10: {
                AppointmentViewModel.acceptCancelReasonsError(object, this.owner);
                return;
            }
            case 11: {
                AppointmentViewModel.acceptOnlyDefaultCalendarSubscribe(object, this.owner);
                return;
            }
            case 12: {
                AppointmentViewModel.acceptOnlyDefaultCalendarResult(object, this.owner);
                return;
            }
            case 13: {
                AppointmentViewModel.acceptOnlyDefaultCalendarError(object, this.owner);
                return;
            }
            case 14: {
                AppointmentViewModel.acceptProviderResourceSubscribe(object, this.owner);
                return;
            }
            case 15: {
                AppointmentViewModel.acceptProviderResourceResult(object, this.owner);
                return;
            }
            case 16: {
                AppointmentViewModel.acceptProviderResourceError(object, this.owner);
                return;
            }
            case 17: {
                AppointmentViewModel.acceptAllAppointments(object, this.owner);
                return;
            }
            default: {
                AppointmentViewModel.acceptAllAppointmentsError(object, this.owner);
                return;
            }
        }
    }

    @Override
    public final void onSuccess(Object object) {
        switch (this.kind) {
            case 0: {
                LoginActivity.invokeUpdateCheck(object, this.owner);
                return;
            }
            default: {
                LoginActivity.invokeUpdateFlow(object, this.owner);
                return;
            }
        }
    }
}
