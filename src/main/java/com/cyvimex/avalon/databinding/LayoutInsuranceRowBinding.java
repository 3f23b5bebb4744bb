/*
 * Binds the layout_insurance_row layout, a ConstraintLayout with a name TextView and a separator
 * view, into typed fields. inflate produces the tree and passes it to bind, which finds both
 * children by id and throws, naming the first one that is missing.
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

public final class LayoutInsuranceRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvInsuranceName;

  /**
   * Plain View, so any view class with this id satisfies bind.
   */
  @NonNull
  public final View viewSeparator;

  private LayoutInsuranceRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvInsuranceName, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.tvInsuranceName = tvInsuranceName;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInsuranceRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent and no attaching, so the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInsuranceRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout parameters; the addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_insurance_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInsuranceRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tvInsuranceName;
      TextView tvInsuranceName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceName == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      // Not cast, so only the presence of the id is checked, not the view's class.
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // The root is cast last, after both children are found; a root of another class throws
      // ClassCastException here.
      return new LayoutInsuranceRowBinding((ConstraintLayout) rootView, tvInsuranceName,
          viewSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
