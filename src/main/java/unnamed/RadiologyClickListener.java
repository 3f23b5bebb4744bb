package unnamed;

import android.view.View;

import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.bottomsheets.RadiologyBottomSheet;

/**
 * The three rows of RadiologyBottomSheet: button 0 (tvLab) signs, 1 (tvRadiology) saves as draft, 2 (tvCancel,
 * or any other value) cancels.
 */
public final class RadiologyClickListener implements View.OnClickListener {
    public final RadiologyBottomSheet sheet;
    public final int button;

    public RadiologyClickListener(RadiologyBottomSheet sheet, int button) {
        this.sheet = sheet;
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
        switch (this.button) {
            case 0:
                RadiologyBottomSheet.onSignClick(this.sheet, view);
                return;
            case 1:
                RadiologyBottomSheet.onDraftClick(this.sheet, view);
                return;
            default:
                RadiologyBottomSheet.onCancelClick(this.sheet, view);
                return;
        }
    }
}
