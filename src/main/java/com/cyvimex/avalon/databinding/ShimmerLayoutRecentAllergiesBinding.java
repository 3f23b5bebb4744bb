/*
 * Loads the shimmer_layout_recent_allergies layout and exposes its RelativeLayout root plus the
 * children with ids v1 and v2. Both inflate overloads inflate the layout and pass the root to
 * bind, which finds v1 and then v2 and builds the holder only when both exist. If either is
 * absent, bind throws instead of returning a partly filled object.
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

public final class ShimmerLayoutRecentAllergiesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  private ShimmerLayoutRecentAllergiesBinding(@NonNull RelativeLayout rootView,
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
  public static ShimmerLayoutRecentAllergiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerLayoutRecentAllergiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent lets it size the root with the parent's layout params; false
    // defers attaching to the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.shimmer_layout_recent_allergies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerLayoutRecentAllergiesBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.v1;
      View placeholder1 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder1 == null) {
        break missingId;
      }

      // Lookups run v1 then v2, so if both are absent the error names v1 only; v2 is checked only
      // after v1 is found.
      id = R.id.v2;
      View placeholder2 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder2 == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; another root type throws ClassCastException here.
      return new ShimmerLayoutRecentAllergiesBinding((RelativeLayout) rootView, placeholder1,
          placeholder2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
