/*
 * Holds the views of the layout_insurance_bottom_sheet layout: a RecyclerView, an actions
 * container and a cancel TextView. Callers obtain it through inflate, which creates the tree and
 * passes it to bind, or through bind on an existing tree. bind returns only after all three ids
 * resolve, and otherwise throws, naming the first id that does not.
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

public final class LayoutInsuranceBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clActions;

  /**
   * The binding only holds this RecyclerView; nothing here sets an adapter or a layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView rvInsuranceList;

  @NonNull
  public final TextView tvCancel;

  private LayoutInsuranceBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clActions, @NonNull RecyclerView rvInsuranceList,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.clActions = clActions;
    this.rvInsuranceList = rvInsuranceList;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInsuranceBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent; the caller is responsible for showing getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInsuranceBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only; the root is added to it below when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_insurance_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInsuranceBottomSheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.clActions;
      ConstraintLayout clActions = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clActions == null) {
        break missingId;
      }

      id = R.id.rvInsuranceList;
      // The cast to RecyclerView throws ClassCastException if this id sits on a view of another
      // class.
      RecyclerView rvInsuranceList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvInsuranceList == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws even though all three children
      // were found.
      return new LayoutInsuranceBottomSheetBinding((ConstraintLayout) rootView, clActions,
          rvInsuranceList, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
