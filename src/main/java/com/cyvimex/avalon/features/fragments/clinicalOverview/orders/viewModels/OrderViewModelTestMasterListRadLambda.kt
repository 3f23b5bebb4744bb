package com.cyvimex.avalon.features.fragments.clinicalOverview.orders.viewModels

import kotlin.jvm.internal.Lambda
import io.reactivex.disposables.Disposable

/**
 * Lambda arity 1 matches the single Disposable parameter of invoke.
 */
internal object OrderViewModelTestMasterListRadLambda : Lambda<Unit>(1), (Disposable) -> Unit {
    override fun invoke(value: Disposable) {
    }
}
