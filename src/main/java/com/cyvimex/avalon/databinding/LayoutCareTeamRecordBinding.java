/*
 * Builds a typed handle on the care-team record layout. inflate turns
 * R.layout.layout_care_team_record into a view tree, optionally adds it to a parent, and then
 * passes the root to bind. bind finds the icon and two text views under that root and keeps them
 * in final public fields. An instance exists only once all three children were found.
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

public final class LayoutCareTeamRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPatientIcon;

  @NonNull
  public final TextView tvCareTeamName;

  @NonNull
  public final TextView tvCareTeamType;

  /**
   * Private, so instances come only from bind, which has already rejected a null for each
   * argument.
   */
  private LayoutCareTeamRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPatientIcon, @NonNull TextView tvCareTeamName,
      @NonNull TextView tvCareTeamType) {
    this.rootView = rootView;
    this.ivPatientIcon = ivPatientIcon;
    this.tvCareTeamName = tvCareTeamName;
    this.tvCareTeamType = tvCareTeamType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCareTeamRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCareTeamRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, while parent still supplies
    // fitting layout params. Attaching is done next, so bind always receives the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.layout_care_team_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCareTeamRecordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block with its id.
    int id;
    missingId: {
      id = R.id.ivPatientIcon;
      ImageView ivPatientIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPatientIcon == null) {
        break missingId;
      }

      id = R.id.tvCareTeamName;
      TextView tvCareTeamName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCareTeamName == null) {
        break missingId;
      }

      id = R.id.tvCareTeamType;
      TextView tvCareTeamType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCareTeamType == null) {
        break missingId;
      }

      // The cast expects the layout's root element to be a ConstraintLayout and throws
      // ClassCastException otherwise.
      return new LayoutCareTeamRecordBinding((ConstraintLayout) rootView, ivPatientIcon,
          tvCareTeamName, tvCareTeamType);
    }
    // Example: if only tvCareTeamType is absent, id still holds R.id.tvCareTeamType, and the
    // message names it in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
