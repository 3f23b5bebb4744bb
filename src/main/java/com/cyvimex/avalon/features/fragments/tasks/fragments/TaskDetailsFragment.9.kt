package com.cyvimex.avalon.features.fragments.tasks.fragments

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.RecyclerView
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.models.labResults.responseModels.GetUserListResult
import com.cyvimex.avalon.core.models.localeSettings.LocalizationInfo
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.SearchPatientResult_
import com.cyvimex.avalon.core.models.tasks.editTask.AddAssignment
import com.cyvimex.avalon.core.models.tasks.editTask.AssignedUsersDetail
import com.cyvimex.avalon.core.models.tasks.editTask.TaskDetailResponse
import com.cyvimex.avalon.core.models.tasks.editTask.TaskDetailUpdateRequest
import com.cyvimex.avalon.core.models.tasks.editTask.UpdatePatientAssignRequest
import com.cyvimex.avalon.core.moduleUtil.TaskUtil
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.singleton.DashboardSingleton
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.core.utils.UserSettingsUtils
import com.cyvimex.avalon.databinding.FragmentTaskDetailBinding
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener
import com.cyvimex.avalon.features.fragments.tasks.viewmodels.TasksViewModel
import java.util.Calendar

class TaskDetailsFragment : BaseFragment(), OnItemClickListener {
    private var taskId: String? = null
    private var screenTitle: String = ""
    private var date = ""
    private var mView: View? = null
    private lateinit var mSharedPreference: SharedPreferencesHelper
    private lateinit var taskDetailsBinding: FragmentTaskDetailBinding
    private lateinit var mTaskViewModel: TasksViewModel
    private var isEditFlow = false
    private var patientData: SearchPatientResult_? = null
    private var taskDetail: TaskDetailResponse? = null
    /**
     * mAssociatedPatients holds the current patients. removedList holds those taken off, which are
     * sent as removals.
     */
    private var mAssociatedPatients: ArrayList<SearchPatientResult_> = ArrayList()
    private val removedList: ArrayList<SearchPatientResult_> = ArrayList()
    private var mAssignedUsers = ArrayList<GetUserListResult>()
    private val taskUtil = TaskUtil()
    /**
     * These flags choose which parts of the task are sent on update.
     */
    private var isUserUpdated = false
    private var isPatientUpdated = false
    private var isDetailUpdated = false
    var isRadioCheckedProgrammatic = false
    var isStatusSpinnerSelectionProgrammatic = false
    var isTypeSpinnerSelectionProgrammatic = false
    private var commentList: RecyclerView? = null
    private fun showCommentPopup() {
        val layoutInflater =
            requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = layoutInflater.inflate(R.layout.popup_comment_layout, null, false)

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

        setRemarksAdapter(commentList, true)
        commentEditorListener(writeReview, postReview)

        // Initialize a new instance of popup window
        val popupWindow = PopupWindow(popupView, width, height - 50, true)
        popupWindow.setBackgroundDrawable(
            resources.getDrawable(R.drawable.drawable_background_rounded_white)
        )
        popupWindow.inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
        // This replaces the height - 50 given to the constructor, so the popup wraps its content
        // while keeping the full screen width.
        popupWindow.height = LinearLayout.LayoutParams.WRAP_CONTENT
        popupWindow.animationStyle = R.style.PopupAnimation
        // Show the popup window at the bottom of the screen
        popupWindow.showAtLocation(mView, Gravity.BOTTOM, 0, 100)
    }

    var settings: LocalizationInfo? = UserSettingsUtils().getUserLocaleSettings()
    var splitOperator: String = UserSettingsUtils().getNameSeparator()


    private fun showDatePicker(tvDueDate: TextView) {
        val cal = Calendar.getInstance()
        val dialog = DatePickerDialog(
            requireContext(), { view, year, month, dayOfMonth ->
                date = getDay(dayOfMonth) + "/" + (month + 1) + "/" + year
                showTimePicker(tvDueDate)
            },
            cal[Calendar.YEAR], cal[Calendar.MONTH], cal[Calendar.DAY_OF_MONTH]
        )
        // The picker range is 1 January 1850 to 31 December 2050. Months are zero-based, so 11 is
        // December and 0 is January. One Calendar is reused for both bounds and keeps the current
        // time of day.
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
                isDetailUpdated = true
                // The end date icon is shown only once the end date text is non-empty.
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
        // Cancelling the time picker reopens the date picker instead of closing. tvDueDate is only
        // written from the time listener, so it never shows a date without a time.
        timePickerDialog.setOnCancelListener { showDatePicker(tvDueDate) }
        timePickerDialog.show()
    }
    companion object {
        @JvmStatic
        fun newInstance(
            screenTitle: String,
            taskId: String?,
            isEditFlow: Boolean,
            patientSearchData: SearchPatientResult_?,
        ): TaskDetailsFragment {
            // The values are stored in fields rather than in arguments, so they live only on this
            // instance.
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

    private fun updatePatientAssignmentRequest(): UpdatePatientAssignRequest {
        val request = UpdatePatientAssignRequest()
        request.addAssignment = taskUtil.getUpdatePatientList(mAssociatedPatients)
        request.removeAssignment = taskUtil.getUpdatePatientList(removedList)
        request.patientAssignmentPreference = getAssignPrefs()
        return request
    }

    private fun updatePatientDetail() {
        // The stored base URL is cut back by the "chargecapture/restservices" suffix when present.
        // Otherwise it is used unchanged.
        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
            ?.removeSuffix("chargecapture/restservices")
        val accessToken =
            mSharedPreference.getValueString("KEY_ACCESS_TOKEN_KIOSK")

        // With no taskId, nothing is sent.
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
     * assignmentInfo is set through safe calls, so if the new request has no assignmentInfo, the
     * preferences and the add and remove lists below are not sent.
     */
    private fun updateTaskDetailRequest(): TaskDetailUpdateRequest {
        val request = TaskDetailUpdateRequest()
        request.assignmentInfo?.patientAssignmentPreference = getAssignPrefs()
        request.assignmentInfo?.userAssignmentPreference = getUserAssignment()
        request.taskDetail = getUpdatedTaskDetail()
        val addAssignmentList = ArrayList<AddAssignment>()
        val removeAssignmentList = ArrayList<AddAssignment>()
        // Users go into the lists only if they changed. The add list is the full current set. The
        // remove list comes from comparing the users loaded in taskDetail with mAssignedUsers.
        if (isUserUpdated) {
            addAssignmentList.addAll(taskUtil.getFormattedUserList(mAssignedUsers))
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
        // Patients share the same add and remove lists as users. The add list is every associated
        // patient, and removedList supplies the removals.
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
     * Builds the same user add and remove lists as updateTaskDetailRequest, but as a request of
     * its own with the user preference.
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

    override fun getDefaultViewModelCreationExtras(): CreationExtras {
        // No default extras reach the ViewModel factory, so nothing like a SavedStateHandle is
        // supplied from this fragment.
        return CreationExtras.Empty
    }

    /**
     * Both ids are compared as strings. Indexing the first stored profile throws if no profile is
     * stored.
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
        mView = taskDetailsBinding.root
        setInitialData()

        return mView
    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared user list is cleared when this fragment is destroyed, so a later screen
        // starts without it.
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
