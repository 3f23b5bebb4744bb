/*
 * Shows patient search results as RecyclerView rows: a name, a subtitle built from age, gender,
 * chart number or birth date and account number, a phone number and a picture. When a row has no
 * bitmap yet, binding asks the view model for the image and observes its result; each arriving
 * bitmap is matched by patient id, stored on the item and that row is redrawn. In associate mode,
 * a tap on the row or on the radio button toggles selection, and the selection is kept on the
 * items, where getSelectedPatientsList reads it back. In edit mode the trailing icon becomes a
 * delete button that removes the item from the list passed in, which getEditedList returns.
 */
package com.cyvimex.avalon.features.fragments.appointments.adapter

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.models.appointments.image.GetImageDetailsBody
import com.cyvimex.avalon.core.models.appointments.image.ImageDetails
import com.cyvimex.avalon.core.models.appointments.image.ImageDetailsResult
import com.cyvimex.avalon.core.models.appointments.image.UserData
import com.cyvimex.avalon.core.models.login.authUser.UserProfileModel
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.SearchPatientResult_
import com.cyvimex.avalon.core.utils.CalculateAge.INSTANCE as CalculateAge
import com.cyvimex.avalon.core.utils.PhoneNumberUtil
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener
import com.cyvimex.avalon.features.fragments.appointments.viewmodels.SearchPatientViewModel

import androidx.core.content.ContextCompat

/**
 * isAssociatePatient turns on selection; isAssociatePatientEdit and showDelete decide what the
 * trailing icon shows and does; a null items list counts as zero rows.
 */
class PatientsResultAdapter(
    private val context: Context,
    private val items: ArrayList<SearchPatientResult_>?,
    private val userProfileModel: UserProfileModel,
    private val baseUrl: String,
    private val accessToken: String,
    private val requireActivity: FragmentActivity,
    private val mSearchPatientViewModel: SearchPatientViewModel,
    private var onItemClickListener: OnItemClickListener,
    private val isAssociatePatient: Boolean,
    private val isAssociatePatientEdit: Boolean,
    private val showDelete: Boolean
) : RecyclerView.Adapter<PatientResultViewHolder>() {

    /**
     * Set in onAttachedToRecyclerView and read only to check whether a layout pass is running
     * before a row is refreshed.
     */
    private var mRecyclerView: RecyclerView? = null

    /**
     * One observer instance for the adapter, so repeated observe calls with the same lifecycle
     * owner do not add a second registration, as LiveData skips an observer it already holds for
     * that owner.
     */
    private val imageObserver = Observer<ImageDetailsResult> { response ->
        onImageDetailsReceived(response)
    }

    /**
     * Runs on every bind because views are recycled, so the look comes from result.isSelected each
     * time; only an explicit false shows unselected, so null shows the blue selected border.
     */
    private fun checkAssociatePatient(holder: PatientResultViewHolder, result: SearchPatientResult_) {
        if (isAssociatePatient) {
            holder.rbSelectedUser.visibility = View.VISIBLE
            if (result.isSelected == false) {
                holder.rbSelectedUser.isChecked = false
                holder.rbSelectedUser.isSelected = false
                holder.clPatientRow.background = ContextCompat.getDrawable(context, R.drawable.drawable_background_white)
            } else {
                holder.rbSelectedUser.isChecked = true
                holder.rbSelectedUser.isSelected = true
                holder.clPatientRow.background = ContextCompat.getDrawable(context, R.drawable.drawable_round_with_border_blue)
            }
        } else {
            holder.rbSelectedUser.visibility = View.GONE
            holder.clPatientRow.background = ContextCompat.getDrawable(context, R.drawable.drawable_background_white)
        }

        // In edit mode, showDelete swaps in the delete icon and shows it, otherwise the icon is
        // hidden; outside edit mode only the arrow image is set.
        if (isAssociatePatientEdit) {
            if (showDelete) {
                holder.ivArrowRight.visibility = View.VISIBLE
                holder.ivArrowRight.setImageResource(R.drawable.ic_delete)
            } else {
                holder.ivArrowRight.visibility = View.GONE
            }
        } else {
            holder.ivArrowRight.setImageResource(R.drawable.arrow_right_grey)
        }
    }

    /**
     * Yields "<age> - " from CalculateAge, or an empty string when there is no date of birth.
     */
    private fun getPatientAge(result: SearchPatientResult_): String {
        if (result.dOB.isNullOrEmpty().not())
            return CalculateAge.getAge(result.dOB) + " - "
        return ""
    }

    /**
     * Chart number wins over the formatted birth date; with chart "C12" and a date present the
     * result is "C12 - ", and the date is used only when the chart number is null or empty.
     */
    private fun getPatientDob(result: SearchPatientResult_): String {
        if (result.chartNumber.isNullOrEmpty().not())
            return "${result.chartNumber} - "
        else if (result.formattedDOB.isNullOrEmpty().not())
            return "${result.formattedDOB} - "
        return ""
    }

    /**
     * Also sets the placeholder icon as a side effect; both the short and the long gender codes
     * match, and anything else, including null (whose toString is "null"), gives "Unknown - " with
     * the male icon.
     */
    private fun getPatientGender(holder: PatientResultViewHolder, result: SearchPatientResult_): String {
        when {
            result.genderDesc.toString() == "M" || result.genderDesc.toString() == "Male" -> {
                holder.ivPatientImage.setImageResource(R.drawable.ic_profile_male)
                return "Male - "
            }

            result.genderDesc.toString() == "F" || result.genderDesc.toString() == "Female" -> {
                holder.ivPatientImage.setImageResource(R.drawable.ic_profile_female)
                return "Female - "
            }

            else -> {
                holder.ivPatientImage.setImageResource(R.drawable.ic_profile_male)
                return "Unknown - "
            }
        }
    }

    /**
     * Only sends the request; the reply arrives later through mImageResult and imageObserver.
     */
    private fun getProviderImage(providerId: String) {
        mSearchPatientViewModel.getImage(baseUrl, accessToken, prepareImageBody(providerId))
    }

    /**
     * If mImageResult is null, nothing is observed and no image callback follows.
     */
    private fun observerProviderImage() {
        mSearchPatientViewModel.mImageResult?.observe(requireActivity, imageObserver)
    }

    /**
     * Results without a bitmap are ignored, and results that come in while the RecyclerView is
     * computing layout are dropped, since notifyItemChanged during layout makes RecyclerView throw
     * an IllegalStateException.
     */
    private fun onImageDetailsReceived(result: ImageDetailsResult) {
        val bitmap = result.getImageResult?.patientBitmap
        if (bitmap != null) {
            val computing = this.mRecyclerView?.isComputingLayout!!
            if (!computing) {
                this.requireActivity.runOnUiThread(Runnable {
                    this.onImageBitmapLoaded(result, bitmap)
                })
            }
        }
    }

    /**
     * The id is compared as a string, and every item with that id gets the bitmap; once it is
     * stored, the next bind uses setImageBitmap and sends no new request.
     */
    private fun onImageBitmapLoaded(result: ImageDetailsResult, bitmap: Bitmap) {
        items?.forEachIndexed { index, it ->
            if (it.patientId == result.getImageResult?.patientID.toString()) {
                items[index].patientBitmap = bitmap
                notifyItemChanged(index)
            }
        }
    }

    /**
     * Request identity comes from the logged-in profile's practice database, server, practice and
     * user; the entity and image type strings are fixed.
     */
    private fun prepareImageBody(patientId: String): GetImageDetailsBody {
        val imageDetails = ImageDetails()
        val body = GetImageDetailsBody()
        val userData = UserData().also {
            it.dbName = userProfileModel.selectedPracticeDataBaseName
            it.practiceId = userProfileModel.practiceId.toString()
            it.serverName = userProfileModel.selectedPracticeDbServerName
            it.userId = userProfileModel.userId.toString()
        }

        imageDetails.entityTypeString = "Patient"
        imageDetails.imageTypeString = "General"
        imageDetails.patientID = patientId
        body.imageDetails = imageDetails
        body.userData = userData
        return body
    }

    /**
     * Listeners are set again on each bind, so they capture this bind's position and item, not
     * those of a recycled view.
     */
    private fun setClicks(holder: PatientResultViewHolder, position: Int, result: SearchPatientResult_) {
        holder.itemView.setOnClickListener { view ->
            onItemRowClick(result, holder, position, view)
        }

        holder.rbSelectedUser.setOnClickListener { view ->
            onSelectionButtonClick(result, holder, position, view)
        }

        holder.ivArrowRight.setOnClickListener { view ->
            onDeleteButtonClick(result, view)
        }
    }

    /**
     * Toggles the item's selection only in associate mode; notifyDataSetChanged then rebinds every
     * row, so checkAssociatePatient redraws the look from the new flag, and the listener is told
     * of the tap in either mode.
     */
    private fun onItemRowClick(
        result: SearchPatientResult_,
        holder: PatientResultViewHolder,
        position: Int,
        view: View
    ) {
        if (isAssociatePatient) {
            if (result.isSelected == true) {
                holder.rbSelectedUser.isChecked = false
                holder.rbSelectedUser.isSelected = false
                holder.clPatientRow.background = ContextCompat.getDrawable(this.context, R.drawable.drawable_background_white)
                result.isSelected = false
            } else {
                holder.rbSelectedUser.isChecked = true
                holder.rbSelectedUser.isSelected = true
                holder.clPatientRow.background = ContextCompat.getDrawable(this.context, R.drawable.drawable_round_with_border_blue)
                result.isSelected = true
            }
        }
        notifyDataSetChanged()
        onItemClickListener.onItemClick(position, view, result)
    }

    /**
     * Same toggle and callback as a row tap, fired from the radio button itself.
     */
    private fun onSelectionButtonClick(
        result: SearchPatientResult_,
        holder: PatientResultViewHolder,
        position: Int,
        view: View
    ) {
        if (isAssociatePatient) {
            if (result.isSelected == true) {
                holder.rbSelectedUser.isChecked = false
                holder.rbSelectedUser.isSelected = false
                holder.clPatientRow.background = ContextCompat.getDrawable(this.context, R.drawable.drawable_background_white)
                result.isSelected = false
            } else {
                holder.rbSelectedUser.isChecked = true
                holder.rbSelectedUser.isSelected = true
                holder.clPatientRow.background = ContextCompat.getDrawable(this.context, R.drawable.drawable_round_with_border_blue)
                result.isSelected = true
            }
        }
        notifyDataSetChanged()
        onItemClickListener.onItemClick(position, view, result)
    }

    /**
     * Removes the first item equal to result and reports position -2, which marks a delete rather
     * than a row tap; outside edit mode the tap does nothing.
     */
    private fun onDeleteButtonClick(result: SearchPatientResult_, view: View) {
        if (isAssociatePatientEdit) {
            items?.remove(result)
            onItemClickListener.onItemClick(-2, view, result)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    fun getSelectedPatientsList(): ArrayList<SearchPatientResult_> {
        val selectedList = this.items?.filter { patient -> patient.isSelected == true }
        // Returns a fresh list of the items whose flag is exactly true, and an empty list when
        // items is null.
        return ArrayList(selectedList.orEmpty())
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.mRecyclerView = recyclerView
    }

    private fun setPatientName(holder: PatientResultViewHolder, result: SearchPatientResult_) {
        if (result.formattedName.isNullOrEmpty().not()) {
            holder.tvTitle.visibility = View.VISIBLE
            holder.tvTitle.text = result.formattedName
        } else {
            holder.tvTitle.visibility = View.GONE
        }
    }

    private fun setPatientSubtitle(holder: PatientResultViewHolder, result: SearchPatientResult_) {
        holder.tvSubTitle.visibility = View.VISIBLE
        // For a birth date, gender "F", chart "C12" and account 55, this gives "<age> - Female -
        // C12 -  Acc. 55", with two spaces because the chart part ends in a space and " Acc."
        // starts with one.
        holder.tvSubTitle.text = "${getPatientAge(result)}${getPatientGender(holder, result)}${getPatientDob(result)} Acc. ${result.accountNo}"
    }

    /**
     * Each bind of a row without a bitmap sends a new request, so scrolling a row back into view
     * asks again until one image has arrived.
     */
    private fun setPatientImage(holder: PatientResultViewHolder, result: SearchPatientResult_) {
        if (result.patientBitmap != null) {
            holder.ivPatientImage.setImageBitmap(result.patientBitmap)
        } else {
            getProviderImage(result.patientId.toString())
            observerProviderImage()
        }
    }

    /**
     * The mobile number is preferred, then the home number; the row hides the phone when both are
     * null or empty.
     */
    private fun setPatientContact(holder: PatientResultViewHolder, result: SearchPatientResult_) {
        when {
            result.contact?.mobilePhone.isNullOrEmpty().not() -> {
                holder.tvPhone.visibility = View.VISIBLE
                holder.tvPhone.text = PhoneNumberUtil().getFormattedNumber(result.contact?.mobilePhone)
            }
            result.contact?.homePhone.isNullOrEmpty().not() -> {
                holder.tvPhone.visibility = View.VISIBLE
                holder.tvPhone.text = PhoneNumberUtil().getFormattedNumber(result.contact?.homePhone)
            }
            else -> {
                holder.tvPhone.visibility = View.GONE
            }
        }
    }

    /**
     * Order matters: the subtitle step sets the gender placeholder icon first, so setPatientImage
     * can then put a cached bitmap over it.
     */
    override fun onBindViewHolder(holder: PatientResultViewHolder, position: Int) {
        val result = items!![position]
        this.setPatientName(holder, result)
        this.setPatientSubtitle(holder, result)
        this.setPatientImage(holder, result)
        this.setPatientContact(holder, result)
        this.setClicks(holder, position, result)
        this.checkAssociatePatient(holder, result)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PatientResultViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        return PatientResultViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_patient_result_item, parent, false))
    }

    /**
     * Returns the same list instance the adapter was built with, so it reflects deletions and
     * selection flags.
     */
    fun getEditedList(): ArrayList<SearchPatientResult_>? {
        return this.items
    }
}
