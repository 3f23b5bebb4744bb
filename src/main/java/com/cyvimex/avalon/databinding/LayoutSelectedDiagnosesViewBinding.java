/*
 * Binds a selected-diagnosis row: a ConstraintLayout root with a title TextView, a subtitle
 * TextView, a delete ImageView and a separator View. inflate creates the row, optionally adds it
 * to a parent, and passes the root to bind. bind looks up the four children and reuses the root as
 * the header layout. It throws a NullPointerException naming the first child it cannot find.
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

public final class LayoutSelectedDiagnosesViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView childItem;

  @NonNull
  public final TextView childItemSubtitle;

  /**
   * This header field is the same object as rootView, because bind assigns the root to it rather
   * than finding a child.
   */
  @NonNull
  public final ConstraintLayout clHeaderItemLayout;

  @NonNull
  public final ImageView ivDeletedDiagnosis;

  @NonNull
  public final View viewSeparator;

  private LayoutSelectedDiagnosesViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView childItem, @NonNull TextView childItemSubtitle,
      @NonNull ConstraintLayout clHeaderItemLayout, @NonNull ImageView ivDeletedDiagnosis,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.childItem = childItem;
    this.childItemSubtitle = childItemSubtitle;
    this.clHeaderItemLayout = clHeaderItemLayout;
    this.ivDeletedDiagnosis = ivDeletedDiagnosis;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectedDiagnosesViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row's own layout_ attributes get no container params; pass the parent
    // with false when inflating for a list.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectedDiagnosesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params and does not attach. Attaching happens on
    // the next line, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_selected_diagnoses_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectedDiagnosesViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Lookups run in the order childItem, childItemSubtitle, ivDeletedDiagnosis, viewSeparator.
    // The first absent one decides the message; for example, a missing subtitle hides any later
    // gap.
    missingId: {
      id = R.id.childItem;
      TextView childItem = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (childItem == null) {
        break missingId;
      }

      id = R.id.childItemSubtitle;
      TextView childItemSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (childItemSubtitle == null) {
        break missingId;
      }

      // No lookup happens for the header, so this step cannot break out and id keeps the previous
      // value. A root that is not a ConstraintLayout throws ClassCastException here, before the
      // icon is sought.
      ConstraintLayout clHeaderItemLayout = (ConstraintLayout) rootView;

      id = R.id.ivDeletedDiagnosis;
      ImageView ivDeletedDiagnosis = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDeletedDiagnosis == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      return new LayoutSelectedDiagnosesViewBinding((ConstraintLayout) rootView, childItem,
          childItemSubtitle, clHeaderItemLayout, ivDeletedDiagnosis, viewSeparator);
    }
    // The numeric id becomes a package:id/name string, so a missing viewSeparator is reported by
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
