package unnamed;

import android.view.View;

import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.bottomsheets.SignOrDraftBottomSheet;

/**
 * The three rows of SignOrDraftBottomSheet, as the sheet labels them: button 0 (tvLab, "Save as Draft") saves a
 * draft, 1 (tvRadiology, "Sign") signs, 2 (tvCancel, or any other value) cancels.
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
                SignOrDraftBottomSheet.onDraftClick(this.sheet, view);
                return;
            case 1:
                SignOrDraftBottomSheet.onSignClick(this.sheet, view);
                return;
            default:
                SignOrDraftBottomSheet.onCancelClick(this.sheet, view);
                return;
        }
    }
}
