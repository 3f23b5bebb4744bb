package unnamed;

import androidx.core.text.HtmlCompat;

/**
 * Message text for a Snackbar, with any simple HTML markup in it rendered.
 */
public final class StyledText {
    private StyledText() {
    }

    public static CharSequence of(String text) {
        return HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }
}
