/*
 * Shows a form of vital readings for one patient, filled from the row the hosting activity marks
 * as selected, and saves it through the clinical overview view model. onViewCreated wires the
 * loader and error observers and fills the form. It also arranges for the back key, the toolbar
 * arrow and a successful save to end in backToChart, which posts the fragment result and pops the
 * back stack. saveVitals builds one VitalComponent from the fields, stamped with the current date
 * and time, and watches the save's LiveData for an AddEditVitalSignsResult. One observer class,
 * routed by a type flag, serves both the loader and the errors.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.fragments

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.api.State
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.GetPatientClinicalVitalListResult
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.PatientClinicalVitalListResult
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.PatientVitalRangesModel
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.vitals.AddEditVitalSignsBody
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.vitals.AddEditVitalSignsResult
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.vitals.BloodPressureDC
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.vitals.OxygenationDC
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.vitals.PulseDC
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.vitals.RespirationDC
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.vitals.TemperatureDC
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.vitals.VitalComponent
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.SearchPatientResult_
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.core.utils.UserSettingsUtils
import com.cyvimex.avalon.features.activities.clinicalOverview.ClinicalOverviewActivity
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.viewmodels.ClinicalOverviewViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.observeKeyboardVisibility

/**
 * Vitals entry screen of the chart (job 35), opened from the vitals card of
 * ClinicalOverviewListFragment. Save sends the entered readings to PNM/AddEditVitalSigns through
 * ClinicalOverviewViewModel; on success the list is told (fragment result "VitalsDetailFragment")
 * and the screen closes. Back (key or toolbar arrow) tells the list and closes the same way, unsaved.
 */
class VitalsDetailFragment : BaseFragment() {

    private var mPatientClinicalVital: PatientClinicalVitalListResult? = null
    private var mPatientVitalRanges: PatientVitalRangesModel? = null
    private var mSearchPatientResult: SearchPatientResult_? = null
    private lateinit var mClinicalOverviewViewModel: ClinicalOverviewViewModel
    private var progressBar: ProgressBar? = null
    /**
     * The row being edited, taken from ClinicalOverviewActivity; null when the host is another
     * activity or holds none, so the form starts empty and the save goes with compRecId 0.
     */
    private var mSelectedVitals: GetPatientClinicalVitalListResult? = null

    override fun layoutId(): Int = R.layout.fragment_vitals_detail

    override fun fragment(): BaseFragment = this

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appComponent.inject(this)
        hideBottomNavBar()
        showToolBar(R.string.title_vitals)
        toolBar.hideRightButton()
        progressBar = view.findViewById(R.id.mProgressBar)
        mClinicalOverviewViewModel =
            ViewModelProvider(this, viewModelFactory).get(ClinicalOverviewViewModel::class.java)
        // One observer class serves both LiveData; the second argument, 0 or 1, picks the loader
        // or the error handler.
        mClinicalOverviewViewModel.state.observe(viewLifecycleOwner, VitalsStateObserver(this, 0))
        mClinicalOverviewViewModel.errorService.observe(viewLifecycleOwner, VitalsStateObserver(this, 1))
        // The selection lives on the activity, not in this fragment's arguments, so it has to be
        // set there before this screen opens.
        mSelectedVitals = (activity as? ClinicalOverviewActivity)?.getSelectedVitals()
        mSelectedVitals?.let { showSelectedVitals(view, it) }
        view.findViewById<Button>(R.id.btnSave)?.setOnClickListener { saveVitals(view) }
        // The arrow stays wired after this screen closes; a closed screen ignores it.
        toolBar.setBackButtonClickListener { if (isAdded) backToChart() }
        // Called here so the root holds focus from the start and the back key reaches its key
        // listener.
        onBackPressed(view)
        // A field takes the focus the back key needs; the root takes it back when the keyboard closes.
        requireActivity().observeKeyboardVisibility(viewLifecycleOwner) { if (!it) onBackPressed(view) }
    }

    /** The back key reaches the focused root, which tells the list and closes the screen. */
    private fun onBackPressed(root: View) {
        // Focusable in touch mode lets the root take focus even after touch input; without focus
        // it gets no key events.
        root.isFocusableInTouchMode = true
        root.requestFocus()
        // Only the key-down of back is consumed; the key-up and every other key return false and
        // pass on.
        root.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                backToChart()
                true
            } else false
        }
    }

    /** The list brings back the chart's header, title and bottom bar (and reloads the vitals). */
    private fun backToChart() {
        // The result is set before the pop so the list receives it once it is started again; the
        // list reads the value "VitalsDetailFragment" under "bundleKey".
        setFragmentResult("requestKey", bundleOf("bundleKey" to "VitalsDetailFragment"))
        parentFragmentManager.popBackStack()
    }

    /** Fills the form from the vitals row opened from the list; a blank row (add) leaves it empty. */
    private fun showSelectedVitals(view: View, vitals: GetPatientClinicalVitalListResult) {
        // Null or empty values are skipped so the field keeps what it already shows, and an id
        // missing from the layout is ignored.
        fun put(id: Int, value: String?) {
            if (!value.isNullOrEmpty()) view.findViewById<EditText>(id)?.setText(value)
        }
        put(R.id.etWeightLbs, vitals.weightInLBSInfo?.value)
        put(R.id.etWeightOz, vitals.weightInOZInfo?.value)
        put(R.id.etWeightKg, vitals.weight_Kg)
        put(R.id.etHeightFt, vitals.heightInFeetInfo?.value)
        put(R.id.etHeightInches, vitals.heightInInchesInfo?.value)
        put(R.id.etHeightCm, vitals.height_Cm)
        put(R.id.etSystolic, vitals.systolicBloodPressureInfo?.value)
        put(R.id.etDiastolic, vitals.diastolicBloodPressureInfo?.value)
        put(R.id.etPulse, vitals.pulseRateInfo?.value)
        put(R.id.etRespiration, vitals.respirationInfo?.value)
        put(R.id.etFahrenheit, vitals.temperatureInfo?.value)
        put(R.id.etCelsius, vitals.tempC)
        put(R.id.etSaturation, vitals.oxygenationInfo?.saturation)
    }

    /**
     * Blank or whitespace-only input counts as absent; both the empty-form check and the body
     * builder rely on this, so a field holding only spaces is sent as null.
     */
    private fun text(view: View, id: Int): String? =
        view.findViewById<EditText>(id)?.text?.toString()?.trim()?.takeIf { it.isNotEmpty() }

    private fun saveVitals(view: View) {
        // A reading with no value at all is refused.
        if (READING_IDS.all { text(view, it) == null }) {
            Toast.makeText(requireContext(), R.string.label_vitals_error, Toast.LENGTH_SHORT).show()
            return
        }
        // All date and time parts come from one Date, so they cannot disagree across a minute or
        // day boundary; a save at 14:05 gives hour "14", minute "05" and time "14:05".
        val now = Date()
        val date = SimpleDateFormat("MM/dd/yyyy", Locale.US).format(now)
        val hour = SimpleDateFormat("HH", Locale.US).format(now)
        val minute = SimpleDateFormat("mm", Locale.US).format(now)
        val time = SimpleDateFormat("HH:mm", Locale.US).format(now)
        val component = VitalComponent().apply {
            // The patient id comes from the search result when one is held, else from the
            // arguments; a missing or non-numeric id becomes null.
            patientId = (mSearchPatientResult?.patientId?.toString() ?: arguments?.getString("patientId"))?.toIntOrNull()
            // An existing row is edited under its id; a new one goes as 0.
            compRecId = mSelectedVitals?.patientVitalId?.toIntOrNull() ?: 0
            // weight takes pounds when given and kilograms otherwise, so with 150 lbs and 68 kg
            // entered it is "150"; weightLbs repeats the pound field.
            weight = text(view, R.id.etWeightLbs) ?: text(view, R.id.etWeightKg)
            weightLbs = text(view, R.id.etWeightLbs)
            weightOz = text(view, R.id.etWeightOz)
            heightCm = text(view, R.id.etHeightCm)
            heightFt = text(view, R.id.etHeightFt)
            heightInch = text(view, R.id.etHeightInches)
            vsDate = date
            vsTime = time
            val systolic = text(view, R.id.etSystolic)
            val diastolic = text(view, R.id.etDiastolic)
            // A blood-pressure entry is sent when either side is given, with the other side null;
            // with neither, the list is not set.
            if (systolic != null || diastolic != null) {
                bloodPressureDC = arrayListOf(BloodPressureDC(vsDate = date, minute = minute, hour = hour,
                    time = time, systolic = systolic, diastolic = diastolic))
            }
            text(view, R.id.etPulse)?.let {
                pulseDC = arrayListOf(PulseDC(vsDate = date, minute = minute, value = it, hour = hour, time = time))
            }
            text(view, R.id.etRespiration)?.let {
                respirationDC = arrayListOf(RespirationDC(vsDate = date, minute = minute, value = it, hour = hour, time = time))
            }
            val fahrenheit = text(view, R.id.etFahrenheit)
            val celsius = text(view, R.id.etCelsius)
            // Fahrenheit goes in value and Celsius in valueC, each as typed; no conversion is done
            // between them.
            if (fahrenheit != null || celsius != null) {
                temperatureDC = arrayListOf(TemperatureDC(time = time, vsDate = date, minute = minute,
                    valueC = celsius, hour = hour, value = fahrenheit))
            }
            // Saturation is sent as one object rather than a list, with its hour and minute as
            // vHour and vMin.
            text(view, R.id.etSaturation)?.let {
                oxygenationDC = OxygenationDC(saturation = it, vHour = hour, vMin = minute)
            }
        }
        val body = AddEditVitalSignsBody(androidApplication.loggedInUser, component,
            UserSettingsUtils().getUserLocaleSettings())
        val sharedPreference = SharedPreferencesHelper(requireContext())
        // Clearing the field first means the observe below attaches only to a LiveData this call
        // has set; if the call leaves it null, nothing is observed and the screen stays open.
        mClinicalOverviewViewModel.mAddEditVitalSignsResult = null
        mClinicalOverviewViewModel.addEditVitalsSignService(
            sharedPreference.getValueString("KEY_BASE_URL").toString(),
            sharedPreference.getValueString("KEY_ACCESS_TOKEN").toString(), body)
        mClinicalOverviewViewModel.mAddEditVitalSignsResult?.observe(viewLifecycleOwner, Observer<Any?> {
            // Only an AddEditVitalSignsResult closes the screen; any other value, such as null,
            // keeps the form open.
            if (it is AddEditVitalSignsResult) backToChart()
        })
    }

    private class VitalsStateObserver(val fragment: VitalsDetailFragment, val type: Int) : Observer<Any?> {
        override fun onChanged(value: Any?) {
            // Type 0 is the loader and any other type the error handler, matching the two
            // registrations in onViewCreated.
            if (type == 0) onLoaderStateChanged(fragment, value as State?)
            else onServicesError(fragment, value as Throwable?)
        }
    }

    companion object {
        /**
         * The fields checked for any entry before saving; they are every input saveVitals reads.
         */
        private val READING_IDS = intArrayOf(R.id.etWeightLbs, R.id.etWeightOz, R.id.etWeightKg, R.id.etHeightFt,
            R.id.etHeightInches, R.id.etHeightCm, R.id.etSystolic, R.id.etDiastolic, R.id.etPulse, R.id.etRespiration,
            R.id.etFahrenheit, R.id.etCelsius, R.id.etSaturation)

        @JvmStatic
        fun newInstance(
            patientClinicalVital: PatientClinicalVitalListResult?,
            patientVitalRanges: PatientVitalRangesModel?,
            searchPatientResult: SearchPatientResult_?
        ): VitalsDetailFragment = VitalsDetailFragment().apply {
            // Only patientId goes into arguments, as text; the other three are set on the instance
            // directly and are not restored when the system recreates the fragment, which is why
            // saveVitals falls back to this argument.
            arguments = bundleOf("patientId" to searchPatientResult?.patientId?.toString())
            mPatientClinicalVital = patientClinicalVital
            mPatientVitalRanges = patientVitalRanges
            mSearchPatientResult = searchPatientResult
        }

        /** Shows the progress bar while a call runs. */
        @JvmStatic
        fun onLoaderStateChanged(fragment: VitalsDetailFragment, state: State?) {
            // Any state other than LOADING, including null, hides the bar.
            fragment.progressBar?.visibility = if (state == State.LOADING) View.VISIBLE else View.GONE
        }

        /** Shows the service error's message. */
        @JvmStatic
        fun onServicesError(fragment: VitalsDetailFragment, throwable: Throwable?) {
            // The bar is hidden on an error whatever state follows. Once the fragment is detached,
            // context is null and no toast is shown. A throwable with no message falls back to the
            // vitals error text.
            fragment.progressBar?.visibility = View.GONE
            fragment.context?.let {
                Toast.makeText(it, throwable?.message ?: it.getString(R.string.label_vitals_error), Toast.LENGTH_SHORT).show()
            }
        }
    }
}
