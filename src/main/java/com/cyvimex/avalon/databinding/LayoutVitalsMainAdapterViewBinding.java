/*
 * Wraps the vitals row layout: a LinearLayout root holding one plain View and nine TextViews for
 * the date and readings. inflate creates the row, optionally adds it to parent, and hands it to
 * bind. bind resolves the ten children in declaration order and either returns a fully populated
 * holder or throws a NullPointerException naming the first missing id.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutVitalsMainAdapterViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain View, so any view class under this id satisfies the lookup in bind.
   */
  @NonNull
  public final View horizontalViewDate;

  @NonNull
  public final TextView tvBMI;

  @NonNull
  public final TextView tvBP;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvPulse;

  @NonNull
  public final TextView tvResp;

  @NonNull
  public final TextView tvSaturation;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvWeight;

  private LayoutVitalsMainAdapterViewBinding(@NonNull LinearLayout rootView,
      @NonNull View horizontalViewDate, @NonNull TextView tvBMI, @NonNull TextView tvBP,
      @NonNull TextView tvDate, @NonNull TextView tvHeight, @NonNull TextView tvPulse,
      @NonNull TextView tvResp, @NonNull TextView tvSaturation, @NonNull TextView tvTemp,
      @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.horizontalViewDate = horizontalViewDate;
    this.tvBMI = tvBMI;
    this.tvBP = tvBP;
    this.tvDate = tvDate;
    this.tvHeight = tvHeight;
    this.tvPulse = tvPulse;
    this.tvResp = tvResp;
    this.tvSaturation = tvSaturation;
    this.tvTemp = tvTemp;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVitalsMainAdapterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Suited to cases where no parent is known yet; the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVitalsMainAdapterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to inflate. Attaching happens through addView after
    // inflation has finished, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_vitals_main_adapter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVitalsMainAdapterViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, after a break, it names the view that failed; the
    // exception path below depends on that ordering.
    missingId: {
      id = R.id.horizontalViewDate;
      View horizontalViewDate = ViewBindings.findChildViewById(rootView, id);
      if (horizontalViewDate == null) {
        break missingId;
      }

      id = R.id.tvBMI;
      TextView tvBMI = ViewBindings.findChildViewById(rootView, id);
      if (tvBMI == null) {
        break missingId;
      }

      id = R.id.tvBP;
      TextView tvBP = ViewBindings.findChildViewById(rootView, id);
      if (tvBP == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvHeight;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tvPulse;
      TextView tvPulse = ViewBindings.findChildViewById(rootView, id);
      if (tvPulse == null) {
        break missingId;
      }

      id = R.id.tvResp;
      TextView tvResp = ViewBindings.findChildViewById(rootView, id);
      if (tvResp == null) {
        break missingId;
      }

      // For example, with the first seven views present and tvSaturation absent, the block breaks
      // here, tvTemp and tvWeight are never looked up, and the message names tvSaturation.
      id = R.id.tvSaturation;
      TextView tvSaturation = ViewBindings.findChildViewById(rootView, id);
      if (tvSaturation == null) {
        break missingId;
      }

      id = R.id.tvTemp;
      TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException even after all children were found.
      return new LayoutVitalsMainAdapterViewBinding((LinearLayout) rootView, horizontalViewDate,
          tvBMI, tvBP, tvDate, tvHeight, tvPulse, tvResp, tvSaturation, tvTemp, tvWeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
