/*
 * Shows the chosen lab tests as "code - name" rows, with a delete icon shown only when the adapter
 * is built as editable. The delete icon and a tap on the whole row both read the holder's current
 * adapter position when the tap happens, not the bind-time index. Both ignore the tap when the
 * holder has no position and report to the one OnTestItemClickListener set through
 * onRemoveListener. Removal only notifies the RecyclerView; the item stays in items until the
 * listener or a setResults call takes it out.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.orders.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.tests.LabTestDc;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnTestItemClickListener;

import java.util.ArrayList;
import java.util.Objects;


public final class SelectedTestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty, so getItemCount works before setResults; afterwards it is the caller's list
     * object.
     */
    private ArrayList<LabTestDc> items;
    private final boolean isEditable;
    private OnTestItemClickListener mOnTestItemClickListener;

    private final Context context;

    public SelectedTestAdapter(Context context, boolean isEditable) {
        this.context = context;
        this.isEditable = isEditable;
        items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returns a new list of the items whose flag is exactly Boolean.TRUE; items with a null or
     * FALSE flag are skipped.
     */
    public final ArrayList<LabTestDc> getSelectedList() {
        ArrayList<LabTestDc> getSelectedList = new ArrayList<>();
        for (LabTestDc obj : items) {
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
        // The cast holds because onCreateViewHolder only creates ViewDiagnosesViewHolder.
        SelectedTestAdapter.ViewDiagnosesViewHolder holder = (SelectedTestAdapter.ViewDiagnosesViewHolder) viewHolder;
        LabTestDc item = items.get(position);
        LabTestDc item1 = item;

        holder.getIvDeletedDiagnosis().setOnClickListener((v)-> {
            // getAdapterPosition follows moves and removals made since binding. It returns
            // NO_POSITION while the holder has no valid place in the data, and the tap is dropped
            // in that case.
            int currentPosition = holder.getAdapterPosition();
            if (currentPosition == RecyclerView.NO_POSITION) {
                return;
            }
            // The item is read before notifyItemRemoved, so the listener gets the row that was
            // actually tapped.
            LabTestDc currentItem = items.get(currentPosition);
            notifyItemRemoved(currentPosition);
            OnTestItemClickListener onTestItemClickListener = this.mOnTestItemClickListener;
            if (onTestItemClickListener != null) {
                onTestItemClickListener.onRemoveTestListener(currentPosition, currentItem);

            }
        });

        // String concatenation turns a null code or name into the text "null".
        holder.getTvDiagnosisSearch().setText(item1.getTestCode() + " - " + item1.getTestName());

        // A whole-row tap passes the current position and item to the same listener that handles
        // removals.
        holder.itemView.setOnClickListener((v)-> {
            int currentPosition = holder.getAdapterPosition();
            if (currentPosition == RecyclerView.NO_POSITION) {
                return;
            }
            OnTestItemClickListener onTestItemClickListener = this.mOnTestItemClickListener;
            if (onTestItemClickListener != null) {
                onTestItemClickListener.onTestItemClickListener(currentPosition, items.get(currentPosition));

            }
        });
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
        View view = LayoutInflater.from(context).inflate(R.layout.layout_selected_test_view, parent, false);
        return new ViewDiagnosesViewHolder(view);
    }


    public final void setResults(ArrayList<LabTestDc> ordersLabDc) {
        items = ordersLabDc;
        notifyDataSetChanged();
    }

    /**
     * The id equals the position, so ids shift when rows above are removed.
     */
    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    public final void onRemoveListener(OnTestItemClickListener onListener) {
        mOnTestItemClickListener = onListener;
    }

    /**
     * Looks up the row's text, delete icon and separator once, in the layout inflated by
     * onCreateViewHolder.
     */
    public static final class ViewDiagnosesViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvDiagnosisSearch;
        private final ImageView ivDeletedDiagnosis;
        private final View viewSeparator;

        public ViewDiagnosesViewHolder(View view) {
            super(view);

            View findViewById = view.findViewById(R.id.childItem);
            tvDiagnosisSearch = (TextView) findViewById;
            View deleteDiagnosis = view.findViewById(R.id.ivDeletedDiagnosis);
            ivDeletedDiagnosis = (ImageView) deleteDiagnosis;
            View separator = view.findViewById(R.id.viewSeparator);
            viewSeparator = separator;
        }


        public final ImageView getIvDeletedDiagnosis() {
            return ivDeletedDiagnosis;
        }

        public final TextView getTvDiagnosisSearch() {
            return tvDiagnosisSearch;
        }

        public final View getViewSeparator() {
            return viewSeparator;
        }
    }

}
