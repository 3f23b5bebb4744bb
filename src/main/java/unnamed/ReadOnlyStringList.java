package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * A read-only view over the delegate. Reads and size pass straight through, so later changes in
 * the delegate show here. The mutators inherited from AbstractList throw
 * UnsupportedOperationException.
 */
public final class ReadOnlyStringList extends AbstractList<String> implements RawStringList,
        RandomAccess {

    public final RawStringList delegate;

    /**
     * Returns a new list which is backed by the delegate provided, but disallows
     * mutation.
     *
     * @param delegate the list to back this one
     */
    public ReadOnlyStringList(RawStringList delegate) {
        this.delegate = delegate;
    }

    @Override
    public void rejectMutation(ProtoBytes element) {
        // Every mutation through this list fails.
        throw new UnsupportedOperationException();
    }

    /**
     * Returns the {@link String} at the specified position in this list.
     *
     * @param index index of the element
     */
    @Override
    public String get(int index) {
        // The cast requires the delegate to hold a String at this index; anything else throws
        // ClassCastException.
        return (String) delegate.get(index);
    }

    /** Returns a view of this list, which is the list itself. */
    @Override
    public RawStringList asView() {
        // The list is already read-only, so it serves as its own view.
        return this;
    }

    /**
     * Returns an iterator over the elements in this list in proper sequence.
     *
     * @return an iterator over the elements in this list in proper sequence
     */
    @Override
    public Iterator<String> iterator() {
        return new ReadOnlyIterator(this);
    }

    /**
     * Returns a list iterator of the elements in this list, in proper sequence.
     *
     * @param index index of the first element to be returned from the list iterator
     * @return a list iterator over the elements in this list (in proper sequence).
     */
    @Override
    public ListIterator<String> listIterator(int index) {
        return new ReadOnlyListIterator(this, index);
    }

    /** Returns the item at the given index as the delegate stores it. */
    @Override
    public Object getRawItem(int index) {
        // Returns the item as the delegate stores it, without turning it into a String.
        return delegate.getRawItem(index);
    }

    @Override
    public List toRawArray() {
        return delegate.toRawArray();
    }

    @Override
    public int size() {
        return delegate.size();
    }
}
