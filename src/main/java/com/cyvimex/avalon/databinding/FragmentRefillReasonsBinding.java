/*
 * Binds the fragment_refill_reasons layout to a ProgressBar field and a RecyclerView field.
 * inflate produces the layout and defers to bind, which looks up both views by id and either
 * builds the binding through the private constructor or throws on the first view that is absent.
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

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentRefillReasonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final RecyclerView rvRefillReasons;

  /**
   * Only bind calls this, after both lookups have returned non-null views.
   */
  private FragmentRefillReasonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar mProgressBar, @NonNull RecyclerView rvRefillReasons) {
    this.rootView = rootView;
    this.mProgressBar = mProgressBar;
    this.rvRefillReasons = rvRefillReasons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefillReasonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefillReasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout params but never lets the inflater attach, so the returned root is
    // the layout itself.
    View root = inflater.inflate(R.layout.fragment_refill_reasons, parent, false);
    // Calling with attachToParent true requires a non-null parent, because addView is invoked on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefillReasonsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // id is updated before each lookup so the throw below can report which view failed;
      // mProgressBar is checked first.
      id = R.id.mProgressBar;
      ProgressBar mProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.rvRefillReasons;
      RecyclerView rvRefillReasons = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvRefillReasons == null) {
        break missingId;
      }

      // Casting the root happens last; any missing child is reported before a wrong root type
      // would be.
      return new FragmentRefillReasonsBinding((ConstraintLayout) rootView, mProgressBar,
          rvRefillReasons);
    }
    // The failed id is turned into its full resource name, and the exception type is
    // NullPointerException for either missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
