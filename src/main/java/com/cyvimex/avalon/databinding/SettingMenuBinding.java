/*
 * Binds the setting_menu layout, a LinearLayout root holding a single RecyclerView, rvSettings.
 * inflate creates the tree and calls bind, which either returns the binding or throws when
 * rvSettings is absent. The binding sets no adapter or layout manager, so callers set those on
 * rvSettings themselves.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class SettingMenuBinding implements ViewBinding {
    @NonNull
    public final RecyclerView rvSettings;
    @NonNull
    private final LinearLayout rootView;

    private SettingMenuBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvSettings) {
        this.rootView = rootView;
        this.rvSettings = rvSettings;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. The root is attached afterwards if
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.setting_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingMenuBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rvSettings;
            // With one lookup, any NullPointerException from bind names rvSettings. A view of
            // another type under that id throws ClassCastException instead.
            RecyclerView rvSettings = ViewBindings.findChildViewById(rootView, id);
            if (rvSettings == null) {
                break missingId;
            }

            return new SettingMenuBinding((LinearLayout) rootView, rvSettings);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
