package com.cyvimex.avalon.features.activities.clinicalOverview;

import com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.GetERXProviderListResult;
import com.cyvimex.avalon.core.singleton.ClinicaloverviewSingleton;

import unnamed.hk2;
import unnamed.mn0;
import unnamed.p11;
import unnamed.t52;

/**
 * Holds no state, so one shared INSTANCE is enough. Each result it receives replaces the ERX
 * provider stored in ClinicaloverviewSingleton.
 */
final class SetErxProviderAction extends p11 implements mn0 {
   public static final SetErxProviderAction INSTANCE = new SetErxProviderAction();

   @Override
   public Object invoke(Object value) {
      this.invoke((GetERXProviderListResult) value);
      return hk2.a;
   }

   public final void invoke(GetERXProviderListResult result) {
      ClinicaloverviewSingleton singleton = ClinicaloverviewSingleton.INSTANCE;
      t52.l(result, "it");
      singleton.setErxProvider(result);
   }

   public SetErxProviderAction() {
      super(1);
   }
}
