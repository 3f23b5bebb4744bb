/*
 * Wraps the custom_snackbar_view layout: a text view, a RelativeLayout and an ImageView under a
 * ConstraintLayout root. inflate builds the tree and attaches it only on request. bind finds the
 * three children by id in order and throws naming the first absent one. Otherwise it builds the
 * holder with the root cast to ConstraintLayout.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

/**@noinspection unused*/
public final class CustomSnackbarViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView hideSnackBarImageView;

  @NonNull
  public final RelativeLayout hideSnackBarLayout;

  @NonNull
  public final TextView snackBarText;

  private CustomSnackbarViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView hideSnackBarImageView, @NonNull RelativeLayout hideSnackBarLayout,
      @NonNull TextView snackBarText) {
    this.rootView = rootView;
    this.hideSnackBarImageView = hideSnackBarImageView;
    this.hideSnackBarLayout = hideSnackBarLayout;
    this.snackBarText = snackBarText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSnackbarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout_ attributes are not turned into layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSnackbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root, which is what bind expects.
    // Attachment, if requested, happens through addView below.
    View root = inflater.inflate(R.layout.custom_snackbar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSnackbarViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // Resource ids here use snake_case names such as hide_snack_bar_image_view, while the fields
      // use camel case. Changing an id in the layout requires changing the matching R.id
      // reference.
      id = R.id.hide_snack_bar_image_view;
      ImageView hideSnackBarImageView =
          (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (hideSnackBarImageView == null) {
        break missingId;
      }

      id = R.id.hide_snack_bar_layout;
      RelativeLayout hideSnackBarLayout =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (hideSnackBarLayout == null) {
        break missingId;
      }

      id = R.id.snack_bar_text;
      TextView snackBarText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (snackBarText == null) {
        break missingId;
      }

      // The root cast runs last, so any missing child is reported first. A root that is not a
      // ConstraintLayout then throws ClassCastException.
      return new CustomSnackbarViewBinding((ConstraintLayout) rootView, hideSnackBarImageView,
          hideSnackBarLayout, snackBarText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
