/*
 * Callback taking a key and a Bundle; it ignores the key and branches on the bundle's "bundleKey"
 * string.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.orders.fragments

import android.os.Bundle
import kotlin.jvm.internal.Lambda

internal object TestDetailsResultListener : Lambda<Unit>(2), (String, Bundle) -> Unit {
    override fun invoke(key: String, bundle: Bundle) {
        when (bundle.getString("bundleKey")) {
            "OrderDiagnosesFragment" -> {

            }
        }
    }
}
