package unnamed;

import android.content.Intent;

/**
 * A holder for an {@link Intent}.
 */
public final class IntentHolder {
    public final Intent intent;
    /**
     * Each holder gets its own Monitor, created together with the instance.
     */
    public final Monitor monitor = new Monitor();

    public IntentHolder(Intent intent) {
        this.intent = intent;
    }
}
