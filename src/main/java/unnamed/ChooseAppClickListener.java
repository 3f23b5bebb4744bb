package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cyvimex.avalon.core.utils.DialogActionListener;
import com.cyvimex.avalon.core.utils.ImageUtil;

import kotlin.jvm.internal.Ref;

/**
 * The camera (choice 0) and gallery (choice 1 or other) rows of ImageUtil's chooser dialog. The
 * picked intent is kept in the shared holder and reported to the listener.
 */
public final class ChooseAppClickListener implements View.OnClickListener {
    public final Ref.ObjectRef<Intent> intentHolder;
    public final Context context;
    public final DialogActionListener listener;
    public final AlertDialog dialog;
    public final int choice;

    public ChooseAppClickListener(Ref.ObjectRef<Intent> intentHolder, Context context, DialogActionListener listener, AlertDialog dialog, int choice) {
        this.intentHolder = intentHolder;
        this.context = context;
        this.listener = listener;
        this.dialog = dialog;
        this.choice = choice;
    }

    @Override
    public final void onClick(View view) {
        switch (this.choice) {
            case 0:
                ImageUtil.onCameraChosen(this.intentHolder, this.context, this.listener, this.dialog, view);
                return;
            default:
                ImageUtil.onGalleryChosen(this.intentHolder, this.context, this.listener, this.dialog, view);
                return;
        }
    }
}
