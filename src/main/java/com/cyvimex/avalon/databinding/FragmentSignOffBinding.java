/*
 * Gives typed access to the views of the sign-off layout (R.layout.fragment_sign_off) through the
 * AndroidX data binding base class. Callers get an instance from one of the static inflate or bind
 * methods. Each routes to ViewDataBinding with this layout id and, unless given one, the library's
 * default binding component, then casts the result to this type. A concrete subclass hands the
 * views to the constructor, which keeps them in public final fields, so they cannot be reassigned
 * afterwards. The pull-down area is exposed as a nested binding rather than as a plain view.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public abstract class FragmentSignOffBinding extends ViewDataBinding {

  public final AppBarLayout appBarLayout;

  public final AvalonPrimaryButton btnSignOff;

  public final CoordinatorLayout cl;

  public final ConstraintLayout clAvatar;

  public final ConstraintLayout clBtnSignOff;

  public final ConstraintLayout clReason;

  public final ConstraintLayout clReasonLabel;

  public final EditText etAddendum;

  public final TextView etReason;

  /**
   * Binding of the included pull-down layout rather than a view, so its child views are reached
   * through this object.
   */
  public final FragmentPullDownBinding includePullDown;

  public final ImageView ivArrowRight;

  public final CircleImageView ivAvatar;

  public final ImageView ivPullDownIcon;

  public final ProgressBar mProgressBar;

  public final ConstraintLayout patientHeader;

  public final ShimmerRecyclerView shimmerViewPatientInfo;

  public final FrameLayout topSheetPullDown;

  public final TextView tvAddendumLabel;

  public final TextView tvAppointment;

  public final TextView tvDate;

  public final TextView tvDateLabel;

  public final TextView tvPatientName;

  public final TextView tvReasonLabel;

  public final TextView tvSubtitle;

  public final TextView tvSubtitle1;

  public final TextView tvTime;

  public final TextView tvTimeLabel;

  public final View view1;

  public final View viewSeparator1;

  public final View viewSeparator2;

  public final View viewSeparator3;

  /**
   * Stores each view in the field of the same name. _localFieldCount sizes the base class's table
   * of observed local fields, so it must cover every local field id the subclass handles in
   * onFieldChange.
   */
  public FragmentSignOffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AvalonPrimaryButton btnSignOff, CoordinatorLayout cl,
      ConstraintLayout clAvatar, ConstraintLayout clBtnSignOff, ConstraintLayout clReason,
      ConstraintLayout clReasonLabel, EditText etAddendum, TextView etReason,
      FragmentPullDownBinding includePullDown, ImageView ivArrowRight, CircleImageView ivAvatar,
      ImageView ivPullDownIcon, ProgressBar mProgressBar, ConstraintLayout patientHeader,
      ShimmerRecyclerView shimmerViewPatientInfo, FrameLayout topSheetPullDown,
      TextView tvAddendumLabel, TextView tvAppointment, TextView tvDate, TextView tvDateLabel,
      TextView tvPatientName, TextView tvReasonLabel, TextView tvSubtitle, TextView tvSubtitle1,
      TextView tvTime, TextView tvTimeLabel, View view1, View viewSeparator1, View viewSeparator2,
      View viewSeparator3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnSignOff = btnSignOff;
    this.cl = cl;
    this.clAvatar = clAvatar;
    this.clBtnSignOff = clBtnSignOff;
    this.clReason = clReason;
    this.clReasonLabel = clReasonLabel;
    this.etAddendum = etAddendum;
    this.etReason = etReason;
    this.includePullDown = includePullDown;
    this.ivArrowRight = ivArrowRight;
    this.ivAvatar = ivAvatar;
    this.ivPullDownIcon = ivPullDownIcon;
    this.mProgressBar = mProgressBar;
    this.patientHeader = patientHeader;
    this.shimmerViewPatientInfo = shimmerViewPatientInfo;
    this.topSheetPullDown = topSheetPullDown;
    this.tvAddendumLabel = tvAddendumLabel;
    this.tvAppointment = tvAppointment;
    this.tvDate = tvDate;
    this.tvDateLabel = tvDateLabel;
    this.tvPatientName = tvPatientName;
    this.tvReasonLabel = tvReasonLabel;
    this.tvSubtitle = tvSubtitle;
    this.tvSubtitle1 = tvSubtitle1;
    this.tvTime = tvTime;
    this.tvTimeLabel = tvTimeLabel;
    this.view1 = view1;
    this.viewSeparator1 = viewSeparator1;
    this.viewSeparator2 = viewSeparator2;
    this.viewSeparator3 = viewSeparator3;
  }

  /**
   * For a view already inflated without this class, such as an existing fragment root; the
   * deprecated overload below does the work.
   */
  public static FragmentSignOffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Preferred inflation entry point. attachToParent decides whether the new root is added to
   * parent, and a non-null parent still supplies layout parameters when it is false.
   */
  public static FragmentSignOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignOffBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding class registered for the layout id and creates it for view;
    // the cast relies on that class being a FragmentSignOffBinding.
    return (FragmentSignOffBinding)ViewDataBinding.bind(component, view, R.layout.fragment_sign_off);
  }

  @Deprecated
  public static FragmentSignOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the layout and binds it in one step, using the given component in place of the
    // default one.
    return (FragmentSignOffBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign_off, parent, attachToParent, component);
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  public static FragmentSignOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentSignOffBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign_off, null, false, component);
  }
}
