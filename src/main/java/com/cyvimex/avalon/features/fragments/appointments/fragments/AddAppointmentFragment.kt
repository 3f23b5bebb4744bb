/*
 * Shows one day of free scheduler slots for an appointment's location, provider and resource, and
 * hands a tapped slot to the details step. Arguments are read in onCreate. onViewCreated fills the
 * patient and header labels, wires the day arrows and pull-to-refresh, starts observing the view
 * model and loads the first day. Every day change or refresh goes through loadSlots, which
 * rebuilds the request body from mDay and mAppointment and asks the view model. The slot LiveData
 * then drives the list, the empty message and the adapter.
 */
package com.cyvimex.avalon.features.fragments.appointments.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.api.State
import com.cyvimex.avalon.core.models.appointments.responsemodels.GetPatientAppointmentList
import com.cyvimex.avalon.core.models.patientManagement.availableSlots.SchedulerAvailableSlotsBody
import com.cyvimex.avalon.core.models.patientManagement.availableSlots.SchedulerAvailableSlotsResultModel
import com.cyvimex.avalon.core.models.patientManagement.availableSlots.SlotList
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.SearchPatientResult_
import com.cyvimex.avalon.core.moduleUtil.AppointmentUtil
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.databinding.AddAppointmentFragmentBinding
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener
import com.cyvimex.avalon.features.fragments.appointments.adapter.AddAppointmentAdapter
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnAppointmentDetails
import com.cyvimex.avalon.features.fragments.appointments.viewmodels.AddAppointmentViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * First step of booking or rescheduling: the patient's header, a day with arrows to move it, and
 * the free slots of that day for the appointment's location, provider and resource (from
 * SCH/GetSchedulerAvailableSlotsOnDemand). A tapped slot opens AddAppointmentDetailsFragment,
 * which takes reason, duration and notes and saves. The appointment passed in is the default one
 * (a new booking) or the one being rescheduled; "" means no appointment, so the booking starts from
 * the default one (the user's default calendar), as the schedule's "+" does.
 */
class AddAppointmentFragment : BaseFragment(), OnItemClickListener, OnAppointmentDetails {

    private lateinit var binding: AddAppointmentFragmentBinding
    private lateinit var mAddAppointmentViewModel: AddAppointmentViewModel
    private lateinit var mSharedPreference: SharedPreferencesHelper
    private var mAdapter: AddAppointmentAdapter? = null
    private var mPatient: SearchPatientResult_? = null
    private var mAppointment: GetPatientAppointmentList? = null
    private var mUiFlow: String? = null
    private var isFromDashboard = false
    /**
     * The day being shown, starting at the moment the fragment is built; only moveDay changes it,
     * and every request and the date label follow it.
     */
    private val mDay: Calendar = Calendar.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mPatient = it.getParcelable(ARG_PATIENT)
            // newInstance leaves this key out for anything that is not an appointment, such as "",
            // so it falls back to the default appointment object; with no arguments at all
            // mAppointment stays null and no location, provider or resource is shown or sent.
            mAppointment = it.getParcelable(ARG_APPOINTMENT) ?: AppointmentUtil(androidApplication).defaultAppointmentObject
            mUiFlow = it.getString(ARG_UI_FLOW)
            isFromDashboard = it.getBoolean(ARG_FROM_DASHBOARD)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AddAppointmentFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appComponent.inject(this)
        mSharedPreference = SharedPreferencesHelper(requireContext())
        mAddAppointmentViewModel = ViewModelProvider(this, viewModelFactory)[AddAppointmentViewModel::class.java]
        // The two reschedule flows get the reschedule title; any other flow, including the class
        // name the two-argument newInstance passes, gets the add title.
        showToolBar(if (mUiFlow == "PatientAppointmentReschedule" || mUiFlow == "RescheduleAppointment") R.string.title_reschedule_appointment else R.string.add_appointment)
        binding.tvPatientName.text = mPatient?.formattedName.orEmpty()
        // Account number and date of birth are joined with " | ", dropping whichever is null or
        // empty, so a patient with only one shows it alone and one with neither gets an empty
        // subtitle.
        binding.tvPatientSubtitle.text = listOfNotNull(mPatient?.accountNo, mPatient?.formattedDOB)
            .filter { it.isNotEmpty() }.joinToString(" | ")
        // Each label prefers the appointment's single DC entry and falls back to the first entry
        // of its list, the same choice loadSlots sends, so the header names what is searched.
        binding.clAppointmentsHeader.tvLocations.text = (mAppointment?.locationInfoDC ?: mAppointment?.locationInfo?.firstOrNull())?.name.orEmpty()
        binding.clAppointmentsHeader.tvProviderName.text = (mAppointment?.providerInfoDC ?: mAppointment?.providerInfo?.firstOrNull())?.name.orEmpty()
        binding.clAppointmentsHeader.tvResourceName.text = (mAppointment?.resourceInfoDC ?: mAppointment?.resourceInfo?.firstOrNull())?.name.orEmpty()
        binding.rvAppointments.layoutManager = LinearLayoutManager(requireContext())
        mAdapter = AddAppointmentAdapter(requireContext()).also { it.registerCallback(this) }
        binding.rvAppointments.adapter = mAdapter
        // Both the arrow icons and their surrounding layouts move the day, so a tap on either
        // target works.
        binding.llCalenderLeft.setOnClickListener { moveDay(-1) }
        binding.ivCalenderLeft.setOnClickListener { moveDay(-1) }
        binding.llCalenderRight.setOnClickListener { moveDay(1) }
        binding.ivCalenderRight.setOnClickListener { moveDay(1) }
        binding.labSwipeRefresh.setOnRefreshListener {
            // The swipe spinner is stopped at once; during the reload progress is shown by
            // progressBar, which the state observer drives.
            binding.labSwipeRefresh.isRefreshing = false
            loadSlots()
        }
        observe()
        loadSlots()
    }

    /** Days before today are not offered. */
    private fun moveDay(days: Int) {
        val next = mDay.clone() as Calendar
        next.add(Calendar.DAY_OF_YEAR, days)
        val today = Calendar.getInstance()
        // Year times 400 plus day of year orders days correctly because a day of year never
        // reaches 400: if today is day 1 of year Y, going back lands on day 365 or 366 of Y-1, at
        // most (Y-1)*400+366 = Y*400-34, which is below Y*400+1, so the move is refused. Forward
        // moves are not checked.
        if (days < 0 && next.get(Calendar.YEAR) * 400 + next.get(Calendar.DAY_OF_YEAR) <
            today.get(Calendar.YEAR) * 400 + today.get(Calendar.DAY_OF_YEAR)) return
        // mDay is changed only after the check passes, so a refused move leaves the shown day and
        // list as they were.
        mDay.time = next.time
        loadSlots()
    }

    private fun loadSlots() {
        // Locale.US keeps the digits and month names of both formats independent of the device
        // locale.
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(mDay.time)
        binding.tvTapHere.text = SimpleDateFormat("EEE, MMM dd, yyyy", Locale.US).format(mDay.time)
        val body = SchedulerAvailableSlotsBody()
        // The window spans the whole chosen day, from midnight to its last second, while
        // currentDate is the real current moment, not the chosen day.
        body.startDate = "$day 00:00:00"
        body.endDate = "$day 23:59:59"
        body.currentDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Calendar.getInstance().time)
        body.loggedInUser = androidApplication.loggedInUser
        body.locationInfo = mAppointment?.locationInfoDC ?: mAppointment?.locationInfo?.firstOrNull()
        body.providerInfo = mAppointment?.providerInfoDC ?: mAppointment?.providerInfo?.firstOrNull()
        body.resourceInfo = mAppointment?.resourceInfoDC ?: mAppointment?.resourceInfo?.firstOrNull()
        // The details step reads the same body back to offer the day's other slots.
        androidApplication.setAvailableSlotsBody(body)
        mAddAppointmentViewModel.getSchedulerAvailableSlots(
            mSharedPreference.getValueString("KEY_BASE_URL").toString(),
            mSharedPreference.getValueString("KEY_ACCESS_TOKEN").toString(),
            body
        )
    }

    private fun observe() {
        mAddAppointmentViewModel.state.observe(viewLifecycleOwner) { state ->
            binding.progressBar.visibility = if (state == State.LOADING) View.VISIBLE else View.GONE
        }
        mAddAppointmentViewModel.mSchedulerAvailableSlotsResultModel.observe(viewLifecycleOwner) { result ->
            val model = result ?: return@observe
            val days = model.getSchedulerAvailableSlotsOnDemandResult
            // The day counts as empty when the result has no days or every day has a null or empty
            // slotList; the no-data message then replaces the list, though the adapter still
            // receives the model.
            val empty = days.isNullOrEmpty() || days.all { it.slotList.isNullOrEmpty() }
            binding.rlNoDataFoundMessage.visibility = if (empty) View.VISIBLE else View.GONE
            binding.rvAppointments.visibility = if (empty) View.GONE else View.VISIBLE
            mAdapter?.setDataResult(model)
        }
        mAddAppointmentViewModel.errorService.observe(viewLifecycleOwner) { error ->
            mAddAppointmentViewModel.updateState(State.DONE)
            notify(error?.message ?: getString(R.string.something_went_wrong_message))
        }
    }

    /** A slot: on to the details step, for a new booking or for the rescheduled appointment. */
    override fun onItemClick(position: Int, v: View, entity: Any) {
        // A tapped entity that is not a SlotList, or a tap while no patient is known, does
        // nothing.
        val slot = entity as? SlotList ?: return
        val patient = mPatient ?: return
        val appointment = mAppointment
        // An appointment with a non-empty appointmentId travels with the slot as the one
        // rescheduled; otherwise, including a null appointment, the overload without an
        // appointment is used.
        val details = if (appointment != null && !appointment.appointmentId.isNullOrEmpty())
            AddAppointmentDetailsFragment.newInstance(patient, slot, this, appointment, isFromDashboard)
        else
            AddAppointmentDetailsFragment.newInstance(patient, slot, this, isFromDashboard)
        addFragmentUtil(details)
    }

    override fun onAppointmentSave(key: String, `object`: Any?) {
    }

    override fun fragment(): BaseFragment = this

    override fun layoutId(): Int = R.layout.add_appointment_fragment

    companion object {
        private const val ARG_PATIENT = "ARG_PATIENT"
        private const val ARG_APPOINTMENT = "ARG_APPOINTMENT"
        private const val ARG_UI_FLOW = "ARG_UI_FLOW"
        private const val ARG_FROM_DASHBOARD = "ARG_FROM_DASHBOARD"

        /** appointment: the default appointment of a booking or the one rescheduled ("" for none). */
        @JvmStatic
        fun newInstance(patient: SearchPatientResult_, appointment: Any, uiFlow: String, isFromDashboard: Boolean) =
            AddAppointmentFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_PATIENT, patient)
                    // Only a GetPatientAppointmentList is stored; any other value, such as "",
                    // leaves the key out, which onCreate turns into the default appointment.
                    if (appointment is GetPatientAppointmentList) putParcelable(ARG_APPOINTMENT, appointment)
                    putString(ARG_UI_FLOW, uiFlow)
                    putBoolean(ARG_FROM_DASHBOARD, isFromDashboard)
                }
            }

        @JvmStatic
        fun newInstance(patient: SearchPatientResult_, appointment: Any) =
            newInstance(patient, appointment, AddAppointmentFragment::class.java.name, false)
    }
}
