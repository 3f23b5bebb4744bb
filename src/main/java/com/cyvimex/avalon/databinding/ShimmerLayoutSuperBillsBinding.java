/*
 * Loads the shimmer_layout_super_bills layout and exposes its RelativeLayout root plus the
 * LinearLayout child with id ll2. Both inflate overloads inflate the layout and pass the root to
 * bind, which looks up ll2 and builds the holder only when that child exists. An absent ll2 makes
 * bind throw with the child's resource name.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class ShimmerLayoutSuperBillsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ll2;

  private ShimmerLayoutSuperBillsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout ll2) {
    this.rootView = rootView;
    this.ll2 = ll2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerLayoutSuperBillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerLayoutSuperBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies matching layout params while false leaves attaching to the addView
    // below; attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.shimmer_layout_super_bills, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerLayoutSuperBillsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ll2;
      // A null result passes this cast and reaches the check below, but a view with id ll2 that is
      // not a LinearLayout throws ClassCastException here.
      LinearLayout superBillsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (superBillsLayout == null) {
        break missingId;
      }

      return new ShimmerLayoutSuperBillsBinding((RelativeLayout) rootView, superBillsLayout);
    }
    // id still holds R.id.ll2 here, so the message ends in id/ll2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
