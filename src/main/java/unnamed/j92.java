package unnamed;

/**
 * Outlined concatenation of three parts, e.g. a date format, a separator and a time format.
 */
public final class j92 {
    private j92() {
    }

    public static String f(Object first, Object separator, Object second) {
        return String.valueOf(first) + separator + second;
    }
}
