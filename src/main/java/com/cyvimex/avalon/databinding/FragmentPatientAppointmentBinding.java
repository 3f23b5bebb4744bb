/*
 * Declares the data-binding type for the patient appointment layout, holding thirteen typed view
 * references that a concrete subclass fills in from its constructor. The static inflate and bind
 * methods do not build views themselves: they hand the layout id to the ViewDataBinding helpers
 * and cast what comes back. Each overload without a component argument fetches DataBindingUtil's
 * default component and forwards to the deprecated overload that takes one explicitly, so the
 * deprecated forms are the ones that do the work.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.cyvimex.avalon.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract because the view lookup and the binding logic live in a subclass; this type only fixes
 * the field set and the factory methods.
 */
public abstract class FragmentPatientAppointmentBinding extends ViewDataBinding {
   public final MaterialCardView appBarLayout;

   public final ImageView btnAdd;

   public final ImageView ivAppointmentsIconFuture;

   public final ImageView ivAppointmentsIconFutureBackground;

   public final SwipeRefreshLayout patientAppointmentSwipeRefresh;

   public final ProgressBar progressBar;

   public final RelativeLayout rlAppointments;

   public final RelativeLayout rlImage;

   public final RelativeLayout rlNoAppointmentsFoundMessage;

   public final RecyclerView rvPatientAppointments;

   public final ShimmerRecyclerView shimmerViewPatientAppointment;

   public final TabLayout tabsLayout;

   public final TextView tvNoAppointmentFuture;

   /**
    * The first three arguments go straight to ViewDataBinding. _localFieldCount sizes its tracking
    * of observed fields, and the subclass in this document passes 0.
    */
   public FragmentPatientAppointmentBinding(
		   Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView appBarLayout,
		   ImageView btnAdd, ImageView ivAppointmentsIconFuture,
		   ImageView ivAppointmentsIconFutureBackground,
		   SwipeRefreshLayout patientAppointmentSwipeRefresh, ProgressBar progressBar,
		   RelativeLayout rlAppointments, RelativeLayout rlImage,
		   RelativeLayout rlNoAppointmentsFoundMessage, RecyclerView rvPatientAppointments,
		   ShimmerRecyclerView shimmerViewPatientAppointment, TabLayout tabsLayout,
		   TextView tvNoAppointmentFuture) {
      super(_bindingComponent, _root, _localFieldCount);
      this.appBarLayout = appBarLayout;
      this.btnAdd = btnAdd;
      this.ivAppointmentsIconFuture = ivAppointmentsIconFuture;
      this.ivAppointmentsIconFutureBackground = ivAppointmentsIconFutureBackground;
      this.patientAppointmentSwipeRefresh = patientAppointmentSwipeRefresh;
      this.progressBar = progressBar;
      this.rlAppointments = rlAppointments;
      this.rlImage = rlImage;
      this.rlNoAppointmentsFoundMessage = rlNoAppointmentsFoundMessage;
      this.rvPatientAppointments = rvPatientAppointments;
      this.shimmerViewPatientAppointment = shimmerViewPatientAppointment;
      this.tabsLayout = tabsLayout;
      this.tvNoAppointmentFuture = tvNoAppointmentFuture;
   }

   public static FragmentPatientAppointmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
	   // Forwards with the default component, so callers that never set one get the same result as
	   // the deprecated form.
	   return inflate(inflater, parent, attachToParent, (Object) DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static FragmentPatientAppointmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
      // inflateInternal inflates the layout and returns its binding. The cast holds only while
      // this layout id maps to a subclass of this type.
      return (FragmentPatientAppointmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_patient_appointment, parent, attachToParent, component);
   }

   public static FragmentPatientAppointmentBinding inflate(LayoutInflater inflater) {
	   return inflate(inflater, (Object) DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static FragmentPatientAppointmentBinding inflate(LayoutInflater inflater, Object component) {
      // A null parent with attach false yields a detached root that has no container layout
      // parameters.
      return (FragmentPatientAppointmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_patient_appointment, (ViewGroup)null, false, component);
   }

   public static FragmentPatientAppointmentBinding bind(View view) {
	   return bind(view, (Object) DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static FragmentPatientAppointmentBinding bind(View view, Object component) {
      // Binds an already inflated view of this layout instead of inflating a new one.
      return (FragmentPatientAppointmentBinding)ViewDataBinding.bind(component, view, R.layout.fragment_patient_appointment);
   }
}
