/*
 * Single shared instance that performs compare-and-set on a SyncOwner's waiters, listeners and
 * value fields by locking the owner. Each CAS compares by reference and returns false without
 * writing when the current field differs from the expected one. The waiter thread and next link
 * are set with plain writes.
 */
package unnamed;

public final class ReferenceCasUpdater extends AppUtils {
    public static final ReferenceCasUpdater INSTANCE = new ReferenceCasUpdater();

    @Override
    public boolean casWaiters(SyncOwner owner, SyncWaiter expect, SyncWaiter update) {
        // Locking on owner makes the read, compare and write one step relative to the other CAS
        // methods, which lock the same object.
        synchronized (owner) {
            SyncWaiter mutex = owner.waiters;
            if (mutex != expect) {
                return false;
            }
            owner.waiters = update;
        }
        return true;
    }

    @Override
    public boolean casNext(SyncOwner owner, SyncNode expect, SyncNode update) {
        synchronized (owner) {
            SyncNode mutex = owner.listeners;
            if (mutex != expect) {
                return false;
            }
            owner.listeners = update;
        }
        return true;
    }

    @Override
    public boolean casValue(SyncOwner owner, Object expect, Object update) {
        synchronized (owner) {
            Object mutex = owner.value;
            if (mutex != expect) {
                return false;
            }
            owner.value = update;
        }
        return true;
    }

    @Override
    public void setWaiterThread(SyncWaiter waiter, Thread thread) {
        waiter.thread = thread;
    }

    @Override
    public void linkWaiter(SyncWaiter waiter, SyncWaiter next) {
        waiter.next = next;
    }

    @Override
    public void dispatch(EntryHost entry, Object info) {
        // A null info is ignored; otherwise it must be a QueuedItem and is appended to the entry's
        // queue.
        if (info != null) {
            EntryQueue queue = entry.queue;
            // Throws NullPointerException right away when the queue is null.
            queue.getClass();
            queue.items.add((QueuedItem) info);
        }
    }

}
