package com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

/**
 * Wraps a function so it can be registered as an Observer; two wrappers are equal when they wrap the same function.
 */
final class ObserverFunctionAdapter implements Observer, FunctionAdapter {

	/**
	 * Equality and hash code both come from the wrapped function, so a new wrapper around the same
	 * function matches one already registered.
	 */
	private final Function1 function;

	public ObserverFunctionAdapter(Function1 function) {
		Intrinsics.checkNotNullParameter(function, "function");
		this.function = function;
	}

	@Override
	public final Function getFunctionDelegate() {
		return this.function;
	}

	@Override
	public final boolean equals(Object o) {
		// Any Observer that is also a FunctionAdapter compares by its delegate, so wrappers of
		// different classes around one function are equal.
		return o instanceof Observer && o instanceof FunctionAdapter ? Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)o).getFunctionDelegate()) : false;
	}

	@Override
	public final int hashCode() {
		return this.getFunctionDelegate().hashCode();
	}

	@Override
	public final void onChanged(Object o) {
		// The observed value is forwarded unchanged; the function's result is discarded.
		this.function.invoke(o);
	}
}
