/*
 * Maps the row_emergency_contact layout to fields: an ImageView, four TextViews and the
 * RelativeLayout root. Each inflate overload builds the tree and passes it to bind, which searches
 * the children in declaration order. The binding is constructed only when all five are present.
 * parentView is the root itself cast to RelativeLayout, so changes made through parentView or
 * getRoot affect one view.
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
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class RowEmergencyContactBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView optionMenu;

  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRelation;

  /**
   * Private so that bind remains the only path to an instance, keeping every public field
   * non-null.
   */
  private RowEmergencyContactBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView optionMenu, @NonNull RelativeLayout parentView, @NonNull TextView tvCall,
      @NonNull TextView tvMessage, @NonNull TextView tvName, @NonNull TextView tvRelation) {
    this.rootView = rootView;
    this.optionMenu = optionMenu;
    this.parentView = parentView;
    this.tvCall = tvCall;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvRelation = tvRelation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEmergencyContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEmergencyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the row root. A true attachToParent then adds
    // it, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.row_emergency_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEmergencyContactBinding bind(@NonNull View rootView) {
    int id;
    // The first missing child ends the block. For instance, if optionMenu is found but tvCall is
    // not, id is R.id.tvCall and tvMessage, tvName and tvRelation are never searched.
    missingId: {
      id = R.id.optionMenu;
      ImageView optionMenu = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (optionMenu == null) {
        break missingId;
      }

      // No lookup is needed because parentView is the root; the cast throws ClassCastException for
      // a different root type.
      RelativeLayout parentView = (RelativeLayout) rootView;

      id = R.id.tvCall;
      TextView tvCall = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRelation;
      TextView tvRelation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRelation == null) {
        break missingId;
      }

      return new RowEmergencyContactBinding((RelativeLayout) rootView, optionMenu, parentView,
          tvCall, tvMessage, tvName, tvRelation);
    }
    // The message carries the resource name for id, the last ID assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
