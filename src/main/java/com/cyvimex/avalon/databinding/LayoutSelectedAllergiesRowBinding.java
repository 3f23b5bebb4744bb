/*
 * Binds a selected-allergy row layout: a ConstraintLayout root holding an inner ConstraintLayout,
 * a cross ImageView and a name TextView. inflate creates the row, optionally adds it to a parent,
 * and hands the root to bind. bind looks up the three children in a fixed order and builds the
 * binding only when all are found. Otherwise it throws a NullPointerException naming the first id
 * it could not find.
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

/**
 * Holds direct references to the row's views, so reading them later costs no lookup; instances
 * come only from bind.
 */
public final class LayoutSelectedAllergiesRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAllergyView;

  @NonNull
  public final ImageView ivBtnCross;

  @NonNull
  public final TextView tvAllergyName;

  private LayoutSelectedAllergiesRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAllergyView, @NonNull ImageView ivBtnCross,
      @NonNull TextView tvAllergyName) {
    this.rootView = rootView;
    this.clAllergyView = clAllergyView;
    this.ivBtnCross = ivBtnCross;
    this.tvAllergyName = tvAllergyName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectedAllergiesRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row's root layout_ attributes get no container params; list
    // adapters normally need the three-argument form with their parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectedAllergiesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; it does not attach the view. Adding happens
    // below, so a true attachToParent with a null parent cannot work.
    View root = inflater.inflate(R.layout.layout_selected_allergies_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectedAllergiesRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Lookups run in the order clAllergyView, ivBtnCross, tvAllergyName. If both the cross and the
    // name are absent, only ivBtnCross is reported, since the block is left at the first gap.
    missingId: {
      id = R.id.clAllergyView;
      ConstraintLayout clAllergyView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clAllergyView == null) {
        break missingId;
      }

      id = R.id.ivBtnCross;
      ImageView ivBtnCross = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBtnCross == null) {
        break missingId;
      }

      id = R.id.tvAllergyName;
      TextView tvAllergyName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAllergyName == null) {
        break missingId;
      }

      return new LayoutSelectedAllergiesRowBinding((ConstraintLayout) rootView, clAllergyView,
          ivBtnCross, tvAllergyName);
    }
    // getResourceName expands the numeric id into a package:id/name string, so the message names
    // the missing view by its layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
