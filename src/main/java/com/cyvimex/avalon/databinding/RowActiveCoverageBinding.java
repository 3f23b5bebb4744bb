/*
 * Binds one row of the row_active_coverage layout to final fields: a ConstraintLayout root with an
 * arrow ImageView, a description TextView and a title TextView. The inflate methods create the row
 * and pass it to bind. bind looks up the three children in the order ivArrow, tvDescription,
 * tvTitle and constructs the binding only when all are found.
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

/**
 * Active Coverage 的列表行
 */
public final class RowActiveCoverageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageView; bind casts the found view, so another view type under this id throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private RowActiveCoverageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrow,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowActiveCoverageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the row with no parent, so it gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowActiveCoverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that match it, while attachToRoot false
    // leaves the row detached. It is attached only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.row_active_coverage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowActiveCoverageBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the first child not found. If ivArrow and tvDescription exist but
    // tvTitle does not, the exception message names tvTitle.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the row's root to be a ConstraintLayout.
      return new RowActiveCoverageBinding((ConstraintLayout) rootView, ivArrow, tvDescription,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
