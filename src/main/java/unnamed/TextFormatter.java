package unnamed;

import androidx.core.text.HtmlCompat;

/**
 * Display text for a message string, with any simple HTML markup in it rendered.
 */
public final class TextFormatter {
    private TextFormatter() {
    }

    public static CharSequence toDisplayText(String text) {
        return HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }
}
