/*
 * Binds a RecyclerView of detail cards for either lab results or radiology results, with the mode
 * fixed once by the constructor flag. The caller must supply rows through the setter that matches
 * the mode (setDataResults for lab, setRadiologyDataResults for radiology) and a listener through
 * registerCallback. Each bind fills nested lists for results, reviews, assignees and attached
 * documents, and wires buttons and the review input so that every user action reports through that
 * single listener. The first onItemClick argument carries an ApiErrorCodes action code for button
 * and input events, or the row position for a plain row tap. The adapter also registers itself on
 * the nested document adapters and forwards their clicks unchanged.
 */
package com.cyvimex.avalon.features.fragments.labResults.adapters;

import static java.util.Objects.requireNonNull;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.labResults.responseModels.labDetailsResponseV1.LabResultsDc;
import com.cyvimex.avalon.core.models.labResults.responseModels.labDetailsResponseV1.Review;
import com.cyvimex.avalon.core.models.labResults.responseModels.radiologyDetailsResponseV1.RadiologyDC;
import com.cyvimex.avalon.core.utils.ApiErrorCodes;
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A raw RecyclerView.Adapter serves both modes, so onBindViewHolder casts the holder according to
 * its view type. Implementing OnItemClickListener lets the adapter sit between the nested document
 * adapters and the outer listener.
 */
public final class LabResultDetailsAdapter extends RecyclerView.Adapter implements OnItemClickListener {

    /**
     * Used to inflate rows and to load strings and drawables. The nested adapters are instead
     * given the context of their own RecyclerView.
     */
    final Context context;
    /**
     * Stays null until registerCallback runs. Every handler checks it first, so taps made before
     * registration are silently dropped.
     */
    private OnItemClickListener mOnItemClickListener;
    /**
     * Only one of these two lists is read, chosen by isLab. The setters never store null, so after
     * one call the matching list always exists.
     */
    private ArrayList<LabResultsDc> mLabResultsDc;
    private List<RadiologyDC> mRadiologyDCList;
    /**
     * Radiology rows use view type 1.
     */
    private final int ITEM_VIEW_TYPE_RADIOLOGY = 1;
    /**
     * This field is never assigned, so by Java's default it holds 0. Because that differs from the
     * radiology value of 1, the type checks in onCreateViewHolder and onBindViewHolder can tell
     * the two layouts apart.
     */
    private int ITEM_VIEW_TYPE_LAB;
    private final boolean isLab;

    public LabResultDetailsAdapter(Context context, boolean isLab) {
        this.context = context;
        this.isLab = isLab;
    }

    @Override
    public int getItemCount() {
        // requireNonNull throws if the matching setter has not run before RecyclerView first asks
        // for the count. Calling the other mode's setter does not help, because only the list
        // picked by isLab is read.
        if (isLab) return requireNonNull(mLabResultsDc).size();
        else return requireNonNull(mRadiologyDCList).size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type recorded when the holder was created is the one getItemViewType returned, so
        // each cast below always matches the layout that was inflated.
        int itemViewType = holder.getItemViewType();
        if (itemViewType == ITEM_VIEW_TYPE_LAB) {
            setLabResultItemViewHolder(position, (LabResultDetailsViewHolder) holder);
        } else if (itemViewType == ITEM_VIEW_TYPE_RADIOLOGY) {
            setRadiologyResultItemViewHolder(position, (RadiologyResultViewHolder) holder);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_VIEW_TYPE_LAB) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.layout_lab_result_detail_item, parent, false);
            return new LabResultDetailsViewHolder(itemView);
        } else if (viewType == ITEM_VIEW_TYPE_RADIOLOGY) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.layout_radiology_result_item, parent, false);
            return new RadiologyResultViewHolder(itemView);
        }
        // Reached only for a view type equal to neither constant. getItemViewType returns just
        // those two, so in practice this line does not run.
        throw new NullPointerException();
    }

    @Override
    public void onItemClick(int position, View view, Object any) {
        if (mOnItemClickListener != null)
            mOnItemClickListener.onItemClick(position, view, any);
    }

    public final void setDataResults(ArrayList<LabResultsDc> dataResults) {
        // Null or empty input stores a new empty list, so getItemCount returns 0 instead of
        // throwing. Both cases trigger notifyDataSetChanged.
        mLabResultsDc = dataResults != null && !dataResults.isEmpty() ? dataResults : new ArrayList<>();
        notifyDataSetChanged();
    }

    public final void setRadiologyDataResults(List<RadiologyDC> dataResults) {
        // Same rule as setDataResults: null or empty input becomes an empty list, and both
        // cases trigger a refresh.
        mRadiologyDCList = dataResults != null && !dataResults.isEmpty() ? dataResults : new ArrayList<>();
        notifyDataSetChanged();
    }


    /**
     * Rebuilds every section of a lab card on each bind. Recycled holders keep views and listeners
     * from their previous item, so each section sets both of its visibility states explicitly
     * rather than relying on defaults.
     */
    private void setLabResultItemViewHolder(int position, LabResultDetailsViewHolder holder) {
        // position comes from RecyclerView and lies in 0..getItemCount()-1 for the list that is
        // currently stored.
        LabResultsDc item = requireNonNull(mLabResultsDc).get(position);

        //region Results Details
        if (!item.getResultDcList().isEmpty()) {
            holder.getRvLabResultsLab().setVisibility(View.VISIBLE);
            holder.getTvRecordNotFoundLab().setVisibility(View.GONE);

            // A fresh layout manager and a fresh ResultsAdapter are created on every bind. This
            // makes the nested list show this item's results and never the data of the row the
            // holder last displayed.
            holder.getRvLabResultsLab().setLayoutManager(new LinearLayoutManager(holder.getRvLabResultsLab().getContext(), LinearLayoutManager.VERTICAL, false));

            final ResultsAdapter resultAdapter = new ResultsAdapter(
                    holder.getRvLabResultsLab().getContext()
            );

            resultAdapter.setDataResults(item.getResultDcList());
            holder.getRvLabResultsLab().setAdapter(resultAdapter);
        } else {
            holder.getRvLabResultsLab().setVisibility(View.GONE);
            holder.getTvRecordNotFoundLab().setVisibility(View.VISIBLE);
        }
        //endregion


        holder.getViewAll().setOnClickListener(view -> {
            // Sends the whole item with the VIEW_ALL_LAB code. The button is shown only when the
            // review section below finds more than two qualifying reviews.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(ApiErrorCodes.VIEW_ALL_LAB, view, item);
            }
        });

        //region Review Details
        if (!item.getReviews().isEmpty()) {
            holder.getRvReviewsLab().setVisibility(View.VISIBLE);
            holder.getTvReviewsNotFoundLab().setVisibility(View.GONE);
            // Drops reviews whose action is exactly "Assigned". For example, four reviews with one
            // "Assigned" leave three, so View All is shown. Three reviews with one "Assigned"
            // leave two, so it is hidden.
            ArrayList<Review> reviewsList = new ArrayList<>();
            for (Review review : item.getReviews()) {
                if (!Objects.equals(review.getAction(), "Assigned")) {
                    reviewsList.add(review);
                }
            }
            if (!reviewsList.isEmpty() && reviewsList.size() > 2) {
                holder.getViewAll().setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the button's space in the layout, so the
                // surrounding views do not shift between cards.
                holder.getViewAll().setVisibility(View.INVISIBLE);
            }

            holder.getRvReviewsLab().setLayoutManager(new LinearLayoutManager(holder.getRvReviewsLab().getContext(), LinearLayoutManager.VERTICAL, false));

            final ReviewsAdapter reviewAdapter = new ReviewsAdapter(
                    holder.getRvReviewsLab().getContext(), false
            );

            // Runs the same filter again for the adapter, so the list shown matches the count used
            // for View All.
            ArrayList<Review> filteredReviews = new ArrayList<>();
            for (Review review : item.getReviews()) {
                if (!Objects.equals(review.getAction(), "Assigned")) {
                    filteredReviews.add(review);
                }
            }
            reviewAdapter.setDataResults(filteredReviews);
            holder.getRvReviewsLab().setAdapter(reviewAdapter);
        } else {
            holder.getRvReviewsLab().setVisibility(View.GONE);
            holder.getTvReviewsNotFoundLab().setVisibility(View.VISIBLE);
            // With no reviews at all, View All is hidden together with the list.
            holder.getViewAll().setVisibility(View.INVISIBLE);
        }
        //endregion

        //region Assigned To
        if (!item.getAssignedToUsers().isEmpty()) {
            // The container, the list and the empty text are set together because a recycled
            // holder may have hidden any of them.
            holder.getRvAssignedToLab().setVisibility(View.VISIBLE);
            holder.getClLabResultAssignedToLab().setVisibility(View.VISIBLE);
            holder.getTvAssignedToNotFoundLab().setVisibility(View.GONE);

            holder.getRvAssignedToLab().setLayoutManager(new LinearLayoutManager(holder.getRvAssignedToLab().getContext(), LinearLayoutManager.VERTICAL, false));

            final AssignedToAdapter assignedToAdapter = new AssignedToAdapter(
                    holder.getRvAssignedToLab().getContext()
            );
            assignedToAdapter.setDataResults(item.getAssignedToUsers());
            holder.getRvAssignedToLab().setAdapter(assignedToAdapter);

        } else {
            // An empty assignee list hides the entire section, including its not-found text. The
            // results and reviews sections instead show a message when empty.
            holder.getRvAssignedToLab().setVisibility(View.GONE);
            holder.getTvAssignedToNotFoundLab().setVisibility(View.GONE);
            holder.getClLabResultAssignedToLab().setVisibility(View.GONE);
        }
        //endregion

        setAttachedDoc(item, holder);

        //region onClicks
        holder.itemView.setOnClickListener(view -> {
            // Both item and position are captured when the row is bound, so the tap reports the
            // row as it was bound.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(position, view, item);
            }
        });

        holder.getIvPostReviewLab().setOnClickListener(view -> {
            // Posting sends only the typed text with ON_REVIEW; the item itself is not passed
            // here.
            String comment = holder.getEtWriteReviewLab().getText().toString();
            if (comment.length() > 0) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(ApiErrorCodes.ON_REVIEW, view, comment);
                }
                // Clearing the field fires afterTextChanged with empty text, which dims the send
                // icon back to 0.4 alpha.
                holder.getEtWriteReviewLab().getText().clear();
            } else {
                // Empty input is not sent; a short Snackbar asks for a review instead.
                Snackbar.make(view,
                        context.getString(R.string.please_add_review), Snackbar.LENGTH_SHORT).show();
            }
        });

        holder.getEtWriteReviewLab().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Both branches set the same icon and differ only in alpha. With any text the icon
                // is drawn at 0.9, and with an empty field it is drawn at 0.4.
                if (editable != null && editable.length() > 0) {
                    holder.getIvPostReviewLab().setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_send_green));
                    holder.getIvPostReviewLab().setAlpha(.9f);
                } else {
                    holder.getIvPostReviewLab().setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_send_green));
                    holder.getIvPostReviewLab().setAlpha(.4f);
                }
            }
        });

        holder.getEtWriteReviewLab().setOnKeyListener((v, keyCode, event) -> {
            // Only the back key's ACTION_DOWN is reported with ON_BACK. Returning true consumes
            // that event so the EditText does not handle it, while ACTION_UP and all other keys
            // return false and keep their default handling.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(ApiErrorCodes.ON_BACK, v, item);
                }
                return true;
            }
            return false;
        });

        holder.getEtWriteReviewLab().setOnEditorActionListener((v, actionId, keyEvent) -> {
            // The keyboard's Done action follows the same path as the send icon: it sends
            // non-empty text and clears the field, or shows the Snackbar when the field is empty.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                String comment = holder.getEtWriteReviewLab().getText().toString();
                if (comment.length() > 0) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(ApiErrorCodes.ON_REVIEW, v, comment);
                    }
                    holder.getEtWriteReviewLab().getText().clear();
                } else {
                    Snackbar.make(v,
                            context.getString(R.string.please_add_review), Snackbar.LENGTH_SHORT).show();
                }

                return true;
            } else {
                // Any other IME action returns false, so the framework applies its default
                // behavior.
                return false;
            }
        });

        holder.getBtnAssignLab().setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(ApiErrorCodes.ON_ASSIGN, view, item);
            }
        });

        // The title is set again on every bind, together with the listener below.
        holder.getBtnAcknowledgeLab().setTitle(context.getString(R.string.btn_title_acknowledge));

        holder.getBtnAcknowledgeLab().setOnButtonClickListener(view -> {
            if (mOnItemClickListener != null) {
                // The lab acknowledge event carries an empty string rather than the item. The
                // listener therefore has to know which item is being acknowledged from elsewhere.
                mOnItemClickListener.onItemClick(ApiErrorCodes.ON_ACKNOWLEDGE, view, "");
            }
        });

        // Boolean.TRUE.equals treats both null and false as not acknowledged, which leaves the
        // button enabled.
        if (Boolean.TRUE.equals(item.isAcknowledged())) {
            holder.getBtnAcknowledgeLab().showAsDisableButton();
            holder.getBtnAcknowledgeLab().disableClick();
        } else {
            holder.getBtnAcknowledgeLab().showAsEnableButton();
            holder.getBtnAcknowledgeLab().enableClick();
        }

        holder.getBtnContactPersonLab().setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(ApiErrorCodes.ON_CONTACT_PERSON, view, item);
            }
        });
        //endregion

        // Set Count
        if (!item.getAssignedToUsers().isEmpty()) {
            holder.getTvAssignedCountLab().setVisibility(View.VISIBLE);
            // Shows the number of assigned users as text; for example, three assignees display
            // "3".
            holder.getTvAssignedCountLab().setText(String.valueOf(item.getAssignedToUsers().size()));
        } else {
            holder.getTvAssignedCountLab().setVisibility(View.GONE);
        }
    }

    /*  Radiology Result Item View */
    private void setRadiologyResultItemViewHolder(int position, RadiologyResultViewHolder holder) {
        // Radiology cards use free-text results instead of a nested result list. They also have a
        // collapsible detail area whose state is stored in the arrow's tag.
        RadiologyDC item = requireNonNull(mRadiologyDCList).get(position);

        //region set bottom visible and default arrow
        holder.getClReasons().setVisibility(View.VISIBLE);
        holder.getClResultDetail().setVisibility(View.VISIBLE);
        // Every bind resets the card to expanded, with tag "up" and the up arrow. A recycled
        // holder could otherwise keep a "down" state left over from a different row.
        holder.getIvArrow().setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_up));
        holder.getIvArrow().setTag("up");
        //region Reason Data
        if (item.getRadiologyName() != null && item.getRadiologyName().length() > 0) {
            holder.getTvReason().setVisibility(View.VISIBLE);
            holder.getTvReason().setText(item.getRadiologyName());
        } else {
            holder.getTvReason().setVisibility(View.GONE);
        }
        //endregion

        //region OnClick
        holder.getClReasons().setOnClickListener(view -> {
            // Toggles on the tag: "up" collapses the card and "down" expands it. Only expanding
            // notifies the listener, with RADIOLOGY_RESULT_EXPAND; collapsing stays local to the
            // view.
            if ("up".equals(holder.getIvArrow().getTag())) {
                holder.getClResultDetail().setVisibility(View.GONE);
                holder.getIvArrow().setTag("down");
                holder.getIvArrow().setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_down));
            } else {
                holder.getClResultDetail().setVisibility(View.VISIBLE);
                holder.getIvArrow().setTag("up");
                holder.getIvArrow().setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_up));
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(ApiErrorCodes.RADIOLOGY_RESULT_EXPAND, view, item);
                }
            }
        });

        holder.getViewAll().setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                // Uses the radiology-specific code; the visibility rule for this button is the
                // same as for lab cards.
                mOnItemClickListener.onItemClick(ApiErrorCodes.VIEW_ALL_RADIOLOGY, view, item);
            }
        });

        //endregion

        //region Results Data
        if (item.getResult() == null || item.getResult().length() == 0) {
            // A null or zero-length result string shows the not-found text in place of the result.
            holder.getTvLabResults().setVisibility(View.GONE);
            holder.getTvRecordNotFound().setVisibility(View.VISIBLE);
        } else {
            holder.getTvRecordNotFound().setVisibility(View.GONE);
            holder.getTvLabResults().setVisibility(View.VISIBLE);
            holder.getTvLabResults().setText(item.getResult());
        }
        //endregion

        setAttachedDoc(item, holder);

        //region Reviews
        if (!item.getReviews().isEmpty()) {
            // Uses the same "Assigned" filter and the same more-than-two threshold for View All as
            // the lab reviews.
            holder.getRvReviews().setVisibility(View.VISIBLE);
            holder.getTvReviewsNotFound().setVisibility(View.GONE);
            ArrayList<Review> reviewsList = new ArrayList<>();
            for (Review review : item.getReviews()) {
                if (!Objects.equals(review.getAction(), "Assigned")) {
                    reviewsList.add(review);
                }
            }
            if (!reviewsList.isEmpty() && reviewsList.size() > 2) {
                holder.getViewAll().setVisibility(View.VISIBLE);
            } else {
                holder.getViewAll().setVisibility(View.INVISIBLE);
            }

            holder.getRvReviews().setLayoutManager(new LinearLayoutManager(holder.getRvReviews().getContext(), LinearLayoutManager.VERTICAL, false));

            final ReviewsAdapter reviewAdapter = new ReviewsAdapter(
                    holder.getRvReviews().getContext(), false
            );

            // The filter is rebuilt for the adapter and gives the same list as reviewsList.
            ArrayList<Review> filteredReviews = new ArrayList<>();
            for (Review review : item.getReviews()) {
                if (!Objects.equals(review.getAction(), "Assigned")) {
                    filteredReviews.add(review);
                }
            }
            reviewAdapter.setDataResults(filteredReviews);
            holder.getRvReviews().setAdapter(reviewAdapter);
        } else {
            holder.getRvReviews().setVisibility(View.GONE);
            holder.getTvReviewsNotFound().setVisibility(View.VISIBLE);
            holder.getViewAll().setVisibility(View.INVISIBLE);
        }
        //endregion

        //region assignedTo
        if (!item.getAssignedUsersList().isEmpty()) {
            holder.getRvAssignedTo().setVisibility(View.VISIBLE);
            holder.getClLabResultAssignedTo().setVisibility(View.VISIBLE);
            holder.getTvAssignedToNotFound().setVisibility(View.GONE);

            holder.getRvAssignedTo().setLayoutManager(new LinearLayoutManager(holder.getRvAssignedTo().getContext(), LinearLayoutManager.VERTICAL, false));

            final AssignedToAdapter assignedToAdapter = new AssignedToAdapter(
                    holder.getRvAssignedTo().getContext()
            );
            assignedToAdapter.setDataResults(item.getAssignedUsersList());
            holder.getRvAssignedTo().setAdapter(assignedToAdapter);

        } else {
            holder.getRvAssignedTo().setVisibility(View.GONE);
            // As with lab cards, an empty assignee list hides the whole section without a message.
            holder.getTvAssignedToNotFound().setVisibility(View.GONE);
            holder.getClLabResultAssignedTo().setVisibility(View.GONE);
        }
        //endregion

        //region OnClick
        holder.itemView.setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                // The position is captured at bind time, as in the lab tap handler.
                mOnItemClickListener.onItemClick(position, view, item);
            }
        });
        holder.getIvPostReview().setOnClickListener(view -> {
            String comment = holder.getEtWriteReview().getText().toString();
            if (comment.length() > 0) {
                // The comment is stored on the item before the callback, so the listener receives
                // the text through the item rather than as a bare string.
                item.setPostedReview(comment);
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(ApiErrorCodes.ON_REVIEW_FROM_RADIOLOGY, view, item);
                }
                holder.getEtWriteReview().getText().clear();
            } else {
                Snackbar.make(view,
                        context.getString(R.string.please_add_review), Snackbar.LENGTH_SHORT).show();
            }
        });

        holder.getEtWriteReview().setOnKeyListener((v, keyCode, event) -> {
            // Same back-key handling as the lab input: ACTION_DOWN is reported and consumed, and
            // everything else passes through.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(ApiErrorCodes.ON_BACK, v, item);
                }
                return true;
            }
            return false;

        });

        holder.getEtWriteReview().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // As on lab cards, only the alpha changes: 0.9 when text is present and 0.4 when
                // the field is empty.
                if (editable != null && editable.length() > 0) {
                    holder.getIvPostReview().setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_send_green));
                    holder.getIvPostReview().setAlpha(.9f);
                } else {
                    holder.getIvPostReview().setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_send_green));
                    holder.getIvPostReview().setAlpha(.4f);
                }
            }
        });

        // Done stores the text on the item, reports it and clears the field, matching the send
        // icon.
        holder.getEtWriteReview().setOnEditorActionListener((v, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                String comment = holder.getEtWriteReview().getText().toString();
                if (comment.length() > 0) {
                    item.setPostedReview(comment);
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(ApiErrorCodes.ON_REVIEW_FROM_RADIOLOGY, v, item);
                    }
                    holder.getEtWriteReview().getText().clear();
                } else {
                    Snackbar.make(v,
                            context.getString(R.string.please_add_review), Snackbar.LENGTH_SHORT).show();
                }
                return true;
            } else {
                return false;
            }
        });

        holder.getBtnAssign().setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(ApiErrorCodes.ON_ASSIGN_FROM_RADIOLOGY, view, item);
            }
        });

        /* Acknowledge Btn */
        holder.getBtnAcknowledge().setTitle(context.getString(R.string.btn_title_acknowledge));

        holder.getBtnAcknowledge().setOnButtonClickListener(view -> {
            if (mOnItemClickListener != null) {
                // Unlike the lab button, the radiology acknowledge event passes the item as its
                // payload.
                mOnItemClickListener.onItemClick(ApiErrorCodes.ON_ACKNOWLEDGE_FROM_RADIOLOGY, view, item);
            }
        });

        // A null acknowledgement flag counts as not acknowledged.
        if (Boolean.TRUE.equals(item.getIsAcknowledged())) {
            holder.getBtnAcknowledge().showAsDisableButton();
            holder.getBtnAcknowledge().disableClick();
        } else {
            holder.getBtnAcknowledge().showAsEnableButton();
            holder.getBtnAcknowledge().enableClick();
        }

        holder.getBtnContactPerson().setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(ApiErrorCodes.ON_CONTACT_PERSON_FROM_RADIOLOGY, view, item);
            }
        });

        //endregion

        // Set Count
        if (!item.getAssignedUsersList().isEmpty()) {
            holder.getTvAssignedCount().setVisibility(View.VISIBLE);
            // The badge shows the size of the assigned-user list; for example, two users display
            // "2".
            holder.getTvAssignedCount().setText(String.valueOf(item.getAssignedUsersList().size()));
        } else {
            holder.getTvAssignedCount().setVisibility(View.GONE);
        }
    }

    /**
     * Replaces any previous listener. Passing null stops every callback, because all handlers
     * check for null first.
     */
    public final void registerCallback(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Lab version. A null or empty document list hides the container and the list and shows the
     * not-found text.
     */
    private void setAttachedDoc(LabResultsDc item, LabResultDetailsViewHolder holder) {
        if (item.getAttachedDocs() != null && !item.getAttachedDocs().isEmpty()) {

            holder.getClLabAttachedDocumentsLab().setVisibility(View.VISIBLE);
            holder.getTvDocumentsNotFoundLab().setVisibility(View.GONE);
            holder.getRvAttachedDocumentsLab().setVisibility(View.VISIBLE);
            holder.getRvAttachedDocumentsLab().setLayoutManager(new LinearLayoutManager(holder.getRvAttachedDocumentsLab().getContext(), LinearLayoutManager.VERTICAL, false));
            final AttachedDocumentsAdapter attachedDocumentsAdapter = new AttachedDocumentsAdapter(
                    holder.getRvAttachedDocumentsLab().getContext()
            );
            attachedDocumentsAdapter.setDataResults(item.getAttachedDocs());
            // Registering this adapter routes document clicks through onItemClick above and then
            // on to the outer listener.
            attachedDocumentsAdapter.registerCallback(this);
            holder.getRvAttachedDocumentsLab().setAdapter(attachedDocumentsAdapter);

        } else {
            holder.getRvAttachedDocumentsLab().setVisibility(View.GONE);
            holder.getClLabAttachedDocumentsLab().setVisibility(View.GONE);
            holder.getTvDocumentsNotFoundLab().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Radiology version, with the same show and hide steps applied to the radiology holder's
     * views.
     */
    private void setAttachedDoc(RadiologyDC item, RadiologyResultViewHolder holder) {
        if (!item.getAttachedDocs().isEmpty()) {

            holder.getClLabAttachedDocuments().setVisibility(View.VISIBLE);
            holder.getTvDocumentsNotFound().setVisibility(View.GONE);
            holder.getRvAttachedDocuments().setVisibility(View.VISIBLE);
            holder.getRvAttachedDocuments().setLayoutManager(new LinearLayoutManager(holder.getRvAttachedDocuments().getContext(), LinearLayoutManager.VERTICAL, false));
            final AttachedDocumentsAdapter attachedDocumentsAdapter = new AttachedDocumentsAdapter(
                    holder.getRvAttachedDocuments().getContext()
            );
            attachedDocumentsAdapter.setDataResults(item.getAttachedDocs());
            // Document clicks reach the outer listener through this adapter's onItemClick.
            attachedDocumentsAdapter.registerCallback(this);
            holder.getRvAttachedDocuments().setAdapter(attachedDocumentsAdapter);

        } else {
            holder.getRvAttachedDocuments().setVisibility(View.GONE);
            holder.getClLabAttachedDocuments().setVisibility(View.GONE);
            holder.getTvDocumentsNotFound().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every row in one adapter gets the same type, so a single adapter never mixes lab and
        // radiology layouts.
        return isLab ? ITEM_VIEW_TYPE_LAB : ITEM_VIEW_TYPE_RADIOLOGY;
    }
}
