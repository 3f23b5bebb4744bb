/*
 * Gives typed access to the progress bar and web view of the interaction-found layout, under a
 * ConstraintLayout root. The inflate overloads inflate R.layout.fragment_interaction_found and
 * hand the root to bind. bind looks up mProgressBar, then wvInteraction, and throws
 * NullPointerException naming the first ID it cannot find.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentInteractionFoundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final WebView wvInteraction;

  /**
   * Private; bind is the only caller, so both references are already checked non-null when stored.
   */
  private FragmentInteractionFoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar mProgressBar, @NonNull WebView wvInteraction) {
    this.rootView = rootView;
    this.mProgressBar = mProgressBar;
    this.wvInteraction = wvInteraction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInteractionFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInteractionFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added to parent only after
    // inflation, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_interaction_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInteractionFoundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mProgressBar;
      ProgressBar mProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.wvInteraction;
      WebView wvInteraction = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (wvInteraction == null) {
        break missingId;
      }

      return new FragmentInteractionFoundBinding((ConstraintLayout) rootView, mProgressBar,
          wvInteraction);
    }
    // id is the value set just before the failed lookup, for example R.id.wvInteraction when the
    // progress bar was found but the web view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
