/*
 * Holds the views of the activity_main layout, whose root is a DrawerLayout, found by id in bind.
 * The inflate overloads inflate detached, optionally add the root to a parent, and pass it to
 * bind, which fails fast with the resource name of the first view it cannot find. drawerLayout is
 * not looked up: it is the root itself, so drawerLayout and getRoot() return the same object.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.utils.views.AvalonActionBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import androidx.viewbinding.ViewBindings;

public final class ActivityMainBinding {

    public final BottomNavigationView bottomNavMain;

    /**
     * Same object as rootView; both name the root DrawerLayout.
     */
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;

    public final FrameLayout fragmentContainer;

    public final AvalonActionBar layoutToolbar;

    public final NavigationView navView;

    private final androidx.drawerlayout.widget.DrawerLayout rootView;

    private ActivityMainBinding(
            androidx.drawerlayout.widget.DrawerLayout rootView,
            BottomNavigationView bottomNavMain, DrawerLayout drawerLayout,
            FrameLayout fragmentContainer, AvalonActionBar layoutToolbar,
            NavigationView navView) {
        this.rootView = rootView;
        this.bottomNavMain = bottomNavMain;
        this.drawerLayout = drawerLayout;
        this.fragmentContainer = fragmentContainer;
        this.layoutToolbar = layoutToolbar;
        this.navView = navView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent layout params and stays unattached.
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the inflated root rather than parent; with
        // attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(View rootView) {
        // On a missing view, id holds the one reported below.
        int id;
        // Lookups run in the order bottom_nav_main, fragmentContainer, layout_toolbar, nav_view;
        // if layout_toolbar is missing, id is R.id.layout_toolbar when the block is left and
        // nav_view is never checked.
        missingId: {
            id = R.id.bottom_nav_main;
            // A view found under the id but of another class fails this cast with
            // ClassCastException, not the missing-view exception.
            BottomNavigationView bottomNavMain = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
            if (bottomNavMain == null) {
                break missingId;
            }

            // The root is cast rather than searched for, because findChildViewById looks only
            // below rootView; a root of another class throws ClassCastException here, after the
            // first lookup.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            id = R.id.fragmentContainer;
            FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.layout_toolbar;
            AvalonActionBar layoutToolbar = (AvalonActionBar) ViewBindings.findChildViewById(rootView, id);
            if (layoutToolbar == null) {
                break missingId;
            }

            id = R.id.nav_view;
            NavigationView navView = (NavigationView) ViewBindings.findChildViewById(rootView, id);
            if (navView == null) {
                break missingId;
            }

            return new ActivityMainBinding((androidx.drawerlayout.widget.DrawerLayout) rootView,
                    bottomNavMain, drawerLayout, fragmentContainer, layoutToolbar, navView);
        }
        // Reached only through a break, with id holding the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public DrawerLayout getRoot() {
        return rootView;
    }

    // The root as a plain View.
    public View getRootView() {
        return getRoot();
    }
}
