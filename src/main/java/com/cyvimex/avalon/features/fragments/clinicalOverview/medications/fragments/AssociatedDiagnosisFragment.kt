/*
 * Lets the user pick diagnoses for a medication from the patient's active list and returns the
 * choice as a fragment result. onCreateView wires the adapter and the Add button, starts observing
 * the view model and then requests the list. When the list arrives, each entry becomes a
 * Diagnosis, marked selected if its code matches one passed to newInstance. Adapter clicks only
 * recompute whether Add is enabled: the adapter holds the selection, and Add reads it from there.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.medications.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.models.medication.DiagnosisParcelable
import com.cyvimex.avalon.core.models.medication.request.Diagnosis
import com.cyvimex.avalon.core.models.refillRequests.request.PatientDiagnosesBody
import com.cyvimex.avalon.core.models.refillRequests.response.PatientDiagnosesResultModel
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.databinding.FragmentDiagnosisListBinding
import com.cyvimex.avalon.features.activities.login.interfaces.OnClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.viewmodels.ClinicalOverviewViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.adapter.AssociatedDiagnosisAdapter

/**
 * Associates up to two of the patient's active diagnoses with the medication being added in
 * MedicationsDetailFragment. The patient's list comes from PNM/GetPatientDiagnoses (through
 * ClinicalOverviewViewModel, as OrderDiagnosesFragment does); diagnoses already on the
 * medication start selected. "Add" sends the selection back under request key "sigDetail" with
 * bundleKey "DiagnoseResult" and SELECTED_DX, then closes.
 */
class AssociatedDiagnosisFragment : BaseFragment(), OnClickListener {

    private lateinit var mBinding: FragmentDiagnosisListBinding
    private lateinit var mClinicalOverviewViewModel: ClinicalOverviewViewModel
    private var mAdapter: AssociatedDiagnosisAdapter? = null
    /**
     * Set by newInstance before the fragment is attached, and read only to pre-select matching
     * entries when the list arrives.
     */
    private var mSelected: ArrayList<Diagnosis> = arrayListOf()

    override fun layoutId(): Int = R.layout.fragment_diagnosis_list

    override fun fragment(): BaseFragment = this

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentDiagnosisListBinding.inflate(inflater, container, false)
        appComponent.inject(this)
        mClinicalOverviewViewModel =
            ViewModelProvider(this, viewModelFactory).get(ClinicalOverviewViewModel::class.java)
        showToolBar(R.string.title_diagnoses)
        toolBar.hideRightButton()
        mAdapter = AssociatedDiagnosisAdapter(requireContext(), this, false)
        mBinding.rvDiagnosis.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rvDiagnosis.adapter = mAdapter
        mBinding.btnAdd.setTitle(getString(R.string.label_add))
        mBinding.btnAdd.setOnButtonClickListener { sendSelection() }
        // Sets Add's state before the list loads; it is recomputed after every load and every
        // click.
        updateButton()
        observeDiagnoses()
        getPatientDiagnoses()
        return mBinding.root
    }

    private fun getPatientDiagnoses() {
        val pref = SharedPreferencesHelper(requireContext())
        val body = PatientDiagnosesBody().apply {
            loggedInUser = androidApplication.loggedInUser
            // With no loaded patient the id falls back to 0, and the request is still sent.
            patientId = getGeneralFragmentActivity().getCurrentPatient().getPatientDetailsByIdResult?.patientId ?: 0
            status = "2"
        }
        // Shown here and hidden by the observer whenever a response arrives, even an empty one.
        mBinding.root.findViewById<View>(R.id.progressBar).visibility = View.VISIBLE
        mClinicalOverviewViewModel.getPatientDiagnosesService(
            pref.getValueString("KEY_BASE_URL").toString(),
            pref.getValueString("KEY_ACCESS_TOKEN").toString(), body
        )
    }

    private fun observeDiagnoses() {
        mClinicalOverviewViewModel.mPatientDiagnosesResultModel?.observe(viewLifecycleOwner) {
            mBinding.root.findViewById<View>(R.id.progressBar).visibility = View.GONE
            val list = ArrayList<Diagnosis>()
            // A null model or null result list yields no entries. For each entry the code is
            // iCDCode10 when it is non-null, otherwise iCDCode.
            it?.getPatientDiagnosesResult.orEmpty().forEach { dx ->
                val code = dx.iCDCode10 ?: dx.iCDCode
                list.add(Diagnosis().apply {
                    icdCode = code
                    // The description follows the same fallback on its own, so the code and the
                    // description can come from different fields.
                    icdDescription = dx.iCDdesc10 ?: dx.iCDdesc
                    patientDiagnosisId = dx.id?.toString()
                    // Pre-selection matches by code only. All entries sharing a matched code are
                    // marked, and a null code matches a passed-in diagnosis whose code is also
                    // null.
                    isSelected = mSelected.any { s -> s.icdCode == code }
                })
            }
            mAdapter?.setResults(list)
            updateButton()
        }
    }

    private fun updateButton() {
        // A null adapter counts as no selection, so Add stays disabled.
        if (mAdapter?.getSelectedList().isNullOrEmpty()) {
            mBinding.btnAdd.showAsDisableButton()
            mBinding.btnAdd.disableClick()
        } else {
            mBinding.btnAdd.showAsEnableButton()
            mBinding.btnAdd.enableClick()
        }
    }

    /** Hands the selected diagnoses back to MedicationsDetailFragment and closes. */
    private fun sendSelection() {
        // Wrapped in DiagnosisParcelable so the list can travel in the result bundle; with no
        // adapter an empty list is sent.
        val result = DiagnosisParcelable(mAdapter?.getSelectedList() ?: arrayListOf())
        parentFragmentManager.setFragmentResult(
            "sigDetail", bundleOf("bundleKey" to "DiagnoseResult", "SELECTED_DX" to result)
        )
        // The listener registered for "sigDetail" receives the result once it is at least started,
        // so popping right after setting the result still delivers it.
        parentFragmentManager.popBackStack()
    }

    /**
     * Both click overloads only refresh the Add button; the selection itself changes inside the
     * adapter.
     */
    override fun onItemClick(entity: Any) {
        updateButton()
    }

    override fun onItemClick(entity: Any, position: Int) {
        updateButton()
    }

    companion object {
        @JvmStatic
        fun newInstance(diagnosisList: ArrayList<Diagnosis>?) = AssociatedDiagnosisFragment().apply {
            // A null list becomes an empty one, so nothing starts selected.
            mSelected = diagnosisList ?: arrayListOf()
        }
    }
}
