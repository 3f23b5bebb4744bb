/*
 * Declares the typed view fields for the notification settings layout and the static entry points
 * that create a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.fragment_notification_settings, and both bind overloads end in
 * ViewDataBinding.bind with the same layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so instances are created by the
 * data binding library and cast to this type on return.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvimex.avalon.R;

public abstract class FragmentNotificationSettingsBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout llTaskNotifications;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Switch switchAssignment;

  @NonNull
  public final Switch switchCompletion;

  @NonNull
  public final Switch switchRemark;

  @NonNull
  public final TextView tvNotification3;

  @NonNull
  public final TextView tvNotificationTitle1;

  @NonNull
  public final TextView tvNotificationTitle2;

  @NonNull
  public final TextView tvTaskTitle;

  /**
   * The subclass passes in each view already located, along with the number of observed local
   * fields, which goes to ViewDataBinding unchanged.
   */
  public FragmentNotificationSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTaskNotifications, ProgressBar progressBar, Switch switchAssignment,
      Switch switchCompletion, Switch switchRemark, TextView tvNotification3,
      TextView tvNotificationTitle1, TextView tvNotificationTitle2, TextView tvTaskTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTaskNotifications = llTaskNotifications;
    this.progressBar = progressBar;
    this.switchAssignment = switchAssignment;
    this.switchCompletion = switchCompletion;
    this.switchRemark = switchRemark;
    this.tvNotification3 = tvNotification3;
    this.tvNotificationTitle1 = tvNotificationTitle1;
    this.tvNotificationTitle2 = tvNotificationTitle2;
    this.tvTaskTitle = tvTaskTitle;
  }

  @NonNull
  public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If the library returns a binding of another class for this layout, this cast throws
    // ClassCastException.
    return (FragmentNotificationSettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notification_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload below, which inflates with no parent and attachToRoot
    // false, so the returned root view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentNotificationSettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notification_settings, null, false, component);
  }

  public static FragmentNotificationSettingsBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNotificationSettingsBinding)ViewDataBinding.bind(component, view, R.layout.fragment_notification_settings);
  }
}
