/*
 * Supplies the doOnSubscribe callback of ProviderNotesViewModel.getProviderByUserID, so that
 * request posts no LOADING state when it is subscribed.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.viewModels;

import io.reactivex.disposables.Disposable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

// Subscribe callback of the provider by user id request; does nothing.
final class ProviderByUserIdNoOp extends Lambda implements Function1 {
   /**
    * Shared by every getProviderByUserID call, since the callback holds no state.
    */
   public static final ProviderByUserIdNoOp INSTANCE = new ProviderByUserIdNoOp();

   public ProviderByUserIdNoOp() {
      super(1);
   }

   public final void invoke(Disposable disposable) {
   }

   @Override
   public Object invoke(Object o) {
      this.invoke((Disposable) o);
      return Unit.INSTANCE;
   }
}
