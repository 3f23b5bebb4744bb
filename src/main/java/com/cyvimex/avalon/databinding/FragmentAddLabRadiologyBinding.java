/*
 * Base binding for the screen that adds labs or radiology orders. It exposes the search bar
 * include, a progress bar, the results list and an empty-state label, plus an OrdersSingleton
 * variable whose lists decide whether the list or the label is shown. Static bind and inflate
 * overloads resolve the concrete binding through ViewDataBinding for fragment_add_lab_radiology.
 * The subclass implements setOSingleton, storing the value in mOSingleton and scheduling a rebind.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.singleton.OrdersSingleton;

public abstract class FragmentAddLabRadiologyBinding extends ViewDataBinding {
   public final LayoutCustomSearchbarBinding includeSearch;
   public final ProgressBar mProgressBar;
   /**
    * Protected so the subclass can write it in setOSingleton and read it in executeBindings. It is
    * null until set, and a null value is treated as empty lists.
    */
   protected OrdersSingleton mOSingleton;
   public final RecyclerView rvLabRadiology;
   public final TextView tvNoRecordFound;

   public FragmentAddLabRadiologyBinding(Object bindingComponent, View root, int localFieldCount, LayoutCustomSearchbarBinding includeSearch, ProgressBar mProgressBar, RecyclerView rvLabRadiology, TextView tvNoRecordFound) {
      super(bindingComponent, root, localFieldCount);
      this.includeSearch = includeSearch;
      this.mProgressBar = mProgressBar;
      this.rvLabRadiology = rvLabRadiology;
      this.tvNoRecordFound = tvNoRecordFound;
   }

   /**
    * Binds an existing view of this layout with the default component; the result is cast to this
    * type.
    */
   public static FragmentAddLabRadiologyBinding bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static FragmentAddLabRadiologyBinding bind(View view, Object bindingComponent) {
      return (FragmentAddLabRadiologyBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_add_lab_radiology);
   }

   public static FragmentAddLabRadiologyBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   /**
    * Passes root and attachToRoot straight to inflateInternal together with the default component.
    */
   public static FragmentAddLabRadiologyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static FragmentAddLabRadiologyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
      return (FragmentAddLabRadiologyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_lab_radiology, root, attachToRoot, bindingComponent);
   }

   @Deprecated
   public static FragmentAddLabRadiologyBinding inflate(LayoutInflater inflater, Object bindingComponent) {
      return (FragmentAddLabRadiologyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_lab_radiology, null, false, bindingComponent);
   }

   public OrdersSingleton getOSingleton() {
      return this.mOSingleton;
   }

   /**
    * Implementations store the value and request a rebind, so the list and empty-label visibility
    * follow the new lists.
    */
   public abstract void setOSingleton(OrdersSingleton oSingleton);
}
