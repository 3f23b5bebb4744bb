/*
 * Lists the visit reasons for the provider held in ProviderNoteSingleton, lets the user add a new
 * reason, and opens CreateProviderNoteFragment for the chosen reason. onCreate copies the
 * provider, case, location and appointment out of the singleton, and onViewCreated builds both
 * view models, requests the reason list and registers the observers. A submitted reason goes to
 * the AddReason endpoint, and its result triggers a reload of the list. The reload observer then
 * jumps straight to the note screen for the entry whose reasonId matches the added reason. The
 * back key posts a fragment result, clears the visit reason fields in the singleton and pops this
 * screen.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments

import android.app.AlertDialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.extension.pauseShimmer
import com.cyvimex.avalon.core.extension.showShimmer
import com.cyvimex.avalon.core.models.appointments.reasons.ReasonsList
import com.cyvimex.avalon.core.models.appointments.requestmodels.AddReasonsBody
import com.cyvimex.avalon.core.models.appointments.requestmodels.VisitReasonDC
import com.cyvimex.avalon.core.models.appointments.responsemodels.GetPatientAppointmentList
import com.cyvimex.avalon.core.models.appointments.responsemodels.LocationInfo
import com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.GetProviderCasesResultX
import com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.GetVisitReasonsResult
import com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.request.NotesInputParamDC
import com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.request.ProviderReasonRequest
import com.cyvimex.avalon.core.models.menu.patientModel.OtherInfoResponse
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.singleton.ProviderNoteSingleton.INSTANCE as ProviderNoteSingleton
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.features.activities.clinicalOverview.ClinicalOverviewActivity
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener
import com.cyvimex.avalon.features.fragments.appointments.viewmodels.AddAppointmentViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.adapters.ProviderNoteReasonsAdapter
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.viewModels.ProviderNotesViewModel

class ProviderNotesReasonsFragment : BaseFragment(), OnItemClickListener {

    private var mLinkedSelectedAppointment: GetPatientAppointmentList? = null
    private lateinit var mAddAppointmentViewModel: AddAppointmentViewModel
    private var mView: View? = null
    private var rvReasons: RecyclerView? = null
    private var shimmerViewPnReason: ShimmerRecyclerView? = null
    private lateinit var mProviderNotesViewModel: ProviderNotesViewModel
    private var mReason: String? = null
    /**
     * Set when an add-reason result arrives and cleared by the next reason-list emission; while it
     * is non-null, that emission navigates to the matching reason.
     */
    private var mAddedReason: ReasonsList? = null
    /**
     * Remembers the last add-reason result already handled, compared by identity, so a value the
     * LiveData delivers again to a newly attached observer does not reload and navigate a second
     * time.
     */
    private var mHandledAddReasonsResult: Any? = null

    private lateinit var mSharedPreference: SharedPreferencesHelper
    /**
     * Provider whose id is sent with both the reason-list request and the add-reason request.
     */
    private var mERXProviderResult: OtherInfoResponse?= null
    private var mGetProviderCasesResultX: GetProviderCasesResultX? = null
    private var mLocationResult: LocationInfo? = null
    private var rlNoDataFoundMessage: RelativeLayout? = null
    val ARG_SELECTED_PROVIDER = "ARG_SELECTED_PROVIDER"
    val ARG_SELECTED_CASE = "GetProviderCasesResultX"
    val ARG_SELECTED_LOCATION = "locationResult"
    val ARG_SELECTED_APPOINTMENT = "linkedSelectedAppointment"


    companion object {
        @JvmStatic
        fun newInstance() = ProviderNotesReasonsFragment()
    }

    override fun layoutId(): Int = R.layout.fragment_provider_notes_reasons

    /**
     * Empty creation extras mean the view models below get no default extras such as the fragment
     * arguments; they are built only through viewModelFactory.
     */
    override val defaultViewModelCreationExtras: CreationExtras get() = CreationExtras.Empty

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The shared selection is copied once at creation, so later changes to the singleton are
        // not seen by this instance.
        mERXProviderResult = ProviderNoteSingleton.provider
        mGetProviderCasesResultX = ProviderNoteSingleton.case
        mLocationResult = ProviderNoteSingleton.locationInfo
        mLinkedSelectedAppointment = ProviderNoteSingleton.appointmentList
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mView = inflater.inflate(R.layout.fragment_provider_notes_reasons, container, false)
        // Injection runs here, before onViewCreated uses viewModelFactory and androidApplication.
        appComponent.inject(this)
        rvReasons = mView?.findViewById(R.id.rvReasons)
        shimmerViewPnReason = mView?.findViewById(R.id.shimmer_view_pn_reason)
        rlNoDataFoundMessage = mView?.findViewById(R.id.rlNoDataFoundMessage)
        // Stays hidden until a null reasons result arrives.
        rlNoDataFoundMessage?.visibility = View.GONE
        showTopBar()
        onBackPressed()
        setFragmentResultListener()
        return mView
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume so the bottom bar and header are hidden again whenever this screen
        // comes back to the foreground.
        hideHeader()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both view models are scoped to the fragment rather than its view, so they outlive a view
        // recreation while the fragment stays on the back stack.
        mAddAppointmentViewModel =
            ViewModelProvider(this, viewModelFactory).get(AddAppointmentViewModel::class.java)
        mProviderNotesViewModel =
            ViewModelProvider(this, viewModelFactory).get(ProviderNotesViewModel::class.java)
        mSharedPreference = SharedPreferencesHelper(requireContext())
        // Loading starts before the observers are registered; LiveData still hands its latest
        // value to an observer when it attaches.
        getSchedulerAppointmentReasonsService()
        observeAppointmentReasonsResult()
        observeAddAppointmentServicesError()
        observeAddReasonsResult()
    }

    private fun getNewReasonDialog() {
        val addReasonDialog = AlertDialog.Builder(requireContext())
        addReasonDialog.setTitle(getString(R.string.add_reason))
        // The fragment root is passed only for layout params; attachToRoot is false because the
        // dialog owns the view.
        val promptsView: View = LayoutInflater.from(context)
            .inflate(R.layout.layout_edit_text_prompt, view as ViewGroup?, false)

        val eventText = promptsView.findViewById<View>(R.id.input) as EditText
        addReasonDialog.setView(promptsView)

        addReasonDialog.setPositiveButton(
            getString(R.string.title_submit)
        ) { dialog, id ->
            if (eventText.text.isNotEmpty()) {
                addReasonService(eventText.text.toString())
            }
        }
        // Skip only dismisses the dialog.
        addReasonDialog.setNegativeButton(
            getString(R.string.title_skip)
        ) { dialog, id ->
        }
        addReasonDialog.show()
    }

    private fun addReasonService(mReason: String) {
        // The parameter shadows the field, so this.mReason is needed to store it.
        this.mReason = mReason
        // A missing preference becomes the text "null" through toString() instead of failing here.
        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
        val token = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        mAddAppointmentViewModel.addNewReason(
            baseUrl.toString(),
            token.toString(),
            "/Scheduler/SchedulerManagement.svc/AddReason",
            addReasonsBody(mReason)
        )
    }

    private fun addReasonsBody(mReason: String): AddReasonsBody {
        val visitReason = VisitReasonDC()
        // Every reason added from this screen gets the same fixed duration of "15".
        visitReason.reasonDuration = "15"
        visitReason.reasonName = mReason
        return AddReasonsBody().apply {
            loggedInUser = androidApplication.loggedInUser
            // Sent as a string here, while schedulerAppointmentReason converts the same id with
            // toInt; a null provider gives the text "null" here.
            providerId = mERXProviderResult?.id.toString()
            visitReasonDc = visitReason
        }
    }

    private fun showTopBar() {
        // Also rebuilt when CreateProviderNoteFragment reports back through the fragment result
        // listener.
        showToolBar(R.string.title_add_reason)
        toolBar.hideBackButton()
        toolBar.showRightButton()
        toolBar.setRightButton(R.drawable.ic_add_new)
        toolBar.setRightButtonClickListener {
            getNewReasonDialog()
        }
        toolBar.hideRight1Button()
        toolBar.hideLeftText()
        toolBar.hideRightText()
    }

    private fun getSchedulerAppointmentReasonsService() {
        // The shimmer runs until either the reasons observer or an error observer pauses it.
        shimmerViewPnReason?.showShimmer()
        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
        val token = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        mProviderNotesViewModel.getProviderNoteReasons(
            baseUrl.toString(),
            token.toString(),
            "/Notes/ProviderNotesManagement.svc/GetVisitReasons",
            schedulerAppointmentReason()
        )
    }

    private fun schedulerAppointmentReason(): ProviderReasonRequest {
        return ProviderReasonRequest().apply {
            loggedInUser = androidApplication.loggedInUser
            notesInputParamDC = NotesInputParamDC().apply {
                // A null provider or id leaves providerId null in the request.
                providerId = mERXProviderResult?.id?.toInt()
            }
        }
    }

    override fun fragment(): BaseFragment = this

    private fun hideHeader() {
        hideBottomNavBar()
        // clinicalOverviewActivity is only touched when the host really is a
        // ClinicalOverviewActivity.
        if (getActivity() is ClinicalOverviewActivity) {
            clinicalOverviewActivity.hideHeader()
        }
    }

    override fun onItemClick(position: Int, rView: View, obj: Any) {
        // The adapter is expected to pass a GetVisitReasonsResult; any other object throws
        // ClassCastException.
        val reasonsDetails = obj as GetVisitReasonsResult
        moveToProviderNotesView(reasonsDetails)
    }

    private fun moveToProviderNotesView(reasonsDetails: GetVisitReasonsResult) {
        // The chosen reason travels to the next screen through the singleton as an
        // OtherInfoResponse of id, null and name, not as fragment arguments.
        ProviderNoteSingleton.visitreason =
            OtherInfoResponse(reasonsDetails.reasonId, null, reasonsDetails.reasonName)
        replaceFragmentUtil(CreateProviderNoteFragment.newInstance())
    }

    private fun observeAddAppointmentServicesError() {
        // Both error streams are handled the same way: show the server message, or a generic
        // message when it is null or empty, then stop the shimmer.
        mAddAppointmentViewModel.errorService.observe(viewLifecycleOwner) {
            try {
                it.toString()
                if (it.message != null && it.message!!.isNotEmpty()) {
                    notify(it.message!!)
                } else {
                    notify(getString(R.string.something_went_wrong_message))
                }
                shimmerViewPnReason?.pauseShimmer()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        mProviderNotesViewModel.errorService.observe(viewLifecycleOwner) {
            try {
                it.toString()
                if (it.message != null && it.message!!.isNotEmpty()) {
                    notify(it.message!!)
                } else {
                    notify(getString(R.string.something_went_wrong_message))
                }
                shimmerViewPnReason?.pauseShimmer()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun observeAddReasonsResult() {
        mAddAppointmentViewModel.mAddReasonsResult?.observe(viewLifecycleOwner) {
            // Identity, not equality, is compared, so a new result that equals an old one is still
            // handled.
            if (it === mHandledAddReasonsResult) return@observe
            mHandledAddReasonsResult = it
            mAddedReason = it.reasonsList
            // Reloads the list; observeAppointmentReasonsResult then uses mAddedReason to pick the
            // new entry.
            getSchedulerAppointmentReasonsService()
        }
    }

    private fun observeAppointmentReasonsResult() {
        mProviderNotesViewModel.mProviderReasonsResult?.observe(viewLifecycleOwner) {
            if (it != null) {
                rlNoDataFoundMessage?.visibility = View.GONE
                rvReasons?.visibility = View.VISIBLE
                // The layout manager and adapter are recreated on every emission, so each reload
                // replaces the whole list.
                rvReasons?.layoutManager = LinearLayoutManager(context)
                rvReasons?.isNestedScrollingEnabled = false
                val rAdapter = ProviderNoteReasonsAdapter(it?.getVisitReasonsResult, requireContext(), this)
                rvReasons?.adapter = rAdapter

                // A freshly added reason opens the note screen directly
                if (mAddedReason != null) {
                    // Example: if the added reason has reasonId 42 and the reloaded list holds ids
                    // 7 and 42, the filter keeps the 42 entry and firstOrNull returns it.
                    val mVisitReasonResult = if (it?.getVisitReasonsResult != null) {
                        val result = it.getVisitReasonsResult!!.filter {
                            mAddedReason?.reasonId == it.reasonId
                        }
                        result.firstOrNull()
                    } else {
                        null
                    }
                    // Cleared before navigating so a later emission, such as after returning from
                    // the note screen, does not navigate again.
                    mAddedReason = null
                    // The reloaded list must contain an entry whose reasonId matches the added
                    // reason. If nothing matches, or the list is null, the list stays shown.
                    if (mVisitReasonResult != null) {
                        moveToProviderNotesView(mVisitReasonResult)
                    }
                }
            } else {
                // Only a null response shows the no-data message; a response with an empty or null
                // list still takes the first branch.
                rvReasons?.visibility = View.GONE
                rlNoDataFoundMessage?.visibility = View.VISIBLE
            }
            // The shimmer is paused on both branches.
            shimmerViewPnReason?.pauseShimmer()
        }
    }

    private fun onBackPressed() {
        // A key listener only receives events while its view has focus, so the root is made
        // focusable and requests focus.
        mView?.isFocusableInTouchMode = true
        mView?.requestFocus()
        mView?.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action === KeyEvent.ACTION_DOWN) {
                // Posts the result under the same "requestKey" this fragment listens on, naming
                // this screen as the sender.
                setFragmentResult("requestKey", bundleOf("bundleKey" to "ProviderNotesReasonsFragment"))
                // Clearing the visit reason stops a later note flow from inheriting this
                // selection.
                ProviderNoteSingleton.visitreason = null
                ProviderNoteSingleton.visitReasonName = null
                parentFragmentManager.popBackStack()
                // Returning true consumes the back key so nothing else handles it.
                return@setOnKeyListener true
            }
            false
        }
    }

    private fun setFragmentResultListener() {
        // Only a result from CreateProviderNoteFragment restores the toolbar; any other bundleKey
        // value is ignored.
        setFragmentResultListener("requestKey") { requestKey, bundle ->
            when (bundle.getString("bundleKey")) {
                "CreateProviderNoteFragment" -> {
                    showTopBar()
                }
            }
        }
    }
}
