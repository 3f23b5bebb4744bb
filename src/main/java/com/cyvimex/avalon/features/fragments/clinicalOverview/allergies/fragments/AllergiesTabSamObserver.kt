/*
 * Adapts a lambda into a LiveData Observer that hands each emitted list straight to that lambda.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.allergies.fragments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class AllergiesTabSamObserver(private val function: (List<Any>) -> Unit) : Observer<List<Any>>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: List<Any>) {
        function.invoke(value)
    }

    /**
     * Equality and hash go by the wrapped lambda, so two wrappers of one lambda count as the same
     * observer.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
