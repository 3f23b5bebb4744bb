/*
 * Gives typed access to the fragment_link_appointment layout. It exposes the root
 * ConstraintLayout, a skip button, two inner ConstraintLayouts, a progress bar, an appointment
 * RecyclerView and a no-record text. inflate produces the tree and passes it to bind, which looks
 * up the six children in order and constructs the holder only when none is missing. An absent
 * child ends binding with a NullPointerException naming the id that failed.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton;

import androidx.viewbinding.ViewBindings;

public final class FragmentLinkAppointmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvalonPrimaryButton btnSkipAppointmentSelection;

  /**
   * Found by searching below the root, so this is a different ConstraintLayout from the one
   * getRoot returns, despite its name.
   */
  @NonNull
  public final ConstraintLayout clRootLayout;

  @NonNull
  public final ConstraintLayout clSkipAppointmentSelection;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final RecyclerView rvSelectAppointment;

  @NonNull
  public final TextView tvNoRecordFound;

  private FragmentLinkAppointmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvalonPrimaryButton btnSkipAppointmentSelection,
      @NonNull ConstraintLayout clRootLayout,
      @NonNull ConstraintLayout clSkipAppointmentSelection, @NonNull ProgressBar mProgressBar,
      @NonNull RecyclerView rvSelectAppointment, @NonNull TextView tvNoRecordFound) {
    this.rootView = rootView;
    this.btnSkipAppointmentSelection = btnSkipAppointmentSelection;
    this.clRootLayout = clRootLayout;
    this.clSkipAppointmentSelection = clSkipAppointmentSelection;
    this.mProgressBar = mProgressBar;
    this.rvSelectAppointment = rvSelectAppointment;
    this.tvNoRecordFound = tvNoRecordFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLinkAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root has no container layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLinkAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps attachment under this method's control; a supplied parent only
    // provides layout parameters at this step.
    View root = inflater.inflate(R.layout.fragment_link_appointment, parent, false);
    if (attachToParent) {
      // Adds the root to parent before binding, so callers passing true get back a binding whose
      // tree is already in place.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLinkAppointmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.btnSkipAppointmentSelection;
      // The first lookup that returns null fixes id for the error message, and the lookups after
      // it are skipped.
      AvalonPrimaryButton btnSkipAppointmentSelection = (AvalonPrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSkipAppointmentSelection == null) {
        break missingId;
      }

      id = R.id.clRootLayout;
      ConstraintLayout clRootLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clRootLayout == null) {
        break missingId;
      }

      id = R.id.clSkipAppointmentSelection;
      ConstraintLayout clSkipAppointmentSelection = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSkipAppointmentSelection == null) {
        break missingId;
      }

      id = R.id.mProgressBar;
      ProgressBar mProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.rvSelectAppointment;
      RecyclerView rvSelectAppointment = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSelectAppointment == null) {
        break missingId;
      }

      id = R.id.tvNoRecordFound;
      TextView tvNoRecordFound = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecordFound == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout; otherwise it throws
      // ClassCastException even though every child was found.
      return new FragmentLinkAppointmentBinding((ConstraintLayout) rootView,
          btnSkipAppointmentSelection, clRootLayout, clSkipAppointmentSelection, mProgressBar,
          rvSelectAppointment, tvNoRecordFound);
    }
    // id still holds the failed lookup, so if rvSelectAppointment is absent, the message reports
    // that entry and tvNoRecordFound is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
