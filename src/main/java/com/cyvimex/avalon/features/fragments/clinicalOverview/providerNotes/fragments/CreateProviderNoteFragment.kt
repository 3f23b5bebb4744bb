/*
 * Builds a clinical note from whatever the earlier steps left in ProviderNoteSingleton plus the
 * typed text, and sends it through ClinicalOverviewViewModel. The chosen provider, location, date
 * and reason are only displayed; the note text is the only input, and Save is enabled only while
 * it is non-blank. save() stores the request body in the singleton before calling the service, and
 * observe() reacts to a save result by clearing the flow state, posting the refresh event and
 * closing the flow in a way that depends on the host activity. One Date taken at construction
 * feeds both the visible time and the saved dsDate.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.api.State
import com.cyvimex.avalon.core.models.basic.MessageEvent
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.providerNote.GetPatientClinicalNoteByIdResult
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.providerNote.SavePatientClinicalNote
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.providerNote.SavePatientClinicalNoteResultBody
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.singleton.ProviderNoteSingleton.INSTANCE as ProviderNoteSingleton
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.databinding.FragmentCreateProviderNoteBinding
import com.cyvimex.avalon.features.activities.clinicalOverview.ClinicalOverviewActivity
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.viewmodels.ClinicalOverviewViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.patientAppointment.activity.GeneralFragmentActivity
import org.greenrobot.eventbus.EventBus
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Last step of the create-note flow: shows the provider, location, date and visit reason chosen
 * in ProviderNoteSingleton, takes the note text and saves it (PNM/SavePatientClinicalNote). On
 * success the flow's state is reset, MessageEvent "ProviderNoteDetailFragment" makes the chart
 * reload its notes, and the flow closes.
 */
class CreateProviderNoteFragment : BaseFragment() {
    override fun fragment(): BaseFragment = this
    override fun layoutId(): Int = R.layout.fragment_create_provider_note

    /**
     * Nullable because onDestroyView clears it; the observers and enableSave use safe access for
     * that reason.
     */
    private var binding: FragmentCreateProviderNoteBinding? = null
    private lateinit var mViewModel: ClinicalOverviewViewModel
    private lateinit var mSharedPreference: SharedPreferencesHelper
    /**
     * Taken once when the fragment is built, so the time shown and the dsDate sent agree however
     * long the user types: 14:05:09 shows as "02:05 PM" and is sent as "T14:05:09".
     */
    private val mNoteDate = Date()

    companion object {
        @JvmStatic
        fun newInstance() = CreateProviderNoteFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        appComponent.inject(this)
        binding = FragmentCreateProviderNoteBinding.inflate(inflater, container, false)
        onBackPressed(binding!!.root)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = ViewModelProvider(this, viewModelFactory)[ClinicalOverviewViewModel::class.java]
        mSharedPreference = SharedPreferencesHelper(requireContext())
        showToolBar(R.string.title_create_provider_note)
        getToolBar().hideRightButton()
        getToolBar().hideRight1Button()
        getToolBar().hideRightText()
        val b = binding!!
        // formattedName first, then the raw name; with no provider, the view gets null and shows
        // nothing.
        b.tvProviderName.text = ProviderNoteSingleton.provider?.formattedName ?: ProviderNoteSingleton.provider?.name
        b.tvLocationName.text = ProviderNoteSingleton.locationInfo?.name ?: ""
        // Locale.US keeps the digits and the AM/PM marker the same whatever the device language;
        // "hh" is the 12-hour clock.
        b.tvDateAndTime.text = SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.US).format(mNoteDate)
        // The facility time shows the same value as the note time.
        b.tvFacilitateDateAndTime.text = b.tvDateAndTime.text
        // Same priority as save(): the typed name first, then the name in visitreason, so the
        // header shows what is sent.
        b.tvDiseaseReason.text = ProviderNoteSingleton.visitReasonName ?: ProviderNoteSingleton.visitreason?.name ?: ""
        b.clSaveProviderNote.visibility = View.VISIBLE
        b.btnSaveProviderNote.setTitle(getString(R.string.title_save))
        b.btnSaveProviderNote.setOnButtonClickListener(View.OnClickListener { save() })
        b.etProviderNote.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // enableSave returns Unit, so it can be this override's expression body.
            override fun afterTextChanged(s: Editable?) = enableSave()
        })
        // Sets the button for the starting text, because the watcher reacts only to later changes.
        enableSave()
        observe()
    }

    override fun onResume() {
        super.onResume()
        hideBottomNavBar()
        if (activity is ClinicalOverviewActivity) getClinicalOverviewActivity().hideHeader()
    }

    private fun enableSave() {
        // Returns if the view is gone, since the watcher or a late callback can run after
        // onDestroyView.
        val b = binding ?: return
        if (b.etProviderNote.text.isNullOrBlank()) {
            b.btnSaveProviderNote.disableClick()
            b.btnSaveProviderNote.showAsDisableButton()
        } else {
            b.btnSaveProviderNote.enableClick()
            b.btnSaveProviderNote.showAsEnableButton()
        }
    }

    /**
     * Takes the patient from whichever activity hosts the flow; a non-numeric id becomes null
     * through toIntOrNull.
     */
    private fun getPatientId(): Int? =
        if (activity is ClinicalOverviewActivity) getClinicalOverviewActivity().searchPatient?.patientId?.toIntOrNull()
        else getMainActivity().searchPatientResult?.patientId?.toIntOrNull()

    private fun save() {
        val text = binding?.etProviderNote?.text?.toString()?.trim()
        // The disabled button already blocks blank text; this also stops a trimmed empty string
        // from being saved.
        if (text.isNullOrEmpty()) return
        val appointment = ProviderNoteSingleton.appointmentList
        val note = GetPatientClinicalNoteByIdResult()
        // In GeneralFragmentActivity the linked appointment's patient wins; without an
        // appointment, or with a non-numeric id, it falls back to the host's patient.
        note.patientId = if (activity is GeneralFragmentActivity) appointment?.patientId?.toIntOrNull() ?: getPatientId() else getPatientId()
        // toIntOrNull turns a non-numeric id into null instead of throwing.
        note.providerId = ProviderNoteSingleton.provider?.id?.toIntOrNull()
        note.providerName = ProviderNoteSingleton.provider?.formattedName
        note.locationId = ProviderNoteSingleton.locationInfo?.id
        note.locationInfo = ProviderNoteSingleton.locationInfo
        note.caseId = ProviderNoteSingleton.case?.caseID?.toString()
        note.caseName = ProviderNoteSingleton.case?.caseName
        // Null when the appointment step was skipped, because Skip clears appointmentList.
        note.appointmentId = appointment?.appointmentId?.toIntOrNull()
        note.appointment = appointment
        note.reasonId = ProviderNoteSingleton.visitreason?.id
        // The typed name has priority over the reason object's name, as in the header.
        note.visitReason = ProviderNoteSingleton.visitReasonName ?: ProviderNoteSingleton.visitreason?.name
        // The plain text is kept as typed after trimming, while noteDetail holds an HTML form of
        // it.
        note.plainNoteSoapText = text
        // Escapes markup characters before turning line breaks into <br/>, so "a < b\nok" becomes
        // "a &lt; b<br/>ok" and the typed text cannot inject tags.
        note.noteDetail = TextUtils.htmlEncode(text).replace("\n", "<br/>")
        note.noteSoapTextDetail = note.noteDetail
        // Local time in 24-hour form with no zone suffix, e.g. "T14:05:09" for 2:05:09 PM.
        note.dsDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(mNoteDate)
        // New notes are saved as drafts; signing happens later from the note's detail screen.
        note.isSigned = false
        val body = SavePatientClinicalNoteResultBody()
        body.clinicalNote = note
        body.loggedInUser = androidApplication.loggedInUser
        // Kept in the singleton before the call; resetSingleton on success clears it along with
        // the other flow values.
        ProviderNoteSingleton.providerNote = body
        mViewModel.savePatientClinicalNoteService(
            mSharedPreference.getValueString("KEY_BASE_URL").toString(),
            mSharedPreference.getValueString("KEY_ACCESS_TOKEN").toString(),
            body
        )
    }

    private fun observe() {
        mViewModel.mSavePatientClinicalNote.observe(viewLifecycleOwner) {
            // Acts only on a result with a save payload; anything else leaves the screen open, and
            // service errors reach errorService instead.
            if ((it as? SavePatientClinicalNote)?.savePatientClinicalNoteResult != null) {
                // Cleared before navigation, so the next create flow starts with no provider,
                // location, case, appointment or reason.
                ProviderNoteSingleton.resetSingleton()
                // ClinicalOverviewListFragment reloads its notes on this key, as
                // ProviderNoteDetailFragment also notes.
                EventBus.getDefault().post(MessageEvent(key = "ProviderNoteDetailFragment"))
                if (activity is GeneralFragmentActivity) {
                    // In GeneralFragmentActivity the flow is the whole activity, so closing the
                    // activity ends it.
                    requireActivity().finish()
                } else if (activity is ClinicalOverviewActivity) {
                    // The chart's first entry is its tab screen (ClinicalOverviewListFragment): it stays.
                    parentFragmentManager.popBackStack(parentFragmentManager.getBackStackEntryAt(0).id, 0)
                } else {
                    // For other hosts every back-stack entry is popped, returning to the
                    // activity's base content.
                    parentFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                }
            }
        }
        mViewModel.state.observe(viewLifecycleOwner) {
            // The bar is visible only in the LOADING state; any other state hides it.
            binding?.mProgressBar?.visibility = if (it == State.LOADING) View.VISIBLE else View.GONE
        }
        mViewModel.errorService.observe(viewLifecycleOwner) {
            // Hides the bar here as well, since a failed call may not move state out of LOADING.
            binding?.mProgressBar?.visibility = View.GONE
            // Shows the error's text as a toast; a null error shows nothing.
            it?.toString()?.let { m -> Toast.makeText(requireContext(), m, Toast.LENGTH_SHORT).show() }
        }
    }

    /** Back reports "CreateProviderNoteFragment" on "requestKey" and pops. */
    private fun onBackPressed(root: View) {
        root.isFocusableInTouchMode = true
        root.requestFocus()
        root.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                // Unlike the earlier steps, back here clears nothing, so the provider, reason and
                // other picks stay in the singleton.
                setFragmentResult("requestKey", bundleOf("bundleKey" to "CreateProviderNoteFragment"))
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
