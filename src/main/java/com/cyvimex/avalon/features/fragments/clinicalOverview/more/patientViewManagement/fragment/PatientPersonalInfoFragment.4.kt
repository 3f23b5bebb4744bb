package com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.fragment

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.models.menu.patientModel.GetPatientSettings
import com.cyvimex.avalon.core.models.menu.patientModel.OtherInfoResponse
import com.cyvimex.avalon.core.models.menu.patientModel.request.OtherInfoRequest
import com.cyvimex.avalon.core.models.menu.patientModel.request.ProviderInfoRequest
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.singleton.DashboardSingleton
import com.cyvimex.avalon.core.utils.DialogActionListener
import com.cyvimex.avalon.core.utils.PatientUtil
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.core.utils.UserSettingsUtils
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.viewmodels.PatientProfileViewModel
import com.cyvimex.avalon.features.fragments.dashboard.viewmodels.DashboardViewModel
import com.cyvimex.avalon.features.fragments.menu.callbacks.OnPatientRegisterListener
import com.libaml.android.view.chip.ChipLayout
import com.vicmikhailau.maskededittext.MaskedEditText

class PatientPersonalInfoFragment : BaseFragment(), OnPatientRegisterListener,
    DialogActionListener {

    private lateinit var mPatientProfileViewModel: PatientProfileViewModel
    private lateinit var mDashboardViewModel: DashboardViewModel

    private var tvDOB: TextView? = null
    private var etCellPhone: MaskedEditText? = null
    private var etOfficePhone: MaskedEditText? = null
    private var ethnicityChip: ChipLayout? = null
    private var langChip: ChipLayout? = null
    private var primaryChip: ChipLayout? = null
    private var refChip: ChipLayout? = null
    private var raceChip: ChipLayout? = null
    private var providerView: View? = null
    private var refView: View? = null
    private var langView: View? = null
    private var raceView: View? = null
    private var ethnicityView: View? = null
    private var providerView_: View? = null
    private var refView_: View? = null
    private var langView_: View? = null
    private var raceView_: View? = null
    private var ethnicityView_: View? = null

    private lateinit var mSharedPreference: SharedPreferencesHelper

    var mProviderList: ArrayList<OtherInfoResponse>? = ArrayList()
    private var mRaceList: ArrayList<OtherInfoResponse>? = ArrayList()
    private var mDefaultSetting: GetPatientSettings? = null

    // ---- helpers ----

    private fun getProviderList() {
        val otherInfo = ProviderInfoRequest()
        otherInfo.setLoggedInUser(androidApplication.loggedInUser)
        // An empty search string is sent for the provider list.
        otherInfo.setSearchString("")
        otherInfo.setLocalizationSettings(UserSettingsUtils().getUserLocaleSettings())

        // If a key is missing, toString() on the null value yields the text "null", which is then
        // passed to the service as-is.
        val baseUrl    = mSharedPreference.getValueString("KEY_BASE_URL")
        val accessToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")

        mDashboardViewModel.getPrimaryProviderListService(
            baseUrl.toString(),
            accessToken.toString(),
            otherInfo
        )

        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed. Each
        // call to this method adds one more observer to the same LiveData.
        mDashboardViewModel.getMPrimaryProviderResponse()?.observe(viewLifecycleOwner) {
            DashboardSingleton.setProviderList(it)
            mProviderList = it.getGetPrimaryProviderResponse()
            // Both provider chips get the localized adapter, so their text must be matched with
            // getSelectedListFromChipLocalized rather than the name-based variant.
            primaryChip?.let { chip -> mProviderList?.let { setChipAdapterLocalized(chip, it) } }
            refChip?.let    { chip -> mProviderList?.let { setChipAdapterLocalized(chip, it) } }
        }
    }

    private fun getRaceList() {
        val baseUrl     = mSharedPreference.getValueString("KEY_BASE_URL")
        val accessToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")

        mDashboardViewModel.getRaceListService(
            baseUrl.toString(),
            accessToken.toString(),
            getRequestModel()
        )

        mDashboardViewModel.getMRaceResponse()?.observe(viewLifecycleOwner) { response ->
            DashboardSingleton.setRaceList(response)
            mRaceList = response.getRaceListResult
            raceChip?.let { chip ->
                mRaceList?.let { setChipAdapter(chip, it) }
            }
        }
    }

    // ---- UI setup ----

    private fun hideHeader() {
        // Any exception raised while hiding the header is caught, so setup carries on.
        try {
            clinicalOverviewActivity.hideHeader()
        } catch (e: Exception) { e.toString() }
    }

    private fun initViewModels() {
        // Both view models are scoped to this fragment, so their LiveData is not shared with other
        // screens. Loaded lists are also stored in DashboardSingleton.
        mPatientProfileViewModel = ViewModelProvider(this, viewModelFactory)[PatientProfileViewModel::class.java]
        mDashboardViewModel      = ViewModelProvider(this, viewModelFactory)[DashboardViewModel::class.java]
        mSharedPreference        = SharedPreferencesHelper(requireContext())
    }

    private fun getUserDefaultSettings() {
        // Default settings are fetched only when the singleton has none cached. Otherwise the
        // cached value is used and the required fields are applied straight away.
        if (DashboardSingleton.getDefaultPatientSetting() == null) {
            getPatientDefaultSettings()
        } else {
            mDefaultSetting = DashboardSingleton.getDefaultPatientSetting()
            setRequiredItems()
        }
    }

    private fun handleFocus() {
        tvDOB?.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                // The error is set only when isDOBValid returns false. A null tvDOB clears nothing
                // and sets no error.
                if (tvDOB?.let { PatientUtil.isDOBValid(it) } == false)
                    tvDOB?.error = getString(R.string.dob_error)
                else
                    tvDOB?.error = null
            } else {
                showDatePicker()
            }
        }

        etCellPhone?.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                // The required-phone check applies only when the first default setting marks
                // mobile phone as required (value 1) and the field is empty. The early return
                // leaves that error showing and skips the format check below.
                if (mDefaultSetting?.isNotEmpty() == true &&
                    mDefaultSetting?.get(0)?.getIsMobilePhoneRequired()?.toInt() == 1 &&
                    etCellPhone?.text.toString().isEmpty()
                ) {
                    etCellPhone?.error = getString(R.string.cell_phone_error)
                    return@setOnFocusChangeListener
                }
                if (etCellPhone?.let { PatientUtil.isPhoneValid(it) } == true)
                    etCellPhone?.error = getString(R.string.invalid_phone_error)
            }
        }

        etOfficePhone?.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                if (etOfficePhone?.let { PatientUtil.isOfficePhoneValid(it) } == false)
                    etOfficePhone?.error = getString(R.string.invalid_phone_error)
            }
        }
    }

    private fun handleChipFocusChangeListener() {
        // Each chip has a pair of views. The underscore view shows only while the chip has focus,
        // and the plain view shows otherwise.
        primaryChip?.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                showKeyboard()
                providerView?.visibility = View.GONE
                providerView_?.visibility = View.VISIBLE
            } else {
                providerView?.visibility = View.VISIBLE
                providerView_?.visibility = View.GONE
            }
        }
        refChip?.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                showKeyboard()
                refView?.visibility = View.GONE
                refView_?.visibility = View.VISIBLE
            } else {
                refView?.visibility = View.VISIBLE
                refView_?.visibility = View.GONE
            }
        }
        langChip?.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                showKeyboard()
                langView?.visibility = View.GONE
                langView_?.visibility = View.VISIBLE
            } else {
                langView?.visibility = View.VISIBLE
                langView_?.visibility = View.GONE
            }
        }
        raceChip?.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                showKeyboard()
                raceView?.visibility = View.GONE
                raceView_?.visibility = View.VISIBLE
            } else {
                raceView?.visibility = View.VISIBLE
                raceView_?.visibility = View.GONE
            }
        }
        ethnicityChip?.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                showKeyboard()
                ethnicityView?.visibility = View.GONE
                ethnicityView_?.visibility = View.VISIBLE
            } else {
                ethnicityView?.visibility = View.VISIBLE
                ethnicityView_?.visibility = View.GONE
            }
        }
    }

    // ---- data helpers ----

    private fun getSelectedListFromChip(
        list: List<String>?,
        chipValues: ArrayList<OtherInfoResponse>?
    ): ArrayList<OtherInfoResponse> {
        // Every match is added, in the order of list. Duplicates are kept: with list ["A","A"] and
        // one entry named "A", the result holds that entry twice. A null list or null chipValues
        // gives an empty result.
        val selectedList = ArrayList<OtherInfoResponse>()
        list?.forEach { item ->
            chipValues?.forEach { res ->
                if (item == res.getName()) selectedList.add(res)
            }
        }
        return selectedList
    }

    /**
     * This matches on getFormattedName, the same text getStringListLocalized produces, so the two
     * must be used together.
     */
    private fun getSelectedListFromChipLocalized(
        list: List<String>?,
        chipValues: ArrayList<OtherInfoResponse>?
    ): ArrayList<OtherInfoResponse> {
        val selectedList = ArrayList<OtherInfoResponse>()
        list?.forEach { item ->
            chipValues?.forEach { res ->
                if (item == res.getFormattedName()) selectedList.add(res)
            }
        }
        return selectedList
    }

    /**
     * Entries with a null or empty formatted name are skipped, so positions here need not line up
     * with the input list.
     */
    private fun getStringListLocalized(list: ArrayList<OtherInfoResponse>?): List<String> {
        val stringList = ArrayList<String>()
        list?.forEach {
            if (it.getFormattedName()?.isNotEmpty() == true)
                stringList.add(it.getFormattedName().toString())
        }
        return stringList
    }

    /**
     * Entries with a null or empty name are skipped, so the result can be shorter than the input.
     */
    private fun getStringList(list: ArrayList<OtherInfoResponse>?): ArrayList<String> {
        val stringList = ArrayList<String>()
        list?.forEach {
            if (it.getName()?.isNotEmpty() == true)
                stringList.add(it.getName().toString())
        }
        return stringList
    }

    private fun getRequestModel(): OtherInfoRequest {
        // An empty typed text is sent with the race list request.
        return OtherInfoRequest().apply {
            setLoggedInUser(androidApplication.loggedInUser)
            setTypedText("")
        }
    }
}
