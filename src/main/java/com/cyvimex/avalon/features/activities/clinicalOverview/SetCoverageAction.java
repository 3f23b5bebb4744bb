package com.cyvimex.avalon.features.activities.clinicalOverview;

import com.cyvimex.avalon.core.models.medication.coverage.CoverageResponse;
import com.cyvimex.avalon.core.platform.Event;
import com.cyvimex.avalon.core.singleton.ClinicaloverviewSingleton;

import unnamed.hk2;
import unnamed.mn0;
import unnamed.p11;

final class SetCoverageAction extends p11 implements mn0 {
   public static final SetCoverageAction INSTANCE = new SetCoverageAction();

   @Override
   public Object invoke(Object value) {
      this.invoke((Event) value);
      return hk2.a;
   }

   public final void invoke(Event<CoverageResponse> event) {
      // Whatever getContentIfNotHandled returns is stored without a null check, so every delivery
      // of an event overwrites the stored coverage.
      CoverageResponse coverage = event.getContentIfNotHandled();
      ClinicaloverviewSingleton.INSTANCE.setCoverage(coverage);
   }

   public SetCoverageAction() {
      super(1);
   }
}
