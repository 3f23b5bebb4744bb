/*
 * One RxJava Consumer class that stands in for many appointment callbacks, chosen by a type number
 * fixed at construction. Each accept call forwards the emitted value and the stored Function1 to
 * one static handler on AddAppointmentViewModel, so the view model decides what the target
 * receives. The handlers come in subscribe, success and error groups for available slots, patient
 * balance, appointment change, cancel reasons, provider-note reasons and add/edit, with the
 * add-reasons error at 0.
 */
package unnamed;

import com.cyvimex.avalon.features.fragments.appointments.viewmodels.AddAppointmentViewModel;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class AppointmentResultCallback implements Consumer {

  /**
   * Selects the handler in accept; it never changes after construction.
   */
  public final int type;
  /**
   * Callback passed on to every handler unchanged; its use is up to the handler.
   */
  public final Function1 target;

  public AppointmentResultCallback(final int type, final Function1 target) {
    this.type = type;
    this.target = target;
  }

  @Override
  public void accept(final Object obj) {
    // Type 5 calls onGetPatientBalanceSuccess and type 9 calls onChangeAppointmentError; the value
    // is passed on as received, with no cast or null check here.
    switch (this.type) {
      case 0:
        AddAppointmentViewModel.onAddReasonsError(obj, this.target);
        break;
      case 1:
        AddAppointmentViewModel.onGetSchedulerAvailableSlotsSubscribe(obj, this.target);
        break;
      case 2:
        AddAppointmentViewModel.onGetSchedulerAvailableSlotsSuccess(obj, this.target);
        break;
      case 3:
        AddAppointmentViewModel.onGetSchedulerAvailableSlotsError(obj, this.target);
        break;
      case 4:
        AddAppointmentViewModel.onGetPatientBalanceSubscribe(obj, this.target);
        break;
      case 5:
        AddAppointmentViewModel.onGetPatientBalanceSuccess(obj, this.target);
        break;
      case 6:
        AddAppointmentViewModel.onGetPatientBalanceError(obj, this.target);
        break;
      case 7:
        AddAppointmentViewModel.onChangeAppointmentSubscribe(obj, this.target);
        break;
      case 8:
        AddAppointmentViewModel.onChangeAppointmentSuccess(obj, this.target);
        break;
      case 9:
        AddAppointmentViewModel.onChangeAppointmentError(obj, this.target);
        break;
      case 10:
        AddAppointmentViewModel.onGetCancelAppointmentReasonsSubscribe(obj, this.target);
        break;
      case 11:
        AddAppointmentViewModel.onGetCancelAppointmentReasonsSuccess(obj, this.target);
        break;
      case 12:
        AddAppointmentViewModel.onGetCancelAppointmentReasonsError(obj, this.target);
        break;
      case 13:
        AddAppointmentViewModel.onGetProviderNoteReasonsSubscribe(obj, this.target);
        break;
      case 14:
        AddAppointmentViewModel.onGetProviderNoteReasonsSuccess(obj, this.target);
        break;
      case 15:
        AddAppointmentViewModel.onGetProviderNoteReasonsError(obj, this.target);
        break;
      case 16:
        AddAppointmentViewModel.onAddEditAppointmentSubscribe(obj, this.target);
        break;
      case 17:
        AddAppointmentViewModel.onAddEditAppointmentSuccess(obj, this.target);
        break;
      // Only AddAppointmentViewModel passes this class a type (0 to 18); any other type is
      // handled as the add/edit error (18).
      case 18:
      default:
        AddAppointmentViewModel.onAddEditAppointmentError(obj, this.target);
    }
  }
}
