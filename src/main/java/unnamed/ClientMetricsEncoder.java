/*
 * Singleton encoder whose static block creates a "clientMetrics" field key without keeping it;
 * encoding first passes the value to StringBuilderAppender.o.
 */
package unnamed;

public final class ClientMetricsEncoder implements MessageEncoder {
    public static final ClientMetricsEncoder INSTANCE = new ClientMetricsEncoder();

    static {
        FieldKey.a("clientMetrics");
    }

    @Override
    public final void a(Object value, Object context) {
        StringBuilderAppender.o(value);
        EncodingSink sink = (EncodingSink) context;
        // Always ends with a NullPointerException.
        throw null;
    }
}
