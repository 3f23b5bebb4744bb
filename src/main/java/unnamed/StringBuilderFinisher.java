package unnamed;

import java.util.Arrays;

/**
 * Outlined string helpers: plain concatenation, and String.format over a copied argument array.
 * A null part is appended as "null", as StringBuilder.append does.
 */
public final class StringBuilderFinisher {
    private StringBuilderFinisher() {
    }

    public static String concat(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String k(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    /**
     * Appends the closing part, e.g. an HTML end tag, to the opening part.
     */
    public static String finish(Object start, Object end) {
        return String.valueOf(start) + end;
    }

    public static CharSequence join(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    /**
     * Formats with the first count arguments. The last parameter is the Kotlin expression the
     * result is checked against, so a null result names it.
     */
    public static String format(Object[] args, int count, String format, String expression) {
        String result = String.format(format, Arrays.copyOf(args, count));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, expression);
        return result;
    }
}
