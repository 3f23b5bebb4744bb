package com.cyvimex.avalon.features.fragments.clinicalOverview.medications.fragments;

import unnamed.do0;
import unnamed.ko0;
import unnamed.mn0;
import unnamed.qi1;
import unnamed.t52;

/**
 * Passes every onChanged value to the wrapped function. Equality and hash come from that function
 * alone, so two wrappers of equal functions compare equal.
 */
final class FunctionObserver implements qi1, ko0 {
    private final mn0 function;

    public FunctionObserver(mn0 function) {
        t52.m(function, "function");
        this.function = function;
    }

    @Override
    public final do0 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof qi1) && (obj instanceof ko0)) {
            return t52.f(getFunctionDelegate(), ((ko0) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
