/*
 * Shows custom allergy lists as titled groups, each holding a nested list of its allergies.
 * Binding a group builds a fresh AllergiesChildAdapter for the group's inner RecyclerView and
 * registers this adapter as its listener. Child clicks therefore pass through onItemClick to the
 * one listener registered here. That listener receives a GetPracticeAllergiesCustomListResult with
 * the group position for a tap on the group row, and an Allergy with its position inside the group
 * for a tap on a child row.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.allergies.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.allergies.GetPracticeAllergiesCustomListResult;
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.Objects;

@SuppressLint("NotifyDataSetChanged")
public final class CustomAllergiesAdapter extends RecyclerView.Adapter<CustomAllergyViewHolder> implements OnItemClickListener {
    private final Context context;
    private OnItemClickListener mOnItemClickListener;
    private ArrayList<GetPracticeAllergiesCustomListResult> mAllergiesCustomList;

    public CustomAllergiesAdapter(Context context, int type) {
        this.context = context;
    }

    public final void setDataResults(ArrayList<GetPracticeAllergiesCustomListResult> allergiesCustomList) {
        mAllergiesCustomList = allergiesCustomList;
        notifyDataSetChanged();
    }

    @Override
    public CustomAllergyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.layout_custom_allergies_item, parent, false);
        return new CustomAllergyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CustomAllergyViewHolder holder, int position) {

        GetPracticeAllergiesCustomListResult getPracticeAllergiesCustomListResult = mAllergiesCustomList != null ? mAllergiesCustomList.get(position) : null;

        // A group shows only when it has a non-empty name and at least one allergy; a named list
        // with no allergies, or allergies under no name, collapses both views.
        if (getPracticeAllergiesCustomListResult != null && !TextUtils.isEmpty(getPracticeAllergiesCustomListResult.getListName()) && getPracticeAllergiesCustomListResult != null && getPracticeAllergiesCustomListResult.getAllergyList() != null && !getPracticeAllergiesCustomListResult.getAllergyList().isEmpty()) {
            holder.getTvCustomAllergyTitle().setVisibility(View.VISIBLE);
            holder.getTvCustomAllergyTitle().setText(getPracticeAllergiesCustomListResult != null ? getPracticeAllergiesCustomListResult.getListName() : null);
            holder.getRvCustomAllergiesChild().setVisibility(View.VISIBLE);
            // Runs on every bind, so a recycled holder gets a new child adapter and layout manager
            // each time instead of reusing the old ones.
            setAllergiesCustomAdapter(holder, getPracticeAllergiesCustomListResult);
        } else {
            holder.getTvCustomAllergyTitle().setVisibility(View.GONE);
            holder.getRvCustomAllergiesChild().setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                // requireNonNull throws only when a listener is registered and the group entry is
                // null.
                mOnItemClickListener.onItemClick(position, v, Objects.requireNonNull(getPracticeAllergiesCustomListResult));
            }
        });
    }

    private void setAllergiesCustomAdapter(CustomAllergyViewHolder holder, GetPracticeAllergiesCustomListResult getPracticeAllergiesCustomListResult) {
        AllergiesChildAdapter allergiesChildAdapter = new AllergiesChildAdapter(context);
        holder.getRvCustomAllergiesChild().setLayoutManager(new LinearLayoutManager(holder.getRvCustomAllergiesChild().getContext()));
        holder.getRvCustomAllergiesChild().setAdapter(allergiesChildAdapter);
        allergiesChildAdapter.setDataResults(getPracticeAllergiesCustomListResult);
        // Registering after setDataResults works because the callback is only read when a row is
        // clicked.
        allergiesChildAdapter.registerCallback(this);
    }

    @Override
    public int getItemCount() {
        // Precondition: setDataResults must have supplied a non-null list first, or requireNonNull
        // throws NullPointerException.
        Integer itemCount = mAllergiesCustomList != null ? mAllergiesCustomList.size() : null;
        return Objects.requireNonNull(itemCount);
    }

    public final void registerCallback(@NonNull OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onItemClick(int position, View view, Object anyObject) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(position, view, anyObject);
        }
    }
}
