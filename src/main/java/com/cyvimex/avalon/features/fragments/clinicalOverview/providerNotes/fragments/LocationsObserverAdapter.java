/*
 * Adapts a one-argument Kotlin function into a lifecycle Observer by passing each onChanged value
 * straight to the function. LocationsFragment uses it for its result, error and loader-state
 * observers.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

final class LocationsObserverAdapter implements Observer, FunctionAdapter {
    private final Function1 function;

    public LocationsObserverAdapter(Function1 function12) {
        Intrinsics.checkNotNullParameter(function12, "function");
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

    /**
     * Equality and hash follow the wrapped function, so two adapters around one function count as
     * the same observer.
     */
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
