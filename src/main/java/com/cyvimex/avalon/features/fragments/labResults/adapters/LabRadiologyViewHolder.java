/*
 * Caches the child views of one lab/radiology list row so LabRadiologyAdapter can fill them on
 * every bind without repeating view lookups. The constructor finds each view once by id and the
 * getters hand the cached references back.
 */
package com.cyvimex.avalon.features.fragments.labResults.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;

public final class LabRadiologyViewHolder extends RecyclerView.ViewHolder {
    private final TextView tvTitle;
    private final TextView tvTitleWithAge;
    private final TextView tvResultNames;
    private final TextView tvMoreResults;
    private final TextView tvDate;
    private final TextView tvStatus;
    private final TextView tvItemCount;
    private final ImageView ivPaperClip;
    /**
     * Looked up from the llCounts id; the adapter only toggles its visibility when the review
     * count is above zero.
     */
    private final ImageView llCounts;
    private final View decoratorView;


    /**
     * The view must come from the row layout that holds all these ids; findViewById returns null
     * for a missing id, and a view of the wrong class makes the implicit cast in the assignment
     * fail here with a ClassCastException.
     */
    public LabRadiologyViewHolder(View view) {
        super(view);
        this.decoratorView = view.findViewById(R.id.viewDecorator);
        this.tvTitle = view.findViewById(R.id.tvTitle);
        this.tvTitleWithAge = view.findViewById(R.id.tvTitleWithAge);
        this.tvResultNames = view.findViewById(R.id.tvResultNames);
        this.tvMoreResults = view.findViewById(R.id.tvMoreResults);
        this.tvDate = view.findViewById(R.id.tvDate);
        this.tvStatus = view.findViewById(R.id.tvStatus);
        // The attachment count text is the view with the item_count_badge id, shown beside the
        // paper clip icon.
        this.tvItemCount = view.findViewById(R.id.item_count_badge);
        this.ivPaperClip = view.findViewById(R.id.ivPaperClip);
        this.llCounts = view.findViewById(R.id.llCounts);

    }

    /**
     * Each getter returns the same view instance on every call, so changes made during one bind
     * persist until the next bind of this holder.
     */
    public final View getDecoratorView() {
        return decoratorView;
    }

    public final ImageView getIvPaperClip() {
        return ivPaperClip;
    }

    public final ImageView getLlCounts() {
        return llCounts;
    }

    public final TextView getTvDate() {
        return tvDate;
    }

    public final TextView getTvItemCount() {
        return tvItemCount;
    }

    public final TextView getTvMoreResults() {
        return tvMoreResults;
    }

    public final TextView getTvResultNames() {
        return tvResultNames;
    }

    public final TextView getTvStatus() {
        return tvStatus;
    }

    public final TextView getTvTitle() {
        return tvTitle;
    }

    public final TextView getTvTitleWithAge() {
        return tvTitleWithAge;
    }
}
