package com.cyvimex.avalon.features.fragments.dashboard.fragments

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.api.State
import com.cyvimex.avalon.core.models.appointments.requestmodels.GetPatientAppointmentListByDateResult
import com.cyvimex.avalon.core.models.appointments.requestmodels.PatientAppointmentData
import com.cyvimex.avalon.core.models.appointments.responsemodels.GetPatientAppointmentList
import com.cyvimex.avalon.core.models.dashboard.DashboardStatusItem
import com.cyvimex.avalon.core.models.erxactivity.newErxResponseV2.GetNewRxActivityListv2Result
import com.cyvimex.avalon.core.models.labResults.responseModels.labRadiologyResultsResponseV1.GetOrderResultsv1Result
import com.cyvimex.avalon.core.moduleUtil.AppointmentUtil
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.singleton.DashboardSingleton
import com.cyvimex.avalon.core.singleton.ProviderNoteSingleton
import com.cyvimex.avalon.core.utils.CalenderUtil
import com.cyvimex.avalon.core.utils.DialogActionListener
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.features.activities.login.interfaces.BottomSheetClickListener
import com.cyvimex.avalon.features.activities.login.interfaces.OnClickListener
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener
import com.cyvimex.avalon.features.activities.login.interfaces.OnRefillDetailsClickListener
import com.cyvimex.avalon.features.fragments.appointments.adapter.AppointmentsAdapter
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnAppointmentCancelClick
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnAppointmentDetails
import com.cyvimex.avalon.features.fragments.appointments.viewmodels.AppointmentViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.fragments.MedicationWebviewFragment
import com.cyvimex.avalon.features.fragments.dashboard.adapters.DashboardStatusAdapter
import com.cyvimex.avalon.features.fragments.eRxActivity.adapters.ERxActivityAdapter
import com.cyvimex.avalon.features.fragments.eRxActivity.interfaces.OnSelectedItemClickListener
import com.cyvimex.avalon.features.fragments.labResults.adapters.LabRadiologyAdapter
import com.cyvimex.avalon.features.fragments.labResults.fragment.ResultDetailsFragment
import com.cyvimex.avalon.features.fragments.refillRequest.adapters.RefillRequestAdapter
import java.util.Calendar

class DashboardFragment : BaseFragment(), OnItemClickListener, OnClickListener,
        OnAppointmentDetails, OnAppointmentCancelClick,
        DialogActionListener, BottomSheetClickListener, OnRefillDetailsClickListener,
        OnSelectedItemClickListener {

    private var mLabStatusAdapter: DashboardStatusAdapter? = null
    private var mLabRadiologyAdapter: LabRadiologyAdapter? = null
    private var rvAppointments: RecyclerView? = null
    private lateinit var mAppointmentViewModel: AppointmentViewModel
    private var mAppointmentsAdapter: AppointmentsAdapter? = null
    private lateinit var mRefillRequestAdapter: RefillRequestAdapter
    private var rvRefills: RecyclerView? = null
    private var rvLabs: RecyclerView? = null
    private var rveRx: RecyclerView? = null
    private var rvApptStatus: RecyclerView? = null
    private var rvLabStatus: RecyclerView? = null

    private var mAppointmentStatusAdapter: DashboardStatusAdapter? = null
    private var appointmentUtil: AppointmentUtil? = null
    private var mGetPatientAppointmentList: GetPatientAppointmentList? = null
    private var mERxActivityAdapter: ERxActivityAdapter? = null
    private lateinit var cardData: GetNewRxActivityListv2Result
    private lateinit var mSharedPreference: SharedPreferencesHelper

    private var today_tick: ImageView? = null
    private var month_tick: ImageView? = null
    private var week_tick: ImageView? = null
    private var thirty_tick: ImageView? = null
    private var seven_tick: ImageView? = null

    private fun setAppointmentsAdapter() {
        mAppointmentViewModel.updateState(State.DONE)
        rvAppointments?.isVisible = true
        rvAppointments?.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            mAppointmentsAdapter = AppointmentsAdapter(requireContext(), fragment = this@DashboardFragment, isDashboard = true)
            adapter = mAppointmentsAdapter
            mAppointmentsAdapter?.notifyDataSetChanged()
        }
    }

    private fun setApptStatusAdapter(dashboardList: ArrayList<DashboardStatusItem>) {
        rvApptStatus?.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            setHasFixedSize(true)
            mAppointmentStatusAdapter = DashboardStatusAdapter(dashboardList, requireContext(), fragment = this@DashboardFragment, isAppointmentStatus = true)
            adapter = mAppointmentStatusAdapter
        }
    }

    private fun setDateValue(date: String, isStartDate: Boolean): String {
        val mDate = if (isStartDate) date.substring(0, 10) + " 00:00:00:000" else date.substring(0, 10) + " 23:59:59.000"
        return mDate
    }

    private fun setERxAdapter() {
        rveRx?.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            isNestedScrollingEnabled = false
            mERxActivityAdapter =
                ERxActivityAdapter(requireContext(), isDashboard = true)
                    .apply { registerCallback(this@DashboardFragment, this@DashboardFragment) }
            adapter = mERxActivityAdapter
        }
    }

    private fun setErrorInWebView() {
        val loginUser = androidApplication.loggedInUser
        val messageID = cardData.sureScriptMessageID ?: ""
        val url =
            "https://erx.example/SSMD/SSMessageDetail.aspx?username=" + loginUser.dbName + "&password=" + loginUser.dbName + "&MessageID=" + messageID
        replaceFragmentUtil(MedicationWebviewFragment.newInstance(url, null, R.string.message_details))
    }

    private fun setFilterWindow() {
        when (mSharedPreference.getValueString("KEY_DB_FILTER_TYPE")) {
            "KEY_DASHBOARD_7DAYS" -> {
                today_tick?.isInvisible = true
                month_tick?.isInvisible = true
                week_tick?.isInvisible = true
                thirty_tick?.isInvisible = true
                seven_tick?.isVisible = true
            }
            "KEY_DASHBOARD_WEEK" -> {
                today_tick?.isInvisible = true
                month_tick?.isInvisible = true
                week_tick?.isVisible = true
                thirty_tick?.isInvisible = true
                seven_tick?.isInvisible = true
            }
            "KEY_DASHBOARD_30DAYS" -> {
                today_tick?.isInvisible = true
                month_tick?.isInvisible = true
                week_tick?.isInvisible = true
                thirty_tick?.isVisible = true
                seven_tick?.isInvisible = true
            }
            "KEY_DASHBOARD_MONTH" -> {
                today_tick?.isInvisible = true
                month_tick?.isVisible = true
                week_tick?.isInvisible = true
                thirty_tick?.isInvisible = true
                seven_tick?.isInvisible = true
            }
            else -> {
                today_tick?.isVisible = true
                month_tick?.isInvisible = true
                week_tick?.isInvisible = true
                thirty_tick?.isInvisible = true
                seven_tick?.isInvisible = true
            }
        }
    }

    private fun setLabData(item: GetOrderResultsv1Result) {

        logEvent("Home_Results_Lab_RadiologyResult_A", "Dashboard_Screen")

        replaceFragmentUtil(ResultDetailsFragment.newInstance(cardData = item, isInbox = true,
            isPreviousReview = item.reviewCount!! > 0))

    }

    private fun setLabStatusAdapter(dashboardList: ArrayList<DashboardStatusItem>) {
        rvLabStatus?.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            setHasFixedSize(true)
            mLabStatusAdapter = DashboardStatusAdapter(labsList = dashboardList, context = requireContext(), fragment = this@DashboardFragment, isAppointmentStatus = false)
            adapter = mLabStatusAdapter
        }
    }

    private fun setPatientAppointmentListServiceBody(
        startDate: String,
        endDate: String,
    ): GetPatientAppointmentListByDateResult {
        val patientAppointmentListByDate = GetPatientAppointmentListByDateResult()
        val patientAppointmentData = PatientAppointmentData()
        val currentDateTimeMillis = Calendar.getInstance().time.time.toString()
        patientAppointmentData.appointmentDateTime = CalenderUtil.getCureDate(currentDateTimeMillis)

        patientAppointmentData.startAppointmentDateTime = setDateValue(startDate, true)
        patientAppointmentData.endAppointmentDateTime = setDateValue(endDate, false)
        patientAppointmentData.locationInfo =
            appointmentUtil?.mapCommonLocationToLocationInfo(DashboardSingleton.commonFiltersModel.mCommonFilterLocationModel)
        patientAppointmentData.providerInfo =
            appointmentUtil?.mapCommonProviderToProviderInfo(DashboardSingleton.commonFiltersModel.mCommonFilterProviderModel)

        patientAppointmentData.resourceInfo =
            appointmentUtil?.mapCommonResourceToResourceInfo(DashboardSingleton.commonFiltersModel.mCommonFilterResourceModel)
        patientAppointmentListByDate.loggedInUser = prepareLoginUser()
        patientAppointmentListByDate.patientAppointmentData = patientAppointmentData
        return patientAppointmentListByDate
    }

    private fun setProviderNoteSingletonData() {
        with(ProviderNoteSingleton) {
            fromDashboard = true
            providerNoteWorkflow = "Dashboard"
            providerNote?.clinicalNote?.appointment = mGetPatientAppointmentList
            appointmentList = mGetPatientAppointmentList
            if (mGetPatientAppointmentList?.providerInfoDC?.id != "0") {
                provider = mGetPatientAppointmentList?.providerInfoDC
            } else if (mGetPatientAppointmentList?.linkedProvider?.providerId?.toInt() != null && mGetPatientAppointmentList?.linkedProvider?.providerId?.toInt() != 0) {
                provider =
                    AppointmentUtil(androidApplication).getLinkedProviderObject(mGetPatientAppointmentList?.linkedProvider)
            }
            locationInfo = mGetPatientAppointmentList?.locationInfoDC
            visitreason = mGetPatientAppointmentList?.visitReasonInfo
            userRights = DashboardSingleton.userRights
        }
    }

    private fun setRefillsAdapter() {
        rvRefills?.isVisible = true
        rvRefills?.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            mRefillRequestAdapter = RefillRequestAdapter(requireContext(), isDashboard = true,
                androidApplication, mSharedPreference).apply { registerCallback(this@DashboardFragment) }
            adapter = mRefillRequestAdapter
        }
    }

    private fun setResultsAdapter() {
        rvLabs?.isVisible = true
        rvLabs?.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            isNestedScrollingEnabled = false
            mLabRadiologyAdapter      = LabRadiologyAdapter(requireContext(), isDashboard = true)
                .apply { registerCallback(this@DashboardFragment) }
            adapter = mLabRadiologyAdapter
        }
    }

    private fun setToolbar() {
        showToolBar(R.string.bottom_nav_title_dashboard)
        with(toolBar) {
            showBackButton()
            setBackButton(R.drawable.ic_nav_drawer)
            hideRight1Button()
            hideLeftText()
            hideRightText()
            showRightButton()
            setRightButton(R.drawable.ic_calender)
            setRightButtonClickListener {
                logEvent("Home_Filter_tap_A", "Dashboard_Screen")
                setUpDashboardMenuInflater(it)
            }
            setBackButtonClickListener { openDrawer() }
        }
    }

    private fun setUpDashboardMenuInflater(view: View) {
        val inflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = inflater.inflate(R.layout.layout_dashboard_filter, null)
        registerFilterViews(popupView)
        setFilterWindow()
        registerFilterListener()
        mypopupWindow = PopupWindow(popupView, 600, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        mypopupWindow?.showAsDropDown(view, -153, 0)
        mypopupWindow?.contentView?.setOnClickListener {
            mypopupWindow?.dismiss()
        }
    }
}
