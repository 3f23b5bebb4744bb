package com.cyvimex.avalon.features.fragments.clinicalOverview.orders.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.tests.GetLabOrderLookupResult;

import java.util.ArrayList;

/**
 * Lists the lookup choices of a lab order (bill-to, collect-from) for their bottom sheets.
 * Rows use layout_unit_row (UnitsAdapterView's holder); the selected entry is highlighted, and a
 * tap selects only that entry and hands it to the subclass's listener.
 */
public abstract class LabOrderLookupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private ArrayList<GetLabOrderLookupResult> items;

    LabOrderLookupAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    public final void setResults(ArrayList<GetLabOrderLookupResult> results) {
        this.items = results;
        notifyDataSetChanged();
    }

    /** Hands the tapped entry to the listener, if one is set. */
    abstract void onItemSelected(int position, GetLabOrderLookupResult item);

    /** Row tap. */
    public static void handleItemClick(LabOrderLookupAdapter adapter, int position, GetLabOrderLookupResult item, View view) {
        for (int i = 0; i < adapter.items.size(); i++) {
            adapter.items.get(i).setSelected(i == position);
        }
        adapter.notifyDataSetChanged();
        adapter.onItemSelected(position, item);
    }
    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.layout_unit_row, parent, false);
        return new UnitsAdapterView.UnitsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UnitsAdapterView.UnitsViewHolder viewHolder = (UnitsAdapterView.UnitsViewHolder) holder;
        GetLabOrderLookupResult item = this.items.get(position);
        // The description names the lookup's list ("LabOrder-BillType"...); the row shows the code, as the screens that read the choice do.
        String title = item.getCode();
        viewHolder.getTvTitle().setText(title);
        viewHolder.getTvTitle().setTextColor(ContextCompat.getColor(this.context, R.color.black2d));
        if (Boolean.TRUE.equals(item.isSelected())) {
            viewHolder.getClSpecimen().setBackgroundResource(R.color.colorBottomNavBar);
            viewHolder.getTvTitle().setTypeface(ResourcesCompat.getFont(this.context, R.font.source_sans_pro_semi_bold));
        } else {
            viewHolder.getClSpecimen().setBackgroundResource(R.color.colorWhite);
            viewHolder.getTvTitle().setTypeface(ResourcesCompat.getFont(this.context, R.font.source_sans_pro_regular));
        }
        viewHolder.getViewSeparator().setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(view -> handleItemClick(this, position, item, view));
    }
}
