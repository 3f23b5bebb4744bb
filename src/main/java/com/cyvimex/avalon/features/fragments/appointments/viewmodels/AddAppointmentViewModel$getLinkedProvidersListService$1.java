/*
 * Supplies one shared, stateless callback for the linked-providers request's subscribe step. It
 * receives the Disposable and does nothing, so starting that request never posts a loading state.
 */
package com.cyvimex.avalon.features.fragments.appointments.viewmodels;

import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


final class AddAppointmentViewModel$getLinkedProvidersListService$1 extends Lambda implements Function1 {
   public static final AddAppointmentViewModel$getLinkedProvidersListService$1 INSTANCE = new AddAppointmentViewModel$getLinkedProvidersListService$1();

   public AddAppointmentViewModel$getLinkedProvidersListService$1() {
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
