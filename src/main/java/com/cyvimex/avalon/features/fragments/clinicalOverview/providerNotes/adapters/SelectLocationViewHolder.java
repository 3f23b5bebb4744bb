/*
 * Looks up the row's four child views once, when the row is created, and keeps them so that
 * binding code never searches the view tree again. SelectLocationsAdapter inflates
 * layout_display_label_row for these holders. On each bind it sets the description, shows or hides
 * the tick and hides the eRx label; it never touches the separator.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;

import org.jetbrains.annotations.NotNull;

/**
 * ************************************************************************
 * SelectLocationViewHolder
 * ************************************************************************
 * ************************************************************************
 */

public final class SelectLocationViewHolder extends RecyclerView.ViewHolder {

    /**
     * Member Variables
     **/
    private final TextView tvDescription;
    private final ImageView ivTick;
    private final View viewSeparator;
    private final TextView tvErx;

    /**
     * Constructor
     */
    public SelectLocationViewHolder(@NotNull View view) {
        super(view);

        /* Initialize the components */
        View tickView = view.findViewById(R.id.ivTick);
        // The cast throws ClassCastException if ivTick in the layout is not an ImageView; an id
        // missing from the layout leaves the field null.
        ivTick = (ImageView) tickView;

        View descriptionView = view.findViewById(R.id.tvDescription);
        tvDescription = (TextView) descriptionView;

        View erxView = view.findViewById(R.id.tvErx);
        tvErx = (TextView) erxView;

        View separatorView = view.findViewById(R.id.viewSeparator);
        viewSeparator = separatorView;
    }

    /**
     * Getter Methods
     */
    public final ImageView getIvTick() {
        return ivTick;
    }

    public final TextView getTvDescription() {
        return tvDescription;
    }

    public final TextView getTvErx() {
        return tvErx;
    }

    public final View getViewSeparator() {
        return viewSeparator;
    }
}
