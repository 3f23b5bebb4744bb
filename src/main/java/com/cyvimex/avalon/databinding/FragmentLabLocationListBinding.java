/*
 * Gives typed access to the lab location list layout under a FrameLayout root: its RecyclerView of
 * locations, a progress bar, and the no-data RelativeLayout, image and text. The inflate overloads
 * inflate R.layout.fragment_lab_location_list and pass the root to bind. bind finds the five child
 * views by ID in a fixed order and throws NullPointerException naming the first absent one. The
 * constructor is private, so every instance holds all five children non-null.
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

public final class FragmentLabLocationListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivNoDataFound;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final RelativeLayout rlNoDataFoundMessage;

  @NonNull
  public final RecyclerView rvListLocation;

  @NonNull
  public final TextView tvNoDataFound;

  /**
   * Stores the references unchecked; bind, its only caller, has already rejected any null.
   */
  private FragmentLabLocationListBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivNoDataFound, @NonNull ProgressBar mProgressBar,
      @NonNull RelativeLayout rlNoDataFoundMessage, @NonNull RecyclerView rvListLocation,
      @NonNull TextView tvNoDataFound) {
    this.rootView = rootView;
    this.ivNoDataFound = ivNoDataFound;
    this.mProgressBar = mProgressBar;
    this.rlNoDataFoundMessage = rlNoDataFoundMessage;
    this.rvListLocation = rvListLocation;
    this.tvNoDataFound = tvNoDataFound;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLabLocationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLabLocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the root is added to parent afterwards only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_lab_location_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLabLocationListBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment precedes its lookup, so the break leaves id naming the missing view, and
    // views after it in the order are not looked up.
    missingId: {
      id = R.id.ivNoDataFound;
      // findChildViewById searches beneath rootView, and the cast fails with ClassCastException if
      // this ID belongs to a view that is not an ImageView.
      ImageView ivNoDataFound = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNoDataFound == null) {
        break missingId;
      }

      id = R.id.mProgressBar;
      ProgressBar mProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.rlNoDataFoundMessage;
      RelativeLayout rlNoDataFoundMessage = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlNoDataFoundMessage == null) {
        break missingId;
      }

      id = R.id.rvListLocation;
      RecyclerView rvListLocation = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvListLocation == null) {
        break missingId;
      }

      id = R.id.tvNoDataFound;
      TextView tvNoDataFound = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      return new FragmentLabLocationListBinding((FrameLayout) rootView, ivNoDataFound, mProgressBar,
          rlNoDataFoundMessage, rvListLocation, tvNoDataFound);
    }
    // Example: if only tvNoDataFound is absent, the four earlier lookups pass, id ends as
    // R.id.tvNoDataFound, and the message ends with id/tvNoDataFound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
