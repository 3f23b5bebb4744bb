/*
 * Holds typed references to the views of the add appointment details layout, so a fragment can
 * reach them without looking each one up by id. It also gives static factories that either inflate
 * that layout or attach to a view that is already inflated. Each factory ends in
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with
 * R.layout.fragment_add_appointment_details, and the library resolves the concrete binding for
 * that layout id. That concrete binding finds the views and passes them to the constructor here.
 * The overloads without a component argument supply DataBindingUtil.getDefaultComponent(), so
 * callers only choose between inflating and binding.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton;

/**
 * Abstract so the layout-specific subclass can supply executeBindings and the other binding steps.
 * Callers hold this type and reach views through its public final fields, which are set once in
 * the constructor and keep pointing at the same views for the life of the binding.
 */
public abstract class FragmentAddAppointmentDetailsBinding extends ViewDataBinding {
   public final AvalonPrimaryButton btnSaveAppointment;
   /**
    * A nested binding for an included layout rather than a plain view, so the header's own views
    * are reached through it. The subclass passes null here when the header view is absent from the
    * inflated layout, so check it before use.
    */
   public final LayoutProviderInfoBinding clAppointmentsHeader;
   public final RelativeLayout clBalance;
   public final ConstraintLayout clLayoutHeader;
   public final ConstraintLayout clPatientRow;
   public final ConstraintLayout clUserDetails;
   public final ConstraintLayout constraintLayout4;
   public final EditText etComments;
   public final ImageView ivRightArrow;
   public final ImageView ivRightArrowLinkedProvider;
   public final ProgressBar progressBar;
   public final RelativeLayout rlComments;
   public final RelativeLayout rlDuration;
   public final RelativeLayout rlLinkedProvider;
   public final RelativeLayout rlReason;
   public final RelativeLayout rlStatus;
   public final RecyclerView rvDuration;
   public final RecyclerView rvStatus;
   public final ShimmerRecyclerView shimmerViewAppointmentDetails;
   public final TextView tvAge;
   public final TextView tvBalanceTitle;
   public final TextView tvEligibilityStatus;
   public final TextView tvLinkedProvider;
   public final TextView tvLinkedProviderTitle;
   public final TextView tvName;
   public final TextView tvPatientBalance;
   public final TextView tvPlanBalance;
   public final TextView tvReason;
   public final TextView tvTime;
   public final TextView tvTimeSlot;
   public final TextView tvTitleComments;
   public final TextView tvTitleDuration;
   public final TextView tvTitleReason;
   public final TextView tvTitleStatus;
   public final View viewBalanceSeparator;
   public final View viewCommentSeparator;
   public final View viewDurationSeparator;
   public final View viewLinkedProviderSeparator;
   public final View viewReasonSeparator;
   public final View viewSeparator;
   public final View viewSeparatorHeader;

   /**
    * Only stores the views it is handed. localFieldCount goes to ViewDataBinding, which sizes its
    * table of observed fields from it; the subclass passes 0 because this layout observes nothing.
    */
   public FragmentAddAppointmentDetailsBinding(Object bindingComponent, View root, int localFieldCount, AvalonPrimaryButton btnSaveAppointment, LayoutProviderInfoBinding clAppointmentsHeader, RelativeLayout clBalance, ConstraintLayout clLayoutHeader, ConstraintLayout clPatientRow, ConstraintLayout clUserDetails, ConstraintLayout constraintLayout4, EditText etComments, ImageView ivRightArrow, ImageView ivRightArrowLinkedProvider, ProgressBar progressBar, RelativeLayout rlComments, RelativeLayout rlDuration, RelativeLayout rlLinkedProvider, RelativeLayout rlReason, RelativeLayout rlStatus, RecyclerView rvDuration, RecyclerView rvStatus, ShimmerRecyclerView shimmerViewAppointmentDetails, TextView tvAge, TextView tvBalanceTitle, TextView tvEligibilityStatus, TextView tvLinkedProvider, TextView tvLinkedProviderTitle, TextView tvName, TextView tvPatientBalance, TextView tvPlanBalance, TextView tvReason, TextView tvTime, TextView tvTimeSlot, TextView tvTitleComments, TextView tvTitleDuration, TextView tvTitleReason, TextView tvTitleStatus, View viewBalanceSeparator, View viewCommentSeparator, View viewDurationSeparator, View viewLinkedProviderSeparator, View viewReasonSeparator, View viewSeparator, View viewSeparatorHeader) {
      super(bindingComponent, root, localFieldCount);
      this.btnSaveAppointment = btnSaveAppointment;
      this.clAppointmentsHeader = clAppointmentsHeader;
      this.clBalance = clBalance;
      this.clLayoutHeader = clLayoutHeader;
      this.clPatientRow = clPatientRow;
      this.clUserDetails = clUserDetails;
      this.constraintLayout4 = constraintLayout4;
      this.etComments = etComments;
      this.ivRightArrow = ivRightArrow;
      this.ivRightArrowLinkedProvider = ivRightArrowLinkedProvider;
      this.progressBar = progressBar;
      this.rlComments = rlComments;
      this.rlDuration = rlDuration;
      this.rlLinkedProvider = rlLinkedProvider;
      this.rlReason = rlReason;
      this.rlStatus = rlStatus;
      this.rvDuration = rvDuration;
      this.rvStatus = rvStatus;
      this.shimmerViewAppointmentDetails = shimmerViewAppointmentDetails;
      this.tvAge = tvAge;
      this.tvBalanceTitle = tvBalanceTitle;
      this.tvEligibilityStatus = tvEligibilityStatus;
      this.tvLinkedProvider = tvLinkedProvider;
      this.tvLinkedProviderTitle = tvLinkedProviderTitle;
      this.tvName = tvName;
      this.tvPatientBalance = tvPatientBalance;
      this.tvPlanBalance = tvPlanBalance;
      this.tvReason = tvReason;
      this.tvTime = tvTime;
      this.tvTimeSlot = tvTimeSlot;
      this.tvTitleComments = tvTitleComments;
      this.tvTitleDuration = tvTitleDuration;
      this.tvTitleReason = tvTitleReason;
      this.tvTitleStatus = tvTitleStatus;
      this.viewBalanceSeparator = viewBalanceSeparator;
      this.viewCommentSeparator = viewCommentSeparator;
      this.viewDurationSeparator = viewDurationSeparator;
      this.viewLinkedProviderSeparator = viewLinkedProviderSeparator;
      this.viewReasonSeparator = viewReasonSeparator;
      this.viewSeparator = viewSeparator;
      this.viewSeparatorHeader = viewSeparatorHeader;
   }

   /**
    * Attaches to a view already inflated from fragment_add_appointment_details, using the default
    * component. The result of ViewDataBinding.bind is cast to this type.
    */
   public static FragmentAddAppointmentDetailsBinding bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   /**
    * Variant that takes an explicit component. The single-argument bind forwards here.
    */
   @Deprecated
   public static FragmentAddAppointmentDetailsBinding bind(View view, Object bindingComponent) {
      return (FragmentAddAppointmentDetailsBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_add_appointment_details);
   }

   /**
    * Inflates the layout without a parent. This is the same as the overload that passes a null
    * root and false for attachToRoot.
    */
   public static FragmentAddAppointmentDetailsBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   /**
    * With attachToRoot false, root only supplies layout parameters and the caller adds the
    * returned root view itself. With true, the inflated view is added to root.
    */
   public static FragmentAddAppointmentDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   /**
    * Every inflate path ends here or in the overload below, which hard-codes a null root and
    * attachToRoot false.
    */
   @Deprecated
   public static FragmentAddAppointmentDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
      return (FragmentAddAppointmentDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_appointment_details, root, attachToRoot, bindingComponent);
   }

   @Deprecated
   public static FragmentAddAppointmentDetailsBinding inflate(LayoutInflater inflater, Object bindingComponent) {
      return (FragmentAddAppointmentDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_appointment_details, null, false, bindingComponent);
   }
}
