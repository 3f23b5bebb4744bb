/*
 * Gives typed access to the two required views of the preferred pharmacies row layout: an
 * ImageView icon and a TextView title. inflate builds the tree from
 * R.layout.layout_preferred_pharmacies_row, optionally attaches it, and passes the root to bind.
 * bind verifies both ids before constructing the instance through the private constructor.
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

public final class LayoutPreferredPharmaciesRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPharmacyIcon;

  @NonNull
  public final TextView tvPharmacyTitle;

  private LayoutPreferredPharmaciesRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPharmacyIcon, @NonNull TextView tvPharmacyTitle) {
    this.rootView = rootView;
    this.ivPharmacyIcon = ivPharmacyIcon;
    this.tvPharmacyTitle = tvPharmacyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPreferredPharmaciesRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPreferredPharmaciesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The addView below attaches, and it requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_preferred_pharmacies_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPreferredPharmaciesRowBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported below.
    int id;
    // The icon is looked up first. If both views are absent, the error names ivPharmacyIcon and
    // tvPharmacyTitle is never checked.
    missingId: {
      id = R.id.ivPharmacyIcon;
      // The cast needs the layout to declare an ImageView for this id. Another class throws
      // ClassCastException instead of the missing-view error.
      ImageView ivPharmacyIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPharmacyIcon == null) {
        break missingId;
      }

      id = R.id.tvPharmacyTitle;
      TextView tvPharmacyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPharmacyTitle == null) {
        break missingId;
      }

      // This line is reached only when both views were found. The root must be a ConstraintLayout,
      // or this cast throws ClassCastException.
      return new LayoutPreferredPharmaciesRowBinding((ConstraintLayout) rootView, ivPharmacyIcon,
          tvPharmacyTitle);
    }
    // The failed id is shown by resource name, for example package:id/tvPharmacyTitle, rather than
    // as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
