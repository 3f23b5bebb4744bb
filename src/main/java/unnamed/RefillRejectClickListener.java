package unnamed;

import android.view.View;

import com.cyvimex.avalon.features.fragments.refillRequest.bottomSheets.RefillRejectBottomSheet;

/**
 * One class serves two buttons. kind 0 routes clicks to the reject handler; any other kind
 * routes to the cancel handler.
 */
public final class RefillRejectClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final RefillRejectBottomSheet sheet;

    public RefillRejectClickListener(RefillRejectBottomSheet sheet, int kind) {
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override // android.view.View$OnClickListener
    public final void onClick(View view) {
        if (this.kind != 0) {
            RefillRejectBottomSheet.onCancelClick(this.sheet, view);
        } else {
            RefillRejectBottomSheet.onRejectClick(this.sheet, view);
        }
    }
}
