/*
 * Maps the layout_lab_radiology_item_clinical layout onto typed public final fields. Both inflate
 * methods funnel into bind, which resolves ten child views in a fixed order and constructs the
 * object only after every one is found. The first absent child ends the search with a
 * NullPointerException naming its id, so no instance holds a null field. getRoot returns the
 * ConstraintLayout that was passed to bind.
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

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutLabRadiologyItemClinicalBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivPaperClip;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout llCounts;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleWithAge;

  @NonNull
  public final View viewDecorator;

  /**
   * Reached only from bind, after each argument has passed its null check.
   */
  private LayoutLabRadiologyItemClinicalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout header, @NonNull ImageView ivChat, @NonNull ImageView ivPaperClip,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout llCounts, @NonNull TextView tvDate,
      @NonNull TextView tvStatus, @NonNull TextView tvTitle, @NonNull TextView tvTitleWithAge,
      @NonNull View viewDecorator) {
    this.rootView = rootView;
    this.header = header;
    this.ivChat = ivChat;
    this.ivPaperClip = ivPaperClip;
    this.linearLayout3 = linearLayout3;
    this.llCounts = llCounts;
    this.tvDate = tvDate;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvTitleWithAge = tvTitleWithAge;
    this.viewDecorator = viewDecorator;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLabRadiologyItemClinicalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false, so the root is
    // neither parented nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLabRadiologyItemClinicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the item root. The parent, when
    // given, only shapes its layout params, and the addView below attaches it when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_lab_radiology_item_clinical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLabRadiologyItemClinicalBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // The labeled block lets a failed lookup jump straight to the throw with id still set to that
    // view; later views are not searched, so only the first missing id is reported.
    missingId: {
      id = R.id.header;
      ConstraintLayout header = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ivChat;
      ImageView ivChat = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.ivPaperClip;
      ImageView ivPaperClip = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPaperClip == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      // Each cast fixes the class the layout must use for that id; a view of another class fails
      // here with ClassCastException, not with the missing-view message.
      LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.llCounts;
      // Here llCounts must be a LinearLayout, unlike the plain item binding, which casts the same
      // id to ImageView.
      LinearLayout llCounts = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCounts == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleWithAge;
      TextView tvTitleWithAge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWithAge == null) {
        break missingId;
      }

      id = R.id.viewDecorator;
      View viewDecorator = ViewBindings.findChildViewById(rootView, id);
      if (viewDecorator == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a ConstraintLayout fails only after all ten
      // children have been found.
      return new LayoutLabRadiologyItemClinicalBinding((ConstraintLayout) rootView, header, ivChat,
          ivPaperClip, linearLayout3, llCounts, tvDate, tvStatus, tvTitle, tvTitleWithAge,
          viewDecorator);
    }
    // The full resource name, rather than the raw int, is what makes the exception message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
