/*
 * Declares the typed handle for the activity_layout layout: three public fields filled once in the
 * constructor, plus static factories that either inflate the layout or wrap a view that is already
 * inflated. Each inflate or bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, so every path reaches
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_layout.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvimex.avalon.R;

public abstract class ActivityLayoutBinding extends ViewDataBinding {

    public final CoordinatorLayout contentLl;

    public final FrameLayout fragmentContainer;

    /**
     * A nested binding rather than a view, so the included layout's own views are reached through
     * it.
     */
    public final ToolbarBinding tool;

    /**
     * _localFieldCount tells the base class how many observed local fields to track; the subclass
     * passes 1, for tool.
     */
    public ActivityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CoordinatorLayout contentLl, FrameLayout fragmentContainer, ToolbarBinding tool) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLl = contentLl;
        this.fragmentContainer = fragmentContainer;
        this.tool = tool;
    }

    public static ActivityLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    public static ActivityLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
            // With attachToRoot false the new view only takes root's layout params and is not
            // added to it.
            return ViewDataBinding.<ActivityLayoutBinding>inflateInternal(inflater, R.layout.activity_layout, root, attachToRoot, component);
    }

    @Deprecated
    public static ActivityLayoutBinding inflate(LayoutInflater inflater,
            Object component) {
            return ViewDataBinding.<ActivityLayoutBinding>inflateInternal(inflater, R.layout.activity_layout, null, false, component);
    }

    public static ActivityLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLayoutBinding bind(View view, Object component) {
        return (ActivityLayoutBinding)bind(component, view, R.layout.activity_layout);
    }
}
