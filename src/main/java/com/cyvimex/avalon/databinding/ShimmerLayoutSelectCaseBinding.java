/*
 * Loads the shimmer_layout_select_case layout and exposes its RelativeLayout root plus children
 * with ids v1 and v2. Both inflate overloads inflate the layout and hand the root to bind, which
 * requires both children and builds the holder only when both are found. Otherwise bind throws a
 * NullPointerException naming the first absent id.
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

import androidx.viewbinding.ViewBindings;

public final class ShimmerLayoutSelectCaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  private ShimmerLayoutSelectCaseBinding(@NonNull RelativeLayout rootView,
      @NonNull View v1, @NonNull View v2) {
    this.rootView = rootView;
    this.v1 = v1;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerLayoutSelectCaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerLayoutSelectCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; false defers attaching to the addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.shimmer_layout_select_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerLayoutSelectCaseBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.v1;
      View placeholder1 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder1 == null) {
        break missingId;
      }

      // Reached only after v1 is found; if both are absent the error names v1, not v2.
      id = R.id.v2;
      View placeholder2 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder2 == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a different root type throws ClassCastException
      // here.
      return new ShimmerLayoutSelectCaseBinding((RelativeLayout) rootView, placeholder1,
          placeholder2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
