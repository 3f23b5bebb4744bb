package com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.GetProviderCasesResultX;
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;

/**
 * ************************************************************************
 * SelectCaseAdapter
 * ************************************************************************
 * ************************************************************************
 */

public final class SelectCaseAdapter extends RecyclerView.Adapter<ReasonsViewHolder> {

    /**
     * Member variables
     */
    private ArrayList<GetProviderCasesResultX> mProviderCasesResultX;
    /**
     * Clicks on a row do nothing until registerCallback has supplied a listener.
     */
    private final Context context;
    private OnItemClickListener mOnItemClickListener;

    /**
     * Constructor
     */
    public SelectCaseAdapter(@NotNull Context context) {
        this.context = context;
    }

    /**
     * This method determines the total item count
     *
     * @return int
     */
    @Override
    public int getItemCount() {
        // A missing list counts as zero rows, so the RecyclerView may ask before setDataResults.
        return (mProviderCasesResultX != null) ? mProviderCasesResultX.size() : 0;
    }

    /**
     * This method sets the Data Results
     *
     * @return void
     */
    public final void setDataResults(@Nullable ArrayList<GetProviderCasesResultX> providerCasesResultX) {
        // The list is held by reference, so later changes made by the caller show up on the next
        // bind.
        mProviderCasesResultX = providerCasesResultX;
        notifyDataSetChanged();
    }

    /**
     * This method binds the Data to views
     *
     * @return void
     */
    @Override
    public void onBindViewHolder(@NotNull ReasonsViewHolder holder, final int position) {

        /* Retrieve the selected case */
        final GetProviderCasesResultX selectedItem = (mProviderCasesResultX != null) ? mProviderCasesResultX.get(position) : null;

        /* Display the case name */
        if (selectedItem != null && selectedItem.getCaseName() != null && selectedItem.getCaseName().length() > 0) {
            // A missing or empty case name clears the title, so a recycled row never keeps the
            // previous case's name.
            holder.getTvTitle().setText(selectedItem.getCaseName());
        } else {
            holder.getTvTitle().setText("");
        }

        /* Handle on item Click */
        holder.itemView.setOnClickListener(view -> handleItemClick(this, position, selectedItem, view));
    }

    /**
     * This method displays the View Layouts
     *
     * @return RecyclerView.ViewHolder
     */
    @NotNull
    @Override
    public ReasonsViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the row's layout params are applied.
        View layoutView = LayoutInflater.from(context).inflate(R.layout.layout_select_case_row_item, parent, false);
        return new ReasonsViewHolder(layoutView);
    }

    /**
     * This method Handles ON Item Click
     *
     * @return void
     */
    public static void handleItemClick(@NotNull SelectCaseAdapter adapter,
                                       int position, @NotNull GetProviderCasesResultX selectedItem, @NotNull View it) {
        // If no listener is registered, the click is ignored.
        if (adapter.mOnItemClickListener != null) {
            adapter.mOnItemClickListener.onItemClick(position, it, selectedItem);
        }
    }

    /**
     * This method registers the on Item Click Listener
     *
     * @return void
     */
    public final void registerCallback(@NotNull OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
}
