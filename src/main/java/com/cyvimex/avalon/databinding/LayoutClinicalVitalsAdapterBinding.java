/*
 * Wraps the clinical vitals adapter layout, whose LinearLayout root holds a row container, a
 * RecyclerView and two text views. inflate builds it from R.layout.layout_clinical_vitals_adapter,
 * optionally attaches it, and hands the root to bind. bind finds all four children and builds the
 * binding, or throws naming the first one missing.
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

import androidx.viewbinding.ViewBindings;

public final class LayoutClinicalVitalsAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlVitalsRow;

  @NonNull
  public final RecyclerView rvClinicalAdapter;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  /**
   * Called only from bind once all four children were found, so none of the fields is null.
   */
  private LayoutClinicalVitalsAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlVitalsRow, @NonNull RecyclerView rvClinicalAdapter,
      @NonNull TextView tvTitle, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.rlVitalsRow = rlVitalsRow;
    this.rvClinicalAdapter = rvClinicalAdapter;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClinicalVitalsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClinicalVitalsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes inflate return the new root instead of parent, which bind requires.
    // Parent only supplies layout params.
    View root = inflater.inflate(R.layout.layout_clinical_vitals_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClinicalVitalsAdapterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block with its id.
    int id;
    // Lookup order decides the reported id: with both tvTitle and tvValue absent, tvTitle is
    // named.
    missingId: {
      id = R.id.rlVitalsRow;
      RelativeLayout rlVitalsRow =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlVitalsRow == null) {
        break missingId;
      }

      id = R.id.rvClinicalAdapter;
      // A view with this id that is not a RecyclerView makes the cast throw ClassCastException
      // instead of taking the missing-view path.
      RecyclerView rvClinicalAdapter =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvClinicalAdapter == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root element must be a LinearLayout for this cast to succeed.
      return new LayoutClinicalVitalsAdapterBinding((LinearLayout) rootView, rlVitalsRow,
          rvClinicalAdapter, tvTitle, tvValue);
    }
    // getResourceName expands the remaining id into package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
