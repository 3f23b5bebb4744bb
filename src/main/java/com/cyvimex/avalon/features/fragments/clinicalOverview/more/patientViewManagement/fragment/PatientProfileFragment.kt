/*
 * Fills the patient profile screen and keeps it current. It first shows the patient the activity
 * already holds, then requests a fresh profile, the default settings and the support contacts.
 * Each response lands in an observer registered in onViewCreated; the profile observer also ends
 * pull-to-refresh, and the state observer drives the progress bar. Contacts need the relationship
 * list first, so the relationship observer triggers the contacts request. The companion functions
 * route errors, consent events and photo results into the fragment's private helpers.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.api.State
import com.cyvimex.avalon.core.models.appointments.image.ImageDetailsResult
import com.cyvimex.avalon.core.models.emergencyContact.EmergencyContact
import com.cyvimex.avalon.core.models.emergencyContact.EmergencyContactItem
import com.cyvimex.avalon.core.models.emergencyContact.PersonRelationshipKiosk
import com.cyvimex.avalon.core.models.menu.patientModel.GetPatientDetailsByIdResult
import com.cyvimex.avalon.core.models.menu.patientModel.PatientProfile
import com.cyvimex.avalon.core.models.menu.patientModel.request.PatientDefaultSettingRequest
import com.cyvimex.avalon.core.models.menu.patientModel.request.PatientProfileRequest
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.platform.Event
import com.cyvimex.avalon.core.utils.PatientUtil.INSTANCE as PatientUtil
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.features.activities.clinicalOverview.ClinicalOverviewActivity
import com.cyvimex.avalon.features.activities.login.interfaces.OnClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.adapter.EmergencyAdapter
import com.cyvimex.avalon.features.fragments.clinicalOverview.patientAppointment.activity.GeneralFragmentActivity
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.viewmodels.PatientProfileViewModel

/**
 * The chart's More tab (nav_more, job 60): the patient's demographics, contact, provider and other
 * info from PAT/GetPatientDetailsById, refreshed by pull-to-refresh. The edit icon opens
 * PatientPersonalInfoFragment. The patient's default settings are stored in DashboardSingleton.
 */
class PatientProfileFragment : BaseFragment() {

    private lateinit var mPatientProfileViewModel: PatientProfileViewModel
    /**
     * Set in onViewCreated and read by setText, showError and onProviderImageResult; every lookup
     * through it is null-safe.
     */
    private var mView: View? = null
    /**
     * Cached relationship list. Each contact edit screen receives whatever value it holds when
     * opened, even null.
     */
    private var relations: PersonRelationshipKiosk? = null

    override fun layoutId(): Int = R.layout.fragment_patient_profile

    override fun fragment(): BaseFragment = this

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mView = view
        appComponent.inject(this)
        setClinicalSelectedBottomNavTab(R.id.nav_more)
        toolBar.setTitle(getString(R.string.title_patient_profile))
        toolBar.hideRightButton()
        // The one tab where the header's avatar changes the patient's photo (job 34); the other tabs hide its camera icon.
        (activity as? ClinicalOverviewActivity)?.showCamera()
        // The demographics and support-contact forms replace this screen and hide the chart's header, which comes back with this view.
        (activity as? ClinicalOverviewActivity)?.showHeader()
        displayBottomNavBar()
        mPatientProfileViewModel =
            ViewModelProvider(this, viewModelFactory).get(PatientProfileViewModel::class.java)
        mPatientProfileViewModel.stateLiveData.observe(viewLifecycleOwner, Observer<Any?> {
            // Only State.LOADING shows the bar; every other value, including null, hides it.
            view.findViewById<ProgressBar>(R.id.progressBar)?.visibility =
                if (it == State.LOADING) View.VISIBLE else View.GONE
        })
        mPatientProfileViewModel.errorService.observe(viewLifecycleOwner, Observer<Any?> {
            // The cast requires errorService to post only Throwables or null.
            handleServicesError(this, it as Throwable?)
        })
        // The form replaces this screen: its pop after a saved update (PAT/UpdatePatient) builds
        // this view again, from the saved values.
        for (id in intArrayOf(R.id.ivEditProfile, R.id.contactEdit, R.id.providerEdit)) {
            // An id missing from the layout is skipped by the safe call, so the loop never fails
            // on an absent icon.
            view.findViewById<View>(id)?.setOnClickListener {
                replaceFragmentUtil(PatientPersonalInfoFragment.newInstance(0, false))
            }
        }
        // Other info (insurance plans) opens in GeneralFragmentActivity, which reads the patient
        // from "data1" for this route.
        view.findViewById<View>(R.id.otherEdit)?.setOnClickListener {
            // Without a ClinicalOverviewActivity or a search patient, the tap does nothing.
            val patient = (activity as? ClinicalOverviewActivity)?.getSearchPatient() ?: return@setOnClickListener
            startActivityForResult(
                Intent(requireActivity(), GeneralFragmentActivity::class.java)
                    .putExtra("data1", patient).putExtra("frag_name", "OtherInfoListFragment"), 111
            )
        }
        // Support contacts (job 61): the list; a row, its Edit entry or the add icon opens
        // EmergencyContactDetailFragment, whose save (on the activity's view model) reloads the list.
        val contacts = EmergencyAdapter(requireContext(), object : OnClickListener {
            override fun onItemClick(entity: Any?) {}
            override fun onItemClick(entity: Any?, position: Int) {
                // A row entity that is not an EmergencyContactItem is passed on as null, the same
                // as from the add icon.
                replaceFragmentUtil(EmergencyContactDetailFragment.newInstance(entity as? EmergencyContactItem, relations))
            }
        }, androidApplication, SharedPreferencesHelper(requireContext()))
        view.findViewById<RecyclerView>(R.id.rvEmergency)?.adapter = contacts
        view.findViewById<View>(R.id.ivAddEmergencyContact)?.setOnClickListener {
            replaceFragmentUtil(EmergencyContactDetailFragment.newInstance(null, relations))
        }
        // Each response replaces the cache and then calls getSupportContacts, which now requests
        // the contacts because relations is set.
        mPatientProfileViewModel.mPersonRelationships.observe(viewLifecycleOwner, Observer<Any?> {
            relations = it as PersonRelationshipKiosk
            getSupportContacts()
        })
        mPatientProfileViewModel.mEmergencyContacts.observe(viewLifecycleOwner, Observer<Any?> {
            // Contacts reach the adapter together with the relationships cached before they were
            // requested.
            contacts.setDataResults(it as EmergencyContact, relations)
        })
        // A second, activity-scoped instance; saves made from another fragment would not reach the
        // fragment-scoped mPatientProfileViewModel.
        ViewModelProvider(requireActivity(), viewModelFactory).get(PatientProfileViewModel::class.java)
            .mEmergencySaveResults.observe(viewLifecycleOwner, Observer<Any?> { getSupportContacts() })
        view.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.setOnRefreshListener {
            // Pull-to-refresh reloads only the profile, not the settings or the contacts.
            getPatientProfile()
        }
        // Observed once here; every refresh posts into the same holder.
        mPatientProfileViewModel.mPatientProfileResults?.observe(viewLifecycleOwner, Observer<Any?> {
            // Any emitted value ends the refresh, but only a PatientProfile is shown; null or any
            // other type leaves the old data.
            view.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.isRefreshing = false
            if (it is PatientProfile) showProfile(it)
        })
        (activity as? ClinicalOverviewActivity)?.getCurrentPatient()?.let { showProfile(it) }
        // The held patient is already on screen, so these requests update it rather than fill a
        // blank one.
        getPatientProfile()
        getPatientDefaultSettings()
        getSupportContacts()
    }

    private fun getPatientProfile() {
        // Returns without a request when there is no ClinicalOverviewActivity or no search
        // patient.
        val patientId = (activity as? ClinicalOverviewActivity)?.getSearchPatient()?.patientId ?: return
        val sharedPreference = SharedPreferencesHelper(requireContext())
        val request = PatientProfileRequest()
        request.loggedInUser = androidApplication.loggedInUser
        request.patientId = patientId.toString()
        mPatientProfileViewModel.getPatientProfileService(
            sharedPreference.getValueString("KEY_BASE_URL").toString(),
            sharedPreference.getValueString("KEY_ACCESS_TOKEN").toString(), request
        )
    }

    /** The relationships first (once), then the patient's support contacts, from the kiosk API. */
    private fun getSupportContacts() {
        val patientId = (activity as? ClinicalOverviewActivity)?.getSearchPatient()?.patientId ?: return
        val sharedPreference = SharedPreferencesHelper(requireContext())
        // The kiosk base is the stored base URL cut at its first "/charge": "x/charge/y" gives
        // "x". A URL without "/charge" is used whole, because split always returns at least one
        // part.
        val kioskUrl = sharedPreference.getValueString("KEY_BASE_URL")?.split("/charge")?.get(0) ?: return
        // Kiosk calls use their own stored token, not KEY_ACCESS_TOKEN.
        val token = sharedPreference.getValueString("KEY_ACCESS_TOKEN_KIOSK").toString()
        // While relations is null this fetches only the relationships; the contacts come once the
        // relationship observer calls back here.
        if (relations == null) mPatientProfileViewModel.getPersonRelationshipService(kioskUrl, token)
        else mPatientProfileViewModel.getEmergencyContactService(kioskUrl, token, patientId.toString())
    }

    private fun getPatientDefaultSettings() {
        val sharedPreference = SharedPreferencesHelper(requireContext())
        // With no stored base URL, no settings request is made.
        val envUrl = sharedPreference.getValueString("KEY_BASE_URL") ?: return
        val request = PatientDefaultSettingRequest()
        request.loggedInUser = androidApplication.loggedInUser
        // Uses the same kiosk base and token as the support contacts.
        mPatientProfileViewModel.getPatientSettingservice(
            envUrl.split("/charge")[0],
            sharedPreference.getValueString("KEY_ACCESS_TOKEN_KIOSK").toString(), request
        )
        // Registered on every call, after the request has gone out; LiveData still delivers its
        // latest value to a newly added observer.
        mPatientProfileViewModel.mPatientSettingResults?.observe(
            viewLifecycleOwner,
            PatientProfileFragmentSamObserver(PatientProfileFragmentGetPatientDefaultSettings2 as Function1<Any?, Unit>)
        )
    }

    private fun setText(id: Int, value: String?) {
        // A null value clears the field instead of leaving old text, and a missing view is
        // skipped.
        mView?.findViewById<TextView>(id)?.text = value ?: ""
    }

    private fun showProfile(profile: PatientProfile) {
        val details: GetPatientDetailsByIdResult = profile.getPatientDetailsByIdResult ?: return
        // formattedName comes first; otherwise first and last name are joined, dropping a null
        // part.
        setText(R.id.tvPatientName, details.formattedName
            ?: listOfNotNull(details.firstName, details.lastName).joinToString(" "))
        // The parts are gender, then formattedDOB or dOBString, then the account number; null or
        // blank parts are dropped, so gender "F", no birth date and account "A7" give "F | A7".
        setText(R.id.tvSubtitle, listOfNotNull(details.genderDesc, details.formattedDOB ?: details.dOBString,
            details.accountNo).filter { it.isNotBlank() }.joinToString(" | "))
        setText(R.id.tvMartialStatus, PatientUtil.getMaritalStatus(details.maritalStatus))
        setText(R.id.tvWorkStatus, details.workStatus)
        setText(R.id.tvSSN, details.ssn)
        setText(R.id.contactA1, details.address?.address1)
        // Joins address2, city, state and zip with ", ", skipping null or blank parts.
        setText(R.id.contactA2, listOfNotNull(details.address?.address2, details.address?.city,
            details.address?.state, details.address?.zipCode).filter { it.isNotBlank() }.joinToString(", "))
        // Cell and office phones prefer the nested contact block and fall back to top-level
        // fields; home phone and email have no fallback.
        setText(R.id.contactCellNumber, details.contact?.mobilePhone ?: details.mobilePhone)
        setText(R.id.contactHouseNumber, details.contact?.homePhone)
        setText(R.id.contactOfficeExt, details.contact?.officePhone ?: details.officePhone)
        setText(R.id.contactEmail, details.contact?.email)
        setText(R.id.tvPrimaryProvider, details.primaryCareProviderInfo?.name)
        setText(R.id.tvReferringProvider, details.refProviderInfo?.name)
        // Unnamed entries are dropped and the remaining names are joined with ", ".
        setText(R.id.tvLang, details.languageInfo?.mapNotNull { it.name }?.joinToString(", "))
        setText(R.id.tvRace, details.raceInfo?.mapNotNull { it.name }?.joinToString(", "))
        setText(R.id.tvEthnicity, details.ethnicityInfo?.name)
        // The icon changes only when a bitmap is present, so a profile without one keeps the
        // current image.
        details.patientBitmap?.let { mView?.findViewById<ImageView>(R.id.profile_icon)?.setImageBitmap(it) }
    }

    private fun showError(throwable: Throwable?) {
        mView?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE
        mView?.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.isRefreshing = false
        // Both spinners always stop. A toast appears only for an error that has a message, and
        // only while a context is attached.
        val message = throwable?.message ?: return
        context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }

    companion object {
        /** A consent detail event is taken once; the profile is then reloaded. */
        @JvmStatic
        fun onConsentDetailEvent(fragment: PatientProfileFragment, event: Event<*>?) {
            // A null event or empty content does nothing.
            if (event?.getContentIfNotHandled() != null) fragment.getPatientProfile()
        }

        /**
         * Insurance and service errors both go through showError, so each ends loading in the same
         * way.
         */
        @JvmStatic
        fun handleInsuranceError(fragment: PatientProfileFragment, throwable: Throwable?) {
            fragment.showError(throwable)
        }

        @JvmStatic
        fun handleServicesError(fragment: PatientProfileFragment, throwable: Throwable?) {
            fragment.showError(throwable)
        }

        /** Shows the fetched patient photo, if any, in the profile icon. */
        @JvmStatic
        fun onProviderImageResult(fragment: PatientProfileFragment, result: ImageDetailsResult?) {
            // A missing result or image leaves the icon unchanged.
            val image = result?.getImageResult ?: return
            // A ready bitmap is used first; otherwise the byte string goes to
            // decodeBitmapFromBytes, and a null bitmap leaves the icon unchanged.
            val bitmap = image.patientBitmap
                ?: image.imageBytesArrayString?.let { fragment.decodeBitmapFromBytes(it) }
            bitmap?.let { fragment.mView?.findViewById<ImageView>(R.id.profile_icon)?.setImageBitmap(it) }
        }
    }
}
