/*
 * Wraps a Kotlin function as a LiveData Observer whose onChanged calls it; equals and hashCode go
 * by the wrapped function, so two wrappers around one function count as equal.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.document.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

  override fun getFunctionDelegate(): Function<*> = function

  override fun equals(other: Any?): Boolean {
    return if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
  }

  override fun hashCode(): Int = getFunctionDelegate().hashCode()

  override fun onChanged(value: T) = function(value)
}
