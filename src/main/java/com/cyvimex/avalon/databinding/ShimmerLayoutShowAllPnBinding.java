/*
 * Loads the shimmer_layout_show_all_pn layout and wraps its RelativeLayout root. Both inflate
 * overloads inflate the layout and pass the root to bind, which looks up no children and stores
 * the root under two fields, so there is no missing-view error path here.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;

public final class ShimmerLayoutShowAllPnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, not a child of it.
   */
  @NonNull
  public final RelativeLayout parentView;

  private ShimmerLayoutShowAllPnBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout parentView) {
    this.rootView = rootView;
    this.parentView = parentView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerLayoutShowAllPnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerLayoutShowAllPnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_layout_show_all_pn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerLayoutShowAllPnBinding bind(@NonNull View rootView) {
    // An explicit check, so a null that gets past the annotation fails with a NullPointerException
    // whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as parentView; a root that is not a RelativeLayout throws
    // ClassCastException here.
    RelativeLayout parentView = (RelativeLayout) rootView;

    return new ShimmerLayoutShowAllPnBinding((RelativeLayout) rootView, parentView);
  }
}
