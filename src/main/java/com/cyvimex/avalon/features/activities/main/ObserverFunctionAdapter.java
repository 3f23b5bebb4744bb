package com.cyvimex.avalon.features.activities.main;

import unnamed.Function;
import unnamed.Function1;
import unnamed.FunctionAdapter;
import unnamed.Intrinsics;
import unnamed.Observer;

/**
 * Wraps a Function1 as an Observer that forwards every emitted value to it.
 */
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
     * Two adapters count as equal when they wrap equal functions, so removing an observer matches
     * by function.
     */
    @Override
    public final boolean equals(final Object other) {
        return other instanceof Observer && other instanceof FunctionAdapter ?
                Intrinsics.f(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        // Hashes the wrapped function so hashCode stays consistent with equals.
        return this.getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }
}
