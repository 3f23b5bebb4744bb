/*
 * Adapts a one-argument function to a LiveData Observer: each onChanged passes the value to the
 * function and discards the function's result. Equality and hash code follow the wrapped function,
 * so two adapters around the same function count as the same observer, and the constructor rejects
 * a null function.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

final class SignOffFragment$sam$androidx_lifecycle_Observer$0 implements Observer, FunctionAdapter {

	private final Function1 function;

	public SignOffFragment$sam$androidx_lifecycle_Observer$0(Function1 function) {
		Intrinsics.checkNotNullParameter(function, "function");
		this.function = function;
	}

	@Override
	public final Function getFunctionDelegate() {
		return this.function;
	}

	@Override
	public final boolean equals(Object o) {
		return o instanceof Observer && o instanceof FunctionAdapter ? Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)o).getFunctionDelegate()) : false;
	}

	@Override
	public final int hashCode() {
		return this.getFunctionDelegate().hashCode();
	}

	@Override
	public final void onChanged(Object o) {
		this.function.invoke(o);
	}
}
