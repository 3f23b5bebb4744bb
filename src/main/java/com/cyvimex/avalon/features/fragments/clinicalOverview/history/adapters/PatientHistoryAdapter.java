/*
 * Lists patient history sections, one row per GetPatientHistoryResult. The heading shows the
 * history type, and the body shows the detail text with a leading label stripped, rendered through
 * HtmlCompat. setDataResults swaps in a new list and rebinds every row; getItemCount requires that
 * a list has been set first.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.history.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.history.GetPatientHistoryResult;
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener;

import java.util.ArrayList;

import androidx.core.text.HtmlCompat;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PatientHistoryAdapter extends RecyclerView.Adapter<PatientHistoryViewHolder> {
  private ArrayList<GetPatientHistoryResult> mPatientHistoryList;

  private OnItemClickListener mOnItemClickListener;

  private final Context context;

  public PatientHistoryAdapter(Context context) {
    super();
    Intrinsics.checkNotNullParameter(context, "context");
    this.context = context;
  }

  @Override
  public int getItemCount() {
    ArrayList<GetPatientHistoryResult> patientHistoryList = this.mPatientHistoryList;
    Integer size = patientHistoryList != null ? Integer.valueOf(patientHistoryList.size()) : null;
    // A null list throws here rather than reporting zero rows.
    Intrinsics.checkNotNull(size);
    return size;
  }

  public final void setDataResults(ArrayList<GetPatientHistoryResult> list) {
    this.mPatientHistoryList = list;
    this.notifyDataSetChanged();
  }

  @Override
  public void onBindViewHolder(PatientHistoryViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    ArrayList<GetPatientHistoryResult> patientHistoryList = this.mPatientHistoryList;
    String noDetail = null;
    GetPatientHistoryResult getPatientHistoryResult = patientHistoryList != null ? patientHistoryList.get(position) : null;
    holder.getTvHeading().setText(getPatientHistoryResult != null ? getPatientHistoryResult.getHistoryType() : null);
    String dataResult = getPatientHistoryResult != null ? getPatientHistoryResult.getHistoryDetail() : null;
    String historyDetail;
    // At most one label is stripped, and matching is case-sensitive. If the detail contains
    // "OB/Gyn", every occurrence is removed and the infection check is skipped. Otherwise,
    // "INFECTION HISTORY:" is removed when the detail contains "INFECTION HISTORY", so "INFECTION
    // HISTORY: none" becomes " none".
    if (getPatientHistoryResult != null && (historyDetail = getPatientHistoryResult.getHistoryDetail()) != null
        && StringsKt.contains(historyDetail, "OB/Gyn", false)) {
      String detail = getPatientHistoryResult.getHistoryDetail();
      dataResult = String.valueOf(detail != null ? StringsKt.replace(detail, "OB/Gyn", "", false) : noDetail);
    } else if (getPatientHistoryResult != null) {
      String detail = getPatientHistoryResult.getHistoryDetail();
      if (detail != null && StringsKt.contains(detail, "INFECTION HISTORY", false)) {
        String infectionDetail = getPatientHistoryResult.getHistoryDetail();
        dataResult = String.valueOf(infectionDetail != null
            ? StringsKt.replace(infectionDetail, "INFECTION HISTORY:", "", false) : noDetail);
      }
    }

    // The detail is wrapped in a font tag; a null detail gives an empty body inside the tag.
    String html = "<font style='font-weight:medium; font-size: 14px; font-family: System-Medium'>"
        .concat(dataResult != null ? dataResult : "") + "</font>";
    // Parsing and setting errors are printed and swallowed. The body then keeps whatever text it
    // had, which can be text left from a recycled row.
    try {
      holder.getWvPatientHistory().setText(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY));
    } catch (Exception ex) {
      ex.printStackTrace();
    }

  }

  @Override
  public PatientHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    // attachToRoot is false because the RecyclerView adds the view itself; parent supplies the
    // layout params.
    View it = LayoutInflater.from(this.context).inflate(R.layout.layout_patient_history_view_item, parent, false);
    Intrinsics.checkNotNullExpressionValue(it, "from(context)\n          …view_item, parent, false)");
    return new PatientHistoryViewHolder(it);
  }

  public final void registerCallback(OnItemClickListener onItemClickListener) {
    Intrinsics.checkNotNullParameter(onItemClickListener, "onItemClickListener");
    this.mOnItemClickListener = onItemClickListener;
  }
}
