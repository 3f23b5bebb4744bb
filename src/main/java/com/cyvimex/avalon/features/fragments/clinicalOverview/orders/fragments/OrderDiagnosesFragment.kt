/*
 * newInstance sets the order type, preselection, caller and test flag straight on fields.
 * onCreateView then wires up the activity-scoped view model, the list, the button and the
 * observer, and asks for the patient's diagnoses. Each emission rebuilds mDiagnoses and carries
 * over the chosen ICD-10 codes. Taps flip isSelected on those same items, and the add button reads
 * the flags to enable itself. sendSelection posts the checked items, signals the caller through
 * the fragment result API and pops this screen.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.orders.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.extension.pauseShimmer
import com.cyvimex.avalon.core.extension.showShimmer
import com.cyvimex.avalon.core.models.basic.MessageEvent
import com.cyvimex.avalon.core.models.refillRequests.request.PatientDiagnosesBody
import com.cyvimex.avalon.core.models.refillRequests.response.GetPatientDiagnosesResult
import com.cyvimex.avalon.core.models.refillRequests.response.PatientDiagnosesResultModel
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.databinding.FragmentOrderDiagnosesBinding
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.viewmodels.ClinicalOverviewViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.adapters.SelectedDxAdapter
import org.greenrobot.eventbus.EventBus

/**
 * Picks the patient's diagnoses for a lab or radiology order (or a single test when
 * isFromTest). The choice goes back on EventBus under "OrderDiagnosesFragment", or
 * "OrderDiagnosesFragmentTest" for TestDetailsFragment, with the selected list as dataList.
 * The patient list comes from the activity's ClinicalOverviewViewModel, which holds
 * PNM/GetPatientDiagnoses; OrderViewModel has no diagnoses call.
 */
class OrderDiagnosesFragment : BaseFragment() {

    private lateinit var mBinding: FragmentOrderDiagnosesBinding
    private lateinit var mClinicalOverviewViewModel: ClinicalOverviewViewModel
    private var mOrderType: String = ""
    private var isFromTest = false
    private var mCaller: BaseFragment? = null
    /**
     * The caller's preselection, matched by ICD-10 code rather than by identity and read only
     * while mDiagnoses is empty.
     */
    private var mSelected: ArrayList<GetPatientDiagnosesResult> = arrayListOf()
    /**
     * Backs DxAdapter. The isSelected flags on its items are the selection itself, and taps change
     * them in place.
     */
    private val mDiagnoses: ArrayList<GetPatientDiagnosesResult> = arrayListOf()

    override fun layoutId(): Int = R.layout.fragment_order_diagnoses

    override fun fragment(): BaseFragment = this

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentOrderDiagnosesBinding.inflate(inflater, container, false)
        appComponent.inject(this)
        // Activity scope shares this view model, and its diagnoses holder, with the activity's
        // other fragments.
        mClinicalOverviewViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(ClinicalOverviewViewModel::class.java)
        showToolBar("$mOrderType Diagnoses")
        toolBar.hideRightButton()
        mBinding.rvDiagnoses.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rvDiagnoses.adapter = DxAdapter()
        mBinding.btnAddDxToOrder.setTitle(getString(R.string.label_add))
        mBinding.btnAddDxToOrder.setOnButtonClickListener { sendSelection() }
        mBinding.btnAddNewDx.visibility = View.GONE
        observeDiagnoses()
        getPatientDiagnoses()
        return mBinding.root
    }

    private fun getPatientDiagnoses() {
        val pref = SharedPreferencesHelper(requireContext())
        val body = PatientDiagnosesBody().apply {
            loggedInUser = androidApplication.loggedInUser
            // A missing or non-numeric patient id is sent as 0 instead of failing here.
            patientId = getClinicalOverviewActivity().searchPatient?.patientId?.toIntOrNull() ?: 0
            status = "2"
        }
        mBinding.shimmerViewDx.showShimmer()
        mClinicalOverviewViewModel.getPatientDiagnosesService(
            pref.getValueString("KEY_BASE_URL").toString(),
            pref.getValueString("KEY_ACCESS_TOKEN").toString(), body
        )
    }

    private fun observeDiagnoses() {
        mClinicalOverviewViewModel.mPatientDiagnosesResultModel?.observe(viewLifecycleOwner) {
            mBinding.shimmerViewDx.pauseShimmer()
            // A null response or a missing list counts as empty, which shows the no-data message.
            val list = it?.getPatientDiagnosesResult.orEmpty()
            // The activity's last list shows first and the fresh answer follows: taps made on the
            // first survive the second.
            val chosen = (if (mDiagnoses.isEmpty()) mSelected else mDiagnoses.filter { dx -> dx.isSelected == true }).map { dx -> dx.iCDCode10 }
            // Example: mSelected holds codes A and C, and the first list is [A, B]. A is marked
            // and C is dropped. If the user then taps B, a second list [A, B] keeps both A and B.
            // If a fresh list is empty, the next emission falls back to mSelected again.
            mDiagnoses.clear()
            list.forEach { dx ->
                dx.isSelected = dx.iCDCode10 in chosen
                mDiagnoses.add(dx)
            }
            mBinding.rlNoDataFoundMessage.visibility = if (mDiagnoses.isEmpty()) View.VISIBLE else View.GONE
            mBinding.rvDiagnoses.adapter?.notifyDataSetChanged()
            updateButton()
        }
    }

    private fun updateButton() {
        // The add button is live only while at least one row is selected; this runs after every
        // list and every tap.
        if (mDiagnoses.any { it.isSelected == true }) {
            mBinding.btnAddDxToOrder.showAsEnableButton()
            mBinding.btnAddDxToOrder.enableClick()
        } else {
            mBinding.btnAddDxToOrder.showAsDisableButton()
            mBinding.btnAddDxToOrder.disableClick()
        }
    }

    /** Hands the selection back and closes. */
    private fun sendSelection() {
        // A copy, so the receiver's list does not change when mDiagnoses is cleared on a later
        // emission. The items themselves are shared.
        val selected = ArrayList(mDiagnoses.filter { it.isSelected == true })
        val key = if (isFromTest) "OrderDiagnosesFragmentTest" else "OrderDiagnosesFragment"
        EventBus.getDefault().post(MessageEvent(key = key, dataList = selected))
        (mCaller ?: this).parentFragmentManager
            .setFragmentResult("requestKey", bundleOf("bundleKey" to "OrderDiagnosesFragment"))
        // Popping comes after the EventBus post and the fragment result on the caller's manager
        // (or this one's when there is no caller), so both are sent before this screen leaves.
        parentFragmentManager.popBackStack()
    }

    private inner class DxAdapter : RecyclerView.Adapter<SelectedDxAdapter.ViewDiagnosesViewHolder>() {
        override fun getItemCount() = mDiagnoses.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            SelectedDxAdapter.ViewDiagnosesViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.layout_selected_diagnoses_view, parent, false)
            )

        override fun onBindViewHolder(holder: SelectedDxAdapter.ViewDiagnosesViewHolder, position: Int) {
            val dx = mDiagnoses[position]
            // Falls back to iCDdesc when the ICD-10 description is null.
            holder.tvDiagnosisSearch.text = dx.iCDdesc10 ?: dx.iCDdesc
            holder.tvCodeSearch.text = dx.iCDCode10
            // Invisible rather than gone, so the row keeps its layout while offering no delete.
            holder.ivDeletedDiagnosis.visibility = View.INVISIBLE
            holder.viewSeparator.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
            holder.clHeaderItemLayoutSearch.background = ContextCompat.getDrawable(
                requireContext(),
                if (dx.isSelected == true) R.drawable.round_corner_grey_background else R.drawable.round_corner_white
            )
            holder.itemView.setOnClickListener {
                // A null flag counts as unselected, so the first tap selects. The flag is set on
                // the item itself, so the next list emission reads it as chosen.
                dx.isSelected = dx.isSelected != true
                notifyItemChanged(position)
                updateButton()
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            orderType: String,
            selectedDiagnoses: ArrayList<GetPatientDiagnosesResult>?,
            isFromTest: Boolean,
            caller: BaseFragment
        ) = OrderDiagnosesFragment().apply {
            mOrderType = orderType
            // A null preselection becomes an empty list, so the first list shows nothing chosen.
            mSelected = selectedDiagnoses ?: arrayListOf()
            this.isFromTest = isFromTest
            mCaller = caller
        }
    }
}
