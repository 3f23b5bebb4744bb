/*
 * Lists allergy reactions as a multi-select list that the user toggles by tapping. A tap flips the
 * row's selected flag in the shared list, restyles the row at once and reports the change through
 * the registered listener. It then re-sorts the whole list so selected reactions come first,
 * alphabetically within each group, and redraws. The list passed to setDataResults is sorted and
 * changed in place, so the caller sees the new order and flags.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.allergies.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.allergies.AllergyReactionsResult;
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

import kotlin.comparisons.ComparisonsKt;

@SuppressLint("NotifyDataSetChanged")
public final class AllergyReactionsAdapter extends RecyclerView.Adapter<AllergyReactionsViewHolder> {
    private final Context context;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Shared with the caller, because clicks reorder this list and change its items' selected
     * flags.
     */
    private ArrayList<AllergyReactionsResult> mAllergyReactionsResult;

    public AllergyReactionsAdapter(Context context) {
        this.context = context;
    }

    public final void setDataResults(ArrayList<AllergyReactionsResult> allergyReactionsResult) {
        mAllergyReactionsResult = allergyReactionsResult;
        notifyDataSetChanged();
    }

    @Override
    public AllergyReactionsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.layout_allergy_reactions_item, parent, false);
        return new AllergyReactionsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AllergyReactionsViewHolder holder, int position) {
        
        // Null only when no list is set, in which case the name shows empty and the row takes the
        // unselected style.
        AllergyReactionsResult mAllergyReactionsResultObj = mAllergyReactionsResult != null ? mAllergyReactionsResult.get(position) : null;
        holder.getTvAllergyName().setText(mAllergyReactionsResultObj != null ? mAllergyReactionsResultObj.getMenifestationName() : null);
        // Two styles: selected rows get the indicator text color, the selected background and no
        // separator, while other rows get normal text, a white background and a separator.
        if (mAllergyReactionsResultObj != null && mAllergyReactionsResultObj.isSelected()) {
            holder.getIvCheckMark().setVisibility(View.VISIBLE);
            holder.getTvAllergyName().setTextColor(context.getResources().getColor(R.color.tabIndicatorColor));
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.colorSelectedItem));
            holder.getViewSeparator().setVisibility(View.GONE);
        } else {
            holder.getIvCheckMark().setVisibility(View.GONE);
            holder.getTvAllergyName().setTextColor(context.getResources().getColor(R.color.colorSelectedTabText));
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
            holder.getViewSeparator().setVisibility(View.VISIBLE);
        }
        holder.itemView.setOnClickListener(v -> {

            // Toggles on the item's current flag: an unselected row becomes selected and reports
            // its position, and a selected row becomes unselected and reports -1 with the same
            // item, so the listener can tell a removal from an addition.
            if (mAllergyReactionsResultObj != null && !mAllergyReactionsResultObj.isSelected()) {
                holder.getIvCheckMark().setVisibility(View.VISIBLE);
                mAllergyReactionsResult.get(position).setSelected(true);
                holder.getTvAllergyName().setTextColor(context.getResources().getColor(R.color.tabIndicatorColor));
                holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.colorSelectedItem));
                holder.getViewSeparator().setVisibility(View.GONE);
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, v, mAllergyReactionsResultObj);
                }
            } else {
                holder.getIvCheckMark().setVisibility(View.GONE);
                mAllergyReactionsResult.get(position).setSelected(false);
                holder.getTvAllergyName().setTextColor(context.getResources().getColor(R.color.colorSelectedTabText));
                holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
                holder.getViewSeparator().setVisibility(View.VISIBLE);
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(-1, v, Objects.requireNonNull(mAllergyReactionsResultObj));
                }
            }
            if (mAllergyReactionsResult != null && mAllergyReactionsResult.size() > 1) {
                // The first pass orders by name, and compareValues puts null names before non-null
                // ones.
                Collections.sort(mAllergyReactionsResult, (lhs, rhs) -> {
                    return ComparisonsKt.compareValues(lhs.getMenifestationName(), rhs.getMenifestationName());
                });
            }
            // selected reactions first, keeping the name order within each group
            if (mAllergyReactionsResult != null && mAllergyReactionsResult.size() > 1) {
                // Example: B (selected), A, C (selected) become A, B, C after the name pass, then
                // B, C, A. This is because !isSelected is false for selected rows and false sorts
                // before true, and Collections.sort is stable.
                Collections.sort(mAllergyReactionsResult, (lhs, rhs) -> {
                    return ComparisonsKt.compareValues(!lhs.isSelected(), !rhs.isSelected());
                });
            }
            // Redraws everything because any position may have moved, and rebinding also gives
            // each row's click lambda its new position.
            notifyDataSetChanged();
        });
    }

    public final void registerCallback(@NonNull OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        Integer itemCount = mAllergyReactionsResult != null ? mAllergyReactionsResult.size() : 0;
        // Zero until setDataResults is given a non-null list.
        return Objects.requireNonNull(itemCount);
    }
}
