/*
 * Shows medications as detail rows (name, directions, days, quantity, refills, pharmacy notes,
 * diagnoses, substitution, effective date and a brand label) from a list set through setData.
 * onBindViewHolder reads one GetCurrentMedicationResult and shows or hides each optional section
 * by whether its data is present, while the two construction flags decide whether the delete icon
 * appears. Taps on the row and on its delete icon go through onClickItem and onClickDelete to
 * private handlers that call the one listener, but only when the row had an item. Checked date
 * parsing errors leave bind through sneakyThrow.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.medications.adapter;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.medication.GetRecommendedSigResult;
import com.cyvimex.avalon.core.models.medication.request.Diagnosis;
import com.cyvimex.avalon.core.models.refillRequests.response.GetCurrentMedicationResult;
import com.cyvimex.avalon.core.moduleUtil.MedicationUtil;
import com.cyvimex.avalon.core.utils.CalenderUtil;
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;

import kotlin.text.StringsKt;

public final class MedicationDetailAdapter extends RecyclerView.Adapter<MedicationDetailViewHolder> {
    private String btnTitle;
    private final Context context;
    private boolean isReplaceMedication;
    private ArrayList<GetCurrentMedicationResult> items;
    private OnItemClickListener onItemClickListener;
    private RecyclerView mRecyclerView;

    /**
     * btnTitle must be non-null because bind reads its length. The delete icon is offered only
     * when isReplaceMedication is false and btnTitle is empty.
     */
    public MedicationDetailAdapter(Context context, OnItemClickListener onItemClickListener, boolean isReplaceMedication, String btnTitle) {
        this.context = context;
        this.onItemClickListener = onItemClickListener;
        this.isReplaceMedication = isReplaceMedication;
        this.btnTitle = btnTitle;
        this.items = new ArrayList<>();
    }

    // Entry point used by the click listener for the row itself.
    public static final void onClickItem(GetCurrentMedicationResult getCurrentMedicationResult, MedicationDetailAdapter medicationDetailAdapter, int i, View view) {
        MedicationDetailAdapter.onItemViewClicked(getCurrentMedicationResult, medicationDetailAdapter, i, view);
    }

    // Entry point used by the click listener for the delete icon.
    public static final void onClickDelete(GetCurrentMedicationResult getCurrentMedicationResult, MedicationDetailAdapter medicationDetailAdapter, int i, View view) {
        MedicationDetailAdapter.onDeleteClicked(getCurrentMedicationResult, medicationDetailAdapter, i, view);
    }

    /**
     * Joins each diagnosis as code, space and description, separates entries with a comma and
     * space, then strips the last separator. Entries A1/First and B2/Second give "A1 First, B2
     * Second". A null or empty list gives the empty string, and a null code or description is
     * written as the text null by string concatenation.
     */
    private String getDxText(ArrayList<Diagnosis> arrayList) {
        String str = "";
        if (arrayList != null) {
            Iterator<Diagnosis> it = arrayList.iterator();
            while (it.hasNext()) {
                Diagnosis next = it.next();
                String icdCode = next.getIcdCode();
                String icdDescription = next.getIcdDescription();
                str = str + icdCode + ' ' + icdDescription + ", ";
            }
        }
        if (StringsKt.endsWith(str, ", ", false)) {
            return StringsKt.removeSuffix(str, ", ");
        }
        return str;
    }

    @Override
    public int getItemCount() {
        ArrayList<GetCurrentMedicationResult> arrayList = this.items;
        return arrayList.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.mRecyclerView = recyclerView;
    }

    @Override
    public MedicationDetailViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.row_medication_item, viewGroup, false);
        return new MedicationDetailViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(MedicationDetailViewHolder holder, int i) {
        try {
            ArrayList<GetCurrentMedicationResult> items = this.items;
            // items is never null after construction or setData, so result is the list entry; the
            // later null checks guard a null entry in the list.
            GetCurrentMedicationResult result = items != null ? items.get(i) : null;
            // This check settles the delete icon. The diagnosis views set here are decided again
            // by the diagnosis check further down, which runs later and wins.
            if (!isReplaceMedication && btnTitle.length() <= 0) {
                holder.getTvDx().setVisibility(View.VISIBLE);
                holder.getIvDelete().setVisibility(View.VISIBLE);
                holder.getTvDxTitle().setVisibility(View.VISIBLE);
            } else {
                holder.getTvDx().setVisibility(View.GONE);
                holder.getIvDelete().setVisibility(View.GONE);
                holder.getTvDxTitle().setVisibility(View.GONE);
            }
            holder.getTvTabletName().setText(result != null ? result.getName() : null);
            TextView tvTabletDirections = holder.getTvTabletDirections();
            GetRecommendedSigResult sigInfo = result != null ? result.getSigInfo() : null;
            tvTabletDirections.setText(sigInfo != null ? sigInfo.getSigText() : null);
            // String.valueOf writes a missing value as the text null instead of throwing.
            holder.getTvTabletDays().setText(String.valueOf(result != null ? result.getDays() : null));
            TextView tvTabletQty = holder.getTvTabletQty();
            GetRecommendedSigResult dispenseInfo = result != null ? result.getSigInfo() : null;
            String nDispense = dispenseInfo != null ? dispenseInfo.getNDispense() : null;
            String vDispense = dispenseInfo != null ? dispenseInfo.getVDispense() : null;
            // Quantity is the two dispense parts joined by a space, so 30 and tablets give "30
            // tablets"; a missing part prints as null.
            tvTabletQty.setText(nDispense + " " + vDispense);
            holder.getTvTabletRefills().setText(String.valueOf(result != null ? result.getRefill() : null));
            CharSequence pharmacyInstructions = result != null ? result.getPharmacyInstructions() : null;
            // Both the title and the value hide when the instructions are null or empty.
            if (pharmacyInstructions != null && pharmacyInstructions.length() != 0) {
                holder.getTvPharmTitle().setVisibility(View.VISIBLE);
                holder.getTvPharmacy().setVisibility(View.VISIBLE);
                holder.getTvPharmacy().setText(result.getPharmacyInstructions());
            } else {
                holder.getTvPharmTitle().setVisibility(View.GONE);
                holder.getTvPharmacy().setVisibility(View.GONE);
            }
            Collection<Diagnosis> diagnosisList = result != null ? result.getDiagnosisList() : null;
            if (diagnosisList != null && !diagnosisList.isEmpty()) {
                holder.getTvDxTitle().setVisibility(View.VISIBLE);
                holder.getTvDx().setVisibility(View.VISIBLE);
                holder.getTvDx().setText(getDxText(result.getDiagnosisList()));
            } else {
                holder.getTvDxTitle().setVisibility(View.GONE);
                holder.getTvDx().setVisibility(View.GONE);
            }
            // Only an explicit FALSE shows that substitutions are allowed; TRUE, null or a null
            // item all show not allowed.
            if (result != null && Intrinsics.areEqual(result.isDAW(), Boolean.FALSE)) {
                holder.getTvSubstitute().setVisibility(View.VISIBLE);
                holder.getTvSubstitute().setText("Substitutions Allowed");
            } else {
                holder.getTvSubstitute().setVisibility(View.VISIBLE);
                holder.getTvSubstitute().setText("Substitutions Not Allowed");
            }
            if (result != null && result.getStartDate() != null) {
                // The .NET date is turned into text and parsed back with the same pattern under
                // the default locale, which drops the time of day. Because the parsed value is
                // midnight, a medication starting today is not after now and its date stays
                // hidden, while one starting tomorrow shows. A ParseException here is rethrown by
                // the catch below.
                String startDate = CalenderUtil.INSTANCE.parseFromDotNetToDate(result.getStartDate(), "d MMM, yyyy");
                // The effective date is only shown for medications starting in the future.
                if (new SimpleDateFormat("d MMM, yyyy").parse(startDate).after(new Date())) {
                    holder.getTvEffectiveDateTitle().setVisibility(View.VISIBLE);
                    holder.getTvEffectiveDate().setVisibility(View.VISIBLE);
                    holder.getTvEffectiveDate().setText(result.getFormattedStartDate());
                } else {
                    holder.getTvEffectiveDateTitle().setVisibility(View.GONE);
                    holder.getTvEffectiveDate().setVisibility(View.GONE);
                }
            } else {
                holder.getTvEffectiveDateTitle().setVisibility(View.GONE);
                holder.getTvEffectiveDate().setVisibility(View.GONE);
            }
            // The brand label needs both the insurance check and an explicit TRUE DAW flag; a new
            // MedicationUtil is created on each bind.
            if (new MedicationUtil().isMedicadeInsurance() && result != null && Intrinsics.areEqual(result.isDAW(), Boolean.TRUE)) {
                holder.getTvBrandCare().setVisibility(View.VISIBLE);
            } else {
                holder.getTvBrandCare().setVisibility(View.GONE);
            }
            // Both lambdas capture this bind's result and position, and the handlers do nothing
            // when result is null.
            holder.itemView.setOnClickListener(v -> onClickItem(result, this, i, v));
            holder.getIvDelete().setOnClickListener(v -> onClickDelete(result, this, i, v));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static void onDeleteClicked(GetCurrentMedicationResult getCurrentMedicationResult, MedicationDetailAdapter medicationDetailAdapter, int i, View view) {
        if (getCurrentMedicationResult != null) {
            OnItemClickListener listener = medicationDetailAdapter.onItemClickListener;
            // Delete sends an empty string as the payload, unlike a row tap, which sends the item
            // itself; i is the position in the list returned by getData.
            listener.onItemClick(i, view, "");
        }
    }

    private static void onItemViewClicked(GetCurrentMedicationResult getCurrentMedicationResult, MedicationDetailAdapter medicationDetailAdapter, int i, View view) {
        if (getCurrentMedicationResult != null) {
            OnItemClickListener listener = medicationDetailAdapter.onItemClickListener;
            listener.onItemClick(i, view, getCurrentMedicationResult);
        }
    }

    /**
     * Null keeps the current rows. Otherwise the given list is kept by reference and every row is
     * redrawn.
     */
    public final void setData(ArrayList<GetCurrentMedicationResult> items) {
        if (items != null) {
            this.items = items;
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the adapter's own list, so changes made through it appear only after a notify call.
     */
    public final ArrayList<GetCurrentMedicationResult> getData() {
        return this.items;
    }

    // Rethrows any throwable (e.g. a date parse failure) without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
