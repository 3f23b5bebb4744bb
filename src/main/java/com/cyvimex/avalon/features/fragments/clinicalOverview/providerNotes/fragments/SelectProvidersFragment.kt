/*
 * Shows a list of eRx providers, lets the user pick one and routes to the next step of the note
 * flow. onViewCreated sets up the adapter, attaches the observers and then sends the list request.
 * The shimmer runs until a result or an error arrives. A tap writes the picked provider into the
 * shared ProviderNoteSingleton, where the later steps read it. The next screen is chosen from the
 * visit reason and user right already held there, and the back key clears that provider again
 * before popping.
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
import com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.GetERXProviderListResult
import com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.GetERXProviderResult
import com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.LoggedInUserWithPatientID
import com.cyvimex.avalon.core.models.menu.patientModel.OtherInfoResponse
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.singleton.ProviderNoteSingleton.INSTANCE as ProviderNoteSingleton
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.databinding.FragmentProviders2Binding
import com.cyvimex.avalon.features.activities.clinicalOverview.ClinicalOverviewActivity
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.adapters.SelectProviderAdapter
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.viewModels.ProviderNotesViewModel

/**
 * Provider step of the create-note flow. Lists the practice's eRx providers
 * (getERXProviderListService), stores the pick in ProviderNoteSingleton.provider and moves on to
 * the visit reason (AddVisitReasonFragment or ProviderNotesReasonsFragment by the
 * IsShowVisitReason right), or to CreateProviderNoteFragment when a reason is already set.
 */
class SelectProvidersFragment : BaseFragment(), OnItemClickListener {
    override fun fragment(): BaseFragment = this
    override fun layoutId(): Int = R.layout.fragment_providers2

    private var binding: FragmentProviders2Binding? = null
    private lateinit var mViewModel: ProviderNotesViewModel
    private lateinit var mSharedPreference: SharedPreferencesHelper
    private lateinit var mAdapter: SelectProviderAdapter

    companion object {
        @JvmStatic
        fun newInstance() = SelectProvidersFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Injection runs before any view work, ahead of onViewCreated, which uses
        // viewModelFactory.
        appComponent.inject(this)
        binding = FragmentProviders2Binding.inflate(inflater, container, false)
        // The back handler is attached here, where the root view exists, because it works through
        // key events delivered to that view.
        onBackPressed(binding!!.root)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the view model outlives a view recreation of this screen but
        // is not shared with other fragments.
        mViewModel = ViewModelProvider(this, viewModelFactory)[ProviderNotesViewModel::class.java]
        mSharedPreference = SharedPreferencesHelper(requireContext())
        showTopBar()
        mAdapter = SelectProviderAdapter(requireContext(), false, false)
        mAdapter.registerCallback(this)
        binding?.rvSelectProviders?.layoutManager = LinearLayoutManager(requireContext())
        binding?.rvSelectProviders?.adapter = mAdapter
        // Observers are bound to viewLifecycleOwner, so they are attached again on each view
        // creation and removed with the view.
        observe()
        binding?.shimmerViewSelectProviders?.showShimmer()
        // The body carries the logged-in user and the flag "1". If getValueString returns null for
        // the base URL or token, toString() turns it into the text "null".
        val body = LoggedInUserWithPatientID()
        body.loggedInUser = androidApplication.loggedInUser
        body.providerListStatusFlag = "1"
        mViewModel.getERXProviderListService(
            mSharedPreference.getValueString("KEY_BASE_URL").toString(),
            mSharedPreference.getValueString("KEY_ACCESS_TOKEN").toString(),
            body
        )
    }

    override fun onResume() {
        super.onResume()
        hideBottomNavBar()
        if (activity is ClinicalOverviewActivity) getClinicalOverviewActivity().hideHeader()
    }

    private fun showTopBar() {
        showToolBar(R.string.title_select_provider)
        getToolBar().hideRightButton()
        getToolBar().hideRight1Button()
        getToolBar().hideRightText()
    }

    private fun observe() {
        mViewModel.mGetERXProviderListResult.observe(viewLifecycleOwner) {
            // A null result reaches setDataResults as null. The shimmer stops once any result
            // arrives, empty or not.
            mAdapter.setDataResults(it?.getERXProviderListResult)
            binding?.shimmerViewSelectProviders?.pauseShimmer()
        }
        mViewModel.state.observe(viewLifecycleOwner) {
            // The progress bar shows only while state is LOADING; every other state hides it.
            binding?.mProgressBar?.visibility = if (it == State.LOADING) View.VISIBLE else View.GONE
        }
        // On error both loading signs stop, so the screen does not stay in a loading look. The
        // list keeps whatever rows it had.
        mViewModel.errorService.observe(viewLifecycleOwner) {
            binding?.shimmerViewSelectProviders?.pauseShimmer()
            binding?.mProgressBar?.visibility = View.GONE
        }
    }

    override fun onItemClick(position: Int, v: View, entity: Any) {
        // The cast holds only if the adapter passes a GetERXProviderResult as entity; any other
        // type throws ClassCastException.
        val provider = entity as GetERXProviderResult
        // Only id, name and formattedName are copied into a new OtherInfoResponse. A null
        // providerIdE leaves id null, and a value such as 42 becomes "42".
        ProviderNoteSingleton.provider = OtherInfoResponse().apply {
            id = provider.providerIdE?.toString()
            name = provider.fullName
            formattedName = provider.formattedName
        }
        when {
            ProviderNoteSingleton.visitreason != null ->
                replaceFragmentUtil(CreateProviderNoteFragment.newInstance())
            ProviderNoteSingleton.userRights?.value == 1 ->
                replaceFragmentUtil(AddVisitReasonFragment.newInstance())
            else -> replaceFragmentUtil(ProviderNotesReasonsFragment.newInstance())
        }
    }

    /** Back reports "SelectProvidersFragment" on "requestKey" and clears the picked provider. */
    private fun onBackPressed(root: View) {
        // The root must be focusable in touch mode and hold focus, or its key listener never
        // receives the back key.
        root.isFocusableInTouchMode = true
        root.requestFocus()
        root.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                setFragmentResult("requestKey", bundleOf("bundleKey" to "SelectProvidersFragment"))
                // Clearing the provider means a later pass through the flow starts with no pick.
                ProviderNoteSingleton.provider = null
                parentFragmentManager.popBackStack()
                true
            } else false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding leaves the fragment holding no view; the null-safe binding?. calls
        // elsewhere depend on this.
        binding = null
    }
}
