package com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.fragments

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.GetPatientClinicalVitalListResult
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.OxygenationInfo
import com.cyvimex.avalon.core.models.tests.OrdersListResponse
import com.cyvimex.avalon.core.models.tests.OrdersListResponseItem
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.utils.DialogActionListener
import com.cyvimex.avalon.features.activities.login.interfaces.BottomSheetClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.allergies.callbacks.OnSimpleItemClick
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.callbacks.ClinicalItemClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.adapters.OrdersAdapter
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.ChooseOrderClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnOrderClickListener

/**
 * Fragment showing the clinical overview sections. Every view field is nullable and touched with
 * ?. so these helpers do nothing before the views are bound.
 */
class ClinicalOverviewListFragment : BaseFragment(),
    ClinicalItemClickListener, OnSimpleItemClick, ChooseOrderClickListener,
    OnOrderClickListener, BottomSheetClickListener, DialogActionListener {

    private var headingSubtitleVitals: TextView? = null
    private var headingSubtitleOrder: TextView? = null
    private var headingSubtitleMedications: TextView? = null
    private var headingSubtitleLabResults: TextView? = null
    private var llClinicalSubCategoriesVitals: ConstraintLayout? = null
    private var rvClinicalSubCategoriesVitals: RecyclerView? = null
    private var rvClinicalSubCategoriesAllergy: RecyclerView? = null
    private var rvClinicalSubCategoriesHistory: RecyclerView? = null
    private var rvClinicalSubCategoriesDiagnoses: RecyclerView? = null
    private var rvClinicalSubCategoriesRadiology: RecyclerView? = null
    private var rvClinicalSubCategoriesLabResults: RecyclerView? = null
    private var rvClinicalSubCategoriesMedications: RecyclerView? = null
    private var rvClinicalSubCategoriesProviderNote: RecyclerView? = null
    private var rvClinicalSubCategoriesOrder: RecyclerView? = null
    private var rlShowAllViewLabResults: RelativeLayout? = null
    private var rlShowAllViewMedications: RelativeLayout? = null
    private var rlShowAllViewOrder: RelativeLayout? = null
    /**
     * Hex colour used for every label and value added to the vitals heading.
     */
    private var colorGrey6B: String = "#6B6B6B"

    // region _________________________ lOGIC ____________________________

    private fun setNoVitalsFoundText() {
        llClinicalSubCategoriesVitals?.visibility = View.GONE
        rvClinicalSubCategoriesVitals?.visibility = View.GONE

        headingSubtitleVitals?.visibility = View.VISIBLE
        headingSubtitleVitals?.text = context?.getString(R.string.no_vitals_exist)
    }

    /**
     * Adds "Pulse: <n>" to the vitals heading. A " - " separator goes in front only when the
     * heading already has text. Nothing is added for null, zero or negative values, or when
     * "Pulse" is already there, so repeated calls do not duplicate it.
     */
    private fun setHeadingForPulseRate(pulseRate: String?) {
        // The value is parsed as a Double and truncated, so "72.9" gives 72. A blank or
        // non-numeric string throws NumberFormatException.
        val pulse = pulseRate?.toDouble()?.toInt()
        if (pulse != null && pulse > 0 && headingSubtitleVitals?.text?.contains("Pulse") == false) {
            if (headingSubtitleVitals?.text?.isNotEmpty() == true) {
                setAttributedTextView(
                    attStr = " - Pulse: ",
                    hexCodeStr = colorGrey6B,
                    tv = headingSubtitleVitals!!
                )
                setAttributedTextView(
                    attStr = pulse.toString(),
                    hexCodeStr = colorGrey6B,
                    tv = headingSubtitleVitals!!
                )
            } else {
                setAttributedTextView(
                    attStr = "Pulse: ",
                    hexCodeStr = colorGrey6B,
                    tv = headingSubtitleVitals!!
                )
                setAttributedTextView(
                    attStr = pulse.toString(),
                    hexCodeStr = colorGrey6B,
                    tv = headingSubtitleVitals!!
                )
            }
        }
    }

    /**
     * Same rules as the pulse heading, keyed on "Resp".
     */
    private fun setHeadingForRespRate(respRate: String?) {
        val resp = respRate?.toDouble()?.toInt()
        if (resp != null && resp > 0 && headingSubtitleVitals?.text?.contains("Resp") == false) {
            if (headingSubtitleVitals?.text?.isNotEmpty() == true) {
                setAttributedTextView(
                    attStr = " - Resp: ",
                    hexCodeStr = colorGrey6B,
                    tv = headingSubtitleVitals!!
                )
                setAttributedTextView(
                    attStr = resp.toString(),
                    hexCodeStr = colorGrey6B,
                    tv = headingSubtitleVitals!!
                )
            } else {
                setAttributedTextView(
                    attStr = "Resp: ",
                    hexCodeStr = colorGrey6B,
                    tv = headingSubtitleVitals!!
                )
                setAttributedTextView(
                    attStr = resp.toString(),
                    hexCodeStr = colorGrey6B,
                    tv = headingSubtitleVitals!!
                )
            }
        }
    }

    /**
     * Same rules as the pulse heading. The label is "SpO2" when sOA2Unit is "1" and "SaO2" for any
     * other value, including null.
     */
    private fun setHeadingForSaturation(saturationInfo: OxygenationInfo?) {
        val spo2 = saturationInfo?.saturation?.toDouble()?.toInt()
        if (spo2 != null && spo2 > 0 && headingSubtitleVitals?.text?.contains("Saturation") == false) {
            if (headingSubtitleVitals?.text?.isNotEmpty() == true) {
                if (saturationInfo?.sOA2Unit == "1") {
                    setAttributedTextView(
                        attStr = " - SpO2: ",
                        hexCodeStr = colorGrey6B,
                        tv = headingSubtitleVitals!!
                    )
                } else {
                    setAttributedTextView(
                        attStr = " - SaO2: ",
                        hexCodeStr = colorGrey6B,
                        tv = headingSubtitleVitals!!
                    )
                }
                setAttributedTextView(
                    attStr = spo2.toString(),
                    hexCodeStr = colorGrey6B,
                    tv = headingSubtitleVitals!!
                )
            } else {
                if (saturationInfo?.sOA2Unit == "1") {
                    setAttributedTextView(
                        attStr = "SpO2: ",
                        hexCodeStr = colorGrey6B,
                        tv = headingSubtitleVitals!!
                    )
                } else {
                    setAttributedTextView(
                        attStr = "SaO2: ",
                        hexCodeStr = colorGrey6B,
                        tv = headingSubtitleVitals!!
                    )
                }
                setAttributedTextView(
                    attStr = spo2.toString(),
                    hexCodeStr = colorGrey6B,
                    tv = headingSubtitleVitals!!
                )
            }
        }
    }

    /**
     * Shows BMI when it holds a usable value. Otherwise it falls back to weight and height, and
     * that fallback also runs when "BMI" is already in the heading.
     */
    private fun setHeadingForBMI(vitalInfo: GetPatientClinicalVitalListResult) {
        val bmi = vitalInfo.bmiInfo?.value
        val feetedHeight = vitalInfo.heightInFeetInfo?.value
        val inchedHeight = vitalInfo.heightInInchesInfo?.value
        // Weight is parsed before the BMI check, so a non-numeric weight throws even when BMI
        // would be shown. "180.6" becomes 180.
        val weight = vitalInfo.weightInLBSInfo?.value?.toDouble()?.toInt()

        if (!bmi.isNullOrEmpty() &&
            headingSubtitleVitals?.text?.contains("BMI") == false
        ) {
            if (headingSubtitleVitals?.text?.isNotEmpty() == true) {
                // "-NaN", "0" and ".00" are treated as no BMI, and the weight and height text is
                // used instead.
                if (bmi != "-NaN" && bmi != "0" && bmi != ".00") {
                    setAttributedTextView(
                        attStr = " - BMI: ",
                        hexCodeStr = colorGrey6B,
                        tv = headingSubtitleVitals!!
                    )
                    setAttributedTextView(
                        attStr = bmi,
                        hexCodeStr = colorGrey6B,
                        tv = headingSubtitleVitals!!
                    )
                } else {
                    setWeightHeightSubText(weight, feetedHeight, inchedHeight)
                }
            } else {
                if (bmi != "-NaN" && bmi != "0" && bmi != ".00") {
                    setAttributedTextView(
                        attStr = "BMI: ",
                        hexCodeStr = colorGrey6B,
                        tv = headingSubtitleVitals!!
                    )
                    setAttributedTextView(
                        attStr = bmi,
                        hexCodeStr = colorGrey6B,
                        tv = headingSubtitleVitals!!
                    )
                } else {
                    setWeightHeightSubText(weight, feetedHeight, inchedHeight)
                }
            }
        } else {
            setWeightHeightSubText(
                weight,
                feetedHeight,
                inchedHeight
            )
        }
    }

    /**
     * Builds the blood pressure text from whichever parts are non-zero. For example, "120.0" and
     * "80" give "120/80", a null sbp with "80" gives "80", and both zero adds nothing.
     */
    private fun setHeadingForBp(sbp: String?, dbp: String?) {
        val systolicBp = sbp?.toDouble()?.toInt()
        val diastolicBp = dbp?.toDouble()?.toInt()

        var subHeading = ""
        if (systolicBp != null && systolicBp != 0) {
            subHeading = systolicBp.toString()
        }
        if (diastolicBp != null && diastolicBp != 0) {
            subHeading += if (subHeading.isNotEmpty()) {
                "/$diastolicBp"
            } else {
                diastolicBp.toString()
            }
        }

        if (subHeading.isNotEmpty() && headingSubtitleVitals?.text?.contains("BP ") == false) {
            setAttributedTextView(
                attStr = "BP: ",
                hexCodeStr = colorGrey6B,
                tv = headingSubtitleVitals!!
            )
            setAttributedTextView(
                attStr = subHeading,
                hexCodeStr = colorGrey6B,
                tv = headingSubtitleVitals!!
            )
        }
    }

    /**
     * Only orders whose vStatus is exactly "Draft" are listed. An empty list leaves the recycler's
     * visibility unchanged. A non-empty list with no drafts still makes it visible, with an empty
     * adapter.
     */
    private fun setOrdersAdapter(list: OrdersListResponse) {
        val ordersListAdapter = OrdersAdapter(
            mContext = requireContext(),
            isFromClinicalOverview = true
        )
        rvClinicalSubCategoriesOrder?.apply {
            if (list.isNotEmpty()) {
                visibility = View.VISIBLE
                apply {
                    layoutManager = LinearLayoutManager(context)
                    isNestedScrollingEnabled = false
                    // A new adapter is created on each call, which replaces any previous one along
                    // with its data.
                    adapter = ordersListAdapter
                }
                val orderList: ArrayList<OrdersListResponseItem> = java.util.ArrayList()
                list.forEach {
                    if (it.vStatus == "Draft") {
                        orderList.add(it)
                    }
                }
                ordersListAdapter.setDataResults(orderList)
                // Inside apply, this is the RecyclerView, so the fragment has to be named
                // explicitly as the callback.
                ordersListAdapter.registerCallback(this@ClinicalOverviewListFragment)
            }
        }
    }

    /**
     * Arguments are View visibility constants (VISIBLE, INVISIBLE, GONE). They are applied in
     * order to the show-all row, the subtitle and the list.
     */
    private fun setLabVisibility(showAll: Int, subHeading: Int, recyclerView: Int) {
        rlShowAllViewLabResults?.visibility = showAll
        headingSubtitleLabResults?.visibility = subHeading
        rvClinicalSubCategoriesLabResults?.visibility = recyclerView
    }

    private fun setMedicationsVisibility(showAll: Int, subHeading: Int, recyclerView: Int) {
        rlShowAllViewMedications?.visibility = showAll
        headingSubtitleMedications?.visibility = subHeading
        rvClinicalSubCategoriesMedications?.visibility = recyclerView
    }

    private fun setOrderVisibility(showAll: Int, subHeading: Int, recyclerView: Int) {
        rlShowAllViewOrder?.visibility = showAll
        headingSubtitleOrder?.visibility = subHeading
        rvClinicalSubCategoriesOrder?.visibility = recyclerView
    }

    /**
     * The vitals list is not included here. It is handled separately, for example by
     * setNoVitalsFoundText.
     */
    private fun setMainRecyclerViewsVisibility(state: Int) {
        rvClinicalSubCategoriesAllergy?.visibility = state
        rvClinicalSubCategoriesHistory?.visibility = state
        rvClinicalSubCategoriesDiagnoses?.visibility = state
        rvClinicalSubCategoriesRadiology?.visibility = state
        rvClinicalSubCategoriesLabResults?.visibility = state
        rvClinicalSubCategoriesMedications?.visibility = state
        rvClinicalSubCategoriesProviderNote?.visibility = state
        rvClinicalSubCategoriesOrder?.visibility = state
    }

    // endregion --------------------------------------- >>>> Logic

}
