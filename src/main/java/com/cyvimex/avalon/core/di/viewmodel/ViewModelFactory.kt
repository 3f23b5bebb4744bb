/*
 * Creates ViewModels from a map of ViewModel classes to providers, the kind of map an injection
 * multibinding fills, with ViewModelKey marking the class each entry is keyed by.
 */
package com.cyvimex.avalon.core.di.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider
import kotlin.reflect.KClass

class ViewModelFactory(private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>) : ViewModelProvider.Factory {
    // Falls back to the first creator whose key is a subclass of the requested class
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator = creators[modelClass] ?: creators.entries.firstOrNull { modelClass.isAssignableFrom(it.key) }?.value
        ?: throw IllegalArgumentException("Unknown ViewModel class $modelClass")

        return try {
            creator.get() as T
        } catch (e: Exception) {
            // Any provider failure is rethrown wrapped in RuntimeException, while an unknown class
            // fails earlier with IllegalArgumentException.
            throw RuntimeException(e)
        }
    }

    @Retention(AnnotationRetention.RUNTIME)
    @Target(AnnotationTarget.FUNCTION)
    annotation class ViewModelKey(val value: KClass<out ViewModel>)
}
