/*
 * Single-method callback that writes a value into an encoding context and may fail with
 * IOException.
 */
package unnamed;

import java.io.IOException;

public interface EncodingHandler {
    void encode(Object value, Object context) throws IOException;
}
