/*
 * Wraps the eligibility_detail_screen layout in an object holding sixteen typed TextView
 * references, which form eight pairs: a value view tvX and a label view tvXTitle. inflate creates
 * the view tree and passes its root to bind, which looks up every TextView by ID and constructs
 * the binding only when none is missing; otherwise it throws a NullPointerException that names the
 * first missing ID. Callers fill the value views through the fields and use getRoot as the content
 * view.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class EligibilityDetailScreenBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its LinearLayout type matches the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each value field is followed by its Title field; the binding stores both and never sets any
   * text itself.
   */
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountTitle;

  @NonNull
  public final TextView tvDates;

  @NonNull
  public final TextView tvDatesTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescriptionTitle;

  @NonNull
  public final TextView tvEntity;

  @NonNull
  public final TextView tvEntityTitle;

  @NonNull
  public final TextView tvIdentification;

  @NonNull
  public final TextView tvIdentificationTitle;

  @NonNull
  public final TextView tvInsurance;

  @NonNull
  public final TextView tvInsuranceTitle;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessageTitle;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvServiceTitle;

  /**
   * Private so that instances come only from bind, which guarantees that all seventeen arguments
   * are non-null.
   */
  private EligibilityDetailScreenBinding(@NonNull final LinearLayout rootView,
      @NonNull final TextView tvAmount, @NonNull final TextView tvAmountTitle,
      @NonNull final TextView tvDates, @NonNull final TextView tvDatesTitle,
      @NonNull final TextView tvDescription, @NonNull final TextView tvDescriptionTitle,
      @NonNull final TextView tvEntity, @NonNull final TextView tvEntityTitle,
      @NonNull final TextView tvIdentification, @NonNull final TextView tvIdentificationTitle,
      @NonNull final TextView tvInsurance, @NonNull final TextView tvInsuranceTitle,
      @NonNull final TextView tvMessage, @NonNull final TextView tvMessageTitle,
      @NonNull final TextView tvService, @NonNull final TextView tvServiceTitle) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvAmountTitle = tvAmountTitle;
    this.tvDates = tvDates;
    this.tvDatesTitle = tvDatesTitle;
    this.tvDescription = tvDescription;
    this.tvDescriptionTitle = tvDescriptionTitle;
    this.tvEntity = tvEntity;
    this.tvEntityTitle = tvEntityTitle;
    this.tvIdentification = tvIdentification;
    this.tvIdentificationTitle = tvIdentificationTitle;
    this.tvInsurance = tvInsurance;
    this.tvInsuranceTitle = tvInsuranceTitle;
    this.tvMessage = tvMessage;
    this.tvMessageTitle = tvMessageTitle;
    this.tvService = tvService;
    this.tvServiceTitle = tvServiceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_* attributes are not resolved against parent
   * LayoutParams; suited to setContentView or a later manual addView.
   */
  @NonNull
  public static EligibilityDetailScreenBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EligibilityDetailScreenBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false lets the parent build LayoutParams from
    // the root's attributes, and the inflater returns this layout's root instead of the parent.
    final View root = inflater.inflate(R.layout.eligibility_detail_screen, parent, false);
    // Attaching is done by hand after inflation; attachToParent true with a null parent fails at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EligibilityDetailScreenBinding bind(@NonNull final View rootView) {
    // A missing view breaks out of the block with its ID left in id for the error message.
    int id;
    // Each pair is looked up value first, then title, going through the pairs alphabetically from
    // Amount to Service. Example: if tvDatesTitle and tvMessage are both missing, id stops at
    // R.id.tvDatesTitle and only that name appears in the exception.
    missingId: {
      id = R.id.tvAmount;
      // Because findChildViewById is generic, a view found under this ID that is not a TextView
      // throws ClassCastException here rather than taking the missing-view path.
      final TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAmountTitle;
      final TextView tvAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTitle == null) {
        break missingId;
      }

      id = R.id.tvDates;
      final TextView tvDates = ViewBindings.findChildViewById(rootView, id);
      if (tvDates == null) {
        break missingId;
      }

      id = R.id.tvDatesTitle;
      final TextView tvDatesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDatesTitle == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      final TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDescriptionTitle;
      final TextView tvDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.tvEntity;
      final TextView tvEntity = ViewBindings.findChildViewById(rootView, id);
      if (tvEntity == null) {
        break missingId;
      }

      id = R.id.tvEntityTitle;
      final TextView tvEntityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEntityTitle == null) {
        break missingId;
      }

      id = R.id.tvIdentification;
      final TextView tvIdentification = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentification == null) {
        break missingId;
      }

      id = R.id.tvIdentificationTitle;
      final TextView tvIdentificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentificationTitle == null) {
        break missingId;
      }

      id = R.id.tvInsurance;
      final TextView tvInsurance = ViewBindings.findChildViewById(rootView, id);
      if (tvInsurance == null) {
        break missingId;
      }

      id = R.id.tvInsuranceTitle;
      final TextView tvInsuranceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceTitle == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      final TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvMessageTitle;
      final TextView tvMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTitle == null) {
        break missingId;
      }

      id = R.id.tvService;
      final TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tvServiceTitle;
      final TextView tvServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; another root type gives a
      // ClassCastException after every child lookup has succeeded.
      return new EligibilityDetailScreenBinding((LinearLayout) rootView, tvAmount, tvAmountTitle,
          tvDates, tvDatesTitle, tvDescription, tvDescriptionTitle, tvEntity, tvEntityTitle,
          tvIdentification, tvIdentificationTitle, tvInsurance, tvInsuranceTitle, tvMessage,
          tvMessageTitle, tvService, tvServiceTitle);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
