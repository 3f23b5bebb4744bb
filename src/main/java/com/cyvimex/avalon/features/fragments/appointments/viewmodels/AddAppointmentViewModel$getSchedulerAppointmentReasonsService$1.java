package com.cyvimex.avalon.features.fragments.appointments.viewmodels;

import unnamed.Function1;
import unnamed.Lambda;
import unnamed.Unit;
import unnamed.w90;

/**
 * A stateless, shared subscribe action that does nothing, so loading scheduler appointment reasons
 * never changes state or mAddEditAppointmentState.
 */
final class AddAppointmentViewModel$getSchedulerAppointmentReasonsService$1 extends Lambda implements Function1 {
   public static final AddAppointmentViewModel$getSchedulerAppointmentReasonsService$1 INSTANCE = new AddAppointmentViewModel$getSchedulerAppointmentReasonsService$1();

   public AddAppointmentViewModel$getSchedulerAppointmentReasonsService$1() {
      super(1);
   }

   public final void invoke(w90 disposable) {
   }

   @Override
   public Object invoke(Object disposable) {
      this.invoke((w90) disposable);
      return Unit.INSTANCE;
   }
}
