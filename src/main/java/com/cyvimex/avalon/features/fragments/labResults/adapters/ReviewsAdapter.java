/*
 * Shows reviews in a RecyclerView, either in full or as a preview of at most two rows, as set by
 * showAll at construction. setDataResults must run before the first count is asked for, because
 * getItemCount reads the list directly.
 */
package com.cyvimex.avalon.features.fragments.labResults.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.labResults.responseModels.labDetailsResponseV1.Review;

import java.util.List;

public final class ReviewsAdapter extends RecyclerView.Adapter<ReviewAdapterViewHolder> {

    private final Context context;
    private final boolean showAll;
    /**
     * Held by reference, not copied.
     */
    private List<Review> mReviewList;

    public ReviewsAdapter(Context context, boolean showAll) {
        this.context = context;
        this.showAll = showAll;
    }

    /**
     * With showAll false, five reviews give 2, two give 2 and one gives 1.
     */
    @Override
    public int getItemCount() {
        // Unless all are shown, lists of three or more reviews are cut to two
        return showAll ? mReviewList.size() : mReviewList.size() >= 3 ? 2 : mReviewList.size();
    }

    /**
     * Rebinds every row after the list is swapped.
     */
    public void setDataResults(List<Review> reviews) {
        this.mReviewList = reviews;
        notifyDataSetChanged();
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ReviewAdapterViewHolder holder, int position) {
        final Review review = mReviewList != null ? mReviewList.get(position) : null;
        if (review != null && review.getUserName() != null) {
            holder.getTvReviewerName().setText(review.getUserName());
        } else {
            // With no user name, the first name plus a space is shown, e.g. "Ann ", or else empty
            // text.
            String name = "";
            if (review != null && review.getFirstName() != null && review.getFirstName().length() > 0) {
                name += review.getFirstName() + " ";
            }
            holder.getTvReviewerName().setText(name);
        }
        // Both branches set the view, because a recycled holder keeps the previous review's text
        // and visibility.
        if (review != null && review.getComments() != null && review.getComments().length() > 0) {
            holder.getTvReviews().setVisibility(View.VISIBLE);
            holder.getTvReviews().setText(review.getComments());
        } else {
            holder.getTvReviews().setVisibility(View.GONE);
        }
        // Any non-null action is shown, even an empty one.
        if (review != null && review.getAction() != null) {
            holder.getTvReviewStatus().setVisibility(View.VISIBLE);
            holder.getTvReviewStatus().setText(review.getAction());
        } else {
            holder.getTvReviewStatus().setVisibility(View.GONE);
        }
        // A date d shows as "- d", and a missing date clears the cell.
        holder.getTvReviewDateTime().setText(review != null && review.getDateString() != null ? "- " + review.getDateString() : "");

    }
    @NonNull
    @Override
    public ReviewAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself; parent still
        // supplies the layout parameters.
        View resultsView = LayoutInflater.from(context)
                .inflate(R.layout.layout_review_item, parent, false);
        return new ReviewAdapterViewHolder(resultsView);
    }

    public List<Review> getReviewList() {
        return mReviewList;
    }
}
