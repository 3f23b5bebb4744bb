package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton;

import unnamed.DataBinderMapperHolder;

/**
 * Holds the views of fragment_associate_patients. It has no included layouts and no observed
 * fields.
 */
public abstract class FragmentAssociatePatientsBinding extends ViewDataBinding {
  public final AvalonPrimaryButton btnSaveAssociatePatients;

  public final ConstraintLayout clSaveBtn;

  public final RecyclerView rvAssociatePatients;

  public FragmentAssociatePatientsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AvalonPrimaryButton btnSaveAssociatePatients,
      ConstraintLayout clSaveBtn, RecyclerView rvAssociatePatients) {
    // The base class takes the field count first, then root, then component.
    super(_localFieldCount, _root, _bindingComponent);
    this.btnSaveAssociatePatients = btnSaveAssociatePatients;
    this.clSaveBtn = clSaveBtn;
    this.rvAssociatePatients = rvAssociatePatients;
  }

  /**
   * With attachToRoot true the inflated view is added to root, so root must then be non-null.
   */
  public static FragmentAssociatePatientsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // the shared mapper is read but not used; no component is passed on
    DataBinderMapperImpl mapper = DataBinderMapperHolder.INSTANCE;
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentAssociatePatientsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Every inflate overload ends here, always with the fragment_associate_patients layout.
    return ViewDataBinding.<FragmentAssociatePatientsBinding>inflateInternal(inflater, R.layout.fragment_associate_patients, root, attachToRoot, component);
  }

  public static FragmentAssociatePatientsBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.INSTANCE;
    // No parent is given, so the returned root is not attached to any view.
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentAssociatePatientsBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentAssociatePatientsBinding>inflateInternal(inflater, R.layout.fragment_associate_patients, null, false, component);
  }

  public static FragmentAssociatePatientsBinding bind(View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.INSTANCE;
    return bind(view, null);
  }

  @Deprecated
  public static FragmentAssociatePatientsBinding bind(View view,
      Object component) {
    // The cast assumes view is the root of a fragment_associate_patients layout.
    return (FragmentAssociatePatientsBinding)bind(component, view, R.layout.fragment_associate_patients);
  }
}
