/*
 * Holds a result row's medication name, its nested sig list, and the child adapter that
 * MedicationResultAdapter replaces on every bind.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.medications.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;

class MedicationResultViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val tvMedication: TextView = view.findViewById(R.id.tvMedication)
    val rvMedicationChild: RecyclerView = view.findViewById(R.id.rvMedicationChild)
    var mListAdapter: MedicationChildAdapter? = null
}
