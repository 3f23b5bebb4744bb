/*
 * Shows lab order lookup results as single-select rows labelled by their code, and reports the
 * chosen one through an OnSpecimenSelectListener. setResults swaps in the list, and
 * onBindViewHolder styles each row's background and font weight from the item's selected flag. A
 * tap rewrites every flag so just the tapped row is marked, redraws all rows and calls the
 * listener. The flags live on the caller's item objects and are the only selection state.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.orders.adapters;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.tests.GetLabOrderLookupResult;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnSpecimenSelectListener;

import java.util.ArrayList;


public final class UnitsAdapterView extends RecyclerView.Adapter {
    private final Context context;
    /**
     * The caller's list itself, starting empty so the count is 0 before setResults.
     */
    private ArrayList<GetLabOrderLookupResult> items;
    /**
     * Null until onUnitClickListener is called; taps before that change selection without
     * reporting it.
     */
    private OnSpecimenSelectListener mOnUnitClickListener;


    public UnitsAdapterView(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.items = new ArrayList<>();
    }

    public final void setResults(ArrayList<GetLabOrderLookupResult> specimenResult) {
        Intrinsics.checkNotNullParameter(specimenResult, "specimenResult");
        // Stores the reference as given and rebinds all rows, since no finer change information is
        // known.
        this.items = specimenResult;
        notifyDataSetChanged();
    }

    public final void onUnitClickListener(OnSpecimenSelectListener onUnitClickListener) {
        Intrinsics.checkNotNullParameter(onUnitClickListener, "onUnitClickListener");
        this.mOnUnitClickListener = onUnitClickListener;
    }

    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * The id is the position, so it follows the slot, not the item.
     */
    public long getItemId(int position) {
        return (long) position;
    }

    public  RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates layout_unit_row unattached; RecyclerView attaches it itself.
        View view = LayoutInflater.from(this.context).inflate(R.layout.layout_unit_row, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new UnitsViewHolder(view);
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        Intrinsics.checkNotNullParameter(holder, "holder");
        UnitsViewHolder viewHolder = (UnitsViewHolder) holder;
        Object obj = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "items[position]");

        final GetLabOrderLookupResult item = (GetLabOrderLookupResult) obj;

        // Hides the title when the code is null or empty.
        if (item.getCode() == null || item.getCode().length() == 0) {
            viewHolder.getTvTitle().setVisibility(View.GONE);
        } else {
            viewHolder.getTvTitle().setVisibility(View.VISIBLE);
            TextView tvTitle = viewHolder.getTvTitle();
            if (tvTitle != null) {
                tvTitle.setText(item.getCode());
            }
        }

        // A null flag counts as unselected. The text color is the same in both branches, so
        // background and font weight alone mark the selection; both are set every time because
        // holders are recycled.
        if (Intrinsics.areEqual(item.isSelected(), true)) {
            viewHolder.getClSpecimen().setBackgroundResource(R.color.colorBottomNavBar);
            TextView tvTitle = viewHolder.getTvTitle();
            if (tvTitle != null) {
                tvTitle.setTextColor(ContextCompat.getColor(this.context, R.color.black2d));
            }

            viewHolder.getTvTitle().setTypeface(ResourcesCompat.getFont(this.context, R.font.source_sans_pro_semi_bold));
        } else {
            viewHolder.getClSpecimen().setBackgroundResource(R.color.colorWhite);

            TextView tvTitle = viewHolder.getTvTitle();
            if (tvTitle != null) {
                tvTitle.setTextColor(ContextCompat.getColor(this.context, R.color.black2d));
            }

            viewHolder.getTvTitle().setTypeface(ResourcesCompat.getFont(this.context, R.font.source_sans_pro_regular));
        }

        // Captures this bind's position and item; rebinding the holder replaces the handler.
        holder.itemView.setOnClickListener(view -> onBindViewHolder$lambda$0(this, position, item, view));

        // Only the last row hides its separator; with 3 rows, positions 0 and 1 keep it and
        // position 2 hides it.
        if (position == getItemCount() - 1) {
            View viewSeparator = viewHolder.getViewSeparator();
            if (viewSeparator != null) {
                viewSeparator.setVisibility(View.GONE);
            }
        } else {
            View viewSeparator = viewHolder.getViewSeparator();
            if (viewSeparator != null) {
                viewSeparator.setVisibility(View.VISIBLE);
            }
        }
    }

    // Makes the clicked item the only selected one and reports it to the listener.
    private static final void onBindViewHolder$lambda$0(UnitsAdapterView this$0, int position, GetLabOrderLookupResult $item, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($item, "$item");
        ArrayList<GetLabOrderLookupResult> arrayList = this$0.items;
        Intrinsics.checkNotNull(arrayList);

        arrayList.get(position).setSelected(Intrinsics.areEqual($item.isSelected(), false));
        int itemCount = this$0.getItemCount();

        // Sets each flag from i == position, so tapping row 1 of 3 gives [false, true, false] and
        // clears any earlier choice.
        for (int i = 0; i <itemCount; i++) {
            ArrayList<GetLabOrderLookupResult> arrayList2 = this$0.items;
            Intrinsics.checkNotNull(arrayList2);
            arrayList2.get(i).setSelected(i == position);
        }
        // Redraws every row so both the old and the new selection restyle.
        this$0.notifyDataSetChanged();

        ArrayList<GetLabOrderLookupResult> arrayList3 = this$0.items;
        Intrinsics.checkNotNull(arrayList3);

        Boolean isSelected =arrayList3.get(position).isSelected();
        Intrinsics.checkNotNull(isSelected);

        // checkNotNull above throws on a null flag; the listener receives the position and the
        // item captured at bind time.
        if (isSelected) {
            OnSpecimenSelectListener onUnitSelectListener = this$0.mOnUnitClickListener;
            if (onUnitSelectListener != null) {
                onUnitSelectListener.onSpecimenSelection(position, $item);
            }
        }
    }

    public int getItemCount() {
        return this.items.size();
    }

    public static final class UnitsViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvTitle;
        private final View viewSeparator;
        private final ConstraintLayout clSpecimen;

        /**
         * Looks up the tvReason, view and clSpecimen ids; each lookup throws at construction if
         * layout_unit_row lacks that id.
         */
        public UnitsViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            View findViewById = view.findViewById(R.id.tvReason);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.tvReason)");
            this.tvTitle = (TextView) findViewById;
            View viewSeparator = view.findViewById(R.id.view);
            Intrinsics.checkNotNullExpressionValue(viewSeparator, "view.findViewById(R.id.view)");
            this.viewSeparator = viewSeparator;
            View clSpecimen = view.findViewById(R.id.clSpecimen);
            Intrinsics.checkNotNullExpressionValue(clSpecimen, "view.findViewById(R.id.clSpecimen)");
            this.clSpecimen = (ConstraintLayout) clSpecimen;
        }

        public final TextView getTvTitle() {
            return this.tvTitle;
        }

        public final View getViewSeparator() {
            return this.viewSeparator;
        }

        public final ConstraintLayout getClSpecimen() {
            return this.clSpecimen;
        }
    }
}
