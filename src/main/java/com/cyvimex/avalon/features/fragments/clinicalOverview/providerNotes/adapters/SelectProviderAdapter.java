/*
 * Shows provider results as selectable rows and reports clicks to one registered listener.
 * setDataResults swaps in the list and rebinds every row. onBindViewHolder derives each row's
 * highlight, tick, name and eRx label from the entry's selected and NewRx flags and the two
 * constructor flags. A click goes to handleItemClick, which moves the selected flag inside the
 * list, rebinds and then calls the listener. The selection is stored on the list entries
 * themselves, so it survives rebinds and can be seen by any other code that holds the same list.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.GetERXProviderResult;
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.content.ContextCompat;

/**
 * ************************************************************************
 * Select Provider Adapter
 * ************************************************************************
 * ************************************************************************
 */

public final class SelectProviderAdapter extends RecyclerView.Adapter<ProviderSelectionViewHolder> {

    /**
     * Member Variables
     **/
    private ArrayList<GetERXProviderResult> mERXProviderResult;
    private final Context context;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Both flags are fixed at construction: isFromMed decides whether the eRx label can appear,
     * and isFromUser decides whether rows show the full name or the formatted name.
     */
    private final boolean isFromMed;
    private final boolean isFromUser;

    /**
     * Constructor
     */
    public SelectProviderAdapter(@NotNull Context context, boolean isFromMed, boolean isFromUser) {
        this.context = context;
        this.isFromMed = isFromMed;
        this.isFromUser = isFromUser;
    }

    /**
     * This method returns the total item count
     *
     * @return int
     */
    @Override
    public int getItemCount() {
        return (mERXProviderResult != null) ? mERXProviderResult.size() : 0;
    }

    /**
     * This method sets the Data Results
     *
     * @return void
     */
    public final void setDataResults(@Nullable ArrayList<GetERXProviderResult> mProviderResult) {
        // The list is kept by reference, and handleItemClick later writes the selected flags into
        // these same entries.
        mERXProviderResult = mProviderResult;
        notifyDataSetChanged();
    }

    /**
     * This method binds the Data to views
     *
     * @return void
     */
    @Override
    public void onBindViewHolder(@NotNull ProviderSelectionViewHolder holder, final int position) {

        /* Retrieve the selected provider */
        final GetERXProviderResult selectedProvider = (mERXProviderResult != null) ? mERXProviderResult.get(position) : null;
        // A null isSelected counts as not selected, because only Boolean.TRUE passes. Both
        // branches set the text color and the font, so a recycled row never keeps the look of the
        // row it showed before; only the background and the font weight differ between them.
        if (selectedProvider != null && Boolean.TRUE.equals(selectedProvider.isSelected())) {
            holder.itemView.setBackgroundResource(R.color.colorBottomNavBar);
            holder.getTvDescription().setTextColor(ContextCompat.getColor(context,R.color.black2d));
            holder.getTvDescription().setTypeface(ResourcesCompat.getFont(context, R.font.source_sans_pro_semi_bold));
        } else {
            holder.itemView.setBackgroundResource(R.color.colorWhite);
            holder.getTvDescription().setTextColor(ContextCompat.getColor(context,R.color.black2d));
            holder.getTvDescription().setTypeface(ResourcesCompat.getFont(context, R.font.source_sans_pro_regular));
        }

        /* Display the Provider name */
        if (isFromUser) {
            // A missing entry or a missing name clears the text, so a recycled row never shows the
            // previous provider's name.
            if ((selectedProvider != null ? selectedProvider.getFullName() : null) != null) {
                holder.getTvDescription().setText(selectedProvider.getFullName());
            } else {
                holder.getTvDescription().setText("");
            }
        } else {
            if ((selectedProvider != null ? selectedProvider.getFormattedName() : null) != null) {
                holder.getTvDescription().setText(selectedProvider.getFormattedName());
            } else {
                holder.getTvDescription().setText("");
            }
        }

        /* Determine the visibility of the tick */
        if (selectedProvider != null && Boolean.TRUE.equals(selectedProvider.isSelected())) {
            holder.getIvTick().setVisibility(View.VISIBLE);
        } else {
            holder.getIvTick().setVisibility(View.GONE);
        }

        // Example: with isFromMed true, a provider whose isNewRx is TRUE hides the label, while
        // FALSE or null shows it; with isFromMed false the label is hidden for every row.
        if (isFromMed) {
            /* Show the eRX label unless the provider is NewRx */
            if (selectedProvider != null && Boolean.TRUE.equals(selectedProvider.isNewRx())) {
                holder.getTvErx().setVisibility(View.GONE);
            } else {
                holder.getTvErx().setVisibility(View.VISIBLE);
            }
        } else {
            holder.getTvErx().setVisibility(View.GONE);
        }

        // The click passes handleItemClick the position and the entry captured at this bind.
        holder.itemView.setOnClickListener(view -> handleItemClick(this, position, selectedProvider, view));
    }

    /**
     * This method displays the View Layouts
     *
     * @return RecyclerView.ViewHolder
     */
    @NotNull
    @Override
    public ProviderSelectionViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(context).inflate(R.layout.layout_display_label_row, parent, false);
        return new ProviderSelectionViewHolder(layoutView);
    }

    /**
     * This method Handles ON Item Click
     *
     * @return void
     */
    public static void handleItemClick(@NotNull SelectProviderAdapter adapter,
                                       int position, @NotNull GetERXProviderResult selectedProvider, @NotNull View it) {

        // The selection flag is cleared on every entry and set on the list's own entry at this
        // position. All rows are then rebound so the tick and highlight move to it.
        GetERXProviderResult clickedProvider = (adapter.mERXProviderResult != null) ? adapter.mERXProviderResult.get(position) : null;
        // A null list or a null entry at this position skips the flag update, but the rebind and
        // the listener call still happen.
        if (clickedProvider != null) {
            for (GetERXProviderResult provider : adapter.mERXProviderResult) {
                if (provider != null) {
                    provider.setSelected(Boolean.FALSE);
                }
            }
            clickedProvider.setSelected(Boolean.TRUE);
        }
        // A full rebind is needed because the previously selected row may be anywhere in the list,
        // and its tick and highlight clear only when it is bound again.
        adapter.notifyDataSetChanged();

        // With no listener registered, the click still moves the selection but nothing is told
        // about it.
        if (adapter.mOnItemClickListener != null) {
            adapter.mOnItemClickListener.onItemClick(position, it, selectedProvider);
        }
    }

    /**
     * This method registers the on Item Click Listener
     *
     * @return void
     */
    public final void registerCallback(@NotNull OnItemClickListener onItemClickListener) {
        // Only one listener is kept; registering again replaces it.
        this.mOnItemClickListener = onItemClickListener;
    }
}
