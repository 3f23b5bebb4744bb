package unnamed;

import java.io.IOException;

public final class ValueWriter implements ValueSink {
    public final int kind;

    public ValueWriter(int kind) {
        this.kind = kind;
    }

    @Override // unnamed.ValueSink
    public final void encode(Object value, Object output) throws IOException {
        if (this.kind != 0) {
            ((ValueOutput) output).writeBoolean((Boolean) value);
        } else {
            ((ValueOutput) output).writeString((String) value);
        }
    }
}
