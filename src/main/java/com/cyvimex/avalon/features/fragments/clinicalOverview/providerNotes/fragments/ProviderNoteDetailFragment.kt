/*
 * Fetches the full note for the list row given to newInstance, keeps it in mNoteDetail and renders
 * it as HTML in a web view. observe() is attached before the first getNote(), and every load shows
 * the shimmer until a result or an error pauses it. The action button reads mNoteDetail, so it
 * does nothing until a load succeeds; its label and the signed flag it passes come from isSigned.
 * A fragment-result listener reloads the note when SignOffFragment reports on its way back.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.api.State
import com.cyvimex.avalon.core.extension.pauseShimmer
import com.cyvimex.avalon.core.extension.showShimmer
import com.cyvimex.avalon.core.models.basic.MessageEvent
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.GetPatientClinicalNotesResult
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.providerNote.GetPatientClinicalNoteByIdResult
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.providerNote.PatientClinicalNoteByIdResult
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.providerNote.ProviderNoteByIdBody
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.SearchPatientResult_
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.databinding.FragmentClinicalDetailBinding
import com.cyvimex.avalon.features.activities.clinicalOverview.ClinicalOverviewActivity
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.viewmodels.ClinicalOverviewViewModel
import org.greenrobot.eventbus.EventBus

/**
 * Shows one provider note (PNM/GetPatientClinicalNoteById) in a web view with its dates and
 * status. The button opens SignOffFragment: "Sign Off" for a draft, "Addendum" for a signed note
 * (PNM/UpdateSignOffText / PNM/UpdateAppendText there; reasons via SignOffReasonsFragment). After
 * signing the note reloads. Leaving posts MessageEvent key "ProviderNoteDetailFragment".
 */
class ProviderNoteDetailFragment : BaseFragment() {
    override fun fragment(): BaseFragment = this
    override fun layoutId(): Int = R.layout.fragment_clinical_detail

    private var binding: FragmentClinicalDetailBinding? = null
    private lateinit var mViewModel: ClinicalOverviewViewModel
    private lateinit var mSharedPreference: SharedPreferencesHelper
    /**
     * Patient whose name and account number fill the header.
     */
    private var mSearchPatientResult: SearchPatientResult_? = null
    /**
     * Row from the notes list; its noteId drives each fetch and is the fallback id for sign-off.
     */
    private var mNote: GetPatientClinicalNotesResult? = null
    /**
     * Latest fetched note; null until the first successful load, which keeps the button inert.
     */
    private var mNoteDetail: GetPatientClinicalNoteByIdResult? = null

    companion object {
        /** Patient and note are kept on the instance, as NewCaseFragment does. */
        @JvmStatic
        fun newInstance(
            searchPatientResult: SearchPatientResult_,
            note: GetPatientClinicalNotesResult
        ) = ProviderNoteDetailFragment().apply {
            mSearchPatientResult = searchPatientResult
            mNote = note
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        appComponent.inject(this)
        binding = FragmentClinicalDetailBinding.inflate(inflater, container, false)
        onBackPressed(binding!!.root)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = ViewModelProvider(this, viewModelFactory)[ClinicalOverviewViewModel::class.java]
        mSharedPreference = SharedPreferencesHelper(requireContext())
        showTopBar()
        val b = binding!!
        // Joins the non-null parts, so a full name shows as "Last, First" and one with only a
        // first name shows "First", with no stray comma.
        b.tvPatientName.text = listOfNotNull(mSearchPatientResult?.lastName, mSearchPatientResult?.firstName)
            .joinToString(", ")
        b.tvSubtitle.text = mSearchPatientResult?.accountNo ?: ""
        b.btnSaveProviderNote.setOnButtonClickListener(View.OnClickListener {
            // A tap before the first successful load is ignored.
            val note = mNoteDetail ?: return@OnClickListener
            replaceFragmentUtil(
                SignOffFragment.newInstance(
                    note.noteId?.toString() ?: mNote?.noteId,
                    note.noteDetail,
                    note.isSigned == true
                )
            )
        })
        // Other screens also report on "requestKey"; only SignOffFragment's key triggers a reload,
        // and the toolbar is redrawn because the sign-off screen set its own.
        setFragmentResultListener("requestKey") { _, bundle ->
            if (bundle.getString("bundleKey") == "SignOffFragment") {
                showTopBar()
                getNote()
            }
        }
        // Observers go on before the first request, so its result is not missed.
        observe()
        getNote()
    }

    override fun onResume() {
        super.onResume()
        hideBottomNavBar()
        if (activity is ClinicalOverviewActivity) getClinicalOverviewActivity().hideHeader()
    }

    private fun showTopBar() {
        // Uses the list row's provider name as the title when it has one, otherwise the generic
        // title.
        showToolBar(mNote?.providerName ?: getString(R.string.title_provider_notes))
        getToolBar().hideRightButton()
        getToolBar().hideRight1Button()
        getToolBar().hideRightText()
    }

    private fun getNote() {
        // Shown on every load, including reloads after sign-off; pauseShimmer in the observers
        // stops it.
        binding?.shimmerViewProviderNotes?.showShimmer()
        val body = ProviderNoteByIdBody()
        body.loggedInUser = androidApplication.loggedInUser
        // Always taken from the list row, since mNoteDetail may not exist yet.
        body.noteId = mNote?.noteId
        mViewModel.getPatientClinicalNoteByIdService(
            mSharedPreference.getValueString("KEY_BASE_URL").toString(),
            mSharedPreference.getValueString("KEY_ACCESS_TOKEN").toString(),
            body
        )
    }

    private fun observe() {
        // A result without a note leaves the previous content in place, but the shimmer is still
        // paused below.
        mViewModel.mPatientClinicalNoteByIdResult.observe(viewLifecycleOwner) {
            (it as? PatientClinicalNoteByIdResult)?.getPatientClinicalNoteByIdResult?.let { note ->
                mNoteDetail = note
                showNote(note)
            }
            binding?.shimmerViewProviderNotes?.pauseShimmer()
        }
        mViewModel.state.observe(viewLifecycleOwner) {
            binding?.mProgressBar?.visibility = if (it == State.LOADING) View.VISIBLE else View.GONE
        }
        mViewModel.errorService.observe(viewLifecycleOwner) {
            binding?.shimmerViewProviderNotes?.pauseShimmer()
            binding?.mProgressBar?.visibility = View.GONE
        }
    }

    private fun showNote(note: GetPatientClinicalNoteByIdResult) {
        val b = binding ?: return
        val signed = note.isSigned == true
        // Prefers the formatted time, then the raw date string, then an empty string.
        b.tvDateAndTime.text = note.formattedDateTime ?: note.dsDateString ?: ""
        b.tvFacilitateDateAndTime.text = note.facilityDateTimeString ?: ""
        b.tvDraftDescription.text = if (signed) getString(R.string.title_signed) else "Draft"
        // Joins the non-null parts with <br/>, so a body "A" with sign-off text "S" and no
        // addendum renders as "A<br/>S".
        val html = listOfNotNull(note.noteDetail ?: note.plainNoteSoapText, note.signOffText, note.appendText)
            .joinToString("<br/>")
        // Loaded as HTML in UTF-8 with no base URL.
        b.wvProviderNote.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
        // The button appears only after a note has loaded, and its title follows the signed state.
        b.clSaveProviderNote.visibility = View.VISIBLE
        b.btnSaveProviderNote.setTitle(getString(if (signed) R.string.title_addendum else R.string.title_sign_off))
    }

    private fun onBackPressed(root: View) {
        root.isFocusableInTouchMode = true
        root.requestFocus()
        root.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                // Back only pops; the refresh event is posted later from onDestroy.
                parentFragmentManager.popBackStack()
                true
            } else false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs once the screen is popped (not while SignOffFragment covers it):
        // ClinicalOverviewListFragment restores its bars and reloads the notes on this event.
        EventBus.getDefault().post(MessageEvent(key = "ProviderNoteDetailFragment"))
    }
}
