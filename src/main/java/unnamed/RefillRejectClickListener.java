package unnamed;

import android.view.View;

import com.cyvimex.avalon.features.fragments.refillRequest.bottomSheets.RefillRejectBottomSheet;

/**
 * One class serves two buttons. kind 0 routes clicks to the first-button handler; any other kind
 * routes to the second.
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
            RefillRejectBottomSheet.onSecondButtonClick(this.sheet, view);
        } else {
            RefillRejectBottomSheet.onFirstButtonClick(this.sheet, view);
        }
    }
}
