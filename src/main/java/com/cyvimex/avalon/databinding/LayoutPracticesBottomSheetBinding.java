/*
 * Binds the five required views of the practices bottom sheet layout: an actions container, a
 * RecyclerView of practices, and three TextViews. inflate creates the tree from
 * R.layout.layout_practices_bottom_sheet, optionally adds it to a parent, and then calls bind.
 * bind looks up every id in order, then returns the instance or throws naming the first absent
 * view.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutPracticesBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clActions;

  /**
   * bind casts this view to androidx RecyclerView, so the layout must use that class for
   * rvPractices.
   */
  @NonNull
  public final RecyclerView rvPractices;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvSelectPractice;

  private LayoutPracticesBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clActions, @NonNull RecyclerView rvPractices,
      @NonNull TextView tvCancel, @NonNull TextView tvDone, @NonNull TextView tvSelectPractice) {
    this.rootView = rootView;
    this.clActions = clActions;
    this.rvPractices = rvPractices;
    this.tvCancel = tvCancel;
    this.tvDone = tvDone;
    this.tvSelectPractice = tvSelectPractice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPracticesBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPracticesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater never attaches. The addView below does it, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_practices_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A bind failure here still leaves the root added to parent if attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static LayoutPracticesBottomSheetBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported below.
    int id;
    // Worked case: if tvDone is absent, clActions, rvPractices and tvCancel were found first. id
    // is left at R.id.tvDone and named in the error, whether or not tvSelectPractice exists.
    missingId: {
      id = R.id.clActions;
      ConstraintLayout clActions = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clActions == null) {
        break missingId;
      }

      id = R.id.rvPractices;
      RecyclerView rvPractices = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPractices == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDone;
      TextView tvDone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvSelectPractice;
      TextView tvSelectPractice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPractice == null) {
        break missingId;
      }

      // This line runs only after all five lookups returned non-null. The root must be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutPracticesBottomSheetBinding((ConstraintLayout) rootView, clActions,
          rvPractices, tvCancel, tvDone, tvSelectPractice);
    }
    // getResourceName turns the id into a name like package:id/tvDone for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
