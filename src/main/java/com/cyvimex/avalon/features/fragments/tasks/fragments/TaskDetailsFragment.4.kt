package com.cyvimex.avalon.features.fragments.tasks.fragments

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cyvimex.avalon.core.extension.pauseShimmer
import com.cyvimex.avalon.core.extension.showShimmer
import com.cyvimex.avalon.core.models.labResults.responseModels.GetUserListResult
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.SearchPatientResult_
import com.cyvimex.avalon.core.models.tasks.editTask.RemarksRequest
import com.cyvimex.avalon.core.models.tasks.editTask.TaskDetailResponse
import com.cyvimex.avalon.core.models.tasks.editTask.TaskReviewResponse
import com.cyvimex.avalon.core.models.tasks.taskTypes.Content
import com.cyvimex.avalon.core.moduleUtil.TaskUtil
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.singleton.DashboardSingleton
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.databinding.FragmentTaskDetailBinding
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener
import com.cyvimex.avalon.features.fragments.labResults.adapters.ReviewsAdapter
import com.cyvimex.avalon.features.fragments.tasks.viewmodels.TasksViewModel
import unnamed.toServiceUrl

class TaskDetailsFragment : BaseFragment(), OnItemClickListener {
    private lateinit var mTaskViewModel: TasksViewModel
    private var remarks: TaskReviewResponse? = null
    private lateinit var mSharedPreference: SharedPreferencesHelper
    private var patientData: SearchPatientResult_? = null
    private var taskId: String? = null
    private var mTaskTypesList: ArrayList<Content>? = null
    private var taskDetail: TaskDetailResponse? = null
    private var commentList: RecyclerView? = null
    private lateinit var taskDetailsBinding: FragmentTaskDetailBinding
    private var isDetailUpdated = false
    private var isEditFlow = false
    /**
     * While true, priority changes are treated as set by code, so they neither mark the detail as
     * updated nor rerun button validation.
     */
    private var isRadioCheckedProgrammatic = false
    private var mAssignedUsers = ArrayList<GetUserListResult>()
    private val taskUtil = TaskUtil()

    private fun observeTaskRemarkResponse() {
        mTaskViewModel.mTaskRemarksResponse.observe(viewLifecycleOwner) {
            if (it != null) {
                val list = it.content
                if (list != null && list.isNotEmpty()) {
                    remarks = it
                    setRemarksAdapter(taskDetailsBinding.rvReviews, false)

                    // "View all" appears only when there are more than two remarks.
                    if (list.size > 2) {
                        taskDetailsBinding.viewAll.visibility = View.VISIBLE
                    } else {
                        taskDetailsBinding.viewAll.visibility = View.GONE
                    }

                    taskDetailsBinding.rvReviews.visibility = View.VISIBLE
                    // The cast assumes this list's adapter is a ReviewsAdapter.
                    commentList?.let { recyclerView ->
                        (recyclerView.adapter as ReviewsAdapter).setDataResults(taskUtil.getRemarksModel(remarks?.content))
                    }
                } else {
                    taskDetailsBinding.rvReviews.visibility = View.GONE
                    taskDetailsBinding.viewAll.visibility = View.GONE
                }

            }
        }

        mTaskViewModel.mPostRemarksResponse.observe(viewLifecycleOwner) {
            if (it != null) {
                // After a remark is posted, the remarks are fetched again so the list includes the
                // new one.
                getTaskRemarks()
            }
        }
    }

    private fun observerTaskTypesResponse() {
        mTaskViewModel.mTaskTypesResponse.observe(viewLifecycleOwner) {
            // Only active task types are kept. If none are active, the spinner is left unchanged,
            // but the shimmer still stops.
            val list = it.content?.filter { it.isActive == true }
            if (!list.isNullOrEmpty()) {
                mTaskTypesList = list as ArrayList<Content>?
                setSpinnerTaskTypeSpinner()
            }
            pauseShimmer(taskDetailsBinding.shimmerViewTaskTypes)
        }

        mTaskViewModel.mCrateTaskResponse.observe(viewLifecycleOwner) {
            // With no patient context, a created task finishes the activity with RESULT_OK;
            // otherwise the user is taken to MyTasksFragment.
            if (patientData == null) {
                requireActivity().apply {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            } else {
                replaceFragmentUtil(MyTasksFragment())
            }
        }

        mTaskViewModel.mEditTaskResponse.observe(viewLifecycleOwner) {
            requireActivity().apply {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    private fun onCheckChange() {
        taskDetailsBinding.rgPriority.setOnCheckedChangeListener { radioGroup, id ->
            if (!isRadioCheckedProgrammatic) {
                enableButtonValidations()
                isDetailUpdated = true
            }
        }
    }

    private fun postTaskRemarks(remarks: String) {
        val requestBody = RemarksRequest(remarks)
        val mBaseUrl = mSharedPreference.getValueString("KEY_BASE_URL")?.toServiceUrl("chargecapture/restservices")
        val mAccessToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN_KIOSK")
        // Nothing is posted until taskId is set.
        taskId?.let { mTaskViewModel.getPostTaskRemarks(mBaseUrl.toString(), mAccessToken.toString(), it, requestBody) }
    }

    private fun setAdaptersAndApis() {
        setSpinnerTaskStatusSpinner()
        // Observers are registered before the calls whose results they handle.
        observeLoaderState()
        observeTaskRemarkResponse()
        observerTaskTypesResponse()
        callTaskTypesApi()
        if (isEditFlow) {
            showShimmer(taskDetailsBinding.shimmerDetail)
            getTaskDetail()
            getTaskRemarks()
            observeTaskDetailResponse()
        }

        // Only new tasks default the start date to today.
        if (!isEditFlow) {
            setCurrentDate(taskDetailsBinding.tvStartDate)
        }

        // Locale settings are fetched only when DashboardSingleton does not already hold them.
        if (DashboardSingleton.localeSettings == null)
            getLocaleSettings()
    }

    private fun setAssignedUserData() {
        // Cleared first so that repeated calls do not duplicate users; any preference other than
        // "Specify" leaves the list empty.
        mAssignedUsers.clear()
        // An unrecognised or null preference checks no radio button.
        when (taskDetail?.content?.usersAssignmentPreference) {
            "All" -> taskDetailsBinding.rbAll.isChecked = true
            "Specify" -> {
                taskDetailsBinding.rbSpecific.isChecked = true
                taskDetail?.content?.userAssignmentDetails?.assignedUsersDetails?.forEach {
                    // Only the id and formatted name are filled in; every other field stays null.
                    mAssignedUsers.add(GetUserListResult(null, null, null, it.id, null, null, it.formattedName.toString(), null, null))
                }
            }

            "MySelf" -> taskDetailsBinding.rbSelf.isChecked = true

        }
        setAssignedUsersView()
    }

}
