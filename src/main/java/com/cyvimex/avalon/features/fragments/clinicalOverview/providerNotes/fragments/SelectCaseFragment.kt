/*
 * Loads the patient's cases through ProviderNotesViewModel, using the patient of whichever
 * activity hosts the screen, and lists them in SelectCaseAdapter. Tapping a case stores it in
 * ProviderNoteSingleton and opens the next missing step, checking the appointment first. Unlike
 * LinkAppointmentFragment.continueFlow, rights value 1 leads to AddVisitReasonFragment even when a
 * reason is already set. Observers are attached before the request, every load starts the shimmer,
 * and a result or an error pauses it.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.api.State
import com.cyvimex.avalon.core.extension.pauseShimmer
import com.cyvimex.avalon.core.extension.showShimmer
import com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.GetProviderCasesResult
import com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.GetProviderCasesResultX
import com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.NotesInputParam
import com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.NotesInputParamX
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.singleton.ProviderNoteSingleton.INSTANCE as ProviderNoteSingleton
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.databinding.FragmentSelectCaseBinding
import com.cyvimex.avalon.features.activities.clinicalOverview.ClinicalOverviewActivity
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.adapters.SelectCaseAdapter
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.viewModels.ProviderNotesViewModel

/**
 * First step of the multi-case create-note flow. Lists the patient's cases (PNM/GetProviderCases);
 * a pick is stored in ProviderNoteSingleton.case and the flow continues at the first missing
 * step (appointment, location, provider, visit reason, note). The button opens NewCaseFragment.
 */
class SelectCaseFragment : BaseFragment(), OnItemClickListener {
    override fun fragment(): BaseFragment = this
    override fun layoutId(): Int = R.layout.fragment_select_case

    private var binding: FragmentSelectCaseBinding? = null
    private lateinit var mViewModel: ProviderNotesViewModel
    private lateinit var mSharedPreference: SharedPreferencesHelper
    /**
     * Set in onViewCreated before observe(), so the result observer can use it.
     */
    private lateinit var mAdapter: SelectCaseAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        appComponent.inject(this)
        binding = FragmentSelectCaseBinding.inflate(inflater, container, false)
        onBackPressed(binding!!.root)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = ViewModelProvider(this, viewModelFactory)[ProviderNotesViewModel::class.java]
        mSharedPreference = SharedPreferencesHelper(requireContext())
        showTopBar()
        val b = binding!!
        mAdapter = SelectCaseAdapter(requireContext())
        mAdapter.registerCallback(this)
        // The adapter counts its list unchecked, so it starts with an empty one.
        mAdapter.setDataResults(ArrayList())
        b.rvSelectCases.layoutManager = LinearLayoutManager(requireContext())
        b.rvSelectCases.adapter = mAdapter
        // The no-data message stays hidden until a result arrives.
        b.rlNoDataFoundMessage.visibility = View.GONE
        b.clSaveAllergy.visibility = View.VISIBLE
        // The layout's button is titled "new case" and opens NewCaseFragment with the appointments
        // loaded earlier.
        b.btnSaveAllergy.setTitle(getString(R.string.title_new_case))
        b.btnSaveAllergy.setOnButtonClickListener(View.OnClickListener {
            replaceFragmentUtil(
                NewCaseFragment.newInstance(ProviderNoteSingleton.providerNoteAppointmentsResult, "")
            )
        })
        // Observers go on before the request, so the first result is not missed.
        observe()
        getProviderCases()
    }

    override fun onResume() {
        super.onResume()
        hideBottomNavBar()
        if (activity is ClinicalOverviewActivity) getClinicalOverviewActivity().hideHeader()
    }

    private fun showTopBar() {
        showToolBar(R.string.title_select_case)
        getToolBar().hideRightButton()
        getToolBar().hideRight1Button()
        getToolBar().hideRightText()
    }

    private fun getProviderCases() {
        binding?.shimmerViewSelectCase?.showShimmer()
        val body = NotesInputParamX()
        // Calling toString on a null patientId sends the text "null"; a numeric id such as 1234 is
        // sent as "1234".
        body.patientId = if (activity is ClinicalOverviewActivity) {
            getClinicalOverviewActivity().searchPatient?.patientId.toString()
        } else {
            getMainActivity().searchPatientResult?.patientId.toString()
        }
        val inputParam = NotesInputParam()
        inputParam.loggedInUser = androidApplication.loggedInUser
        inputParam.notesInputParam = body
        mViewModel.getProviderCasesService(
            mSharedPreference.getValueString("KEY_BASE_URL").toString(),
            mSharedPreference.getValueString("KEY_ACCESS_TOKEN").toString(),
            inputParam
        )
    }

    private fun observe() {
        mViewModel.mGetProviderCasesResult.observe(viewLifecycleOwner) {
            val cases = it?.getProviderCasesResult
            // A null list becomes an empty one, keeping the adapter's list non-null.
            mAdapter.setDataResults(cases ?: ArrayList())
            binding?.rlNoDataFoundMessage?.visibility =
                if (cases.isNullOrEmpty()) View.VISIBLE else View.GONE
            binding?.shimmerViewSelectCase?.pauseShimmer()
        }
        mViewModel.state.observe(viewLifecycleOwner) {
            binding?.mProgressBar?.visibility = if (it == State.LOADING) View.VISIBLE else View.GONE
        }
        // An error hides the loaders but leaves the current rows and message as they were.
        mViewModel.errorService.observe(viewLifecycleOwner) {
            binding?.shimmerViewSelectCase?.pauseShimmer()
            binding?.mProgressBar?.visibility = View.GONE
        }
    }

    override fun onItemClick(position: Int, v: View, entity: Any) {
        // The adapter passes the GetProviderCasesResultX row as entity.
        ProviderNoteSingleton.case = entity as GetProviderCasesResultX
        // The first missing value wins: with an appointment, location and provider set, rights
        // other than 1 and a reason already set, the note screen opens directly.
        when {
            // BaseFragment's moveToLinkApptScreen handles a case with no appointment chosen yet.
            ProviderNoteSingleton.appointmentList == null -> moveToLinkApptScreen()
            ProviderNoteSingleton.locationInfo == null ->
                replaceFragmentUtil(LocationsFragment.newInstance())
            ProviderNoteSingleton.provider == null ->
                replaceFragmentUtil(SelectProvidersFragment.newInstance())
            // With the right, as NewCaseFragment: also an appointment's reason is shown to be confirmed.
            ProviderNoteSingleton.userRights?.value == 1 ->
                replaceFragmentUtil(AddVisitReasonFragment.newInstance())
            ProviderNoteSingleton.visitreason == null ->
                replaceFragmentUtil(ProviderNotesReasonsFragment.newInstance())
            else -> replaceFragmentUtil(CreateProviderNoteFragment.newInstance())
        }
    }

    /** Back reports "SelectCaseFragment" on "requestKey", clears the picked case and pops. */
    private fun onBackPressed(root: View) {
        // A view receives key events only while it has focus, so the root must be focusable and
        // take focus.
        root.isFocusableInTouchMode = true
        root.requestFocus()
        root.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                setFragmentResult("requestKey", bundleOf("bundleKey" to "SelectCaseFragment"))
                ProviderNoteSingleton.case = null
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
