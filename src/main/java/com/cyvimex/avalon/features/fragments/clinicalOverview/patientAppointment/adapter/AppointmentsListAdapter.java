/*
 * Renders a patient's appointments as rows in a RecyclerView and forwards row taps to a click
 * listener. onCreateViewHolder inflates one row layout, and the holder looks up its views once.
 * onBindViewHolder then runs a fixed series of setters, each filling one TextView and choosing its
 * visibility from the item's fields. The row list starts empty and is replaced as a whole by
 * setResults, which rebinds every row. The status setter keeps the view's original text colors in
 * its tag so that recycled rows can go back to them.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.patientAppointment.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.appointments.responsemodels.GetPatientAppointmentList;
import com.cyvimex.avalon.core.models.appointments.responsemodels.LinkedProvider;
import com.cyvimex.avalon.core.models.appointments.responsemodels.LocationInfo;
import com.cyvimex.avalon.features.activities.login.interfaces.OnClickListener;

import java.util.ArrayList;

public final class AppointmentsListAdapter extends RecyclerView.Adapter {

    /**
     * Used to inflate rows and to resolve the status strings and colors that setScheduleInfo
     * compares against.
     */
    private final Context context;
    /**
     * setResults stores the caller's list reference without copying it, so changes the caller
     * makes later appear only after another notify.
     */
    private ArrayList<GetPatientAppointmentList> items;
    /**
     * May be null; handleItemClick checks it before each call.
     */
    private final OnClickListener mOnAppointmentDetails;
    private RecyclerView mRecyclerView;

    /**
     * items starts as an empty list, so getItemCount returns 0 until setResults is called.
     */
    public AppointmentsListAdapter(Context context, OnClickListener onClickListener) {
        this.context = context;
        this.mOnAppointmentDetails = onClickListener;
        this.items = new ArrayList<>();
    }

    /**
     * The lambda captures the item and position at bind time; each rebind of a recycled holder
     * replaces the listener, so a tap reports the row it currently shows.
     */
    private final void setClickListeners(AppointmentsViewHolder viewHolder, GetPatientAppointmentList getPatientAppointmentList, int position) {
        viewHolder.getClHeaderItemLayout().setOnClickListener(v -> handleItemClick(this, getPatientAppointmentList, position, v));
    }

    /**
     * Static helper that takes the adapter explicitly; a tap does nothing when no listener was
     * given.
     */
    private static final void handleItemClick(AppointmentsListAdapter this$0, GetPatientAppointmentList items, int position, View view) {
        OnClickListener onClickListener = this$0.mOnAppointmentDetails;
        if (onClickListener != null) {
            onClickListener.onItemClick(items, position);
        }
    }

    /**
     * Shows "name - time zone", e.g. name X and zone Z give "X - Z"; a missing or empty name hides
     * the view.
     */
    private final void setLocationInfo(TextView tvLocation, GetPatientAppointmentList items) {
        LocationInfo info = items.getLocationInfoDC();
        if (info != null && info.getName() != null) {
            LocationInfo info1 = items.getLocationInfoDC();
            // The outer check has already excluded a null name, so this test mainly rejects an
            // empty name.
            if (!TextUtils.isEmpty(info1 != null ? info1.getName() : null)) {
                tvLocation.setVisibility(View.VISIBLE);
                tvLocation.setText(items.getLocationInfoDC().getName() + " - " + items.getLocationInfoDC().getLocationTimeZone());
                return;
            }
        }
        // INVISIBLE rather than GONE, so the row keeps the line's space and its layout does not
        // shift.
        tvLocation.setVisibility(View.INVISIBLE);
    }

    /**
     * Base text is the provider title, a space, then the formatted name; a null title becomes "",
     * leaving a leading space.
     */
    private final void setProviderInfo(TextView tvProviderName, GetPatientAppointmentList items) {
        if (null != items && items.getProviderInfoDC() != null
                && items.getProviderInfoDC().getFormattedName() != null
                && !TextUtils.isEmpty(items.getProviderInfoDC().getFormattedName())) {
            tvProviderName.setVisibility(View.VISIBLE);
            tvProviderName.setText(((items.getProviderTitle() != null)? items.getProviderTitle() : "") + " " + items.getProviderInfoDC().getFormattedName());
            // Append the linked provider unless its id is 0 or the title type is not 0
            LinkedProvider linkedProvider = items.getLinkedProvider();
            if (linkedProvider != null && linkedProvider.getProviderId() != null
                    && linkedProvider.getProviderId() != 0
                    && items.getTitleType() != null && items.getTitleType() == 0) {
                // Appends " - title" only when the linked title is non-empty, then a space and the
                // linked formatted name; e.g. base "T X" with linked title "PA" and name "Y"
                // becomes "T X - PA Y".
                tvProviderName.setText(tvProviderName.getText() + ((linkedProvider != null && linkedProvider.getTitle() != null && !linkedProvider.getTitle().isEmpty()) ?
                        (" - " + linkedProvider.getTitle()) : "") + " " + (linkedProvider != null ? linkedProvider.getFormattedName() : null));
            }
        } else {
            tvProviderName.setVisibility(View.INVISIBLE);
        }
    }

    private final void setScheduleInfo(TextView tvSchedule, GetPatientAppointmentList items) {
        // Captures the default colors only on the first bind of this view; without the instanceof
        // check, a recycled view already tinted by an earlier row would save that tint as its
        // default.
        if (!(tvSchedule.getTag() instanceof ColorStateList)) {
            tvSchedule.setTag(tvSchedule.getTextColors());
        }
        // The status info object is used without a null check, so every item must carry one; a
        // null or empty status name hides the view.
        if (null != items.getAppointmentStatusInfo().getName() && !TextUtils.isEmpty(items.getAppointmentStatusInfo().getName())) {
            tvSchedule.setVisibility(View.VISIBLE);
            tvSchedule.setText(((items.getAppointmentStatusInfo().getName())));
            // Prefixing "" gives a String for the equals comparisons below; the first matching
            // branch sets the color.
            String status = "" + (items.getAppointmentStatusInfo().getName());
            // Statuses are matched against the localized resource strings, plus the literal
            // "Reschedule", which is checked outside the resources.
            if (status.equals(context.getString(R.string.title_scheduled)) ||
                    status.equals(context.getString(R.string.title_rescheduled)) || status.equals("Reschedule")) {
                tvSchedule.setTextColor(ContextCompat.getColor(context, R.color.colorBlue));
            } else if (status.equals(context.getString(R.string.title_confirmed))) {
                tvSchedule.setTextColor(ContextCompat.getColor(context, R.color.colorGreen));
            } else if (status.equals(context.getString(R.string.title_waiting_list)) || status.equals(context.getString(R.string.title_waitinglist))) {
                tvSchedule.setTextColor(ContextCompat.getColor(context, R.color.colorYellow));
                // A waiting priority of exactly 1 adds " - H"; any other value, including null,
                // adds " - N", e.g. "Waiting List - N".
                if (null != items.getWaitingPriority() && items.getWaitingPriority() == 1) {
                    tvSchedule.setText(items.getAppointmentStatusInfo().getName() + " - H");
                } else {
                    tvSchedule.setText(items.getAppointmentStatusInfo().getName() + " - N");
                }
            } else if (status.equals(context.getString(R.string.title_claim_unfiled)) ||
                    status.equals(context.getString(R.string.title_charged)) || status.equals(context.getString(R.string.title_cancel))) {
                tvSchedule.setTextColor(ContextCompat.getColor(context, R.color.colorRed00));
            } else if (status.equals(context.getString(R.string.title_check_in))) {
                tvSchedule.setTextColor(ContextCompat.getColor(context, R.color.colorPurpleC1));
                // The shown label is replaced by fixed English text rather than the raw status
                // name.
                tvSchedule.setText("Checked In");
            } else if (status.equals(context.getString(R.string.title_blocked))) {
                tvSchedule.setTextColor(ContextCompat.getColor(context, R.color.colorGrey85));
            } else if (status.equals(context.getString(R.string.title_rescheduled))) {
                tvSchedule.setTextColor(ContextCompat.getColor(context, R.color.colorBlueDB));
            } else if (status.equals(context.getString(R.string.title_check_out))) {
                tvSchedule.setTextColor(ContextCompat.getColor(context, R.color.checkout));
                tvSchedule.setText("Checked Out");
            } else if (status.equals(context.getString(R.string.title_claim_filed)) ||
                    status.equals(context.getString(R.string.title_filed))) {
                tvSchedule.setTextColor(ContextCompat.getColor(context, R.color.colorBlueAA));
            } else if (status.equals(context.getString(R.string.title_no_show)) ||
                    status.equals(context.getString(R.string.title_no_show_))) {
                tvSchedule.setTextColor(ContextCompat.getColor(context, R.color.no_show));
                ContextCompat.getColor(context, R.color.no_show);
            } else if (status.equals(context.getString(R.string.title_forced_scheduled)) ||
                    status.equals(context.getString(R.string.title_forced_confirm_value))) {
                tvSchedule.setTextColor(ContextCompat.getColor(context, R.color.colorColorDarkBrown));
                // Both forced statuses display the same resource label in place of the raw name.
                tvSchedule.setText(context.getString(R.string.title_forced_scheduled_value));
            } else if (status.equals(context.getString(R.string.title_paid)) || status.equals("Paymade")) {
                tvSchedule.setTextColor(ContextCompat.getColor(context, R.color.colorLightPurple));
                ContextCompat.getColor(context, R.color.colorLightPurple);
            } else {
                // Restores the colors saved in the tag, so a recycled view does not keep the tint
                // of a previous status.
                tvSchedule.setTextColor((ColorStateList) tvSchedule.getTag());
            }
        } else {
            // GONE, unlike the reason, provider and location lines, so the row collapses this
            // space.
            tvSchedule.setVisibility(View.GONE);
        }
    }

    private final void setTimeInfo(TextView tvTime, GetPatientAppointmentList items) {
        CharSequence formattedAppointmentDateTime = items.getFormattedAppointmentDateTime();
        // A null or zero-length date string hides the time line entirely.
        if (formattedAppointmentDateTime != null && formattedAppointmentDateTime.length() != 0) {
            tvTime.setVisibility(View.VISIBLE);
            tvTime.setText(items.getFormattedAppointmentDateTime());
        } else {
            tvTime.setVisibility(View.GONE);
        }
    }

    private final void setTimeSlotInfo(TextView tvTimeSlot, GetPatientAppointmentList items) {
        // A positive duration shows e.g. "30 mins"; zero or negative clears the text but leaves
        // the view's visibility unchanged.
        if (items.getAppointmentDuration() > 0) {
            tvTimeSlot.setText(items.getAppointmentDuration() + " mins");
        } else {
            tvTimeSlot.setText("");
        }
    }

    private final void setVisitReasonInfo(GetPatientAppointmentList getPatientAppointmentList, TextView tvReason) {
        // The reason line is shown only for a non-null, non-empty reason name; otherwise it is
        // hidden but keeps its space.
        if (getPatientAppointmentList.getVisitReasonInfo() != null
                && null != getPatientAppointmentList.getVisitReasonInfo().getName()
                && !TextUtils.isEmpty(getPatientAppointmentList.getVisitReasonInfo().getName())) {
            tvReason.setVisibility(View.VISIBLE);
            tvReason.setText(getPatientAppointmentList.getVisitReasonInfo().getName());
        } else {
            tvReason.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // Returns the same value as items.size(), including 0 for an empty list.
        return !items.isEmpty() ? items.size() : 0;
    }

    /**
     * Returns the live list when it has rows; otherwise it returns a new empty list on each call,
     * so adding to that list does not change the adapter.
     */
    public final ArrayList<GetPatientAppointmentList> getList() {
        if (!this.items.isEmpty()) {
            return this.items;
        }
        return new ArrayList<>();
    }

    @Override
    public void onAttachedToRecyclerView( RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.mRecyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        AppointmentsViewHolder appointmentsViewHolder = (AppointmentsViewHolder) holder;
        // i is the adapter position being bound, and it indexes directly into the current list.
        GetPatientAppointmentList getPatientAppointmentList = (GetPatientAppointmentList) this.items.get(i);
        setClickListeners(appointmentsViewHolder, getPatientAppointmentList, i);
        setVisitReasonInfo(getPatientAppointmentList, appointmentsViewHolder.getTvReason());
        setProviderInfo(appointmentsViewHolder.getTvProviderName(), getPatientAppointmentList);
        setLocationInfo(appointmentsViewHolder.getTvLocation(), getPatientAppointmentList);
        setTimeSlotInfo(appointmentsViewHolder.getTvTimeSlot(), getPatientAppointmentList);
        setTimeInfo(appointmentsViewHolder.getTvTime(), getPatientAppointmentList);
        setScheduleInfo(appointmentsViewHolder.getTvSchedule(), getPatientAppointmentList);
        // The spacer shows only under the last row, e.g. with 5 items only position 4 shows it;
        // both branches set visibility, so recycled holders are reset.
        if (i == getItemCount() - 1) {
            appointmentsViewHolder.getViewSpace().setVisibility(View.VISIBLE);
        } else {
            appointmentsViewHolder.getViewSpace().setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false gives the row layout params from the parent
        // and leaves adding the view to RecyclerView.
        return new AppointmentsViewHolder(LayoutInflater.from(this.context).inflate(R.layout.layout_appointment_list_item, viewGroup, false));
    }

    public final void setResults(ArrayList<GetPatientAppointmentList> locationItems) {
        // Replaces the whole list and rebinds every row; no per-item change notifications are
        // sent.
        this.items = locationItems;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // The id is the row's position, so it identifies a slot in the list, not a particular
        // appointment.
        return (long) position;
    }

    /**
     * Caches the row's views so that binding does no view lookups.
     */
    public static final class AppointmentsViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvLocation;
        private final TextView tvProviderName;
        private final TextView tvReason;
        private final TextView tvSchedule;
        private final TextView tvTime;
        private final TextView tvTimeSlot;
        private final ConstraintLayout clHeaderItemLayout;
        private final View viewSpace;

        public AppointmentsViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.tvTime);
            this.tvTime = (TextView) findViewById;
            // Fields and layout ids do not share names: tvReason comes from R.id.tvName,
            // tvProviderName from R.id.tvAge and tvLocation from R.id.tvVisitReason; the setters
            // write through these fields, so any layout id change must be mirrored here.
            this.tvTimeSlot = (TextView) view.findViewById(R.id.tvTimeSlot);
            this.tvSchedule = (TextView) view.findViewById(R.id.tvSchedule);
            this.tvReason = (TextView) view.findViewById(R.id.tvName);
            this.tvProviderName = (TextView) view.findViewById(R.id.tvAge);
            this.tvLocation = (TextView) view.findViewById(R.id.tvVisitReason);
            // The tap target is this header layout, not the whole item view.
            this.clHeaderItemLayout = (ConstraintLayout) view.findViewById(R.id.clHeaderItemLayout);
            this.viewSpace = view.findViewById(R.id.viewSpace);
        }

        public final ConstraintLayout getClHeaderItemLayout() {
            return this.clHeaderItemLayout;
        }

        public final TextView getTvLocation() {
            return this.tvLocation;
        }

        public final TextView getTvProviderName() {
            return this.tvProviderName;
        }

        public final TextView getTvReason() {
            return this.tvReason;
        }

        public final TextView getTvSchedule() {
            return this.tvSchedule;
        }

        public final TextView getTvTime() {
            return this.tvTime;
        }

        public final TextView getTvTimeSlot() {
            return this.tvTimeSlot;
        }

        /**
         * The trailing spacer, whose visibility onBindViewHolder sets on every bind.
         */
        public final View getViewSpace() {
            return this.viewSpace;
        }
    }

}
