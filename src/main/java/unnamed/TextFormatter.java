package unnamed;

import androidx.core.text.HtmlCompat;

/**
 * Turns a string resource's text into the styled text the snack bar shows, reading it as HTML.
 */
public final class TextFormatter {
    public static CharSequence toDisplayText(String text) {
        return HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }
}
