/*
 * Wraps the views of the emergency contact layout in typed, final fields so callers need no
 * lookups of their own. The inflate overloads load the layout resource and pass its root to bind;
 * bind can also be called alone on a root inflated elsewhere. bind resolves seven child views by
 * ID and builds the object only once all of them are found, so a returned binding has no null
 * field.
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

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

/**
 * The private constructor leaves bind as the only way to get an instance, and the final fields tie
 * each binding to the one view tree it was built from; a new tree needs a new binding.
 */
public final class LayoutEmergencyContactBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddEmergencyContact;

  @NonNull
  public final LinearLayout llErrorEmergency;

  @NonNull
  public final ImageView profileIcon;

  @NonNull
  public final RecyclerView rvEmergency;

  @NonNull
  public final ShimmerRecyclerView shimmerViewEmergencyContact;

  @NonNull
  public final TextView tvErrorEmergency;

  /**
   * Declared as plain View, so bind takes whatever view class the layout uses for this ID and does
   * no cast.
   */
  @NonNull
  public final View view1;

  private LayoutEmergencyContactBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAddEmergencyContact, @NonNull LinearLayout llErrorEmergency,
      @NonNull ImageView profileIcon, @NonNull RecyclerView rvEmergency,
      @NonNull ShimmerRecyclerView shimmerViewEmergencyContact, @NonNull TextView tvErrorEmergency,
      @NonNull View view1) {
    this.rootView = rootView;
    this.ivAddEmergencyContact = ivAddEmergencyContact;
    this.llErrorEmergency = llErrorEmergency;
    this.profileIcon = profileIcon;
    this.rvEmergency = rvEmergency;
    this.shimmerViewEmergencyContact = shimmerViewEmergencyContact;
    this.tvErrorEmergency = tvErrorEmergency;
    this.view1 = view1;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmergencyContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmergencyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets the inflater derive layout params for it, while attach false makes
    // inflate return the layout's own root instead of parent, which is what bind expects.
    View root = inflater.inflate(R.layout.layout_emergency_contact, parent, false);
    // With attachToParent true, parent must not be null, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmergencyContactBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.ivAddEmergencyContact;
      // findChildViewById searches the children of rootView, not rootView itself; the cast
      // requires the layout to declare this ID on an ImageView.
      ImageView ivAddEmergencyContact = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAddEmergencyContact == null) {
        break missingId;
      }

      id = R.id.llErrorEmergency;
      LinearLayout llErrorEmergency = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llErrorEmergency == null) {
        break missingId;
      }

      id = R.id.profile_icon;
      ImageView profileIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (profileIcon == null) {
        break missingId;
      }

      id = R.id.rvEmergency;
      RecyclerView rvEmergency = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvEmergency == null) {
        break missingId;
      }

      id = R.id.shimmer_view_emergency_contact;
      ShimmerRecyclerView shimmerViewEmergencyContact = (ShimmerRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewEmergencyContact == null) {
        break missingId;
      }

      id = R.id.tvErrorEmergency;
      TextView tvErrorEmergency = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvErrorEmergency == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a LinearLayout
      // fails here with ClassCastException rather than the missing-view message.
      return new LayoutEmergencyContactBinding((LinearLayout) rootView, ivAddEmergencyContact,
          llErrorEmergency, profileIcon, rvEmergency, shimmerViewEmergencyContact, tvErrorEmergency,
          view1);
    }
    // id still holds the last ID tried; for example, if profile_icon is absent, the name ends in
    // id/profile_icon and the later IDs are never checked. The label and this local share a name
    // without clash, as Java keeps labels apart from variables.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Same object as getRoot, typed only as View.
   */
  public View getRootView() {
    return getRoot();
  }
}
