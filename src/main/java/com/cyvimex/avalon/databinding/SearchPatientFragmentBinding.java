/*
 * Binds the patient search screen layout to typed references for its search bar, search labels,
 * register button, progress bar, empty-state views and results list. Both inflate overloads create
 * the layout and route its root to bind. bind looks up each child in order and throws with the
 * first missing id's name. One child, the search bar, is wrapped in its own
 * LayoutCustomSearchbarBinding rather than stored as a raw view.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton;

import androidx.viewbinding.ViewBindings;

public final class SearchPatientFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView advanceSearch;

  /**
   * AvalonPrimaryButton is an app-specific view class. The cast in bind requires the view with
   * this id to be that class or a subclass.
   */
  @NonNull
  public final AvalonPrimaryButton btnRegister;

  @NonNull
  public final ImageView ivAppointmentsIcon;

  /**
   * This field holds a nested binding, not a view. Its own typed views are reached through it.
   */
  @NonNull
  public final LayoutCustomSearchbarBinding llSearch;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView recentSearch;

  @NonNull
  public final RelativeLayout rlNoDataFoundMessage;

  @NonNull
  public final RecyclerView rvSearchPatients;

  @NonNull
  public final TextView tvNoPatient;

  private SearchPatientFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView advanceSearch, @NonNull AvalonPrimaryButton btnRegister,
      @NonNull ImageView ivAppointmentsIcon, @NonNull LayoutCustomSearchbarBinding llSearch,
      @NonNull ProgressBar progressBar, @NonNull TextView recentSearch,
      @NonNull RelativeLayout rlNoDataFoundMessage, @NonNull RecyclerView rvSearchPatients,
      @NonNull TextView tvNoPatient) {
    this.rootView = rootView;
    this.advanceSearch = advanceSearch;
    this.btnRegister = btnRegister;
    this.ivAppointmentsIcon = ivAppointmentsIcon;
    this.llSearch = llSearch;
    this.progressBar = progressBar;
    this.recentSearch = recentSearch;
    this.rlNoDataFoundMessage = rlNoDataFoundMessage;
    this.rvSearchPatients = rvSearchPatients;
    this.tvNoPatient = tvNoPatient;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchPatientFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchPatientFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params without attaching it. Attachment, if requested,
    // is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.search_patient_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchPatientFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.advanceSearch;
      TextView advanceSearch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (advanceSearch == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      AvalonPrimaryButton btnRegister =
          (AvalonPrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.ivAppointmentsIcon;
      ImageView ivAppointmentsIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAppointmentsIcon == null) {
        break missingId;
      }

      id = R.id.llSearch;
      // The search bar is first found as a plain View so that its absence is reported like any
      // other missing id before it is wrapped.
      View llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }
      // Wrapping happens right after the null check. Any failure in the nested bind occurs before
      // the remaining lookups, from progressBar onward, are attempted.
      LayoutCustomSearchbarBinding binding_llSearch = LayoutCustomSearchbarBinding.bind(llSearch);

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recentSearch;
      TextView recentSearch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recentSearch == null) {
        break missingId;
      }

      id = R.id.rlNoDataFoundMessage;
      RelativeLayout rlNoDataFoundMessage =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlNoDataFoundMessage == null) {
        break missingId;
      }

      id = R.id.rvSearchPatients;
      // The results list is only located here. Attaching an adapter and a layout manager is left
      // to the code that uses this binding.
      RecyclerView rvSearchPatients = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSearchPatients == null) {
        break missingId;
      }

      id = R.id.tvNoPatient;
      TextView tvNoPatient = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoPatient == null) {
        break missingId;
      }

      // All nine children are confirmed present by this point. A root that is not a RelativeLayout
      // still fails here with a cast error.
      return new SearchPatientFragmentBinding((RelativeLayout) rootView, advanceSearch, btnRegister,
          ivAppointmentsIcon, binding_llSearch, progressBar, recentSearch, rlNoDataFoundMessage,
          rvSearchPatients, tvNoPatient);
    }
    // Example: if every view through recentSearch is found but rlNoDataFoundMessage is not, id is
    // R.id.rlNoDataFoundMessage, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
