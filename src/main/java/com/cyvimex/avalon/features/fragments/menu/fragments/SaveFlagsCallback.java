/*
 * Acts as a single shared observer function that receives the save response and ignores it,
 * returning Unit.INSTANCE, so the fragment observes the save without reacting to its result.
 */
package com.cyvimex.avalon.features.fragments.menu.fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


final class SaveFlagsCallback extends Lambda implements Function1 {
   public static final SaveFlagsCallback INSTANCE = new SaveFlagsCallback();

   public SaveFlagsCallback() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      this.invoke((Unit)value);
      return Unit.INSTANCE;
   }

   // The save response is not used.
   public final void invoke(Unit it) {
   }
}
