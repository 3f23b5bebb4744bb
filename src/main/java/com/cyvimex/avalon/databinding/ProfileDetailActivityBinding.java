/*
 * Binds the profile_detail_activity layout to final fields: a LinearLayout root holding an
 * AvalonActionBar toolbar and a FrameLayout profileContainer. The inflate methods build the view
 * tree and pass it to bind. bind checks both children in order before constructing the binding, so
 * neither field is ever null.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.utils.views.AvalonActionBar;

import androidx.viewbinding.ViewBindings;

/**
 * 包含 AvalonActionBar 和 profileContainer 的布局文件。
 */
public final class ProfileDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the snake_case id layout_toolbar; bind casts the found view to AvalonActionBar,
   * and a view of another type throws ClassCastException.
   */
  @NonNull
  public final AvalonActionBar layoutToolbar;

  @NonNull
  public final FrameLayout profileContainer;

  private ProfileDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AvalonActionBar layoutToolbar, @NonNull FrameLayout profileContainer) {
    this.rootView = rootView;
    this.layoutToolbar = layoutToolbar;
    this.profileContainer = profileContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. Attaching is a separate
    // addView on the parent, which must then be non-null.
    View root = inflater.inflate(R.layout.profile_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileDetailActivityBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the first of the two ids not found. With the toolbar present and the
    // container absent, the message names profileContainer.
    missingId: {
      id = R.id.layout_toolbar;
      AvalonActionBar layoutToolbar = (AvalonActionBar) ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.profileContainer;
      FrameLayout profileContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (profileContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ProfileDetailActivityBinding((LinearLayout) rootView, layoutToolbar,
          profileContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
