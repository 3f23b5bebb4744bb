/*
 * Adapts a Kotlin one-argument function into a LiveData Observer, so each value the LiveData emits
 * is passed straight to that function.
 */
package com.cyvimex.avalon.features.fragments.menu.fragments;

import androidx.lifecycle.Observer;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;


final class FunctionObserverAdapter implements Observer, FunctionAdapter {
   private final Function1 function;

   public FunctionObserverAdapter(Function1 function) {
      super();
      Intrinsics.checkNotNullParameter(function, "function");
      this.function = function;
   }

   @Override
   public final Function getFunctionDelegate() {
      return this.function;
   }

   /**
    * Two adapters are equal when they wrap equal functions, and this also holds against any other
    * object that is both an Observer and a function adapter.
    */
   @Override
   public final boolean equals(Object other) {
      boolean isEqual;
      if (other instanceof Observer && other instanceof FunctionAdapter) {
         isEqual = Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate());
      } else {
         isEqual = false;
      }

      return isEqual;
   }

   /**
    * Hashes the wrapped function, so adapters that are equal also share a hash code.
    */
   @Override
   public final int hashCode() {
      return this.getFunctionDelegate().hashCode();
   }

   /**
    * The function's Unit return value is discarded.
    */
   @Override
   public final void onChanged(Object value) {
      this.function.invoke(value);
   }
}
