/*
 * Lists patient allergies. onCreateViewHolder inflates the allergy row with the adapter's context,
 * and onBindViewHolder writes the allergy name and picks a severity colour for the decorator view.
 * setResults swaps in a new list and redraws all rows.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.pullDownHeader.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.menu.patientModel.OtherInfoResponse;
import com.cyvimex.avalon.core.models.refillRequests.request.AllergyInfo;
import com.cyvimex.avalon.core.models.refillRequests.response.GetPatientAllergyListResult;

import java.util.ArrayList;
import java.util.Objects;

import androidx.appcompat.content.res.AppCompatResources;

public final class AllergiesAdapter extends RecyclerView.Adapter<AllergiesViewHolder> {
    private final Context context;
    private ArrayList<GetPatientAllergyListResult> items;

    @Override
    public void onBindViewHolder(AllergiesViewHolder holder, int i) {
        // A null result, allergy info or name leaves the title empty, and a null severity falls
        // through to the grey decorator.
        ArrayList<GetPatientAllergyListResult> arrayList = this.items;
        GetPatientAllergyListResult result = arrayList != null ? arrayList.get(i) : null;
        AllergyInfo allergyInfo = result != null ? result.getAllergyInfo() : null;
        holder.getTvAllergiesTitle().setText(allergyInfo != null ? allergyInfo.getName() : null);
        OtherInfoResponse severity = result != null ? result.getSeverity() : null;
        String severityName = severity != null ? severity.getName() : null;
        // The decorator colour follows the allergy severity, grey when unknown.
        if (severityName != null) {
            // Names match exactly and case-sensitively: "Mild" gives green, "Moderate" orange and
            // "Severe" red. Each case returns, so the grey fallback runs only for other or missing
            // names such as "mild".
            switch (severityName) {
                case "Mild":
                    holder.getViewDecorator().setBackground(AppCompatResources.getDrawable(this.context, R.drawable.drawable_result_status_green));
                    return;
                case "Moderate":
                    holder.getViewDecorator().setBackground(AppCompatResources.getDrawable(this.context, R.drawable.drawable_result_status_orange));
                    return;
                case "Severe":
                    holder.getViewDecorator().setBackground(AppCompatResources.getDrawable(this.context, R.drawable.drawable_result_status_red));
                    return;
                default:
                    break;
            }
        }
        holder.getViewDecorator().setBackground(AppCompatResources.getDrawable(this.context, R.drawable.drawable_result_status_grey));
    }

    @Override
    public AllergiesViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.layout_allergies_pull_down, viewGroup, false);
        return new AllergiesViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        ArrayList<GetPatientAllergyListResult> arrayList = this.items;
        Integer num = null;
        if (arrayList != null) {
            num = Integer.valueOf(arrayList.size());
        }
        // A null list is not counted as empty: num stays null and requireNonNull throws.
        // setResults must therefore be given a list before the first layout.
        Objects.requireNonNull(num);
        return num.intValue();
    }

    public final void setResults(ArrayList<GetPatientAllergyListResult> arrayList) {
        // Passing null here makes the next count request throw.
        this.items = arrayList;
        notifyDataSetChanged();
    }

    public AllergiesAdapter(Context context) {
        this.context = context;
    }
}
