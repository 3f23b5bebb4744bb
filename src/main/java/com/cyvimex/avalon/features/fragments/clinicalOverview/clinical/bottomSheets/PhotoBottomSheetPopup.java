/*
 * Shows a bottom sheet with camera, photo, document and cancel options and forwards the chosen
 * option to a ClinicalItemClickListener given at construction. onCreateView inflates the layout
 * and finds the four options, and onViewCreated then attaches their click handlers. Every handler
 * calls the listener with a text tag and a numeric code, then dismisses the sheet. So exactly one
 * callback reaches the listener per tap before the sheet closes.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.bottomSheets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.viewmodel.CreationExtras;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.callbacks.ClinicalItemClickListener;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class PhotoBottomSheetPopup extends BottomSheetDialogFragment {
    private View mView;
    private ClinicalItemClickListener onClickListener;
    private final boolean showScanOption;
    private TextView tvCamera;
    private TextView tvCancel;
    private TextView tvDoc;
    private TextView tvPhoto;

    /**
     * The listener must be non-null when an option is tapped, because the handlers call it without
     * a check. showScanOption is only stored and returned by its getter; nothing in this class
     * changes a view because of it.
     */
    public PhotoBottomSheetPopup(ClinicalItemClickListener clinicalItemClickListener, boolean showScanOption) {
        this.onClickListener = clinicalItemClickListener;
        this.showScanOption = showScanOption;
    }

    /**
     * Reports position 0, tag "camera" and code 0, then closes the sheet, so a receiver can branch
     * on the tag or the code.
     */
    private static final void onCameraClick(PhotoBottomSheetPopup photoBottomSheetPopup, View view) {
        ClinicalItemClickListener clinicalItemClickListener = photoBottomSheetPopup.onClickListener;
        clinicalItemClickListener.onItemClick(0, view, "camera", 0);
        photoBottomSheetPopup.dismiss();
    }

    private static final void onPhotoClick(PhotoBottomSheetPopup photoBottomSheetPopup, View view) {
        ClinicalItemClickListener clinicalItemClickListener = photoBottomSheetPopup.onClickListener;
        clinicalItemClickListener.onItemClick(0, view, "photo", 1);
        photoBottomSheetPopup.dismiss();
    }

    private static final void onDocClick(PhotoBottomSheetPopup photoBottomSheetPopup, View view) {
        ClinicalItemClickListener clinicalItemClickListener = photoBottomSheetPopup.onClickListener;
        clinicalItemClickListener.onItemClick(0, view, "doc", 2);
        photoBottomSheetPopup.dismiss();
    }

    /**
     * Cancel still calls the listener, with code 4, so receivers that branch on the code must
     * expect 0, 1, 2 and 4 from this sheet.
     */
    private static final void onCancelClick(PhotoBottomSheetPopup photoBottomSheetPopup, View view) {
        ClinicalItemClickListener clinicalItemClickListener = photoBottomSheetPopup.onClickListener;
        clinicalItemClickListener.onItemClick(0, view, "Cancel", 4);
        photoBottomSheetPopup.dismiss();
    }

    /**
     * Default view-model factories get no extras from this fragment, so none of its arguments or
     * saved-state data reach a view model they create.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // STYLE_NORMAL keeps the standard dialog frame while the custom theme styles the sheet.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the dialog fragment adds the returned view itself.
        View inflate = layoutInflater.inflate(R.layout.photo_bottom_sheet, viewGroup, false);
        this.mView = inflate;
        TextView textView = null;
        // Each lookup is guarded on the inflated view; if it were null, all four options stay null
        // and onViewCreated attaches no handlers.
        this.tvCamera = inflate != null ? (TextView) inflate.findViewById(R.id.tvCamera) : null;
        View view = this.mView;
        this.tvPhoto = view != null ? (TextView) view.findViewById(R.id.tvPhoto) : null;
        View view2 = this.mView;
        this.tvDoc = view2 != null ? (TextView) view2.findViewById(R.id.tvDoc) : null;
        View view3 = this.mView;
        if (view3 != null) {
            textView = (TextView) view3.findViewById(R.id.tvCancel);
        }
        this.tvCancel = textView;
        return this.mView;
    }

    /**
     * Handlers are attached here, after onCreateView has set the fields. Each lambda reads the
     * listener field when tapped, not when attached.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        TextView textView = this.tvCamera;
        if (textView != null) {
            textView.setOnClickListener(v -> onCameraClick(this, v));
        }
        TextView photoOption = this.tvPhoto;
        if (photoOption != null) {
            photoOption.setOnClickListener(v -> onPhotoClick(this, v));
        }
        TextView docOption = this.tvDoc;
        if (docOption != null) {
            docOption.setOnClickListener(v -> onDocClick(this, v));
        }
        TextView cancelOption = this.tvCancel;
        if (cancelOption != null) {
            cancelOption.setOnClickListener(v -> onCancelClick(this, v));
        }
    }

    public final ClinicalItemClickListener getOnClickListener() {
        return this.onClickListener;
    }

    public final boolean getShowScanOption() {
        return this.showScanOption;
    }

    /**
     * Because handlers read the field at click time, replacing the listener while the sheet is
     * shown redirects all later taps to the new one.
     */
    public final void setOnClickListener(ClinicalItemClickListener clinicalItemClickListener) {
        this.onClickListener = clinicalItemClickListener;
    }
}
