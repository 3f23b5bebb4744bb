/*
 * Immutable value record for an application session, holding an execution descriptor, two optional
 * lists, an optional background flag and an integer orientation. equals, hashCode and toString all
 * read the same five fields, so a field added to one must be added to the others to keep equal
 * objects hashing alike.
 */
package unnamed;

public final class ApplicationSession extends ApplicationRecord {
    public final Boolean background;
    public final ReadOnlyList customAttributes;
    public final ExecutionInfo execution;
    public final ReadOnlyList internalKeys;
    public final int uiOrientation;

    public ApplicationSession(ExecutionInfo execution, ReadOnlyList customAttributes, ReadOnlyList internalKeys,
                              Boolean background, int uiOrientation) {
        this.execution = execution;
        this.customAttributes = customAttributes;
        this.internalKeys = internalKeys;
        this.background = background;
        this.uiOrientation = uiOrientation;
    }

    /**
     * Fields are checked in a fixed order, returning false at the first mismatch. Execution is
     * compared directly, so a null execution in this object throws NullPointerException. The lists
     * and background count a null as equal only to another null.
     */
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ApplicationRecord) {
            ApplicationSession applicationSession = (ApplicationSession) ((ApplicationRecord) obj);
            if (this.execution.equals(applicationSession.execution)) {
                ReadOnlyList attributes = this.customAttributes;
                if (attributes == null ? applicationSession.customAttributes == null : attributes.items.equals(applicationSession.customAttributes)) {
                    ReadOnlyList keys = this.internalKeys;
                    if (keys == null ? applicationSession.internalKeys == null : keys.items.equals(applicationSession.internalKeys)) {
                        Boolean bool = this.background;
                        if ((bool == null ? applicationSession.background == null : bool.equals(applicationSession.background)) && this.uiOrientation == applicationSession.uiOrientation) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        // Each step xors in one field and multiplies by 1000003, so field order changes the
        // result. A null list or background adds 0 to the xor.
        int hashCode = (this.execution.hashCode() ^ 1000003) * 1000003;
        ReadOnlyList attributes = this.customAttributes;
        int hashCode2 = (hashCode ^ (attributes == null ? 0 : attributes.items.hashCode())) * 1000003;
        ReadOnlyList keys = this.internalKeys;
        int hashCode3 = (hashCode2 ^ (keys == null ? 0 : keys.items.hashCode())) * 1000003;
        Boolean bool = this.background;
        return ((hashCode3 ^ (bool != null ? bool.hashCode() : 0)) * 1000003) ^ this.uiOrientation;
    }

    public final String toString() {
        // The output begins with Application{ rather than the class name, and the helper writes
        // uiOrientation last, with the "}" suffix passed to it.
        StringBuilder sb = new StringBuilder("Application{execution=");
        sb.append(this.execution);
        sb.append(", customAttributes=");
        sb.append(this.customAttributes);
        sb.append(", internalKeys=");
        sb.append(this.internalKeys);
        sb.append(", background=");
        sb.append(this.background);
        sb.append(", uiOrientation=");
        return InterpolationMath.appendWithSuffix(sb, this.uiOrientation, "}");
    }
}
