package unnamed;

import android.content.Intent;

/**
 * App listener implemented by MainActivity: the result of an activity started for a result (here the
 * Play in-app update flow) is passed on with its request and result codes.
 */
public interface IntentResultListener {
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
