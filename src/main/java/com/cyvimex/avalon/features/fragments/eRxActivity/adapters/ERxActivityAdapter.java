/*
 * Binds a list of GetNewRxActivityListv2Result items into RecyclerView rows, keeps per-item
 * selection on the result objects themselves, and reports row and checkbox clicks to registered
 * listeners. The host supplies data through updateData, whose list and tab type drive every later
 * bind. onBindViewHolder sets visibilities from the tab type, fills the text, and rewires the row
 * and checkbox handlers. Selection lives in each result's itemSelected flag, so getSelectedList
 * and setItemsUnchecked read and clear that shared state rather than an adapter field. In
 * dashboard mode the row count is capped and clicks report a fixed position.
 */
package com.cyvimex.avalon.features.fragments.eRxActivity.adapters;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import kotlin.text.StringsKt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.extension.ViewKt;
import com.cyvimex.avalon.core.models.erxactivity.newErxResponseV2.GetNewRxActivityListv2Result;
import com.cyvimex.avalon.core.models.erxactivity.newErxResponseV2.MedicationInfo;
import com.cyvimex.avalon.core.models.erxactivity.newErxResponseV2.PatientInfo;
import com.cyvimex.avalon.core.models.erxactivity.newErxResponseV2.PharmacyInfo;
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener;
import com.cyvimex.avalon.features.fragments.eRxActivity.interfaces.OnSelectedItemClickListener;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;


public final class ERxActivityAdapter extends RecyclerView.Adapter<ERxActivityViewHolder> {
   private final boolean isFromDashboard;
   /**
    * Held by reference, not copied, so the caller's list and the adapter share the same items and
    * selection flags; null until updateData is first called.
    */
   private ArrayList<GetNewRxActivityListv2Result> mERXResponseList;
   /**
    * Matched case-sensitively against "error" on each bind; while null, row visibilities are left
    * untouched.
    */
   private String tabType;
   private final Context context;
   private RecyclerView mRecyclerView;
   private OnItemClickListener mOnItemClickListener;
   private OnSelectedItemClickListener mOnSelectedItemClickListener;

   public ERxActivityAdapter(Context context, boolean isFromDashboard) {
      super();
      this.context = context;
      this.isFromDashboard = isFromDashboard;
   }

   @Override
   public int getItemCount() {
      int count;
      if (this.isFromDashboard) {
         // the dashboard shows at most two items
         ArrayList<GetNewRxActivityListv2Result> list = this.mERXResponseList;
         Integer size;
         if (list != null) {
            size = list.size();
         } else {
            size = null;
         }

         if ((size == null || size.intValue() != 0) && (size == null || size.intValue() != 1)) {
            count = 2;
            if (size == null || size.intValue() != 2) {
               return count;
            }
         }

         ArrayList<GetNewRxActivityListv2Result> currentList = this.mERXResponseList;
         Integer currentSize = null;
         if (currentList != null) {
            currentSize = currentList.size();
         }

         Objects.requireNonNull(currentSize);
         count = currentSize;
      } else {
         // Outside the dashboard every item is shown, and a list that has not been set counts as
         // empty.
         ArrayList<GetNewRxActivityListv2Result> list = this.mERXResponseList;
         if (list != null) {
            count = list.size();
         } else {
            count = 0;
         }
      }

      return count;
   }

   /**
    * Returns the same result objects, not copies, in list order; it is empty when no data is set
    * or nothing is selected.
    */
   public final ArrayList<GetNewRxActivityListv2Result> getSelectedList() {
      ArrayList<GetNewRxActivityListv2Result> selected = new ArrayList<>();
      ArrayList<GetNewRxActivityListv2Result> list = this.mERXResponseList;
      if (list != null) {
         for (GetNewRxActivityListv2Result result : list) {
            if (result.isItemSelected()) {
               selected.add(result);
            }
         }
      }

      return selected;
   }

   @Override
   public void onAttachedToRecyclerView(RecyclerView recyclerView) {
      super.onAttachedToRecyclerView(recyclerView);
      this.mRecyclerView = recyclerView;
   }

   public final void setItemsUnchecked() {
      ArrayList<GetNewRxActivityListv2Result> list = this.mERXResponseList;
      if (list != null) {
         for (GetNewRxActivityListv2Result result : list) {
            result.setItemSelected(false);
         }
      }

      // Only the flags are cleared here; the rebind is what redraws each checkbox, because
      // setCheckBoxListener draws from the flag at bind time.
      this.notifyDataSetChanged();
   }

   public final void updateData(ArrayList<GetNewRxActivityListv2Result> mERXResponseList, String type) {
      this.mERXResponseList = mERXResponseList;
      this.tabType = type;

      // Any exception from the refresh is printed and swallowed, so the new list and tab type are
      // kept even if the rows are not redrawn at once.
      try {
         this.notifyDataSetChanged();
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   public final RecyclerView getMRecyclerView() {
      return this.mRecyclerView;
   }

   public final void setMRecyclerView(RecyclerView mRecyclerView) {
      this.mRecyclerView = mRecyclerView;
   }

   private final void setDataVisibilityWithTabType(ERxActivityViewHolder holder, GetNewRxActivityListv2Result result) {
      String tabType = this.tabType;
      // With a null tab type nothing is set, so a recycled holder keeps the visibilities from its
      // previous bind.
      if (tabType != null) {
         // ignoreCase is false, so a tab type spelled "Error" would not match; only one containing
         // lowercase "error" takes this branch and fills the error text from the send status.
         if (StringsKt.contains(tabType, "error", false)) {
            ViewKt.checkNullOrEmpty(holder.getTvErrorName(), result != null ? result.getSendStatus() : null);
            // 0 = visible, 8 = gone
            if (isFromDashboard) {
               setVisibility(holder, View.VISIBLE, View.GONE, result);
            } else {
               setVisibility(holder, View.VISIBLE, View.VISIBLE, result);
            }
         } else {
            // Non-error tabs hide the error text and both checkbox controls in either mode.
            setVisibility(holder, View.GONE, View.GONE, result);
         }
      }
   }

   /**
    * The checkbox and its tap area always receive the same visibility value, so they are shown or
    * hidden together.
    */
   private final void setVisibility(ERxActivityViewHolder holder, int errorVisibility, int checkBoxVisibility, GetNewRxActivityListv2Result result) {
      holder.getTvErrorName().setVisibility(errorVisibility);
      holder.getIvCheckItem().setVisibility(checkBoxVisibility);
      holder.getLlCheckBoxTapArea().setVisibility(checkBoxVisibility);
      String status;
      if (result != null) {
         status = result.getSendStatus();
      } else {
         status = null;
      }

      // Locale.ROOT keeps the lowercase mapping independent of device language; a status of
      // "EPCSQueued" lowers to "epcsqueued" and shows the icon, while a null status never equals
      // it and hides it.
      if (status != null) {
         status = status.toLowerCase(Locale.ROOT);
      } else {
         status = null;
      }

      if (Objects.equals(status, "epcsqueued")) {
         holder.getIvEPSCIcon().setVisibility(View.VISIBLE);
      } else {
         holder.getIvEPSCIcon().setVisibility(View.GONE);
      }

   }

   @Override
   public void onBindViewHolder(ERxActivityViewHolder holder, int position) {
      ArrayList<GetNewRxActivityListv2Result> list = this.mERXResponseList;
      GetNewRxActivityListv2Result result;
      if (list != null) {
         // When a list is set, getItemCount never exceeds its size in either mode, so position
         // stays in range here.
         result = list.get(position);
      } else {
         result = null;
      }

      // Runs on every bind because holders are recycled; otherwise a row could keep visibility set
      // for an item from another tab.
      this.setDataVisibilityWithTabType(holder, result);
      TextView tvTitle = holder.getTvTitle();
      PatientInfo patientInfo;
      String formattedName;
      if (result != null && (patientInfo = result.getPatientInfo()) != null) {
         formattedName = patientInfo.getFormattedName();
      } else {
         formattedName = null;
      }

      ViewKt.checkNullOrEmpty(tvTitle, formattedName);
      TextView tvMedicineName = holder.getTvMedicineName();
      MedicationInfo medicationInfo;
      String medicineName;
      if (result != null && (medicationInfo = result.getMedicationInfo()) != null) {
         medicineName = medicationInfo.getName();
      } else {
         medicineName = null;
      }

      ViewKt.checkNullOrEmpty(tvMedicineName, medicineName);
      TextView tvPharmacyName = holder.getTvPharmacyName();
      PharmacyInfo pharmacyInfo;
      String pharmacyName;
      if (result != null && (pharmacyInfo = result.getPharmacyInfo()) != null) {
         pharmacyName = pharmacyInfo.getPharmacyName();
      } else {
         pharmacyName = null;
      }

      ViewKt.checkNullOrEmpty(tvPharmacyName, pharmacyName);
      // Both branches set the date visibility because a recycled holder may have hidden it for an
      // earlier row.
      if ((result != null ? result.getFormattedRefillRequestDate() : null) != null) {
         ViewKt.checkNullOrEmpty(holder.getTvDate(), result.getFormattedRefillRequestDate());
         holder.getTvDate().setVisibility(View.VISIBLE);
      } else {
         holder.getTvDate().setVisibility(View.GONE);
      }

      // Listeners are replaced on each bind, so the lambdas capture this bind's position and
      // result rather than those of the holder's previous row.
      this.setClickListeners(holder, position, result);
      this.setCheckBoxListener(holder, result);
   }

   @Override
   public ERxActivityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // attachToRoot is false because RecyclerView adds the row itself; passing parent still gives
      // the inflated root its layout params.
      View view = LayoutInflater.from(this.context).inflate(R.layout.layout_queued_sent_error_item, parent, false);
      return new ERxActivityViewHolder(view);
   }

   /**
    * Either listener may be null; each click path checks before calling, so a click before
    * registration still toggles selection but reports nothing.
    */
   public final void registerCallback(OnItemClickListener onItemClickListener, OnSelectedItemClickListener onSelectedItemClickListener) {
      this.mOnItemClickListener = onItemClickListener;
      this.mOnSelectedItemClickListener = onSelectedItemClickListener;
   }

   // Shows the item as unchecked when its selection equals selectedState, otherwise as checked.
   private final void checkItemsSelected(ERxActivityViewHolder holder, boolean selectedState, GetNewRxActivityListv2Result result) {
      // With selectedState true this toggles the flag, turning selected into unselected and the
      // reverse. With false, as during binding, a stored flag keeps its value and only the
      // drawable and border are redrawn to match it.
      if (result != null && result.isItemSelected() == selectedState) {
         result.setItemSelected(false);
         CompoundButton ivCheckItem = holder.getIvCheckItem();
         Context context = this.context;
         int checkbox = R.drawable.checkbox;
         ivCheckItem.setButtonDrawable(AppCompatResources.getDrawable(context, checkbox));
         holder.getMainLayout().setBackground(AppCompatResources.getDrawable(this.context, R.drawable.border_solid_white));
      } else {
         if (result != null) {
            result.setItemSelected(true);
         }

         CompoundButton ivCheckItem = holder.getIvCheckItem();
         Context context = this.context;
         int checkboxSelected = R.drawable.checkbox_selected;
         ivCheckItem.setButtonDrawable(AppCompatResources.getDrawable(context, checkboxSelected));
         holder.getMainLayout().setBackground(AppCompatResources.getDrawable(this.context, R.drawable.border_solid_blue));
      }

   }

   private final void setCheckBoxListener(ERxActivityViewHolder holder, GetNewRxActivityListv2Result result) {
      holder.getIvCheckItem().setOnClickListener(view -> onCheckItemClick(holder, result));
      holder.getLlCheckBoxTapArea().setOnClickListener(view -> onCheckBoxTapAreaClick(holder, result));
      // Called with false so binding redraws the stored selection without changing it.
      this.checkItemsSelected(holder, false, result);
   }

   /**
    * Toggles the item first, then tells the host only that some checkbox changed, not which one;
    * the host can read the current selection through getSelectedList.
    */
   private void onCheckItemClick(ERxActivityViewHolder holder, GetNewRxActivityListv2Result result) {
      this.checkItemsSelected(holder, true, result);
      OnSelectedItemClickListener listener = this.mOnSelectedItemClickListener;
      if (listener != null) {
         listener.onCheckBoxClick();
      }

   }

   /**
    * Behaves exactly like onCheckItemClick, but for the tap area around the box.
    */
   private void onCheckBoxTapAreaClick(ERxActivityViewHolder holder, GetNewRxActivityListv2Result result) {
      this.checkItemsSelected(holder, true, result);
      OnSelectedItemClickListener listener = this.mOnSelectedItemClickListener;
      if (listener != null) {
         listener.onCheckBoxClick();
      }

   }

   private final void setClickListeners(ERxActivityViewHolder holder, int position, GetNewRxActivityListv2Result result) {
      holder.itemView.setOnClickListener(view -> onItemViewClick(position, result, view));
   }

   // From the dashboard the position is reported as -5.
   private void onItemViewClick(int position, GetNewRxActivityListv2Result result, View view) {
      // A null result is never reported in either mode; outside the dashboard the position
      // captured at bind time is passed through unchanged.
      if (!this.isFromDashboard) {
         if (result != null) {
            OnItemClickListener listener = this.mOnItemClickListener;
            if (listener != null) {
               listener.onItemClick(position, view, result);
            }
         }
      } else if (result != null) {
         OnItemClickListener listener = this.mOnItemClickListener;
         if (listener != null) {
            listener.onItemClick(-5, view, result);
         }
      }

   }
}
