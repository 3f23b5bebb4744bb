/*
 * Binds the eleven required views of the fragment_e_rx_activity layout, whose root must be a
 * ConstraintLayout, to typed public fields. Either inflate overload creates the tree and passes
 * its root to bind; callers that already hold an inflated root call bind directly. bind checks
 * each ID in the order its fields are declared and stops at the first one not found beneath the
 * root, so an instance exists only when all eleven views were resolved. The fields are final and
 * assigned once, so an instance always refers to the same views it was built with.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentERxActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; the ConstraintLayout type comes from the cast in bind, which fails if the
   * inflated root is another class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView appBarLayout;

  @NonNull
  public final AvalonPrimaryButton btnReSend;

  @NonNull
  public final SwipeRefreshLayout eRxActivitySwipeRefresh;

  @NonNull
  public final ImageView ivResultsIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlNoDataFoundMessage;

  @NonNull
  public final RecyclerView rvERxActivity;

  @NonNull
  public final ShimmerRecyclerView shimmerViewErxActivity;

  @NonNull
  public final TabLayout tabsLayout;

  @NonNull
  public final TextView tvNoResultFound;

  @NonNull
  public final WebView wvErrorView;

  /**
   * Only bind calls this, after every lookup has returned a non-null view, so the non-null
   * annotations on the parameters and fields always hold.
   */
  private FragmentERxActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView appBarLayout, @NonNull AvalonPrimaryButton btnReSend,
      @NonNull SwipeRefreshLayout eRxActivitySwipeRefresh, @NonNull ImageView ivResultsIcon,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlNoDataFoundMessage,
      @NonNull RecyclerView rvERxActivity, @NonNull ShimmerRecyclerView shimmerViewErxActivity,
      @NonNull TabLayout tabsLayout, @NonNull TextView tvNoResultFound,
      @NonNull WebView wvErrorView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnReSend = btnReSend;
    this.eRxActivitySwipeRefresh = eRxActivitySwipeRefresh;
    this.ivResultsIcon = ivResultsIcon;
    this.progressBar = progressBar;
    this.rlNoDataFoundMessage = rlNoDataFoundMessage;
    this.rvERxActivity = rvERxActivity;
    this.shimmerViewErxActivity = shimmerViewErxActivity;
    this.tabsLayout = tabsLayout;
    this.tvNoResultFound = tvNoResultFound;
    this.wvErrorView = wvErrorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A convenience for the three-argument inflate with no parent and no attaching.
   */
  @NonNull
  public static FragmentERxActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentERxActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root rather than the parent,
    // and bind receives the view it expects.
    View root = inflater.inflate(R.layout.fragment_e_rx_activity, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentERxActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so a break leaves the failing ID there
    // for the message after the block.
    missingId: {
      id = R.id.appBarLayout;
      // The cast assumes the view with this ID is a MaterialCardView; a view of another class with
      // the same ID throws a ClassCastException rather than taking the missing-view path.
      MaterialCardView appBarLayout = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnReSend;
      AvalonPrimaryButton btnReSend = (AvalonPrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnReSend == null) {
        break missingId;
      }

      id = R.id.eRxActivitySwipeRefresh;
      SwipeRefreshLayout eRxActivitySwipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (eRxActivitySwipeRefresh == null) {
        break missingId;
      }

      id = R.id.ivResultsIcon;
      ImageView ivResultsIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivResultsIcon == null) {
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

      id = R.id.rvERxActivity;
      RecyclerView rvERxActivity = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvERxActivity == null) {
        break missingId;
      }

      id = R.id.shimmerViewErxActivity;
      // Declared as ShimmerRecyclerView and kept separate from rvERxActivity: the two IDs are
      // looked up and stored on their own fields.
      ShimmerRecyclerView shimmerViewErxActivity = (ShimmerRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewErxActivity == null) {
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

      id = R.id.wvErrorView;
      // Last of the eleven lookups; reaching the constructor call below means none of the breaks
      // fired.
      WebView wvErrorView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (wvErrorView == null) {
        break missingId;
      }

      // rootView itself is never looked up by ID; it is only cast, so a root of the wrong class
      // fails here after all child lookups have succeeded.
      return new FragmentERxActivityBinding((ConstraintLayout) rootView, appBarLayout, btnReSend,
          eRxActivitySwipeRefresh, ivResultsIcon, progressBar, rlNoDataFoundMessage, rvERxActivity,
          shimmerViewErxActivity, tabsLayout, tvNoResultFound, wvErrorView);
    }
    // Example: if the first six lookups succeed and rvERxActivity is absent, id holds
    // R.id.rvERxActivity and the exception names it, even though the views after it are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
