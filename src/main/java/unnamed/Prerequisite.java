/*
 * Pairs an item id with a prerequisite id; the constructor null-checks only prerequisiteId, so
 * itemId may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Prerequisite {

    public final String itemId;
    public final String prerequisiteId;

    public Prerequisite(String itemId, String prerequisiteId) {
        Intrinsics.checkNotNullParameter(prerequisiteId, "prerequisiteId");
        this.itemId = itemId;
        this.prerequisiteId = prerequisiteId;
    }

}
