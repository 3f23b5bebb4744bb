/*
 * Shows a bottom sheet where the user picks a mild, moderate or severe severity for one allergy,
 * or skips. The allergy, a view-type string and a click listener come in through the constructor.
 * The allergy and view type are saved to the instance state bundle and read back in onCreate,
 * while the listener is recovered from the target fragment when the sheet is rebuilt with the
 * no-argument constructor. onCreateView inflates the layout and keeps its views, onViewCreated
 * wires their clicks, and each click handler reports a label plus the allergy to the listener
 * before dismissing the sheet.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.allergies.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.allergies.Allergy;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.allergies.Severity;
import com.cyvimex.avalon.features.fragments.clinicalOverview.allergies.callbacks.OnSimpleItemClick;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class SeverityBottomSheet extends BottomSheetDialogFragment {
    /**
     * Receives the chosen label and the allergy; it is set by the constructor, or taken from the
     * target fragment in onCreate after recreation.
     */
    private OnSimpleItemClick onClickListener;
    private Allergy mAllergy;
    /**
     * Only the value "REACTIONS" changes view visibility in onCreateView, and it is read there
     * without a null check, so it must come from the constructor or from the restored bundle.
     */
    private String mViewType;
    private View mView;
    private TextView tvSelectAllergyTitle;
    private TextView tvSkip;
    private ConstraintLayout clMildSeverity;
    private ConstraintLayout clSevereSeverity;
    private ConstraintLayout clModerateSeverity;

    /**
     * Bundle keys shared by onSaveInstanceState and onCreate; both must use the same strings or
     * the restored state reads back null.
     */
    private static final String KEY_ALLERGY = "allergy";
    private static final String KEY_VIEW_TYPE = "viewType";

    /**
     * Used when the framework recreates the fragment; the fields are then filled from the saved
     * bundle and the target fragment in onCreate.
     */
    public SeverityBottomSheet() {
        super();
    }

    public SeverityBottomSheet(
            OnSimpleItemClick onClickListener,
            Allergy allergy,
            String viewType
    ) {
        this.onClickListener = onClickListener;
        this.mAllergy = allergy;
        this.mViewType = viewType;
        // The fragment that shows the sheet is kept as its target, so a recreated sheet reports to it again.
        if (onClickListener instanceof Fragment) {
            setTargetFragment((Fragment) onClickListener, 0);
        }
    }

    /**
     * Returns empty extras, so view models created through this fragment's default factory get no
     * arguments bundle or saved-state extras from it.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bundle is non-null only on recreation, and its values overwrite the fields, which
        // are null under the no-argument constructor.
        if (savedInstanceState != null) {
            mAllergy = savedInstanceState.getParcelable(KEY_ALLERGY);
            mViewType = savedInstanceState.getString(KEY_VIEW_TYPE);
        }
        if (onClickListener == null && getTargetFragment() instanceof OnSimpleItemClick) {
            onClickListener = (OnSimpleItemClick) getTargetFragment();
        }
        // The style is set here, before the dialog is built, so that the BottomSheetDialog theme
        // applies to it.
        setStyle(DialogFragment.STYLE_NORMAL,R.style.BottomSheetDialog);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(KEY_ALLERGY, mAllergy);
        outState.putString(KEY_VIEW_TYPE, mViewType);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.layout_severity_actions, container ,false);

        tvSelectAllergyTitle = mView.findViewById(R.id.tvSelectAllergyTitle);
        tvSkip = mView.findViewById(R.id.tvSkip);
        clMildSeverity = mView.findViewById(R.id.clMildSeverity);
        clModerateSeverity = mView.findViewById(R.id.clModerateSeverity);
        clSevereSeverity = mView.findViewById(R.id.clSevereSeverity);
          // For "REACTIONS" the title, the skip link and all three severity rows are made visible;
          // any other value leaves each view with the visibility set in the layout.
          if (mViewType.equals("REACTIONS")) {
            tvSelectAllergyTitle.setVisibility(View.VISIBLE);
            tvSkip.setVisibility(View.VISIBLE);
            clMildSeverity.setVisibility(View.VISIBLE);
            clModerateSeverity.setVisibility(View.VISIBLE);
            clSevereSeverity.setVisibility(View.VISIBLE);

        } else if (mViewType.equals("REACTIONS")) {
            tvSelectAllergyTitle.setVisibility(View.VISIBLE);
            tvSkip.setVisibility(View.VISIBLE);
            clMildSeverity.setVisibility(View.VISIBLE);
            clModerateSeverity.setVisibility(View.VISIBLE);
            clSevereSeverity.setVisibility(View.VISIBLE);
        }

        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are attached here because the fields were filled in onCreateView, which runs
        // first.
        tvSkip.setOnClickListener(this::handleSkip);
        clMildSeverity.setOnClickListener(this::handleMildSeverity);
        clModerateSeverity.setOnClickListener(this::handleModerateSeverity);
        clSevereSeverity.setOnClickListener(this::handleSevereSeverity);
    }

    /**
     * Skip sends the skip label with the allergy left unchanged, so the listener can tell a skip
     * apart from a choice only by that string.
     */
    private void handleSkip(View view) {
        onClickListener.onItemClick(getString(R.string.title_skip),mAllergy);
        dismiss();
    }

    private void handleMildSeverity(View view) {
        // A fresh Severity replaces any earlier one on the allergy; the listener gets the same
        // allergy object, now changed, plus the mild label as a localized string.
        Severity reaction = new Severity();
        reaction.setName(getString(R.string.title_reaction_mild));
        reaction.setSelected(true);
        mAllergy.setSeverity(reaction);
        onClickListener.onItemClick(getString(R.string.title_reaction_mild),mAllergy);
        dismiss();
    }

    private void handleModerateSeverity(View view) {
        // Same steps as the mild handler, using the moderate label.
        Severity reaction = new Severity();
        reaction.setName(getString(R.string.title_reaction_moderate));
        reaction.setSelected(true);
        mAllergy.setSeverity(reaction);
        onClickListener.onItemClick(getString(R.string.title_reaction_moderate),mAllergy);
        dismiss();
    }

    private void handleSevereSeverity(View view) {
        // Same steps using the severe label; dismiss runs only after the listener returns.
        Severity reaction = new Severity();
        reaction.setName(getString(R.string.title_reaction_severe));
        reaction.setSelected(true);
        mAllergy.setSeverity(reaction);
        onClickListener.onItemClick(getString(R.string.title_reaction_severe),mAllergy);
        dismiss();
    }
}
