/*
 * Wraps one users list item layout, exposing its two ConstraintLayout groups, two ImageViews and
 * two TextViews as final fields alongside the ConstraintLayout root. inflate creates the view and
 * hands it to bind, and bind can also be given a root that was already inflated. bind checks the
 * six required children in declaration order and returns a holder only when all six resolve.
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

public final class LayoutUsersItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clIcons;

  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final ImageView ivRemovedIcon;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final TextView tvPracticeName;

  @NonNull
  public final TextView tvUsername;

  private LayoutUsersItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clIcons, @NonNull ConstraintLayout clUserInfo,
      @NonNull ImageView ivRemovedIcon, @NonNull ImageView ivUserIcon,
      @NonNull TextView tvPracticeName, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.clIcons = clIcons;
    this.clUserInfo = clUserInfo;
    this.ivRemovedIcon = ivRemovedIcon;
    this.ivUserIcon = ivUserIcon;
    this.tvPracticeName = tvPracticeName;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUsersItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUsersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_users_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUsersItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so when the block is left early, id holds exactly the
    // view that was missing. For example, if clIcons, clUserInfo, ivRemovedIcon and ivUserIcon are
    // found but tvPracticeName is not, the message ends with the resource name of tvPracticeName,
    // and tvUsername is never looked up.
    missingId: {
      id = R.id.clIcons;
      ConstraintLayout clIcons = ViewBindings.findChildViewById(rootView, id);
      if (clIcons == null) {
        break missingId;
      }

      id = R.id.clUserInfo;
      ConstraintLayout clUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (clUserInfo == null) {
        break missingId;
      }

      id = R.id.ivRemovedIcon;
      ImageView ivRemovedIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRemovedIcon == null) {
        break missingId;
      }

      id = R.id.ivUserIcon;
      ImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.tvPracticeName;
      TextView tvPracticeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticeName == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      return new LayoutUsersItemBinding((ConstraintLayout) rootView, clIcons, clUserInfo,
          ivRemovedIcon, ivUserIcon, tvPracticeName, tvUsername);
    }
    // getResourceName turns the numeric id into its full name in the form package:type/entry,
    // which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
