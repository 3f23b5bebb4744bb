/*
 * Shows a template's diagnosis (ICD) and procedure (CPT) rows as checkable items in a RecyclerView
 * and keeps a working copy of the patient charge in step with what the user ticks. Clicking a row
 * toggles its selection. Selecting is allowed only while the copy holds fewer than 12 ICDs or 99
 * CPTs, and each selection or deselection adds or removes the matching entry in that copy. The
 * copy is cloned from the view model's superbill value in onCreateViewHolder, so that value should
 * be set before rows are first created. After each click the listener learns whether every row is
 * now selected.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.adapter;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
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
import com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.viewmodel.SuperbillViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;


public final class TemplateDetailAdapter
  extends RecyclerView.Adapter<RecyclerView.ViewHolder>
  implements DialogActionListener
{
  /**
   * Used to inflate rows, resolve the checkbox background drawables and host the limit dialog.
   */
  private final Context context;
  private boolean isSelectedAll;
  private ArrayList<TemplateCommonResponse> itemstemplate;
  /**
   * Working charge whose ICD and CPT lists are edited by the add and remove methods. It is null
   * while the view model has no value, and every add, remove and limit check then does nothing or
   * passes.
   */
  private GetPatientChargeByIdResult singleton;
  /**
   * Set once a clone has been taken, so later view holders keep the same copy and its edits.
   */
  private boolean singletonLoaded;
  /**
   * Gets the clicked row's item together with 1 when all rows are selected, or 0 otherwise.
   */
  private final OnClickListener mOnAppointmentDetails;
  private final SuperbillViewModel superbillViewModel;
  
  public TemplateDetailAdapter(Context context, OnClickListener onClickListener, SuperbillViewModel superbillViewModel)
  {
    this.context = context;
    this.mOnAppointmentDetails = onClickListener;
    this.superbillViewModel = superbillViewModel;
    this.itemstemplate = new ArrayList<>();
    // Until onCreateViewHolder replaces it, edits go to this fresh, empty charge object.
    this.singleton = new GetPatientChargeByIdResult();
  }
  
  // Toggles the item's selection (within the ICD/CPT limits) and tells the listener whether all items are selected.
  private static void onTemplateItemClick(TemplateCommonResponse item, TemplateDetailAdapter adapter, RecyclerView.ViewHolder holder, int position, View view)
  {
    TemplateDetailAdapter.TemplateViewHolder viewHolder = (TemplateDetailAdapter.TemplateViewHolder)holder;
    // A null isDx fails this test, so such rows are handled as procedures.
    if (Objects.equals(item.isDx(), Boolean.TRUE))
    {
      if (!item.isSelected())
      {
        // The limit counts the entries in the working charge, not the selected rows, so ICDs
        // already on the charge use up the 12 slots.
        if (adapter.isDiagnosisValid())
        {
          item.setSelected(true);
          viewHolder.getIvDiagnosis().setImageResource(R.drawable.checkbox_selected);
          viewHolder.getClHeaderItemLayout().setBackground(ContextCompat.getDrawable(adapter.context, R.drawable.border_solid_blue));
          IcdInfo icdInfo = item.getIcdInfo();
          if (icdInfo != null) {
            adapter.addDiagnosis(icdInfo);
          }
        }
        else
        {
          // Inside this branch isDx is TRUE, so the dialog always reports the ICD limit.
          Boolean isDx = item.isDx();
          if (isDx != null) {
            adapter.showMaxReachedDialog(isDx);
          }
        }
      }
      else
      {
        item.setSelected(false);
        viewHolder.getIvDiagnosis().setImageResource(R.drawable.checkbox);
        viewHolder.getClHeaderItemLayout().setBackground(ContextCompat.getDrawable(adapter.context, R.drawable.border_solid_white));
        IcdInfo icdInfo = item.getIcdInfo();
        if (icdInfo != null) {
          adapter.removeDiagnosis(icdInfo);
        }
      }
    }
    else
    {
      if (!item.isSelected())
      {
        if (adapter.isProcedureValid())
        {
          item.setSelected(true);
          viewHolder.getIvDiagnosis().setImageResource(R.drawable.checkbox_selected);
          viewHolder.getClHeaderItemLayout().setBackground(ContextCompat.getDrawable(adapter.context, R.drawable.border_solid_blue));
          CptInfo cptInfo = item.getCptInfo();
          if (cptInfo != null) {
            adapter.addProcedure(cptInfo);
          }
        }
        else
        {
          // Here isDx is FALSE or null; a null value skips the dialog, so the click has no visible
          // effect.
          Boolean isDx = item.isDx();
          if (isDx != null) {
            adapter.showMaxReachedDialog(isDx);
          }
        }
      }
      else
      {
        item.setSelected(false);
        viewHolder.getIvDiagnosis().setImageResource(R.drawable.checkbox);
        viewHolder.getClHeaderItemLayout().setBackground(ContextCompat.getDrawable(adapter.context, R.drawable.border_solid_white));
        CptInfo cptInfo = item.getCptInfo();
        if (cptInfo != null) {
          adapter.removeProcedure(cptInfo);
        }
      }
    }
    // Compares the number of selected rows with the total after the toggle, e.g. 3 of 3 selected
    // sends 1 and 2 of 3 sends 0.
    if (adapter.getSelectedList().size() == adapter.itemstemplate.size())
    {
      if (adapter.mOnAppointmentDetails != null) {
        adapter.mOnAppointmentDetails.onItemClick(adapter.itemstemplate.get(position), 1);
      }
    }
    else if (adapter.mOnAppointmentDetails != null) {
      adapter.mOnAppointmentDetails.onItemClick(adapter.itemstemplate.get(position), 0);
    }
  }
  
  /**
   * Appends without checking for duplicates. It does nothing when the charge or its ICD list is
   * null.
   */
  public final void addDiagnosis(IcdInfo icdInfo)
  {
    GetPatientChargeByIdResult singleton = this.singleton;
    if (singleton != null)
    {
      ArrayList<IcdInfo> icdInfoList = singleton.getIcdInfo();
      if (icdInfoList != null) {
        icdInfoList.add(icdInfo);
      }
    }
  }
  
  public final void addProcedure(CptInfo cptInfo)
  {
    GetPatientChargeByIdResult singleton = this.singleton;
    if (singleton != null)
    {
      ArrayList<CptInfo> cptInfoList = singleton.getCptInfo();
      if (cptInfoList != null) {
        cptInfoList.add(cptInfo);
      }
    }
  }
  
  @Override
  public int getItemCount()
  {
    return this.itemstemplate.size();
  }
  
  /**
   * Builds a new list on each call by scanning every row, keeping adapter order.
   */
  public final ArrayList<TemplateCommonResponse> getSelectedList()
  {
    ArrayList<TemplateCommonResponse> res = new ArrayList<>();
    for (TemplateCommonResponse it : this.itemstemplate)
    {
      if (it.isSelected()) {
        res.add(it);
      }
    }
    return res;
  }
  
  /**
   * Returns false once the working charge holds 12 or more ICDs, e.g. 11 still allows one more and
   * 12 blocks it. With no charge it returns true.
   */
  public final boolean isDiagnosisValid()
  {
    boolean valid = true;
    GetPatientChargeByIdResult singleton = this.singleton;
    if (singleton != null)
    {
      ArrayList<IcdInfo> icdInfoList = singleton.getIcdInfo();
      Integer count = icdInfoList != null ? Integer.valueOf(icdInfoList.size()) : null;
      Objects.requireNonNull(count);
      if (count.intValue() >= 12) {
        valid = false;
      }
    }
    return valid;
  }
  
  /**
   * Returns false at 99 or more CPT entries, e.g. 98 allows one more selection. With no charge it
   * returns true.
   */
  public final boolean isProcedureValid()
  {
    boolean valid = true;
    GetPatientChargeByIdResult singleton = this.singleton;
    if (singleton != null)
    {
      ArrayList<CptInfo> cptInfoList = singleton.getCptInfo();
      Integer count = cptInfoList != null ? Integer.valueOf(cptInfoList.size()) : null;
      Objects.requireNonNull(count);
      if (count.intValue() >= 99) {
        valid = false;
      }
    }
    return valid;
  }
  
  @Override
  public void onAttachedToRecyclerView(RecyclerView recyclerView)
  {
    super.onAttachedToRecyclerView(recyclerView);
  }
  
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position)
  {
    TemplateDetailAdapter.TemplateViewHolder viewHolder = (TemplateDetailAdapter.TemplateViewHolder)holder;
    final TemplateCommonResponse item = this.itemstemplate.get(position);
    // The listener is set again on every bind because holders are recycled and would otherwise act
    // on the row they showed before.
    viewHolder.getClHeaderItemLayout().setOnClickListener(view -> onTemplateItemClick(item, this, holder, position, view));
    String code = null;
    // Diagnosis rows take their description and code from the ICD-10 contract, procedure rows from
    // the CPT procedure. Any missing link leaves the text null.
    if (Objects.equals(item.isDx(), Boolean.TRUE))
    {
      String description = null;
      IcdInfo icdInfo = item.getIcdInfo();
      if (icdInfo != null)
      {
        Icd10DataContract icd10DataContract = icdInfo.getIcd10DataContract();
        if (icd10DataContract != null) {
          description = icd10DataContract.getDescription();
        }
      }
      viewHolder.getTvDiagnosis().setText(description);
      IcdInfo codeIcdInfo = item.getIcdInfo();
      if (codeIcdInfo != null)
      {
        Icd10DataContract codeContract = codeIcdInfo.getIcd10DataContract();
        if (codeContract != null) {
          code = codeContract.getIcdCode();
        }
      }
      viewHolder.getTvCode().setText(code);
    }
    else
    {
      String procedureDescription = null;
      CptInfo cptInfo = item.getCptInfo();
      if (cptInfo != null)
      {
        Procedure procedure = cptInfo.getProcedure();
        if (procedure != null) {
          procedureDescription = procedure.getProcedureDescription();
        }
      }
      viewHolder.getTvDiagnosis().setText(procedureDescription);
      CptInfo codeCptInfo = item.getCptInfo();
      if (codeCptInfo != null)
      {
        Procedure codeProcedure = codeCptInfo.getProcedure();
        if (codeProcedure != null) {
          code = codeProcedure.getProcedureCode();
        }
      }
      viewHolder.getTvCode().setText(code);
    }
    // Applies the checkbox and border on every bind so that a recycled view does not keep the look
    // of its previous row.
    if (!item.isSelected())
    {
      viewHolder.getIvDiagnosis().setImageResource(R.drawable.checkbox);
      viewHolder.getClHeaderItemLayout().setBackground(ContextCompat.getDrawable(this.context, R.drawable.border_solid_white));
    }
    else
    {
      viewHolder.getIvDiagnosis().setImageResource(R.drawable.checkbox_selected);
      viewHolder.getClHeaderItemLayout().setBackground(ContextCompat.getDrawable(this.context, R.drawable.border_solid_blue));
    }
  }
  
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    LayoutInflater inflater = LayoutInflater.from(this.context);
    View view = inflater.inflate(R.layout.row_template_detail_item, parent, false);
    // Until the view model has a value, each new view holder sets the working charge to null; the
    // first one created once it has a value replaces it with a clone, which is then kept. Add and
    // remove calls then change that clone, not the object held by the LiveData.
    if (!this.singletonLoaded)
    {
      LiveData<GetPatientChargeByIdResult> superbillSingleton = this.superbillViewModel.getMSuperbillSingleton();
      GetPatientChargeByIdResult res = superbillSingleton != null ? superbillSingleton.getValue() : null;
      this.singleton = res != null ? res.clone() : null;
      this.singletonLoaded = res != null;
    }
    return new TemplateDetailAdapter.TemplateViewHolder(view);
  }
  
  /**
   * Dialog callbacks are empty, so closing the limit dialog changes no state.
   */
  @Override
  public void onCancel() {}
  
  @Override
  public void onNoClick(String msg) {}
  
  @Override
  public void onOkClick(String title) {}
  
  @Override
  public void onRemove() {}
  
  @Override
  public void onResult(Intent intent) {}
  
  /**
   * Matches by diagnosis id and keeps the last match. For ids [5, 7, 5], removing 5 deletes index
   * 2 and leaves the first 5, so only one entry goes per call.
   */
  public final void removeDiagnosis(IcdInfo icdInfo)
  {
    int foundIndex = -1;
    GetPatientChargeByIdResult singleton = this.singleton;
    ArrayList<IcdInfo> icdInfoList;
    if (singleton != null && (icdInfoList = singleton.getIcdInfo()) != null)
    {
      int index = 0;
      for (IcdInfo it : icdInfoList)
      {
        if (Objects.equals(it.getDiagnosisId(), icdInfo.getDiagnosisId())) {
          foundIndex = index;
        }
        index++;
      }
    }
    if (foundIndex != -1)
    {
      GetPatientChargeByIdResult current = this.singleton;
      if (current != null)
      {
        ArrayList<IcdInfo> list = current.getIcdInfo();
        if (list != null) {
          list.remove(foundIndex);
        }
      }
    }
  }
  
  /**
   * Matches by procedure id. An entry with no procedure has a null id and matches a target that
   * also lacks a procedure. As with diagnoses, only the last match is removed.
   */
  public final void removeProcedure(CptInfo cptInfo)
  {
    int foundIndex = -1;
    GetPatientChargeByIdResult singleton = this.singleton;
    ArrayList<CptInfo> cptInfoList;
    if (singleton != null && (cptInfoList = singleton.getCptInfo()) != null)
    {
      int index = 0;
      for (CptInfo it : cptInfoList)
      {
        Procedure itemProcedure = it.getProcedure();
        Integer itemProcedureId = itemProcedure != null ? itemProcedure.getProcedureId() : null;
        Procedure procedure = cptInfo.getProcedure();
        Integer procedureId = procedure != null ? procedure.getProcedureId() : null;
        if (Objects.equals(itemProcedureId, procedureId)) {
          foundIndex = index;
        }
        index++;
      }
    }
    if (foundIndex != -1)
    {
      GetPatientChargeByIdResult current = this.singleton;
      if (current != null)
      {
        ArrayList<CptInfo> list = current.getCptInfo();
        if (list != null) {
          list.remove(foundIndex);
        }
      }
    }
  }
  
  /**
   * Only the selection flags change before the rebind. Unlike a click, it neither adds entries to
   * the working charge nor checks the 12 and 99 limits.
   */
  public final void selectAllTemplate()
  {
    this.isSelectedAll = true;
    Iterator<TemplateCommonResponse> iterator = this.itemstemplate.iterator();
    while (iterator.hasNext())
    {
      TemplateCommonResponse it = iterator.next();
      it.setSelected(true);
    }
    this.notifyDataSetChanged();
  }
  
  /**
   * Keeps the caller's list itself, so selection flags set here are also visible through that
   * list. Rebinding every row shows the new contents.
   */
  public final void setResultsTemplate(ArrayList<TemplateCommonResponse> folderFile)
  {
    this.itemstemplate = folderFile;
    this.notifyDataSetChanged();
  }
  
  /**
   * For a diagnosis the message reads "You can select Maximum 12 ICDs". Otherwise it names 99
   * CPTs. The adapter is the listener for the dialog's buttons.
   */
  public final void showMaxReachedDialog(boolean isDiagnosis)
  {
    String limit;
    if (!isDiagnosis) {
      limit = "99 CPTs";
    } else {
      limit = "12 ICDs";
    }
    String message = "You can select Maximum " + limit;
    DialogInterface.INSTANCE.showDialog(this, this.context, "", message, "OK", "");
  }
  
  /**
   * Clears every flag and rebinds. The working charge keeps any entries that clicks added.
   */
  public final void unselectallTemplate()
  {
    this.isSelectedAll = false;
    Iterator<TemplateCommonResponse> iterator = this.itemstemplate.iterator();
    while (iterator.hasNext())
    {
      TemplateCommonResponse it = iterator.next();
      it.setSelected(false);
    }
    this.notifyDataSetChanged();
  }
  
  /**
   * The id is the row position, so it changes when the list is replaced or reordered.
   */
  @Override
  public long getItemId(int position)
  {
    return position;
  }
  
  /**
   * Looks up the four row views once per inflated layout. childItem shows the description,
   * childItemSubtitle the code, and the image and container show the selection state.
   */
  public static final class TemplateViewHolder
    extends RecyclerView.ViewHolder
  {
    private final ConstraintLayout clHeaderItemLayout;
    private final ImageView ivDiagnosis;
    private final TextView tvCode;
    private final TextView tvDiagnosis;
    
    public TemplateViewHolder(View view)
    {
      super(view);
      this.tvDiagnosis = (TextView)view.findViewById(R.id.childItem);
      this.tvCode = (TextView)view.findViewById(R.id.childItemSubtitle);
      this.ivDiagnosis = (ImageView)view.findViewById(R.id.iv_diagnosis);
      this.clHeaderItemLayout = (ConstraintLayout)view.findViewById(R.id.clHeaderItemLayout);
    }
    
    public final ConstraintLayout getClHeaderItemLayout()
    {
      return this.clHeaderItemLayout;
    }
    
    public final ImageView getIvDiagnosis()
    {
      return this.ivDiagnosis;
    }
    
    public final TextView getTvCode()
    {
      return this.tvCode;
    }
    
    public final TextView getTvDiagnosis()
    {
      return this.tvDiagnosis;
    }
  }
}
