package com.cyvimex.avalon.features.fragments.clinicalOverview.orders.viewModels

import kotlin.jvm.internal.Lambda
import io.reactivex.disposables.Disposable as w90

/**
 * Lambda arity 1 matches the single w90 parameter of invoke.
 */
internal object OrderViewModelTestMasterListRadLambda : Lambda<Unit>(1), (w90) -> Unit {
    override fun invoke(value: w90) {
    }
}
