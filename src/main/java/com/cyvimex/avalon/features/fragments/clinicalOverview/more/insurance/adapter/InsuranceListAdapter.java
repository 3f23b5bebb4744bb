/*
 * Shows a list of insurance records in a RecyclerView, one inflated row per record, and reports
 * row taps to a supplied listener. setResults replaces the backing list and redraws every row.
 * onCreateViewHolder inflates a row, and the view holder looks up the row's child views once.
 * After that, onBindViewHolder fills those views from the record at the bound position, building
 * the payer label, eligibility text, priority dot and default label. A tap on a row's header
 * layout goes through onItemClicked to the listener.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.more.insurance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.insurance.detail.GetInsurancesDetailedResult;
import com.cyvimex.avalon.core.models.insurance.detail.Payer;
import com.cyvimex.avalon.core.models.menu.patientModel.OtherInfoResponse;
import com.cyvimex.avalon.core.utils.PatientUtil;
import com.cyvimex.avalon.features.activities.login.interfaces.OnClickListener;

import java.util.ArrayList;

public final class InsuranceListAdapter extends RecyclerView.Adapter<InsuranceListAdapter.AppointmentsViewHolder> {
    
    /**
     * Backing list. It starts empty so that counting and binding work before setResults is called.
     * setResults replaces it as a whole; it never merges new records into it.
     */
    private ArrayList<GetInsurancesDetailedResult> items;
    private final Context context;
    /**
     * May be null, in which case onItemClicked ignores taps.
     */
    private final OnClickListener mOnAppointmentDetails;
    private RecyclerView mRecyclerView;

    /**
     * Looks up the row's child views once, at construction, so each rebind only sets text and
     * visibility instead of searching the view tree again.
     */
    public static final class AppointmentsViewHolder extends RecyclerView.ViewHolder {
       private final ConstraintLayout clHeaderItemLayout;
       private final View priorityDot;
        private final TextView tvCopay;
        private final TextView tvDefault;
        private final TextView tvPayerName;
        private final TextView tvPolicyNumber;
        private final TextView tvPriority;
        private final TextView tvStatus;

        public AppointmentsViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.tvPayerName);
            this.tvPayerName = (TextView) findViewById;
            this.tvStatus = (TextView) view.findViewById(R.id.tvStatus);
            this.tvDefault = (TextView) view.findViewById(R.id.tvDefault);
            this.tvCopay = (TextView) view.findViewById(R.id.tvCopay);
            this.tvPolicyNumber = (TextView) view.findViewById(R.id.tvPolicyNumber);

            this.tvPriority = (TextView) view.findViewById(R.id.tvPriority);

            this.priorityDot = view.findViewById(R.id.priorityDot);

            this.clHeaderItemLayout = (ConstraintLayout) view.findViewById(R.id.clHeaderItemLayout);
        }

        public final ConstraintLayout getClHeaderItemLayout() {
            return clHeaderItemLayout;
        }

        public final View getPriorityDot() {
            return priorityDot;
        }



        public final TextView getTvCopay() {
            return tvCopay;
        }

        public final TextView getTvDefault() {
            return tvDefault;
        }

        public final TextView getTvPayerName() {
            return tvPayerName;
        }

        public final TextView getTvPolicyNumber() {
            return tvPolicyNumber;
        }

        public final TextView getTvPriority() {
            return tvPriority;
        }

        public final TextView getTvStatus() {
            return tvStatus;
        }
    }

    public InsuranceListAdapter(Context context, OnClickListener onClickListener) {
        this.context = context;
        this.mOnAppointmentDetails = onClickListener;
        this.items = new ArrayList<>();
    }

    /**
     * Sends the record at position i to the listener together with the fixed code -3. Here i is
     * the position captured when the row was last bound.
     */
    public static void onItemClicked(InsuranceListAdapter insuranceListAdapter, int i, View view) {
        OnClickListener onClickListener = insuranceListAdapter.mOnAppointmentDetails;
        if (onClickListener != null) {
            onClickListener.onItemClick(insuranceListAdapter.items.get(i), -3);
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Ids are just positions, so a record's id changes if the list is reordered or replaced.
     */
    @Override
    public long getItemId(int i) {
        return (long) i;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(AppointmentsViewHolder appointmentsViewHolder, final int i) {
        // A new click handler is attached on every bind because rows are recycled, and the
        // position it reports must match the record now shown.
        appointmentsViewHolder.getClHeaderItemLayout().setOnClickListener(view -> onItemClicked(this, i, view));
        Payer payer = this.items.get(i).getPayer();
        // The payer name gets a trailing comma and space; for example, a name "Blue" shows as
        // "Blue, ". A missing payer or payer name shows nothing.
        appointmentsViewHolder.getTvPayerName().setText(payer != null && payer.getPayerName() != null ? payer.getPayerName() + ", " : "");
        CharSequence subscriberPolicyNumber = this.items.get(i).getSubscriberPolicyNumber();
        appointmentsViewHolder.getTvPolicyNumber().setText(subscriberPolicyNumber);
        // Holds the priority name. It stays null when the record has no priority info, and the
        // priority text is then cleared.
        CharSequence str = null;
        // PatientUtil maps the raw eligibility status to display text before it is shown.
        String convertEligibilityStatusToFullForm = PatientUtil.INSTANCE.convertEligibilityStatusToFullForm(this.items.get(i).getEligibilityStatus());
        appointmentsViewHolder.getTvStatus().setText(convertEligibilityStatusToFullForm);
        TextView tvPriority = appointmentsViewHolder.getTvPriority();
        OtherInfoResponse priorityInfo = this.items.get(i).getPriorityInfo();
        if (priorityInfo != null) {
            str = priorityInfo.getName();
        }
        tvPriority.setText(str);

        // The dot separates policy number and priority, so it shows only when both are present
        if (subscriberPolicyNumber != null && subscriberPolicyNumber.length() != 0
                && str != null && str.length() != 0) {
            appointmentsViewHolder.getPriorityDot().setVisibility(View.VISIBLE);
        } else {
            appointmentsViewHolder.getPriorityDot().setVisibility(View.GONE);
        }

        
        // Both branches set the text, so a recycled row never keeps the label of a previous
        // record.
        if (this.items.get(i).isDefault()) {
            appointmentsViewHolder.getTvDefault().setText("Default: ");
        } else {
            appointmentsViewHolder.getTvDefault().setText("");
        }
        appointmentsViewHolder.getTvCopay().setText("$" + this.items.get(i).getCopay());

        // Visibility follows the text just set. A non-default record gets an empty label, so the
        // view is set to GONE and takes no space in the layout.
        if (appointmentsViewHolder.getTvDefault().getText().length() == 0) {
            appointmentsViewHolder.getTvDefault().setVisibility(View.GONE);
        } else {
            appointmentsViewHolder.getTvDefault().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public AppointmentsViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new AppointmentsViewHolder(LayoutInflater.from(this.context).inflate(R.layout.layout_insurance_list_item, viewGroup, false));
    }

    /**
     * Keeps a reference to the given list itself, so later changes the caller makes to that list
     * appear on the next bind. notifyDataSetChanged redraws every row because no finer change
     * information is available.
     */
    public final void setResults(ArrayList<GetInsurancesDetailedResult> arrayList) {
        this.items = arrayList;
        notifyDataSetChanged();
    }
    /**
     * Returns the live backing list, not a copy.
     */
    public final ArrayList<GetInsurancesDetailedResult> getList()
    {
        return items;
    }
}
