/*
 * Binds the reasons item layout: the root ConstraintLayout, an inner item container, the reason
 * name label and a separator. inflate builds the tree and passes it to bind, which looks up the
 * three children in order and returns them together or throws, naming the first missing ID.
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

public final class LayoutReasonsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemLayout;

  @NonNull
  public final TextView tvReasonName;

  /**
   * This is an uncast View, so any widget class with the viewSeparator ID satisfies bind.
   */
  @NonNull
  public final View viewSeparator;

  private LayoutReasonsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemLayout, @NonNull TextView tvReasonName,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.clItemLayout = clItemLayout;
    this.tvReasonName = tvReasonName;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent and false means the inflater has no parent from which to create the
   * root's layout parameters.
   */
  @NonNull
  public static LayoutReasonsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws a NullPointerException at addView. The inflater
   * itself is never asked to attach.
   */
  @NonNull
  public static LayoutReasonsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_reasons_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first miss, so with clItemLayout absent the error names clItemLayout, even
   * if later IDs are missing too.
   */
  @NonNull
  public static LayoutReasonsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.clItemLayout;
      ConstraintLayout clItemLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clItemLayout == null) {
        break missingId;
      }

      id = R.id.tvReasonName;
      TextView tvReasonName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReasonName == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // The root cast runs only after all three children were found. A non-ConstraintLayout root
      // throws ClassCastException here.
      return new LayoutReasonsItemBinding((ConstraintLayout) rootView, clItemLayout, tvReasonName,
          viewSeparator);
    }
    // This converts the failing numeric ID into its resource name for the message. It throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
