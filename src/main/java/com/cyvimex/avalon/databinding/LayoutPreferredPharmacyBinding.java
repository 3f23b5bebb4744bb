/*
 * Wraps the inflated pharmacy layout, whose root is a LinearLayout, and exposes seven child views
 * as typed fields. Both inflate methods end in bind, and bind is the only caller of the private
 * constructor. bind looks up each child by id in a fixed order and builds the binding only when
 * every lookup succeeds, so a binding never has a null field. The first missing id makes bind
 * throw instead of returning a partial binding.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutPreferredPharmacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddPharmacy;

  @NonNull
  public final LinearLayout llPharmacyError;

  @NonNull
  public final ImageView profileIcon;

  @NonNull
  public final RecyclerView rvPharmacy;

  @NonNull
  public final ShimmerRecyclerView shimmerViewPharmacy;

  @NonNull
  public final TextView tvPharmacyError;

  /**
   * Kept as a plain View with no cast, so any widget type declared under R.id.view1 passes bind.
   */
  @NonNull
  public final View view1;

  private LayoutPreferredPharmacyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAddPharmacy, @NonNull LinearLayout llPharmacyError,
      @NonNull ImageView profileIcon, @NonNull RecyclerView rvPharmacy,
      @NonNull ShimmerRecyclerView shimmerViewPharmacy, @NonNull TextView tvPharmacyError,
      @NonNull View view1) {
    this.rootView = rootView;
    this.ivAddPharmacy = ivAddPharmacy;
    this.llPharmacyError = llPharmacyError;
    this.profileIcon = profileIcon;
    this.rvPharmacy = rvPharmacy;
    this.shimmerViewPharmacy = shimmerViewPharmacy;
    this.tvPharmacyError = tvPharmacyError;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPreferredPharmacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left detached and gets no layout params from a container;
    // the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPreferredPharmacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the inflater returns the layout's own root, which
    // bind casts, rather than parent. parent is still passed so the root's layout params can be
    // built for it. When attachToParent is true the view is added by hand, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_preferred_pharmacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPreferredPharmacyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.ivAddPharmacy;
      ImageView ivAddPharmacy = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAddPharmacy == null) {
        break missingId;
      }

      id = R.id.llPharmacyError;
      LinearLayout llPharmacyError = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPharmacyError == null) {
        break missingId;
      }

      // The field name and the id differ in form here: profileIcon is read from R.id.profile_icon.
      id = R.id.profile_icon;
      ImageView profileIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (profileIcon == null) {
        break missingId;
      }

      id = R.id.rvPharmacy;
      RecyclerView rvPharmacy = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPharmacy == null) {
        break missingId;
      }

      id = R.id.shimmer_view_pharmacy;
      ShimmerRecyclerView shimmerViewPharmacy =
          (ShimmerRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewPharmacy == null) {
        break missingId;
      }

      id = R.id.tvPharmacyError;
      TextView tvPharmacyError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPharmacyError == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views. The root is cast to
      // LinearLayout only at this point, so a top element of another type fails with
      // ClassCastException rather than the missing-view error.
      return new LayoutPreferredPharmacyBinding((LinearLayout) rootView, ivAddPharmacy,
          llPharmacyError, profileIcon, rvPharmacy, shimmerViewPharmacy, tvPharmacyError, view1);
    }
    // id still holds the lookup that failed. For example, if both rvPharmacy and view1 are absent,
    // the check order stops at rvPharmacy and reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
