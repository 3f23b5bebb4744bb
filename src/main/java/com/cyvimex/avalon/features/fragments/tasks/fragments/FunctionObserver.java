/*
 * Wraps a Kotlin Function1 as a LiveData Observer, forwarding each value from onChanged to the
 * function. Equality and hashing use the wrapped function, so two wrappers around the same
 * function count as the same observer.
 */
package com.cyvimex.avalon.features.fragments.tasks.fragments;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class FunctionObserver implements Observer, FunctionAdapter {
  private final Function1 function;

  public FunctionObserver(Function1 function) {
    this.function = function;
  }

  @Override
  public final Function<?> getFunctionDelegate() {
    return this.function;
  }

  @Override
  public void onChanged(Object p0) {
    this.function.invoke(p0);
  }

  @Override
  public final boolean equals(Object other) {
    boolean res = false;
    if (other instanceof Observer && other instanceof FunctionAdapter) {
      res = Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate());
    }
    return res;
  }

  @Override
  public final int hashCode() {
    return this.getFunctionDelegate().hashCode();
  }
}
