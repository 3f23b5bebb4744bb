/*
 * Wraps a value in ProtoBase, adding nothing beyond the constructor.
 */
package unnamed;

public final class ProtoWrapper extends ProtoBase {
    public ProtoWrapper(com.google.crypto.tink.shaded.protobuf.e value) {
        super(value);
    }
}
