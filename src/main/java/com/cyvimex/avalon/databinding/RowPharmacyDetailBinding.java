/*
 * Gives typed access to a pharmacy detail row: three images and seven text labels in a
 * ConstraintLayout. The inflate overloads build the row and pass it to bind, which looks up all
 * ten children in a fixed order and throws on the first absent one, naming its id. No instance
 * exists unless every lookup succeeded, so the public fields are never null. Unlike the other
 * rows, no field aliases the root, which is reachable only through getRoot.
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

/**
 * Binding class holding references to the views in
 * {@code row_pharmacy_detail.xml}.
 */
public final class RowPharmacyDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to ConstraintLayout after all children
   * are found.
   */
  private final ConstraintLayout rootView;

  public final ImageView ivCall;

  public final ImageView ivLoc;

  public final ImageView ivPharmacy;

  public final TextView tvCall;

  public final TextView tvLocation;

  public final TextView tvPharmacy;

  public final TextView tvService;

  public final TextView tvServiceTitle;

  public final TextView tvType;

  public final TextView tvTypeTitle;

  /**
   * Private with one argument per view, so bind, having already checked each for null, is the only
   * source of instances.
   */
  private RowPharmacyDetailBinding(ConstraintLayout rootView, ImageView ivCall, ImageView ivLoc,
      ImageView ivPharmacy, TextView tvCall, TextView tvLocation, TextView tvPharmacy,
      TextView tvService, TextView tvServiceTitle, TextView tvType, TextView tvTypeTitle) {
    this.rootView = rootView;
    this.ivCall = ivCall;
    this.ivLoc = ivLoc;
    this.ivPharmacy = ivPharmacy;
    this.tvCall = tvCall;
    this.tvLocation = tvLocation;
    this.tvPharmacy = tvPharmacy;
    this.tvService = tvService;
    this.tvServiceTitle = tvServiceTitle;
    this.tvType = tvType;
    this.tvTypeTitle = tvTypeTitle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPharmacyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container LayoutParams are applied and the row is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPharmacyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives LayoutParams suited to it; the add is done just
    // below, and bind runs after it.
    View root = inflater.inflate(R.layout.row_pharmacy_detail, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPharmacyDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Success returns from inside the block; only a break reaches the code after it, with id set
    // to the failed lookup.
    missingId: {
      // The three images are checked before any label, so a missing ivCall is reported even when
      // labels are also absent.
      id = R.id.ivCall;
      // A different view type under this id throws ClassCastException, not the missing-view error.
      ImageView ivCall = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.ivLoc;
      ImageView ivLoc = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLoc == null) {
        break missingId;
      }

      id = R.id.ivPharmacy;
      ImageView ivPharmacy = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPharmacy == null) {
        break missingId;
      }

      id = R.id.tvCall;
      TextView tvCall = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // With all images and labels up to tvLocation present but tvPharmacy absent, the break
      // leaves id at R.id.tvPharmacy, and only that name is reported.
      id = R.id.tvPharmacy;
      TextView tvPharmacy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPharmacy == null) {
        break missingId;
      }

      id = R.id.tvService;
      TextView tvService = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tvServiceTitle;
      TextView tvServiceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Last of the ten lookups, so its absence is reported only when every earlier view was
      // found.
      id = R.id.tvTypeTitle;
      TextView tvTypeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      // The root cast happens here, after all ten lookups, so a non-ConstraintLayout root fails
      // with ClassCastException rather than the missing-view message.
      return new RowPharmacyDetailBinding((ConstraintLayout) rootView, ivCall, ivLoc, ivPharmacy,
          tvCall, tvLocation, tvPharmacy, tvService, tvServiceTitle, tvType, tvTypeTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers guarding bind must expect this NullPointerException for an absent view and a
    // ClassCastException for a view of the wrong type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
