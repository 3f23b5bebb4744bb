package unnamed;

import java.io.IOException;

public final class NetworkInfoEncoder implements ValueEncoder {
    public static final NetworkInfoEncoder INSTANCE = new NetworkInfoEncoder();
    public static final FieldKey networkTypeKey = FieldKey.of("networkType");
    public static final FieldKey mobileSubtypeKey = FieldKey.of("mobileSubtype");

    /**
     * Writes networkType, then mobileSubtype. Any source other than ConnectionInfoValue fails the
     * cast with ClassCastException.
     */
    @Override
    public final void encode(Object source, Object target) throws IOException {
        ConnectionInfo connectionInfo = (ConnectionInfo) source;
        FieldWriter writer = (FieldWriter) target;
        ConnectionInfoValue value = (ConnectionInfoValue) connectionInfo;
        writer.add(networkTypeKey, value.networkType);
        writer.add(mobileSubtypeKey, value.mobileSubtype);
    }
}
