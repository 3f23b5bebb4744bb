package com.cyvimex.avalon.features.fragments.refillRequest.fragments;

import unnamed.do0;
import unnamed.ko0;
import unnamed.mn0;
import unnamed.qi1;
import unnamed.t52;

/**
 * Wraps a one-argument function as a LiveData observer and forwards every value to it unchanged.
 */
final class FunctionObserver implements qi1, ko0 {
    private final mn0 function;

    public FunctionObserver(mn0 function) {
        t52.m(function, "function");
        this.function = function;
    }

    @Override
    public final do0 getFunctionDelegate() {
        return function;
    }

    @Override
    public final boolean equals(Object o) {
        // Two wrappers are equal when they wrap the same function, and hashCode matches that.
        boolean equal = false;
        if (o instanceof qi1 && o instanceof ko0) {
            if (t52.f(this.getFunctionDelegate(), ((ko0) o).getFunctionDelegate())) {
                equal = true;
            }
        }
        return equal;
    }

    @Override
    public final int hashCode() {return this.getFunctionDelegate().hashCode();}

    @Override
    public final void onChanged(Object arg) {this.function.invoke(arg);}
}
