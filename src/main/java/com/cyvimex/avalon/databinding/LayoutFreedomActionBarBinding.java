/*
 * Wraps the layout_freedom_action_bar tree in an object with one typed field for each required
 * child: a ConstraintLayout, three ImageViews and three TextViews. Either inflate creates the tree
 * and hands it to bind, or bind is called on an existing tree. bind fills every field or throws,
 * and getRoot returns the top ConstraintLayout.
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

public final class LayoutFreedomActionBarBinding implements ViewBinding {
  /**
   * Private; callers reach the top view through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRight;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivRight1;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private LayoutFreedomActionBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRight, @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull ImageView ivRight1, @NonNull TextView tvLeft, @NonNull TextView tvRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clRight = clRight;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivRight1 = ivRight1;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating detached with no parent; the caller adds getRoot() to a container
   * later.
   */
  @NonNull
  public static LayoutFreedomActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFreedomActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent is used only for the root's layout parameters, and
    // attaching happens below when asked. attachToParent set to true with a null parent throws
    // from addView.
    View root = inflater.inflate(R.layout.layout_freedom_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up ids in field order, and the first absent one ends the search and is the one reported.
   * A view found under an id but of the wrong class throws ClassCastException at its cast.
   */
  @NonNull
  public static LayoutFreedomActionBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.clRight;
      ConstraintLayout clRight = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clRight == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ivRight1;
      ImageView ivRight1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRight1 == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root of the wrong type surfaces as
      // ClassCastException only when all seven ids resolve.
      return new LayoutFreedomActionBarBinding((ConstraintLayout) rootView, clRight, ivLeft, ivRight,
          ivRight1, tvLeft, tvRight, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the first missing id, not its integer value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
