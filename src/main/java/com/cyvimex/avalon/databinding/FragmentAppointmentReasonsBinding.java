/*
 * Declares the typed view fields and the inflate and bind entry points for the appointment reasons
 * layout on top of the data binding library's ViewDataBinding, leaving the binding logic to a
 * concrete subclass. Every entry point ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;

public abstract class FragmentAppointmentReasonsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAppointmentsIcon;

  @NonNull
  public final RelativeLayout rlNoDataFoundMessage;

  @NonNull
  public final RecyclerView rvReasons;

  /**
   * The subclass supplies the three child views already resolved; _localFieldCount is passed
   * straight to ViewDataBinding.
   */
  public FragmentAppointmentReasonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAppointmentsIcon, RelativeLayout rlNoDataFoundMessage, RecyclerView rvReasons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAppointmentsIcon = ivAppointmentsIcon;
    this.rlNoDataFoundMessage = rlNoDataFoundMessage;
    this.rvReasons = rvReasons;
  }

  @NonNull
  public static FragmentAppointmentReasonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAppointmentReasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the deprecated four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppointmentReasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the library maps this layout id to a subclass of this type; whether the
    // view is attached is decided by attachToRoot inside inflateInternal.
    return (FragmentAppointmentReasonsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_appointment_reasons, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAppointmentReasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent and without attaching.
    return (FragmentAppointmentReasonsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_appointment_reasons, null, false, component);
  }

  @NonNull
  public static FragmentAppointmentReasonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppointmentReasonsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already-inflated view; the cast again assumes this layout id maps to this type.
    return (FragmentAppointmentReasonsBinding) ViewDataBinding.bind(component, view, R.layout.fragment_appointment_reasons);
  }
}
