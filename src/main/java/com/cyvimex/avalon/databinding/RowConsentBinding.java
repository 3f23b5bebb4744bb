/*
 * Wraps the row_consent layout in a holder that exposes an ImageView, two TextViews and a plain
 * View named view1 as typed fields. Callers either inflate, with or without a parent, or bind an
 * existing view; inflate always finishes by calling bind, which fails fast if any required child
 * is absent. The public parent field is the ConstraintLayout root itself, the same object getRoot
 * returns.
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

public final class RowConsentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivConsent;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView tvConsent;

  @NonNull
  public final TextView tvConsentDate;

  @NonNull
  public final View view1;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private RowConsentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivConsent,
      @NonNull ConstraintLayout parent, @NonNull TextView tvConsent,
      @NonNull TextView tvConsentDate, @NonNull View view1) {
    this.rootView = rootView;
    this.ivConsent = ivConsent;
    this.parent = parent;
    this.tvConsent = tvConsent;
    this.tvConsentDate = tvConsentDate;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout parameters. Attachment is done by hand
    // afterwards, so bind always receives the row's own root rather than the parent.
    View root = inflater.inflate(R.layout.row_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowConsentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss; because id is set before each search,
    // the exception below names that missing view.
    missingId: {
      id = R.id.ivConsent;
      ImageView ivConsent = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivConsent == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so binding a view whose root is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-view error.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.tvConsent;
      TextView tvConsent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConsent == null) {
        break missingId;
      }

      id = R.id.tvConsentDate;
      TextView tvConsentDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConsentDate == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new RowConsentBinding((ConstraintLayout) rootView, ivConsent, parent, tvConsent,
          tvConsentDate, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
