package com.cyvimex.avalon.features.activities.clinicalOverview;

import unnamed.do0;
import unnamed.ko0;
import unnamed.mn0;
import unnamed.qi1;
import unnamed.t52;

/**
 * Wraps a one-argument function as an observer. Two adapters around the same function are equal
 * and share a hash code.
 */
final class ObserverFunctionAdapter implements qi1, ko0 {
   private final mn0 function;

   public ObserverFunctionAdapter(mn0 function) {
      t52.m(function, "function");
      this.function = function;
   }

   @Override
   public final do0 getFunctionDelegate() {
      return this.function;
   }

   @Override
   public final boolean equals(Object other) {
      // Both interfaces are required on the other object before the wrapped functions are
      // compared.
      if (!(other instanceof qi1) || !(other instanceof ko0)) {
         return false;
      }

      return t52.f(this.getFunctionDelegate(), ((ko0) other).getFunctionDelegate());
   }

   @Override
   public final int hashCode() {
      return this.getFunctionDelegate().hashCode();
   }

   @Override
   public final void onChanged(Object value) {
      this.function.invoke(value);
   }
}
