/*
 * Wraps the pharmacy row layout in an object that holds typed references to its views. Both
 * inflate overloads end in bind, and a caller with a root view already built can call bind
 * directly. bind looks up each required child in a fixed order and stops at the first one it
 * cannot find. Otherwise every field is set once in the private constructor and never changes.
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

public final class RowPharmacyListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvPharmacy;

  @NonNull
  public final View view1;

  /**
   * The constructor is private, so instances come only from bind after every lookup has succeeded,
   * which is what lets each field be marked non-null.
   */
  private RowPharmacyListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView delete,
      @NonNull RelativeLayout parent, @NonNull TextView tvAddress, @NonNull TextView tvContact,
      @NonNull TextView tvPharmacy, @NonNull View view1) {
    this.rootView = rootView;
    this.delete = delete;
    this.parent = parent;
    this.tvAddress = tvAddress;
    this.tvContact = tvContact;
    this.tvPharmacy = tvPharmacy;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPharmacyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPharmacyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater builds layout params from the
    // parent without adding the view. Attachment, when asked for, happens in the next step. A true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.row_pharmacy_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPharmacyListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.delete;
      ImageView delete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      // The parent field is the root itself cast to RelativeLayout, not a child lookup. A root of
      // another type fails here with a cast error instead of the missing-view message.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.tvAddress;
      TextView tvAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvContact;
      TextView tvContact = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvPharmacy;
      TextView tvPharmacy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPharmacy == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new RowPharmacyListBinding((RelativeLayout) rootView, delete, parent, tvAddress,
          tvContact, tvPharmacy, view1);
    }
    // Example: if delete and tvAddress are found but tvContact is not, id still holds
    // R.id.tvContact here, and the exception message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
