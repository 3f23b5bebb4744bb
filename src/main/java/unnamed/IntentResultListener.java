package unnamed;

import android.content.Intent;

/**
 * Receives the result of an activity started for a result, e.g. the in-app update flow.
 */
public interface IntentResultListener {
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
