/*
 * Abstract random-access list that leaves primitive int appends and capacity reservation to
 * subclasses.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class MutableIntList extends BaseList implements RandomAccess, ListContract {
    public abstract void addInt(int i);

    public abstract void ensureCapacity(int i);
}
