/*
 * Inflates a fixed action layout, fills its header with the diagnosis name, and shows one set of
 * action rows or the other based on the page title. Every visible action goes through one select
 * step that reports to the listener and closes.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.diagnoses.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.models.refillRequests.response.GetPatientDiagnosesResult
import com.cyvimex.avalon.features.fragments.clinicalOverview.allergies.callbacks.OnSimpleItemClick
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Status actions for one diagnosis. A "Current" diagnosis can be moved to the past as resolved,
 * ruled out, inactive, erroneous or others; a past one can be marked current. Each action passes
 * its localized title and the diagnosis to the listener, then closes the sheet; Cancel only closes.
 */
class DiagnosesBottomSheet(
    private val onClickListener: OnSimpleItemClick,
    private val mDiagnosis: GetPatientDiagnosesResult,
    private val mPageTitle: String
) : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the app's bottom sheet theme; it must be set here in onCreate, before the dialog
        // is built.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.layout_diagnoses_action_statuses, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back from the ICD-10 description to the ICD description to the diagnosis name; the
        // first non-null value wins.
        view.findViewById<TextView>(R.id.tvRejectAllergyTitle)?.text =
            mDiagnosis.iCDdesc10 ?: mDiagnosis.iCDdesc ?: mDiagnosis.diagnosesName
        // Exact, case-sensitive match: any other title, including "current", shows the
        // past-diagnosis layout with only Mark current.
        val isCurrent = mPageTitle == "Current"
        val pastActions = mapOf(
            R.id.tvResolved to R.string.title_resolved,
            R.id.tvRuledOut to R.string.ruled_out,
            R.id.tvInactive to R.string.title_inactive,
            R.id.tvErroneous to R.string.title_erroneous,
            R.id.tvOther to R.string.title_others
        )
        // A row missing from the layout is skipped rather than failing the whole setup.
        pastActions.forEach { (id, title) ->
            val row = view.findViewById<View>(id) ?: return@forEach
            row.visibility = if (isCurrent) View.VISIBLE else View.GONE
            row.setOnClickListener { select(title) }
        }
        view.findViewById<View>(R.id.tvMarkActiveTitle)?.apply {
            visibility = if (isCurrent) View.GONE else View.VISIBLE
            setOnClickListener { select(R.string.title_mark_current) }
        }
        view.findViewById<View>(R.id.tvCancel)?.setOnClickListener { dismiss() }
    }

    /**
     * Resolves the string resource before handing it over, so the listener receives display text,
     * then dismisses.
     */
    private fun select(titleRes: Int) {
        onClickListener.onItemClick(getString(titleRes), mDiagnosis)
        dismiss()
    }
}
