/*
 * Shows lab order locations as a single-choice list in which the selected row gets a check mark, a
 * highlighted background and a semi-bold title. setResults swaps in the backing list and redraws
 * it. A row tap goes through handleLocationClick, which rewrites every item's selected flag so
 * that only the tapped one stays set, redraws all rows, and passes the position and item to the
 * listener registered with onSpecimenSelectListener. The selection is stored in the items
 * themselves, and getSelectedList reads it back by scanning for flags equal to TRUE.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.orders.adapters;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.tests.GetLabOrderLocationsResult;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnLocationSelectionListener;

import java.util.ArrayList;
import java.util.Objects;


public final class LabLocationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Starts as an empty list, so getItemCount returns 0 before setResults is called. setResults
     * keeps the caller's list reference, so selection changes made here also show up in the
     * caller's list.
     */
    private ArrayList<GetLabOrderLocationsResult> items;
    /**
     * Null until onSpecimenSelectListener is called; until then, taps change the selection without
     * notifying anyone.
     */
    private OnLocationSelectionListener mOnLocationSelectionListener;

    /**
     * Caches the title, check mark, separator and background container of one layout_specimen_row
     * view once, so that binding does not search the view tree again.
     */
    public final static class ViewDiagnosesViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvTitle;
        private final ImageView ivCheckMark;
        private final View viewSeparator;
        private final ConstraintLayout clSpecimen;


        public ViewDiagnosesViewHolder(View view) {
            super(view);
            // In this layout the title uses the id tvReason and the separator uses the id view.
            View findViewById = view.findViewById(R.id.tvReason);
            this.tvTitle = (TextView) findViewById;
            View ivCheckMark = view.findViewById(R.id.ivCheckMark);
            this.ivCheckMark = (ImageView) ivCheckMark;
            View viewSeparator = view.findViewById(R.id.view);
            this.viewSeparator = viewSeparator;
            View clSpecimen = view.findViewById(R.id.clSpecimen);
            this.clSpecimen = (ConstraintLayout) clSpecimen;
        }

        public final ConstraintLayout getClSpecimen() {
            return this.clSpecimen;
        }

        public final ImageView getIvCheckMark() {
            return this.ivCheckMark;
        }

        public final TextView getTvTitle() {
            return this.tvTitle;
        }

        public final View getViewSeparator() {
            return this.viewSeparator;
        }
    }

    /**
     * Rebinds every row, because any item may have changed. Passing null makes later getItemCount
     * calls throw.
     */
    public final void setResults(ArrayList<GetLabOrderLocationsResult> arrayList) {
        this.items = arrayList;
        notifyDataSetChanged();
    }

    // Marks only the clicked location as selected and reports it to the listener.
    public static final void handleLocationClick(LabLocationListAdapter labLocationListAdapter, int i, GetLabOrderLocationsResult item, View view) {
        labLocationListAdapter.items.get(i).setSelected(Boolean.FALSE.equals(item.isSelected()));
        int itemCount = labLocationListAdapter.getItemCount();
        // Sets each row's flag to whether it is the tapped row, which leaves exactly one selected.
        // For example, tapping row 2 of 4 gives false, false, true, false.
        for (int row = 0; row < itemCount; row++) {
            labLocationListAdapter.items.get(row).setSelected(row == i);
        }
        // A full refresh is needed because the previously selected row can be anywhere in the list
        // and must lose its highlight.
        labLocationListAdapter.notifyDataSetChanged();
        Boolean isSelected = labLocationListAdapter.items.get(i).isSelected();
        // The loop above has just set this flag, so it is non-null here and true for the tapped
        // row, which means a registered listener is reached on every tap.
        Objects.requireNonNull(isSelected);
        if (isSelected.booleanValue()) {
            OnLocationSelectionListener onLocationSelectionListener = labLocationListAdapter.mOnLocationSelectionListener;
            if (onLocationSelectionListener != null) {
                onLocationSelectionListener.onSelectLocationListener(i, item);
            }
        }
    }

    public LabLocationListAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Builds a new list of the items whose flag is exactly TRUE, so a null flag counts as
     * unselected. After a tap this list holds one item, but items that arrive already flagged
     * through setResults all appear until the next tap.
     */
    public final ArrayList<GetLabOrderLocationsResult> getSelectedList() {
        ArrayList<GetLabOrderLocationsResult> arrayList = new ArrayList<>();
        for (GetLabOrderLocationsResult result : this.items) {
            if (Boolean.TRUE.equals(result.isSelected())) {
                arrayList.add(result);
            }
        }
        return arrayList;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ViewDiagnosesViewHolder viewDiagnosesViewHolder = (ViewDiagnosesViewHolder) viewHolder;
        Object obj = this.items.get(i);
        GetLabOrderLocationsResult result = (GetLabOrderLocationsResult) obj;
        // Null or empty text hides the title rather than setting it, so a recycled row's old title
        // stays invisible.
        if (!TextUtils.isEmpty(result.getText())) {
            viewDiagnosesViewHolder.getTvTitle().setVisibility(View.VISIBLE);
            viewDiagnosesViewHolder.getTvTitle().setText(result.getText());
        } else {
            viewDiagnosesViewHolder.getTvTitle().setVisibility(View.GONE);
        }
        // Both branches set the check mark, background and font, so a recycled row never keeps
        // another row's look. The text color is the same in both branches.
        if (Boolean.TRUE.equals(result.isSelected())) {
            viewDiagnosesViewHolder.getIvCheckMark().setVisibility(View.VISIBLE);
            viewDiagnosesViewHolder.getClSpecimen().setBackgroundResource(R.color.colorBottomNavBar);
            viewDiagnosesViewHolder.getTvTitle().setTextColor(ContextCompat.getColor(this.context, R.color.black2d));
            viewDiagnosesViewHolder.getTvTitle().setTypeface(ResourcesCompat.getFont(this.context, R.font.source_sans_pro_semi_bold));
        } else {
            viewDiagnosesViewHolder.getIvCheckMark().setVisibility(View.GONE);
            viewDiagnosesViewHolder.getClSpecimen().setBackgroundResource(R.color.colorWhite);
            viewDiagnosesViewHolder.getTvTitle().setTextColor(ContextCompat.getColor(this.context, R.color.black2d));
            viewDiagnosesViewHolder.getTvTitle().setTypeface(ResourcesCompat.getFont(this.context, R.font.source_sans_pro_regular));
        }
        // The lambda captures this bind's position and item. Every selection change calls
        // notifyDataSetChanged, so rows are rebound and their captured values are refreshed.
        viewHolder.itemView.setOnClickListener(v -> handleLocationClick(this, i, result, v));
        // The last row hides its separator and every other row shows it, which restores the
        // separator when a recycled last row moves up.
        if (i == getItemCount() - 1) {
            viewDiagnosesViewHolder.getViewSeparator().setVisibility(View.GONE);
        } else {
            viewDiagnosesViewHolder.getViewSeparator().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.layout_specimen_row, viewGroup, false);
        return new ViewDiagnosesViewHolder(inflate);
    }

    public final void onSpecimenSelectListener(OnLocationSelectionListener onLocationSelectionListener) {
        this.mOnLocationSelectionListener = onLocationSelectionListener;
    }
}
