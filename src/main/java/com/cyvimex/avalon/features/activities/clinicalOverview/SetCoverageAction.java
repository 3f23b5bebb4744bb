package com.cyvimex.avalon.features.activities.clinicalOverview;

import com.cyvimex.avalon.core.models.medication.coverage.CoverageResponse;
import com.cyvimex.avalon.core.platform.Event;
import com.cyvimex.avalon.core.singleton.ClinicaloverviewSingleton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SetCoverageAction extends Lambda implements Function1 {
   public static final SetCoverageAction INSTANCE = new SetCoverageAction();

   @Override
   public Object invoke(Object value) {
      this.invoke((Event) value);
      return Unit.INSTANCE;
   }

   public final void invoke(Event<CoverageResponse> event) {
      // Only the first delivery of an event carries content; a repeated delivery leaves the
      // stored coverage as it is.
      CoverageResponse coverage = event.getContentIfNotHandled();
      if (coverage != null) {
         ClinicaloverviewSingleton.INSTANCE.setCoverage(coverage);
      }
   }

   public SetCoverageAction() {
      super(1);
   }
}
