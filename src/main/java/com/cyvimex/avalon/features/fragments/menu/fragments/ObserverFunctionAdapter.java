package com.cyvimex.avalon.features.fragments.menu.fragments;

import androidx.lifecycle.Observer;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;


/**
 * Lets a function object be used where the observer type Observer is expected, forwarding every change
 * to that function.
 */
final class ObserverFunctionAdapter implements Observer, FunctionAdapter {
   private final Function1 function;

   public ObserverFunctionAdapter(Function1 function) {
      this.function = function;
   }

   @Override
   public final void onChanged(Object value) {
      this.function.invoke(value);
   }

   @Override
   public final Function getFunctionDelegate() {
      return this.function;
   }

   /**
    * Equal only to objects that implement both Observer and FunctionAdapter, judged by their wrapped functions;
    * hashCode follows the same function.
    */
   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (other instanceof Observer && other instanceof FunctionAdapter) {
         result = Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate());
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
