/*
 * Gives typed access to the four id-bearing views of the diagnosis list layout under a
 * RelativeLayout root. inflate builds the tree from R.layout.fragment_diagnosis_list and hands it
 * to bind, which resolves btnAdd, llBtn, rvDiagnosis and tvSelect in that order and throws on the
 * first one missing.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton;

import androidx.viewbinding.ViewBindings;

public final class FragmentDiagnosisListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as AvalonPrimaryButton, so the view with this id must be that class or a subclass, or
   * the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final AvalonPrimaryButton btnAdd;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final RecyclerView rvDiagnosis;

  @NonNull
  public final TextView tvSelect;

  private FragmentDiagnosisListBinding(@NonNull RelativeLayout rootView,
      @NonNull AvalonPrimaryButton btnAdd, @NonNull LinearLayout llBtn,
      @NonNull RecyclerView rvDiagnosis, @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.llBtn = llBtn;
    this.rvDiagnosis = rvDiagnosis;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiagnosisListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiagnosisListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_diagnosis_list, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiagnosisListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnAdd;
      AvalonPrimaryButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.rvDiagnosis;
      RecyclerView rvDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (rvDiagnosis == null) {
        break missingId;
      }

      id = R.id.tvSelect;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all four lookups succeed, so a wrong root
      // type is detected after the id checks, not before.
      return new FragmentDiagnosisListBinding((RelativeLayout) rootView, btnAdd, llBtn, rvDiagnosis,
          tvSelect);
    }
    // id holds whichever of the four ids was being checked when the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
