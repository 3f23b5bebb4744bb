package com.cyvimex.avalon.features.fragments.tasks.fragments

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.api.State
import com.cyvimex.avalon.core.extension.pauseShimmer
import com.cyvimex.avalon.core.models.tasks.editTask.TaskDetailResponse
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.databinding.FragmentTaskDetailBinding
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener
import com.cyvimex.avalon.features.fragments.tasks.viewmodels.TasksViewModel
import com.google.android.material.snackbar.Snackbar

class TaskDetailsFragment : BaseFragment(), OnItemClickListener {

    private lateinit var mTaskViewModel: TasksViewModel
    private lateinit var taskDetailsBinding: FragmentTaskDetailBinding
    /**
     * "Select" stands for no task type chosen yet; isValidationPass rejects a task whose type is
     * still this value.
     */
    private var taskType: String = "Select"
    private var taskDetail : TaskDetailResponse? = null
    private var screenTitle = ""

    /**
     * These three flags decide which update call hitEditWorkflow makes.
     */
    private var isDetailUpdated: Boolean = false
    private var isUserUpdated: Boolean = false
    private var isPatientUpdated: Boolean = false

    /**
     * Self gives 0, all gives 1 and specific gives -1. With no button checked the result is 0, the
     * same as self.
     */
    private fun getUserAssignment(): Int{
        return when {
            taskDetailsBinding.rbSelf.isChecked -> 0
            taskDetailsBinding.rbAll.isChecked -> 1
            taskDetailsBinding.rbSpecific.isChecked -> -1
            else -> 0
        }
    }


    private fun handleReviewClickListeners() {
        taskDetailsBinding.etWriteReview.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Both branches set the same icon and only the alpha changes: 0.9 for text
                    // with a non-blank character, 0.4 otherwise. The click listener below stays
                    // active in both cases.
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

        // Returning true consumes the Done action even when nothing is posted. Other IME actions
        // return false and keep their default handling.
        taskDetailsBinding.etWriteReview.setOnEditorActionListener { view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val writtenReview = taskDetailsBinding.etWriteReview.text.toString()
                if (writtenReview.isNotEmpty()) {
                    postTaskRemarks(writtenReview)
                    // The field is cleared after posting, so a second Done or tap does not send
                    // the same text again.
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
     * key sets the visibility of the read-only detail views and key1 sets it for the editable
     * inputs. Callers pass opposite values, so only one group is shown.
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
        taskDetailsBinding.rlAssigned.visibility = key1
        taskDetailsBinding.rgPatient.visibility = key1
        taskDetailsBinding.tvEnd.visibility = key1
        taskDetailsBinding.tvEndDate.visibility = key1
        taskDetailsBinding.llTitle.visibility = key1
    }


    // Two or more changed sections go out in one full update; a single one uses its own call.
    private fun hitEditWorkflow() {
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
     * Here the end date is required. The check fails only when the start is strictly later, so
     * equal dates pass.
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
     * Checks run in this order: title, then type, then start date, and the first failure shows its
     * message. Unlike ifTaskIsValid, an empty end date passes here.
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
        val mLoaderState: LiveData<State> = mTaskViewModel.state_2
        // The progress bar is visible only in LOADING and every other state hides it. ERROR also
        // shows a generic message.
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
        mTaskResponseObserver.observe(viewLifecycleOwner) {
            // A null response keeps the previous taskDetail and screen as they were.
            if (it != null) {
                taskDetail = it
                taskDetailsBinding.clReviews.visibility = View.VISIBLE
                // Edit rights choose between the editable form and the read-only detail layout.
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
            // The shimmer pauses for null responses too, so the placeholder stops even when no
            // detail arrives.
            taskDetailsBinding.shimmerDetail.pauseShimmer()
        }
    }

}
