/*
 * Gives typed access to a pharmacy row: a delete image, three text labels and the RelativeLayout
 * root, which is also exposed as parent. bind checks the delete image first, casts the root, then
 * finds the three labels, throwing with the first missing id. Both inflate overloads end in bind,
 * so every instance holds non-null references.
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
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

/**
 * Binding class holding references to the views in
 * {@code row_pharmacy.xml}.
 */
public final class RowPharmacyBinding implements ViewBinding {
  /**
   * Same object as parent, since bind supplies the root for both.
   */
  private final RelativeLayout rootView;

  public final ImageView delete;

  /**
   * Despite sharing its name with inflate's parent argument, this is the row's own root, not the
   * container it is added to.
   */
  public final RelativeLayout parent;

  public final TextView tvAddress;

  public final TextView tvContact;

  public final TextView tvPharmacy;

  private RowPharmacyBinding(RelativeLayout rootView, ImageView delete, RelativeLayout parent,
      TextView tvAddress, TextView tvContact, TextView tvPharmacy) {
    this.rootView = rootView;
    this.delete = delete;
    this.parent = parent;
    this.tvAddress = tvAddress;
    this.tvContact = tvContact;
    this.tvPharmacy = tvPharmacy;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPharmacyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container LayoutParams and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPharmacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent is the container argument, used only for LayoutParams; a true attachToParent
    // with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.row_pharmacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPharmacyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so it is reported ahead of any missing label.
      id = R.id.delete;
      ImageView delete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      // No lookup and no id change; if the root is not a RelativeLayout this throws
      // ClassCastException, but only after delete has been found.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.tvAddress;
      TextView tvAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // With tvAddress present and tvContact absent, the break leaves id at R.id.tvContact, and
      // that name appears in the message.
      id = R.id.tvContact;
      TextView tvContact = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvPharmacy;
      TextView tvPharmacy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPharmacy == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null.
      return new RowPharmacyBinding((RelativeLayout) rootView, delete, parent, tvAddress,
          tvContact, tvPharmacy);
    }
    // Reached only through a break; converts the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
