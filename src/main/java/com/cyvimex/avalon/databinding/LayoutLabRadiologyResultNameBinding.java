/*
 * Wraps the layout_lab_radiology_result_name layout, whose one bound child is tvResultName; the
 * inflate methods inflate and then call bind, and bind throws a NullPointerException naming the id
 * when that child is absent.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutLabRadiologyResultNameBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvResultName;

  private LayoutLabRadiologyResultNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvResultName) {
    this.rootView = rootView;
    this.tvResultName = tvResultName;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLabRadiologyResultNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLabRadiologyResultNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false and handled by the addView below, so the returned
    // binding's root is this item, and a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_lab_radiology_result_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLabRadiologyResultNameBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // If tvResultName is absent, the break skips the return and the message names it; the root is
    // cast to ConstraintLayout only once the child is found.
    missingId: {
      id = R.id.tvResultName;
      TextView tvResultName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvResultName == null) {
        break missingId;
      }

      return new LayoutLabRadiologyResultNameBinding((ConstraintLayout) rootView, tvResultName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
