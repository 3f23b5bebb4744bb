/*
 * Wraps the fragment_lab_results layout in a holder for its root RelativeLayout and eleven named
 * children. Among them are two progress bars, a swipe-refresh container, a tab row, a shimmer
 * list, a plain RecyclerView and a nested search-bar binding. inflate builds the view tree from
 * the layout and hands it to bind, which checks each id in a fixed order and turns the search-bar
 * view into its own binding. Only when all eleven are found does bind call the private
 * constructor. The first absent id aborts with a NullPointerException carrying that id's resource
 * name, so callers never receive a partly filled instance.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.cyvimex.avalon.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentLabResultsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView appBarLayout;

  @NonNull
  public final ImageView ivResultsIcon;

  @NonNull
  public final SwipeRefreshLayout labRadiologySwipeRefresh;

  /**
   * Unlike its siblings, this field holds a nested binding made from the view found under
   * R.id.llSearchDiagnoses, not the view itself.
   */
  @NonNull
  public final LayoutCustomSearchbarBinding llSearchDiagnoses;

  /**
   * mProgressBar and progressBar are separate views found under different ids, so code that shows
   * or hides loading must use the intended one.
   */
  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlNoDataFoundMessage;

  @NonNull
  public final RecyclerView rvLabRadiology;

  @NonNull
  public final ShimmerRecyclerView shimmerViewLab;

  @NonNull
  public final TabLayout tabsLayout;

  @NonNull
  public final TextView tvNoResultFound;

  /**
   * Only bind calls this, and only after every argument has passed its null check; the fields are
   * final, so the set of views is fixed once an instance exists.
   */
  private FragmentLabResultsBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView appBarLayout, @NonNull ImageView ivResultsIcon,
      @NonNull SwipeRefreshLayout labRadiologySwipeRefresh,
      @NonNull LayoutCustomSearchbarBinding llSearchDiagnoses, @NonNull ProgressBar mProgressBar,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlNoDataFoundMessage,
      @NonNull RecyclerView rvLabRadiology, @NonNull ShimmerRecyclerView shimmerViewLab,
      @NonNull TabLayout tabsLayout, @NonNull TextView tvNoResultFound) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivResultsIcon = ivResultsIcon;
    this.labRadiologySwipeRefresh = labRadiologySwipeRefresh;
    this.llSearchDiagnoses = llSearchDiagnoses;
    this.mProgressBar = mProgressBar;
    this.progressBar = progressBar;
    this.rlNoDataFoundMessage = rlNoDataFoundMessage;
    this.rvLabRadiology = rvLabRadiology;
    this.shimmerViewLab = shimmerViewLab;
    this.tabsLayout = tabsLayout;
    this.tvNoResultFound = tvNoResultFound;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLabResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the inflater gives the root no layout parameters from
    // a container; the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLabResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept out of this call so inflation never attaches; attachment happens only
    // in the branch below, before bind runs.
    View root = inflater.inflate(R.layout.fragment_lab_results, parent, false);
    if (attachToParent) {
      // When this runs, the root is already in parent by the time bind returns, so the binding
      // refers to an attached tree.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLabResultsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view can be named in the error.
    int id;
    missingId: {
      // Lookups run in this order. If several views are missing, the first one in this sequence
      // decides which id the error names.
      id = R.id.appBarLayout;
      MaterialCardView appBarLayout = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.ivResultsIcon;
      ImageView ivResultsIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivResultsIcon == null) {
        break missingId;
      }

      id = R.id.labRadiologySwipeRefresh;
      // Each cast needs the found view to have the stated class; a view of another type under the
      // right id throws ClassCastException rather than the missing-view error.
      SwipeRefreshLayout labRadiologySwipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (labRadiologySwipeRefresh == null) {
        break missingId;
      }

      id = R.id.llSearchDiagnoses;
      View llSearchDiagnoses = ViewBindings.findChildViewById(rootView, id);
      if (llSearchDiagnoses == null) {
        break missingId;
      }
      // The search bar's own bind runs only after its view is found; any failure inside it
      // surfaces from this call, not from the missing-id path below.
      LayoutCustomSearchbarBinding binding_llSearchDiagnoses = LayoutCustomSearchbarBinding.bind(llSearchDiagnoses);

      id = R.id.mProgressBar;
      ProgressBar mProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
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

      id = R.id.rvLabRadiology;
      RecyclerView rvLabRadiology = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvLabRadiology == null) {
        break missingId;
      }

      // The id is written as shimmer_view_lab, while the field that stores the view is
      // shimmerViewLab, so a search by one name will not find the other.
      id = R.id.shimmer_view_lab;
      ShimmerRecyclerView shimmerViewLab = (ShimmerRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewLab == null) {
        break missingId;
      }

      id = R.id.tabsLayout;
      TabLayout tabsLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabsLayout == null) {
        break missingId;
      }

      id = R.id.tvNoResultFound;
      TextView tvNoResultFound = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoResultFound == null) {
        break missingId;
      }

      // The cast needs the inflated layout's root to be a RelativeLayout; a different root type
      // fails here after all eleven lookups have succeeded.
      return new FragmentLabResultsBinding((RelativeLayout) rootView, appBarLayout, ivResultsIcon,
          labRadiologySwipeRefresh, binding_llSearchDiagnoses, mProgressBar, progressBar,
          rlNoDataFoundMessage, rvLabRadiology, shimmerViewLab, tabsLayout, tvNoResultFound);
    }
    // getResourceName turns the numeric id into its package:type/name form, so if, say, tabsLayout
    // is absent, the message ends with that entry name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
