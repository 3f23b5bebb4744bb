/*
 * Gives typed, final references to the root ConstraintLayout of the allergies layout and
 * twenty-one views under it. One of these is a nested binding for an included search bar layout
 * rather than a view. Callers get an instance from either inflate overload, which inflates the
 * layout and calls bind, or by passing an existing root to bind. bind resolves children by id one
 * at a time in field order and binds the included layout through its own binding class. It then
 * either constructs the instance or throws with the resource name of the first id it could not
 * find.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

/**
 * All fields are set once in the private constructor, and none is null once bind returns, so
 * callers can use them without checks.
 */
public final class FragmentAllergiesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView appBarLayout;

  @NonNull
  public final AvalonPrimaryButton btnSaveAllergy;

  @NonNull
  public final ConstraintLayout clSaveAllergy;

  @NonNull
  public final CardView cvAllergiesView;

  @NonNull
  public final ImageView ivAllergyIcon;

  @NonNull
  public final RelativeLayout llNoKnownAllergy;

  /**
   * Holds the included search bar's binding, so its inner views are reached through this object
   * and its root view through getRoot.
   */
  @NonNull
  public final LayoutCustomSearchbarBinding llSearchAllergies;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final RelativeLayout rlCustomAllergiesView;

  @NonNull
  public final RelativeLayout rlNkda;

  @NonNull
  public final RelativeLayout rlNoDataFoundMessage;

  @NonNull
  public final ConstraintLayout rlTabViews;

  @NonNull
  public final RelativeLayout rlTabs;

  @NonNull
  public final RecyclerView rvCustomAllergiesView;

  @NonNull
  public final RecyclerView rvHotAllergiesView;

  /**
   * Filled from the id shimmer_view_allergy; the field name is that id in camel case, so searching
   * the layout for the field name will not find it.
   */
  @NonNull
  public final ShimmerRecyclerView shimmerViewAllergy;

  @NonNull
  public final Switch swKnownDrugAllergy;

  @NonNull
  public final Switch swNkda;

  @NonNull
  public final TabLayout tabsLayout;

  @NonNull
  public final TextView tvNKDA;

  @NonNull
  public final TextView tvSelectedAllergiesCount;

  /**
   * Several parameters share a type: five RelativeLayouts, two Switches, two RecyclerViews, two
   * TextViews and three ConstraintLayouts counting the root. A swapped argument in bind would
   * therefore still compile but put views in the wrong fields.
   */
  private FragmentAllergiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView appBarLayout, @NonNull AvalonPrimaryButton btnSaveAllergy,
      @NonNull ConstraintLayout clSaveAllergy, @NonNull CardView cvAllergiesView,
      @NonNull ImageView ivAllergyIcon, @NonNull RelativeLayout llNoKnownAllergy,
      @NonNull LayoutCustomSearchbarBinding llSearchAllergies, @NonNull ProgressBar mProgressBar,
      @NonNull RelativeLayout rlCustomAllergiesView, @NonNull RelativeLayout rlNkda,
      @NonNull RelativeLayout rlNoDataFoundMessage, @NonNull ConstraintLayout rlTabViews,
      @NonNull RelativeLayout rlTabs, @NonNull RecyclerView rvCustomAllergiesView,
      @NonNull RecyclerView rvHotAllergiesView, @NonNull ShimmerRecyclerView shimmerViewAllergy,
      @NonNull Switch swKnownDrugAllergy, @NonNull Switch swNkda, @NonNull TabLayout tabsLayout,
      @NonNull TextView tvNKDA, @NonNull TextView tvSelectedAllergiesCount) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnSaveAllergy = btnSaveAllergy;
    this.clSaveAllergy = clSaveAllergy;
    this.cvAllergiesView = cvAllergiesView;
    this.ivAllergyIcon = ivAllergyIcon;
    this.llNoKnownAllergy = llNoKnownAllergy;
    this.llSearchAllergies = llSearchAllergies;
    this.mProgressBar = mProgressBar;
    this.rlCustomAllergiesView = rlCustomAllergiesView;
    this.rlNkda = rlNkda;
    this.rlNoDataFoundMessage = rlNoDataFoundMessage;
    this.rlTabViews = rlTabViews;
    this.rlTabs = rlTabs;
    this.rvCustomAllergiesView = rvCustomAllergiesView;
    this.rvHotAllergiesView = rvHotAllergiesView;
    this.shimmerViewAllergy = shimmerViewAllergy;
    this.swKnownDrugAllergy = swKnownDrugAllergy;
    this.swNkda = swNkda;
    this.tabsLayout = tabsLayout;
    this.tvNKDA = tvNKDA;
    this.tvSelectedAllergiesCount = tvSelectedAllergiesCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllergiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given a parent's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllergiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, so parent only supplies layout
    // params here and addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_allergies, parent, false);
    // A true attachToParent with a null parent makes parent.addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllergiesBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it holding the id that failed; with
    // two views missing, only the one looked up first is reported.
    missingId: {
      id = R.id.appBarLayout;
      // Each cast relies on the layout: a view found under this id but of another class throws
      // ClassCastException rather than the missing-view exception.
      MaterialCardView appBarLayout = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnSaveAllergy;
      AvalonPrimaryButton btnSaveAllergy = (AvalonPrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSaveAllergy == null) {
        break missingId;
      }

      id = R.id.clSaveAllergy;
      ConstraintLayout clSaveAllergy = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSaveAllergy == null) {
        break missingId;
      }

      id = R.id.cvAllergiesView;
      CardView cvAllergiesView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvAllergiesView == null) {
        break missingId;
      }

      id = R.id.ivAllergyIcon;
      ImageView ivAllergyIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAllergyIcon == null) {
        break missingId;
      }

      id = R.id.llNoKnownAllergy;
      RelativeLayout llNoKnownAllergy = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNoKnownAllergy == null) {
        break missingId;
      }

      id = R.id.llSearchAllergies;
      // The include's root is found by the include's id and kept as a plain View, since the nested
      // binding, not this class, resolves what is inside it.
      View llSearchAllergies = ViewBindings.findChildViewById(rootView, id);
      if (llSearchAllergies == null) {
        break missingId;
      }
      // Exceptions from LayoutCustomSearchbarBinding.bind are not caught here, so any failure
      // inside it ends this bind without a result.
      LayoutCustomSearchbarBinding binding_llSearchAllergies = LayoutCustomSearchbarBinding.bind(llSearchAllergies);

      id = R.id.mProgressBar;
      ProgressBar mProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.rlCustomAllergiesView;
      RelativeLayout rlCustomAllergiesView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlCustomAllergiesView == null) {
        break missingId;
      }

      id = R.id.rlNkda;
      RelativeLayout rlNkda = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlNkda == null) {
        break missingId;
      }

      id = R.id.rlNoDataFoundMessage;
      RelativeLayout rlNoDataFoundMessage = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlNoDataFoundMessage == null) {
        break missingId;
      }

      id = R.id.rlTabViews;
      ConstraintLayout rlTabViews = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTabViews == null) {
        break missingId;
      }

      id = R.id.rlTabs;
      RelativeLayout rlTabs = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTabs == null) {
        break missingId;
      }

      id = R.id.rvCustomAllergiesView;
      RecyclerView rvCustomAllergiesView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCustomAllergiesView == null) {
        break missingId;
      }

      id = R.id.rvHotAllergiesView;
      RecyclerView rvHotAllergiesView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvHotAllergiesView == null) {
        break missingId;
      }

      id = R.id.shimmer_view_allergy;
      ShimmerRecyclerView shimmerViewAllergy = (ShimmerRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewAllergy == null) {
        break missingId;
      }

      id = R.id.swKnownDrugAllergy;
      Switch swKnownDrugAllergy = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (swKnownDrugAllergy == null) {
        break missingId;
      }

      id = R.id.swNkda;
      Switch swNkda = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (swNkda == null) {
        break missingId;
      }

      id = R.id.tabsLayout;
      TabLayout tabsLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabsLayout == null) {
        break missingId;
      }

      id = R.id.tvNKDA;
      TextView tvNKDA = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNKDA == null) {
        break missingId;
      }

      id = R.id.tvSelectedAllergiesCount;
      TextView tvSelectedAllergiesCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedAllergiesCount == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout here, so a root of any other class fails with
      // ClassCastException even after every child was found; the argument order mirrors the
      // constructor's parameter list.
      return new FragmentAllergiesBinding((ConstraintLayout) rootView, appBarLayout,
          btnSaveAllergy, clSaveAllergy, cvAllergiesView, ivAllergyIcon, llNoKnownAllergy,
          binding_llSearchAllergies, mProgressBar, rlCustomAllergiesView, rlNkda,
          rlNoDataFoundMessage, rlTabViews, rlTabs, rvCustomAllergiesView, rvHotAllergiesView,
          shimmerViewAllergy, swKnownDrugAllergy, swNkda, tabsLayout, tvNKDA,
          tvSelectedAllergiesCount);
    }
    // getResourceName turns the integer id into a readable name, for example one ending in
    // id/tvNKDA when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is unchecked, so callers are not forced to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
