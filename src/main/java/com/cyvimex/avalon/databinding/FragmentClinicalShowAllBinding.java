/*
 * Gives typed, non-null access to the views of the fragment_clinical_show_all layout. inflate
 * builds the view tree and hands it to bind, which looks up six required views among rootView's
 * descendants. bind either returns a binding holding them all or throws, naming the first id it
 * could not find; the root stays private and is exposed through getRoot.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton;

import androidx.viewbinding.ViewBindings;

public final class FragmentClinicalShowAllBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AvalonPrimaryButton btnCreateProviderNote;

    @NonNull
    public final RelativeLayout clCreateProviderNote;

    @NonNull
    public final ProgressBar mProgressBarPn;

    @NonNull
    public final SwipeRefreshLayout pnSwipeRefresh;

    @NonNull
    public final ShimmerRecyclerView providerNotesShimmer;

    @NonNull
    public final RecyclerView rvShowAllProviderNotes;

    /**
     * Only bind calls this, after every lookup succeeded, so each public field is non-null as its
     * annotation states.
     */
    private FragmentClinicalShowAllBinding(@NonNull RelativeLayout rootView,
            @NonNull AvalonPrimaryButton btnCreateProviderNote,
            @NonNull RelativeLayout clCreateProviderNote, @NonNull ProgressBar mProgressBarPn,
            @NonNull SwipeRefreshLayout pnSwipeRefresh,
            @NonNull ShimmerRecyclerView providerNotesShimmer,
            @NonNull RecyclerView rvShowAllProviderNotes) {
        this.rootView = rootView;
        this.btnCreateProviderNote = btnCreateProviderNote;
        this.clCreateProviderNote = clCreateProviderNote;
        this.mProgressBarPn = mProgressBarPn;
        this.pnSwipeRefresh = pnSwipeRefresh;
        this.providerNotesShimmer = providerNotesShimmer;
        this.rvShowAllProviderNotes = rvShowAllProviderNotes;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentClinicalShowAllBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attaches nothing, so root layout attributes that need a
        // parent are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentClinicalShowAllBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so root is the layout's own top
        // view rather than parent, while parent still supplies the layout params.
        View root = inflater.inflate(R.layout.fragment_clinical_show_all, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent; with null, this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentClinicalShowAllBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            // The lookup order fixes which id is reported: if clCreateProviderNote and
            // rvShowAllProviderNotes were both absent, the message would name
            // clCreateProviderNote.
            id = R.id.btnCreateProviderNote;
            AvalonPrimaryButton btnCreateProviderNote = ViewBindings.findChildViewById(rootView, id);
            if (btnCreateProviderNote == null) {
                break missingId;
            }

            id = R.id.clCreateProviderNote;
            RelativeLayout clCreateProviderNote = ViewBindings.findChildViewById(rootView, id);
            if (clCreateProviderNote == null) {
                break missingId;
            }

            id = R.id.mProgressBarPn;
            ProgressBar mProgressBarPn = ViewBindings.findChildViewById(rootView, id);
            if (mProgressBarPn == null) {
                break missingId;
            }

            id = R.id.pnSwipeRefresh;
            SwipeRefreshLayout pnSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (pnSwipeRefresh == null) {
                break missingId;
            }

            id = R.id.providerNotesShimmer;
            ShimmerRecyclerView providerNotesShimmer = ViewBindings.findChildViewById(rootView, id);
            if (providerNotesShimmer == null) {
                break missingId;
            }

            id = R.id.rvShowAllProviderNotes;
            RecyclerView rvShowAllProviderNotes = ViewBindings.findChildViewById(rootView, id);
            if (rvShowAllProviderNotes == null) {
                break missingId;
            }

            // rootView must be a RelativeLayout; any other root passes every lookup but fails here
            // with ClassCastException.
            return new FragmentClinicalShowAllBinding((RelativeLayout) rootView,
                    btnCreateProviderNote, clCreateProviderNote, mProgressBarPn, pnSwipeRefresh,
                    providerNotesShimmer, rvShowAllProviderNotes);
        }
        // Turns the numeric id into its full package:type/entry name, such as one ending in
        // id/pnSwipeRefresh, so the error names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
