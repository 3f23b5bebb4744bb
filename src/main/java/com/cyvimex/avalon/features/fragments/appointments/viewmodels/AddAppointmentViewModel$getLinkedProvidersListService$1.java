package com.cyvimex.avalon.features.fragments.appointments.viewmodels;

import unnamed.Function1;
import unnamed.Lambda;
import unnamed.Unit;
import unnamed.w90;

/**
 * A stateless no-op run on subscribe, so the linked-provider request posts no LOADING state. One
 * shared INSTANCE serves every call.
 */
final class AddAppointmentViewModel$getLinkedProvidersListService$1 extends Lambda implements Function1 {
   public static final AddAppointmentViewModel$getLinkedProvidersListService$1 INSTANCE = new AddAppointmentViewModel$getLinkedProvidersListService$1();

   public AddAppointmentViewModel$getLinkedProvidersListService$1() {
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
