package com.cyvimex.avalon.features.fragments.appointments.fragments

import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProvider
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.api.State
import com.cyvimex.avalon.core.models.appointments.addAppointment.AddEditAppointmentResult_
import com.cyvimex.avalon.core.models.appointments.requestmodels.GetPatientAppointmentListByDateResult
import com.cyvimex.avalon.core.models.appointments.responsemodels.LocationInfo
import com.cyvimex.avalon.core.models.menu.patientModel.OtherInfoResponse
import com.cyvimex.avalon.core.moduleUtil.AppointmentUtil
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.singleton.DashboardSingleton
import com.cyvimex.avalon.core.singleton.ProviderNoteSingleton
import com.cyvimex.avalon.core.utils.DialogActionListener
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.features.activities.login.interfaces.BottomSheetClickListener
import com.cyvimex.avalon.features.activities.login.interfaces.OnClickListener
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener
import com.cyvimex.avalon.features.activities.login.viewmodels.LoginViewModel
import com.cyvimex.avalon.features.fragments.appointments.bottomsheets.CancelAppointmentBottomSheet
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnAppointmentCancelClick
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnAppointmentDetails
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnCalenderItemListener
import com.cyvimex.avalon.features.fragments.appointments.viewmodels.AddAppointmentViewModel
import com.cyvimex.avalon.features.fragments.appointments.viewmodels.AppointmentViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.viewmodels.ClinicalOverviewViewModel
import java.util.Calendar

class AppointmentsFragment : BaseFragment(), OnClickListener, OnItemClickListener,
    OnAppointmentDetails, OnCalenderItemListener, OnAppointmentCancelClick, DialogActionListener,
    BottomSheetClickListener {

    private lateinit var loginViewModel: LoginViewModel
    private lateinit var mAppointmentViewModel: AppointmentViewModel
    private lateinit var mAddAppointmentViewModel: AddAppointmentViewModel
    private lateinit var mClinicalOverviewViewModel: ClinicalOverviewViewModel

    private var mOptionsDialog: Dialog? = null

    private var progressBar: ProgressBar? = null
    private var mSharedPreference: SharedPreferencesHelper? = null

    private var mChangeAppointmentStatus: AddEditAppointmentResult_? = null
    private var isConfirmed: Boolean = false
    private var isCanceled: Boolean = false

    private var mSheetIsOpen: Boolean? = null
    private var CANCEL_APPT_SHEET_TAG: String = "CANCEL_APPT_SHEET_TAG"

    private var appointmentUtil: AppointmentUtil? = null

    /**
     * Refreshes the list and shows the confirm or cancel notice only when the server gave no
     * booking reject reason; otherwise only the reason is shown.
     */
    private fun handleProgressFlow() {
        if (mChangeAppointmentStatus?.bookingRejectReason == null) {
            initAsyncApiServices()
            if (isConfirmed) {
                // Each flag is cleared before its notice is shown, so a later refresh of the same
                // result does not repeat it.
                isConfirmed = false
                notify(getString(R.string.message_appointment_confirmed))
            }
            if (isCanceled) {
                isCanceled = false
                notify(getString(R.string.message_appointment_canceled))
            }

        } else {
            notify(mChangeAppointmentStatus?.bookingRejectReason.toString())
        }
    }

    private val myDateCalendar: Calendar = Calendar.getInstance(timeZone)


    private fun initAsyncApiServices() {
        // With no default calendar there is nothing to query, so no request is sent.
        if (getAndroidApplication().userDefaultCalender != null) {
            this.getAppointmentService(
                setPatientAppointmentListServiceBody()
            )
        }
    }

    private fun initViewModels() {
        // Throws if the fragment is not attached.
        val activity = activity!!
        // These two view models are scoped to the activity, so their data is shared with other
        // screens of that activity and outlives this fragment.
        mAppointmentViewModel = ViewModelProvider(activity, getViewModelFactory())
            .get(AppointmentViewModel::class.java)

        mClinicalOverviewViewModel = ViewModelProvider(activity, getViewModelFactory())
            .get(ClinicalOverviewViewModel::class.java)

        // Scoped to this fragment, so cancel-reason data is dropped with it.
        mAddAppointmentViewModel = ViewModelProvider(this, getViewModelFactory())
            .get(AddAppointmentViewModel::class.java)

        mSharedPreference = SharedPreferencesHelper(requireContext())
    }

    private fun initializeApptResources() {
        // Each list is set only when the util returns a value; a null util leaves every list
        // unchanged.
        appointmentUtil?.initializeVMLocations()?.let {
            this.mAppointmentViewModel.setCommonLocationList(it)
        }

        appointmentUtil?.initializeVMProviders()?.let {
            this.mAppointmentViewModel.setCommonProviderList(it)
        }

        appointmentUtil?.initializeVMResources()?.let {
            this.mAppointmentViewModel.setCommonResourceList(it)
        }
    }

    /*
    * This method is used to map location, provider and resource data to singleton filters**/
    private fun mapAppointmentIngredients(response: GetPatientAppointmentListByDateResult): GetPatientAppointmentListByDateResult {
        // Only lists that are present but empty are filled from the dashboard filters; null lists
        // stay null.
        return response.apply {
            if (this.patientAppointmentData?.locationInfo?.isEmpty() == true) {
                this.patientAppointmentData?.locationInfo = mapLocationSingletonFilters()
            }

            if (this.patientAppointmentData?.providerInfo?.isEmpty() == true) {
                this.patientAppointmentData?.providerInfo = mapProviderSingletonFilters()
            }

            if (this.patientAppointmentData?.resourceInfo?.isEmpty() == true) {
                this.patientAppointmentData?.resourceInfo = mapResourceSingletonFilters()
            }
        }
    }

    /*
    * This method is used to map location data to singleton filters**/
    private fun mapLocationSingletonFilters(): ArrayList<LocationInfo> {
        var locationName = ""
        val locationInfoList = arrayListOf<LocationInfo>()
        // Only entries with isSelected == true are copied; a null isSelected counts as not
        // selected.
        DashboardSingleton.getMultiCommonFiltersModel().mCommonFilterLocationModel.forEachIndexed { _, model ->
            if (model.isSelected == true) {
                locationName = "$locationName${model.name} | "
                val locationInfo = LocationInfo()
                locationInfo.id = model.id
                locationInfo.isActive = model.isActive
                locationInfo.name = model.name
                locationInfoList.add(locationInfo)
            }
        }
        return locationInfoList
    }

    /*
    * This method is used to map provider data to singleton filters**/
    private fun mapProviderSingletonFilters(): ArrayList<OtherInfoResponse> {
        var providerName = ""
        val providerInfoList = arrayListOf<OtherInfoResponse>()
        DashboardSingleton.getMultiCommonFiltersModel().mCommonFilterProviderModel.forEachIndexed { _, model ->
            if (model.isSelected == true) {
                providerName = "$providerName${model.name} | "
                val providerInfo = OtherInfoResponse()
                // Provider and resource ids are converted to String for OtherInfoResponse, e.g. 42
                // becomes "42".
                providerInfo.id = model.id.toString()
                providerInfo.isActive = model.isActive
                providerInfo.name = model.name
                providerInfoList.add(providerInfo)
            }
        }
        return providerInfoList
    }

    /*
    * This method is used to map resource data to singleton filters**/
    private fun mapResourceSingletonFilters(): ArrayList<OtherInfoResponse> {
        var resourceName = ""
        val resourceInfoList = arrayListOf<OtherInfoResponse>()
        DashboardSingleton.getMultiCommonFiltersModel().mCommonFilterResourceModel.forEachIndexed { _, model ->
            if (model.isSelected == true) {
                resourceName = "$resourceName${model.name} | "
                val resourceInfo = OtherInfoResponse()
                resourceInfo.id = model.id.toString()
                resourceInfo.isActive = model.isActive
                resourceInfo.name = model.name
                resourceInfoList.add(resourceInfo)
            }
        }
        return resourceInfoList
    }

    /**
     * * This method is used to navigate to the previous day data*/
    private fun navigateCalenderLeft(): String {
        // Passes day of month minus one, e.g. 15 gives 14; on the 1st the value passed is 0.
        return setCalendarDateTime(myDateCalendar.get(Calendar.DAY_OF_MONTH) - 1)
    }

    /**
     * * This method is used to navigate to the next day data*/
    private fun navigateCalenderRight(): String {
        // Passes day of month plus one, e.g. 31 gives 32 at month end.
        return setCalendarDateTime(myDateCalendar.get(Calendar.DAY_OF_MONTH) + 1)
    }

    private fun observeCancelAppointmentReasons() {
        mAddAppointmentViewModel.mCancelAppointmentReasonList.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                val cancelApptBottomSheet = CancelAppointmentBottomSheet(this, it)
                // The sheet cannot be dismissed by tapping outside or pressing back.
                cancelApptBottomSheet.isCancelable = false
                // The sheet opens only when mSheetIsOpen is true; it is reset before show, so one
                // request opens at most one sheet.
                if (mSheetIsOpen == true) {
                    mSheetIsOpen = false
                    cancelApptBottomSheet.show(
                        parentFragmentManager,
                        CANCEL_APPT_SHEET_TAG
                    )
                }
            }
        }
    }

    /**
     * This method is used to observe progress loader of services on same screen.
     */
    private fun observeProgressLoader() {
        loginViewModel.state_2.observe(viewLifecycleOwner) { state ->
            when (state) {
                // Both ERROR and DONE hide the loader; only LOADING shows it.
                State.ERROR -> {
                    progressBar?.visibility = View.GONE
                }
                State.LOADING -> {
                    progressBar?.visibility = View.VISIBLE
                }
                State.DONE -> {
                    progressBar?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * This method is used to handle LiveData of `getProviderNoteAppointmentsResult` service.
     * 1- Set the updated response of service to our singleton.
     * 2- After getting result, run request loader for `GetUserRights` service.
     */
    private fun observeProviderNoteAppointmentsResult() {
        mClinicalOverviewViewModel.mProviderNoteAppointmentsResult?.observe(viewLifecycleOwner) {
            // The singleton is updated before user rights are requested.
            ProviderNoteSingleton.providerNoteAppointmentsResult = it
            getUserRightsRequest()
        }
    }

    private fun observeServicesError() {
        // Observed with the activity as owner, so the observer stays registered after this
        // fragment's view is gone.
        mAppointmentViewModel.errorService.observe(requireActivity()) {
            try {
                it.toString()
                // A null message makes !! throw into the catch, so neither the notice nor the DONE
                // update runs for it.
                if (it.message!!.isEmpty()) {
                    notify(getString(R.string.something_went_wrong_message))
                }
                mAppointmentViewModel.updateState(State.DONE)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun observerProviderImage() {
        mAppointmentViewModel.mImageResult?.observe(viewLifecycleOwner) {
            val imageBitmap = it.getImageResult?.patientBitmap
            if (imageBitmap != null) {
                // mOptionsDialog must be set before an image result arrives, or !! throws.
                mOptionsDialog!!.findViewById<ImageView>(R.id.ivAvatar).setImageBitmap(imageBitmap)
            }
        }
    }

}
