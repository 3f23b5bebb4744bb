package unnamed;

import android.content.Context;
import android.view.View;

import com.cyvimex.avalon.core.extension.ViewKt;

/**
 * One class serves the four focus styles of ViewKt. kind 0 is the filter background, 1 the white
 * background, 2 the line color and 3 the focus background; each restyles the target view.
 */
public final class ViewFocusListener implements android.view.View.OnFocusChangeListener {
    public final View target;
    public final Context context;
    public final int kind;

    public ViewFocusListener(View target, Context context, int kind) {
        this.target = target;
        this.context = context;
        this.kind = kind;
    }

    @Override // android.view.View$OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        switch (this.kind) {
            case 0:
                ViewKt.onFilterBackgroundFocusChanged(this.target, this.context, view, z);
                return;
            case 1:
                ViewKt.onWhiteBackgroundFocusChanged(this.target, this.context, view, z);
                return;
            case 2:
                ViewKt.onLineColorFocusChanged(this.target, this.context, view, z);
                return;
            default:
                ViewKt.onViewFocusBackgroundChanged(this.target, this.context, view, z);
        }
    }
}
