/*
 * Shows an indeterminate progress dialog with the stored message, which neither cancellation nor
 * an outside touch can dismiss; a ProgressKeyListener is attached for key events.
 */
package unnamed;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.os.Bundle;

/** The message is carried across recreation in the saved state. */
public final class ProgressDialogFragment extends DialogFragment {
    private static final String KEY_MESSAGE = "message";
    public String message;

    /**
     * Used when the framework recreates the fragment; message stays null until onCreate reads it
     * back from the saved bundle.
     */
    public ProgressDialogFragment() {
    }

    public ProgressDialogFragment(final String message) {
        this.message = message;
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateDialog, so a restored message is in place before the dialog is
        // built; a missing key leaves message null.
        if (savedInstanceState != null) message = savedInstanceState.getString(KEY_MESSAGE);
    }

    @Override
    public final void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_MESSAGE, message);
    }

    @Override
    public final Dialog onCreateDialog(final Bundle savedInstanceState) {
        ProgressDialog progress = new ProgressDialog(getActivity());
        progress.setIndeterminate(true);
        progress.setMessage(message);
        // With both flags off, neither the back key nor a touch outside closes the dialog through
        // cancellation.
        progress.setCancelable(false);
        progress.setCanceledOnTouchOutside(false);
        progress.setOnKeyListener(new ProgressKeyListener());
        return progress;
    }
}
