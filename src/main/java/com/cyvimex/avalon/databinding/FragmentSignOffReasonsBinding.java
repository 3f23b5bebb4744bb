/*
 * Holds typed references to the three views of the sign-off reasons layout through AndroidX view
 * binding. Both inflate overloads end in bind. bind finds each required view under the given root
 * and either returns a fully populated instance or throws. Nothing is observed or refreshed
 * afterwards, so the fields reflect only the views found at bind time.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentSignOffReasonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final RecyclerView rvSignOffReasons;

  @NonNull
  public final ShimmerRecyclerView shimmerViewSignOffReason;

  private FragmentSignOffReasonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar mProgressBar, @NonNull RecyclerView rvSignOffReasons,
      @NonNull ShimmerRecyclerView shimmerViewSignOffReason) {
    this.rootView = rootView;
    this.mProgressBar = mProgressBar;
    this.rvSignOffReasons = rvSignOffReasons;
    this.shimmerViewSignOffReason = shimmerViewSignOffReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignOffReasonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignOffReasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind runs on the detached root and addView attaches it
    // afterwards. attachToParent true needs a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.fragment_sign_off_reasons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignOffReasonsBinding bind(@NonNull View rootView) {
    // a missing view leaves the block with its id for the error below
    int id;
    // Views are checked in a fixed order, mProgressBar, then rvSignOffReasons, then
    // shimmer_view_sign_off_reason, so when several are absent the error names the first of these.
    missingId: {
      id = R.id.mProgressBar;
      ProgressBar mProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.rvSignOffReasons;
      RecyclerView rvSignOffReasons = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSignOffReasons == null) {
        break missingId;
      }

      id = R.id.shimmer_view_sign_off_reason;
      ShimmerRecyclerView shimmerViewSignOffReason = (ShimmerRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewSignOffReason == null) {
        break missingId;
      }

      // rootView must be the ConstraintLayout root of this layout; any other view type fails this
      // cast with ClassCastException.
      return new FragmentSignOffReasonsBinding((ConstraintLayout) rootView, mProgressBar,
          rvSignOffReasons, shimmerViewSignOffReason);
    }
    // getResourceName gives the missing id as its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
