/*
 * Binds a list of Addendum rows, each showing its text, an "Appended by" line and, once reviewed,
 * a "Reviewed by" line. The superbill status passed to setResults decides whether unreviewed rows
 * show a Review button. A press builds a review request from the row and sends it through
 * SuperbillViewModel with the base URL and token from shared preferences. The first press also
 * attaches one observer to the view model's review response. That observer replaces the list with
 * the returned addenda and keeps the current status.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser;
import com.cyvimex.avalon.core.models.superbill.Addendum;
import com.cyvimex.avalon.core.models.superbill.Review;
import com.cyvimex.avalon.core.models.superbill.request.ReviewAddendumRequest;
import com.cyvimex.avalon.core.models.superbill.ReviewAddendumResponse;
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper;
import com.cyvimex.avalon.databinding.RowAddendumBinding;
import com.cyvimex.avalon.features.activities.login.interfaces.OnClickListener;
import com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.viewmodel.SuperbillViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the addenda of a signed or charged superbill: the text, who appended it and when, and
 * who reviewed it. An addendum not yet reviewed shows a Review button, which sends the review to
 * the backend through the view model and shows the reviewed addenda it returns.
 */
public final class AddendumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final OnClickListener listener;
    private final SuperbillViewModel viewModel;
    private final LoggedInUser loggedInUser;
    private final SharedPreferencesHelper sharedPreferences;
    /**
     * Lifecycle under which the review response is observed; the observer ends with it.
     */
    private final LifecycleOwner owner;
    /**
     * Starts empty, so getItemCount is 0 before setResults. setResults must not pass null, since
     * getItemCount calls size() on the list.
     */
    private List<Addendum> items = new ArrayList<>();
    /**
     * Empty until setResults, and an empty status matches neither "1" nor "2", so no Review button
     * shows.
     */
    private String superbillStatus = "";
    /**
     * Set on the first review so the response observer is attached once per adapter. Without it,
     * each press would add another observer and reset the list once per observer.
     */
    private boolean observing;

    public static final class AddendumViewHolder extends RecyclerView.ViewHolder {
        private final RowAddendumBinding binding;

        public AddendumViewHolder(RowAddendumBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final RowAddendumBinding getBinding() {
            return this.binding;
        }
    }

    public AddendumAdapter(Context context, OnClickListener listener, SuperbillViewModel viewModel,
                           LoggedInUser loggedInUser, SharedPreferencesHelper sharedPreferences,
                           LifecycleOwner owner) {
        this.context = context;
        this.listener = listener;
        this.viewModel = viewModel;
        this.loggedInUser = loggedInUser;
        this.sharedPreferences = sharedPreferences;
        this.owner = owner;
    }

    /** Review button of a row. */
    public static void onReviewClick(AddendumAdapter adapter, Addendum addendum, View view) {
        adapter.review(addendum);
    }

    private void review(Addendum addendum) {
        // Copies the row's fields into a new Addendum, passing Boolean.TRUE in the flag slot
        // between the append user id and the superbill id. The row's own object stays unchanged.
        Addendum data = new Addendum(addendum.getAddendum(), addendum.getAddendumId(), addendum.getAppendBy(),
                addendum.getAppendDate(), addendum.getAppendTime(), addendum.getAppendTimeString(),
                addendum.getAppendUserId(), Boolean.TRUE, addendum.getEsuperbillId(), addendum.getReview(),
                addendum.getFormattedAppendDate());
        ReviewAddendumRequest request = new ReviewAddendumRequest(data, this.loggedInUser, null);
        // String.valueOf turns a missing preference value into the text "null".
        String baseUrl = String.valueOf(this.sharedPreferences.getValueString("KEY_BASE_URL"));
        String token = String.valueOf(this.sharedPreferences.getValueString("KEY_ACCESS_TOKEN"));
        this.viewModel.reviewAddendumRequest(baseUrl, token, request);
        // The request goes out first. LiveData still delivers its latest value to the observer
        // once it is attached and the owner is active.
        if (!this.observing) {
            this.observing = true;
            this.viewModel.getMReviewAddendumResponse().observe(this.owner, response -> {
                ArrayList<Addendum> result = response.getReviewAddendumResult();
                // A null or empty result leaves the list as it was, so an empty answer never
                // clears the rows.
                if (result != null && !result.isEmpty()) {
                    setResults(result, this.superbillStatus);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RowAddendumBinding binding = ((AddendumViewHolder) holder).getBinding();
        Addendum addendum = this.items.get(position);
        binding.childItem.setText(addendum.getAddendum());
        // The formatted date is preferred, falling back to the raw append date; a missing time
        // becomes empty.
        String date = addendum.getFormattedAppendDate() != null ? addendum.getFormattedAppendDate() : addendum.getAppendDate();
        String time = addendum.getAppendTimeString() != null ? addendum.getAppendTimeString() : "";
        // trim() drops the spaces left by missing parts: with no author, date or time, the line is
        // just "Appended by".
        binding.childItemSubtitle.setText(("Appended by " + (addendum.getAppendBy() == null ? "" : addendum.getAppendBy())
                + " " + (date == null ? "" : date) + " " + time).trim());
        Review review = addendum.getReview();
        boolean reviewed = Boolean.TRUE.equals(addendum.getBReview());
        // The reviewed line shows only when the review flag is TRUE and a reviewer name exists. A
        // null flag counts as not reviewed.
        if (reviewed && review != null && review.getReviewedBy() != null) {
            String reviewDate = review.getFormattedReviewDate() != null ? review.getFormattedReviewDate() : review.getReviewDate();
            binding.childItemSubtitle1.setVisibility(View.VISIBLE);
            binding.childItemSubtitle1.setText(("Reviewed by " + review.getReviewedBy() + " " + (reviewDate == null ? "" : reviewDate)).trim());
        } else {
            binding.childItemSubtitle1.setVisibility(View.GONE);
        }
        // Review is offered only for an unreviewed addendum on a superbill with status "1" or "2".
        // With status "3" or an empty status it stays hidden.
        boolean canReview = !reviewed && ("1".equals(this.superbillStatus) || "2".equals(this.superbillStatus));
        binding.btnAdd.setVisibility(canReview ? View.VISIBLE : View.GONE);
        binding.btnAdd.setText("Review");
        // The listener is set on every bind, so a recycled row reviews the addendum it now shows.
        binding.btnAdd.setOnClickListener(view -> onReviewClick(this, addendum, view));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AddendumViewHolder(RowAddendumBinding.inflate(LayoutInflater.from(this.context), parent, false));
    }

    /** Shows the addenda of a superbill whose status is superbillStatus ("1" signed, "2" charged). */
    public final void setResults(List<Addendum> addenda, String superbillStatus) {
        this.items = addenda;
        // A null status is stored as empty, which hides every Review button.
        this.superbillStatus = superbillStatus == null ? "" : superbillStatus;
        notifyDataSetChanged();
    }
}
