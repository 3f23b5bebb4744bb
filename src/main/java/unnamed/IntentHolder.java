/*
 * Pairs an Intent with a TaskCompletionSource created fresh for each holder, whose task can carry
 * the result of handling that intent.
 */
package unnamed;

import android.content.Intent;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A holder for an {@link Intent}.
 */
public final class IntentHolder {
    public final Intent intent;
    public final TaskCompletionSource monitor = new TaskCompletionSource();

    public IntentHolder(Intent intent) {
        this.intent = intent;
    }
}
