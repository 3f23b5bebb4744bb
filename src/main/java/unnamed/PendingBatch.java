/*
 * Mutable holder of collected items, completion flags and a result.
 */
package unnamed;

import java.util.ArrayList;

public final class PendingBatch {
    public final ArrayList items = new ArrayList();
    public boolean cancelled;
    public boolean finished;
    public Object result;
}
