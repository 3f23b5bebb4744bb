/*
 * Reads response body bytes from an Http1Connection's source and gives that connection's timeout
 * to callers through a ForwardingTimeout wrapper. The wrapper lets releaseSource detach this body
 * from the shared timeout. releaseSource moves the connection state from 5 to 6. It does nothing
 * when the state is already 6 and throws on any other state. When a read fails with an
 * IOException, the stream allocation stops new exchanges and the source is released before the
 * same exception propagates.
 */
package unnamed;

import java.io.IOException;

public abstract class AbstractSource implements Source {
    public boolean closed;
    public final Http1Connection connection;
    public final ForwardingTimeout timeout;

    public AbstractSource(Http1Connection http1Connection) {
        this.connection = http1Connection;
        // Wrapping the connection source's timeout means a later delegate swap changes only this
        // body's view of it.
        this.timeout = new ForwardingTimeout(http1Connection.source.timeout());
    }

    @Override
    public final Timeout timeout() {
        return this.timeout;
    }

    public final void releaseSource() {
        // Because state 6 returns at once, releasing twice is harmless.
        if (this.connection.state != 6) {
            if (this.connection.state != 5) {
                throw new IllegalStateException("state: " + this.connection.state);
            }
            Http1Connection http1Connection = this.connection;
            ForwardingTimeout forwardingTimeout = this.timeout;
            Timeout delegate = forwardingTimeout.delegate;
            // The delegate is swapped out before being cleared, so this wrapper stops forwarding,
            // and the shared timeout loses any deadline set while reading this body.
            forwardingTimeout.delegate = Timeout.NONE;
            delegate.clearDeadline();
            delegate.clearTimeout();
            http1Connection.state = 6;
        }
    }

    @Override
    public long read(Buffer buffer, long j) {
        Intrinsics.checkNotNullParameter(buffer, "sink");
        try {
            return this.connection.source.read(buffer, j);
        } catch (Throwable e) {
            // Other throwables leave the connection state untouched.
            if (e instanceof IOException) {
                this.connection.streamAllocation.noNewExchanges();
                releaseSource();
            }
            // rethrowUnchecked never returns, so this throw only satisfies the compiler; the
            // original exception, checked or not, is what propagates.
            throw rethrowUnchecked(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
