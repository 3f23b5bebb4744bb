/*
 * Lets the user pick one or more users and a reason, then saves an assignment for a lab or
 * radiology result. newInstance hands in the result, its radiology details, an optional preloaded
 * user list and the users already assigned. onCreateView marks those users selected, shows the
 * list (fetching it through the view model when none was given) and loads the reasons. Search
 * filters the loaded list locally, Save stays disabled until at least one user and a reason are
 * chosen, and a completed save posts a fragment result and pops the back stack.
 */
package com.cyvimex.avalon.features.fragments.labResults.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvimex.avalon.core.extension.pauseShimmer
import com.cyvimex.avalon.core.extension.showShimmer
import com.cyvimex.avalon.core.models.labResults.requestModels.AddEditUserAssignmentBody
import com.cyvimex.avalon.core.models.labResults.requestModels.AssignmentReason
import com.cyvimex.avalon.core.models.labResults.requestModels.GetUserListBody
import com.cyvimex.avalon.core.models.labResults.requestModels.ResultParamDc
import com.cyvimex.avalon.core.models.labResults.responseModels.GetUserListResult
import com.cyvimex.avalon.core.models.labResults.responseModels.GetUserListResultRoot
import com.cyvimex.avalon.core.models.labResults.responseModels.labRadiologyResultsResponseV1.GetOrderResultsv1Result
import com.cyvimex.avalon.core.models.labResults.responseModels.radiologyDetailsResponseV1.RadiologyDC
import com.cyvimex.avalon.core.models.menu.patientModel.OtherInfoResponse
import com.cyvimex.avalon.core.models.reasons.GetReasons
import com.cyvimex.avalon.core.models.reasons.GetReasonsItem
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.databinding.FragmentAssignUserBinding
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener
import com.cyvimex.avalon.features.fragments.labResults.adapters.AssignUsersAdapter
import com.cyvimex.avalon.features.fragments.labResults.adapters.ReasonAdapter
import com.cyvimex.avalon.features.fragments.labResults.viewmodel.LabResultsViewModel
import com.cyvimex.avalon.R

/**
 * Assigns a lab or radiology result to users with a reason (ORM/GetUserList,
 * /api/ResultAssignmentReasons, ORM/AddEditResultAssignment). Users already assigned come in
 * preselected. On success the result detail is told to reload through "requestKey".
 */
class AssignUserFragment : BaseFragment(), OnItemClickListener {

    private lateinit var mBinding: FragmentAssignUserBinding
    private lateinit var mLabResultsViewModel: LabResultsViewModel
    private lateinit var mSharedPreference: SharedPreferencesHelper
    private var mUsersAdapter: AssignUsersAdapter? = null
    private var mReasonAdapter: ReasonAdapter? = null
    private var mSearchResultsResult: GetOrderResultsv1Result? = null
    private var mRadiologyDC: RadiologyDC? = null
    /**
     * Null means the users are not loaded yet, and initUsers fetches them in that case. Filtered
     * lists hold these same objects, so isSelected flags set while a search is active remain
     * visible to selectedUsers.
     */
    private var mUsersList: ArrayList<GetUserListResult>? = null
    /**
     * Only the ids are used: a user whose id, turned to text, equals one of these ids starts
     * selected.
     */
    private var mAssignedUsers: List<OtherInfoResponse> = arrayListOf()
    private var mSelectedReason: GetReasonsItem? = null

    override fun layoutId(): Int = R.layout.fragment_assign_user

    override fun fragment(): BaseFragment = this

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentAssignUserBinding.inflate(inflater, container, false)
        appComponent.inject(this)
        mSharedPreference = SharedPreferencesHelper(requireContext())
        mLabResultsViewModel = ViewModelProvider(this, viewModelFactory).get(LabResultsViewModel::class.java)
        showToolBar(getString(R.string.btn_title_assign))
        setAdapters()
        setListeners()
        // Marking has to happen before initUsers, which sorts the selected users to the top.
        mUsersList?.let { markAssigned(it) }
        initUsers(mUsersList)
        getReasons()
        return mBinding.root
    }

    private fun setAdapters() {
        mUsersAdapter = AssignUsersAdapter(requireContext(), false).also {
            it.registerCallback(this)
            mBinding.rvSearchUsers.layoutManager = LinearLayoutManager(requireContext())
            mBinding.rvSearchUsers.adapter = it
        }
        mReasonAdapter = ReasonAdapter(requireContext()).also {
            it.setDataResults(GetReasons()) // ReasonAdapter counts its list: empty until the reasons come
            it.registerCallback(this)
            mBinding.rvSelectReason.layoutManager = LinearLayoutManager(requireContext())
            mBinding.rvSelectReason.adapter = it
        }
    }

    private fun setListeners() {
        // Save starts disabled because no reason has been chosen yet.
        updateSaveButton()
        mBinding.tvSave.setTitle(getString(R.string.save))
        mBinding.tvSave.setOnButtonClickListener { assignUsers() }
        mBinding.reasonsLayout.setOnClickListener {
            mBinding.rvSelectReason.visibility =
                if (mBinding.rvSelectReason.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        mBinding.searchBar.etSearch.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Each edit reruns the filter over the full loaded list rather than over the previous
            // result.
            override fun afterTextChanged(s: android.text.Editable?) = runSearch(s.toString())
        })
        // Clearing the text fires afterTextChanged, which restores the full list.
        mBinding.searchBar.iBtnCross.setOnClickListener { mBinding.searchBar.etSearch.setText("") }
    }

    /** Filters the loaded users by name; empty text restores the whole list. */
    fun runSearch(query: String) {
        mBinding.searchBar.iBtnCross.visibility = if (query.isEmpty()) View.GONE else View.VISIBLE
        if (query.isEmpty()) {
            initUsers(mUsersList)
        } else {
            // Matching ignores case and looks anywhere in the text, so "li" matches "Clinic
            // Staff". The filtered copy is sorted in initUsers without reordering mUsersList.
            initUsers(ArrayList(mUsersList.orEmpty().filter { it.text.toString().contains(query, true) }))
        }
    }

    private fun baseUrl() = mSharedPreference.getValueString("KEY_BASE_URL").toString()

    private fun token() = mSharedPreference.getValueString("KEY_ACCESS_TOKEN").toString()

    private fun initUsers(list: ArrayList<GetUserListResult>?) {
        // A null list means no users have been loaded, so they are fetched; the observer then
        // calls this method again with the loaded list.
        if (list == null) {
            getUsersList()
            return
        }
        // The list is sorted in place. sortByDescending is stable, so selected users move to the
        // top and each group keeps its earlier order.
        list.sortByDescending { it.isSelected == true }
        mBinding.rvSearchUsers.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        mBinding.tvNoRecordFound.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        mUsersAdapter?.setDataResults(list)
    }

    /** Users already assigned to the result start selected. */
    private fun markAssigned(list: List<GetUserListResult>) {
        // Users with no matching assigned id are explicitly unselected, so any earlier flag is
        // overwritten.
        list.forEach { user -> user.isSelected = mAssignedUsers.any { it.id == user.id.toString() } }
    }

    private fun getUsersList() {
        mBinding.shimmerViewAssignUser.showShimmer()
        val body = GetUserListBody().apply { loggedInUser = androidApplication.loggedInUser }
        mLabResultsViewModel.getUsersList(baseUrl(), token(), body).observe(viewLifecycleOwner) {
            mBinding.shimmerViewAssignUser.pauseShimmer()
            // A null response becomes an empty list, so a failed load shows the no-record message
            // instead of triggering another fetch.
            mUsersList = it?.getUserListResult ?: arrayListOf()
            markAssigned(mUsersList!!)
            initUsers(mUsersList)
        }
    }

    private fun getReasons() {
        mBinding.shimmerViewGetReasons.showShimmer()
        mLabResultsViewModel.getReasonsList(baseUrl(), token()).observe(viewLifecycleOwner) {
            mBinding.shimmerViewGetReasons.pauseShimmer()
            // Any reply that is not GetReasons reaches the adapter as null.
            mReasonAdapter?.setDataResults(it as? GetReasons)
        }
    }

    override fun onItemClick(position: Int, v: View, entity: Any) {
        // Any other entity, such as a tap coming from the users adapter, only refreshes the Save
        // button state.
        if (entity is GetReasonsItem) {
            mSelectedReason = entity
            mBinding.tvSelectedReason.text = entity.Text
            mBinding.rvSelectReason.visibility = View.GONE
        }
        updateSaveButton()
    }

    /**
     * Reads the full loaded list rather than the filtered one, so users selected before a search
     * still count.
     */
    private fun selectedUsers(): List<GetUserListResult> =
        mUsersList.orEmpty().filter { it.isSelected == true }

    private fun updateSaveButton() {
        if (selectedUsers().isNotEmpty() && mSelectedReason != null) {
            mBinding.tvSave.showAsEnableButton()
            mBinding.tvSave.enableClick()
        } else {
            mBinding.tvSave.showAsDisableButton()
            mBinding.tvSave.disableClick()
        }
    }

    private fun assignUsers() {
        val result = mSearchResultsResult
        val radiology = mRadiologyDC
        // A null result counts as not a lab, so the radiology ids are used.
        val isLab = result?.ResultsType == LAB_TYPE
        val body = AddEditUserAssignmentBody().apply {
            loggedInUser = androidApplication.loggedInUser
            resultParamDc = ResultParamDc().apply {
                // The user ids are joined with commas, so users 7 and 15 give "7,15".
                assignedTo = selectedUsers().joinToString(",") { it.id.toString() }
                patientId = result?.PatientId
                orderDetailId = if (isLab) null else radiology?.OrderDetailId
                // A lab sends the result's order id with no order detail id; otherwise both ids
                // come from the radiology details. The order id is sent as text.
                orderId = (if (isLab) result?.OrderID else radiology?.OrderId)?.toString()
                acknowledged = "0"
                // A null reason would give an AssignmentReason built from two nulls, but Save is
                // enabled only after a reason is set.
                getReasonItem = AssignmentReason(mSelectedReason?.Id, mSelectedReason?.Text)
            }
        }
        mBinding.usersProgressBar.visibility = View.VISIBLE
        mLabResultsViewModel.addEditResultAssignment(baseUrl(), token(), body).observe(viewLifecycleOwner) {
            mBinding.usersProgressBar.visibility = View.GONE
            notify("Result assigned successfully.")
            // Posting under "requestKey" lets the detail screen reload before this screen is
            // popped.
            setFragmentResult("requestKey", bundleOf("bundleKey" to "AssignUserFragment"))
            parentFragmentManager.popBackStack()
        }
    }

    companion object {
        /**
         * Results whose ResultsType equals this text are treated as lab results; all other results
         * take the radiology path.
         */
        private const val LAB_TYPE = "Lab"

        @JvmStatic
        fun newInstance(
            result: GetOrderResultsv1Result,
            radiologyDC: RadiologyDC,
            usersList: ArrayList<GetUserListResult>?,
            assignedUsers: List<OtherInfoResponse>
        ) = AssignUserFragment().apply {
            mSearchResultsResult = result
            mRadiologyDC = radiologyDC
            // The list itself is copied, so sorting here leaves the caller's order alone. The user
            // objects are shared, so selection flags set here also change the caller's objects.
            mUsersList = usersList?.let { ArrayList(it) }
            mAssignedUsers = assignedUsers
        }
    }
}
