/*
 * Binds the top_sheet_dialog layout: a CoordinatorLayout root with a FrameLayout under
 * design_top_sheet and a view under top_sheet_touch_outside. inflate creates the layout and hands
 * its root to bind, which looks up design_top_sheet first and then top_sheet_touch_outside. The
 * first one missing ends binding with a NullPointerException naming its id.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class TopSheetDialogBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout designTopSheet;

  @NonNull
  public final View topSheetTouchOutside;

  private TopSheetDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout designTopSheet, @NonNull View topSheetTouchOutside) {
    this.rootView = rootView;
    this.designTopSheet = designTopSheet;
    this.topSheetTouchOutside = topSheetTouchOutside;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout parameters can be derived from it; attaching is done
    // separately so that bind receives the inflated root.
    View root = inflater.inflate(R.layout.top_sheet_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopSheetDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.design_top_sheet;
      FrameLayout designTopSheet = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (designTopSheet == null) {
        break missingId;
      }

      id = R.id.top_sheet_touch_outside;
      View topSheetTouchOutside = ViewBindings.findChildViewById(rootView, id);
      if (topSheetTouchOutside == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException unless it is a CoordinatorLayout.
      return new TopSheetDialogBinding((CoordinatorLayout) rootView, designTopSheet,
          topSheetTouchOutside);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
