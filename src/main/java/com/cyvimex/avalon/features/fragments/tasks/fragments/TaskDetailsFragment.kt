/*
 * Drives one task screen in three modes: creating a task, editing a task the signed-in user owns,
 * and viewing someone else's task, where only the status, completion date and remarks can change.
 * setInitialData wires the view models, listeners and LiveData observers, then starts the
 * task-types, detail, remarks and locale calls. The detail observer picks the owner or viewer
 * layout by comparing the task's userId with the stored profile. User input sets three change
 * flags, and the save button turns them into a create, full update or partial update request.
 * Child pickers return patients and users through the "requestKey" fragment result. Flags suppress
 * listener side effects while the code sets a spinner or radio itself.
 */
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
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import com.cyvimex.avalon.core.models.tasks.editTask.TaskDetail
import com.cyvimex.avalon.core.singleton.DashboardSingleton.INSTANCE as DashboardSingleton
import com.cyvimex.avalon.core.utils.CalenderUtil.INSTANCE as CalenderUtil
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.extension.pauseShimmer
import com.google.android.material.snackbar.Snackbar
import android.app.Activity
import com.cyvimex.avalon.core.models.tasks.editTask.RemarksRequest
import com.cyvimex.avalon.features.fragments.labResults.adapters.ReviewsAdapter
import unnamed.toServiceUrl
import java.util.ArrayList
import android.widget.TextView
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import com.cyvimex.avalon.core.extension.isVisible
import java.util.Calendar
import android.os.Handler
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvimex.avalon.features.fragments.appointments.fragments.SearchPatientFragment
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.toLabelText
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewmodel.CreationExtras
import com.cyvimex.avalon.core.models.tasks.editTask.AddAssignment
import com.cyvimex.avalon.core.models.tasks.editTask.AssignedUsersDetail
import com.cyvimex.avalon.core.models.tasks.editTask.TaskDetailUpdateRequest
import com.cyvimex.avalon.core.models.tasks.editTask.UpdatePatientAssignRequest

/**
 * Keeps all screen state in fields that the observers, listeners and request builders share, so
 * they must be filled in the order setInitialData sets up. The onItemClick override from
 * OnItemClickListener is empty.
 */
class TaskDetailsFragment : BaseFragment(), OnItemClickListener {

    private lateinit var taskDetailsBinding: FragmentTaskDetailBinding
    /**
     * Set only when the remarks popup is shown. The remarks observer then pushes fresh remarks
     * into the popup's list as well as the inline one.
     */
    private var commentList: RecyclerView? = null
    private lateinit var mTaskViewModel: TasksViewModel
    /**
     * Holds only active task types. Entry i sits at spinner position i + 1, because
     * getTypesNamesList puts "Select" first.
     */
    private var mTaskTypesList: ArrayList<Content>? = null
    /**
     * Null or empty means the screen has no server task. getTaskDetail, getTaskRemarks and the
     * update calls skip when it is null.
     */
    private var taskId: String? = null
    private var isFirstTime: Int = 0
    private lateinit var mSharedPreference: SharedPreferencesHelper
    private lateinit var mDashboardViewModel: DashboardViewModel
    /**
     * "Select" is the spinner hint. enableButtonValidations and isValidationPass both read it as
     * no type chosen.
     */
    private var taskType: String = "Select"
    /**
     * Holds the status spinner label, which taskUtil.getStatusId turns into the id sent to the
     * server.
     */
    private var taskStatus: String = ""
    private var screenTitle: String = ""
    private var mView: View? = null
    /**
     * The whole list is replaced when an AssociatePatient result arrives, and it is rebuilt from
     * the server details when a task loads.
     */
    private var mAssociatedPatients: ArrayList<SearchPatientResult_> = ArrayList()
    /**
     * Collects only patients that the loaded task already had. checkIfPatientExist adds to it, and
     * the update requests send it as removals.
     */
    private val removedList: ArrayList<SearchPatientResult_> = ArrayList()
    /**
     * When set, the screen was opened for one patient: the patient radios are locked to Specify,
     * and after a create the screen moves to MyTasksFragment instead of finishing.
     */
    private var patientData: SearchPatientResult_? = null
    private var remarks: TaskReviewResponse? = null
    /**
     * Holds the user picks that are shown as initials and sent as assignments. It is cleared when
     * Self or All is chosen.
     */
    private var mAssignedUsers: ArrayList<GetUserListResult> = ArrayList()
    /**
     * Together with isDetailUpdated and isPatientUpdated, decides in hitEditWorkflow which update
     * call an owner's save makes.
     */
    private var isUserUpdated = false
    private var isDetailUpdated: Boolean = false
    private var isPatientUpdated: Boolean = false

    /**
     * Stays null until the detail observer fires. isEditRightAvailable, getTaskBodyForDetail and
     * the header builders all read it.
     */
    private var taskDetail: TaskDetailResponse? = null
    private var isEditFlow = false
    /**
     * Scratch text built by the date and time pickers, such as "05/3/<year> - 3:07 pm". The day is
     * padded to two digits but the month is not. setLocaleDate then reformats it for display.
     */
    private var date: String = ""
    /**
     * Set around setTaskPriority, so checking a priority radio from code does not mark the details
     * as changed.
     */
    private var isRadioCheckedProgrammatic = false
    /**
     * Both spinner flags are raised before a selection made in code. They drop back to false after
     * a 2000 ms delay, because a Spinner reports selections after layout rather than straight
     * away.
     */
    private var isTypeSpinnerSelectionProgrammatic = false
    private var isStatusSpinnerSelectionProgrammatic = false
    private fun isTypeSpinnerSelectionProgrammatic() = isTypeSpinnerSelectionProgrammatic
    private fun isStatusSpinnerSelectionProgrammatic() = isStatusSpinnerSelectionProgrammatic
    private val taskUtil = TaskUtil()
    /**
     * Read once when the fragment is built. getLocaleSettings reads it again after fresh settings
     * arrive. Null makes every date format fall back to "dd/MM/yyyy - hh:mm a".
     */
    private var settings: LocalizationInfo? = UserSettingsUtils().getUserLocaleSettings()
    /**
     * When empty, both initials layouts are hidden instead of filled.
     */
    private var splitOperator: String = UserSettingsUtils().getNameSeparator()

    companion object {
        // Writes the arguments straight into the new instance's fields; no arguments Bundle is
        // used. A non-null patientSearchData opens the quick-task mode for that patient.
        @JvmStatic
        fun newInstance(
            screenTitle: String,
            taskId: String?,
            isEditFlow: Boolean,
            patientSearchData: SearchPatientResult_?,
        ): TaskDetailsFragment {
            val mTaskDetailsFragment = TaskDetailsFragment()
            mTaskDetailsFragment.apply {
                this.screenTitle = screenTitle
                this.taskId = taskId
                this.isEditFlow = isEditFlow
                this.patientData = patientSearchData
            }
            return mTaskDetailsFragment
        }
    
}

    /** get patient assignment option*/
    private fun getAssignPrefs(): Int {
        // Sends the patient choice as a number: None 0, All 1, Specific -1. When no radio is
        // checked it also returns 0. Used by the patient-only update and the full update.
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
        // Clears the editor after posting so the next remark starts empty. postTaskRemarks itself
        // does nothing when taskId is null.
        ivSendComment.setOnClickListener {
            postTaskRemarks(editText.text.toString())
            editText.text.clear()
        }

        editText.addTextChangedListener(CommentEditorTextWatcher(ivSendComment, this))
        /** post the remark on keypad done action */
        editText.setOnEditorActionListener { _, action_id, _ ->
            var isSent = false

            // Returning true only for Done consumes that IME action after posting. Any other
            // action returns false, so the keyboard's default handling still runs.
            when (action_id) {
                EditorInfo.IME_ACTION_DONE -> {
                    postTaskRemarks(editText.text.toString())
                    editText.text.clear()
                    isSent = true
                }
                else -> {}
            }
            isSent

        }
    }

    /** call create/update API */
    private fun addUpdateTaskDetail(id: String?) {
        // A non-empty id builds the body from the loaded task and changes only the status and
        // completion date (getTaskBodyForDetail). A null or empty id builds a create body from the
        // form.
        val body = when {
            !id.isNullOrEmpty() -> getTaskBodyForDetail()
            else -> getCreateTaskRequest()
        }
        var URL: String? = null
        URL = mSharedPreference.getValueString("KEY_BASE_URL")
            ?.replaceLastOccurrence("chargecapture/restservices")
        val token = mSharedPreference.getValueString("KEY_ACCESS_TOKEN_KIOSK")
        // LOADING is published before the call so observeLoaderState shows the progress bar while
        // the request runs.
        mTaskViewModel.updateState(State.LOADING)
        // The id goes through orEmpty, so a create sends "" rather than null.
        mTaskViewModel.callCreateTaskApi(
            URL.toString(),
            token.toString(),
            body,
            id.orEmpty()
        )
    }

    /** get task data for creating task */
    private fun getCreateTaskRequest(): com.cyvimex.avalon.core.models.tasks.editTask.Content {
        // Fields this screen does not collect are sent as empty strings, empty lists or false.
        // Everything else is read from the form.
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
        // The shown local date becomes UTC text in the same pattern (convertDateToUTC) and then
        // "yyyy-MM-dd'T'HH:mm:00" (getParsedDateUTC). An empty field stays "" through both steps.
        requestContent.startDateTime =
            getParsedDateUTC(convertDateToUTC(taskDetailsBinding.tvStartDate.text.toString()))
        requestContent.formattedStartDateTime =
            getParsedDateUTC(convertDateToUTC(taskDetailsBinding.tvStartDate.text.toString()))
        requestContent.endDateTime =
            getParsedDateUTC(convertDateToUTC(taskDetailsBinding.tvEndDate.text.toString()))
        requestContent.formattedEndDateTime =
            getParsedDateUTC(convertDateToUTC(taskDetailsBinding.tvEndDate.text.toString()))
        requestContent.formattedCompletionDateTime = ""
        // Priority is sent as the text of a number: High "1", Medium "2", Low "3", or "0" when no
        // priority radio is checked.
        requestContent.priority = setPriority().toString()
        requestContent.patientsAssignmentPreference = setPatientAssignment()
        requestContent.usersAssignmentPreference = setUserAssignment()
        requestContent.assignedPatients = getAssignedPatients()
        requestContent.assignedUsers = getAssignedUsers()
        // Null when the spinner still shows "Select" or the label matches no loaded type.
        requestContent.taskType = getTaskType()
        requestContent.status = taskUtil.getStatusId(taskStatus).toString()

        return requestContent
    }

    /** get assigned users id to save in create/update API */
    private fun getAssignedUsers(): ArrayList<Int> {
        // Users whose id is null are skipped. The rest are converted with toInt.
        var users = ArrayList<Int>()
        for (element in mAssignedUsers) {
            element.id?.let { users.add(it.toInt()) }
        }

        return users
    }

    /** get associated patients id to save in create/update API */
    private fun getAssignedPatients(): List<Int> {
        var assignPatients = ArrayList<Int>()

        // Patients with a null or empty patientId are skipped. Any other patientId must parse as
        // an Int, because toInt throws otherwise.
        if (!mAssociatedPatients.isNullOrEmpty()) {
            for (element in mAssociatedPatients) {
                if (!element.patientId.isNullOrEmpty()) {
                    element.patientId?.toInt()?.let { assignPatients.add(it) }
                }
            }
        }

        return assignPatients
    }

    /** collect the patients of the list that are already assigned to the task */
    private fun checkIfPatientExist(list: ArrayList<SearchPatientResult_>) {
        // For each patient id on the loaded task, adds every matching entry from the returned list
        // to removedList. Patients added and removed in this session never count as removals. With
        // no loaded task (create flow), nothing is added. Repeated results can add the same
        // patient more than once.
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
        // With no patients left, forces the None radio so the group never shows Specify with an
        // empty list. setAssociatePatientsForEdit then hides the layout for size 0.
        if (mAssociatedPatients.isEmpty()) {
            taskDetailsBinding.rgPatient.clearCheck()
            taskDetailsBinding.rbNone.isChecked = true
        }
        setAssociatePatientsForEdit()
    }

    /** set/change the visibility of text views according to the no. of selected patients */
    private fun assignPatientsVisibility(first: Int, second: Int, third: Int) {
        // Each argument is a View visibility constant. The callers pass VISIBLE for as many slots
        // as there are entries to show, up to three.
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
        // Shows the types shimmer here. observerTaskTypesResponse pauses it whether or not any
        // active types came back.
        val URL =
            mSharedPreference.getValueString("KEY_BASE_URL")
                ?.replaceLastOccurrence("chargecapture/restservices")
        val token = mSharedPreference.getValueString("KEY_ACCESS_TOKEN_KIOSK")
        taskDetailsBinding.shimmerViewTaskTypes.showShimmer()
        mTaskViewModel.getTaskTypes(URL.toString(), token.toString())
    }

    /** check button validations for enable or disable */
    private fun enableButtonValidations() {
        // An owner in the edit flow can always save. Everyone else needs start date text, a title
        // and a type other than "Select". Because of that, in the non-owner flow this check also
        // reads the hidden title and date fields.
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
        // The same watcher is attached to both title and note. The focus check means setText from
        // setTaskEditData counts as a user edit only if that field happens to hold focus at the
        // time.
        etTitle.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                enableButtonValidations()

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
        // Uses the same format choice as setCurrentDate and setLocaleDate, so the shown text
        // parses back. A 12-hour timeFormat gives "<dateFormat> hh:mm a", any other gives
        // "<dateFormat> HH:mm", and no settings gives "dd/MM/yyyy - hh:mm a". A failed parse
        // returns 0L, so that date compares as the earliest.
        val dateFormat =
            if (settings == null) SimpleDateFormat("dd/MM/yyyy - hh:mm a") else if (settings?.timeFormat != null && settings?.timeFormat.orEmpty().contains(
                    "12", false
                )
            ) SimpleDateFormat(
                "${settings?.dateFormat} hh:mm a"
            ) else SimpleDateFormat("${settings?.dateFormat} HH:mm")
        return try {
            dateFormat.parse(date).time
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        }
    }

    /** get day in double digits form (e.g., 01) */
    private fun getDay(day: Int): String {
        // Pads a day of month to two digits: 7 gives "07", 12 stays "12".
        return if (day > 9) {
            "$day"
        } else {
            "0$day"
        }
    }

    /** change date to UTC date format to get and send to API (date responses) */
    private fun convertDateToUTC(date: String?): String {
        // Tries the lowercased text first, then the text as given, because DateTimeFormatter
        // matches text such as am/pm markers case-sensitively by default. If both tries fail, or
        // the input is null, the result is "".
        var parsedDate = ""
        return if (date != null) {
            try {
                parsedDate = formattedUtcDate(date.lowercase(Locale.ROOT))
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
        // Parses the text in the device's zone, moves it to the same instant in UTC, and formats
        // it back with the same localized pattern. With a device at UTC+05:30, 10:00 becomes 04:30
        // and the date can roll back a day. A mismatching text throws, and convertDateToUTC
        // catches that.
        var formattedDate = ""
        if (date.isNotEmpty()) {
            val formatter =
                DateTimeFormatter.ofPattern(UserSettingsUtils().getLocalizedDateTimeFormat())
            val deviceTimeZone = ZoneId.systemDefault().toString()
            formattedDate = ZonedDateTime
                .parse(
                    date,
                    formatter.withZone(ZoneId.of(deviceTimeZone))
                )
                .withZoneSameInstant(ZoneOffset.UTC)
                .format(formatter)
        }

        return formattedDate
    }

    /**
     * Pads only the minutes. Hour 9 with 5 minutes gives "<date> - 9:05 am". It reads the date
     * field while that still holds just the picked day.
     */
    private fun getHoursAmPm(hour: Int, minutes: Int, amPm: String): String {
        return if (minutes < 10) {
            "$date - $hour:0$minutes $amPm"
        } else {
            "$date - $hour:$minutes $amPm"
        }
    }

    private fun getLocaleSettings() {
        // Unlike the other calls, this lowercases the stored URL and keeps everything before the
        // first "/charge". A null preference becomes the text "null" through toString.
        val baseUrl =
            mSharedPreference.getValueString("KEY_BASE_URL")?.lowercase(Locale.getDefault())?.split("/charge")?.get(0)
        val accessToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN_KIOSK")

        mDashboardViewModel.getLocaleSettingService(
            baseUrl.toString(),
            accessToken.toString()
        )

        // Stores the reply in the singleton after replaceMonthFromResponse, re-reads settings, and
        // rewrites the start date in the new format. Settings that arrive late still reformat the
        // start field.
        mDashboardViewModel.getLocaleSettingResponse()?.observe(viewLifecycleOwner) {

            val response = replaceMonthFromResponse(it)
            if (response != null) {
                DashboardSingleton.setLocaleSettings(response)
            }
            settings = UserSettingsUtils().getUserLocaleSettings()
            setCurrentDate(taskDetailsBinding.tvStartDate)
        }
    }

    private fun getName(): String {
        // Used for the popup header when the viewer owns the task: "All | " for an All assignment,
        // otherwise the signed-in user's formatted name followed by " | ".
        val name = if (taskDetail?.content?.usersAssignmentPreference?.lowercase() == "All".lowercase()) {
            "All | "
        } else "${androidApplication.getUserProfileModel()?.formattedUserName} | "
        return name
    }


    /**
     * Replaces mAssignedUsers with the loaded task's assignees as a side effect, so it discards
     * any picks made on screen.
     */
    private fun getNamesList(): String {
        mAssignedUsers.clear()

        taskDetail?.content?.userAssignmentDetails?.assignedUsersDetails?.forEach { mUserDetail ->
            mAssignedUsers.add(
                GetUserListResult(
                    text = mUserDetail.formattedName.toString(),
                    id = mUserDetail.id,
                )
            )
        }

        val name = run {
            if (taskDetail?.content?.usersAssignmentPreference?.lowercase() == "All".lowercase()) {
                "All | "
            } else {
                // With users A, B, C and D this gives "A, B +2 more". It gives "A, B" for two, "A"
                // for one and "" for none. A non-empty label gets " | " appended.
                val firstMore =
                    if (mAssignedUsers.size == 0) "" else if (mAssignedUsers.size == 1) mAssignedUsers[0].text else if (mAssignedUsers.size == 2) "${mAssignedUsers[0].text}, ${mAssignedUsers[1].text}" else "${mAssignedUsers[0].text}, ${mAssignedUsers[1].text} +${mAssignedUsers.size - 2} more"
                if (firstMore != "") "$firstMore | " else firstMore
            }
        }

        return name
    }

    /**
     * Reformats localized UTC text into "yyyy-MM-dd'T'HH:mm" and appends ":00" as seconds, so
     * "…04:30" ends as "…T04:30:00". Empty input stays "".
     */
    private fun getParsedDateUTC(date: String): String {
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
     * Builds the non-owner save body. Every descriptive field is copied from the loaded task
     * rather than read from the form, whose editing controls are hidden in this mode. If no task
     * is loaded, the copied fields are all null.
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
                content.status = taskUtil.getStatusId(taskStatus).toString()

                // Status positions 2 and 3 take the completion date from the entered end date
                when (taskDetailsBinding.spStatus.selectedItemPosition) {
                    // Reads the chosen position, not the taskStatus label. Any other position, or
                    // an empty end date, keeps the server's completionDateTime or "".
                    2, 3 -> {
                        if (taskDetailsBinding.tvEndDate.text?.isNotEmpty() == true){
                            content.completionDateTime =  convertDateToUTC(taskDetailsBinding.tvEndDate.text.toString())?.let {
                                getParsedDateUTC(it)
                            }
                        } else {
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
     * The `?: return` inside the argument list leaves the method before the view model is called
     * when taskId is null. An empty id still goes through.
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

    /**
     * Same guard as getTaskDetail. The reply reaches the mTaskRemarksResponse observer.
     */
    private fun getTaskRemarks() {
        mTaskViewModel.getTaskRemarks(
            baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
                ?.replaceLastOccurrence("chargecapture/restservices").toString(),
            token = mSharedPreference.getValueString("KEY_ACCESS_TOKEN_KIOSK")
                .toString(),
            taskId = taskId ?: return
        )
    }

    /**
     * Matches the spinner label against the loaded types. The first match wins, and "Select" finds
     * none.
     */
    private fun getTaskType(): Int? {
        return mTaskTypesList?.firstOrNull { it.taskType == taskType }?.taskTypeId
    }

    /**
     * Puts "Select" at index 0, which is why setSelectedTaskType adds one to a type's index. Types
     * with a null name are left out, which shifts the later positions.
     */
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


    /**
     * Builds the owner's editable details from the form for updateTaskInfo and the full update.
     * Date fields go through the same two UTC steps as a create, so an empty date ends as "".
     */
    private fun getUpdatedTaskDetail(): TaskDetail {
        return TaskDetail().also {

            it.description = taskDetailsBinding.etNote.text.toString()
            it.title = taskDetailsBinding.etTitle.text.toString()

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

    /**
     * Sends the user choice as a number: Self 0, All 1, Specific -1. When no radio is checked it
     * also returns 0.
     */
    private fun getUserAssignment(): Int{
        return when {
            taskDetailsBinding.rbSelf.isChecked -> 0
            taskDetailsBinding.rbAll.isChecked -> 1
            taskDetailsBinding.rbSpecific.isChecked -> -1
            else -> 0
        }
    }


    /**
     * Wires the inline remark box under the task. Posting needs taskId, which only the edit flow
     * has.
     */
    private fun handleReviewClickListeners() {
        taskDetailsBinding.etWriteReview.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Both branches set the same icon. Only the alpha changes, dimming to 0.4
                    // while the text is empty or blank.
                    if (s != null && s.isNotEmpty() && !s.isBlank()){
                        taskDetailsBinding.ivPostReview.setImageDrawable(
                            ContextCompat.getDrawable(requireContext(), R.drawable.ic_send_green)
                        )
                        taskDetailsBinding.ivPostReview.alpha = 0.9f
                    } else {
                        taskDetailsBinding.ivPostReview.setImageDrawable(
                            ContextCompat.getDrawable(requireContext(), R.drawable.ic_send_green)
                        )
                        taskDetailsBinding.ivPostReview.alpha = 0.4f
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            }
        )

        // Done with text posts and clears it. Done with empty text shows a snackbar. Done is
        // consumed either way; other actions return false.
        taskDetailsBinding.etWriteReview.setOnEditorActionListener { view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val writtenReview = taskDetailsBinding.etWriteReview.text.toString()
                if (writtenReview.isNotEmpty()) {
                    postTaskRemarks(writtenReview)
                    taskDetailsBinding.etWriteReview.text.clear()
                }
                else {
                    val snackbar = Snackbar.make(
                        view,
                        requireContext().getString(R.string.please_add_review),
                        Snackbar.LENGTH_SHORT
                    )
                    snackbar.show()
                }
                return@setOnEditorActionListener true

            }
            return@setOnEditorActionListener false
        }

        // The click handler follows the same rule as Done: non-empty text is posted and cleared,
        // empty text shows the snackbar.
        taskDetailsBinding.ivPostReview.setOnClickListener {
            val writtenReview = taskDetailsBinding.etWriteReview.text.toString()
            if (writtenReview.isNotEmpty()) {
                postTaskRemarks(writtenReview)
                taskDetailsBinding.etWriteReview.text.clear()
            } else {
                val snackbar = Snackbar.make(
                    it,
                    requireContext().getString(R.string.please_add_review),
                    Snackbar.LENGTH_SHORT
                )
                snackbar.show()
            }
        }
    }

    /**
     * The first argument controls the read-only summary parts and the forward action; the second
     * controls every editing control. Owners get (GONE, VISIBLE) and viewers get (VISIBLE, GONE).
     */
    private fun handleUiForDetailFlow(key: Int, key1: Int) {
        taskDetailsBinding.clDetail.visibility = key
        taskDetailsBinding.llTimePeriod.visibility = key
        taskDetailsBinding.tvForwrd.visibility = key
        taskDetailsBinding.tvType.visibility = key1
        taskDetailsBinding.rlType.visibility = key1
        taskDetailsBinding.tvPriority.visibility = key1
        taskDetailsBinding.rgPriority.visibility = key1
        taskDetailsBinding.tvStart.visibility = key1
        taskDetailsBinding.tvStartDate.visibility = key1
        taskDetailsBinding.ivStartDateIcon.visibility = key1
        taskDetailsBinding.rlAssigned.visibility = key1
        taskDetailsBinding.rgPatient.visibility = key1
        taskDetailsBinding.tvEnd.visibility = key1
        taskDetailsBinding.tvEndDate.visibility = key1
        taskDetailsBinding.llTitle.visibility = key1
    }


    // Two or more changed sections go out in one full update; a single one uses its own call.
    private fun hitEditWorkflow() {
        // For example, details plus users changed gives one updateTaskDetail call, and only
        // patients changed gives updatePatientDetail. When no flag is set, no branch matches and
        // the save does nothing.
        if ((isDetailUpdated && isPatientUpdated && isUserUpdated) || (isDetailUpdated && isPatientUpdated) ||
                (isDetailUpdated && isUserUpdated) || (isPatientUpdated && isUserUpdated)){
            updateTaskDetail()
        } else if (isDetailUpdated && !isPatientUpdated && !isUserUpdated){
            updateTaskInfo()
        } else if (!isDetailUpdated && isPatientUpdated && !isUserUpdated){
            updatePatientDetail()
        }  else if (!isDetailUpdated && !isPatientUpdated && isUserUpdated){
            updateUserDetail()
        }
    }

    /**
     * Used before a non-owner saves status position 2 or 3. An end date is required, and an end
     * earlier than the start is rejected, while equal times pass. Dates that fail to parse count
     * as 0 in the comparison.
     */
    private fun ifTaskIsValid(): Boolean {
            if (taskDetailsBinding.tvEndDate.text != null && taskDetailsBinding.tvEndDate.text.isNotEmpty()) {
                return if (dateToMillis(taskDetailsBinding.tvStartDate.text.toString()) > dateToMillis(taskDetailsBinding.tvEndDate.text.toString())) {
                    notify("End date should be greater than start date")
                    false
                } else {
                    true
                }
            }
        else {
            notify("End date is required")
            return false
        }
    }

    /**
     * Checks in this order, stopping at the first failure: title, type, start date, then start
     * against end. The end date is optional here; when it is empty the check passes.
     */
    private fun isValidationPass(): Boolean {
        return if (taskDetailsBinding.etTitle.text != null && taskDetailsBinding.etTitle.text.isNotEmpty()) {
            if (taskType == "Select"){
                notify("Task Type is mandatory")
                false
            } else {
                    if (taskDetailsBinding.tvStartDate.text != null && taskDetailsBinding.tvStartDate.text.isNotEmpty()) {
                        if (taskDetailsBinding.tvEndDate.text != null && taskDetailsBinding.tvEndDate.text.isNotEmpty()){
                            if (dateToMillis(taskDetailsBinding.tvStartDate.text.toString()) > dateToMillis(taskDetailsBinding.tvEndDate.text.toString())) {
                                notify("End date should be greater than start date")
                                false
                            } else {
                                true
                            }
                        } else {
                            true
                        }
                    } else {
                        notify("Start date is mandatory")
                        false
                    }
            }
        } else {
            notify("Task title is mandatory")
            false
        }
    }

    private fun observeLoaderState() {
        val mLoaderState: LiveData<State> = mTaskViewModel.stateLiveData
        // Any State other than LOADING hides the bar. ERROR also shows a generic message.
        mLoaderState.observe(viewLifecycleOwner) {
            taskDetailsBinding.progressBar.visibility = if (it == State.LOADING) View.VISIBLE else View.GONE
            if (it == State.LOADING) taskDetailsBinding.progressBar.visibility = View.VISIBLE
            else if (it == State.DONE) taskDetailsBinding.progressBar.visibility = View.GONE
            else if (it == State.ERROR) {
                taskDetailsBinding.progressBar.visibility = View.GONE
                notify("Something went wrong")
            }
        }
    }

    private fun observeTaskDetailResponse(){
        val mTaskResponseObserver: LiveData<TaskDetailResponse?> = mTaskViewModel.mTaskDetailResponse
        // taskDetail must be stored before isEditRightAvailable runs, because the owner check
        // reads it. A null reply only stops the shimmer.
        mTaskResponseObserver.observe(viewLifecycleOwner) {
            if (it != null) {
                taskDetail = it
                taskDetailsBinding.clReviews.visibility = View.VISIBLE
                // The owner gets the "Edit Task" form filled from the reply. Anyone else gets
                // "Task Detail" with the read-only summary.
                if (isEditRightAvailable()){
                    screenTitle = "Edit Task"
                    setToolBar()
                    setTaskEditData()
                    handleUiForDetailFlow(View.GONE, View.VISIBLE)
                }
                else {
                    screenTitle = "Task Detail"
                    setToolBar()
                    setTaskDetailData()
                    handleUiForDetailFlow(View.VISIBLE, View.GONE)
                }
            }
            taskDetailsBinding.shimmerDetail.pauseShimmer()
        }
    }

    private fun observeTaskRemarkResponse() {
        mTaskViewModel.mTaskRemarksResponse.observe(viewLifecycleOwner) {
            if (it != null) {
                // remarks is set before setRemarksAdapter, because the adapter is filled from that
                // field.
                val list = it.content
                if (list != null && list.isNotEmpty()) {
                    remarks = it
                    setRemarksAdapter(taskDetailsBinding.rvReviews, false)

                    // The "view all" link appears only when there are more than two remarks.
                    if (list.size > 2) {
                        taskDetailsBinding.viewAll.visibility = View.VISIBLE
                    } else {
                        taskDetailsBinding.viewAll.visibility = View.GONE
                    }

                    taskDetailsBinding.rvReviews.visibility = View.VISIBLE
                    // Runs only after the popup has been opened once. The cast holds because
                    // setRemarksAdapter always installs a ReviewsAdapter.
                    commentList?.let { recyclerView ->
                        (recyclerView.adapter as ReviewsAdapter).setDataResults(taskUtil.getRemarksModel(remarks?.content))
                    }
                } else {
                    taskDetailsBinding.rvReviews.visibility = View.GONE
                    taskDetailsBinding.viewAll.visibility = View.GONE
                }

            }
        }

        // Any non-null reply to a posted remark triggers a fresh remarks fetch, which updates both
        // lists through the observer above.
        mTaskViewModel.mPostRemarksResponse.observe(viewLifecycleOwner) {
            if (it != null) {
                getTaskRemarks()
            }
        }
    }

    private fun observerTaskTypesResponse() {
        mTaskViewModel.mTaskTypesResponse.observe(viewLifecycleOwner) {
            // Keeps only types whose isActive is true. When none are active, the previous list and
            // spinner are left as they are.
            val list = it.content?.filter { it?.isActive == true }
            if (!list.isNullOrEmpty()) {
                mTaskTypesList = list as ArrayList<Content>?
                setSpinnerTaskTypeSpinner()
            }
            pauseShimmer(taskDetailsBinding.shimmerViewTaskTypes)
        }

        // A screen opened without a patient finishes its activity with RESULT_OK. A quick-task
        // screen moves to MyTasksFragment instead.
        mTaskViewModel.mCrateTaskResponse.observe(viewLifecycleOwner) {
            if (patientData == null) {
                requireActivity().apply {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            } else {
                replaceFragmentUtil(MyTasksFragment())
            }
        }

        // Every edit reply finishes the activity with RESULT_OK, whichever update call produced
        // it.
        mTaskViewModel.mEditTaskResponse.observe(viewLifecycleOwner) {
            requireActivity().apply {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    /**
     * The isRadioCheckedProgrammatic guard keeps the priority that setTaskPriority applies from
     * marking the details as changed.
     */
    private fun onCheckChange() {
        taskDetailsBinding.rgPriority.setOnCheckedChangeListener { radioGroup, id ->
            if (!isRadioCheckedProgrammatic) {
                enableButtonValidations()
                isDetailUpdated = true
            }
        }
    }

    /**
     * Uses toServiceUrl on the stored URL. With a null taskId the request body is built but
     * nothing is sent.
     */
    private fun postTaskRemarks(remarks: String) {
        val requestBody = RemarksRequest(remarks)
        val mBaseUrl = mSharedPreference.getValueString("KEY_BASE_URL")?.toServiceUrl("chargecapture/restservices")
        val mAccessToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN_KIOSK")
        taskId?.let { mTaskViewModel.getPostTaskRemarks(mBaseUrl.toString(), mAccessToken.toString(), it, requestBody) }
    }

    /**
     * Observers are attached before their calls start, and the status spinner is filled before a
     * loaded task can select a status in it. The detail observer is attached after getTaskDetail,
     * and LiveData still hands it the latest value once attached.
     */
    private fun setAdaptersAndApis() {
        setSpinnerTaskStatusSpinner()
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

        // Only a new task starts with the current time. An edited task takes its dates from the
        // server.
        if (!isEditFlow) {
            setCurrentDate(taskDetailsBinding.tvStartDate)
        }

        // Fetches locale settings only when the singleton does not have them yet.
        if (DashboardSingleton.localeSettings == null)
            getLocaleSettings()
    }

    private fun setAssignedUserData() {
        mAssignedUsers.clear()
        // Matches the preference text exactly. Only "Specify" fills mAssignedUsers; any other
        // value leaves the list empty.
        when (taskDetail?.content?.usersAssignmentPreference) {
            "All" -> taskDetailsBinding.rbAll.isChecked = true
            "Specify" -> {
                taskDetailsBinding.rbSpecific.isChecked = true
                taskDetail?.content?.userAssignmentDetails?.assignedUsersDetails?.forEach {
                    // Fills only the id and the formatted name as the display text; every other
                    // constructor slot is null.
                    mAssignedUsers.add(GetUserListResult(null, null, null, it.id, null, null, it.formattedName.toString(), null, null))
                }
            }

            "MySelf" -> taskDetailsBinding.rbSelf.isChecked = true

        }
        setAssignedUsersView()
    }

    // Shows the initials of up to two assigned users and a "+n" count for the rest.
    private fun setAssignedUsersView() {
        taskDetailsBinding.clUsersLayout.visibility = View.VISIBLE

        // Initials need a separator. With separator S, the text "alphaSbeta" gives "AB", and a
        // name without S gives just "A".
        if (splitOperator.isNotEmpty()) {
            when (mAssignedUsers.size) {
                0 -> {
                    // INVISIBLE rather than GONE keeps the layout's space; the click handler
                    // checks isVisible before opening the picker.
                    taskDetailsBinding.clUsersLayout.visibility = View.INVISIBLE
                }
                1 -> {
                    assignUserVisibility(View.VISIBLE, View.GONE, View.GONE)
                    taskDetailsBinding.tvUserName1.text = mAssignedUsers[0].text
                        ?.get(0)
                        .toString()
                        .uppercase(Locale.ROOT) + mAssignedUsers[0].text
                        ?.split(splitOperator)?.getOrNull(1)?.take(1).orEmpty()
                        .uppercase(Locale.ROOT)
                }
                2 -> {
                    assignUserVisibility(View.VISIBLE, View.VISIBLE, View.GONE)
                    taskDetailsBinding.tvUserName1.text = mAssignedUsers[0].text
                        ?.get(0)
                        .toString()
                        .uppercase(Locale.ROOT) + mAssignedUsers[0].text
                        ?.split(splitOperator)?.getOrNull(1)?.take(1).orEmpty()
                        .uppercase(Locale.ROOT)

                    taskDetailsBinding.tvUserName2.text = mAssignedUsers[1].text
                        ?.get(0)
                        .toString()
                        .uppercase(Locale.ROOT) + mAssignedUsers[1].text
                        ?.split(splitOperator)?.getOrNull(1)?.take(1).orEmpty()
                        .uppercase(Locale.ROOT)
                }
                else -> {
                    assignUserVisibility(View.VISIBLE, View.VISIBLE, View.VISIBLE)
                    taskDetailsBinding.tvUserName1.text = mAssignedUsers[0].text
                        ?.get(0)
                        .toString()
                        .uppercase(Locale.ROOT) + mAssignedUsers[0].text
                        ?.split(splitOperator)?.getOrNull(1)?.take(1).orEmpty()
                        .uppercase(Locale.ROOT)

                    taskDetailsBinding.tvUserName2.text = mAssignedUsers[1].text
                        ?.get(0)
                        .toString()
                        .uppercase(Locale.ROOT) + mAssignedUsers[1].text
                        ?.split(splitOperator)?.getOrNull(1)?.take(1).orEmpty()
                        .uppercase(Locale.ROOT)
                    // Shows how many users are beyond the first two, so five users show "+3".
                    taskDetailsBinding.tvUserName3.text = "+" + (mAssignedUsers.size - 2).toString()
                }
            }
        } else {
            taskDetailsBinding.clUsersLayout.visibility = View.INVISIBLE
        }
    }

    /**
     * Used for the owner's form: it sets the patient radio, rebuilds mAssociatedPatients from the
     * server details and shows their initials.
     */
    private fun setAssociatePatientData() {

        when (taskDetail?.content?.patientsAssignmentPreference) {
            "All" -> {
                taskDetailsBinding.rbPAll.isChecked = true
            }
            "Specify" -> {
                taskDetailsBinding.rbPSpecific.isChecked = true
            }
            "None" -> {
                taskDetailsBinding.rbNone.isChecked = true
            }
        }
        mAssociatedPatients.clear()
        taskDetail?.content?.patientAssignmentDetails?.assignedPatientsDetails?.forEach {
            // Copies the account number, birth dates, formatted name, gender and id from the
            // detail. A null id becomes the text "null" through toString.
            val patient = SearchPatientResult_(
                it?.accountNumber,
                null,
                null,
                it?.formattedDateofBirth,
                null,
                null,
                CalenderUtil.getDobForHotList(it?.dateOfBirth),
                null,
                null,
                null,
                it?.formattedName,
                it?.gender,
                null,
                null,
                null,
                null,
                null,
                null,
                "",
                null,
                null,
                null,
                null,
                null,
                null,
                it?.id.toString(),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                false,
                false,
                null,
                null,
                null,
                false,
                null,
                it?.formattedName,
                null,
                null,
                null,
                null,
                null,
                null
            )
            mAssociatedPatients.add(patient)
        }
        setAssociatePatientsForEdit()
    }

    // Shows the initials of up to two associated patients and a "+n" count for the rest.
    private fun setAssociatePatientsForEdit() {
        // A name with no separator gives only its first initial.
        try {
            // The whole body sits in a try, so an exception here is only logged and the views keep
            // whatever they showed before.
            taskDetailsBinding.clPatientLayout.visibility = View.VISIBLE
            if (splitOperator.isNotEmpty()) {
                when (mAssociatedPatients.size) {
                    0 -> {
                        taskDetailsBinding.clPatientLayout.visibility = View.INVISIBLE
                    }
                    1 -> {
                        assignPatientsVisibility(View.VISIBLE, View.GONE, View.GONE)
                        // Initials come from firstName. The part after the separator is trimmed
                        // too, so "alphaS beta" still gives "AB".
                        taskDetailsBinding.tvPatientName1.text = mAssociatedPatients[0].firstName
                            ?.trim()
                            ?.get(0)
                            ?.toString()
                            ?.uppercase(Locale.ROOT) + mAssociatedPatients[0].firstName
                            ?.split(splitOperator)?.getOrNull(1)
                            ?.trim()
                            ?.take(1).orEmpty()
                            .uppercase(Locale.ROOT)
                    }
                    2 -> {
                        assignPatientsVisibility(View.VISIBLE, View.VISIBLE, View.GONE)
                        taskDetailsBinding.tvPatientName1.text = mAssociatedPatients[0].firstName
                            ?.trim()
                            ?.get(0)
                            ?.toString()
                            ?.uppercase(Locale.ROOT) + mAssociatedPatients[0].firstName
                            ?.split(splitOperator)?.getOrNull(1)
                            ?.trim()
                            ?.take(1).orEmpty()
                            .uppercase(Locale.ROOT)

                        taskDetailsBinding.tvPatientName2.text = mAssociatedPatients[1].firstName
                            ?.trim()
                            ?.get(0)
                            ?.toString()
                            ?.uppercase(Locale.ROOT) + mAssociatedPatients[1].firstName
                            ?.split(splitOperator)?.getOrNull(1)
                            ?.trim()
                            ?.take(1).orEmpty()
                            .uppercase(Locale.ROOT)
                    }
                    else -> {

                        assignPatientsVisibility(View.VISIBLE, View.VISIBLE, View.VISIBLE)
                        taskDetailsBinding.tvPatientName1.text = mAssociatedPatients[0].firstName
                            ?.trim()
                            ?.get(0)
                            ?.toString()
                            ?.uppercase(Locale.ROOT) + mAssociatedPatients[0].firstName
                            ?.split(splitOperator)?.getOrNull(1)
                            ?.trim()
                            ?.take(1).orEmpty()
                            .uppercase(Locale.ROOT)

                        taskDetailsBinding.tvPatientName2.text = mAssociatedPatients[1].firstName
                            ?.trim()
                            ?.get(0)
                            ?.toString()
                            ?.uppercase(Locale.ROOT) + mAssociatedPatients[1].firstName
                            ?.split(splitOperator)?.getOrNull(1)
                            ?.trim()
                            ?.take(1).orEmpty()
                            .uppercase(Locale.ROOT)
                        // Shows the count beyond the first two, so four patients give "+2".
                        taskDetailsBinding.tvPatientName3.text =
                            ("+" + (mAssociatedPatients.size - 2).toString())
                    }
                }
            } else {
                taskDetailsBinding.clPatientLayout.visibility = View.INVISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Paired with setButtonEnable; enableButtonValidations switches between the two after each
     * input change.
     */
    private fun setButtonDisable() {
        taskDetailsBinding.btnCreateTask.disableClick()
        taskDetailsBinding.btnCreateTask.showAsDisableButton()
    }

    private fun setButtonEnable() {
        taskDetailsBinding.btnCreateTask.enableClick()
        taskDetailsBinding.btnCreateTask.showAsEnableButton()
    }

    private fun setClickListeners() {
        // An owner saves through hitEditWorkflow. A viewer saves the status through
        // addUpdateTaskDetail. A new task must pass isValidationPass and is then created with an
        // empty id.
        taskDetailsBinding.btnCreateTask.setOnButtonClickListener {
            if (isEditFlow) {
                if (isEditRightAvailable()) {
                    hitEditWorkflow()
                } else {
                    // Status positions 2 and 3 need the task to be valid before saving
                    if (
                        (taskDetailsBinding.spStatus.selectedItemPosition == 2)
                        || (taskDetailsBinding.spStatus.selectedItemPosition == 3)
                    ) {
                        if (ifTaskIsValid()) {
                            addUpdateTaskDetail(taskId)
                        }
                    } else {
                        addUpdateTaskDetail(taskId)
                    }
                }
            } else if (isValidationPass()) {
                addUpdateTaskDetail("")
            }
        }

        taskDetailsBinding.tvEndDate.setOnClickListener {
            showDatePicker(taskDetailsBinding.tvEndDate)
        }

        taskDetailsBinding.tvStartDate.setOnClickListener {
            showDatePicker(taskDetailsBinding.tvStartDate)
        }

        // Creation and owners get an editable patient list; viewers get a read-only one. A
        // quick-task screen always opens it read-only, with the third flag set.
        taskDetailsBinding.clPatientLayout.setOnClickListener {
            val isAllowed = if (isEditFlow) isEditRightAvailable() else true
            if (it.isVisible()) {
                if (patientData == null) {
                    addFragmentToChildManager(
                        AssociatePatientsFragments
                            .newInstance(mAssociatedPatients, isAllowed, false),
                        R.id.fragmentContainer
                    )
                } else {
                    addFragmentToChildManager(
                        AssociatePatientsFragments
                            .newInstance(mAssociatedPatients, false, true),
                        R.id.fragmentContainer
                    )
                }
            }
        }

        taskDetailsBinding.clUsersLayout.setOnClickListener {
            if (it.isVisible()) {
                // Passes the current picks, the singleton's user list, the task id, the status
                // value for the selected position and the end time, which is "" when no task is
                // loaded.
                addFragmentToChildManager(
                    AssignUsersFragment.newInstance(
                        mAssignedUsers, DashboardSingleton.userList, taskId,
                        false,
                        taskUtil.getStatusValue(taskDetailsBinding.spStatus.selectedItemPosition),
                        taskDetail?.content?.endDateTimeLocal ?: ""
                    ),
                    R.id.fragmentContainer
                )
            }
        }

        taskDetailsBinding.tvForwrd.setOnClickListener {
            // Forwarding starts from an empty selection and passes true as the fourth argument,
            // unlike the assign path.
            addFragmentToChildManager(
                AssignUsersFragment.newInstance(
                    arrayListOf(), DashboardSingleton.userList, taskId, true,
                    taskUtil.getStatusValue(taskDetailsBinding.spStatus.selectedItemPosition),
                    taskDetail?.content?.endDateTimeLocal ?: ""
                ),
                R.id.fragmentContainer
            )
        }

        // Clearing the start date hides its clear icon and rechecks the button; unlike the end
        // date, it does not mark the details as changed.
        taskDetailsBinding.ivStartDateIcon.setOnClickListener {
            it.visibility = View.GONE
            taskDetailsBinding.tvStartDate.text = ""
            enableButtonValidations()
        }

        taskDetailsBinding.ivEndDateIcon.setOnClickListener {
            it.visibility = View.GONE
            taskDetailsBinding.tvEndDate.text = ""
            isDetailUpdated = true
            enableButtonValidations()
        }
        taskDetailsBinding.viewAll.setOnClickListener {
            showCommentPopup()
        }
    }

    /**
     * Writes the current time with the same format choice as dateToMillis, then rechecks the
     * button, since start date text is required.
     */
    private fun setCurrentDate(tvStartDate: TextView?) {
        val stTime: String
        if (settings != null) {
            if (settings?.timeFormat != null && settings?.timeFormat?.contains("12") == true) {
                stTime = SimpleDateFormat(
                    "${settings?.dateFormat} hh:mm a",
                    java.util.Locale.getDefault()
                ).format(Calendar.getInstance().time)
            } else {
                stTime = SimpleDateFormat(
                    "${settings?.dateFormat} HH:mm",
                    java.util.Locale.getDefault()
                ).format(Calendar.getInstance().time)

            }
        } else {
            stTime = SimpleDateFormat(
                "dd/MM/yyyy - hh:mm a",
                java.util.Locale.getDefault()
            ).format(Calendar.getInstance().time)

        }
        if (tvStartDate != null) {
            tvStartDate.text = stTime
        }

        enableButtonValidations()
    }

    private fun setFragmentData() {
        // Keeps the save button disabled until enableButtonValidations finds the required fields.
        // The button's title is "Save" in every mode.
        setToolBar()
        setButtonDisable()
        etListener(taskDetailsBinding.etTitle)
        etListener(taskDetailsBinding.etNote)
        onCheckChange()
        taskDetailsBinding.btnCreateTask.setTitle("Save")
        setRadioButtons()
        setFragmentResultListener()
    }

    private fun setFragmentResultListener() {
        // Every child picker answers on "requestKey", and "bundleKey" says which one. The toolbar
        // is reset first, since a child fragment may have changed it.
        setFragmentResultListener("requestKey") { _, bundle ->
            setToolBar()
            when (bundle.getString("bundleKey")) {
                "AssociatePatient" -> {
                    // The `!!` makes a missing "AssociatePatients" list throw.
                    mAssociatedPatients = bundle.getParcelableArrayList("AssociatePatients")!!
                    val removedPatients = bundle.getParcelableArrayList<SearchPatientResult_>("RemovedPatients")
                    if (removedPatients != null) {
                        checkIfPatientExist(removedPatients)
                    }
                    // Names are rearranged before display, so the initials come from the formatted
                    // name.
                    setPatientListDataFormatting()
                    checkPatientsList()
                    enableButtonValidations()
                    isPatientUpdated = true
                }
                "AssociatePatientBackPress" -> {
                    // Backing out without choosing only rechecks the None fallback and redraws the
                    // initials.
                    checkPatientsList()
                }
                "AssignUsersFragment" -> {
                    // As with patients, the `!!` requires "SelectedUsers". An empty pick falls
                    // back to the Self radio.
                    mAssignedUsers =
                        bundle.getParcelableArrayList<GetUserListResult>(
                            "SelectedUsers")!!
                    if (mAssignedUsers.isEmpty()) {
                        taskDetailsBinding.rgAssign.clearCheck()
                        taskDetailsBinding.rbSelf.isChecked = true
                    }
                    setAssignedUsersView()
                    enableButtonValidations()
                    isUserUpdated = true
                }
            }
        }
    }

    /**
     * Turns a 24-hour hour of 12 or more into 12-hour text: 12 stays "12 … pm", and hour 15 with
     * minute 7 gives "<date> - 3:07 pm".
     */
    private fun setHourAbove12(nHour: Int, minute: Int): String {
        return when {
            nHour == 12 -> {
                getHoursAmPm(nHour, minute, "pm")
            }
            minute < 10 -> {
                (date + " - " + (nHour - 12) + ":0" + minute + " pm")
            }
            else -> {
                date + " - " + (nHour - 12) + ":" + minute + " pm"
            }
        }

    }

    /**
     * Turns an hour below 12 into 12-hour text: hour 0 becomes 12, so 0:05 gives "<date> - 12:05
     * am". Hours 1 to 11 are kept as they are.
     */
    private fun setHourBelow12(nHour: Int, minute: Int): String {
        return when {
            nHour == 0 -> {
                if (minute < 10) {
                    date + " - " + (nHour + 12) + ":0" + minute + " am"
                } else {
                    date + " - " + (nHour + 12) + ":" + minute + " am"
                }
            }
            else -> {
                getHoursAmPm(nHour, minute, "am")
            }
        }

    }


    private fun setInitialData() {
        // Injection must come first, since both view model providers use viewModelFactory. The
        // preferences helper must exist before setAdaptersAndApis reads the URL and token.
        appComponent.inject(this)
        mTaskViewModel = ViewModelProvider(this, viewModelFactory)[TasksViewModel::class.java]
        mDashboardViewModel = ViewModelProvider(this, viewModelFactory)[DashboardViewModel::class.java]
        mSharedPreference = SharedPreferencesHelper(requireContext())
        setFragmentData()
        setClickListeners()
        handleReviewClickListeners()
        setAdaptersAndApis()
        // Runs last, so the quick-task patient is drawn after the radio listeners exist and
        // overrides the default radio state.
        setQuickTaskData()

    }

    /**
     * Reformats the picker's "dd/MM/yyyy - hh:mm a" text into the user's date format with a 12- or
     * 24-hour time. Without settings, the picker text is shown as it is.
     */
    private fun setLocaleDate(tvStartDate: TextView) {
        val dateValue: String = if (settings != null) {
            if (settings?.timeFormat != null && settings?.timeFormat?.contains("12") == true) {
                CalenderUtil.convertStringToDateString(
                    date, "dd/MM/yyyy - hh:mm a", "${settings?.dateFormat} hh:mm a", false)
            } else {
                CalenderUtil.convertStringToDateString(
                    date, "dd/MM/yyyy - hh:mm a", "${settings?.dateFormat} HH:mm", false)
            }
        } else {
            date
        }
        tvStartDate.text = dateValue
    }

    /**
     * Sends the patient choice as text: None, All or Specify, or "" when no radio is checked.
     */
    private fun setPatientAssignment(): String {
        return when {
            taskDetailsBinding.rbNone.isChecked -> {
                "None"
            }
            taskDetailsBinding.rbPAll.isChecked -> {
                "All"
            }
            taskDetailsBinding.rbPSpecific.isChecked -> {
                "Specify"
            }
            else -> {
                ""
            }
        }
    }

    /**
     * For a patient that has a last name but whose firstName lacks the separator, moves the
     * formatted name into firstName and clears lastName. setAssociatePatientsForEdit reads only
     * firstName.
     */
    private fun setPatientListDataFormatting() {
        if (mAssociatedPatients.isNotEmpty()) {
            for (i in mAssociatedPatients) {
                if (!i.getLastName().isNullOrEmpty() && i.getLastName()?.isNotEmpty() == true) {
                    if (i.getFirstName() != null && i.getFirstName()?.contains(splitOperator, ignoreCase = false) ==false) {
                        i.setFirstName(i.getFormattedName())
                        i.setLastName("")
                    }
                }
            }
        }
    }

    /**
     * Maps the priority radio to a number: High 1, Medium 2, Low 3, or 0 when none is checked.
     */
    private fun setPriority(): Int {
        return when {
            taskDetailsBinding.rbHigh.isChecked -> 1
            taskDetailsBinding.rbMedium.isChecked -> 2
            taskDetailsBinding.rbLow.isChecked -> 3
            else -> 0
        }
    }

    /**
     * Copies formattedName into firstName, because the initials are read from firstName, then
     * shows the patient and locks the patient radios.
     */
    private fun setQuickTaskData() {
        patientData?.let {

            it.firstName = it.formattedName
            mAssociatedPatients.add(it)
            setAssociatePatientsForEdit()
            setRadioButtonDisable()
        }
    }

    /**
     * Checks Specify, dims all three patient radios to half alpha and makes them unclickable and
     * disabled, so the quick-task patient cannot be swapped.
     */
    private fun setRadioButtonDisable() {
        taskDetailsBinding.rbPSpecific.isChecked = true
        taskDetailsBinding.rbPAll.alpha = 0.5f
        taskDetailsBinding.rbNone.alpha = 0.5f
        taskDetailsBinding.rbPSpecific.alpha = 0.5f

        taskDetailsBinding.rbPAll.isClickable = false
        taskDetailsBinding.rbNone.isClickable = false
        taskDetailsBinding.rbPSpecific.isClickable = false

        taskDetailsBinding.rbPAll.isEnabled = false
        taskDetailsBinding.rbNone.isEnabled = false
        taskDetailsBinding.rbPSpecific.isEnabled = false

    }

    private fun setRadioButtons() {
        // Opening the user picker marks users as changed before anything is picked.
        taskDetailsBinding.rbSpecific.setOnClickListener {
            isUserUpdated = true
            enableButtonValidations()
            addFragmentToChildManager(
                AssignUsersFragment
                    .newInstance(
                        mAssignedUsers,
                        DashboardSingleton.userList,
                        this.taskId, false,
                        taskUtil.getStatusValue(taskDetailsBinding.spStatus.selectedItemPosition),
                        taskDetail?.content?.endDateTimeLocal ?: ""
                    ),
                R.id.fragmentContainer
            )
        }
        // Self and All drop any specific users and redraw an empty, invisible initials layout.
        taskDetailsBinding.rbSelf.setOnClickListener {
            isUserUpdated = true
            enableButtonValidations()
            mAssignedUsers.clear()
            setAssignedUsersView()
        }
        taskDetailsBinding.rbAll.setOnClickListener {
            isUserUpdated = true
            enableButtonValidations()
            mAssignedUsers.clear()
            setAssignedUsersView()
        }
        // Unlike None and All, this does not set isPatientUpdated; that flag is set when the
        // AssociatePatient result arrives.
        taskDetailsBinding.rbPSpecific.setOnClickListener {
            enableButtonValidations()
            addFragmentUtil(
                SearchPatientFragment.newInstance(
                    TaskDetailsFragment::class.java.name,
                    false,
                    true,
                    mAssociatedPatients
                )
            )
        }
        taskDetailsBinding.rbNone.setOnClickListener {
            isPatientUpdated = true
            enableButtonValidations()
            mAssociatedPatients.clear()
            setAssociatePatientsForEdit()
        }
        taskDetailsBinding.rbPAll.setOnClickListener {
            isPatientUpdated = true
            enableButtonValidations()
            mAssociatedPatients.clear()
            setAssociatePatientsForEdit()
        }
    }

    /**
     * Each call installs a new layout manager and adapter. The boolean is true for the popup list
     * and false for the inline list.
     */
    private fun setRemarksAdapter(view: RecyclerView?, isAdapter: Boolean) {
        if (view != null) {
            view.layoutManager = LinearLayoutManager(view.context)
            val adapter = ReviewsAdapter(view.context, isAdapter)
            adapter.setDataResults(taskUtil.getRemarksModel(remarks?.content))
            view.adapter = adapter
        }
    }

    private fun setSelectedTaskType() {

        taskDetail?.let {
            // Uses the last type with the loaded taskTypeId; -1 when nothing matches or the types
            // have not loaded.
            val selectedType = mTaskTypesList?.indexOfLast { type: Content ->
                type.taskTypeId == taskDetail?.content?.taskType
            } ?: -1
            if (selectedType != -1) {
                // The first spinner entry is the "Select" hint
                taskDetailsBinding.spTaskTypes.setSelection(selectedType + 1)
            }
        }
    }


    /**
     * taskType is updated on every selection, including ones made in code, so getTaskType sees the
     * loaded type. Only selections outside the delay window mark the details as changed.
     */
    private fun setSpTypeListener() {
        taskDetailsBinding.spTaskTypes.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    taskType = parent?.getItemAtPosition(position).toString()
                    if (!isTypeSpinnerSelectionProgrammatic()) {
                        if (!(taskType == "" || taskType == "Select")) {
                            enableButtonValidations()
                        }
                        isDetailUpdated = true
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                }
            }
    }

    private fun setSpinnerTaskStatusSpinner() {
        // With n entries in the status array, the spinner lists n − 1, so the last entry is never
        // offered in the drop-down.
        val spinnerArrayAdapter = object : ArrayAdapter<String>(
            requireActivity(),
            R.layout.spinner_item,
            resources.getStringArray(R.array.TaskStatuses)
        ) {
            // The last entry is the hint and is not listed
            override fun getCount(): Int {
                val count = super.getCount()
                return if (count > 0) count - 1 else count
            }
        }

        spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item)
        setStatusSelectionListener()
        taskDetailsBinding.spStatus.adapter = spinnerArrayAdapter
        isStatusSpinnerSelectionProgrammatic = true
        // Selecting position count, which is the hidden last entry, makes it show as the initial
        // value.
        taskDetailsBinding.spStatus.setSelection(spinnerArrayAdapter.count)
        // For 2000 ms every selection skips the change flags and the end-date toggling, whether it
        // came from code or the user.
        Handler().postDelayed({ isStatusSpinnerSelectionProgrammatic = false }, 2000)
    }

    private fun setSpinnerTaskTypeSpinner() {

        // Rebuilt whenever types or a task arrive. Both observers call it, so the loaded task's
        // type is selected whichever reply comes last.
        val spinnerArrayAdapter =
            object : ArrayAdapter<String>(
                requireActivity(),
                R.layout.spinner_item,
                getTypesNamesList()
            ) {}


        spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item)
        taskDetailsBinding.spTaskTypes.adapter = spinnerArrayAdapter
        // The type listener is attached only after the two setSelection calls, and the flag covers
        // the selection the Spinner reports later.
        isTypeSpinnerSelectionProgrammatic = true
        taskDetailsBinding.spTaskTypes.setSelection(0)
        setSelectedTaskType()
        setSpTypeListener()
        Handler().postDelayed({ isTypeSpinnerSelectionProgrammatic = false }, 2000)

    }

    private fun setStatusSelectionListener() {
        taskDetailsBinding.spStatus.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // taskStatus is updated on every selection, so even the position set in code
                    // reaches the request bodies.
                    taskStatus = parent.getItemAtPosition(position).toString()
                    // A viewer's end date label and field appear only when the status label is
                    // "Completed" or "Complete and hide".
                    if (isEditFlow && !isEditRightAvailable()) {
                        if (!isStatusSpinnerSelectionProgrammatic()) {
                            if (!(taskStatus == "Completed" || taskStatus == "Complete and hide")) {
                                taskDetailsBinding.tvEnd?.visibility = View.GONE
                                taskDetailsBinding.tvEndDate?.visibility = View.GONE
                            } else {
                                taskDetailsBinding.tvEnd?.visibility = View.VISIBLE
                                taskDetailsBinding.tvEndDate?.visibility = View.VISIBLE
                            }
                            if (!(taskStatus == "" || taskStatus == "Select")) {
                                enableButtonValidations()
                            }
                            isDetailUpdated = true

                        }

                        isFirstTime++
                    } else {

                        if (!isStatusSpinnerSelectionProgrammatic()) {
                            if (!(taskStatus == "" || taskStatus == "Select")) {
                                enableButtonValidations()

                            }

                            isDetailUpdated = true
                        }
                    }

                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                }
            }
    }

    private fun setTaskDetailData() {
        // Fills the viewer's read-only summary. The assignee label comes from getNamesList, which
        // also rebuilds mAssignedUsers.
        taskDetailsBinding.tvTaskName.text = taskDetail?.content?.title
        taskDetailsBinding.tvTaskAssignedBy.text = getNamesList()
        taskDetailsBinding.tvTaskDate.text = taskDetail?.content?.formattedStartDateTime
        taskDetailsBinding.viewDecorator.setBackgroundResource(
            TaskUtil().getDecoratorColor(taskDetail?.content?.priority)
        )
        setUserAndPatientData()
        setTimePeriod()
        setTaskStatus()
        // As in setTaskEditData: the types' reply may have come first, before the task's type.
        if (!mTaskTypesList.isNullOrEmpty()) setSpinnerTaskTypeSpinner()
        // The end date field starts hidden; the status listener shows it when a completing status
        // is picked.
        taskDetailsBinding.tvEndDate.visibility = View.GONE
        taskDetailsBinding.tvEnd.visibility = View.GONE
        taskDetailsBinding.tvEnd.text = getString(R.string.end_date).toLabelText()
        setButtonDisable()
    }

    private fun setTaskEditData() {
        // setText runs the etListener watchers, which set isDetailUpdated only if that field has
        // focus.
        taskDetailsBinding.etTitle.setText(taskDetail?.content?.title)
        taskDetailsBinding.etNote.setText(taskDetail?.content?.description)
        setTaskStatus()
        // When the types have not loaded yet, observerTaskTypesResponse fills the spinner and
        // selects the type later.
        if (!mTaskTypesList.isNullOrEmpty()) {
            setSpinnerTaskTypeSpinner()
        }
        setTaskPriority()
        setTaskDates()
        setAssignedUserData()
        setAssociatePatientData()
    }

    private fun setTaskDates() {
        // Shows the server's formatted text, which dateToMillis and convertDateToUTC expect to
        // match the user's format.
        taskDetailsBinding.tvStartDate.text = taskDetail?.content?.formattedStartDateTime
        taskDetailsBinding.tvEndDate.text = taskDetail?.content?.formattedEndDateTime
        if (taskDetailsBinding.tvEndDate.text.isNotEmpty()) {
            taskDetailsBinding.ivEndDateIcon.visibility = View.VISIBLE
        }
    }

    private fun setTaskPriority() {
        isRadioCheckedProgrammatic = true
        // Server priority text maps Low, Normal and High to the three radios. Any other value
        // leaves the radios as they were.
        when (taskDetail?.content?.priority) {
            "Low" -> taskDetailsBinding.rbLow.isChecked = true
            "Normal" -> taskDetailsBinding.rbMedium.isChecked = true
            "High" -> taskDetailsBinding.rbHigh.isChecked = true
        }
        isRadioCheckedProgrammatic = false
    }

    private fun setTaskStatus() {
        // The flag is raised before setSelection so the change listener does not count the loaded
        // status as a user edit.
        isStatusSpinnerSelectionProgrammatic = true
        taskDetailsBinding.spStatus.setSelection(
            taskUtil.getStatusIndex(
                taskDetail?.content?.status
            )
        )
        // Treat spinner selections as user-driven again once the programmatic selection has settled
        Handler().postDelayed({
            isStatusSpinnerSelectionProgrammatic = false
        }, 2000)
    }

    private fun setTimePeriod() {
        // Gives "start - end " when an end date exists, otherwise only the start.
        taskDetailsBinding.tvTimePeriod.text =
            "${taskDetail?.content?.formattedStartDateTime}${
                if (taskDetail?.content?.formattedEndDateTime.isNullOrEmpty().not())
                    " - ${taskDetail?.content?.formattedEndDateTime} "
                else ""
            }"
    }

    /**
     * Fills the popup header. Owners see getName's label; viewers see the assignee list from
     * getNamesList.
     */
    private fun setTaskHeader(
        taskHeader: ConstraintLayout,
        taskName: TextView,
        taskUsers: TextView,
        taskDate: TextView,
        decorator: View
    ) {
        taskHeader.visibility = View.VISIBLE
        taskName.text = taskDetail?.content?.title
        taskUsers.text = if (isEditRightAvailable()) getName() else getNamesList()
        taskDate.text = taskDetail?.content?.formattedStartDateTime
        decorator.setBackgroundResource(TaskUtil().getDecoratorColor(taskDetail?.content?.priority))
    }

    /**
     * Every toolbar button and text is hidden, so only the title from screenTitle shows.
     */
    private fun setToolBar() {
        showToolBar(screenTitle)
        getToolBar().hideBackButton()
        getToolBar().hideRightButton()
        getToolBar().hideRight1Button()
        getToolBar().hideLeftText()
        getToolBar().hideRightText()
    }

    private fun setUserAndPatientData() {
        // "None" and "All" set the placeholder text; "Specify" only checks a radio, which is
        // hidden in the viewer layout.
        when (taskDetail?.content?.patientsAssignmentPreference) {
            "None" -> {
                taskDetailsBinding.tvNoPatient.text =
                    "No Patients Associated"
            }

            "All" -> {
                taskDetailsBinding.tvNoPatient.text =
                    "All Patients Associated"
            }

            "Specify" -> {
                taskDetailsBinding.rbPSpecific.isChecked = true
            }
        }
        mAssociatedPatients.clear()
        // Here the formatted name goes into lastName, while setAssociatePatientsForEdit reads
        // firstName for the initials.
        taskDetail?.content?.patientAssignmentDetails?.assignedPatientsDetails?.forEach { patient ->
            mAssociatedPatients.add(
                SearchPatientResult_(
                    formattedName = patient?.formattedName,
                    patientAccountNumber = patient?.accountNumber,
                    dob1 = CalenderUtil.getDobForHotList(patient?.dateOfBirth),
                    formattedDateofBirth = patient?.formattedDateofBirth,
                    id = patient?.id.toString(),
                    gender = patient?.gender,
                    patientImage = "",
                    lastName = patient?.formattedName
                )
            )
        }
        // No patients shows the placeholder text instead of the initials; otherwise the
        // placeholder is hidden.
        when (mAssociatedPatients.isEmpty()) {
            true -> {
                taskDetailsBinding.clPatientLayout.visibility = View.GONE
                taskDetailsBinding.tvNoPatient.visibility = View.VISIBLE
            }

            false -> {
                taskDetailsBinding.tvNoPatient.visibility = View.GONE
                setAssociatePatientsForEdit()
            }
        }
    }

    /**
     * Sends the user choice as text: Myself, All or Specify, or "" when no radio is checked.
     */
    private fun setUserAssignment(): String {
        return when {
            taskDetailsBinding.rbSelf.isChecked -> "Myself"
            taskDetailsBinding.rbAll.isChecked -> "All"
            taskDetailsBinding.rbSpecific.isChecked -> "Specify"
            else -> ""
        }
    }

    private fun showCommentPopup() {
        val layoutInflater =
            requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = layoutInflater.inflate(R.layout.popup_comment_layout, null, false)

        // Stored in a field so later remark replies refresh this list too.
        commentList = popupView.findViewById<View>(R.id.rvReviews) as RecyclerView
        val writeReview = popupView.findViewById<View>(R.id.etWriteReview) as EditText
        val postReview = popupView.findViewById<View>(R.id.ivPostReview) as ImageView
        val tvReview = popupView.findViewById<View>(R.id.tvReviews) as TextView

        val clAssignmentInfo = popupView.findViewById<View>(R.id.clDetail) as ConstraintLayout
        val tvTaskName = popupView.findViewById<View>(R.id.tvTaskName) as TextView
        val tvTaskAssignedBy = popupView.findViewById<View>(R.id.tvTaskAssignedBy) as TextView
        val tvTaskDate = popupView.findViewById<View>(R.id.tvTaskDate) as TextView
        val viewDecorator = popupView.findViewById<View>(R.id.viewDecorator1) as View
        setTaskHeader(clAssignmentInfo, tvTaskName, tvTaskAssignedBy, tvTaskDate, viewDecorator)

        tvReview.text = "Remarks"
        writeReview.hint = "Enter Remarks"

        val display = requireActivity().windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        val displayMetrics = requireContext().resources.displayMetrics
        val width = displayMetrics.widthPixels
        val height = displayMetrics.heightPixels

        // The popup gets its own adapter filled from the same remarks field, and its own send
        // logic from commentEditorListener.
        setRemarksAdapter(commentList, true)
        commentEditorListener(writeReview, postReview)

        // Initialize a new instance of popup window
        val popupWindow = PopupWindow(popupView, width, height - 50, true)
        popupWindow.setBackgroundDrawable(
            resources.getDrawable(R.drawable.drawable_background_rounded_white)
        )
        popupWindow.inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
        // Set after construction, this WRAP_CONTENT replaces the height passed to the constructor.
        popupWindow.height = LinearLayout.LayoutParams.WRAP_CONTENT
        popupWindow.animationStyle = R.style.PopupAnimation
        // Show the popup window at the bottom of the screen
        popupWindow.showAtLocation(mView, Gravity.BOTTOM, 0, 100)
    }

    /**
     * Stores the picked day in date, then opens the time picker for the same field. The range is
     * bounded by the min and max dates set below.
     */
    private fun showDatePicker(tvDueDate: TextView) {
        val cal = Calendar.getInstance()
        val dialog = DatePickerDialog(
            requireContext(), { view, year, month, dayOfMonth ->
                date = getDay(dayOfMonth) + "/" + (month + 1) + "/" + year
                showTimePicker(tvDueDate)
            },
            cal[Calendar.YEAR], cal[Calendar.MONTH], cal[Calendar.DAY_OF_MONTH]
        )
        val calendar = Calendar.getInstance()
        calendar[Calendar.YEAR] = 2050
        calendar[Calendar.MONTH] = 11
        calendar[Calendar.DATE] = 31
        dialog.datePicker.maxDate = calendar.timeInMillis
        calendar[Calendar.YEAR] = 1850
        calendar[Calendar.MONTH] = 0
        calendar[Calendar.DATE] = 1
        dialog.datePicker.minDate = calendar.timeInMillis
        dialog.show()
        dialog.setOnCancelListener { }
    }

    private fun showTimePicker(tvDueDate: TextView) {
        val cal = Calendar.getInstance()
        val timeSetListener =
            TimePickerDialog.OnTimeSetListener { timePicker, hour, minutes ->
                if (hour > 11) {
                    date = setHourAbove12(hour, minutes)
                } else {
                    date = setHourBelow12(hour, minutes)
                }
                setLocaleDate(tvDueDate)
                // Marks the details as changed for either date field.
                isDetailUpdated = true
                val temp = taskDetailsBinding.tvEndDate.text
                if (temp.isNotEmpty()) {
                    taskDetailsBinding.ivEndDateIcon.visibility = View.VISIBLE
                }
                enableButtonValidations()
            }

        val timePickerDialog = TimePickerDialog(
            requireContext(),
            timeSetListener,
            cal[Calendar.HOUR_OF_DAY],
            cal[Calendar.MINUTE],
            false
        )
        // Cancelling the time step reopens the date picker, so the pair can be restarted.
        timePickerDialog.setOnCancelListener { showDatePicker(tvDueDate) }
        timePickerDialog.show()
    }

    private fun updatePatientAssignmentRequest(): UpdatePatientAssignRequest {
        // Patient-only update: the current list is sent as additions, removedList as removals,
        // plus the numeric preference.
        val request = UpdatePatientAssignRequest()
        request.addAssignment = taskUtil.getUpdatePatientList(mAssociatedPatients)
        request.removeAssignment = taskUtil.getUpdatePatientList(removedList)
        request.patientAssignmentPreference = getAssignPrefs()
        return request
    }

    private fun updatePatientDetail() {
        // Unlike the create path, this strips the service path with removeSuffix, which changes
        // nothing when the URL does not end with it.
        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
            ?.removeSuffix("chargecapture/restservices")
        val accessToken =
            mSharedPreference.getValueString("KEY_ACCESS_TOKEN_KIOSK")

        taskId?.let {
            mTaskViewModel.updatePatientDetail(
                baseUrl.toString(), accessToken.toString(), it,
                updatePatientAssignmentRequest()
            )
        }
    }

    private fun updateTaskDetail() {
        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
            ?.removeSuffix("chargecapture/restservices")
        val accessToken =
            mSharedPreference.getValueString("KEY_ACCESS_TOKEN_KIOSK")

        taskId?.let {
            mTaskViewModel.updateTaskListDetail(
                baseUrl.toString(), accessToken.toString(), it,
                updateTaskDetailRequest()
            )
        }
    }

    /**
     * Full update: the form details plus assignment changes, but only for the sections whose flags
     * are set.
     */
    private fun updateTaskDetailRequest(): TaskDetailUpdateRequest {
        val request = TaskDetailUpdateRequest()
        // These safe calls have an effect only if a new TaskDetailUpdateRequest already holds a
        // non-null assignmentInfo.
        request.assignmentInfo?.patientAssignmentPreference = getAssignPrefs()
        request.assignmentInfo?.userAssignmentPreference = getUserAssignment()
        request.taskDetail = getUpdatedTaskDetail()
        val addAssignmentList = ArrayList<AddAssignment>()
        val removeAssignmentList = ArrayList<AddAssignment>()
        if (isUserUpdated) {
            addAssignmentList.addAll(taskUtil.getFormattedUserList(mAssignedUsers))
            // Removed users are the loaded assignees that taskUtil.getRemovedUserList finds
            // missing from the current picks.
            val oldAssignedUsers: ArrayList<AssignedUsersDetail>? =
                taskDetail?.content?.userAssignmentDetails?.assignedUsersDetails
            removeAssignmentList.addAll(
                taskUtil.getFormattedUserList(
                    taskUtil.getRemovedUserList(
                        oldAssignedUsers, mAssignedUsers
                    )
                )
            )
        }
        if (isPatientUpdated) {
            addAssignmentList.addAll(taskUtil.getUpdatePatientList(mAssociatedPatients))
            removeAssignmentList.addAll(taskUtil.getUpdatePatientList(removedList))
        }
        request.assignmentInfo?.addAssignment = addAssignmentList
        request.assignmentInfo?.removeAssignment = removeAssignmentList
        return request
    }

    private fun updateTaskInfo() {
        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
            ?.removeSuffix("chargecapture/restservices")
        val accessToken =
            mSharedPreference.getValueString("KEY_ACCESS_TOKEN_KIOSK")

        taskId?.let {
            mTaskViewModel.updateTaskInfo(
                baseUrl.toString(), accessToken.toString(), it,
                getUpdatedTaskDetail()
            )
        }
    }

    /**
     * Reuses the patient request type for users: the current picks are additions, dropped loaded
     * assignees are removals, plus the numeric preference.
     */
    private fun updateUserAssignmentRequest(): UpdatePatientAssignRequest {
        val request = UpdatePatientAssignRequest()
        request.addAssignment = taskUtil.getFormattedUserList(mAssignedUsers)
        val oldAssignedUsers: ArrayList<AssignedUsersDetail>? =
            taskDetail?.content?.userAssignmentDetails?.assignedUsersDetails
        request.removeAssignment = taskUtil.getFormattedUserList(
            taskUtil.getRemovedUserList(
                oldAssignedUsers, mAssignedUsers
            )
        )
        request.userAssignmentPreference = getUserAssignment()
        return request
    }

    private fun updateUserDetail() {
        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
            ?.removeSuffix("chargecapture/restservices")
        val accessToken =
            mSharedPreference.getValueString("KEY_ACCESS_TOKEN_KIOSK")

        taskId?.let {
            mTaskViewModel.updateUserDetail(
                baseUrl.toString(), accessToken.toString(), it,
                updateUserAssignmentRequest()
            )
        }
    }

    /**
     * Returns empty extras; the view models in setInitialData come from viewModelFactory.
     */
    override val defaultViewModelCreationExtras: CreationExtras get() {
        return CreationExtras.Empty
    }

    /**
     * Compares the task's userId with the first stored profile's userId as strings. Before a task
     * loads, the left side is the text "null". [0] needs at least one stored profile.
     */
    fun isEditRightAvailable(): Boolean {
        return taskDetail?.content?.userId.toString() == androidApplication.getDatabaseInstance()
            .loginDao().getAllUserProfileModel()[0].userId.toString()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        taskDetailsBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_task_detail,
            container,
            false
        ) as FragmentTaskDetailBinding
        // The root is kept for showCommentPopup, which anchors the popup to it.
        mView = taskDetailsBinding.root
        // All setup runs here, after the binding exists.
        setInitialData()

        return mView
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared user list that the user picker got from DashboardSingleton.
        DashboardSingleton.setUserList(null)
    }

    override fun layoutId(): Int {
        return R.layout.fragment_task_detail
    }

    override fun onItemClick(position: Int, view: View, any: Any) {
    }

    override fun fragment(): BaseFragment {
        return this
    }
}
