/*
 * Loads the shimmer_layout_reasons layout and exposes its RelativeLayout root plus the child with
 * id v4 as fields. Both inflate overloads inflate the layout and hand the root to bind, which
 * looks up v4, stores it with the root, and throws if v4 is absent. Callers use getRoot for the
 * whole tree and the v4 field for that child.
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

public final class ShimmerLayoutReasonsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View v4;

  private ShimmerLayoutReasonsBinding(@NonNull RelativeLayout rootView,
      @NonNull View v4) {
    this.rootView = rootView;
    this.v4 = v4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerLayoutReasonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerLayoutReasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false keeps it
    // unattached so the addView below runs only when asked; attachToParent true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.shimmer_layout_reasons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerLayoutReasonsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.v4;
      View placeholder4 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder4 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new ShimmerLayoutReasonsBinding((RelativeLayout) rootView, placeholder4);
    }
    // id still holds the lookup that failed, so for an absent v4 the message ends in id/v4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
