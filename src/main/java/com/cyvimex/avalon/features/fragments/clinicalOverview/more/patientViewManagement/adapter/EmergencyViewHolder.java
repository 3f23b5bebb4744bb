package com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;

/**
 * Holds the views of one row_emergency_contact row. The optionMenu view also serves as the anchor
 * of the popup.
 */
public final class EmergencyViewHolder extends RecyclerView.ViewHolder {
  private final TextView tvName;

  private final TextView tvCall;

  private final TextView tvMessage;

  private final TextView tvRelation;

  private final ImageView optionMenu;

  private final RelativeLayout parentView;

  public final TextView getTvName() {
    return this.tvName;
  }

  public final TextView getTvCall() {
    return this.tvCall;
  }

  public final TextView getTvMessage() {
    return this.tvMessage;
  }

  public final TextView getTvRelation() {
    return this.tvRelation;
  }

  public final ImageView getOptionMenu() {
    return this.optionMenu;
  }

  public final RelativeLayout getParentView() {
    return this.parentView;
  }

  /**
   * The casts require that row_emergency_contact has these ids with these view types. A mismatch
   * throws ClassCastException when the holder is created. A missing optionMenu view makes the
   * popup throw when it is shown.
   */
  public EmergencyViewHolder(View view) {
    super(view);
    View view2 = view.findViewById(R.id.tvName);
    this.tvName = (TextView)view2;
    View view3 = view.findViewById(R.id.tvCall);
    this.tvCall = (TextView)view3;
    View view4 = view.findViewById(R.id.tvMessage);
    this.tvMessage = (TextView)view4;
    View view5 = view.findViewById(R.id.tvRelation);
    this.tvRelation = (TextView)view5;
    View view6 = view.findViewById(R.id.optionMenu);
    this.optionMenu = (ImageView)view6;
    View view7 = view.findViewById(R.id.parentView);
    this.parentView = (RelativeLayout)view7;
  }
}
