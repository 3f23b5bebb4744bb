package com.cyvimex.avalon.features.fragments.tasks.fragments

import android.view.View
import com.cyvimex.avalon.core.models.labResults.responseModels.GetUserListResult
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.SearchPatientResult_
import com.cyvimex.avalon.core.models.tasks.editTask.TaskDetailResponse
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.utils.CalenderUtil
import com.cyvimex.avalon.core.utils.UserSettingsUtils
import com.cyvimex.avalon.databinding.FragmentTaskDetailBinding
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener
import java.util.ArrayList
import java.util.Locale

/**
 * Read-only task detail screen. It fills its assigned-user and associated-patient summaries from
 * taskDetail and the two lists below.
 */
class TaskDetailsFragment : BaseFragment(),
    OnItemClickListener {
    private var taskDetail: TaskDetailResponse? = null
    private lateinit var taskDetailsBinding: FragmentTaskDetailBinding
    private var mAssociatedPatients: ArrayList<SearchPatientResult_> = ArrayList()
    private var mAssignedUsers: ArrayList<GetUserListResult> = ArrayList()
    /**
     * Read once when the fragment is constructed, so a later change to the name separator setting
     * does not reach this instance.
     */
    private var splitOperator: String = UserSettingsUtils().getNameSeparator()

    // Shows the initials of up to two assigned users and a "+n" count for the rest.
    private fun setAssignedUsersView() {
        // Shown up front; the empty-list and empty-separator branches then switch it to INVISIBLE,
        // which keeps its layout space, unlike GONE.
        taskDetailsBinding.clUsersLayout.visibility = View.VISIBLE

        // With no separator, names cannot be split into two parts, so the whole block is hidden.
        if (splitOperator.isNotEmpty()) {
            when (mAssignedUsers.size) {
                0 -> {
                    taskDetailsBinding.clUsersLayout.visibility = View.INVISIBLE
                }
                1 -> {
                    assignUserVisibility(View.VISIBLE, View.GONE, View.GONE)
                    // Initials are the first character of the text plus the first character after
                    // the separator, e.g. "ann" + sep + "lee" gives "AL". A null text passes
                    // through toString() as the string "null".
                    taskDetailsBinding.tvUserName1.text = mAssignedUsers[0].text
                        ?.get(0)
                        .toString()
                        .uppercase(Locale.ROOT) + mAssignedUsers[0].text
                        ?.split(splitOperator)?.get(1)?.get(0)
                        .toString().uppercase(Locale.ROOT)
                }
                2 -> {
                    assignUserVisibility(View.VISIBLE, View.VISIBLE, View.GONE)
                    taskDetailsBinding.tvUserName1.text = mAssignedUsers[0].text
                        ?.get(0)
                        .toString()
                        .uppercase(Locale.ROOT) + mAssignedUsers[0].text
                        ?.split(splitOperator)?.get(1)?.get(0)
                        .toString().uppercase(Locale.ROOT)

                    taskDetailsBinding.tvUserName2.text = mAssignedUsers[1].text
                        ?.get(0)
                        .toString()
                        .uppercase(Locale.ROOT) + mAssignedUsers[1].text
                        ?.split(splitOperator)?.get(1)?.get(0)
                        .toString().uppercase(Locale.ROOT)
                }
                else -> {
                    assignUserVisibility(View.VISIBLE, View.VISIBLE, View.VISIBLE)
                    taskDetailsBinding.tvUserName1.text = mAssignedUsers[0].text
                        ?.get(0)
                        .toString()
                        .uppercase(Locale.ROOT) + mAssignedUsers[0].text
                        ?.split(splitOperator)?.get(1)?.get(0)
                        .toString().uppercase(Locale.ROOT)

                    taskDetailsBinding.tvUserName2.text = mAssignedUsers[1].text
                        ?.get(0)
                        .toString()
                        .uppercase(Locale.ROOT) + mAssignedUsers[1].text
                        ?.split(splitOperator)?.get(1)?.get(0)
                        .toString().uppercase(Locale.ROOT)
                    // Counts everyone not shown as initials, e.g. 5 users gives "+3".
                    taskDetailsBinding.tvUserName3.text = "+" + (mAssignedUsers.size - 2).toString()
                }
            }
        } else {
            taskDetailsBinding.clUsersLayout.visibility = View.INVISIBLE
        }
    }

    private fun setAssociatePatientData() {

        // A null or unrecognised preference leaves every radio button as it was.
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
        // Cleared first so that calling this again rebuilds the list instead of appending
        // duplicates.
        mAssociatedPatients.clear()
        taskDetail?.content?.patientAssignmentDetails?.assignedPatientsDetails?.forEach {
            // Only the fields the summary and edit flow use are filled; everything else stays null
            // or false.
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
            // it?.id.toString() above turns a null id into the string "null", not null.
            mAssociatedPatients.add(patient)
        }
        // Must run after the list is rebuilt, because it reads mAssociatedPatients.
        setAssociatePatientsForEdit()
    }

    // Shows the initials of up to two associated patients and a "+n" count for the rest.
    private fun setAssociatePatientsForEdit() {
        // A name with no separator makes split(...).get(1) throw. The catch only prints it, so
        // views set before the failure keep their new values and later ones stay as they were.
        try {
            taskDetailsBinding.clPatientLayout.visibility = View.VISIBLE
            if (splitOperator.isNotEmpty()) {
                when (mAssociatedPatients.size) {
                    0 -> {
                        taskDetailsBinding.clPatientLayout.visibility = View.INVISIBLE
                    }
                    1 -> {
                        assignPatientsVisibility(View.VISIBLE, View.GONE, View.GONE)
                        // Both parts are trimmed before taking a character, so "ann" + sep + "
                        // lee" still gives "AL" rather than a blank second initial.
                        taskDetailsBinding.tvPatientName1.text = mAssociatedPatients[0].firstName
                            ?.trim()
                            ?.get(0)
                            ?.toString()
                            ?.uppercase(Locale.ROOT) + mAssociatedPatients[0].firstName
                            ?.split(splitOperator)?.get(1)
                            ?.trim()
                            ?.get(0)
                            .toString().uppercase(Locale.ROOT)
                    }
                    2 -> {
                        assignPatientsVisibility(View.VISIBLE, View.VISIBLE, View.GONE)
                        taskDetailsBinding.tvPatientName1.text = mAssociatedPatients[0].firstName
                            ?.trim()
                            ?.get(0)
                            ?.toString()
                            ?.uppercase(Locale.ROOT) + mAssociatedPatients[0].firstName
                            ?.split(splitOperator)?.get(1)
                            ?.trim()
                            ?.get(0)
                            .toString().uppercase(Locale.ROOT)

                        taskDetailsBinding.tvPatientName2.text = mAssociatedPatients[1].firstName
                            ?.trim()
                            ?.get(0)
                            ?.toString()
                            ?.uppercase(Locale.ROOT) + mAssociatedPatients[1].firstName
                            ?.split(splitOperator)?.get(1)
                            ?.trim()
                            ?.get(0)
                            .toString().uppercase(Locale.ROOT)
                    }
                    else -> {

                        assignPatientsVisibility(View.VISIBLE, View.VISIBLE, View.VISIBLE)
                        taskDetailsBinding.tvPatientName1.text = mAssociatedPatients[0].firstName
                            ?.trim()
                            ?.get(0)
                            ?.toString()
                            ?.uppercase(Locale.ROOT) + mAssociatedPatients[0].firstName
                            ?.split(splitOperator)?.get(1)
                            ?.trim()
                            ?.get(0)
                            .toString().uppercase(Locale.ROOT)

                        taskDetailsBinding.tvPatientName2.text = mAssociatedPatients[1].firstName
                            ?.trim()
                            ?.get(0)
                            ?.toString()
                            ?.uppercase(Locale.ROOT) + mAssociatedPatients[1].firstName
                            ?.split(splitOperator)?.get(1)
                            ?.trim()
                            ?.get(0)
                            .toString().uppercase(Locale.ROOT)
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
     * Blocks clicks and changes the look together, so the button never appears enabled while
     * ignoring taps.
     */
    private fun setButtonDisable() {
        taskDetailsBinding.btnCreateTask.disableClick()
        taskDetailsBinding.btnCreateTask.showAsDisableButton()
    }

    /**
     * Mirror of setButtonDisable; keep the two in step.
     */
    private fun setButtonEnable() {
        taskDetailsBinding.btnCreateTask.enableClick()
        taskDetailsBinding.btnCreateTask.showAsEnableButton()
    }
}
