/*
 * A buffered byte sink that is also a writable NIO channel, adding typed write helpers on top of
 * okio's Sink. Callers write bytes, strings or numbers and call flush to push buffered data
 * onward.
 */
package unnamed;

import java.io.IOException;
import java.nio.channels.WritableByteChannel;
import java.nio.charset.Charset;

import okio.Buffer;
import okio.ByteString;
import okio.Sink;
import okio.Source;

/**
 * A sink with an internal buffer and typed write helpers.
 */
public interface BufferedByteSink extends Sink, WritableByteChannel {
    Buffer buffer();

    /**
     * Every write method returns the sink itself, so calls can be chained.
     */
    BufferedByteSink write(ByteString byteString);

    BufferedByteSink write(byte[] source);

    BufferedByteSink write(byte[] source, int offset, int byteCount);

    long writeAll(Source source);

    BufferedByteSink writeUtf8(String string);

    BufferedByteSink writeString(String string, Charset charset);

    BufferedByteSink writeByte(int b);

    BufferedByteSink writeShort(int s);

    BufferedByteSink writeInt(int i);

    BufferedByteSink writeLong(long v);

    BufferedByteSink writeDecimalLong(long v);

    @Override
    void flush() throws IOException;

}
