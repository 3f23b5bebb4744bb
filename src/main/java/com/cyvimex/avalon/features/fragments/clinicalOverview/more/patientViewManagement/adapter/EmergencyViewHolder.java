/*
 * View holder for an emergency-contact row: the constructor finds the name, call, message and
 * relationship texts, the options-menu icon and the row's parent layout once by id.
 * EmergencyAdapter reads them through the getters to set text and attach click handlers on each
 * bind.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;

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
   * Each cast assumes row_emergency_contact declares that id with the matching view type. A
   * mismatch throws ClassCastException when the holder is created, and a missing id leaves that
   * field null, which fails later when the adapter uses it.
   */
  public EmergencyViewHolder(View view) {
    super(view);
    this.tvName = (TextView)view.findViewById(R.id.tvName);
    this.tvCall = (TextView)view.findViewById(R.id.tvCall);
    this.tvMessage = (TextView)view.findViewById(R.id.tvMessage);
    this.tvRelation = (TextView)view.findViewById(R.id.tvRelation);
    this.optionMenu = (ImageView)view.findViewById(R.id.optionMenu);
    this.parentView = (RelativeLayout)view.findViewById(R.id.parentView);
  }
}
