package com.cyvimex.avalon.features.activities.clinicalOverview;

import com.cyvimex.avalon.core.models.medication.pharmacy.PreferredPharmacyListResponse;
import com.cyvimex.avalon.core.singleton.ClinicaloverviewSingleton;

import unnamed.hk2;
import unnamed.mn0;
import unnamed.p11;
import unnamed.t52;

/**
 * Holds no state, so one shared INSTANCE is enough. Each response it receives replaces the
 * preferred pharmacy stored in ClinicaloverviewSingleton.
 */
final class SetPreferredPharmacyAction extends p11 implements mn0 {
   public static final SetPreferredPharmacyAction INSTANCE = new SetPreferredPharmacyAction();

   @Override
   public Object invoke(Object value) {
      this.invoke((PreferredPharmacyListResponse) value);
      return hk2.a;
   }

   public final void invoke(PreferredPharmacyListResponse response) {
      ClinicaloverviewSingleton singleton = ClinicaloverviewSingleton.INSTANCE;
      t52.l(response, "it");
      singleton.setPreferredPharmacy(response);
   }

   public SetPreferredPharmacyAction() {
      super(1);
   }
}
