package com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments;

import unnamed.Function;
import unnamed.FunctionAdapter;
import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.Observer;

/**
 * Same shape as LocationsObserverAdapter. Each change goes to the wrapped function, and equals and
 * hashCode follow that function, so equal wrappers count as one observer.
 */
final class ProviderNoteDetailObserverAdapter implements Observer, FunctionAdapter {
    private final Function1 function;

    public ProviderNoteDetailObserverAdapter(Function1 function12) {
        Intrinsics.m(function12, "function");
        this.function = function12;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Accepts any Observer that is also a FunctionAdapter, including LocationsObserverAdapter,
        // and then compares only the wrapped functions.
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.f(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
