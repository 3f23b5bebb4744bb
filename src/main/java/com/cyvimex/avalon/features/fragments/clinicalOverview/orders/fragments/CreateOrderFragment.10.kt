package com.cyvimex.avalon.features.fragments.clinicalOverview.orders.fragments

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.GetERXProviderResult
import com.cyvimex.avalon.core.models.insurance.detail.GetInsurancesDetailedResult
import com.cyvimex.avalon.core.models.orders.GetLaboratoryResult
import com.cyvimex.avalon.core.models.tests.GetLabOrderLocationsResult
import com.cyvimex.avalon.core.models.tests.GetRadiologyLabResult
import com.cyvimex.avalon.core.models.tests.LabTestDc
import com.cyvimex.avalon.core.models.tests.OrdersLabDc
import com.cyvimex.avalon.core.models.tests.OrdersListResponseItem
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.singleton.OrdersSingleton
import com.cyvimex.avalon.core.utils.CalenderUtil
import com.cyvimex.avalon.core.utils.DialogActionListener
import com.cyvimex.avalon.features.activities.login.interfaces.BottomSheetClickListener
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnAppointmentCancelClick
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnLabSelectionListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.adapters.SelectedDxAdapter
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.adapters.SelectedTestAdapter
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.ChooseOrderClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnBackListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnCollectFromClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnDxRemoveListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnItemClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnSelectLabLocationListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnTestItemClickListener

class CreateOrderFragment : BaseFragment(), View.OnClickListener, OnItemClickListener,
    OnCollectFromClickListener,
    OnSelectLabLocationListener, OnLabSelectionListener, ChooseOrderClickListener, OnDxRemoveListener,
    OnTestItemClickListener, OnBackListener, OnAppointmentCancelClick, DialogActionListener, BottomSheetClickListener {

    private var tvLabLocationLabel: TextView? = null
    private var tvLabAndRadioLabel: TextView? = null
    private var tvNameLab: TextView? = null
    private var tvLabLocation: TextView? = null
    private var llLabLocation: LinearLayout? = null
    private var tvAddProvider: TextView? = null
    private var tvPrimaryLabel: TextView? = null
    private var llPrimaryView: LinearLayout? = null
    private var tvPrimary: TextView? = null
    private var tvSecondaryLabel: TextView? = null
    private var llSecondaryView: LinearLayout? = null
    private var tvSecondary: TextView? = null

    private var rvTests: RecyclerView? = null
    private var rvDiagnoses: RecyclerView? = null
    private var mOrderType: String? = null
    private var mOrdersItem: OrdersListResponseItem? = null
    private var mLaboratoryResult: GetLaboratoryResult? = null
    private var mRadiologyLabResult: GetRadiologyLabResult? = null
    private var mERXProviderResult: GetERXProviderResult? = null
    private var mLabOrderLocationsResult: GetLabOrderLocationsResult? = null
    private var mInsurancesPrimaryResult: GetInsurancesDetailedResult? = null
    private var mInsurancesSecondaryResult: GetInsurancesDetailedResult? = null
    private var mInsurancesTertiaryResult: GetInsurancesDetailedResult? = null
    private var mBillTo: String? = null
    private var isOrderSigned = false
    private var tempTestList: ArrayList<LabTestDc>? = null
    private var mSelectedTestAdapter: SelectedTestAdapter? = null
    private var mDiagnosisAdapter: SelectedDxAdapter? = null

    /**
     * Lab orders fill labDate, labTime and orderID, and every other order type fills date, time
     * and orderRadID. Each date field and its time field get the same formatted value.
     */
    private fun setLabRadOrderTime(mAddTestOrderLab: OrdersLabDc) {
        if (mOrderType == "Lab") {
            if (mOrdersItem != null) {
                // An existing order keeps its own creation moment. dCreateDate is parsed with the
                // pattern below before the offset is applied.
                mAddTestOrderLab.labDate = CalenderUtil.getCureDate(
                    CalenderUtil.getCurrentTimeWithOffset(
                        CalenderUtil.convertZonedDateToMillis(
                            mOrdersItem?.dCreateDate,
                            "yyyy-MM-dd'T'hh:mm:ss"
                        )
                    ).toString()
                )
                mAddTestOrderLab.labTime = CalenderUtil.getCureDate(
                    CalenderUtil.getCurrentTimeWithOffset(
                        CalenderUtil.convertZonedDateToMillis(
                            mOrdersItem?.dCreateDate,
                            "yyyy-MM-dd'T'hh:mm:ss"
                        )
                    ).toString()
                )
            } else {
                // A new order has no creation date, so it is stamped with the current time and a
                // zero offset.
                mAddTestOrderLab.labDate = CalenderUtil.getCureDate(
                    CalenderUtil.getCurrentTimeWithOffset(0L).toString()
                )
                mAddTestOrderLab.labTime = CalenderUtil.getCureDate(
                    CalenderUtil.getCurrentTimeWithOffset(0L).toString()
                )
            }

            // A new order (no existing item) gets order id 0
            mAddTestOrderLab.orderID = if (mOrdersItem != null) mOrdersItem?.iOrderID else 0
        } else {
            if (mOrdersItem != null) {
                mAddTestOrderLab.date = CalenderUtil.getCureDate(
                    CalenderUtil.getCurrentTimeWithOffset(
                        CalenderUtil.convertZonedDateToMillis(
                            mOrdersItem?.dCreateDate,
                            "yyyy-MM-dd'T'hh:mm:ss"
                        )
                    ).toString()
                )
                mAddTestOrderLab.time = CalenderUtil.getCureDate(
                    CalenderUtil.getCurrentTimeWithOffset(
                        CalenderUtil.convertZonedDateToMillis(
                            mOrdersItem?.dCreateDate,
                            "yyyy-MM-dd'T'hh:mm:ss"
                        )
                    ).toString()
                )
            } else {
                mAddTestOrderLab.date = CalenderUtil.getCureDate(
                    CalenderUtil.getCurrentTimeWithOffset(0L).toString()
                )
                mAddTestOrderLab.time = CalenderUtil.getCureDate(
                    CalenderUtil.getCurrentTimeWithOffset(0L).toString()
                )
            }

            // Non-lab orders carry the id in orderRadID rather than orderID, and 0 again marks a
            // new order.
            mAddTestOrderLab.orderRadID = if (mOrdersItem != null) mOrdersItem?.iOrderID else 0
        }
    }

    /**
     * Reads the location from OrdersSingleton and caches it in mLabOrderLocationsResult. A null
     * singleton value hides the whole location block and clears the cache.
     */
    private fun setLocationResult() {
        if (OrdersSingleton.labOrderLocationsResult != null) {
            tvLabLocationLabel?.visibility = View.VISIBLE
            tvLabLocation?.visibility = View.VISIBLE
            llLabLocation?.visibility = View.VISIBLE

            tvLabLocation?.text = OrdersSingleton.labOrderLocationsResult?.text

            mLabOrderLocationsResult = OrdersSingleton.labOrderLocationsResult
        } else {
            tvLabLocationLabel?.visibility = View.GONE
            tvLabLocation?.visibility = View.GONE
            llLabLocation?.visibility = View.GONE

            mLabOrderLocationsResult = null
        }
    }

    /**
     * Unlike setLocationResult, this uses only the cached field. It always hides the location
     * block while mOrdersItem is null, even if a location is cached.
     */
    private fun setLocationResults() {
        if (mOrdersItem != null) {
            // A location without text is treated the same as no location.
            if (mLabOrderLocationsResult != null && mLabOrderLocationsResult?.text != null) {
                tvLabLocationLabel?.visibility = View.VISIBLE
                tvLabLocation?.visibility = View.VISIBLE
                llLabLocation?.visibility = View.VISIBLE

                tvLabLocation?.text = mLabOrderLocationsResult?.text
            } else {
                tvLabLocationLabel?.visibility = View.GONE
                tvLabLocation?.visibility = View.GONE
                llLabLocation?.visibility = View.GONE
            }
        } else {
            tvLabLocationLabel?.visibility = View.GONE
            tvLabLocation?.visibility = View.GONE
            llLabLocation?.visibility = View.GONE
        }
    }

    /**
     * A primary insurance already held in OrdersSingleton wins over the list. The first entry is
     * only a default, for example list [A, B] with no stored choice picks A.
     */
    private fun setPrimaryInsuranceDefaults(mGetInsuranceResponse: MutableList<GetInsurancesDetailedResult>?) {
        if (!mGetInsuranceResponse.isNullOrEmpty()) {
            tvPrimaryLabel?.visibility = View.VISIBLE
            llPrimaryView?.visibility = View.VISIBLE

            mInsurancesPrimaryResult = if (OrdersSingleton.insurancesPrimaryResult == null) {
                mGetInsuranceResponse[0]
            } else {
                OrdersSingleton.insurancesPrimaryResult
            }
            // The choice is written back so later calls keep it instead of resetting to the first
            // entry.
            OrdersSingleton.insurancesPrimaryResult = mInsurancesPrimaryResult

            tvPrimary?.visibility = View.VISIBLE
            tvPrimary?.text = mInsurancesPrimaryResult?.payer?.payerName
        } else {
            // A null or empty list clears the choice both here and in OrdersSingleton.
            tvPrimaryLabel?.visibility = View.GONE
            llPrimaryView?.visibility = View.GONE
            tvPrimary?.visibility = View.GONE

            mInsurancesPrimaryResult = null
            OrdersSingleton.insurancesPrimaryResult = null
        }
    }

    private fun setProviderResults() {
        if (mERXProviderResult != null) {
            if (mERXProviderResult?.fullName != null) {
                tvAddProvider?.text = mERXProviderResult?.fullName
            } else {
                // With no fullName, firstName and lastNameE are joined with a single space.
                tvAddProvider?.text =
                    mERXProviderResult?.firstName + " " + mERXProviderResult?.lastNameE
            }
        } else {
            tvAddProvider?.text = "Add Provider"
        }
    }

    /**
     * The fields must be loaded from OrdersSingleton before the set*Results calls at the end,
     * which read these fields.
     */
    private fun setResults() {
        mLaboratoryResult = OrdersSingleton.laboratoryResult
        mRadiologyLabResult = OrdersSingleton.radiologyItem
        mERXProviderResult = OrdersSingleton.providerByUSerIDResult
        mLabOrderLocationsResult = OrdersSingleton.labOrderLocationsResult
        mInsurancesPrimaryResult = OrdersSingleton.insurancesPrimaryResult
        mInsurancesSecondaryResult = OrdersSingleton.insurancesSecondaryResult
        mInsurancesTertiaryResult = OrdersSingleton.insurancesTertiaryResult
        mBillTo = OrdersSingleton.billTo

        // Entries are appended to whatever tempTestList already holds, not replaced. Nothing is
        // added while tempTestList is null.
        OrdersSingleton.testDetailList?.forEach {
            tempTestList?.add(it)
        }

        // mOrderType is matched against the exact strings "Lab" and "Radiology". Any other value
        // leaves the lab name and label untouched.
        if (mOrderType == "Lab") {
            if (mLaboratoryResult != null) {
                tvLabAndRadioLabel?.text = "Lab"
                tvNameLab?.text = mLaboratoryResult?.name
                getLabOrderLocationList(mLaboratoryResult?.id.toString())
                // Courtesy copy data is set up only for lab orders, not for radiology.
                setCourtesyCopyData()
            } else {
                tvNameLab?.text = "Add Lab"
            }
        } else if (mOrderType == "Radiology") {
            if (mRadiologyLabResult != null) {
                tvLabAndRadioLabel?.text = "Radiology"
                tvNameLab?.text = mRadiologyLabResult?.name
                getLabOrderLocationList(mRadiologyLabResult?.id.toString())
            } else {
                tvNameLab?.text = "Add Radiology"
            }
        }

        // These run last so they see the values just copied from OrdersSingleton.
        setLocationResults()
        setProviderResults()
        setInsuranceResults()
        setBillToResults()
    }

    private fun setSearchDiagnosesAdapter() {
        // Edit mode is fixed when the adapter is built, so isOrderSigned must already hold its
        // final value here. A signed order gets a read-only list.
        mDiagnosisAdapter = SelectedDxAdapter(requireContext(), !isOrderSigned)
        rvDiagnoses?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mDiagnosisAdapter
        }
        // Diagnosis removals come back to this fragment through OnDxRemoveListener.
        mDiagnosisAdapter?.onRemoveListener(this)
    }

    /**
     * Follows the same rule as the primary insurance: a stored secondary choice wins, the first
     * list entry is the default, and an empty list clears both copies.
     */
    private fun setSecInsuranceDefaults(mGetInsuranceResponse: MutableList<GetInsurancesDetailedResult>?) {
        if (!mGetInsuranceResponse.isNullOrEmpty()) {
            tvSecondaryLabel?.visibility = View.VISIBLE
            llSecondaryView?.visibility = View.VISIBLE

            mInsurancesSecondaryResult = if (OrdersSingleton.insurancesSecondaryResult == null) {
                mGetInsuranceResponse[0]
            } else {
                OrdersSingleton.insurancesSecondaryResult
            }
            OrdersSingleton.insurancesSecondaryResult = mInsurancesSecondaryResult

            tvSecondary?.visibility = View.VISIBLE
            tvSecondary?.text = mInsurancesSecondaryResult?.payer?.payerName
        } else {
            tvSecondaryLabel?.visibility = View.GONE
            llSecondaryView?.visibility = View.GONE
            tvSecondary?.visibility = View.GONE

            mInsurancesSecondaryResult = null
            OrdersSingleton.insurancesSecondaryResult = null
        }
    }

    private fun setSelectedTestAdapterAdapter() {
        // Like the diagnosis list, tests are editable only while the order is unsigned, and the
        // flag is read once at construction.
        mSelectedTestAdapter = SelectedTestAdapter(requireContext(), !isOrderSigned)
        rvTests?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mSelectedTestAdapter
        }
        // Test removals are routed to this fragment as OnTestItemClickListener.
        mSelectedTestAdapter?.onRemoveListener(this)
    }
}
