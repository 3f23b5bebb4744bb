package com.cyvimex.avalon.features.fragments.clinicalOverview.orders.fragments

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView
import com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.GetERXProviderResult
import com.cyvimex.avalon.core.models.insurance.detail.GetInsurancesDetailedResult
import com.cyvimex.avalon.core.models.orders.AddMissingInfoRequest
import com.cyvimex.avalon.core.models.orders.GetLaboratoryResult
import com.cyvimex.avalon.core.models.orders.abn.ABNResponse
import com.cyvimex.avalon.core.models.tests.GetRadiologyLabResult
import com.cyvimex.avalon.core.models.tests.OrdersListResponseItem
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.singleton.OrdersSingleton
import com.cyvimex.avalon.core.utils.DialogActionListener
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.features.activities.login.interfaces.BottomSheetClickListener
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnAppointmentCancelClick
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnLabSelectionListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.bottomsheets.InsurancesBottomSheet
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.ChooseOrderClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnBackListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnCollectFromClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnDxRemoveListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnItemClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnSelectLabLocationListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnTestItemClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.viewModels.OrderViewModel
import com.vicmikhailau.maskededittext.MaskedEditText

// This excerpt is one piece of a larger class that handles the create-order screen.
// It covers the click wiring, the billing and insurance display, the courtesy copy
// section and the missing-info save. The members below are declared in other parts:
//   private fun addTextChangeListener(text: EditText)
//   private fun getABNFormResults()
//   private fun loadFileInWebview(s: String?, s1: String?)
//   private fun setPrimaryInsuranceDefaults(list: List<GetInsurancesDetailedResult>?)
//   private fun setSecInsuranceDefaults(list: List<GetInsurancesDetailedResult>?)
//   private fun setTerInsuranceDefaults(list: List<GetInsurancesDetailedResult>?)
//   private fun showAccountNumberCase()
//   private fun showFaxCase()
class CreateOrderFragment : BaseFragment(), View.OnClickListener,
    OnItemClickListener, OnCollectFromClickListener, OnSelectLabLocationListener,
    OnLabSelectionListener, ChooseOrderClickListener, OnDxRemoveListener,
    OnTestItemClickListener, OnBackListener, OnAppointmentCancelClick, DialogActionListener,
    BottomSheetClickListener {
    private var llNameLab: LinearLayout? = null
    private var tvInsuranceTitle: TextView? = null
    private var llAddProvider: LinearLayout? = null
    private var llInsuranceParentView: LinearLayout? = null
    private var llDiagnoses: LinearLayout? = null
    private var llTest: LinearLayout? = null
    private var printAbn: TextView? = null
    private var swPsc: Switch? = null
    private var llCourtesySpinner: LinearLayout? = null
    private var llCourtesyCopy: LinearLayout? = null
    private var tvCourtesyCopy: TextView? = null
    private var etCCNumber: EditText? = null
    private var etCCDoctor: EditText? = null
    private var etCCFaxNumber: MaskedEditText? = null
    private var rlPsc: RelativeLayout? = null
    private var tvBillTo: TextView? = null
    private var llCCDetail: LinearLayout? = null
    private var llAddBillTo: LinearLayout? = null
    private var llLabLocation: LinearLayout? = null

    private var llPrimaryView: LinearLayout? = null
    private var llSecondaryView: LinearLayout? = null
    private var llTertiaryView: LinearLayout? = null
    private var mActiveInsuranceList: ArrayList<GetInsurancesDetailedResult>? = null
    private var mRadiologyLabResult: GetRadiologyLabResult? = null
    private var mLaboratoryResult: GetLaboratoryResult? = null
    private var mERXProviderResult: GetERXProviderResult? = null
    private var mOrdersItem: OrdersListResponseItem? = null
    private var mOrderType: String? = null
    private var abnResponse: ABNResponse? = null
    private var abnViewed: Boolean = false
    private lateinit var mOrderViewModel: OrderViewModel
    private var mBillTo: String? = null
    private lateinit var mSharedPreference: SharedPreferencesHelper

    /**
     * Shows nothing when the list is null. A non-null list must be an ArrayList at runtime, or the
     * cast throws.
     */
    private fun openInsuranceSheet(
            header: String?,
            insuranceList: List<GetInsurancesDetailedResult>?
    ) {
        val insuranceBtmSheet = InsurancesBottomSheet(this@CreateOrderFragment, header)
        if (insuranceList != null) {
            val list: ArrayList<GetInsurancesDetailedResult> = insuranceList as ArrayList<GetInsurancesDetailedResult>

            insuranceBtmSheet.dataInsuranceList = list
            insuranceBtmSheet.show(parentFragmentManager, "InsurancesBottomSheet")
        }
    }

    /**
     * Does nothing while no lab is selected, so the courtesy and PSC views keep whatever state
     * they had before.
     */
    private fun setCourtesyCopyData() {
        if (mLaboratoryResult != null) {
            if (mLaboratoryResult?.showCourtesyCopy == true) {
                llCourtesyCopy?.visibility = View.VISIBLE
                // Type strings must match exactly. A null or unrecognised type falls through to
                // the "Select" hint with the detail row hidden.
                if (mOrdersItem?.courtesyCopyType == "ResponsiblePatient") {
                    tvCourtesyCopy?.text = "Patient/Responsible Party"
                    llCCDetail?.visibility = View.GONE
                } else if (mOrdersItem?.courtesyCopyType == "Account Number") {
                    showAccountNumberCase()
                } else if (mOrdersItem?.courtesyCopyType == "Fax Number") {
                    showFaxCase()
                } else {
                    tvCourtesyCopy?.hint = "Select"
                    llCCDetail?.visibility = View.GONE
                }
            } else {
                llCourtesyCopy?.visibility = View.GONE
            }

            if (mLaboratoryResult != null) {
                if (mLaboratoryResult?.pSC == true) {
                    rlPsc?.visibility = View.VISIBLE
                    // A null PSC flag shows the switch as unchecked.
                    swPsc?.isChecked = mOrdersItem?.bQuestPSC == true
                } else {
                    rlPsc?.visibility = View.GONE
                }
            } else {
                rlPsc?.visibility = View.GONE
            }
        }
    }

    /**
     * Clears the model fields and the three inputs together so they stay in step. The courtesy
     * copy type itself is kept.
     */
    private fun resetCCData() {
        mOrdersItem?.alternativeDoctor = ""
        mOrdersItem?.courtesyNumber = ""
        etCCNumber?.setText("")
        etCCFaxNumber?.setText("")
        etCCDoctor?.setText("")
    }

   private fun registerClickListeners() {
        llNameLab?.setOnClickListener(this)
        llAddProvider?.setOnClickListener(this)
        llAddBillTo?.setOnClickListener(this)
        llPrimaryView?.setOnClickListener(this)
        llSecondaryView?.setOnClickListener(this)
        llTertiaryView?.setOnClickListener(this)
        llLabLocation?.setOnClickListener(this)
        // Diagnoses can be added only after a lab or radiology facility is chosen. Any other order
        // type makes the click do nothing.
        llDiagnoses?.setOnClickListener {
            if (mOrderType == "Lab") {
                logEvent("CO_LabOrders_Dt_AddDiagnosis_A", "Create_Order_Screen")
                if (mLaboratoryResult != null) {
                    addFragmentUtil(
                            OrderDiagnosesFragment.newInstance(
                                    "Lab",
                                    OrdersSingleton.selectedLocalDiagnoses,
                                    false, this
                            )
                    )
                } else {
                    notify("Please select lab")
                }
            } else if (mOrderType == "Radiology") {
                logEvent("CO_RadOrders_AddDiagnosis_A", "Create_Order_Screen")
                if (mRadiologyLabResult != null) {
                    addFragmentUtil(
                            OrderDiagnosesFragment.newInstance(
                                    "Radiology",
                                    OrdersSingleton.selectedLocalDiagnoses,
                                    false, this
                            )
                    )
                } else {
                    notify("Please select Radiology")
                }
            }
        }
        // Tests need both a facility and a provider. The facility is checked first, so only one
        // prompt is shown at a time.
        llTest?.setOnClickListener {
            if (mOrderType == "Lab") {
                logEvent("CO_LabOrders_AddTest_A", "Create_Order_Screen")
                if (mLaboratoryResult == null) {
                    notify("Please select Lab")
                }else if (mERXProviderResult == null) {
                    notify("Please select Provider")
                } else {
                    addFragmentUtil(
                            ListTestTabFragment.newInstance(
                                    "Lab",
                                    this
                            )
                    )
                }
            } else if (mOrderType == "Radiology") {
                logEvent("CO_RadOrders_AddTest_A", "Create_Order_Screen")
                if (mRadiologyLabResult == null) {
                    notify("Please select Radiology")
                } else if (mERXProviderResult == null) {
                    notify("Please select Provider")
                } else {
                    addFragmentUtil(
                            ListTestTabFragment.newInstance(
                                    "Radiology",
                                    this
                            )
                    )
                }
            }
        }
        // The ABN is marked as viewed as soon as the button is tapped, even when the ABN content
        // is null.
        printAbn?.setOnClickListener {
            abnViewed = true
            val abnContent = abnResponse?.abnResponse?.abnContentsField
            loadFileInWebview(
                    abnContent,
                    clinicalOverviewActivity.currentPatient?.getPatientDetailsByIdResult?.firstName + " - ABN Form"
            )
        }
        // The options are shown in this order.
        llCourtesySpinner?.setOnClickListener {
            val mList = java.util.ArrayList<String>()
            mList.add("Account Number")
            mList.add("Fax Number")
            mList.add("Patient/Responsible Party")
            showOptionsSheet(this, mList, "", "")
        }
    }

    private fun registerTextChangeListener() {
        etCCFaxNumber?.let { addTextChangeListener(it) }
        etCCDoctor?.let { addTextChangeListener(it) }
        etCCNumber?.let { addTextChangeListener(it) }
    }

    /**
     * Builds the service root by keeping everything before the first "/charge" in the stored base
     * URL. For example, "host/api/charge/v1" gives "host/api". A URL without "/charge" is used
     * whole. Nothing is sent when no base URL is stored.
     */
    private fun saveMissingInfo(addMissingInfoRequest: AddMissingInfoRequest) {
        // The missing-info service lives at the part of the base URL before "/charge"
        val addMissingInfoURL = mSharedPreference.getValueString("KEY_BASE_URL")?.split("/charge")?.get(0)
        if (addMissingInfoURL != null) {
            val tokenAPI = mSharedPreference.getValueString("KEY_ACCESS_TOKEN_KIOSK")
            mOrderViewModel.addMissingInfoService(addMissingInfoURL, "$tokenAPI", addMissingInfoRequest)
        }
    }

    /**
     * A null bill-to only resets the label. The insurance section is left as it was, because
     * setBillToUI is not called.
     */
    private fun setBillToResults() {
        val billTo = mBillTo
        if (billTo != null) {
            tvBillTo?.text = billTo
            setBillToUI(View.VISIBLE)
        } else {
            tvBillTo?.text = "Add Bill"
        }
    }

    /**
     * Only VISIBLE and GONE change the insurance views, but the ABN results are requested for any
     * value passed in.
     */
    private fun setBillToUI(visibility: Int) {
        if (visibility == View.VISIBLE) {
            tvInsuranceTitle?.visibility = View.VISIBLE
            llInsuranceParentView?.visibility = View.VISIBLE
            // Priority names are compared case-insensitively. Entries with no priority name match
            // none of the three lists.
            val primaryList = mActiveInsuranceList?.filter { it.priorityInfo?.name?.lowercase() == "primary" }
            val secondaryList = mActiveInsuranceList?.filter { it.priorityInfo?.name?.lowercase() == "secondary" }
            val tertiaryList = mActiveInsuranceList?.filter { it.priorityInfo?.name?.lowercase() == "tertiary" }
            // If mActiveInsuranceList is null, all three lists are null and the section is hidden.
            // Otherwise each setter gets a non-null list, which may be empty.
            if (!primaryList.isNullOrEmpty() || !secondaryList.isNullOrEmpty() || !tertiaryList.isNullOrEmpty()) {
                setPrimaryInsuranceDefaults(primaryList)
                setSecInsuranceDefaults(secondaryList)
                setTerInsuranceDefaults(tertiaryList)
            } else {
                // No insurance with a known priority: hide the whole insurance section
                tvInsuranceTitle?.visibility = View.GONE
                llInsuranceParentView?.visibility = View.GONE
            }
        } else if (visibility == View.GONE) {
            tvInsuranceTitle?.visibility = View.GONE
            llInsuranceParentView?.visibility = View.GONE
        }
        getABNFormResults()
    }

    /**
     * Null or empty input leaves the previous mBillTo in place, so the singleton is still given
     * the old value while the label shows "Add Bill".
     */
    private fun setBillToValues(billTo: String?) {
        if (billTo != null && billTo.length > 0) {
            mBillTo = billTo
            tvBillTo?.text = billTo
        } else {
            tvBillTo?.text = "Add Bill"
        }
        mBillTo?.let { OrdersSingleton.billTo = it }
    }
}
