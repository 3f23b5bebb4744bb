/*
 * Holds an optional cause for a closed result, with equality and hash code based only on that
 * cause.
 */
package unnamed;

public final class ClosedState extends ResultState {
    public final Throwable cause;

    public ClosedState(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ClosedState && Intrinsics.areEqual(this.cause, ((ClosedState)other).cause);
    }

    @Override
    public final int hashCode() {
        // A null cause hashes to 0, matching equals, which treats two null causes as equal.
        return this.cause != null ? this.cause.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return "Closed(" + this.cause + ')';
    }
}
