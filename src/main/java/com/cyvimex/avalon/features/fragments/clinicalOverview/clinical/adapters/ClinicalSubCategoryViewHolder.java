/*
 * Holds the views of one sub-category row inside a clinical overview item: the title, subtitle and
 * date texts, the layout wrapping the titles, a right-arrow icon, and a separator and a decorator
 * view. Each is found by id once in the constructor and returned by its getter for an adapter to
 * fill, show or hide.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;

public final class ClinicalSubCategoryViewHolder extends RecyclerView.ViewHolder {
    private final View viewSeparator;
    private final View viewDecorator;
    private final TextView childItem;
    private final TextView childItemDate;
    private final LinearLayout llChildTitles;
    private final ImageView ivArrowRight;
    private final TextView childItemSubtitle;

    /**
     * Lookups run once per holder because RecyclerView reuses holders across positions; an id
     * missing from the layout leaves its field null.
     */
    public ClinicalSubCategoryViewHolder(@NonNull View view) {
        super(view);
        viewSeparator = view.findViewById(R.id.viewSeparator);
        viewDecorator = view.findViewById(R.id.viewDecorator);
        childItem = view.findViewById(R.id.childItem);
        childItemSubtitle = view.findViewById(R.id.childItemSubtitle);
        llChildTitles = view.findViewById(R.id.llChildTitles);
        ivArrowRight = view.findViewById(R.id.ivArrowRight);
        childItemDate = view.findViewById(R.id.childItemDate);

    }

    public final TextView getChildItem() {
        return childItem;
    }

    public final TextView getChildItemDate() {
        return childItemDate;
    }

    public final TextView getChildItemSubtitle() {
        return childItemSubtitle;
    }

    public final ImageView getIvArrowRight() {
        return ivArrowRight;
    }

    /**
     * Returns the container of the title texts rather than the texts themselves, so they can be
     * styled or hidden as one unit.
     */
    public final LinearLayout getLlChildTitles() {
        return llChildTitles;
    }

    public final View getViewDecorator() {
        return viewDecorator;
    }

    public final View getViewSeparator() {
        return viewSeparator;
    }
}
