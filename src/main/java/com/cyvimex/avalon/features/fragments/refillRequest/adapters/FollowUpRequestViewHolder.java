/*
 * Holds the three text views of one follow-up request row, looked up by id once when the holder is
 * created, so each bind in FollowUpRequestAdapter reuses them instead of searching the view tree
 * again. The constructor throws if any of the ids is missing from the inflated view. The adapter
 * reads the views through the getters to set the name and date texts and the details click
 * listener.
 */
package com.cyvimex.avalon.features.fragments.refillRequest.adapters;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;


public final class FollowUpRequestViewHolder extends RecyclerView.ViewHolder {
    private final TextView tvDispensedMedicationName;
    private final TextView tvFollowUpMessageDetails;
    private final TextView tvRequestedDateValue;

    public FollowUpRequestViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        // Each lookup is checked right away, so a layout without one of these ids fails at
        // creation rather than on a later bind.
        View findViewById = view.findViewById(R.id.tvRequestedDateValue);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.tvRequestedDateValue)");
        this.tvRequestedDateValue = (TextView) findViewById;
        View tvFollowUpMessageDetails = view.findViewById(R.id.tvFollowUpMessageDetails);
        Intrinsics.checkNotNullExpressionValue(tvFollowUpMessageDetails, "view.findViewById(R.id.tvFollowUpMessageDetails)");
        this.tvFollowUpMessageDetails = (TextView) tvFollowUpMessageDetails;
        View tvDispensedMedicationName = view.findViewById(R.id.tvDispensedMedicationName);
        Intrinsics.checkNotNullExpressionValue(tvDispensedMedicationName, "view.findViewById(R.id.tvDispensedMedicationName)");
        this.tvDispensedMedicationName = (TextView) tvDispensedMedicationName;
    }

    public final TextView getTvDispensedMedicationName() {
        return this.tvDispensedMedicationName;
    }

    public final TextView getTvFollowUpMessageDetails() {
        return this.tvFollowUpMessageDetails;
    }

    public final TextView getTvRequestedDateValue() {
        return this.tvRequestedDateValue;
    }
}
