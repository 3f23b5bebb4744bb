package unnamed;

/**
 * Outlined concatenation of two parts, e.g. a base URL and an endpoint path.
 */
public final class qc1 {
    private qc1() {
    }

    public static String k(Object first, Object second) {
        return String.valueOf(first) + second;
    }
}
