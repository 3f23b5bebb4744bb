/*
 * Shows the signed-in user's prescription activity with one tab per type and a resend action for
 * checked rows. Selecting a tab or pulling to refresh calls loadActivity, which builds a
 * first-page request for the selected tab's type and asks the view model to fetch it. observe then
 * fills the adapter and toggles the empty message and progress bar, and it reloads the current tab
 * after a resend. The adapter's checkbox callback shows or hides the Resend button, and
 * onResendClick sends the ids of the checked rows.
 */
package com.cyvimex.avalon.features.fragments.eRxActivity.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.api.State
import com.cyvimex.avalon.core.models.erxactivity.newErxResponseV2.ERxResponse
import com.cyvimex.avalon.core.models.erxactivity.newErxResponseV2.GetNewRxActivityListv2Result
import com.cyvimex.avalon.core.models.erxactivity.newErxResponseV2.ResendErrorResponse
import com.cyvimex.avalon.core.models.erxactivity.requestmodels.ERxActivityRequest
import com.cyvimex.avalon.core.models.erxactivity.requestmodels.ReSendErrorRequest
import com.cyvimex.avalon.core.models.labResults.requestModels.PagerData
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.platform.Event
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.databinding.FragmentERxActivityBinding
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.fragments.MedicationWebviewFragment
import com.cyvimex.avalon.features.fragments.eRxActivity.adapters.ERxActivityAdapter
import com.cyvimex.avalon.features.fragments.eRxActivity.interfaces.OnSelectedItemClickListener
import com.cyvimex.avalon.features.fragments.eRxActivity.viewmodel.ERxActivityViewModel
import com.google.android.material.tabs.TabLayout

/**
 * The e-prescribing activity of the signed-in user in three tabs: Queued (type 0), Sent (type 1)
 * and Error (type 2), from ERX/GetNewRxActivityListv2. On the Error tab rows can be checked and
 * sent again with Resend (api/medications/Resend); a tapped row opens its Surescripts message.
 */
class ERxActivityFragment : BaseFragment(), OnItemClickListener, OnSelectedItemClickListener {

    private lateinit var binding: FragmentERxActivityBinding
    private lateinit var mERxActivityViewModel: ERxActivityViewModel
    private lateinit var mSharedPreference: SharedPreferencesHelper
    private var mAdapter: ERxActivityAdapter? = null
    /**
     * tabTypes and tabTitles are parallel arrays: the selected tab's index picks both the request
     * type and the title handed to the adapter.
     */
    private val tabTypes = intArrayOf(0, 1, 2)
    private val tabTitles = intArrayOf(R.string.title_queued, R.string.title_sent, R.string.title_error)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentERxActivityBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appComponent.inject(this)
        mSharedPreference = SharedPreferencesHelper(requireContext())
        mERxActivityViewModel = ViewModelProvider(this, viewModelFactory)[ERxActivityViewModel::class.java]
        showToolBar(R.string.eRxActivity)
        binding.rvERxActivity.layoutManager = LinearLayoutManager(requireContext())
        // The fragment registers itself for both row taps and checkbox changes.
        mAdapter = ERxActivityAdapter(requireContext(), false).apply {
            registerCallback(this@ERxActivityFragment, this@ERxActivityFragment)
        }
        binding.rvERxActivity.adapter = mAdapter
        // Tabs are added unselected so that no selection fires before the listener and observers
        // exist; the count check avoids a second set if the layout already holds tabs.
        if (binding.tabsLayout.tabCount == 0) {
            tabTitles.forEach { binding.tabsLayout.addTab(binding.tabsLayout.newTab().setText(it), false) }
        }
        binding.tabsLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Only a change of tab reloads; tapping the current tab again does nothing.
            override fun onTabSelected(tab: TabLayout.Tab) = loadActivity()
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        binding.eRxActivitySwipeRefresh.setOnRefreshListener {
            // The swipe spinner is cleared at once, and the progress bar driven by the view
            // model's state shows the load instead.
            binding.eRxActivitySwipeRefresh.isRefreshing = false
            loadActivity()
        }
        binding.btnReSend.setTitle(getString(R.string.resend))
        binding.btnReSend.setOnButtonClickListener { onResendClick(this, it) }
        observe()
        // Selecting tab 0 last, after the listener and observers are in place, triggers the first
        // load through onTabSelected.
        binding.tabsLayout.getTabAt(0)?.select()
    }

    /**
     * With no tab selected, selectedTabPosition is -1; coerceAtLeast maps that to index 0, so the
     * first type is used.
     */
    private fun selectedType(): Int = tabTypes[binding.tabsLayout.selectedTabPosition.coerceAtLeast(0)]

    private fun loadActivity() {
        val pager = PagerData()
        // Only page 1 is requested, capped at 100 rows; no other page is fetched here.
        pager.pageNumber = "1"
        pager.pageSize = "100"
        val request = ERxActivityRequest()
        request.loggedInUser = androidApplication.loggedInUser
        request.pagerData = pager
        request.type = selectedType()
        // The Resend button is hidden on every load because the list and its checked rows are
        // about to be replaced.
        binding.btnReSend.visibility = View.GONE
        mERxActivityViewModel.getErxActivityService(
            mSharedPreference.getValueString("KEY_BASE_URL").toString(),
            mSharedPreference.getValueString("KEY_ACCESS_TOKEN").toString(),
            request
        )
    }

    private fun observe() {
        mERxActivityViewModel.state.observe(viewLifecycleOwner) { state ->
            binding.progressBar.visibility = if (state == State.LOADING) View.VISIBLE else View.GONE
        }
        mERxActivityViewModel.getMERxActivityResults().observe(viewLifecycleOwner) { event ->
            @Suppress("UNCHECKED_CAST")
            val response = (event as Event<ERxResponse>).contentIfNotHandled ?: return@observe
            // A null result list is treated as empty, which shows the no-data message.
            val list = response.getNewRxActivityListv2Result ?: ArrayList()
            binding.rlNoDataFoundMessage.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            binding.rvERxActivity.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
            // The adapter also receives the current tab's title in lower case, taken with the same
            // clamped index that selectedType uses.
            mAdapter?.updateData(list, getString(tabTitles[binding.tabsLayout.selectedTabPosition.coerceAtLeast(0)]).lowercase())
        }
        mERxActivityViewModel.mResendErrorResponse.observe(viewLifecycleOwner) { event ->
            @Suppress("UNCHECKED_CAST")
            val response = (event as Event<ResendErrorResponse>).contentIfNotHandled ?: return@observe
            // A message is shown only when the response carries Content; the list is reloaded
            // either way so the tab reflects the resend.
            response.Content?.let { notify(it) }
            loadActivity()
        }
        mERxActivityViewModel.errorService.observe(viewLifecycleOwner) { error ->
            mERxActivityViewModel.updateState(State.DONE)
            notify(error?.message ?: getString(R.string.something_went_wrong_message))
        }
    }

    /** Resend shows once an error row is checked. */
    override fun onCheckBoxClick() {
        // A missing adapter or an empty selection both keep the button hidden.
        binding.btnReSend.visibility = if (mAdapter?.getSelectedList().isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /** A row opens its Surescripts message page. */
    override fun onItemClick(position: Int, v: View, entity: Any) {
        // Taps on any entity that is not an activity result are ignored.
        val result = entity as? GetNewRxActivityListv2Result ?: return
        val loginUser = androidApplication.loggedInUser
        val url = "https://erx.example/SSMD/SSMessageDetail.aspx?username=" + loginUser.dbName +
            "&password=" + loginUser.dbName + "&MessageID=" + (result.sureScriptMessageID ?: "")
        replaceFragmentUtil(MedicationWebviewFragment.newInstance(url, null, R.string.message_details))
    }

    override fun fragment(): BaseFragment = this

    override fun layoutId(): Int = R.layout.fragment_e_rx_activity

    companion object {
        /** Resend click: sends the checked error rows again (their RefillIds, comma separated). */
        @JvmStatic
        fun onResendClick(fragment: ERxActivityFragment, view: View?) {
            val selected = fragment.mAdapter?.getSelectedList().orEmpty()
            // Nothing is sent when no row is checked or the adapter is missing.
            if (selected.isEmpty()) return
            val request = ReSendErrorRequest()
            // The refill ids are joined with commas, so checked rows with ids 12 and 40 give
            // "12,40".
            request.selectedIds = selected.joinToString(",") { it.refillId.toString() }
            // Only the first checked row's patient id is sent, in the order that getSelectedList
            // returns the rows.
            request.patientId = selected.first().patientID
            fragment.mERxActivityViewModel.getResendErrorService(
                fragment.mSharedPreference.getValueString("KEY_BASE_URL").toString(),
                fragment.mSharedPreference.getValueString("KEY_ACCESS_TOKEN").toString(),
                request
            )
        }
    }
}
