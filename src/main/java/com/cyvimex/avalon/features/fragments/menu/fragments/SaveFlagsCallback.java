package com.cyvimex.avalon.features.fragments.menu.fragments;

import unnamed.hk2;
import unnamed.mn0;
import unnamed.p11;

/**
 * Holds no state, so the single INSTANCE serves every save observer.
 */
final class SaveFlagsCallback extends p11 implements mn0 {
   public static final SaveFlagsCallback INSTANCE = new SaveFlagsCallback();

   public SaveFlagsCallback() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      this.invoke((hk2)value);
      return hk2.a;
   }

   // The save response is not used.
   public final void invoke(hk2 it) {
   }
}
