/*
 * Caches the views of a result details card that groups several sections: result rows, reviews,
 * assigned people and attached documents, each with its own nested RecyclerView and a "not found"
 * text for the empty case. It also holds the review input with its post icon, the assign, contact
 * and acknowledge buttons, the assigned count and a "view all" text. The constructor looks up
 * every view once from the inflated layout and the getters return those cached references, so
 * whoever binds this holder only sets text, visibility, adapters and listeners on them. Field
 * names carry a Lab suffix while the layout ids do not.
 */
package com.cyvimex.avalon.features.fragments.labResults.adapters;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton;

public final class LabResultDetailsViewHolder extends RecyclerView.ViewHolder {

    private final TextView tvRecordNotFoundLab;
    private final TextView tvReviewsNotFoundLab;
    private final TextView tvAssignedToNotFoundLab;
    /**
     * Typed as LinearLayout, so the layout view with the clLabResultAssignedTo id must be a
     * LinearLayout or a subclass.
     */
    private final LinearLayout clLabResultAssignedToLab;
    private final RecyclerView rvLabResultsLab;
    private final RecyclerView rvReviewsLab;
    private final RecyclerView rvAssignedToLab;
    private final EditText etWriteReviewLab;
    private final ImageView ivPostReviewLab;
    /**
     * Assign and contact actions are ConstraintLayout containers, not Button views, so any click
     * handling is set on the container.
     */
    private final ConstraintLayout btnAssignLab;
    private final ConstraintLayout btnContactPersonLab;
    /**
     * Acknowledge uses the app's own AvalonPrimaryButton type, so the layout must declare that
     * exact class for this lookup.
     */
    private final AvalonPrimaryButton btnAcknowledgeLab;
    private final TextView tvAssignedCountLab;
    private final TextView tvDocumentsNotFoundLab;
    private final TextView viewAll;
    private final RecyclerView rvAttachedDocumentsLab;
    /**
     * Kept as a plain View, so the attached documents container can be any view type in the
     * layout.
     */
    private final View clLabAttachedDocumentsLab;



    /**
     * findViewById is generic, so each result is cast to the field's declared type when assigned;
     * a layout whose view class differs fails here with a ClassCastException, and an absent id
     * leaves that field null.
     */
    public LabResultDetailsViewHolder(View view) {
        super(view);
        tvRecordNotFoundLab = view.findViewById(R.id.tvRecordNotFound);
        tvReviewsNotFoundLab = view.findViewById(R.id.tvReviewsNotFound);
        tvAssignedToNotFoundLab = view.findViewById(R.id.tvAssignedToNotFound);
        clLabResultAssignedToLab = view.findViewById(R.id.clLabResultAssignedTo);
        rvLabResultsLab = view.findViewById(R.id.rvLabResults);
        rvReviewsLab = view.findViewById(R.id.rvReviews);
        rvAssignedToLab = view.findViewById(R.id.rvAssignedTo);
        etWriteReviewLab = view.findViewById(R.id.etWriteReview);
        ivPostReviewLab = view.findViewById(R.id.ivPostReview);
        btnAssignLab = view.findViewById(R.id.btnAssign);
        btnContactPersonLab = view.findViewById(R.id.btnContactPerson);
        btnAcknowledgeLab = view.findViewById(R.id.btnAcknowledge);
        tvAssignedCountLab = view.findViewById(R.id.tvAssignedCount);
        tvDocumentsNotFoundLab = view.findViewById(R.id.tvDocumentsNotFound);
        // The viewAll id maps to a TextView, so any tap handling for it is added by the binder.
        viewAll = view.findViewById(R.id.viewAll);
        rvAttachedDocumentsLab = view.findViewById(R.id.rvAttachedDocuments);
        clLabAttachedDocumentsLab = view.findViewById(R.id.clLabAttachedDocuments);


    }

    public final AvalonPrimaryButton getBtnAcknowledgeLab() {
        return btnAcknowledgeLab;
    }

    public final ConstraintLayout getBtnAssignLab() {
        return btnAssignLab;
    }

    public final ConstraintLayout getBtnContactPersonLab() {
        return btnContactPersonLab;
    }

    public final View getClLabAttachedDocumentsLab() {
        return clLabAttachedDocumentsLab;
    }

    public final LinearLayout getClLabResultAssignedToLab() {
        return clLabResultAssignedToLab;
    }

    public final EditText getEtWriteReviewLab() {
        return etWriteReviewLab;
    }

    public final ImageView getIvPostReviewLab() {
        return ivPostReviewLab;
    }

    /**
     * The nested RecyclerViews returned by these getters have no adapter or layout manager set
     * here; the binder must supply both before they show rows.
     */
    public final RecyclerView getRvAssignedToLab() {
        return rvAssignedToLab;
    }

    public final RecyclerView getRvAttachedDocumentsLab() {
        return rvAttachedDocumentsLab;
    }

    public final RecyclerView getRvLabResultsLab() {
        return rvLabResultsLab;
    }

    public final RecyclerView getRvReviewsLab() {
        return rvReviewsLab;
    }

    public final TextView getTvAssignedCountLab() {
        return tvAssignedCountLab;
    }

    public final TextView getTvAssignedToNotFoundLab() {
        return tvAssignedToNotFoundLab;
    }

    public final TextView getTvDocumentsNotFoundLab() {
        return tvDocumentsNotFoundLab;
    }

    public final TextView getTvRecordNotFoundLab() {
        return tvRecordNotFoundLab;
    }

    public final TextView getTvReviewsNotFoundLab() {
        return tvReviewsNotFoundLab;
    }

    public final TextView getViewAll() {
        return viewAll;
    }
}
