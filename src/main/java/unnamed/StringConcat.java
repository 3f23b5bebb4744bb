package unnamed;

/**
 * Outlined string concatenation. Each argument is appended as StringBuilder.append would, so a
 * null argument appears as "null".
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    /**
     * The three parts are joined in order with nothing between them.
     */
    public static String concat(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }
}
