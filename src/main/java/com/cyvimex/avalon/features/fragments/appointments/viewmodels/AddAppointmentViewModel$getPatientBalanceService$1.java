/*
 * Supplies one shared, stateless callback for the patient-balance request's subscribe step. It
 * ignores the Disposable, so starting that request posts no LOADING state; that request only ever
 * reports DONE or ERROR.
 */
package com.cyvimex.avalon.features.fragments.appointments.viewmodels;

import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


final class AddAppointmentViewModel$getPatientBalanceService$1 extends Lambda implements Function1 {
   public static final AddAppointmentViewModel$getPatientBalanceService$1 INSTANCE = new AddAppointmentViewModel$getPatientBalanceService$1();

   public AddAppointmentViewModel$getPatientBalanceService$1() {
      super(1);
   }

   public final void invoke(Disposable disposable) {
   }

   @Override
   public Object invoke(Object disposable) {
      this.invoke((Disposable) disposable);
      return Unit.INSTANCE;
   }
}
