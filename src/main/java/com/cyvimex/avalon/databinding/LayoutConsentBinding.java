/*
 * Builds a typed handle on the consent layout, including a nested error layout that gets its own
 * binding. inflate creates the tree from R.layout.layout_consent, attaches it only on request, and
 * then calls bind. bind finds six children, wraps the error child through LayoutErrorBinding.bind,
 * and constructs the binding only when every lookup succeeds. The consent list is a plain
 * RecyclerView, and a ShimmerRecyclerView from an external library sits alongside it.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutConsentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding rather than a view: callers reach the included error layout's children through
   * it.
   */
  @NonNull
  public final LayoutErrorBinding consentError;

  @NonNull
  public final ImageView ivEditProfile;

  @NonNull
  public final ImageView profileIcon;

  @NonNull
  public final RecyclerView rvConsent;

  @NonNull
  public final ShimmerRecyclerView shimmerViewConsents;

  @NonNull
  public final View view1;

  /**
   * Only bind calls this, after all six lookups succeeded and the error binding was built.
   */
  private LayoutConsentBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutErrorBinding consentError, @NonNull ImageView ivEditProfile,
      @NonNull ImageView profileIcon, @NonNull RecyclerView rvConsent,
      @NonNull ShimmerRecyclerView shimmerViewConsents, @NonNull View view1) {
    this.rootView = rootView;
    this.consentError = consentError;
    this.ivEditProfile = ivEditProfile;
    this.profileIcon = profileIcon;
    this.rvConsent = rvConsent;
    this.shimmerViewConsents = shimmerViewConsents;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the new root instead of parent, which bind needs. Parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.layout_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConsentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block with its id.
    int id;
    missingId: {
      id = R.id.consentError;
      View consentError = ViewBindings.findChildViewById(rootView, id);
      if (consentError == null) {
        break missingId;
      }
      // Runs right after the error view is found and before the remaining lookups. Anything this
      // call throws therefore surfaces before ivEditProfile is checked.
      LayoutErrorBinding binding_consentError = LayoutErrorBinding.bind(consentError);

      id = R.id.ivEditProfile;
      ImageView ivEditProfile = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEditProfile == null) {
        break missingId;
      }

      // Ids with underscores map to camel-case fields, so a missing profile_icon is reported under
      // its underscore name.
      id = R.id.profile_icon;
      ImageView profileIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (profileIcon == null) {
        break missingId;
      }

      id = R.id.rvConsent;
      RecyclerView rvConsent = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvConsent == null) {
        break missingId;
      }

      id = R.id.shimmer_view_consents;
      ShimmerRecyclerView shimmerViewConsents =
          (ShimmerRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewConsents == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root element must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutConsentBinding((LinearLayout) rootView, binding_consentError, ivEditProfile,
          profileIcon, rvConsent, shimmerViewConsents, view1);
    }
    // The exception names whichever id was last assigned, for example ending in id/view1 if only
    // view1 is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
