/*
 * Serializes network connection details into two named fields through the Firebase encoders API.
 * It does this through one stateless shared INSTANCE whose descriptors are created once at class
 * load.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.NetworkConnectionInfo;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class NetworkInfoEncoder implements ObjectEncoder {
    public static final NetworkInfoEncoder INSTANCE = new NetworkInfoEncoder();
    /**
     * Descriptor names are the keys under which the values appear in the encoded output, so
     * renaming them changes what consumers of that output read.
     */
    public static final FieldDescriptor networkTypeKey = FieldDescriptor.of("networkType");
    public static final FieldDescriptor mobileSubtypeKey = FieldDescriptor.of("mobileSubtype");

    /**
     * Writes networkType, then mobileSubtype. Any source other than NetworkConnectionInfo fails the
     * cast with ClassCastException.
     */
    @Override
    public final void encode(Object source, Object target) throws IOException {
        NetworkConnectionInfo connectionInfo = (NetworkConnectionInfo) source;
        ObjectEncoderContext writer = (ObjectEncoderContext) target;
        writer.add(networkTypeKey, connectionInfo.getNetworkType());
        writer.add(mobileSubtypeKey, connectionInfo.getMobileSubtype());
    }
}
