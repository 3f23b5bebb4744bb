/*
 * Holds typed references to the save button, its container and the patient list in the
 * associate-patients layout, with static factories that inflate or bind that layout. All factories
 * reach the ViewDataBinding machinery with R.layout.fragment_associate_patients. Overloads without
 * a component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take
 * one, and the runtime subclass supplies the field values.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton;

public abstract class FragmentAssociatePatientsBinding extends ViewDataBinding {
  public final AvalonPrimaryButton btnSaveAssociatePatients;

  /**
   * Layout that wraps the save button, exposed separately so it can be shown or hidden as a unit.
   */
  public final ConstraintLayout clSaveBtn;

  public final RecyclerView rvAssociatePatients;

  /**
   * The view fields are final and are assigned once from the slots the subclass maps.
   */
  public FragmentAssociatePatientsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AvalonPrimaryButton btnSaveAssociatePatients,
      ConstraintLayout clSaveBtn, RecyclerView rvAssociatePatients) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveAssociatePatients = btnSaveAssociatePatients;
    this.clSaveBtn = clSaveBtn;
    this.rvAssociatePatients = rvAssociatePatients;
  }

  public static FragmentAssociatePatientsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAssociatePatientsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentAssociatePatientsBinding>inflateInternal(inflater, R.layout.fragment_associate_patients, root, attachToRoot, component);
  }

  public static FragmentAssociatePatientsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAssociatePatientsBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates detached, with no parent and no parent layout parameters.
    return ViewDataBinding.<FragmentAssociatePatientsBinding>inflateInternal(inflater, R.layout.fragment_associate_patients, null, false, component);
  }

  public static FragmentAssociatePatientsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAssociatePatientsBinding bind(View view,
      Object component) {
    // Resolves the binding for this layout on an existing view and casts it to this type.
    return (FragmentAssociatePatientsBinding)bind(component, view, R.layout.fragment_associate_patients);
  }
}
