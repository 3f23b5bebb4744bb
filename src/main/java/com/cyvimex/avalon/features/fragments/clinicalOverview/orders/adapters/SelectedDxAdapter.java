/*
 * Shows chosen diagnoses with their name and code, and a delete icon on each row when built as
 * editable. A tap on the icon calls notifyItemRemoved for that row and hands its position and item
 * to the listener set through onRemoveListener. The adapter does not take the item out of items
 * itself, so the list from getDxList keeps it until the listener or a later setResults changes the
 * data. getSelectedList filters the same list by each item's selected flag.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.orders.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.refillRequests.response.GetPatientDiagnosesResult;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnDxRemoveListener;

import java.util.ArrayList;
import java.util.Objects;

public final class SelectedDxAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts as an empty list, so getItemCount works before any data arrives. setResults replaces
     * it with the caller's list object; passing null there makes getItemCount throw.
     */
    private ArrayList<GetPatientDiagnosesResult> items;
    /**
     * Fixed at construction; it decides only whether the delete icon is shown.
     */
    private final boolean isEditable;
    private OnDxRemoveListener mOnDxRemoveListener;
    private final Context context;

    public SelectedDxAdapter(Context context, boolean isEditable) {
        this.context = context;
        this.isEditable = isEditable;
        items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Builds a new list holding only items whose flag is Boolean.TRUE; null and FALSE flags are
     * left out, so flags TRUE, null, FALSE, TRUE give two items.
     */
    public final ArrayList<GetPatientDiagnosesResult> getSelectedList() {
        ArrayList<GetPatientDiagnosesResult> getSelectedList = new ArrayList<>();
        for (GetPatientDiagnosesResult obj : items) {
            if (Objects.equals(obj.isSelected(), Boolean.TRUE)) {
                getSelectedList.add(obj);
            }
        }
        return getSelectedList;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ViewDiagnosesViewHolder.
        SelectedDxAdapter.ViewDiagnosesViewHolder holder = (SelectedDxAdapter.ViewDiagnosesViewHolder) viewHolder;
        GetPatientDiagnosesResult item = items.get(position);

        // position and item are the values captured when this row was bound, and they are what the
        // listener receives.
        holder.getIvDeletedDiagnosis().setOnClickListener((v)-> {
            notifyItemRemoved(position);
            OnDxRemoveListener onDxRemoveListener = this.mOnDxRemoveListener;
            if (onDxRemoveListener != null) {
                onDxRemoveListener.onRemoveDxListener(position, item);

            }
        });

        holder.getTvDiagnosisSearch().setText(item.getDiagnosesName10());
        holder.getTvCodeSearch().setText(item.getICDCode10());
        // INVISIBLE rather than GONE keeps the icon's space, so read-only rows line up with
        // editable ones.
        if (isEditable) {
            holder.getIvDeletedDiagnosis().setVisibility(View.VISIBLE);
        } else {
            holder.getIvDeletedDiagnosis().setVisibility(View.INVISIBLE);
        }

        // The last row hides its separator; the other rows set it visible again, because a
        // recycled view may come from a former last row.
        if (position == getItemCount() - 1) {
            holder.getViewSeparator().setVisibility(View.GONE);
        } else {
            holder.getViewSeparator().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewDiagnosesViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_selected_diagnoses_view, parent, false));
    }

    public final void setResults(ArrayList<GetPatientDiagnosesResult> folderFile) {
        items = folderFile;
        notifyDataSetChanged();
    }

    public final ArrayList<GetPatientDiagnosesResult> getDxList() {
        return items;
    }

    /**
     * The id equals the position, so a row's id changes whenever rows above it are removed.
     */
    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    public final void onRemoveListener(OnDxRemoveListener onDxRemoveListener) {
        mOnDxRemoveListener = onDxRemoveListener;
    }

    /**
     * Finds the row's views by id once, in the layout inflated by onCreateViewHolder.
     */
    public static final class ViewDiagnosesViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvDiagnosisSearch;
        private final TextView tvCodeSearch;
        private final ImageView ivDeletedDiagnosis;
        private final ConstraintLayout clHeaderItemLayoutSearch;
        private final View viewSeparator;

        public ViewDiagnosesViewHolder(View view) {
            super(view);

            View findViewById = view.findViewById(R.id.childItem);
            tvDiagnosisSearch = (TextView) findViewById;
            tvCodeSearch = (TextView) view.findViewById(R.id.childItemSubtitle);
            ivDeletedDiagnosis = (ImageView) view.findViewById(R.id.ivDeletedDiagnosis);
            clHeaderItemLayoutSearch = (ConstraintLayout) view.findViewById(R.id.clHeaderItemLayout);
            viewSeparator = view.findViewById(R.id.viewSeparator);
        }

        public final ConstraintLayout getClHeaderItemLayoutSearch() {
            return clHeaderItemLayoutSearch;
        }

        public final ImageView getIvDeletedDiagnosis() {
            return ivDeletedDiagnosis;
        }

        public final TextView getTvCodeSearch() {
            return tvCodeSearch;
        }

        public final TextView getTvDiagnosisSearch() {
            return tvDiagnosisSearch;
        }

        public final View getViewSeparator() {
            return viewSeparator;
        }
    }

}
