/*
 * Wraps a lambda as a LiveData Observer and also exposes that lambda as its function delegate. Two
 * wrappers of the same lambda therefore compare equal and hash alike. onChanged passes each value
 * straight to the lambda.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.orders.fragments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class CreateOrderFragmentObserver (private val function: (java.lang.Object?) -> kotlin.Unit) : androidx.lifecycle.Observer<java.lang.Object?>, kotlin.jvm.internal.FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: kotlin.Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(value: java.lang.Object?) {
        function(value)
    }
}
