/*
 * Binds the fragment_providers2 layout: a FrameLayout root with a progress bar, a providers
 * RecyclerView and a shimmer placeholder list. inflate builds the tree without attaching it,
 * attaches it by hand when asked, and passes it to bind. bind resolves the three views in a fixed
 * order. The first one not found aborts with a NullPointerException naming its id; otherwise all
 * three are stored in final fields.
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
import androidx.viewbinding.ViewBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentProviders2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final RecyclerView rvSelectProviders;

  @NonNull
  public final ShimmerRecyclerView shimmerViewSelectProviders;

  private FragmentProviders2Binding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar mProgressBar, @NonNull RecyclerView rvSelectProviders,
      @NonNull ShimmerRecyclerView shimmerViewSelectProviders) {
    this.rootView = rootView;
    this.mProgressBar = mProgressBar;
    this.rvSelectProviders = rvSelectProviders;
    this.shimmerViewSelectProviders = shimmerViewSelectProviders;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProviders2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProviders2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true requires a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_providers2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProviders2Binding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so breaking out of this block leaves it pointing at the
    // view that was not found.
    missingId: {
      id = R.id.mProgressBar;
      ProgressBar mProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.rvSelectProviders;
      RecyclerView rvSelectProviders = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectProviders == null) {
        break missingId;
      }

      id = R.id.shimmer_view_select_providers;
      // The last check; passing it means all three views were found.
      ShimmerRecyclerView shimmerViewSelectProviders = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewSelectProviders == null) {
        break missingId;
      }

      return new FragmentProviders2Binding((FrameLayout) rootView, mProgressBar, rvSelectProviders,
          shimmerViewSelectProviders);
    }
    // For example, if mProgressBar is absent, the first lookup breaks, the message names that id,
    // and the other two ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
