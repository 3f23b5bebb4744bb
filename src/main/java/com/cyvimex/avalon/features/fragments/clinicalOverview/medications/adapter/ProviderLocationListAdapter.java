/*
 * Shows provider locations as a single-choice list in which each row shows the first address line
 * of a GetProviderLocationResult. A row whose result is marked selected also shows a check mark, a
 * tinted background and semi-bold text. The list comes in through setResults, and the adapter
 * keeps and changes that same list, so the selected flags it writes stay visible to the caller.
 * Tapping a row clears the flag on every other row, redraws all rows and reports the row to the
 * listener registered with onSpecimenSelectListener. getSelectedList reads the flags back.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.medications.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.medication.AddressInfo;
import com.cyvimex.avalon.core.models.medication.GetProviderLocationResult;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnLocationSelectionListener;

import java.util.ArrayList;

public final class ProviderLocationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * Starts empty, so getItemCount is 0 before setResults is called; setResults replaces it
     * rather than copying into it.
     */
    private ArrayList<GetProviderLocationResult> items = new ArrayList<>();

    /**
     * Optional: it stays null until onSpecimenSelectListener is called, and until then taps still
     * change the selection but nothing is notified.
     */
    private OnLocationSelectionListener mOnLocationSelectionListener;

    public ProviderLocationListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Holds the views of one layout_specimen_row; each is looked up once here, so binding does no
     * view lookups.
     */
    public static final class ViewDiagnosesViewHolder extends RecyclerView.ViewHolder {
        private final View viewSeparator;
        private final TextView tvTitle;
        private final ImageView ivCheckMark;
        private final ConstraintLayout clSpecimen;

        public ViewDiagnosesViewHolder(@NonNull View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tvReason);
            ivCheckMark = view.findViewById(R.id.ivCheckMark);
            viewSeparator = view.findViewById(R.id.view);
            clSpecimen = view.findViewById(R.id.clSpecimen);
        }

        public final TextView getTvTitle() {
            return tvTitle;
        }

        public final ImageView getIvCheckMark() {
            return ivCheckMark;
        }

        public final View getViewSeparator() {
            return viewSeparator;
        }

        public final ConstraintLayout getClSpecimen() {
            return clSpecimen;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Builds a new list of the items whose selected flag is set. Taps leave at most one row
     * selected, so it holds zero or one item unless the caller passed in several preselected
     * items.
     */
    public final ArrayList<GetProviderLocationResult> getSelectedList() {
        ArrayList<GetProviderLocationResult> selectedList = new ArrayList<>();
        for (GetProviderLocationResult item : items) {
            if (item.isSelected())
                selectedList.add(item);
        }
        return selectedList;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewDiagnosesViewHolder viewHolder = (ViewDiagnosesViewHolder) holder;
        GetProviderLocationResult item = items.get(position);
        AddressInfo addressInfo = item.getAddressInfo();
        CharSequence address1 = addressInfo != null ? addressInfo.getAddress1() : null;
        // The title is hidden when there is no AddressInfo or its first line is null or empty, so
        // a blank row takes no space.
        if (address1 != null && address1.length() != 0) {
            viewHolder.getTvTitle().setVisibility(View.VISIBLE);
            AddressInfo titleAddressInfo = item.getAddressInfo();
            viewHolder.getTvTitle().setText(titleAddressInfo != null ? titleAddressInfo.getAddress1() : null);
        } else {
            viewHolder.getTvTitle().setVisibility(View.GONE);
        }
        // Both branches set every styled property because a recycled holder keeps the look of the
        // row it last showed.
        if (item.isSelected()) {
            viewHolder.getIvCheckMark().setVisibility(View.VISIBLE);
            viewHolder.getClSpecimen().setBackgroundResource(R.color.colorBottomNavBar);
            viewHolder.getTvTitle().setTextColor(ContextCompat.getColor(context, R.color.black2d));
            viewHolder.getTvTitle().setTypeface(ResourcesCompat.getFont(context, R.font.source_sans_pro_semi_bold));
        } else {
            viewHolder.getIvCheckMark().setVisibility(View.GONE);
            viewHolder.getClSpecimen().setBackgroundResource(R.color.colorWhite);
            viewHolder.getTvTitle().setTextColor(ContextCompat.getColor(context, R.color.black2d));
            viewHolder.getTvTitle().setTypeface(ResourcesCompat.getFont(context, R.font.source_sans_pro_regular));
        }
        holder.itemView.setOnClickListener(v -> {
            items.get(position).setSelected(!item.isSelected());
            // Marks only the tapped row as selected whatever the flags were before; for example,
            // tapping position 2 of 4 leaves rows 0, 1 and 3 unselected.
            for (int i = 0; i < getItemCount(); i++) {
                items.get(i).setSelected(i == position);
            }
            // Every row is rebound, since any of them may have lost its check mark.
            notifyDataSetChanged();
            if(items.get(position).isSelected()){
                if (mOnLocationSelectionListener != null) {
                    // The listener gets the position and item captured when this row was bound.
                    mOnLocationSelectionListener.onSelectLocationListener(position, item);
                }
            }
        });
        // Only the last row hides its separator; with 3 items, only position 2 hides it.
        if (position == (getItemCount() - 1))
            viewHolder.getViewSeparator().setVisibility(View.GONE);
        else
            viewHolder.getViewSeparator().setVisibility(View.VISIBLE);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_specimen_row, parent, false);
        return new ViewDiagnosesViewHolder(view);
    }

    public final void setResults(ArrayList<GetProviderLocationResult> specimenResult) {
        // Keeps a reference to the caller's list, not a copy, then rebinds every row.
        items = specimenResult;
        notifyDataSetChanged();

    }

    @Override
    public long getItemId(int position) {
        // The item ID is simply the row position.
        return position;
    }

    /**
     * Registers the listener that tap handling calls; passing null turns the callback off.
     */
    public final void onSpecimenSelectListener(OnLocationSelectionListener onLocationSelectionListener) {
        mOnLocationSelectionListener = onLocationSelectionListener;
    }
}
