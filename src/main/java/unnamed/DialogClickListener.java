package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import com.cyvimex.avalon.core.utils.RootUtil;

/**
 * Dialog click listener. The proxy warning of RootUtil (kind 1) is the only kind a caller still
 * passes, so every kind goes to it; source and argument must have that handler's types or the
 * cast throws.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object source;
    public final Object argument;

    public DialogClickListener(int kind, Object object, Object object2) {
        this.kind = kind;
        this.source = object;
        this.argument = object2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The dialog and the button index are passed on unchanged.
        switch (this.kind) {
            case 1:
            default:
                RootUtil.onProxyDialogClick((RootUtil) this.source, (Context) this.argument, dialogInterface, i);
                return;
        }
    }
}
