package com.cyvimex.avalon.features.activities.clinicalOverview;

import com.cyvimex.avalon.core.models.medication.provider.SupervisingProviderResponse;
import com.cyvimex.avalon.core.singleton.ClinicaloverviewSingleton;

import unnamed.hk2;
import unnamed.mn0;
import unnamed.p11;
import unnamed.t52;

/**
 * Holds no state, so one shared INSTANCE is enough. Each response it receives replaces the
 * supervising provider stored in ClinicaloverviewSingleton.
 */
final class SetSupProviderAction extends p11 implements mn0 {
   public static final SetSupProviderAction INSTANCE = new SetSupProviderAction();

   @Override
   public Object invoke(Object value) {
      this.invoke((SupervisingProviderResponse) value);
      return hk2.a;
   }

   public final void invoke(SupervisingProviderResponse response) {
      ClinicaloverviewSingleton singleton = ClinicaloverviewSingleton.INSTANCE;
      t52.l(response, "it");
      singleton.setSupProvider(response);
   }

   public SetSupProviderAction() {
      super(1);
   }
}
