/*
 * Shows a list of filter choices, each with a name and a check mark, and stores each choice's
 * selected flag in the CommonFilterModel objects of the list given to setDataResult.
 * setSelectionMode decides how rows are bound: with "KEY_SINGLE" at most one row stays selected,
 * and with "KEY_MULTIPLE" each row toggles on its own. Click handlers change the model first. In
 * single mode they then redraw the whole list, and in multiple mode they repaint only the clicked
 * row. Clicks are reported to the listener set through setDataResult(OnItemClickListener). Nothing
 * is shown until a list is set, because the count is zero while it is null.
 */
package com.cyvimex.avalon.features.fragments.appointments.adapter;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.appointments.CommonFilterModel;
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.Collection;


/**
 * Common adapter for filter lists, supporting single and multiple selection.
 */

public final class FilterCommonAdapter extends RecyclerView.Adapter<FilterCommonViewHolder> {
    private final Context context;
    /**
     * Holds the caller's own list, not a copy, so selection changes made here are visible to
     * whoever passed it in. It is null until setDataResult(ArrayList) is called.
     */
    private ArrayList<CommonFilterModel> mCommonFilterList;
    /**
     * Compared against "KEY_SINGLE" and "KEY_MULTIPLE" in onBindViewHolder, and it starts as
     * neither of them.
     */
    private String mSelectionMode;
    /**
     * Null until set, and every click path checks it and skips the callback when it is null.
     */
    private OnItemClickListener mOnItemClickListener;

    public FilterCommonAdapter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        mSelectionMode = "";
    }

    /**
     * Only Boolean.TRUE counts as selected. A null flag paints the row as unselected, with the
     * check mark gone and a white background, rather than a visible check mark on the nav bar
     * colour.
     */
    private final void setCheckMark(int lastCheckedPosition, FilterCommonViewHolder holder) {
        if (Intrinsics.areEqual(mCommonFilterList.get(lastCheckedPosition).isSelected(), Boolean.TRUE)) {
            holder.getIvCheckMark().setVisibility(View.VISIBLE);
            holder.itemView.setBackgroundResource(R.color.colorBottomNavBar);
        } else {
            holder.getIvCheckMark().setVisibility(View.GONE);
            holder.itemView.setBackgroundResource(R.color.colorWhite);
        }
    }

    /**
     * Shows the formatted name when it has at least one character and hides the text view
     * otherwise. A row with a null or empty name therefore shows only its check mark.
     */
    private final void setName(int lastCheckedPosition, FilterCommonViewHolder holder) {
        CharSequence formattedName = mCommonFilterList.get(lastCheckedPosition).getFormattedName();
        if (formattedName != null && formattedName.length() != 0) {
            holder.getTvName().setVisibility(View.VISIBLE);
            holder.getTvName().setText(mCommonFilterList.get(lastCheckedPosition).getFormattedName());
        } else {
            holder.getTvName().setVisibility(View.GONE);
        }
    }

    /**
     * Method to bind view holder with adapter for single selection
     *
     * @param position position of selection
     * @param holder   user view holder
     */
    private final void newSingleSelection(final int position, final FilterCommonViewHolder holder) {
        final CommonFilterModel item = mCommonFilterList.get(position);
        setName(position, holder);

        // In single mode only the check mark follows the flag, and the row background is not
        // touched here.
        if (Intrinsics.areEqual(item.isSelected(), Boolean.TRUE)) {
            holder.getIvCheckMark().setVisibility(View.VISIBLE);
        } else {
            holder.getIvCheckMark().setVisibility(View.GONE);
        }

        // The lambda keeps the position from this bind. Single mode rebinds every row after each
        // click, which refreshes the stored position.
        holder.itemView.setOnClickListener(it -> newSingleSelectionClick(this, position, item, it));
    }

    /**
     * Method to notify click for single selection
     *
     * @param position position of selection
     * @param item     model for filter common
     */
    private static void newSingleSelectionClick(FilterCommonAdapter adapter, int position, CommonFilterModel item, View it) {
        // Clears every other row first, so after this click at most the clicked row is selected.
        int size = adapter.getItemCount();
        for (int i = 0; i < size; i++) {
            if (i == position) {
                continue;
            }
            adapter.mCommonFilterList.get(i).setSelected(false);
        }
        // Toggles by testing for FALSE: false becomes true, true becomes false, and a null flag
        // becomes false. For example, with A selected and B not, clicking B clears A and sets B to
        // true, and clicking B again sets it to false.
        boolean newSelected = Intrinsics.areEqual(item.isSelected(), Boolean.FALSE);
        adapter.mCommonFilterList.get(position).setSelected(newSelected);
        // Redraws all rows because the rows cleared above can be anywhere in the list, not just
        // the clicked one.
        adapter.notifyDataSetChanged();
        Boolean selected = adapter.mCommonFilterList.get(position).isSelected();
        Intrinsics.checkNotNull(selected);
        // The listener hears only a click that leaves the row selected, and a click that deselects
        // it is not reported.
        if (selected) {
            OnItemClickListener onItemClickListener = adapter.mOnItemClickListener;
            if (onItemClickListener != null) {
                Intrinsics.checkNotNullExpressionValue(it, "it");
                onItemClickListener.onItemClick(position, it, item);
            }
        }
    }

    private final void bindMultipleSelectionViewHolder(final int position, final FilterCommonViewHolder holder) {
        setName(position, holder);
        setCheckMark(position, holder);
        holder.itemView.setOnClickListener(it -> bindMultipleSelectionClick(this, position, holder, it));
    }

    /**
     * Repaints the clicked holder directly without a notify call, so other rows keep their state
     * and their views.
     */
    private static void bindMultipleSelectionClick(final FilterCommonAdapter adapter, final int position, final FilterCommonViewHolder holder, View it) {
        Boolean selected = adapter.mCommonFilterList.get(position).isSelected();
        // Throws when the flag is null, so in this mode an item needs a true or false flag before
        // it is clicked.
        Intrinsics.checkNotNull(selected);
        adapter.mCommonFilterList.get(position).setSelected(!selected);
        View view = holder.itemView;
        if (Intrinsics.areEqual(adapter.mCommonFilterList.get(position).isSelected(), Boolean.TRUE)) {
            view.setBackgroundResource(R.color.colorBottomNavBar);
        } else {
            view.setBackgroundResource(R.color.colorWhite);
        }
        // The check mark is flipped from its current visibility, not from the new flag. Both
        // branches report the same position and item, so the listener must read isSelected() to
        // tell a select from a deselect.
        if (holder.getIvCheckMark().getVisibility() == View.VISIBLE) {
            holder.getIvCheckMark().setVisibility(View.GONE);
            OnItemClickListener onItemClickListener = adapter.mOnItemClickListener;
            if (onItemClickListener != null) {
                Intrinsics.checkNotNullExpressionValue(it, "it");
                onItemClickListener.onItemClick(position, it, adapter.mCommonFilterList.get(position));
                return;
            }
            return;
        }
        holder.getIvCheckMark().setVisibility(View.VISIBLE);
        OnItemClickListener onItemClickListener = adapter.mOnItemClickListener;
        if (onItemClickListener != null) {
            Intrinsics.checkNotNullExpressionValue(it, "it");
            onItemClickListener.onItemClick(position, it, adapter.mCommonFilterList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 when the list is null or empty and its size otherwise, so RecyclerView binds
        // no row before a list is set.
        Collection mCommonFilterList = this.mCommonFilterList;
        int i = 0;
        if (mCommonFilterList != null) {
            i = 0;
            if (!mCommonFilterList.isEmpty()) {
                ArrayList<CommonFilterModel> commonFilterList = this.mCommonFilterList;
                i = 0;
                if (commonFilterList != null) {
                    i = commonFilterList.size();
                }
                Intrinsics.checkNotNull(Integer.valueOf(i));
            }
        }
        return i;
    }

    /**
     * Sets the listener notified on item clicks
     *
     * @param onItemClickListener listener for user click
     */
    public final void setDataResult(OnItemClickListener onItemClickListener) {
        // Replaces any earlier listener, and rows already bound use the new one on their next
        // click because the handlers read this field at click time.
        Intrinsics.checkNotNullParameter(onItemClickListener, "onItemClickListener");
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Method to set the mode in which adapter should populated
     *
     * @param mode - mode in which adapter should populated
     */
    public final void setSelectionMode(String mode) {
        // Redraws every row because each row's binding path depends on the mode.
        Intrinsics.checkNotNullParameter(mode, "mode");
        this.mSelectionMode = mode;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(FilterCommonViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A mode matching neither key binds nothing, so a recycled row keeps the text and check
        // mark it showed before.
        String selectionMode = this.mSelectionMode;
        if (Intrinsics.areEqual(selectionMode, "KEY_SINGLE")) {
            newSingleSelection(position, holder);
        } else if (Intrinsics.areEqual(selectionMode, "KEY_MULTIPLE")) {
            bindMultipleSelectionViewHolder(position, holder);
        }
    }

    @Override
    public FilterCommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates with the adapter's context and attachToRoot false, which leaves RecyclerView to
        // add the row to the parent itself.
        LayoutInflater inflater = LayoutInflater.from(this.context);
        View view = inflater.inflate(R.layout.layout_mainfilter_child_row, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(context)\n          …child_row, parent, false)");
        return new FilterCommonViewHolder(view);
    }

    /**
     * Keeps the given list by reference and redraws everything, so later edits to that list show
     * only after another notify call.
     */
    public final void setDataResult(ArrayList<CommonFilterModel> commonList) {
        Intrinsics.checkNotNullParameter(commonList, "commonList");
        this.mCommonFilterList = commonList;
        notifyDataSetChanged();
    }
}
