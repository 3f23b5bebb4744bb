/*
 * Lists current or past medications, with a per-row checkbox selection stored on each
 * GetCurrentMedicationResult. setListData or updateData installs the list and refreshes, and
 * onBindViewHolder writes the title, sig text and a refill/status/date line, then wires row, title
 * and checkbox taps. Row and title taps go to the OnItemClickListener. Checkbox taps toggle the
 * item's selection and notify the OnSelectedItemClickListener, and getSelectedList gathers the
 * selected items. Both listeners start null and are null-checked, so taps are reported only after
 * registerCallback.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.medications.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.extension.ViewKt;
import com.cyvimex.avalon.core.models.medication.GetRecommendedSigResult;
import com.cyvimex.avalon.core.models.refillRequests.response.GetCurrentMedicationResult;
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener;
import com.cyvimex.avalon.features.fragments.eRxActivity.interfaces.OnSelectedItemClickListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;

/*
 * Recycler View Adapter for current and past medications.
 */
public final class CurrentPastAdapter extends RecyclerView.Adapter<CurrentPastViewHolder> {
    private final Context context;
    /*
     *
     * PARAMETER INFORMATION
     * Description    :This property holds the medications
     *
     */
    @NotNull
    private ArrayList<GetCurrentMedicationResult> items = new ArrayList<>();
    /*
     *
     * PARAMETER INFORMATION
     * Description    :Interface Listener
     *
     */
    @Nullable
    private OnItemClickListener mOnItemClickListener;
    /*
     *
     * PARAMETER INFORMATION
     * Description    :Interface Listener
     *
     */
    @Nullable
    private OnSelectedItemClickListener mOnSelectedItemClickListener;
    /*
     *
     * PARAMETER INFORMATION
     * Description    :Global RecycleView
     *
     */
    @Nullable
    private RecyclerView mRecyclerView;
    /*
     *
     * PARAMETER INFORMATION
     * Description    :Type of the selected tab
     *
     */
    @Nullable
    private String tabType;

    public CurrentPastAdapter(@NotNull Context context2) {
        this.context = context2;
    }

    /* Deselects the item when its selection equals z, otherwise selects it, and updates the row's look */
    private final void checkItemsSelected(CurrentPastViewHolder currentPastViewHolder, int i, boolean z) {
        // The flag z picks the mode. With z false, as on bind, the drawables just mirror the
        // stored state, so a selected item stays selected and an unselected one stays unselected.
        // With z true, as on a tap, it toggles. Example: for an unselected item tapped with z
        // true, false equals true fails, so the item becomes selected and gets checkbox_selected
        // and border_solid_blue.
        if (this.items.get(i).isItemSelected() == z) {
            this.items.get(i).setItemSelected(false);
            currentPastViewHolder.getIvCheckItem().setButtonDrawable(ContextCompat.getDrawable(this.context, R.drawable.checkbox));
            currentPastViewHolder.getMainLayout().setBackground(ContextCompat.getDrawable(this.context, R.drawable.round_corner_with_border));
            return;
        }
        this.items.get(i).setItemSelected(true);
        currentPastViewHolder.getIvCheckItem().setButtonDrawable(ContextCompat.getDrawable(this.context, R.drawable.checkbox_selected));
        currentPastViewHolder.getMainLayout().setBackground(ContextCompat.getDrawable(this.context, R.drawable.border_solid_blue));
    }

    private final void setCheckBoxListener(CurrentPastViewHolder currentPastViewHolder, int i) {
        // The checkbox and the wider tap area both toggle the same item, so a tap on either gives
        // the same result.
        currentPastViewHolder.getIvCheckItem().setOnClickListener(view -> handleCheckIconClick(this, currentPastViewHolder, i, view));
        currentPastViewHolder.getLlCheckBoxTapArea().setOnClickListener(view -> handleCheckAreaClick(this, currentPastViewHolder, i, view));
        // Re-applies the stored selection to this holder, which may still show another item's
        // checkbox state after being recycled.
        checkItemsSelected(currentPastViewHolder, i, false);
    }

    private final void setClickListeners(CurrentPastViewHolder currentPastViewHolder, int i) {
        currentPastViewHolder.itemView.setOnClickListener(view -> handleRowClick(this, i, view));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Builds a new list of the items whose selection flag is set, in list order. It is empty when
     * nothing is selected, and adding to or removing from it does not change the adapter's list.
     */
    @NotNull
    public final ArrayList<GetCurrentMedicationResult> getSelectedList() {
        ArrayList<GetCurrentMedicationResult> arrayList = new ArrayList<>();
        for (GetCurrentMedicationResult getCurrentMedicationResult : this.items) {
            if (getCurrentMedicationResult.isItemSelected()) {
                arrayList.add(getCurrentMedicationResult);
            }
        }
        return arrayList;
    }

    @Override
    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.mRecyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(@NotNull CurrentPastViewHolder currentPastViewHolder, int i) {
        GetCurrentMedicationResult getCurrentMedicationResult = this.items.get(i);
        // The title appends the info_icon string to the medication name after a space.
        ViewKt.checkNullOrEmpty(currentPastViewHolder.getTvTitle(), getCurrentMedicationResult.getName() + ' ' + this.context.getString(R.string.info_icon));
        TextView tvMedicineName = currentPastViewHolder.getTvMedicineName();
        GetRecommendedSigResult sigInfo = getCurrentMedicationResult.getSigInfo();
        ViewKt.checkNullOrEmpty(tvMedicineName, sigInfo != null ? sigInfo.getSigText() : null);
        TextView tvPharmacyName = currentPastViewHolder.getTvPharmacyName();
        Integer refill = getCurrentMedicationResult.getRefill();
        String action = getCurrentMedicationResult.getAction();
        String formattedStartDate = getCurrentMedicationResult.getFormattedStartDate();
        // String concatenation writes missing values as "null". For example, refill 2 and action
        // null give "Refills: 2 | Status: null | " followed by the start date.
        ViewKt.checkNullOrEmpty(tvPharmacyName, "Refills: " + refill + " | Status: " + action + " | " + formattedStartDate);
        setClickListeners(currentPastViewHolder, i);
        setCheckBoxListener(currentPastViewHolder, i);
        // Set after setClickListeners, so a tap on the title goes to handleTitleClick instead of
        // the row handler.
        currentPastViewHolder.getTvTitle().setOnClickListener(view -> handleTitleClick(this, i, view));
    }

    @NotNull
    @Override
    public CurrentPastViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.row_current_medication, viewGroup, false);
        return new CurrentPastViewHolder(inflate);
    }

    @Nullable
    public final RecyclerView getMRecyclerView() {
        return this.mRecyclerView;
    }

    public final void registerCallback(@NotNull OnItemClickListener onItemClickListener, @NotNull OnSelectedItemClickListener onSelectedItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
        this.mOnSelectedItemClickListener = onSelectedItemClickListener;
    }

    public final void setListData(@NotNull ArrayList<GetCurrentMedicationResult> arrayList) {
        // Keeps the caller's list itself, so selection flags set by taps are written onto the
        // caller's objects.
        this.items = arrayList;
        notifyDataSetChanged();
    }

    public final void setMRecyclerView(@Nullable RecyclerView mRecyclerView) {
        this.mRecyclerView = mRecyclerView;
    }

    /**
     * Works like setListData but also records the tab type. An exception from notifyDataSetChanged
     * is printed and swallowed, leaving the new list and tab type in place.
     */
    public final void updateData(@NotNull ArrayList<GetCurrentMedicationResult> arrayList, @NotNull String str) {
        this.items = arrayList;
        this.tabType = str;
        try {
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports position 0 with the row's item, while handleRowClick reports the real index for a
     * tap on the row body.
     */
    private static void handleTitleClick(CurrentPastAdapter this0, int i, View view) {
        OnItemClickListener mOnItemClickListener = this0.mOnItemClickListener;
        if (mOnItemClickListener != null) {
            Object obj = this0.items.get(i);
            mOnItemClickListener.onItemClick(0, view, obj);
        }
    }

    /**
     * Toggles the selection first, so once notified, the listener sees the updated flag through
     * getSelectedList.
     */
    private static void handleCheckIconClick(CurrentPastAdapter this0, CurrentPastViewHolder holder, int i, View view) {
        this0.checkItemsSelected(holder, i, true);
        OnSelectedItemClickListener onSelectedItemClickListener = this0.mOnSelectedItemClickListener;
        if (onSelectedItemClickListener != null) {
            onSelectedItemClickListener.onCheckBoxClick();
        }
    }

    private static void handleCheckAreaClick(CurrentPastAdapter this0, CurrentPastViewHolder holder, int i, View view) {
        this0.checkItemsSelected(holder, i, true);
        OnSelectedItemClickListener onSelectedItemClickListener = this0.mOnSelectedItemClickListener;
        if (onSelectedItemClickListener != null) {
            onSelectedItemClickListener.onCheckBoxClick();
        }
    }

    /**
     * Looks up the item by the index captured at bind time. notifyDataSetChanged in setListData
     * and updateData rebinds the rows, so that index keeps matching the current list.
     */
    private static void handleRowClick(CurrentPastAdapter this0, int i, View view) {
        OnItemClickListener mOnItemClickListener = this0.mOnItemClickListener;
        if (mOnItemClickListener != null) {
            Object obj = this0.items.get(i);
            mOnItemClickListener.onItemClick(i, view, obj);
        }
    }

}
