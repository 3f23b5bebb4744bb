package com.cyvimex.avalon.features.fragments.clinicalOverview.orders.fragments

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.RecyclerView
import com.cyvimex.avalon.core.models.insurance.detail.GetInsurancesDetailedResult
import com.cyvimex.avalon.core.models.orders.GetLaboratoryResult
import com.cyvimex.avalon.core.models.refillRequests.response.GetPatientDiagnosesResult
import com.cyvimex.avalon.core.models.tests.GetRadiologyLabResult
import com.cyvimex.avalon.core.models.tests.OrdersListResponseItem
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.singleton.OrdersSingleton
import com.cyvimex.avalon.core.utils.DialogActionListener
import com.cyvimex.avalon.features.activities.clinicalOverview.ClinicalOverviewActivity
import com.cyvimex.avalon.features.activities.login.interfaces.BottomSheetClickListener
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnAppointmentCancelClick
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnLabSelectionListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.adapters.SelectedDxAdapter
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.ChooseOrderClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnBackListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnCollectFromClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnDxRemoveListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnItemClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnSelectLabLocationListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnTestItemClickListener
import com.vicmikhailau.maskededittext.MaskedEditText
import java.util.ArrayList

class CreateOrderFragment : BaseFragment(), OnItemClickListener, OnCollectFromClickListener,
    OnSelectLabLocationListener, ChooseOrderClickListener, OnLabSelectionListener, OnDxRemoveListener,
    OnTestItemClickListener, OnBackListener, View.OnClickListener, DialogActionListener, OnAppointmentCancelClick,
    BottomSheetClickListener {
    private var mDiagnosisAdapter: SelectedDxAdapter? = null
    private var rvDiagnoses: RecyclerView? = null
    private var clAddOrder: ConstraintLayout? = null
    private var llTest: LinearLayout? = null
    private var llDiagnoses: LinearLayout? = null
    private var llCourtesySpinner: LinearLayout? = null
    private var tvAddTest: TextView? = null
    private var tvAddDx: TextView? = null
    private var etCCNumber: EditText? = null
    private var etCCFaxNumber: MaskedEditText? = null
    private var etCCDoctor: EditText? = null
    private var ivTestPlus: ImageView? = null
    private var ivDxPlus: ImageView? = null
    private var swPsc: Switch? = null
    private var mOrdersItem: OrdersListResponseItem? = null
    private var tvPrimaryLabel: TextView? = null
    private var tvSecondaryLabel: TextView? = null
    private var tvTertiaryLabel: TextView? = null
    private var tvCourtesyCopy: TextView? = null
    private var viewSeparator: View? = null
    private var isOrderSigned = false
    private var isEditCase = false
    private var mView: View? = null
    private var llPrimaryView: LinearLayout? = null
    private var llSecondaryView: LinearLayout? = null
    private var llTertiaryView: LinearLayout? = null
    private var tvPrimary: TextView? = null
    private var tvSecondary: TextView? = null
    private var tvTertiary: TextView? = null
    private var mInsurancesPrimaryResult: GetInsurancesDetailedResult? = null
    private var mInsurancesSecondaryResult: GetInsurancesDetailedResult? = null
    private var mInsurancesTertiaryResult: GetInsurancesDetailedResult? = null
    private var mOrderType: String? = null
    private var mLaboratoryResult: GetLaboratoryResult? = null
    private var mRadiologyLabResult: GetRadiologyLabResult? = null

    /**
     * A null or empty selection only hides the separator and list. The adapter keeps whatever rows
     * it last received.
     */
    private fun setDiagnosesResults() {
        val mSelectedLocalDx = OrdersSingleton.selectedLocalDiagnoses
        if (mSelectedLocalDx != null && mSelectedLocalDx.isNotEmpty()) {
            viewSeparator?.visibility = View.VISIBLE
            rvDiagnoses?.visibility = View.VISIBLE
            mDiagnosisAdapter?.setResults(mSelectedLocalDx)
        } else {
            viewSeparator?.visibility = View.GONE
            rvDiagnoses?.visibility = View.GONE
        }

        // In edit mode the adapter gets a fresh copy of the selected diagnoses, not the shared
        // singleton list. This block runs after the one above and overrides its visibility.
        if (isEditCase) {
            val mSelectList: ArrayList<GetPatientDiagnosesResult> = ArrayList()
            if (mSelectedLocalDx != null) mSelectList.addAll(mSelectedLocalDx)

            if (isEditCase && (mSelectList.size > 0)) {
                viewSeparator?.visibility = View.VISIBLE
                rvDiagnoses?.visibility = View.VISIBLE
                mDiagnosisAdapter?.setResults(mSelectList)
            } else {
                viewSeparator?.visibility = View.GONE
                rvDiagnoses?.visibility = View.GONE
            }
        }
    }

    /**
     * The draft state enables every editable field and restores the add labels for tests and
     * diagnoses.
     */
    private fun setDraftFlow() {
        clAddOrder?.visibility = View.VISIBLE
        ivTestPlus?.visibility = View.VISIBLE
        ivDxPlus?.visibility = View.VISIBLE
        llDiagnoses?.isEnabled = true
        llTest?.isEnabled = true
        tvAddDx?.text = "Add Diagnosis"
        tvAddTest?.text = "Add Test"

        etCCNumber?.isEnabled = true
        tvCourtesyCopy?.isEnabled = true
        llCourtesySpinner?.isEnabled = true
        etCCFaxNumber?.isEnabled = true
        etCCDoctor?.isEnabled = true
        swPsc?.isEnabled = true

        handleArrowsVisibility(0)
    }

    private fun setFragmentResultListener() {
        // Results are routed by the "bundleKey" value, and any other value is ignored. Focus
        // returns to the root view before each result is applied.
        setFragmentResultListener("requestKey") { _, bundle ->

            when (bundle.getString("bundleKey")) {
                "LocationResult" -> {
                    mView?.requestFocus()
                    getFragmentResultForLocationList(bundle)
                }
                "ProvidersListFragment" -> {
                    mView?.requestFocus()
                    getFragmentResultForProviderList(bundle)
                }
                "ListLabsFragment" -> {
                    mView?.requestFocus()
                    getFragmentResultForLabsList(bundle)
                }
            }
        }

        // When the test tab list reports back, the top bar is restored and the bottom bar hidden.
        // The header is hidden only when the host is ClinicalOverviewActivity.
        setFragmentResultListener("tabKey") { _, bundle ->
            when (bundle.getString("bundleKey")) {
                "ListTestTabFragment" -> {
                    setTopBar()
                    hideBottomNavBar()
                    if (activity is ClinicalOverviewActivity) {
                        getClinicalOverviewActivity().hideHeader()
                    }
                }
            }
        }
    }

    private fun setInitialFlow() {
        if (mOrdersItem != null) {
            // Any status other than exactly "Draft" counts as signed, including a null status.
            isOrderSigned = (mOrdersItem?.vStatus != "Draft")
            // A null isEdit is treated as false.
            isEditCase = if (mOrdersItem?.isEdit != null) mOrdersItem?.isEdit!! else false

            if (mOrdersItem?.vStatus == "Draft") {
                setDraftFlow()
            } else {
                setSignedFlow()
            }
        } else {
            // A new order with no item only shows the add-order layout. The draft and signed setup
            // and both flags stay at their defaults.
            clAddOrder?.visibility = View.VISIBLE
        }
    }

    /**
     * Each insurance rank is shown or hidden on its own, so a secondary can appear without a
     * primary. A null payer leaves the text null while the row stays visible.
     */
    private fun setInsuranceResults() {
        if (mInsurancesPrimaryResult != null) {
            tvPrimaryLabel?.visibility = View.VISIBLE
            llPrimaryView?.visibility = View.VISIBLE
            tvPrimary?.text = mInsurancesPrimaryResult?.payer?.payerName
        } else {
            tvPrimaryLabel?.visibility = View.GONE
            llPrimaryView?.visibility = View.GONE
        }
        if (mInsurancesSecondaryResult != null) {
            tvSecondaryLabel?.visibility = View.VISIBLE
            llSecondaryView?.visibility = View.VISIBLE
            tvSecondary?.text = mInsurancesSecondaryResult?.payer?.payerName
        } else {
            tvSecondaryLabel?.visibility = View.GONE
            llSecondaryView?.visibility = View.GONE
        }
        if (mInsurancesTertiaryResult != null) {
            tvTertiaryLabel?.visibility = View.VISIBLE
            llTertiaryView?.visibility = View.VISIBLE
            tvTertiary?.text = mInsurancesTertiaryResult?.payer?.payerName
        } else {
            tvTertiaryLabel?.visibility = View.GONE
            llTertiaryView?.visibility = View.GONE
        }
    }

    private fun setLabRadName() {
        if (mOrdersItem != null) {
            // Order types are compared exactly, so any value other than "Lab" or "Radiology"
            // leaves both results untouched.
            if (mOrderType == "Lab") {
                val list = OrdersSingleton.mLabsList

                // A null shared list gives a null result. Like an empty match, that leaves
                // mLaboratoryResult and OrdersSingleton.laboratoryResult as they were.
                val mList: ArrayList<GetLaboratoryResult>? = if (list != null) {
                    ArrayList<GetLaboratoryResult>().apply {
                        addAll(list.filter {
                            ((it as GetLaboratoryResult).id == mOrdersItem?.iLaboratoryID)
                        })
                    }
                } else null

                if (mList != null && mList.isNotEmpty()) {
                    // If several labs share the id, only the first match is used.
                    mLaboratoryResult = mList[0] as GetLaboratoryResult

                    // filter keeps the same element objects, so these writes also change the
                    // matching entry inside OrdersSingleton.mLabsList. The order's own id, name
                    // and diagnosis setting replace the list values.
                    mLaboratoryResult?.id = mOrdersItem?.iLaboratoryID
                    mLaboratoryResult?.name = mOrdersItem?.vLaboratoryName
                    mLaboratoryResult?.attachedDiagnosisType = mOrdersItem?.attachDiagnosisWith

                    if (mLaboratoryResult != null) {
                        OrdersSingleton.laboratoryResult = mLaboratoryResult
                    }
                }
            } else if (mOrderType == "Radiology") {
                val list = OrdersSingleton.mRadiologyList

                val mList: ArrayList<GetRadiologyLabResult>? = if (list != null) {
                    ArrayList<GetRadiologyLabResult>().apply {
                        addAll(list.filter {
                            ((it as GetRadiologyLabResult).id == mOrdersItem?.iLaboratoryID)
                        })
                    }
                } else null

                if (mList != null && mList.isNotEmpty()) {
                    // Only the first entry whose id matches iLaboratoryID is taken.
                    mRadiologyLabResult = mList[0] as GetRadiologyLabResult

                    // The matched object is the same instance held in
                    // OrdersSingleton.mRadiologyList, so these writes change that list entry too.
                    mRadiologyLabResult?.id = mOrdersItem?.iLaboratoryID
                    mRadiologyLabResult?.name = mOrdersItem?.vLaboratoryName
                    mLaboratoryResult?.attachedDiagnosisType = mOrdersItem?.attachDiagnosisWith
                    // Only an empty name is replaced; a null name stays null.
                    if (mRadiologyLabResult?.name == "") {
                        mRadiologyLabResult?.name = "Radiology"
                    }
                    OrdersSingleton.radiologyItem = mRadiologyLabResult
                }
            }
        }
    }

}
