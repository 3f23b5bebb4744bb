/*
 * Immutable pair of an int index and a value, whose equality, hashing and text all use both
 * fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class IndexedValue {
    public final int index;
    public final Object value;

    public IndexedValue(int index, Object value) {
        super();
        this.index = index;
        this.value = value;
    }

    @Override
    public final boolean equals(Object object) {
        // The same reference is equal immediately; otherwise both the index and the value must
        // match, with values compared null-safely.
        if (this != object) {
            if (!(object instanceof IndexedValue)) {
                return false;
            }
            IndexedValue other = (IndexedValue) object;
            if (this.index != other.index) {
                return false;
            }
            if (!Intrinsics.areEqual(this.value, other.value)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // The hash is index * 31 plus the value's hash, with a null value counting as 0: index 2
        // with a value hash of 5 gives 67.
        int hashCode2 = this.index * 31;
        Object obj = this.value;
        if (!(obj == null)) {
            i = obj.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public final String toString() {
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("IndexedValue(index=");
        stringBuilder.append(this.index);
        stringBuilder.append(", value=");
        stringBuilder.append(this.value);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
