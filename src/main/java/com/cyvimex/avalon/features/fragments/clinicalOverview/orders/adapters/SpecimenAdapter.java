/*
 * Shows a list of specimen results as tappable rows in a RecyclerView and keeps a single selection
 * on the items' own selected flags. setResults swaps in the list, and onBindViewHolder styles each
 * row from its item's name and flag. A tap runs the click handler, which rewrites every flag so
 * just the tapped row is marked, redraws all rows and notifies the registered listener.
 * getSelectedList reads the same flags back, so the item objects themselves carry the selection
 * between taps and later queries.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.orders.adapters;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.tests.GetSpecimenResult;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnSpecimenSelectListener;

import java.util.ArrayList;


public final class SpecimenAdapter extends RecyclerView.Adapter {
    private final Context context;
    /**
     * Holds the caller's list itself, not a copy, so flag changes made here show in that list; it
     * starts empty so the count is 0 before setResults.
     */
    private ArrayList<GetSpecimenResult> items;
    /**
     * Null until onSpecimenSelectListener is called; taps before then still change selection but
     * report nothing.
     */
    private OnSpecimenSelectListener mOnSpecimenSelectListener;


    public SpecimenAdapter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.items = new ArrayList<>();
    }

    public final void setResults(ArrayList<GetSpecimenResult> specimenResult) {
        Intrinsics.checkNotNullParameter(specimenResult, "specimenResult");
        // The reference is stored as given; notifyDataSetChanged rebinds every row because no
        // finer change information is known.
        this.items = specimenResult;

        notifyDataSetChanged();
    }


    public final void onSpecimenSelectListener(OnSpecimenSelectListener onSpecimenSelectListener) {
        Intrinsics.checkNotNullParameter(onSpecimenSelectListener, "onSpecimenSelectListener");
        this.mOnSpecimenSelectListener = onSpecimenSelectListener;
    }

    /**
     * Builds a new list of the items whose selected flag is exactly true, so a null flag counts as
     * unselected; with flags [true, null, false] it returns just the first item. The entries are
     * the same objects the adapter holds.
     */
    public final ArrayList<GetSpecimenResult> getSelectedList() {

        ArrayList<GetSpecimenResult> selectedList = new ArrayList<>();
        for (GetSpecimenResult item : items) {
            if (Intrinsics.areEqual(item.isSelected(), true)) {
                selectedList.add(item);
            }
        }
        return selectedList;
    }

    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * The id is the row position, so it belongs to the slot and changes when an item moves.
     */
    public long getItemId(int position) {
        return (long) position;
    }

      public  RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates with attachToRoot false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(this.context).inflate(R.layout.layout_specimen_row, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new ViewDiagnosesViewHolder(view);
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        Intrinsics.checkNotNullParameter(holder, "holder");
        ViewDiagnosesViewHolder viewHolder = (ViewDiagnosesViewHolder) holder;
        Object obj = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "items[position]");

        final GetSpecimenResult item = (GetSpecimenResult) obj;

        // A null or empty name hides the title instead of showing blank text.
        if (item.getSpecimenName() == null || item.getSpecimenName().length() == 0) {
            viewHolder.getTvTitle().setVisibility(View.GONE);
        } else {
            viewHolder.getTvTitle().setVisibility(View.VISIBLE);
            TextView tvTitle = viewHolder.getTvTitle();
            if (tvTitle != null) {
                tvTitle.setText(item.getSpecimenName());
            }
        }


        // A null flag falls into the unselected branch. Both branches set the same text color;
        // only the check mark, background and font weight differ, and each is set in both branches
        // because a recycled holder keeps the previous row's state.
        if (Intrinsics.areEqual(item.isSelected(), true)) {

            viewHolder.getIvCheckMark().setVisibility(View.VISIBLE);
            viewHolder.getClSpecimen().setBackgroundResource(R.color.colorBottomNavBar);
            TextView tvTitle = viewHolder.getTvTitle();
            if (tvTitle != null) {
                tvTitle.setTextColor(ContextCompat.getColor(this.context, R.color.black2d));
            }

            viewHolder.getTvTitle().setTypeface(ResourcesCompat.getFont(this.context, R.font.source_sans_pro_semi_bold));
        } else {
            viewHolder.getIvCheckMark().setVisibility(View.GONE);
            viewHolder.getClSpecimen().setBackgroundResource(R.color.colorWhite);

            TextView tvTitle = viewHolder.getTvTitle();
            if (tvTitle != null) {
                tvTitle.setTextColor(ContextCompat.getColor(this.context, R.color.black2d));
            }

            viewHolder.getTvTitle().setTypeface(ResourcesCompat.getFont(this.context, R.font.source_sans_pro_regular));
        }

        // The handler captures this bind's position and item; rebinding the holder replaces it
        // with a new one.
        holder.itemView.setOnClickListener(view -> onBindViewHolder$lambda$0(this, position, item, view));

        // Only the last row hides its separator; with 3 items, position 2 hides it and positions 0
        // and 1 show it.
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
    private static final void onBindViewHolder$lambda$0(SpecimenAdapter this$0, int position, GetSpecimenResult $item, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($item, "$item");
        ArrayList<GetSpecimenResult> arrayList = this$0.items;
        Intrinsics.checkNotNull(arrayList);
        arrayList.get(position).setSelected(Intrinsics.areEqual($item.isSelected(), false));
        int itemCount = this$0.getItemCount();
        // Sets each flag from i == position, so a tap on row 2 of 4 leaves flags [false, false,
        // true, false] and clears any earlier choice.
        for (int i = 0; i <itemCount; i++) {
            ArrayList<GetSpecimenResult> arrayList2 = this$0.items;
            Intrinsics.checkNotNull(arrayList2);
            arrayList2.get(i).setSelected(i == position);
        }
        // Rebinds every row so both the old and the new selected row restyle.
        this$0.notifyDataSetChanged();
        ArrayList<GetSpecimenResult> arrayList3 = this$0.items;
        Intrinsics.checkNotNull(arrayList3);
        Boolean isSelected = arrayList3.get(position).isSelected();
        Intrinsics.checkNotNull(isSelected);
        // checkNotNull above throws on a null flag; the listener gets the tapped position and the
        // item captured at bind time.
        if (isSelected) {
            OnSpecimenSelectListener onSpecimenSelectListener = this$0.mOnSpecimenSelectListener;
            if (onSpecimenSelectListener != null) {
                onSpecimenSelectListener.onSpecimenSelection(position, $item);
            }
        }
    }

    public int getItemCount() {
        return this.items.size();
    }

    public static final class ViewDiagnosesViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvTitle;
        private final ImageView ivCheckMark;
        private final View viewSeparator;
        private final ConstraintLayout clSpecimen;

        /**
         * Each lookup throws at construction if the row layout lacks the id; tvReason supplies the
         * title and the id view supplies the separator.
         */
        public ViewDiagnosesViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            View findViewById = view.findViewById(R.id.tvReason);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.tvReason)");
            this.tvTitle = (TextView) findViewById;
            View ivCheckMark = view.findViewById(R.id.ivCheckMark);
            Intrinsics.checkNotNullExpressionValue(ivCheckMark, "view.findViewById(R.id.ivCheckMark)");
            this.ivCheckMark = (ImageView) ivCheckMark;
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

        public final ImageView getIvCheckMark() {
            return this.ivCheckMark;
        }

        public final View getViewSeparator() {
            return this.viewSeparator;
        }

        public final ConstraintLayout getClSpecimen() {
            return this.clSpecimen;
        }
    }
}
