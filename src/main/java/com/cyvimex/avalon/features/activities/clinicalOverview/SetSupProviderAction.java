/*
 * Stores each received supervising provider response in ClinicaloverviewSingleton through the
 * stateless shared INSTANCE; every delivery, repeated or not, replaces the stored value.
 */
package com.cyvimex.avalon.features.activities.clinicalOverview;

import com.cyvimex.avalon.core.models.medication.provider.SupervisingProviderResponse;
import com.cyvimex.avalon.core.singleton.ClinicaloverviewSingleton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

final class SetSupProviderAction extends Lambda implements Function1 {
   public static final SetSupProviderAction INSTANCE = new SetSupProviderAction();

   @Override
   public Object invoke(Object value) {
      this.invoke((SupervisingProviderResponse) value);
      return Unit.INSTANCE;
   }

   public final void invoke(SupervisingProviderResponse response) {
      ClinicaloverviewSingleton singleton = ClinicaloverviewSingleton.INSTANCE;
      // A null response fails here with NullPointerException and leaves the singleton's previous
      // value untouched.
      Intrinsics.checkNotNullExpressionValue(response, "it");
      singleton.setSupProvider(response);
   }

   public SetSupProviderAction() {
      super(1);
   }
}
