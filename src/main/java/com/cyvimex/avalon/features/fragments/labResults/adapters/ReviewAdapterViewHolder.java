/*
 * Caches the reviewer name, comment, date and status text views of one review row when the holder
 * is built, so each bind sets text through the getters without searching the view tree again.
 */
package com.cyvimex.avalon.features.fragments.labResults.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;

public final class ReviewAdapterViewHolder extends RecyclerView.ViewHolder {
    private final TextView tvReviewerName;
    private final TextView tvReviews;
    private final TextView tvReviewDateTime;
    private final TextView tvReviewStatus;

    /**
     * An id absent from the inflated row leaves its field null; ReviewsAdapter inflates
     * layout_review_item for this holder.
     */
    public ReviewAdapterViewHolder(final View view) {
        super(view);
        this.tvReviewerName = view.findViewById(R.id.tvReviewerName);
        this.tvReviews = view.findViewById(R.id.tvReviews);
        this.tvReviewDateTime = view.findViewById(R.id.tvReviewDateTime);
        this.tvReviewStatus = view.findViewById(R.id.tvReviewStatus);

    }

    public TextView getTvReviewDateTime() {
        return tvReviewDateTime;
    }

    public TextView getTvReviewStatus() {
        return tvReviewStatus;
    }

    public TextView getTvReviewerName() {
        return tvReviewerName;
    }

    public TextView getTvReviews() {
        return tvReviews;
    }
}
