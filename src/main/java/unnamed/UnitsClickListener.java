package unnamed;

import android.view.View;

import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.bottomsheets.UnitsBottomSheet;

/**
 * The cancel row of UnitsBottomSheet. index 24 is the only use.
 */
public final class UnitsClickListener implements View.OnClickListener {
    public final int index;
    public final UnitsBottomSheet sheet;

    public UnitsClickListener(int index, UnitsBottomSheet sheet) {
        this.index = index;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        UnitsBottomSheet.onCancelClick(this.sheet, view);
    }
}
