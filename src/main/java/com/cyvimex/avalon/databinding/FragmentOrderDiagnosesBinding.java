package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton;

import androidx.viewbinding.ViewBindings;

/**
 * <p>This class holds all the immutable view references.</p>
 */
public final class FragmentOrderDiagnosesBinding {
    /**
     * <p>This {@code RelativeLayout} is the root view of the specified
     * layout file. It will an instance of
     * {@code android.widget.RelativeLayout}.</p>
     */
    @androidx.annotation.NonNull
    private final RelativeLayout rootView;

    /**
     * <p>This field keeps a reference to the {@code AvalonPrimaryButton} using
     * the {@code btnAddDxToOrder} id.</p>
     */
    @androidx.annotation.NonNull
    public final AvalonPrimaryButton btnAddDxToOrder;

    /**
     * <p>This field keeps a reference to the {@code AvalonPrimaryButton} using
     * the {@code btnAddNewDx} id.</p>
     */
    @androidx.annotation.NonNull
    public final AvalonPrimaryButton btnAddNewDx;

    /**
     * <p>This field keeps a reference to the {@code ImageView} using
     * the {@code ivDiagnosisIcon} id.</p>
     */
    @androidx.annotation.NonNull
    public final ImageView ivDiagnosisIcon;

    /**
     * <p>This field keeps a reference to the {@code LinearLayout} using
     * the {@code llBtn} id.</p>
     */
    @androidx.annotation.NonNull
    public final LinearLayout llBtn;

    /**
     * <p>This field keeps a reference to the {@code LinearLayout} using
     * the {@code llDiagnosesDesc} id.</p>
     */
    @androidx.annotation.NonNull
    public final LinearLayout llDiagnosesDesc;

    /**
     * <p>This field keeps a reference to the {@code ProgressBar} using
     * the {@code mProgressBar} id.</p>
     */
    @androidx.annotation.NonNull
    public final ProgressBar mProgressBar;

    /**
     * <p>This field keeps a reference to the {@code RelativeLayout} using
     * the {@code rlNoDataFoundMessage} id.</p>
     */
    @androidx.annotation.NonNull
    public final RelativeLayout rlNoDataFoundMessage;

    /**
     * <p>This field keeps a reference to the {@code RecyclerView} using
     * the {@code rvDiagnoses} id.</p>
     */
    @androidx.annotation.NonNull
    public final RecyclerView rvDiagnoses;

    /**
     * <p>This field keeps a reference to the {@code ShimmerRecyclerView} using
     * the {@code shimmer_view_dx} id.</p>
     */
    @androidx.annotation.NonNull
    public final ShimmerRecyclerView shimmerViewDx;

    /**
     * <p>This field keeps a reference to the {@code TextView} using
     * the {@code tvDiagnoseDesc} id.</p>
     */
    @androidx.annotation.NonNull
    public final TextView tvDiagnoseDesc;

    /**
     * <p>This field keeps a reference to the {@code TextView} using
     * the {@code tvNoDiagnosesFound} id.</p>
     */
    @androidx.annotation.NonNull
    public final TextView tvNoDiagnosesFound;

    /**
     * Only bind calls this, and only after all eleven lookups succeed, so no public field is ever
     * null.
     */
    private FragmentOrderDiagnosesBinding(
            @androidx.annotation.NonNull final RelativeLayout rootView,
            @androidx.annotation.NonNull final AvalonPrimaryButton btnAddDxToOrder,
            @androidx.annotation.NonNull final AvalonPrimaryButton btnAddNewDx,
            @androidx.annotation.NonNull final ImageView ivDiagnosisIcon,
            @androidx.annotation.NonNull final LinearLayout llBtn,
            @androidx.annotation.NonNull final LinearLayout llDiagnosesDesc,
            @androidx.annotation.NonNull final ProgressBar mProgressBar,
            @androidx.annotation.NonNull final RelativeLayout rlNoDataFoundMessage,
            @androidx.annotation.NonNull final RecyclerView rvDiagnoses,
            @androidx.annotation.NonNull final ShimmerRecyclerView shimmerViewDx,
            @androidx.annotation.NonNull final TextView tvDiagnoseDesc,
            @androidx.annotation.NonNull final TextView tvNoDiagnosesFound) {
        this.rootView = rootView;
        this.btnAddDxToOrder = btnAddDxToOrder;
        this.btnAddNewDx = btnAddNewDx;
        this.ivDiagnosisIcon = ivDiagnosisIcon;
        this.llBtn = llBtn;
        this.llDiagnosesDesc = llDiagnosesDesc;
        this.mProgressBar = mProgressBar;
        this.rlNoDataFoundMessage = rlNoDataFoundMessage;
        this.rvDiagnoses = rvDiagnoses;
        this.shimmerViewDx = shimmerViewDx;
        this.tvDiagnoseDesc = tvDiagnoseDesc;
        this.tvNoDiagnosesFound = tvNoDiagnosesFound;
    }

    /**
     * The same object bind received, typed as RelativeLayout; every call returns it.
     */
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * <p>Returns the root view typed as a plain {@code View}.</p>
     */
    public View getRootView() {
        return getRoot();
    }

    /**
     * No parent, so the root gets no parent layout params and is not attached.
     */
    @androidx.annotation.NonNull
    public static FragmentOrderDiagnosesBinding inflate(@androidx.annotation.NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, since addView is called on it
     * otherwise.
     */
    @androidx.annotation.NonNull
    public static FragmentOrderDiagnosesBinding inflate(@androidx.annotation.NonNull final LayoutInflater inflater,
                                                        @androidx.annotation.Nullable final ViewGroup parent,
                                                        final boolean attachToParent) {
        // Kept false because attaching here would make LayoutInflater return parent instead of the
        // layout root that bind needs. parent still supplies the root's layout params.
        final View root = inflater.inflate(R.layout.fragment_order_diagnoses, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Searches in field order and gives up at the first miss, so later ids are not looked up. view
     * must be the layout root and a RelativeLayout, or the final cast throws ClassCastException. A
     * child of an unexpected class throws at its own cast.
     */
    @androidx.annotation.NonNull
    public static FragmentOrderDiagnosesBinding bind(@androidx.annotation.NonNull final View view) {
        // Always holds the id being looked up, so after a break it identifies the missing view.
        int id;

        // A break skips construction and reaches the throw below. Success returns from inside the
        // block.
        missingId:
        {
            id = R.id.btnAddDxToOrder;
            // Null means the view is not in the hierarchy.
            final AvalonPrimaryButton btnAddDxToOrder = (AvalonPrimaryButton) ViewBindings.findChildViewById(view, id);
            if (btnAddDxToOrder == null) {
                break missingId;
            }

            id = R.id.btnAddNewDx;
            final AvalonPrimaryButton btnAddNewDx = (AvalonPrimaryButton) ViewBindings.findChildViewById(view, id);
            if (btnAddNewDx == null) {
                break missingId;
            }

            id = R.id.ivDiagnosisIcon;
            final ImageView ivDiagnosisIcon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivDiagnosisIcon == null) {
                break missingId;
            }

            id = R.id.llBtn;
            final LinearLayout llBtn = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (llBtn == null) {
                break missingId;
            }

            id = R.id.llDiagnosesDesc;
            final LinearLayout llDiagnosesDesc = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (llDiagnosesDesc == null) {
                break missingId;
            }

            id = R.id.mProgressBar;
            final ProgressBar mProgressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
            if (mProgressBar == null) {
                break missingId;
            }

            id = R.id.rlNoDataFoundMessage;
            final RelativeLayout rlNoDataFoundMessage = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (rlNoDataFoundMessage == null) {
                break missingId;
            }

            id = R.id.rvDiagnoses;
            final RecyclerView rvDiagnoses = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (rvDiagnoses == null) {
                break missingId;
            }

            id = R.id.shimmer_view_dx;
            final ShimmerRecyclerView shimmerViewDx = (ShimmerRecyclerView) ViewBindings.findChildViewById(view, id);
            if (shimmerViewDx == null) {
                break missingId;
            }

            id = R.id.tvDiagnoseDesc;
            final TextView tvDiagnoseDesc = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvDiagnoseDesc == null) {
                break missingId;
            }

            id = R.id.tvNoDiagnosesFound;
            final TextView tvNoDiagnosesFound = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvNoDiagnosesFound == null) {
                break missingId;
            }

            return new FragmentOrderDiagnosesBinding((RelativeLayout) view, btnAddDxToOrder,
                    btnAddNewDx, ivDiagnosisIcon, llBtn, llDiagnosesDesc, mProgressBar,
                    rlNoDataFoundMessage, rvDiagnoses, shimmerViewDx, tvDiagnoseDesc,
                    tvNoDiagnosesFound);
        }
        // Produces a package:type/entry name; a missing rvDiagnoses gives a message ending in
        // id/rvDiagnoses. An id absent from these resources raises Resources.NotFoundException
        // here instead.
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
