/*
 * Shows one allergy, passed in as a parcelable argument, so the user can pick its reactions and a
 * severity, then either saves the patient's chosen allergies or goes back to the allergy list.
 * onCreateView binds the views and the radio toggles. onViewCreated builds the view models, asks
 * for the reaction list and attaches observers; the list observer then builds the adapter. Typing
 * filters the cached list after a delay, and adapter taps add or drop entries in
 * mSelectedAllergyReactions. Save and "select another" write severity and reactions into mAllergy
 * and add it to the selected-allergies list held by the activity; the save service sends that
 * shared list.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.allergies.fragments

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.api.State
import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUserModel
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.allergies.AddPatientAllergiesResult
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.allergies.AddPatientAllergyBody
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.allergies.Allergy
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.allergies.AllergyReactionsList
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.allergies.AllergyReactionsResult
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.allergies.Severity
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.SearchPatientResult_
import com.cyvimex.avalon.core.models.refillRequests.request.PatientDiagnosesBody
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.utils.PatientUtil.INSTANCE as PatientUtil
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.allergies.adapters.AllergyReactionsAdapter
import com.cyvimex.avalon.features.fragments.clinicalOverview.allergies.callbacks.OnBackToAllergiesView
import com.cyvimex.avalon.features.fragments.clinicalOverview.allergies.viewModels.AllergyViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.viewmodels.ClinicalOverviewViewModel
import java.util.ArrayList

class ReactionsAndSeverityFragment : BaseFragment(), OnItemClickListener {

    /**
     * The allergy being edited, read from the arguments in onCreate. setReactionSeverity and
     * setReactionsToAllergy change this object in place before it is added to the activity's
     * selected list.
     */
    private var mAllergy: Allergy? = null
    private var mView: View? = null
    private var etSearch: EditText? = null
    /**
     * Clears the search; afterTextChanged shows it only while the field holds text.
     */
    internal var iBtnCross: ImageButton? = null
    private var rvReactions: RecyclerView? = null
    private var mAllergyReactionsAdapter: AllergyReactionsAdapter? = null

    private var rgSeverity: RadioGroup? = null
    private var rbMild: RadioButton? = null
    private var rbModerate: RadioButton? = null
    private var rbSevere: RadioButton? = null
    private var tvSelectAnotherAllergy: TextView? = null
    private var btnSaveAllergy: AvalonPrimaryButton? = null
    private var mProgressBar: ProgressBar? = null
    /**
     * Set on the instance by newInstance and not put in the arguments, so it is null on any
     * instance not made there; every use goes through ?.
     */
    private var mOnBackToAllergiesView: OnBackToAllergiesView? = null

    private lateinit var mAllergyViewModel: AllergyViewModel
    private lateinit var mClinicalOverviewViewModel: ClinicalOverviewViewModel
    /**
     * Filled by the reaction-list observer. Search and the cross button check isInitialized
     * because either can run before the service answers.
     */
    private lateinit var mAllergyReactionsModel: AllergyReactionsList
    private lateinit var mSharedPreference: SharedPreferencesHelper
    private var mAddPatientAllergiesResponse: AddPatientAllergiesResult? = null

    private val ARG_PARAM1 = "param1"
    /**
     * Reactions the user picked, in tap order; that order sets the order of the joined name and id
     * strings. onItemClick replaces the list with a copy on removal rather than editing it.
     */
    private var mSelectedAllergyReactions: ArrayList<AllergyReactionsResult> = ArrayList()
    /**
     * Runs delayed searches on the main thread; the cross button drops every pending one at once.
     */
    private val searchHandler = Handler(Looper.getMainLooper())

    companion object {
        @JvmStatic
        fun newInstance(param: Allergy, onBackToAllergiesView: OnBackToAllergiesView): ReactionsAndSeverityFragment {
            // The callback is set on the instance, while the allergy travels in the arguments
            // bundle under ARG_PARAM1.
            val fragment = ReactionsAndSeverityFragment().apply {
                mOnBackToAllergiesView = onBackToAllergiesView
            }
            val args = Bundle().apply {
                putParcelable(fragment.ARG_PARAM1, param)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments mAllergy stays null, and later steps that need it skip their work
        // through ?.let.
        if (arguments != null) {
            mAllergy = arguments?.getParcelable(ARG_PARAM1)
        }
    }

    /**
     * Read from the activity on every access, so it follows the patient the activity currently
     * holds.
     */
    private val searchPatientProfile: SearchPatientResult_?
        get() = clinicalOverviewActivity.getSearchPatient()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mView = inflater.inflate(R.layout.fragment_reactions_and_severity, container, false)
        // Injection runs here, before onViewCreated builds the view models with viewModelFactory.
        appComponent.inject(this)
        setTopBar()
        // setTopBar calls displayBottomNavBar, so this later call decides the final state: the
        // bottom bar ends hidden.
        hideBottomNavBar()
        clinicalOverviewActivity.hideHeader()
        etSearch = mView?.findViewById(R.id.etSearch)
        etSearch?.hint = getString(R.string.message_search_reactions_hint)
        iBtnCross = mView?.findViewById(R.id.iBtnCross)
        rvReactions = mView?.findViewById(R.id.rvReactions)
        // Radio Buttons For Severity
        rgSeverity = mView?.findViewById(R.id.rgSeverity)
        rbMild = mView?.findViewById(R.id.rbMild)
        rbModerate = mView?.findViewById(R.id.rbModerate)
        rbSevere = mView?.findViewById(R.id.rbSevere)
        tvSelectAnotherAllergy = mView?.findViewById(R.id.tvSelectAnotherAllergy)
        btnSaveAllergy = mView?.findViewById(R.id.btnSaveAllergy)
        mProgressBar = mView?.findViewById(R.id.mProgressBar)
        // Replaces the plain hint set above when the allergy has a non-empty name.
        setSearchHint(mAllergy?.severity)

        rbMild?.setOnClickListener { toggleMild() }
        rbModerate?.setOnClickListener { toggleModerate() }
        rbSevere?.setOnClickListener { toggleSevere() }

        onBackPressed()
        return mView
    }

    /**
     * Lets a second tap uncheck a radio button, using the view's selected flag as a marker. For
     * example, the first tap on mild checks it and sets the flag. The next tap finds the flag set,
     * clears it, and clears the whole group, so checkedSeverityName returns null.
     */
    private fun toggleMild() {
        if (rbMild != null && rbMild!!.isSelected) {
            rbMild?.isSelected = false
            rgSeverity?.clearCheck()
            rgSeverity?.clearChildFocus(rbMild)
        } else {
            rbMild?.isSelected = true
        }
    }

    /**
     * Same two-tap behaviour as toggleMild, for the moderate button.
     */
    private fun toggleModerate() {
        if (rbModerate != null && rbModerate!!.isSelected) {
            rbModerate?.isSelected = false
            rgSeverity?.clearCheck()
            rgSeverity?.clearChildFocus(rbModerate)
        } else {
            rbModerate?.isSelected = true
        }
    }

    /**
     * Same two-tap behaviour as toggleMild, for the severe button.
     */
    private fun toggleSevere() {
        if (rbSevere != null && rbSevere!!.isSelected) {
            rbSevere?.isSelected = false
            rgSeverity?.clearCheck()
            rgSeverity?.clearChildFocus(rbSevere)
        } else {
            rbSevere?.isSelected = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The allergy view model is scoped to this fragment. The clinical one is scoped to the
        // activity, so the allergy-list refresh it runs is shared with the activity's other
        // screens.
        mAllergyViewModel =
            ViewModelProvider(this, viewModelFactory)[AllergyViewModel::class.java]
        activity?.let {
            mClinicalOverviewViewModel =
                ViewModelProvider(it, viewModelFactory)[ClinicalOverviewViewModel::class.java]
        }
        // Must come before the request below, which reads the base URL and access token from these
        // preferences.
        mSharedPreference = SharedPreferencesHelper(requireContext())
        getReactionsAndSeverityList()
        observeHotAllergiesList()
        observeServicesError()
        observeLoaderState()
        observeAddPatientAllergiesResult()
        btnSaveAllergiesReactions()
        selectAnotherAllergyOnClick()
        setOnEditorActionListener()
        addTextChangedListener()
    }

    private fun observeAddPatientAllergiesResult() {
        // Only an explicit true acts; false or null leave the screen open. On success it empties
        // the shared selected list, asks for the patient's allergy list again, and pops two
        // back-stack entries: this screen and the one under it.
        mAllergyViewModel.mAddPatientAllergiesResult?.observe(viewLifecycleOwner) { t ->
            mAddPatientAllergiesResponse = t
            if (t.addPatientAllergiesResult == true) {
                clinicalOverviewActivity.setSelectedAllergies(ArrayList())
                getPatientAllergyList()
                parentFragmentManager.popBackStack()
                parentFragmentManager.popBackStack()
            }
        }
    }

    /**
     * Builds the save request. The patient id falls back to 0 when no patient or id is held, and
     * allergies is the activity's shared list, which the save click has just added mAllergy to.
     */
    private fun addPatientAllergiesBody(): AddPatientAllergyBody {
        val addPatientAllergyBody = AddPatientAllergyBody()
        addPatientAllergyBody.apply {
            loggedInUser = this@ReactionsAndSeverityFragment.androidApplication.loggedInUser
            patientId = searchPatientProfile?.patientId?.toInt() ?: 0
            allergies = clinicalOverviewActivity.getSelectedAllergies()
        }
        return addPatientAllergyBody
    }

    private fun addPatientAllergiesService() {
        val mBaseUrl = mSharedPreference.getValueString("KEY_BASE_URL").toString()
        val mAccessToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN").toString()
        mAllergyViewModel.addPatientAllergiesService(
            mBaseUrl,
            mAccessToken,
            addPatientAllergiesBody()
        )
    }

    /**
     * Watches the search field for the cross button and the delayed search.
     */
    private fun addTextChangedListener() {
        etSearch!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                // Before text change
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                // onTextChanged
            }

            // Each edit of two or more characters posts another search without cancelling earlier
            // ones. The runnable reads the Editable when it runs, so typing "rash" posts three
            // searches that each filter on the then-current text. Below two characters no new
            // search is posted.
            override fun afterTextChanged(editable: Editable) {// afterTextChanged
                if (editable.toString().isEmpty()) {
                    iBtnCross!!.visibility = View.GONE
                } else {
                    iBtnCross!!.visibility = View.VISIBLE
                }

                if (editable.toString().length >= 2) {
                    val handler = searchHandler
                    handler.postDelayed({ searchReactions(editable.toString()) }, 1000)
                }
            }
        })
        // Cancels pending searches first, so none can refilter after the reset. Setting empty text
        // then hides the cross through afterTextChanged, and the full cached list is handed back
        // to the adapter.
        iBtnCross!!.setOnClickListener {
            searchHandler.removeCallbacksAndMessages(null)
            etSearch!!.setText("")
            etSearch!!.clearFocus()
            // Observe Reaction And Severity List As Per No Search Text
            if (::mAllergyReactionsModel.isInitialized && mAllergyReactionsModel.getAllergyReactionsResult?.isNotEmpty() == true) {
                mAllergyReactionsAdapter?.setDataResults(mAllergyReactionsModel.getAllergyReactionsResult)
            }
        }
    }

    // Set Reaction And Severity List As Per Search
    private fun searchReactions(string: String) {
        // Nothing to filter until the reaction list has arrived.
        if (!::mAllergyReactionsModel.isInitialized) return
        val mAllergyReactionsGeneratedSearch: ArrayList<AllergyReactionsResult>
        val mAllergyReactionsResult =
            mAllergyReactionsModel.getAllergyReactionsResult
        // An empty or null cached list leaves the adapter showing whatever it had.
        if (!mAllergyReactionsResult.isNullOrEmpty()) {
            mAllergyReactionsGeneratedSearch = ArrayList()
            for (data in mAllergyReactionsResult) {
                val name = data.menifestationName
                name?.let { menifestationName ->
                    if (menifestationName.contains(string, true)) {
                        mAllergyReactionsGeneratedSearch.add(data)
                    }
                }
            }
            mAllergyReactionsAdapter?.setDataResults(mAllergyReactionsGeneratedSearch)
            mAllergyReactionsAdapter!!.notifyDataSetChanged()
        }
    }

    private fun btnSaveAllergiesReactions() {
        // Sets up the save button: a tap logs the event, then updates and saves the allergy.
        btnSaveAllergy?.showButton()
        btnSaveAllergy?.title = resources.getString(R.string.title_save)
        btnSaveAllergy?.setOnButtonClickListener {
            logEvent("CO_Allergies_SaveReaction_A", "Patient_Reaction_Severity_Screen")
            // Severity changes only when a button is checked; with none checked, the allergy keeps
            // the severity it came with.
            checkedSeverityName()?.let { setReactionSeverity(it) }
            setReactionsToAllergy() // Setting Data To Allergy Model
            mAllergy?.let { saveAllergiesToShowAsSelected(it) }
            // Runs last because the request body reads the shared list that the line above has
            // just updated.
            addPatientAllergiesService()
        }
    }

    /**
     * Request body for the allergy-list refresh; the patient id falls back to 0 as in the save
     * body.
     */
    private fun getPatientDiagnosesBody(): PatientDiagnosesBody {
        val diagnosesBody = PatientDiagnosesBody()
        diagnosesBody.loggedInUser = androidApplication.loggedInUser
        diagnosesBody.patientId = clinicalOverviewActivity.getSearchPatient()?.patientId?.toInt() ?: 0
        diagnosesBody.status = "2" // Hard Coded Status Value
        return diagnosesBody
    }

    /**
     * Goes through the activity-scoped view model, so screens observing it there receive the
     * refreshed list.
     */
    private fun getPatientAllergyList() {
        val mBaseUrl = mSharedPreference.getValueString("KEY_BASE_URL").toString()
        val mAccessToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN").toString()
        mClinicalOverviewViewModel.getPatientAllergyListService(
            mBaseUrl,
            mAccessToken,
            getPatientDiagnosesBody()
        )
    }

    // Setting Data To Allergy Model
    private fun setReactionSeverity(severityName: String) {
        // A skipped severity has none yet, so a checked radio button starts one.
        if (mAllergy?.severity == null) mAllergy?.severity = Severity()
        // Marks the severity chosen under the checked button's label text.
        mAllergy?.severity?.name = severityName
        mAllergy?.severity?.isSelected = true
    }

    /**
     * Returns the label of the checked button, or null when the group has none checked, for
     * example after a second tap cleared it.
     */
    private fun checkedSeverityName(): String? {
        val checkedId = rgSeverity?.checkedRadioButtonId ?: View.NO_ID
        if (checkedId == View.NO_ID) return null
        return rgSeverity?.findViewById<RadioButton>(checkedId)?.text?.toString()
    }

    // set on Back meth
    private fun onBackPressed() {
        // Focus is needed because the key listener is only reached while this root view holds
        // focus.
        mView?.isFocusableInTouchMode = true
        mView?.requestFocus()
        mView?.setOnKeyListener(View.OnKeyListener { _: View?, keyCode: Int, event: KeyEvent ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                // Tells the fragment listening on "requestKey" that this screen closed, then pops
                // only this screen; nothing is saved on this path.
                setFragmentResult("requestKey", bundleOf("bundleKeyForReactions" to "ReactionsAndSeverityFragment"))
                parentFragmentManager.popBackStack()
                return@OnKeyListener true
            }
            false
        })
    }
    private fun setOnEditorActionListener() {
        // The keyboard search action runs the filter at once, skipping the one-second delay, and
        // consumes the action even with fewer than two characters. A null field or text throws
        // inside the try and is only logged.
        etSearch!!.setOnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                try {
                    if (etSearch?.text?.length!! >= 2) {
                        hideKeyboard()
                        searchReactions(etSearch!!.text.toString())
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return@setOnEditorActionListener true
            }
            false
        }
    }

    // Set Selected Reactions Name , Ids Against Patient Allergy
    private fun setReactionsToAllergy() {
        // Joins the picked names and ids, each followed by ", ". Picking Rash (id 5), then Hives
        // (id 9), gives "Rash, Hives, " and "5, 9, " before removeLastCharacter is applied. With
        // nothing picked, both strings stay empty, and the values written overwrite whatever the
        // allergy held.
        var reactionName = ""
        var reactionId = ""
        for (allergyReactionsResult in mSelectedAllergyReactions) {
            reactionName = String.format(
                "%s%s%s",
                reactionName,
                allergyReactionsResult.menifestationName,
                ", "
            )
            reactionId = String.format(
                "%s%s%s",
                reactionId,
                allergyReactionsResult.menifestationId,
                ", "
            )
        }
        mAllergy?.reaction = (PatientUtil.removeLastCharacter(reactionId))
        mAllergy?.reactionName = (PatientUtil.removeLastCharacter(reactionName))
    }

    // Getting Reactions And Severity List
    private fun getReactionsAndSeverityList() {
        // LOADING shows the progress bar until the list observer or the error handler sets DONE.
        mAllergyViewModel.updateState(State.LOADING)
        val mBaseUrl = mSharedPreference.getValueString("KEY_BASE_URL").toString()
        val mAccessToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN").toString()
        mAllergyViewModel.getSeverityAndReactionsService(
            mBaseUrl,
            mAccessToken,
            getLoggedInUserBody()
        )
    }

    // Request Body To get Observe Reactions And Severity List
    private fun getLoggedInUserBody(): LoggedInUserModel {
        val loggedInUserModel = LoggedInUserModel()
        loggedInUserModel.loggedInUser = androidApplication.loggedInUser
        return loggedInUserModel
    }

    /**
     * Builds a two-colour hint: the prompt string, then the allergy name with the severity in
     * brackets when one is named. For example, "Peanut" with severity "Severe" gives the prompt
     * followed by " Peanut (Severe)". Without a name, the hint from onCreateView stays.
     */
    private fun setSearchHint(allergySeverity: Severity?) {
        mAllergy?.let {
            mAllergy?.allergyName?.let { name ->
                if (name.isNotEmpty()) {
                    val firstHint = getString(R.string.message_add_reactions_to_allergy)
                    val ssb = if (firstHint.isNotEmpty()) SpannableString(firstHint) else null
                    ssb?.setSpan(ForegroundColorSpan(Color.parseColor("#D8525252")), 0, ssb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    val secondHint = if (allergySeverity?.name != null){
                        " ${mAllergy?.allergyName} (${allergySeverity.name})"
                    }else{
                        " ${mAllergy?.allergyName}"
                    }
                    val secondHintString = if (secondHint.isNotEmpty()) SpannableString(secondHint) else null
                    secondHintString?.setSpan(ForegroundColorSpan(Color.parseColor("#000000")), 0,secondHintString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    val hint: CharSequence = TextUtils.concat(ssb, secondHintString)
                    etSearch?.hint = (hint)
                }
            }
        }
    }

    /**
     * Makes a new adapter each time a list arrives and registers this fragment, so adapter taps
     * reach onItemClick.
     */
    private fun setAllergyReactionsAdapter(mAllergyReactionsResult: ArrayList<AllergyReactionsResult>?) {
        mAllergyReactionsAdapter = AllergyReactionsAdapter(requireContext())
        rvReactions?.apply {
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = false
            adapter = mAllergyReactionsAdapter
            mAllergyReactionsAdapter?.setDataResults(mAllergyReactionsResult)
            mAllergyReactionsAdapter?.registerCallback(this@ReactionsAndSeverityFragment)
        }
    }

    /**
     * An unseen reaction is added. One already held is removed, matched by manifestation id, only
     * when position is -1; any other position leaves the list as it is.
     */
    override fun onItemClick(position: Int, view: View, any: Any) {
        val result = any as AllergyReactionsResult
        logEvent("CO_Allergies_SelectReaction_A", "Patient_Reaction_Severity_Screen")
        if (!mSelectedAllergyReactions.contains(result)) {
            mSelectedAllergyReactions.add(result)
        } else if (position == -1) {
            for ((reactionPosition, allergyReactionsResult) in mSelectedAllergyReactions.withIndex()) {
                if (result.menifestationId == allergyReactionsResult.menifestationId) {
                    val mAllergyReactionResultsTempList = ArrayList(mSelectedAllergyReactions)
                    mAllergyReactionResultsTempList.removeAt(reactionPosition)
                    mSelectedAllergyReactions = mAllergyReactionResultsTempList
                }
            }
        }
    }

    /**
     * Returns to the allergy list without calling the save service and pops only one screen. With
     * reactions picked, severity takes the checked label or the allergy's current name, and
     * reactions are written first; without any, the allergy is added unchanged.
     */
    private fun selectAnotherAllergyOnClick() {
        tvSelectAnotherAllergy?.setOnClickListener {
            if (mSelectedAllergyReactions.size > 0) {
                // Marks the severity as selected with the checked name, or keeps its current name,
                // before the allergy is handed back.
                (checkedSeverityName() ?: mAllergy?.severity?.name)?.let { setReactionSeverity(it) }
                setReactionsToAllergy()
                mAllergy?.let { saveAllergiesToShowAsSelected(it) }
                setFragmentResult("requestKey", bundleOf("bundleKeyForReactions" to "ReactionsAndSeverityFragment"))
                parentFragmentManager.popBackStack()
                mOnBackToAllergiesView?.onBackToAllergies(mAllergy)
            } else {
                mAllergy?.let { it1 -> saveAllergiesToShowAsSelected(it1) }
                setFragmentResult("requestKey", bundleOf("bundleKeyForReactions" to "ReactionsAndSeverityFragment"))
                parentFragmentManager.popBackStack()
                mOnBackToAllergiesView?.onBackToAllergies(mAllergy)
            }
        }
    }

    /**
     * Adds the allergy to the activity's shared list unless an equal one is already there, and
     * creates the list when the activity holds none.
     */
    private fun saveAllergiesToShowAsSelected(allergy: Allergy) {
        var selectedAllergies = clinicalOverviewActivity.getSelectedAllergies()
        if (selectedAllergies == null) selectedAllergies = ArrayList()
        if (!selectedAllergies.contains(allergy)) selectedAllergies.add(allergy)
        clinicalOverviewActivity.setSelectedAllergies(selectedAllergies)
    }

    private fun observeHotAllergiesList() {
        // Each response ends loading, replaces the cached model and rebuilds the adapter; a null
        // result list leaves the old adapter in place.
        mAllergyViewModel.mAllergyReactionsList?.observe(viewLifecycleOwner) { allergyReactionsList ->
            mAllergyViewModel.updateState(State.DONE)
            mAllergyReactionsModel = allergyReactionsList
            if (allergyReactionsList.getAllergyReactionsResult != null) {
                setAllergyReactionsAdapter(mAllergyReactionsModel.getAllergyReactionsResult)
            }
        }
    }

    private fun observeServicesError() {
        // Service errors go to onServicesError while the view is alive.
        mAllergyViewModel.errorService.observe(viewLifecycleOwner, ::onServicesError)
    }

    private fun observeLoaderState() {
        // The view model's state drives the progress bar through onLoaderState.
        mAllergyViewModel.state.observe(viewLifecycleOwner, ::onLoaderState)
    }

    override fun layoutId(): Int { return R.layout.fragment_reactions_and_severity }
    override fun fragment(): BaseFragment { return this }

    /**
     * Shows the toolbar with only the title; the bottom bar it displays is hidden again in
     * onCreateView.
     */
    private fun setTopBar() {
        showToolBar(R.string.title_select_reaction)
        displayBottomNavBar()
        toolBar.hideBackButton()
        toolBar.hideRightButton()
        toolBar.hideRight1Button()
        toolBar.hideLeftText()
        toolBar.hideRightText()
    }

    /**
     * Shows the error's message, or a generic message when it is null or empty, then sets DONE so
     * the progress bar hides.
     */
    private fun onServicesError(t: Throwable) {
        try {
            t.toString()
            val message = t.message
            if (!message.isNullOrEmpty()) {
                notify(message)
            } else {
                notify(getString(R.string.something_went_wrong_message))
            }
            mAllergyViewModel.updateState(State.DONE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The bar is visible only for LOADING, and the when block below reaches the same visibility
     * for each state.
     */
    private fun onLoaderState(state: State?) {
        if (state == State.LOADING) mProgressBar?.visibility = View.VISIBLE
        else mProgressBar?.visibility = View.GONE
        when (state) {
            State.LOADING -> {
                mProgressBar?.visibility = View.VISIBLE
            }

            State.DONE -> {
                mProgressBar?.visibility = View.GONE
            }

            State.ERROR -> {
                mProgressBar?.visibility = View.GONE
            }

            else -> {}
        }
    }
}
