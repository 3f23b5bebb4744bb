package com.cyvimex.avalon.features.fragments.tasks.fragments

import com.cyvimex.avalon.core.models.labResults.responseModels.GetUserListResult
import com.cyvimex.avalon.core.models.tasks.editTask.TaskDetail
import com.cyvimex.avalon.core.models.tasks.editTask.TaskDetailResponse
import com.cyvimex.avalon.core.models.tasks.taskTypes.Content
import com.cyvimex.avalon.core.moduleUtil.TaskUtil
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.singleton.DashboardSingleton
import com.cyvimex.avalon.core.utils.CalenderUtil
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.core.utils.UserSettingsUtils
import com.cyvimex.avalon.databinding.FragmentTaskDetailBinding
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener
import com.cyvimex.avalon.features.fragments.dashboard.viewmodels.DashboardViewModel
import com.cyvimex.avalon.features.fragments.tasks.viewmodels.TasksViewModel
import java.util.Locale

class TaskDetailsFragment : BaseFragment(), OnItemClickListener {

    private lateinit var taskDetailsBinding: FragmentTaskDetailBinding
    private lateinit var mDashboardViewModel: DashboardViewModel
    private lateinit var mSharedPreference: SharedPreferencesHelper
    private lateinit var mTaskViewModel: TasksViewModel
    private var taskDetail: TaskDetailResponse? = null

    private var mTaskTypesList: ArrayList<Content>? = null
    private var taskType = "Select"

    private var taskId: String? = null
    private var taskStatus = ""

    private var mAssignedUsers = ArrayList<GetUserListResult>()

    private var date=""

    private val taskUtil = TaskUtil()


    /**
     * Minutes under 10 get a leading zero but the hour is never padded: hour 9, minutes 5, "PM"
     * gives "<date> - 9:05 PM".
     */
    private fun getHoursAmPm(hour: Int, minutes: Int, amPm: String): String {
        return if (minutes < 10) {
            "$date - $hour:0$minutes $amPm"
        } else {
            "$date - $hour:$minutes $amPm"
        }
    }

    private fun getLocaleSettings() {
        // Lowercases the stored URL and keeps only the part before the first "/charge". A missing
        // URL becomes the text "null" when passed on.
        val baseUrl =
            mSharedPreference.getValueString("KEY_BASE_URL")?.lowercase(Locale.getDefault())?.split("/charge")?.get(0)
        val accessToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN_KIOSK")

        mDashboardViewModel.getLocaleSettingService(
            baseUrl.toString(),
            accessToken.toString()
        )

        mDashboardViewModel.getLocaleSettingResponse()?.observe(viewLifecycleOwner) {

            // Only a non-null response replaces the stored locale settings. The settings and the
            // start date are still applied from whatever is already stored.
            val response = replaceMonthFromResponse(it)
            if (response != null) {
                DashboardSingleton.setLocaleSettings(response)
            }
            setSettings(UserSettingsUtils().getUserLocaleSettings())
            setCurrentDate(taskDetailsBinding.tvStartDate)
        }
    }

    private fun getName(): String {
        // Case-insensitive match, so "all" and "ALL" also count as everyone.
        val name = if (taskDetail?.content?.usersAssignmentPreference?.lowercase() == "All".lowercase()) {
            "All | "
        } else "${getAndroidApplication().getUserProfileModel()?.formattedUserName} | "
        return name
    }


    private fun getNamesList(): String {
        // Cleared first so that repeated calls rebuild the list instead of appending duplicates.
        mAssignedUsers.clear()

        taskDetail?.content?.userAssignmentDetails?.assignedUsersDetails?.forEach { mUserDetail ->
            mAssignedUsers.add(
                GetUserListResult(
                    formattedName = mUserDetail.formattedName.toString(),
                    id = mUserDetail.id,
                )
            )
        }

        val name = run {
            if (taskDetail?.content?.usersAssignmentPreference?.lowercase() == "All".lowercase()) {
                "All | "
            } else {
                // Shows at most two names. Five users "A".."E" give "A, B +3 more", and no users
                // give an empty string.
                val firstMore =
                    if (mAssignedUsers.size == 0) "" else if (mAssignedUsers.size == 1) mAssignedUsers[0].text else if (mAssignedUsers.size == 2) "${mAssignedUsers[0].text}, ${mAssignedUsers[1].text}" else "${mAssignedUsers[0].text}, ${mAssignedUsers[1].text} +${mAssignedUsers.size - 2} more"
                // The " | " separator is added only when there is a name to separate.
                if (firstMore != "") "$firstMore | " else firstMore
            }
        }

        return name
    }

    private fun getParsedDateUTC(date: String): String {
        // An empty input stays empty. Otherwise ":00" seconds are appended to the minute-precision
        // result, e.g. "2024-01-05T14:30" becomes "2024-01-05T14:30:00".
        return if (date.isNotEmpty()) {
            CalenderUtil.convertStringToDateString(
                date,
                UserSettingsUtils().getLocalizedDateTimeFormat(),
                "yyyy-MM-dd'T'HH:mm",
                false
            ) + ":00"
        } else {
            ""
        }
    }


    /**
     * Copies the loaded task into a fresh request body. Final remarks are always blank and
     * assigned roles always empty. When no task is loaded, every copied field is null.
     */
    private fun getTaskBodyForDetail(): com.cyvimex.avalon.core.models.tasks.editTask.Content {
        return com.cyvimex.avalon.core.models.tasks.editTask.Content().also { content ->
            with(taskDetail?.content){
                content.readStatus = this?.readStatus
                content.title = this?.title
                content.description =this?.description
                content.endDateTime = this?.endDateTime
                content.endDateTimeLocal =this?.endDateTimeLocal
                content.startDateTime =this?.startDateTime
                content.startDateTimeLocal =this?.startDateTimeLocal
                content.assignedDateTime =this?.assignedDateTime
                content.priority =this?.priority
                content.taskType =this?.taskType
                content.usersAssignmentPreference =this?.usersAssignmentPreference
                content.patientsAssignmentPreference =this?.patientsAssignmentPreference

                content.finalRemarks = ""
                content.assignedRoles = ArrayList()

                content.assignedUsers =this?.assignedUsers

                content.assignedPatients =this?.assignedPatients
                content.routingDetails =this?.routingDetails
                // Status is taken from the current selection, not from the loaded task.
                content.status = taskUtil.getStatusId(taskStatus).toString()

                // Status positions 2 and 3 take the completion date from the entered end date
                when (taskDetailsBinding.spStatus.selectedItemPosition) {
                    2, 3 -> {
                        if (taskDetailsBinding.tvEndDate.text?.isNotEmpty() == true){
                            content.completionDateTime =  convertDateToUTC(taskDetailsBinding.tvEndDate.text.toString())?.let {
                                getParsedDateUTC(it)
                            }
                        } else {
                            // With no end date entered, the stored completion time is kept, or ""
                            // if there is none.
                            content.completionDateTime = taskDetail?.content?.completionDateTime?:""
                        }
                    }

                    else -> {
                        content.completionDateTime = taskDetail?.content?.completionDateTime?:""
                    }
                }
            }
        }
    }

    /**
     * Uses the base URL with "chargecapture/restservices" replaced. A null taskId returns before
     * any request is made.
     */
    private fun getTaskDetail() {
        mTaskViewModel.getTaskDetail(
            baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
                ?.replaceLastOccurrence("chargecapture/restservices").toString(),
            token = mSharedPreference.getValueString("KEY_ACCESS_TOKEN_KIOSK")
                .toString(),
            taskId = taskId ?: return
        )
    }

    private fun getTaskRemarks() {
        mTaskViewModel.getTaskRemarks(
            baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
                ?.replaceLastOccurrence("chargecapture/restservices").toString(),
            token = mSharedPreference.getValueString("KEY_ACCESS_TOKEN_KIOSK")
                .toString(),
            taskId = taskId ?: return
        )
    }

    private fun getTaskType(): Int? {
        // When several types share the selected name, the first one wins.
        return mTaskTypesList?.filter { it.taskType == taskType }?.get(0)?.taskTypeId
    }

    private fun getTypesNamesList(): MutableList<String> {
        return ArrayList<String>().also { list ->
            list.add("Select")
            mTaskTypesList?.forEach {
                it.taskType?.let { name ->
                    list.add(name)
                }
            }
        }
    }


    private fun getUpdatedTaskDetail(): TaskDetail {
        return TaskDetail().also {

            it.description = taskDetailsBinding.etNote.text.toString()
            it.title = taskDetailsBinding.etTitle.text.toString()

            // The entered start and end dates are converted to UTC. When a conversion yields null,
            // the field is sent as null rather than "".
            it.startDateTime =
                convertDateToUTC(taskDetailsBinding.tvStartDate.text.toString()).let {
                    if (it != null) {
                        getParsedDateUTC(it)
                    } else null
                }

            it.endDateTime =
                convertDateToUTC(taskDetailsBinding.tvEndDate.text.toString()).let {
                    if (it != null) {
                        getParsedDateUTC(it)
                    } else null
                }

            it.priority = setPriority().toString()

            it.taskType = getTaskType()

            it.status = taskUtil.getStatusId(taskStatus).toString()
        }
    }

}
