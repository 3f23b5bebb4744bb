/*
 * Wraps a view tree inflated from the fragment_more layout, whose root must be a ScrollView, and
 * exposes seven of its descendants as typed final fields. Inflation always goes through bind,
 * which resolves each id in turn and builds the wrapper only after every lookup succeeds. A failed
 * lookup ends the chain at once, so only the first missing view is reported, as a
 * NullPointerException carrying its resource name.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentMoreBinding {
  private final ScrollView rootView;

  public final FrameLayout insuranceContainer;

  public final ImageView ivInsurance;

  public final ImageView ivProfile;

  public final ImageView ivRightArrowPrimary;

  public final FrameLayout profileContainer;

  public final RelativeLayout rlInsurance;

  public final RelativeLayout rlProfile;

  private FragmentMoreBinding(ScrollView rootView, FrameLayout insuranceContainer,
      ImageView ivInsurance, ImageView ivProfile, ImageView ivRightArrowPrimary,
      FrameLayout profileContainer, RelativeLayout rlInsurance, RelativeLayout rlProfile) {
    this.rootView = rootView;
    this.insuranceContainer = insuranceContainer;
    this.ivInsurance = ivInsurance;
    this.ivProfile = ivProfile;
    this.ivRightArrowPrimary = ivRightArrowPrimary;
    this.profileContainer = profileContainer;
    this.rlInsurance = rlInsurance;
    this.rlProfile = rlProfile;
  }

  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root gets no layout params from a container and is
   * not attached anywhere.
   */
  public static FragmentMoreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMoreBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMoreBinding bind(View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // The lookups run in field order. If both ivInsurance and rlProfile were absent, the error
    // would name ivInsurance, because the chain stops at the first null.
    missingId: {
      id = R.id.insuranceContainer;
      FrameLayout insuranceContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (insuranceContainer == null) {
        break missingId;
      }

      id = R.id.ivInsurance;
      ImageView ivInsurance = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivInsurance == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      ImageView ivProfile = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.ivRightArrowPrimary;
      ImageView ivRightArrowPrimary = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrowPrimary == null) {
        break missingId;
      }

      id = R.id.profileContainer;
      FrameLayout profileContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (profileContainer == null) {
        break missingId;
      }

      id = R.id.rlInsurance;
      RelativeLayout rlInsurance = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlInsurance == null) {
        break missingId;
      }

      id = R.id.rlProfile;
      RelativeLayout rlProfile = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlProfile == null) {
        break missingId;
      }

      // Casting the root here throws ClassCastException if bind is handed a view that is not a
      // ScrollView, even when all seven children exist.
      return new FragmentMoreBinding((ScrollView) rootView, insuranceContainer, ivInsurance,
          ivProfile, ivRightArrowPrimary, profileContainer, rlInsurance, rlProfile);
    }
    // getResourceName returns the package:type/entry form, so a missing rlProfile gives a message
    // ending in id/rlProfile. The method never returns normally from this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
