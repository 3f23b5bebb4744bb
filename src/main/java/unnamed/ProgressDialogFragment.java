package unnamed;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.os.Bundle;

public final class ProgressDialogFragment extends DialogFragment {
    public final String message;

    public ProgressDialogFragment(final String message) {
        this.message = message;
    }

    @Override
    public final Dialog onCreateDialog(final Bundle savedInstanceState) {
        ProgressDialog progress = new ProgressDialog(getActivity());
        progress.setIndeterminate(true);
        progress.setMessage(message);
        // The dialog cannot be closed by the back key or an outside touch, so it stays until code
        // dismisses it.
        progress.setCancelable(false);
        progress.setCanceledOnTouchOutside(false);
        progress.setOnKeyListener(new ProgressKeyListener());
        return progress;
    }
}
