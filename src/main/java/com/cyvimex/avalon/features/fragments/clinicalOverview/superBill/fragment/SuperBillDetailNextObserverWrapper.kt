/*
 * Adapts a one-argument Kotlin function into a LiveData Observer that passes each emitted value on
 * to it. Equality and hashing are delegated to the wrapped function, so separate wrappers around
 * one function count as the same.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.fragment

internal class SuperBillDetailNextObserverWrapper(private val function: kotlin.Function1<Any?, kotlin.Unit>) : androidx.lifecycle.Observer<Any?>, kotlin.jvm.internal.FunctionAdapter {
  override fun getFunctionDelegate(): kotlin.Function<*> = function
  /**
   * Matches only an Observer that is also a FunctionAdapter holding an equal function; null or any
   * other object gives false.
   */
  override fun equals(other: Any?): Boolean {
    if (other != null && other is androidx.lifecycle.Observer<*> && other is kotlin.jvm.internal.FunctionAdapter) {
      return functionDelegate == other.functionDelegate
    }
    return false
  }

  override fun hashCode(): Int {
    return functionDelegate.hashCode()
  }

  override fun onChanged(value: Any?) {
    function.invoke(value)
  }
}
