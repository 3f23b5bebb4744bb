/*
 * Kotlin-style function object with one shared instance. The untyped invoke that callers reach
 * through Function1 casts its argument to Disposable and forwards it to the typed overload. It
 * then returns Unit because Function1 needs an object result.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.viewmodels;

import io.reactivex.disposables.Disposable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

// No-op callback for the lab order subscription.
final class ClinicalOverviewViewModel$getLabOrderList$1 extends Lambda implements Function1 {
   public static final ClinicalOverviewViewModel$getLabOrderList$1 INSTANCE = new ClinicalOverviewViewModel$getLabOrderList$1();

   public ClinicalOverviewViewModel$getLabOrderList$1() {
      super(1);
   }

   public final void invoke(Disposable disposable) {
   }

   @Override
   public Object invoke(Object disposable) {
      // An argument that is not a Disposable fails here with ClassCastException.
      this.invoke((Disposable)disposable);
      return Unit.INSTANCE;
   }
}
