/*
 * Drives a list of search results where each row is either a diagnosis (ICD) or a procedure (CPT),
 * chosen by the item's isDx flag. Tapping a diagnosis row toggles its selection and mirrors that
 * change into the icdInfo list of a shared GetPatientChargeByIdResult. That list is capped at 12
 * entries and rejects a repeated diagnosis id. Tapping a procedure row only checks the cptInfo
 * list for its 99-entry cap and for a repeated procedure id, then passes the item to the listener.
 * Call setSingletonValue before taps are handled; until then the adapter reads and writes the
 * object its constructor created.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.superbill.CptInfo;
import com.cyvimex.avalon.core.models.superbill.GetPatientChargeByIdResult;
import com.cyvimex.avalon.core.models.superbill.Icd10DataContract;
import com.cyvimex.avalon.core.models.superbill.IcdInfo;
import com.cyvimex.avalon.core.models.superbill.Procedure;
import com.cyvimex.avalon.core.models.superbill.TemplateCommonResponse;
import com.cyvimex.avalon.core.utils.DialogActionListener;
import com.cyvimex.avalon.core.utils.DialogInterface;
import com.cyvimex.avalon.features.activities.login.interfaces.OnClickListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

/**
 * Implements DialogActionListener so it can be handed to DialogInterface.showDialog; every
 * callback is empty, so the dialogs it raises only inform the user.
 */
public final class SearchItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements DialogActionListener {
    private final Context context;
    private boolean isSelectedAll;
    /**
     * Per-item selection lives on these objects' isSelected flags, while the singleton's lists
     * hold what is actually stored.
     */
    private ArrayList<TemplateCommonResponse> items = new ArrayList<>();
    private final OnClickListener mOnAppointmentDetails;
    /**
     * Its icdInfo list is changed in place by addDiagnosisSearch and removeDiagnosis, so whoever
     * shares this object sees every add and remove.
     */
    private GetPatientChargeByIdResult singleton;

    public SearchItemAdapter(Context context, OnClickListener onClickListener) {
        this.context = context;
        this.mOnAppointmentDetails = onClickListener;
        this.singleton = new GetPatientChargeByIdResult();
    }

    @Override // com.cyvimex.avalon.core.utils.DialogActionListener
    public void onCancel() {
    }

    @Override // com.cyvimex.avalon.core.utils.DialogActionListener
    public void onNoClick(String msg) {
    }

    @Override // com.cyvimex.avalon.core.utils.DialogActionListener
    public void onOkClick(String title) {
    }

    @Override // com.cyvimex.avalon.core.utils.DialogActionListener
    public void onRemove() {
    }

    @Override // com.cyvimex.avalon.core.utils.DialogActionListener
    public void onResult(Intent intent) {
    }

    /**
     * A null value is tolerated: the limit and duplicate checks then pass, additions store
     * nothing, and removals always report not found.
     */
    public final void setSingletonValue(GetPatientChargeByIdResult getPatientChargeByIdResult) {
        this.singleton = getPatientChargeByIdResult;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int i) {
        final SearchViewHolder searchViewHolder = (SearchViewHolder) holder;
        final TemplateCommonResponse item = this.items.get(i);
        // The click handler is set again on every bind, so a recycled holder never keeps the
        // previous item's handler.
        searchViewHolder.getClHeaderItemLayoutSearch().setOnClickListener(
                view -> onBindViewHolder$lambda$4(item, this, i, holder, view));
        // isDx is a Boolean; a null or FALSE value sends the row down the procedure branch.
        if (Boolean.TRUE.equals(item.isDx())) {
            TextView tvDiagnosisSearch = searchViewHolder.getTvDiagnosisSearch();
            IcdInfo icdInfo = item.getIcdInfo();
            Icd10DataContract icd10DataContract = icdInfo != null ? icdInfo.getIcd10DataContract() : null;
            tvDiagnosisSearch.setText(icd10DataContract != null ? icd10DataContract.getDescription() : null);
            TextView tvCodeSearch = searchViewHolder.getTvCodeSearch();
            IcdInfo codeIcdInfo = item.getIcdInfo();
            Icd10DataContract codeIcd10DataContract = codeIcdInfo != null ? codeIcdInfo.getIcd10DataContract() : null;
            tvCodeSearch.setText(codeIcd10DataContract != null ? codeIcd10DataContract.getIcdCode() : null);
            searchViewHolder.getIvDiagnosisSearch().setVisibility(View.VISIBLE);
            // Both selected and unselected looks are set explicitly because a recycled holder may
            // still show another item's state.
            if (!item.isSelected()) {
                searchViewHolder.getIvDiagnosisSearch().setImageResource(R.drawable.checkbox);
                searchViewHolder.getClHeaderItemLayoutSearch().setBackground(ContextCompat.getDrawable(this.context, R.drawable.border_solid_white));
            } else {
                searchViewHolder.getIvDiagnosisSearch().setImageResource(R.drawable.checkbox_selected);
                searchViewHolder.getClHeaderItemLayoutSearch().setBackground(ContextCompat.getDrawable(this.context, R.drawable.border_solid_blue));
            }
        } else {
            TextView tvDiagnosisSearch = searchViewHolder.getTvDiagnosisSearch();
            CptInfo cptInfo = item.getCptInfo();
            Procedure procedure = cptInfo != null ? cptInfo.getProcedure() : null;
            tvDiagnosisSearch.setText(procedure != null ? procedure.getProcedureDescription() : null);
            TextView tvCodeSearch = searchViewHolder.getTvCodeSearch();
            CptInfo codeCptInfo = item.getCptInfo();
            Procedure codeProcedure = codeCptInfo != null ? codeCptInfo.getProcedure() : null;
            tvCodeSearch.setText(codeProcedure != null ? codeProcedure.getProcedureCode() : null);
            // Procedure rows hide the checkbox, so their selection is never shown.
            searchViewHolder.getIvDiagnosisSearch().setVisibility(View.GONE);
        }
    }

    public final void setResults(ArrayList<TemplateCommonResponse> folderFile) {
        // Keeps the caller's list reference rather than a copy, then rebinds every row.
        this.items = folderFile;
        notifyDataSetChanged();
    }

    /**
     * Built from the isSelected flags, not from the singleton; e.g. 5 items with 2 flagged yields
     * a list of 2.
     */
    public final ArrayList<TemplateCommonResponse> getSelectedList() {
        ArrayList<TemplateCommonResponse> arrayList = new ArrayList<>();
        for (TemplateCommonResponse templateCommonResponse : this.items) {
            if (templateCommonResponse.isSelected()) {
                arrayList.add(templateCommonResponse);
            }
        }
        return arrayList;
    }

    // Diagnoses toggle their selection; procedures are reported to the listener once validated.
    private static void onBindViewHolder$lambda$4(TemplateCommonResponse item, SearchItemAdapter this$0, int i, RecyclerView.ViewHolder holder, View view) {
        // Diagnosis path: select or unselect, then always report whether every row is now
        // selected.
        if (Boolean.TRUE.equals(item.isDx())) {
            if (!item.isSelected()) {
                // The capacity check comes first; with 12 diagnoses already stored, only the
                // maximum dialog appears and the row is left unchanged.
                if (this$0.isDiagnosisValid()) {
                    IcdInfo icdInfo = item.getIcdInfo();
                    // addDiagnosisSearch returns false, after showing the already-selected dialog,
                    // when the same diagnosis id is already stored; the row then stays unselected.
                    if (icdInfo != null && this$0.addDiagnosisSearch(icdInfo)) {
                        item.setSelected(true);
                        ((SearchViewHolder) holder).getIvDiagnosisSearch().setImageResource(R.drawable.checkbox_selected);
                        ((SearchViewHolder) holder).getClHeaderItemLayoutSearch().setBackground(ContextCompat.getDrawable(this$0.context, R.drawable.border_solid_blue));
                    }
                } else {
                    Boolean dx = item.isDx();
                    if (dx != null) {
                        // dx is TRUE on this path, so the message names the 12 ICD limit.
                        this$0.showMaxReachedDialog(dx);
                    }
                }
            } else {
                IcdInfo icdInfo = item.getIcdInfo();
                // The row is unselected only if its diagnosis id is found in the stored list;
                // otherwise the tap changes nothing but still reaches the 0/1 report below.
                if (icdInfo != null && this$0.removeDiagnosis(icdInfo)) {
                    item.setSelected(false);
                    ((SearchViewHolder) holder).getIvDiagnosisSearch().setImageResource(R.drawable.checkbox);
                    ((SearchViewHolder) holder).getClHeaderItemLayoutSearch().setBackground(ContextCompat.getDrawable(this$0.context, R.drawable.border_solid_white));
                    OnClickListener onClickListener = this$0.mOnAppointmentDetails;
                    if (onClickListener != null) {
                        // Code 2 signals a removal; the listener then also receives 0 or 1 from
                        // the check below.
                        onClickListener.onItemClick(this$0.items.get(i), 2);
                    }
                }
            }
            // Code 1 means every row is flagged selected, otherwise 0; e.g. 3 rows with 3 flagged
            // gives 1. Procedure rows are never flagged by a tap, so while any is present this
            // stays 0 unless selectAll flagged them.
            if (this$0.getSelectedList().size() == this$0.items.size()) {
                OnClickListener onClickListener = this$0.mOnAppointmentDetails;
                if (onClickListener != null) {
                    onClickListener.onItemClick(this$0.items.get(i), 1);
                }
            } else {
                OnClickListener onClickListener = this$0.mOnAppointmentDetails;
                if (onClickListener != null) {
                    onClickListener.onItemClick(this$0.items.get(i), 0);
                }
            }
            return;
        }
        // Procedure path: the adapter neither flags the item nor adds it to cptInfo; it only hands
        // the item to the one-argument onItemClick after validation.
        CptInfo cptInfo = item.getCptInfo();
        if (cptInfo != null && this$0.isProcedureValid(cptInfo)) {
            OnClickListener onClickListener = this$0.mOnAppointmentDetails;
            if (onClickListener != null) {
                onClickListener.onItemClick(this$0.items.get(i));
            }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(this.context).inflate(R.layout.row_template_detail_item, parent, false);
        return new SearchViewHolder(view);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public long getItemId(int i) {
        // The position doubles as the id, so an id follows the slot, not the item.
        return i;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * Looks up the four row views once per inflated row so binding does not search the hierarchy
     * again.
     */
    public static final class SearchViewHolder extends RecyclerView.ViewHolder {
        private final ConstraintLayout clHeaderItemLayoutSearch;
        private final ImageView ivDiagnosisSearch;
        private final TextView tvCodeSearch;
        private final TextView tvDiagnosisSearch;

        public SearchViewHolder(View view) {
            super(view);
            // The casts assume the layout defines these ids with these view types; a mismatch
            // fails here with ClassCastException.
            View findViewById = view.findViewById(R.id.childItem);
            this.tvDiagnosisSearch = (TextView) findViewById;
            View childItemSubtitle = view.findViewById(R.id.childItemSubtitle);
            this.tvCodeSearch = (TextView) childItemSubtitle;
            View ivDiagnosis = view.findViewById(R.id.iv_diagnosis);
            this.ivDiagnosisSearch = (ImageView) ivDiagnosis;
            View clHeaderItemLayout = view.findViewById(R.id.clHeaderItemLayout);
            this.clHeaderItemLayoutSearch = (ConstraintLayout) clHeaderItemLayout;
        }

        public final TextView getTvDiagnosisSearch() {
            return this.tvDiagnosisSearch;
        }

        public final TextView getTvCodeSearch() {
            return this.tvCodeSearch;
        }

        public final ImageView getIvDiagnosisSearch() {
            return this.ivDiagnosisSearch;
        }

        public final ConstraintLayout getClHeaderItemLayoutSearch() {
            return this.clHeaderItemLayoutSearch;
        }
    }

    /**
     * True gives "You can select Maximum 12 ICDs" and false gives "...99 CPTs", matching the caps
     * in isDiagnosisValid and isProcedureValid.
     */
    public final void showMaxReachedDialog(boolean z) {
        String str;
        if (z) {
            str = "12 ICDs";
        } else {
            str = "99 CPTs";
        }
        DialogInterface.INSTANCE.showDialog(this, this.context, "", "You can select Maximum ".concat(str), "OK", "");
    }

    /**
     * Flags every unselected row, procedures included. A row carrying icdInfo is skipped once 12
     * diagnoses are stored. The return value of addDiagnosisSearch is not checked, so an already
     * stored diagnosis is still flagged and the already-selected dialog appears. E.g. with 10
     * stored and 4 new diagnosis rows, the first 2 are added and flagged and the last 2 stay
     * unselected.
     */
    public final void selectAll() {
        this.isSelectedAll = true;
        for (TemplateCommonResponse templateCommonResponse : this.items) {
            if (!templateCommonResponse.isSelected()) {
                IcdInfo icdInfo = templateCommonResponse.getIcdInfo();
                if (icdInfo != null && !isDiagnosisValid()) {
                    continue;
                }
                templateCommonResponse.setSelected(true);
                if (icdInfo != null) {
                    addDiagnosisSearch(icdInfo);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Clears every flag first, then removes each row's diagnosis from the stored list by id;
     * stored diagnoses that have no row in this list are kept.
     */
    public final void unselectall() {
        this.isSelectedAll = false;
        Iterator<TemplateCommonResponse> it2 = this.items.iterator();
        while (it2.hasNext()) {
            it2.next().setSelected(false);
        }
        Iterator<TemplateCommonResponse> it3 = this.items.iterator();
        while (it3.hasNext()) {
            IcdInfo icdInfo = it3.next().getIcdInfo();
            if (icdInfo != null) {
                removeDiagnosis(icdInfo);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Scans the stored list by diagnosis id; a later match overwrites an earlier one, so only the
     * last matching entry is removed. Objects.equals treats two null ids as equal, so an entry
     * without an id matches a target without one.
     */
    public final boolean removeDiagnosis(IcdInfo icdInfo) {
        int index = -1;
        ArrayList<IcdInfo> selectedIcdInfo = this.singleton != null ? this.singleton.getIcdInfo() : null;
        if (selectedIcdInfo != null) {
            int i = 0;
            for (IcdInfo info : selectedIcdInfo) {
                int nextIndex = i + 1;
                // The counter starts at 0 and rises by one per element, so this throws only if it
                // wraps past Integer.MAX_VALUE.
                if (i < 0) {
                    throw new ArithmeticException("Index overflow has happened");
                }
                Icd10DataContract icd10DataContract = info.getIcd10DataContract();
                Integer diagnosisId = icd10DataContract != null ? icd10DataContract.getDiagnosisId() : null;
                Icd10DataContract targetDataContract = icdInfo.getIcd10DataContract();
                if (Objects.equals(diagnosisId, targetDataContract != null ? targetDataContract.getDiagnosisId() : null)) {
                    index = i;
                }
                i = nextIndex;
            }
        }
        if (index == -1) {
            return false;
        }
        if (this.singleton != null) {
            ArrayList<IcdInfo> icdInfoList = this.singleton.getIcdInfo();
            if (icdInfoList != null) {
                // index is an int, so this removes by position, not by object.
                icdInfoList.remove(index);
            }
        }
        return true;
    }

    /**
     * Uses the same id scan as removeDiagnosis; a match shows the already-selected dialog with the
     * ICD code and returns false. It does not check the 12 cap itself, so callers run
     * isDiagnosisValid first.
     */
    public final boolean addDiagnosisSearch(IcdInfo icdInfo) {
        ArrayList<IcdInfo> selectedIcdInfo = this.singleton != null ? this.singleton.getIcdInfo() : null;
        if (selectedIcdInfo != null) {
            int i = 0;
            int index = -1;
            for (IcdInfo info : selectedIcdInfo) {
                int nextIndex = i + 1;
                if (i < 0) {
                    throw new ArithmeticException("Index overflow has happened");
                }
                Icd10DataContract icd10DataContract = info.getIcd10DataContract();
                Integer diagnosisId = icd10DataContract != null ? icd10DataContract.getDiagnosisId() : null;
                Icd10DataContract targetDataContract = icdInfo.getIcd10DataContract();
                if (Objects.equals(diagnosisId, targetDataContract != null ? targetDataContract.getDiagnosisId() : null)) {
                    index = i;
                }
                i = nextIndex;
            }
            if (index != -1) {
                Icd10DataContract targetDataContract = icdInfo.getIcd10DataContract();
                showItemAlreadyExistDialog(targetDataContract != null ? targetDataContract.getIcdCode() : null);
                return false;
            }
        }
        if (this.singleton != null) {
            ArrayList<IcdInfo> icdInfoList = this.singleton.getIcdInfo();
            if (icdInfoList != null) {
                icdInfoList.add(icdInfo);
            }
        }
        return true;
    }

    /**
     * Returns false only when 12 or more diagnoses are stored; e.g. 11 gives true and 12 gives
     * false. A null singleton or list counts as room available.
     */
    public final boolean isDiagnosisValid() {
        Integer num;
        if (this.singleton != null) {
            ArrayList<IcdInfo> icdInfo = this.singleton.getIcdInfo();
            if (icdInfo != null) {
                num = Integer.valueOf(icdInfo.size());
            } else {
                num = null;
            }
            if (num != null && num.intValue() >= 12) {
                return false;
            }
        }
        return true;
    }

    /**
     * Read-only check: it shows the maximum dialog at 99 stored procedures, or the
     * already-selected dialog when the procedure id is already stored; it never adds to cptInfo.
     */
    public final boolean isProcedureValid(CptInfo cptInfo) {
        Integer num;
        if (this.singleton != null) {
            ArrayList<CptInfo> cptInfoList = this.singleton.getCptInfo();
            if (cptInfoList != null) {
                num = Integer.valueOf(cptInfoList.size());
            } else {
                num = null;
            }
            if (num != null && num.intValue() >= 99) {
                showMaxReachedDialog(false);
                return false;
            }
            ArrayList<CptInfo> selectedCptInfo = this.singleton.getCptInfo();
            if (selectedCptInfo != null) {
                int i = 0;
                int index = -1;
                for (CptInfo selectedCpt : selectedCptInfo) {
                    int nextIndex = i + 1;
                    if (i < 0) {
                        throw new ArithmeticException("Index overflow has happened");
                    }
                    Procedure procedure = selectedCpt.getProcedure();
                    Integer targetProcedureId = null;
                    Integer procedureId = procedure != null ? procedure.getProcedureId() : null;
                    Procedure targetProcedure = cptInfo.getProcedure();
                    if (targetProcedure != null) {
                        targetProcedureId = targetProcedure.getProcedureId();
                    }
                    if (Objects.equals(procedureId, targetProcedureId)) {
                        index = i;
                    }
                    i = nextIndex;
                }
                if (index != -1) {
                    Procedure targetProcedure = cptInfo.getProcedure();
                    showItemAlreadyExistDialog(targetProcedure != null ? targetProcedure.getProcedureCode() : null);
                    return false;
                }
            }
        }
        return true;
    }

    public final void showItemAlreadyExistDialog(String itemMsg) {
        // String concatenation turns a null code into the text "null" in the message.
        DialogInterface.INSTANCE.showDialog(this, this.context, "", "The code " + itemMsg + " is already selected.", "OK", "");
    }
}
