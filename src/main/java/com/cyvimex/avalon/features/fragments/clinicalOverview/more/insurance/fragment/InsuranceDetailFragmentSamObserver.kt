/*
 * Wraps a one-argument function as a LiveData Observer, passing each value from onChanged straight
 * to that function.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.more.insurance.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class InsuranceDetailFragmentSamObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equal to any Observer that is also a FunctionAdapter wrapping an equal function, and the
     * hash follows the function.
     */
    override fun equals(other: Any?): Boolean {
        val thisJ = function
        return other is Observer<*> && other is FunctionAdapter && thisJ == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = function.hashCode()

    override fun onChanged(o: Any?): Unit {

        function.invoke(o)
    }
}
