/*
 * Wraps a lock-free list node; toString prints Removed[node], using the node's own text.
 */
package unnamed;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

public final class RemovedItem {
    public final LockFreeLinkedListNode ref;

    public RemovedItem(final LockFreeLinkedListNode ref) {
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
