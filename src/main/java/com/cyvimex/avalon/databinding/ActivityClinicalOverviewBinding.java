/*
 * Declares the typed view handles of the clinical overview layout on top of the data binding base
 * class, including a nested FragmentPullDownBinding for the included pull-down layout. Every
 * static inflate and bind factory ends in ViewDataBinding.inflateInternal or the inherited bind
 * with R.layout.activity_clinical_overview. The returned object is the concrete subclass built by
 * the data binding runtime, ActivityClinicalOverviewBindingImpl in this document, which fills
 * these fields from its bindings array. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.utils.views.AvalonActionBar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityClinicalOverviewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BottomNavigationView bottomNavMain;

  @NonNull
  public final CoordinatorLayout cl;

  @NonNull
  public final ConstraintLayout clAvatar;

  @NonNull
  public final CollapsingToolbarLayout colBar;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * includePullDown is a binding object, not a view, so the pull-down layout's own views are
   * reached through its fields. The subclass registers it as a contained binding so that
   * invalidation, pending checks and execution also reach it.
   */
  @NonNull
  public final FragmentPullDownBinding includePullDown;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivCameraIcon;

  @NonNull
  public final ImageView ivPullDownIcon;

  @NonNull
  public final AvalonActionBar layoutToolbar;

  @NonNull
  public final ConstraintLayout patientHeader;

  @NonNull
  public final ShimmerRecyclerView shimmerViewPatientInfo;

  /**
   * The included pull-down layout sits inside this FrameLayout: the subclass's include table
   * places the include under binding slot 1, the same slot it casts into this field.
   */
  @NonNull
  public final FrameLayout topSheetPullDown;

  @NonNull
  public final TextView tvAppointment;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvSubtitle1;

  @NonNull
  public final View v1;

  /**
   * Parameters arrive in alphabetical field order, not layout order, and a subclass must pass its
   * views in exactly this sequence. _localFieldCount tells the base class how many observable
   * local fields to track; the subclass passes 1, for includePullDown.
   */
  public ActivityClinicalOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, BottomNavigationView bottomNavMain, CoordinatorLayout cl,
      ConstraintLayout clAvatar, CollapsingToolbarLayout colBar, FrameLayout fragmentContainer,
      FragmentPullDownBinding includePullDown, CircleImageView ivAvatar, ImageView ivCameraIcon,
      ImageView ivPullDownIcon, AvalonActionBar layoutToolbar, ConstraintLayout patientHeader,
      ShimmerRecyclerView shimmerViewPatientInfo, FrameLayout topSheetPullDown,
      TextView tvAppointment, TextView tvPatientName, TextView tvSubtitle, TextView tvSubtitle1,
      View v1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bottomNavMain = bottomNavMain;
    this.cl = cl;
    this.clAvatar = clAvatar;
    this.colBar = colBar;
    this.fragmentContainer = fragmentContainer;
    this.includePullDown = includePullDown;
    this.ivAvatar = ivAvatar;
    this.ivCameraIcon = ivCameraIcon;
    this.ivPullDownIcon = ivPullDownIcon;
    this.layoutToolbar = layoutToolbar;
    this.patientHeader = patientHeader;
    this.shimmerViewPatientInfo = shimmerViewPatientInfo;
    this.topSheetPullDown = topSheetPullDown;
    this.tvAppointment = tvAppointment;
    this.tvPatientName = tvPatientName;
    this.tvSubtitle = tvSubtitle;
    this.tvSubtitle1 = tvSubtitle1;
    this.v1 = v1;
  }

  @NonNull
  public static ActivityClinicalOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument component overload, which inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityClinicalOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClinicalOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and maps it to a binding through the data binding
    // runtime. The cast expects that binding to be a subclass of this type for this layout id.
    return (ActivityClinicalOverviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_clinical_overview, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityClinicalOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToParent false, so the caller
    // must add the returned root to a view hierarchy itself.
    return (ActivityClinicalOverviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_clinical_overview, null, false, component);
  }

  /**
   * view must be the root of a hierarchy inflated from activity_clinical_overview. This overload
   * only supplies the default component.
   */
  public static ActivityClinicalOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClinicalOverviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited static bind resolves the binding for this layout id through the data binding
    // runtime.
    return (ActivityClinicalOverviewBinding)bind(component, view, R.layout.activity_clinical_overview);
  }
}
