/*
 * Wraps a general layout with a RelativeLayout root, a FrameLayout container and the custom action
 * bar. The inflate overloads inflate the view tree without attaching it. When asked, they add it
 * to the parent, then pass the root to bind. bind resolves both children by id and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.utils.views.AvalonActionBar;

import androidx.viewbinding.ViewBindings;

public final class ActivityGeneralFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final AvalonActionBar layoutToolbar;

  private ActivityGeneralFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull AvalonActionBar layoutToolbar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.layoutToolbar = layoutToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeneralFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeneralFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and calling addView afterwards keeps root as the layout's own view.
    // parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_general_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeneralFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in a fixed order: fragmentContainer, then layout_toolbar. If both are missing,
    // only fragmentContainer is named, because id holds it when the break fires.
    missingId: {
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

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityGeneralFragmentBinding((RelativeLayout) rootView, fragmentContainer,
          layoutToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
