/*
 * Shows one patient insurance for viewing, editing or adding, and sends it to the server through
 * InsuranceViewModel. A GetInsurancesDetailedResult is the shared state. It comes from the
 * arguments, or is created by the first listener that needs it. Listeners write into it as the
 * user edits, and saveUpdateInsurance copies the remaining form values into it before sending an
 * add or update request. Plan, address, relation and claim choices open OtherInfoListFragment,
 * whose answer returns through the "requestKey" fragment result to updateViews. Card photos are
 * picked, shrunk by the user's choice and kept as bitmaps until the add response arrives, then
 * uploaded front first and back second before the activity finishes.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.more.insurance.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.api.State
import com.cyvimex.avalon.core.models.appointments.image.GetImageDetailsBody
import com.cyvimex.avalon.core.models.appointments.image.ImageDetails
import com.cyvimex.avalon.core.models.appointments.image.ImageDetailsResult
import com.cyvimex.avalon.core.models.appointments.image.UserData
import com.cyvimex.avalon.core.models.insurance.ClaimFileIndicatorResponse
import com.cyvimex.avalon.core.models.insurance.PayerAddressResponse
import com.cyvimex.avalon.core.models.insurance.RelationLookupResponse
import com.cyvimex.avalon.core.models.insurance.detail.ClaimFileIndicator
import com.cyvimex.avalon.core.models.insurance.detail.GetInsurancesDetailedResult
import com.cyvimex.avalon.core.models.insurance.detail.InsuredInfo
import com.cyvimex.avalon.core.models.insurance.detail.InsuredPartyInfo
import com.cyvimex.avalon.core.models.insurance.request.AddInsuranceRequest
import com.cyvimex.avalon.core.models.insurance.request.PayerInfoRequest
import com.cyvimex.avalon.core.models.insurance.request.PlanInfoRequest
import com.cyvimex.avalon.core.models.insurance.request.UpdateInsuranceRequest
import com.cyvimex.avalon.core.models.menu.patientModel.OtherInfoResponse
import com.cyvimex.avalon.core.models.menu.patientModel.request.UploadImageRequest
import com.cyvimex.avalon.core.models.menu.patientModel.request.ImageDetails as UploadImageDetails
import com.cyvimex.avalon.core.models.refillRequests.request.LoggedInUserBody
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.platform.Event
import com.cyvimex.avalon.core.utils.DialogActionListener
import com.cyvimex.avalon.core.utils.DialogInterface.INSTANCE as DialogInterface
import com.cyvimex.avalon.core.utils.ImageUtil.INSTANCE as ImageUtil
import com.cyvimex.avalon.core.utils.PatientUtil.INSTANCE as PatientUtil
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener
import com.cyvimex.avalon.features.fragments.appointments.adapter.AppointmentOptionsAdapter
import com.cyvimex.avalon.features.fragments.appointments.viewmodels.SearchPatientViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.insurance.viewmodel.InsuranceViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.fragment.OtherInfoListFragment
import com.cyvimex.avalon.features.fragments.menu.callbacks.OnPatientRegisterListener
import com.makeramen.roundedimageview.RoundedImageView

import java.util.Locale

import unnamed.observeKeyboardVisibility

/**
 * Hosts the insurance form. As DialogActionListener it finishes the activity from the discard
 * dialog's confirm button, and as OnItemClickListener it receives taps from the image size options
 * list.
 */
class InsuranceDetailFragment : BaseFragment(), OnPatientRegisterListener, DialogActionListener, OnItemClickListener {
    /**
     * Root view, inflated once and reused if onCreateView runs again, so every view field below
     * points into the same tree.
     */
    private var mView: View? = null
    private var rgPriority: RadioGroup? = null
    private var rbPrimary: RadioButton? = null
    private var rbSecondary: RadioButton? = null
    private var rbTertiary: RadioButton? = null
    private var rgInsured: RadioGroup? = null
    private var rlRelation: RelativeLayout? = null
    private var rbSelf: RadioButton? = null
    private var rbOther: RadioButton? = null
    private var llOtherSection: LinearLayout? = null
    private var rlClaim: RelativeLayout? = null
    private var tvClaim: TextView? = null
    private var tvClaimTitle: TextView? = null
    private var etRelation: TextView? = null
    private var tvRelationTitle: TextView? = null
    private var etFirstName: EditText? = null
    private var etLastName: EditText? = null
    private var btnSave: AvalonPrimaryButton? = null
    private var cvFront: CardView? = null
    private var ivFront: RoundedImageView? = null
    private var ivFrontCross: ImageView? = null
    private var titleFront: TextView? = null
    private var titleBack: TextView? = null
    private var ivBackCross: ImageView? = null
    private var cvBack: CardView? = null
    private var ivBack: RoundedImageView? = null
    private var ivPlan: ImageView? = null
    private var ivAddress: ImageView? = null
    private var ivClaim: ImageView? = null
    private var ivRelation: ImageView? = null
    private var tvPlan: TextView? = null
    private var tvEligibility: TextView? = null
    private var rlPlan: RelativeLayout? = null
    private var rlEligibility: RelativeLayout? = null
    private var rlAddress: RelativeLayout? = null
    private var tvAddress: TextView? = null
    private var tvAddressTitle: TextView? = null
    private var etSubscriber: EditText? = null
    private var etPatient: EditText? = null
    private var tvPatientTitle: TextView? = null
    private var swReferral: Switch? = null
    private var swDefault: Switch? = null
    private var swInactive: Switch? = null
    private var rlActive: RelativeLayout? = null
    private var view1: View? = null
    private var mark_active: TextView? = null
    private lateinit var mInsuranceViewModel: InsuranceViewModel
    private lateinit var mSearchPatientViewModel: SearchPatientViewModel
    /**
     * Patient id taken from the activity's searched patient, or 0 when there is none; sent with
     * save requests and with image calls.
     */
    private var patientId: Int? = null
    /**
     * The insurance being shown and edited. It is null in the add flow until a listener creates
     * one or a plan choice supplies one, and every save request sends this object.
     */
    private var mGetInsurancesDetailedResult: GetInsurancesDetailedResult? = null
    private lateinit var mSharedPreference: SharedPreferencesHelper
    /**
     * Set when a new card image is chosen for that side and cleared by that side's remove button;
     * the upload chain only uploads a side whose flag is set and whose bitmap is non-null.
     */
    private var isFrontUpdated = false
    private var isBackUpdated = false
    /**
     * Chosen card bitmaps kept for upload after the save response; they are not cleared when an
     * image is removed, so the flags above decide whether they are used.
     */
    private var frontBitmap: Bitmap? = null
    private var backBitmap: Bitmap? = null
    /**
     * True when the screen adds a new insurance; set by newInstance on the instance rather than
     * read from the arguments bundle.
     */
    private var isFromAddFlow = false
    /**
     * Claim file indicator shown on the claim row and handed to the list when that row is tapped;
     * only setClaimFileIndicator assigns it, in the branches that show an entry.
     */
    private lateinit var selectedClaim: ClaimFileIndicator
    /**
     * Request code that onRequestPermissionsResult matches for the storage and camera request.
     */
    private val LEGACY_EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE = 456
    /**
     * Both permissions are requested together; the grant check in onRequestPermissionsResult reads
     * only the first result, the storage permission.
     */
    private val LEGACY_WRITE_PERMISSIONS = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )
    /**
     * Which card side the current pick is for; set by pickFrontImage or pickBackImage and read
     * when the picker and the size dialog return.
     */
    private var isFront = false
    /**
     * Image size dialog; onItemClick dismisses it.
     */
    var mOptionsDialog: Dialog? = null
    /**
     * Request codes for the picker activity; onActivityResult does not tell them apart and relies
     * on isFront instead.
     */
    private val FRONT_IMAGE_ID = 1
    private val BACK_IMAGE_ID = 2
    /**
     * Full-size bitmap from the last pick, the source for every scaled option in onItemClick.
     */
    private var originalBitmap: Bitmap? = null
    /**
     * Size of the picked image, used for the labels in the size dialog.
     */
    private var originalSize = 0.0
    /**
     * Set by enableSaveButton on any edit; while it is true the back key shows the discard dialog
     * instead of finishing.
     */
    private var isInsuraneUpdated = false
    private var etCopay: EditText? = null
    /**
     * Description stored with the insured info when Other is chosen; it is also shown in the
     * relation field.
     */
    private val other_relation = "Other Relationship"
    private var etGroupName: EditText? = null
    private var etGroupNumber: EditText? = null
    private var mProgressBar: ProgressBar? = null

    companion object {
        @JvmStatic
        fun newInstance(
            mGetInsurancesDetailedResult: GetInsurancesDetailedResult?,
            isFromAddFlow: Boolean
        ): InsuranceDetailFragment {
            // The insurance goes into the bundle under PARAM_PATIENT, which onCreate reads back;
            // passing null starts an empty form.
            val insuranceDetailFragment = InsuranceDetailFragment()
            insuranceDetailFragment.isFromAddFlow = isFromAddFlow
            val mBundle = Bundle()
            mBundle.putParcelable("PARAM_PATIENT", mGetInsurancesDetailedResult)
            insuranceDetailFragment.arguments = mBundle
            return insuranceDetailFragment
        }
    }

    override fun layoutId(): Int {
        return R.layout.insurance_detail
    }


    override fun fragment(): BaseFragment {
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
        // Restores the insurance handed over by newInstance.
        arguments?.let {
            mGetInsurancesDetailedResult = it.getParcelable("PARAM_PATIENT")
        }
        // Answers from OtherInfoListFragment arrive here as a field position and the chosen list;
        // updateViews decides from the position which field changes.
        setFragmentResultListener("requestKey") { _, bundle ->
            val position = bundle.getInt("position")
            val mArrayList = bundle.get("data") as ArrayList<OtherInfoResponse>
            updateViews(position, mArrayList)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        if (mView == null) {
            // The layout is inflated only on the first call, so form contents survive the view
            // being recreated.
            mView = inflater.inflate(R.layout.insurance_detail, container, false)
        }
        // A missing patient or patient id gives 0; Integer.parseInt throws for an id that is not a
        // plain integer.
        val searchPatientResult_ = generalFragmentActivity.getSearchPatient()
        patientId = if (searchPatientResult_ != null && searchPatientResult_.patientId != null) {
            Integer.parseInt(searchPatientResult_.patientId!!)
        } else {
            0
        }
        // Views must be looked up before the listener calls, which skip null views silently.
        // initViewModels must run before the observers below, because the view models are
        // lateinit.
        registerViews()
        registerListener()
        handleCrossListener()
        initViewModels()
        observerPayerRequestResponse()
        observeInsuranceImages()
        return mView
    }


    private fun observeInsuranceImages() {
        // This observer is tied to this fragment's view lifecycle, like the observers below.
        mSearchPatientViewModel.mImageResult?.observe(viewLifecycleOwner, Observer {
            onPatientImageLoaded(it)
        })
        // Each finished card upload moves the upload chain on through onProfilePicUploaded.
        mInsuranceViewModel.mProfilePicResults?.observe(viewLifecycleOwner, Observer {
            onProfilePicUploaded(it)
        })
    }


    /**
     * A loaded image is matched to a side by comparing its document id with the ids of card 0 and
     * card 1; an image that matches neither id is ignored.
     */
    private fun onPatientImageLoaded(it: ImageDetailsResult) {
        if (it.getImageResult?.patientBitmap != null) {
            if (it.getImageResult?.imageDocumentID == mGetInsurancesDetailedResult?.insuranceCards?.get(0)?.id) {
                ivFront?.setImageBitmap(it.getImageResult?.patientBitmap)
            }
            if (it.getImageResult?.imageDocumentID == mGetInsurancesDetailedResult?.insuranceCards?.get(1)?.id) {
                ivBack?.setImageBitmap(it.getImageResult?.patientBitmap)
            }
        }
    }

    private fun observerPayerRequestResponse() {
        mInsuranceViewModel.mPayerAddressResponse?.observe(viewLifecycleOwner, Observer {
            onPayerAddressLoaded(it)
        })
        mInsuranceViewModel.mRelationLookupResponse?.observe(viewLifecycleOwner, Observer {
            onRelationLookupLoaded(it)
        })
        mInsuranceViewModel.mClaimFileIndicatorResponse?.observe(viewLifecycleOwner, Observer {
            onClaimFileIndicatorLoaded(it)
        })
        // Runs when the add response arrives. In the add flow the new patientInsuranceId is copied
        // so the image uploads attach to the new insurance. Then the front image uploads if one
        // was chosen, else the back, else the screen closes.
        mInsuranceViewModel.mAddInsuranceResponse?.observe(viewLifecycleOwner, Observer {
            if (isFromAddFlow) {
                mGetInsurancesDetailedResult?.patientInsuranceId = it.insurance?.patientInsuranceId
            }
            // isFrontUpdated is not reset here because onProfilePicUploaded never reads it; only
            // the back flag steers the later steps.
            if (isFrontUpdated && frontBitmap != null) {
                uploadProfilePicture(patientId, frontBitmap!!, true)
            } else if (isBackUpdated && backBitmap != null) {
                // Clearing the flag before uploading means the next upload result finishes the
                // activity instead of uploading the back again.
                isBackUpdated = false
                uploadProfilePicture(patientId, backBitmap!!, false)
            } else {
                activity?.finish()
            }
        })
    }

    /**
     * Second step of the upload chain. With both sides chosen the order is: add response, front
     * upload, this call uploads the back and clears its flag, and the next call finishes the
     * activity. With only the front chosen, the first call here finishes.
     */
    private fun onProfilePicUploaded(it: ImageDetailsResult?) {
        if (isBackUpdated && backBitmap != null) {
            isBackUpdated = false
            uploadProfilePicture(patientId, backBitmap!!, false)
        } else {
            activity?.finish()
        }
    }

    /**
     * Stores the lookup on the activity, where setRelationStatus reads it at save time. Fewer than
     * two choices leaves nothing to pick, so the relation row is greyed and disabled.
     */
    private fun onRelationLookupLoaded(it: RelationLookupResponse) {
        generalFragmentActivity.relationLookUp = it
        if (it.getRelationLookUpResult?.size!! < 2) {
            tvRelationTitle?.alpha = 0.5f
            ivRelation?.alpha = 0.5f
            rlRelation?.isEnabled = false
        } else {
            tvRelationTitle?.alpha = 1f
            ivRelation?.alpha = 1f
            rlRelation?.isEnabled = true
        }
        // The entry whose id equals the current insured info id supplies the shown text; the first
        // match is used, and with no match the relation text stays as it was.
        val mUpdateArray = it.getRelationLookUpResult!!.filter { insured ->
            insured.id == mGetInsurancesDetailedResult?.insuredInfo?.id
        }
        if (mUpdateArray.isNotEmpty()) {
            etRelation?.text = mUpdateArray[0].description
        }

    }

    private fun onClaimFileIndicatorLoaded(it: ClaimFileIndicatorResponse) {
        // Replaces the claim list with the one loaded for the chosen plan, then redraws the claim
        // row from it.
        mGetInsurancesDetailedResult?.claimFileIndicatorList = it.getClaimFileIndicatorListResult
        setClaimFileIndicator()
    }

    private fun onPayerAddressLoaded(it: Event<*>) {
        // The payload is read through contentIfNotHandled and cast; a null payload or a missing
        // address list leaves the view unchanged.
        val payerResponse = it.contentIfNotHandled as PayerAddressResponse?
        if (payerResponse?.getPayerAddressesResult != null) {
            generalFragmentActivity.payerAddress = payerResponse
            // Example: a list with one address greys the row, and in the add flow that one address
            // is also filled in; two or more addresses enable the row.
            if (payerResponse.getPayerAddressesResult.size < 2) {
                setAddressDisable()
            } else {
                setAddressEnable()
            }
            // Only the add flow picks the first address automatically; in the edit flow the stored
            // address stays.
            if (payerResponse.getPayerAddressesResult != null && payerResponse.getPayerAddressesResult.isNotEmpty() && isFromAddFlow) {
                tvAddress?.text = payerResponse.getPayerAddressesResult[0].address1
                mGetInsurancesDetailedResult?.address =
                    payerResponse.getPayerAddressesResult[0]
            }
            tvAddress?.alpha = 1f
        }

    }

    private fun initViewModels() {
        // Both view models are scoped to this fragment, so they outlive a recreation of its view.
        mSearchPatientViewModel = ViewModelProvider(this, viewModelFactory)[SearchPatientViewModel::class.java]
        mInsuranceViewModel = ViewModelProvider(this, viewModelFactory)[InsuranceViewModel::class.java]
        mSharedPreference = SharedPreferencesHelper(requireContext())
    }

    private fun registerListener() {
        // Copay gets focus formatting. Save starts disabled and becomes enabled only through
        // enableSaveButton on an edit.
        etCopay?.checkZeroValue()
        disableSaveButton()
        btnSave?.text = resources.getString(R.string.save)
        // Validation runs first; nothing is logged or sent while a required field is missing.
        btnSave?.setOnButtonClickListener(View.OnClickListener {
            if (checkIfDataIsValid()) {
                logEvent("Insurance_Edit_A", "Insurance_detail_Screen")
                saveUpdateInsurance()
            }
        })

        tvPlan?.setOnClickListener(View.OnClickListener {
            // With no insurance yet the plan list opens empty. Otherwise the current payer name
            // and id are passed as the preselected entry. Both calls pass true as the selection
            // flag, unlike the other rows.
            if (mGetInsurancesDetailedResult == null) {
                replaceFragmentUtil(OtherInfoListFragment(ArrayList(), "PLAN", this, true, false))
            } else {
                replaceListFragment(
                    mGetInsurancesDetailedResult?.payer?.payerName,
                    mGetInsurancesDetailedResult?.payer?.payerId.toString(),
                    "PLAN",
                    true
                )
            }
        })

        mark_active?.setOnClickListener(View.OnClickListener {
            // The label text decides the direction: the mark-active text sets status true, the
            // mark-inactive text sets it false, and any other text does nothing. The update is
            // sent at once, without pressing Save.
            if (mark_active?.text == getString(R.string.mark_active)) {
                mGetInsurancesDetailedResult?.status = true
                markInsuranceActiveInActive()
            } else if (mark_active?.text == getString(R.string.mark_inactive)) {
                mGetInsurancesDetailedResult?.status = false
                markInsuranceActiveInActive()
            }
        })
    }


    /**
     * Function to hit API to mark Insurance Active or In-Active
     */
    private fun markInsuranceActiveInActive() {
        // Sends the whole current insurance object, so changes that listeners have already written
        // into it go along with the status change.
        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
        val authToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        mGetInsurancesDetailedResult?.patientId = patientId
        mInsuranceViewModel.getUpdateInsuranceService(baseUrl.toString(), authToken.toString(), UpdateInsuranceRequest().apply {
            patientInsurance = mGetInsurancesDetailedResult
            loggedInUser = androidApplication.loggedInUser
        })
    }

    private fun handleCrossListener() {
        // Tapping the claim row enables Save before any choice is made. It reads selectedClaim,
        // and setClaimFileIndicator disables this row in each branch that leaves it unassigned.
        rlClaim?.setOnClickListener {
            enableSaveButton()
            replaceListFragment(
                selectedClaim.claimFileIndicator + " - " + selectedClaim.description,
                selectedClaim.claimFileIndicator,
                "CLAIM",
                false
            )
        }
        // Address and relation rows pass their current value as the single preselected entry, with
        // false as the selection flag.
        rlAddress?.setOnClickListener {
            replaceListFragment(
                mGetInsurancesDetailedResult?.address?.address1,
                mGetInsurancesDetailedResult?.address?.addressId.toString(),
                "ADDRESS",
                false
            )
        }
        // Eligibility opens the payer details screen.
        rlEligibility?.setOnClickListener {
            replaceFragmentUtil(PayerDetailFragment.newInstance())
        }
        rlRelation?.setOnClickListener {
            replaceListFragment(
                mGetInsurancesDetailedResult?.insuredInfo?.description,
                mGetInsurancesDetailedResult?.insuredInfo?.id,
                "RELATION",
                false
            )
        }
        // Tapping a card starts a pick for that side, and its cross clears a chosen but unsaved
        // image.
        ivFront?.setOnClickListener {
            pickFrontImage()
        }
        ivBack?.setOnClickListener {
            pickBackImage()
        }
        ivFrontCross?.setOnClickListener {
            clearFrontImage()
        }
        ivBackCross?.setOnClickListener {
            clearBackImage()
        }

    }

    private fun clearBackImage() {
        // Restores the placeholder and clears isBackUpdated, so the upload chain skips the back
        // side even though backBitmap still holds the old image.
        ivBack?.setImageResource(R.drawable.back_placeholder)
        ivBackCross?.visibility = View.GONE
        isBackUpdated = false
        titleBack?.visibility = View.GONE
    }

    private fun pickFrontImage() {
        // isFront must be set before the dialog opens, because the picker result and the size
        // choice both read it to decide the side.
        isFront = true
        showProfileSelectionDialog()
    }

    private fun pickBackImage() {
        isFront = false
        showProfileSelectionDialog()
    }

    private fun clearFrontImage() {
        // Mirrors clearBackImage for the front card and its flag.
        ivFront?.setImageResource(R.drawable.front_placeholder)
        ivFrontCross?.visibility = View.GONE
        isFrontUpdated = false
        titleFront?.visibility = View.GONE
    }

    private fun disableSaveButton() {
        // Only changes the button; isInsuraneUpdated keeps its value.
        btnSave?.disableClick()
        btnSave?.showAsDisableButton()
    }

    /**
     * Every edit path calls this, so it also serves as the dirty flag that the back key checks.
     */
    private fun enableSaveButton() {
        btnSave?.enableClick()
        btnSave?.showAsEnableButton()
        isInsuraneUpdated = true
    }


    private fun checkIfDataIsValid(): Boolean {
        // Every check runs even after a failure, so all missing fields show their errors at once.
        // Example: an empty plan and subscriber with Self chosen sets two errors and returns
        // false. First and last name are required only when Other is checked.
        var isValid = true
        // Check if Plan selected or not
        if (tvPlan?.text.isNullOrEmpty()) {
            tvPlan?.error = getString(R.string.plan_error)
            isValid = false
        }

        // Check if Address selected or not
        if (tvAddress?.text.isNullOrEmpty()) {
            tvAddress?.error = getString(R.string.address_error)
            isValid = false
        }
        // Check if subscriber id entered or not
        if (etSubscriber?.text.isNullOrEmpty()) {
            etSubscriber?.error = getString(R.string.subscriber_error)
            isValid = false
        }
        // Check if first name , last name entered and selected
        if (rbOther?.isChecked == true) {
            if (etFirstName?.text.isNullOrEmpty()) {
                etFirstName?.error = "'First Name' is required"
                isValid = false
            }
            if (etLastName?.text.isNullOrEmpty()) {
                etLastName?.error = "'Last Name' is required"
                isValid = false
            }
        }

        return isValid
    }


    private fun addTextChangeEvent() {
        // Every text field enables Save when it changes. This runs after the fields are filled, so
        // loading an existing insurance does not mark the form as edited.
        etLastName?.let {
            addTextChangeListener(it)
        }
        etFirstName?.let {
            addTextChangeListener(it)
        }
        etSubscriber?.let {
            addTextChangeListener(it)
        }
        etPatient?.let {
            addTextChangeListener(it)
        }
        etGroupName?.let {
            addTextChangeListener(it)
        }
        etGroupNumber?.let {
            addTextChangeListener(it)
        }
        etCopay?.let {
            addTextChangeListener(it)
        }

        // Copay gets a second watcher that also keeps the value between 0 and 999999.
        etCopay?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                enableSaveButton()
                val currentValue = s.toString()
                val currentLength: Int = currentValue.length
                if (currentValue.isNotEmpty()) {
                    // Incomplete input such as a lone decimal point is left as typed.
                    val value = s.toString().toDoubleOrNull() ?: return
                    // An out-of-range value loses its last character, which calls afterTextChanged
                    // again until the value fits. Example: a seventh 9 after "999999" gives
                    // 9999999, above the limit, so the field returns to "999999". "-5" drops to
                    // "-", which does not parse and is left.
                    if (value < 0 || value > 999999) {
                        s?.delete(currentLength - 1, currentLength)
                    }
                }
            }

        })
    }

    private fun addTextChangeListener(text: EditText) {
        // The watcher's only effect is to enable Save after any change.
        text.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                enableSaveButton()
            }

        })
    }

    private fun setTextChangeListener() {
        // Each switch and radio group writes its choice straight into the insurance object,
        // creating an empty one first when none exists, and enables Save. This runs after
        // setInsuranceCheckField, so the checks made while loading do not reach these listeners.
        swReferral?.setOnCheckedChangeListener { _, isChecked ->
            enableSaveButton()
            if (mGetInsurancesDetailedResult == null) {
                mGetInsurancesDetailedResult = GetInsurancesDetailedResult()
            }
            mGetInsurancesDetailedResult?.isReferralRequired = isChecked

        }


        swDefault?.setOnCheckedChangeListener { _, isChecked ->
            enableSaveButton()
            if (mGetInsurancesDetailedResult == null) {
                mGetInsurancesDetailedResult = GetInsurancesDetailedResult()
            }
            mGetInsurancesDetailedResult?.isDefault = isChecked
        }
        // A checked switch means active, and status follows it. Turning it off locks the default
        // switch and forces isDefault false; turning it on unlocks the switch and restores
        // isDefault from it.
        swInactive?.setOnCheckedChangeListener { _, isChecked ->
            enableSaveButton()
            if (mGetInsurancesDetailedResult == null) {
                mGetInsurancesDetailedResult = GetInsurancesDetailedResult()
            }
            mGetInsurancesDetailedResult?.status = isChecked
            if (!isChecked) {
                swDefault?.isEnabled = false
                swDefault?.alpha = 0.5f
                mGetInsurancesDetailedResult?.isDefault = false
            } else {
                swDefault?.isEnabled = true
                swDefault?.alpha = 1f
                mGetInsurancesDetailedResult?.isDefault = swDefault?.isChecked
            }
        }
        // Each priority button stores a fixed id with its display name: "1" for primary, "2" for
        // secondary and "3" for tertiary. When loading, setInsuranceCheckField matches the name,
        // not the id.
        rgPriority?.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.rbPrimary) {
                enableSaveButton()
                if (mGetInsurancesDetailedResult == null) {
                    mGetInsurancesDetailedResult = GetInsurancesDetailedResult().apply {
                        priorityInfo = OtherInfoResponse()
                    }
                }
                mGetInsurancesDetailedResult?.priorityInfo = OtherInfoResponse("1", null, getString(R.string.primary))
            } else if (checkedId == R.id.rbSecondary) {
                enableSaveButton()
                if (mGetInsurancesDetailedResult == null) {
                    mGetInsurancesDetailedResult = GetInsurancesDetailedResult().apply {
                        priorityInfo = OtherInfoResponse()
                    }
                }
                mGetInsurancesDetailedResult?.priorityInfo =
                    OtherInfoResponse("2", null, getString(R.string.secondary))
            } else if (checkedId == R.id.rbTertiary) {
                enableSaveButton()
                if (mGetInsurancesDetailedResult == null) {
                    mGetInsurancesDetailedResult = GetInsurancesDetailedResult().apply {
                        priorityInfo = OtherInfoResponse()
                    }
                }
                mGetInsurancesDetailedResult?.priorityInfo = OtherInfoResponse("3", null, getString(R.string.tertiary))
            }

        }
        // Self hides the other-party section and locks the patient policy field. Other shows both
        // and puts the Other Relationship text into the relation field. Each stores a fixed
        // InsuredInfo with the code written here as its last argument.
        rgInsured?.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.rbSelf) {
                llOtherSection?.visibility = View.GONE
                enableSaveButton()
                tvPatientTitle?.alpha = 0.5f
                etPatient?.isEnabled = false
                if (mGetInsurancesDetailedResult == null) {
                    mGetInsurancesDetailedResult = GetInsurancesDetailedResult().apply {
                        insuredInfo = InsuredInfo()
                    }
                }
                mGetInsurancesDetailedResult?.insuredInfo = InsuredInfo(null, null, "Self", "18")
            } else if (checkedId == R.id.rbOther) {
                llOtherSection?.visibility = View.VISIBLE
                enableSaveButton()
                tvPatientTitle?.alpha = 1f
                etPatient?.isEnabled = true
                if (mGetInsurancesDetailedResult == null) {
                    mGetInsurancesDetailedResult = GetInsurancesDetailedResult().apply {
                        insuredInfo = InsuredInfo()
                    }
                }
                mGetInsurancesDetailedResult?.insuredInfo = InsuredInfo(null, null, other_relation, "G8")
                etRelation?.text = other_relation
            }
        }
    }

    private fun setRelationStatus() {
        // Replaces the insured info with the lookup entry whose description equals the relation
        // text, and the first match wins. With no lookup or no match, the Other Relationship
        // placeholder set before this call stays.
        val relationStatus = generalFragmentActivity.relationLookUp?.getRelationLookUpResult
        if (relationStatus != null) {
            relationStatus.forEach {
                if (it.description == etRelation?.text.toString()) {
                    mGetInsurancesDetailedResult?.insuredInfo = it
                    return
                }
            }
        }
    }

    private fun saveUpdateInsurance() {
        // Shows the progress bar; it hides once the state moves off LOADING, for example to DONE
        // on a service error.
        mInsuranceViewModel.updateState(State.LOADING)
        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
        val authToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        // Every write uses ?., so with no insurance object nothing is copied. Text fields are
        // copied as typed, and an empty field is sent as an empty string.
        mGetInsurancesDetailedResult?.patientId = patientId
        mGetInsurancesDetailedResult?.subscriberPolicyNumber = etSubscriber?.text.toString()
        mGetInsurancesDetailedResult?.patientPolicyNumber = etPatient?.text.toString()
        mGetInsurancesDetailedResult?.groupNumber = etGroupNumber?.text.toString()
        mGetInsurancesDetailedResult?.groupName = etGroupName?.text.toString()
        mGetInsurancesDetailedResult?.copay = etCopay?.text.toString()

        // The radio groups are read again so insured and priority info match the screen even when
        // their listeners never fired, as on an untouched form. Other then looks up the real
        // relation entry from the relation text.
        val checkId = rgInsured?.checkedRadioButtonId
        if (checkId == R.id.rbSelf) {
            llOtherSection?.visibility = View.GONE
            enableSaveButton()
            tvPatientTitle?.alpha = 0.5f
            etPatient?.isEnabled = false
            if (mGetInsurancesDetailedResult?.insuredInfo == null) {
                mGetInsurancesDetailedResult?.insuredInfo = InsuredInfo()
            }
            mGetInsurancesDetailedResult?.insuredInfo = InsuredInfo(null, null, "Self", "18")
        } else if (checkId == R.id.rbOther) {
            if (mGetInsurancesDetailedResult?.insuredInfo == null) {
                mGetInsurancesDetailedResult?.insuredInfo = InsuredInfo()
            }
            mGetInsurancesDetailedResult?.insuredInfo = InsuredInfo(null, null, other_relation, "G8")
            setRelationStatus()
        }
        val checkPriorityId = rgPriority?.checkedRadioButtonId
        if (checkPriorityId == R.id.rbPrimary) {
            if (mGetInsurancesDetailedResult?.priorityInfo == null) {
                mGetInsurancesDetailedResult?.priorityInfo = OtherInfoResponse()
            }
            mGetInsurancesDetailedResult?.priorityInfo = OtherInfoResponse("1", null, getString(R.string.primary))
        } else if (checkPriorityId == R.id.rbSecondary) {
            if (mGetInsurancesDetailedResult?.priorityInfo == null) {
                mGetInsurancesDetailedResult?.priorityInfo = OtherInfoResponse()
            }
            mGetInsurancesDetailedResult?.priorityInfo =
                OtherInfoResponse("2", null, getString(R.string.secondary))
        } else if (checkPriorityId == R.id.rbTertiary) {
            if (mGetInsurancesDetailedResult?.priorityInfo == null) {
                mGetInsurancesDetailedResult?.priorityInfo = OtherInfoResponse()
            }
            mGetInsurancesDetailedResult?.priorityInfo = OtherInfoResponse("3", null, getString(R.string.tertiary))
        }
        // An inactive insurance is never sent as default, the same lock that the switch listener
        // applies.
        if (swInactive?.isChecked == false) {
            mGetInsurancesDetailedResult?.isDefault = false
        } else {
            mGetInsurancesDetailedResult?.isDefault = swDefault?.isChecked
        }
        // isActive and status both follow the active switch.
        mGetInsurancesDetailedResult?.isActive = swInactive?.isChecked
        mGetInsurancesDetailedResult?.status = swInactive?.isChecked
        mGetInsurancesDetailedResult?.isReferralRequired = swReferral?.isChecked

        // Add flow: priority falls back to primary, dates are cleared, and status is forced true
        // whatever the switch shows. A new insured party is built from the name fields, with the
        // fixed date text written here.
        if (isFromAddFlow) {
            if (mGetInsurancesDetailedResult?.priorityInfo == null) {
                mGetInsurancesDetailedResult?.priorityInfo = OtherInfoResponse()
                mGetInsurancesDetailedResult?.priorityInfo = OtherInfoResponse("1", null, getString(R.string.primary))
            }
            mGetInsurancesDetailedResult?.startDate = null
            mGetInsurancesDetailedResult?.endDate = null
            mGetInsurancesDetailedResult?.status = true
            mGetInsurancesDetailedResult?.insuredPartyInfo = InsuredPartyInfo(
                null,
                "/Date(0+0000)/",
                etFirstName?.text.toString(),
                null,
                null,
                etLastName?.text.toString()
            )
            mInsuranceViewModel.getAddInsuranceService(baseUrl.toString(), authToken.toString(), AddInsuranceRequest().apply {
                insurance = mGetInsurancesDetailedResult
                loggedInUser = androidApplication.loggedInUser
            })
        } else {
            // The edit flow only changes the names on an existing insured party; if the insurance
            // has none, the typed names are not sent.
            mGetInsurancesDetailedResult?.insuredPartyInfo?.firstName =
                etFirstName?.text.toString()
            mGetInsurancesDetailedResult?.insuredPartyInfo?.lastName =
                etLastName?.text.toString()
            mInsuranceViewModel.getUpdateInsuranceService(baseUrl.toString(), authToken.toString(), UpdateInsuranceRequest().apply {
                patientInsurance = mGetInsurancesDetailedResult
                loggedInUser = androidApplication.loggedInUser
            })
        }

    }

    private fun setInitialFlow() {
        // In the edit flow the plan is fixed and its addresses are loaded. In the add flow with no
        // insurance, address and claim stay grey and empty until a plan is picked and updateViews
        // loads them.
        if (!isFromAddFlow) {
            getPayerAddressList()
            setPlanDisable()
        }
        if (isFromAddFlow && mGetInsurancesDetailedResult == null) {
            setAddressDisable()
            setClaimDisable()
            tvAddress?.text = ""
            tvClaim?.text = ""
        }
    }

    private fun setAddressDisable() {
        // Dims to half opacity and blocks clicks; setAddressEnable undoes each of the four
        // changes.
        tvAddressTitle?.alpha = 0.5f
        ivAddress?.alpha = 0.5f
        rlAddress?.isEnabled = false
        tvAddress?.alpha = 0.5f
    }

    private fun setAddressEnable() {
        tvAddressTitle?.alpha = 1f
        ivAddress?.alpha = 1f
        rlAddress?.isEnabled = true
        tvAddress?.alpha = 1f
    }

    private fun setClaimDisable() {
        // Same pattern for the claim row; setClaimEnable undoes it.
        tvClaimTitle?.alpha = 0.5f
        ivClaim?.alpha = 0.5f
        rlClaim?.isEnabled = false
        tvClaim?.alpha = 0.5f
    }

    private fun setClaimEnable() {
        tvClaimTitle?.alpha = 1f
        ivClaim?.alpha = 1f
        rlClaim?.isEnabled = true
        tvClaim?.alpha = 1f
    }

    private fun getClaimFileIndicatorList() {
        // Loads claim indicators for the current payer; the answer arrives in
        // onClaimFileIndicatorLoaded. A missing payer id becomes the text "null" as the plan id.
        mInsuranceViewModel.updateState(State.LOADING)
        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
        val authToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        val body = PlanInfoRequest()
        body.loggedInUser = androidApplication.loggedInUser
        body.planId = mGetInsurancesDetailedResult?.payer?.payerId.toString()
        mInsuranceViewModel.getClaimFileIndicatorService(baseUrl.toString(), authToken.toString(), body)
    }

    private fun getPayerAddressList() {
        // Loads the addresses of the current payer; the answer arrives in onPayerAddressLoaded.
        mInsuranceViewModel.updateState(State.LOADING)
        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
        val authToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        val body = PayerInfoRequest()
        body.loggedInUser = androidApplication.loggedInUser
        body.payerId = mGetInsurancesDetailedResult?.payer?.payerId.toString()
        mInsuranceViewModel.getPayerAddressService(baseUrl.toString(), authToken.toString(), body)
    }


    private fun setClaimFileIndicator() {
        // Publishes the list to the activity, then decides the claim row. An empty list, a missing
        // list, or a first entry without a carrier code leaves the row grey and blank. One entry
        // is shown greyed and already selected. With two or more, the stored code is looked up.
        generalFragmentActivity.setClaimIndicatorList(mGetInsurancesDetailedResult?.claimFileIndicatorList)

        var mDescription = ""
        tvClaim?.text = ""
        if (mGetInsurancesDetailedResult?.claimFileIndicatorList != null &&
            mGetInsurancesDetailedResult?.claimFileIndicatorList!!.isEmpty()
        ) {
            setClaimDisable()
            return
        }
        if (mGetInsurancesDetailedResult?.claimFileIndicatorList?.get(0)?.carrierCode == null) {
            setClaimDisable()
        } else if (mGetInsurancesDetailedResult!!.claimFileIndicatorList?.size!! < 2) {
            setClaimDisable()
            tvClaim?.text = mGetInsurancesDetailedResult?.claimFileIndicatorList?.get(
                mGetInsurancesDetailedResult?.claimFileIndicatorList!!.size - 1
            )?.claimFileIndicator + " - " + mGetInsurancesDetailedResult?.claimFileIndicatorList?.get(
                mGetInsurancesDetailedResult?.claimFileIndicatorList!!.size - 1
            )?.description
            selectedClaim =
                mGetInsurancesDetailedResult?.claimFileIndicatorList!![mGetInsurancesDetailedResult?.claimFileIndicatorList!!.size - 1]!!
        } else {
            // A stored code is shown as "code - description" when an entry matches. When no entry
            // matches, the row is greyed and blanked.
            if (mGetInsurancesDetailedResult?.claimFileIndicator != null && mGetInsurancesDetailedResult?.claimFileIndicator!!.isNotEmpty()) {
                setClaimEnable()
                // forEach does not stop early, so if the code appears twice the last match wins.
                // Example: list [A, B, C] with stored code B shows B followed by B's description.
                mGetInsurancesDetailedResult?.claimFileIndicatorList?.forEach { claim ->
                    if (mGetInsurancesDetailedResult?.claimFileIndicator == claim.claimFileIndicator) {
                        mDescription = claim.description!!
                        selectedClaim = claim
                    }
                }
                if (mDescription.isNotEmpty()) {
                    tvClaim?.text =
                        mGetInsurancesDetailedResult?.claimFileIndicator + " - " + mDescription
                } else {
                    setClaimDisable()
                    tvClaim?.text = mDescription
                }
            } else {
                // With no stored code the last entry becomes the default; example: [A, B, C] shows
                // C and selects it.
                setClaimEnable()

                tvClaim?.text = mGetInsurancesDetailedResult?.claimFileIndicatorList?.get(
                    mGetInsurancesDetailedResult?.claimFileIndicatorList!!.size - 1
                )?.claimFileIndicator + " - " + mGetInsurancesDetailedResult?.claimFileIndicatorList?.get(
                    mGetInsurancesDetailedResult?.claimFileIndicatorList!!.size - 1
                )?.description

                selectedClaim =
                    mGetInsurancesDetailedResult?.claimFileIndicatorList!![mGetInsurancesDetailedResult?.claimFileIndicatorList!!.size - 1]!!
            }

        }


    }

    private fun setPlanDisable() {
        // Once an insurance exists its plan cannot change: the text is disabled, the row dimmed
        // and the chooser arrow hidden.
        tvPlan?.isEnabled = false
        rlPlan?.alpha = 0.5f
        ivPlan?.visibility = View.GONE
    }


    private fun getRelationshipList() {
        // Loads relation choices for the logged-in user on every view creation; the answer arrives
        // in onRelationLookupLoaded.
        mInsuranceViewModel.updateState(State.LOADING)
        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
        val authToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        val body = LoggedInUserBody()
        body.loggedInUser = androidApplication.loggedInUser
        mInsuranceViewModel.getRelationService(baseUrl.toString(), authToken.toString(), body)
    }

    /**
     * Function to observe any error related to any service call and
     * display the error message.
     */
    private fun observeServicesError() {
        // The error observer is tied to the view lifecycle and is added each time the view is
        // created.
        mInsuranceViewModel.errorService.observe(viewLifecycleOwner, Observer {
            onServiceError(it)
        })
    }


    /**
     * Function to show any error message to user.
     *
     * @param throwable - Throwable instance holds error details i.e. Code, Message etc.
     */
    private fun onServiceError(throwable: Throwable) {
        // The state is set to DONE so the progress bar hides on error. A null or empty message
        // falls back to the generic text.
        try {
            throwable.toString()
            mInsuranceViewModel.updateState(State.DONE)
            if (!throwable.message.isNullOrEmpty()) {
                notify(throwable.message!!)
            } else {
                notify(getString(R.string.something_went_wrong_message))
            }

        } catch (e: Exception) {
            // Failures while showing the message, such as getString on a detached fragment, are
            // printed rather than thrown.
            e.printStackTrace()
        }
    }


    private fun showProfileSelectionDialog() {
        // The app chooser opens only when the permission check passes. Otherwise both permissions
        // are requested, and onRequestPermissionsResult opens the chooser if the first one is
        // granted.
        if (!isLegacyExternalStoragePermissionRequired()) {
            requestLegacyWriteExternalStoragePermission()
        } else {
            ImageUtil.showChooseAppDialog(this, requireContext(), false, false)
        }
    }

    /**
     * Returns true only when CAMERA is granted and, below Android Q, WRITE_EXTERNAL_STORAGE too. In
     * that case the app chooser opens directly; otherwise both permissions are requested.
     */
    private fun isLegacyExternalStoragePermissionRequired(): Boolean {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED) && ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun requestLegacyWriteExternalStoragePermission() {
        ActivityCompat.requestPermissions(
            requireActivity(),
            LEGACY_WRITE_PERMISSIONS,
            LEGACY_EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE
        )
    }


    override fun onItemClick(mPosition: Int, mView: View, mPayload: Any) {
        // Positions 1 to 3 pass 75, 50 and 25 to scaleDownImage, paired with the "25%", "50%" and
        // "75% reduced size" labels. Position 4, Cancel, leaves the card as it was.
        var currentBitmap: Bitmap? = originalBitmap
        when (mPosition) {
            0 -> {
                enableSaveButton()
                currentBitmap = originalBitmap
                mOptionsDialog?.dismiss()
            }
            1 -> {
                enableSaveButton()
                currentBitmap = ImageUtil.scaleDownImage(originalBitmap!!, 75, false)
                mOptionsDialog?.dismiss()
            }
            2 -> {
                enableSaveButton()
                currentBitmap = ImageUtil.scaleDownImage(originalBitmap!!, 50, false)
                mOptionsDialog?.dismiss()
            }
            3 -> {
                enableSaveButton()
                currentBitmap = ImageUtil.scaleDownImage(originalBitmap!!, 25, false)
                mOptionsDialog?.dismiss()
            }
            4 -> {
                mOptionsDialog?.dismiss()
                return
            }
        }
        // The chosen bitmap replaces the preview and is held for upload once the save response
        // arrives.
        if (isFront) {
            frontBitmap = currentBitmap
            ivFront?.setImageBitmap(currentBitmap)
            // The remove option is shown only for a card image that is not stored yet
            if (mGetInsurancesDetailedResult == null || mGetInsurancesDetailedResult?.insuranceCards?.get(0)?.id == 0 ||
                mGetInsurancesDetailedResult?.insuranceCards?.get(0)?.id == null
            ) {
                ivFrontCross?.visibility = View.VISIBLE
            }
            titleFront?.visibility = View.VISIBLE
            isFrontUpdated = true
        } else {
            // The back side mirrors the front, checking card index 1.
            if (mGetInsurancesDetailedResult == null || mGetInsurancesDetailedResult?.insuranceCards?.get(1)?.id == 0 ||
                mGetInsurancesDetailedResult?.insuranceCards?.get(1)?.id == null
            ) {
                ivBackCross?.visibility = View.VISIBLE
            }
            backBitmap = currentBitmap
            ivBack?.setImageBitmap(currentBitmap)
            titleBack?.visibility = View.VISIBLE
            isBackUpdated = true
        }
    }

    private fun getBackImage(patientId: String) {
        // Requests the stored back card image; the result arrives in onPatientImageLoaded.
        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
        val authToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        mSearchPatientViewModel.getImage(baseUrl.toString(), authToken.toString(), prepareImageBody(patientId, false))
    }

    private fun getFrontImage(patientId: String) {
        // Requests the stored front card image; the result arrives in onPatientImageLoaded.
        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
        val authToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        mSearchPatientViewModel.getImage(baseUrl.toString(), authToken.toString(), prepareImageBody(patientId, true))
    }

    private fun prepareImageBody(patientId: String, isFrontImage: Boolean): GetImageDetailsBody {
        // Builds the request from the user profile's practice data and the id of the card for that
        // side. A missing card gives the text "null" as the document id.
        val imageDetails = ImageDetails()
        val mGetImageDetailsBody = GetImageDetailsBody()
        val userData = UserData()
        val userProfileModel = androidApplication.userProfileModel
        userData.dbName = userProfileModel?.selectedPracticeDataBaseName
        userData.practiceId = userProfileModel?.practiceId.toString()
        userData.serverName = userProfileModel?.selectedPracticeDbServerName
        userData.userId = userProfileModel?.userId.toString()
        if (isFrontImage) {
            // Front Image
            imageDetails.imageTypeString = "insurancecardfrontimage"

            imageDetails.imageDocumentID =
                (mGetInsurancesDetailedResult?.insuranceCards?.get(0)?.id).toString()
        } else {
            imageDetails.imageTypeString = "insurancecardbackimage"

            imageDetails.imageDocumentID =
                (mGetInsurancesDetailedResult?.insuranceCards?.get(1)?.id).toString()
        }
        imageDetails.entityTypeString = "Patient"
        imageDetails.selectedPatientID = patientId
        mGetImageDetailsBody.imageDetails = imageDetails
        mGetImageDetailsBody.userData = userData
        return mGetImageDetailsBody
    }

    fun onPickImage(chooseImageIntent: Intent) {
        // Starts the picker with the request code for the side held in isFront.
        if (isFront) {
            startActivityForResult(chooseImageIntent, FRONT_IMAGE_ID)
        } else {
            startActivityForResult(chooseImageIntent, BACK_IMAGE_ID)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any OK result, whatever its request code, reads the URI (used for the size labels) and
        // the bitmap, then offers the size choices. A cancelled pick changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            val mImageURI = ImageUtil.getImageUriFromResult(requireContext(), resultCode, data)
            originalBitmap = ImageUtil.getImageFromResult(requireContext(), resultCode, data)
            showImageSizeDialog(mImageURI)
        }
    }

    override fun onResult(intent: Intent) {
        // The chooser intent is forwarded to onPickImage.
        onPickImage(intent)
    }

    override fun onOkClick(type: String) {
        // The discard dialog's confirm button lands here and closes the screen without saving.
        activity?.finish()
    }

    override fun onNoClick(msg: String) {

    }

    override fun onCancel() {
        //do nothing
    }

    override fun onRemove() {

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == LEGACY_EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE) {
            // Only the first result is checked, which is WRITE_EXTERNAL_STORAGE in the order of
            // LEGACY_WRITE_PERMISSIONS; a denial leaves the chooser closed.
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ImageUtil.showChooseAppDialog(this, requireContext(), false, false)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showImageSizeDialog(mImageUri: Uri?) {
        // Labels are computed from the picked file size. Example: 4.00 MB gives 3.00, 2.00 and
        // 1.00 MB for the three reductions. The order of the five entries is the position that
        // onItemClick receives.
        val optionsArrayList = ArrayList<String>()
        originalSize = ImageUtil.getImageSize(mImageUri, requireContext())
        val originalSizeStr = String.format("%.2f", originalSize)
        val reduced = originalSize - 0.25 * originalSize
        val reducedSizeStr = String.format("%.2f", reduced)
        val reduced2 = originalSize - 0.5 * originalSize
        val reducedSize2Str = String.format("%.2f", reduced2)
        val reduced3 = originalSize - 0.75 * originalSize
        val reducedSize3Str = String.format("%.2f", reduced3)
        optionsArrayList.add("Original $originalSizeStr MB")
        optionsArrayList.add("25% reduced size $reducedSizeStr MB")
        optionsArrayList.add("50% reduced size $reducedSize2Str MB")
        optionsArrayList.add("75% reduced size $reducedSize3Str MB")
        optionsArrayList.add("Cancel")
        // A new dialog is built on each pick, and the field keeps only the latest one for
        // dismissal.
        mOptionsDialog = Dialog(requireContext())
        mOptionsDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mOptionsDialog?.setCancelable(true)
        mOptionsDialog?.setContentView(R.layout.layout_app_options_sheet)
        mOptionsDialog?.window!!.setGravity(Gravity.CENTER)
        mOptionsDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        setFullScreenView(mOptionsDialog!!)
        val tvAppointmentTitle: TextView =
            mOptionsDialog!!.findViewById(R.id.tvHeadingTitle)
        // The heading only states the limit; this method checks no size.
        tvAppointmentTitle.text = "Max allowed size: 5 MB"
        val mRecyclerView: RecyclerView = mOptionsDialog!!.findViewById(R.id.rvAppointmentOptions)
        mRecyclerView.layoutManager = LinearLayoutManager(mRecyclerView.context)

        mRecyclerView.setHasFixedSize(true)
        val adapter = AppointmentOptionsAdapter(optionsArrayList, requireContext(), this)
        mRecyclerView.adapter = adapter
        mOptionsDialog?.show()
    }

    private fun registerViews() {
        // Looks up every view inside mView. An id missing from the layout leaves its field null,
        // and the ?. calls elsewhere then skip that view.
        tvPlan = mView?.findViewById(R.id.tvPlan)
        tvEligibility = mView?.findViewById(R.id.tvEligibility)
        rlPlan = mView?.findViewById(R.id.rlPlan)
        rlEligibility = mView?.findViewById(R.id.rlEligibility)
        rlAddress = mView?.findViewById(R.id.rlAddress)
        tvAddress = mView?.findViewById(R.id.tvAddress)
        tvAddressTitle = mView?.findViewById(R.id.tvAddressTitle)
        rgPriority = mView?.findViewById(R.id.rgPriority)
        rbPrimary = mView?.findViewById(R.id.rbPrimary)
        rbSecondary = mView?.findViewById(R.id.rbSecondary)
        rbTertiary = mView?.findViewById(R.id.rbTertiary)
        etSubscriber = mView?.findViewById(R.id.etSubscriber)
        etPatient = mView?.findViewById(R.id.etPatient)
        tvPatientTitle = mView?.findViewById(R.id.tvPatientTitle)
        etGroupNumber = mView?.findViewById(R.id.etGroupNumber)
        etGroupName = mView?.findViewById(R.id.etGroupName)
        etCopay = mView?.findViewById(R.id.etCopay)
        rlClaim = mView?.findViewById(R.id.rlClaim)
        tvClaim = mView?.findViewById(R.id.tvClaim)
        tvClaimTitle = mView?.findViewById(R.id.tvClaimTitle)
        rgInsured = mView?.findViewById(R.id.rgInsured)
        rbSelf = mView?.findViewById(R.id.rbSelf)
        rbOther = mView?.findViewById(R.id.rbOther)
        rlRelation = mView?.findViewById(R.id.rlRelation)
        llOtherSection = mView?.findViewById(R.id.llOtherSection)
        btnSave = mView?.findViewById(R.id.btnSave)
        etRelation = mView?.findViewById(R.id.etRelation)
        tvRelationTitle = mView?.findViewById(R.id.tvRelationTitle)
        etFirstName = mView?.findViewById(R.id.etFirstName)
        etLastName = mView?.findViewById(R.id.etLastName)
        cvFront = mView?.findViewById(R.id.cvFront)
        ivPlan = mView?.findViewById(R.id.ivPlan)
        ivFront = mView?.findViewById(R.id.ivFront)
        ivFrontCross = mView?.findViewById(R.id.ivFrontCross)
        titleFront = mView?.findViewById(R.id.titleFront)
        titleBack = mView?.findViewById(R.id.titleBack)
        ivBackCross = mView?.findViewById(R.id.ivBackCross)
        cvBack = mView?.findViewById(R.id.cvBack)
        ivBack = mView?.findViewById(R.id.ivBack)
        ivAddress = mView?.findViewById(R.id.ivAddress)
        ivClaim = mView?.findViewById(R.id.ivClaim)
        ivRelation = mView?.findViewById(R.id.ivRelation)
        swReferral = mView?.findViewById(R.id.swReferral)
        swDefault = mView?.findViewById(R.id.swDefault)
        swInactive = mView?.findViewById(R.id.swInactive)
        rlActive = mView?.findViewById(R.id.rlActive)
        view1 = mView?.findViewById(R.id.view1)
        mark_active = mView?.findViewById(R.id.mark_active)
        mProgressBar = mView?.findViewById(R.id.progressBar)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTopBar()
        // An existing insurance is shown first and then gets its listeners; a new form only gets
        // listeners.
        if (mGetInsurancesDetailedResult != null) {
            setInsuranceData()
        } else {
            addTextChangeEvent()
            setTextChangeListener()
        }
        // In the add flow the root view takes focus and handles the back key through
        // onBackPressed.
        if (isFromAddFlow) {
            onBackPressed(mView!!)
            // Take the focus back for the back key once the visibility event reports closed
            requireActivity().observeKeyboardVisibility(viewLifecycleOwner) { isOpen ->
                if (!isOpen) {
                    onBackPressed(mView!!)
                }
            }
        }
        // These run on every view creation: enabling by flow, the relation lookup, and the error
        // and progress observers.
        setInitialFlow()
        getRelationshipList()
        observeServicesError()
        setProgressStatus()
    }

    private fun setProgressStatus() {
        // LOADING shows the progress bar, and any other state hides it.
        mInsuranceViewModel.stateLiveData.observe(viewLifecycleOwner) {
            when (it) {
                State.LOADING -> {
                    mProgressBar?.visibility = View.VISIBLE
                }
                else -> {
                    mProgressBar?.visibility = View.GONE
                }
            }
        }
    }

    private fun setInsuranceData() {
        // Order matters: values and checks are set before addTextChangeEvent and
        // setTextChangeListener, so filling the form neither enables Save nor writes back into the
        // object.
        setInsuranceImage()
        setInsuranceFields()
        setInsuranceCheckField()
        setClaimFileIndicator()
        addTextChangeEvent()
        setTextChangeListener()
    }


    private fun setInsuranceFields() {
        // Fills the form from the insurance; a null copay becomes an empty field.
        tvPlan?.text = mGetInsurancesDetailedResult?.payer?.payerName
        tvEligibility?.text = PatientUtil.convertEligibilityStatusToFullForm(mGetInsurancesDetailedResult?.eligibilityStatus)
        tvAddress?.text = mGetInsurancesDetailedResult?.address?.address1
        etSubscriber?.setText(mGetInsurancesDetailedResult?.subscriberPolicyNumber)
        etPatient?.setText(mGetInsurancesDetailedResult?.patientPolicyNumber)
        etGroupNumber?.setText(mGetInsurancesDetailedResult?.groupNumber)
        etGroupName?.setText(mGetInsurancesDetailedResult?.groupName)
        etCopay?.setText(mGetInsurancesDetailedResult?.copay?.toString() ?: "")
        etRelation?.text = mGetInsurancesDetailedResult?.insuredInfo?.description
        etFirstName?.setText(mGetInsurancesDetailedResult?.insuredPartyInfo?.firstName)
        etLastName?.setText(mGetInsurancesDetailedResult?.insuredPartyInfo?.lastName)

    }

    private fun setInsuranceCheckField() {
        // Priority is matched by display name against the string resources, and any other name
        // leaves no button checked.
        val checkedItem = mGetInsurancesDetailedResult?.priorityInfo?.name
        when (checkedItem) {
            getString(R.string.primary) -> {
                rbPrimary!!.isChecked = true
            }
            getString(R.string.secondary) -> {
                rbSecondary!!.isChecked = true
            }
            getString(R.string.tertiary) -> {
                rbTertiary!!.isChecked = true
            }
        }
        val checkItem = mGetInsurancesDetailedResult?.insuredInfo?.description

        // Only the exact description Self selects Self; anything else, including null, selects
        // Other.
        when (checkItem) {
            "Self" -> {
                rbSelf!!.isChecked = true
                llOtherSection?.visibility = View.GONE
                tvPatientTitle?.alpha = 0.5f
                etPatient?.isEnabled = false
            }
            else -> {
                rbOther?.isChecked = true
                llOtherSection?.visibility = View.VISIBLE
                tvPatientTitle?.alpha = 1f
                etPatient?.isEnabled = true
            }
        }
        // Default and referral are on only when their values are true; null counts as off.
        swDefault?.isChecked = mGetInsurancesDetailedResult != null && mGetInsurancesDetailedResult?.isDefault == true
        swReferral?.isChecked =
            mGetInsurancesDetailedResult != null && mGetInsurancesDetailedResult?.isReferralRequired == true
        // A null status shows the insurance as inactive and, outside the add flow, locks the
        // default switch, the same as false.
        if (mGetInsurancesDetailedResult?.status == null) {
            swInactive?.isChecked = false
            if (!isFromAddFlow) {
                swDefault?.isEnabled = false
                swDefault?.alpha = 0.5f
            }
        } else {
            swInactive?.isChecked = mGetInsurancesDetailedResult?.status!!
            if (mGetInsurancesDetailedResult?.status == false) {
                swDefault?.isEnabled = false
                swDefault?.alpha = 0.5f
            } else {
                swDefault?.isEnabled = true
                swDefault?.alpha = 1f
            }
        }

    }

    private fun setInsuranceImage() {
        // The front image is fetched only when card 0 has a non-null id other than 0, and the back
        // likewise for card 1. Example: ids 15 and 0 fetch the front only.
        if (mGetInsurancesDetailedResult == null || mGetInsurancesDetailedResult?.insuranceCards == null ||
            mGetInsurancesDetailedResult?.insuranceCards!![0] == null || mGetInsurancesDetailedResult?.insuranceCards!![0]!!.id == null ||
            mGetInsurancesDetailedResult?.insuranceCards!![0]!!.id != 0
        ) {
            if (mGetInsurancesDetailedResult?.insuranceCards?.get(0)?.id != null) {
                getFrontImage(patientId.toString())
            }
        }

        if (mGetInsurancesDetailedResult?.insuranceCards?.get(1)?.id == 0) {
            return
        }
        if (mGetInsurancesDetailedResult?.insuranceCards?.get(1)?.id != null) {
            getBackImage(patientId.toString())
        }
    }

    private fun setTopBar() {
        // Hides every toolbar button, leaving only the title.
        showToolBar(R.string.clinical_title_Insurance_detail)
        toolBar.hideBackButton()
        toolBar.hideRightButton()
        toolBar.hideRight1Button()
        toolBar.hideRightText()
        toolBar.hideLeftText()

        // The add flow hides eligibility, the mark-active label, the active row and its divider.
        // The edit flow hides eligibility only for an insurance whose status is false.
        if (isFromAddFlow) {
            rlEligibility?.visibility = View.GONE
            mark_active?.visibility = View.GONE
            rlActive?.visibility = View.GONE
            view1?.visibility = View.GONE
        } else {
            if (mGetInsurancesDetailedResult?.status == false) {
                rlEligibility?.visibility = View.GONE
            } else {
                rlEligibility?.visibility = View.VISIBLE
            }
        }
    }

    private fun showDiscardDialog() {
        // Confirm goes to onOkClick, which finishes the activity; cancel leaves the form open.
        DialogInterface.showDialog(
            this,
            requireContext(),
            getString(R.string.title_discard_insurance),
            getString(R.string.message_discard_insurance_error),
            getString(R.string.title_discard_insurance),
            getString(R.string.cancel)
        )
    }

    /**
     * Left empty; in the add flow the back key is handled by the key listener that onBackPressed
     * sets.
     */
    override fun onBackPress() {
    }


    fun onBackPressed(view: View) {
        // Focus lets the root view receive key events. Back is acted on at key down only and
        // consumed, so the key up does not act again; other keys return false and are handled as
        // usual.
        view.isFocusableInTouchMode = true
        view.requestFocus()
        view.setOnKeyListener(View.OnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                if (isInsuraneUpdated) {
                    showDiscardDialog()
                } else {
                    activity?.finish()
                }
                return@OnKeyListener true
            }
            false
        })
    }

    private fun replaceListFragment(mName: String?, mId: String?, mType: String, isSingleSelection: Boolean) {
        // Wraps the current value in a one-item list for OtherInfoListFragment. mType tells it
        // which list to show, and the choice returns through the requestKey result to updateViews.
        val mOtherInfoResponse = OtherInfoResponse()
        mOtherInfoResponse.name = mName
        mOtherInfoResponse.id = mId
        val mFragment = OtherInfoListFragment(
            arrayListOf(mOtherInfoResponse),
            mType,
            this,
            isSingleSelection,
            false
        )
        replaceFragmentUtil(mFragment)
    }

    /**
     * Updates the views according to position and the selected list data.
     *
     * @param position - An integer to identify the field
     * @param arrayList - A list contain updated data
     */
    private fun updateViews(position: Int, arrayList: ArrayList<OtherInfoResponse>) {
        // Save is enabled for any position, including the ones that change nothing.
        enableSaveButton()
        when (position) {
            // Each case uses the last item of the list. Address also clears its error. Relation
            // only changes the text, and saveUpdateInsurance later turns that text into insured
            // info.
            5 -> {
                tvAddress?.text = arrayList[arrayList.size - 1].name
                tvAddress?.error = null
            }
            6 -> {
                etRelation?.text = arrayList[arrayList.size - 1].name
            }
            // A new plan replaces the insurance with the activity's copy and reloads addresses and
            // claim indicators for that payer.
            7 -> {
                tvPlan?.text = arrayList[arrayList.size - 1].name
                mGetInsurancesDetailedResult = generalFragmentActivity.getInsuranceDetail()
                getPayerAddressList()
                getClaimFileIndicatorList()
                tvPlan?.error = null
            }
            // After a claim choice, the row is redrawn from the current insurance.
            9 -> {
                setClaimFileIndicator()
            }
            else -> {}
        }
    }

    override fun onRegistration(isPatientRegister: Boolean) {
    }

    /**
     * Uploads an insurance card image of the patient.
     *
     * @param patientId - An integer holds patient id.
     * @param patientImage - A bitmap holds the card image.
     * @param isFrontImage - True for the front side of the card.
     */
    private fun uploadProfilePicture(patientId: Int?, patientImage: Bitmap, isFrontImage: Boolean) {
        // Progress shows for each upload. insuranceID and planID come from the insurance, so in
        // the add flow the patientInsuranceId copied from the add response is used. The two sides
        // differ in both the type text and the type number written here.
        mInsuranceViewModel.updateState(State.LOADING)
        val mUploadImageRequest = UploadImageRequest()
        mUploadImageRequest.loggedInUser = androidApplication.loggedInUser
        val mImageDetails = UploadImageDetails()
        mImageDetails.entityTypeString = "Patient"
        mImageDetails.moduleName = "Patient"
        mImageDetails.subModuleName = "InsuranceCards"
        mImageDetails.insuranceID = mGetInsurancesDetailedResult?.patientInsuranceId.toString()
        mImageDetails.planID = mGetInsurancesDetailedResult?.payer?.payerId.toString()
        if (isFrontImage) {
            mImageDetails.imageTypeString = "insurancecardfrontimage"
            mImageDetails.imageType = "2"
        } else {
            mImageDetails.imageTypeString = "insurancecardbackimage"
            mImageDetails.imageType = "3"
        }
        mImageDetails.patientID = patientId.toString()
        mImageDetails.imageBytesArrayString = ImageUtil.getBytesFromBitmap(patientImage)
        // The add flow sends "0" as the document id. The edit flow sends the id of card 0 or 1 for
        // that side, or the text "null" when that card is missing.
        if (isFromAddFlow) {
            mImageDetails.imageDocumentID = "0"
        } else {
            if (isFrontImage) {
                mImageDetails.imageDocumentID = mGetInsurancesDetailedResult?.insuranceCards?.get(0)?.id.toString()
            } else {
                mImageDetails.imageDocumentID = mGetInsurancesDetailedResult?.insuranceCards?.get(1)?.id.toString()
            }
        }

        mUploadImageRequest.imageDetails = mImageDetails
        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
        val authToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        mInsuranceViewModel.uploadPatientProfilePicService(baseUrl.toString(), authToken.toString(), mUploadImageRequest)
    }

    /**
     * Clears a "0.00" value when the field gets focus and formats the value
     * to two decimals when it loses focus.
     */
    fun EditText.checkZeroValue() {
        // Gaining focus clears "0.00" for typing. Losing focus writes "0.00" for an empty field,
        // or the value with two decimals, e.g. "12.5" becomes "12.50" and a lone "." "0.00".
        onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                if (text.toString() == "0.00") {
                    setText("")
                }
            } else {
                val value = text.toString()
                if (value == "") {
                    setText("0.00")
                } else {
                    setText(String.format(Locale.US, "%.2f", value.toDoubleOrNull() ?: 0.0))
                }
                // Every focus loss enables Save, even when the value did not change.
                enableSaveButton()
            }
        }
    }

}
