/*
 * Collects twelve child views of layout_insurance_list_item, of five view types, into public
 * fields, with the top ConstraintLayout returned by getRoot. inflate builds the tree and passes it
 * to bind. bind resolves the twelve child ids one after another and builds the binding only once
 * all are present, so code using the fields needs no null checks. The first id that cannot be
 * found aborts binding with an exception naming it.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutInsuranceListItemBinding implements ViewBinding {
  /**
   * Top view, reachable through getRoot; it is not among the twelve ids that bind looks up.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeaderItemLayout;

  @NonNull
  public final ConstraintLayout clInsuranceDetail;

  @NonNull
  public final ImageView ivRightArrowPrimary;

  @NonNull
  public final LinearLayout llPolicy;

  @NonNull
  public final LinearLayout llPriority;

  /**
   * Typed as plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View priorityDot;

  @NonNull
  public final TextView tvCopay;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvPayerName;

  @NonNull
  public final TextView tvPolicyNumber;

  @NonNull
  public final TextView tvPriority;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private; the only caller is bind, after every argument has been found.
   */
  private LayoutInsuranceListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeaderItemLayout, @NonNull ConstraintLayout clInsuranceDetail,
      @NonNull ImageView ivRightArrowPrimary, @NonNull LinearLayout llPolicy,
      @NonNull LinearLayout llPriority, @NonNull View priorityDot, @NonNull TextView tvCopay,
      @NonNull TextView tvDefault, @NonNull TextView tvPayerName, @NonNull TextView tvPolicyNumber,
      @NonNull TextView tvPriority, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.clHeaderItemLayout = clHeaderItemLayout;
    this.clInsuranceDetail = clInsuranceDetail;
    this.ivRightArrowPrimary = ivRightArrowPrimary;
    this.llPolicy = llPolicy;
    this.llPriority = llPriority;
    this.priorityDot = priorityDot;
    this.tvCopay = tvCopay;
    this.tvDefault = tvDefault;
    this.tvPayerName = tvPayerName;
    this.tvPolicyNumber = tvPolicyNumber;
    this.tvPriority = tvPriority;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflate: no parent, and the root's own layout parameters from the XML are not
   * resolved against a container.
   */
  @NonNull
  public static LayoutInsuranceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInsuranceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout parameters; attaching is done by the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_insurance_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The twelve lookups run in field order, and the first absent id stops the rest, so with tvCopay
   * and tvStatus both missing, only tvCopay is reported. Each result except priorityDot is cast to
   * its field's class, throwing ClassCastException on a mismatch.
   */
  @NonNull
  public static LayoutInsuranceListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.clHeaderItemLayout;
      ConstraintLayout clHeaderItemLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clHeaderItemLayout == null) {
        break missingId;
      }

      id = R.id.clInsuranceDetail;
      ConstraintLayout clInsuranceDetail = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clInsuranceDetail == null) {
        break missingId;
      }

      id = R.id.ivRightArrowPrimary;
      ImageView ivRightArrowPrimary = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrowPrimary == null) {
        break missingId;
      }

      id = R.id.llPolicy;
      LinearLayout llPolicy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPolicy == null) {
        break missingId;
      }

      id = R.id.llPriority;
      LinearLayout llPriority = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPriority == null) {
        break missingId;
      }

      id = R.id.priorityDot;
      // No cast here, unlike the other lookups, matching the View-typed field.
      View priorityDot = ViewBindings.findChildViewById(rootView, id);
      if (priorityDot == null) {
        break missingId;
      }

      id = R.id.tvCopay;
      TextView tvCopay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCopay == null) {
        break missingId;
      }

      id = R.id.tvDefault;
      TextView tvDefault = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tvPayerName;
      TextView tvPayerName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPayerName == null) {
        break missingId;
      }

      id = R.id.tvPolicyNumber;
      TextView tvPolicyNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyNumber == null) {
        break missingId;
      }

      id = R.id.tvPriority;
      TextView tvPriority = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPriority == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // All twelve lookups passed; the root cast still throws if the top view is not a
      // ConstraintLayout.
      return new LayoutInsuranceListItemBinding((ConstraintLayout) rootView, clHeaderItemLayout,
          clInsuranceDetail, ivRightArrowPrimary, llPolicy, llPriority, priorityDot, tvCopay,
          tvDefault, tvPayerName, tvPolicyNumber, tvPriority, tvStatus);
    }
    // Resource name of the id that broke out above, used to make the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
