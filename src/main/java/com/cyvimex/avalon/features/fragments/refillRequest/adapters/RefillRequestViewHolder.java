/*
 * Caches every child view of a refill-request row. Each view is looked up by id once in the
 * constructor and exposed through a getter, so the code that binds the row never searches the view
 * tree itself. The constructor groups the lookups under headings: a not-found state with the
 * request summary texts, an interaction section, pharmacy details, and deny/approve controls with
 * quantity texts. The holder keeps no data and attaches no listeners. All text, visibility and
 * click handling is left to whoever uses the getters.
 */
package com.cyvimex.avalon.features.fragments.refillRequest.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;

public final class RefillRequestViewHolder extends RecyclerView.ViewHolder {
    /**
     * Named divider, but found by R.id.v2 and exposed as getV2. Both names refer to this one view.
     */
    private final View divider;
    /**
     * A nested list inside each row. This holder sets neither an adapter nor a layout manager on
     * it, and a RecyclerView shows no items until both are set.
     */
    private final RecyclerView rvFollowRequests;
    private final ConstraintLayout clFollowUpRowLayout;
    private final ConstraintLayout clRefillDetailsLayout;
    private final ImageView ivArrow;
    /**
     * Found under the Not Found heading in the constructor, together with tvNotFoundTitle.
     */
    private final ImageView ivNotFound;

    /**
     * Typed as plain View, so callers can change its visibility or background but need a cast for
     * widget-specific calls.
     */
    private final View viewDecorator;

    private final TextView tvNotFoundTitle;

    private final TextView tvRefillMedicine;
    private final TextView tvRefillSourceName;
    private final TextView tvRefillSourceTitle;
    private final TextView tvRefillProviderName;
    private final TextView tvRefillProviderTitle;
    private final TextView tvRefillCreationDate;
    private final TextView tvRefillPharmacyTitle;
    private final ConstraintLayout clRefillsRowLayout;
    private final TextView tvRefillMessageDetails;
    private final TextView tvRefillPatientNameAndAge;
    /**
     * This field and the next eight are found under the Interaction View heading in the
     * constructor.
     */
    private final ProgressBar pbInteraction;
    private final TextView tvInteractionTitle;
    private final TextView tvReplaceMedicineTitle;
    private final TextView tvPrescribeMedicineName;
    private final TextView tvRequestedMedicineName;
    private final ImageView ivFoundInteractionError;
    private final TextView tvPrescribeMedicineTitle;
    private final TextView tvRequestedMedicineTitle;
    private final LinearLayout llInteractionLayout;
    /**
     * This field and the next two are found under the Pharmacy Data heading.
     */
    private final TextView tvPharmacyName;
    private final TextView tvPharmacyAddress;
    private final TextView tvPharmacyContact;
    /**
     * Every field from btnDeny down to ivControlledSubstance is found under the Deny and Approve
     * heading, including the quantity texts and the controlled-substance views.
     */
    private final Button btnDeny;
    private final TextView tvOriginalQty;
    private final TextView tvApprovedQty;
    private final TextView tvRequestedQty;
    private final Button btnApprove;
    /**
     * The decrease and increase controls are TextViews, not Buttons, and this holder attaches no
     * click handling to them.
     */
    private final TextView tvApprovedQtyDecrease;
    private final TextView tvApprovedQtyIncrease;
    private final TextView tvControlledSubstance;
    private final ImageView ivControlledSubstance;

    /**
     * Each lookup runs once per holder, and RecyclerView reuses holders, so rows that scroll back
     * into view skip these searches. findViewById returns null for an id missing from the inflated
     * layout, and casting null succeeds, so that field and its getter give null. If the layout has
     * a view of an incompatible class under an id, the cast throws ClassCastException while the
     * holder is being built.
     */
    public RefillRequestViewHolder(View view) {
        super(view);

        // Stored without a cast, so any View class under v2 is accepted.
        View findViewById = view.findViewById(R.id.v2);
        this.divider = findViewById;

        View rvFollowRequests = view.findViewById(R.id.rvFollowRequests);
        this.rvFollowRequests = (RecyclerView) rvFollowRequests;

        // This cast and the later ConstraintLayout casts throw ClassCastException if the layout
        // puts a different container under that id.
        this.clFollowUpRowLayout = (ConstraintLayout) view.findViewById(R.id.clFollowUpRowLayout);

        this.clRefillDetailsLayout = (ConstraintLayout) view.findViewById(R.id.clRefillDetailsLayout);

        this.ivArrow = (ImageView) view.findViewById(R.id.ivArrow);

        // Not Found
        this.ivNotFound = (ImageView) view.findViewById(R.id.ivNotFound);

        // Kept uncast like divider, so any View class can carry this id.
        View viewDecorator = view.findViewById(R.id.viewDecorator);
        this.viewDecorator = viewDecorator;

        this.tvNotFoundTitle = (TextView) view.findViewById(R.id.tvNotFoundTitle);

        this.tvRefillMedicine = (TextView) view.findViewById(R.id.tvRefillMedicine);

        this.tvRefillSourceName = (TextView) view.findViewById(R.id.tvRefillSourceName);

        this.tvRefillSourceTitle = (TextView) view.findViewById(R.id.tvRefillSourceTitle);

        this.tvRefillProviderName = (TextView) view.findViewById(R.id.tvRefillProviderName);

        this.tvRefillProviderTitle = (TextView) view.findViewById(R.id.tvRefillProviderTitle);

        this.tvRefillCreationDate = (TextView) view.findViewById(R.id.tvRefillCreationDate);

        this.tvRefillPharmacyTitle = (TextView) view.findViewById(R.id.tvRefillPharmacyTitle);

        // The row's outer container sits among the summary texts in lookup order. The order has no
        // effect, since each lookup is independent.
        this.clRefillsRowLayout = (ConstraintLayout) view.findViewById(R.id.clRefillsRowLayout);

        this.tvRefillMessageDetails = (TextView) view.findViewById(R.id.tvRefillMessageDetails);

        this.tvRefillPatientNameAndAge = (TextView) view.findViewById(R.id.tvRefillPatientNameAndAge);

        // Interaction View
        View pbInteraction = view.findViewById(R.id.pbInteraction);
        // Cast to ProgressBar, so the layout must use ProgressBar or a subclass under this id.
        this.pbInteraction = (ProgressBar) pbInteraction;

        this.tvInteractionTitle = (TextView) view.findViewById(R.id.tvInteractionTitle);

        this.tvReplaceMedicineTitle = (TextView) view.findViewById(R.id.tvReplaceMedicineTitle);

        this.tvPrescribeMedicineName = (TextView) view.findViewById(R.id.tvPrescribeMedicineName);

        this.tvRequestedMedicineName = (TextView) view.findViewById(R.id.tvRequestedMedicineName);

        this.ivFoundInteractionError = (ImageView) view.findViewById(R.id.ivFoundInteractionError);

        this.tvPrescribeMedicineTitle = (TextView) view.findViewById(R.id.tvPrescribeMedicineTitle);

        this.tvRequestedMedicineTitle = (TextView) view.findViewById(R.id.tvRequestedMedicineTitle);

        View llInteractionLayout = view.findViewById(R.id.llInteractionLayout);
        // Cast to LinearLayout, so another container type under llInteractionLayout would throw
        // when the holder is built.
        this.llInteractionLayout = (LinearLayout) llInteractionLayout;

        // Pharmacy Data
        this.tvPharmacyName = (TextView) view.findViewById(R.id.tvPharmacyName);

        this.tvPharmacyAddress = (TextView) view.findViewById(R.id.tvPharmacyAddress);

        this.tvPharmacyContact = (TextView) view.findViewById(R.id.tvPharmacyContact);

        // Deny and Approve
        View btnDeny = view.findViewById(R.id.btnDeny);
        // Cast to Button, so a Button subclass in the layout is accepted but a plain TextView is
        // not.
        this.btnDeny = (Button) btnDeny;

        this.tvOriginalQty = (TextView) view.findViewById(R.id.tvOriginalQty);

        this.tvApprovedQty = (TextView) view.findViewById(R.id.tvApprovedQty);

        this.tvRequestedQty = (TextView) view.findViewById(R.id.tvRequestedQty);

        this.btnApprove = (Button) view.findViewById(R.id.btnApprove);

        View tvApprovedQtyDecrease = view.findViewById(R.id.tvApprovedQtyDecrease);
        // Looked up as View first, then cast to TextView, matching the increase control two
        // lookups below.
        this.tvApprovedQtyDecrease = (TextView) tvApprovedQtyDecrease;

        this.tvApprovedQtyIncrease = (TextView) view.findViewById(R.id.tvApprovedQtyIncrease);

        this.tvControlledSubstance = (TextView) view.findViewById(R.id.tvControlledSubstance);

        // Last lookup. A view added to the row needs a field, a lookup here and a getter before
        // the binder can reach it.
        this.ivControlledSubstance = (ImageView) view.findViewById(R.id.ivControlledSubstance);
    }

    /**
     * Getter names follow the view ids rather than the field names, so getV2 returns the divider
     * field.
     */
    public final View getV2() {
        return this.divider;
    }

    /**
     * Returns the nested list, or null when the row layout has no rvFollowRequests id.
     */
    public final RecyclerView getRvFollowRequests() {
        return this.rvFollowRequests;
    }

    public final ConstraintLayout getClFollowUpRowLayout() {
        return this.clFollowUpRowLayout;
    }

    public final ConstraintLayout getClRefillDetailsLayout() {
        return this.clRefillDetailsLayout;
    }

    public final ImageView getIvArrow() {
        return this.ivArrow;
    }

    public final View getViewDecorator() {
        return this.viewDecorator;
    }

    public final TextView getTvNotFoundTitle() {
        return this.tvNotFoundTitle;
    }

    public final ImageView getIvNotFound() {
        return this.ivNotFound;
    }

    public final TextView getTvRefillMedicine() {
        return this.tvRefillMedicine;
    }

    public final TextView getTvRefillSourceName() {
        return this.tvRefillSourceName;
    }

    public final TextView getTvRefillSourceTitle() {
        return this.tvRefillSourceTitle;
    }

    public final TextView getTvRefillProviderName() {
        return this.tvRefillProviderName;
    }

    public final TextView getTvRefillProviderTitle() {
        return this.tvRefillProviderTitle;
    }

    public final TextView getTvRefillCreationDate() {
        return this.tvRefillCreationDate;
    }

    public final TextView getTvRefillPharmacyTitle() {
        return this.tvRefillPharmacyTitle;
    }

    public final ConstraintLayout getClRefillsRowLayout() {
        return this.clRefillsRowLayout;
    }

    public final TextView getTvRefillMessageDetails() {
        return this.tvRefillMessageDetails;
    }

    public final TextView getTvRefillPatientNameAndAge() {
        return this.tvRefillPatientNameAndAge;
    }

    public final ProgressBar getPbInteraction() {
        return this.pbInteraction;
    }

    public final TextView getTvInteractionTitle() {
        return this.tvInteractionTitle;
    }

    public final TextView getTvReplaceMedicineTitle() {
        return this.tvReplaceMedicineTitle;
    }

    public final TextView getTvPrescribeMedicineName() {
        return this.tvPrescribeMedicineName;
    }

    public final TextView getTvRequestedMedicineName() {
        return this.tvRequestedMedicineName;
    }

    public final ImageView getIvFoundInteractionError() {
        return this.ivFoundInteractionError;
    }

    public final TextView getTvPrescribeMedicineTitle() {
        return this.tvPrescribeMedicineTitle;
    }

    public final TextView getTvRequestedMedicineTitle() {
        return this.tvRequestedMedicineTitle;
    }

    public final LinearLayout getLlInteractionLayout() {
        return this.llInteractionLayout;
    }

    public final TextView getTvPharmacyName() {
        return this.tvPharmacyName;
    }

    public final TextView getTvPharmacyAddress() {
        return this.tvPharmacyAddress;
    }

    public final TextView getTvPharmacyContact() {
        return this.tvPharmacyContact;
    }

    /**
     * Both buttons are returned with no listeners set by this holder.
     */
    public final Button getBtnDeny() {
        return this.btnDeny;
    }

    public final Button getBtnApprove() {
        return this.btnApprove;
    }

    /**
     * The quantity getters run in a different order from the fields: decrease, approved, original,
     * increase, requested.
     */
    public final TextView getTvApprovedQtyDecrease() {
        return this.tvApprovedQtyDecrease;
    }

    public final TextView getTvApprovedQty() {
        return this.tvApprovedQty;
    }

    public final TextView getTvOriginalQty() {
        return this.tvOriginalQty;
    }

    public final TextView getTvApprovedQtyIncrease() {
        return this.tvApprovedQtyIncrease;
    }

    public final TextView getTvRequestedQty() {
        return this.tvRequestedQty;
    }

    public final TextView getTvControlledSubstance() {
        return this.tvControlledSubstance;
    }

    /**
     * Last getter. Each cached view has exactly one getter and no setter, and every field is
     * final, so a holder's views never change after construction.
     */
    public final ImageView getIvControlledSubstance() {
        return this.ivControlledSubstance;
    }


}
