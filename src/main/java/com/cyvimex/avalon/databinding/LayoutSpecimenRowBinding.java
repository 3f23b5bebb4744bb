/*
 * Holds typed references to the views of the layout_specimen_row layout, so callers do not have to
 * look them up again. Both inflate overloads inflate the layout and hand its root to bind. bind
 * looks up each required child by ID in a fixed order and builds the holder only when every child
 * is found. A lookup that returns null stops the sequence with a NullPointerException naming the
 * ID that failed, so a layout lacking one of these IDs fails at bind time.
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

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutSpecimenRowBinding {

  /**
   * The layout's top-level view, returned by getRoot. bind casts the passed root to
   * ConstraintLayout, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSpecimen;

  @NonNull
  public final ImageView ivCheckMark;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final View view;

  private LayoutSpecimenRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSpecimen, @NonNull ImageView ivCheckMark,
      @NonNull TextView tvReason, @NonNull View view) {
    this.rootView = rootView;
    this.clSpecimen = clSpecimen;
    this.ivCheckMark = ivCheckMark;
    this.tvReason = tvReason;
    this.view = view;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpecimenRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpecimenRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and the addView
    // below is the only attach. attachToParent set to true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_specimen_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpecimenRowBinding bind(@NonNull View rootView) {
    // id keeps the last ID tried, so the code after the labeled block can name the one that was
    // not found.
    int id;
    missingId: {
      id = R.id.clSpecimen;
      ConstraintLayout clSpecimen = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSpecimen == null) {
        break missingId;
      }

      id = R.id.ivCheckMark;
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

      return new LayoutSpecimenRowBinding((ConstraintLayout) rootView, clSpecimen, ivCheckMark,
          tvReason, view);
    }
    // Reached only by a break out of missingId. getResourceName turns the numeric ID into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
