/*
 * Binds the selected allergies to rows that show each name with a strip coloured by severity:
 * Severe, Mild, Moderate, or gray for anything else. A tap on the cross reports onItemRemoveClick,
 * and a tap elsewhere on the row reports onSelectedItemClick, both through one registered
 * OnSelectedAllergyItemListener. As in the hot-allergy adapter, setDataResults must supply the
 * list before the RecyclerView asks for a count, and the listener is read only when a click
 * happens.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.allergies.fragments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.allergies.Allergy;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.allergies.Severity;
import com.cyvimex.avalon.features.fragments.clinicalOverview.allergies.callbacks.OnSelectedAllergyItemListener;

import java.util.ArrayList;
import java.util.Objects;

public final class SelectedAllergiesAdapter extends RecyclerView.Adapter<HotAllergyViewHolder> {

    /**
     * Shared by reference with the caller and null until setDataResults is called.
     */
    private ArrayList<Allergy> mAllergiesHotList;
    private OnSelectedAllergyItemListener mOnSelectedAllergyItemListener;
    private final Context context;

    /**
     * Cross-button handler; it does nothing while no listener is registered and throws if the item
     * is null.
     */
    private static void onBindViewHolder$lambda$0(final SelectedAllergiesAdapter this$0, final int position, final Allergy item, final View view) {
        final OnSelectedAllergyItemListener mOnSelectedAllergyItemListener = this$0.mOnSelectedAllergyItemListener;
        if (mOnSelectedAllergyItemListener != null) {
            final Integer n = position;
            Objects.requireNonNull(item);
            mOnSelectedAllergyItemListener.onItemRemoveClick(n, view, item);
        }
    }

    /**
     * Whole-row handler; it has the same null rules as the cross handler but reports a selection
     * instead of a removal.
     */
    private static void onBindViewHolder$lambda$1(final SelectedAllergiesAdapter this$0, final int position, final Allergy item, final View view) {
        final OnSelectedAllergyItemListener mOnSelectedAllergyItemListener = this$0.mOnSelectedAllergyItemListener;
        if (mOnSelectedAllergyItemListener != null) {
            final Integer n = position;
            Objects.requireNonNull(item);
            mOnSelectedAllergyItemListener.onSelectedItemClick(n, view, item);
        }
    }

    public SelectedAllergiesAdapter(final Context context) {
        super();
        this.context = context;
    }

    @Override
    public int getItemCount() {
        final ArrayList<Allergy> mAllergiesHotList = this.mAllergiesHotList;
        final Integer count = (mAllergiesHotList != null) ? Integer.valueOf(mAllergiesHotList.size()) : null;
        // With no list set, count is null and requireNonNull throws a NullPointerException.
        return Objects.requireNonNull(count);
    }

    public final void setDataResults(final ArrayList<Allergy> mAllergiesHotList) {
        this.mAllergiesHotList = mAllergiesHotList;
        this.notifyDataSetChanged();
    }

    @Override
    public HotAllergyViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        // Uses the selected-item layout and the fragments-package holder, whose ids must match
        // that layout.
        final View inflate = LayoutInflater.from(this.context).inflate(R.layout.layout_selected_allergy_item_view, viewGroup, false);
        return new HotAllergyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final HotAllergyViewHolder hotAllergyViewHolder, final int n) {
        final ArrayList<Allergy> mAllergiesHotList = this.mAllergiesHotList;
        Allergy item;
        if (mAllergiesHotList != null) {
            item = mAllergiesHotList.get(n);
        }
        else {
            item = null;
        }
        hotAllergyViewHolder.getTvAllergyName().setText((item != null) ? item.getAllergyName() : null);
        // The name stays null when the item or its severity is missing, which falls through to the
        // gray case below.
        String name = null;
        if (item != null) {
            final Severity severity = item.getSeverity();
            if (severity != null) {
                name = severity.getName();
            }
        }
        // The decorator colour follows the severity; a missing or unknown severity is shown in gray.
        final View viewDecoratorMild = hotAllergyViewHolder.getViewDecoratorMild();
        final Context context = this.context;
        // The matching is exact and case-sensitive: a severity named "Severe" gives red, but
        // "severe" or "SEVERE" gives gray.
        if ("Severe".equals(name)) {
            final int colorRed30 = R.color.colorRed30;
            viewDecoratorMild.setBackground(context.getDrawable(colorRed30));
        }
        else if ("Mild".equals(name)) {
            final int colorGreen = R.color.colorGreen;
            viewDecoratorMild.setBackground(context.getDrawable(colorGreen));
        }
        else if ("Moderate".equals(name)) {
            final int colorOrange25 = R.color.colorOrange25;
            viewDecoratorMild.setBackground(context.getDrawable(colorOrange25));
        }
        else {
            final int colorGray7B = R.color.colorGray7B;
            viewDecoratorMild.setBackground(context.getDrawable(colorGray7B));
        }
        // Both handlers capture the bind-time position n, so they report the index the row had
        // when it was last bound.
        hotAllergyViewHolder.getIvBtnCross().setOnClickListener(v -> onBindViewHolder$lambda$0(this, n, item, v));
        hotAllergyViewHolder.itemView.setOnClickListener(v -> onBindViewHolder$lambda$1(this, n, item, v));
    }

    public final void registerCallback(final OnSelectedAllergyItemListener mOnSelectedAllergyItemListener) {
        this.mOnSelectedAllergyItemListener = mOnSelectedAllergyItemListener;
    }
}
