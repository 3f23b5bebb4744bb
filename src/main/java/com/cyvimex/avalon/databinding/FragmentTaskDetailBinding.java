/*
 * Holds a final reference to each view of the fragment_task_detail layout and offers static
 * factories that build or attach that binding. The inflate overloads without a component fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those overloads
 * call ViewDataBinding.inflateInternal with R.layout.fragment_task_detail. The bind overloads
 * follow the same path through ViewDataBinding.bind for a view that already exists. The concrete
 * binding returned by those calls fills every field once in the constructor, and because the
 * fields are final they never change afterwards.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton;

public abstract class FragmentTaskDetailBinding extends ViewDataBinding {
  @NonNull
  public final AvalonPrimaryButton btnCreateTask;

  @NonNull
  public final ConstraintLayout clDetail;

  @NonNull
  public final ConstraintLayout clPatientLayout;

  @NonNull
  public final ConstraintLayout clPostReviewSection;

  /**
   * Typed LinearLayout, unlike the ConstraintLayout fields around it, so code that sets layout
   * params on it or casts it must use the LinearLayout type.
   */
  @NonNull
  public final LinearLayout clReviews;

  @NonNull
  public final RelativeLayout clSave;

  @NonNull
  public final ConstraintLayout clUsersLayout;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final EditText etWriteReview;

  @NonNull
  public final ImageView ivAddIcon;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivEndDateIcon;

  @NonNull
  public final ImageView ivPostReview;

  @NonNull
  public final ImageView ivStartDateIcon;

  @NonNull
  public final LinearLayout llControls;

  @NonNull
  public final LinearLayout llTimePeriod;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbHigh;

  @NonNull
  public final RadioButton rbLow;

  @NonNull
  public final RadioButton rbMedium;

  @NonNull
  public final RadioButton rbNone;

  @NonNull
  public final RadioButton rbPAll;

  @NonNull
  public final RadioButton rbPSpecific;

  @NonNull
  public final RadioButton rbSelf;

  @NonNull
  public final RadioButton rbSpecific;

  /**
   * Each RadioGroup is held alongside the RadioButton fields, so a selection can be read either
   * from a group with getCheckedRadioButtonId or from a single button with isChecked.
   */
  @NonNull
  public final RadioGroup rgAssign;

  @NonNull
  public final RadioGroup rgPatient;

  @NonNull
  public final RadioGroup rgPriority;

  @NonNull
  public final RelativeLayout rlAssigned;

  @NonNull
  public final RelativeLayout rlTaskDetail;

  @NonNull
  public final RelativeLayout rlTasksRow;

  @NonNull
  public final RelativeLayout rlType;

  @NonNull
  public final RecyclerView rvReviews;

  @NonNull
  public final ShimmerRecyclerView shimmerDetail;

  @NonNull
  public final ShimmerRecyclerView shimmerViewTaskTypes;

  @NonNull
  public final Spinner spStatus;

  @NonNull
  public final Spinner spTaskTypes;

  @NonNull
  public final TextView tvDiagnoseLabel;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvForwrd;

  @NonNull
  public final TextView tvNoPatient;

  @NonNull
  public final TextView tvPatientName1;

  @NonNull
  public final TextView tvPatientName2;

  @NonNull
  public final TextView tvPatientName3;

  @NonNull
  public final TextView tvPriority;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTaskAssignedBy;

  @NonNull
  public final TextView tvTaskDate;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTimePeriod;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUserName1;

  @NonNull
  public final TextView tvUserName2;

  @NonNull
  public final TextView tvUserName3;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Typed TextView, so text can be set on it directly, while view1, view2 and viewDecorator are
   * plain View references.
   */
  @NonNull
  public final TextView viewAll;

  @NonNull
  public final View viewDecorator;

  /**
   * Records the component, root and observed-field count in the superclass, then stores each view
   * argument, as given, into the field of the same name. Views arrive by position only, so a
   * subclass that passes two TextViews in swapped order still compiles and silently binds the
   * wrong views to these fields.
   */
  public FragmentTaskDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvalonPrimaryButton btnCreateTask, ConstraintLayout clDetail, ConstraintLayout clPatientLayout,
      ConstraintLayout clPostReviewSection, LinearLayout clReviews, RelativeLayout clSave,
      ConstraintLayout clUsersLayout, EditText etNote, EditText etTitle, EditText etWriteReview,
      ImageView ivAddIcon, ImageView ivDelete, ImageView ivEdit, ImageView ivEndDateIcon,
      ImageView ivPostReview, ImageView ivStartDateIcon, LinearLayout llControls,
      LinearLayout llTimePeriod, LinearLayout llTitle, ProgressBar progressBar, RadioButton rbAll,
      RadioButton rbHigh, RadioButton rbLow, RadioButton rbMedium, RadioButton rbNone,
      RadioButton rbPAll, RadioButton rbPSpecific, RadioButton rbSelf, RadioButton rbSpecific,
      RadioGroup rgAssign, RadioGroup rgPatient, RadioGroup rgPriority, RelativeLayout rlAssigned,
      RelativeLayout rlTaskDetail, RelativeLayout rlTasksRow, RelativeLayout rlType,
      RecyclerView rvReviews, ShimmerRecyclerView shimmerDetail,
      ShimmerRecyclerView shimmerViewTaskTypes, Spinner spStatus, Spinner spTaskTypes,
      TextView tvDiagnoseLabel, TextView tvEnd, TextView tvEndDate, TextView tvForwrd,
      TextView tvNoPatient, TextView tvPatientName1, TextView tvPatientName2,
      TextView tvPatientName3, TextView tvPriority, TextView tvStart, TextView tvStartDate,
      TextView tvTaskAssignedBy, TextView tvTaskDate, TextView tvTaskName, TextView tvTimePeriod,
      TextView tvType, TextView tvUserName1, TextView tvUserName2, TextView tvUserName3, View view1,
      View view2, TextView viewAll, View viewDecorator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateTask = btnCreateTask;
    this.clDetail = clDetail;
    this.clPatientLayout = clPatientLayout;
    this.clPostReviewSection = clPostReviewSection;
    this.clReviews = clReviews;
    this.clSave = clSave;
    this.clUsersLayout = clUsersLayout;
    this.etNote = etNote;
    this.etTitle = etTitle;
    this.etWriteReview = etWriteReview;
    this.ivAddIcon = ivAddIcon;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.ivEndDateIcon = ivEndDateIcon;
    this.ivPostReview = ivPostReview;
    this.ivStartDateIcon = ivStartDateIcon;
    this.llControls = llControls;
    this.llTimePeriod = llTimePeriod;
    this.llTitle = llTitle;
    this.progressBar = progressBar;
    this.rbAll = rbAll;
    this.rbHigh = rbHigh;
    this.rbLow = rbLow;
    this.rbMedium = rbMedium;
    this.rbNone = rbNone;
    this.rbPAll = rbPAll;
    this.rbPSpecific = rbPSpecific;
    this.rbSelf = rbSelf;
    this.rbSpecific = rbSpecific;
    this.rgAssign = rgAssign;
    this.rgPatient = rgPatient;
    this.rgPriority = rgPriority;
    this.rlAssigned = rlAssigned;
    this.rlTaskDetail = rlTaskDetail;
    this.rlTasksRow = rlTasksRow;
    this.rlType = rlType;
    this.rvReviews = rvReviews;
    this.shimmerDetail = shimmerDetail;
    this.shimmerViewTaskTypes = shimmerViewTaskTypes;
    this.spStatus = spStatus;
    this.spTaskTypes = spTaskTypes;
    this.tvDiagnoseLabel = tvDiagnoseLabel;
    this.tvEnd = tvEnd;
    this.tvEndDate = tvEndDate;
    this.tvForwrd = tvForwrd;
    this.tvNoPatient = tvNoPatient;
    this.tvPatientName1 = tvPatientName1;
    this.tvPatientName2 = tvPatientName2;
    this.tvPatientName3 = tvPatientName3;
    this.tvPriority = tvPriority;
    this.tvStart = tvStart;
    this.tvStartDate = tvStartDate;
    this.tvTaskAssignedBy = tvTaskAssignedBy;
    this.tvTaskDate = tvTaskDate;
    this.tvTaskName = tvTaskName;
    this.tvTimePeriod = tvTimePeriod;
    this.tvType = tvType;
    this.tvUserName1 = tvUserName1;
    this.tvUserName2 = tvUserName2;
    this.tvUserName3 = tvUserName3;
    this.view1 = view1;
    this.view2 = view2;
    this.viewAll = viewAll;
    this.viewDecorator = viewDecorator;
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent(), which is null unless one was set with
   * setDefaultComponent. When attachToRoot is false, root only supplies layout params and the
   * inflated view is not added to it.
   */
  @NonNull
  public static FragmentTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_task_detail through ViewDataBinding.inflateInternal and casts the
   * result to this abstract type. The component is taken as a plain Object and passed straight
   * through.
   */
  @NonNull
  @Deprecated
  public static FragmentTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentTaskDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_task_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not resolved against any
   * container, and the caller must add the returned root view to a parent itself.
   */
  @NonNull
  public static FragmentTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Behaves like the four-argument call with a null parent and attachToRoot false, but uses a
   * component the caller chooses.
   */
  @NonNull
  @Deprecated
  public static FragmentTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentTaskDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_task_detail, null, false, component);
  }

  /**
   * Attaches a binding to a view that was already inflated, using the default component. The
   * lookup is keyed by R.layout.fragment_task_detail, so the view is expected to be that layout's
   * root.
   */
  public static FragmentTaskDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the component, view and layout id to ViewDataBinding.bind and casts the result. Because
   * the cast is to this abstract class, the returned binding may be any subclass of it.
   */
  @Deprecated
  public static FragmentTaskDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTaskDetailBinding)ViewDataBinding.bind(component, view, R.layout.fragment_task_detail);
  }
}
