/*
 * Lets a plain Kotlin function act as a LiveData Observer, forwarding each value to it. Equals and
 * hashCode use the wrapped function, so separate wrappers built from one function instance compare
 * equal.
 */
package com.cyvimex.avalon.features.fragments.labResults.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

internal class ResultDetailsObserverWrapper<T>(private val function: Function1<T, Unit>) : Observer<T>,
    FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(data: T) {
        function(data)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
