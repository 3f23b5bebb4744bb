/*
 * Shows one lab or radiology order result and lets the user comment on it, acknowledge it, assign
 * it, contact the patient, and open or share its attachments. resultsType decides the branch: an
 * exact "Lab" takes the lab path, and any other value takes the radiology path, for the toolbar,
 * the detail request and the callbacks. onCreateView binds the views and requests the patient
 * profile and the user list, and onViewCreated loads the detail, whose observer fills the header,
 * the result adapter and mOrderDetailId. Adapter rows report back through onItemClick, and every
 * post goes through postResultReview, which afterwards either reloads the detail or reports to the
 * caller and pops the screen.
 */
package com.cyvimex.avalon.features.fragments.labResults.fragment

import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Display
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.api.State
import com.cyvimex.avalon.core.extension.showShimmer
import com.cyvimex.avalon.core.extension.pauseShimmer
import com.cyvimex.avalon.core.models.labResults.requestModels.GetDocumentByIdBody
import com.cyvimex.avalon.core.models.labResults.requestModels.GetUserListBody
import com.cyvimex.avalon.core.models.labResults.requestModels.LabResultDetailBody
import com.cyvimex.avalon.core.models.labResults.requestModels.LoggedInUserDocument
import com.cyvimex.avalon.core.models.labResults.requestModels.OrderResultParamDc
import com.cyvimex.avalon.core.models.labResults.requestModels.RadiologyResultDetailBody
import com.cyvimex.avalon.core.models.labResults.requestModels.RadiologyResultParamDc
import com.cyvimex.avalon.core.models.labResults.requestModels.ResultParamDc
import com.cyvimex.avalon.core.models.labResults.requestModels.ResultParamDcRoot
import com.cyvimex.avalon.core.models.labResults.responseModels.AttachDocument
import com.cyvimex.avalon.core.models.labResults.responseModels.GetDocumentById
import com.cyvimex.avalon.core.models.labResults.responseModels.GetUserListResult
import com.cyvimex.avalon.core.models.labResults.responseModels.PatientContact
import com.cyvimex.avalon.core.models.labResults.responseModels.labDetailsResponseV1.GetLabResultDetailbyIDv1Result
import com.cyvimex.avalon.core.models.labResults.responseModels.labDetailsResponseV1.LabResultsDc
import com.cyvimex.avalon.core.models.labResults.responseModels.labDetailsResponseV1.Review
import com.cyvimex.avalon.core.models.labResults.responseModels.labRadiologyResultsResponseV1.GetOrderResultsv1Result
import com.cyvimex.avalon.core.models.labResults.responseModels.radiologyDetailsResponseV1.GetResultRadiologyDetailsByIdv1Result
import com.cyvimex.avalon.core.models.labResults.responseModels.radiologyDetailsResponseV1.RadiologyDC
import com.cyvimex.avalon.core.models.menu.patientModel.GetPatientDetailsByIdResult
import com.cyvimex.avalon.core.models.menu.patientModel.PatientProfile
import com.cyvimex.avalon.core.models.menu.patientModel.request.PatientProfileRequest
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.utils.ApiErrorCodes
import com.cyvimex.avalon.core.utils.CalculateAge.INSTANCE as CalculateAge
import com.cyvimex.avalon.core.utils.CalenderUtil.INSTANCE as CalenderUtil
import com.cyvimex.avalon.core.utils.CommonClinicalMethods.INSTANCE as CommonClinicalMethods
import com.cyvimex.avalon.core.utils.FIleUtil
import com.cyvimex.avalon.core.utils.PhoneNumberUtil
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.core.utils.UserSettingsUtils
import com.cyvimex.avalon.features.activities.clinicalOverview.ClinicalOverviewActivity
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener
import com.cyvimex.avalon.features.activities.main.MainActivity
import com.cyvimex.avalon.features.fragments.appointments.viewmodels.SearchPatientViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.viewmodels.ClinicalOverviewViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.viewmodels.PatientProfileViewModel
import com.cyvimex.avalon.features.fragments.labResults.adapters.LabResultDetailsAdapter
import com.cyvimex.avalon.features.fragments.labResults.adapters.ReviewsAdapter
import com.cyvimex.avalon.features.fragments.labResults.viewmodel.LabResultsViewModel
import de.hdodenhof.circleimageview.CircleImageView
import java.io.File
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

/**
 * Implements OnItemClickListener so the result and review adapters can report row actions here as
 * integer codes. onItemClick is the single entry point for all of them, and it reads fields filled
 * by earlier loads, such as mOrderDetailId and mUsersList.
 */
class ResultDetailsFragment : BaseFragment(), OnItemClickListener {

    companion object {

        /**
         * Bundle keys written by newInstance and read back in onCreate. Both sides must use the
         * same keys, or a recreated fragment finds no stored result and flags.
         */
        private const val KEY_RESULT = "result"
        private const val KEY_SET_LISTENER = "setListener"
        private const val KEY_SHOW_MSG_ICON = "showMsgIcon"

        /**
         * The arguments are put straight into fields, and into the Bundle too (the result as JSON,
         * without its patient photo) for a fragment the system recreates. onCreate reads
         * mSearchResultsResult, so the fragment must be created through this method.
         */
        @JvmStatic
        fun newInstance(searchResultsResult: GetOrderResultsv1Result, setListener: Boolean, showMsgIcon: Boolean): ResultDetailsFragment {
            val fragment = ResultDetailsFragment()
            fragment.mSearchResultsResult = searchResultsResult
            fragment.mSetListener = setListener
            fragment.mShowMsgIcon = showMsgIcon
            fragment.arguments = bundleOf(KEY_RESULT to Gson().toJson(searchResultsResult.copy(PatientBitmap = null)),
                KEY_SET_LISTENER to setListener, KEY_SHOW_MSG_ICON to showMsgIcon)
            return fragment
        }
    }


    private var mProgressBar: ProgressBar? = null
    /**
     * Last lab detail delivered to the lab observer. handleLabViewVisibility and setAssignViews
     * read it rather than taking it as a parameter.
     */
    private var mLabResultDetailByID: GetLabResultDetailbyIDv1Result? = null
    /**
     * Last radiology detail delivered to the radiology observer. The radiology branch of
     * postComment reads its orderId when posting from the comment popup.
     */
    private var mRadiologyResultDetailByID: GetResultRadiologyDetailsByIdv1Result? = null
    private var mSearchPatientViewModel: SearchPatientViewModel? = null
    private lateinit var mClinicalOverviewViewModel: ClinicalOverviewViewModel
    private lateinit var mPatientProfileViewModel: PatientProfileViewModel
    private lateinit var mSharedPreference: SharedPreferencesHelper
    /**
     * The order row shown on this screen. Later steps also write into it: the detail observers
     * copy the provider and laboratory names, and setPatientData copies the contact and gender.
     * Code that reads those fields gets useful values only after the matching load has finished.
     */
    private var mSearchResultsResult: GetOrderResultsv1Result? = null
    private lateinit var mLabResultsViewModel: LabResultsViewModel
    private var shimmerViewTvReceived: ShimmerRecyclerView? = null
    private var tvResultStatus: TextView? = null
    private var rvLabResultsDetails: RecyclerView? = null
    private var mLabResultDetailsAdapter: LabResultDetailsAdapter? = null
    private var shimmerViewUserDetails: ShimmerRecyclerView? = null
    private var shimmerViewLabResultDetails: ShimmerRecyclerView? = null
    /**
     * resultsType is compared with this literal throughout. Only an exact "Lab" selects the lab
     * path, and null or any other text selects radiology.
     */
    private val LAB_PARAM = "Lab"
    private val RESULT_PARAM = "RESULT_PARAM"
    private var mResultType: String = ""
    /**
     * Users offered by the assign screen. It stays null until the user list request answers, and
     * it is passed to AssignUserFragment as it is at the time of the tap.
     */
    private var mUsersList: ArrayList<GetUserListResult>? = null
    private val userSettingsUtils = UserSettingsUtils()
    /**
     * Order detail id used by lab comments and lab acknowledgements. It is taken from the first
     * observation found in the loaded lab detail and is null until that detail arrives.
     */
    private var mOrderDetailId: Int? = null
    /**
     * Selects the fragment result key used on leaving: "requestKey" when true, "detailKey" when
     * false.
     */
    private var mSetListener: Boolean = false
    /**
     * When true, onViewCreated shows the chat icon; otherwise the icon is hidden.
     */
    private var mShowMsgIcon: Boolean = false
    private var mPatientProfileRequest: PatientProfileRequest?=null
    private var ivAttachmentIcon: ImageView?=null

    /**
     * Body of the most recent comment post. The post observer reads its remarks to add the new
     * comment to the open popup list.
     */
    private var review: ResultParamDcRoot?=null

    private var mPatientImage: CircleImageView? = null
    private var ivAssign: ImageView? = null
    private var ivChat: ImageView? = null
    /**
     * Response of the most recent attachment download, replaced each time the download observer
     * receives content.
     */
    private var mFile: GetDocumentById? = null
    private var tvMoreResults: TextView? = null
    private var tvPatientName: TextView? = null
    private var tvPatientBio: TextView? = null
    private var tvResultDate: TextView? = null
    /**
     * Contact options dialog currently built. The row click handlers dismiss it after starting the
     * dialer or mail app, or after failing to find one.
     */
    private var mOptionsDialog: Dialog? = null
    private var tvResultNames: TextView? = null
    private var tvOrderDate: TextView? = null
    /**
     * Root view kept across view recreation. Returning from the back stack reuses this tree
     * instead of inflating a new one, so view state set earlier stays.
     */
    private var mView: View? = null
    /**
     * RecyclerView of the most recently opened comment popup. It is null until a popup is shown,
     * and the post observer updates the list only while it is set.
     */
    private var commentList: RecyclerView? = null
    private var viewDecorator: View? = null
    private var tvUserName3: TextView? = null
    private var tvUserName2: TextView? = null
    private var tvUserName1: TextView? = null
    private var tvOrderNameTitle: TextView? = null
    private var tvOrderName: TextView? = null
    private var tvProviderNameTitle: TextView? = null
    private var tvProviderName: TextView? = null

    private var tvTestTitle: TextView? = null
    private var llTestGraphs: LinearLayout? = null
    private var ivGraphs: ImageView? = null
    private var ivListing: ImageView? = null
    private var ivCategories: ImageView? = null
    private var tvTitleResult: TextView? = null
    private var tvResultName: TextView? = null
    /**
     * Patient details from the profile request. It is null until setPatientData runs.
     */
    private var mPatientDetail: GetPatientDetailsByIdResult? = null

    /**
     * Set by the two download callbacks just before the download starts. handleDownloadedFile
     * reads it to open the file in a viewer (false) or share it (true).
     */
    private  var isShare=false

    override fun layoutId() = R.layout.fragment_result_details

    /**
     * Returns no default extras, so ViewModels created here through viewModelFactory do not
     * receive the fragment's arguments or the other default extras the framework would supply.
     */
    override val defaultViewModelCreationExtras: CreationExtras get() {
        return CreationExtras.Empty
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system, the fragment reads its result and flags back from the arguments.
        arguments?.takeIf { mSearchResultsResult == null }?.let {
            // The stored JSON was written without the patient bitmap, so after recreation
            // setUserImage falls back to the gender placeholder.
            mSearchResultsResult = Gson().fromJson(it.getString(KEY_RESULT), GetOrderResultsv1Result::class.java)
            mSetListener = it.getBoolean(KEY_SET_LISTENER)
            mShowMsgIcon = it.getBoolean(KEY_SHOW_MSG_ICON)
        }
        // A missing result or type becomes the string "null" here, not an empty string.
        mResultType = mSearchResultsResult?.resultsType.toString()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        // Inflates only once and keeps the view in mView. On later calls the same tree is
        // returned, and the lookups below run again against it.
        if (mView == null) {
            mView = inflater.inflate(
                R.layout.fragment_result_details,
                container,
                false
            )
        }
        // Injection runs here, before viewModelFactory and the other injected members are used
        // below.
        appComponent.inject(this)

        viewDecorator = mView?.findViewById(R.id.viewDecorator)
        tvPatientName = mView?.findViewById(R.id.tvPatientName)
        tvPatientBio = mView?.findViewById(R.id.tvPatientBio)
        tvResultNames = mView?.findViewById(R.id.tvResultNames)
        tvMoreResults = mView?.findViewById(R.id.tvMoreResults)
        tvProviderName = mView?.findViewById(R.id.tvProviderName)
        tvOrderName = mView?.findViewById(R.id.tvOrderName)
        tvProviderNameTitle = mView?.findViewById(R.id.tvProviderNameTitle)
        tvOrderNameTitle = mView?.findViewById(R.id.tvOrderNameTitle)
        ivAttachmentIcon = mView?.findViewById(R.id.ivAttachmentIcon)
        ivChat = mView?.findViewById(R.id.ivChat)
        ivAssign = mView?.findViewById(R.id.ivAssign)
        tvResultStatus = mView?.findViewById(R.id.tvResultStatus)
        tvResultName = mView?.findViewById(R.id.tvResultName)
        tvTestTitle = mView?.findViewById(R.id.tvTestTitle)
        tvUserName3 = mView?.findViewById(R.id.tvUserName3)
        tvUserName2 = mView?.findViewById(R.id.tvUserName2)
        tvUserName1 = mView?.findViewById(R.id.tvUserName1)
        llTestGraphs = mView?.findViewById(R.id.llTestGraphs)
        ivGraphs = mView?.findViewById(R.id.ivGraphs)
        ivListing = mView?.findViewById(R.id.ivListing)
        ivCategories = mView?.findViewById(R.id.ivCategories)
        tvTitleResult = mView?.findViewById(R.id.tvTitleResult)
        mPatientImage = mView?.findViewById(R.id.ivPatientImage)
        tvResultName = mView?.findViewById(R.id.tvResultName)

        tvResultDate = mView?.findViewById(R.id.tvResultDate)
        tvOrderDate = mView?.findViewById(R.id.tvOrderDate)

        rvLabResultsDetails = mView?.findViewById(R.id.rvLabResultsDetails)
        shimmerViewTvReceived = mView?.findViewById(R.id.shimmer_view_tv_received)
        shimmerViewUserDetails = mView?.findViewById(R.id.shimmer_view_user_details)
        shimmerViewLabResultDetails = mView?.findViewById(R.id.shimmer_view_lab_result_details)
        mProgressBar = mView?.findViewById(R.id.progressBar)


        // The title depends on resultsType, which onCreate has already set from the arguments or
        // from newInstance.
        showTopBar()
        // Arms the back-key handler on the root view, which is how this screen leaves.
        onBackPressed()
        // ClinicalOverviewViewModel and SearchPatientViewModel are scoped to the host activity, so
        // other screens in that activity share them. The preferences helper is also created here,
        // only when an activity is attached, and every request below reads it.
        activity?.let {

            mClinicalOverviewViewModel =
                ViewModelProvider(it, viewModelFactory).get(ClinicalOverviewViewModel::class.java)
            mSearchPatientViewModel =
                ViewModelProvider(it, viewModelFactory).get(SearchPatientViewModel::class.java)
            mSharedPreference = SharedPreferencesHelper(requireContext())
        }

        // These two are scoped to this fragment, so their LiveData and loading state belong to
        // this screen alone.
        mPatientProfileViewModel =
            ViewModelProvider(this, viewModelFactory).get(PatientProfileViewModel::class.java)
        mLabResultsViewModel =
            ViewModelProvider(this, viewModelFactory).get(LabResultsViewModel::class.java)

        // Order matters: these requests read mSharedPreference, which is set just above. The
        // profile observer is attached after the request starts, and LiveData still hands it the
        // latest value when it arrives.
        getPatientProfile(mSearchResultsResult?.patientId)
        getUsersList()
        observePatientProfile()
        observeDownloadedFile()
        // Sets the header assign icon and its click before any detail has loaded. setAssignViews
        // changes the icon's visibility again once the detail arrives.
        setAssignClickListener()
        return mView
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shows the shimmers and starts the lab or radiology detail request. The detail observer
        // then fills the header and the list.
        getResultsDetails()

        //init loading state variable from viewModel
        observeLoadingState()
        // Any exception from hiding the header is caught and dropped, so the screen still opens.
        try{
            clinicalOverviewActivity.hideHeader()
        }catch (e:Exception){
            e.toString()
        }

       if(mShowMsgIcon) {
           ivChat?.visibility=View.VISIBLE
       }else{
           ivChat?.visibility=View.GONE
       }
    }


    override fun onResume() {

        super.onResume()
        // These are applied again on every resume, so the toolbar, bottom bar and header match
        // this screen when the user comes back to it.
        displayToolBar()
        hideBottomNavBar()
        try{
            clinicalOverviewActivity.hideHeader()
        }catch (e:Exception){
            e.localizedMessage.toString()
        }
        // Focus is requested again so the root view keeps receiving the back key after resume.
        onBackPressed()
    }

    override fun fragment(): BaseFragment = this

    /**
     * Despite its name, this does not navigate. It makes the root focusable, takes focus and
     * installs the key listener. ON_BACK and the comment callbacks call it, and that only arms the
     * listener again.
     */
    private fun onBackPressed() {
        mView?.apply {
            //Intercept key events so the back key reaches this view
            isFocusableInTouchMode = true
            requestFocus()
            setOnKeyListener { v, keyCode, event -> onBackKeyPressed(v, keyCode, event) }
        }
    }

    /**
     * Handles only ACTION_DOWN of the back key, so the matching ACTION_UP does not pop a second
     * time. Any other key returns false and passes on.
     */
    private fun onBackKeyPressed(view: View?, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            // resultType carries a localized title string, not the raw resultsType value.
            val result = if (mSearchResultsResult?.resultsType == LAB_PARAM) {
                getString(R.string.title_lab_results)
            } else {
                getString(R.string.title_radiology)
            }
            val bundle = Bundle().apply {
                putString("backFromResultDetailsFragment", "ResultDetailsFragment")
                putString("resultType", result)
            }
            // The same bundle goes under either key, and only a listener registered for that key
            // receives it.
            if (mSetListener) {
                setFragmentResult("requestKey", bundle)
            } else {
                setFragmentResult("detailKey", bundle)
            }

            // Returning true consumes the key event after the screen has been popped.
            parentFragmentManager.popBackStack()
            return true
        }
        return false
    }

    /**
     * Reads the searched patient from the application when the host is MainActivity, and from the
     * clinical overview activity otherwise. A missing patient or id gives 0.
     */
    private fun getPatientId(): Int {

        val searchPatient = if (activity is MainActivity) {
            androidApplication.searchPatient
        } else {
            clinicalOverviewActivity.searchPatient
        }
        return searchPatient?.patientId?.toInt() ?: 0
    }


    /**
     * Works like getPatientId, but with the host check reversed and a different source in
     * MainActivity (mainActivity.searchPatientResult). A missing patient or id again gives 0.
     */
    private fun getPatientIdRadiology(): Int {

        val searchPatient = if (activity is ClinicalOverviewActivity) {
            clinicalOverviewActivity.searchPatient
        } else {
            mainActivity.searchPatientResult
        }
        return searchPatient?.patientId?.toInt() ?: 0
    }

    private fun getLabResultListingDetails() {

        // A missing stored value becomes the string "null" through toString, here and in every
        // request below.
        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
        val tokenValue = mSharedPreference.getValueString("KEY_ACCESS_TOKEN").toString()
        val getBaseUrl = baseUrl.toString()
        // Requests the listing filtered to the received tab. It runs after an acknowledgement, so
        // the shared listing reflects the change.
        val resultType = getString(R.string.title_received)

        // The answer lands in the activity-scoped ClinicalOverviewViewModel. This fragment only
        // starts the request and does not observe the answer.
        mClinicalOverviewViewModel.getLabResultDetailsService(
            getBaseUrl, tokenValue, CommonClinicalMethods.getLabResultDetailBody(
                currentTabParam = LAB_PARAM,
                resultTypeParam = resultType,
                patientId = getPatientId(),
                androidApplication.loggedInUser
            )
        )
    }


    private fun getRadiologyResultListingDetails() {

        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
        val tokenValue = mSharedPreference.getValueString("KEY_ACCESS_TOKEN").toString()
        val getBaseUrl = baseUrl.toString()
        val resultType = getString(R.string.title_received)

        // The radiology tab literal is passed directly, and the patient id comes from
        // getPatientIdRadiology.
        mClinicalOverviewViewModel.getRadiologyResultDetailsService(
            getBaseUrl, tokenValue, CommonClinicalMethods.getLabResultDetailBody(
                currentTabParam = "Radiology",
                resultTypeParam = resultType,
                patientId = getPatientIdRadiology(),
                androidApplication.loggedInUser
            )
        )
    }


    /**
     * The lab detail answer arrives through mLabResultDetailByID, which getLabResultDetails
     * observes after calling this.
     */
    private fun callLabResultsApi() {

        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
        val tokenValue = mSharedPreference.getValueString("KEY_ACCESS_TOKEN").toString()
        val getBaseUrl = baseUrl.toString()
        val orderNo = mSearchResultsResult?.orderNo
        mLabResultsViewModel.getLabResultDetails(getBaseUrl, tokenValue, getLabResultDetailBody(orderNo = orderNo,mSearchResultsResult?.patientId))

    }

    /**
     * Wraps the order number and patient id with the logged-in user and the locale settings. This
     * is the same shape as the radiology body, under a different parameter object.
     */
    private fun getLabResultDetailBody(
        orderNo: String?,
        patientId: Int?
    ): LabResultDetailBody {

        return LabResultDetailBody().apply {
            orderResultParamDc = OrderResultParamDc().apply {
                this.orderId = orderNo
                this.patientId = patientId
            }
            loggedInUser = androidApplication.loggedInUser
            localizationSettings = userSettingsUtils.userLocaleSettings
        }
    }

    /**
     * Unlike the lab path, the ViewModel returns a LiveData for each call, and it is observed
     * right here.
     */
    private fun getRadiologyResultDetails() {
        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
        val tokenValue = mSharedPreference.getValueString("KEY_ACCESS_TOKEN").toString()
        val getBaseUrl = baseUrl.toString()
        val orderNo = mSearchResultsResult?.orderNo
        val body = getRadiologyResultDetailBody(orderNo = orderNo,
        mSearchResultsResult?.patientId)
        val response =
            mLabResultsViewModel.getRadiologyResultDetails(getBaseUrl, tokenValue, body)

        response.observe(viewLifecycleOwner) {

            // The provider and laboratory names are copied into mSearchResultsResult before
            // setResultViewsData runs, because that method reads them from there.
            mRadiologyResultDetailByID = it
            //init Radiology result views
            mSearchResultsResult?.orderingProviderName=mRadiologyResultDetailByID?.orderingProviderName
            mSearchResultsResult?.laboratoryName = mRadiologyResultDetailByID?.laboratoryName
            // For radiology, setAssignViews only hides the initials labels and the header assign
            // icon.
            setAssignViews()
            setResultViewsData()
            initRadiologyResultDetailViews(mRadiologyResultDetailByID)

            // The shimmers stop once the radiology detail has been applied to the views.
            hideShimmers()
        }
    }

    /**
     * Same structure as the lab body, but placed in radiologyResultParamDc for the radiology
     * detail request.
     */
    private fun getRadiologyResultDetailBody(
        orderNo: String?,
        patientId: Int?
    ): RadiologyResultDetailBody {

        return RadiologyResultDetailBody().apply {
            radiologyResultParamDc = RadiologyResultParamDc().apply {
                this.orderId = orderNo
                this.patientId = patientId
            }
            loggedInUser = androidApplication.loggedInUser
            localizationSettings = userSettingsUtils.userLocaleSettings
        }
    }

    //////////// get lab results details
    private fun getLabResultDetails() {

        // The request starts first, and then an observer is attached. Each call attaches a new
        // observer, so the same detail can reach several of them, and getContentIfNotHandled lets
        // only one take the content.
        callLabResultsApi()

        mLabResultsViewModel.mLabResultDetailByID?.observe(viewLifecycleOwner) {

            val result = it?.getContentIfNotHandled()
            // The shimmers stop on every delivery, even when the content was already handled and
            // result is null.
            hideShimmers()

            result?.let {
                //init views
                mLabResultDetailByID = result.getLabResultDetailbyIDv1Result
                handleLabViewVisibility()
                setAssignViews()

                // Example: results [A with no observations, B with observations o1 and o2] give
                // o1's orderDetailId. If A has observations, A's first one is used, and if neither
                // has any, mOrderDetailId keeps its earlier value.
                if (mLabResultDetailByID?.labResultsDc?.isNotEmpty() == true &&
                    mLabResultDetailByID?.labResultsDc?.get(0)?.resultDcList?.isNotEmpty() == true
                ) {
                    if (mLabResultDetailByID?.labResultsDc?.get(0)?.resultDcList?.get(0)?.resultObservationDcList
                            ?.isNotEmpty() == true
                    ) {
                        val resultObservationDc =
                            mLabResultDetailByID?.labResultsDc?.get(0)?.resultDcList?.get(0)?.resultObservationDcList
                                ?.get(0)

                        // Lab comments (-100, postComment) and lab acknowledgement (-102) read
                        // mOrderDetailId rather than the item. If neither branch finds an
                        // observation, the earlier value is left in place.
                        mOrderDetailId = resultObservationDc?.orderDetailId
                    } else {
                        if (mLabResultDetailByID?.labResultsDc?.get(0)?.resultDcList?.size!! > 1 &&
                            mLabResultDetailByID?.labResultsDc?.get(0)?.resultDcList?.get(1)?.resultObservationDcList?.isNotEmpty() == true
                        ) {

                            val resultObservationDc =
                                mLabResultDetailByID?.labResultsDc?.get(0)?.resultDcList?.get(1)?.resultObservationDcList
                                    ?.get(0)

                            mOrderDetailId = resultObservationDc?.orderDetailId
                        }
                    }
                }



            }

        }

    }

    private fun getUsersList() {

        // Sets LOADING, which observeLoadingState turns into a visible progress bar.
        mLabResultsViewModel.updateState(State.LOADING)

        val getUserListBody = GetUserListBody().apply {
            loggedInUser = androidApplication.loggedInUser
        }
        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
        val tokenValue = mSharedPreference.getValueString("KEY_ACCESS_TOKEN").toString()
        val getBaseUrl = baseUrl.toString()
        val response = mLabResultsViewModel.getUsersList(
            getBaseUrl,
            tokenValue,
            getUserListBody
        )
        response.observe(viewLifecycleOwner) {

            val result = it

            // Each answer replaces the whole stored list.
            mUsersList = result.getUserListResult

        }
    }


    /**
     * Lab results get the lab title, and any other type, including null, gets the radiology title.
     * All toolbar buttons and texts are then hidden, because leaving goes through the key
     * listener.
     */
    private fun showTopBar() {
        when (mSearchResultsResult?.resultsType) {

            LAB_PARAM -> {
                showToolBar(R.string.title_lab_results_name)
            }
            else -> {
                showToolBar(R.string.title_radiology_name)
            }
        }
        toolBar.hideBackButton()
        toolBar.hideRightButton()
        toolBar.hideRight1Button()
        toolBar.hideLeftText()
        toolBar.hideRightText()
    }


    /**
     * Pauses all three shimmer lists. Both detail observers call this after the data is applied.
     */
    private fun hideShimmers() {

        shimmerViewLabResultDetails?.apply {

            pauseShimmer(this)
        }
        shimmerViewUserDetails?.apply {

            pauseShimmer(this)
        }
        shimmerViewTvReceived?.apply {

            pauseShimmer(this)
        }
    }

    /**
     * Shows the shimmers, then starts the detail request for the current type. postResultReview
     * also calls this after a comment, so the rows reload with the new comment.
     */
    private fun getResultsDetails() {
        shimmerViewLabResultDetails?.apply {

            showShimmer(this)
        }
        shimmerViewTvReceived?.apply {

            showShimmer(this)
        }
        shimmerViewUserDetails?.apply {

            showShimmer(this)
        }
        if (mSearchResultsResult?.resultsType == LAB_PARAM) {
            getLabResultDetails()
        } else {
            getRadiologyResultDetails()
        }
    }


    //init loading state variable from viewModel
    private fun observeLoadingState() {
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed.
        mLabResultsViewModel.stateLiveData.observe(viewLifecycleOwner) {
            mProgressBar?.apply {
                // The progress bar follows stateLiveData. LOADING shows it, DONE and ERROR hide it, and
                // any other state hides it through this first assignment.
                visibility = if (it == State.LOADING) View.VISIBLE else View.GONE
            }
            when (it) {
                State.LOADING -> {

                    mProgressBar?.visibility = View.VISIBLE

                }
                State.DONE -> mProgressBar?.visibility = View.GONE

                State.ERROR -> mProgressBar?.visibility = View.GONE

                else -> {}
            }
        }
    }


    /**
     * Advisory takes priority over critical, and critical over the normal case. A result flagged
     * both advisory and critical shows orange. The bar is made visible in every branch.
     */
    private fun setColorsForViews() {

        if (mSearchResultsResult?.isAdvisory == true) {

            viewDecorator?.visibility = View.VISIBLE
            viewDecorator?.setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.colorOrangeFF))

        } else if (mSearchResultsResult?.isCritical == true) {

            viewDecorator?.visibility = View.VISIBLE
            viewDecorator?.setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.colorRed))

        } else {

            viewDecorator?.visibility = View.VISIBLE
            viewDecorator?.setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.colorGreen))

        }
    }

    /**
     * Receives the answer to getPatientProfile. Profiles without patient details are ignored, so
     * the header keeps its previous text.
     */
    private fun observePatientProfile() {

        mPatientProfileViewModel.mPatientProfileResults?.observe(viewLifecycleOwner) { patientProfile ->

            if (patientProfile?.getPatientDetailsByIdResult != null) {
                //init patient details
                setPatientData(patientProfile)
            }


        }
    }

    /**
     * observePatientProfile checks that getPatientDetailsByIdResult is non-null before calling
     * this, and the !! below depends on that check.
     */
    private fun setPatientData(patientProfile: PatientProfile) {

        mPatientDetail = patientProfile.getPatientDetailsByIdResult!!

        tvPatientName?.text = mPatientDetail?.formattedName
        val patientAge = if (!mPatientDetail?.dob.isNullOrEmpty()) {
            CalculateAge.getAge(mPatientDetail?.dob)
        } else {
            ""
        }
        // Gives "<age> - <M, F or U>  - <formatted DOB> | <account no>", with two spaces before
        // the second dash. The age part is blank when dob is empty.
        val patientBio = "$patientAge - ${setGender(mPatientDetail?.genderId)}  - ${mPatientDetail?.formattedDOB} | ${mPatientDetail?.accountNo}"

        tvPatientBio?.text = patientBio
        mSearchResultsResult?.apply {

            // Arguments are passed by position in this order: email, fax, home phone, mobile,
            // office extension, office phone. They must line up with PatientContact's constructor.
            // contactPerson later overwrites the same fields from the profile.
            patientContact = PatientContact(
                mPatientDetail?.contact?.email,
                mPatientDetail?.contact?.fax,
                mPatientDetail?.contact?.homePhone,
                mPatientDetail?.contact?.mobilePhone,
                mPatientDetail?.contact?.officePhExt,
                mPatientDetail?.contact?.officePhone
            )
        }
        // Stored so setUserImage can choose the placeholder when there is no bitmap.
        mSearchResultsResult?.patientGender = mPatientDetail?.genderId

        // The bitmap comes with the order row from newInstance, and it is null after recreation.
        setUserImage(mSearchResultsResult?.patientBitmap)
    }

    /**
     * 1 gives "M", 2 gives "F", and any other id, including null, gives "U".
     */
    private fun setGender(genderId: Int?): String {
        return when (genderId) {
            1 -> {"M"}
            2 -> {"F"}
            else -> {"U"}
        }
    }

    /**
     * With no bitmap, gender 1 or 3 shows the male placeholder and 2 the female one. Any other
     * gender leaves the current image unchanged.
     */
    private fun setUserImage(patientBitmap: Bitmap?) {
        if (patientBitmap != null) {
            mPatientImage?.setImageBitmap(patientBitmap)
        } else {
            when (mSearchResultsResult?.patientGender) {
                1 -> {
                    mPatientImage?.setImageResource(
                        R.drawable.ic_profile_male
                    )
                }
                2 -> {
                    mPatientImage?.setImageResource(
                        R.drawable.ic_profile_female
                    )
                }
                3 -> {
                    mPatientImage?.setImageResource(R.drawable.ic_profile_male)
                }
            }
        }
    }

    /**
     * The header assign icon is shown only for lab results. The click handler is set either way,
     * but onAssignClicked acts only for lab.
     */
    private fun setAssignClickListener() {
        if (mSearchResultsResult?.resultsType == LAB_PARAM) {
            ivAssign?.visibility = View.VISIBLE
        } else {
            ivAssign?.visibility = View.GONE
        }

        ivAssign?.setOnClickListener { onAssignClicked(it) }

    }

    private fun onAssignClicked(view: View) {
        if (mSearchResultsResult?.resultsType == LAB_PARAM) {

            // The header assign opens with an empty RadiologyDC and no preselected users.
            // mUsersList can still be null here if the user list has not arrived.
            replaceFragmentUtil(
                AssignUserFragment.newInstance(
                    mSearchResultsResult!!,
                    RadiologyDC(),
                    mUsersList, arrayListOf()
                )
            )
        }
    }

    /**
     * Reads only the first LabResultsDc. When the lab detail has none, the labels and icon keep
     * their current state.
     */
    private fun setAssignViews() {
        val labResultsDc = mLabResultDetailByID?.labResultsDc?.firstOrNull()

        if (mSearchResultsResult?.resultsType == LAB_PARAM) {

            labResultsDc?.apply {

                // The header assign icon appears only when nobody is assigned. Otherwise the
                // initials labels take its place.
                when (assignedToUsers.size) {
                    0 -> {
                        setUsernameVisibility(
                            View.INVISIBLE, View.INVISIBLE,
                            View.INVISIBLE, View.VISIBLE
                        )
                    }
                    1 -> {
                        setUsernameVisibility(
                            View.VISIBLE, View.INVISIBLE,
                            View.INVISIBLE, View.GONE
                        )

                        tvUserName1?.text = splitNames(assignedToUsers[0].name)
                    }
                    2 -> {
                        setUsernameVisibility(
                            View.VISIBLE, View.VISIBLE,
                            View.INVISIBLE, View.GONE
                        )

                        tvUserName1?.text = splitNames(assignedToUsers[0].name)
                        tvUserName2?.text = splitNames(assignedToUsers[1].name)
                    }
                    else -> {
                        setUsernameVisibility(
                            View.VISIBLE, View.VISIBLE,
                            View.VISIBLE, View.GONE
                        )

                        tvUserName1?.text = splitNames(assignedToUsers[0].name)
                        tvUserName2?.text = splitNames(assignedToUsers[1].name)
                        // The third label shows how many more users are assigned. Five assignees
                        // show two sets of initials and "+3".
                        tvUserName3?.text = "+${assignedToUsers.size - 2}"
                    }
                }

            }
        } else {
            setUsernameVisibility(
                View.INVISIBLE, View.INVISIBLE,
                View.INVISIBLE, View.GONE
            )
        }

    }

    /**
     * Takes visibility constants, in order, for the three initials labels and the header assign
     * icon.
     */
    private fun setUsernameVisibility(
        userName1: Int,
        userName2: Int,
        userName3: Int,
        assign: Int
    ) {
        tvUserName1?.visibility = userName1
        tvUserName2?.visibility = userName2
        tvUserName3?.visibility = userName3
        ivAssign?.visibility = assign
    }


    /**
     * Returns two upper-case initials: the first character of the whole name and the first
     * character of the part after the first separator. A name "ann", separator, "lee" gives "AL".
     * A null name, or one without the separator, gives an empty string.
     */
    private fun splitNames(name: String?): String {
        var formattedName = ""
        if (name != null) {
            formattedName = if (name.contains(UserSettingsUtils().nameSeparator)) {

                val mName = name.split(UserSettingsUtils().nameSeparator)
                val firstName = name[0].toString().uppercase(Locale.ROOT)
                val secondName = mName[1][0].toString().uppercase(Locale.ROOT)

                "$firstName$secondName"
            } else {
                ""
            }
        }
        return formattedName
    }

    /**
     * The provider label shows only when the provider name is non-empty, and the detail observers
     * copy that name in first.
     */
    private fun setOrderingProvider() {
        if (!mSearchResultsResult?.orderingProviderName.isNullOrEmpty()) {

            tvProviderNameTitle?.visibility = View.VISIBLE
            tvProviderName?.visibility = View.VISIBLE

            tvProviderNameTitle?.text = "Provider: "
            tvProviderName?.text = mSearchResultsResult?.orderingProviderName
        } else {
            tvProviderNameTitle?.visibility = View.GONE
            tvProviderName?.visibility = View.GONE
        }
    }

    /**
     * Fills the header from mSearchResultsResult, so it must run after a detail observer has
     * copied the provider and laboratory names in.
     */
    private fun setResultViewsData() {

        setColorsForViews()
        tvResultNames?.visibility = View.GONE
        tvMoreResults?.visibility = View.GONE

        setOrderingProvider()
        if (!mSearchResultsResult?.orderNo.isNullOrEmpty()) {

            tvOrderNameTitle?.visibility = View.VISIBLE
            tvOrderName?.visibility = View.VISIBLE

            tvOrderNameTitle?.text = "Order No: "
            tvOrderName?.text = mSearchResultsResult?.orderNo
        } else {
            tvOrderNameTitle?.visibility = View.GONE
            tvOrderName?.visibility = View.GONE
        }
        // Without a laboratory name, the default radiology label is shown, on the lab path as
        // well.
        if (!mSearchResultsResult?.laboratoryName.isNullOrEmpty()) {
            tvResultName?.text = mSearchResultsResult?.laboratoryName.toString()
        } else {
            tvResultName?.text = getString(R.string.default_radiology)
        }
        // orderStatus is preferred, and statusName is used only when orderStatus is null. An empty
        // orderStatus still wins.
        if (mSearchResultsResult?.orderStatus != null) {
            tvResultStatus?.text = mSearchResultsResult?.orderStatus
        } else {
            tvResultStatus?.text = mSearchResultsResult?.statusName
        }

        tvResultDate?.text = mSearchResultsResult?.resultDateString
        tvOrderDate?.text = mSearchResultsResult?.orderDateString

        // The test section and its result title are shown, while the graph, listing and category
        // icons stay hidden.
        tvTestTitle?.visibility = View.VISIBLE
        llTestGraphs?.visibility = View.VISIBLE
        ivGraphs?.visibility = View.GONE
        ivListing?.visibility = View.GONE
        ivCategories?.visibility = View.GONE
        tvTitleResult?.visibility = View.VISIBLE

    }

    //init result detail views

    //lab result details

    private fun initResultDetailViews(resultsDetail: GetLabResultDetailbyIDv1Result?) {
        // The adapter's flag tells lab (true) from radiology rows, so it compares with LAB_PARAM.
        // The adapter's translated flag is therefore true only when resultsType holds "Lab"
        // (the localized title "Lab Results" never matches it).
        val isTranslated =
            mSearchResultsResult?.resultsType == LAB_PARAM

        // Every detail delivery builds a new layout manager and adapter, replacing the previous
        // adapter and its data.
        rvLabResultsDetails?.visibility = View.VISIBLE

        rvLabResultsDetails?.apply {

            layoutManager = LinearLayoutManager(context)

            mLabResultDetailsAdapter = LabResultDetailsAdapter(requireContext(), isTranslated)
            //set Data
            mLabResultDetailsAdapter!!.apply {
                setDataResults(resultsDetail?.labResultsDc)
            }

            // Registers this fragment so row actions from the adapter arrive in onItemClick.
            mLabResultDetailsAdapter?.registerCallback(this@ResultDetailsFragment)

            adapter = mLabResultDetailsAdapter

        }
    }


    /**
     * Radiology counterpart of initResultDetailViews. It uses the same adapter class, filled
     * through setRadiologyDataResults.
     */
    private fun initRadiologyResultDetailViews(resultsDetail: GetResultRadiologyDetailsByIdv1Result?) {

        val isTranslated =
            mSearchResultsResult?.resultsType == LAB_PARAM

        rvLabResultsDetails?.visibility = View.VISIBLE

        rvLabResultsDetails?.apply {

            layoutManager = LinearLayoutManager(context)

            mLabResultDetailsAdapter = LabResultDetailsAdapter(requireContext(), isTranslated)
            //set Data
            mLabResultDetailsAdapter!!.apply {
                setRadiologyDataResults(resultsDetail?.radiologyDCList)
            }
            mLabResultDetailsAdapter?.registerCallback(this@ResultDetailsFragment)

            adapter = mLabResultDetailsAdapter

        }

        // The attachment icon shows when at least one radiology item has attached documents. A
        // null list leaves the icon as it was.
        val list= resultsDetail?.radiologyDCList?.filter { it.attachedDocs.isNotEmpty() }
        if(list!=null) {
            if (list.isNotEmpty()) {
                ivAttachmentIcon?.visibility = View.VISIBLE
            } else {
                ivAttachmentIcon?.visibility = View.GONE
            }
        }
    }

    //init result detail views ends here

    private fun handleLabViewVisibility() {
        // Copies the provider and laboratory names from the first LabResultsDc, because
        // setResultViewsData reads them from mSearchResultsResult.
        if (!mLabResultDetailByID?.labResultsDc?.isEmpty()!!) {
            mSearchResultsResult?.orderingProviderName = mLabResultDetailByID?.labResultsDc?.get(0)?.orderingProviderName
            mSearchResultsResult?.laboratoryName = mLabResultDetailByID?.labResultsDc?.get(0)?.laboratoryName
        }
        setResultViewsData()
        initResultDetailViews(mLabResultDetailByID)


        // Same rule as radiology: the icon shows when any lab item has attachments and hides when
        // none has. A null list leaves it unchanged.
        val attachDocs=mLabResultDetailByID?.labResultsDc?.filter { it.attachedDocs.isNotEmpty() }
        attachDocs?.apply {

            if(this.isNotEmpty()){
                ivAttachmentIcon?.visibility=View.VISIBLE
            }else{
                ivAttachmentIcon?.visibility=View.GONE
            }
        }

    }

    /**
     * Dispatches on the adapter's action code. Analytics event names depend on whether the host is
     * MainActivity or ClinicalOverviewActivity, and any other host logs nothing.
     */
    override fun onItemClick(code: Int, view: View, item: Any) {
        when (code) {
            ApiErrorCodes.ON_ASSIGN -> {
                // open assign user fragment
                if (activity is MainActivity) {
                    logEvent("Inbox_Lab_Assign_A",
                        "Result_Detail_Screen"
                    )
                } else if (activity is ClinicalOverviewActivity) {
                    logEvent("CO_LabResult_Assign_A",
                        "Result_Detail_Screen"
                    )
                }
                // The item must be a LabResultsDc. The assign screen opens with that item's
                // assignees preselected and an empty RadiologyDC.
                val item = item as LabResultsDc
                replaceFragmentUtil(
                    AssignUserFragment.newInstance(
                        mSearchResultsResult!!,
                        RadiologyDC(),
                        mUsersList,
                        item.assignedToUsers
                    )
                )

            }
            ApiErrorCodes.ON_ACKNOWLEDGE -> {
                // open acknowledge dialog
                if (activity is MainActivity) {
                    logEvent("Inbox_Lab_ACK_A",
                        "Result_Detail_Screen"
                    )
                } else if (activity is ClinicalOverviewActivity) {
                    logEvent("CO_LabResult_Acknowledge_A",
                        "Result_Detail_Screen"
                    )
                }
                // The item is passed through to the confirmation, where the lab branch ignores it
                // and uses mOrderDetailId.
                onAcknowledgementDialog( ApiErrorCodes.ON_ACKNOWLEDGE, item)

            }
            ApiErrorCodes.ON_CONTACT_PERSON -> {
                // Only the event name is chosen here. contactPerson passes it on, and the dialer
                // logs it. Any other host gives an empty name.
                val from = when(activity){
                    is MainActivity-> "Inbox_Lab_Contact_Call_A"
                    is ClinicalOverviewActivity-> "CO_LabResult_ContactPt_Call_A"
                    else->{
                       ""
                    }
                }
                contactPerson(from)
            }
            ApiErrorCodes.ON_BACK -> {
                // This only arms the key listener again; it does not leave the screen.
                onBackPressed()
            }
            ApiErrorCodes.ON_REVIEW -> {
                if (activity is MainActivity) {

                    logEvent("Inbox_OpenLab_AddComments_A",
                        "Result_Detail_Screen"
                    )
                } else if (activity is ClinicalOverviewActivity) {

                    logEvent("CO_OpenLabResult_AddComments_A",
                        "Result_Detail_Screen"
                    )
                }
                // For an inline lab comment, the item is the comment text itself.
                val item = item as String
                val patientId = mSearchResultsResult?.patientId
                val orderDetailId = mOrderDetailId
                val orderId = mSearchResultsResult?.orderNo
                // Here the comment text is the item itself, and the order detail id is the one
                // set by getLabResultDetails.
                review = getPostResultReviewBody("", patientId, orderDetailId, orderId, "0", item)

                // An empty code means that after success the detail reloads instead of the screen
                // closing.
                postResultReview("", review!!)
                hideKeyboard()
                // Arms the key listener again; the screen stays open.
                onBackPressed()
            }
            ApiErrorCodes.ON_REVIEW_FROM_RADIOLOGY -> {
                if (activity is MainActivity) {
                    logEvent("Inbox_OpenRadiology_AddComments_A",
                        "Result_Detail_Screen")
                } else if (activity is ClinicalOverviewActivity) {
                    logEvent("CO_OpenRadResult_AddComments_A",
                        "Result_Detail_Screen")
                }
                // For an inline radiology comment, the ids and the text (postedReview) come from
                // the item, not from the fragment's fields.
                val item = item as RadiologyDC
                    review = getPostResultReviewBody(
                    "",
                    item.patientId,
                    item.orderDetailId,
                    item.orderId.toString(),
                    "0",
                   item.postedReview.toString()
                )
                // "0" behaves like "": after success the detail reloads.
                postResultReview("0", review!!)

                onBackPressed()
            }
            ApiErrorCodes.ON_ASSIGN_FROM_RADIOLOGY -> {
                // open assign user fragment
                if (activity is MainActivity) {
                    logEvent("Inbox_Radiology_Assign_A",
                        "Result_Detail_Screen"
                    )
                } else if (activity is ClinicalOverviewActivity) {
                    logEvent("CO_RadResult_Assign_A",
                        "Result_Detail_Screen"
                    )
                }
                // The assign screen receives the radiology item and preselects its
                // assignedUsersList.
                val radiologyDC = item as RadiologyDC
                replaceFragmentUtil(
                    AssignUserFragment.newInstance(
                        mSearchResultsResult!!,
                        radiologyDC,
                        mUsersList,
                       radiologyDC.assignedUsersList
                    )
                )

            }
            // Radiology Callbacks
            ApiErrorCodes.ON_ACKNOWLEDGE_FROM_RADIOLOGY -> {
                if (activity is MainActivity) {
                    logEvent("Inbox_Radiology_ACK_A",
                        "Result_Detail_Screen"
                    )
                } else if (activity is ClinicalOverviewActivity) {
                    logEvent("CO_RadResult_ACK_A",
                        "Result_Detail_Screen")
                }
                // The radiology confirmation posts with the item's own patient, order detail and
                // order ids.
                onAcknowledgementDialog( ApiErrorCodes.ON_ACKNOWLEDGE_FROM_RADIOLOGY, item)

            }
            ApiErrorCodes.ON_CONTACT_PERSON_FROM_RADIOLOGY -> {
                val from =  when(activity){
                    is MainActivity-> "Inbox_Radiology_Contact_Call_A"
                    is ClinicalOverviewActivity-> "CO_RadResult_ContactPt_Call_A"
                    else->{
                        ""
                    }
                }
                contactPerson(from)

            }
            ApiErrorCodes.ON_FILE_DOWNLOAD ->{

                // The item must be an AttachDocument. The flag is set before the download so
                // handleDownloadedFile opens the file rather than sharing it.
                val attachDocument=item as AttachDocument
                isShare=false
                downloadFileFromService(attachDocument)

            }

            ApiErrorCodes.ON_FILE_DOWNLOAD_SHARE ->{

                // Same download as above, but the flag makes handleDownloadedFile share the file
                // by path.
                val attachDocument=item as AttachDocument
                isShare=true
                downloadFileFromService(attachDocument)

            }

            ApiErrorCodes.VIEW_ALL_LAB ->{
                if (activity is MainActivity) {
                    logEvent("Inbox_OpenLab_ViewAllComments_A",
                        "Result_Detail_Screen"
                    )
                } else if (activity is ClinicalOverviewActivity) {
                    logEvent("CO_OpenLabResult_ViewAllComments_A",
                        "Result_Detail_Screen"
                    )
                }
                // The item must be a LabResultsDc, and its reviews fill the popup list.
                val list=(item as LabResultsDc).reviews
                    // true sends posts from this popup down the lab branch of postComment. That
                    // branch reads the order detail id loaded with the details, so 0 here is never
                    // used.
                    showCommentPopup(list,true,0)

            }

            ApiErrorCodes.VIEW_ALL_RADIOLOGY ->{
                if (activity is MainActivity) {
                    logEvent("Inbox_OpenRadiology_ViewAllComments_A","Result_Detail_Screen")
                } else if (activity is ClinicalOverviewActivity) {
                    logEvent("CO_OpenRadResult_ViewAllComments_A","Result_Detail_Screen")
                }
                val item=item as RadiologyDC
                val resultsDc=item.reviews
                // The popup opens only when orderDetailId is present. Its value, converted with
                // toInt, becomes the id for radiology posts from that popup.
                item.orderDetailId?.let { showCommentPopup(resultsDc, false, it.toInt()) }


            }

            // Expanding a radiology row only logs an analytics event here.
            ApiErrorCodes.RADIOLOGY_RESULT_EXPAND ->{
                if (activity is MainActivity) {
                    logEvent("Inbox_Radiology_ExpandResult_A","Result_Detail_Screen")
                } else if (activity is ClinicalOverviewActivity) {
                    logEvent("CO_RadResult_ExpandResult_A","Result_Detail_Screen")
                }
            }
        }
    }

    /**
     * The parameter named mSearchResultsResult is the review list and shadows the field, so inside
     * this method that name does not refer to the order row.
     */
    private fun showCommentPopup(mSearchResultsResult: List<Review>, isTranslated:Boolean, orderDetailId: Int) {

        val layoutInflater = requireContext()
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?
        val popupView: View? = layoutInflater?.inflate(R.layout.popup_comment_layout, null, false)
        // Kept in the field so postResultReview can put the new comment at the top of this list.
        commentList = popupView?.findViewById(R.id.rvReviews)
        // The popup layout must contain these views, or the !! and the non-null lookups below
        // throw.
        val shimmerView: ShimmerRecyclerView = popupView?.findViewById(R.id.shimmer_view_review_notes)!!
        val etWriteReview: EditText = popupView.findViewById(R.id.etWriteReview)
        val ivPostReview: ImageView = popupView.findViewById(R.id.ivPostReview)


        // create the popup window
        val display: Display = requireActivity().windowManager.defaultDisplay
        val size: Point = Point()
        display.getSize(size)
        // The popup spans the full width of the screen in pixels.
        val screenWidth: Int = requireContext().resources.displayMetrics.widthPixels
        val screenHeight: Int = requireContext().resources.displayMetrics.heightPixels

        //To set local list
        setCommentList(commentList!!, mSearchResultsResult)

        commentEditorListener(etWriteReview, ivPostReview, isTranslated, orderDetailId,shimmerView)
        val focusable = true // lets taps outside the popup also dismiss it
        // The initial height is the screen height minus 50 px, but it is replaced below by
        // WRAP_CONTENT, so the popup takes the height of its content.
        val popupWindow = PopupWindow(popupView, screenWidth, screenHeight - 50, focusable)
        popupWindow.setBackgroundDrawable(resources.getDrawable(R.drawable.drawable_background_rounded_white))
        // Lets the keyboard open while the popup is shown, so the comment field can be typed into.
        popupWindow.inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED


        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT


        // set the animation style of the popup window
        popupWindow.animationStyle = R.style.PopupAnimation

        // show the popup at bottom of the screen with some margin at bottom
        popupWindow.showAtLocation(mView, Gravity.BOTTOM, 0, 100)
    }

    /**
     * Connects both the post icon and the keyboard's Done action to postComment with the same
     * popup arguments, so both ways of posting behave the same.
     */
    private fun commentEditorListener(
        etWriteReview: EditText,
        ivPostReview: ImageView,
        isTranslated: Boolean,
        orderDetailId: Int,
        shimmerView: ShimmerRecyclerView
    ) {

        ivPostReview.setOnClickListener {
            postComment(etWriteReview.text.toString(), etWriteReview, isTranslated, it, orderDetailId)
        }

        etWriteReview.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // dim the post button while there is nothing to post
                ivPostReview.alpha = if (s.isNullOrEmpty()) 0.5f else 1f
            }
        })
        // Returns true only for Done, so other editor actions keep their default handling.
        etWriteReview.setOnEditorActionListener { v, actionId, _ ->

            if (actionId == EditorInfo.IME_ACTION_DONE) {

                postComment(etWriteReview.text.toString(), etWriteReview, isTranslated, v, orderDetailId)

                true
            } else false

        }

    }



    /**
     * Entries whose action is "Assigned" are filtered out, so the popup lists only the other
     * review entries.
     */
    private fun setCommentList(commentList: RecyclerView, mSearchResultsResult: List<Review>) {

        commentList.layoutManager = LinearLayoutManager(commentList.context)
        val reviewsAdapter = ReviewsAdapter(commentList.context, true)
        reviewsAdapter.setDataResults(mSearchResultsResult.filter { it.action != "Assigned" })

        commentList.adapter = reviewsAdapter
    }

    private fun postComment(
        remarks: String,
        etWriteReview: EditText,
        isTranslated: Boolean,
        view: View,
        orderDetailId: Int
    ) {
        // Any non-empty text is posted, including text made only of spaces. Empty text shows a
        // snackbar instead.
        if (remarks.isNotEmpty()) {

            // The lab branch takes the order detail id loaded by getLabResultDetails. The radiology
            // branch takes it from the popup argument, and its order id from the loaded radiology
            // detail.
            if (isTranslated) {

                val patientId = mSearchResultsResult?.patientId
                val detailId = mOrderDetailId
                val orderId = mSearchResultsResult?.orderNo

                review = getPostResultReviewBody("", patientId, detailId, orderId, "0", remarks)

                postResultReview("", review!!)
                hideKeyboard()
            } else {

                val patientId = mSearchResultsResult?.patientId
                val detailId = orderDetailId
                val orderId = mRadiologyResultDetailByID?.orderId

                review = getPostResultReviewBody("", patientId, detailId, orderId.toString(), "0", remarks)

                postResultReview("0", review!!)
                hideKeyboard()
            }


            // The field is cleared as soon as the request is sent, before the server answers.
            etWriteReview.text.clear()

        } else {
            Snackbar.make(view, requireContext().getString(R.string.please_add_review), Snackbar.LENGTH_SHORT).show()
        }
    }


    /**
     * Every caller in this class passes an empty assignedTo. acknowledged is "0" for comments and
     * "1" for acknowledgements.
     */
    private fun getPostResultReviewBody(
        assignedTo: String,
        patientId: Int?,
        orderDetailId: Int?,
        orderId: String?,
        acknowledged: String,
        remarks: String?
    ): ResultParamDcRoot {

        return ResultParamDcRoot().apply {
            loggedInUser = androidApplication.loggedInUser
            resultParamDc = ResultParamDc().apply {
                this.assignedTo = assignedTo
                this.patientId = patientId
                this.orderDetailId = orderDetailId
                this.orderId = orderId
                this.acknowledged = acknowledged
                this.remarks = remarks
            }
        }
    }

    /**
     * Cancel closes the dialog without posting. Acknowledge passes the code and item on for the
     * post.
     */
    private fun onAcknowledgementDialog( code: Int, item: Any) {

        AlertDialog.Builder(context).apply {
            setMessage(getString(R.string.message_want_to_acknowledge))
            setPositiveButton(
                R.string.btn_title_acknowledge
            ) { _, _ ->
                onAcknowledgementDialogConfirm(code, this@ResultDetailsFragment, item)
            }
            setNegativeButton(R.string.message_cancel, null)
        }.show()

    }

    /**
     * Both branches post with code "1" and remarks "Acknowledged". So after success the listing is
     * refreshed, the caller is told, and the screen closes.
     */
    private fun onAcknowledgementDialogConfirm(
        code: Int,
        viewHolder: ResultDetailsFragment,
        item: Any
    ) {
        when (code) {
            ApiErrorCodes.ON_ACKNOWLEDGE_FROM_RADIOLOGY -> {
                val radiologyResults = item as RadiologyDC

                postResultReview(
                    "1", getPostResultReviewBody(
                        "", radiologyResults.patientId,
                        radiologyResults.orderDetailId, radiologyResults.orderId.toString(), "1", "Acknowledged"
                    )
                )


            }
            ApiErrorCodes.ON_ACKNOWLEDGE -> {
                val patientId = mSearchResultsResult?.patientId
                // Despite the local name, this holds the order detail id loaded with the lab
                // detail, while orderNo fills the order id field.
                val orderId = mOrderDetailId
                val orderNo = mSearchResultsResult?.orderNo
                postResultReview(
                    "1", getPostResultReviewBody(
                        "", patientId, orderId, orderNo, "1", "Acknowledged"
                    )
                )


            }
        }
    }

    /**
     * code "1" closes the screen after a successful post, and any other value reloads the detail.
     */
    private fun postResultReview(
        code: String,
        postCommentBody: ResultParamDcRoot
    ) {
        // Shows the progress bar through observeLoadingState while the post is in flight.
        mLabResultsViewModel.updateState(State.LOADING)

        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
        val tokenValue = mSharedPreference.getValueString("KEY_ACCESS_TOKEN").toString()
        val getBaseUrl = baseUrl.toString()
        mLabResultsViewModel.postResultReview(
            getBaseUrl,
            tokenValue,
            postCommentBody
        )
        // The observer of an earlier post (a comment's) is removed first, so this post's code
        // handles its answer.
        mLabResultsViewModel.mPostedResultReview?.removeObservers(viewLifecycleOwner)
        mLabResultsViewModel.mPostedResultReview?.observe(viewLifecycleOwner) {

            val result = it?.getContentIfNotHandled()



            // getContentIfNotHandled hands out each posted result once.
            result?.let {

                // Runs only when a comment popup has been opened on this screen. Otherwise
                // commentList is null and this step is skipped.
                commentList?.let { view ->

                val reviewAdapter=view.adapter as ReviewsAdapter
                val reviewList=ArrayList<Review>()
                    // Builds a local Review from the remarks in the review field, the current time
                    // formatted as "MM/dd/yyyy hh:mm a", and the user's formatted name. It sits
                    // ahead of the existing entries, so the newest comment shows first.
                    reviewList.add(Review("",review?.resultParamDc?.remarks,null,
                     CalenderUtil
                        .parseFromDotNetToDate(
                            CalenderUtil.getCureDate(Calendar.getInstance().time.time.toString()),
                            "MM/dd/yyyy hh:mm a"
                        ),null,null,
                    androidApplication.userProfileModel?.formattedUserName))

                    reviewAdapter.reviewList?.let { list->

                        reviewList.addAll(list)

                    }

                        // The combined list is filtered again, so "Assigned" entries stay hidden
                        // after the update.
                        reviewAdapter.setDataResults(reviewList.filter { it.action != "Assigned" })

                }

                    // Acknowledgement path: it refreshes the received listing, sends the same
                    // bundle as the back key plus "bundleKey", shows a notice and pops. Any
                    // exception in this sequence is caught and dropped.
                    if(code.isNotEmpty() && code=="1"){

                        try {
                            if (mSearchResultsResult?.resultsType == LAB_PARAM) {

                                getLabResultListingDetails()
                            } else {
                                getRadiologyResultListingDetails()
                            }
                            val result = if (mSearchResultsResult?.resultsType == LAB_PARAM) {
                                getString(R.string.title_lab_results)
                            } else {
                                getString(R.string.title_radiology)
                            }
                            val bundle = Bundle().apply {
                                putString("backFromResultDetailsFragment", "ResultDetailsFragment")
                                putString("bundleKey", "ResultDetailsFragment")
                                putString("resultType", result)
                            }
                            if (mSetListener) {
                                setFragmentResult("requestKey", bundle)
                            } else {
                                setFragmentResult("detailKey", bundle)
                            }


                            notify("Result has been Acknowledged")
                            parentFragmentManager.popBackStack()
                        } catch (e: Exception) {
                            e.toString()
                        }
                    }else{

                        // After a comment, the detail reloads with its shimmers, so the result
                        // rows show the new comment.
                        getResultsDetails()
                    }

            }

        }

    }

    /**
     * Contact values come from the profile held in the ViewModel at tap time, overwriting what
     * setPatientData copied. If no profile has loaded, they become null. If patientContact itself
     * is null, nothing is copied and the no-contact message shows.
     */
    private fun contactPerson(from: String) {

        var patientContact = mSearchResultsResult?.patientContact
        val patientDetailsByIdResult = mPatientProfileViewModel.mPatientProfileResults?.value?.run {
            getPatientDetailsByIdResult
        }


        patientContact?.apply {
            officePhone = patientDetailsByIdResult?.contact?.officePhone
            officePhExt = patientDetailsByIdResult?.contact?.officePhExt
            mobilePhone = patientDetailsByIdResult?.contact?.mobilePhone
            homePhone = patientDetailsByIdResult?.contact?.homePhone
            fax = patientDetailsByIdResult?.contact?.fax
            email = patientDetailsByIdResult?.contact?.email
        }

        // True when all six values are null or empty, which shows a message instead of the dialog.
        val isEmptyCheck = listOf(
            patientContact?.officePhone, patientContact?.officePhExt,
            patientContact?.mobilePhone, patientContact?.homePhone, patientContact?.fax,
            patientContact?.email
        ).none { !it.isNullOrEmpty() }

        if (isEmptyCheck) {

            notify(getString(R.string.no_contact_details_found))

        } else {

            showAppointmentOptionsDialog(patientContact,from)
        }
    }

    private fun showAppointmentOptionsDialog(patientContact: PatientContact?,from: String) {

        // A cancelable dialog without a title. It is stored in mOptionsDialog so the row handlers
        // can dismiss it.
        val optionsDialog = Dialog(requireContext())
        optionsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mOptionsDialog = optionsDialog
        optionsDialog.setCancelable(true)
        optionsDialog.setContentView(R.layout.layout_contacts_option_dialog)

        optionsDialog.window!!.setGravity(Gravity.CENTER)
        optionsDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        setFullScreenView(optionsDialog)

        val clHomePhone = optionsDialog.findViewById<ConstraintLayout>(R.id.clHomePhone)
        val clMobilePhone = optionsDialog.findViewById<ConstraintLayout>(R.id.clMobilePhone)
        val clOfficePhExt = optionsDialog.findViewById<ConstraintLayout>(R.id.clOfficePhExt)
        val clOfficePhone = optionsDialog.findViewById<ConstraintLayout>(R.id.clOfficePhone)
        val clEmail = optionsDialog.findViewById<ConstraintLayout>(R.id.clEmail)

        val tvHomePhoneValue = optionsDialog.findViewById<TextView>(R.id.tvHomePhoneValue)
        val tvMobilePhoneValue = optionsDialog.findViewById<TextView>(R.id.tvMobilePhoneValue)
        val tvOfficePhExtValue = optionsDialog.findViewById<TextView>(R.id.tvOfficePhExtValue)
        val tvOfficePhoneValue = optionsDialog.findViewById<TextView>(R.id.tvOfficePhoneValue)
        val tvEmailValue = optionsDialog.findViewById<TextView>(R.id.tvEmailValue)



        // Rows with a value are made visible and show a formatted number. Missing values show
        // "N/A", and the row's visibility stays as the layout sets it.
        if (!patientContact?.homePhone.isNullOrEmpty()) {

            clHomePhone.visibility = View.VISIBLE
            tvHomePhoneValue.visibility = View.VISIBLE
            tvHomePhoneValue.text = PhoneNumberUtil().getFormattedNumber(patientContact?.homePhone.toString())
        } else {
            tvHomePhoneValue.text = "N/A"
        }
        if (!patientContact?.mobilePhone.isNullOrEmpty()) {

            clMobilePhone.visibility = View.VISIBLE
            tvMobilePhoneValue.visibility = View.VISIBLE
            tvMobilePhoneValue.text = PhoneNumberUtil().getFormattedNumber(patientContact?.mobilePhone.toString())
        } else {
            tvMobilePhoneValue.text = "N/A"
        }
        if (!patientContact?.officePhone.isNullOrEmpty()){

            clOfficePhone.visibility = View.VISIBLE
            tvOfficePhoneValue.visibility = View.VISIBLE
            val formattedOfficePhone = PhoneNumberUtil().getFormattedNumber(patientContact?.officePhone.toString())
            // A non-null extension is appended directly after the formatted number as "Ext.
            // <ext>", with no space before it. An empty extension still appends the label, and a
            // null one shows just the number.
            tvOfficePhoneValue.text = if(null != patientContact?.officePhExt) "${formattedOfficePhone}Ext. ${patientContact.officePhExt}" else formattedOfficePhone
        } else {
            tvOfficePhoneValue.text = "N/A"
        }
        if (!patientContact?.email.isNullOrEmpty()) {

            clEmail.visibility = View.VISIBLE
            tvEmailValue.visibility = View.VISIBLE
            tvEmailValue.text = patientContact?.email.toString()
        } else {
            tvEmailValue.text = "N/A"
        }

        // The click handlers check only for null, so an empty value still starts the dialer or
        // mail app.
        clHomePhone.setOnClickListener {
            if(patientContact?.homePhone!=null) {
                openPhoneDialer(patientContact?.homePhone.toString(),mOptionsDialog,from)
            }
        }
        clMobilePhone.setOnClickListener {
            if(patientContact?.mobilePhone!=null) {
                openPhoneDialer(patientContact?.mobilePhone.toString(),mOptionsDialog,from)
            }
        }
        clOfficePhExt.setOnClickListener {
            if(patientContact?.officePhExt!=null) {
                openPhoneDialer(patientContact?.officePhExt.toString(),mOptionsDialog,from)
            }
        }
        clOfficePhone.setOnClickListener {
            if(patientContact?.officePhone!=null) {
                openPhoneDialer(patientContact?.officePhone.toString(),mOptionsDialog,from)
            }
        }
        clEmail.setOnClickListener {
            if(patientContact?.email!=null) {
                //Inbox_Lab_Contact_Email_A , CO_LabResult_ContactPt_Email_A
                //Inbox_Radiology_Contact_Email_A , CO_RadResult_ContactPt_Email_A

                if(from.contains("Radiology")){

                 if(activity is MainActivity){

                     logEvent("Inbox_Radiology_Contact_Email_A","Result_Detail_Screen")
                 }else if(activity is ClinicalOverviewActivity){

                     logEvent("CO_RadResult_ContactPt_Email_A","Result_Detail_Screen")
                 }
                }else{
                    if(activity is MainActivity){

                        logEvent("Inbox_Lab_Contact_Email_A","Result_Detail_Screen")
                    }else if(activity is ClinicalOverviewActivity){

                        logEvent("CO_LabResult_ContactPt_Email_A","Result_Detail_Screen")
                    }
                }
                // The subject uses patientName from the order row, turned into text with toString.
                openEmail(patientContact?.email.toString(),mSearchResultsResult?.patientName.toString(),mOptionsDialog)
            }
        }

        mOptionsDialog?.show()
    }

    private fun openEmail(email: String, patientName: String, optionsDialog: Dialog?) {
        try {
            // SENDTO with a mailto URI limits the choice to email apps. The address goes both in
            // the URI and in EXTRA_EMAIL, and the subject prefix follows the result type.
            val intent = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:$email")
                putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
                if (mSearchResultsResult?.resultsType == LAB_PARAM) {
                    putExtra(Intent.EXTRA_SUBJECT, "Lab Result - $patientName")
                } else {
                    putExtra(Intent.EXTRA_SUBJECT, "Radiology Result - $patientName")
                }
            }
            startActivity(intent)
            optionsDialog?.dismiss()
        } catch (e: ActivityNotFoundException) {
            optionsDialog?.dismiss()
            notify(getString(R.string.no_email_app_found))
        }

    }

    private fun openPhoneDialer(phoneNumber: String, mOptionsDialog: Dialog?, from: String) {
        try {
            //Inbox_Lab_Contact_Call_A and CO_LabResult_ContactPt_Call_A

            if(activity is MainActivity){

                // Both branches log the same from value under the result detail screen name,
                // including an empty one.
                logEvent(from, "Result_Detail_Screen")
            }else{

                logEvent(from, "Result_Detail_Screen")
            }
            val intent = Intent(Intent.ACTION_DIAL).apply {
                // ACTION_DIAL opens the dialer with the number filled in and places no call
                // itself.
                data = Uri.parse("tel:$phoneNumber")
            }
            startActivity(intent)
            mOptionsDialog?.dismiss()
        } catch (e: ActivityNotFoundException) {
            mOptionsDialog?.dismiss()
            notify(getString(R.string.no_phone_app_found))
        }
    }

    /**
     * The answer arrives through mPatientProfileResults, which observePatientProfile handles. A
     * null id is sent as the string "null".
     */
    private fun getPatientProfile(patientId: Int?) {

        mPatientProfileViewModel.updateState(State.LOADING)
        mPatientProfileRequest = PatientProfileRequest().apply{
            loggedInUser = androidApplication.loggedInUser
        }

        mPatientProfileRequest?.patientId = patientId.toString()

        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
        val tokenValue = mSharedPreference.getValueString("KEY_ACCESS_TOKEN").toString()
        val getBaseUrl = baseUrl.toString()
        mPatientProfileViewModel.getPatientProfileService(
            getBaseUrl, tokenValue, mPatientProfileRequest!!)

    }

    private fun downloadFileFromService(document: AttachDocument) {

        downloadFile(document)

    }


    private fun downloadFile( document: AttachDocument) {

        val loggedInUser = androidApplication.loggedInUser

        // Copies the four fields of the logged-in user needed for the document request.
        val loggedInUserDocument = LoggedInUserDocument().apply {

            this.dbName = loggedInUser.dbName
            this.practiceId = loggedInUser.practiceId
            this.serverName = loggedInUser.serverName
            this.userId = loggedInUser.userId
        }
        // Replaces the database name with its part before the first underscore plus the fixed
        // suffix in the template, so "Clinic_Main" becomes "Clinic" followed by that suffix. A
        // null dbName gives a "null" prefix.
        loggedInUserDocument.dbName = "${(loggedInUserDocument.dbName?.split("_")?.get(0))}_CureImage"

        // The extension is the text after the last dot. "report.pdf" and "scan.final.pdf" both
        // give ".pdf". A name without a dot gives ".".
        val extension = document.name?.substringAfterLast('.', "")

        val getDocumentByIdBody = GetDocumentByIdBody().apply {
            this.loggedInUser = loggedInUserDocument
            documentId = document.id
            fileExtension = ".$extension"
        }

        // The document name is passed along with the body to the download call.
        downloadFileService(getDocumentByIdBody, document.name)

    }

    private fun downloadFileService(getDocumentByIdBody: GetDocumentByIdBody, name: String?) {

        // Shows the progress bar while the download runs.
        mLabResultsViewModel.updateState(State.LOADING)
        val context = requireContext()
        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
        val tokenValue = mSharedPreference.getValueString("KEY_ACCESS_TOKEN").toString()
        val getBaseUrl = baseUrl.toString()
        mLabResultsViewModel.apply {

            // The context is handed to the ViewModel before the download call that follows.
            setContext(context)
            downloadLabFile(
                getBaseUrl,
                tokenValue, getDocumentByIdBody,name
            )
        }
        //observe downloaded file
        mLabResultsViewModel.mGetLabResultFile?.observe(viewLifecycleOwner){

            val file= it?.getContentIfNotHandled()
            mFile=file
            file?.apply {
                file.getDocumentFile?.apply {
                    // The extension comes from the response's fileExtension, not from the
                    // requested name.
                    handleDownloadedFile(this,file.fileExtension.toString())
                }
            }


        }

    }

    private fun observeDownloadedFile() {}

    private fun handleDownloadedFile(file: File, extension: String) {
        var type = ""

        when (extension.lowercase(Locale.getDefault())) {
            ".pdf", ".PDF" -> {
                type = "application/pdf"
            }

            ".jpg", ".png", ".tif" -> {
                type = "image/*"
            }

            ".xls", ".XLS", ".xlsx", ".XLSX" -> {
                type = "application/vnd.ms-excel"
            }

            ".doc", ".DOC", ".docx", ".DOCX" -> {
                type = "application/msword"
            }

            ".txt" -> {
                type = "text/plain"
            }
        }
        if(!isShare) {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                // The authority is the package name plus ".provider". It has to match a
                // FileProvider declared by the app, or getUriForFile throws
                // IllegalArgumentException.
                setDataAndType(
                    FileProvider.getUriForFile(
                        requireContext(),
                        "${requireContext().applicationContext.packageName}.provider",
                        file
                    ), type
                )
                // NO_HISTORY keeps the viewer out of the back stack once the user leaves it, and
                // the read grant lets it open the content URI.
                flags = Intent.FLAG_ACTIVITY_NO_HISTORY
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }

            // Always shows a chooser titled "Open File", even when only one app can handle the
            // type.
            startActivity(Intent.createChooser(intent, "Open File"))
        } else{

            // Sharing passes only the file path; the MIME type worked out above is not used on
            // this branch.
            shareImage(file.path)
        }
    }

    private fun shareImage(path: String) {
        // Hands the context and path to FIleUtil.shareImage, which starts the share.
        FIleUtil.shareImage(requireContext(), path)
    }

}
