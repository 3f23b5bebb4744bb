/*
 * Shared base for the app's fragments. It inflates layoutId() as the root view and creates the
 * preference helper in onViewCreated. On top of that it offers: launching GeneralFragmentActivity
 * with typed extras, fragment transactions on the activity's or parent fragment manager, toolbar
 * and bottom-bar toggles, keyboard helpers, and analytics sent to Firebase and Mixpanel. Two
 * popups, a settings list and a document-settings panel, share mypopupWindow and
 * mOnSettingClickListener: each click handler forwards a key string to that listener and then
 * dismisses the popup. Anything that reads mSharedPreference, including Mixpanel tracking and the
 * popup handlers, needs onViewCreated or setPopUpWindow to have run first.
 */
package com.cyvimex.avalon.core.platform

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.util.DisplayMetrics
import android.view.Display
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyvimex.avalon.AndroidApplication
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.di.ApplicationComponent
import com.cyvimex.avalon.core.elasticCloud.ActivityLogSingleton
import com.cyvimex.avalon.core.models.appointments.responsemodels.GetPatientAppointmentList
import com.cyvimex.avalon.core.models.appointments.responsemodels.LinkedProvider
import com.cyvimex.avalon.core.models.documents.SettingModel
import com.cyvimex.avalon.core.models.insurance.detail.GetInsurancesDetailedResult
import com.cyvimex.avalon.core.models.localeSettings.LocaleSettingsResponse
import com.cyvimex.avalon.core.models.menu.patientModel.PatientProfile
import com.cyvimex.avalon.core.models.patientManagement.availableSlots.SlotList
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.SearchPatientResult_
import com.cyvimex.avalon.core.models.superbill.SuperBillListResponse
import com.cyvimex.avalon.core.models.superbill.SuperbillObject
import com.cyvimex.avalon.core.singleton.ProviderNoteSingleton.INSTANCE as ProviderNoteSingleton
import com.cyvimex.avalon.core.utils.FragmentUtil
import com.cyvimex.avalon.core.utils.HyperLinkClickListener
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.core.utils.bottomSheets.BottomSheetDialogUtil
import com.cyvimex.avalon.core.utils.views.AvalonActionBar
import com.cyvimex.avalon.features.activities.clinicalOverview.ClinicalOverviewActivity
import com.cyvimex.avalon.features.activities.login.interfaces.BottomSheetClickListener
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener
import com.cyvimex.avalon.features.activities.login.interfaces.OnSettingRvItemClickListener
import com.cyvimex.avalon.features.activities.main.MainActivity
import com.cyvimex.avalon.features.activities.main.bottomsheet.BottomSheetPdfViewer
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnAppointmentCancelClick
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.bottomSheets.PhotoBottomSheetPopup
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.callbacks.ClinicalItemClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.patientAppointment.activity.GeneralFragmentActivity
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments.AddVisitReasonFragment
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments.CreateProviderNoteFragment
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments.LinkAppointmentFragment
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments.LocationsFragment
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments.ProviderNotesReasonsFragment
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments.SelectCaseFragment
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments.SelectProvidersFragment
import com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.fragment.SuperBillDetailFragment
import com.cyvimex.avalon.features.fragments.menu.adapters.SettingAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.analytics.FirebaseAnalytics

import java.util.ArrayList

import org.json.JSONObject

import androidx.core.content.ContextCompat
import androidx.lifecycle.viewmodel.CreationExtras
import com.cyvimex.avalon.core.di.viewmodel.ViewModelFactory
import com.google.android.material.snackbar.Snackbar
import com.mixpanel.android.mpmetrics.MixpanelAPI

/**
 * Subclasses supply layoutId() and fragment(). The three click interfaces let popups, adapters and
 * sheets take this fragment directly as their click target.
 */
abstract class BaseFragment : Fragment(),
    ClinicalItemClickListener, OnItemClickListener, OnSettingRvItemClickListener {

    /**
     * Holds only the most recent popup from showSettingPopup or setPopUpWindow. Item handlers and
     * onBackPress dismiss through this reference.
     */
    var mypopupWindow: PopupWindow? = null
    /**
     * Cache behind mixPanelInstance; stays null until the first track call.
     */
    private var mixPanelApi: MixpanelAPI? = null
    /**
     * Assigned in onViewCreated and again in setPopUpWindow. Reading it before either has run
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mSharedPreference: SharedPreferencesHelper
    /**
     * Replaced each time a popup or the add sheet is shown, so selections go to the caller that
     * opened the latest one.
     */
    private var mOnSettingClickListener: OnSettingClickListener? = null
    /**
     * Created on the first logEvent call and reused after that.
     */
    private var firebaseAnalytics: FirebaseAnalytics? = null


    /**
     * Rows of the document_setting_popup layout. They are bound only by registerPopupViews, so
     * every popup helper below must run after it.
     */
    private lateinit var rlScanDoc: RelativeLayout
    private lateinit var rlAdd: RelativeLayout
    private lateinit var rlShare: RelativeLayout
    private lateinit var rlIcon: RelativeLayout
    private lateinit var rlList: RelativeLayout
    private lateinit var rlName: RelativeLayout
    private lateinit var rlDate: RelativeLayout
    private lateinit var rlThirty: RelativeLayout
    private lateinit var rlNinety: RelativeLayout
    private lateinit var rlAll: RelativeLayout

    /**
     * Tick and arrow icons that mark the current view, sort and date choices inside that popup.
     */
    private lateinit var tickIcon: ImageView
    private lateinit var tickList: ImageView
    private lateinit var tickName: ImageView
    private lateinit var tickDate: ImageView
    private lateinit var arrowName: ImageView
    private lateinit var arrowDate: ImageView
    private lateinit var thirtyTick: ImageView
    private lateinit var ninetyTick: ImageView
    private lateinit var allTick: ImageView

    /**
     * Resolved on first access and then cached. That first access must happen while the fragment
     * is attached to an activity whose application is an AndroidApplication, or the cast throws.
     */
    val appComponent: ApplicationComponent by lazy { (activity?.application as AndroidApplication).applicationComponent }

    /**
     * Same lazy cast as appComponent, but reads the application's second component.
     */
    val appComponentMain: ApplicationComponent by lazy { (activity?.application as AndroidApplication).applicationComponentMain }

    /**
     * Lazy handle used by the Mixpanel property builders; it has the same attach requirement on
     * first use.
     */
    val androidApplication: AndroidApplication by lazy { activity?.application as AndroidApplication }

    // Kotlin callers use both forms: appComponent and getAppComponent().
    @JvmName("appComponentFunction")
    fun getAppComponent(): ApplicationComponent = appComponent




    /**
     * Builds the Mixpanel instance once, with the token from
     * mSharedPreference.getDecryptedMixpanelToken(). The fragment must therefore be attached and
     * the helper assigned, otherwise the getter throws.
     */
    private val mixPanelInstance: MixpanelAPI?
        get() {

            if (mixPanelApi == null)
                this.mixPanelApi = MixpanelAPI.getInstance(

                    requireContext(), mSharedPreference.getDecryptedMixpanelToken()
                )

            return mixPanelApi
        }


    /**
     * Inflates with attachToRoot false because the fragment manager attaches the returned view
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The inflated view is kept in rootView, which is what the method returns.
        val view = inflater.inflate(layoutId(), container, false).also {
            rootView = it
        }
        // A clickable root consumes touches on its empty areas. Fragments that are added over
        // others therefore don't pass taps through to the views underneath.
        view.isClickable = true
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // From here on the preference helper, and so mixPanelInstance, can be used.
        mSharedPreference = SharedPreferencesHelper(requireContext())
    }

    /**
     * Layout resource inflated by onCreateView for each subclass.
     */
    abstract fun layoutId(): Int
    fun showWebViewSheet(url: String) {

    }
    /**
     * Subclasses may override this; the base returns an empty title.
     */
    open fun getTitle(): String {
        return ""
    }
    /**
     * Set in onCreateView and returned from it.
     */
    private var rootView: View? = null

    /**
     * Never assigned in this class, so it must be set from outside before anything reads it.
     */
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Returns empty extras instead of the fragment's defaults. A ViewModel factory that looks for
     * the application or saved-state keys in the extras finds none here.
     */
    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Each subclass returns its own instance through this.
     */
    abstract fun fragment(): BaseFragment

    /**
     * Uses the root view's window token; requireView throws once the view is destroyed.
     */
    fun hideKeyboard() {
        val inputMethodManager = requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(requireView().windowToken, 0)
    }

    fun setupUI(view: View?) { //Set up touch listener for non-text box views to hide keyboard.
        if (view !is EditText) {
            // Only this view gets the listener, not its children. Returning false lets the view's
            // normal touch handling still run after the keyboard is hidden.
            view?.setOnTouchListener { v, event ->
                hideKeyboard()
                false
            }
        }
    }
    /**
     * Every overload starts GeneralFragmentActivity, which reads the fragment to show from
     * "frag_name". The "data"/"data1"/"data2" keys carry different types in each overload. Request
     * code 111 marks these launches for onActivityResult. Any exception is printed and swallowed,
     * so a failed launch leaves the user on this screen.
     */
    fun runGeneralFragmentActivity(
        result: SearchPatientResult_?,
        list: SlotList?,
        fragmentName: String
    ) {
        try {
            val intent = Intent(requireActivity(), GeneralFragmentActivity::class.java)
            intent.putExtra("data", result)
            intent.putExtra("data1", list)
            intent.putExtra("frag_name", fragmentName)
            startActivityForResult(intent, 111)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same as the two-payload overload, with the linked provider added under "data2".
     */
    fun runGeneralFragmentActivity(
        result: SearchPatientResult_?,
        list: SlotList?,
        fragmentName: String,
        provider: LinkedProvider?
    ) {
        try {
            val intent = Intent(requireActivity(), GeneralFragmentActivity::class.java)
            intent.putExtra("data", result)
            intent.putExtra("data1", list)
            intent.putExtra("data2", provider)
            intent.putExtra("frag_name", fragmentName)
            startActivityForResult(intent, 111)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Patient only; "data1" is left unset.
     */
    fun runGeneralFragmentActivity(
        result: SearchPatientResult_?,
        fragmentName: String
    ) {
        try {
            val intent = Intent(requireActivity(), GeneralFragmentActivity::class.java)
            intent.putExtra("data", result)
            intent.putExtra("frag_name", fragmentName)
            startActivityForResult(intent, 111)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Uses request code 1 instead of 111, so a result handler can tell a charge launch apart from
     * the others. Here "data1" holds the patient profile and "data6" the list response.
     */
    fun runGeneralFragmentActivityForCharge(
        superbillObject: SuperbillObject,
        superBillListResponse: SuperBillListResponse?,
        patientProfile: PatientProfile
    ) {
        try {
            val intent = Intent(requireActivity(), GeneralFragmentActivity::class.java)
            intent.putExtra("data", superbillObject)
            intent.putExtra("data1", patientProfile)
            intent.putExtra("data6", superBillListResponse)
            intent.putExtra("frag_name", SuperBillDetailFragment.javaClass.name)
            startActivityForResult(intent, 1)


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Started without a result. The URI goes under "data2" and the patient under "data1", which is
     * the reverse of the patient slot used by the other overloads.
     */
    fun runGeneralFragmentActivityWithUri(
        uri: Uri?,
        result: SearchPatientResult_?,
        fragmentName: String
    ) {
        try {
            val intent = Intent(requireActivity(), GeneralFragmentActivity::class.java)
            intent.putExtra("data2", uri)
            intent.putExtra("data1", result)
            intent.putExtra("frag_name", fragmentName)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A String title takes "data" and a Boolean takes "data2", so the reader must expect these
     * types for this fragment name.
     */
    fun runGeneralFragmentActivity(
        fragmentName: String,
        title: String,
        firstItem: String?,
        window: Boolean
    ) {
        try {
            val intent = Intent(requireActivity(), GeneralFragmentActivity::class.java)
            intent.putExtra("data", title)
            intent.putExtra("data1", firstItem)
            intent.putExtra("data2", window)
            intent.putExtra("frag_name", fragmentName)
            startActivityForResult(intent, 111)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The host must be ClinicalOverviewActivity. Otherwise the cast throws inside the try, the
     * error is printed, and nothing is launched.
     */
    fun runGeneralFragmentActivity(result: GetInsurancesDetailedResult?, fragmentName: String) {
        try {
            val intent = Intent(requireActivity(), GeneralFragmentActivity::class.java)
            intent.putExtra("data", result)
            intent.putExtra("data1", getClinicalOverviewActivity().getSearchPatient())
            intent.putExtra("frag_name", fragmentName)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showKeyboard() {
        val inputMethodManager = requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        // Toggles the soft input with SHOW_FORCED, so the outcome depends on whether the keyboard
        // is already showing.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    fun hideKeyboard(input: EditText) {
        val inputMethodManager = requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        // HIDE_IMPLICIT_ONLY hides the keyboard only if it was not shown explicitly. A keyboard
        // opened with SHOW_FORCED stays open after this call.
        inputMethodManager.hideSoftInputFromWindow(input.windowToken, InputMethodManager.HIDE_IMPLICIT_ONLY)
    }

    /**
     * Prefixes the input with a PNG data-URI header, splits on commas and Base64-decodes element
     * 1. Example: "iVBOR" becomes "data:image/png;base64, iVBOR", and element 1 is " iVBOR". A
     * null input is turned into the text "null" before decoding.
     */
    fun decodeBitmapFromBytes(base64Image: String?): Bitmap {

        val encodedImage = "data:image/png;base64, $base64Image"
        // the second comma-separated part holds the Base64 payload
        val encodedImg = encodedImage.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[1]
        val decodedString = Base64.decode(encodedImg, Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
    }
    /**
     * True only when camera is granted and, below Android Q, read and write storage too; any one
     * missing gives false.
     */
    fun  isLegacyExtPermissionRequired() : Boolean {
        return ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE)
            == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) && ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED)
    }

    /**
     * Forwards the tab index as is; the host must be ClinicalOverviewActivity or the cast throws.
     */
    fun setClinicalSelectedBottomNavTab(selectedTab: Int) {
        getClinicalOverviewActivity().setBottomNavigationView(selectedTab)
    }
    /**
     * Same forwarding for a MainActivity host.
     */
    fun setSelectedBottomNavTab(selectedTab: Int) {
        getMainActivity().setBottomNavigationView(selectedTab)
    }

    /**
     * Appends to the text already in the view instead of replacing it. Example: "Due" with
     * "#FF0000" adds red "Due" after the existing text. A color string that Color.parseColor
     * cannot read throws IllegalArgumentException.
     */
    fun setAttributedTextView(
        text: String,
        color: String,
        textView: TextView
    ): TextView {
        var spannableString: SpannableString? = null
        // For empty text no span is built, so parseColor is never called and a bad color goes
        // unnoticed.
        if (text.isEmpty())
            spannableString = null
        else spannableString = SpannableString(text)

        if (spannableString != null)
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor(color)),
                0,
                spannableString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

        textView.append(spannableString)
        return textView

    }

    @SuppressLint("ClickableViewAccessibility")
    fun lineAnimation(editText: EditText) {
        // On each press, runs a circular reveal centred on the touch point, growing from 0 to six
        // times the field height. Returning false keeps the EditText's own focus and cursor
        // handling working.
        editText.setOnTouchListener { v: View?, event: MotionEvent ->
            if (event.action == MotionEvent.ACTION_DOWN) {

                ViewAnimationUtils.createCircularReveal(
                    editText,
                    event.x.toInt(),
                    event.y.toInt(),
                    0f,
                    editText.height * 6f
                ).start()


            }
            false
        }

    }

    /**
     * Sizes the dialog to the display width minus 150 px and half the display height, with a
     * transparent window background. Example: on a 1080 × 2340 display the dialog is 930 × 1170.
     */
    fun setFullScreenView(dialog: Dialog) {
        //full screen dialog start
        val displayMetrics = DisplayMetrics()
        // On Android 11 and later the display comes from the activity; earlier versions use the
        // window manager's default display. Either can be null when the fragment is detached,
        // which leaves the size at 0 × 0.
        val deviceDisplay: Display?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // R refers to android 11 here
            deviceDisplay = activity?.display
            deviceDisplay?.getRealMetrics(displayMetrics)

        } else {
            deviceDisplay = activity?.windowManager?.defaultDisplay
            deviceDisplay?.getMetrics(displayMetrics)
        }
        val size = Point()
        //noinspection ConstantConditions
        deviceDisplay?.getSize(size)
        val width = size.x
        val height = size.y

        // dialog.window!! throws if the dialog has no window.
        dialog.window!!.setLayout(width - 150, height / 2)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // dialog end
    }

    fun setSpinnerItem(spinner: Spinner?, list: ArrayList<String>) {
        // Uses the same row layout for the closed spinner and its dropdown list.
        val aa = ArrayAdapter(requireContext(), R.layout.spinner_item, list)
        aa.setDropDownViewResource(R.layout.spinner_item)
        //Setting the ArrayAdapter data on the Spinner
        spinner?.adapter = aa
    }

    /**
     * Uses the host activity's supportFragmentManager, not childFragmentManager, and throws when
     * the fragment is detached. The last fragment in that manager, if any, is hidden before
     * the new one is added over it. The tag and the back-stack name are both the class name, so
     * two instances of one class share them.
     */
    fun addFragmentToChildManager(fragment: Fragment, containerId: Int) {
        val fragmentManager = activity?.supportFragmentManager
        val transaction = fragmentManager!!.beginTransaction()
        val lastFragment = fragmentManager.fragments.lastOrNull()
        lastFragment?.let { transaction.hide(it) }
        transaction.add(containerId, fragment, fragment.javaClass.name)
        transaction.addToBackStack(fragment.javaClass.name)
        transaction.commit()
    }


    /**
     * The replace removes what is in the container. The back-stack entry, named by the caller's
     * tag, lets Back bring those fragments back.
     */
    fun replaceFragmentToChildManager(
        fragment: Fragment,
        tag: String,
        containerId: Int
    ) {
        val transaction = activity?.supportFragmentManager!!.beginTransaction()
        transaction.replace(containerId, fragment, tag)
        transaction.addToBackStack(tag)
        transaction.commit()
    }

    /**
     * Same add without the hide step, into R.id.fragmentContainer, which the host layout must
     * contain.
     */
    fun addFragmentToChildManager(fragment: Fragment) {
        val transaction = activity?.supportFragmentManager!!.beginTransaction()
        transaction.add(R.id.fragmentContainer, fragment, fragment.javaClass.name)
        transaction.addToBackStack(fragment.javaClass.name)
        transaction.commit()
    }

    /**
     * Works on parentFragmentManager, the manager that holds this fragment, rather than the
     * activity's manager. The new fragment goes into R.id.fragmentContainer.
     */
    fun addFragmentUtil(fragment: Fragment) {
        fragment.tag?.let { FragmentUtil.getFragmentByTagName(parentFragmentManager, it) }

        val transaction = parentFragmentManager.beginTransaction()
        transaction.add(R.id.fragmentContainer, fragment, fragment.javaClass.name)
        transaction.addToBackStack(fragment.javaClass.name)
        transaction.commit()

        if (parentFragmentManager != null) {
            // commit() only schedules the transaction, so the printed list may not yet include the
            // new fragment.
            FragmentUtil.printActivityFragmentList(
                parentFragmentManager
            )
        }
    }

    /**
     * A null name with POP_BACK_STACK_INCLUSIVE pops every entry on the parent manager's back
     * stack. The pop is asynchronous.
     */
    fun emptyBackStack() {
        if (parentFragmentManager != null) {
            parentFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    /**
     * Marks the flow as started from the dashboard under the "Clinical" workflow, then opens the
     * first step whose data is still missing. The order is: case, appointments, location,
     * provider. Example: appointments loaded but location null opens LocationsFragment, even when
     * the provider is also null.
     */
    fun createProviderNoteFlow() {
        ProviderNoteSingleton.setFromDashboard(true)
        ProviderNoteSingleton.setProviderNoteWorkflow("Clinical")
        /// Check if multi case note logic required

        if (ProviderNoteSingleton.isMultiCaseNote()) {
            replaceFragmentUtil(SelectCaseFragment())
        } else {

            when {
                ProviderNoteSingleton.getAppointmentList() == null -> {
                    moveToLinkApptScreen()

                }

                ProviderNoteSingleton.getLocationInfo() == null -> {
                    replaceFragmentUtil(LocationsFragment.newInstance())
                }

                ProviderNoteSingleton.getProvider() == null -> {
                    replaceFragmentUtil(SelectProvidersFragment.newInstance())
                }

                else -> {
                    // Only a right described exactly as "IsShowVisitReason" counts. If its value
                    // converts to 1, AddVisitReasonFragment opens; any other value, or a null
                    // value, opens ProviderNotesReasonsFragment. Null rights, or a different
                    // description, go straight to CreateProviderNoteFragment.
                    if (ProviderNoteSingleton.getUserRights()?.getRightDesc() == "IsShowVisitReason") {
                        if (ProviderNoteSingleton.getUserRights()?.getValue()?.toInt() == 1) {
                            replaceFragmentUtil(AddVisitReasonFragment.newInstance())
                        } else replaceFragmentUtil(ProviderNotesReasonsFragment.newInstance())
                    } else replaceFragmentUtil(CreateProviderNoteFragment.newInstance())
                }
            }
        }
    }

    /**
     * fragment.tag is null until a fragment has been added, so a newly built fragment takes the
     * replace branch below. The branch that hides it and adds over the existing one runs only for
     * an instance that was added before and can still be found by its tag.
     */
    fun replaceFragmentUtil(fragment: Fragment) {
        val existingFragment =
            fragment.tag?.let { FragmentUtil.getFragmentByTagName(parentFragmentManager, it) }

        val transaction = parentFragmentManager.beginTransaction()

        existingFragment?.let {
            FragmentUtil.TAG_NAME_FRAGMENT
            transaction.hide(it)
            transaction.add(
                R.id.fragmentContainer,
                fragment,
                fragment.javaClass.name
            )
            transaction.addToBackStack(fragment.javaClass.name)
            transaction.commit()
        } ?: run {
            // A new, never-added fragment always lands here. It replaces everything in
            // R.id.fragmentContainer, and the back-stack entry lets Back restore it.
            transaction.replace(R.id.fragmentContainer, fragment, fragment.javaClass.name)
            transaction.addToBackStack(fragment.javaClass.name)
            transaction.commit()
        }

        if (parentFragmentManager != null) {
            FragmentUtil.printActivityFragmentList(
                parentFragmentManager
            )
        };

    }

    /**
     * Like the two-argument addFragmentToChildManager, but without the hide step on the last
     * fragment.
     */
    fun addFragmentInChildManager(fragment: Fragment, containerId: Int) {
        val transaction = activity?.supportFragmentManager!!.beginTransaction()
        transaction.add(containerId, fragment, fragment.javaClass.name)
        transaction.addToBackStack(fragment.javaClass.name)
        transaction.commit()
    }

    fun displayToolBar() {
        // findViewById!! throws if the host layout has no layout_toolbar.
        requireActivity().findViewById<AvalonActionBar>(R.id.layout_toolbar)!!.visibility = View.VISIBLE
    }

    fun hideToolBar() {
        requireActivity().findViewById<AvalonActionBar>(R.id.layout_toolbar)!!.visibility = View.GONE
    }

    fun displayBottomNavBar() {
        // Throws the same way when the host has no bottom_nav_main.
        requireActivity().findViewById<BottomNavigationView>(R.id.bottom_nav_main)!!.visibility = View.VISIBLE
    }

    fun hideBottomNavBar() {
        requireActivity().findViewById<BottomNavigationView>(R.id.bottom_nav_main)!!.visibility = View.GONE
    }


    // Kotlin callers use both forms: getToolBar() and the property toolBar (likewise for the activities).
    val toolBar: AvalonActionBar
        @JvmName("toolBarProperty") get() = getToolBar()
    val clinicalOverviewActivity: ClinicalOverviewActivity
        @JvmName("clinicalOverviewActivityProperty") get() = getClinicalOverviewActivity()
    val generalFragmentActivity: GeneralFragmentActivity
        @JvmName("generalFragmentActivityProperty") get() = getGeneralFragmentActivity()
    val mainActivity: MainActivity
        @JvmName("mainActivityProperty") get() = getMainActivity()

    /**
     * Looks the toolbar up again on every call rather than caching it.
     */
    fun getToolBar(): AvalonActionBar {
        return requireActivity().findViewById<AvalonActionBar>(R.id.layout_toolbar)!!
    }

    /**
     * Throws when the host is a different activity or the fragment is detached; the two accessors
     * below behave the same.
     */
    fun getClinicalOverviewActivity(): ClinicalOverviewActivity {
        return activity as ClinicalOverviewActivity
    }

    fun getGeneralFragmentActivity(): GeneralFragmentActivity {
        return activity as GeneralFragmentActivity
    }

    fun getMainActivity(): MainActivity {
        return activity as MainActivity
    }

    /**
     * Keeps appointments whose status name equals the "check in" string, or the "checked in"
     * string with a note id of 0. If any remain, LinkAppointmentFragment opens; if none remain or
     * no result is loaded, LocationsFragment opens. Example: a single checked-in appointment with
     * note id 5 is filtered out, so LocationsFragment opens.
     */
    fun moveToLinkApptScreen() {
        val appointments = ProviderNoteSingleton.getProviderNoteAppointmentsResult()
        var newList: List<GetPatientAppointmentList>? = null
        // getAppointmentStatusInfo()!! throws for an appointment with no status. A detached
        // fragment's context is null, so no status string matches.
        appointments?.getProviderNoteAppointmentsResult?.let { appointmentList ->
            newList = appointmentList.filter {
                (it.getAppointmentStatusInfo()!!.name.toString() == this.context?.getString(R.string.title_check_in) ||
                        (it.getAppointmentStatusInfo()!!.name.toString() == this.context?.getString(R.string.title_checked_in) && it.getNoteId()?.toInt() == 0))
            }
        }

        newList?.let {
            if (it.isEmpty()) {
                replaceFragmentUtil(LocationsFragment.newInstance())
            } else {
                replaceFragmentUtil(LinkAppointmentFragment.newInstance())
            }
        } ?: run {
            replaceFragmentUtil(LocationsFragment.newInstance())
        }
    }

    /**
     * Logs the menu-open event before opening. The host must be MainActivity with a drawer_layout.
     */
    fun openDrawer() {
        logEvent("MenuTab_A", "Side_Menu_Open")
        getMainActivity().findViewById<DrawerLayout>(R.id.drawer_layout)!!.openDrawer(androidx.core.view.GravityCompat.START)
    }

    /**
     * An open popup takes priority: this call then only dismisses it and installs no key listener.
     * Otherwise the view is made focusable and focused, because key listeners get events only for
     * the focused view. Back is consumed, and the activity's manager pops back to and including tagName.
     */
    fun onBackPress(view: View, tagName: String) {
        if (mypopupWindow?.isShowing == true) {
            mypopupWindow?.dismiss()
            return
        }
        view.isFocusableInTouchMode = true
        view.requestFocus()
        // Replaces any earlier key listener on this view. Keys other than Back return false so the
        // view can still handle them.
        view.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                activity?.supportFragmentManager!!.popBackStack(tagName, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                true
            } else {
                false
            }
        }
    }




    // Java callers (compiled against the app module's mangled internal name) call notify$app_release.
    @JvmName("notify\$app_release")
    internal fun notify(resId: Int) {
        // The resource is resolved through the root view's resources; requireView throws once the
        // view is destroyed.
        val view = requireView()
        Snackbar.make(view, view.resources.getText(resId), Snackbar.LENGTH_SHORT).show()
    }

    /**
     * Sets the title from the resource, shows the back and right buttons, then makes the bar
     * visible. Each step looks the toolbar up again.
     */
    fun showToolBar(resource: Int) {
        requireActivity().findViewById<AvalonActionBar>(R.id.layout_toolbar)!!.setTitle(resources.getString(resource))
        requireActivity().findViewById<AvalonActionBar>(R.id.layout_toolbar)!!.showBackButton()
        requireActivity().findViewById<AvalonActionBar>(R.id.layout_toolbar)!!.showRightButton()
        displayToolBar()
    }

    /**
     * Same sequence as the resource overload, with a literal title.
     */
    fun showToolBar(title: String) {
        requireActivity().findViewById<AvalonActionBar>(R.id.layout_toolbar)!!.setTitle(title)
        requireActivity().findViewById<AvalonActionBar>(R.id.layout_toolbar)!!.showBackButton()
        requireActivity().findViewById<AvalonActionBar>(R.id.layout_toolbar)!!.showRightButton()
        displayToolBar()
    }

    /**
     * Shares its JVM name with the Int overload; the parameter type keeps the two apart.
     */
    @JvmName("notify\$app_release")
    internal fun notify(message: String) {
        Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT).show()
    }

    /**
     * any must be a String, or the cast throws ClassCastException. The value is passed as a menu
     * name and the popup is closed.
     */
    override fun onItemClick(pos: Int, view: View, any: Any) {
        val documentOption = any as String
        mOnSettingClickListener?.onSettingMenuClick(documentOption)
        mypopupWindow?.dismiss()
    }
    /**
     * Types 0, 1 and 2 map to "TYPE_SCAN", "TYPE_PHOTO" and "TYPE_DOCUMENT", each logged first.
     * Any other type does nothing and leaves the popup open. any must still be a String because of
     * the cast.
     */
    override fun onItemClick(pos: Int, view: View, any: Any, type : Int) {
        val documentOption = any as String
       when(type){
           0->{
               logEvent("Docs_AddDoc_Camera_A", "Document_Camera")
               mOnSettingClickListener?.onSettingItemClick("TYPE_SCAN")
               mypopupWindow?.dismiss()
           }
           1->{
               logEvent("Docs_AddDoc_PhotoLibrary_A", "Document_Gallery")
               mOnSettingClickListener?.onSettingItemClick("TYPE_PHOTO")
               mypopupWindow?.dismiss()
           }
           2->{
               logEvent("Docs_AddDoc_Doc_A", "Document_Docs")
               mOnSettingClickListener?.onSettingItemClick("TYPE_DOCUMENT")
               mypopupWindow?.dismiss()
           }
       }

    }

    /**
     * Expects a SettingModel from SettingAdapter rows. A null title skips the callback, but the
     * popup is still dismissed.
     */
    override fun onSettingRowClick(pos: Int, view: View, any: Any) {
        val documentOption = any as SettingModel
        documentOption.title?.let { mOnSettingClickListener?.onSettingMenuClick(it) }
        mypopupWindow?.dismiss()
    }
    /**
     * Sets the per-child duration, refreshes every item so the children are laid out again, then
     * schedules the animation for that next layout. A null recyclerView, or one without an
     * adapter, makes adapter!! throw.
     */
    fun runLayoutAnimation(recyclerView: RecyclerView?, id: Int, duration: Long) {
        val animation =
            AnimationUtils.loadLayoutAnimation(context, id)
        animation.animation.setDuration(duration)
        recyclerView?.layoutAnimation = animation
        recyclerView?.adapter!!.notifyDataSetChanged()
        recyclerView?.scheduleLayoutAnimation()
    }

    /**
     * Keeps the listener, then opens the photo sheet in the child manager with true as its second
     * argument. onItemClick with a type maps choices 0–2 to this listener.
     */
    fun showAddBottomSheet(mOnSettingClickListener: OnSettingClickListener) {
        this.mOnSettingClickListener = mOnSettingClickListener
        PhotoBottomSheetPopup(this, true).show(
            childFragmentManager,
            ""
        )
    }

    /**
     * The listener goes straight to the sheet and is not stored, so mOnSettingClickListener stays
     * unchanged. The sheet is shown in the parent manager with an empty tag.
     */
    fun showOptionsSheet(
        onClickListener: BottomSheetClickListener,
        options: ArrayList<String>,
        title: String,
        dropdownType: String
    ) {
        BottomSheetDialogUtil(
           onClickListener,
            title,
            options,
            dropdownType

        ).show(
            parentFragmentManager,
            ""
        )
    }

    /**
     * Shown in the parent manager with an empty tag; the cancel callback goes straight to the
     * viewer.
     */
    fun showPdfViewSheet(
        documnet: String?,
        onAppointmentCancelClick: OnAppointmentCancelClick
    ) {
        BottomSheetPdfViewer(
            documnet,
            onAppointmentCancelClick

        ).show(
            parentFragmentManager,
            ""
        )
    }


    /**
     * Rows use SettingAdapter with this fragment as the click target, so onSettingRowClick
     * forwards the chosen title and dismisses. The popup is 550 px wide and opens 153 px to the
     * right of the anchor. Assigning mypopupWindow means later dismiss calls reach only this
     * newest popup.
     */
    fun showSettingPopup(
        v: View,
        onSettingClickListener: OnSettingClickListener,
        items: ArrayList<SettingModel>
    ) {
        mOnSettingClickListener = onSettingClickListener
        val inflater =
            requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView: View = inflater.inflate(R.layout.setting_menu, null)
        //popup
        val rvSettings = popupView.findViewById<RecyclerView>(R.id.rvSettings)!!
        rvSettings.context
        rvSettings.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        rvSettings.setHasFixedSize(true)
        rvSettings.adapter = SettingAdapter(requireContext(), items, this)
        val width = 550
        val height = LinearLayout.LayoutParams.WRAP_CONTENT
        val focusable = true // lets taps outside the popup also dismiss it
        mypopupWindow = PopupWindow(popupView, width, height, focusable)
        // Width and offsets are raw pixels, so the popup's visual size changes with screen
        // density.
        mypopupWindow!!.showAsDropDown(v, 153, 0)
        // A tap on the popup's own content area also closes it.
        mypopupWindow!!.contentView.setOnClickListener {
            mypopupWindow!!.dismiss()
        }
    }

    /**
     * identifier true marks a system folder: the scan, add and share rows are dimmed and their
     * clicks do nothing. A non-empty isSearchEnable dims and disables the view, sort and date
     * rows. The order matters: views are bound, then the current choices are ticked from
     * preferences, and only then are listeners attached. The popup is 700 px wide and opens 153 px
     * to the left of the anchor.
     */
    fun setPopUpWindow(
        v: View,
        mOnSettingClickListener: OnSettingClickListener,
        identifier: Boolean?,
        isSearchEnable: String
    ) {
        this.mOnSettingClickListener = mOnSettingClickListener
        val inflater =
            requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView: View = inflater.inflate(R.layout.document_setting_popup, null)
        // The helper is also assigned here, so the popup's reads and writes work even before
        // onViewCreated.
        mSharedPreference = SharedPreferencesHelper(requireContext())
        //popup
        registerPopupViews(popupView)
        checkIsSystemFolder(identifier)
        checkIsSearchEnabled(isSearchEnable)
        setDefaultSettings()
        registerPopupListener(identifier)
        registerViewListener(isSearchEnable)
        registerSortListener(isSearchEnable)
        registerDateListeners(isSearchEnable)
        val width = 700
        val height = LinearLayout.LayoutParams.WRAP_CONTENT
        val focusable = true // lets taps outside the popup also dismiss it
        mypopupWindow = PopupWindow(popupView, width, height, focusable)
        mypopupWindow!!.showAsDropDown(v, -153, 0)
        mypopupWindow?.contentView?.setOnClickListener {
            mypopupWindow?.dismiss()
        }
    }

    /**
     * Sends a Firebase event named key with one parameter, key=key. It then tracks a Mixpanel
     * event named key, with Module and Route both set to event. Example: openDrawer sends
     * "MenuTab_A" with Module and Route "Side_Menu_Open". Errors such as a detached fragment or an
     * unset preference helper are caught, and nothing further is logged.
     */
    fun logEvent(key: String, event: String) {
        try {
            if (firebaseAnalytics == null)
                firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())

            val bundle = Bundle()
            bundle.putString(key, key)
            firebaseAnalytics?.logEvent(key, bundle)
            setMixPanelObject(key, event, event)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
    /**
     * The Int arguments are View visibility constants for the all, ninety and thirty ticks. The
     * name is saved under KEY_DATE_TYPE. The listener receives the key "KEY_DATE_TYPE", not the
     * value, so it has to read the preference itself.
     */
    private fun setDateData(all : Int, ninety :Int, thirty : Int, name : String){
        allTick.visibility = all
        ninetyTick.visibility = ninety
        thirtyTick.visibility = thirty
        mSharedPreference.save("KEY_DATE_TYPE", name)
        mOnSettingClickListener?.onSettingItemClick("KEY_DATE_TYPE")
        mypopupWindow?.dismiss()
    }

    /**
     * Saves the grid flag, then notifies with "TYPE_VIEW" and closes the popup.
     */
    private fun setViewData(icon : Int, list : Int, isGrid : Boolean) {
        tickIcon.visibility = icon
        tickList.visibility = list
        mSharedPreference.save("KEY_IS_GRID", isGrid)
        mOnSettingClickListener?.onSettingItemClick("TYPE_VIEW")
        mypopupWindow?.dismiss()
    }
    /**
     * Arguments are visibilities for the name tick, name arrow, date tick and date arrow, in that
     * order.
     */
    private fun setDataVisibility(name : Int, nameCopy : Int, date : Int, dateCopy : Int){
        tickName.visibility = name
        arrowName.visibility = nameCopy
        tickDate.visibility = date
        arrowDate.visibility = dateCopy
    }

    /**
     * Each !! throws if document_setting_popup lacks that id, so the layout must contain all
     * nineteen views.
     */
    private fun registerPopupViews(view: View) {
        rlScanDoc = view.findViewById(R.id.scan_rl)!!
        rlAdd = view.findViewById(R.id.add_rl)!!
        rlShare = view.findViewById(R.id.share_rl)!!
        rlIcon = view.findViewById(R.id.icon_rl)!!
        rlList = view.findViewById(R.id.list_rl)!!
        rlName = view.findViewById(R.id.name_rl)!!
        rlDate = view.findViewById(R.id.date_rl)!!
        rlThirty = view.findViewById(R.id.thirty_rl)!!
        rlNinety = view.findViewById(R.id.ninety_rl)!!
        rlAll = view.findViewById(R.id.all_rl)!!

        tickIcon = view.findViewById(R.id.icon_tick)!!
        tickList = view.findViewById(R.id.list_tick)!!
        tickName = view.findViewById(R.id.name_tick)!!
        tickDate = view.findViewById(R.id.date_tick)!!
        arrowName = view.findViewById(R.id.name_arrow)!!
        arrowDate = view.findViewById(R.id.date_arrow)!!
        thirtyTick = view.findViewById(R.id.thirty_tick)!!
        ninetyTick = view.findViewById(R.id.ninety_tick)!!
        allTick = view.findViewById(R.id.all_tick)!!
    }
    /**
     * Sets only the right-hand drawable and clears the other three; the default id of 0 leaves the
     * view with no drawables.
     */
    fun TextView.righDrawable(id : Int = 0) {
        setCompoundDrawablesWithIntrinsicBounds(0, 0, id, 0)
    }
    /**
     * The listeners test the same string. Rows dimmed here therefore also ignore clicks, and full
     * alpha always matches active rows.
     */
    private fun checkIsSearchEnabled(name: String) {
        if (name.isEmpty()) {
            rlIcon.alpha = 1f
            rlList.alpha = 1f
            rlAll.alpha = 1f
            rlNinety.alpha = 1f
            rlThirty.alpha = 1f
            rlName.alpha = 1f
            rlDate.alpha = 1f
        }
        else {
            rlIcon.alpha = 0.5f
            rlList.alpha = 0.5f
            rlAll.alpha = 0.5f
            rlNinety.alpha = 0.5f
            rlThirty.alpha = 0.5f
            rlName.alpha = 0.5f
            rlDate.alpha = 0.5f
        }
    }
    /**
     * The check is identifier == false, so both true and null block these three rows.
     */
    private fun registerPopupListener(identifier: Boolean?) {
        rlScanDoc.setOnClickListener {
            if (identifier == false) {
                mOnSettingClickListener?.onSettingItemClick("TYPE_SCAN")
                mypopupWindow?.dismiss()
            }

        }
        rlAdd.setOnClickListener {
            if (identifier == false) {
                // Opens the photo sheet with false as its second argument, unlike the true used by
                // showAddBottomSheet.
                PhotoBottomSheetPopup(this, false).show(
                    childFragmentManager,
                    ""
                )
                mypopupWindow?.dismiss()
            }

        }
        rlShare.setOnClickListener {
            if (identifier == false) {
                mOnSettingClickListener?.onSettingItemClick("TYPE_DOCUMENT")
                mypopupWindow?.dismiss()
            }
        }
    }

    /**
     * Only true dims these rows. null keeps them at full alpha, although registerPopupListener
     * still ignores their clicks.
     */
    private fun checkIsSystemFolder(identifier: Boolean?) {
        if (identifier == true) {
            rlScanDoc.alpha = 0.5f
            rlAdd.alpha = 0.5f
            rlShare.alpha = 0.5f
        }
        else {
            rlScanDoc.alpha = 1f
            rlAdd.alpha = 1f
            rlShare.alpha = 1f
        }
    }

    /**
     * A stored sort type of "KEY_NAME" ticks the name row; any other value, or none, ticks the
     * date row. The ascending flag defaults to true when unset, and the arrow tag is set to "up"
     * or "down" so the sort listener can flip it later.
     */
    private fun setDefaultSettings() {
        if (mSharedPreference.getValueString("KEY_SORT_TYPE") == "KEY_NAME") {
            setDataVisibility(View.VISIBLE,View.VISIBLE,View.INVISIBLE,View.INVISIBLE )
            when {
                mSharedPreference.getValueBoolien("KEY_IS_ASCENDING", true) -> {
                    arrowName.setImageResource(R.drawable.ic_up)
                    arrowName.tag = "up"
                    mSharedPreference.save("KEY_IS_ASCENDING", true)
                }
                else -> {
                    arrowName.setImageResource(R.drawable.ic_down)
                    arrowName.tag = "down"
                    mSharedPreference.save("KEY_IS_ASCENDING", false)
                }
            }
        } else {
            setDataVisibility(View.INVISIBLE,View.INVISIBLE,View.VISIBLE,View.VISIBLE)
            when (mSharedPreference.getValueBoolien("KEY_IS_ASCENDING", true)) {
                true -> {
                    arrowDate.setImageResource(R.drawable.ic_up)
                    arrowDate.tag = "up"
                    mSharedPreference.save("KEY_IS_ASCENDING", true)
                }
                else -> {
                    arrowDate.setImageResource(R.drawable.ic_down)
                    arrowDate.tag = "down"
                }
            }

        }

        // Any other stored value, including no value, selects "all".
        when (mSharedPreference.getValueString("KEY_DATE_TYPE")) {
            "KEY_DATE_THIRTY" -> {
                ninetyTick.visibility = View.INVISIBLE
                allTick.visibility = View.INVISIBLE
                thirtyTick.visibility = View.VISIBLE
            }

            "KEY_DATE_NINETY" -> {

                ninetyTick.visibility = View.VISIBLE
                allTick.visibility = View.INVISIBLE
                thirtyTick.visibility = View.INVISIBLE
            }
            else -> {
                ninetyTick.visibility = View.INVISIBLE
                allTick.visibility = View.VISIBLE
                thirtyTick.visibility = View.INVISIBLE
            }
        }

        // By default isGrid is true , Grid view is By Default Selected
        when (mSharedPreference.getValueBoolien("KEY_IS_GRID", true)) {
            true -> {
                tickIcon.visibility = View.VISIBLE
                tickList.visibility = View.INVISIBLE
            }
            else -> {
                tickIcon.visibility = View.INVISIBLE
                tickList.visibility = View.VISIBLE
            }
        }

    }

    /**
     * Each row stores its filter only when search is off, that is when name is empty. setDateData
     * then updates the ticks, notifies and closes the popup.
     */
    private fun registerDateListeners(name: String){

        rlThirty.setOnClickListener {
            if (name.isEmpty()) {
                setDateData(View.INVISIBLE,View.INVISIBLE,View.VISIBLE, "KEY_DATE_THIRTY")
            }
        }
        rlNinety.setOnClickListener {
            if (name.isEmpty()) {
                setDateData(View.INVISIBLE,View.VISIBLE,View.INVISIBLE, "KEY_DATE_NINETY")
            }
        }
        rlAll.setOnClickListener {
            if (name.isEmpty()) {
                setDateData(View.VISIBLE,View.INVISIBLE,View.INVISIBLE, "KEY_DATE_ALL")
            }
        }
    }


    /**
     * Tapping the active sort row flips its direction; tapping the other row switches to it in
     * ascending order. Example: name ascending (tag "up") plus a tap on name gives tag "down" and
     * KEY_IS_ASCENDING false. A later tap on date ticks date and saves ascending true.
     */
    private fun registerSortListener(name: String) {
        rlName.setOnClickListener {
            if (name.isEmpty()) {
                mSharedPreference.save("KEY_SORT_TYPE", "KEY_NAME")
                if (tickName.visibility == View.VISIBLE) {
                    // Only the tag "down" flips to ascending. "up", or any other tag, flips to
                    // descending.
                    if (arrowName.tag == "down") {
                        arrowName.setImageResource(R.drawable.ic_up)
                        arrowName.tag = "up"
                        mSharedPreference.save("KEY_IS_ASCENDING", true)

                    } else {
                        arrowName.setImageResource(R.drawable.ic_down)
                        arrowName.tag = "down"
                        mSharedPreference.save("KEY_IS_ASCENDING", false)
                    }
                } else {
                    setDataVisibility(View.VISIBLE,View.VISIBLE,View.INVISIBLE,View.INVISIBLE)
                    arrowName.setImageResource(R.drawable.ic_up)
                    arrowName.tag = "up"
                    arrowDate.tag = "up"
                    mSharedPreference.save("KEY_IS_ASCENDING", true)
                }
                // Sent on every enabled tap, whether the direction flipped or the sort type
                // changed. The popup stays open so the user can keep toggling.
                mOnSettingClickListener?.onSettingItemClick("TYPE_SORT")
            }
        }
        rlDate.setOnClickListener {
            if (name.isEmpty()) {
                mSharedPreference.save("KEY_SORT_TYPE", "KEY_DATE")
                if (tickDate.visibility == View.VISIBLE) {
                    if (arrowDate.tag == "down") {
                        arrowDate.setImageResource(R.drawable.ic_up)
                        arrowDate.tag = "up"
                        mSharedPreference.save("KEY_IS_ASCENDING", true)

                    } else {
                        arrowDate.setImageResource(R.drawable.ic_down)
                        arrowDate.tag = "down"
                        mSharedPreference.save("KEY_IS_ASCENDING", false)
                    }
                } else {
                    setDataVisibility(View.INVISIBLE,View.INVISIBLE,View.VISIBLE,View.VISIBLE)
                    arrowName.tag = "up"
                    mSharedPreference.save("KEY_IS_ASCENDING", true)
                }
                mOnSettingClickListener?.onSettingItemClick("TYPE_SORT")
            }
        }
    }




    /**
     * Grid and list are exclusive. Each tap saves KEY_IS_GRID, notifies with "TYPE_VIEW" and
     * closes the popup, but only while search is off.
     */
    private fun registerViewListener(name: String) {
        rlIcon.setOnClickListener {
            if (name.isEmpty()) {
                setViewData(View.VISIBLE,View.INVISIBLE,true)
            }
        }
        rlList.setOnClickListener {
            if (name.isEmpty()) {
                setViewData(View.INVISIBLE,View.VISIBLE,false)
            }
        }
    }

    /**
     * Builds the user, practice and server details from the selected practice, and the role and IP
     * addresses from ActivityLogSingleton. It tracks through mixPanelInstance, so
     * mSharedPreference must be set first. Its errors surface in logEvent's catch.
     */
    private fun setMixPanelObject(event: String?, module: String?, route: String?) {
        val properties = JSONObject()
        properties.put(
            "Username",
            androidApplication.getSelectedPracticesDetail().getUserName()
        )
        properties.put("Module", module)
        properties.put("Route", route)
        properties.put(
            "PracticeName",
            androidApplication.getSelectedPracticesDetail().getPracticeName()
        )
        properties.put(
            "Server",
            androidApplication.getSelectedPracticesDetail().getServiceEndPoint()
        )
        properties.put("UserRole", ActivityLogSingleton.userRole)
        properties.put("Cellular IP Address", ActivityLogSingleton.getMobileIpAddress())
        properties.put(
            "Wifi IP Address",
            ActivityLogSingleton.getWifiIpAddress(requireContext())
        )
        this.mixPanelInstance?.track(event, properties)
    }

    /**
     * The caller supplies the user name, and the practice comes from
     * androidApplication.selectedPrac. No try wraps this overload, so failures reach the caller.
     */
    fun setMixPanelObject(
        event: String,
        module: String,
        route: String,
        userName: String
    ) {
        val properties = JSONObject()
        properties.put("Username", userName)
        properties.put("Module", module)
        properties.put("Route", route)
        properties.put("PracticeName", androidApplication.selectedPrac.getPracticeName())
        properties.put("Server", androidApplication.selectedPrac.getServiceEndPoint())
        properties.put("UserRole", ActivityLogSingleton.userRole)
        properties.put("Cellular IP Address", ActivityLogSingleton.getMobileIpAddress())
        properties.put(
            "Wifi IP Address",
            ActivityLogSingleton.getWifiIpAddress(requireContext())
        )
        this.mixPanelInstance?.track(event, properties)
    }

    /**
     * Changes the same object in place and returns it. Every lowercase "mm" in the three date
     * formats becomes "MM"; for example "dd/mm/yyyy" becomes "dd/MM/yyyy". A null response, or a
     * null localization block, is left as is.
     */
    fun replaceMonthFromResponse(response: LocaleSettingsResponse?): LocaleSettingsResponse? {
        if (response?.userLocalizationInfo != null)
            response.userLocalizationInfo?.dateFormat =
                response.userLocalizationInfo?.dateFormat
                    ?.replace("mm", "MM")

        if (response?.locationLocalizationInfo != null)
            response.locationLocalizationInfo?.dateFormat =
                response.locationLocalizationInfo?.dateFormat
                    ?.replace("mm", "MM")

        if (response?.practiceLocalizationInfo != null)
            response.practiceLocalizationInfo?.dateFormat =
                response.practiceLocalizationInfo?.dateFormat
                    ?.replace("mm", "MM")

        return response
    }

    //region handle error messages
    fun makeErrorLayout(
        nonTappableViewsParent: TextView?,
        error: String,
        mSubstringStartIndex: Int,
        mSubstringEndIndex: Int,
        hyperLinkClickListener: HyperLinkClickListener
    ) {
        // Makes the characters from the start index up to, but not including, the end index
        // clickable. Example: "Tap here to retry" with 0 and 8 links "Tap here".
        // LinkMovementMethod is needed for ClickableSpan clicks to arrive, and the transparent
        // highlight hides the press tint. Indices outside the text make setSpan throw; the
        // exception is caught and the view's text stays unchanged.
        try {

            val styledText = SpannableString(error)
            val clickSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    hyperLinkClickListener.onHyperLinkClick()
                }
            }
            styledText.setSpan(
                clickSpan, mSubstringStartIndex, mSubstringEndIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            nonTappableViewsParent?.text = styledText
            nonTappableViewsParent?.movementMethod = LinkMovementMethod.getInstance()
            nonTappableViewsParent?.highlightColor = Color.TRANSPARENT
        } catch (e: Exception) {
            e.localizedMessage.toString()
        }

    }



    /**
     * onSettingItemClick gets action keys such as "TYPE_SCAN", "TYPE_PHOTO", "TYPE_DOCUMENT",
     * "TYPE_VIEW", "TYPE_SORT" and "KEY_DATE_TYPE". onSettingMenuClick gets row names or titles
     * and by default does nothing, so implementers may skip it.
     */
    interface OnSettingClickListener {
        fun onSettingItemClick(menuButton: String)
        fun onSettingMenuClick(name: String) {}
    }
}
