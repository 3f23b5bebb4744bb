/*
 * Supplies one shared, stateless callback for the appointment-reasons request's subscribe step. It
 * ignores the Disposable, so that request never touches a state stream when it starts.
 */
package com.cyvimex.avalon.features.fragments.appointments.viewmodels;

import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


final class AddAppointmentViewModel$getSchedulerAppointmentReasonsService$1 extends Lambda implements Function1 {
   public static final AddAppointmentViewModel$getSchedulerAppointmentReasonsService$1 INSTANCE = new AddAppointmentViewModel$getSchedulerAppointmentReasonsService$1();

   public AddAppointmentViewModel$getSchedulerAppointmentReasonsService$1() {
      super(1);
   }

   public final void invoke(Disposable disposable) {
   }

   @Override
   public Object invoke(Object disposable) {
      // The generic bridge casts to Disposable and returns Unit, as Kotlin's Function1 contract
      // expects.
      this.invoke((Disposable) disposable);
      return Unit.INSTANCE;
   }
}
