/*
 * Gives typed access to a check-mark ImageView and a name TextView inside the
 * layout_hot_allergies_item layout. inflate creates the tree and passes it to bind. bind finds
 * both children by id and returns a binding only if both exist and the root is a ConstraintLayout;
 * otherwise it throws.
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

public final class LayoutHotAllergiesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheckMark;

  @NonNull
  public final TextView tvAllergyName;

  private LayoutHotAllergiesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheckMark, @NonNull TextView tvAllergyName) {
    this.rootView = rootView;
    this.ivCheckMark = ivCheckMark;
    this.tvAllergyName = tvAllergyName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, so the root's XML layout parameters are not applied against any container.
   */
  @NonNull
  public static LayoutHotAllergiesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHotAllergiesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the inflater uses parent only for layout
    // parameters; attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_hot_allergies_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHotAllergiesItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ivCheckMark;
      ImageView ivCheckMark = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCheckMark == null) {
        break missingId;
      }

      // Checked only after ivCheckMark was found, so with both views missing, the error names
      // ivCheckMark.
      id = R.id.tvAllergyName;
      TextView tvAllergyName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAllergyName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after both children
      // resolved.
      return new LayoutHotAllergiesItemBinding((ConstraintLayout) rootView, ivCheckMark,
          tvAllergyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
