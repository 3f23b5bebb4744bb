package unnamed;

/**
 * App helper (R8-outlined): the text handed to Snackbar.make by LoginFragment. The message is shown as
 * given, so the text itself is returned.
 */
public final class StyledText {
    private StyledText() {
    }

    public static CharSequence of(String text) {
        return text;
    }
}
