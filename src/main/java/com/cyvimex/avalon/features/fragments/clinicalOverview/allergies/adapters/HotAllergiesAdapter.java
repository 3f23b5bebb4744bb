/*
 * Binds a list of Allergy items to rows in a RecyclerView, where each row shows one allergy's name
 * and reports taps to a registered OnItemClickListener. The caller must supply the list through
 * setDataResults before the RecyclerView asks for a count. registerCallback can be called at any
 * time, because each click reads the listener only when the tap happens. Binding also marks each
 * bound item's view type as "HotAllergy" on the model object itself.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.allergies.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.allergies.Allergy;
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.Objects;

public final class HotAllergiesAdapter extends RecyclerView.Adapter<HotAllergyViewHolder> {

    /**
     * Holds the caller's list by reference, not a copy, so later changes to that list show up at
     * the next rebind. It stays null until setDataResults is called.
     */
    private ArrayList<Allergy> mAllergiesHotList;
    private OnItemClickListener mOnItemClickListener;
    private final Context context;

    /**
     * A tap with no registered listener does nothing. If the item is null, requireNonNull throws
     * before the listener is called.
     */
    private static void onBindViewHolder$lambda$0(final HotAllergiesAdapter this$0, final int position, final Allergy item, final View view) {
        final OnItemClickListener mOnItemClickListener = this$0.mOnItemClickListener;
        if (mOnItemClickListener != null) {
            Objects.requireNonNull(item);
            mOnItemClickListener.onItemClick(position, view, item);
        }
    }

    public HotAllergiesAdapter(Context context) {
        super();
        this.context = context;
    }

    @Override
    public int getItemCount() {
        final ArrayList<Allergy> mAllergiesHotList = this.mAllergiesHotList;
        final Integer count = (mAllergiesHotList != null) ? Integer.valueOf(mAllergiesHotList.size()) : null;
        // While no list has been set, count is null and requireNonNull throws a
        // NullPointerException, so setDataResults must come first.
        return Objects.requireNonNull(count);
    }

    public final void setDataResults(final ArrayList<Allergy> mAllergiesHotList) {
        this.mAllergiesHotList = mAllergiesHotList;
        // Every row is redrawn, because the whole list may have been replaced.
        this.notifyDataSetChanged();
    }

    @Override
    public HotAllergyViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        final View inflate = LayoutInflater.from(this.context).inflate(R.layout.layout_hot_allergies_item, viewGroup, false);
        return new HotAllergyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final HotAllergyViewHolder hotAllergyViewHolder, final int n) {
        final ArrayList<Allergy> mAllergiesHotList = this.mAllergiesHotList;
        Allergy item;
        if (mAllergiesHotList != null) {
            item = mAllergiesHotList.get(n);
        }
        else {
            item = null;
        }
        hotAllergyViewHolder.getTvAllergyName().setText((item != null) ? item.getAllergyName() : null);
        if (item != null) {
            // This writes to the shared model object, so any other code that reads the same
            // Allergy afterwards sees "HotAllergy" as its view type.
            item.setAllergyViewType("HotAllergy");
        }
        // The position is captured at bind time and the listener is read at click time.
        hotAllergyViewHolder.itemView.setOnClickListener(v -> onBindViewHolder$lambda$0(this, n, item, v));
    }

    public final void registerCallback(final OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
