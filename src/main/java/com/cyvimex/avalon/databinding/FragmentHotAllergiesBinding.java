/*
 * Holds typed references to the six required child views of the hot-allergies layout plus its
 * ConstraintLayout root. Either inflate overload inflates R.layout.fragment_hot_allergies and
 * passes the root to bind. bind looks each child up by ID in a fixed order and stops with a
 * NullPointerException naming the first ID it cannot find. The constructor is private, so every
 * instance comes from bind with all child references non-null.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton;

import androidx.viewbinding.ViewBindings;

public final class FragmentHotAllergiesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvalonPrimaryButton btnSaveAllergy;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final RecyclerView rlHotAllergiesList;

  @NonNull
  public final RecyclerView rlSelectedAllergiesList;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvSelectedAllergies;

  private FragmentHotAllergiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvalonPrimaryButton btnSaveAllergy, @NonNull ProgressBar mProgressBar,
      @NonNull RecyclerView rlHotAllergiesList, @NonNull RecyclerView rlSelectedAllergiesList,
      @NonNull ScrollView scrollView, @NonNull TextView tvSelectedAllergies) {
    this.rootView = rootView;
    this.btnSaveAllergy = btnSaveAllergy;
    this.mProgressBar = mProgressBar;
    this.rlHotAllergiesList = rlHotAllergiesList;
    this.rlSelectedAllergiesList = rlSelectedAllergiesList;
    this.scrollView = scrollView;
    this.tvSelectedAllergies = tvSelectedAllergies;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHotAllergiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotAllergiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater whatever attachToParent is, then adds the root itself, so
    // parent only shapes the root's layout parameters; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_hot_allergies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotAllergiesBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break out of this block leaves id naming the
    // missing view; only a full pass reaches the return.
    missingId: {
      id = R.id.btnSaveAllergy;
      AvalonPrimaryButton btnSaveAllergy = (AvalonPrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSaveAllergy == null) {
        break missingId;
      }

      id = R.id.mProgressBar;
      ProgressBar mProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.rlHotAllergiesList;
      // Both lists are RecyclerViews found under separate IDs; a view of another type under either
      // ID makes its cast throw ClassCastException.
      RecyclerView rlHotAllergiesList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rlHotAllergiesList == null) {
        break missingId;
      }

      id = R.id.rlSelectedAllergiesList;
      RecyclerView rlSelectedAllergiesList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rlSelectedAllergiesList == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvSelectedAllergies;
      TextView tvSelectedAllergies = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedAllergies == null) {
        break missingId;
      }

      return new FragmentHotAllergiesBinding((ConstraintLayout) rootView, btnSaveAllergy,
          mProgressBar, rlHotAllergiesList, rlSelectedAllergiesList, scrollView,
          tvSelectedAllergies);
    }
    // Example: if rlSelectedAllergiesList is absent, id holds R.id.rlSelectedAllergiesList at the
    // break, the message ends with id/rlSelectedAllergiesList, and scrollView and
    // tvSelectedAllergies are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
