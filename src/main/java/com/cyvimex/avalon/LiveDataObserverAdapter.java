/*
 * Wraps a one-argument function as a LiveData Observer, so each value that onChanged receives is
 * passed to that function. Two adapters are equal, and have the same hash, when they wrap equal
 * functions, so equality follows the wrapped callback.
 */
package com.cyvimex.avalon;

import java.util.Objects;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.Observer;

final class LiveDataObserverAdapter implements Observer, FunctionAdapter {
   private final Function1 function;

   public LiveDataObserverAdapter(Function1 function) {
      this.function = function;
   }

   public final boolean equals(Object other) {
      boolean equal;
      if (other instanceof Observer && other instanceof FunctionAdapter) {
         equal = Objects.equals(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate());
      } else {
         equal = false;
      }

      return equal;
   }

   @Override
   public final Function getFunctionDelegate() {
      return this.function;
   }

   public final int hashCode() {
      return this.getFunctionDelegate().hashCode();
   }

   /**
    * The function's return value is discarded.
    */
   public final void onChanged(Object value) {
      this.function.invoke(value);
   }
}
