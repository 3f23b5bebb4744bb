/*
 * Firebase value encoder for two types. Kind 0 writes the value as a String, and any other kind
 * unboxes it as a Boolean; a value of the other type fails with ClassCastException, and a null
 * Boolean fails on unboxing.
 */
package unnamed;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

public final class ValueWriter implements ValueEncoder {
    public final int kind;

    public ValueWriter(int kind) {
        this.kind = kind;
    }

    @Override
    public final void encode(Object value, Object output) throws IOException {
        if (this.kind != 0) {
            ((ValueEncoderContext) output).add((boolean) (Boolean) value);
        } else {
            ((ValueEncoderContext) output).add((String) value);
        }
    }
}
