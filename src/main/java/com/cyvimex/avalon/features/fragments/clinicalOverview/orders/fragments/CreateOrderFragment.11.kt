package com.cyvimex.avalon.features.fragments.clinicalOverview.orders.fragments

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.models.insurance.detail.GetInsurancesDetailedResult
import com.cyvimex.avalon.core.models.orders.request.LabOrderRequest
import com.cyvimex.avalon.core.models.orders.request.RadiologyOrderRequest
import com.cyvimex.avalon.core.models.tests.LabTestDc
import com.cyvimex.avalon.core.models.tests.OrdersListResponseItem
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.singleton.OrdersSingleton
import com.cyvimex.avalon.core.utils.DialogActionListener
import com.cyvimex.avalon.core.utils.DialogInterface
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton
import com.cyvimex.avalon.features.activities.login.interfaces.BottomSheetClickListener
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnAppointmentCancelClick
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnLabSelectionListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.adapters.SelectedTestAdapter
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.ChooseOrderClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnBackListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnCollectFromClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnDxRemoveListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnItemClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnSelectLabLocationListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnTestItemClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.viewModels.OrderViewModel
import com.vicmikhailau.maskededittext.MaskedEditText

class CreateOrderFragment : BaseFragment(),
    View.OnClickListener,
    OnItemClickListener,
    OnCollectFromClickListener,
    OnSelectLabLocationListener,
    OnLabSelectionListener, ChooseOrderClickListener,
    OnDxRemoveListener, OnTestItemClickListener, OnBackListener,
    OnAppointmentCancelClick, DialogActionListener, BottomSheetClickListener {

    private lateinit var mOrderViewModel: OrderViewModel
    private lateinit var mSharedPreference: SharedPreferencesHelper

    private var ivDxPlus: ImageView? = null
    private var llDiagnoses: LinearLayout? = null
    private var tvAddDx: TextView? = null
    private var llTest: LinearLayout? = null
    private var tvAddTest: TextView? = null
    private var llCCDetail: LinearLayout? = null
    private var llTertiaryView: LinearLayout? = null
    private var tvTertiaryLabel: TextView? = null
    private var printAbn: TextView? = null

    private var ivTestPlus: ImageView? = null
    private var rvTests: RecyclerView? = null
    private var btnSignOrder: AvalonPrimaryButton? = null
    private var tvTertiary: TextView? = null
    private var tvLabLocationLabel: TextView? = null
    private var tvLabAndRadioLabel: TextView? = null
    private var tvError: TextView? = null
    private var tvCourtesyCopy: TextView? = null
    private var swPsc: Switch? = null
    private var tvAccTitle: TextView? = null
    private var etCCNumber: EditText? = null
    private var tvFaxTitle: TextView? = null
    private var etCCFaxNumber: MaskedEditText? = null
    private var etCCDoctor: EditText? = null
    private var llCourtesySpinner: LinearLayout? = null
    private var viewSeparatorTest: View? = null

    private var mOrderType: String? = null
    private var mOrdersItem: OrdersListResponseItem? = null
    private var mSelectedTestAdapter: SelectedTestAdapter? = null

    private var mInsurancesTertiaryResult: GetInsurancesDetailedResult? = null
    private var abnFetchedError = false
    private var tempTestList: ArrayList<LabTestDc>? = null

    /**
     * A signed order is shown read-only. Add controls and courtesy copy inputs are disabled, and
     * the main button switches to viewing the requisition.
     */
    private fun setSignedFlow() {
        ivTestPlus?.visibility = View.GONE
        ivDxPlus?.visibility = View.GONE
        llDiagnoses?.isEnabled = false
        llTest?.isEnabled = false
        tvAddDx?.text = "Diagnosis"
        tvAddTest?.text = "Test"
        btnSignOrder?.showButton()
        btnSignOrder?.text = resources.getString(R.string.title_view_requisition)
        etCCNumber?.isEnabled = false
        tvCourtesyCopy?.isEnabled = false
        llCourtesySpinner?.isEnabled = false
        etCCFaxNumber?.isEnabled = false
        etCCDoctor?.isEnabled = false
        swPsc?.isEnabled = false
        handleArrowsVisibility(View.GONE)
    }

    private fun setTerInsuranceDefaults(response: MutableList<GetInsurancesDetailedResult>?) {
        if (!response.isNullOrEmpty()) {
            tvTertiaryLabel?.visibility = View.VISIBLE
            llTertiaryView?.visibility = View.VISIBLE

            // A tertiary insurance already held in OrdersSingleton takes precedence over the first
            // entry of the response, so a reload keeps it. The first entry is only the default.
            mInsurancesTertiaryResult = if (OrdersSingleton.insurancesTertiaryResult == null) {
                response[0]
            } else
                OrdersSingleton.insurancesTertiaryResult
            OrdersSingleton.insurancesTertiaryResult = mInsurancesTertiaryResult
            tvTertiary?.visibility = View.VISIBLE
            tvTertiary?.text = mInsurancesTertiaryResult?.payer?.payerName
        } else {
            // With no tertiary insurance, the shared value is also cleared, so a stale payer is
            // never shown or sent later.
            tvTertiaryLabel?.visibility = View.GONE
            llTertiaryView?.visibility = View.GONE
            tvTertiary?.visibility = View.GONE
            mInsurancesTertiaryResult = null
            OrdersSingleton.insurancesTertiaryResult = null
        }
    }

    private fun setTestsResults() {
        val tests = OrdersSingleton.testDetailList
        if (tests.isNullOrEmpty()) {
            viewSeparatorTest?.visibility = View.GONE
            rvTests?.visibility = View.GONE
        } else {
            viewSeparatorTest?.visibility = View.VISIBLE
            rvTests?.visibility = View.VISIBLE
            mSelectedTestAdapter?.setResults(tests)
        }

        // The button state is re-evaluated after every change to the test list, including when it
        // becomes empty.
        enableDisableButton()
    }

    private fun setTitleText() {
        // Order types other than "Lab" and "Radiology" leave both labels unchanged.
        if (mOrderType == "Lab") {
            tvLabAndRadioLabel?.text = "Lab"
            tvLabLocationLabel?.text = "Lab Location"
        } else if (mOrderType == "Radiology") {
            tvLabAndRadioLabel?.text = "Radiology"
            tvLabLocationLabel?.text = "Radiology Location"
        }
    }

    private fun setTopBar() {
        // An unknown order type shows no title, but the toolbar buttons are still hidden.
        when (mOrderType) {
            "Lab" -> showToolBar(R.string.lab_order)
            "Radiology" -> showToolBar(R.string.radiology_order)
        }
        toolBar.hideBackButton()
        toolBar.hideRightButton()
        toolBar.hideRight1Button()
        toolBar.hideLeftText()
        toolBar.hideRightText()

    }

    private fun showABNError() {
        tvError?.visibility = View.VISIBLE
        printAbn?.visibility = View.GONE
        tvError?.text =
            "System was unable to verify if Advanced Beneficiary Notice (ABN) is required. We apologize for the inconvenience."
        // This flag makes the next sign attempt show a dialog instead of creating the order.
        abnFetchedError = true
    }

    /**
     * When the ABN check failed, the user must choose before anything is sent. Otherwise the order
     * is created directly.
     */
    private fun showAbnErrorDialog() {
        if (abnFetchedError) {
            DialogInterface.showDialog(
                this,
                requireContext(),
                "",
                "Seems like the system was unable to verify if Advanced Beneficiary Notice (ABN) is required. Would you like to remove these tests or save the order as a draft?",
                "Save as Draft",
                "Cancel"
            )
        } else {
            createOrder()
        }
    }

    private fun showAccountNumberCase() {
        tvCourtesyCopy?.text = "Account Number"
        llCCDetail?.visibility = View.VISIBLE
        tvAccTitle?.visibility = View.VISIBLE
        etCCNumber?.visibility = View.VISIBLE
        tvFaxTitle?.visibility = View.GONE
        etCCFaxNumber?.visibility = View.GONE
        // The same courtesyNumber field holds either an account number or a fax number, depending
        // on which case is shown.
        etCCNumber?.setText(mOrdersItem?.courtesyNumber)
        etCCDoctor?.setText(mOrdersItem?.alternativeDoctor)

    }

    private fun showFaxCase() {
        tvCourtesyCopy?.text = "Fax Number"
        llCCDetail?.visibility = View.VISIBLE
        tvAccTitle?.visibility = View.GONE
        etCCNumber?.visibility = View.GONE
        tvFaxTitle?.visibility = View.VISIBLE
        etCCFaxNumber?.visibility = View.VISIBLE
        var faxNumber = mOrdersItem?.courtesyNumber
        // Only the first 10 characters are shown. For example, "123456789012" becomes
        // "1234567890".
        if (!faxNumber.isNullOrEmpty() && faxNumber.length > 10)
            faxNumber = faxNumber.substring(0, 10)
        etCCFaxNumber?.setText(faxNumber)
        etCCDoctor?.setText(mOrdersItem?.alternativeDoctor)

    }

    private fun showHideAbn(isShowAbn: Boolean, totalCost: String?) {
        if (isShowAbn) {
            tvError?.visibility = View.VISIBLE
            printAbn?.visibility = View.VISIBLE
            // The trailing "$" is literal text after the cost. A null cost is rendered as "null".
            tvError?.text =
                "An advance Beneficiary Notice(ABN) is required. Total Estimated Cost $totalCost$"
        } else {
            tvError?.visibility = View.GONE
            printAbn?.visibility = View.GONE
        }
    }

    private fun signOrDraftLabOrder(request: LabOrderRequest) {
        // Keeps everything before the first "/charge" in the stored URL, or the whole string if it
        // has none. If no URL is stored, no request is made and nothing is reported.
        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
            ?.split("/charge")?.get(0) ?: return

        val token = mSharedPreference.getValueString("KEY_ACCESS_TOKEN_KIOSK")
        mOrderViewModel.signOrDraftLabOrderService(
            baseUrl,
            "$token",
            request,
            mOrdersItem != null
        )
    }

    private fun signOrDraftRadiologyOrder(request: RadiologyOrderRequest) {
        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
            ?.split("/charge")?.get(0) ?: return

        val token = mSharedPreference.getValueString("KEY_ACCESS_TOKEN_KIOSK")
        mOrderViewModel.signOrDraftRadiologyOrderService(
            baseUrl,
            "$token",
            request,
            mOrdersItem != null
        )
    }

    /**
     * Returns the list to submit. For a new order this is the shared selection list itself, not a
     * copy.
     */
    private fun updateFinalTestList(): ArrayList<LabTestDc>? {
        val mTestList = arrayListOf<LabTestDc>()
        // A null mOrdersItem means a new order. Otherwise an existing order is being edited and
        // tempTestList holds its earlier tests.
        if (mOrdersItem == null)
            return OrdersSingleton.testDetailList
        else {
            // Tests of the edited order that are no longer selected are sent back marked for deletion
            tempTestList?.forEach {
                val testId = it.testId
                val isEditedTest = OrdersSingleton.testDetailList?.filter { test ->
                    test.testId == testId
                }
                // Tests still present in the current selection are skipped here, because they are
                // added once below with their own state.
                if (!isEditedTest.isNullOrEmpty()) return@forEach
                it.method = "Delete"
                mTestList.add(it)
            }

            // Removed tests come first, then the current selection. For example, earlier tests {A,
            // B} and selected {B, C} give [A marked "Delete", B, C].
            OrdersSingleton.testDetailList?.let { mTestList.addAll(it) }
            return mTestList
        }
    }
}
