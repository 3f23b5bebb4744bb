/*
 * Binds the provider-notes-reasons layout: a FrameLayout root holding a progress bar, a no-data
 * message container, a RecyclerView of reasons and a shimmer placeholder list. inflate creates the
 * tree without attaching it, adds it to the parent when requested, and then bind resolves each
 * child by id. bind either returns a binding with all four views found or throws. Every public
 * field is therefore non-null for as long as the binding exists.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentProviderNotesReasonsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlNoDataFoundMessage;

  @NonNull
  public final RecyclerView rvReasons;

  @NonNull
  public final ShimmerRecyclerView shimmerViewPnReason;

  private FragmentProviderNotesReasonsBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlNoDataFoundMessage,
      @NonNull RecyclerView rvReasons, @NonNull ShimmerRecyclerView shimmerViewPnReason) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rlNoDataFoundMessage = rlNoDataFoundMessage;
    this.rvReasons = rvReasons;
    this.shimmerViewPnReason = shimmerViewPnReason;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProviderNotesReasonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProviderNotesReasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false gives correct layout params; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_provider_notes_reasons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProviderNotesReasonsBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so when a lookup breaks out, id still names the
    // view that was not found and no later ids are tried.
    missingId: {
      id = R.id.progressBar;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlNoDataFoundMessage;
      RelativeLayout rlNoDataFoundMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlNoDataFoundMessage == null) {
        break missingId;
      }

      id = R.id.rvReasons;
      RecyclerView rvReasons = ViewBindings.findChildViewById(rootView, id);
      if (rvReasons == null) {
        break missingId;
      }

      id = R.id.shimmer_view_pn_reason;
      ShimmerRecyclerView shimmerViewPnReason = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewPnReason == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root cast assumes the layout's top
      // element is a FrameLayout.
      return new FragmentProviderNotesReasonsBinding((FrameLayout) rootView, progressBar,
          rlNoDataFoundMessage, rvReasons, shimmerViewPnReason);
    }
    // For example, if rvReasons is absent, id still equals R.id.rvReasons here and the message
    // ends with its resource name in the form package:id/rvReasons.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
