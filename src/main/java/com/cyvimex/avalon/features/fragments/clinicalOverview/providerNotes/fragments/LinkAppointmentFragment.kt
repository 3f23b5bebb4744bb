/*
 * Shows the appointments already held in ProviderNoteSingleton, filtered, in
 * LinkAppointmentAdapter; no network call is made. A tapped row or Skip sets
 * ProviderNoteSingleton.appointmentList, to the row or to null, and then calls continueFlow, which
 * opens the first step whose singleton value is still missing. Back clears the appointment, so an
 * abandoned pick is not carried into a later pass.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.models.appointments.responsemodels.GetPatientAppointmentList
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.singleton.ProviderNoteSingleton.INSTANCE as ProviderNoteSingleton
import com.cyvimex.avalon.databinding.FragmentLinkAppointmentBinding
import com.cyvimex.avalon.features.activities.clinicalOverview.ClinicalOverviewActivity
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.adapters.LinkAppointmentAdapter

/**
 * Appointment step of the create-note flow. Shows today's checked-in appointments without a note
 * (from ProviderNoteSingleton's appointments, filtered like BaseFragment.moveToLinkApptScreen).
 * A pick is stored in ProviderNoteSingleton.appointmentList; "Skip" goes on without one. Both
 * continue to LocationsFragment, or further when the location and provider are already set.
 */
class LinkAppointmentFragment : BaseFragment(), OnItemClickListener {
    override fun fragment(): BaseFragment = this
    override fun layoutId(): Int = R.layout.fragment_link_appointment

    /**
     * Nullable because onDestroyView clears it.
     */
    private var binding: FragmentLinkAppointmentBinding? = null

    companion object {
        @JvmStatic
        fun newInstance() = LinkAppointmentFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        appComponent.inject(this)
        binding = FragmentLinkAppointmentBinding.inflate(inflater, container, false)
        onBackPressed(binding!!.root)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showToolBar(R.string.title_link_appointment)
        getToolBar().hideRightButton()
        getToolBar().hideRight1Button()
        getToolBar().hideRightText()
        val b = binding!!
        // Filtered once when the view is built; later changes to the singleton are not reflected
        // until the screen is recreated.
        val appointments = getOpenAppointments()
        val adapter = LinkAppointmentAdapter(requireContext())
        // This fragment receives the taps through onItemClick.
        adapter.registerCallback(this)
        b.rvSelectAppointment.layoutManager = LinearLayoutManager(requireContext())
        b.rvSelectAppointment.adapter = adapter
        adapter.setDataResults(appointments)
        // An empty filter result shows the no-record text, and Skip remains the only way forward.
        b.tvNoRecordFound.visibility = if (appointments.isEmpty()) View.VISIBLE else View.GONE
        // Hidden at once because the list comes from memory and nothing loads.
        b.mProgressBar.visibility = View.GONE
        b.clSkipAppointmentSelection.visibility = View.VISIBLE
        b.btnSkipAppointmentSelection.setTitle(getString(R.string.title_skip))
        b.btnSkipAppointmentSelection.setOnButtonClickListener(View.OnClickListener {
            // Cleared explicitly, so an appointment kept from an earlier pass is not linked by
            // mistake.
            ProviderNoteSingleton.appointmentList = null
            continueFlow()
        })
    }

    override fun onResume() {
        super.onResume()
        hideBottomNavBar()
        if (activity is ClinicalOverviewActivity) getClinicalOverviewActivity().hideHeader()
    }

    /** Checked-in appointments, or those with status "Checked In" that have no note yet. */
    private fun getOpenAppointments(): ArrayList<GetPatientAppointmentList> {
        // With no loaded result, the filter falls back to an empty list.
        val list = ProviderNoteSingleton.providerNoteAppointmentsResult?.getProviderNoteAppointmentsResult
        return ArrayList(list?.filter {
            // Calling toString on a null name gives the text "null", which matches neither status,
            // so such rows are dropped.
            val status = it.appointmentStatusInfo?.name.toString()
            // Statuses are compared with string resources, so a row matches only if the server's
            // text equals the resource text. A check-in row stays whatever its noteId; a
            // checked-in row with noteId 5 is dropped, and one with noteId 0 stays.
            status == getString(R.string.title_check_in) ||
                (status == getString(R.string.title_checked_in) && it.noteId == 0)
        } ?: emptyList())
    }

    override fun onItemClick(position: Int, v: View, entity: Any) {
        // The adapter passes the GetPatientAppointmentList row as entity.
        ProviderNoteSingleton.appointmentList = entity as GetPatientAppointmentList
        continueFlow()
    }

    private fun continueFlow() {
        // The first missing value wins: with the location set and the provider null,
        // SelectProvidersFragment opens, even if no reason is set yet.
        when {
            ProviderNoteSingleton.locationInfo == null ->
                replaceFragmentUtil(LocationsFragment.newInstance())
            ProviderNoteSingleton.provider == null ->
                replaceFragmentUtil(SelectProvidersFragment.newInstance())
            // With rights value 1, a missing reason is typed or picked in AddVisitReasonFragment;
            // otherwise it is picked in ProviderNotesReasonsFragment.
            ProviderNoteSingleton.visitreason == null && ProviderNoteSingleton.userRights?.value == 1 ->
                replaceFragmentUtil(AddVisitReasonFragment.newInstance())
            ProviderNoteSingleton.visitreason == null ->
                replaceFragmentUtil(ProviderNotesReasonsFragment.newInstance())
            else -> replaceFragmentUtil(CreateProviderNoteFragment.newInstance())
        }
    }

    /** Back reports "LinkAppointmentFragment" on "requestKey" and pops. */
    private fun onBackPressed(root: View) {
        root.isFocusableInTouchMode = true
        root.requestFocus()
        root.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                setFragmentResult("requestKey", bundleOf("bundleKey" to "LinkAppointmentFragment"))
                // Dropping the pick on back means re-entering this screen starts with no
                // appointment.
                ProviderNoteSingleton.appointmentList = null
                parentFragmentManager.popBackStack()
                true
            } else false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
