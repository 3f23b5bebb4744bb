/*
 * Binds a sign-off reason row, a ConstraintLayout root with a reason TextView and a separator
 * View. inflate creates the row, optionally attaches it to a parent, and calls bind. bind finds
 * both children or throws a NullPointerException naming the first one that is missing.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutSignOffReasonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set once in the private constructor; bind is the only path that creates an instance.
   */
  @NonNull
  public final TextView tvReason;

  @NonNull
  public final View viewSeparator;

  private LayoutSignOffReasonsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvReason,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.tvReason = tvReason;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSignOffReasonsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the row's layout_ attributes get no container params; pass the parent with
    // false when inflating for a list.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSignOffReasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching happens below and needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.layout_sign_off_reasons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSignOffReasonsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // tvReason is checked before viewSeparator, so a row missing both reports tvReason.
    missingId: {
      id = R.id.tvReason;
      TextView tvReason = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // A root of another class than ConstraintLayout throws ClassCastException here, after both
      // children were found.
      return new LayoutSignOffReasonsBinding((ConstraintLayout) rootView, tvReason, viewSeparator);
    }
    // The numeric id is expanded to its package:id/name string, so the message names the view by
    // its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
