/*
 * Wraps the contact support layout: a ConstraintLayout root holding a FrameLayout container and
 * the custom action bar. The inflate overloads inflate the layout without attaching it. When
 * asked, they add it to the parent, then pass the root to bind. bind looks up both children by id,
 * in order, and throws a NullPointerException naming the first one that is missing.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.utils.views.AvalonActionBar;

import androidx.viewbinding.ViewBindings;

public final class ActivityContactSupportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout contactSupportHostFragment;

  @NonNull
  public final AvalonActionBar layoutToolbar;

  private ActivityContactSupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout contactSupportHostFragment, @NonNull AvalonActionBar layoutToolbar) {
    this.rootView = rootView;
    this.contactSupportHostFragment = contactSupportHostFragment;
    this.layoutToolbar = layoutToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and calling addView afterwards keeps root as the layout's own view, not
    // the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_contact_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactSupportBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup. If both views are missing, the message therefore names
    // contact_support_host_fragment, the first one checked.
    missingId: {
      id = R.id.contact_support_host_fragment;
      FrameLayout contactSupportHostFragment = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contactSupportHostFragment == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      AvalonActionBar layoutToolbar = (AvalonActionBar) ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityContactSupportBinding((ConstraintLayout) rootView,
          contactSupportHostFragment, layoutToolbar);
    }
    // Reached only through a break, with id holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
