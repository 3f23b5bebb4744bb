/*
 * Holds typed references to the eleven required child views of the fragment_login_persistant
 * layout, whose root is a ConstraintLayout. Both inflate overloads end in bind, and callers that
 * already have an inflated tree can call bind directly. bind looks each view up by id in a fixed
 * order and builds the binding only when every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first id that failed. Every field is final and set once by the
 * private constructor, so a binding keeps pointing at the tree it was built from.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentLoginPersistantBinding {
    /**
     * Private and reached through getRoot, which returns it typed as ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final View cancelLine;
    public final ConstraintLayout clAddRemove;
    public final ConstraintLayout clAddUsers;
    public final ConstraintLayout clRemoveCancel;
    public final ConstraintLayout clRemoveUsers;
    public final View removeUserLine;
    public final RecyclerView rvPersistUsers;
    public final TextView tvAddUser;
    public final TextView tvCancel;
    public final TextView tvRemove;
    public final TextView tvRemoveUser;

    /**
     * Private so that instances come only from bind, which has already checked each argument for
     * null.
     */
    private FragmentLoginPersistantBinding(ConstraintLayout rootView, View cancelLine, ConstraintLayout clAddRemove, ConstraintLayout clAddUsers, ConstraintLayout clRemoveCancel, ConstraintLayout clRemoveUsers, View removeUserLine, RecyclerView rvPersistUsers, TextView tvAddUser, TextView tvCancel, TextView tvRemove, TextView tvRemoveUser) {
        this.rootView = rootView;
        this.cancelLine = cancelLine;
        this.clAddRemove = clAddRemove;
        this.clAddUsers = clAddUsers;
        this.clRemoveCancel = clRemoveCancel;
        this.clRemoveUsers = clRemoveUsers;
        this.removeUserLine = removeUserLine;
        this.rvPersistUsers = rvPersistUsers;
        this.tvAddUser = tvAddUser;
        this.tvCancel = tvCancel;
        this.tvRemove = tvRemove;
        this.tvRemoveUser = tvRemoveUser;
    }

    /**
     * Runs one nested lookup per field, and the first null result skips all the later ones and
     * falls through to the throw below. The passed view itself is cast to ConstraintLayout, so a
     * tree with a different root type fails with a ClassCastException instead.
     */
    public static FragmentLoginPersistantBinding bind(View view) {
        // id holds the last looked-up view id so a missing view can be reported by name
        int id = R.id.cancelLine;
        // findChildViewById searches beneath the given view, so the root's own id is not matched
        // here.
        View cancelLine = ViewBindings.findChildViewById(view, id);
        if (cancelLine != null) {
            id = R.id.clAddRemove;
            // The cast runs before the null check, which is harmless because casting null yields
            // null; a view of another type under this id would throw ClassCastException.
            ConstraintLayout clAddRemove = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (clAddRemove != null) {
                id = R.id.clAddUsers;
                ConstraintLayout clAddUsers = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                if (clAddUsers != null) {
                    id = R.id.clRemoveCancel;
                    ConstraintLayout clRemoveCancel = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                    if (clRemoveCancel != null) {
                        id = R.id.clRemoveUsers;
                        ConstraintLayout clRemoveUsers = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                        if (clRemoveUsers != null) {
                            id = R.id.removeUserLine;
                            View removeUserLine = ViewBindings.findChildViewById(view, id);
                            if (removeUserLine != null) {
                                id = R.id.rvPersistUsers;
                                RecyclerView rvPersistUsers = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                if (rvPersistUsers != null) {
                                    id = R.id.tvAddUser;
                                    TextView tvAddUser = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (tvAddUser != null) {
                                        id = R.id.tvCancel;
                                        TextView tvCancel = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (tvCancel != null) {
                                            id = R.id.tvRemove;
                                            TextView tvRemove = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (tvRemove != null) {
                                                id = R.id.tvRemoveUser;
                                                TextView tvRemoveUser = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (tvRemoveUser != null) {
                                                    // Reached only after all eleven lookups, cancelLine
                                                    // through tvRemoveUser, returned non-null views.
                                                    return new FragmentLoginPersistantBinding((ConstraintLayout)view, cancelLine, clAddRemove, clAddUsers, clRemoveCancel, clRemoveUsers, removeUserLine, rvPersistUsers, tvAddUser, tvCancel, tvRemove, tvRemoveUser);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the id of the failed lookup, because it is reassigned just before each
        // search. Example: if tvCancel and tvRemove are both missing, the chain stops at tvCancel
        // and the message ends with its full resource name, such as package:id/tvCancel.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static FragmentLoginPersistantBinding inflate(LayoutInflater layoutInflater) {
        // With no parent, the root gets no layout params from a container and is left unattached.
        return FragmentLoginPersistantBinding.inflate(layoutInflater, null, false);
    }

    public static FragmentLoginPersistantBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // false is passed to the inflater even when attaching, so the parent only supplies layout
        // params and the addView call below does the attaching. viewGroup must be non-null when
        // attachToParent is true, or addView throws.
        View view = layoutInflater.inflate(R.layout.fragment_login_persistant, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return FragmentLoginPersistantBinding.bind(view);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public View getRootView() {
        // Returns the same object as getRoot, typed as a plain View.
        return this.getRoot();
    }
}
