package com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvimex.avalon.core.models.refillRequests.response.GetPatientAllergyListResult
import com.cyvimex.avalon.core.models.refillRequests.response.GetPatientDiagnosesResult

/**
 * One root-cause eligibility choice offered beside the undetected diagnoses; DisplayName is the
 * text shown (the "Default" entry is the one picked when nothing else is chosen).
 */
data class RootCauseEligibility(
    var Id: Int? = null,
    var DisplayName: String? = null
)

/**
 * Rows of the clinical overview's undetected diagnoses list. The screen pages the list itself:
 * it appends each page through onScrollResult or fluctuateClinicalData and adds or removes a
 * trailing loading row (a diagnosis whose id is the screen's loading id) directly in
 * listTypeResultDiagnosis before calling notifyDataSetChanged.
 */
class UndetectedDiagnosisAdapter : RecyclerView.Adapter<UndetectedDiagnosisAdapter.RowViewHolder>() {

    val listTypeResultDiagnosis: ArrayList<GetPatientDiagnosesResult> = ArrayList()
    var rootCauseEligibilities: List<RootCauseEligibility>? = null
    var orderByDefaultValue: RootCauseEligibility? = null

    class RowViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val text: TextView = view.findViewById(android.R.id.text1)
    }

    /**
     * A first page (offset 0) replaces the rows; a later page is appended.
     */
    fun onScrollResult(
        listTypeResultsDiagnosis: List<GetPatientDiagnosesResult>,
        offset: Int,
        rootCauseEligibilities: List<RootCauseEligibility>?,
        orderByDefaultValue: RootCauseEligibility?
    ) {
        if (offset == 0) listTypeResultDiagnosis.clear()
        listTypeResultDiagnosis.addAll(listTypeResultsDiagnosis)
        this.rootCauseEligibilities = rootCauseEligibilities
        this.orderByDefaultValue = orderByDefaultValue
    }

    /** Appends a further page, skipping rows whose id is already listed. */
    fun fluctuateClinicalData(list: MutableList<GetPatientDiagnosesResult>) {
        list.forEach { item ->
            if (item.id == null || listTypeResultDiagnosis.none { it.id == item.id }) listTypeResultDiagnosis.add(item)
        }
    }

    /** ICD-10 codes of the listed diagnoses, comma separated (the loading row has none). */
    fun getICDCodes(): String =
        listTypeResultDiagnosis.mapNotNull { it.iCDCode10 ?: it.iCDCode }.joinToString(",")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowViewHolder =
        RowViewHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false))

    override fun onBindViewHolder(holder: RowViewHolder, position: Int) {
        val item = listTypeResultDiagnosis[position]
        holder.text.text = listOfNotNull(item.iCDCode10, item.iCDdesc).joinToString(" - ")
    }

    override fun getItemCount(): Int = listTypeResultDiagnosis.size
}

/**
 * Rows of the clinical overview's undetected allergies list.
 */
class UndetectedAllergyAdapter : RecyclerView.Adapter<UndetectedDiagnosisAdapter.RowViewHolder>() {

    val allergies: ArrayList<GetPatientAllergyListResult> = ArrayList()

    /** Ids of the listed allergies, comma separated; null when none has an id. */
    fun getAllergiesIds(): String? =
        allergies.mapNotNull { it.id }.takeIf { it.isNotEmpty() }?.joinToString(",")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UndetectedDiagnosisAdapter.RowViewHolder =
        UndetectedDiagnosisAdapter.RowViewHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false))

    override fun onBindViewHolder(holder: UndetectedDiagnosisAdapter.RowViewHolder, position: Int) {
        holder.text.text = allergies[position].allergyName
    }

    override fun getItemCount(): Int = allergies.size
}
