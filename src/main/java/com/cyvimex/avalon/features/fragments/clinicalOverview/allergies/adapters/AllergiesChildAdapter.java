/*
 * Shows the allergies of one custom list as rows of names nested inside a group row of
 * CustomAllergiesAdapter. setDataResults stores the list object and redraws the rows. On each bind
 * the list's id, name, user id and size are copied onto the bound Allergy, which is also tagged
 * "CustomAllergy". A listener registered with registerCallback therefore gets an allergy that
 * carries its list context. Rows whose allergy has an empty name are hidden rather than removed.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.allergies.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.allergies.Allergy;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.allergies.GetPracticeAllergiesCustomListResult;
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener;

import java.util.Objects;

@SuppressLint("NotifyDataSetChanged")
public final class AllergiesChildAdapter extends RecyclerView.Adapter<AllergiesChildViewHolder> {
    private final Context context;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Holds the whole list object, not only its allergies, because its id, name and user id are
     * stamped onto each row's allergy at bind time.
     */
    private GetPracticeAllergiesCustomListResult mAllergiesChildListObject;

    public AllergiesChildAdapter(Context context) {
        this.context = context;
    }

    public final void setDataResults(GetPracticeAllergiesCustomListResult allergiesChildListObject) {
        mAllergiesChildListObject = allergiesChildListObject;
        notifyDataSetChanged();
    }

    @Override
    public AllergiesChildViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.layout_custom_allergies_child, parent, false);
        return new AllergiesChildViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AllergiesChildViewHolder holder, int position) {
        // Null when no list object or allergy list is set, in which case the guards below skip
        // every write and the name view is hidden.
        Allergy allergyChildRecordsResult = mAllergiesChildListObject != null && mAllergiesChildListObject.getAllergyList() != null ? mAllergiesChildListObject.getAllergyList().get(position) : null;

        if (allergyChildRecordsResult != null)
            allergyChildRecordsResult.setAllergyViewType("CustomAllergy");
        if (allergyChildRecordsResult != null) {
            // Count is the size of the whole list, so every row of a list with four allergies gets
            // 4.
            allergyChildRecordsResult.setCount(mAllergiesChildListObject.getAllergyList().size());
        }

        if (allergyChildRecordsResult != null)
            allergyChildRecordsResult.setListId(mAllergiesChildListObject.getListId());

        if (allergyChildRecordsResult != null)
            allergyChildRecordsResult.setListName(mAllergiesChildListObject.getListName());

        if (allergyChildRecordsResult != null)
            allergyChildRecordsResult.setUserId(mAllergiesChildListObject.getUserId());

        // TextUtils.isEmpty treats both null and "" as empty, so either one hides the name view.
        if (allergyChildRecordsResult != null && !TextUtils.isEmpty(allergyChildRecordsResult.getAllergyName())) {
            holder.getTvAllergyName().setVisibility(View.VISIBLE);
            holder.getTvAllergyName().setText(allergyChildRecordsResult != null ? allergyChildRecordsResult.getAllergyName() : null);
        } else {
            holder.getTvAllergyName().setVisibility(View.GONE);

        }
        // The lambda captures position at bind time, and requireNonNull throws only when a
        // listener is registered and the row had no allergy.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(position, v, Objects.requireNonNull(allergyChildRecordsResult));
            }
        });
    }

    public final void registerCallback(@NonNull OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // Precondition: setDataResults must have supplied a list object with a non-null allergy
        // list before the RecyclerView asks for a count, or requireNonNull throws
        // NullPointerException.
        Integer itemCount = mAllergiesChildListObject != null && mAllergiesChildListObject.getAllergyList() != null ? mAllergiesChildListObject.getAllergyList().size() : null;
        return Objects.requireNonNull(itemCount);
    }
}
