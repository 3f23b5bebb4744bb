/*
 * Walks a DestinationGraph's nodes by slot position in its SparseNodeArray. On remove it detaches
 * the current Destination from its parent and marks the slot with the DELETED sentinel instead of
 * shifting later entries.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class CollectionIterator
implements Iterator {
    public final DestinationGraph owner;
    public int index;
    public boolean canRemove;

    public CollectionIterator(DestinationGraph graph) {
        this.owner = graph;
        // Starting at -1 makes the first next() read slot 0.
        this.index = -1;
        this.canRemove = false;
    }

    @Override
    public final boolean hasNext() {
        DestinationGraph graph = this.owner;
        if (this.index + 1 < graph.nodes.size()) return true;
        return false;
    }

    @Override
    public final Object next() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        }
        this.canRemove = true;
        this.index = 1 + this.index;
        return (Destination)this.owner.nodes.valueAt(this.index);
    }

    @Override
    public final void remove() {
        if (!this.canRemove) {
            throw new IllegalStateException("You must call next() before you can remove an element");
        }
        DestinationGraph graph = this.owner;
        ((Destination)graph.nodes.valueAt(this.index)).parent = null;
        SparseNodeArray nodes = graph.nodes;
        int n = this.index;
        // Marks the slot as deleted and flags the array as holding garbage.
        Object[] values = nodes.values;
        Object current = values[n];
        Object deleted = SparseNodeArray.DELETED;
        // Only a live slot is overwritten, so an already deleted slot leaves the array untouched.
        if (current != deleted) {
            values[n] = deleted;
            nodes.garbage = true;
        }
        // Stepping back one means the following next() reads slot n again, and clearing canRemove
        // blocks a second remove until next() runs.
        this.index = n - 1;
        this.canRemove = false;
    }
}
