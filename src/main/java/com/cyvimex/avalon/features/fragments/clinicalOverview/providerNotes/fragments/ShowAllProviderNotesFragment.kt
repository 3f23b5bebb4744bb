/*
 * Loads the patient's provider notes through ClinicalOverviewViewModel and shows them in a list
 * with a shimmer, a progress bar and pull-to-refresh. getPatientClinicalNotes builds one request
 * from the patient passed to newInstance. It runs on first view creation and again on each swipe.
 * observe() fills the adapter and stops the shimmer and refresh spinner on either a result or an
 * error. The patient held on the instance is also what a tapped row hands to the detail screen,
 * together with that row's note.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments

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
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.GetPatientClinicalNotesResult
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.PatientClinicalNotesBody
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.PatientClinicalNotesResult
import com.cyvimex.avalon.core.models.labResults.requestModels.PagerData
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.SearchPatientResult_
import com.cyvimex.avalon.core.models.refillRequests.request.PatientData
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.platform.Event
import com.cyvimex.avalon.core.singleton.DashboardSingleton.INSTANCE as DashboardSingleton
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.databinding.FragmentClinicalShowAllBinding
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.viewmodels.ClinicalOverviewViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.adapters.ViewAllProviderNotesAdapter

/**
 * Lists all provider notes of the patient (PNM/GetPatientClinicalNotes). A row opens
 * ProviderNoteDetailFragment; the button starts the create-note flow. Pull to refresh reloads.
 */
class ShowAllProviderNotesFragment : BaseFragment(), OnItemClickListener {
    override fun fragment(): BaseFragment = this
    override fun layoutId(): Int = R.layout.fragment_clinical_show_all

    private var binding: FragmentClinicalShowAllBinding? = null
    /**
     * Set only through newInstance; it is null when the fragment is made any other way.
     */
    private var mSearchPatientResult: SearchPatientResult_? = null
    private lateinit var mViewModel: ClinicalOverviewViewModel
    private lateinit var mSharedPreference: SharedPreferencesHelper
    private lateinit var mAdapter: ViewAllProviderNotesAdapter

    companion object {
        @JvmStatic
        fun newInstance(searchPatientResult: SearchPatientResult_) =
            ShowAllProviderNotesFragment().apply {
                // Kept on the instance like NewCaseFragment's appointment; lost on recreation.
                mSearchPatientResult = searchPatientResult
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: android.os.Bundle?
    ): View {
        appComponent.inject(this)
        binding = FragmentClinicalShowAllBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the view model and its LiveData outlive a view recreation of
        // this screen.
        mViewModel = ViewModelProvider(this, viewModelFactory)[ClinicalOverviewViewModel::class.java]
        mSharedPreference = SharedPreferencesHelper(requireContext())
        showToolBar(R.string.title_provider_notes)
        getToolBar().hideRightButton()
        getToolBar().hideRight1Button()
        getToolBar().hideRightText()
        val b = binding!!
        mAdapter = ViewAllProviderNotesAdapter(requireContext(), true)
        mAdapter.registerCallback(this)
        b.rvShowAllProviderNotes.layoutManager = LinearLayoutManager(requireContext())
        b.rvShowAllProviderNotes.adapter = mAdapter
        // A swipe repeats the same request. The spinner it starts is cleared in observe() on a
        // result or an error.
        b.pnSwipeRefresh.setOnRefreshListener { getPatientClinicalNotes() }
        b.btnCreateProviderNote.setTitle(getString(R.string.title_create_note))
        b.btnCreateProviderNote.setOnButtonClickListener(View.OnClickListener {
            // While practiceSettings is null, the tap does nothing.
            if (DashboardSingleton.practiceSettings != null) createProviderNoteFlow()
        })
        observe()
        getPatientClinicalNotes()
    }

    override fun onResume() {
        super.onResume()
        hideBottomNavBar()
    }

    private fun getPatientClinicalNotes() {
        // The shimmer starts on each load, refreshes included, and observe() stops it.
        binding?.providerNotesShimmer?.showShimmer()
        val body = PatientClinicalNotesBody()
        body.loggedInUser = androidApplication.loggedInUser
        body.patientData = PatientData().apply {
            // patientId is sent as text; with no patient held, the safe call yields null and
            // toString() makes it "null".
            patientId = mSearchPatientResult?.patientId.toString()
        }
        // Page number and page size are both sent as "0".
        body.pagerData = PagerData().apply {
            pageNumber = "0"
            pageSize = "0"
        }
        mViewModel.getPatientClinicalNoteService(
            mSharedPreference.getValueString("KEY_BASE_URL").toString(),
            mSharedPreference.getValueString("KEY_ACCESS_TOKEN").toString(),
            body
        )
    }

    private fun observe() {
        mViewModel.mPatientClinicalNotesResult.observe(viewLifecycleOwner) { event ->
            event?.contentIfNotHandled?.let {
                mAdapter.setDataResults(it.getPatientClinicalNotesResult)
            }
            binding?.providerNotesShimmer?.pauseShimmer()
            binding?.pnSwipeRefresh?.isRefreshing = false
        }
        mViewModel.state.observe(viewLifecycleOwner) {
            binding?.mProgressBarPn?.visibility = if (it == State.LOADING) View.VISIBLE else View.GONE
        }
        // On error every loading sign stops; the list keeps the rows it already showed.
        mViewModel.errorService.observe(viewLifecycleOwner) {
            binding?.providerNotesShimmer?.pauseShimmer()
            binding?.pnSwipeRefresh?.isRefreshing = false
            binding?.mProgressBarPn?.visibility = View.GONE
        }
    }

    override fun onItemClick(position: Int, v: View, entity: Any) {
        // Without a patient the tap is ignored, since the detail screen is built with one.
        val patient = mSearchPatientResult ?: return
        // The cast expects the adapter to pass a GetPatientClinicalNotesResult; any other entity
        // throws ClassCastException.
        addFragmentUtil(
            ProviderNoteDetailFragment.newInstance(patient, entity as GetPatientClinicalNotesResult)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Tells ClinicalOverviewListFragment to restore its toolbar.
        setFragmentResult("requestKey", bundleOf("bundleKey" to "ShowAllProviderNotesFragment"))
        // The binding goes with the view, and the null-safe binding?. calls elsewhere depend on
        // this.
        binding = null
    }
}
