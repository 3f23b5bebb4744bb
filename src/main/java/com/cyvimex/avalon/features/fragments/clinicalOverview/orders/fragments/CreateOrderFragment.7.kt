package com.cyvimex.avalon.features.fragments.clinicalOverview.orders.fragments

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.KeyEvent
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.FileProvider
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.api.State
import com.cyvimex.avalon.core.models.insurance.detail.GetInsurancesDetailedResult
import com.cyvimex.avalon.core.models.orders.MissingInfoResponse
import com.cyvimex.avalon.core.models.orders.abn.ABNResponse
import com.cyvimex.avalon.core.models.tests.GetLabOrderLocationsResult
import com.cyvimex.avalon.core.models.tests.LabOrderLocationsList
import com.cyvimex.avalon.core.models.tests.OrdersListResponseItem
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.platform.Event
import com.cyvimex.avalon.core.singleton.OrdersSingleton
import com.cyvimex.avalon.core.utils.DialogActionListener
import com.cyvimex.avalon.features.activities.clinicalOverview.ClinicalOverviewActivity
import com.cyvimex.avalon.features.activities.login.interfaces.BottomSheetClickListener
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnAppointmentCancelClick
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnLabSelectionListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.insurance.viewmodel.InsuranceViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.ChooseOrderClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnBackListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnCollectFromClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnCreateOrderListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnDxRemoveListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnItemClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnSelectLabLocationListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnTestItemClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.viewModels.OrderViewModel
import java.io.File
import java.util.ArrayList

class CreateOrderFragment : BaseFragment(), View.OnClickListener, OnItemClickListener, OnCollectFromClickListener, OnSelectLabLocationListener, OnLabSelectionListener, ChooseOrderClickListener, OnDxRemoveListener, OnTestItemClickListener, OnBackListener, OnAppointmentCancelClick,
    DialogActionListener, BottomSheetClickListener {
    private var isEditCase = false
    private var isSignedOrder = false
    private var isOrderSigned = false
    private var mView: View? = null
    private lateinit var mOrderViewModel: OrderViewModel
    private lateinit var mInsuranceViewModel: InsuranceViewModel
    private var mProgressBar: ProgressBar? = null
    private var locationList: LabOrderLocationsList? = null
    private var mBillTo: String? = null
    private var mOnCreateOrderListener: OnCreateOrderListener? = null
    private var mLabOrderLocationsResult: GetLabOrderLocationsResult? = null
    private var mOrdersItem: OrdersListResponseItem? = null
    private var mActiveInsuranceList: ArrayList<GetInsurancesDetailedResult>? = null
    private var mInsurancesPrimaryResult: GetInsurancesDetailedResult? = null
    private var mInsurancesSecondaryResult: GetInsurancesDetailedResult? = null
    private var mInsurancesTertiaryResult: GetInsurancesDetailedResult? = null
    private var tvPrimary: TextView? = null
    private var tvSecondary: TextView? = null
    private var tvTertiary: TextView? = null

    private var abnResponse: ABNResponse? = null
    private var abnViewed = false

    private var isLabUpdated = false

    /**
     * Any content at all triggers a profile reload. The ID is 0 when no patient is selected.
     */
    private fun observeAddEditLabOrderPatient(value: Event<MissingInfoResponse?>?) {
        value?.let {
            val content: MissingInfoResponse? = it.contentIfNotHandled
            content?.let { patientProfile ->
                getPatientProfile(getClinicalOverviewActivity().searchPatient?.patientId?.toInt()
                    ?: 0)
            }
        }
    }

    /**
     * Each ABN response is consumed once. It is handled first and then kept, and abnViewed resets
     * so every new response counts as not yet seen.
     */
    private fun observeAddEditLabOrderAbn(value: Event<ABNResponse?>?) {
        value?.let {
            val content: ABNResponse? = it.contentIfNotHandled
            content?.let { contentValue ->
                handleABNResponse(contentValue)
                abnResponse = contentValue
                abnViewed = false
            }
        }
    }

    /**
     * Every failure here is shown as an ABN error, whatever the throwable says.
     */
    private fun observeAddEditLabOrderError(value: Throwable) {
        showABNError()
    }

    /**
     * The response counts as success only if message is exactly "Success". In the signed case, the
     * screen stays open and switches to the signed view. Otherwise the shared order state is
     * cleared and the fragment is popped.
     */
    private fun observeAddEditRadiologyOrder() {
        mOrderViewModel.mAddEditRadiologyOrder.observe(viewLifecycleOwner) { orderResponse ->
            val content = orderResponse.contentIfNotHandled
            if (content != null) {
                if (content.message != null && content.message == "Success") {
                    if (isSignedOrder) {
                        isOrderSigned = true
                        isEditCase = true
                        // The item is created when missing so a new order can carry the order
                        // number, the ID and the status it gets back from the server.
                        if (mOrdersItem == null) {
                            mOrdersItem = OrdersListResponseItem()
                        }
                        if (mOrdersItem != null) {
                            mOrdersItem!!.vOrderNo = content.content?.orderId.toString()
                        }
                        if (mOrdersItem != null) {
                            mOrdersItem!!.iLaboratoryID = content.content?.radiologyId
                        }
                        if (mOrdersItem != null) {
                            mOrdersItem!!.vStatus = requireContext().getString(R.string.title_signed)
                        }
                        setSignedFlow()
                        setSearchDiagnosesAdapter()
                        setSelectedTestAdapterAdapter()
                        setDiagnosesResults()
                        setTestsResults()
                    } else {
                        OrdersSingleton.laboratoryResult = null
                        OrdersSingleton.radiologyItem = null
                        parentFragmentManager.popBackStack()
                    }
                } else {
                    val message = getString(R.string.something_went_wrong_message)
                    notify(message)
                }
            }
        }
    }

    /**
     * Bill-to fields are shown or hidden only when at least one active insurance exists. With an
     * empty list they keep their previous visibility.
     */
    private fun observeInsuranceList() {
        mInsuranceViewModel.mGetAllInsuranceResponseList?.observe(
            viewLifecycleOwner
        ) { insuranceListResponse ->
            insuranceListResponse.getInsurancesDetailedListResult?.let { insuranceList ->
                val activeList =
                    getSortedListForCurrentTab(insuranceList, true)
                mActiveInsuranceList = activeList
                if (mActiveInsuranceList != null && mActiveInsuranceList!!.isNotEmpty()) {
                    if (mBillTo == "Insurance") {
                        setBillToUI(View.VISIBLE)
                    } else {
                        setBillToUI(View.GONE)
                    }
                }
            }
            // The full response goes to the host only when it is ClinicalOverviewActivity.
            if (activity is ClinicalOverviewActivity) {
                getClinicalOverviewActivity().setInsuranceData(insuranceListResponse)
            }
        }
    }

    /**
     * The state is set to DONE first so the loader stops before the message is shown. A blank or
     * null message falls back to the generic text.
     */
    private fun observeInsuranceServicesError() {
        mInsuranceViewModel.errorService.observe(requireActivity()) { throwable ->
            try {
                mInsuranceViewModel.updateState(State.DONE)
                if (throwable.message != null && throwable.message!!.isNotEmpty()) {
                    notify(throwable.message!!)
                } else {
                    val message = getString(R.string.something_went_wrong_message)
                    notify(message)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The first returned location becomes the default only while none is chosen yet, so a later
     * delivery never overrides it. For example, with three locations, item 0 is picked. The whole
     * list is always kept for later selection.
     */
    private fun observeLabOrderLocationList() {
        mOrderViewModel.mLabOrderLocationList.observe(viewLifecycleOwner) { orderResponse ->
            val value = orderResponse?.contentIfNotHandled
            value?.let {
                if (mLabOrderLocationsResult == null) {
                    if (it.getLabOrderLocationsList != null && !it.getLabOrderLocationsList
                            .isNullOrEmpty()
                    ) {
                        OrdersSingleton.labOrderLocationsResult =
                            it.getLabOrderLocationsList.let { xx ->
                                xx?.get(0)
                            }
                    } else {
                        OrdersSingleton.labOrderLocationsResult = null
                    }
                    setLocationResult()
                }
                locationList = it
            }
        }
    }

    private fun observeLoaderState() {
        // The bar is visible only in LOADING. Any other state leaves it hidden.
        mOrderViewModel.state_2.observe(viewLifecycleOwner) { orderViewModel ->
            mProgressBar?.visibility = if (orderViewModel == State.LOADING) View.VISIBLE else View.GONE
            when (orderViewModel) {
                State.LOADING -> mProgressBar?.visibility = View.VISIBLE
                State.DONE -> mProgressBar?.visibility = View.GONE
                State.ERROR -> mProgressBar?.visibility = View.GONE
                else -> {}
            }
        }
    }

    private fun observeRequisitionResult() {
        mOrderViewModel.mRequisitionResult.observe(viewLifecycleOwner) { orderResponse ->
            val content = orderResponse?.contentIfNotHandled
            content?.let { itt ->
                loadUrlInWebView(itt.reportAttachment)
            }
        }
    }

    /**
     * The generic message is used when the throwable has no text. The state then goes to DONE so
     * the loader hides.
     */
    private fun observeServicesError() {
        mOrderViewModel.errorService.observe(requireActivity()) { throwable ->
            try {
                throwable.toString()
                if (!throwable.message.isNullOrEmpty()) {
                    notify(throwable.message!!)
                } else {
                    val message = getString(R.string.something_went_wrong_message)
                    notify(message)
                }
                mOrderViewModel.updateState(State.DONE)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The view only gets key events while it is focusable and focused, so both are set before the
     * listener goes on.
     */
    private fun onBackPressed() {
        mView?.isFocusableInTouchMode = true
        mView?.requestFocus()
        mView?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Only ACTION_DOWN is consumed. ACTION_UP falls through to false, so one press
                // runs the exit once. Any exception is swallowed, but the press is still reported
                // as handled.
                if (event.action == KeyEvent.ACTION_DOWN) {
                    try {
                        // The tag tells the listener whether the lab was changed, so it can tell
                        // an updated return from a plain back.
                        if (isLabUpdated) {
                            mOnCreateOrderListener?.onCreateOrder("CreateOrderFragment_updated")
                        } else {
                            mOnCreateOrderListener?.onCreateOrder("CreateOrderFragment")
                        }
                        OrdersSingleton.laboratoryResult = null
                        OrdersSingleton.radiologyItem = null
                        parentFragmentManager.popBackStack()
                    } catch (ignored: Exception) {
                    }
                    return@setOnKeyListener true
                }
            }
            false
        }
    }

    /**
     * The cast throws if data is null or another type. An insuranceType other than the three names
     * below is ignored. Only the secondary and tertiary picks are copied to OrdersSingleton.
     */
    private fun onClickForInsurances(data: Any?) {
        val insurancesDetailedResult = data as GetInsurancesDetailedResult
        when (insurancesDetailedResult.insuranceType) {
            "Primary" -> {
                tvPrimary?.text = insurancesDetailedResult.payer?.payerName
                mInsurancesPrimaryResult = insurancesDetailedResult
            }
            "Secondary" -> {
                tvSecondary?.text = insurancesDetailedResult.payer?.payerName
                mInsurancesSecondaryResult = insurancesDetailedResult
                OrdersSingleton.insurancesSecondaryResult = insurancesDetailedResult
            }
            "Tertiary" -> {
                tvTertiary?.text = insurancesDetailedResult.payer?.payerName
                mInsurancesTertiaryResult = insurancesDetailedResult
                OrdersSingleton.insurancesTertiaryResult = insurancesDetailedResult
            }
        }
    }

    private fun openFile(file: File) {
        val fileUri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(
                requireContext(),
                getAndroidApplication().packageName + ".provider",
                file
            )
        } else {
            Uri.fromFile(file)
        }
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(fileUri, "application/pdf")
        // Without this grant the viewer app cannot open the content URI.
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        // If no installed app handles PDFs, resolveActivity returns null. Checking first avoids
        // ActivityNotFoundException from startActivity.
        if (intent.resolveActivity(requireContext().packageManager) != null) {
            startActivity(intent)
        } else {
            val message = "No app available to open this file"
            notify(message)
        }
    }
}
