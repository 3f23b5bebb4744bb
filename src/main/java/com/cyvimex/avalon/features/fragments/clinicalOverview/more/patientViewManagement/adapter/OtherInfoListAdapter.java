/*
 * Shows a list of OtherInfoResponse rows, each with a name and a check mark, and lets the user
 * turn each row's selected flag on or off by tapping it. The caller passes in the list with
 * setDataResults and may add a listener with registerCallback. Until a list is set, the adapter
 * reports zero rows. Binding reads each item's flag to show or hide the check mark. A tap flips
 * that flag on the shared item and redraws every row, and it calls the listener only when the row
 * has just become selected.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.menu.patientModel.OtherInfoResponse;
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener;

import java.util.ArrayList;

import unnamed.ListItems;

public final class OtherInfoListAdapter extends RecyclerView.Adapter<OtherInfoListViewHolder> {
    private final Context context;
    /**
     * The list is kept by reference, so the selected flags that taps write onto its items are also
     * seen by whoever passed it in. It stays null until setDataResults is called.
     */
    private ArrayList<OtherInfoResponse> mItemList;
    private OnItemClickListener mOnItemClickListener;

    public OtherInfoListAdapter(Context context) {
        this.context = context;
    }

    // Toggles the clicked row and reports it to the listener once it is selected
    private static final void handleClick(OtherInfoListAdapter adapter, int i, OtherInfoResponse item, View view) {
        ArrayList<OtherInfoResponse> itemList = adapter.mItemList;
        // A null flag counts as unselected here, matching the check mark. Only true becomes false,
        // and null and false both become true.
        itemList.get(i).setSelected(!Boolean.TRUE.equals(item.isSelected()));
        // Redraws every row so the check mark follows the new flag; the flag is then read back
        // from the list to decide whether to call the listener.
        adapter.notifyDataSetChanged();
        ArrayList<OtherInfoResponse> updatedList = adapter.mItemList;
        Boolean selected = updatedList.get(i).isSelected();
        // Unselecting a row tells no one, and selecting one row leaves the others as they are;
        // with no listener registered, a tap only toggles the flag.
        if (selected) {
            OnItemClickListener onItemClickListener = adapter.mOnItemClickListener;
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(i, view, item);
            }
        }
    }

    public final void setDataResults(ArrayList<OtherInfoResponse> mItemList) {
        this.mItemList = mItemList;
        notifyDataSetChanged();
    }

    public final void registerCallback(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        ArrayList arrayList = this.mItemList;
        // A null list gives zero rows, so the adapter can be attached before any data is set.
        Integer num = 0;
        if (arrayList != null) {
            num = Integer.valueOf(arrayList.size());
        }
        return num.intValue();
    }

    @Override
    public OtherInfoListViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.layout_assign_users_item, viewGroup, false);
        return new OtherInfoListViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(OtherInfoListViewHolder otherInfoListViewHolder, int i) {
        OtherInfoResponse otherInfoResponse = ListItems.getNonNull(this.mItemList, i, "this.mItemList!![position]");
        CharSequence name = otherInfoResponse.getName();
        if (name == null || name.length() == 0) {
            otherInfoListViewHolder.getTvUsername().setVisibility(View.GONE);
        } else {
            otherInfoListViewHolder.getTvUsername().setVisibility(View.VISIBLE);
            otherInfoListViewHolder.getTvUsername().setText(String.valueOf(otherInfoResponse.getName()));
        }
        if (Boolean.TRUE.equals(otherInfoResponse.isSelected())) {
            otherInfoListViewHolder.getIvCheckMark().setVisibility(View.VISIBLE);
        } else {
            otherInfoListViewHolder.getIvCheckMark().setVisibility(View.GONE);
        }
        // The position and item are captured when the row is bound; each toggle calls
        // notifyDataSetChanged, so every row is bound again with current values.
        otherInfoListViewHolder.itemView.setOnClickListener(view -> handleClick(this, i, otherInfoResponse, view));
    }
}
