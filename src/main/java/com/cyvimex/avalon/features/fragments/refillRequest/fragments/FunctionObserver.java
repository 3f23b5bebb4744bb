/*
 * Adapts a Kotlin one-argument function into a LiveData Observer, and onChanged passes each value
 * to that function. Equality and hash code follow the wrapped function, so two wrappers around the
 * same function count as the same observer.
 */
package com.cyvimex.avalon.features.fragments.refillRequest.fragments;

import androidx.lifecycle.Observer;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;


final class FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    public FunctionObserver(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    public final void onChanged(Object p0) {
        this.function.invoke(p0);
    }

    public final Function getFunctionDelegate() {
        return this.function;
    }

    public final boolean equals(Object other) {
        // Only an Observer that is also a FunctionAdapter can be equal, and it is compared by its
        // delegate.
        return other instanceof Observer && other instanceof FunctionAdapter ? Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate()) : false;
    }

    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }
}
