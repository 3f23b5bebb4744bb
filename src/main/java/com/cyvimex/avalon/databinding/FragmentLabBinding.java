/*
 * Gives typed access to the lab screen's swipe-refresh container, progress bar and results list
 * under a FrameLayout root. Either inflate overload inflates R.layout.fragment_lab and passes the
 * root to bind. bind looks the three views up by ID in that order and throws NullPointerException
 * naming the first one it cannot find.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentLabBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed FrameLayout because bind casts the given root to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwipeRefreshLayout labSwipeRefresh;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvLabResults;

  private FragmentLabBinding(@NonNull FrameLayout rootView,
      @NonNull SwipeRefreshLayout labSwipeRefresh, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvLabResults) {
    this.rootView = rootView;
    this.labSwipeRefresh = labSwipeRefresh;
    this.progressBar = progressBar;
    this.rvLabResults = rvLabResults;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; attaching, if asked, is a separate addView on parent,
    // which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_lab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLabBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the missing view; a full pass ends
    // in the return below.
    missingId: {
      id = R.id.labSwipeRefresh;
      SwipeRefreshLayout labSwipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (labSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvLabResults;
      RecyclerView rvLabResults = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvLabResults == null) {
        break missingId;
      }

      return new FragmentLabBinding((FrameLayout) rootView, labSwipeRefresh, progressBar,
          rvLabResults);
    }
    // Example: with labSwipeRefresh and progressBar present but rvLabResults absent, id is
    // R.id.rvLabResults and the message ends with id/rvLabResults.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
