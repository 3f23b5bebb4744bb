/*
 * Runs the last step of booking, editing or rescheduling an appointment. It reads the patient, the
 * chosen slot and, when editing, an existing appointment from its arguments, shows their details,
 * and lets the user pick a reason, a linked provider, a duration and a status. Each pick reaches
 * onAppointmentSave, either from the list screen through the OnAppointmentDetails callback or from
 * the cell adapters through onItemClick. It is kept in mHashMap and copied onto the patient,
 * appointment and slot objects. On save, saveAppointment or changeAppointment merges the picks
 * with fallbacks into an Appointment for the view model, whose LiveData observers report errors,
 * progress and success.
 */
package com.cyvimex.avalon.features.fragments.appointments.fragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.content.Context
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import androidx.fragment.app.FragmentManager
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.api.State
import com.cyvimex.avalon.core.extension.pauseShimmer
import com.cyvimex.avalon.core.extension.setBackgroundForFocus
import com.cyvimex.avalon.core.extension.showShimmer
import com.cyvimex.avalon.core.models.appointments.addAppointment.AddEditAppointment
import com.cyvimex.avalon.core.models.appointments.addAppointment.Appointment
import com.cyvimex.avalon.core.models.appointments.addAppointment.AppointmentStatus
import com.cyvimex.avalon.core.models.appointments.linkedProvidersResponse.GetActiveLinkedProviderResult
import com.cyvimex.avalon.core.models.appointments.requestmodels.GetPatientBalanceModel
import com.cyvimex.avalon.core.models.appointments.requestmodels.setDefaultCalender.GetDefaultCalendarResultModel
import com.cyvimex.avalon.core.models.appointments.reasons.ReasonsCommonModel
import com.cyvimex.avalon.core.models.appointments.responsemodels.AppointmentStatusInfo
import com.cyvimex.avalon.core.models.appointments.responsemodels.GetPatientAppointmentList
import com.cyvimex.avalon.core.models.appointments.responsemodels.LinkedProvider
import com.cyvimex.avalon.core.models.appointments.responsemodels.LocationInfo
import com.cyvimex.avalon.core.models.appointments.responsemodels.ReasonInfo
import com.cyvimex.avalon.core.models.appointments.responsemodels.ResourceInfoDC
import com.cyvimex.avalon.core.models.menu.patientModel.OtherInfoResponse
import com.cyvimex.avalon.core.models.patientManagement.availableSlots.SlotList
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.SearchPatientResult_
import com.cyvimex.avalon.core.moduleUtil.AppointmentUtil
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.singleton.DashboardSingleton.INSTANCE as DashboardSingleton
import com.cyvimex.avalon.core.utils.CalculateAge.INSTANCE as CalculateAge
import com.cyvimex.avalon.core.utils.CalenderUtil.INSTANCE as CalenderUtil
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.core.utils.UserSettingsUtils
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton
import com.cyvimex.avalon.databinding.FragmentAddAppointmentDetailsBinding
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener
import com.cyvimex.avalon.features.activities.main.MainActivity
import com.cyvimex.avalon.features.fragments.appointments.adapter.AppointmentCellsAdapter
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnAppointmentDetails
import com.cyvimex.avalon.features.fragments.appointments.viewmodels.AddAppointmentViewModel
import com.cyvimex.avalon.features.fragments.appointments.viewmodels.SearchPatientViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

/**
 * Implements OnAppointmentDetails so the reason and provider list screen can return a pick through
 * onAppointmentSave, and OnItemClickListener so the duration and status cell adapters can report
 * taps through onItemClick.
 */
class AddAppointmentDetailsFragment : BaseFragment(), OnAppointmentDetails, OnItemClickListener {

    /**
     * Created in setDurationAdapter. Its getSelected() is one of the three conditions
     * enableDisableButton needs before it enables saving.
     */
    private var durationAdapter: AppointmentCellsAdapter? = null

    /**
     * Created in setStatusAdapter. Like durationAdapter, it must report a selection before the
     * save button is enabled.
     */
    private var statusAdapter: AppointmentCellsAdapter? = null
    private lateinit var mAddAppointmentViewModel: AddAppointmentViewModel
    private lateinit var mSearchPatientViewModel: SearchPatientViewModel
    private var clAppointmentsHeader: ConstraintLayout? = null
    private lateinit var mSharedPreference: SharedPreferencesHelper
    private var tvProviderName: TextView? = null
    private var tvTimeSlot: TextView? = null
    private var tvLocations: TextView? = null
    private var tvCalenderDate: TextView? = null
    private var tvPatientName: TextView? = null
    private var tvPatientSubtitle: TextView? = null

    private var mOnAppointmentDetails: OnAppointmentDetails? = null
    /**
     * Holds the patient as parsed from the arguments. onCreate stores the result of clone() on it
     * in mSearchPatientResult, and that object is the one the rest of the screen reads and writes.
     */
    private var searchPatientResult: SearchPatientResult_? = null
    /**
     * Patient object that onAppointmentSave writes picks into (reason name, duration, status
     * name). The save paths and setInfo read it as the second source, after mHashMap.
     */
    private var mSearchPatientResult: SearchPatientResult_? = null
    /**
     * Non-null only when an existing appointment is being edited, through the second newInstance
     * overload or its Bundle entry. When set, setInitialFlow takes setSelectedFlow, and both save
     * paths take resource, location and provider from the first entry of its lists.
     */
    private var mSelectedAppt: GetPatientAppointmentList? = null
    /**
     * The chosen slot. It supplies dates, case id and fallback durations when saving.
     * onAppointmentSave writes new durations and status text back into it, and the back key
     * returns it to the previous screen as "SLOT_LIST".
     */
    private var mSlotList: SlotList? = null
    private var mView: View? = null
    private var btnSaveAppointment: AvalonPrimaryButton? = null
    private var mProgressBar: ProgressBar? = null
    private var shimmerViewAppointmentDetails: ShimmerRecyclerView? = null
    /**
     * Set by setAvailableResourceData to the matched resource id, or to 0 when the id is not
     * numeric.
     */
    private var mResourceId: Int? = null
    /**
     * Set by searchProviderResources when a provider entry of type "Provider" matches.
     */
    private var mProviderId: Int? = null
    /**
     * Set by searchLocations from the default calendar's location when availableSlotsBody has no
     * location.
     */
    private var mProviderLocationId: Int? = null
    /**
     * The linked provider kept as a ReasonsCommonModel: reasonId carries the provider id as text
     * and description carries the name. Both save paths turn reasonId back into an Int with
     * toIntOrNull, so a value such as "abc" is sent as 0.
     */
    private var linkedProvider: ReasonsCommonModel? = null
    private var mGetDefaultCalendarResultModel: GetDefaultCalendarResultModel? = null
    private var etComments: EditText? = null
    private var rlReason: RelativeLayout? = null
    private var rlStatus: RelativeLayout? = null
    private var rlNoDataFoundMessage: RelativeLayout? = null
    private var rlDuration: RelativeLayout? = null
    private var clFilter: ConstraintLayout? = null
    private var tvPatientBalance: TextView? = null
    private var tvPlanBalance: TextView? = null
    private var tvReason: TextView? = null
    private var rvDuration: RecyclerView? = null
    private var rvStatus: RecyclerView? = null
    private var tvAppointmentTime: TextView? = null
    /**
     * When true, the duration and status selections are seeded from mSelectedAppt rather than
     * mSearchPatientResult. handleAppointmentResponse also clears the whole back stack instead of
     * stopping at the appointments list.
     */
    private var isFromDashboard = false
    /**
     * Picks made on this screen, keyed "REASON", "PROVIDERS", "DURATION" and "STATUS". A new pick
     * for the same key replaces the old one. When an appointment is built, an entry here takes
     * priority over every other source for that field.
     */
    private val mHashMap: HashMap<String, ReasonsCommonModel> = hashMapOf()

    /**
     * Written only by searchProviderResources, as the matched provider id in text form.
     */
    private var providerId: String = ""

    /**
     * Main-dispatcher scope, used here only to launch setAppointmentTime.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main)

    /**
     * Each add/edit result that carries a bookingRejectReason is shown as a message. Success is
     * not handled here: observeAppointmentState calls handleAppointmentResponse on DONE, and that
     * method goes on only when bookingRejectReason is null.
     */
    private fun addEditAppointmentObserver() {
        mAddAppointmentViewModel.mAddEditAppointmentResult?.observe(viewLifecycleOwner) {
            it.addEditAppointmentResult?.bookingRejectReason?.let { bookingRejectReason ->
                notify(it.addEditAppointmentResult?.bookingRejectReason.toString())
                return@observe
            }
        }
    }

    /**
     * Sets LOADING before the request so the progress observers show the bar while it runs. The
     * base URL and access token come from shared preferences. If either is null, toString() passes
     * the text "null".
     */
    private fun addEditAppointmentService(body: AddEditAppointment) {
        mAddAppointmentViewModel.updateState(State.LOADING)

        val url = mSharedPreference.getValueString("KEY_BASE_URL")
        val token = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        mAddAppointmentViewModel.addEditAppointment(
            url.toString(),
            token.toString(),
            body
        )
    }

    /**
     * The current row text goes to the list screen as its title. The isReason flag tells it
     * whether to list visit reasons (true) or linked providers (false).
     */
    private fun appointmentsDetailListener() {

        rlReason?.setOnClickListener {
            onNavigateToAddDetailsFragment(
                tvReason?.text.toString(),
                true
            )
        }

        binding.rlLinkedProvider.setOnClickListener {
            onNavigateToAddDetailsFragment(
                binding.tvLinkedProvider.text.toString(),
                false
            )
        }

        // The editing type picks the path. A type equal to the edit title goes to saveAppointment,
        // one equal to the reschedule title goes to changeAppointment, and any other non-null type
        // sends nothing. No type means a new booking through saveAppointment. Exceptions,
        // including the !! on a missing visit reason, are printed and the screen stays as it is.
        btnSaveAppointment?.setOnButtonClickListener {
            try {
                if (mSearchPatientResult?.appointmentEditingType != null) {
                    if (mSearchPatientResult?.appointmentEditingType == getString(R.string.title_edit_appointment)) {
                        saveAppointment()
                    } else if (mSearchPatientResult?.appointmentEditingType == getString(R.string.title_reschedule_appointment)) {
                        changeAppointment()
                    }
                } else {
                    saveAppointment()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Builds and sends the rescheduled appointment. Unlike saveAppointment, it takes its dates
     * from mSlotList.startDate and its fallback resource, location and provider from
     * mSearchPatientResult. It also sets no status id and no slotDuration, and it uses a longer
     * chain to find the duration.
     */
    private fun changeAppointment() {

        val mAppointment = Appointment()
        var mVisitReason = OtherInfoResponse()
        val mAppointmentStatusInfo = AppointmentStatus()

        val mResourceInfo: OtherInfoResponse?
        val mLocationInfo: LocationInfo?
        val mProviderInfo: OtherInfoResponse?

        if (mSelectedAppt != null) {

            // Only the first entry of each list is used. A null or empty list gives null, which
            // later becomes resourceId and providerId 0 and a null locationId.
            mResourceInfo = if (mSelectedAppt?.resourceInfo?.isNotEmpty() == true) {
                mSelectedAppt?.resourceInfo!![0]
            } else {
                null
            }

            mLocationInfo = if (mSelectedAppt?.locationInfo?.isNotEmpty() == true) {
                mSelectedAppt?.locationInfo!![0]
            } else {
                null
            }

            mProviderInfo = if (mSelectedAppt?.providerInfo?.isNotEmpty() == true) {
                mSelectedAppt?.providerInfo!![0]
            } else {
                null
            }

        } else {

            // Without a selected appointment, the application's availableSlotsBody takes priority,
            // and the patient copy fills each value it lacks.
            mResourceInfo = androidApplication.availableSlotsBody?.resourceInfo
                ?: mSearchPatientResult?.resourceInfo
            mLocationInfo = androidApplication.availableSlotsBody?.locationInfo
                ?: mSearchPatientResult?.locationInfo
            mProviderInfo = androidApplication.availableSlotsBody?.providerInfo
                ?: mSearchPatientResult?.providerInfo
        }

        // Status name sources, in order: a fresh pick, the patient copy, the selected appointment.
        if (mHashMap["STATUS"] != null) {
            mAppointmentStatusInfo.name = mHashMap["STATUS"]?.description
            // waitingPriority is set through setWaitingPriority, as in saveAppointment. The
            // appointment's own status ("Waiting List") sends none, so its stored priority stays.
            setWaitingPriority(mAppointmentStatusInfo.name, mAppointment)
        } else if (mSearchPatientResult?.appointmentStatusInfo?.name != null) {
            mAppointmentStatusInfo.name = mSearchPatientResult?.appointmentStatusInfo?.name
        } else {
            mAppointmentStatusInfo.name = mSelectedAppt?.appointmentStatusInfo?.name
        }

        // A reason pick is copied field by field into a new OtherInfoResponse. Otherwise the
        // visitReasonInfo object itself is reused from the patient copy or the selected
        // appointment. If both are null, the !! throws, and the save click handler catches it.
        if (mHashMap["REASON"] != null) {
            mVisitReason.id = mHashMap["REASON"]?.reasonId
            mVisitReason.isActive = mHashMap["REASON"]?.isActive
            mVisitReason.name = mHashMap["REASON"]?.description
        } else {
            if (mSearchPatientResult?.visitReasonInfo != null) {
                mVisitReason = mSearchPatientResult?.visitReasonInfo!!
            } else {
                mVisitReason = mSelectedAppt?.visitReasonInfo!!
            }
        }

        // Both the start date and the date-time take the slot's startDate. A null slot or date
        // becomes the text "null".
        mAppointment.appointmentStartDate = mSlotList?.startDate.toString()
        mAppointment.appointmentDateTime = mSlotList?.startDate.toString()

        // Duration sources, in order: a duration pick's id, then the patient copy's duration if
        // above 0, then the selected appointment's if above 0, then the slot's slotDuration. For
        // example, patient 0 and appointment 30 gives "30", and both 0 gives slotDuration. A
        // reason pick writes its reasonDuration into the first two, so it feeds this chain even
        // without a duration pick.
        if (mHashMap["DURATION"] != null) {
            mAppointment.appointmentDuration = mHashMap["DURATION"]?.id
        } else {
            if (mSearchPatientResult?.appointmentDuration != null) {
                if (mSearchPatientResult?.appointmentDuration!! > 0) {
                    mAppointment.appointmentDuration =
                        mSearchPatientResult?.appointmentDuration.toString()
                } else {
                    if (mSelectedAppt?.appointmentDuration != null) {
                        if (mSelectedAppt?.appointmentDuration!! > 0) {
                            mAppointment.appointmentDuration =
                                mSelectedAppt?.appointmentDuration.toString()
                        } else {
                            mAppointment.appointmentDuration = mSlotList?.slotDuration
                        }
                    } else {
                        mAppointment.appointmentDuration = mSlotList?.slotDuration
                    }
                }
            } else {
                if (mSelectedAppt?.appointmentDuration != null) {
                    if (mSelectedAppt?.appointmentDuration!! > 0) {
                        mAppointment.appointmentDuration =
                            mSelectedAppt?.appointmentDuration.toString()
                    } else {
                        mAppointment.appointmentDuration = mSlotList?.slotDuration
                    }
                } else {
                    mAppointment.appointmentDuration = mSlotList?.slotDuration
                }
            }
        }


        // Linked provider sources, in order: a "PROVIDERS" pick, then the linkedProvider field,
        // then the selected appointment's own LinkedProvider, then an empty LinkedProvider.
        var mLinkedProvider = LinkedProvider()
        if (mHashMap["PROVIDERS"] != null) {
            mLinkedProvider?.providerId = mHashMap["PROVIDERS"]?.reasonId?.toIntOrNull() ?: 0
            mLinkedProvider?.formattedName = mHashMap["PROVIDERS"]?.description
        } else {
            if (linkedProvider != null) {
                mLinkedProvider?.providerId = linkedProvider?.reasonId?.toIntOrNull() ?: 0
                mLinkedProvider?.formattedName = linkedProvider?.description
            } else {
                mLinkedProvider = mSelectedAppt?.linkedProvider ?: LinkedProvider()
            }
        }

        // The patient copy's id, if present, is sent as both the new and the old appointment id.
        // Otherwise the selected appointment's id is used. When neither exists, the id is "0" and
        // oldAppointmentId keeps whatever Appointment() gave it.
        if (mSearchPatientResult?.appointmentId != null) {
            mAppointment.appointmentId = mSearchPatientResult?.appointmentId.toString()
            mAppointment.oldAppointmentId = mSearchPatientResult?.appointmentId.toString()

        } else {
            if (mSelectedAppt?.appointmentId == null) {
                mAppointment.appointmentId = "0"
            } else {
                mAppointment.appointmentId = mSelectedAppt?.appointmentId.toString()
                mAppointment.oldAppointmentId = mSelectedAppt?.appointmentId.toString()
            }
        }
        // A missing or non-numeric patient id is sent as 0, and so are resource and provider ids.
        mAppointment.patientId = mSearchPatientResult?.patientId?.toIntOrNull() ?: 0
        mAppointment.resourceId = mResourceInfo?.id?.toIntOrNull() ?: 0
        mAppointment.locationId = mLocationInfo?.id

        // A slot without a case sends caseId "0".
        mAppointment.caseId = if (mSlotList?.case?.id != null) {
            mSlotList?.case?.id.toString()
        } else {
            "0"
        }
        mAppointment.linkedProvider = mLinkedProvider
        mAppointment.appointmentStatusInfo = mAppointmentStatusInfo
        mAppointment.providerId = mProviderInfo?.id?.toIntOrNull() ?: 0
        mAppointment.visitReasonInfo = mVisitReason
        mAppointment.comments = etComments?.text.toString()
        // A reason name, a status name and a duration are all required. If any is missing, no
        // request is made and only the generic error message is shown.
        if (mAppointment.visitReasonInfo?.name != null && mAppointment.appointmentStatusInfo?.name != null && mAppointment.appointmentDuration != null) {
            val mAddEditAppointment = AddEditAppointment()
            mAddEditAppointment.loggedInUser = androidApplication.loggedInUser
            mAddEditAppointment.appointment = mAppointment
            addEditAppointmentService(mAddEditAppointment)
        } else {
            notify(getString(R.string.something_went_wrong_message))
        }
    }

    /**
     * Shows the bookingRejectReason of a change-status result whenever one is present.
     */
    private fun changeAppointmentObserver() {
        mAddAppointmentViewModel.mChangeAppointmentStatusResult?.observe(viewLifecycleOwner) { it ->
            it.changeAppointmentStatusResult?.bookingRejectReason?.let { bookingRejectReason ->
                notify(it.changeAppointmentStatusResult?.bookingRejectReason.toString())
                return@observe
            }
        }
    }

    companion object {
        /**
         * Factory for a new booking. The optional linkedProvider goes into the Bundle as a
         * Parcelable, and onCreate turns it into a ReasonsCommonModel through AppointmentUtil.
         */
        @JvmStatic
        fun newInstance(
            patientResult: SearchPatientResult_,
            slotList: SlotList,
            onAppointmentDetails: OnAppointmentDetails,
            isFromDashboard: Boolean,
            linkedProvider: LinkedProvider? = null
        ) = AddAppointmentDetailsFragment().apply {
            mOnAppointmentDetails = onAppointmentDetails
            this.isFromDashboard = isFromDashboard
            // onCreate reads back these Bundle entries, so a recreated screen keeps them. The
            // listener is held in a field only.
            arguments = Bundle().apply {
                putBoolean("PARAM_IS_FROM_DASHBOARD", isFromDashboard)
                putParcelable("ARG_PARAM_LINKED_PROVIDER", linkedProvider)
                putParcelable("PARAM_PATIENT", patientResult)
                putParcelable("PARAM_APPOINTMENT_DATE", slotList)
            }
        }

        /**
         * Factory for editing an existing appointment. It writes the same patient, slot and
         * dashboard entries as the first overload.
         */
        @JvmStatic
        fun newInstance(
            patientResult: SearchPatientResult_,
            slotList: SlotList,
            onAppointmentDetails: OnAppointmentDetails,
            patientAppointment: GetPatientAppointmentList,
            isFromDashboard: Boolean,
        ) = AddAppointmentDetailsFragment().apply {
            mOnAppointmentDetails = onAppointmentDetails
            this.isFromDashboard = isFromDashboard
            // This screen changes the stored object. setDataForLinkedProvider may clear its
            // resource list and linked provider, and onAppointmentSave writes reason, duration and
            // status into it.
            this.mSelectedAppt = patientAppointment.deepCopy()
            // This overload writes no ARG_PARAM_LINKED_PROVIDER entry. The selected appointment
            // goes in too, so a recreated screen still edits it.
            arguments = Bundle().apply {
                putBoolean("PARAM_IS_FROM_DASHBOARD", isFromDashboard)
                putParcelable("PARAM_SELECTED_APPOINTMENT", mSelectedAppt)
                putParcelable("PARAM_PATIENT", patientResult)
                putParcelable("PARAM_APPOINTMENT_DATE", slotList.clone())
            }
        }
    }

    /**
     * Chooses what the linked-provider row shows. A valid linkedProvider (non-empty reasonId and
     * description) is shown first. Otherwise, and only for a selected appointment, it uses the
     * appointment's own linked provider with a non-zero id. Failing that, it uses a provider
     * matched through the first resource. An empty resource list hides the row.
     */
    private fun checkLinkedProvider() {

        if (linkedProvider != null && !linkedProvider!!.reasonId.isNullOrEmpty() && !linkedProvider!!.description.isNullOrEmpty()) {
            binding.tvLinkedProvider.text = linkedProvider!!.description
            binding.tvLinkedProvider.visibility = View.VISIBLE
            binding.viewLinkedProviderSeparator.visibility = View.VISIBLE
        } else {

            if (mSelectedAppt != null) {

                // The appointment's LinkedProvider is also converted into the linkedProvider
                // field, so the save paths pick it up through their second branch.
                if (mSelectedAppt?.linkedProvider != null && mSelectedAppt?.linkedProvider?.providerId != null && mSelectedAppt?.linkedProvider?.providerId?.toInt() != 0) {

                    binding.tvLinkedProvider.text = mSelectedAppt?.linkedProvider!!.formattedName
                    binding.tvLinkedProvider.visibility = View.VISIBLE
                    binding.viewLinkedProviderSeparator.visibility = View.VISIBLE

                    linkedProvider = AppointmentUtil(androidApplication).getLinkedProvider(
                        mSelectedAppt?.linkedProvider!!
                    )
                } else {

                    // setDataForLinkedProvider runs before this method and clears resourceInfo
                    // when the appointment has provider entries. In that case this branch finds an
                    // empty list and hides the row.
                    if (mSelectedAppt?.resourceInfo != null) {
                        if (mSelectedAppt?.resourceInfo?.isEmpty() == true) {
                            binding.viewLinkedProviderSeparator.visibility = View.GONE
                            binding.rlLinkedProvider.visibility = View.GONE
                        } else {

                            // A "PROVIDERS" pick already made takes priority over the lookup by
                            // resource.
                            if (mHashMap["PROVIDERS"] != null) {
                                linkedProvider = mHashMap["PROVIDERS"]
                            } else {
                                // The first resource's providerResourceId must be above 0. For
                                // example, 17 is compared as "17" against each reasonId in the
                                // shared linkedProviders list, and the first match is used.
                                if (mSelectedAppt?.resourceInfo?.get(0)?.providerResourceId != null && mSelectedAppt?.resourceInfo?.get(
                                        0
                                    )?.providerResourceId!! > 0
                                ) {

                                    val linkedProviders = DashboardSingleton.linkedProviders.filter {
                                        it.reasonId == mSelectedAppt?.resourceInfo?.get(0)?.providerResourceId?.toString()
                                    }

                                    if (linkedProviders.isNotEmpty()) {
                                        linkedProvider = linkedProviders[0]
                                    }
                                }
                            }

                            binding.tvLinkedProvider.text = linkedProvider?.description
                            binding.viewLinkedProviderSeparator.visibility = View.VISIBLE
                            binding.rlLinkedProvider.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    /**
     * Enables saving only when the reason text is non-empty and both cell adapters report a
     * selection. Otherwise the button looks disabled and ignores clicks. It runs at setup and
     * after every pick.
     */
    private fun enableDisableButton() {
        // Recreated by the system while on the back stack, this screen gets the reason list's pick
        // before it has a view; onViewCreated shows the pick from the fields and runs this again.
        if (!::binding.isInitialized) return

        if (binding.tvReason.text.isNotEmpty() && durationAdapter?.getSelected() == true && statusAdapter?.getSelected() == true) {
            btnSaveAppointment?.showAsEnableButton()
            btnSaveAppointment?.enableClick()
        } else {
            btnSaveAppointment?.showAsDisableButton()
            btnSaveAppointment?.disableClick()
        }
    }

    /**
     * Copies the application's default calendar into mGetDefaultCalendarResultModel and returns
     * it.
     */
    private fun getDefaultCalender(): GetDefaultCalendarResultModel? {
        this.mGetDefaultCalendarResultModel = androidApplication.defaultCalendar
        return mGetDefaultCalendarResultModel
    }

    /**
     * Requests the patient's balances for the logged-in user and shows the shimmer while waiting.
     * Every emission of the returned LiveData either shows both labels, e.g. patientBalance 12.5
     * as "Patient $12.5", or hides both when there is no result. The shimmer is paused in either
     * case.
     */
    private fun getPatientBalanceService() {

        val mGetPatientBalanceModel = GetPatientBalanceModel()
        mGetPatientBalanceModel.loggedInUser = androidApplication.loggedInUser
        mGetPatientBalanceModel.patientId = mSearchPatientResult?.patientId
        val url = mSharedPreference.getValueString("KEY_BASE_URL")

        shimmerViewAppointmentDetails?.let { showShimmer(it) }

        val token = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        val patientBalance = mAddAppointmentViewModel.getPatientBalance(url.toString(), token.toString(), mGetPatientBalanceModel)
            patientBalance.observe(viewLifecycleOwner) {
                if (it.getPatientBalanceResult != null) {
                    tvPatientBalance?.visibility = View.VISIBLE
                    tvPlanBalance?.visibility = View.VISIBLE

                    val mGetPatientBalanceResult = it.getPatientBalanceResult
                    tvPatientBalance?.text =
                        "Patient $" + mGetPatientBalanceResult?.patientBalance.toString()
                    tvPlanBalance?.text = "Plan $" + mGetPatientBalanceResult?.planBalance
                } else {
                    tvPatientBalance?.visibility = View.GONE
                    tvPlanBalance?.visibility = View.GONE
                }
                shimmerViewAppointmentDetails?.let { pauseShimmer(it) }
            }
    }

    /**
     * Acts only while the fragment is attached and the latest add/edit result exists without a
     * bookingRejectReason. The host is told apart by its simple class name: any host other than
     * MainActivity is finished instead of having its back stack unwound.
     */
    private fun handleAppointmentResponse() {
        if (this.isAdded && mAddAppointmentViewModel.mAddEditAppointmentResult?.value?.addEditAppointmentResult.let { it != null && it.bookingRejectReason == null }) {
            val activity = this.activity
            if (activity?.javaClass?.simpleName == "MainActivity") {

                if (!isFromDashboard) {
                    // Pop the back stack down to the appointments list
                    for (i in parentFragmentManager.backStackEntryCount - 1 downTo 1) {
                        val backEntry = parentFragmentManager.getBackStackEntryAt(i)
                        if (backEntry.name?.equals(
                                AppointmentsFragment()::class.java.name,
                                ignoreCase = true
                            ) == true
                        ) {
                            break
                        }
                        parentFragmentManager.popBackStack()
                    }
                } else {
                    // Coming from the dashboard, every back stack entry is popped.
                    parentFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                }

                // Message choice: the rescheduling flag gives "rescheduled". Otherwise an editing
                // type equal to the edit title gives "edited", and every other case, including no
                // type, gives "added".
                if (mSearchPatientResult != null && mSearchPatientResult!!.isRescheduling) {
                    notify(getString(R.string.message_appointment_rescheduled))
                } else {
                    if (mSearchPatientResult?.appointmentEditingType != null) {
                        if (mSearchPatientResult?.appointmentEditingType == getString(R.string.title_edit_appointment)) {
                            notify(getString(R.string.message_appointment_edit))
                        } else {
                            notify(getString(R.string.message_appointment_add))
                        }
                    } else {
                        notify(getString(R.string.message_appointment_add))
                    }
                }

            } else {
                activity?.finish()
            }
        }
    }

    /**
     * Moves the view model to DONE after each error message so that the LOADING shown for the
     * request does not stay on.
     */
    private fun observeAddAppointmentServicesError() {
        // A null or empty message falls back to the generic text.
        mAddAppointmentViewModel.errorService.observe(viewLifecycleOwner) {
            try {
                it.toString()
                if (!it.message.isNullOrEmpty()) {
                    notify(it.message!!)
                } else {
                    notify(getString(R.string.something_went_wrong_message))
                }
                mAddAppointmentViewModel.updateState(State.DONE)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Watches the add/edit request's own state. DONE is the only path to
     * handleAppointmentResponse, so a successful save leaves this screen only through this
     * observer. ERROR only hides the bar.
     */
    private fun observeAppointmentState() {
        mAddAppointmentViewModel.addEditAppointmentState.observe(viewLifecycleOwner) { newState ->
            mProgressBar?.visibility =
                if (newState == State.LOADING) View.VISIBLE else View.GONE
            when (newState) {
                State.LOADING -> {
                    mProgressBar?.visibility = View.VISIBLE
                }

                State.DONE -> {
                    mProgressBar?.visibility = View.GONE
                    handleAppointmentResponse()
                }

                State.ERROR -> {
                    mProgressBar?.visibility = View.GONE
                }
                else -> {
                }
            }
        }
    }

    /**
     * Watches the view model's general state and only toggles the progress bar. It has no
     * navigation effect.
     */
    private fun observeProgress() {
        mAddAppointmentViewModel.state.observe(viewLifecycleOwner) { newState ->
            mProgressBar?.visibility =
                if (newState == State.LOADING) View.VISIBLE else View.GONE
            when (newState) {
                State.LOADING -> {
                    mProgressBar?.visibility = View.VISIBLE
                }

                State.DONE -> {
                    mProgressBar?.visibility = View.GONE
                }

                State.ERROR -> {
                    mProgressBar?.visibility = View.GONE
                }

                else -> {
                }
            }
        }
    }

    /**
     * Handles the back key through the root view's key listener. That listener only sees keys
     * while the root holds focus, which is why it is made focusable and asks for focus first.
     */
    private fun onBackPressed() {
        mView?.isFocusableInTouchMode = true
        mView?.requestFocus()
        mView?.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_BACK -> {
                        // Before leaving, it sends a result under "requestKey" naming this screen,
                        // with the slot list as onAppointmentSave may have changed it. The
                        // previous screen can then pick up a new duration or status.
                        val bundle = bundleOf("bundleKey" to "AddAppointmentDetailsFragment")
                        bundle.putParcelable("SLOT_LIST", mSlotList)
                        setFragmentResult("requestKey", bundle)
                        // If there is nothing to pop, the host activity is finished. Returning
                        // true consumes the key press, and all other keys and key-up events fall
                        // through with false.
                        if (parentFragmentManager.backStackEntryCount > 0) {
                            parentFragmentManager.popBackStack()
                        } else {
                            activity?.finish()
                        }
                        return@setOnKeyListener true
                    }
                }
            }
            false
        }
    }

    /**
     * Opens the list screen with this fragment as its callback. The user's choice comes back
     * through onAppointmentSave under "REASON" or "PROVIDERS".
     */
    private fun onNavigateToAddDetailsFragment(title: String, isReason: Boolean) {
        replaceFragmentUtil(AppointmentReasonsFragment.newInstance(this, title, isReason))
    }

    /**
     * The recycler views must be found before setDurationAdapter runs, because it attaches both
     * the duration adapter and, through setStatusAdapter, the status adapter.
     */
    private fun registerRecyclerViewsAndLayouts() {
        rvStatus = mView?.findViewById(R.id.rvStatus)
        clFilter = mView?.findViewById(R.id.clFilter)
        rlReason = mView?.findViewById(R.id.rlReason)
        rlStatus = mView?.findViewById(R.id.rlStatus)
        rvDuration = mView?.findViewById(R.id.rvDuration)
        rlDuration = mView?.findViewById(R.id.rlDuration)
        clAppointmentsHeader = mView?.findViewById(R.id.clAppointmentsHeader)
        rlNoDataFoundMessage = mView?.findViewById(R.id.rlNoDataFoundMessage)
        setDurationAdapter()
    }

    private fun registerTextViews() {
        tvReason = mView?.findViewById(R.id.tvReason)
        tvPatientName = mView?.findViewById(R.id.tvName)
        tvTimeSlot = mView?.findViewById(R.id.tvTimeSlot)
        tvLocations = mView?.findViewById(R.id.tvLocations)
        tvPatientSubtitle = mView?.findViewById(R.id.tvAge)
        tvAppointmentTime = mView?.findViewById(R.id.tvTime)
        tvPlanBalance = mView?.findViewById(R.id.tvPlanBalance)
        tvProviderName = mView?.findViewById(R.id.tvProviderName)
        tvCalenderDate = mView?.findViewById(R.id.tvCalenderDate)
        tvPatientBalance = mView?.findViewById(R.id.tvPatientBalance)
    }

    /**
     * Order matters here. Text views and recyclers are bound first, so the adapters have views to
     * attach to. setDataForLinkedProvider runs before checkLinkedProvider, because the check reads
     * the lists it may clear. The filter bar is INVISIBLE, so it keeps its space.
     */
    private fun registerViews() {
        registerTextViews()
        registerRecyclerViewsAndLayouts()
        mProgressBar = mView?.findViewById(R.id.progressBar)
        btnSaveAppointment = mView?.findViewById(R.id.btnSaveAppointment)
        etComments = mView?.findViewById(R.id.etComments)
        shimmerViewAppointmentDetails = mView?.findViewById(R.id.shimmer_view_appointment_details)
        etComments?.let { setBackgroundForFocus(it, requireContext()) }
        clFilter?.visibility = View.INVISIBLE
        btnSaveAppointment?.showButton()
        btnSaveAppointment?.title = resources.getString(R.string.title_save)
        setDataForLinkedProvider()
        checkLinkedProvider()
        onBackPressed()
    }

    /**
     * Builds and sends a new or edited appointment. Resource, location and provider come from the
     * selected appointment's first entries. Without one, they come from availableSlotsBody, with
     * the slot as fallback.
     */
    private fun saveAppointment() {

        val mResourceInfo: OtherInfoResponse?
        val mLocationInfo: LocationInfo?
        val mProviderInfo: OtherInfoResponse?

        if (mSelectedAppt != null) {

            mResourceInfo = if (mSelectedAppt?.resourceInfo?.isNotEmpty() == true) {
                mSelectedAppt?.resourceInfo!![0]
            } else {
                null
            }

            mLocationInfo = if (mSelectedAppt?.locationInfo?.isNotEmpty() == true) {
                mSelectedAppt?.locationInfo!![0]
            } else {
                null
            }

            mProviderInfo = if (mSelectedAppt?.providerInfo?.isNotEmpty() == true) {
                mSelectedAppt?.providerInfo!![0]
            } else {
                null
            }

        } else {
            mResourceInfo = androidApplication.availableSlotsBody?.resourceInfo
                ?: mSlotList?.resourceInfo
            mLocationInfo = androidApplication.availableSlotsBody?.locationInfo
                ?: mSlotList?.locationInfo
            mProviderInfo = androidApplication.availableSlotsBody?.providerInfo
                ?: mSlotList?.providerInfo
        }

        val mAppointment = Appointment()
        val mAppointmentStatusInfo = AppointmentStatus()

        // Every status source here also sets waiting priority. A pick gives its id through
        // toIntOrNull, with 0 as fallback. For example, a picked "Waiting List - High" sends
        // priority 1, while a stored plain "Waiting List" sends 0.
        if (mHashMap["STATUS"] != null) {
            mAppointmentStatusInfo.name = mHashMap["STATUS"]?.description
            mAppointmentStatusInfo.id = mHashMap["STATUS"]?.id?.toIntOrNull() ?: 0

            setWaitingPriority(mHashMap["STATUS"]?.description, mAppointment)

        } else if (mSearchPatientResult?.appointmentStatusInfo?.name != null) {
            mAppointmentStatusInfo.name = mSearchPatientResult?.appointmentStatusInfo?.name
            mAppointmentStatusInfo.id = mSearchPatientResult?.appointmentStatusInfo?.id

            setWaitingPriority(mSearchPatientResult?.appointmentStatusInfo?.name, mAppointment)

        } else {
            mAppointmentStatusInfo.name = mSelectedAppt?.appointmentStatusInfo?.name
            mAppointmentStatusInfo.id = mSelectedAppt?.appointmentStatusInfo?.id

            setWaitingPriority(mSelectedAppt?.appointmentStatusInfo?.name, mAppointment)
        }

        var mVisitReason = OtherInfoResponse()
        // Same rule as changeAppointment: a reason pick is copied field by field. Otherwise the
        // stored visitReasonInfo is reused, and if it is missing the !! throws.
        if (mHashMap["REASON"] != null) {
            mVisitReason.id = mHashMap["REASON"]?.reasonId
            mVisitReason.isActive = mHashMap["REASON"]?.isActive
            mVisitReason.name = mHashMap["REASON"]?.description

        } else {
            if (mSearchPatientResult?.visitReasonInfo != null) {
                mVisitReason = mSearchPatientResult?.visitReasonInfo!!

            } else {
                mVisitReason = mSelectedAppt?.visitReasonInfo!!
            }
        }


        var mLinkedProvider = LinkedProvider()

        if (mHashMap["PROVIDERS"] != null) {

            mLinkedProvider?.providerId = mHashMap["PROVIDERS"]?.reasonId?.toIntOrNull() ?: 0
            mLinkedProvider?.formattedName = mHashMap["PROVIDERS"]?.description

        } else {

            if (linkedProvider != null) {

                mLinkedProvider?.providerId = linkedProvider?.reasonId?.toIntOrNull() ?: 0
                mLinkedProvider?.formattedName = linkedProvider?.description

            } else {

                mLinkedProvider = mSelectedAppt?.linkedProvider ?: LinkedProvider()
            }
        }

        // The slot's appointmentDuration is the fallback. A reason pick has already overwritten it
        // with that reason's duration text.
        mAppointment.appointmentDuration = if (mHashMap["DURATION"] == null) {
            mSlotList?.appointmentDuration
        } else {
            mHashMap["DURATION"]!!.id
        }

        // The slot's appointmentId goes into both id fields. A slot without one sends "0".
        if (mSlotList?.appointmentId == null) {
            mAppointment.appointmentId = "0"
        } else {
            mAppointment.appointmentId = mSlotList?.appointmentId.toString()
            mAppointment.oldAppointmentId = mSlotList?.appointmentId.toString()
        }
        // Unlike changeAppointment, both dates come from the slot's appointmentDateTime.
        mAppointment.appointmentStartDate = mSlotList?.appointmentDateTime.toString()
        mAppointment.appointmentDateTime = mSlotList?.appointmentDateTime.toString()
        mAppointment.caseId = if (mSlotList?.case?.id != null) {
            mSlotList?.case?.id.toString()
        } else {
            "0"
        }
        mAppointment.patientId = mSearchPatientResult?.patientId?.toIntOrNull() ?: 0
        mAppointment.resourceId = mResourceInfo?.id?.toIntOrNull() ?: 0
        mAppointment.locationId = mLocationInfo?.id
        mAppointment.providerId = mProviderInfo?.id?.toIntOrNull() ?: 0
        // slotDuration is sent only on this path. A duration or reason pick has already replaced
        // it with the picked value.
        mAppointment.slotDuration = mSlotList?.slotDuration
        mAppointment.appointmentStatusInfo = mAppointmentStatusInfo
        mAppointment.visitReasonInfo = mVisitReason
        mAppointment.linkedProvider = mLinkedProvider
        mAppointment.comments = etComments?.text.toString()

        if (mAppointment.visitReasonInfo?.name != null && mAppointment.appointmentStatusInfo?.name != null && mAppointment.appointmentDuration != null) {
            val mAddEditAppointment = AddEditAppointment()
            mAddEditAppointment.loggedInUser = androidApplication.loggedInUser
            mAddEditAppointment.appointment = mAppointment

            addEditAppointmentService(mAddEditAppointment)
        } else {
            notify(getString(R.string.something_went_wrong_message))
        }
    }

    /**
     * Fills the location label by looking up an id in the application's location list. The id
     * comes from availableSlotsBody, or else from the default calendar. Each match overwrites the
     * text, so the last match wins. With no match, the label keeps its previous text.
     */
    private fun searchLocations() {
        val mLocationId: Int?
        if (androidApplication.availableSlotsBody?.locationInfo != null) {
            mLocationId = androidApplication.availableSlotsBody?.locationInfo?.id
            androidApplication.locationResultModel?.getLocationResult?.forEach {
                if (it.id == mLocationId) {
                    tvLocations?.let { tv ->
                        tv.text = it.name + " - " + it.locationTimeZone
                    }
                }
            }
        } else {

            mProviderLocationId =
                androidApplication.userDefaultCalender?.getDefaultCalendarResult?.locationInfo?.id

            androidApplication.locationResultModel?.getLocationResult?.forEach {
                if (it.id == mProviderLocationId) {
                    tvLocations?.let { tv ->
                        tv.text = it.name + " - " + it.locationTimeZone
                    }
                }
            }
        }
    }

    /**
     * Looks up the provider label. With availableSlotsBody, ids are compared as text. Otherwise
     * the default calendar's id is parsed, with 0 if not numeric. In both cases only entries of
     * type "Provider" match. setAvailableResourceData runs afterwards in every case and may
     * overwrite the label with a resource name.
     */
    private fun searchProviderResources() {
        val mProviderLocationId: String?
        if (androidApplication.availableSlotsBody?.providerInfo != null) {
            mProviderLocationId = androidApplication.availableSlotsBody?.providerInfo?.id
            androidApplication.providerResourceListByLocation?.getProviderResourceListByLocationIdResult?.forEach {
                if (it.providerId.toString() == mProviderLocationId && it.type == "Provider") {
                    tvProviderName?.text = it.formattedName.toString()
                    providerId = it.providerId.toString()
                    mProviderId = it.providerId
                }
            }
        } else {

            if (androidApplication.userDefaultCalender?.getDefaultCalendarResult?.providerInfo != null) {
                mProviderLocationId =
                    androidApplication.userDefaultCalender?.getDefaultCalendarResult?.providerInfo?.id
                mProviderId = mProviderLocationId?.toIntOrNull() ?: 0
                androidApplication.providerResourceListByLocation?.getProviderResourceListByLocationIdResult?.forEach {
                    if (it.providerId == mProviderId && it.type == "Provider") {
                        tvProviderName?.text = it.formattedName.toString()
                        mProviderId = it.providerId
                    }
                }
            }
        }

        setAvailableResourceData()
    }

    /**
     * Runs on the main dispatcher because it updates views.
     */
    private suspend fun setAppointmentTime() {
        withContext(Dispatchers.Main) {
            if (mSlotList?.tempString != null) {

                val convertedDateTime = CalenderUtil.convertStringToDateString(
                    mSlotList?.tempString,
                    UserSettingsUtils().localizedDateTimeFormat,
                    UserSettingsUtils().localizedTimeFormat,
                    false
                )

                tvAppointmentTime?.text = convertedDateTime

            } else {
                tvAppointmentTime?.text = CalenderUtil.
                convertStringToDateString(
                    mSlotList?.tempString,
                    UserSettingsUtils().localizedDateTimeFormat,
                    UserSettingsUtils().localizedDateFormat,
                    false
                )
            }

            // In the end, the time and slot labels show the slot's preformatted start time and
            // start date.
            tvAppointmentTime?.text = mSlotList?.formattedStartTime
            tvTimeSlot?.text = mSlotList?.formattedStartDate
        }
    }

    /**
     * Same lookup as the provider branch, but it matches entries of type "Resource" and shows
     * their fullName. A non-numeric id becomes 0.
     */
    private fun setAvailableResourceData() {

        if (androidApplication.availableSlotsBody?.resourceInfo != null) {
            mResourceId = androidApplication.availableSlotsBody?.resourceInfo?.id?.toIntOrNull() ?: 0

            androidApplication.providerResourceListByLocation?.getProviderResourceListByLocationIdResult?.forEach {
                if (it.providerId == mResourceId && it.type == "Resource") {
                    tvProviderName?.text = it.fullName.toString()
                    mResourceId = it.providerId
                }
            }
        } else {

            if (androidApplication.userDefaultCalender?.getDefaultCalendarResult?.resourceInfo != null) {
                mResourceId =
                    androidApplication.userDefaultCalender?.getDefaultCalendarResult?.resourceInfo?.id?.toIntOrNull() ?: 0
                androidApplication.providerResourceListByLocation?.getProviderResourceListByLocationIdResult?.forEach {
                    if (it.providerId == mResourceId && it.type == "Resource") {
                        tvProviderName?.text = it.fullName.toString()
                        mResourceId = it.providerId
                    }
                }
            }
        }
    }

    /**
     * When the selected appointment has provider entries, its resource list is cleared and its
     * linked provider dropped. Saving then sends resourceId 0, and the linked provider must come
     * from a pick or the linkedProvider field.
     */
    private fun setDataForLinkedProvider() {

        if (mSelectedAppt?.providerInfo != null && mSelectedAppt?.providerInfo?.isNotEmpty() == true) {

            mSelectedAppt?.resourceInfo?.clear()
            mSelectedAppt?.linkedProvider = null
        }
    }

    /**
     * The duration and status models are shared through DashboardSingleton. Their isSelected flags
     * are cleared here so selections from an earlier visit do not carry over. The lists are
     * copied, but the items stay shared.
     */
    private fun setDurationAdapter() {
        rvDuration?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        durationAdapter = AppointmentCellsAdapter(requireContext(), this, "DURATION")
        rvDuration?.adapter = durationAdapter

        DashboardSingleton.durationCommonModel?.forEach {
            it.isSelected = false
        }

        DashboardSingleton.statusCommonModel?.forEach {
            it.isSelected = false
        }

        val durationCommonModels = DashboardSingleton.durationCommonModel?.toMutableList()

        // An empty or missing duration list leaves the adapter without results and skips
        // scrolling. The current duration comes from the selected appointment when coming from the
        // dashboard, and from the patient copy otherwise.
        if (durationCommonModels != null && durationCommonModels.isNotEmpty()) {
            durationAdapter?.setResults(durationCommonModels as ArrayList<ReasonsCommonModel>)
            if (isFromDashboard) {
                setScrollPosition(mSelectedAppt?.appointmentDuration)
            } else {
                setScrollPosition(mSearchPatientResult?.appointmentDuration)
            }
        }

        setStatusAdapter()
    }

    /**
     * Runs after the view exists, so the observers below can use viewLifecycleOwner. Labels and
     * listeners are set up first. The appointment time loads in a coroutine, the balance request
     * starts before the observers are added, and the button state is set before the progress
     * observers.
     */
    private fun setFragmentEnvironment() {
        setTopBar()
        if (activity is MainActivity) hideBottomNavBar()
        getDefaultCalender()
        setInitialFlow()
        setPatientData()
        appointmentsDetailListener()
        coroutineScope.launch(Dispatchers.Main) {
            setAppointmentTime()
        }
        getPatientBalanceService()
        observeAddAppointmentServicesError()
        addEditAppointmentObserver()
        changeAppointmentObserver()
        enableDisableButton()
        observeProgress()
        observeAppointmentState()
    }

    /**
     * Reason label sources, in order: the selected appointment, then the patient copy, then an
     * empty text. An empty reason keeps saving disabled until one is picked. Comments are
     * prefilled only when the patient copy has some.
     */
    private fun setInfo() {
        if (mSelectedAppt?.visitReasonInfo?.name != null) {
            tvReason?.text = mSelectedAppt?.visitReasonInfo?.name.toString()
        } else {
            if (mSearchPatientResult?.visitReasonInfo?.name != null) {
                tvReason?.text = mSearchPatientResult?.visitReasonInfo?.name.toString()
            } else {
                tvReason?.text = ""
            }
        }

        if (mSearchPatientResult?.comments != null) {
            etComments?.setText(mSearchPatientResult?.comments.toString())
        }
    }

    /**
     * A selected appointment fills the labels from its own lists. Otherwise they come from the
     * slot or from lookups.
     */
    private fun setInitialFlow() {
        if (mSelectedAppt != null) {
            setSelectedFlow()
        } else {
            setUnselectedFLow()
        }
    }

    /**
     * Copies identity and status fields from an active linked provider result. The resource,
     * location and reason infos are built with (0, false).
     */
    private fun setLinkedProviderObject(result: GetActiveLinkedProviderResult): LinkedProvider {
        val mLinkedProvider = LinkedProvider()
        mLinkedProvider.providerId = result.providerId
        mLinkedProvider.formattedName = result.formattedName
        mLinkedProvider.firstName = result.firstName
        mLinkedProvider.lastName = result.lastName
        mLinkedProvider.isActive = result.isActive
        mLinkedProvider.isIdProofing = result.isIdProofing
        mLinkedProvider.resourceInfo = ResourceInfoDC(0,false)
        mLinkedProvider.locationInfo = LocationInfo(0,false)
        mLinkedProvider.reasonInfo = ReasonInfo(0,false)
        return mLinkedProvider
    }

    private fun setPatientData() {
        setPatientDetail()
        setInfo()
    }

    /**
     * The age prefix appears only when getAge returns non-empty text. The subtitle then reads
     * "<age> - <gender> - <formatted DOB> | <account no>". Without a date of birth it starts at
     * the gender.
     */
    private fun setPatientDetail() {
        tvPatientName?.text = mSearchPatientResult?.formattedName
        val mGetAge = if (!mSearchPatientResult?.dOB.isNullOrEmpty()) {
            CalculateAge.getAge(mSearchPatientResult?.dOB!!)
        } else {
            ""
        }

        if (mGetAge.isNotEmpty() && mGetAge.isNotEmpty()) {
            tvPatientSubtitle?.text = "$mGetAge - ${mSearchPatientResult?.genderDesc} - ${mSearchPatientResult?.formattedDOB} | ${mSearchPatientResult?.accountNo}"
        } else {
            tvPatientSubtitle?.text = "${mSearchPatientResult?.genderDesc} - ${mSearchPatientResult?.formattedDOB} | ${mSearchPatientResult?.accountNo}"
        }
    }

    /**
     * Marks the duration in the adapter, then finds its cell by the id as text. A null id searches
     * for "null". For example, a duration at index 7 scrolls there, while one at index 2 or not
     * found stays at the start.
     */
    private fun setScrollPosition(durationId: Int?) {
        durationAdapter?.setDuration(durationId)

        durationAdapter?.apply {
            val position = getIndexPosition(durationId.toString())

            // The first few cells are already visible, so only reset to the start for them
            if (position != RecyclerView.NO_POSITION && position != 1 && position != 2 && position != 3 && position != 4) {
                rvDuration?.scrollToPosition(0)
                rvDuration?.scrollToPosition(position)
            } else {
                rvDuration?.scrollToPosition(0)
            }
        }
    }

    /**
     * Builds the provider label from the first provider's formattedName and the first resource's
     * name, joined by " | ". For example, a provider with a resource gives "<provider> |
     * <resource>", and a missing provider name gives just "<resource>".
     */
    private fun setSelectedFlow() {
        var mProviderName =
            mSelectedAppt?.providerInfo?.takeIf { it.isNotEmpty() }?.get(0)?.formattedName ?: ""
        val mResourceName = mSelectedAppt?.resourceInfo?.takeIf { it.isNotEmpty() }?.get(0)?.name

        if (mSelectedAppt?.resourceInfo?.isNotEmpty() == true) {
            mProviderName += if (mResourceName != null && mProviderName.isEmpty()) {
                mResourceName
            } else {
                " | $mResourceName"
            }
        }
        tvProviderName?.text = mProviderName

        // The location label is shown as "<name> - <time zone>", using the first location entry
        // only.
        if (mSelectedAppt?.locationInfo != null && mSelectedAppt?.locationInfo?.isNotEmpty() == true) {
            tvLocations?.let { tv ->
                tv.text =
                    mSelectedAppt?.locationInfo!![0].name + " - " + mSelectedAppt?.locationInfo!![0].locationTimeZone
            }
        }
    }

    /**
     * The patient copy already holds a picked reason's name, because onAppointmentSave writes it
     * there. So the pick itself is shown only when the patient copy is missing.
     */
    private fun setSelectedReason() {
        if (mSearchPatientResult?.visitReasonInfo?.name != null) {
            tvReason?.text = mSearchPatientResult?.visitReasonInfo?.name.toString()
        } else {
            if (mHashMap["REASON"]?.description != null) {
                tvReason?.text = mHashMap["REASON"]?.description
            }
        }
    }

    /**
     * Turns a status name and priority into the label the status adapter selects, comparing
     * without regard to case. For example, "Waiting List" with 1 gives "Waiting List - High", and
     * with 2 or null gives "Waiting List - Normal". Other statuses pass through unchanged. These
     * labels are the ones setWaitingPriority maps back to 1 and 2.
     */
    private fun setStatus(status: String?, priority:Int?) {

        if (priority != null && priority == 1 && status?.lowercase(Locale.getDefault()) == "waiting list") {
            statusAdapter?.setStatus("$status - High")
        } else if (status?.lowercase(Locale.getDefault()) == "waiting list") {
            statusAdapter?.setStatus("$status - Normal")
        } else {
            statusAdapter?.setStatus(status)
        }
    }

    /**
     * Seeding from the dashboard uses the selected appointment's status and priority. Otherwise
     * the status comes from the patient copy, with its priority when it has one and the selected
     * appointment's priority when it does not.
     */
    private fun setStatusAdapter() {
        rvStatus?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        statusAdapter = AppointmentCellsAdapter(requireContext(), this, "STATUS")
        rvStatus?.adapter = statusAdapter

        val statusCommonModels = DashboardSingleton.statusCommonModel?.toMutableList()

        if (statusCommonModels != null) {
            statusAdapter?.setResults(statusCommonModels as ArrayList<ReasonsCommonModel>)
        }

        if (isFromDashboard) {
            setStatus(mSelectedAppt?.appointmentStatusInfo?.name, mSelectedAppt?.waitingPriority)
            setStatusScroll(mSelectedAppt?.waitingPriority)
        } else {
            if (mSearchPatientResult?.waitingPriority == null) {
                setStatus(mSearchPatientResult?.appointmentStatusInfo?.name, mSelectedAppt?.waitingPriority)
                setStatusScroll(mSelectedAppt?.waitingPriority)
            } else {
                setStatus(mSearchPatientResult?.appointmentStatusInfo?.name, mSearchPatientResult?.waitingPriority)
                setStatusScroll(mSearchPatientResult?.waitingPriority)
            }
        }
    }

    /**
     * Priority 2 scrolls the status row to position 2. Any other value, including null, scrolls it
     * to the start.
     */
    private fun setStatusScroll(priority: Int?) {
        if (priority == 2) {
            rvStatus?.smoothScrollToPosition(2)
        } else {
            rvStatus?.smoothScrollToPosition(0)
        }
    }

    /**
     * Shows the title and hides every side button and text, so the back key listener is the only
     * way out besides saving.
     */
    private fun setTopBar() {
        showToolBar(R.string.title_add_appointment_filters)
        getToolBar().hideRightButton()
        getToolBar().hideRight1Button()
        getToolBar().hideBackButton()
        getToolBar().hideLeftText()
        getToolBar().hideRightText()
    }

    /**
     * Fills the labels without a selected appointment. The location comes from the slot, or from
     * searchLocations when the slot has none. The provider label uses the slot's provider if its
     * name is set, else its resource name. Only when both are missing does it call the
     * provider/resource lookup.
     */
    private fun setUnselectedFLow() {

        if (mSlotList?.locationInfo == null) {
            searchLocations()
        } else {
            tvLocations?.let { tv ->
                tv.text =
                    mSlotList?.locationInfo?.name + " - " + mSlotList?.locationInfo?.locationTimeZone
            }
        }

        if (mSlotList?.providerInfo == null && mSlotList?.resourceInfo == null) {
            searchProviderResources()
        } else {
            if (mSlotList?.providerInfo != null && mSlotList?.providerInfo?.name != null) {
                tvProviderName?.text = mSlotList?.providerInfo?.formattedName
            } else {
                if (mSlotList?.resourceInfo != null && mSlotList?.resourceInfo?.name != null) {
                    tvProviderName?.text = mSlotList?.resourceInfo?.name
                }
            }
        }
    }

    /**
     * Matches the exact lowercased label. "waiting list - normal" gives 2, "waiting list - high"
     * gives 1, and anything else, including plain "Waiting List" or null, gives 0. The priority is
     * always overwritten.
     */
    private fun setWaitingPriority(
        status: String?,
        mAppointment: Appointment,
    ) {
        when {
            status?.lowercase(Locale.ROOT) == "waiting list - normal" -> {
                mAppointment.waitingPriority = 2
            }

            status?.lowercase(Locale.ROOT) == "waiting list - high" -> {
                mAppointment.waitingPriority = 1
            }

            else -> {
                mAppointment.waitingPriority = 0
            }
        }
    }

    /**
     * View models here are created with the injected viewModelFactory, so no creation extras are
     * passed.
     */
    override val defaultViewModelCreationExtras: CreationExtras get() {
        return CreationExtras.Empty
    }

    /**
     * Receives picks from the list screen and from onItemClick. data must be a ReasonsCommonModel,
     * otherwise the cast throws. Titles are matched in upper case. An empty title, null data or an
     * unknown title stores nothing, but the button state is still recomputed.
     */
    override fun onAppointmentSave(title: String, data: Any?) {
        if (title.isNotEmpty() && data != null) {

            data as ReasonsCommonModel

            when (title.uppercase(Locale.ROOT)) {

                "REASON" -> {

                    // A reason pick also sets the duration. reasonDuration "30" becomes 30 on both
                    // patient and appointment, with 0 for non-numeric text, and "30" on the slot.
                    // An earlier duration pick stays in mHashMap and still wins when saving.
                    mHashMap["REASON"] = data
                    if (mSearchPatientResult?.visitReasonInfo == null) {
                        mSearchPatientResult?.visitReasonInfo = OtherInfoResponse()
                    }
                    if (mSelectedAppt?.visitReasonInfo == null) {
                        mSelectedAppt?.visitReasonInfo = OtherInfoResponse()
                    }

                    mSearchPatientResult?.appointmentDuration =
                        data.reasonDuration?.toIntOrNull() ?: 0
                    mSelectedAppt?.appointmentDuration = data.reasonDuration?.toIntOrNull() ?: 0
                    mSelectedAppt?.visitReasonInfo?.name = data.description.toString()
                    mSearchPatientResult?.visitReasonInfo?.name = data.description.toString()

                    setScrollPosition(data.reasonDuration?.toIntOrNull() ?: 0)

                    mSlotList?.appointmentDuration = data.reasonDuration
                    mSlotList?.slotDuration = data.reasonDuration
                }

                "STATUS" -> {
                    // Creates empty status objects when missing, so the picked name can be written
                    // to both the patient copy and the selected appointment.
                    if (mSearchPatientResult?.appointmentStatusInfo == null) {
                        mSearchPatientResult?.appointmentStatusInfo = AppointmentStatusInfo()
                    }
                    if (mSelectedAppt?.appointmentStatusInfo == null) {
                        mSelectedAppt?.appointmentStatusInfo = AppointmentStatusInfo()
                    }
                    mHashMap["STATUS"] = data
                    mHashMap["STATUS"]?.description = data.description
                    mHashMap["STATUS"]?.id = data.id
                    mSelectedAppt?.appointmentStatusInfo?.name = data.description.toString()
                    mSearchPatientResult?.appointmentStatusInfo?.name = data.description.toString()

                    // Keeps the slot's status text in step, so the slot list returned by the back
                    // key carries it.
                    mSlotList?.appointmentStatus = data.description.toString()
                }

                "DURATION" -> {
                    // The duration cell's id is the duration itself. It is parsed for the patient
                    // and appointment, with 0 if non-numeric, and kept as text for the slot.
                    mHashMap["DURATION"] = data
                    mSearchPatientResult?.appointmentDuration = data.id?.toIntOrNull() ?: 0
                    mSelectedAppt?.appointmentDuration = data.id?.toIntOrNull() ?: 0

                    mSlotList?.slotDuration = data.id

                }

                "PROVIDERS" -> {
                    // Also replaces the linkedProvider field. If the view does not exist yet, the
                    // label is left alone and checkLinkedProvider shows the field when the view is
                    // built.
                    mHashMap["PROVIDERS"] = data
                    linkedProvider = data
                    if (::binding.isInitialized) binding.tvLinkedProvider.text = data.description
                }
            }
            // 300 ms later, on the main thread, the reason label and button state are refreshed
            // again. enableDisableButton returns early if there is still no binding.
            Handler(Looper.getMainLooper()).postDelayed({
                setSelectedReason()
                enableDisableButton()
            }, 300)
        }
        enableDisableButton()
    }

    private lateinit var binding: FragmentAddAppointmentDetailsBinding

    /**
     * Restores all state from the arguments, so a recreated fragment gets the same patient, slot
     * and appointment. mSelectedAppt is read back here as well. inject must run before
     * ViewModelProvider, because viewModelFactory is supplied by injection.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        arguments?.let { args ->
            searchPatientResult = args.getParcelable("PARAM_PATIENT")
            mSlotList = args.getParcelable("PARAM_APPOINTMENT_DATE")
            mSelectedAppt = args.getParcelable("PARAM_SELECTED_APPOINTMENT")
            isFromDashboard = args.getBoolean("PARAM_IS_FROM_DASHBOARD")
            mSearchPatientResult = searchPatientResult?.clone()
            linkedProvider = AppointmentUtil(androidApplication).getLinkedProvider(
                (args.getParcelable<LinkedProvider>("ARG_PARAM_LINKED_PROVIDER"))
            )
        }

        appComponent.inject(this)
        mAddAppointmentViewModel =
            ViewModelProvider(this, viewModelFactory)[AddAppointmentViewModel::class.java]
        mSharedPreference = SharedPreferencesHelper(requireContext())
        mSearchPatientViewModel =
            ViewModelProvider(this, viewModelFactory)[SearchPatientViewModel::class.java]
    }

    /**
     * mView is set before registerViews, because every view lookup goes through it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        bundle: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_appointment_details, container, false)
        mView = binding.root
        registerViews()
        return binding.root
    }

    /**
     * Cell types arrive in lower case and are passed to onAppointmentSave under upper-case titles.
     * Status updates the adapter's label before storing the pick, and duration stores the pick
     * before marking the cell. Any other type only recomputes the button.
     */
    override fun onItemClick(position: Int, view: View, any: Any) {

        any as ReasonsCommonModel

        when (any.type) {
            "status" -> {
                statusAdapter?.setStatus(any.description)
                onAppointmentSave("STATUS", any)
            }

            "duration" -> {
                onAppointmentSave("DURATION", any)
                durationAdapter?.setDuration(any.id?.toIntOrNull() ?: 0)
            }
        }
        enableDisableButton()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFragmentEnvironment()
    }

    override fun fragment(): BaseFragment = this

    override fun layoutId(): Int = R.layout.fragment_add_appointment_details

    /**
     * These wrappers forward to the shared shimmer and focus-background extensions under local
     * names.
     */
    private fun showShimmer(shimmer: ShimmerRecyclerView) = shimmer.showShimmer()

    private fun pauseShimmer(shimmer: ShimmerRecyclerView) = shimmer.pauseShimmer()

    private fun setBackgroundForFocus(editText: EditText, context: Context) = editText.setBackgroundForFocus(context)
}
