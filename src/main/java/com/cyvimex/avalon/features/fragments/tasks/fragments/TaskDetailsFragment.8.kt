package com.cyvimex.avalon.features.fragments.tasks.fragments

import android.os.Handler
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.SearchPatientResult_
import com.cyvimex.avalon.core.models.tasks.editTask.TaskDetailResponse
import com.cyvimex.avalon.core.models.tasks.taskTypes.Content
import com.cyvimex.avalon.core.moduleUtil.TaskUtil
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.utils.CalenderUtil
import com.cyvimex.avalon.databinding.FragmentTaskDetailBinding
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener
import unnamed.toLabelText

class TaskDetailsFragment : BaseFragment(), OnItemClickListener {
    private lateinit var taskDetailsBinding: FragmentTaskDetailBinding
    private var taskDetail: TaskDetailResponse? = null
    private var mAssociatedPatients: ArrayList<SearchPatientResult_> = ArrayList()
    private var screenTitle = ""
    private var isStatusSpinnerSelectionProgrammatic = false
    private var mTaskTypesList: ArrayList<Content>? = null
    private val taskUtil = TaskUtil()
    private var isRadioCheckedProgrammatic = false

    private fun setTaskDetailData() {
        taskDetailsBinding.tvTaskName.text = taskDetail?.content?.title
        taskDetailsBinding.tvTaskAssignedBy.text = getNamesList()
        taskDetailsBinding.tvTaskDate.text = taskDetail?.content?.formattedStartDateTime
        taskDetailsBinding.viewDecorator.setBackgroundResource(
            TaskUtil().getDecoratorColor(taskDetail?.content?.priority)
        )
        setUserAndPatientData()
        setTimePeriod()
        setTaskStatus()
        // The details view shows no separate end date. The end date is already part of the time
        // period text.
        taskDetailsBinding.tvEndDate.visibility = View.GONE
        taskDetailsBinding.tvEnd.visibility = View.GONE
        taskDetailsBinding.tvEnd.text = getString(R.string.end_date).toLabelText()
        setButtonDisable()
    }

    private fun setTaskEditData() {
        taskDetailsBinding.etTitle.setText(taskDetail?.content?.title)
        taskDetailsBinding.etNote.setText(taskDetail?.content?.description)
        setTaskStatus()
        // The type spinner is filled only once the task types have been loaded.
        if (!mTaskTypesList.isNullOrEmpty()) {
            setSpinnerTaskTypeSpinner()
        }
        setTaskPriority()
        setTaskDates()
        setAssignedUserData()
        setAssociatePatientData()
    }

    private fun setTaskDates() {
        taskDetailsBinding.tvStartDate.text = taskDetail?.content?.formattedStartDateTime
        taskDetailsBinding.tvEndDate.text = taskDetail?.content?.formattedEndDateTime
        // The icon is only ever made visible here. It stays as it was when there is no end date.
        if (taskDetailsBinding.tvEndDate.text.isNotEmpty()) {
            taskDetailsBinding.ivEndDateIcon.visibility = View.VISIBLE
        }
    }

    private fun setTaskPriority() {
        // Listeners can check this flag to ignore the check change made here. A priority other
        // than "Low", "Normal" or "High" leaves every button as it was.
        isRadioCheckedProgrammatic = true
        when (taskDetail?.content?.priority) {
            "Low" -> taskDetailsBinding.rbLow.isChecked = true
            "Normal" -> taskDetailsBinding.rbMedium.isChecked = true
            "High" -> taskDetailsBinding.rbHigh.isChecked = true
        }
        isRadioCheckedProgrammatic = false
    }

    private fun setTaskStatus() {
        // Set before setSelection so the selection callback can tell this change from a user pick.
        isStatusSpinnerSelectionProgrammatic = true
        taskDetailsBinding.spStatus.setSelection(
            taskUtil.getStatusIndex(
                taskDetail?.content?.status
            )
        )
        // Treat spinner selections as user-driven again once the programmatic selection has settled
        Handler().postDelayed({
            // Handler() with no argument runs this on the calling thread's looper, 2000 ms later.
            // Selections made before then are still treated as programmatic.
            isStatusSpinnerSelectionProgrammatic = false
        }, 2000)
    }

    private fun setTimePeriod() {
        // With end "E" the text is "S - E " (note the trailing space). With a null or empty end it
        // is just "S". A null start is rendered as "null".
        taskDetailsBinding.tvTimePeriod.text =
            "${taskDetail?.content?.formattedStartDateTime}${
                if (taskDetail?.content?.formattedEndDateTime.isNullOrEmpty().not())
                    " - ${taskDetail?.content?.formattedEndDateTime} "
                else ""
            }"
    }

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

    private fun setToolBar() {
        showToolBar(screenTitle)
        getToolBar().hideBackButton()
        getToolBar().hideRightButton()
        getToolBar().hideRight1Button()
        getToolBar().hideLeftText()
        getToolBar().hideRightText()
    }

    private fun setUserAndPatientData() {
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
        // Cleared first so calling this again doesn't add the same patients twice.
        mAssociatedPatients.clear()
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
        // With no patients, tvNoPatient is shown. For "Specify" its text is not set in this
        // method.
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
     * Returns "" when no assignment button is checked.
     */
    private fun setUserAssignment(): String {
        return when {
            taskDetailsBinding.rbSelf.isChecked -> "Myself"
            taskDetailsBinding.rbAll.isChecked -> "All"
            taskDetailsBinding.rbSpecific.isChecked -> "Specify"
            else -> ""
        }
    }

}
