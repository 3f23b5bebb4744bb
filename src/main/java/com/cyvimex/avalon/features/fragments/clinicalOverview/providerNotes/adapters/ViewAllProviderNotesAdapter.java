/*
 * Shows clinical-note results as rows made of a date and type header, a provider and visit-reason
 * line, an optional chief complaint and, in one mode, a Signed or Draft status. The isFrmShowAll
 * flag, set at construction, picks that mode and also decides which of the top and bottom views is
 * visible. setDataResults replaces the list and rebinds every row. A row click only forwards the
 * position and the entry to the registered listener.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.GetPatientClinicalNotesResult;
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;

/**
 * ************************************************************************
 * View All Provider Notes Adapter
 * ************************************************************************
 * ************************************************************************
 */

public final class ViewAllProviderNotesAdapter extends RecyclerView.Adapter<ViewAllProviderNotesViewHolder> {

    /**
     * Member variables
     */
    private ArrayList<GetPatientClinicalNotesResult> mAllClinicalNotesResult;
    private final Context context;
    /**
     * The flag is fixed for each adapter instance, so switching between the two row layouts needs
     * a new adapter.
     */
    private final boolean isFrmShowAll;
    private OnItemClickListener mOnItemClickListener;

    /**
     * Constructor
     */
    public ViewAllProviderNotesAdapter(@NotNull Context context, boolean isFrmShowAll) {
        this.context = context;
        this.isFrmShowAll = isFrmShowAll;
    }

    /**
     * This method determines the total item count
     *
     * @return int
     */
    @Override
    public int getItemCount() {
        return (mAllClinicalNotesResult != null) ? mAllClinicalNotesResult.size() : 0;
    }

    /**
     * This method sets the data to result
     *
     * @return void
     */
    public final void setDataResults(@Nullable ArrayList<GetPatientClinicalNotesResult> allClinicalNotesResult) {
        mAllClinicalNotesResult = allClinicalNotesResult;
        notifyDataSetChanged();
    }

    /**
     * This method binds the data to Views
     *
     * @return void
     */
    @Override
    public void onBindViewHolder(@NotNull ViewAllProviderNotesViewHolder holder, final int position) {

        GetPatientClinicalNotesResult selectedCN = (mAllClinicalNotesResult != null) ? mAllClinicalNotesResult.get(position) : null;
        String dateTime = selectedCN != null ? selectedCN.getFormattedDateTime() : null;
        // The note type is added with a " | " prefix only when it is present. Example: date text D
        // and type Progress give "D | Progress"; a null date with that type gives " | Progress"; a
        // null type leaves just D.
        String noteTypeText = (selectedCN != null ? selectedCN.getNoteType() : null) != null ? " | " + selectedCN.getNoteType() : "";
        String header = (dateTime != null ? dateTime : "") + noteTypeText;

        holder.getTvName().setText(header);

        if (isFrmShowAll) {
            holder.getTvSeparator().setVisibility(View.VISIBLE);
            holder.getTvStatus().setVisibility(View.VISIBLE);

            // A null isSigned shows Draft, since only Boolean.TRUE counts as signed; both status
            // words are fixed English text, not string resources.
            if (selectedCN != null && Boolean.TRUE.equals(selectedCN.isSigned())) {
                holder.getTvStatus().setText("Signed");
            } else {
                holder.getTvStatus().setText("Draft");
            }
        } else {
            holder.getTvSeparator().setVisibility(View.GONE);
            holder.getTvStatus().setVisibility(View.GONE);
        }

        /* Provider Name + Visit Reason */
        String providerNameText = "";

        // The provider name only has to be non-empty, so a name made only of spaces is kept, while
        // the visit reason is trimmed first and skipped if it is blank. Example: no provider name
        // and the reason Follow-up give " | Follow-up".
        if (selectedCN != null && selectedCN.getProviderName() != null && selectedCN.getProviderName().length() > 0) {
            providerNameText = String.valueOf(selectedCN.getProviderName());
        }
        if (selectedCN != null && selectedCN.getVisitReason() != null && selectedCN.getVisitReason().trim().length() > 0) {
            providerNameText += " | " + selectedCN.getVisitReason();
        }

        holder.getTvReasonName().setText(providerNameText);

        /* Handle Top View & Bottom View */
        if (isFrmShowAll) {
            // INVISIBLE, unlike GONE, keeps the hidden view's space in the layout.
            holder.getBottomView().setVisibility(View.VISIBLE);
            holder.getTopView().setVisibility(View.INVISIBLE);
        } else {
            holder.getBottomView().setVisibility(View.INVISIBLE);
            holder.getTopView().setVisibility(View.VISIBLE);
        }

        /* Display the Chief Complaint */
        if (selectedCN != null && selectedCN.getChiefComplaint() != null && selectedCN.getChiefComplaint().length() > 0) {
            // The complaint text goes into tvCCTitle, and tvChiefComplaint is only shown or hidden
            // with it; both are GONE when the complaint is null or empty, so they take no space.
            holder.getTvChiefComplaint().setVisibility(View.VISIBLE);
            holder.getTvCCTitle().setVisibility(View.VISIBLE);
            holder.getTvCCTitle().setText(selectedCN.getChiefComplaint());
        } else {
            holder.getTvChiefComplaint().setVisibility(View.GONE);
            holder.getTvCCTitle().setVisibility(View.GONE);
        }

        /* Handle on Item Click */
        holder.itemView.setOnClickListener(view -> handleItemClick(this, position, selectedCN, view));
    }

    /**
     * This method displays the View Layouts
     *
     * @return RecyclerView.ViewHolder
     */
    @NotNull
    @Override
    public ViewAllProviderNotesViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(context).inflate(R.layout.layout_view_provider_note, parent, false);
        return new ViewAllProviderNotesViewHolder(layoutView);
    }

    /**
     * This method handles on Item Click
     *
     * @return void
     */
    public static void handleItemClick(@NotNull ViewAllProviderNotesAdapter adapter,
                                       int position, @NotNull GetPatientClinicalNotesResult selectedCN, @NotNull View it) {

        // Nothing else happens on click; with no listener registered the tap is ignored.
        if (adapter.mOnItemClickListener != null) {
            adapter.mOnItemClickListener.onItemClick(position, it, selectedCN);
        }
    }

    /**
     * This gets registered on Item Click Listener
     *
     * @return void
     */
    public final void registerCallback(@NotNull OnItemClickListener onItemClickListener) {
        // Only one listener is kept at a time; a later call replaces the earlier one.
        this.mOnItemClickListener = onItemClickListener;
    }
}
