/*
 * Binds the quick-tip row by inflating it or taking an existing root, then resolving a bullet
 * ImageView and a tip TextView by id. inflate always passes through bind, so a returned binding
 * holds both views.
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

public final class LayoutAiScribeTipsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bulletIcon;

  @NonNull
  public final TextView quickTipPoint;

  private LayoutAiScribeTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bulletIcon, @NonNull TextView quickTipPoint) {
    this.rootView = rootView;
    this.bulletIcon = bulletIcon;
    this.quickTipPoint = quickTipPoint;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAiScribeTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAiScribeTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater: the parent only supplies layout parameters.
    // Attaching happens on the next line and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.layout_ai_scribe_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAiScribeTipsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it naming the absent view. bulletIcon is
    // checked first, and quickTipPoint is not searched if bulletIcon is missing.
    missingId: {
      id = R.id.bulletIcon;
      ImageView bulletIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bulletIcon == null) {
        break missingId;
      }

      id = R.id.quickTipPoint;
      TextView quickTipPoint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (quickTipPoint == null) {
        break missingId;
      }

      // The root cast is unchecked, so a root that is not a ConstraintLayout throws
      // ClassCastException after both children were found.
      return new LayoutAiScribeTipsBinding((ConstraintLayout) rootView, bulletIcon, quickTipPoint);
    }
    // getResourceName turns the integer id into its resource name, so the exception message names
    // the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
