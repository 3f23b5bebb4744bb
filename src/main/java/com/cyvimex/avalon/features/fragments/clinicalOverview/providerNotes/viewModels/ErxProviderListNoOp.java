/*
 * Supplies the doOnSubscribe callback that ProviderNotesViewModel.getERXProviderList passes to its
 * request, so subscribing posts no LOADING state.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.viewModels;

import io.reactivex.disposables.Disposable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

// Subscribe callback of the eRx provider list request; does nothing.
final class ErxProviderListNoOp extends Lambda implements Function1 {
   /**
    * One shared instance is enough because the callback keeps no state.
    */
   public static final ErxProviderListNoOp INSTANCE = new ErxProviderListNoOp();

   public ErxProviderListNoOp() {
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
