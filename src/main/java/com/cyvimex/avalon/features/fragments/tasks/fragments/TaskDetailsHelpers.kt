package com.cyvimex.avalon.features.fragments.tasks.fragments

import com.cyvimex.avalon.core.models.patientManagement.searchPatient.SearchPatientResult_
import com.cyvimex.avalon.features.fragments.tasks.viewmodels.TasksViewModel

/*
 * Helpers the task detail screen calls by the names it uses.
 */

/** The task service lives beside the charge-capture service: the base URL without that path. */
fun String.replaceLastOccurrence(path: String): String {
    val index = lastIndexOf(path)
    return if (index < 0) this else removeRange(index, index + path.length)
}

/** The view model's task calls, with the argument names the screen passes. */
fun TasksViewModel.getTaskDetail(baseUrl: String, token: String, taskId: String) =
    getTaskDetail(baseUrl, token, taskId)

fun TasksViewModel.getTaskRemarks(baseUrl: String, token: String, taskId: String) =
    getTaskRemarks(baseUrl, token, taskId)

/** Getter/setter call forms of the patient's name properties. */
fun SearchPatientResult_.getFirstName(): String? = firstName
fun SearchPatientResult_.setFirstName(value: String?) { firstName = value }
fun SearchPatientResult_.getLastName(): String? = lastName
fun SearchPatientResult_.setLastName(value: String?) { lastName = value }
fun SearchPatientResult_.getFormattedName(): String? = formattedName

/**
 * A patient assigned to a task, built from the task detail's patient entry: its account number,
 * date of birth, id and gender go into the search-result fields the patient list shows, and its
 * formatted name into firstName, which the initials read (as the edit flow fills it).
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun SearchPatientResult_(
    formattedName: String?,
    patientAccountNumber: String?,
    dob1: String?,
    formattedDateofBirth: String?,
    id: String?,
    gender: String?,
    patientImage: String?,
    lastName: String?
): SearchPatientResult_ = SearchPatientResult_(
    accountNo = patientAccountNumber,
    dOB = dob1,
    genderDesc = gender,
    firstName = formattedName,
    patientId = id,
    formattedDOB = formattedDateofBirth,
    formattedName = formattedName
)
