/*
 * Turns the fragment_lab_radiology_orders layout into a typed holder for its root RelativeLayout,
 * a nested header binding, a RecyclerView and a separator view. Both inflate overloads build the
 * view tree and pass it to bind. bind can also be called directly on a tree inflated elsewhere. It
 * looks up each child by id, wraps the header view in its own binding and only then calls the
 * private constructor. A missing id stops binding with a NullPointerException that names it.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentLabRadiologyOrdersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PatientProfileHeaderBinding rlPatientInfo;

  @NonNull
  public final RecyclerView rvLabRadiologyResults;

  @NonNull
  public final View viewSeparator1;

  /**
   * Private, so bind is the only way to create an instance, and every field it receives has
   * already been checked for null.
   */
  private FragmentLabRadiologyOrdersBinding(@NonNull RelativeLayout rootView,
      @NonNull PatientProfileHeaderBinding rlPatientInfo,
      @NonNull RecyclerView rvLabRadiologyResults, @NonNull View viewSeparator1) {
    this.rootView = rootView;
    this.rlPatientInfo = rlPatientInfo;
    this.rvLabRadiologyResults = rvLabRadiologyResults;
    this.viewSeparator1 = viewSeparator1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLabRadiologyOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLabRadiologyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets a non-null parent give the root its layout parameters, while
    // the explicit addView below decides whether it is attached.
    View root = inflater.inflate(R.layout.fragment_lab_radiology_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLabRadiologyOrdersBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.rlPatientInfo;
      // findChildViewById searches beneath rootView rather than matching rootView itself, so these
      // ids must belong to descendants of the root.
      View rlPatientInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlPatientInfo == null) {
        break missingId;
      }
      // The nested binding is built only after its view is found, so a missing header stops bind
      // before the nested bind call runs.
      PatientProfileHeaderBinding binding_rlPatientInfo = PatientProfileHeaderBinding.bind(rlPatientInfo);

      id = R.id.rvLabRadiologyResults;
      RecyclerView rvLabRadiologyResults = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvLabRadiologyResults == null) {
        break missingId;
      }

      id = R.id.viewSeparator1;
      View viewSeparator1 = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator1 == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentLabRadiologyOrdersBinding((RelativeLayout) rootView, binding_rlPatientInfo,
          rvLabRadiologyResults, viewSeparator1);
    }
    // Reached only through a break, when id still holds the failed lookup; for example, if the
    // RecyclerView is absent, the message names rvLabRadiologyResults and the separator is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
