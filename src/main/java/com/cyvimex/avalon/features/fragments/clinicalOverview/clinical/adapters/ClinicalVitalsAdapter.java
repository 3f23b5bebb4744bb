/*
 * Renders one row of a clinical vitals grid as a RecyclerView with at most five cells. Each cell
 * comes from one VitalsModel, and the model's key chooses how that cell is formatted and coloured.
 * A reading that has a matching range is green when it lies strictly between the range's low and
 * high values and red otherwise; a reading with no range stays black. Callers store the rows with
 * setDataResults, the width with setScreenDimensions and the ranges with setVitalRangesResults,
 * and only then call setMapKeys, because that is the one place ranges are matched to keys. Arrow
 * and cell taps go to the registered ClinicalItemClickListener together with view type 2.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.GetPatientVitalRangesResult;
import com.cyvimex.avalon.core.models.menu.patientModel.GetPatientDetailsByIdResult;
import com.cyvimex.avalon.core.utils.CalenderUtil;
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.callbacks.ClinicalItemClickListener;
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.models.VitalsModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import androidx.core.content.ContextCompat;
import unnamed.AdapterClickListener3;
import kotlin.jvm.internal.Intrinsics;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Every position uses the same row layout, and each holder exposes one separator view, one text
 * cell and two arrow images that the bind step reconfigures.
 */
public final class ClinicalVitalsAdapter extends RecyclerView.Adapter<ClinicalVitalsViewHolder> {
   private final Context context;
   /**
    * Stays null until registerCallback runs; while it is null, the tap handlers below do nothing.
    */
   private ClinicalItemClickListener onItemClickListener;
   private GetPatientDetailsByIdResult mPatientDetails;
   /**
    * Must be set through setDataResults before the RecyclerView asks for the item count, because
    * getItemCount throws on null.
    */
   private ArrayList<VitalsModel> mVitalDataSet;
   /**
    * Text for the Header cell; the value "KEY_DATE" blanks that cell instead of showing it.
    */
   private String mTitle;
   /**
    * Total row width in pixels, split evenly across the visible cells on every bind; it is 0 until
    * setScreenDimensions is called.
    */
   private int mWidthPixels;
   private ArrayList<GetPatientVitalRangesResult> mVitalRangesDataSet;
   /**
    * Keys that decide which ranges setFilteredVitalRanges keeps; set only through setMapKeys.
    */
   private ArrayList<String> mMapKeys;
   /**
    * Range per vital key, filled by setFilteredVitalRanges and read by the bind step. Entries are
    * only ever added, never removed, so a range stored once survives later setMapKeys calls.
    */
   private HashMap<String, GetPatientVitalRangesResult> mFilteredVitalRangesDataSet;
   /**
    * Passed as the last argument of every listener call made by the tap handlers.
    */
   private final int itemViewPatientClinicalVital;
   /**
    * Fixed hex colours for readings without a range (black) and readings inside their range
    * (green); Color.parseColor reads them on each bind.
    */
   private final String colorBlack = "#000000";
   private final String colorGreen = "#0F9918";
   private final String colorGray;
   private final String colorRed;
   private final String coloPurple;

   public ClinicalVitalsAdapter(Context context) {
      super();
      // Throws at once on a null context, which is needed later for inflation and for the colour
      // lookups below.
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;
      this.itemViewPatientClinicalVital = 2;
      this.mFilteredVitalRangesDataSet = new HashMap<>();
      int colorGray93 = R.color.colorGray93;
      // Resource colours as "#RRGGBB" strings, alpha dropped.
      this.colorGray = "#" + Integer.toHexString(ContextCompat.getColor(context, colorGray93) & 16777215);
      this.colorRed = "#" + Integer.toHexString(ContextCompat.getColor(context, R.color.colorRed26) & 16777215);
      this.coloPurple = "#" + Integer.toHexString(ContextCompat.getColor(context, R.color.colorPurple) & 16777215);
   }

   /**
    * Compares every range name with every map key and stores matches in
    * mFilteredVitalRangesDataSet. Each put is guarded by containsKey, so the earliest range in the
    * list wins a key. Nothing happens when the ranges or the keys are null. Because the alias
    * branches sit inside the key loop, they also need at least one key in the list to run.
    */
   private final void setFilteredVitalRanges() {
      ArrayList<GetPatientVitalRangesResult> vitalRangesList = this.mVitalRangesDataSet;
      if (vitalRangesList != null) {
         Iterator<GetPatientVitalRangesResult> rangesIterator = vitalRangesList.iterator();

         while(rangesIterator.hasNext()) {
            GetPatientVitalRangesResult vitalRanges = rangesIterator.next();
            ArrayList<String> mapKeys = this.mMapKeys;
            if (mapKeys != null) {
               Iterator<String> keysIterator = mapKeys.iterator();

               while(keysIterator.hasNext()) {
                  String key = keysIterator.next();
                  // String.valueOf turns a null vital sign name into the text "null", so such a
                  // range only matches a key literally named "null".
                  if (Intrinsics.areEqual(String.valueOf(vitalRanges.getVitalSignName()), key) && !this.mFilteredVitalRangesDataSet.containsKey(key)) {
                     this.mFilteredVitalRangesDataSet.put(key, vitalRanges);
                  } else if (Intrinsics.areEqual(String.valueOf(vitalRanges.getVitalSignName()), "Temperature") && !this.mFilteredVitalRangesDataSet.containsKey("Temp")) {
                     this.mFilteredVitalRangesDataSet.put("Temp", vitalRanges);
                  } else if (Intrinsics.areEqual(String.valueOf(vitalRanges.getVitalSignName()), "Systolic") && !this.mFilteredVitalRangesDataSet.containsKey("Systolic")) {
                     this.mFilteredVitalRangesDataSet.put("Systolic", vitalRanges);
                  } else if (Intrinsics.areEqual(String.valueOf(vitalRanges.getVitalSignName()), "Diastolic") && !this.mFilteredVitalRangesDataSet.containsKey("Diastolic")) {
                     this.mFilteredVitalRangesDataSet.put("Diastolic", vitalRanges);
                  }
               }
            }
         }
      }

   }

   /**
    * Appends text to the cell in a single colour spanning its whole length and leaves any text
    * already in the cell as it is. The BP cell uses this to build "sys/dia" from two pieces that
    * can differ in colour. The same TextView is returned. Callers in this adapter always pass
    * non-empty text.
    */
   private final TextView setAttributedTextView(String text, String color, TextView textView) {
      SpannableString spannable = null;
      if (text != null && text.length() != 0) {
         spannable = new SpannableString(text);
      }

      if (spannable != null) {
         // SPAN_EXCLUSIVE_EXCLUSIVE keeps the colour from spreading onto text appended later, such
         // as the diastolic part written after "120/".
         spannable.setSpan(new ForegroundColorSpan(Color.parseColor(color)), 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      }

      textView.append(spannable);
      return textView;
   }

   /**
    * Keeps the list by reference and filters immediately, so the ranges must already be set
    * through setVitalRangesResults. Ranges set afterwards take effect only on the next call.
    */
   public final void setMapKeys(ArrayList<String> keysList) {
      Intrinsics.checkNotNullParameter(keysList, "keysList");
      this.mMapKeys = keysList;
      this.setFilteredVitalRanges();
   }

   @Override
   public ClinicalVitalsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // Inflated with attachToRoot false so that the RecyclerView attaches the row itself;
      // viewType is ignored because there is only one layout.
      View view = LayoutInflater.from(this.context).inflate(R.layout.layout_clinical_vitals_row, parent, false);
      Intrinsics.checkNotNullExpressionValue(view, "from(context)\n          …itals_row, parent, false)");
      return new ClinicalVitalsViewHolder(view);
   }

   @Override
   public int getItemCount() {
      // No more than five columns are shown.
      int count = 5;
      // Throws if setDataResults has not run. Example: seven readings give 5 cells, and three
      // readings give 3.
      ArrayList<VitalsModel> vitalDataSet = this.mVitalDataSet;
      Intrinsics.checkNotNull(vitalDataSet);
      if (vitalDataSet.size() < count) {
         vitalDataSet = this.mVitalDataSet;
         Intrinsics.checkNotNull(vitalDataSet);
         count = vitalDataSet.size();
      }

      return count;
   }

   @Override
   public void onBindViewHolder(ClinicalVitalsViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      ArrayList<VitalsModel> vitalDataSet = this.mVitalDataSet;
      // position is always below getItemCount, so the get stays inside the list.
      VitalsModel row = vitalDataSet != null ? vitalDataSet.get(position) : null;
      if (position == 0) {
         holder.getViewSeparator().setVisibility(View.VISIBLE);
      } else {
         holder.getViewSeparator().setVisibility(View.GONE);
      }

      vitalDataSet = this.mVitalDataSet;
      Integer dataSetSize = vitalDataSet != null ? vitalDataSet.size() : null;
      Intrinsics.checkNotNull(dataSetSize);
      // Rows with fewer than three entries drop the separator and push the text to the end edge,
      // overriding the position-0 choice above.
      if (dataSetSize < 3) {
         holder.getViewSeparator().setVisibility(View.GONE);
         holder.getTvRowSecondCell().setGravity(Gravity.END);
      } else {
         holder.getViewSeparator().setVisibility(View.VISIBLE);
      }

      // Example: 1000 px over 5 cells gives 200 px per cell, with height -1 meaning MATCH_PARENT.
      // If the width was never set, every cell is 0 px wide.
      int cellWidth = this.mWidthPixels / this.getItemCount();
      ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(cellWidth, -1);
      holder.getTvRowSecondCell().setLayoutParams(params);
      // A null row or key skips all formatting and only the separator and width above are applied.
      String key = row != null ? row.getKey() : null;
      if (key != null) {
         switch(key) {
         case "Temp": {
            HashMap<String, GetPatientVitalRangesResult> filteredRanges = this.mFilteredVitalRangesDataSet;
            Intrinsics.checkNotNull(filteredRanges);
            GetPatientVitalRangesResult vitalRange = filteredRanges.get("Temp");
            String title = row != null ? row.getTitle() : null;
            // The title must be numeric or null, because parseDouble throws on other text. The
            // display truncates toward zero, so "37.8" shows as "37°".
            Integer temperature = title != null ? (int)Double.parseDouble(title) : null;
            CharSequence value = temperature != null ? temperature + "°" : "";
            holder.getViewSeparator().setVisibility(View.GONE);
            holder.getTvRowSecondCell().setGravity(Gravity.CENTER);
            // value is empty only when the title is null, and "-/-" is then shown.
            if (value.length() > 0) {
               holder.getTvRowSecondCell().setText(value);
            } else {
               holder.getTvRowSecondCell().setText("-/-");
            }

            // The colour uses the full parsed value, not the truncated one. Example with range
            // 36.1 to 37.5: 37.8 is red, 37.0 is green, and exactly 36.1 is red because both
            // comparisons are strict.
            if (vitalRange != null && temperature != null) {
               String lowTitle = row != null ? row.getTitle() : null;
               Double currentValue = lowTitle != null ? Double.parseDouble(lowTitle) : null;
               Intrinsics.checkNotNull(currentValue);
               double currentTemperature = currentValue;
               Double lowValue = vitalRange.getVitalSignLowValue();
               Intrinsics.checkNotNull(lowValue);
               if (currentTemperature > lowValue) {
                  String highTitle = row != null ? row.getTitle() : null;
                  Double recheckedValue = highTitle != null ? Double.parseDouble(highTitle) : null;
                  Intrinsics.checkNotNull(recheckedValue);
                  double recheckedTemperature = recheckedValue;
                  Double highValue = vitalRange.getVitalSignHighValue();
                  Intrinsics.checkNotNull(highValue);
                  if (recheckedTemperature < highValue) {
                     holder.getTvRowSecondCell().setTextColor(Color.parseColor(this.colorGreen));
                     // Leaving the switch here skips the red assignment that follows the range
                     // check.
                     break;
                  }
               }

               holder.getTvRowSecondCell().setTextColor(Color.parseColor(this.colorRed));
            } else {
               holder.getTvRowSecondCell().setTextColor(Color.parseColor(this.colorBlack));
            }
            break;
         }
         case "Weight": {
            holder.getViewSeparator().setVisibility(View.GONE);
            holder.getTvRowSecondCell().setGravity(Gravity.CENTER);
            // The row is non-null here because its key was read above.
            String title = row.getTitle();
            Double weight = title != null ? Double.parseDouble(title) : null;
            holder.getTvRowSecondCell().setText(String.valueOf(weight));
            if (weight != null) {
               // Shows the Double form, so a title of "70" appears as "70.0".
               holder.getTvRowSecondCell().setText(weight.toString());
            } else {
               holder.getTvRowSecondCell().setText("-/-");
            }

            // A "Weight" range exists only when a range name matched the key "Weight" exactly.
            GetPatientVitalRangesResult weightRange = this.mFilteredVitalRangesDataSet.get("Weight");
            // Same strict rule as temperature: a weight equal to the high value is shown red.
            if (weightRange != null && weight != null) {
               Intrinsics.checkNotNull(weight);
               double currentWeight = weight;
               Double lowValue = weightRange.getVitalSignLowValue();
               Intrinsics.checkNotNull(lowValue);
               if (currentWeight > lowValue) {
                  Double highValue = weightRange.getVitalSignHighValue();
                  Intrinsics.checkNotNull(highValue);
                  if (currentWeight < highValue) {
                     holder.getTvRowSecondCell().setTextColor(Color.parseColor(this.colorGreen));
                     break;
                  }
               }

               holder.getTvRowSecondCell().setTextColor(Color.parseColor(this.colorRed));
            } else {
               holder.getTvRowSecondCell().setTextColor(Color.parseColor(this.colorBlack));
            }
            break;
         }
         case "KEY_DATE": {
            // A missing date becomes the text "null" before it is parsed.
            String date = String.valueOf(row != null ? row.getVitalDate() : null);
            holder.getTvRowSecondCell().setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.0F);
            holder.getTvRowSecondCell().setTextColor(Color.parseColor(this.colorGray));
            // Dates are shown as day/month/year without leading zeros, in smaller grey text on
            // white.
            holder.getTvRowSecondCell().setText(CalenderUtil.INSTANCE.parseFromDotNetToDate(date, "d/M/yyyy"));
            holder.getTvRowSecondCell().setBackgroundColor(Color.WHITE);
            holder.getTvRowSecondCell().setGravity(Gravity.CENTER);
            CharSequence cellText = holder.getTvRowSecondCell().getText();
            Intrinsics.checkNotNullExpressionValue(cellText, "holder.tvRowSecondCell.text");
            // If parsing leaves the cell empty, "-/-" is shown instead.
            if (cellText.length() == 0) {
               holder.getTvRowSecondCell().setText("-/-");
            }

            holder.getViewSeparator().setVisibility(View.GONE);
            // Example with five cells: position 1 shows the left arrow, position 4 the right
            // arrow, and positions 2 and 3 show neither. With two cells position 1 is also the
            // last one, and the left-arrow branch wins.
            if (position == 1 || position == this.getItemCount() - 1) {
               if (position == 1) {
                  holder.getIvArrowLeft().setVisibility(View.VISIBLE);
                  holder.getIvArrowRight().setVisibility(View.GONE);
                  holder.getIvArrowLeft().setClickable(false);
               } else {
                  holder.getIvArrowLeft().setVisibility(View.GONE);
                  holder.getIvArrowRight().setVisibility(View.VISIBLE);
                  holder.getIvArrowLeft().setClickable(false);
                  // The last date cell wraps its text instead of taking the equal share of width
                  // set above.
                  params = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                  holder.getTvRowSecondCell().setLayoutParams(params);
                  holder.getTvRowSecondCell().setGravity(Gravity.CENTER);
               }
            } else {
               holder.getIvArrowLeft().setVisibility(View.GONE);
               holder.getIvArrowRight().setVisibility(View.GONE);
            }
            break;
         }
         case "BMI": {
            holder.getViewSeparator().setVisibility(View.GONE);
            holder.getTvRowSecondCell().setGravity(Gravity.CENTER);
            String title = row.getTitle();
            // The title must be numeric or null; when present, the raw title text is shown rather
            // than the parsed number.
            Double bmi = title != null ? Double.parseDouble(title) : null;
            if (bmi != null) {
               holder.getTvRowSecondCell().setText(row.getTitle());
            } else {
               holder.getTvRowSecondCell().setText("-/-");
            }

            // Fixed thresholds rather than a stored range. Example: 17.9 is purple, 27.3 is red,
            // and both 18.5 and 24.9 stay black.
            if (bmi != null && bmi < 18.5) {
               holder.getTvRowSecondCell().setTextColor(Color.parseColor(this.coloPurple));
            } else if (bmi != null && bmi > 24.9) {
               holder.getTvRowSecondCell().setTextColor(Color.parseColor(this.colorRed));
            } else {
               holder.getTvRowSecondCell().setTextColor(Color.parseColor(this.colorBlack));
            }
            break;
         }
         case "BP": {
            // Both halves are looked up under the names stored by the Systolic and Diastolic
            // branches of setFilteredVitalRanges.
            GetPatientVitalRangesResult sysVitalRange = this.mFilteredVitalRangesDataSet.get("Systolic");
            GetPatientVitalRangesResult diaVitalRange = this.mFilteredVitalRangesDataSet.get("Diastolic");
            // Cleared first because the two halves are appended one after the other.
            holder.getTvRowSecondCell().setText("");
            holder.getViewSeparator().setVisibility(View.GONE);
            holder.getTvRowSecondCell().setGravity(Gravity.CENTER);
            Integer pressure;
            Integer recheckedPressure;
            // The labelled blocks let the in-range path jump past the red path. The systolic half
            // is written with a trailing slash, for example "120/".
            systolicRange: {
               // Skipped entirely when there is no systolic range or no systolic reading, so
               // nothing is appended for this half.
               if (sysVitalRange != null && row.getSysBloodPressure() != null) {
                  pressure = row.getSysBloodPressure();
                  Intrinsics.checkNotNull(pressure);
                  // The Integer reading is widened to double to compare it with the range bounds.
                  double pressureValue = pressure.intValue();
                  Double limit = sysVitalRange.getVitalSignLowValue();
                  Intrinsics.checkNotNull(limit);
                  if (pressureValue > limit) {
                     recheckedPressure = row.getSysBloodPressure();
                     Intrinsics.checkNotNull(recheckedPressure);
                     pressureValue = recheckedPressure.intValue();
                     limit = sysVitalRange.getVitalSignHighValue();
                     Intrinsics.checkNotNull(limit);
                     if (pressureValue < limit) {
                        if (row.getSysBloodPressure() != null) {
                           this.setAttributedTextView(row.getSysBloodPressure() + "/", this.colorGreen, holder.getTvRowSecondCell());
                        } else {
                           holder.getTvRowSecondCell().setText("");
                        }
                        break systolicRange;
                     }
                  }

                  if (row.getSysBloodPressure() != null) {
                     this.setAttributedTextView(row.getSysBloodPressure() + "/", this.colorRed, holder.getTvRowSecondCell());
                  } else {
                     holder.getTvRowSecondCell().setText("");
                  }
               }
            }

            diastolicRange: {
               // Example with ranges 90 to 140 and 60 to 90 and a reading of 120/95: "120/" is
               // green and "95" is red. If only the diastolic range exists, the cell reads just
               // "95".
               if (diaVitalRange != null && row.getDiastolicBloodPressure() != null) {
                  pressure = row.getDiastolicBloodPressure();
                  Intrinsics.checkNotNull(pressure);
                  double pressureValue = pressure.intValue();
                  Double limit = diaVitalRange.getVitalSignLowValue();
                  Intrinsics.checkNotNull(limit);
                  if (pressureValue > limit) {
                     recheckedPressure = row.getDiastolicBloodPressure();
                     Intrinsics.checkNotNull(recheckedPressure);
                     pressureValue = recheckedPressure.intValue();
                     limit = diaVitalRange.getVitalSignHighValue();
                     Intrinsics.checkNotNull(limit);
                     if (pressureValue < limit) {
                        if (row.getDiastolicBloodPressure() != null) {
                           this.setAttributedTextView(String.valueOf(row.getDiastolicBloodPressure()), this.colorGreen, holder.getTvRowSecondCell());
                        } else {
                           holder.getTvRowSecondCell().setText("");
                        }
                        break diastolicRange;
                     }
                  }

                  if (row.getDiastolicBloodPressure() != null) {
                     this.setAttributedTextView(String.valueOf(row.getDiastolicBloodPressure()), this.colorRed, holder.getTvRowSecondCell());
                  } else {
                     holder.getTvRowSecondCell().setText("");
                  }
               }
            }

            // If neither half was appended, the cell shows "-/-".
            CharSequence cellText = holder.getTvRowSecondCell().getText();
            Intrinsics.checkNotNullExpressionValue(cellText, "holder.tvRowSecondCell.text");
            if (cellText.length() == 0) {
               holder.getTvRowSecondCell().setText("-/-");
            }
            break;
         }
         case "Resp": {
            // A "Resp" range exists only when a range name equals the key "Resp" exactly.
            GetPatientVitalRangesResult respRange = this.mFilteredVitalRangesDataSet.get("Resp");
            TextView cell = holder.getTvRowSecondCell();
            cell.setText(row.getTitle());
            holder.getViewSeparator().setVisibility(View.GONE);
            holder.getTvRowSecondCell().setGravity(Gravity.CENTER);
            if (row.getTitle() != null) {
               holder.getTvRowSecondCell().setText(String.valueOf(row.getTitle()));
            } else {
               holder.getTvRowSecondCell().setText("-/-");
            }

            // The title must be numeric. It uses the same strict comparison; with range 12 to 20,
            // a value of 16 is green and 20 is red.
            if (respRange != null && row.getTitle() != null) {
               String title = row.getTitle();
               Double respValue = title != null ? Double.parseDouble(title) : null;
               Intrinsics.checkNotNull(respValue);
               double currentResp = respValue;
               Double lowValue = respRange.getVitalSignLowValue();
               Intrinsics.checkNotNull(lowValue);
               if (currentResp > lowValue) {
                  String recheckedTitle = row.getTitle();
                  Double recheckedValue = recheckedTitle != null ? Double.parseDouble(recheckedTitle) : null;
                  Intrinsics.checkNotNull(recheckedValue);
                  double recheckedResp = recheckedValue;
                  Double highValue = respRange.getVitalSignHighValue();
                  Intrinsics.checkNotNull(highValue);
                  if (recheckedResp < highValue) {
                     holder.getTvRowSecondCell().setTextColor(Color.parseColor(this.colorGreen));
                     break;
                  }
               }

               holder.getTvRowSecondCell().setTextColor(Color.parseColor(this.colorRed));
            } else {
               holder.getTvRowSecondCell().setTextColor(Color.parseColor(this.colorBlack));
            }
            break;
         }
         case "Pulse": {
            // A "Pulse" range exists only when a range name equals the key "Pulse" exactly.
            GetPatientVitalRangesResult vitalRanges = this.mFilteredVitalRangesDataSet.get("Pulse");
            holder.getTvRowSecondCell().setText(row != null ? row.getTitle() : null);
            holder.getViewSeparator().setVisibility(View.GONE);
            holder.getTvRowSecondCell().setGravity(Gravity.CENTER);
            if ((row != null ? row.getTitle() : null) != null) {
               holder.getTvRowSecondCell().setText(String.valueOf(row != null ? row.getTitle() : null));
            } else {
               holder.getTvRowSecondCell().setText("-/-");
            }

            // Same rule as respiration. With range 60 to 100, 72 is green, while 100 and 45 are
            // red.
            if (vitalRanges != null && row.getTitle() != null) {
               String title = row.getTitle();
               Double pulseValue = title != null ? Double.parseDouble(title) : null;
               Intrinsics.checkNotNull(pulseValue);
               double currentPulse = pulseValue;
               Double lowValue = vitalRanges.getVitalSignLowValue();
               Intrinsics.checkNotNull(lowValue);
               if (currentPulse > lowValue) {
                  String recheckedTitle = row.getTitle();
                  Double recheckedValue = recheckedTitle != null ? Double.parseDouble(recheckedTitle) : null;
                  Intrinsics.checkNotNull(recheckedValue);
                  double recheckedPulse = recheckedValue;
                  Double highValue = vitalRanges.getVitalSignHighValue();
                  Intrinsics.checkNotNull(highValue);
                  if (recheckedPulse < highValue) {
                     holder.getTvRowSecondCell().setTextColor(Color.parseColor(this.colorGreen));
                     break;
                  }
               }

               holder.getTvRowSecondCell().setTextColor(Color.parseColor(this.colorRed));
            } else {
               holder.getTvRowSecondCell().setTextColor(Color.parseColor(this.colorBlack));
            }
            break;
         }
         case "Height": {
            holder.getViewSeparator().setVisibility(View.GONE);
            holder.getTvRowSecondCell().setGravity(Gravity.CENTER);
            // Height has no range lookup, so its text is always black.
            holder.getTvRowSecondCell().setTextColor(Color.parseColor(this.colorBlack));
            if ((row != null ? row.getTitle() : null) != null) {
               holder.getTvRowSecondCell().setText(String.valueOf(row != null ? row.getTitle() : null));
            } else {
               holder.getTvRowSecondCell().setText("-/-");
            }
            break;
         }
         case "Header": {
            holder.getTvRowSecondCell().setGravity(Gravity.START);
            // When the stored title is "KEY_DATE", the header cell is blank on white with no
            // separator; otherwise it shows the title aligned to the start.
            if (!Intrinsics.areEqual(this.mTitle, "KEY_DATE")) {
               holder.getTvRowSecondCell().setText(this.mTitle);
            } else {
               holder.getViewSeparator().setVisibility(View.GONE);
               holder.getTvRowSecondCell().setBackgroundColor(Color.WHITE);
               holder.getTvRowSecondCell().setText("");
            }
            break;
         }
         default:
            break;
         }
      }

      // The listeners are attached on every bind so that a recycled holder reports its current
      // row; each lambda captures the holder, this adapter and the row.
      holder.getIvArrowLeft().setOnClickListener(v -> dispatchLeftArrowClick(holder, this, row, v));
      holder.getIvArrowRight().setOnClickListener(v -> dispatchRightArrowClick(holder, this, row, v));
      // The whole cell gets a listener object built from this adapter, the position and the row.
      holder.itemView.setOnClickListener(new AdapterClickListener3(this, position, row, 17));
   }

   /**
    * Replaces any earlier listener; there is only one listener at a time.
    */
   public final void registerCallback(ClinicalItemClickListener onItemClickListener) {
      Intrinsics.checkNotNullParameter(onItemClickListener, "onItemClickListener");
      this.onItemClickListener = onItemClickListener;
   }

   /**
    * Keeps the list itself rather than a copy and does not notify the RecyclerView. A null list is
    * accepted here but makes getItemCount throw.
    */
   public final void setDataResults(ArrayList<VitalsModel> mVitalDataSet, String title) {
      Intrinsics.checkNotNullParameter(title, "title");
      this.mVitalDataSet = mVitalDataSet;
      this.mTitle = title;
   }

   public final void setPatientData(GetPatientDetailsByIdResult mPatientDetails) {
      this.mPatientDetails = mPatientDetails;
   }

   /**
    * Width in pixels, read on each bind to size the cells.
    */
   public final void setScreenDimensions(int mWidthPixels) {
      this.mWidthPixels = mWidthPixels;
   }

   /**
    * Only stores the list; the ranges are matched to keys on the next setMapKeys call.
    */
   public final void setVitalRangesResults(ArrayList<GetPatientVitalRangesResult> vitalRanges) {
      Intrinsics.checkNotNullParameter(vitalRanges, "vitalRanges");
      this.mVitalRangesDataSet = vitalRanges;
   }

   /**
    * Static forwarders that give listener objects access to the private tap handlers below.
    */
   public static void dispatchItemClick(ClinicalVitalsAdapter adapter, int position, VitalsModel model, View view) {
      onBindViewHolder$lambda$4(adapter, position, model, view);
   }

   public static void dispatchRightArrowClick(ClinicalVitalsViewHolder holder, ClinicalVitalsAdapter adapter, VitalsModel model, View view) {
      onBindViewHolder$lambda$2(holder, adapter, model, view);
   }

   public static void dispatchLeftArrowClick(ClinicalVitalsViewHolder holder, ClinicalVitalsAdapter adapter, VitalsModel model, View view) {
      onBindViewHolder$lambda$3(holder, adapter, model, view);
   }

   /**
    * Reports a plain cell tap with the cell's own position. It does nothing without a listener,
    * and throws through checkNotNull when the row is null.
    */
   private static final void onBindViewHolder$lambda$4(ClinicalVitalsAdapter this$0, int position, VitalsModel $RefreshVitalRange, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      ClinicalItemClickListener listener = this$0.onItemClickListener;
      if (listener != null) {
         Intrinsics.checkNotNullExpressionValue(it, "it");
         Intrinsics.checkNotNull($RefreshVitalRange);
         listener.onItemClick(position, it, $RefreshVitalRange, this$0.itemViewPatientClinicalVital);
      }

   }

   // Left arrow: asks for the previous page of dates (code 1001).
   private static final void onBindViewHolder$lambda$3(ClinicalVitalsViewHolder $holder, ClinicalVitalsAdapter this$0, VitalsModel $RefreshVitalRange, View it) {
      // Sets the arrow clickable before dispatching. The fixed value 1001 is passed in place of an
      // index, and because real positions never exceed 4 the listener can tell it apart from a
      // cell tap.
      Intrinsics.checkNotNullParameter($holder, "$holder");
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      $holder.getIvArrowLeft().setClickable(true);
      ClinicalItemClickListener listener = this$0.onItemClickListener;
      if (listener != null) {
         Intrinsics.checkNotNullExpressionValue(it, "it");
         Intrinsics.checkNotNull($RefreshVitalRange);
         listener.onItemClick(1001, it, $RefreshVitalRange, this$0.itemViewPatientClinicalVital);
      }

   }

   // Right arrow: asks for the next page of dates (code 1000).
   private static final void onBindViewHolder$lambda$2(ClinicalVitalsViewHolder $holder, ClinicalVitalsAdapter this$0, VitalsModel $RefreshVitalRange, View it) {
      // Same pattern as the left arrow: sets this arrow clickable, then reports 1000 in place of
      // an index, and throws when the row is null while a listener is set.
      Intrinsics.checkNotNullParameter($holder, "$holder");
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      $holder.getIvArrowRight().setClickable(true);
      ClinicalItemClickListener listener = this$0.onItemClickListener;
      if (listener != null) {
         Intrinsics.checkNotNullExpressionValue(it, "it");
         Intrinsics.checkNotNull($RefreshVitalRange);
         listener.onItemClick(1000, it, $RefreshVitalRange, this$0.itemViewPatientClinicalVital);
      }

   }
}
