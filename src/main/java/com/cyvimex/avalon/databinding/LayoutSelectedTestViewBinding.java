/*
 * Binds a selected-test row: a ConstraintLayout root with one title TextView, a delete ImageView
 * and a separator View. inflate creates the row, optionally adds it to a parent, and calls bind.
 * bind finds three children, uses the root itself as the header layout, and builds the binding
 * only if every lookup succeeds. Otherwise it reports the first missing id in a
 * NullPointerException.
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

public final class LayoutSelectedTestViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView childItem;

  /**
   * Points to the same object as rootView; bind casts the root into this field rather than
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout clHeaderItemLayout;

  @NonNull
  public final ImageView ivDeletedDiagnosis;

  @NonNull
  public final View viewSeparator;

  private LayoutSelectedTestViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView childItem, @NonNull ConstraintLayout clHeaderItemLayout,
      @NonNull ImageView ivDeletedDiagnosis, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.childItem = childItem;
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
  public static LayoutSelectedTestViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes get no container params; list code usually
    // needs the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectedTestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by hand below and needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.layout_selected_test_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectedTestViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.childItem;
      TextView childItem = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (childItem == null) {
        break missingId;
      }

      // This step involves no lookup and cannot break out. A root of another class fails here with
      // ClassCastException before ivDeletedDiagnosis is checked.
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

      return new LayoutSelectedTestViewBinding((ConstraintLayout) rootView, childItem,
          clHeaderItemLayout, ivDeletedDiagnosis, viewSeparator);
    }
    // If childItem is found but the icon is absent, id holds R.id.ivDeletedDiagnosis, and its full
    // package:id/name form ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
