package com.cyvimex.avalon.features.fragments.tasks.fragments

import android.os.Handler
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.models.labResults.responseModels.GetUserListResult
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.SearchPatientResult_
import com.cyvimex.avalon.core.models.tasks.editTask.TaskDetailResponse
import com.cyvimex.avalon.core.models.tasks.editTask.TaskReviewResponse
import com.cyvimex.avalon.core.models.tasks.taskTypes.Content
import com.cyvimex.avalon.core.moduleUtil.TaskUtil
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.singleton.DashboardSingleton
import com.cyvimex.avalon.databinding.FragmentTaskDetailBinding
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener
import com.cyvimex.avalon.features.fragments.appointments.fragments.SearchPatientFragment
import com.cyvimex.avalon.features.fragments.labResults.adapters.ReviewsAdapter

class TaskDetailsFragment : BaseFragment(), OnItemClickListener {
    private var mTaskTypesList: ArrayList<Content>? = null
    private lateinit var taskDetailsBinding: FragmentTaskDetailBinding

    private var taskType: String = "Select"
    private var taskStatus: String = ""
    private var taskId: String? = null
    private var taskDetail: TaskDetailResponse? = null
    private var screenTitle: String? = null
    private var mAssociatedPatients = ArrayList<SearchPatientResult_>()
    private var mAssignedUsers = ArrayList<GetUserListResult>()
    private val taskUtil = TaskUtil()
    private var isFirstTime: Int = 0
    private var isEditFlow = false
    private var remarks: TaskReviewResponse? = null
    private var patientData: SearchPatientResult_? = null
    private var isPatientUpdated = false
    private var isUserUpdated = false
    private var isDetailUpdated = false
    private var isTypeSpinnerSelectionProgrammatic = false
    private var isStatusSpinnerSelectionProgrammatic = false
    /**
     * Maps the checked radio button to a priority code: 1 high, 2 medium, 3 low, and 0 when none
     * is checked.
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
     * Runs only when a patient was passed to newInstance. The patient is added and the patient
     * choice is locked to "specific".
     */
    private fun setQuickTaskData() {
        patientData?.let {

            // Changes the passed patient object itself, so formattedName replaces firstName
            // wherever that object is shared.
            it.firstName = it.formattedName
            mAssociatedPatients.add(it)
            setAssociatePatientsForEdit()
            setRadioButtonDisable()
        }
    }

    /**
     * Each option is checked, dimmed to half opacity, made non-clickable and disabled, so the
     * association cannot be changed.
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
        taskDetailsBinding.rbSpecific.setOnClickListener {
            isUserUpdated = true
            enableButtonValidations()
            addFragmentUtil(
                AssignUsersFragment
                    .newInstance(
                        mAssignedUsers,
                        DashboardSingleton.userList,
                        this.taskId, false,
                        taskUtil.getStatusValue(taskDetailsBinding.spStatus.selectedItemPosition),
                        taskDetail?.content?.endDateTimeLocal ?: ""
                    )
            )
        }
        taskDetailsBinding.rbSelf.setOnClickListener {
            isUserUpdated = true
            enableButtonValidations()
            // Self and All assign no explicit users, so any earlier picks are dropped and the list
            // view is refreshed.
            mAssignedUsers.clear()
            setAssignedUsersView()
        }
        taskDetailsBinding.rbAll.setOnClickListener {
            isUserUpdated = true
            enableButtonValidations()
            mAssignedUsers.clear()
            setAssignedUsersView()
        }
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
            // None and All clear the explicit patient list and redraw it.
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

    private fun setRemarksAdapter(view: RecyclerView?, isAdapter: Boolean) {
        if (view != null) {
            view.layoutManager = LinearLayoutManager(view.context)
            val adapter = ReviewsAdapter(view.context, isAdapter)
            adapter.dataResults = taskUtil.getRemarksModel(remarks?.content)
            view.adapter = adapter
        }
    }

    private fun setSelectedTaskType() {

        taskDetail?.let {
            // indexOfLast takes the last type with a matching id. The result is -1 when the list
            // is null or nothing matches, and then the spinner stays on the hint.
            val selectedType = mTaskTypesList?.indexOfLast { type: Content ->
                type.taskTypeId == taskDetail?.content?.taskType
            } ?: -1
            if (selectedType != -1) {
                // The first spinner entry is the "Select" hint
                taskDetailsBinding.spTaskTypes.setSelection(selectedType + 1)
            }
        }
    }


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
                        // Choosing the "Select" hint or an empty type skips validation, yet the
                        // change is still recorded as a detail update.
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
        val spinnerArrayAdapter = object : ArrayAdapter<String>(
            requireActivity(),
            R.layout.spinner_item,
            resources.getStringArray(R.array.TaskStatuses)
        ) {
            // The last entry is the hint and is not listed
            override fun getCount(): Int {
                val count = super.getCount()
                // Hides the last string array entry, the hint. With 5 entries the list shows 4,
                // and setSelection(count) selects position 4, which is the hidden hint.
                return if (count > 0) count - 1 else count
            }
        }

        spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item)
        // The listener is attached before the adapter and the initial selection, while the
        // programmatic flag is set.
        setStatusSelectionListener()
        taskDetailsBinding.spStatus.adapter = spinnerArrayAdapter
        isStatusSpinnerSelectionProgrammatic = true
        taskDetailsBinding.spStatus.setSelection(spinnerArrayAdapter.count)
        // The flag is cleared 2000 ms later on the main looper, so the selection callbacks raised
        // by setting the adapter and the hint selection are treated as programmatic rather than as
        // user edits.
        Handler().postDelayed({ isStatusSpinnerSelectionProgrammatic = false }, 2000)
    }

    private fun setSpinnerTaskTypeSpinner() {

        val spinnerArrayAdapter =
            object : ArrayAdapter<String>(
                requireActivity(),
                R.layout.spinner_item,
                getTypesNamesList()
            ) {}


        spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item)
        taskDetailsBinding.spTaskTypes.adapter = spinnerArrayAdapter
        // The hint at position 0 is selected first. setSelectedTaskType then moves the spinner to
        // the task's type, whose spinner position is its list index + 1.
        isTypeSpinnerSelectionProgrammatic = true
        taskDetailsBinding.spTaskTypes.setSelection(0)
        setSelectedTaskType()
        setSpTypeListener()
        // As with the status spinner, the flag stays set for 2000 ms, covering the hint selection
        // and the task's own type being applied.
        Handler().postDelayed({ isTypeSpinnerSelectionProgrammatic = false }, 2000)

    }

    private fun setStatusSelectionListener() {
        taskDetailsBinding.spStatus.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View,
                    position: Int,
                    id: Long
                ) {
                    taskStatus = parent.getItemAtPosition(position).toString()
                    // In the edit flow without edit rights, the end date labels are shown only for
                    // "Completed" or "Complete and hide". isFirstTime counts every callback on
                    // this branch, programmatic ones included.
                    if (isEditFlow && !isEditRightAvailable()) {
                        if (!isStatusSpinnerSelectionProgrammatic()) {
                            if (!(taskStatus == "Completed" || taskStatus == "Complete and hide")) {
                                taskDetailsBinding.tvEnd?.visibility = View.GONE
                                taskDetailsBinding.tvEndDate?.visibility = View.GONE
                            } else {
                                taskDetailsBinding.tvEnd?.visibility = View.VISIBLE
                                taskDetailsBinding.tvEndDate?.visibility = View.VISIBLE
                            }
                            // The hint and empty values do not trigger validation, but a user
                            // change still marks the details as updated.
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

    companion object {


        /**
         * The values are stored directly in fields of the new instance.
         */
        @JvmStatic
        fun newInstance(
            title: String,
            taskId: String?,
            isEdit: Boolean,
            patientData: SearchPatientResult_? = null
        ): TaskDetailsFragment {
            val taskDetailFragment =
                TaskDetailsFragment()
            taskDetailFragment.screenTitle = title
            taskDetailFragment.taskId = taskId
            taskDetailFragment.isEditFlow = isEdit
            taskDetailFragment.patientData = patientData
            return taskDetailFragment
        }
    }
}
