/*
 * Binds the layout_test_list_item layout: a ConstraintLayout root containing a CardView, an inner
 * ConstraintLayout, an arrow ImageView, a Space and an info TextView. inflate inflates the layout
 * without attaching it, adds it to the parent only when attachToParent is true, then calls bind.
 * bind resolves the five children in a fixed order and stops at the first one it cannot find. It
 * turns that ID into its resource name for a NullPointerException, so a returned holder always has
 * all five fields set.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutTestListItemBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvTestName;

  @NonNull
  public final ConstraintLayout cvTestView;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final Space spaceViewLower;

  @NonNull
  public final TextView tvTestInfo;

  private LayoutTestListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvTestName, @NonNull ConstraintLayout cvTestView,
      @NonNull ImageView ivArrowRight, @NonNull Space spaceViewLower,
      @NonNull TextView tvTestInfo) {
    this.rootView = rootView;
    this.cvTestName = cvTestName;
    this.cvTestView = cvTestView;
    this.ivArrowRight = ivArrowRight;
    this.spaceViewLower = spaceViewLower;
    this.tvTestInfo = tvTestInfo;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTestListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTestListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies the parent's layout params while keeping the
    // inflated root as the return value that bind needs.
    View root = inflater.inflate(R.layout.layout_test_list_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTestListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cvTestName;
      CardView cvTestName = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvTestName == null) {
        break missingId;
      }

      id = R.id.cvTestView;
      ConstraintLayout cvTestView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cvTestView == null) {
        break missingId;
      }

      id = R.id.ivArrowRight;
      ImageView ivArrowRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.spaceViewLower;
      // Cast to Space: if the view carrying spaceViewLower is another class, the cast throws
      // ClassCastException instead of the NullPointerException used for absent views.
      Space spaceViewLower = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spaceViewLower == null) {
        break missingId;
      }

      id = R.id.tvTestInfo;
      TextView tvTestInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTestInfo == null) {
        break missingId;
      }

      // The holder is built only here, after every lookup has succeeded, with the root cast to
      // ConstraintLayout.
      return new LayoutTestListItemBinding((ConstraintLayout) rootView, cvTestName, cvTestView,
          ivArrowRight, spaceViewLower, tvTestInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
