/*
 * Binds the diagnosis list item layout, whose root is a ConstraintLayout. An inner
 * ConstraintLayout, a CardView, an ImageView, two Space views and two TextViews are found by id.
 * inflate creates the tree, optionally attaches it, then calls bind. bind returns a filled
 * instance or throws, naming the first absent child. All references are final and set once by the
 * private constructor.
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
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutDiagnosesItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTextViews;

  @NonNull
  public final CardView cvDiagnosesView;

  @NonNull
  public final ImageView ivMove;

  @NonNull
  public final Space spaceView1dp;

  @NonNull
  public final Space spaceView3dp;

  @NonNull
  public final TextView tvDiagnoseTitle;

  @NonNull
  public final TextView tvICDCode;

  /**
   * Private, so every instance passes through bind's null checks first; rootView and clTextViews
   * are separate objects, found by different means.
   */
  private LayoutDiagnosesItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTextViews, @NonNull CardView cvDiagnosesView,
      @NonNull ImageView ivMove, @NonNull Space spaceView1dp, @NonNull Space spaceView3dp,
      @NonNull TextView tvDiagnoseTitle, @NonNull TextView tvICDCode) {
    this.rootView = rootView;
    this.clTextViews = clTextViews;
    this.cvDiagnosesView = cvDiagnosesView;
    this.ivMove = ivMove;
    this.spaceView1dp = spaceView1dp;
    this.spaceView3dp = spaceView3dp;
    this.tvDiagnoseTitle = tvDiagnoseTitle;
    this.tvICDCode = tvICDCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDiagnosesItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDiagnosesItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here; attaching happens below, so the returned root is the
    // inflated item in both cases.
    View root = inflater.inflate(R.layout.layout_diagnoses_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDiagnosesItemViewBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order clTextViews, cvDiagnosesView, ivMove, the two spaces, then the two
    // texts; the first null jumps out with id still holding that view's id.
    missingId: {
      id = R.id.clTextViews;
      // Only descendants of the root are searched; a view whose id matches but whose class differs
      // throws ClassCastException here.
      ConstraintLayout clTextViews =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTextViews == null) {
        break missingId;
      }

      id = R.id.cvDiagnosesView;
      CardView cvDiagnosesView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvDiagnosesView == null) {
        break missingId;
      }

      id = R.id.ivMove;
      ImageView ivMove = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMove == null) {
        break missingId;
      }

      // The resource id is spaceView_1dp, while the field drops the underscore; a failure message
      // shows the resource name, not the field name.
      id = R.id.spaceView_1dp;
      Space spaceView1dp = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spaceView1dp == null) {
        break missingId;
      }

      id = R.id.spaceView_3dp;
      Space spaceView3dp = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spaceView3dp == null) {
        break missingId;
      }

      id = R.id.tvDiagnoseTitle;
      TextView tvDiagnoseTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnoseTitle == null) {
        break missingId;
      }

      id = R.id.tvICDCode;
      TextView tvICDCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvICDCode == null) {
        break missingId;
      }

      // Only reached with all seven views non-null; a root that is not a ConstraintLayout fails
      // the cast.
      return new LayoutDiagnosesItemViewBinding((ConstraintLayout) rootView, clTextViews,
          cvDiagnosesView, ivMove, spaceView1dp, spaceView3dp, tvDiagnoseTitle, tvICDCode);
    }
    // id still holds the last id tried, which is the missing one, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
