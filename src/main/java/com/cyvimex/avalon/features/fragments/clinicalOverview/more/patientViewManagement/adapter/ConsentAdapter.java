/*
 * RecyclerView adapter that lists patient consent items. setDataResults swaps in a new list and
 * redraws. onCreateViewHolder inflates row_consent, and onBindViewHolder fills each row's title
 * and reformatted signed date and sends row clicks to the OnClickListener. The list starts empty,
 * so getItemCount is zero until data arrives.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.consents.PatientConsentsItem;
import com.cyvimex.avalon.core.utils.CalenderUtil;
import com.cyvimex.avalon.core.utils.UserSettingsUtils;
import com.cyvimex.avalon.features.activities.login.interfaces.OnClickListener;

import java.util.ArrayList;

public final class ConsentAdapter extends RecyclerView.Adapter<ConsentViewHolder> {
  private final OnClickListener mOnAppointmentDetails;

  private ArrayList<PatientConsentsItem> mOtherInfo;

  private final Context context;

  /**
   * Passes the item bound to the clicked row to the listener; when no listener was given, the
   * click does nothing.
   */
  private static final void notifyItemClicked(ConsentAdapter adapter,
      final PatientConsentsItem item, View it) {
    OnClickListener onClickListener = adapter.mOnAppointmentDetails;
    if (onClickListener != null) {
      onClickListener.onItemClick(item);
    }
  }

  /**
   * Keeps the caller's list by reference rather than copying it and redraws every row; the list
   * must not be null, since getItemCount reads its size.
   */
  public final void setDataResults(ArrayList<PatientConsentsItem> assignedToUsers) {
    this.mOtherInfo = assignedToUsers;
    notifyDataSetChanged();
  }

  @Override
  public ConsentViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    View view = LayoutInflater.from(this.context).inflate(R.layout.row_consent, viewGroup, false);
    return new ConsentViewHolder(view);
  }

  public void onBindViewHolder(ConsentViewHolder holder, final int position) {
    PatientConsentsItem item = this.mOtherInfo.get(position);
    final PatientConsentsItem item1 = item;
    holder.getTvConsent().setText(item1.getTitle());
    // The signed date is parsed with the fixed pattern MM/dd/yyyy h:mm:ss a and rewritten in the
    // user's localized date-time format from UserSettingsUtils.
    holder.getTvConsentDate().setText(CalenderUtil.INSTANCE
        .convertStringToDateString(item1.getSignedDate(),
        "MM/dd/yyyy h:mm:ss a", new UserSettingsUtils().getLocalizedDateTimeFormat(),
        false));
    // The lambda captures this row's item, so a later click reports the item bound at that time
    // rather than looking it up by position.
    holder.getParent().setOnClickListener(view -> notifyItemClicked(this, item1, view));
  }

  @Override
  public int getItemCount() {
    return this.mOtherInfo.size();
  }

  public ConsentAdapter(Context context, OnClickListener onClickListener) {
    super();
    this.context = context;
    this.mOnAppointmentDetails = onClickListener;
    this.mOtherInfo = new ArrayList<>();
  }
}
