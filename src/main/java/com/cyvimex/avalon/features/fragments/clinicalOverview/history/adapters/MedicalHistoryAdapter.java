/*
 * Shows a list of DiseaseInfo entries in a RecyclerView, one DiagnosesViewHolder per entry.
 * setDataResults replaces the list and triggers a full rebind. onBindViewHolder puts the disease
 * name in the title, prefixed with "Denies: " for denied entries, and puts a sentence built by
 * getDiseaseSoapText in the subtitle, hiding the subtitle when that sentence is empty. A row click
 * is forwarded to the listener given to registerCallback, if one is set. A list must be set before
 * the RecyclerView asks for a count, because getItemCount fails on a null list.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.history.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.history.DiseaseInfo;
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class MedicalHistoryAdapter extends RecyclerView.Adapter<DiagnosesViewHolder> {
  /**
   * Null until setDataResults is called; the adapter keeps the caller's list object itself.
   */
  private ArrayList<DiseaseInfo> mDiseaseInfoList;

  /**
   * Optional; while it is null, row clicks do nothing.
   */
  private OnItemClickListener mOnItemClickListener;

  private final Context context;

  public MedicalHistoryAdapter(Context context) {
    super();
    Intrinsics.checkNotNullParameter(context, "context");
    this.context = context;
  }

  /**
   * Runs on a row click. position and hm are captured when the row is bound, while the listener is
   * read at click time, so registerCallback also affects rows already on screen.
   */
  private static final void onBindViewHolder$lambda$0(MedicalHistoryAdapter this$0, int position, DiseaseInfo hm, View it) {
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    OnItemClickListener onItemClickListener = this$0.mOnItemClickListener;
    if (onItemClickListener != null) {
      Intrinsics.checkNotNullExpressionValue(it, "it");
      Intrinsics.checkNotNull(hm);
      onItemClickListener.onItemClick(position, it, hm);
    }
  }

  @Override
  public int getItemCount() {
    ArrayList<DiseaseInfo> diseaseInfoList = this.mDiseaseInfoList;
    // A null list does not count as zero items: the checkNotNull on the next line throws a
    // NullPointerException.
    Integer size = diseaseInfoList != null ? Integer.valueOf(diseaseInfoList.size()) : null;
    Intrinsics.checkNotNull(size);
    return size;
  }

  // Joins the filled-in disease details into one descriptive sentence.
  private final String getDiseaseSoapText(DiseaseInfo hm) {
    String emptyText = "";
    CharSequence status = hm.getDiseaseDetailStatus();
    // Status opens the sentence. When status is null or empty the sentence starts empty, so later
    // parts begin with their separator; for example, only an onset of "sudden" gives ". Onset is
    // sudden".
    String soapText = String.valueOf(
        status != null && status.length() > 0 ? hm.getDiseaseDetailStatus() : "");

    String description = hm.getDiseaseDetailDescription();
    Integer descriptionLength = description != null ? Integer.valueOf(description.length()) : Integer.valueOf(0);
    Intrinsics.checkNotNull(descriptionLength);
    // Each later field is appended only when it is non-null and non-empty, in a fixed order. For
    // example, status "Active", description "mild" and onset "gradual" give "Active, mild. Onset
    // is gradual".
    if (descriptionLength > 0) {
      CharSequence descriptionText = hm.getDiseaseDetailDescription();
      soapText = soapText + ", " + (
          descriptionText != null && descriptionText.length() > 0 ? hm.getDiseaseDetailDescription() : "");
    }

    CharSequence fromDate = hm.getDiseaseDetailFromDate();
    if (fromDate != null && fromDate.length() > 0) {
      CharSequence fromDateText = hm.getDiseaseDetailFromDate();
      soapText = soapText + ". From " + (
          fromDateText != null && fromDateText.length() > 0 ? hm.getDiseaseDetailFromDate() : "");
    }

    CharSequence toDate = hm.getDiseaseDetailToDate();
    // The to-date is checked independently of the from-date, so a to-date alone adds " to X" with
    // no "From" before it.
    if (toDate != null && toDate.length() > 0) {
      CharSequence toDateText = hm.getDiseaseDetailToDate();
      soapText = soapText + " to " + (
          toDateText != null && toDateText.length() > 0 ? hm.getDiseaseDetailToDate() : "");
    }

    String onset = hm.getDiseaseDetailOnset();
    Integer onsetLength = onset != null ? Integer.valueOf(onset.length()) : Integer.valueOf(0);
    Intrinsics.checkNotNull(onsetLength);
    if (onsetLength > 0) {
      CharSequence onsetText = hm.getDiseaseDetailOnset();
      soapText = soapText + ". Onset is " + (
          onsetText != null && onsetText.length() > 0 ? hm.getDiseaseDetailOnset() : "");
    }

    Integer duration = hm.getDiseaseDetailDurationFrequency() != null
        ? hm.getDiseaseDetailDurationFrequency() : Integer.valueOf(0);
    Intrinsics.checkNotNull(duration);
    // Duration is an Integer, so it is tested for being above zero rather than for length; zero
    // and negative values are left out.
    if (duration > 0) {
      Integer durationValue = hm.getDiseaseDetailDurationFrequency();
      Intrinsics.checkNotNull(durationValue);
      // The number is rendered as text, so a duration of 3 appends ". Duration is 3".
      soapText = soapText + ". Duration is " + String.valueOf(durationValue > 0
          ? (Object) hm.getDiseaseDetailDurationFrequency() : "");
    }

    String pattern = hm.getDiseaseDetailPattern();
    Integer patternLength = pattern != null ? Integer.valueOf(pattern.length()) : Integer.valueOf(0);
    Intrinsics.checkNotNull(patternLength);
    if (patternLength > 0) {
      String patternText = hm.getDiseaseDetailPattern();
      Integer patternTextLength = patternText != null ? Integer.valueOf(patternText.length()) : null;
      Intrinsics.checkNotNull(patternTextLength);
      soapText = soapText + ". Pattern is " + (
          patternTextLength > 0 ? hm.getDiseaseDetailPattern() : "");
    }

    String severity = hm.getDiseaseDetailSeverity();
    Integer severityLength = severity != null ? Integer.valueOf(severity.length()) : Integer.valueOf(0);
    Intrinsics.checkNotNull(severityLength);
    if (severityLength > 0) {
      String severityText = hm.getDiseaseDetailSeverity();
      Integer severityTextLength = severityText != null ? Integer.valueOf(severityText.length()) : null;
      Intrinsics.checkNotNull(severityTextLength);
      soapText = soapText + ". Severity is " + (
          severityTextLength > 0 ? hm.getDiseaseDetailSeverity() : "");
    }

    String course = hm.getDiseaseDetailCourse();
    Integer courseLength = course != null ? Integer.valueOf(course.length()) : Integer.valueOf(0);
    Intrinsics.checkNotNull(courseLength);
    if (courseLength > 0) {
      String courseText = hm.getDiseaseDetailCourse();
      Integer courseTextLength = courseText != null ? Integer.valueOf(courseText.length()) : null;
      Intrinsics.checkNotNull(courseTextLength);
      soapText = soapText + ". Course is " + (
          courseTextLength > 0 ? hm.getDiseaseDetailCourse() : "");
    }

    String radiation = hm.getDiseaseDetailRadiation();
    Integer radiationLength = radiation != null ? Integer.valueOf(radiation.length()) : Integer.valueOf(0);
    Intrinsics.checkNotNull(radiationLength);
    if (radiationLength > 0) {
      String radiationText = hm.getDiseaseDetailRadiation();
      Integer radiationTextLength = radiationText != null ? Integer.valueOf(radiationText.length()) : null;
      Intrinsics.checkNotNull(radiationTextLength);
      soapText = soapText + ". Radiates to " + (
          radiationTextLength > 0 ? hm.getDiseaseDetailRadiation() : "");
    }

    String relievedBy = hm.getDiseaseDetailRelievedBy();
    Integer relievedByLength = relievedBy != null ? Integer.valueOf(relievedBy.length()) : Integer.valueOf(0);
    Intrinsics.checkNotNull(relievedByLength);
    if (relievedByLength > 0) {
      String relievedByText = hm.getDiseaseDetailRelievedBy();
      Integer relievedByTextLength = relievedByText != null ? Integer.valueOf(relievedByText.length()) : null;
      Intrinsics.checkNotNull(relievedByTextLength);
      soapText = soapText + ". Relieved by " + (
          relievedByTextLength > 0 ? hm.getDiseaseDetailRelievedBy() : "");
    }

    String aggravatedBy = hm.getDiseaseDetailAggravatedBy();
    Integer aggravatedByLength = aggravatedBy != null ? Integer.valueOf(aggravatedBy.length()) : Integer.valueOf(0);
    Intrinsics.checkNotNull(aggravatedByLength);
    if (aggravatedByLength > 0) {
      String aggravatedByText = hm.getDiseaseDetailAggravatedBy();
      Integer aggravatedByTextLength = aggravatedByText != null ? Integer.valueOf(aggravatedByText.length()) : null;
      Intrinsics.checkNotNull(aggravatedByTextLength);
      soapText = soapText + ". Aggravated by is " + (
          aggravatedByTextLength > 0 ? hm.getDiseaseDetailAggravatedBy() : "");
    }

    String location = hm.getDiseaseDetailLocation();
    Integer locationLength = location != null ? Integer.valueOf(location.length()) : Integer.valueOf(0);
    Intrinsics.checkNotNull(locationLength);
    if (locationLength > 0) {
      String locationText = hm.getDiseaseDetailLocation();
      Integer locationTextLength = locationText != null ? Integer.valueOf(locationText.length()) : null;
      Intrinsics.checkNotNull(locationTextLength);
      soapText = soapText + ". Location is " + (
          locationTextLength > 0 ? hm.getDiseaseDetailLocation() : "");
    }

    String associatedFeatures = hm.getDiseaseDetailAssociatedFeatures();
    Integer associatedFeaturesLength = associatedFeatures != null
        ? Integer.valueOf(associatedFeatures.length()) : Integer.valueOf(0);
    Intrinsics.checkNotNull(associatedFeaturesLength);
    if (associatedFeaturesLength > 0) {
      String associatedFeaturesText = hm.getDiseaseDetailAssociatedFeatures();
      Integer associatedFeaturesTextLength = null;
      if (associatedFeaturesText != null) {
        associatedFeaturesTextLength = associatedFeaturesText.length();
      }
      Intrinsics.checkNotNull(associatedFeaturesTextLength);
      soapText = soapText + ". Associated features are " + (
          associatedFeaturesTextLength > 0 ? hm.getDiseaseDetailAssociatedFeatures() : emptyText);
    }
    // Returns an empty string when every field is missing, and onBindViewHolder then hides the
    // subtitle.
    return soapText;
  }

  /**
   * Replaces the whole list and rebinds every row; passing null makes the next getItemCount throw.
   */
  public final void setDataResults(ArrayList<DiseaseInfo> list) {
    this.mDiseaseInfoList = list;
    this.notifyDataSetChanged();
  }

  @Override
  public void onBindViewHolder(DiagnosesViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    ArrayList<DiseaseInfo> diseaseInfoList = this.mDiseaseInfoList;
    String diseaseName = null;
    DiseaseInfo hm = diseaseInfoList != null ? diseaseInfoList.get(position) : null;
    String cl;
    // isDenied is compared with Boolean.TRUE, so a null flag counts as not denied.
    if (hm != null && Intrinsics.areEqual(hm.isDenied(), Boolean.TRUE)) {
      cl = "Denies: " + hm.getDiseaseName();
    } else {
      if (hm != null) {
        diseaseName = hm.getDiseaseName();
      }

      // String.valueOf turns a null name into the text "null".
      cl = String.valueOf(diseaseName);
    }

    TextView tvTitle = holder.getTvTitle();
    if (tvTitle != null) {
      tvTitle.setText(cl);
    }

    // A null entry fails here, before the sentence is built.
    Intrinsics.checkNotNull(hm);
    String message = this.getDiseaseSoapText(hm);
    // The subtitle's visibility is set both ways because holders are recycled, and a row with no
    // details could otherwise show a previous row's text.
    if (message.length() > 0) {
      TextView tvSubTitle = holder.getTvSubTitle();
      if (tvSubTitle != null) {
        tvSubTitle.setVisibility(View.VISIBLE);
      }

      tvSubTitle = holder.getTvSubTitle();
      if (tvSubTitle != null) {
        tvSubTitle.setText(message);
      }
    } else {
      TextView tvSubTitle = holder.getTvSubTitle();
      if (tvSubTitle != null) {
        tvSubTitle.setVisibility(View.GONE);
      }
    }

    holder.itemView.setOnClickListener(view -> onBindViewHolder$lambda$0(this, position, hm, view));
    // The last row hides its separator and every other row shows it. Both branches are needed
    // because recycled holders keep their earlier visibility.
    if (position == this.getItemCount() - 1) {
      View view = holder.getViewSeparator();
      if (view != null) {
        view.setVisibility(View.GONE);
      }
    } else {
      View view = holder.getViewSeparator();
      if (view != null) {
        view.setVisibility(View.VISIBLE);
      }
    }
  }

  @Override
  public DiagnosesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    // attachToRoot is false because the RecyclerView adds the view itself; parent is still passed
    // so that the layout params are resolved against it.
    View it = LayoutInflater.from(this.context).inflate(R.layout.layout_medical_history_item, parent, false);
    Intrinsics.checkNotNullExpressionValue(it, "from(context)\n          …tory_item, parent, false)");
    return new DiagnosesViewHolder(it);
  }

  public final void registerCallback(OnItemClickListener onItemClickListener) {
    Intrinsics.checkNotNullParameter(onItemClickListener, "onItemClickListener");
    this.mOnItemClickListener = onItemClickListener;
  }
}
