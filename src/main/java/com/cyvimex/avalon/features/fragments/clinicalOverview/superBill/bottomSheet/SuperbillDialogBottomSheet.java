/*
 * Shows a bottom sheet with up to three text options: a first (save) row, a second (sign) row and
 * a cancel row. Their texts and visibility come from constructor values. Each tap reports an
 * action code, a label and an index to a ClinicalItemClickListener and then dismisses the sheet.
 * The values are written in onSaveInstanceState and read back in onCreate, so they survive
 * recreation. onCreateView looks up the child views, and onViewCreated applies the values to them
 * once.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.bottomSheet;

import androidx.core.content.ContextCompat;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.callbacks.ClinicalItemClickListener;

import org.jetbrains.annotations.NotNull;

import java.util.Objects;


/**
 * The listener itself is not written to the saved state; after recreation it is recovered only
 * when the parent fragment implements ClinicalItemClickListener.
 */
public final class SuperbillDialogBottomSheet extends BottomSheetDialogFragment {

    private TextView tvSave;
    private TextView tvSign;
    private TextView tvCancel;
    private TextView tvLastVisist;
    private View mView;

    private ClinicalItemClickListener onClickListener;
    /**
     * Boxed so it can be null; only TRUE hides the last-visit row and its separator, while FALSE
     * and null both show them.
     */
    private Boolean isSIGN;
    private String saveText;
    private String signText;
    private View viewSeparator;
    /**
     * Decides whether the save row and its separator appear, and also chooses action code 0 (true)
     * or 1 (false) when isSaveItem is false.
     */
    private boolean showFirstOption;
    private View viewSeparatorSave;
    /**
     * Takes precedence over showFirstOption when choosing the action code: when true, both save
     * and sign taps report code 3.
     */
    private boolean isSaveItem;

    /**
     * Saved-state keys; KEY_IS_SIGN is written only when isSIGN is non-null, so its absence means
     * null.
     */
    private static final String KEY_IS_SIGN = "isSIGN";
    private static final String KEY_SAVE_TEXT = "saveText";
    private static final String KEY_SIGN_TEXT = "signText";
    private static final String KEY_SHOW_FIRST_OPTION = "showFirstOption";
    private static final String KEY_IS_SAVE_ITEM = "isSaveItem";

    /**
     * Used when the framework recreates the sheet; the fields are then filled from the saved state
     * in onCreate.
     */
    public SuperbillDialogBottomSheet() {
    }

    /**
     * Values are kept in fields, carried across recreation in the saved state, and read once in
     * onViewCreated. Setters called after the view exists do not change what is already shown.
     */
    public SuperbillDialogBottomSheet(ClinicalItemClickListener onClickListener, Boolean isSIGN, String saveText, String signText, boolean showFirstOption,boolean isSaveItem) {
        this.onClickListener = onClickListener;
        this.isSIGN = isSIGN;
        this.saveText = saveText;
        this.signText = signText;
        this.showFirstOption = showFirstOption;
        this.isSaveItem = isSaveItem;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The containsKey check keeps null distinct from false, matching onSaveInstanceState,
            // which skips the key when isSIGN is null.
            isSIGN = savedInstanceState.containsKey(KEY_IS_SIGN) ? savedInstanceState.getBoolean(KEY_IS_SIGN) : null;
            saveText = savedInstanceState.getString(KEY_SAVE_TEXT);
            signText = savedInstanceState.getString(KEY_SIGN_TEXT);
            // A missing key reads as false for both boolean options.
            showFirstOption = savedInstanceState.getBoolean(KEY_SHOW_FIRST_OPTION);
            isSaveItem = savedInstanceState.getBoolean(KEY_IS_SAVE_ITEM);
        }
        // Recreated, the sheet reports again to the fragment that showed it.
        if (onClickListener == null && getParentFragment() instanceof ClinicalItemClickListener) {
            onClickListener = (ClinicalItemClickListener) getParentFragment();
        }
        // The theme must be set before the dialog is built, which happens after onCreate.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (isSIGN != null) {
            outState.putBoolean(KEY_IS_SIGN, isSIGN);
        }
        outState.putString(KEY_SAVE_TEXT, saveText);
        outState.putString(KEY_SIGN_TEXT, signText);
        outState.putBoolean(KEY_SHOW_FIRST_OPTION, showFirstOption);
        outState.putBoolean(KEY_IS_SAVE_ITEM, isSaveItem);
    }

    @Nullable
    @Override public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                       @Nullable Bundle savedInstanceState) {
        // Any of these views may be missing from the layout, so every later use is null-checked.
        mView = inflater.inflate(R.layout.layout_superbill_dialog, container, false);
        tvSave = mView.findViewById(R.id.tvSave);
        tvSign = mView.findViewById(R.id.tvSign);
        tvCancel = mView.findViewById(R.id.tvCancel);
        tvLastVisist = mView.findViewById(R.id.last_visit);
        viewSeparator = mView.findViewById(R.id.last_visit_view);
        viewSeparatorSave = mView.findViewById(R.id.viewSeparator);
        return mView;
    }

    @Override public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Objects.equals lets a null isSIGN count as not TRUE without an unboxing exception.
        if(Objects.equals(isSIGN, Boolean.TRUE)) {
            if(tvLastVisist != null) {
                tvLastVisist.setVisibility(View.GONE);
            }
            if(viewSeparator != null) {
                viewSeparator.setVisibility(View.GONE);
            }
        } else {
            if (tvLastVisist != null)
                tvLastVisist.setVisibility(View.VISIBLE);
            if (viewSeparator != null)
                viewSeparator.setVisibility(View.VISIBLE);
        }
        if (showFirstOption){
            if(tvSave != null)
                tvSave.setVisibility(View.VISIBLE);
            if (viewSeparatorSave != null)
                viewSeparatorSave.setVisibility(View.VISIBLE);
        } else {
            if (tvSave != null) {
                tvSave.setVisibility(View.GONE);
            }
            if (viewSeparatorSave != null) {
                viewSeparatorSave.setVisibility(View.GONE);
            }
        }
        // Exact, case-sensitive match: only the text "Delete" turns the sign row red; any other
        // text keeps the layout's colour.
        if(Objects.equals(signText,"Delete")){
            if(tvSign != null)
                tvSign.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorRed));
        }
        if(tvSave != null)
            tvSave.setText(saveText);
        if(tvSign != null)
            tvSign.setText(signText);
        if(tvSign != null)
            tvSign.setOnClickListener(view1 -> {
                if(isSaveItem) {
                    onClickListener.onItemClick(3, view1, "Sign", 0);
                } else if (showFirstOption) {
                    onClickListener.onItemClick(0, view1, "Sign", 0);
                } else {
                    onClickListener.onItemClick(1, view1, "Sign", 0);
                }
                // The sheet is dismissed after the listener returns, so the listener runs while
                // the sheet is still attached.
                dismiss();
            });
        if(tvSave != null)
            tvSave.setOnClickListener(view1 -> {
                if(isSaveItem) {
                    onClickListener.onItemClick(3, view1, "Save", 1);
                } else if (showFirstOption) {
                    onClickListener.onItemClick(0, view1, "Save", 1);
                } else {
                    onClickListener.onItemClick(1, view1, "Save", 1);
                }
                dismiss();
            });
        if(tvCancel != null)
            tvCancel.setOnClickListener(view1 -> {
                onClickListener.onItemClick(2, view1, "Cancel", 4);
                dismiss();
            });
    }

    public final ClinicalItemClickListener getOnClickListener() {
        return onClickListener;
    }

    public final String getSaveText() {
        return saveText;
    }

    public final boolean getShowFirstOption() {
        return showFirstOption;
    }

    public final String getSignText() {
        return signText;
    }

    public final Boolean isSIGN() {
        return isSIGN;
    }

    public final boolean isSaveItem() {
        return isSaveItem;
    }

    public final void setOnClickListener(ClinicalItemClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public final void setSIGN(Boolean isSIGN) {
        this.isSIGN = isSIGN;
    }

    public final void setSaveItem(boolean isSaveItem) {
        this.isSaveItem = isSaveItem;
    }

    public final void setSaveText(String saveText) {
        this.saveText = saveText;
    }

    public final void setShowFirstOption(boolean showFirstOption) {
        this.showFirstOption = showFirstOption;
    }

    public final void setSignText(String signText) {
        this.signText = signText;
    }

}
