/*
 * Shows a bottom sheet that asks whether to sign an order, save it as a draft or cancel. The
 * choice goes to a ChooseOrderClickListener as a tag that also names the order type. The
 * constructor stores the listener and order type and registers the listener as target fragment
 * when it is a Fragment. On recreation, onCreate restores the order type from the saved bundle and
 * recovers the listener from that target. onCreateView relabels the shared layout's two option
 * views, and onViewCreated routes their clicks through static entry points to handlers that report
 * and then dismiss.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.orders.bottomsheets;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.ChooseOrderClickListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;


public final class SignOrDraftBottomSheet extends BottomSheetDialogFragment {
    /**
     * Null after recreation until onCreate copies it back from the target fragment, which happens
     * only if the target implements ChooseOrderClickListener.
     */
    private ChooseOrderClickListener chooseOrderClickListener;
    private TextView tvCancel;
    private TextView tvLab;
    private TextView tvRadiology;
    private View mView;
    @NotNull
    private String orderType;

    private static final String KEY_ORDER_TYPE = "orderType";

    /**
     * Used when the framework recreates the sheet; orderType stays unset until onCreate reads it
     * back from the saved bundle.
     */
    public SignOrDraftBottomSheet() {
        super();
    }

    public SignOrDraftBottomSheet(@NotNull ChooseOrderClickListener chooseOrderClickListener, @NotNull String orderType) {
        super();
        this.chooseOrderClickListener = chooseOrderClickListener;
        // orderType is fixed at construction and carried across recreation. Only the exact string
        // "Lab" selects the lab tags; any other value, including an empty one, gives the radiology tags.
        this.orderType = orderType;
        // The fragment that shows the sheet is kept as its target, so a recreated sheet reports to it again.
        if (chooseOrderClickListener instanceof Fragment) {
            this.setTargetFragment((Fragment) chooseOrderClickListener, 0);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // If the bundle holds no entry under this key, getString returns null, and the sign
            // and draft handlers then take the radiology branch.
            this.orderType = savedInstanceState.getString(KEY_ORDER_TYPE);
        }
        // Only fills the listener when none is set, so a listener given by the constructor or
        // setter is never replaced by the target.
        if (this.chooseOrderClickListener == null && this.getTargetFragment() instanceof ChooseOrderClickListener) {
            this.chooseOrderClickListener = (ChooseOrderClickListener) this.getTargetFragment();
        }
        this.setStyle(STYLE_NORMAL, R.style.BottomSheetDialog);
    }

    @Override
    public void onSaveInstanceState(@NotNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_ORDER_TYPE, this.orderType);
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Same layout as RadiologyBottomSheet but with the roles reversed: tvLab becomes the draft
        // option and tvRadiology the sign option.
        View view = inflater.inflate(R.layout.create_order_bottom_sheet, container, false);
        this.mView = view;
        this.tvLab = view != null ? (TextView)view.findViewById(R.id.tvLab) : null;
        view = this.mView;
        this.tvRadiology = view != null ? (TextView)view.findViewById(R.id.tvRadiology) : null;
        view = this.mView;
        this.tvCancel = view != null ? (TextView)view.findViewById(R.id.tvCancel) : null;

        TextView textView = this.tvLab;
        if (textView != null) {
            textView.setText("Save as Draft");
        }

        textView = this.tvRadiology;
        if (textView != null) {
            textView.setText("Sign");
        }

        return this.mView;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView textView = this.tvLab;
        if (textView != null) {
            // Attached after onCreateView has filled the view fields; a view that was not found is
            // skipped.
            textView.setOnClickListener(v -> onDraftClick(this, v));
        }

        textView = this.tvRadiology;
        if (textView != null) {
            textView.setOnClickListener(v -> onSignClick(this, v));
        }

        textView = this.tvCancel;
        if (textView != null) {
            textView.setOnClickListener(v -> onCancelClick(this, v));
        }

    }

    @NotNull
    public final ChooseOrderClickListener getChooseOrderClickListener() {
        // Can return null after recreation when no listener was recovered from the target
        // fragment.
        return this.chooseOrderClickListener;
    }

    public final void setChooseOrderClickListener(@NotNull ChooseOrderClickListener chooseOrderClickListener) {
        this.chooseOrderClickListener = chooseOrderClickListener;
    }

    @NotNull
    public final String getOrderType() {
        return this.orderType;
    }

    @NotNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    // Entry points used by the click listeners.
    public static void onCancelClick(SignOrDraftBottomSheet sheet, View view) {
        handleCancelClick(sheet, view);
    }

    public static void onSignClick(SignOrDraftBottomSheet sheet, View view) {
        handleSignClick(sheet, view);
    }

    public static void onDraftClick(SignOrDraftBottomSheet sheet, View view) {
        handleDraftClick(sheet, view);
    }

    private static final void handleCancelClick(SignOrDraftBottomSheet sheet, View view) {
        sheet.dismiss();
    }

    private static final void handleSignClick(SignOrDraftBottomSheet sheet, View view) {
        // Both branches call onLabOrderClickListener; only the tag differs. An orderType of "Lab"
        // sends "LabSign", while "Radiology", null or any other value sends "RadiologySign".
        if ("Lab".equals(sheet.orderType)) {
            sheet.getChooseOrderClickListener().onLabOrderClickListener(view, "LabSign");
        } else {
            sheet.getChooseOrderClickListener().onLabOrderClickListener(view, "RadiologySign");
        }

        // Dismisses after reporting, so the listener runs while the sheet is still attached.
        sheet.dismiss();
    }

    private static final void handleDraftClick(SignOrDraftBottomSheet sheet, View view) {
        // Same choice as for signing: "Lab" sends "LabDraft", and any other order type sends
        // "RadiologyDraft".
        if ("Lab".equals(sheet.orderType)) {
            sheet.getChooseOrderClickListener().onLabOrderClickListener(view, "LabDraft");
        } else {
            sheet.getChooseOrderClickListener().onLabOrderClickListener(view, "RadiologyDraft");
        }

        sheet.dismiss();
    }


}
