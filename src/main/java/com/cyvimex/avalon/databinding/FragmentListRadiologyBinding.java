/*
 * Binds the fragment_list_radiology layout to a holder for its root FrameLayout and five children:
 * an icon, a progress bar, an empty-state container, a RecyclerView and a no-data text. inflate
 * builds the tree and delegates to bind, which resolves each child in order and constructs the
 * holder only if none is missing. Otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentListRadiologyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAppointmentsIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlNoDataFoundMessage;

  @NonNull
  public final RecyclerView rvListLabs;

  @NonNull
  public final TextView tvNoDataFound;

  private FragmentListRadiologyBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivAppointmentsIcon, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlNoDataFoundMessage, @NonNull RecyclerView rvListLabs,
      @NonNull TextView tvNoDataFound) {
    this.rootView = rootView;
    this.ivAppointmentsIcon = ivAppointmentsIcon;
    this.progressBar = progressBar;
    this.rlNoDataFoundMessage = rlNoDataFoundMessage;
    this.rvListLabs = rvListLabs;
    this.tvNoDataFound = tvNoDataFound;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListRadiologyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is returned unattached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListRadiologyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; a non-null parent only lends layout
    // parameters, and the branch below attaches.
    View root = inflater.inflate(R.layout.fragment_list_radiology, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListRadiologyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view can be named in the error.
    int id;
    missingId: {
      // Lookups run in this order, so the first missing view in the sequence is the one named in
      // the error.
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

      id = R.id.rvListLabs;
      RecyclerView rvListLabs = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvListLabs == null) {
        break missingId;
      }

      id = R.id.tvNoDataFound;
      TextView tvNoDataFound = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      // The root must be a FrameLayout; another root type throws ClassCastException here after all
      // five lookups succeed.
      return new FragmentListRadiologyBinding((FrameLayout) rootView, ivAppointmentsIcon,
          progressBar, rlNoDataFoundMessage, rvListLabs, tvNoDataFound);
    }
    // Reached only through a break, with id at the failed lookup; for example, a missing
    // progressBar is reported by that name, and the three later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
