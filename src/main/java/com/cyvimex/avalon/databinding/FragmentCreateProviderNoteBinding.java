/*
 * Typed handle for the fragment_create_provider_note layout: one final field per view the layout
 * gives an id, plus includePullDown, the binding of the nested fragment_pull_down layout. Callers
 * get an instance through the static inflate and bind overloads. These supply DataBindingUtil's
 * default component and end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout's resource id. The class is abstract: FragmentCreateProviderNoteBindingImpl pulls the
 * views out of the inflated tree and passes them to the constructor here, so each field is set
 * once at construction and never reassigned.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

/**
 * Extends ViewDataBinding, so instances take part in the data binding rebind cycle; the subclass
 * accepts no variables, and the only observable it tracks is the included pull-down binding.
 */
public abstract class FragmentCreateProviderNoteBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AvalonPrimaryButton btnSaveProviderNote;

  @NonNull
  public final CoordinatorLayout cl;

  @NonNull
  public final ConstraintLayout clAvatar;

  @NonNull
  public final ConstraintLayout clDiseaseDateAndTime;

  @NonNull
  public final ConstraintLayout clProviderAndDiseaseInfo;

  @NonNull
  public final ConstraintLayout clSaveProviderNote;

  @NonNull
  public final EditText etProviderNote;

  /**
   * Holds a binding object, not a view: the nested layout's own binding, which the subclass
   * registers as a contained binding and watches as local field 0.
   */
  @NonNull
  public final FragmentPullDownBinding includePullDown;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final ImageView ivMicButton;

  @NonNull
  public final ImageView ivPullDownIcon;

  @NonNull
  public final LinearLayout llLocationName;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final ConstraintLayout patientHeader;

  @NonNull
  public final ShimmerRecyclerView shimmerViewPatientInfo;

  /**
   * The FrameLayout that hosts the include; the subclass's include table places fragment_pull_down
   * inside view slot 1, which is this field.
   */
  @NonNull
  public final FrameLayout topSheetPullDown;

  @NonNull
  public final TextView tvAppointment;

  @NonNull
  public final TextView tvDateAndTime;

  @NonNull
  public final TextView tvDateTitle;

  @NonNull
  public final TextView tvDiseaseReason;

  @NonNull
  public final TextView tvFDateTitle;

  @NonNull
  public final TextView tvFacilitateDateAndTime;

  @NonNull
  public final TextView tvLocationName;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvProviderName;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvSubtitle1;

  @NonNull
  public final TextView tvVoiceNoteCount;

  @NonNull
  public final View view1;

  /**
   * Only stores the views. _localFieldCount tells ViewDataBinding how many observable slots to
   * reserve, and the subclass passes 1 for includePullDown. Arguments are matched by position, so
   * a reordered call would put views of the same type into the wrong fields without any error,
   * e.g. two swapped TextViews.
   */
  public FragmentCreateProviderNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AvalonPrimaryButton btnSaveProviderNote, CoordinatorLayout cl,
      ConstraintLayout clAvatar, ConstraintLayout clDiseaseDateAndTime,
      ConstraintLayout clProviderAndDiseaseInfo, ConstraintLayout clSaveProviderNote,
      EditText etProviderNote, FragmentPullDownBinding includePullDown, CircleImageView ivAvatar,
      ImageView ivMic, ImageView ivMicButton, ImageView ivPullDownIcon, LinearLayout llLocationName,
      ProgressBar mProgressBar, ConstraintLayout patientHeader,
      ShimmerRecyclerView shimmerViewPatientInfo, FrameLayout topSheetPullDown, TextView tvAppointment,
      TextView tvDateAndTime, TextView tvDateTitle, TextView tvDiseaseReason, TextView tvFDateTitle,
      TextView tvFacilitateDateAndTime, TextView tvLocationName, TextView tvPatientName,
      TextView tvProviderName, TextView tvSubtitle, TextView tvSubtitle1, TextView tvVoiceNoteCount,
      View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnSaveProviderNote = btnSaveProviderNote;
    this.cl = cl;
    this.clAvatar = clAvatar;
    this.clDiseaseDateAndTime = clDiseaseDateAndTime;
    this.clProviderAndDiseaseInfo = clProviderAndDiseaseInfo;
    this.clSaveProviderNote = clSaveProviderNote;
    this.etProviderNote = etProviderNote;
    this.includePullDown = includePullDown;
    this.ivAvatar = ivAvatar;
    this.ivMic = ivMic;
    this.ivMicButton = ivMicButton;
    this.ivPullDownIcon = ivPullDownIcon;
    this.llLocationName = llLocationName;
    this.mProgressBar = mProgressBar;
    this.patientHeader = patientHeader;
    this.shimmerViewPatientInfo = shimmerViewPatientInfo;
    this.topSheetPullDown = topSheetPullDown;
    this.tvAppointment = tvAppointment;
    this.tvDateAndTime = tvDateAndTime;
    this.tvDateTitle = tvDateTitle;
    this.tvDiseaseReason = tvDiseaseReason;
    this.tvFDateTitle = tvFDateTitle;
    this.tvFacilitateDateAndTime = tvFacilitateDateAndTime;
    this.tvLocationName = tvLocationName;
    this.tvPatientName = tvPatientName;
    this.tvProviderName = tvProviderName;
    this.tvSubtitle = tvSubtitle;
    this.tvSubtitle1 = tvSubtitle1;
    this.tvVoiceNoteCount = tvVoiceNoteCount;
    this.view1 = view1;
  }

  /**
   * Uses the default component, which is null when none was installed; the deprecated
   * four-argument overload below does the inflation.
   */
  @NonNull
  public static FragmentCreateProviderNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the XML root's layout params are not applied until the caller
   * adds the root view to a container.
   */
  @NonNull
  public static FragmentCreateProviderNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that was already inflated from fragment_create_provider_note, e.g. one returned
   * by a plain LayoutInflater call.
   */
  @NonNull
  public static FragmentCreateProviderNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateProviderNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_create_provider_note into root and hands the
    // result to DataBindingUtil, which builds the concrete binding for that layout id.
    return ViewDataBinding.<FragmentCreateProviderNoteBinding>inflateInternal(inflater, R.layout.fragment_create_provider_note, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCreateProviderNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, matching the one-argument inflate above.
    return ViewDataBinding.<FragmentCreateProviderNoteBinding>inflateInternal(inflater, R.layout.fragment_create_provider_note, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCreateProviderNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_create_provider_note, since the base bind is
    // keyed by that layout id.
    return (FragmentCreateProviderNoteBinding)bind(component, view, R.layout.fragment_create_provider_note);
  }
}
