/*
 * Binds the provider list layout: a FrameLayout root holding a providers RecyclerView, a progress
 * bar, and a no-data group made of a message container, an image and a text. inflate builds the
 * tree detached from any parent, adds it by hand when attachToParent is true, then calls bind.
 * bind looks the five views up in a fixed order. It either builds the binding with all of them or
 * throws naming the first id not found, so callers can use the fields without null checks.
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

public final class FragmentProvidersListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivNoDataFound;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final RelativeLayout rlNoDataFoundMessage;

  @NonNull
  public final RecyclerView rvSelectProviders;

  @NonNull
  public final TextView tvNoDataFound;

  private FragmentProvidersListBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivNoDataFound, @NonNull ProgressBar mProgressBar,
      @NonNull RelativeLayout rlNoDataFoundMessage, @NonNull RecyclerView rvSelectProviders,
      @NonNull TextView tvNoDataFound) {
    this.rootView = rootView;
    this.ivNoDataFound = ivNoDataFound;
    this.mProgressBar = mProgressBar;
    this.rlNoDataFoundMessage = rlNoDataFoundMessage;
    this.rvSelectProviders = rvSelectProviders;
    this.tvNoDataFound = tvNoDataFound;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProvidersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProvidersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives layout params without attaching; attachToParent
    // true then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_providers_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProvidersListBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides only which id the error reports when several views are absent.
    missingId: {
      id = R.id.ivNoDataFound;
      // Searches the children of rootView and their descendants; rootView itself is never matched.
      ImageView ivNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (ivNoDataFound == null) {
        break missingId;
      }

      id = R.id.mProgressBar;
      ProgressBar mProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.rlNoDataFoundMessage;
      RelativeLayout rlNoDataFoundMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlNoDataFoundMessage == null) {
        break missingId;
      }

      id = R.id.rvSelectProviders;
      RecyclerView rvSelectProviders = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectProviders == null) {
        break missingId;
      }

      id = R.id.tvNoDataFound;
      TextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      // All five lookups succeeded here; the cast requires the layout's top element to be a
      // FrameLayout.
      return new FragmentProvidersListBinding((FrameLayout) rootView, ivNoDataFound, mProgressBar,
          rlNoDataFoundMessage, rvSelectProviders, tvNoDataFound);
    }
    // For example, if both tvNoDataFound and ivNoDataFound are absent, the first lookup breaks
    // with id set to R.id.ivNoDataFound, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
