package unnamed;

import com.cyvimex.avalon.features.activities.clinicalOverview.ClinicalOverviewActivity;
import com.cyvimex.avalon.features.fragments.appointments.viewmodels.AddAppointmentViewModel;
import com.cyvimex.avalon.features.fragments.appointments.viewmodels.AppointmentViewModel;

public final class AppointmentResultCallback implements ResultConsumer, ResultObserver {

  public final int type;
  public final mn0 target;

  public AppointmentResultCallback(final int type, final mn0 target) {
    this.type = type;
    this.target = target;
  }

  @Override
  public void consume(final Object obj) {
    switch (this.type) {
      case 0:
        AddAppointmentViewModel.invokeAddReasonsFailure(obj, this.target);
        break;
      case 1:
        AddAppointmentViewModel.invokeAvailableSlotsStart(obj, this.target);
        break;
      case 2:
        AddAppointmentViewModel.invokeAvailableSlotsSuccess(obj, this.target);
        break;
      case 3:
        AddAppointmentViewModel.invokeAvailableSlotsFailure(obj, this.target);
        break;
      case 4:
        AddAppointmentViewModel.invokePatientBalanceStart(obj, this.target);
        break;
      case 5:
        AddAppointmentViewModel.invokePatientBalanceSuccess(obj, this.target);
        break;
      case 6:
        AddAppointmentViewModel.invokePatientBalanceFailure(obj, this.target);
        break;
      case 7:
        AddAppointmentViewModel.invokeChangeStatusSuccess(obj, this.target);
        break;
      case 8:
        AddAppointmentViewModel.invokeChangeStatusStart(obj, this.target);
        break;
      case 9:
        AddAppointmentViewModel.invokeChangeStatusFailure(obj, this.target);
        break;
      case 10:
        AddAppointmentViewModel.invokeCancelListStart(obj, this.target);
        break;
      case 11:
        AddAppointmentViewModel.invokeCancelListSuccess(obj, this.target);
        break;
      case 12:
        AddAppointmentViewModel.invokeCancelListFailure(obj, this.target);
        break;
      case 13:
        AddAppointmentViewModel.invokeProviderNotesStart(obj, this.target);
        break;
      case 14:
        AddAppointmentViewModel.invokeProviderNotesSuccess(obj, this.target);
        break;
      case 15:
        AddAppointmentViewModel.invokeProviderNotesFailure(obj, this.target);
        break;
      case 16:
        AddAppointmentViewModel.invokeAddEditSuccess(obj, this.target);
        break;
      case 17:
        AddAppointmentViewModel.invokeAddEditStart(obj, this.target);
        break;
      case 18:
        AddAppointmentViewModel.invokeAddEditFailure(obj, this.target);
        break;
      case 19:
        AppointmentViewModel.acceptImage(obj, this.target);
        break;
      case 20:
        AppointmentViewModel.acceptImageResponse(obj, this.target);
        break;
      case 21:
        AppointmentViewModel.acceptImageError(obj, this.target);
        break;
      case 22:
        AppointmentViewModel.acceptAppointmentsExist(obj, this.target);
        break;
      case 23:
        AppointmentViewModel.acceptAppointmentsExistResult(obj, this.target);
        break;
      case 24:
        AppointmentViewModel.acceptAppointmentsExistError(obj, this.target);
        break;
      case 25:
        AppointmentViewModel.acceptPatientAppointmentsResult(obj, this.target);
        break;
      case 26:
        AppointmentViewModel.acceptPatientAppointments(obj, this.target);
        break;
      case 27:
        AppointmentViewModel.acceptAppointmentsResult(obj, this.target);
        break;
      case 28:
        AppointmentViewModel.acceptAppointmentsError(obj, this.target);
        break;
      default:
        AppointmentViewModel.acceptAppointments(obj, this.target);
    }
  }

  @Override
  public void onResult(final Object obj) {
    switch (this.type) {
      case 0:
        ClinicalOverviewActivity.forwardToSuccessCallback(obj, this.target);
        return;
      default:
        ClinicalOverviewActivity.forwardToUpdateCallback(obj, this.target);
    }
  }
}
