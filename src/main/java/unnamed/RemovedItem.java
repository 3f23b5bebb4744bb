package unnamed;

/**
 * Marks a node as removed. toString gives "Removed[" plus the node plus "]".
 */
public final class RemovedItem {
    public final LinkedNode ref;

    public RemovedItem(final LinkedNode ref) {
        this.ref = ref;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("Removed[");
        sb.append(this.ref);
        sb.append(']');
        return sb.toString();
    }
}
