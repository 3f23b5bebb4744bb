package com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.fragments

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.extension.dpToPx
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.GetPatientClinicalVitalListResult
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.PatientClinicalNotesResult
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.PatientClinicalVitalListResult
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.utils.DialogActionListener
import com.cyvimex.avalon.databinding.FragmentClinicalOverviewListBinding
import com.cyvimex.avalon.features.activities.login.interfaces.BottomSheetClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.allergies.callbacks.OnSimpleItemClick
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.adapters.VitalsMainAdapter
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.callbacks.ClinicalItemClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.models.VitalsModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.ChooseOrderClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnOrderClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.adapters.ViewAllProviderNotesAdapter
import java.util.ArrayList

/**
 * Hosts the clinical overview list: a horizontally paged vitals strip with a weight and height
 * subtitle, plus a list of unsigned provider notes.
 */
class ClinicalOverviewListFragment : BaseFragment(), ClinicalItemClickListener,
    OnSimpleItemClick, ChooseOrderClickListener, OnOrderClickListener, BottomSheetClickListener,
    DialogActionListener {
    private lateinit var clinicalOverviewListBinding: FragmentClinicalOverviewListBinding
    private var headingSubtitleVitals: TextView? = null
    /**
     * Pagination guards: no further vitals page is requested once isLastPageVitals is true or
     * while isLoadingVitals is true.
     */
    private var isLastPageVitals: Boolean = false
    private var isLoadingVitals: Boolean = false
    private var ivArrowLeft: LinearLayout? = null
    private var ivArrowRight: LinearLayout? = null
    private var llArrowRight: LinearLayout? = null
    private var llClinicalSubCategoriesVitals: ConstraintLayout? = null
    private var llVitalHeaders: LinearLayout? = null
    private var llVitalHeadersArrow: LinearLayout? = null
    private var mLinearLayoutManager: LinearLayoutManager? = null
    private var mPatientClinicalNotes: PatientClinicalNotesResult? = null
    private lateinit var mVitalsMainAdapter: VitalsMainAdapter
    private var rlClinicalHeaderVitalsHeader: RelativeLayout? = null
    private var rlShowAllViewVitals: RelativeLayout? = null
    private var rvClinicalSubCategoriesProviderNote: RecyclerView? = null
    private var rvClinicalSubCategoriesVitals: RecyclerView? = null
    private var viewAllProviderNotesAdapter: ViewAllProviderNotesAdapter? = null
    private var viewSeparatorForVitals: View? = null
    /**
     * Starts as an empty result rather than null, so the scroll listener can read it before the
     * first page arrives.
     */
    private var mPatientClinicalVital: PatientClinicalVitalListResult = PatientClinicalVitalListResult()
    private var colorGrey6B: String = "#6B6B6B"

    private fun setVitalsMainAdapter() {
        // The scroll listener is attached before the adapter exists, so it fires only once items
        // are laid out.
        setVitalsPagination()

        // Width passed to the adapter is the header width minus 70dp, e.g. 1080px - 210px (70dp at
        // density 3) = 870px. Both !! throw if the header view or context is null, and the width
        // is 0 until the header has been laid out.
        val displayWidth =
            rlClinicalHeaderVitalsHeader?.width!! - context?.dpToPx(70)?.toInt()!!

        // Horizontal orientation is what makes the dx check in the pagination listener meaningful.
        mLinearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        clinicalOverviewListBinding.rvClinicalSubCategoriesVitals.apply {
            layoutManager = mLinearLayoutManager
            isNestedScrollingEnabled = false
            mVitalsMainAdapter = VitalsMainAdapter(context)
            adapter = mVitalsMainAdapter
            mVitalsMainAdapter.setScreenDimensions(displayWidth)
            mVitalsMainAdapter.registerCallback(this@ClinicalOverviewListFragment)
        }
    }

    private fun setVitalsPagination() {
        clinicalOverviewListBinding.rvClinicalSubCategoriesVitals.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                val totalItemCount = linearLayoutManager.itemCount
                // Holds the last visible position despite the name; the load check below compares
                // it with the item count.
                val firstVisibleItemPosition =
                    linearLayoutManager.findLastVisibleItemPosition()

                // Only rightward horizontal scrolling can trigger a load.
                if (dx > 0) {
                    if (!isLastPageVitals && !isLoadingVitals) {
                        // Loads only when at least one vital is already held and the last item is
                        // visible, e.g. 10 items with index 9 visible gives 10 <= 10.
                        if (mPatientClinicalVital.getPatientClinicalVitalListResult != null
                            && mPatientClinicalVital.getPatientClinicalVitalListResult!!.size > 0 && totalItemCount <= firstVisibleItemPosition + 1
                        ) {
                            // The offset moves forward one page before the request. The loading
                            // flag is set after it and blocks further requests while it stays
                            // true.
                            setOffsetOfList(offsetOfListVitals + 1)
                            getPatientClinicalVitalList()
                            isLoadingVitals = true
                        }
                    }
                }
            }
        })
    }

    /**
     * Builds a pulse entry. The title is null when pulse info is missing, and each range keeps the
     * model's default unless the info carries that bound.
     */
    private fun setVitalsPulse(patientClinicalVital: GetPatientClinicalVitalListResult): VitalsModel {
        val vitalsList = VitalsModel()
        vitalsList.title = patientClinicalVital.pulseRateInfo?.value
        vitalsList.vitalDate = patientClinicalVital.formattedVitalDate
        if (patientClinicalVital.pulseRateInfo != null) {
            if (patientClinicalVital.pulseRateInfo?.vitalUpperRange != null) {
                vitalsList.upperRange = patientClinicalVital.pulseRateInfo?.vitalUpperRange
            }
        }
        if (patientClinicalVital.pulseRateInfo != null) {
            if (patientClinicalVital.pulseRateInfo?.vitalLowerRange != null) {
                vitalsList.lowerRange = patientClinicalVital.pulseRateInfo?.vitalLowerRange
            }
        }
        vitalsList.key = "Pulse"
        vitalsList.patientClinicalVital = patientClinicalVital
        return vitalsList
    }

    /**
     * Reads the BMI info and keys the entry "BMI"; range handling matches the pulse entry.
     */
    private fun setVitalsWeightList(patientClinicalVital: GetPatientClinicalVitalListResult): VitalsModel {
        val vitalsList = VitalsModel()
        vitalsList.title = patientClinicalVital.bMIInfo?.value
        vitalsList.vitalDate = patientClinicalVital.formattedVitalDate
        if (patientClinicalVital.bMIInfo != null) {
            if (patientClinicalVital.bMIInfo?.vitalUpperRange != null) {
                vitalsList.upperRange = patientClinicalVital.bMIInfo?.vitalUpperRange
            }
        }
        if (patientClinicalVital.bMIInfo != null) {
            if (patientClinicalVital.bMIInfo?.vitalLowerRange != null) {
                vitalsList.lowerRange = patientClinicalVital.bMIInfo?.vitalLowerRange
            }
        }
        vitalsList.key = "BMI"
        vitalsList.patientClinicalVital = patientClinicalVital
        return vitalsList
    }

    private fun setVitalsRespList(patientClinicalVital: GetPatientClinicalVitalListResult): VitalsModel {
        val vitalsList = VitalsModel()
        vitalsList.title = patientClinicalVital.respirationInfo?.value
        vitalsList.vitalDate = patientClinicalVital.formattedVitalDate
        if (patientClinicalVital.respirationInfo != null) {
            if (patientClinicalVital.respirationInfo?.vitalUpperRange != null) {
                vitalsList.upperRange = patientClinicalVital.respirationInfo?.vitalUpperRange
            }
        }
        if (patientClinicalVital.respirationInfo != null) {
            if (patientClinicalVital.respirationInfo?.vitalLowerRange != null) {
                vitalsList.lowerRange = patientClinicalVital.respirationInfo?.vitalLowerRange
            }
        }
        vitalsList.key = "Resp"
        vitalsList.patientClinicalVital = patientClinicalVital
        return vitalsList
    }

    private fun setVitalsTemp(patientClinicalVital: GetPatientClinicalVitalListResult): VitalsModel {
        val vitalsList = VitalsModel()
        vitalsList.title = patientClinicalVital.temperatureInfo?.value
        vitalsList.vitalDate = patientClinicalVital.formattedVitalDate
        if (patientClinicalVital.temperatureInfo != null) {
            if (patientClinicalVital.temperatureInfo?.vitalUpperRange != null) {
                vitalsList.upperRange = patientClinicalVital.temperatureInfo?.vitalUpperRange
            }
        }
        if (patientClinicalVital.temperatureInfo != null) {
            if (patientClinicalVital.temperatureInfo?.vitalLowerRange != null) {
                vitalsList.lowerRange = patientClinicalVital.temperatureInfo?.vitalLowerRange
            }
        }
        vitalsList.key = "Temp"
        vitalsList.patientClinicalVital = patientClinicalVital
        return vitalsList
    }

    /**
     * `visible` applies to every vitals view, while `visibleParent` applies only to the subtitle,
     * so the subtitle can show while the list is hidden.
     */
    private fun setVitalsVisibility(visible: Int, visibleParent: Int) {
        llClinicalSubCategoriesVitals?.visibility = visible
        rvClinicalSubCategoriesVitals?.visibility = visible
        viewSeparatorForVitals?.visibility = visible
        llVitalHeaders?.visibility = visible
        llVitalHeadersArrow?.visibility = visible
        llArrowRight?.visibility = visible
        ivArrowLeft?.visibility = visible
        ivArrowRight?.visibility = visible
        rlShowAllViewVitals?.visibility = visible
        headingSubtitleVitals?.visibility = visibleParent
    }

    /**
     * Appends weight and height to the subtitle at most once each, because text already containing
     * "Weight" or "Height" is skipped. A " - " separator is added only when the subtitle already
     * has text.
     */
    private fun setWeightHeightSubText(weightInLbs: Int?, heightInFeet: String?, heightInInches: String?) {
        // A weight of zero, a negative weight or a null weight is not shown.
        if (weightInLbs != null && weightInLbs > 0) {
            if (headingSubtitleVitals?.text != null
                && !headingSubtitleVitals?.text.toString().contains("Weight")
            ) {
                if (headingSubtitleVitals?.text?.isNotEmpty()!!) {
                    setAttributedTextView(" - Weight: ", colorGrey6B, headingSubtitleVitals!!)
                    setAttributedTextView(weightInLbs.toString(), colorGrey6B, headingSubtitleVitals!!)
                } else {
                    setAttributedTextView("Weight: ", colorGrey6B, headingSubtitleVitals!!)
                    setAttributedTextView(weightInLbs.toString(), colorGrey6B, headingSubtitleVitals!!)
                }
            }
        }

        if (heightInFeet != null) {

            if (headingSubtitleVitals?.text != null
                && !headingSubtitleVitals?.text.toString().contains("Height")
            ) {
                // Feet must parse as a number >= 0. Inches are appended only when > 0 and are
                // truncated, e.g. "5" and "7.6" give 5'7", while "5" and "0" give 5'. Feet are
                // kept as the raw string, so "5.0" stays 5.0'.
                val heightInches =
                    if ((heightInFeet.toDoubleOrNull() ?: -1.0) >= 0.0) {
                        if ((heightInInches?.toDoubleOrNull() ?: -1.0) > 0.0) {
                            heightInFeet + "'" + heightInInches?.toDouble()?.toInt() + '\"'
                        } else {
                            "$heightInFeet'"
                        }
                    } else null
                // A bare "0'" means no height and is not shown. A feet value that does not parse
                // gives null and is also skipped.
                if (heightInches != null && heightInches != "0'") {
                    if (headingSubtitleVitals?.text?.isNotEmpty()!!) {
                        setAttributedTextView(" - Height: ", colorGrey6B, headingSubtitleVitals!!)
                        setAttributedTextView(heightInches, colorGrey6B, headingSubtitleVitals!!)
                    } else {
                        setAttributedTextView("Height: ", colorGrey6B, headingSubtitleVitals!!)
                        setAttributedTextView(heightInches, colorGrey6B, headingSubtitleVitals!!)
                    }
                }
            }
        }
    }

    /**
     * Notes whose isSigned is null count as unsigned and are listed. A null notes list is passed
     * to the adapter as null.
     */
    private fun showAllProviderNotesAdapter() {
        viewAllProviderNotesAdapter = ViewAllProviderNotesAdapter(requireContext(), false)
        rvClinicalSubCategoriesProviderNote?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = viewAllProviderNotesAdapter
            // Only unsigned provider notes are listed
            viewAllProviderNotesAdapter?.setDataResults(mPatientClinicalNotes?.getPatientClinicalNotesResult?.filterTo(ArrayList()) { it.isSigned != true })
            viewAllProviderNotesAdapter?.registerCallback(this@ClinicalOverviewListFragment)
        }
    }

    /**
     * The clinical title bar shows only its title; back, right and text buttons are all hidden.
     */
    private fun showTopBar() {
        showToolBar(R.string.clinical_nav_title_clinical)
        toolBar.hideBackButton()
        toolBar.hideRightButton()
        toolBar.hideRight1Button()
        toolBar.hideLeftText()
        toolBar.hideRightText()
    }
}
