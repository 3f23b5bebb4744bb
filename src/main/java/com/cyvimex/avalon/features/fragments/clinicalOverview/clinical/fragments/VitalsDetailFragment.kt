package com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.fragments

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.api.State
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.PatientClinicalVitalListResult
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.PatientVitalRangesModel
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.SearchPatientResult_
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.viewmodels.ClinicalOverviewViewModel
import unnamed.VitalsObserver

/**
 * Vitals entry screen opened from the clinical overview's vitals card (layout
 * fragment_vitals_detail). It keeps the patient's vitals list, the vital ranges and the patient it
 * was opened for, and follows the clinical overview view model's loader state and service errors.
 */
class VitalsDetailFragment : BaseFragment() {

    var patientClinicalVital: PatientClinicalVitalListResult? = null
    var patientVitalRanges: PatientVitalRangesModel? = null
    var searchPatientResult: SearchPatientResult_? = null

    private var mProgressBar: ProgressBar? = null
    private var mClinicalOverviewViewModel: ClinicalOverviewViewModel? = null

    companion object {
        fun newInstance(
            patientClinicalVital: PatientClinicalVitalListResult?,
            patientVitalRanges: PatientVitalRangesModel?,
            searchPatientResult: SearchPatientResult_?
        ): VitalsDetailFragment = VitalsDetailFragment().apply {
            this.patientClinicalVital = patientClinicalVital
            this.patientVitalRanges = patientVitalRanges
            this.searchPatientResult = searchPatientResult
        }

        /** Shows the progress bar while the view model is LOADING, hides it otherwise. */
        @JvmStatic
        fun onLoaderStateChanged(fragment: VitalsDetailFragment, state: State?) {
            fragment.mProgressBar?.visibility = if (state == State.LOADING) View.VISIBLE else View.GONE
        }

        /** Hides the progress bar and shows the error's message (or the generic one). */
        @JvmStatic
        fun onServicesError(fragment: VitalsDetailFragment, throwable: Throwable?) {
            fragment.mProgressBar?.visibility = View.GONE
            val message = throwable?.message
            if (message.isNullOrEmpty()) fragment.notify(R.string.something_went_wrong_message)
            else fragment.notify(message)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mProgressBar = view.findViewById(R.id.mProgressBar)
        val viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(ClinicalOverviewViewModel::class.java)
        mClinicalOverviewViewModel = viewModel
        @Suppress("UNCHECKED_CAST")
        (viewModel.stateLiveData as LiveData<Any?>).observe(viewLifecycleOwner, VitalsObserver(this, 0))
        @Suppress("UNCHECKED_CAST")
        (viewModel.errorService as LiveData<Any?>).observe(viewLifecycleOwner, VitalsObserver(this, 1))
    }

    override fun layoutId() = R.layout.fragment_vitals_detail

    override fun fragment(): BaseFragment = this
}
