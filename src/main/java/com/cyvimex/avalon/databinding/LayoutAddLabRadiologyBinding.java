/*
 * Declares the data-bound lab or radiology entry: four view references, one bound
 * LabRadiologyModel and static factories that inflate the layout or bind an existing view. Every
 * factory routes into ViewDataBinding with this layout's id, which yields the concrete subclass.
 * Callers then hand a model to setPreferredLabRadiology, and the subclass turns it into text and
 * visibility.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.clinicalOverview.pullDownHeader.responseBody.LabRadiologyModel;

public abstract class LayoutAddLabRadiologyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewSpace;

  /**
   * Holds the last model given to the setter. It stays null until one is set, and the getter
   * returns it unchanged.
   */
  protected LabRadiologyModel mPreferredLabRadiology;

  public LayoutAddLabRadiologyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAddress, TextView tvPhone, TextView tvTitle, View viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddress = tvAddress;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
    this.viewSpace = viewSpace;
  }

  /**
   * Implementations store the model in mPreferredLabRadiology and schedule a rebind, so the views
   * update later rather than inside this call.
   */
  public abstract void setPreferredLabRadiology(@Nullable LabRadiologyModel preferredLabRadiology);

  @Nullable
  public LabRadiologyModel getPreferredLabRadiology() {
    return mPreferredLabRadiology;
  }

  @NonNull
  public static LayoutAddLabRadiologyBinding inflate(@NonNull LayoutInflater inflater) {
    // With two arguments the null can only match the Object component overload, so the layout is
    // inflated with no parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static LayoutAddLabRadiologyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static LayoutAddLabRadiologyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutAddLabRadiologyBinding>inflateInternal(inflater, R.layout.layout_add_lab_radiology, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static LayoutAddLabRadiologyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAddLabRadiologyBinding>inflateInternal(inflater, R.layout.layout_add_lab_radiology, null, false, component);
  }

  /**
   * A single-argument bind passes a null component through to the deprecated overload below.
   */
  public static LayoutAddLabRadiologyBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static LayoutAddLabRadiologyBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind for this layout id is cast without a check, so the view
    // must be the root of this layout.
    return (LayoutAddLabRadiologyBinding)ViewDataBinding.bind(component, view, R.layout.layout_add_lab_radiology);
  }
}
