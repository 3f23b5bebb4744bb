/*
 * Shows prescription-benefit eligibility in two steps. First it loads the patient's earlier
 * eligibility requests into the spinner. Then, for the selected entry, it loads the full response
 * into the coverage card and the benefits list. Both calls go through the activity-scoped
 * MedicationViewModel, and each lands in its own observer, which hides the shared progress bar.
 * Choosing a spinner entry triggers the second call. Done finishes the whole activity.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.medications.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.models.medication.EligibilitPMBListRequst
import com.cyvimex.avalon.core.models.medication.EligibilitPMBListResponse
import com.cyvimex.avalon.core.models.medication.GetPMBResult
import com.cyvimex.avalon.core.models.medication.SubscriberBenefitDetail
import com.cyvimex.avalon.core.models.medication.SureScriptEigibiityResponse
import com.cyvimex.avalon.core.models.medication.SurescriptEligibilityRequest
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.databinding.FragmentEligibilityLayoutBinding
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.adapter.BenifitsListAdapter
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.viewmodel.MedicationViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.patientAppointment.activity.GeneralFragmentActivity

/**
 * Prescription-benefit eligibility for the patient GeneralFragmentActivity holds. The spinner lists
 * earlier eligibility requests (EDI/GetPMBList); picking one loads its Surescripts response
 * (EDI/GetSureScriptEligibilityResponse). Tapping a coverage row opens EligibilityDetailNextFragment.
 */
class EligibilityDetailFragment : BaseFragment(), OnItemClickListener {

    private lateinit var mBinding: FragmentEligibilityLayoutBinding
    private lateinit var mMedicationViewModel: MedicationViewModel
    private lateinit var mSharedPreference: SharedPreferencesHelper
    private var mBenefitsAdapter: BenifitsListAdapter? = null
    /**
     * The entries behind the spinner, in the same order as its labels, so a spinner position
     * indexes straight into this list.
     */
    private var mPmbList: List<GetPMBResult> = emptyList()

    override fun layoutId(): Int = R.layout.fragment_eligibility_layout

    override fun fragment(): BaseFragment = this

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentEligibilityLayoutBinding.inflate(inflater, container, false)
        appComponent.inject(this)
        mSharedPreference = SharedPreferencesHelper(requireContext())
        // Scoped to the activity, so the view model and its LiveData outlive this fragment's view.
        mMedicationViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(MedicationViewModel::class.java)
        showToolBar("Eligibility")
        toolBar.hideRightButton()
        mBenefitsAdapter = BenifitsListAdapter(requireContext(), this)
        mBinding.rvCoverage.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rvCoverage.adapter = mBenefitsAdapter
        // The coverage card stays hidden until a response carrying a result arrives.
        mBinding.clCoverage.visibility = View.GONE
        mBinding.btnSave.setTitle(getString(R.string.done))
        // Done closes the hosting activity rather than popping this fragment, so it also leaves
        // every screen beneath it in that activity.
        mBinding.btnSave.setOnButtonClickListener { requireActivity().finish() }
        observeResponses()
        getPmbList()
        return mBinding.root
    }

    /**
     * Null when the host is not a GeneralFragmentActivity or no patient is loaded; both requests
     * then carry a null patient id.
     */
    private fun patientId(): String? =
        (activity as? GeneralFragmentActivity)?.getCurrentPatient()?.getPatientDetailsByIdResult?.patientId?.toString()

    private fun baseUrl() = mSharedPreference.getValueString("KEY_BASE_URL").toString()

    private fun token() = mSharedPreference.getValueString("KEY_ACCESS_TOKEN").toString()

    private fun getPmbList() {
        val user = androidApplication.loggedInUser
        mBinding.mProgressBar.visibility = View.VISIBLE
        mMedicationViewModel.getPmbList(
            baseUrl(), token(),
            EligibilitPMBListRequst(user?.dbName, patientId(), user?.practiceId, user?.serverName, user?.userId)
        )
    }

    /**
     * The chosen entry's ids are sent as strings, and a null id stays null rather than becoming
     * text.
     */
    private fun getEligibility(pmb: GetPMBResult) {
        val user = androidApplication.loggedInUser
        mBinding.mProgressBar.visibility = View.VISIBLE
        mMedicationViewModel.getSureScriptEligibilityStatus(
            baseUrl(), token(),
            SurescriptEligibilityRequest(
                user?.dbName, patientId(), user?.practiceId, pmb.requestId?.toString(),
                pmb.responseId?.toString(), user?.serverName, pmb.sourceLevelId?.toString(), user?.userId
            )
        )
    }

    private fun observeResponses() {
        mMedicationViewModel.mPmbResponse?.observe(viewLifecycleOwner) {
            mBinding.mProgressBar.visibility = View.GONE
            // peekContent reads the value whether or not it was handled before, so a rebuilt view
            // redraws from the last list held by this activity-scoped model.
            mPmbList = it?.peekContent()?.getPMBListResult.orEmpty()
            setSpinner()
        }
        mMedicationViewModel.mSureScriptResponse?.observe(viewLifecycleOwner) {
            mBinding.mProgressBar.visibility = View.GONE
            val result = it?.peekContent()?.getSureScriptEligibilityResponseResult
            // A null result hides the card and stops here, leaving the name, plan and benefit
            // fields as they were.
            mBinding.clCoverage.visibility = if (result == null) View.GONE else View.VISIBLE
            result ?: return@observe
            // Missing name parts are dropped: first "A", middle null and last "B" give "A B".
            mBinding.tvName.text = listOfNotNull(result.firstName, result.middleName, result.lastName).joinToString(" ")
            mBinding.tvDob.text = result.dOB
            mBinding.tvAddress.text = result.address
            mBinding.tvGroupTitle.text = result.groupNo
            mBinding.tvPlanTitle.text = result.planName
            mBinding.tvPolicyTitle.text = result.policyNumber
            mBinding.tvRespTitle.text = result.responseDate
            mBinding.tvStatus.text = result.patientDescription
            // Reasons without a description are skipped. The reason line shows only when at least
            // one is left, and each reason takes its own line.
            val reasons = result.rejectionReasons.orEmpty().mapNotNull { r -> r.description }
            mBinding.tvReason.visibility = if (reasons.isEmpty()) View.GONE else View.VISIBLE
            mBinding.tvReason.text = reasons.joinToString("\n")
            mBenefitsAdapter?.setData(result.subscriberBenefitDetails)
        }
    }

    /** One entry per earlier request; the first one is loaded right away. */
    private fun setSpinner() {
        // Each label is the name and request date joined by " - ", or just whichever one is
        // present; when both are null the label is empty.
        val names = mPmbList.map { listOfNotNull(it.name, it.requestDate).joinToString(" - ") }
        mBinding.spType.adapter =
            ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, names)
        mBinding.spType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The spinner's items were built from mPmbList just above, so its position is
                // always in range for that list.
                getEligibility(mPmbList[position])
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        // An empty list still installs an empty adapter, so labels from an earlier response are
        // not kept.
        if (mPmbList.isEmpty()) notify("No eligibility found")
    }

    override fun onItemClick(position: Int, v: View, entity: Any) {
        // Only benefit rows open the detail screen; any other entity is ignored.
        if (entity is SubscriberBenefitDetail) {
            addFragmentUtil(EligibilityDetailNextFragment.newInstance(entity))
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = EligibilityDetailFragment()
    }
}
