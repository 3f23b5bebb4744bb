/*
 * Binds a patient row layout with a ConstraintLayout root. It finds two nested ConstraintLayouts,
 * an arrow ImageView, a CircleImageView, three LinearLayout groups and eight TextViews. inflate
 * builds the tree from the layout resource and can attach it to a parent before calling bind. bind
 * looks up the fifteen children in field order and stops at the first absent one, throwing with
 * its resource name. On success it stores them all in final fields via the private constructor.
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

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class LayoutDuplicateItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPatientRow;

  @NonNull
  public final ConstraintLayout clUserDetails;

  @NonNull
  public final ImageView ivArrowRight;

  /**
   * The view must be a CircleImageView from the de.hdodenhof library; a plain ImageView with this
   * id would make bind throw ClassCastException.
   */
  @NonNull
  public final CircleImageView ivUserImage;

  @NonNull
  public final LinearLayout llDob;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llSsn;

  @NonNull
  public final TextView tvDOB;

  @NonNull
  public final TextView tvDobTitle;

  @NonNull
  public final TextView tvLName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvSSN;

  @NonNull
  public final TextView tvSsnTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance has passed bind's checks; all sixteen references are fixed for the
   * life of the binding.
   */
  private LayoutDuplicateItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPatientRow, @NonNull ConstraintLayout clUserDetails,
      @NonNull ImageView ivArrowRight, @NonNull CircleImageView ivUserImage,
      @NonNull LinearLayout llDob, @NonNull LinearLayout llPhone, @NonNull LinearLayout llSsn,
      @NonNull TextView tvDOB, @NonNull TextView tvDobTitle, @NonNull TextView tvLName,
      @NonNull TextView tvPhone, @NonNull TextView tvPhoneTitle, @NonNull TextView tvSSN,
      @NonNull TextView tvSsnTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clPatientRow = clPatientRow;
    this.clUserDetails = clUserDetails;
    this.ivArrowRight = ivArrowRight;
    this.ivUserImage = ivUserImage;
    this.llDob = llDob;
    this.llPhone = llPhone;
    this.llSsn = llSsn;
    this.tvDOB = tvDOB;
    this.tvDobTitle = tvDobTitle;
    this.tvLName = tvLName;
    this.tvPhone = tvPhone;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvSSN = tvSSN;
    this.tvSsnTitle = tvSsnTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDuplicateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the row is not attached and gets no container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDuplicateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attaching happens in the addView below, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_duplicate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDuplicateItemBinding bind(@NonNull View rootView) {
    int id;
    // The first null among the fifteen lookups breaks out; id then holds that lookup's id, and the
    // lookups after it are skipped.
    missingId: {
      id = R.id.clPatientRow;
      // findChildViewById searches beneath the root only, so clPatientRow must be a descendant,
      // not the root itself.
      ConstraintLayout clPatientRow =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPatientRow == null) {
        break missingId;
      }

      id = R.id.clUserDetails;
      ConstraintLayout clUserDetails =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clUserDetails == null) {
        break missingId;
      }

      id = R.id.ivArrowRight;
      ImageView ivArrowRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.ivUserImage;
      // If the view with this id is not a CircleImageView, the cast throws ClassCastException
      // before the null check is reached.
      CircleImageView ivUserImage =
          (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.llDob;
      LinearLayout llDob = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDob == null) {
        break missingId;
      }

      id = R.id.llPhone;
      LinearLayout llPhone = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.llSsn;
      LinearLayout llSsn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSsn == null) {
        break missingId;
      }

      // Resource names are case-sensitive, so tvDOB and tvDobTitle are distinct ids, checked one
      // after the other.
      id = R.id.tvDOB;
      TextView tvDOB = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDOB == null) {
        break missingId;
      }

      id = R.id.tvDobTitle;
      TextView tvDobTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDobTitle == null) {
        break missingId;
      }

      id = R.id.tvLName;
      TextView tvLName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPhoneTitle;
      TextView tvPhoneTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      // tvSSN and tvSsnTitle are likewise separate ids; a miss here reports tvSSN's resource name.
      id = R.id.tvSSN;
      TextView tvSSN = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSSN == null) {
        break missingId;
      }

      id = R.id.tvSsnTitle;
      TextView tvSsnTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSsnTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only with all fifteen views non-null; the root cast fails with ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new LayoutDuplicateItemBinding((ConstraintLayout) rootView, clPatientRow, clUserDetails,
          ivArrowRight, ivUserImage, llDob, llPhone, llSsn, tvDOB, tvDobTitle, tvLName, tvPhone,
          tvPhoneTitle, tvSSN, tvSsnTitle, tvTitle);
    }
    // getResourceName turns the remembered id into the full resource name shown in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
