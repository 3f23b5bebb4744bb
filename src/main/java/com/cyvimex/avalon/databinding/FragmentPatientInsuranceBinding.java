/*
 * Wraps an inflated fragment_patient_insurance layout, whose root is a LinearLayout, so callers
 * reach it through getRoot. Both inflate overloads end in bind, which casts the root and wraps it;
 * the one-argument form inflates with no parent.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;

/**
 * View binding for fragment_patient_insurance, the layout FragmentPatientProfileBindingImpl
 * includes. The layout has no views with ids, so only the root LinearLayout is held.
 */
public final class FragmentPatientInsuranceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentPatientInsuranceBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatientInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatientInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards keeps the returned view
    // the inflated LinearLayout itself rather than the parent, which is what bind casts.
    View root = inflater.inflate(R.layout.fragment_patient_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatientInsuranceBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentPatientInsuranceBinding((LinearLayout) rootView);
  }
}
