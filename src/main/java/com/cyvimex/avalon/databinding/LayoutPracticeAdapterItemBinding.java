/*
 * Binds the two required child views of the practice adapter item layout: a TextView for the
 * practice name and a plain View. inflate builds the tree from
 * R.layout.layout_practice_adapter_item and passes its root to bind. bind checks both ids and
 * constructs the instance, or throws naming the first one absent.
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

public final class LayoutPracticeAdapterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPracticeName;

  /**
   * This reference is bound from R.id.view with no cast, so any view class is accepted.
   */
  @NonNull
  public final View view;

  private LayoutPracticeAdapterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPracticeName, @NonNull View view) {
    this.rootView = rootView;
    this.tvPracticeName = tvPracticeName;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPracticeAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPracticeAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, and needs a non-null
    // parent if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_practice_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPracticeAdapterItemBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported below.
    int id;
    // Only two lookups run. If tvPracticeName is absent, the view id is never checked and the
    // error names tvPracticeName.
    missingId: {
      id = R.id.tvPracticeName;
      TextView tvPracticeName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPracticeName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached when both lookups succeed. The root must be a ConstraintLayout, or this cast
      // throws ClassCastException.
      return new LayoutPracticeAdapterItemBinding((ConstraintLayout) rootView, tvPracticeName, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
