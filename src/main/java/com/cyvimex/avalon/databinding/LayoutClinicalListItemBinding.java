/*
 * Provides typed access to the clinical list item layout: a heading, two icons, a header container
 * and a nested RecyclerView. inflate builds the tree from R.layout.layout_clinical_list_item,
 * attaches it only when asked, and then runs bind. bind requires all five children under a
 * RelativeLayout root and throws otherwise. It has the same children as the category item binding
 * minus the subtitle.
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

public final class LayoutClinicalListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView ivAddIcon;

  @NonNull
  public final ImageView ivItemIcon;

  @NonNull
  public final RelativeLayout rlClinicalHeader;

  @NonNull
  public final RecyclerView rvClinicalSubCategories;

  /**
   * Private, so every instance has passed bind's per-child null checks.
   */
  private LayoutClinicalListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView heading,
      @NonNull ImageView ivAddIcon, @NonNull ImageView ivItemIcon,
      @NonNull RelativeLayout rlClinicalHeader, @NonNull RecyclerView rvClinicalSubCategories) {
    this.rootView = rootView;
    this.heading = heading;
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
  public static LayoutClinicalListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClinicalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the inflated root rather than parent. The parent still
    // provides matching layout params when it is non-null.
    View root = inflater.inflate(R.layout.layout_clinical_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClinicalListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block with its id.
    int id;
    // Five lookups run in the order heading, ivAddIcon, ivItemIcon, rlClinicalHeader,
    // rvClinicalSubCategories, and the first failure is the one reported.
    missingId: {
      id = R.id.heading;
      TextView heading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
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

      id = R.id.rlClinicalHeader;
      // If rlClinicalHeader exists but is not a RelativeLayout, this cast throws
      // ClassCastException rather than reaching the missing-view path.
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

      // Succeeds only when the layout's root element is a RelativeLayout.
      return new LayoutClinicalListItemBinding((RelativeLayout) rootView, heading, ivAddIcon,
          ivItemIcon, rlClinicalHeader, rvClinicalSubCategories);
    }
    // Turns the numeric id left in id into its resource name so the exception points at the
    // missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
