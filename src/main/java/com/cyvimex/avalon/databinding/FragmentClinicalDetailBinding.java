/*
 * Declares typed view fields for the fragment_clinical_detail layout on top of the data binding
 * library, leaving view lookup and rebinding to a concrete subclass. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with this layout id, and both bind overloads end in
 * ViewDataBinding.bind. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The constructor only stores views its subclass has
 * already found. A subclass must pass them in the constructor's parameter order, which differs
 * from the order in which the fields are declared.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton;
import com.google.android.material.appbar.AppBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentClinicalDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AvalonPrimaryButton btnSaveProviderNote;

  @NonNull
  public final CoordinatorLayout cl;

  @NonNull
  public final ConstraintLayout clAvatar;

  @NonNull
  public final ConstraintLayout clSaveProviderNote;

  @NonNull
  public final ConstraintLayout patientHeader;

  @NonNull
  public final ShimmerRecyclerView shimmerViewPatientInfo;

  @NonNull
  public final ShimmerRecyclerView shimmerViewProviderNotes;

  @NonNull
  public final TextView tvAppointment;

  @NonNull
  public final TextView tvDateAndTime;

  @NonNull
  public final TextView tvDateTitle;

  @NonNull
  public final TextView tvDraftDescription;

  @NonNull
  public final TextView tvFDateTitle;

  @NonNull
  public final TextView tvFacilitateDateAndTime;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvSubtitle1;

  @NonNull
  public final View view1;

  @NonNull
  public final WebView wvProviderNote;

  /**
   * Holds the binding object of the included pull-down layout, not a View; that layout's own views
   * are reached through this binding's fields.
   */
  @NonNull
  public final FragmentPullDownBinding includePullDown;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivPullDownIcon;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final FrameLayout topSheetPullDown;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the subclass shown
   * passes 1, used for includePullDown. The parameters follow their own order, so a caller mixing
   * up two TextView arguments would compile but bind the wrong views.
   */
  public FragmentClinicalDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AvalonPrimaryButton btnSaveProviderNote, CoordinatorLayout cl,
      ConstraintLayout clAvatar, ConstraintLayout clSaveProviderNote,
      FragmentPullDownBinding includePullDown, CircleImageView ivAvatar, ImageView ivPullDownIcon,
      ProgressBar mProgressBar, ConstraintLayout patientHeader,
      ShimmerRecyclerView shimmerViewPatientInfo, ShimmerRecyclerView shimmerViewProviderNotes,
      FrameLayout topSheetPullDown, TextView tvAppointment, TextView tvDateAndTime,
      TextView tvDateTitle, TextView tvDraftDescription, TextView tvFDateTitle,
      TextView tvFacilitateDateAndTime, TextView tvPatientName, TextView tvSubtitle,
      TextView tvSubtitle1, View view1, WebView wvProviderNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnSaveProviderNote = btnSaveProviderNote;
    this.cl = cl;
    this.clAvatar = clAvatar;
    this.clSaveProviderNote = clSaveProviderNote;
    this.includePullDown = includePullDown;
    this.ivAvatar = ivAvatar;
    this.ivPullDownIcon = ivPullDownIcon;
    this.mProgressBar = mProgressBar;
    this.patientHeader = patientHeader;
    this.shimmerViewPatientInfo = shimmerViewPatientInfo;
    this.shimmerViewProviderNotes = shimmerViewProviderNotes;
    this.topSheetPullDown = topSheetPullDown;
    this.tvAppointment = tvAppointment;
    this.tvDateAndTime = tvDateAndTime;
    this.tvDateTitle = tvDateTitle;
    this.tvDraftDescription = tvDraftDescription;
    this.tvFDateTitle = tvFDateTitle;
    this.tvFacilitateDateAndTime = tvFacilitateDateAndTime;
    this.tvPatientName = tvPatientName;
    this.tvSubtitle = tvSubtitle;
    this.tvSubtitle1 = tvSubtitle1;
    this.view1 = view1;
    this.wvProviderNote = wvProviderNote;
  }

  @NonNull
  public static FragmentClinicalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentClinicalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards the caller's parent and attach choice unchanged; only the component is defaulted.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClinicalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding made for it; the result is
    // typed by the type argument, so the layout must map to this class.
    return ViewDataBinding.<FragmentClinicalDetailBinding>inflateInternal(inflater, R.layout.fragment_clinical_detail, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentClinicalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToParent false.
    return ViewDataBinding.<FragmentClinicalDetailBinding>inflateInternal(inflater, R.layout.fragment_clinical_detail, null, false, component);
  }

  public static FragmentClinicalDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClinicalDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so ViewDataBinding.bind can select the matching binding; the cast
    // assumes the view really came from fragment_clinical_detail.
    return (FragmentClinicalDetailBinding)ViewDataBinding.bind(component, view, R.layout.fragment_clinical_detail);
  }
}
