/*
 * Immutable holder of a value that may be absent, with value-based equality, hashing and text.
 */
package unnamed;

import java.util.Objects;

public final class OptionalValue<T> {
    /**
     * Built with the no-argument constructor, the only way to get a null value, since the other
     * constructor rejects null.
     */
    public static final OptionalValue<?> EMPTY = new OptionalValue();
    public final T value;

    public OptionalValue() {
        this.value = null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof OptionalValue))
            return false;

        OptionalValue<?> other = (OptionalValue<?>) obj;
        // Two empty instances are equal through the reference check on their null values.
        return value == other.value
                || (value != null && value.equals(other.value));
    }

    @Override
    public int hashCode() {
        // An empty instance hashes to 0.
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public String toString() {
        return value != null
                ? String.format("Optional[%s]", value)
                : "Optional.empty";
    }

    public OptionalValue(T value) {
        this.value = Objects.requireNonNull(value);
    }
}
