/*
 * Shows a bottom sheet with sign, draft and cancel options and reports the first two choices to a
 * RadiologySheetListeners callback. onCreateView inflates the shared order layout and relabels its
 * two option views. onViewCreated then wires each view to a static entry point, which forwards to
 * a private handler. Each handler calls the listener if one is set and then closes the sheet. The
 * listener is passed to the constructor or set through the setter, and this class never saves or
 * restores it.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.orders.bottomsheets;

import androidx.lifecycle.viewmodel.CreationExtras;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.RadiologySheetListeners;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;


public final class RadiologyBottomSheet extends BottomSheetDialogFragment {
    /**
     * Stays null when the no-argument constructor is used and the setter is never called; the sign
     * and draft handlers check for null, so those clicks then only dismiss.
     */
    private RadiologySheetListeners chooseOrderClickListener;
    private TextView tvCancel;
    private TextView tvLab;
    private TextView tvRadiology;
    private View mView;

    public RadiologyBottomSheet() {
        super();
    }

    public RadiologyBottomSheet(@NotNull RadiologySheetListeners radiologySheetListeners) {
        super();
        this.chooseOrderClickListener = radiologySheetListeners;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, before the dialog is built, so the sheet opens with the
        // BottomSheetDialog theme.
        this.setStyle(STYLE_NORMAL, R.style.BottomSheetDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Same layout as SignOrDraftBottomSheet, whose tvLab and tvRadiology views carry other
        // labels; here tvLab becomes the sign option and tvRadiology the draft option.
        View view = inflater.inflate(R.layout.create_order_bottom_sheet, container, false);
        this.mView = view;
        this.tvLab = view != null ? (TextView)view.findViewById(R.id.tvLab) : null;
        view = this.mView;
        this.tvRadiology = view != null ? (TextView)view.findViewById(R.id.tvRadiology) : null;
        view = this.mView;
        this.tvCancel = view != null ? (TextView)view.findViewById(R.id.tvCancel) : null;
        TextView textView = this.tvLab;
        if (textView != null) {
            textView.setText("Save & Sign");
        }

        textView = this.tvRadiology;
        if (textView != null) {
            textView.setText("Save as Draft");
        }

        return this.mView;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView textView = this.tvLab;
        if (textView != null) {
            // Listeners are attached here because the view fields are only filled in onCreateView,
            // which runs first.
            textView.setOnClickListener(v -> onSignClick(this, v));
        }

        textView = this.tvRadiology;
        if (textView != null) {
            textView.setOnClickListener(v -> onDraftClick(this, v));
        }

        textView = this.tvCancel;
        if (textView != null) {
            textView.setOnClickListener(v -> onCancelClick(this, v));
        }

    }

    @NotNull
    public final RadiologySheetListeners getChooseOrderClickListener() {
        return this.chooseOrderClickListener;
    }

    public final void setChooseOrderClickListener(@NotNull RadiologySheetListeners chooseOrderClickListener) {
        this.chooseOrderClickListener = chooseOrderClickListener;
    }

    @NotNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Returns an empty set of extras, so view models made through the default factory for this
        // fragment get no extras from it.
        return CreationExtras.Empty.INSTANCE;
    }

    // Entry points used by the click listeners.
    public static void onSignClick(RadiologyBottomSheet sheet, View view) {
        handleSignClick(sheet, view);
    }

    public static void onDraftClick(RadiologyBottomSheet sheet, View view) {
        handleDraftClick(sheet, view);
    }

    public static void onCancelClick(RadiologyBottomSheet sheet, View view) {
        handleCancelClick(sheet, view);
    }

    private static final void handleSignClick(RadiologyBottomSheet sheet, View view) {
        RadiologySheetListeners chooseOrderClickListener = sheet.chooseOrderClickListener;
        if (chooseOrderClickListener != null) {
            // The sign option reports with the tag "Lab" and the draft option with "Radiology"; a
            // listener that tells the two apart must compare against these exact strings.
            chooseOrderClickListener.onRadiologySignOrderListener(view, "Lab");
        }
        // Dismisses after the callback returns, so the listener runs while the sheet is still
        // attached.
        sheet.dismiss();
    }

    private static final void handleDraftClick(RadiologyBottomSheet sheet, View view) {
        RadiologySheetListeners chooseOrderClickListener = sheet.chooseOrderClickListener;
        if (chooseOrderClickListener != null) {
            chooseOrderClickListener.onRadiologyDraftOrderListener(view, "Radiology");
        }
        sheet.dismiss();
    }

    private static final void handleCancelClick(RadiologyBottomSheet sheet, View view) {
        // Cancel only closes the sheet and never calls the listener.
        sheet.dismiss();
    }


}
