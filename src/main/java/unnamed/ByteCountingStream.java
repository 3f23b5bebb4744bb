/*
 * Measures how many bytes a writer produces without storing any of them; count is a running total
 * that callers read directly.
 */
package unnamed;

import java.io.OutputStream;

/**
 * Output stream that discards its data and only counts the bytes written.
 */
public final class ByteCountingStream extends OutputStream {
    public long count;

    @Override
    public final void write(int b) {
        count += 1L;
    }

    @Override
    public final void write(byte[] bytes) {
        count += (long) bytes.length;
    }

    @Override
    public final void write(byte[] bytes, int offset, int length) {
        // These bounds checks follow the OutputStream contract; end >= 0 catches int overflow, for
        // example offset 1 with length Integer.MAX_VALUE.
        if (offset >= 0 && offset <= bytes.length && length >= 0) {
            int end = offset + length;
            if (end <= bytes.length && end >= 0) {
                count += (long) length;
                return;
            }
        }
        throw new IndexOutOfBoundsException();
    }
}
