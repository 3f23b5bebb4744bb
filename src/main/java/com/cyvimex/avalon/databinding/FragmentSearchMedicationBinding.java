/*
 * Gives typed access to the views of the fragment_search_medication layout. Either inflate
 * overload inflates the resource and passes its root to bind, which looks up the eight required
 * ids beneath the root in order, wraps the search bar include in its own binding and builds the
 * object. Any absent id throws NullPointerException naming it, so a returned binding never holds
 * null.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentSearchMedicationBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAppointmentsIcon;

  @NonNull
  public final LinearLayout llMainLayout;

  /**
   * Holds the binding that LayoutCustomSearchbarBinding.bind builds from the view under
   * R.id.llSearch, not that view itself.
   */
  @NonNull
  public final LayoutCustomSearchbarBinding llSearch;

  @NonNull
  public final LinearLayout mainLayoutMedicationRows;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlNoDataFoundMessage;

  @NonNull
  public final RecyclerView rvSearchMedication;

  @NonNull
  public final TextView tvNoPatient;

  /**
   * Private, so every instance comes from bind after all its lookups succeeded.
   */
  private FragmentSearchMedicationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAppointmentsIcon, @NonNull LinearLayout llMainLayout,
      @NonNull LayoutCustomSearchbarBinding llSearch,
      @NonNull LinearLayout mainLayoutMedicationRows, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlNoDataFoundMessage, @NonNull RecyclerView rvSearchMedication,
      @NonNull TextView tvNoPatient) {
    this.rootView = rootView;
    this.ivAppointmentsIcon = ivAppointmentsIcon;
    this.llMainLayout = llMainLayout;
    this.llSearch = llSearch;
    this.mainLayoutMedicationRows = mainLayoutMedicationRows;
    this.progressBar = progressBar;
    this.rlNoDataFoundMessage = rlNoDataFoundMessage;
    this.rvSearchMedication = rvSearchMedication;
    this.tvNoPatient = tvNoPatient;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchMedicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so that bind receives the new root rather than
    // parent; parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_search_medication, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchMedicationBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id to report it.
    int id;
    missingId: {
      // A view that exists with this id but has another class fails the cast with
      // ClassCastException, not the missing view message.
      id = R.id.ivAppointmentsIcon;
      ImageView ivAppointmentsIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAppointmentsIcon == null) {
        break missingId;
      }

      id = R.id.llMainLayout;
      LinearLayout llMainLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMainLayout == null) {
        break missingId;
      }

      id = R.id.llSearch;
      View llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }
      // Built only after the null check; an exception from the nested bind ends this method before
      // the later lookups.
      LayoutCustomSearchbarBinding binding_llSearch = LayoutCustomSearchbarBinding.bind(llSearch);

      id = R.id.mainLayoutMedicationRows;
      LinearLayout mainLayoutMedicationRows = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutMedicationRows == null) {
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

      id = R.id.rvSearchMedication;
      RecyclerView rvSearchMedication = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSearchMedication == null) {
        break missingId;
      }

      id = R.id.tvNoPatient;
      TextView tvNoPatient = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoPatient == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root must be a RelativeLayout or this
      // cast throws ClassCastException.
      return new FragmentSearchMedicationBinding((RelativeLayout) rootView, ivAppointmentsIcon,
          llMainLayout, binding_llSearch, mainLayoutMedicationRows, progressBar,
          rlNoDataFoundMessage, rvSearchMedication, tvNoPatient);
    }
    // id still holds the failed lookup's value, so a missing tvNoPatient is reported by its
    // package:id/tvNoPatient resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
