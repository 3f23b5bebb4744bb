/*
 * Holds typed references to the eleven required child views of the fragment_menu layout, under a
 * RelativeLayout root: four ImageViews, four RelativeLayouts and three plain Views. The inflate
 * overloads build that layout and pass the result to bind. bind looks up each id in a fixed order
 * and builds the binding only if all of them are found; otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentMenuBinding {
    /**
     * Not public; getRoot returns it as RelativeLayout and getRootView returns it as View.
     */
    private final RelativeLayout rootView;
    public final ImageView ivErx;
    public final ImageView ivLabs;
    public final ImageView ivRefills;
    public final ImageView ivTasks;
    public final RelativeLayout rlErx;
    public final RelativeLayout rlLab;
    public final RelativeLayout rlRefills;
    public final RelativeLayout rlTask;
    public final View viewSeparator2;
    public final View viewSeparator3;
    public final View viewSeparator4;

    /**
     * Private so that bind is the only path to an instance, and bind passes views only after each
     * null check has passed.
     */
    private FragmentMenuBinding(RelativeLayout rootView, ImageView ivErx, ImageView ivLabs, ImageView ivRefills, ImageView ivTasks, RelativeLayout rlErx, RelativeLayout rlLab, RelativeLayout rlRefills, RelativeLayout rlTask, View viewSeparator2, View viewSeparator3, View viewSeparator4) {
        this.rootView = rootView;
        this.ivErx = ivErx;
        this.ivLabs = ivLabs;
        this.ivRefills = ivRefills;
        this.ivTasks = ivTasks;
        this.rlErx = rlErx;
        this.rlLab = rlLab;
        this.rlRefills = rlRefills;
        this.rlTask = rlTask;
        this.viewSeparator2 = viewSeparator2;
        this.viewSeparator3 = viewSeparator3;
        this.viewSeparator4 = viewSeparator4;
    }

    /**
     * Checks the ImageViews first, then the RelativeLayouts, then the separators, and stops at the
     * first null. The passed view is cast to RelativeLayout when the binding is built, so a tree
     * with another root type throws ClassCastException.
     */
    public static FragmentMenuBinding bind(View view) {
        // id holds the last looked-up view id so a missing view can be reported by name
        int id = R.id.ivErx;
        // The cast happens before the null test; a null result stays null, while a view of another
        // class under ivErx throws ClassCastException.
        ImageView ivErx = (ImageView) ViewBindings.findChildViewById(view, id);
        if (ivErx != null) {
            id = R.id.ivLabs;
            ImageView ivLabs = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivLabs != null) {
                id = R.id.ivRefills;
                ImageView ivRefills = (ImageView) ViewBindings.findChildViewById(view, id);
                if (ivRefills != null) {
                    id = R.id.ivTasks;
                    ImageView ivTasks = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (ivTasks != null) {
                        id = R.id.rlErx;
                        RelativeLayout rlErx = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                        if (rlErx != null) {
                            id = R.id.rlLab;
                            RelativeLayout rlLab = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                            if (rlLab != null) {
                                id = R.id.rlRefills;
                                RelativeLayout rlRefills = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                if (rlRefills != null) {
                                    id = R.id.rlTask;
                                    RelativeLayout rlTask = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                    if (rlTask != null) {
                                        // The separators are typed as plain View, so any view
                                        // class under these ids is accepted without a cast.
                                        id = R.id.viewSeparator2;
                                        View viewSeparator2 = ViewBindings.findChildViewById(view, id);
                                        if (viewSeparator2 != null) {
                                            id = R.id.viewSeparator3;
                                            View viewSeparator3 = ViewBindings.findChildViewById(view, id);
                                            if (viewSeparator3 != null) {
                                                id = R.id.viewSeparator4;
                                                View viewSeparator4 = ViewBindings.findChildViewById(view, id);
                                                if (viewSeparator4 != null) {
                                                    // Only reached after all eleven lookups succeeded.
                                                    return new FragmentMenuBinding((RelativeLayout)view, ivErx, ivLabs, ivRefills, ivTasks, rlErx, rlLab, rlRefills, rlTask, viewSeparator2, viewSeparator3, viewSeparator4);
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
        // id names the lookup that failed. Example: if rlLab is missing, the ivErx through rlErx
        // lookups succeed, id is set to rlLab, and the message ends with that id's full resource
        // name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static FragmentMenuBinding inflate(LayoutInflater layoutInflater) {
        // No parent and no attach; the caller places the returned root itself.
        return FragmentMenuBinding.inflate(layoutInflater, null, false);
    }

    public static FragmentMenuBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent only supplies layout params here; attaching is done by addView below, which
        // needs a non-null viewGroup whenever attachToParent is true.
        View view = layoutInflater.inflate(R.layout.fragment_menu, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return FragmentMenuBinding.bind(view);
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public View getRootView() {
        // Returns the same object as getRoot, typed as a plain View.
        return this.getRoot();
    }
}
