/*
 * Lists text options in a RecyclerView, one row_bottom_sheet row per string, and reports taps back
 * through an OnClickListener with the tapped text and its position. Callers build the adapter,
 * then hand it the options with setResults, which replaces the list and redraws every row. Each
 * bind sets the label, picks red or blue text from the label itself, and decides whether that
 * row's separator shows.
 */
package com.cyvimex.avalon.core.utils.bottomSheets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.features.activities.login.interfaces.OnClickListener;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Adapter for the options shown in a bottom sheet.
 */
public final class BottomSheetAdapter extends RecyclerView.Adapter<BottomSheetAdapter.DocumentsViewHolder> {


    private final Context context;
    /**
     * Receives item taps; it may be null, and then notifyItemClick ignores taps.
     */
    private final OnClickListener mOnAppointmentDetails;
    /**
     * When true every row shows its separator; when false only the row at position 0 hides it.
     */
    private final boolean showDivider;
    /**
     * Starts empty, so the list shows no rows until setResults is called.
     */
    private ArrayList<String> items;

    public BottomSheetAdapter(Context context, OnClickListener mOnAppointmentDetails, boolean showDivider) {
        this.context = context;
        this.mOnAppointmentDetails = mOnAppointmentDetails;
        this.showDivider = showDivider;
        items = new ArrayList<>();
    }

    /**
     * Looks up the string at the position captured when the row was bound and passes that string
     * and position to the listener.
     */
    private static void notifyItemClick(BottomSheetAdapter this_, int position, View view) {
        if (this_.mOnAppointmentDetails != null) {
            this_.mOnAppointmentDetails.onItemClick(this_.items.get(position), position);
        }
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(DocumentsViewHolder holder, int position) {
        String option = items.get(position);
        holder.getClHeaderItemLayout().setOnClickListener(v -> notifyItemClick(this, position, v));
        holder.getTvOption().setText(option);

        // Destructive or cancelling options are shown in red, the rest in blue
        if ("Remove Photo".equals(option) || "Error".equals(option) || option.toLowerCase(Locale.ROOT).contains("cancel")) {
            // The first two labels must match exactly, case included, while cancel is found
            // anywhere after lowercasing with Locale.ROOT, so Cancel Appointment and CANCEL turn
            // red but remove photo stays blue.
            holder.getTvOption().setTextColor(ContextCompat.getColor(context, R.color.red_orange_color_picker));
        } else {
            holder.getTvOption().setTextColor(ContextCompat.getColor(context, R.color.colorBlue50));
        }

        if (showDivider) {
            holder.getViewSeparator().setVisibility(View.VISIBLE);
        } else {
            // Example with three options and dividers off: row 0 hides its separator, rows 1 and 2
            // show theirs.
            if (position == 0) {
                holder.getViewSeparator().setVisibility(View.GONE);
            } else {
                holder.getViewSeparator().setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public BottomSheetAdapter.DocumentsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView adds the row itself; the parent still
        // supplies layout params.
        final View view = layoutInflater.inflate(R.layout.row_bottom_sheet, parent, false);
        return new DocumentsViewHolder(view);
    }

    /**
     * Stores the given list itself rather than a copy and redraws all rows; options must not be
     * null, since getItemCount calls size on it.
     */
    public final void setResults(ArrayList<String> options) {
        items = options;
        notifyDataSetChanged();
    }

    public static final class DocumentsViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvOption;
        private final View viewSeparator;
        private final LinearLayout clHeaderItemLayout;

        /**
         * Looks each child up once by id; the row layout must give tvOption as a TextView and
         * clHeaderItemLayout as a LinearLayout, or the casts throw.
         */
        public DocumentsViewHolder(View view) {
            super(view);
            View optionView = view.findViewById(R.id.tvOption);
            this.tvOption = (TextView) optionView;
            View separatorView = view.findViewById(R.id.viewSeparator);
            this.viewSeparator = separatorView;
            View headerItemView = view.findViewById(R.id.clHeaderItemLayout);
            this.clHeaderItemLayout = (LinearLayout) headerItemView;
        }

        public final LinearLayout getClHeaderItemLayout() {
            return this.clHeaderItemLayout;
        }

        public final TextView getTvOption() {
            return this.tvOption;
        }

        public final View getViewSeparator() {
            return this.viewSeparator;
        }
    }
}
