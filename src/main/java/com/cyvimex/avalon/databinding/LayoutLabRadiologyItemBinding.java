/*
 * Maps the layout_lab_radiology_item layout onto typed public final fields, so callers reach its
 * children without their own lookups and casts. Both inflate methods end in bind, which looks up
 * twelve child views in a fixed order and builds the object only when all of them are present. A
 * missing child raises a NullPointerException naming its id, so every field of an existing
 * instance is non-null. getRoot returns the bound ConstraintLayout.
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

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutLabRadiologyItemBinding {
  /**
   * Exposed only through getRoot; the cast in bind requires the layout's root element to be a
   * ConstraintLayout or a subclass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final TextView itemCountBadge;

  @NonNull
  public final ImageView ivCallIcon;

  @NonNull
  public final ImageView ivPaperClip;

  @NonNull
  public final ImageView llCounts;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMoreResults;

  @NonNull
  public final TextView tvResultNames;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleWithAge;

  @NonNull
  public final View viewDecorator;

  /**
   * Private, so bind is the only caller, and bind passes each view here only after that view's
   * null check.
   */
  private LayoutLabRadiologyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout header, @NonNull TextView itemCountBadge,
      @NonNull ImageView ivCallIcon, @NonNull ImageView ivPaperClip, @NonNull ImageView llCounts,
      @NonNull TextView tvDate, @NonNull TextView tvMoreResults, @NonNull TextView tvResultNames,
      @NonNull TextView tvStatus, @NonNull TextView tvTitle, @NonNull TextView tvTitleWithAge,
      @NonNull View viewDecorator) {
    this.rootView = rootView;
    this.header = header;
    this.itemCountBadge = itemCountBadge;
    this.ivCallIcon = ivCallIcon;
    this.ivPaperClip = ivPaperClip;
    this.llCounts = llCounts;
    this.tvDate = tvDate;
    this.tvMoreResults = tvMoreResults;
    this.tvResultNames = tvResultNames;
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
  public static LayoutLabRadiologyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attach; with a null parent the inflater cannot turn the
    // root's layout_width and layout_height into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLabRadiologyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params and inflate returns
    // the item root rather than the parent. The addView below attaches it when asked, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_lab_radiology_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLabRadiologyItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the first missing view, and
    // reaching the return skips the throw. Example: if tvDate and tvStatus are both absent, tvDate
    // is looked up first and is the one reported.
    missingId: {
      id = R.id.header;
      ConstraintLayout header = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.item_count_badge;
      TextView itemCountBadge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemCountBadge == null) {
        break missingId;
      }

      id = R.id.ivCallIcon;
      ImageView ivCallIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCallIcon == null) {
        break missingId;
      }

      id = R.id.ivPaperClip;
      ImageView ivPaperClip = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPaperClip == null) {
        break missingId;
      }

      id = R.id.llCounts;
      // Cast to ImageView, so the element with this id must be an ImageView in this layout, while
      // the clinical item binding casts llCounts to LinearLayout.
      ImageView llCounts = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (llCounts == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMoreResults;
      TextView tvMoreResults = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoreResults == null) {
        break missingId;
      }

      id = R.id.tvResultNames;
      TextView tvResultNames = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvResultNames == null) {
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
      // No cast, so any view class with this id is accepted.
      View viewDecorator = ViewBindings.findChildViewById(rootView, id);
      if (viewDecorator == null) {
        break missingId;
      }

      // rootView is cast only after all twelve lookups pass, so a missing child is reported before
      // any problem with the root's type.
      return new LayoutLabRadiologyItemBinding((ConstraintLayout) rootView, header, itemCountBadge,
          ivCallIcon, ivPaperClip, llCounts, tvDate, tvMoreResults, tvResultNames, tvStatus,
          tvTitle, tvTitleWithAge, viewDecorator);
    }
    // getResourceName turns the int id into its package:type/entry name, such as one ending in
    // id/tvDate, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
