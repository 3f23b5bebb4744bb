@file:JvmName("KotlinExtensionsKt")

package com.cyvimex.avalon.core.extension

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.cooltechworks.views.shimmer.ShimmerRecyclerView

// Extension-call forms, for the Kotlin callers, of the helpers that ViewKt, StringKt and
// LifecycleKt hold as Java statics. Each one hands over to its Java twin.

fun View.isVisible(): Boolean = ViewKt.isVisible(this)

fun TextView.underline() = ViewKt.underline(this)

fun EditText.setBackgroundForFocus(context: Context, view: View) =
    ViewKt.setBackgroundForFocus(this, context, view)

fun EditText.setBackgroundForFocus(context: Context) = ViewKt.setBackgroundForFocus(this, context)

fun ShimmerRecyclerView.pauseShimmer() = ViewKt.pauseShimmer(this)

fun ShimmerRecyclerView.showShimmer() = ViewKt.showShimmer(this)

// Argument forms (pauseShimmer(view)), as the fragments call them; JVM names differ from the
// extension forms above, which compile to the same static signature.
@JvmName("pauseShimmerOf")
fun pauseShimmer(view: ShimmerRecyclerView) = ViewKt.pauseShimmer(view)

@JvmName("showShimmerOf")
fun showShimmer(view: ShimmerRecyclerView) = ViewKt.showShimmer(view)

fun <T> LiveData<T>.observeOnce(lifecycleOwner: LifecycleOwner, observer: Observer<T>) =
    LifecycleKt.observeOnce<T>(this, lifecycleOwner, observer)

fun String.removeCharacter(charRemove: String, ignoreCase: Char): String =
    StringKt.removeCharacter(this, charRemove, ignoreCase)

/** Lowercase hex SHA-256 of the UTF-8 bytes of input. */
fun sha256(input: String): String = StringKt.sha256(input)

/** dp to pixels with the display density of this context. */
fun Context.dpToPx(dp: Int): Float = dp * resources.displayMetrics.density

/**
 * Call form with the view as argument (isVisible(view)), for callers inside a Fragment, where the
 * Fragment's own isVisible() would otherwise be the only candidate.
 */
@JvmName("isViewVisible")
fun isVisible(view: View): Boolean = ViewKt.isVisible(view)
