package com.cyvimex.avalon.features.fragments.refillRequest.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;

import unnamed.t52;

/**
 * Looks up the row views once when the holder is created, so binding does not search the view
 * tree. The layout must contain all three ids.
 */
public final class FollowUpRequestViewHolder extends RecyclerView.ViewHolder {
    private final TextView tvDispensedMedicationName;
    private final TextView tvFollowUpMessageDetails;
    private final TextView tvRequestedDateValue;

    public FollowUpRequestViewHolder(View view) {
        super(view);
        t52.m(view, "view");
        View findViewById = view.findViewById(R.id.tvRequestedDateValue);
        t52.l(findViewById, "view.findViewById(R.id.tvRequestedDateValue)");
        this.tvRequestedDateValue = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.tvFollowUpMessageDetails);
        t52.l(findViewById2, "view.findViewById(R.id.tvFollowUpMessageDetails)");
        this.tvFollowUpMessageDetails = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.tvDispensedMedicationName);
        t52.l(findViewById3, "view.findViewById(R.id.tvDispensedMedicationName)");
        this.tvDispensedMedicationName = (TextView) findViewById3;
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
