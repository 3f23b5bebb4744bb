/*
 * Wraps a one-argument Kotlin function as a lifecycle Observer, forwarding each changed value to
 * it unchanged and ignoring its return value.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

final class ProviderNoteDetailObserverAdapter implements Observer, FunctionAdapter {
    private final Function1 function;

    public ProviderNoteDetailObserverAdapter(Function1 function12) {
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
     * Two adapters are equal when the other object is both an Observer and a FunctionAdapter and
     * wraps an equal function. hashCode uses the same function, which keeps the two consistent in
     * hash-based sets.
     */
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
