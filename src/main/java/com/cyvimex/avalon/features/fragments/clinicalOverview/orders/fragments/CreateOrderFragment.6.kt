package com.cyvimex.avalon.features.fragments.clinicalOverview.orders.fragments

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider

import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.models.basic.DownloadFileModel
import com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.GetERXProviderResult
import com.cyvimex.avalon.core.models.insurance.detail.GetInsurancesDetailedResult
import com.cyvimex.avalon.core.models.orders.GetLaboratoryResult
import com.cyvimex.avalon.core.models.orders.abn.ABNResponse
import com.cyvimex.avalon.core.models.orders.respnse.aoe.AOEQuestion
import com.cyvimex.avalon.core.models.tests.OrdersListResponseItem
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.singleton.OrdersSingleton
import com.cyvimex.avalon.core.utils.DialogActionListener
import com.cyvimex.avalon.core.utils.FIleUtil
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.features.activities.login.interfaces.BottomSheetClickListener
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnAppointmentCancelClick
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnLabSelectionListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.diagnoses.viewModels.DiagnosesViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.insurance.viewmodel.InsuranceViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.bottomsheets.MissingInfoBottomSheet
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.ChooseOrderClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnBackListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnCollectFromClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnDxRemoveListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnItemClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnSelectLabLocationListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnTestItemClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.viewModels.OrderViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.viewModels.ProviderNotesViewModel

import java.io.File
import java.util.ArrayList

class CreateOrderFragment : BaseFragment(), View.OnClickListener, OnItemClickListener, OnCollectFromClickListener,
    OnSelectLabLocationListener, OnLabSelectionListener, ChooseOrderClickListener, OnDxRemoveListener,
    OnTestItemClickListener, OnBackListener, OnAppointmentCancelClick, DialogActionListener, BottomSheetClickListener {
    private var mInsurancesPrimaryResult : GetInsurancesDetailedResult? = null
    private var mInsurancesSecondaryResult : GetInsurancesDetailedResult? = null
    private var mInsurancesTertiaryResult : GetInsurancesDetailedResult? = null
    private var mERXProviderResult : GetERXProviderResult? = null
    private var mLaboratoryResult : GetLaboratoryResult? = null
    private var mOrdersItem : OrdersListResponseItem? = null
    private var isSignedOrder = false
    private var isOrderSigned = false
    private var mInsuranceViewModel : InsuranceViewModel? = null
    private var isEditCase = false
    private var ivArrowDownPrimary : ImageView?=null
    private var ivArrowDownSecondary : ImageView?=null
    private var ivArrowDownTertiary : ImageView?=null
    private var ivArrowRightLocation : ImageView?=null
    private var ivArrowRightLab : ImageView?=null
    private var ivArrowRightProvider : ImageView?=null
    private var ivCCArrow: ImageView?= null
    private var ivArrowRightBill: ImageView?= null
    private var estAmount : Double = 0.0
    private var abnResponse: ABNResponse? = null
    private var abnFetchedError = false

    private var mSharedPreference : SharedPreferencesHelper? = null
    private var mBillTo : String? = null
    private var mOrderType : String? = null
    private lateinit var mOrderViewModel : OrderViewModel
    private lateinit var mProviderNotesViewModel : ProviderNotesViewModel
    private lateinit var mDiagnosesViewModel : DiagnosesViewModel

    private fun observeAddEditLabOrder() {
        mOrderViewModel.mAddEditLabOrderResult.observe(viewLifecycleOwner) { response ->
            val responseResult = response.contentIfNotHandled
            if (responseResult != null) {
                // Only the exact message "Success" counts. A null or any other message shows the
                // generic error.
                if (responseResult.message != null && responseResult.message == "Success") {
                    // A signed save keeps this screen open and switches it to the signed state.
                    // Any other successful save clears the shared laboratory and radiology
                    // selections.
                    if (isSignedOrder) {
                        isOrderSigned = true
                        isEditCase = true
                        // A new order has no item yet. It is created here so that the signed view
                        // and later AOE updates can read the returned order ID.
                        if (mOrdersItem == null) {
                            mOrdersItem = OrdersListResponseItem()
                        }
                        mOrdersItem?.vOrderNo = responseResult.content?.orderID.toString()
                        mOrdersItem?.iOrderID =  responseResult.content?.orderID
                        mOrdersItem?.iLaboratoryID = responseResult.content?.laboratoryID
                        mOrdersItem?.vStatus = requireContext().getString(R.string.title_signed)
                        setSignedFlow()
                        setSearchDiagnosesAdapter()
                        setSelectedTestAdapterAdapter()
                        setDiagnosesResults()
                        setTestsResults()
                    }else {
                        OrdersSingleton.laboratoryResult = null
                        OrdersSingleton.radiologyItem = null
                        parentFragmentManager.K()
                    }
                } else {
                    notify(getString(R.string.something_went_wrong_message))
                }
            }
        }
        mOrderViewModel.mMissingInfoResponse.observe(viewLifecycleOwner, { eventResult ->
            val responseResult = eventResult?.contentIfNotHandled

            if (responseResult != null) {
                // An empty missing-info list signs the order directly. A non-empty list shows the
                // sheet only when a patient ID is known, and otherwise does nothing.
                if (!responseResult.content.isNullOrEmpty()) {
                    // Show the bottom sheet
                    val patientID = clinicalOverviewActivity.getSearchPatient()?.patientId
                    val bottomSheet = patientID?.let { id ->
                        MissingInfoBottomSheet(
                            this@CreateOrderFragment,
                            responseResult,
                            id
                        )
                    }
                    bottomSheet?.show(
                        parentFragmentManager, "missingInfoBottomSheet"
                    )
                } else {
                    // No missing info: sign the order directly
                    isSignedOrder = true
                    if (mOrderType == "Lab") {
                        createLabOrder("Signed")
                    } else {
                        createRadiologyOrder("Signed")
                    }
                }
            }
        })
        mOrderViewModel.mAddMissingInfoResponse.observe(viewLifecycleOwner, { response ->
            if (response != null) {
                createLabOrder("Signed")
            }
        })

        mOrderViewModel.mAbnResult.observe(viewLifecycleOwner,androidx.lifecycle.Observer { abnResponse ->
                if (abnResponse != null) {
                    handleABNResponse(abnResponse)
                }
            }
        )

        // The observer is attached only when the throwable LiveData exists. Any emission shows the
        // error, and the message itself is not used.
        mOrderViewModel.mAbnThrowable?.observe(viewLifecycleOwner,androidx.lifecycle.Observer { errorMessage ->
                showABNError()
            }
        )

    }

    private fun handleABNResponse(abnResponse: ABNResponse) {
        if (abnResponse.abnRequirements != null) {
            if (abnResponse.abnRequirements == true) {
                val estCostField = abnResponse.abnResponse?.estCostField
                if (estCostField != null && estCostField > 0.0) {
                    // The estimated cost is divided by 100 before display, so an estCostField of
                    // 2500.0 is shown as 25.0. Only a strictly positive cost shows the ABN
                    // section.
                    estAmount = estCostField/100
                    // This clears an earlier fetch error once a valid cost arrives.
                    abnFetchedError = false
                    showHideAbn(true, estAmount.toString())
                } else {
                    // The error is shown only when ABN is required, there is no positive cost, and
                    // the response reports "FAILURE". Any other outcome hides the ABN section.
                    if (abnResponse.abnResponse != null && abnResponse.abnResponse?.outputTypeField == "FAILURE") {
                        showABNError()
                    } else {
                        showHideAbn(false, "")
                    }
                }

            } else {
                showHideAbn(false, "")
            }
        } else {
            showHideAbn(false, "")
        }
    }

    /**
     * Every arrow is hidden. Only the CC arrow takes the visibility passed in.
     */
    private fun handleArrowsVisibility(ccArrowVisibility: Int) {
        ivArrowRightLab?.visibility = View.GONE
        ivArrowRightLocation?.visibility = View.GONE
        ivArrowRightProvider?.visibility = View.GONE
        ivArrowRightBill?.visibility = View.GONE
        ivArrowDownPrimary?.visibility = View.GONE
        ivArrowDownSecondary?.visibility = View.GONE
        ivArrowDownTertiary?.visibility = View.GONE
        ivCCArrow?.visibility = ccArrowVisibility
    }

    private fun loadFileInWebview(s: String, type: String) {
        val filePath : File? = FIleUtil.saveImage(s, requireContext() , type)
        // If the file could not be saved, nothing is opened and no message is shown.
        if (filePath != null){
            val fileModel = DownloadFileModel(filePath, "pdf", type , requireContext(), "", "",  false , false)
            FIleUtil.handleDownloadedFile(fileModel)
        }

    }

    private fun loadUrlInWebView(url: String?) {
        if (url != null) {
            handleSingleFileResponse(url)
        } else {
            notify("Requisition not available.")
        }
    }

    /**
     * This copies the current singleton values once. Later changes to OrdersSingleton are not seen
     * until it runs again.
     */
    private fun initializeSingletons() {
        mLaboratoryResult = OrdersSingleton.laboratoryResult
        mERXProviderResult = OrdersSingleton.providerByUSerIDResult
        mInsurancesPrimaryResult = OrdersSingleton.insurancesPrimaryResult
        mInsurancesSecondaryResult= OrdersSingleton.insurancesSecondaryResult
        mInsurancesTertiaryResult = OrdersSingleton.insurancesTertiaryResult
        mBillTo =  OrdersSingleton.billTo
    }


    /**
     * The view models are scoped to the activity, so they are shared with other fragments under
     * it. If the fragment has no activity, the lateinit models stay unset.
     */
    private fun initViewModels() {
        activity?.let {
            mInsuranceViewModel = ViewModelProvider(it, viewModelFactory)[InsuranceViewModel::class.java]
            mProviderNotesViewModel = ViewModelProvider(it, viewModelFactory)[ProviderNotesViewModel::class.java]
            mOrderViewModel = ViewModelProvider(it, viewModelFactory)[OrderViewModel::class.java]
            requireActivity().let { fragmentActivity ->
                mDiagnosesViewModel = ViewModelProvider(fragmentActivity, viewModelFactory)[DiagnosesViewModel::class.java]
            }
        }

        mSharedPreference = SharedPreferencesHelper(requireContext())
    }

    // Comma-separated IDs of the locally selected diagnoses
    private fun getSelectedDx(): String {
        // For diagnosis IDs 12 and 34 this yields "12, 34". A null or empty selection yields "".
        var selectedDx = ""
        OrdersSingleton.selectedLocalDiagnoses?.forEach { result ->
            selectedDx = "$selectedDx${result.patientDiagnosesId}, "
        }
        if (selectedDx.endsWith(", ")) {
            selectedDx = selectedDx.removeSuffix(", ")
        }
        // A trailing comma without a space is also removed.
        return if (selectedDx.endsWith(",")) selectedDx.removeSuffix(",") else selectedDx
    }

    private fun getSortedListForCurrentTab(
        list: ArrayList<GetInsurancesDetailedResult>,
        status: Boolean
    ): ArrayList<GetInsurancesDetailedResult> {
        // This returns a new list in input order and leaves the input unchanged.
        val list2 = arrayListOf<GetInsurancesDetailedResult>()
        for (i in list) {
            if (i.status == status) {
                list2.add(i)
            }
        }
        return list2
    }

    private fun getTestCodeId(): ArrayList<String> {
        val list = ArrayList<String>()
        // Tests without a testCode are skipped, so this list can be shorter than testDetailList.
        OrdersSingleton.testDetailList?.forEach { item ->
            item.testCode?.let { list.add(it) }
        }
        return list
    }

    // Copies the AOE answers into new questions bound to the current order, code and order detail
    private fun getUpdatedAOEsList(
        list: ArrayList<AOEQuestion>?,
        codeId: String?,
        orderDetailId: String?
    ): ArrayList<AOEQuestion> {
        var updatedList = ArrayList<AOEQuestion>()
        list?.forEach { question ->
            val updatedQuestion = AOEQuestion()
            // Before the order has an ID this falls back to 0, and a null codeId gives procedureID
            // "0". A null answer is sent as an empty string.
            updatedQuestion.orderID = (mOrdersItem?.iOrderID ?: 0).toString()
            updatedQuestion.procedureID = codeId ?: "0"
            updatedQuestion.codeID = codeId
            updatedQuestion.answer = question.answer ?: ""
            updatedQuestion.answerCode = question.answerCode
            updatedQuestion.orderDetailID = orderDetailId
            updatedQuestion.questionCode = question.questionCode
            updatedQuestion.question = question.question
            updatedQuestion.questionType = question.questionType
            updatedQuestion.types = question.iType.toString()
            updatedQuestion.setIsMandatory(question.isMandatory)
            updatedQuestion.hL7Field = question.hL7Field
            updatedQuestion.askOnEntryID = question.askOnEntryId
            updatedList.add(updatedQuestion)
        }
        // This uses the same Lab and multiple-AOE condition as the grouping on load, so saved
        // answers take the shape the server sent.
        if (mOrderType == "Lab" && mLaboratoryResult?.bEnableMultipleAOEResponce == true) {
            updatedList = prepareQuestionsForSaving(updatedList)
        }
        return updatedList
    }


    private fun observeAOEsResultList() {
        // The activity is the lifecycle owner here, not viewLifecycleOwner, so this observer stays
        // registered for as long as the activity. Each call adds one more observer.
        mOrderViewModel.mAoeDetailResult.observe(
            requireActivity()
        ) { result ->
            if (result != null) {
                // An empty result changes nothing.
                if (result.isNotEmpty()) {
                    OrdersSingleton.testDetailList?.forEach { item ->
                        if (item.orderDetailID.toString() == result[0].orderDetailId){
                            // Grouping applies only to Lab orders whose laboratory enables
                            // multiple AOE responses. It pairs with prepareQuestionsForSaving in
                            // getUpdatedAOEsList.
                            if (mOrderType == "Lab" && mLaboratoryResult?.bEnableMultipleAOEResponce == true){
                                val groupedList = groupQuestionsById( result )
                                item.AOEs = groupedList
                            }else{
                                item.AOEs = result
                            }
                        }
                    }
                }
            }
        }
    }

}
