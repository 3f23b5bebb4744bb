/*
 * Binds the reasons row layout, exposing its container, check mark image, reason label and an
 * extra view with typed fields. inflate builds the tree and passes it to bind, which checks
 * clReasons, ivCheckMark, tvReason and view in that order and either returns all four or throws,
 * naming the first ID it could not find.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutReasonsRowItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clReasons;

  @NonNull
  public final ImageView ivCheckMark;

  @NonNull
  public final TextView tvReason;

  /**
   * This is typed as plain View, so bind does not cast it and accepts any widget class with this
   * ID.
   */
  @NonNull
  public final View view;

  private LayoutReasonsRowItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clReasons, @NonNull ImageView ivCheckMark,
      @NonNull TextView tvReason, @NonNull View view) {
    this.rootView = rootView;
    this.clReasons = clReasons;
    this.ivCheckMark = ivCheckMark;
    this.tvReason = tvReason;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReasonsRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout parameters derived from a parent.
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches. When attachToParent is true, addView attaches after inflation,
   * and a null parent throws a NullPointerException there.
   */
  @NonNull
  public static LayoutReasonsRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_reasons_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Search order decides the reported ID: if ivCheckMark and tvReason are both missing, the
   * message names ivCheckMark.
   */
  @NonNull
  public static LayoutReasonsRowItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.clReasons;
      ConstraintLayout clReasons = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clReasons == null) {
        break missingId;
      }

      id = R.id.ivCheckMark;
      // An existing view of a different class with this ID throws ClassCastException instead of
      // the missing-view error.
      ImageView ivCheckMark = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCheckMark == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new LayoutReasonsRowItemBinding((ConstraintLayout) rootView, clReasons, ivCheckMark,
          tvReason, view);
    }
    // The ID left by the last lookup is converted to its resource name, so the message names the
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
