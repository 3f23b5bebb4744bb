/*
 * Shows folder names in a RecyclerView, one inflated folder row per name, and reports taps to an
 * optional listener with the tapped name and position. The list starts empty and is replaced whole
 * by setResults, which redraws every row. The adapter keeps the caller's list reference, so later
 * changes to that list appear on the next bind.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.document.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.features.activities.login.interfaces.OnClickListener;

import java.util.ArrayList;

public final class FolderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private ArrayList<String> items;
    private final OnClickListener mOnAppointmentDetails;

    public static final class DocumentsViewHolder extends RecyclerView.ViewHolder {
        private final RelativeLayout clHeaderItemLayout;
        private final TextView folder_name;

        public DocumentsViewHolder(View view) {
            super(view);
            View folderNameView = view.findViewById(R.id.folder_name);
            this.folder_name = (TextView) folderNameView;
            View headerLayoutView = view.findViewById(R.id.clHeaderItemLayout);
            this.clHeaderItemLayout = (RelativeLayout) headerLayoutView;
        }

        public final RelativeLayout getClHeaderItemLayout() {
            return this.clHeaderItemLayout;
        }

        public final TextView getFolder_name() {
            return this.folder_name;
        }
    }

    public FolderListAdapter(Context context, OnClickListener mOnAppointmentDetails) {
        this.context = context;
        this.mOnAppointmentDetails = mOnAppointmentDetails;
        this.items = new ArrayList<>();
    }

    /**
     * Reads the name at tap time from whichever list is current, using the position captured at
     * bind; with a null listener a tap does nothing.
     */
    private static final void onBindViewHolder$lambda$0(FolderListAdapter folderListAdapter, int i, View view) {
        OnClickListener onClickListener = folderListAdapter.mOnAppointmentDetails;
        if (onClickListener != null) {
            onClickListener.onItemClick(folderListAdapter.items.get(i), i);
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public long getItemId(int i) {
        // Ids are just positions, so they stay unique but do not follow a name when the list is
        // reordered.
        return (long) i;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        DocumentsViewHolder documentsViewHolder = (DocumentsViewHolder) holder;
        String folderName = this.items.get(i);
        // The handler is set again on every bind because a recycled holder would otherwise keep
        // the position of the row it showed before.
        documentsViewHolder.getClHeaderItemLayout().setOnClickListener(view -> onBindViewHolder$lambda$0(this, i, view));
        documentsViewHolder.getFolder_name().setText(folderName);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.layout_folder_row, parent, false);
        return new DocumentsViewHolder(view);
    }

    /**
     * folderFile must not be null, since getItemCount and onBindViewHolder read it directly.
     */
    public final void setResults(ArrayList<String> folderFile) {
        this.items = folderFile;
        notifyDataSetChanged();
    }
}
