/*
 * Adapts a one-argument function to the LiveData Observer interface by forwarding each value to
 * it. equals and hashCode go by the wrapped function, so two adapters around the same function
 * count as the same observer.
 */
package com.cyvimex.avalon.core.extension;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

final class LifecycleObserverAdapter implements Observer, FunctionAdapter {
   private final Function1 function;

   public LifecycleObserverAdapter(Function1 function) {
      Intrinsics.checkNotNullParameter(function, "function");
      this.function = function;
   }

   @Override
   public final Function getFunctionDelegate() {
      return this.function;
   }

   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof Observer)) {
         return false;
      } else {
         // Equal only to an Observer that is also a FunctionAdapter whose delegate is equal to
         // this one's; a plain Observer never matches.
         return !(other instanceof FunctionAdapter) ? false : Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate());
      }
   }

   @Override
   public final int hashCode() {
      return this.getFunctionDelegate().hashCode();
   }

   @Override
   public final void onChanged(Object t) {
      this.function.invoke(t);
   }
}
