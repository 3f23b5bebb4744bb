package unnamed;

import android.view.View;

import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.bottomsheets.SignOrDraftBottomSheet;

/**
 * The three rows of SignOrDraftBottomSheet: button 0 (tvLab) signs, 1 (tvRadiology) saves as draft, 2 (tvCancel,
 * or any other value) cancels.
 */
public final class SignOrDraftClickListener implements View.OnClickListener {
    public final SignOrDraftBottomSheet sheet;
    public final int button;

    public SignOrDraftClickListener(SignOrDraftBottomSheet sheet, int button) {
        this.sheet = sheet;
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
        switch (this.button) {
            case 0:
                SignOrDraftBottomSheet.onSignClick(this.sheet, view);
                return;
            case 1:
                SignOrDraftBottomSheet.onDraftClick(this.sheet, view);
                return;
            default:
                SignOrDraftBottomSheet.onCancelClick(this.sheet, view);
                return;
        }
    }
}
