/*
 * Tracker that lazily keeps one TrackerEntry per Integer key in its entries map.
 */
package unnamed;

import java.util.HashSet;

public final class KeyedTrackerPool extends TrackerBase {
    public String name;
    public Long startValue;
    public Long endValue;
    public HashSet<Integer> ids;
    public KeyMap entries;

    public KeyedTrackerPool(final TrackerConfig trackerConfig) {
        super(trackerConfig);
    }

    @Override // unnamed.TrackerBase
    public final void onInitialize() {
    }

    /**
     * entries must be assigned before the first call. A repeated key returns the stored entry; a
     * new entry is built from this pool and its current name, then stored.
     */
    public final TrackerEntry getOrCreate(final Integer key) {
        if (this.entries.containsKey(key)) {
            return (TrackerEntry) this.entries.getOrDefault(key, null);
        }
        final TrackerEntry value = new TrackerEntry(this, this.name);
        this.entries.put(key, value);
        return value;
    }
}
