/*
 * Lets a Kotlin one-argument function act as an androidx Observer, passing each onChanged value
 * straight to the wrapped function.
 */
package com.cyvimex.avalon.features.activities.main;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

final class ObserverFunctionAdapter implements Observer, FunctionAdapter {
    private final Function1 function;

    public ObserverFunctionAdapter(final Function1 function) {
        this.function = function;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    /**
     * Two adapters are equal when their wrapped functions are equal, so a fresh wrapper around the
     * same function matches one already registered; hashCode agrees by using the function's hash.
     */
    @Override
    public final boolean equals(final Object other) {
        return other instanceof Observer && other instanceof FunctionAdapter ?
                Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate()) : false;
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
