/*
 * Stores each received ERX provider list result in ClinicaloverviewSingleton and replaces the
 * previous one; the shared INSTANCE holds no state of its own.
 */
package com.cyvimex.avalon.features.activities.clinicalOverview;

import com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.GetERXProviderListResult;
import com.cyvimex.avalon.core.singleton.ClinicaloverviewSingleton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

final class SetErxProviderAction extends Lambda implements Function1 {
   public static final SetErxProviderAction INSTANCE = new SetErxProviderAction();

   @Override
   public Object invoke(Object value) {
      this.invoke((GetERXProviderListResult) value);
      return Unit.INSTANCE;
   }

   public final void invoke(GetERXProviderListResult result) {
      ClinicaloverviewSingleton singleton = ClinicaloverviewSingleton.INSTANCE;
      // A null result throws NullPointerException here, so the singleton never receives null.
      // Unlike SetCoverageAction, there is no event wrapper, so every delivery overwrites the
      // stored value.
      Intrinsics.checkNotNullExpressionValue(result, "it");
      singleton.setErxProvider(result);
   }

   public SetErxProviderAction() {
      super(1);
   }
}
