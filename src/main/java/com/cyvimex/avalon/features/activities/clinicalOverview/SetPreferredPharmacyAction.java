/*
 * Stores each received preferred pharmacy list response in ClinicaloverviewSingleton and
 * overwrites any earlier one. The shared INSTANCE is enough, because the object holds no state.
 */
package com.cyvimex.avalon.features.activities.clinicalOverview;

import com.cyvimex.avalon.core.models.medication.pharmacy.PreferredPharmacyListResponse;
import com.cyvimex.avalon.core.singleton.ClinicaloverviewSingleton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

final class SetPreferredPharmacyAction extends Lambda implements Function1 {
   public static final SetPreferredPharmacyAction INSTANCE = new SetPreferredPharmacyAction();

   @Override
   public Object invoke(Object value) {
      this.invoke((PreferredPharmacyListResponse) value);
      return Unit.INSTANCE;
   }

   public final void invoke(PreferredPharmacyListResponse response) {
      ClinicaloverviewSingleton singleton = ClinicaloverviewSingleton.INSTANCE;
      // Throws NullPointerException on a null response before anything is stored, so the earlier
      // value stays in place.
      Intrinsics.checkNotNullExpressionValue(response, "it");
      singleton.setPreferredPharmacy(response);
   }

   public SetPreferredPharmacyAction() {
      super(1);
   }
}
