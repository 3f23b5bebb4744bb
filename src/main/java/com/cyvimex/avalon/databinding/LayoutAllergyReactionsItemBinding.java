/*
 * Binds one allergy reaction list item, resolving a check-mark ImageView, a name TextView and a
 * separator View under a ConstraintLayout root. inflate creates the root and always hands it to
 * bind. bind checks the three children in order and either returns them together or throws with
 * the first missing id.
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

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutAllergyReactionsItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheckMark;

  @NonNull
  public final TextView tvAllergyName;

  @NonNull
  public final View viewSeparator;

  private LayoutAllergyReactionsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheckMark, @NonNull TextView tvAllergyName,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.ivCheckMark = ivCheckMark;
    this.tvAllergyName = tvAllergyName;
    this.viewSeparator = viewSeparator;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAllergyReactionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the item root is not added to any container
    // by this call.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAllergyReactionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout parameters. The explicit addView below
    // attaches it, and that call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_allergy_reactions_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAllergyReactionsItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it naming the absent view. ivCheckMark is
    // checked first, and later views are skipped once one is missing.
    missingId: {
      id = R.id.ivCheckMark;
      ImageView ivCheckMark = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCheckMark == null) {
        break missingId;
      }

      id = R.id.tvAllergyName;
      TextView tvAllergyName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAllergyName == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      // The separator is kept as a plain View, so any widget type with this id satisfies the
      // lookup.
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // The root cast is unchecked and throws ClassCastException for a non-ConstraintLayout root.
      return new LayoutAllergyReactionsItemBinding((ConstraintLayout) rootView, ivCheckMark,
          tvAllergyName, viewSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
