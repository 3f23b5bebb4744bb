package com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments;

import unnamed.Function;
import unnamed.FunctionAdapter;
import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.Observer;

/**
 * Same contract as ObserverFunctionAdapter: equality and hash code follow the wrapped function,
 * not the wrapper instance.
 */
final class SignOffFragment$sam$androidx_lifecycle_Observer$0 implements Observer, FunctionAdapter {

	private final Function1 function;

	public SignOffFragment$sam$androidx_lifecycle_Observer$0(Function1 function) {
		Intrinsics.m(function, "function");
		this.function = function;
	}

	@Override
	public final Function getFunctionDelegate() {
		return this.function;
	}

	@Override
	public final boolean equals(Object o) {
		// Matching on the interfaces rather than this class lets it equal any adapter holding the
		// same function.
		return o instanceof Observer && o instanceof FunctionAdapter ? Intrinsics.f(this.getFunctionDelegate(), ((FunctionAdapter)o).getFunctionDelegate()) : false;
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
