package com.cyvimex.avalon.features.fragments.tasks.fragments

import android.view.View
import android.widget.TextView
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import com.cyvimex.avalon.core.extension.isVisible
import com.cyvimex.avalon.core.models.labResults.responseModels.GetUserListResult
import com.cyvimex.avalon.core.models.localeSettings.LocalizationInfo
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.SearchPatientResult_
import com.cyvimex.avalon.core.models.tasks.editTask.TaskDetailResponse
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
import java.text.SimpleDateFormat
import java.util.Calendar

/*
 * This file holds one section of the TaskDetailsFragment class: the click listeners,
 * the date and time text helpers, the fragment result handling, and the setup and
 * patient list formatting. The rest of the class lives in other sections.
 * Members used here that are declared elsewhere in the class:
 *   private var screenTitle: String?
 *   private fun addUpdateTaskDetail(s: String?)
 *   private fun checkIfPatientExist(list: ArrayList<SearchPatientResult_>)
 *   private fun checkPatientsList()
 *   private fun enableButtonValidations()
 *   private fun etListener(editText: EditText)
 *   private fun getHoursAmPm(i: Int, i1: Int, s: String): String
 *   private fun handleReviewClickListeners()
 *   private fun hitEditWorkflow()
 *   private fun ifTaskIsValid(): Boolean
 *   private fun isValidationPass(): Boolean
 *   private fun onCheckChange()
 *   private fun setAdaptersAndApis()
 *   private fun setAssignedUsersView()
 *   private fun setButtonDisable()
 *   private fun setQuickTaskData()
 *   private fun setRadioButtons()
 *   private fun setToolBar()
 *   private fun showCommentPopup()
 *   private fun showDatePicker(view: TextView)
 *   fun isEditRightAvailable(): Boolean
 */
class TaskDetailsFragment : BaseFragment(), OnItemClickListener {

    private lateinit var mTaskViewModel: TasksViewModel
    private lateinit var mDashboardViewModel: DashboardViewModel
    private var mAssociatedPatients: ArrayList<SearchPatientResult_> = ArrayList()
    private var mAssignedUsers: ArrayList<GetUserListResult> = ArrayList()
    private lateinit var mSharedPreference: SharedPreferencesHelper
    private var taskId: String? = null
    private var taskDetail: TaskDetailResponse? = null
    private var patientData: SearchPatientResult_? = null
    private lateinit var taskDetailsBinding: FragmentTaskDetailBinding
    private val taskUtil = TaskUtil()
    private var isEditFlow = false
    private var isDetailUpdated = false
    private var isUserUpdated = false
    private var isPatientUpdated = false
    private var date: String = ""
    /**
     * Settings and the name separator are read once, when the fragment is constructed.
     */
    private var settings: LocalizationInfo? = UserSettingsUtils().userLocaleSettings
    private var splitOperator: String = UserSettingsUtils().nameSeparator

    companion object {
        @JvmStatic
        fun newInstance(
            title: String,
            taskId: String?,
            isEditTaskFlow: Boolean,
            patientData: SearchPatientResult_?
        ): TaskDetailsFragment {
            // newInstance sets these fields directly on the new instance rather than through an
            // arguments bundle.
            val fragment = TaskDetailsFragment()
            fragment.screenTitle = title
            fragment.taskId = taskId
            fragment.isEditFlow = isEditTaskFlow
            fragment.patientData = patientData
            return fragment
        }
    }

    private fun setClickListeners() {
        taskDetailsBinding.btnCreateTask.setOnButtonClickListener {
            if (isEditFlow) {
                // Without the edit right the task is still saved under its existing taskId, and
                // only status positions 2 and 3 are gated by ifTaskIsValid.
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
                // The create path requires isValidationPass and passes "" instead of taskId.
                addUpdateTaskDetail("")
            }
        }

        taskDetailsBinding.tvEndDate.setOnClickListener {
            showDatePicker(taskDetailsBinding.tvEndDate)
        }

        taskDetailsBinding.tvStartDate.setOnClickListener {
            showDatePicker(taskDetailsBinding.tvStartDate)
        }

        taskDetailsBinding.clPatientLayout.setOnClickListener {
            // In the create flow the patient picker is always editable; in the edit flow it
            // depends on the edit right.
            val isAllowed = if (isEditFlow) isEditRightAvailable() else true
            // Clicks on the layout do nothing while it is not visible.
            if (it.isVisible()) {
                if (patientData == null) {
                    addFragmentUtil(
                        AssociatePatientsFragments
                            .newInstance(mAssociatedPatients, isAllowed, false)
                    )
                } else {
                    // When a patient was passed to newInstance, the picker gets false in place of
                    // isAllowed, so the edit right is not consulted.
                    addFragmentUtil(
                        AssociatePatientsFragments
                            .newInstance(mAssociatedPatients, false, true)
                    )
                }
            }
        }

        taskDetailsBinding.clUsersLayout.setOnClickListener {
            if (it.isVisible()) {
                // The end date falls back to "" while taskDetail or its content is still null.
                addFragmentUtil(
                    AssignUsersFragment.newInstance(
                        mAssignedUsers, DashboardSingleton.userList, taskId,
                        false,
                        taskUtil.getStatusValue(taskDetailsBinding.spStatus.selectedItemPosition),
                        taskDetail?.content?.endDateTimeLocal ?: ""
                    )
                )
            }
        }

        // Forwarding starts from an empty selection with the forward flag set, unlike
        // clUsersLayout, which passes the current assignments.
        taskDetailsBinding.tvForwrd.setOnClickListener {
            addFragmentUtil(
                AssignUsersFragment.newInstance(
                    arrayListOf(), DashboardSingleton.userList, taskId, true,
                    taskUtil.getStatusValue(taskDetailsBinding.spStatus.selectedItemPosition),
                    taskDetail?.content?.endDateTimeLocal ?: ""
                )
            )
        }

        taskDetailsBinding.ivStartDateIcon.setOnClickListener {
            it.visibility = View.GONE
            taskDetailsBinding.tvStartDate.text = ""
            enableButtonValidations()
        }

        taskDetailsBinding.ivEndDateIcon.setOnClickListener {
            it.visibility = View.GONE
            taskDetailsBinding.tvEndDate.text = ""
            // Clearing the end date marks the details as changed before validations rerun.
            isDetailUpdated = true
            enableButtonValidations()
        }
        taskDetailsBinding.viewAll.setOnClickListener {
            showCommentPopup()
        }
    }

    private fun setCurrentDate(tvStartDate: TextView?) {
        val stTime: String
        if (settings != null) {
            // A time format containing "12" selects the 12-hour pattern with an am/pm marker; a
            // null or other format falls through to 24-hour HH:mm.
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
            // With no locale settings the fallback is the same "dd/MM/yyyy - hh:mm a" pattern that
            // setLocaleDate reads from.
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
        // Every result on "requestKey" resets the toolbar first; "bundleKey" picks the branch, and
        // unknown values change nothing else.
        setFragmentResultListener("requestKey") { _, bundle ->
            setToolBar()
            when (bundle.getString("bundleKey")) {
                "AssociatePatient" -> {
                    // The sender of an "AssociatePatient" result must include "AssociatePatients";
                    // the non-null assertion throws if the list is missing, while
                    // "RemovedPatients" may be absent.
                    mAssociatedPatients = bundle.getParcelableArrayList("AssociatePatients")!!
                    val removedPatients = bundle.getParcelableArrayList<SearchPatientResult_>("RemovedPatients")
                    if (removedPatients != null) {
                        checkIfPatientExist(removedPatients)
                    }
                    setPatientListDataFormatting()
                    checkPatientsList()
                    enableButtonValidations()
                    // The update flags are set only after the list is reformatted and validations
                    // rerun.
                    isPatientUpdated = true
                }
                "AssociatePatientBackPress" -> {
                    checkPatientsList()
                }
                "AssignUsersFragment" -> {
                    mAssignedUsers =
                        bundle.getParcelableArrayList<GetUserListResult>(
                            "SelectedUsers")!!
                    // When no users come back, the radio group is cleared and then rbSelf is
                    // checked, so the assignment falls back to self rather than being left unset.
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
     * Expects nHour in 12..23. Noon goes to getHoursAmPm; later hours drop 12 and pad only the
     * minute, e.g. 15 and 5 give date + " - 3:05 pm".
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
     * Expects nHour in 0..11. Midnight is shown as 12, e.g. 0 and 7 give date + " - 12:07 am";
     * other hours go to getHoursAmPm.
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
        // Injection runs before getViewModelFactory is called, and both view models exist before
        // setFragmentData and the listeners are set up.
        getAppComponent().inject(this)
        mTaskViewModel = ViewModelProvider(this, getViewModelFactory())[TasksViewModel::class.java]
        mDashboardViewModel = ViewModelProvider(this, getViewModelFactory())[DashboardViewModel::class.java]
        mSharedPreference = SharedPreferencesHelper(requireContext())
        setFragmentData()
        setClickListeners()
        handleReviewClickListeners()
        setAdaptersAndApis()
        setQuickTaskData()

    }

    /**
     * Reads date in the fixed "dd/MM/yyyy - hh:mm a" pattern and rewrites it in the user's date
     * pattern; without settings the stored text is shown as is.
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
     * Maps the checked radio button to its value; with none checked the result is "".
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
     * Updates the list in place. A patient with a last name and a non-null first name that lacks
     * splitOperator gets the formatted name as first name and an empty last name; a first name
     * that already contains splitOperator is left alone.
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
}
