/*
 * Shows a bottom sheet with three actions for a provider note: Save and Sign, Save, and Cancel. It
 * reports the tapped action to a ClinicalItemClickListener. onCreateView inflates the layout and
 * stores the three text views, and onViewCreated then attaches click handlers to them, so those
 * fields must be filled first. Each handler passes position 0, the tapped view, a label and a code
 * (2, 3 or 4) to the listener when one is set, then dismisses the sheet.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.bottomSheets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.callbacks.ClinicalItemClickListener;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/*
* Fragment to select available options to work on provider note
* */
public final class CreateProviderNoteSheet extends BottomSheetDialogFragment {
    private View mView;
    private ClinicalItemClickListener onClickListener;
    /**
     * Filled in onCreateView and read in onViewCreated; a view missing from the layout stays null
     * and simply gets no click handler.
     */
    private TextView tvSaveAndSign, tvSave, tvCancel;

    /**
     * Returns empty extras, so a view model created with this sheet as its owner gets none of the
     * fragment's default creation extras.
     */
    @NotNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    /**
     * For the fragment manager's restore only: such a sheet has no listener, and a tap just closes
     * it.
     */
    public CreateProviderNoteSheet() {
        super();
    }

    /**
     * The listener comes in through the constructor, not the arguments bundle, so a sheet the
     * fragment manager restores has none and just closes on a tap.
     */
    public CreateProviderNoteSheet(@NotNull ClinicalItemClickListener onClickListener) {
        super();
        Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
        this.onClickListener = onClickListener;
    }

    private static void handleSaveAndSign(CreateProviderNoteSheet sheet, View view) {
        if (sheet.onClickListener != null) {
            // Save and Cancel follow the same pattern with codes 3 and 4, so either the label or
            // the code identifies the action.
            sheet.onClickListener.onItemClick(0, view, "Save and Sign", 2);
        }
        // Dismissal runs after the listener returns, and also when no listener is set, so every
        // tap closes the sheet.
        sheet.dismiss();
    }

    private static void handleSave(CreateProviderNoteSheet sheet, View view) {
        if (sheet.onClickListener != null) {
            sheet.onClickListener.onItemClick(0, view, "Save", 3);
        }
        sheet.dismiss();
    }

    private static void handleCancel(CreateProviderNoteSheet sheet, View view) {
        if (sheet.onClickListener != null) {
            sheet.onClickListener.onItemClick(0, view, "Cancel", 4);
        }
        sheet.dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here, before the dialog is built, for the bottom-sheet theme to
        // apply.
        this.setStyle(STYLE_NORMAL, R.style.BottomSheetDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment adds the returned view to the container
        // itself.
        mView = inflater.inflate(R.layout.layout_create_provider_note_sheet, container, false);

        tvSaveAndSign = mView != null ? mView.findViewById(R.id.tvSaveAndSign) : null;
        tvSave = mView != null ? mView.findViewById(R.id.tvSave) : null;
        tvCancel = mView != null ? mView.findViewById(R.id.tvCancel) : null;

        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        if (this.tvSaveAndSign != null) {
            tvSaveAndSign.setOnClickListener(v -> handleSaveAndSign(this, v));
        }
        if (this.tvSave != null) {
            tvSave.setOnClickListener(v -> handleSave(this, v));
        }
        if (this.tvCancel != null) {
            tvCancel.setOnClickListener(v -> handleCancel(this, v));
        }
    }

    /**
     * Returns null for a sheet built with the no-arg constructor until setOnClickListener is
     * called.
     */
    @NotNull
    public final ClinicalItemClickListener getOnClickListener() {
        return this.onClickListener;
    }

    public final void setOnClickListener(@NotNull ClinicalItemClickListener onClickListener) {
        Intrinsics.checkNotNullParameter(onClickListener, "<set-?>");
        this.onClickListener = onClickListener;
    }
}
