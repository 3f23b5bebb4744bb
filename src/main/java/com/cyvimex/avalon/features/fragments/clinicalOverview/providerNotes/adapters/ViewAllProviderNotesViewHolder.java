/*
 * Finds the row's child views in layout_view_provider_note once, when the holder is created.
 * ViewAllProviderNotesAdapter can then set texts and visibilities on each bind without searching
 * the view tree again, and the getters only return these stored references.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;

import org.jetbrains.annotations.NotNull;

/**
 * ************************************************************************
 * View Provider Notes View Holder
 * ************************************************************************
 * ************************************************************************
 */

public final class ViewAllProviderNotesViewHolder extends RecyclerView.ViewHolder {

    /**
     * Member Variables
     **/
    private final TextView tvName;
    private final TextView tvReasonName;
    private final TextView tvChiefComplaint;
    /**
     * tvCCTitle receives the chief complaint text, while tvChiefComplaint is only shown or hidden
     * beside it.
     */
    private final TextView tvCCTitle;
    private final TextView tvStatus;
    private final View topView;
    private final View bottomView;
    private final TextView tvSeparator;

    /**
     * Constructor
     */
    public ViewAllProviderNotesViewHolder(@NotNull View view) {
        super(view);

        /* Initialize the components */
        tvName = (TextView) view.findViewById(R.id.tvName);

        // Each cast needs the matching id in the layout to be a TextView, or construction throws
        // ClassCastException; an id missing from the layout leaves its field null.
        tvReasonName = (TextView) view.findViewById(R.id.tvReasonName);

        tvChiefComplaint = (TextView) view.findViewById(R.id.tvChiefComplaint);

        tvCCTitle = (TextView) view.findViewById(R.id.tvCCTitle);

        tvStatus = (TextView) view.findViewById(R.id.tvStatus);

        // topView and bottomView are held as plain Views, because the adapter only switches their
        // visibility.
        View topSection = view.findViewById(R.id.topView);
        topView = topSection;

        bottomView = view.findViewById(R.id.bottomView);

        tvSeparator = (TextView) view.findViewById(R.id.tvSeparator);
    }

    /**
     * Getter Methods
     */
    public final TextView getTvStatus() {
        return tvStatus;
    }

    public final View getBottomView() {
        return bottomView;
    }

    public final TextView getTvCCTitle() {
        return tvCCTitle;
    }

    public final TextView getTvChiefComplaint() {
        return tvChiefComplaint;
    }

    public final TextView getTvReasonName() {
        return tvReasonName;
    }

    public final TextView getTvName() {
        return tvName;
    }

    public final View getTopView() {
        return topView;
    }

    public final TextView getTvSeparator() {
        return tvSeparator;
    }
}
