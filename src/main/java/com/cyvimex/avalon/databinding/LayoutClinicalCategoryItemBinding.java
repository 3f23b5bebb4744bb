/*
 * Gives typed access to the clinical category item layout: a heading and subtitle, two icons, a
 * header container and a nested RecyclerView. inflate produces the root from
 * R.layout.layout_clinical_category_item, attaches it only on request, and always finishes in
 * bind. bind resolves each child under the root and throws before construction if any is absent. A
 * finished binding therefore never holds a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutClinicalCategoryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView headingSubtitle;

  @NonNull
  public final ImageView ivAddIcon;

  @NonNull
  public final ImageView ivItemIcon;

  @NonNull
  public final RelativeLayout rlClinicalHeader;

  /**
   * A list nested inside this item; its adapter and layout manager are set up by callers, not
   * here.
   */
  @NonNull
  public final RecyclerView rvClinicalSubCategories;

  /**
   * Reached only from bind, after each of the six children has passed its null check.
   */
  private LayoutClinicalCategoryItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView heading, @NonNull TextView headingSubtitle, @NonNull ImageView ivAddIcon,
      @NonNull ImageView ivItemIcon, @NonNull RelativeLayout rlClinicalHeader,
      @NonNull RecyclerView rvClinicalSubCategories) {
    this.rootView = rootView;
    this.heading = heading;
    this.headingSubtitle = headingSubtitle;
    this.ivAddIcon = ivAddIcon;
    this.ivItemIcon = ivItemIcon;
    this.rlClinicalHeader = rlClinicalHeader;
    this.rvClinicalSubCategories = rvClinicalSubCategories;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClinicalCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClinicalCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the inflated root instead of parent, which is what bind
    // needs. parent is still used to size the layout params.
    View root = inflater.inflate(R.layout.layout_clinical_category_item, parent, false);
    // Attaching is a separate, optional step, so one method serves both standalone inflation and
    // inflation straight into a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClinicalCategoryItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block with its id.
    int id;
    // Children are checked in the listed order, so when several are missing, only the first one
    // (heading before headingSubtitle, and so on) appears in the exception.
    missingId: {
      id = R.id.heading;
      TextView heading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.headingSubtitle;
      TextView headingSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headingSubtitle == null) {
        break missingId;
      }

      id = R.id.ivAddIcon;
      ImageView ivAddIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAddIcon == null) {
        break missingId;
      }

      id = R.id.ivItemIcon;
      ImageView ivItemIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivItemIcon == null) {
        break missingId;
      }

      // Each cast throws ClassCastException if a view with that id exists but is of another type,
      // so a type change in the layout must match the field type.
      id = R.id.rlClinicalHeader;
      RelativeLayout rlClinicalHeader =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlClinicalHeader == null) {
        break missingId;
      }

      id = R.id.rvClinicalSubCategories;
      RecyclerView rvClinicalSubCategories =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvClinicalSubCategories == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout for this cast to succeed.
      return new LayoutClinicalCategoryItemBinding((RelativeLayout) rootView, heading,
          headingSubtitle, ivAddIcon, ivItemIcon, rlClinicalHeader, rvClinicalSubCategories);
    }
    // getResourceName turns the failing id into a readable package:type/entry string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
