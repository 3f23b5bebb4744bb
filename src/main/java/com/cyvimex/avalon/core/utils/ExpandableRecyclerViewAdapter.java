package com.cyvimex.avalon.core.utils;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.Set;

/**
 * A list of groups, each of which opens to show its children in a nested list. Clicking a group
 * row opens or closes it; clicking a child row reports the group and child positions through
 * onChildClick. Subclasses supply the rows: a group row holder carries the RecyclerView its
 * children are shown in, and that list is visible only while the group is open.
 */
public abstract class ExpandableRecyclerViewAdapter extends RecyclerView.Adapter<ExpandableRecyclerViewAdapter.ExpandableViewHolder> {
    // Adapter positions of the open groups.
    private final Set<Integer> expandedGroups = new HashSet<>();

    public abstract ExpandableViewHolder onCreateGroupViewHolder(ViewGroup parent);

    public abstract void onBindGroupViewHolder(ExpandableViewHolder holder, int groupPosition, boolean expanded);

    public abstract int getChildCount(int groupPosition);

    public abstract ExpandedViewHolder onCreateChildViewHolder(ViewGroup parent);

    public abstract void onBindChildViewHolder(ExpandedViewHolder holder, int groupPosition, int childPosition);

    /** Called when a child row is clicked. Does nothing unless overridden. */
    public void onChildClick(int groupPosition, int childPosition, View view) {
    }

    public final boolean isExpanded(int groupPosition) {
        return expandedGroups.contains(groupPosition);
    }

    @NonNull
    @Override
    public ExpandableViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ExpandableViewHolder holder = onCreateGroupViewHolder(parent);
        holder.itemView.setOnClickListener(view -> onGroupClick(holder, this, view));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ExpandableViewHolder holder, int position) {
        boolean expanded = isExpanded(position);
        onBindGroupViewHolder(holder, position, expanded);
        RecyclerView childList = holder.childList;
        if (childList != null) {
            if (childList.getLayoutManager() == null) {
                childList.setLayoutManager(new LinearLayoutManager(childList.getContext()));
            }
            childList.setAdapter(expanded ? new ChildListAdapter(this, position) : null);
            childList.setVisibility(expanded ? View.VISIBLE : View.GONE);
        }
    }

    /** Group row click: opens a closed group, closes an open one, and rebinds that row. */
    public static void onGroupClick(ExpandableViewHolder holder, ExpandableRecyclerViewAdapter adapter, View view) {
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        if (!adapter.expandedGroups.remove(position)) {
            adapter.expandedGroups.add(position);
        }
        adapter.notifyItemChanged(position);
    }

    /** Holder of a group row. childList is the list the group's children are shown in. */
    public static class ExpandableViewHolder extends RecyclerView.ViewHolder {
        public final RecyclerView childList;

        public ExpandableViewHolder(View itemView, RecyclerView childList) {
            super(itemView);
            this.childList = childList;
        }
    }

    /** Holder of a child row inside an open group. */
    public static class ExpandedViewHolder extends RecyclerView.ViewHolder {
        public ExpandedViewHolder(View itemView) {
            super(itemView);
        }
    }

    /** Shows the children of one group; rows come from the outer adapter. */
    public static class ChildListAdapter extends RecyclerView.Adapter<ExpandedViewHolder> {
        private final ExpandableRecyclerViewAdapter adapter;
        private final int groupPosition;

        public ChildListAdapter(ExpandableRecyclerViewAdapter adapter, int groupPosition) {
            this.adapter = adapter;
            this.groupPosition = groupPosition;
        }

        @NonNull
        @Override
        public ExpandedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ExpandedViewHolder holder = adapter.onCreateChildViewHolder(parent);
            holder.itemView.setOnClickListener(view -> onItemClick(holder, this, adapter, view));
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull ExpandedViewHolder holder, int position) {
            adapter.onBindChildViewHolder(holder, groupPosition, position);
        }

        @Override
        public int getItemCount() {
            return adapter.getChildCount(groupPosition);
        }

        /** Child row click: passes the group and child positions to the outer adapter. */
        public static void onItemClick(ExpandedViewHolder holder, ChildListAdapter childAdapter, ExpandableRecyclerViewAdapter adapter, View view) {
            int position = holder.getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            adapter.onChildClick(childAdapter.groupPosition, position, view);
        }
    }
}
