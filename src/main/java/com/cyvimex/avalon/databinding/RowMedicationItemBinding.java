/*
 * Wraps an inflated medication row layout so callers get typed references to its views instead of
 * repeated id lookups. Both inflate overloads route to bind, which is the only place an instance
 * is created. bind looks up each required child by id, in a fixed order, and fails on the first
 * one that is absent, so any binding that exists holds non-null references to every view. The root
 * is not looked up: it is cast and serves as both the returned root and mainLayout.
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
 * {@code row_medication_item.xml}.
 */
public final class RowMedicationItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind always passes the same object it also casts into mainLayout.
   */
  private final ConstraintLayout rootView;

  public final ImageView ivDelete;

  /**
   * Not found by id: bind casts the root itself, so mainLayout and getRoot() refer to the same
   * ConstraintLayout.
   */
  public final ConstraintLayout mainLayout;

  public final TextView tvBrandCare;

  public final TextView tvDx;

  public final TextView tvDxTitle;

  public final TextView tvEffectiveDate;

  public final TextView tvEffectiveDateTitle;

  public final TextView tvPharmTitle;

  public final TextView tvPharmacy;

  public final TextView tvSubstitute;

  public final TextView tvTabletDays;

  public final TextView tvTabletDaysTitle;

  public final TextView tvTabletDetails;

  public final TextView tvTabletDirections;

  public final TextView tvTabletName;

  public final TextView tvTabletQty;

  public final TextView tvTabletQtyTitle;

  public final TextView tvTabletRefills;

  public final TextView tvTabletRefillsTitle;

  /**
   * The separators are held as plain View, so bind only checks that their ids exist and applies no
   * cast.
   */
  public final View viewSeparator1;

  public final View viewSeparator2;

  public final View viewSeprator;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private RowMedicationItemBinding(ConstraintLayout rootView, ImageView ivDelete,
      ConstraintLayout mainLayout, TextView tvBrandCare, TextView tvDx, TextView tvDxTitle,
      TextView tvEffectiveDate, TextView tvEffectiveDateTitle, TextView tvPharmTitle,
      TextView tvPharmacy, TextView tvSubstitute, TextView tvTabletDays, TextView tvTabletDaysTitle,
      TextView tvTabletDetails, TextView tvTabletDirections, TextView tvTabletName,
      TextView tvTabletQty, TextView tvTabletQtyTitle, TextView tvTabletRefills,
      TextView tvTabletRefillsTitle, View viewSeparator1, View viewSeparator2, View viewSeprator) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.mainLayout = mainLayout;
    this.tvBrandCare = tvBrandCare;
    this.tvDx = tvDx;
    this.tvDxTitle = tvDxTitle;
    this.tvEffectiveDate = tvEffectiveDate;
    this.tvEffectiveDateTitle = tvEffectiveDateTitle;
    this.tvPharmTitle = tvPharmTitle;
    this.tvPharmacy = tvPharmacy;
    this.tvSubstitute = tvSubstitute;
    this.tvTabletDays = tvTabletDays;
    this.tvTabletDaysTitle = tvTabletDaysTitle;
    this.tvTabletDetails = tvTabletDetails;
    this.tvTabletDirections = tvTabletDirections;
    this.tvTabletName = tvTabletName;
    this.tvTabletQty = tvTabletQty;
    this.tvTabletQtyTitle = tvTabletQtyTitle;
    this.tvTabletRefills = tvTabletRefills;
    this.tvTabletRefillsTitle = tvTabletRefillsTitle;
    this.viewSeparator1 = viewSeparator1;
    this.viewSeparator2 = viewSeparator2;
    this.viewSeprator = viewSeprator;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMedicationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMedicationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build LayoutParams suited to
    // parent without adding the view; adding is done separately just below.
    View root = inflater.inflate(R.layout.row_medication_item, parent, false);
    // attachToParent true requires a non-null parent; with null, parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the row
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static RowMedicationItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block gives one exit for every failed lookup: success returns from inside it, so
    // the code after the block runs only after a break.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id whose
      // lookup failed.
      id = R.id.ivDelete;
      // The cast throws ClassCastException if the layout puts a different view type under this id;
      // only a null result becomes the missing-view error.
      ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // No lookup and no id update here; if rootView is not a ConstraintLayout, this cast fails
      // with ClassCastException rather than the missing-view message.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.tvBrandCare;
      TextView tvBrandCare = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBrandCare == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first null: if tvDx and tvPharmacy were
      // both absent, id would be R.id.tvDx and only that one would be named.
      id = R.id.tvDx;
      TextView tvDx = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDx == null) {
        break missingId;
      }

      id = R.id.tvDxTitle;
      TextView tvDxTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDxTitle == null) {
        break missingId;
      }

      id = R.id.tvEffectiveDate;
      TextView tvEffectiveDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEffectiveDate == null) {
        break missingId;
      }

      id = R.id.tvEffectiveDateTitle;
      TextView tvEffectiveDateTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEffectiveDateTitle == null) {
        break missingId;
      }

      id = R.id.tvPharmTitle;
      TextView tvPharmTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPharmTitle == null) {
        break missingId;
      }

      id = R.id.tvPharmacy;
      TextView tvPharmacy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPharmacy == null) {
        break missingId;
      }

      id = R.id.tvSubstitute;
      TextView tvSubstitute = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubstitute == null) {
        break missingId;
      }

      id = R.id.tvTabletDays;
      TextView tvTabletDays = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTabletDays == null) {
        break missingId;
      }

      id = R.id.tvTabletDaysTitle;
      TextView tvTabletDaysTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTabletDaysTitle == null) {
        break missingId;
      }

      id = R.id.tvTabletDetails;
      TextView tvTabletDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTabletDetails == null) {
        break missingId;
      }

      id = R.id.tvTabletDirections;
      TextView tvTabletDirections = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTabletDirections == null) {
        break missingId;
      }

      id = R.id.tvTabletName;
      TextView tvTabletName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTabletName == null) {
        break missingId;
      }

      id = R.id.tvTabletQty;
      TextView tvTabletQty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTabletQty == null) {
        break missingId;
      }

      id = R.id.tvTabletQtyTitle;
      TextView tvTabletQtyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTabletQtyTitle == null) {
        break missingId;
      }

      id = R.id.tvTabletRefills;
      TextView tvTabletRefills = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTabletRefills == null) {
        break missingId;
      }

      id = R.id.tvTabletRefillsTitle;
      TextView tvTabletRefillsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTabletRefillsTitle == null) {
        break missingId;
      }

      // Plain View with no cast, so any view type carrying this id is accepted.
      id = R.id.viewSeparator1;
      View viewSeparator1 = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator1 == null) {
        break missingId;
      }

      id = R.id.viewSeparator2;
      View viewSeparator2 = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator2 == null) {
        break missingId;
      }

      id = R.id.viewSeprator;
      View viewSeprator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeprator == null) {
        break missingId;
      }

      // Reached only when all 21 lookups returned non-null.
      return new RowMedicationItemBinding((ConstraintLayout) rootView, ivDelete, mainLayout,
          tvBrandCare, tvDx, tvDxTitle, tvEffectiveDate, tvEffectiveDateTitle, tvPharmTitle,
          tvPharmacy, tvSubstitute, tvTabletDays, tvTabletDaysTitle, tvTabletDetails,
          tvTabletDirections, tvTabletName, tvTabletQty, tvTabletQtyTitle, tvTabletRefills,
          tvTabletRefillsTitle, viewSeparator1, viewSeparator2, viewSeprator);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers guarding bind must expect a NullPointerException here for an absent view, and a
    // ClassCastException from the casts above for a view of the wrong type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
