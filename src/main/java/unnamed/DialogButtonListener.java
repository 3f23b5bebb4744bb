package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.cyvimex.avalon.core.utils.DialogActionListener;
import com.cyvimex.avalon.core.utils.ImageUtil;

/**
 * The cancel (button 0) and remove (button 1 or other) rows of ImageUtil's chooser dialog.
 */
public final class DialogButtonListener implements View.OnClickListener {
    public final DialogActionListener listener;
    public final AlertDialog dialog;
    public final int button;

    public DialogButtonListener(DialogActionListener listener, AlertDialog dialog, int button) {
        this.listener = listener;
        this.dialog = dialog;
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
        switch (this.button) {
            case 0:
                ImageUtil.onCancelClicked(this.listener, this.dialog, view);
                return;
            default:
                ImageUtil.onRemoveClicked(this.listener, this.dialog, view);
                return;
        }
    }
}
