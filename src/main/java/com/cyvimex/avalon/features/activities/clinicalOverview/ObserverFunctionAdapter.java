/*
 * Lets a one-argument function be registered as a LiveData Observer, passing each onChanged value
 * straight to that function. Equality and hash code come from the wrapped function, so two
 * adapters around the same function are equal. Any object that is not both an Observer and a
 * FunctionAdapter is unequal.
 */
package com.cyvimex.avalon.features.activities.clinicalOverview;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

final class ObserverFunctionAdapter implements Observer, FunctionAdapter {
   private final Function1 function;

   public ObserverFunctionAdapter(Function1 function) {
      Intrinsics.checkNotNullParameter(function, "function");
      this.function = function;
   }

   @Override
   public final Function getFunctionDelegate() {
      return this.function;
   }

   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
         return false;
      }

      return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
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
