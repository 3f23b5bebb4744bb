/*
 * Binds a label row layout with a ConstraintLayout root. Two ImageViews, two TextViews and a
 * separator View are found by id and kept in final public fields. The inflate methods create the
 * tree and call bind. bind checks each child in turn and throws if any is absent.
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

public final class LayoutDisplayLabelRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheckMark;

  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvErx;

  @NonNull
  public final View viewSeparator;

  /**
   * Private; reached only from bind once all five children have been found.
   */
  private LayoutDisplayLabelRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheckMark, @NonNull ImageView ivTick, @NonNull TextView tvDescription,
      @NonNull TextView tvErx, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.ivCheckMark = ivCheckMark;
    this.ivTick = ivTick;
    this.tvDescription = tvDescription;
    this.tvErx = tvErx;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDisplayLabelRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDisplayLabelRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by the addView below when
    // asked for, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_display_label_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDisplayLabelRowBinding bind(@NonNull View rootView) {
    int id;
    // A miss at any lookup breaks out with id set to that lookup's id, so the views checked later
    // in the block are never searched.
    missingId: {
      id = R.id.ivCheckMark;
      // findChildViewById looks below the root, not at the root itself, and returns null for an
      // absent id.
      ImageView ivCheckMark = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCheckMark == null) {
        break missingId;
      }

      id = R.id.ivTick;
      ImageView ivTick = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvErx;
      TextView tvErx = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvErx == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      // No cast is needed because the field is typed View, so any view class carrying this id is
      // accepted.
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the inflated root is not a ConstraintLayout.
      return new LayoutDisplayLabelRowBinding((ConstraintLayout) rootView, ivCheckMark, ivTick,
          tvDescription, tvErx, viewSeparator);
    }
    // The exception message comes from getResourceName on the last id tried, which is the first
    // one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
