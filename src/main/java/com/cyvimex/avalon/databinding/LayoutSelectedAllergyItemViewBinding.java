/*
 * Binds the selected-allergy item layout: a LinearLayout root holding a mild-severity
 * ConstraintLayout, a cross ImageView, a name TextView and two plain Views for the decorator and
 * separator. The inflate methods create the tree and call bind. bind checks all five children in
 * declaration order and returns a filled binding only when each is present. A missing child ends
 * the block and turns its id into the thrown message.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

/**
 * All six fields are final and set once by the private constructor; the root is exposed only
 * through getRoot.
 */
public final class LayoutSelectedAllergyItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clMildSeverity;

  @NonNull
  public final ImageView ivBtnCross;

  @NonNull
  public final TextView tvAllergyName;

  /**
   * The decorator and separator are typed as plain View, so the layout may use any widget class
   * for these ids without breaking the binding.
   */
  @NonNull
  public final View viewDecoratorMild;

  @NonNull
  public final View viewSeparatorMild;

  private LayoutSelectedAllergyItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clMildSeverity, @NonNull ImageView ivBtnCross,
      @NonNull TextView tvAllergyName, @NonNull View viewDecoratorMild,
      @NonNull View viewSeparatorMild) {
    this.rootView = rootView;
    this.clMildSeverity = clMildSeverity;
    this.ivBtnCross = ivBtnCross;
    this.tvAllergyName = tvAllergyName;
    this.viewDecoratorMild = viewDecoratorMild;
    this.viewSeparatorMild = viewSeparatorMild;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectedAllergyItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false. The root is neither
    // attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectedAllergyItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params; the view is attached by hand
    // below. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_selected_allergy_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectedAllergyItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.clMildSeverity;
      // Each cast assumes the layout declares that widget type for the id. A view of another class
      // under the same id fails with a ClassCastException instead of the missing-view exception.
      ConstraintLayout clMildSeverity = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMildSeverity == null) {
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

      id = R.id.viewDecoratorMild;
      // No cast here, because the field type is View; only a missing id can fail this step.
      View viewDecoratorMild = ViewBindings.findChildViewById(rootView, id);
      if (viewDecoratorMild == null) {
        break missingId;
      }

      id = R.id.viewSeparatorMild;
      View viewSeparatorMild = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorMild == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; a different root class throws ClassCastException
      // after all five children were found.
      return new LayoutSelectedAllergyItemViewBinding((LinearLayout) rootView, clMildSeverity,
          ivBtnCross, tvAllergyName, viewDecoratorMild, viewSeparatorMild);
    }
    // For example, if only viewSeparatorMild is absent, all earlier lookups succeed, id holds
    // R.id.viewSeparatorMild, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
