package com.cyvimex.avalon.features.fragments.menu.fragments;

import unnamed.do0;
import unnamed.ko0;
import unnamed.mn0;
import unnamed.qi1;
import unnamed.t52;

/**
 * Lets a function object be used where the observer type qi1 is expected, forwarding every change
 * to that function.
 */
final class ObserverFunctionAdapter implements qi1, ko0 {
   private final mn0 function;

   public ObserverFunctionAdapter(mn0 function) {
      this.function = function;
   }

   @Override
   public final void onChanged(Object value) {
      this.function.invoke(value);
   }

   @Override
   public final do0 getFunctionDelegate() {
      return this.function;
   }

   /**
    * Equal only to objects that implement both qi1 and ko0, judged by their wrapped functions;
    * hashCode follows the same function.
    */
   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (other instanceof qi1 && other instanceof ko0) {
         result = t52.f(this.getFunctionDelegate(), ((ko0)other).getFunctionDelegate());
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return this.getFunctionDelegate().hashCode();
   }
}
