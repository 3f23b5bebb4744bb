/*
 * View binding for fragment_custom_allergies. inflate loads the layout and passes its root to
 * bind, which looks up the progress bar and the allergies RecyclerView by id. It then either
 * builds the binding around the FrameLayout root or throws an exception naming the first view it
 * could not find.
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

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentCustomAllergiesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final RecyclerView rlCustomAllergiesList;

  private FragmentCustomAllergiesBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar mProgressBar, @NonNull RecyclerView rlCustomAllergiesList) {
    this.rootView = rootView;
    this.mProgressBar = mProgressBar;
    this.rlCustomAllergiesList = rlCustomAllergiesList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomAllergiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomAllergiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent's layout params are applied, and then
    // attaches by hand; with a null parent and attachToParent true, the addView call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_custom_allergies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomAllergiesBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.mProgressBar;
      ProgressBar mProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.rlCustomAllergiesList;
      RecyclerView rlCustomAllergiesList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rlCustomAllergiesList == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a root of any other type throws
      // ClassCastException.
      return new FragmentCustomAllergiesBinding((FrameLayout) rootView, mProgressBar,
          rlCustomAllergiesList);
    }
    // getResourceName returns the full package:type/entry name, e.g. one ending in
    // id/rlCustomAllergiesList when the RecyclerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
