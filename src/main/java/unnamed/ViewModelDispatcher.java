/*
 * Lets one Consumer class stand in for many AppointmentViewModel callbacks. Each instance fixes a
 * kind at construction, and every accepted value goes, with the stored Function1, to the static
 * AppointmentViewModel entry that kind selects. The dispatcher keeps no other state and never
 * calls the Function1 itself.
 */
package unnamed;

import com.cyvimex.avalon.features.fragments.appointments.viewmodels.AppointmentViewModel;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Forwards a received value, together with its callback, to the handler selected by {@code kind}.
 */
public final class ViewModelDispatcher implements Consumer {
    /**
     * Picks the handler in accept. (LoginActivity's update check now sets its own listeners, so
     * the onSuccess half is gone.)
     */
    public final int kind;
    /**
     * Handed unchanged as the second argument to every handler.
     */
    public final Function1 owner;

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
        // Kinds 0 to 17 each have their own case; any other value, for example 18 or -1, reaches
        // the default and is treated as the all-appointments error.
        switch (this.kind) {
            case 0: {
                // Kinds 0 to 2 cover the default calendar request in subscribe, response, error
                // order.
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
                // Audio has only a result (3) and an error (4), so location starts at 5.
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
                // Cancel reasons take 8 to 10, in the same subscribe, result, error order as
                // location at 5 to 7.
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
                // Only-default-calendar (11 to 13) and provider resource (14 to 16) follow the
                // same three-step order.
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
                // 17 is the all-appointments result; its error has no number of its own and is
                // reached through the default branch.
                AppointmentViewModel.acceptAllAppointments(object, this.owner);
                return;
            }
            default: {
                AppointmentViewModel.acceptAllAppointmentsError(object, this.owner);
                return;
            }
        }
    }
}
