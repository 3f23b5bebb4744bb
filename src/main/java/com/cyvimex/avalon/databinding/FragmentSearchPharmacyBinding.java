/*
 * Gives typed access to the four required views of the fragment_search_pharmacy layout and its
 * root. Either inflate overload inflates the resource and passes the root to bind, which looks up
 * each id beneath the root in order and builds the object only if all are found; otherwise it
 * throws NullPointerException naming the first absent id.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentSearchPharmacyBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAppointmentsIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlNoDataFoundMessage;

  @NonNull
  public final RecyclerView rvSearchPharmacy;

  /**
   * Private, so instances come only from bind, after every lookup returned a view.
   */
  private FragmentSearchPharmacyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAppointmentsIcon, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlNoDataFoundMessage, @NonNull RecyclerView rvSearchPharmacy) {
    this.rootView = rootView;
    this.ivAppointmentsIcon = ivAppointmentsIcon;
    this.progressBar = progressBar;
    this.rlNoDataFoundMessage = rlNoDataFoundMessage;
    this.rvSearchPharmacy = rvSearchPharmacy;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchPharmacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchPharmacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps bind working on the layout's own root; parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_search_pharmacy, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchPharmacyBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id to report it.
    int id;
    missingId: {
      // With two ids missing, only the earlier one in this order is reported, since the first null
      // leaves the block.
      id = R.id.ivAppointmentsIcon;
      ImageView ivAppointmentsIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAppointmentsIcon == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlNoDataFoundMessage;
      RelativeLayout rlNoDataFoundMessage = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlNoDataFoundMessage == null) {
        break missingId;
      }

      id = R.id.rvSearchPharmacy;
      RecyclerView rvSearchPharmacy = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSearchPharmacy == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a RelativeLayout or this
      // cast throws ClassCastException.
      return new FragmentSearchPharmacyBinding((RelativeLayout) rootView, ivAppointmentsIcon,
          progressBar, rlNoDataFoundMessage, rvSearchPharmacy);
    }
    // For a missing rvSearchPharmacy, id still holds that id, so the message ends with its
    // package:id/rvSearchPharmacy resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
