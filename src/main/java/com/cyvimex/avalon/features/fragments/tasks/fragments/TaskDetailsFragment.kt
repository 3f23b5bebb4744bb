package com.cyvimex.avalon.features.fragments.tasks.fragments

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.cyvimex.avalon.core.api.State
import com.cyvimex.avalon.core.extension.showShimmer
import com.cyvimex.avalon.core.models.labResults.responseModels.GetUserListResult
import com.cyvimex.avalon.core.models.localeSettings.LocalizationInfo
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.SearchPatientResult_
import com.cyvimex.avalon.core.models.tasks.editTask.TaskDetailResponse
import com.cyvimex.avalon.core.models.tasks.editTask.TaskReviewResponse
import com.cyvimex.avalon.core.models.tasks.taskTypes.Content
import com.cyvimex.avalon.core.moduleUtil.TaskUtil
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.core.utils.UserSettingsUtils
import com.cyvimex.avalon.databinding.FragmentTaskDetailBinding
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener
import com.cyvimex.avalon.features.fragments.dashboard.viewmodels.DashboardViewModel
import com.cyvimex.avalon.features.fragments.tasks.viewmodels.TasksViewModel
import java.text.SimpleDateFormat
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import unnamed.StringUtils
import unnamed.ZoneUtils

class TaskDetailsFragment : BaseFragment(), OnItemClickListener {

    private lateinit var taskDetailsBinding: FragmentTaskDetailBinding
    private var commentList: RecyclerView? = null
    private lateinit var mTaskViewModel: TasksViewModel
    private var mTaskTypesList: ArrayList<Content>? = null
    private var taskId: String? = null
    private var isFirstTime = 0
    private lateinit var mSharedPreference: SharedPreferencesHelper
    private var mDashboardViewModel: DashboardViewModel? = null
    private var taskType = "Select"
    private var taskStatus = ""
    private var screenTitle = ""
    private var mView: View? = null
    private var mAssociatedPatients = ArrayList<SearchPatientResult_>()
    private val removedList = ArrayList<SearchPatientResult_>()
    private var patientData: SearchPatientResult_? = null
    private var remarks: TaskReviewResponse? = null
    private var mAssignedUsers = ArrayList<GetUserListResult>()
    private var isUserUpdated = false
    private var isDetailUpdated = false
    private var isPatientUpdated = false
    private var taskDetail: TaskDetailResponse? = null
    private var isEditFlow = false
    private var date = ""
    private var isRadioCheckedProgrammatic = false
    private var isTypeSpinnerSelectionProgrammatic = false
    private var isStatusSpinnerSelectionProgrammatic = false
    private val taskUtil = TaskUtil()
    /**
     * The locale settings and name separator are read once, when the fragment is constructed.
     */
    private var settings: LocalizationInfo? = UserSettingsUtils().getUserLocaleSettings()
    private var splitOperator = UserSettingsUtils().nameSeparator

    companion object {

        /**
         * Arguments go straight into fields rather than an arguments Bundle, so an instance the
         * system recreates starts with the field defaults.
         */
        fun newInstance(
            title: String,
            id: String?,
            isEditView: Boolean,
            patientData: SearchPatientResult_?,
        ): TaskDetailsFragment {
            return TaskDetailsFragment().apply {
                screenTitle = title
                taskId = id
                isEditFlow = isEditView
                this.patientData = patientData
            }
        }

    }

    /** get patient assignment option*/
    private fun getAssignPrefs(): Int {
        // Maps the radio group to the API code: none is 0, all patients is 1, specific patients is
        // -1. No selection also gives 0.
        return when {
            taskDetailsBinding.rbNone.isChecked -> 0
            taskDetailsBinding.rbPAll.isChecked -> 1
            taskDetailsBinding.rbPSpecific.isChecked -> -1
            else -> 0
        }
    }

    /** listener on the comment section's editor and send button */
    private fun commentEditorListener(
        editText: EditText,
        ivSendComment: ImageView,
    ) {
        // The text is read before it is cleared, so the remark posted is what the user typed.
        ivSendComment.setOnClickListener {
            postTaskRemarks(editText.text.toString())
            editText.text.clear()
        }

        editText.addTextChangedListener(CommentEditorTextWatcher(ivSendComment, this))
        /** post the remark on keypad done action */
        editText.setOnEditorActionListener { _, action_id, _ ->
            var isSent = false

            when (action_id) {
                EditorInfo.IME_ACTION_DONE -> {
                    postTaskRemarks(editText.text.toString())
                    editText.text.clear()
                    isSent = true
                }
                else -> {}
            }
            // Only the Done action is consumed here. Other IME actions return false and keep their
            // default handling.
            isSent

        }
    }

    /** call create/update API */
    private fun addUpdateTaskDetail(id: String?) {
        // A non-empty id means an existing task is updated. A null or empty id builds a create
        // request and is sent as "".
        val body = when {
            !id.isNullOrEmpty() -> getTaskBodyForDetail()
            else -> getCreateTaskRequest()
        }
        var URL: String? = null
        URL = mSharedPreference.getValueString("KEY_BASE_URL")
            ?.let { StringUtils.applyPath(it, "chargecapture/restservices") }
        val token = mSharedPreference.getValueString("KEY_ACCESS_TOKEN_KIOSK")
        // The loading state is set before the call so observers show progress while the request is
        // in flight.
        mTaskViewModel.updateState(State.LOADING)
        mTaskViewModel.callCreateTaskApi(
            URL.toString(),
            token.toString(),
            body,
            id.orEmpty()
        )
    }

    /** get task data for creating task */
    private fun getCreateTaskRequest(): com.cyvimex.avalon.core.models.tasks.editTask.Content {
        val requestContent = com.cyvimex.avalon.core.models.tasks.editTask.Content()
        requestContent.readStatus = false
        requestContent.assignedRoles = ArrayList()
        requestContent.routingDetails = ArrayList()
        requestContent.startDateTimeLocal = ""
        requestContent.endDateTimeLocal = ""
        requestContent.completionDateTime = ""
        requestContent.assignedDateTime = ""
        requestContent.finalRemarks = ""
        requestContent.description = taskDetailsBinding.etNote.text.toString()
        requestContent.title = taskDetailsBinding.etTitle.text.toString()
        // The same converted value fills both the raw and the formatted field. An unparseable date
        // becomes "" before the final conversion.
        requestContent.startDateTime =
            getParsedDateUTC(convertDateToUTC(taskDetailsBinding.tvStartDate.text.toString()))
        requestContent.formattedStartDateTime =
            getParsedDateUTC(convertDateToUTC(taskDetailsBinding.tvStartDate.text.toString()))
        requestContent.endDateTime =
            getParsedDateUTC(convertDateToUTC(taskDetailsBinding.tvEndDate.text.toString()))
        requestContent.formattedEndDateTime =
            getParsedDateUTC(convertDateToUTC(taskDetailsBinding.tvEndDate.text.toString()))
        requestContent.formattedCompletionDateTime = ""
        requestContent.priority = setPriority().toString()
        requestContent.patientsAssignmentPreference = setPatientAssignment()
        requestContent.usersAssignmentPreference = setUserAssignment()
        requestContent.assignedPatients = getAssignedPatients()
        requestContent.assignedUsers = getAssignedUsers()
        requestContent.taskType = getTaskType()
        requestContent.status = taskUtil.getStatusId(taskStatus).toString()

        return requestContent
    }

    /** get assigned users id to save in create/update API */
    private fun getAssignedUsers(): ArrayList<Int> {
        var users = ArrayList<Int>()
        for (element in mAssignedUsers) {
            // Users without an id are skipped. Ids are converted with toInt, so a non-numeric id
            // throws.
            element.id?.let { users.add(it.toInt()) }
        }

        return users
    }

    /** get associated patients id to save in create/update API */
    private fun getAssignedPatients(): List<Int> {
        var assignPatients = ArrayList<Int>()

        if (!mAssociatedPatients.isNullOrEmpty()) {
            for (element in mAssociatedPatients) {
                // Blank patient ids are skipped, and a non-numeric one throws on toInt.
                if (!element.patientId.isNullOrEmpty()) {
                    element.patientId?.toInt()?.let { assignPatients.add(it) }
                }
            }
        }

        return assignPatients
    }

    /** collect the patients of the list that are already assigned to the task */
    private fun checkIfPatientExist(list: ArrayList<SearchPatientResult_>) {
        // Every list entry whose id matches an assigned id is appended. removedList is never
        // cleared here, so repeated calls or duplicate ids add the same patient again.
        taskDetail?.content?.assignedPatients?.let { assignedPatients ->
            for (assignedId in assignedPatients) {
                for (element in list) {
                    if (element.patientId == assignedId.toString()) {
                        removedList.add(element)
                    }
                }
            }
        }
    }

    /** select none when no patient is associated, then update the associated patients */
    private fun checkPatientsList() {
        // The group is cleared before "none" is checked so no other patient option stays selected
        // alongside it.
        if (mAssociatedPatients.isEmpty()) {
            taskDetailsBinding.rgPatient.clearCheck()
            taskDetailsBinding.rbNone.isChecked = true
        }
        setAssociatePatientsForEdit()
    }

    /** set/change the visibility of text views according to the no. of selected patients */
    private fun assignPatientsVisibility(first: Int, second: Int, third: Int) {
        taskDetailsBinding.tvPatientName1.visibility = first
        taskDetailsBinding.tvPatientName2.visibility = second
        taskDetailsBinding.tvPatientName3.visibility = third
    }

    /** set/change the visibility of text views according to the no. of selected users */
    private fun assignUserVisibility(first: Int, second: Int, third: Int) {
        taskDetailsBinding.tvUserName1.visibility = first
        taskDetailsBinding.tvUserName2.visibility = second
        taskDetailsBinding.tvUserName3.visibility = third
    }

    /** method to call Task Types API */
    private fun callTaskTypesApi() {
        val URL =
            mSharedPreference.getValueString("KEY_BASE_URL")
                ?.let { StringUtils.applyPath(it, "chargecapture/restservices") }
        val token = mSharedPreference.getValueString("KEY_ACCESS_TOKEN_KIOSK")
        taskDetailsBinding.shimmerViewTaskTypes.showShimmer()
        mTaskViewModel.getTaskTypes(URL.toString(), token.toString())
    }

    /** check button validations for enable or disable */
    private fun enableButtonValidations() {
        // In edit flow with edit rights the button is enabled whatever the fields hold. Otherwise
        // it needs a start date, a title and a type other than the "Select" default.
        if (isEditFlow && isEditRightAvailable()) {
            setButtonEnable()
        } else if (taskDetailsBinding.tvStartDate.text.isNotEmpty()
            && taskDetailsBinding.etTitle.text.isNotEmpty()
            && taskType != "Select"
        ) {
            setButtonEnable()
        } else {

            setButtonDisable()
        }
    }

    /** listener for edittext text change */
    private fun etListener(etTitle: EditText) {
        etTitle.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                enableButtonValidations()

                // Only typing in the focused field marks the details as edited, so setting the
                // text from code without focus leaves isDetailUpdated unchanged.
                if (etTitle.hasFocus()) {
                    isDetailUpdated = true
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })
    }

    /** parse a date into millis using the user's date and time format */
    private fun dateToMillis(date: String): Long {
        // With no locale settings a fixed day-first 12-hour pattern is used. A time format
        // containing "12" gives the user's date format with a 12-hour clock and AM/PM, and
        // anything else gives a 24-hour clock.
        val dateFormat =
            if (settings == null) SimpleDateFormat("dd/MM/yyyy - hh:mm a") else if (settings?.timeFormat != null && StringUtils.containsText(
                    settings?.timeFormat.orEmpty(),
                    "12", false
                )
            ) SimpleDateFormat(
                "${settings?.dateFormat} hh:mm a"
            ) else SimpleDateFormat("${settings?.dateFormat} HH:mm")
        // Unparseable text yields 0L (the epoch), not an exception, so callers comparing millis
        // must treat 0 as "no date".
        return try {
            dateFormat.parse(date).time
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        }
    }

    /** get day in double digits form (e.g., 01) */
    private fun getDay(day: Int): String {
        // Pads single-digit values to two characters: 5 gives "05", 12 gives "12".
        return if (day > 9) {
            "$day"
        } else {
            "0$day"
        }
    }

    /** change date to UTC date format to get and send to API (date responses) */
    private fun convertDateToUTC(date: String?): String {
        var parsedDate = ""
        return if (date != null) {
            try {
                // The lowercased text is tried first and the text as typed only if that fails, so
                // the marker case (e.g. "PM" vs "pm") need not match the formatter exactly. Both
                // failing yields "", as does null input.
                parsedDate = formattedUtcDate(date.toLowerCase(Locale.ROOT))
                parsedDate
            } catch (e: Exception) {
                try {
                    parsedDate = formattedUtcDate(date)
                    parsedDate
                } catch (e: Exception) {
                    ""
                }
            }
        } else {
            ""
        }
    }

    /** convert a device local date-time string to the same format in UTC */
    private fun formattedUtcDate(date: String): String {
        var formattedDate = ""
        if (date.isNotEmpty()) {
            val formatter1 =
                DateTimeFormatter.ofPattern(UserSettingsUtils().getLocalizedDateTimeFormat())
            // The text is read as device-local time and re-emitted in UTC with the same pattern.
            // For example, with a UTC+05:00 device, "10:00" becomes "05:00", and the date rolls
            // back a day before 05:00 local. Empty input skips parsing and returns "".
            val deviceTimeZone = ZoneId.systemDefault().toString()
            formattedDate = ZonedDateTime
                .parse(
                    date,
                    formatter1.withZone(ZoneId.of(deviceTimeZone))
                )
                .withZoneSameInstant(ZoneUtils.utcZone())
                .format(formatter1)
        }

        return formattedDate
    }

}
