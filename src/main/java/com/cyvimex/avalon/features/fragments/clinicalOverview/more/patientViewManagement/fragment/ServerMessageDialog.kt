package com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.fragment

import android.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.cyvimex.avalon.R
import retrofit2.HttpException

/**
 * The text to show for a failed request: the body the server sent with an HTTP error, when it sent
 * one, otherwise the throwable's own message.
 */
fun Throwable.getServerMsg(): String? {
    val body = (this as? HttpException)?.response()?.errorBody()?.string()
    return if (!body.isNullOrBlank()) body else message
}

/**
 * Shows msg in a dialog with one OK button, or the generic error text when msg is null or empty.
 * Nothing is shown once the activity is finishing or its state is saved.
 */
fun newMsgDialog(msg: String?, fragmentManager: FragmentManager, activity: FragmentActivity) {
    if (activity.isFinishing || fragmentManager.isStateSaved) return
    AlertDialog.Builder(activity)
        .setMessage(if (msg.isNullOrEmpty()) activity.getString(R.string.something_went_wrong_message) else msg)
        .setPositiveButton(R.string.title_ok) { dialog, _ -> dialog.dismiss() }
        .show()
}
