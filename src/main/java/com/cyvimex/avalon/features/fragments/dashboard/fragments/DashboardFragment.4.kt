package com.cyvimex.avalon.features.fragments.dashboard.fragments

import android.app.Dialog
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.cyvimex.avalon.AndroidApplication
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.extension.pauseShimmer
import com.cyvimex.avalon.core.models.appointments.responsemodels.GetPatientAppointmentList
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.GetPatientClinicalNotesResult
import com.cyvimex.avalon.core.models.erxactivity.newErxResponseV2.GetNewRxActivityListv2Result
import com.cyvimex.avalon.core.models.labResults.responseModels.labRadiologyResultsResponseV1.GetOrderResultsv1Result
import com.cyvimex.avalon.core.moduleUtil.AppointmentUtil
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.utils.DialogActionListener
import com.cyvimex.avalon.core.utils.DialogInterface
import com.cyvimex.avalon.features.activities.login.interfaces.BottomSheetClickListener
import com.cyvimex.avalon.features.activities.login.interfaces.OnClickListener
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener
import com.cyvimex.avalon.features.activities.login.interfaces.OnRefillDetailsClickListener
import com.cyvimex.avalon.features.fragments.ambientAI.RecorderFragment
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnAppointmentCancelClick
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnAppointmentDetails
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments.ProviderNoteDetailFragment
import com.cyvimex.avalon.features.fragments.eRxActivity.adapters.ERxActivityAdapter
import com.cyvimex.avalon.features.fragments.eRxActivity.interfaces.OnSelectedItemClickListener
import com.cyvimex.avalon.features.fragments.labResults.adapters.LabRadiologyAdapter

import java.util.ArrayList

class DashboardFragment : BaseFragment(),
        OnItemClickListener,
        OnClickListener,
        OnAppointmentDetails,
        OnAppointmentCancelClick,
        DialogActionListener,
        BottomSheetClickListener,
        OnRefillDetailsClickListener,
        OnSelectedItemClickListener {

    private var rvLabs: RecyclerView? = null
    private var rvLabStatus: RecyclerView? = null
    private var rveRx: RecyclerView? = null
    private var mErxActivityResult: ArrayList<GetNewRxActivityListv2Result>? = null
    private var mLabRadiologyAdapter: LabRadiologyAdapter? = null
    private var mERxActivityAdapter: ERxActivityAdapter? = null

    private var tvNoErxFound: TextView? = null
    private var tvNoLab: TextView? = null

    private var eRxCount: TextView? = null
    private var labCount: TextView? = null

    private var mOptionsDialog: Dialog? = null
    private var mGetPatientAppointmentList: GetPatientAppointmentList? = null
    private var isCreateNote: Boolean = false

    private lateinit var cardData: GetNewRxActivityListv2Result

    private var shimmerViewLabCard: ShimmerRecyclerView? = null
    private var shimmerViewERxCard: ShimmerRecyclerView? = null

    private var labCard: androidx.cardview.widget.CardView? = null

    private fun handleItemClick(item: GetPatientAppointmentList?) {
        mGetPatientAppointmentList = item

        var strLabel = ""
        val name = mGetPatientAppointmentList?.formattedPatientName
        val startTime = mGetPatientAppointmentList?.formattedStartTime
        // A missing status becomes the text "null", which matches neither waiting-list title.
        var statusName = mGetPatientAppointmentList?.appointmentStatusInfo?.name.toString()
        if (statusName == getString(R.string.title_waiting_list) || statusName == getString(R.string.title_waitinglist)) {
            // Waiting list entries are marked as high (H) or normal (N) priority
            val waitingPriority = mGetPatientAppointmentList?.waitingPriority
            // Any value other than 1, including null, is shown as N.
            if (waitingPriority != null && waitingPriority == 1) {
                statusName = mGetPatientAppointmentList?.appointmentStatusInfo?.name + " - H"
            } else {
                statusName = mGetPatientAppointmentList?.appointmentStatusInfo?.name + " - N"
            }
        }
        // Gives "<status> - H - <start time>" for a high-priority waiting entry, or "<status> -
        // <start time>" for any other status.
        strLabel = "$statusName - $startTime"

        val arr = AppointmentUtil(androidApplication)
                .getAppointmentOptions(requireContext(), mGetPatientAppointmentList, false)

        // No options means no sheet is shown and the tap does nothing visible.
        if (arr.isNotEmpty()) {
            showOptionsSheet(this, arr, "$name\n$strLabel", "")
        }
    }

    private fun handleOptionClickEvents(data: Any?) {
        // Throws ClassCastException if the sheet passes anything other than a non-null String, so
        // every option list given to showOptionsSheet must hold plain strings.
        val optionName: String = data as String
        // These two options are checked before the when. isCreateNote is set only after the
        // provider-note flow has been started.
        if (optionName == requireContext().getString(R.string.title_clinical_overview)) {
            runClinicalOverviewActivity(getSearchPatientObject(), R.id.nav_clinical)
            mOptionsDialog?.dismiss()
        } else if (optionName == requireContext().getString(R.string.title_create_note)) {
            runCreateProviderNoteFlow(getSearchPatientObject())
            isCreateNote = true
            mOptionsDialog?.dismiss()
        } else {
            // Branch values are compared in order and the first match wins. If two titles resolve
            // to the same text, only the earlier branch runs.
            when (optionName) {
                getString(R.string.title_open_note) -> {
                    //View Note VIA ProviderNoteDetailFragment
                    val result = GetPatientClinicalNotesResult()
                    result.providerName = mGetPatientAppointmentList?.providerInfoDC?.name
                    result.caseId = mGetPatientAppointmentList?.caseId
                    result.noteId = mGetPatientAppointmentList?.noteId.toString()
                    result.patientId = mGetPatientAppointmentList?.patientId?.toInt()

                    mainActivity.searchPatientResult = getSearchPatientObject()

                    replaceFragmentUtil(
                            ProviderNoteDetailFragment.newInstance(
                                    getSearchPatientObject(), result
                            )
                    )

                    mOptionsDialog?.dismiss()
                }

                requireContext().getString(R.string.title_confirm_appointment) -> {
                    confirmAppointmentDialog(mGetPatientAppointmentList?.formattedPatientName.toString(), mGetPatientAppointmentList?.formattedAppointmentDateTime)
                    mOptionsDialog?.dismiss()
                }
                requireContext().getString(R.string.title_edit_appointment) -> {
                    mGetPatientAppointmentList?.let {
                        editAppointment(requireContext().getString(R.string.title_edit_appointment), it)
                    }
                    mOptionsDialog?.dismiss()
                }
                requireContext().getString(R.string.title_reschedule_appointment) -> {
                    mGetPatientAppointmentList?.let {
                        rescheduleAppointment(requireContext().getString(R.string.title_reschedule_appointment), it)
                    }
                    mOptionsDialog?.dismiss()
                }
                requireContext().getString(R.string.title_cancel_appointment) -> {
                    cancelAppointmentDialog(mGetPatientAppointmentList?.formattedPatientName.toString(), mGetPatientAppointmentList?.formattedStartTime)
                    mOptionsDialog?.dismiss()
                }
                requireContext().getString(R.string.title_view_comments) -> {
                    // Throws if no appointment has been stored by handleItemClick.
                    viewAppointmentComments(mGetPatientAppointmentList!!)
                    mOptionsDialog?.dismiss()
                }
                requireContext().getString(R.string.title_close) -> {
                    mOptionsDialog?.dismiss()
                }
                requireContext().getString(R.string.title_create_superbill), requireContext().getString(R.string.title_edit_superbill) -> {
                    runSuperbillFlow()
                }
                "Message Details" -> {
                    setErrorInWebView()
                    logEvent(
                            "Inbox_eRxActivity_ErrTab_MsgDetail_A",
                            "Dashboard_Screen"
                    )
                }
                "Error" -> {
                    logEvent(
                            "Inbox_eRxActivity_ErrTab_Err_A",
                            "Dashboard_Screen"
                    )
                    // cardData is lateinit. Reading comments before it is assigned throws
                    // UninitializedPropertyAccessException.
                    DialogInterface.showDialog(
                            this,
                            requireContext(),
                            getString(R.string.not_supported),
                            cardData.comments,
                            "OK",
                            ""
                    )
                }
                getString(R.string.title_note_ai_scribe) -> {
                    // With no JWT, this call only requests a token and observes the loader. The
                    // recorder is not opened here.
                    if (AndroidApplication.KEY_ACCESS_TOKEN_JWT.isNullOrEmpty()) {
                        getJWTExchangeTokenObserve()
                        observeLoader()
                    } else {
                        logEvent("Appts_Opt_Create_Note_AI_Scribe", "Dashboard_Screen")
                        // Throws if no appointment has been stored by handleItemClick.
                        replaceFragmentUtil(RecorderFragment.newInstance(mGetPatientAppointmentList!!))
                    }
                }

                else -> {
                    mOptionsDialog?.dismiss()
                }
            }
        }
    }

    private fun handleLabRadiologyResult(labRadiologyList: java.util.ArrayList<GetOrderResultsv1Result>?) {
        // The card is made visible even when there are no results, so the empty-state text can
        // appear inside it.
        labCard?.visibility = View.VISIBLE

        if (!labRadiologyList.isNullOrEmpty()) {

            // Keep only results that are not acknowledged
            val filteredList = ArrayList<GetOrderResultsv1Result>().apply {
                for (result in labRadiologyList) {
                    // A null acknowledgement counts as unacknowledged and is kept.
                    if (result.isAcknowledged != true) {
                        add(result)
                    }
                }
            }

            rvLabs?.visibility = View.VISIBLE
            rvLabStatus?.visibility = View.VISIBLE
            tvNoLab?.visibility = View.GONE
            labCount?.visibility = View.VISIBLE
            // Counts only the unacknowledged results. For example, 5 results with 2 acknowledged
            // shows 3.
            labCount?.text = filteredList.count().toString()

            // Descending Sorting
            if (filteredList.count() > 1) {
                // Sorts the filtered copy so the newest result comes first.
                filteredList.sortByDescending { it.resultDate }
            }

            // Ascending sorting
            if (labRadiologyList.count() > 1) {
                // Sorts the caller's list in place. filteredList is a separate list and keeps its
                // descending order.
                labRadiologyList.sortBy { it.resultDate }
            }

            val labStatusList = getLabStatus()
            setLabStatusAdapter(labStatusList)

            setResultsAdapter()
            // Must follow setResultsAdapter. The safe call drops the data if mLabRadiologyAdapter
            // is still null.
            mLabRadiologyAdapter?.setDataResults(filteredList)

        } else {
            rvLabs?.visibility = View.GONE
            rvLabStatus?.visibility = View.GONE
            tvNoLab?.visibility = View.VISIBLE
            labCount?.visibility = View.GONE
        }


        // Runs for both empty and non-empty results, after visibility is settled.
        shimmerViewLabCard?.let { pauseShimmer(it) }
    }

    private fun handleERxListResult(responseSet: java.util.ArrayList<GetNewRxActivityListv2Result>?) {


        if (!responseSet.isNullOrEmpty() && responseSet.count() > 0) {

            val listERxActivity = ArrayList<GetNewRxActivityListv2Result>()

            // Stores the same list instance the caller passed in, so later changes to that list
            // are seen here.
            mErxActivityResult = responseSet

            rveRx?.visibility = View.VISIBLE
            tvNoErxFound?.visibility = View.GONE
            eRxCount?.visibility = View.VISIBLE
            // Shows the full, unfiltered number of eRx entries.
            eRxCount?.text = mErxActivityResult?.count().toString()

            mERxActivityAdapter?.updateData(mErxActivityResult, "error")
        } else {
            rveRx?.visibility = View.GONE
            eRxCount?.visibility = View.GONE
            tvNoErxFound?.visibility = View.VISIBLE
        }

        // Runs for both empty and non-empty results, after visibility is settled.
        shimmerViewERxCard?.let { pauseShimmer(it) }
    }
}
