/*
 * Binds the fragment_refill_medications layout to two final view fields, a ProgressBar and a
 * RecyclerView. inflate creates the layout and calls bind, which finds both views by id, throws if
 * either is absent, and otherwise passes them with the root to the private constructor.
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

public final class FragmentRefillMedicationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final RecyclerView rvRefillMedications;

  /**
   * Reachable only through bind, so both views have already been checked for null.
   */
  private FragmentRefillMedicationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar mProgressBar, @NonNull RecyclerView rvRefillMedications) {
    this.rootView = rootView;
    this.mProgressBar = mProgressBar;
    this.rvRefillMedications = rvRefillMedications;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefillMedicationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefillMedicationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root to parent afterward, so bind gets the layout's
    // root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_refill_medications, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefillMedicationsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // Checked before the list, so if both views are absent only mProgressBar is named in the
      // error.
      id = R.id.mProgressBar;
      ProgressBar mProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.rvRefillMedications;
      RecyclerView rvRefillMedications = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvRefillMedications == null) {
        break missingId;
      }

      // The root is cast only after both lookups pass; a root that is not a ConstraintLayout ends
      // in ClassCastException.
      return new FragmentRefillMedicationsBinding((ConstraintLayout) rootView, mProgressBar,
          rvRefillMedications);
    }
    // Resolves the numeric id of the failed lookup to its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
