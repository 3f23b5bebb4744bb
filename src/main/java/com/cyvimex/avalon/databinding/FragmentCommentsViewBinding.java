/*
 * Gives typed access to the five views of the fragment_comments_view layout. inflate builds the
 * tree and passes it to bind, which finds each required view by id. bind returns the binding only
 * when all five are present, and otherwise throws NullPointerException naming the first missing
 * id.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton;

import androidx.viewbinding.ViewBindings;

public final class FragmentCommentsViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AvalonPrimaryButton btnSaveRefill;

    @NonNull
    public final EditText etWriteComment;

    @NonNull
    public final ProgressBar mProgressBar;

    @NonNull
    public final RecyclerView rvRefillComments;

    @NonNull
    public final TextView tvSelectComment;

    private FragmentCommentsViewBinding(@NonNull RelativeLayout rootView,
            @NonNull AvalonPrimaryButton btnSaveRefill, @NonNull EditText etWriteComment,
            @NonNull ProgressBar mProgressBar, @NonNull RecyclerView rvRefillComments,
            @NonNull TextView tvSelectComment) {
        this.rootView = rootView;
        this.btnSaveRefill = btnSaveRefill;
        this.etWriteComment = etWriteComment;
        this.mProgressBar = mProgressBar;
        this.rvRefillComments = rvRefillComments;
        this.tvSelectComment = tvSelectComment;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCommentsViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCommentsViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never lets the inflater attach; attaching is done by hand below, so root stays the
        // layout's own top view, and parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_comments_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCommentsViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            // Checks run in this order, so with both etWriteComment and tvSelectComment absent the
            // error names etWriteComment.
            id = R.id.btnSaveRefill;
            AvalonPrimaryButton btnSaveRefill = ViewBindings.findChildViewById(rootView, id);
            if (btnSaveRefill == null) {
                break missingId;
            }

            id = R.id.etWriteComment;
            EditText etWriteComment = ViewBindings.findChildViewById(rootView, id);
            if (etWriteComment == null) {
                break missingId;
            }

            id = R.id.mProgressBar;
            ProgressBar mProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (mProgressBar == null) {
                break missingId;
            }

            id = R.id.rvRefillComments;
            RecyclerView rvRefillComments = ViewBindings.findChildViewById(rootView, id);
            if (rvRefillComments == null) {
                break missingId;
            }

            id = R.id.tvSelectComment;
            TextView tvSelectComment = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectComment == null) {
                break missingId;
            }

            // Throws ClassCastException if the inflated root is not a RelativeLayout, even after
            // all lookups succeed.
            return new FragmentCommentsViewBinding((RelativeLayout) rootView, btnSaveRefill,
                    etWriteComment, mProgressBar, rvRefillComments, tvSelectComment);
        }
        // Only reached through a break, so id holds the id whose lookup returned null, and its
        // resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
