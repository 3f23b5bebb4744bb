package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton;

import androidx.viewbinding.ViewBindings;

/**
 * <p>This class holds all the immutable view references.</p>
 */
public final class FragmentNewCaseBinding {
    /**
     * <p>This {@code ConstraintLayout} is the root view of the specified
     * layout file.</p>
     */
    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    /**
     * <p>This field keeps a reference to the {@code AvalonPrimaryButton} using
     * the {@code btnSaveNewCase} id.</p>
     */
    @androidx.annotation.NonNull
    public final AvalonPrimaryButton btnSaveNewCase;

    /**
     * <p>This field keeps a reference to the {@code ConstraintLayout} using
     * the {@code clRootLayout} id.</p>
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout clRootLayout;

    /**
     * <p>This field keeps a reference to the {@code ConstraintLayout} using
     * the {@code clSaveAllergy} id.</p>
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout clSaveAllergy;

    /**
     * <p>This field keeps a reference to the {@code EditText} using
     * the {@code etCaseName} id.</p>
     */
    @androidx.annotation.NonNull
    public final EditText etCaseName;

    /**
     * <p>This field keeps a reference to the {@code AutoCompleteTextView} using
     * the {@code etProviderName} id.</p>
     */
    @androidx.annotation.NonNull
    public final AutoCompleteTextView etProviderName;

    /**
     * <p>This field keeps a reference to the {@code ProgressBar} using
     * the {@code mProgressBar} id.</p>
     */
    @androidx.annotation.NonNull
    public final ProgressBar mProgressBar;

    /**
     * <p>This field keeps a reference to the {@code RelativeLayout} using
     * the {@code rlType} id.</p>
     */
    @androidx.annotation.NonNull
    public final RelativeLayout rlType;

    /**
     * <p>This field keeps a reference to the {@code ShimmerRecyclerView} using
     * the {@code shimmer_view_case_type} id.</p>
     */
    @androidx.annotation.NonNull
    public final ShimmerRecyclerView shimmerViewCaseType;

    /**
     * <p>This field keeps a reference to the {@code ShimmerRecyclerView} using
     * the {@code shimmer_view_deliver_statement} id.</p>
     */
    @androidx.annotation.NonNull
    public final ShimmerRecyclerView shimmerViewDeliverStatement;

    /**
     * <p>This field keeps a reference to the {@code Spinner} using
     * the {@code spStatement} id.</p>
     */
    @androidx.annotation.NonNull
    public final Spinner spStatement;

    /**
     * <p>This field keeps a reference to the {@code Spinner} using
     * the {@code spType} id.</p>
     */
    @androidx.annotation.NonNull
    public final Spinner spType;

    /**
     * <p>This field keeps a reference to the {@code TextView} using
     * the {@code tvCaseNameTitle} id.</p>
     */
    @androidx.annotation.NonNull
    public final TextView tvCaseNameTitle;

    /**
     * <p>This field keeps a reference to the {@code TextView} using
     * the {@code tvDeliverLabel} id.</p>
     */
    @androidx.annotation.NonNull
    public final TextView tvDeliverLabel;

    /**
     * <p>This field keeps a reference to the {@code TextView} using
     * the {@code tvOpenDate} id.</p>
     */
    @androidx.annotation.NonNull
    public final TextView tvOpenDate;

    /**
     * <p>This field keeps a reference to the {@code TextView} using
     * the {@code tvOpenDateLabel} id.</p>
     */
    @androidx.annotation.NonNull
    public final TextView tvOpenDateLabel;

    /**
     * <p>This field keeps a reference to the {@code TextView} using
     * the {@code tvProviderTitle} id.</p>
     */
    @androidx.annotation.NonNull
    public final TextView tvProviderTitle;

    /**
     * <p>This field keeps a reference to the {@code TextView} using
     * the {@code tvTypeLabel} id.</p>
     */
    @androidx.annotation.NonNull
    public final TextView tvTypeLabel;

    /**
     * <p>This field keeps a reference to the {@code View} using
     * the {@code viewSeparatorOpenDate} id.</p>
     */
    @androidx.annotation.NonNull
    public final View viewSeparatorOpenDate;

    /**
     * <p>This field keeps a reference to the {@code View} using
     * the {@code viewSeparatorTypeLabel} id.</p>
     */
    @androidx.annotation.NonNull
    public final View viewSeparatorTypeLabel;

    /**
     * Only bind creates instances, and only after every lookup has returned a non-null view, so no
     * public field of a binding is ever null.
     */
    private FragmentNewCaseBinding(
            @androidx.annotation.NonNull final ConstraintLayout rootView,
            @androidx.annotation.NonNull final AvalonPrimaryButton btnSaveNewCase,
            @androidx.annotation.NonNull final ConstraintLayout clRootLayout,
            @androidx.annotation.NonNull final ConstraintLayout clSaveAllergy,
            @androidx.annotation.NonNull final EditText etCaseName,
            @androidx.annotation.NonNull final AutoCompleteTextView etProviderName,
            @androidx.annotation.NonNull final ProgressBar mProgressBar,
            @androidx.annotation.NonNull final RelativeLayout rlType,
            @androidx.annotation.NonNull final ShimmerRecyclerView shimmerViewCaseType,
            @androidx.annotation.NonNull final ShimmerRecyclerView shimmerViewDeliverStatement,
            @androidx.annotation.NonNull final Spinner spStatement,
            @androidx.annotation.NonNull final Spinner spType,
            @androidx.annotation.NonNull final TextView tvCaseNameTitle,
            @androidx.annotation.NonNull final TextView tvDeliverLabel,
            @androidx.annotation.NonNull final TextView tvOpenDate,
            @androidx.annotation.NonNull final TextView tvOpenDateLabel,
            @androidx.annotation.NonNull final TextView tvProviderTitle,
            @androidx.annotation.NonNull final TextView tvTypeLabel,
            @androidx.annotation.NonNull final View viewSeparatorOpenDate,
            @androidx.annotation.NonNull final View viewSeparatorTypeLabel) {
        this.rootView = rootView;
        this.btnSaveNewCase = btnSaveNewCase;
        this.clRootLayout = clRootLayout;
        this.clSaveAllergy = clSaveAllergy;
        this.etCaseName = etCaseName;
        this.etProviderName = etProviderName;
        this.mProgressBar = mProgressBar;
        this.rlType = rlType;
        this.shimmerViewCaseType = shimmerViewCaseType;
        this.shimmerViewDeliverStatement = shimmerViewDeliverStatement;
        this.spStatement = spStatement;
        this.spType = spType;
        this.tvCaseNameTitle = tvCaseNameTitle;
        this.tvDeliverLabel = tvDeliverLabel;
        this.tvOpenDate = tvOpenDate;
        this.tvOpenDateLabel = tvOpenDateLabel;
        this.tvProviderTitle = tvProviderTitle;
        this.tvTypeLabel = tvTypeLabel;
        this.viewSeparatorOpenDate = viewSeparatorOpenDate;
        this.viewSeparatorTypeLabel = viewSeparatorTypeLabel;
    }

    /**
     * Returns the view that bind received, cast to ConstraintLayout; every call returns the same
     * object.
     */
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * <p>Returns the root view typed as a plain {@code View}.</p>
     */
    public View getRootView() {
        return getRoot();
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a parent and is attached
     * nowhere.
     */
    @androidx.annotation.NonNull
    public static FragmentNewCaseBinding inflate(@androidx.annotation.NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because parent is dereferenced for
     * addView when it is true.
     */
    @androidx.annotation.NonNull
    public static FragmentNewCaseBinding inflate(@androidx.annotation.NonNull final LayoutInflater inflater,
                                                 @androidx.annotation.Nullable final ViewGroup parent,
                                                 final boolean attachToParent) {
        // Always false here, even when attaching, because LayoutInflater returns the parent, not
        // the inflated root, when asked to attach, and bind needs the layout's own root. Passing
        // parent still lets its layout params apply to that root.
        final View root = inflater.inflate(R.layout.fragment_new_case, parent, false);
        // Attaching after inflation gives the same tree as attaching during it, but the returned
        // root stays the layout root.
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Looks up children in field order and stops at the first miss, so views after it are never
     * searched. The view passed in must be the layout root and a ConstraintLayout, or the final
     * cast throws ClassCastException. A child whose class differs from its field type fails the
     * same way at its own cast.
     */
    @androidx.annotation.NonNull
    public static FragmentNewCaseBinding bind(@androidx.annotation.NonNull final View view) {
        // Holds the id of the lookup in progress, so after a break it names exactly the view that
        // was not found.
        int id;

        // A break leaves this block without building the binding and falls through to the
        // exception below. A full pass returns from inside the block.
        missingId:
        {
            id = R.id.btnSaveNewCase;
            // A null result is treated as the view being absent from the hierarchy.
            final AvalonPrimaryButton btnSaveNewCase = (AvalonPrimaryButton) ViewBindings.findChildViewById(view, id);
            if (btnSaveNewCase == null) {
                break missingId;
            }

            id = R.id.clRootLayout;
            final ConstraintLayout clRootLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (clRootLayout == null) {
                break missingId;
            }

            id = R.id.clSaveAllergy;
            final ConstraintLayout clSaveAllergy = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (clSaveAllergy == null) {
                break missingId;
            }

            id = R.id.etCaseName;
            final EditText etCaseName = (EditText) ViewBindings.findChildViewById(view, id);
            if (etCaseName == null) {
                break missingId;
            }

            id = R.id.etProviderName;
            final AutoCompleteTextView etProviderName = (AutoCompleteTextView) ViewBindings.findChildViewById(view, id);
            if (etProviderName == null) {
                break missingId;
            }

            id = R.id.mProgressBar;
            final ProgressBar mProgressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
            if (mProgressBar == null) {
                break missingId;
            }

            id = R.id.rlType;
            final RelativeLayout rlType = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (rlType == null) {
                break missingId;
            }

            id = R.id.shimmer_view_case_type;
            final ShimmerRecyclerView shimmerViewCaseType = (ShimmerRecyclerView) ViewBindings.findChildViewById(view, id);
            if (shimmerViewCaseType == null) {
                break missingId;
            }

            id = R.id.shimmer_view_deliver_statement;
            final ShimmerRecyclerView shimmerViewDeliverStatement = (ShimmerRecyclerView) ViewBindings.findChildViewById(view, id);
            if (shimmerViewDeliverStatement == null) {
                break missingId;
            }

            id = R.id.spStatement;
            final Spinner spStatement = (Spinner) ViewBindings.findChildViewById(view, id);
            if (spStatement == null) {
                break missingId;
            }

            id = R.id.spType;
            final Spinner spType = (Spinner) ViewBindings.findChildViewById(view, id);
            if (spType == null) {
                break missingId;
            }

            id = R.id.tvCaseNameTitle;
            final TextView tvCaseNameTitle = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvCaseNameTitle == null) {
                break missingId;
            }

            id = R.id.tvDeliverLabel;
            final TextView tvDeliverLabel = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvDeliverLabel == null) {
                break missingId;
            }

            id = R.id.tvOpenDate;
            final TextView tvOpenDate = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvOpenDate == null) {
                break missingId;
            }

            id = R.id.tvOpenDateLabel;
            final TextView tvOpenDateLabel = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvOpenDateLabel == null) {
                break missingId;
            }

            id = R.id.tvProviderTitle;
            final TextView tvProviderTitle = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvProviderTitle == null) {
                break missingId;
            }

            id = R.id.tvTypeLabel;
            final TextView tvTypeLabel = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvTypeLabel == null) {
                break missingId;
            }

            id = R.id.viewSeparatorOpenDate;
            final View viewSeparatorOpenDate = ViewBindings.findChildViewById(view, id);
            if (viewSeparatorOpenDate == null) {
                break missingId;
            }

            id = R.id.viewSeparatorTypeLabel;
            final View viewSeparatorTypeLabel = ViewBindings.findChildViewById(view, id);
            if (viewSeparatorTypeLabel == null) {
                break missingId;
            }

            // The bound view itself becomes rootView.
            return new FragmentNewCaseBinding((ConstraintLayout) view, btnSaveNewCase, clRootLayout,
                    clSaveAllergy, etCaseName, etProviderName, mProgressBar, rlType,
                    shimmerViewCaseType, shimmerViewDeliverStatement, spStatement, spType,
                    tvCaseNameTitle, tvDeliverLabel, tvOpenDate, tvOpenDateLabel, tvProviderTitle,
                    tvTypeLabel, viewSeparatorOpenDate, viewSeparatorTypeLabel);
        }
        // getResourceName gives the package:type/entry form, so a missing btnSaveNewCase produces
        // a message ending in id/btnSaveNewCase. If the id is not in these resources,
        // Resources.NotFoundException is thrown here instead.
        final String missingId = view.getResources().getResourceName(id);
        // Unchecked, so it escapes through inflate as well as bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
