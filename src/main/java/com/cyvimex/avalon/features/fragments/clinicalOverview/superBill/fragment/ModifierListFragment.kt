/*
 * Shows a pickable list for one CPT entry, in one of two modes chosen by isProgram: modifiers
 * fetched from the search service, or programs already cached in the activity-scoped
 * SuperbillViewModel. newInstance stores the CPT reference, and onCreateView wires the views and
 * view model. onViewCreated then builds the matching adapter and, in modifier mode, starts the
 * search. Entries that match what the CPT already holds are flagged selected before they reach an
 * adapter. Saving modifiers or clicking a program writes the choice straight into that same
 * CptInfo object and pops the back stack, so the caller sees the edit through its own reference.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.api.State
import com.cyvimex.avalon.core.extension.pauseShimmer
import com.cyvimex.avalon.core.extension.showShimmer
import com.cyvimex.avalon.core.models.menu.patientModel.GetPatientDetailsByIdResult
import com.cyvimex.avalon.core.models.superbill.CptInfo
import com.cyvimex.avalon.core.models.superbill.GetPatientChargeByIdResult
import com.cyvimex.avalon.core.models.superbill.Modifier
import com.cyvimex.avalon.core.models.superbill.Program
import com.cyvimex.avalon.core.models.superbill.SearchModifierResponse
import com.cyvimex.avalon.core.models.superbill.request.SearchModifier
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton
import com.cyvimex.avalon.features.activities.login.interfaces.OnClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.adapter.ModifierListAdapter
import com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.adapter.ProgramListAdapter
import com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.viewmodel.SuperbillViewModel

class ModifierListFragment : BaseFragment(), OnClickListener {

    private var shimmerViewModifiers : ShimmerRecyclerView? = null
    private var patientDetails: GetPatientDetailsByIdResult? = null


    private lateinit var mSharedPreference: SharedPreferencesHelper
    private var mView: View? = null
    private var mListAdapter: ModifierListAdapter? = null
    private var mProgramAdapter: ProgramListAdapter? = null
    private var rvModifier: RecyclerView? = null
    private var btnAdd: AvalonPrimaryButton? = null
    private var mProgressBar: ProgressBar? = null
    private var isNew: Boolean = false
    private var planId: String? = ""
    /**
     * Shared with the caller by reference; both the save button and the program click mutate it in
     * place rather than returning a copy.
     */
    private var selectedCpt: CptInfo? = CptInfo()


    private var chargeDetail: GetPatientChargeByIdResult? = null


    private var items: ArrayList<Modifier> = ArrayList()
    private lateinit var mSuperbillViewModel: SuperbillViewModel
    /**
     * Chooses between program mode and modifier mode for the toolbar title, the adapter, the data
     * source and whether the search is started.
     */
    private var isProgram: Boolean = false

    companion object {
        /**
         * Creates the fragment for the given CPT, plan and mode (program or modifier list).
         * */
        @JvmStatic
        fun newInstance(
            info: CptInfo?,
            planId: String?,
            isNew: Boolean,
            isProgram: Boolean
        ): ModifierListFragment {
            // The values are assigned to fields of the new instance, not to an arguments Bundle.
            val args = ModifierListFragment()
            args.selectedCpt = info
            args.planId = planId
            args.isNew = isNew
            args.isProgram = isProgram
            return args
        }
    }

    private fun initViewModels() {
        // Scoped to the activity, so the search results, program list, state and errors come from
        // the same view model the other superbill screens use.
        mSuperbillViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(SuperbillViewModel::class.java)
        mSharedPreference = SharedPreferencesHelper(requireContext())
        // Reads the singleton's current value once; later changes to it are not picked up by this
        // field.
        chargeDetail = mSuperbillViewModel.mSuperbillSingleton?.value

    }

    /**
     *  To Get the list of the Modifiers
     * */
    private fun getModifierList() {
        val searchModifier = SearchModifier().apply {
            userData = this@ModifierListFragment.androidApplication.loggedInUser
            // An empty search string is sent to request the modifier list without a filter.
            searchString = ""
        }

        mSuperbillViewModel.searchModifierService(
            mSharedPreference.getValueString(
                "KEY_BASE_URL"
            ).toString(),mSharedPreference.getValueString(
                "KEY_ACCESS_TOKEN"
            ).toString(), searchModifier
        )
    }


    /**
     * Handle Response of Search Modifier Service
     * */
    private fun observeModifier() {
        mSuperbillViewModel.mSearchModifier?.observe(viewLifecycleOwner) {
            // The event is consumed here, so one response fills the list only once even if the
            // observer is attached again later.
            val response = it.getContentIfNotHandled()
            // A null or empty result leaves the adapter as it was.
            if (!response?.searchModifierResult.isNullOrEmpty()) {
                getSelectedModifierList(response?.searchModifierResult)?.let { selectedList ->
                    mListAdapter?.setResults(selectedList)
                }
                rvModifier?.scheduleLayoutAnimation()
            }
        }
    }

    private fun getSelectedModifierList(searchModifierResult: ArrayList<Modifier>?): ArrayList<Modifier>? {

        if (searchModifierResult != null) {
            // The filter builds a new list but holds the same Modifier objects, so flags set on it
            // also appear in the list that is returned.
            val result = searchModifierResult.filter { it.modifierCode != null } as ArrayList

            val selectedFilteredList = result
            for (i in selectedFilteredList) {
                selectedCpt?.procedure?.modifiers?.forEach {
                    // For example, if the search returns codes A, B and one null code while the
                    // CPT already has B, all three are returned with only B flagged as selected.
                    if (i.modifierCode == it.modifierCode) {
                        i.isSelected = true
                    }
                }
            }
        }
        // Returns the unfiltered input, including entries whose code is null.
        return searchModifierResult
    }

    private fun getSelectedProgram(mProgram: ArrayList<Program>): ArrayList<Program> {
        val mProgramFiltered = mProgram.filter {
            it.programCode != null
        } as ArrayList
        for (i in 0 until mProgramFiltered.size) {
            val programItem = mProgramFiltered[i]
            // Matches on programId, not programCode; entries with a null programCode are never
            // flagged but stay in the returned list.
            if (programItem.programId == selectedCpt?.program?.programId) {
                programItem.isSelected = true
            }
        }

        return mProgram
    }

    /**
     * Observe Error of Services
     * */
    private fun observeServicesError() {
        // The owner is this fragment's view, so the observer is removed when the view is destroyed.
        mSuperbillViewModel.errorService.observe(viewLifecycleOwner, { exception: Throwable ->
            try {
                // Moving to DONE pauses the shimmer through the state observer in onViewCreated,
                // so a failed call does not leave the loading effect running.
                mSuperbillViewModel.updateState(State.DONE)
                val message = exception.message
                // Falls back to the generic message when the exception has no message or an empty
                // one.
                if (!message.isNullOrEmpty()) notify(message) else notify(
                    getString(
                        R.string.something_went_wrong_message
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
    }

    private fun registerListener() {
        btnAdd?.setButtonText(resources.getString(R.string.save))
        btnAdd?.setOnButtonClickListener { _ ->
selectedCpt?.procedure?.modifiers=mListAdapter?.selectedList
            parentFragmentManager.popBackStack()
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_modifier_list
    }

    override fun fragment(): BaseFragment {
        return this
    }

    /**
     * Injects the dependencies of this fragment
     * LifeCycle:: onCreate()
     * @param savedInstanceState - Its store the instance last saved state
     * */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
    }

    /**
     * Its the initializing point , where viewModel, Layout, LocalCache has been initialized
     * LifeCycle:: onCreateView()
     * @param container : Its View Group
     * @param inflater : Reference of LayoutInflater,
     * @param savedInstanceState - Its store the instance last saved state
     * @return view
     * */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        mView = inflater.inflate(R.layout.fragment_modifier_list, container, false)
        rvModifier = mView?.findViewById(R.id.rvModifier)
        // Unlike the other lookups, this one uses a non-null assertion on the inflated view.
        btnAdd = mView!!.findViewById(R.id.btnAdd)
        shimmerViewModifiers = mView?.findViewById(R.id.shimmer_view_modifiers)
        // The current patient is read from the hosting activity each time the view is created.
        patientDetails = generalFragmentActivity.getCurrentPatient()?.getPatientDetailsByIdResult
        // Must run before the observers and adapters below, because they all use
        // mSuperbillViewModel and mSharedPreference.
        initViewModels()
        if (!isProgram) {
            // The observer is attached before getModifierList runs in onViewCreated, so the search
            // response has a live observer when it arrives.
            observeModifier()
        }
        return mView
    }

    /**
     * Sets up the top bar, the list adapter and the observers
     * LifeCycle:: onViewCreated()
     * @param view : common view
     * @param savedInstanceState - Its store the instance last saved state
     * */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTopBar()
        registerListener()
        if (isProgram) {
            setProgramAdapter()
            // Program mode makes no request; it shows whatever program list the view model already
            // holds, and peekContent reads it without consuming the event.
            mSuperbillViewModel.mGetProgramListResponse?.let { mGetProgramListResponse ->
                mGetProgramListResponse.value?.peekContent()?.getCPTProgramListResult?.let {
                    mProgramAdapter?.setResults(getSelectedProgram(it))
                }
            }
            rvModifier?.scheduleLayoutAnimation()
        } else {
            setResultsAdapter()
            getModifierList()
        }
        observeServicesError()
        // LOADING shows the shimmer, DONE and ERROR pause it, and any other state leaves it
        // unchanged.
        mSuperbillViewModel.stateLiveData.observe(viewLifecycleOwner) {
            when (it) {
                State.LOADING -> shimmerViewModifiers?.showShimmer()
                State.DONE, State.ERROR -> shimmerViewModifiers?.pauseShimmer()
                else -> {
                }
            }
        }

    }

    private fun setProgramAdapter() {
        rvModifier?.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // Flags the CPT's current program before the adapter receives the CPT.
            selectedCpt?.program?.isSelected = true
            mProgramAdapter =
                ProgramListAdapter(requireContext(), this@ModifierListFragment, selectedCpt)
            adapter = mProgramAdapter
        }
        rvModifier?.scheduleLayoutAnimation()
    }

    private fun setResultsAdapter() {
        rvModifier?.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // Flags the CPT's current modifiers before the adapter is built with the same CPT, so
            // they start out checked.
            selectedCpt?.procedure?.modifiers?.forEach {
                it.isSelected = true
            }
            mListAdapter = ModifierListAdapter(requireContext(), this@ModifierListFragment, selectedCpt)
            adapter = mListAdapter
        }
        rvModifier?.scheduleLayoutAnimation()
    }




    override fun onResume() {
        super.onResume()
    }


    override fun onItemClick(item: Any?) {
        // The item must be a Program; any other type makes this cast throw.
        val program = item as Program
        // Setting the program on the shared CptInfo and leaving the screen is the whole result of
        // a program pick.
        selectedCpt?.program = program

        parentFragmentManager.popBackStack()

    }


    override fun onItemClick(item: Any?, position: Int) {

    }


    /**
     * Set top bar, Toolbar visibility and Action Button Setting
     * functionality & its visibility as per application requirement have been set here
     * */
    private fun setTopBar() {
        if (isProgram) {
            showToolBar(R.string.clinical_title_program)
        } else showToolBar(R.string.clinical_title_modifier)
        toolBar.hideBackButton()
        toolBar.hideRightButton()
        toolBar.hideRight1Button()
        toolBar.hideLeftText()
        toolBar.hideRightText()
    }

    /**
     * This fragment supplies no creation extras; its view model comes from the activity with
     * viewModelFactory.
     */
    override val defaultViewModelCreationExtras: CreationExtras get() = CreationExtras.Empty
}
