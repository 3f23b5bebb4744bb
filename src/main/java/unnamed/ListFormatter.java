package unnamed;

/**
 * Trims the trailing separator off joined names: drops the last count characters, as Kotlin's
 * dropLast does (e.g. (2, "A | B | ") gives "A | B "). Text shorter than count gives "".
 */
public final class ListFormatter {
    private ListFormatter() {
    }

    public static String format(int count, String text) {
        int end = text.length() - count;
        return end > 0 ? text.substring(0, end) : "";
    }
}
