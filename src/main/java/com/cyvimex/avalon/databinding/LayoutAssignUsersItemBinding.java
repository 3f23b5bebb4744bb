/*
 * Binds the R.layout.layout_assign_users_item tree to its root ConstraintLayout and four typed
 * children: clReasons, ivCheckMark, tvUsername and a plain View. inflate builds the tree and hands
 * it to bind, which can also be called directly. bind looks up each ID in that order and either
 * returns a fully populated binding or throws a NullPointerException naming the first missing ID.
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

public final class LayoutAssignUsersItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clReasons;

  @NonNull
  public final ImageView ivCheckMark;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final View view;

  private LayoutAssignUsersItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clReasons, @NonNull ImageView ivCheckMark,
      @NonNull TextView tvUsername, @NonNull View view) {
    this.rootView = rootView;
    this.clReasons = clReasons;
    this.ivCheckMark = ivCheckMark;
    this.tvUsername = tvUsername;
    this.view = view;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAssignUsersItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only provides layout params to the inflater; attachment happens through addView when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static LayoutAssignUsersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_assign_users_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAssignUsersItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // The first null ends the block with its ID still in id; for example, if ivCheckMark and
    // tvUsername were both missing, only ivCheckMark is named.
    missingId: {
      id = R.id.clReasons;
      ConstraintLayout clReasons = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clReasons == null) {
        break missingId;
      }

      id = R.id.ivCheckMark;
      // A view under this ID that is not an ImageView throws ClassCastException instead of the
      // missing-view error.
      ImageView ivCheckMark = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCheckMark == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after all four lookups succeed, so a wrong root
      // type surfaces here as ClassCastException.
      return new LayoutAssignUsersItemBinding((ConstraintLayout) rootView, clReasons, ivCheckMark,
          tvUsername, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
