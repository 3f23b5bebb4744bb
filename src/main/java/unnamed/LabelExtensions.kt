package unnamed

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.text.HtmlCompat

/**
 * A required field's label: the text with its asterisk in red. A label that already ends in "*"
 * (e.g. "Email*") keeps its one asterisk; any other gets one appended ("SSN" gives "SSN*").
 */
fun String.toRequiredLabel(): CharSequence {
    val text = if (endsWith("*")) this else "$this*"
    val label = SpannableString(text)
    label.setSpan(ForegroundColorSpan(Color.RED), text.length - 1, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return label
}

/**
 * A label string, which may hold simple HTML markup, as displayable text.
 */
fun String.toLabelText(): CharSequence = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)

/**
 * The service base URL from a stored base URL: the given service path is cut off the end, as
 * the other task screens do with removeSuffix (e.g. "host/chargecapture/restservices" gives
 * "host/").
 */
fun String.toServiceUrl(servicePath: String): String = removeSuffix(servicePath)
