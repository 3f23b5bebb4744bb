package com.cyvimex.avalon.features.fragments.clinicalOverview.orders.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.models.basic.MessageEvent
import com.cyvimex.avalon.core.models.refillRequests.response.GetPatientDiagnosesResult
import com.cyvimex.avalon.core.moduleUtil.OrderUtil
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.singleton.OrdersSingleton
import com.cyvimex.avalon.core.utils.DialogActionListener
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton
import com.cyvimex.avalon.features.activities.clinicalOverview.ClinicalOverviewActivity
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
import com.vicmikhailau.maskededittext.MaskedEditText
import java.util.ArrayList

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Hosts order creation and receives clicks from many child screens and dialogs; most callbacks
 * send their action as a plain String and compare it to fixed literals, so a caller sending any
 * other value is ignored.
 */
class CreateOrderFragment : BaseFragment(),
    View.OnClickListener, OnItemClickListener,
    OnCollectFromClickListener, OnSelectLabLocationListener, OnLabSelectionListener,
    ChooseOrderClickListener, OnDxRemoveListener,
    OnTestItemClickListener, OnBackListener, OnAppointmentCancelClick, DialogActionListener,
    BottomSheetClickListener {

    private var tvNameLab: TextView? = null
    private var llAddProvider: LinearLayout? = null
    private var llPrimaryView: LinearLayout? = null
    private var llSecondaryView: LinearLayout? = null
    private var llTertiaryView: LinearLayout? = null
    private var tvAddProvider: TextView? = null
    private var tvBillTo: TextView? = null
    private var llAddBillTo: LinearLayout? = null
    private var tvInsuranceTitle: TextView? = null
    private var llInsuranceParentView: LinearLayout? = null
    private var tvPrimary: TextView? = null
    private var tvSecondary: TextView? = null
    private var tvTertiary: TextView? = null
    private var tvPrimaryLabel: TextView? = null
    private var tvSecondaryLabel: TextView? = null
    private var tvTertiaryLabel: TextView? = null
    private var tvLabLocationLabel: TextView? = null
    private var llLabLocation: LinearLayout? = null
    private var tvLabLocation: TextView? = null
    private var tvLabAndRadioLabel: TextView? = null
    private var rvDiagnoses: RecyclerView? = null
    private var viewSeparator: View? = null
    private var llDiagnoses: LinearLayout? = null
    private var llAddDiagnoses: LinearLayout? = null
    private var llTest: LinearLayout? = null
    private var llAddTest: LinearLayout? = null
    private var llCourtesyCopy: LinearLayout? = null
    private var llCourtesySpinner: LinearLayout? = null
    private var tvCourtesyCopy: TextView? = null
    private var tvAccTitle: TextView? = null
    private var tvFaxTitle: TextView? = null
    private var tvDoctorTitle: TextView? = null
    private var etCCDoctor: EditText? = null
    private var etCCFaxNumber: MaskedEditText? = null
    private var etCCNumber: EditText? = null
    private var tvAddTest: TextView? = null
    private var clAddOrder: ConstraintLayout? = null
    private var tvAddDx: TextView? = null
    private var btnSignOrder: AvalonPrimaryButton? = null
    private var tvError: TextView? = null
    private var ivDxPlus: ImageView? = null
    private var ivArrowRightLab: ImageView? = null
    private var ivArrowRightLocation: ImageView? = null
    private var ivArrowRightProvider: ImageView? = null
    private var ivArrowRightBill: ImageView? = null
    private var ivArrowDownPrimary: ImageView? = null
    private var ivArrowDownSecondary: ImageView? = null
    private var ivArrowDownTertiary: ImageView? = null
    private var ivCCArrow: ImageView? = null
    private var ivTestPlus: ImageView? = null
    private var mProgressBar: ProgressBar? = null

    // For PSC Switch
    private var rlPsc: RelativeLayout? = null
    private var swPsc: Switch? = null
    private var llNameLab: LinearLayout? = null
    private var llCCDetail: LinearLayout? = null
    private var viewSeparatorTest: View? = null
    private var rvTests: RecyclerView? = null

    //Print ABN
    private var printAbn: TextView? = null
    /**
     * Only "Lab" and "Radiology" are acted on in onOkClick; any other value, including null, makes
     * the non-"Okay" branch do nothing.
     */
    private var mOrderType: String? = null

    private var mView: View? = null

    private var mSelectedTestAdapter: SelectedTestAdapter? = null
    private var mDiagnosisAdapter: SelectedDxAdapter? = null

    /**
     * Every draft path in this class sets this to false before creating the order.
     */
    private var isSignedOrder: Boolean = false
    /**
     * Set to true once the user confirms the "Okay" dialog, and never reset in this class.
     */
    private var abnViewed = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection runs before inflation so injected members are ready for the setup calls below.
        appComponent.inject(this)
        mView = inflater.inflate(R.layout.fragment_create_order, container, false)

        llNameLab = mView?.findViewById(R.id.llNameLab)
        llAddProvider = mView?.findViewById(R.id.llAddProvider)
        llPrimaryView = mView?.findViewById(R.id.llPrimaryView)
        llSecondaryView = mView?.findViewById(R.id.llSecondaryView)
        llTertiaryView = mView?.findViewById(R.id.llTertiaryView)
        tvNameLab = mView?.findViewById(R.id.tvNameLab)
        tvAddProvider = mView?.findViewById(R.id.tvAddProvider)
        tvBillTo = mView?.findViewById(R.id.tvBillTo)
        llAddBillTo = mView?.findViewById(R.id.llAddBillTo)
        tvInsuranceTitle = mView?.findViewById(R.id.tvInsuranceTitle)
        llInsuranceParentView = mView?.findViewById(R.id.llInsuranceParentView)
        tvPrimary = mView?.findViewById(R.id.tvPrimary)
        tvSecondary = mView?.findViewById(R.id.tvSecondary)
        tvTertiary = mView?.findViewById(R.id.tvTertiary)
        tvPrimaryLabel = mView?.findViewById(R.id.tvPrimaryLabel)
        tvSecondaryLabel = mView?.findViewById(R.id.tvSecondaryLabel)
        tvTertiaryLabel = mView?.findViewById(R.id.tvTertiaryLabel)
        tvLabLocationLabel = mView?.findViewById(R.id.tvLabLocationLabel)
        llLabLocation = mView?.findViewById(R.id.llLabLocation)
        tvLabLocation = mView?.findViewById(R.id.tvLabLocation)
        tvLabAndRadioLabel = mView?.findViewById(R.id.tvLabAndRadioLabel)
        btnSignOrder = mView?.findViewById(R.id.btnAddOrder)
        rvDiagnoses = mView?.findViewById(R.id.rvDiagnoses)
        viewSeparator = mView?.findViewById(R.id.viewSeparator)
        llDiagnoses = mView?.findViewById(R.id.llDiagnoses)
        llAddDiagnoses = mView?.findViewById(R.id.llAddDiagnoses)
        llTest = mView?.findViewById(R.id.llTest)
        llAddTest = mView?.findViewById(R.id.llAddTest)
        llCourtesyCopy = mView?.findViewById(R.id.llCourtesyCopy)
        rlPsc = mView?.findViewById(R.id.rlPsc)
        swPsc = mView?.findViewById(R.id.swPsc)
        llCCDetail = mView?.findViewById(R.id.llCCDetail)
        llCourtesySpinner = mView?.findViewById(R.id.llCourtesySpinner)
        tvCourtesyCopy = mView?.findViewById(R.id.tvCourtesyCopy)
        tvAccTitle = mView?.findViewById(R.id.tvAccTitle)
        tvFaxTitle = mView?.findViewById(R.id.tvFaxTitle)
        tvDoctorTitle = mView?.findViewById(R.id.tvDoctorTitle)
        etCCDoctor = mView?.findViewById(R.id.etCCDoctor)
        etCCFaxNumber = mView?.findViewById(R.id.etCCFaxNumber)
        etCCNumber = mView?.findViewById(R.id.etCCNumber)
        tvAddTest = mView?.findViewById(R.id.tvAddTest)
        clAddOrder = mView?.findViewById(R.id.clAddOrder)
        tvAddDx = mView?.findViewById(R.id.tvAddDx)
        tvError = mView?.findViewById(R.id.tvError)
        printAbn = mView?.findViewById(R.id.printAbn)
        ivDxPlus = mView?.findViewById(R.id.ivDxPlus)
        ivArrowRightLab = mView?.findViewById(R.id.ivArrowRightLab)
        ivArrowRightLocation = mView?.findViewById(R.id.ivArrowRightLocation)
        ivArrowRightProvider = mView?.findViewById(R.id.ivArrowRightProvider)
        ivArrowRightBill = mView?.findViewById(R.id.ivArrowRightBill)
        ivArrowDownPrimary = mView?.findViewById(R.id.ivArrowDownPrimary)
        ivArrowDownSecondary = mView?.findViewById(R.id.ivArrowDownSecondary)
        ivArrowDownTertiary = mView?.findViewById(R.id.ivArrowDownTertiary)
        ivCCArrow = mView?.findViewById(R.id.ivCCArrow)
        ivTestPlus = mView?.findViewById(R.id.ivTestPlus)
        mProgressBar = mView?.findViewById(R.id.mProgressBar)
        viewSeparatorTest = mView?.findViewById(R.id.viewSeparatorTest)
        rvTests = mView?.findViewById(R.id.rvTests)

        // These three calls come after every findViewById above, so the fields they may use are
        // already bound.
        setFragmentResultListener()
        onBackPressed()
        btnAddOrder()

        return mView
    }

    /**
     * Sign actions do not create the order here; they go through getMissingInfo first. Only the
     * draft actions create it directly. A non-String value throws ClassCastException.
     */
    override fun onLabOrderClickListener(view: View, value: Any) {
        when (value as String) {
            "LabSign" -> {
                getMissingInfo()
            }
            "LabDraft" -> {
                isSignedOrder = false
                createLabOrder("Draft")
            }
            "RadiologySign" -> {
                getMissingInfo()
            }

            "RadiologyDraft" -> {
                isSignedOrder = false
                createRadiologyOrder("Draft")
            }
        }
    }

    /**
     * EventBus delivers on the main thread, so views can be touched here. A null event or an
     * unknown key matches no branch and does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent?) {
        when (event?.key) {
            "LocationResult" -> {
                mView?.requestFocus()
                // Passing null asks the handler to refresh without a new argument.
                getFragmentResultForLocationList(null)
            }
            "TestDetailsFragment" -> {
                setTopBar()
                setTestsResults()
                setDiagnosesResults()
                // ABN results are refreshed last, after tests and diagnoses are reloaded.
                getABNFormResults()
            }
            "ProvidersListFragment" -> {
                mView?.requestFocus()
                getFragmentResultForProviderList(null)
            }
            "OrderDiagnosesFragment" -> {
                setTopBar()
                // The event is non-null here because its key matched. The cast is unchecked, so a
                // list of another element type fails only when an element is read.
                val list = event!!.dataList as ArrayList<GetPatientDiagnosesResult>
                // An empty result leaves the stored diagnoses untouched instead of clearing them.
                // The display and ABN state are still refreshed.
                if (list.isNotEmpty()) {
                    OrdersSingleton.updateLocalDiagnoseList(OrderUtil().getDxUpdatedList(list))
                }
                setDiagnosesResults()
                getABNFormResults()
            }
        }
    }

    /**
     * "Okay" records that the ABN was seen and validates again. Any other title saves a draft of
     * the current order type.
     */
    override fun onOkClick(title: String) {
        if (title == "Okay") {
            abnViewed = true
            checkIfOrderValid()
        } else {
            if (mOrderType == "Lab") {
                isSignedOrder = false
                createLabOrder("Draft")
            } else if(mOrderType == "Radiology"){
                isSignedOrder = false
                createRadiologyOrder("Draft")
            }
        }
    }

    /**
     * Both recognised values save a draft and never sign; other values are ignored.
     */
    override fun onRadiologyOrderClickListener(view: View, value: Any) {
        if (value as String == "Lab") {
            isSignedOrder = false
            createLabOrder("Draft")
        } else if (value == "Radiology") {
            isSignedOrder = false
            createRadiologyOrder("Draft")
        }
    }

    /**
     * The removed item comes from the callback argument, so its patientDiagnosesId stays readable
     * after the list entry is removed.
     */
    override fun onRemoveDxListener(position: Int, value: Any) {
        val item = value as GetPatientDiagnosesResult
        val list = mDiagnosisAdapter?.dxList
        // This edits the adapter's own list, and that same list is stored in the singleton. The
        // position must be in range or removeAt throws IndexOutOfBoundsException.
        list?.removeAt(position)
        OrdersSingleton.updateLocalDiagnoseList(list)
        // Tests that referenced this diagnosis are updated only after the shared list changes.
        OrderUtil().updateTestDiagnosisWithGlobal(item.patientDiagnosesId)
        // ABN state is recomputed after both updates so it sees the reduced diagnosis list.
        getABNFormResults()
        if (!list.isNullOrEmpty()) {
            viewSeparator?.visibility = View.VISIBLE
            rvDiagnoses?.visibility = View.VISIBLE
            mDiagnosisAdapter?.setResults(list)
        } else {
            viewSeparator?.visibility = View.GONE
            rvDiagnoses?.visibility = View.GONE
        }
    }

    override fun onRemoveTestListener(position: Int, value: Any) {
        // The list is read from the singleton, edited, and written back. The position must match
        // the order the test adapter shows.
        val list = OrdersSingleton.getTestDetailList()
        list?.removeAt(position)
        OrdersSingleton.addTestDetailList(list)
        getABNFormResults()
        if (!list.isNullOrEmpty()) {
            viewSeparatorTest?.visibility = View.VISIBLE
            rvTests?.visibility = View.VISIBLE
            rvTests?.visibility = View.VISIBLE
            mSelectedTestAdapter?.setResults(list)
        } else {
            viewSeparatorTest?.visibility = View.GONE
            rvTests?.visibility = View.GONE
        }
        // The button state is checked again last, because removing the final test can change
        // whether the order can be submitted.
        enableDisableButton()
    }

    override fun onResume() {
        super.onResume()
        setTopBar()
        hideBottomNavBar()
        // The header is hidden only when the host is ClinicalOverviewActivity; other hosts keep
        // theirs.
        if (activity is ClinicalOverviewActivity) {
            clinicalOverviewActivity.hideHeader()
        }
        mView?.requestFocus()
        // Back handling is set up again on every resume, not only when the view is created.
        onBackPressed()
    }
}
