package com.cyvimex.avalon.features.fragments.clinicalOverview.orders.fragments

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.GetERXProviderResult
import com.cyvimex.avalon.core.models.insurance.detail.GetInsurancesDetailedResult
import com.cyvimex.avalon.core.models.orders.GetLaboratoryResult
import com.cyvimex.avalon.core.models.orders.respnse.aoe.AOEQuestion
import com.cyvimex.avalon.core.models.tests.GetLabOrderLocationsResult
import com.cyvimex.avalon.core.models.tests.GetLabOrderLookupResult
import com.cyvimex.avalon.core.models.tests.GetRadiologyLabResult
import com.cyvimex.avalon.core.models.tests.LabOrderLocationsList
import com.cyvimex.avalon.core.models.tests.OrdersListResponseItem
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.singleton.OrdersSingleton
import com.cyvimex.avalon.core.utils.DialogActionListener
import com.cyvimex.avalon.core.utils.FIleUtil
import com.cyvimex.avalon.features.activities.clinicalOverview.ClinicalOverviewActivity
import com.cyvimex.avalon.features.activities.login.interfaces.BottomSheetClickListener
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnAppointmentCancelClick
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnLabSelectionListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.bottomsheets.BillToBottomSheet
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.ChooseOrderClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnBackListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnCollectFromClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnDxRemoveListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnItemClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnSelectLabLocationListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnTestItemClickListener

// This file is one section of the CreateOrderFragment class. It covers answer grouping,
// saving a requisition file, lab selection, bill-to and insurance choices, and restoring
// the order arguments. Members used here but declared in other sections:
// private fun clearTestsAndData()
// private fun enableDisableButton()
// private fun getBillingOptionList(): ArrayList<GetLabOrderLookupResult>
// private fun onBackPressed()
// private fun onClickForInsurances(o: Any)
// private fun openFile(file: File)
// private fun openInsuranceSheet(s: String, list: List<GetInsurancesDetailedResult>?)
// private fun resetCCData()
// private fun setBillToUI(i: Int)
// private fun setBillToValues(mBillTo: String)
// private fun setCourtesyCopyData()
// private fun setLocationResult()
// private fun setTopBar()
// private fun showAccountNumberCase()
// private fun showFaxCase()
class CreateOrderFragment : BaseFragment(), View.OnClickListener, OnItemClickListener,
    OnSelectLabLocationListener, OnCollectFromClickListener, OnLabSelectionListener,
    ChooseOrderClickListener, OnDxRemoveListener, OnTestItemClickListener, OnBackListener,
    OnAppointmentCancelClick, DialogActionListener, BottomSheetClickListener {
    /**
     * Null and empty lead to different flags when the bill-to sheet is built.
     */
    private var mActiveInsuranceList: ArrayList<GetInsurancesDetailedResult>? = null
    private var mOrderType: String? = null
    private var mView: View? = null
    /**
     * Set to true only when a non-null lab model is selected.
     */
    private var isLabUpdated = false
    private var locationList: LabOrderLocationsList? = null
    private var mLaboratoryResult: GetLaboratoryResult? = null
    private var mRadiologyLabResult: GetRadiologyLabResult? = null
    private var mERXProviderResult: GetERXProviderResult? = null
    private var mLabOrderLocationsResult: GetLabOrderLocationsResult? = null
    private var tvNameLab: TextView? = null
    private var tvLabAndRadioLabel: TextView? = null
    private var tvCourtesyCopy: TextView? = null
    private var llLabLocation: LinearLayout? = null
    private var llPrimaryView: LinearLayout? = null
    private var llSecondaryView: LinearLayout? = null
    private var llTertiaryView: LinearLayout? = null
    private var llAddProvider: LinearLayout? = null
    private var llAddBillTo: LinearLayout? = null
    private var llCCDetail: LinearLayout? = null
    private var mOrdersItem: OrdersListResponseItem? = null
    /**
     * When true, every click target in onClick is inert.
     */
    private var isEditCase = false

    // Bundle keys for the order arguments
    private val ORDER_TYPE: String
    private val ORDER_ITEM: String

    /**
     * Merges entries that share a questionCode into one entry. groupBy keeps the order in which
     * each code first appears, and entries with a null questionCode form a single group. Apart
     * from the answer, every field comes from the first entry in the group.
     */
    fun groupQuestionsById(questions: ArrayList<AOEQuestion>): ArrayList<AOEQuestion> {
        // Group by questionCode, and join answers with ", "
        val grouped = questions.groupBy { it.questionCode }

        return ArrayList(
            grouped.map { (_, group) ->
                val base = group.first()  // take first for other fields
                // Null answers are dropped, so a group whose answers are all null ends up with an
                // empty string rather than null. Example: answers "Yes", null, "No" under one code
                // give "Yes, No".
                val answers = group.mapNotNull { it.answer }.joinToString(", ")

                base.copy(answer = answers)
            }
        )
    }

    /**
     * If saving fails and returns null, nothing opens and no message is shown.
     */
    fun handleSingleFileResponse(base64: String) {
        val file = FIleUtil.saveBase64ToFile(base64, "Requisition", requireActivity())
        if (file != null) {
            openFile(file)
        }
    }

    /**
     * A null model only clears isLabUpdated, but the top bar refresh and onBackPressed still run.
     * An mOrderType other than "Lab" or "Radiology" skips both branches, yet locationList is still
     * stored.
     */
    override fun labSelectionListener(model: Any?, locationList: LabOrderLocationsList?) {
        if (model != null) {
            isLabUpdated = true
            this.locationList = locationList
            if (mOrderType == "Lab") {
                // Tests and data are cleared before the new lab is assigned. The Radiology branch
                // clears nothing and leaves the courtesy copy as it is.
                clearTestsAndData()
                // The cast throws if the model does not match the current order type.
                mLaboratoryResult = model as GetLaboratoryResult
                tvLabAndRadioLabel?.text = "Lab"
                tvNameLab?.text = mLaboratoryResult?.name
                mLaboratoryResult?.let {
                    // onCreate reads the lab back from OrdersSingleton, so the singleton has to
                    // hold the latest choice.
                    OrdersSingleton.laboratoryResult = it
                }
                setLocationResult()
                resetCCData()
                setCourtesyCopyData()
            } else if (mOrderType == "Radiology") {
                mRadiologyLabResult = model as GetRadiologyLabResult
                tvLabAndRadioLabel?.text = "Radiology"
                tvNameLab?.text = mRadiologyLabResult?.name
                mRadiologyLabResult?.let { OrdersSingleton.radiologyItem = it }
                setLocationResult()
            }
        } else {
            isLabUpdated = false
        }
        setTopBar()
        mView?.requestFocus()
        onBackPressed()
    }

    override fun onBackClick(model: Any, any: Any?) {
        setTopBar()
        hideBottomNavBar()
        if (activity is ClinicalOverviewActivity) {
            getClinicalOverviewActivity().hideHeader()
        }
    }

    /**
     * Options are matched on their exact title text. A title that matches none of them changes
     * nothing, but the button state is still re-evaluated.
     */
    override fun onBottomOptionClick(model: Any?, position: Int, buttonTitle: String) {
        when (buttonTitle) {
            "Account Number" -> {
                showAccountNumberCase()
            }

            "Fax Number" -> {
                tvCourtesyCopy?.text = buttonTitle
                showFaxCase()
            }

            "Patient/Responsible Party" -> {
                tvCourtesyCopy?.text = buttonTitle
                llCCDetail?.visibility = View.GONE
            }
        }
        enableDisableButton()
    }

    /**
     * In edit mode every branch below does nothing. For lab location, provider, bill-to and
     * insurance, any type other than "Lab" logs the Radiology event. The lab picker opens only for
     * "Lab" or "Radiology".
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.llNameLab -> {
                if (!isEditCase) {
                    if (mOrderType == "Lab") {
                        addFragmentUtil(
                            ListLabsFragment.newInstance(
                                mLaboratoryResult?.id,
                                this,
                                "Lab"
                            )
                        )
                        logEvent("CO_LabOrders_Dt_Laboratory_A", "Create_Order_Screen")
                    } else if (mOrderType == "Radiology") {
                        addFragmentUtil(
                            ListLabsFragment.newInstance(
                                mRadiologyLabResult?.id,
                                this,
                                "Radiology"
                            )
                        )
                        logEvent("CO_RadOrders_Dt_Lab_A", "Create_Order_Screen")
                    }
                }
            }

            R.id.llLabLocation -> {
                if (!isEditCase) {
                    if (mOrderType == "Lab") {
                        logEvent("CO_LabOrders_Dt_LabLocation_A", "Create_Order_Screen")
                    } else {
                        logEvent("CO_RadOrders_Dt_LabLocation_A", "Create_Order_Screen")
                    }
                    addFragmentUtil(
                        LabLocationListFragment.newInstance(
                            mLabOrderLocationsResult,
                            locationList,
                            this
                        )
                    )
                }
            }

            R.id.llAddProvider -> {
                if (!isEditCase) {
                    if (mOrderType == "Lab") {
                        logEvent("CO_LabOrders_Dt_LabProvider_A", "Create_Order_Screen")
                    } else {
                        logEvent("CO_RadOrders_Dt_LabProvider_A", "Create_Order_Screen")
                    }
                    addFragmentUtil(
                        ProvidersListFragment.newInstance(
                            mERXProviderResult,
                            this
                        )
                    )
                }
            }

            R.id.llAddBillTo -> {
                if (!isEditCase) {
                    if (mOrderType == "Lab") {
                        logEvent("CO_LabOrders_Dt_BillTo_A", "Create_Order_Screen")
                    } else {
                        logEvent("CO_RadOrders_Dt_BillTo_A", "Create_Order_Screen")
                    }
                    // The safe call passes a nullable Boolean. It is null when the list itself is
                    // null, true when the list is empty, and false when it holds at least one
                    // insurance.
                    val sheet = BillToBottomSheet(
                        this, mActiveInsuranceList?.isNullOrEmpty(),
                        getBillingOptionList(),
                        OrdersSingleton.billTo
                    )
                    sheet.show(parentFragmentManager, "BillToBottomSheet")
                }
            }

            R.id.llPrimaryView -> {
                if (!isEditCase) {
                    if (mOrderType == "Lab") {
                        logEvent("CO_LabOrders_Dt_InsurancePrimary_A", "Create_Order_Screen")
                    } else {
                        logEvent("CO_RadOrders_Dt_InsurancePrimary_A", "Create_Order_Screen")
                    }
                    // The priority name is lowercased before the match, so letter case does not
                    // matter. Entries with no priority never match, and a null list passes null on
                    // to openInsuranceSheet.
                    openInsuranceSheet("Primary", mActiveInsuranceList?.filter {
                        it.priorityInfo?.name?.lowercase() == "primary"
                    })
                }
            }

            R.id.llSecondaryView -> {
                if (!isEditCase) {
                    if (mOrderType == "Lab") {
                        logEvent("CO_LabOrders_Dt_InsuranceSecondary_A", "Create_Order_Screen")
                    } else {
                        logEvent("CO_RadOrders_Dt_InsuranceSecondary_A", "Create_Order_Screen")
                    }
                    openInsuranceSheet("Secondary", mActiveInsuranceList?.filter {
                        it.priorityInfo?.name?.lowercase() == "secondary"
                    })
                }
            }

            R.id.llTertiaryView -> {
                if (!isEditCase) {
                    if (mOrderType == "Lab") {
                        logEvent("CO_LabOrders_Dt_InsuranceTertiary_A", "Create_Order_Screen")
                    } else {
                        logEvent("CO_RadOrders_Dt_InsuranceTertiary_A", "Create_Order_Screen")
                    }
                    openInsuranceSheet("Tertiary", mActiveInsuranceList?.filter {
                        it.priorityInfo?.name?.lowercase() == "tertiary"
                    })
                }
            }
        }
    }

    /**
     * Bill-to codes are matched on exact text. "Client" and "Patient" hide the insurance rows and
     * "Insurance" shows them. Any other code does nothing.
     */
    override fun onClickListener(view: View, any: Any) {
        if (any is GetLabOrderLookupResult) {
            when (any.code) {
                "Client", "Patient" -> {
                    setBillToValues(any.code)
                    setBillToUI(View.GONE)
                }

                "Insurance" -> {
                    setBillToValues(any.code)
                    setBillToUI(View.VISIBLE)
                }
            }
        } else if (any is GetInsurancesDetailedResult) {
            onClickForInsurances(any)
        }
    }

    /**
     * The lab and provider come from OrdersSingleton rather than from the bundle. None of these
     * fields are set when arguments is null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mOrderType = it.getString(ORDER_TYPE)
            mLaboratoryResult = OrdersSingleton.laboratoryResult
            mERXProviderResult = OrdersSingleton.providerByUSerIDResult
            mOrdersItem = it.getParcelable(ORDER_ITEM)
        }
    }

}
