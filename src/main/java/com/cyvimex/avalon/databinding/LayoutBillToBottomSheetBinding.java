/*
 * Gives typed handles to the layout_bill_to_bottom_sheet views: a ConstraintLayout root holding
 * clActions, a RecyclerView and a TextView. inflate builds the tree and passes it to bind, which
 * resolves clActions, rvBillTo and tvCancel in that order and throws on the first one that is
 * absent.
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

public final class LayoutBillToBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clActions;

  /**
   * Only the RecyclerView widget is bound here; this class sets no adapter or layout manager,
   * which is left to the caller.
   */
  @NonNull
  public final RecyclerView rvBillTo;

  @NonNull
  public final TextView tvCancel;

  private LayoutBillToBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clActions, @NonNull RecyclerView rvBillTo,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.clActions = clActions;
    this.rvBillTo = rvBillTo;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBillToBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBillToBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still gives layout parameters suited to parent. Attaching
    // happens below only on request, and with a null parent that request fails at addView.
    View root = inflater.inflate(R.layout.layout_bill_to_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBillToBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clActions;
      ConstraintLayout clActions =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clActions == null) {
        break missingId;
      }

      id = R.id.rvBillTo;
      RecyclerView rvBillTo = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvBillTo == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, matching the type getRoot returns.
      return new LayoutBillToBottomSheetBinding((ConstraintLayout) rootView, clActions, rvBillTo,
          tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
