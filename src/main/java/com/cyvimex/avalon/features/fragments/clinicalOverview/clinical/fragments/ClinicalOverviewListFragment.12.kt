package com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.fragments

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.GetPatientClinicalNotesResult
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.GetPatientClinicalVitalListResult
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.PatientClinicalNotesResult
import com.cyvimex.avalon.core.models.tests.OrdersListResponse
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.utils.DialogActionListener
import com.cyvimex.avalon.core.utils.PatientUtil
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.features.activities.login.interfaces.BottomSheetClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.allergies.callbacks.OnSimpleItemClick
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.callbacks.ClinicalItemClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.models.ChildItemsInfo
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.models.VitalsModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.ChooseOrderClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnOrderClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.fragments.OrdersTabFragment
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.adapters.ViewAllProviderNotesAdapter
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments.ShowAllProviderNotesFragment
import java.util.ArrayList
import java.util.LinkedHashMap

class ClinicalOverviewListFragment : BaseFragment(), ClinicalItemClickListener, OnSimpleItemClick,
    ChooseOrderClickListener, OnOrderClickListener,
    BottomSheetClickListener, DialogActionListener {

    companion object {
        fun newInstance() = ClinicalOverviewListFragment()
    }

    private var headingProviderNote: TextView? = null
    private var headingSubtitleDiagnoses: TextView? = null
    private var headingSubtitleOrder: TextView? = null
    private var headingSubtitleProviderNote: TextView? = null
    private var headingSubtitleVitals: TextView? = null
    private var headingVitals: TextView? = null
    private var ivItemIconProviderNote: ImageView? = null
    private var ivItemIconVitals: ImageView? = null
    private var llChildTitlesVitals: LinearLayout? = null
    private var mPatientClinicalNotes: PatientClinicalNotesResult? = null
    private lateinit var mSharedPreference: SharedPreferencesHelper
    private var rlAddIconProviderNote: RelativeLayout? = null
    private var rlClinicalHeaderProviderNoteHeader: RelativeLayout? = null
    private var rlClinicalHeaderVitalsHeader: RelativeLayout? = null
    private var rlShowAllViewDiagnoses: RelativeLayout? = null
    private var rlShowAllViewOrder: RelativeLayout? = null
    private var rlShowAllViewProviderNotes: RelativeLayout? = null
    private var rvClinicalSubCategoriesDiagnoses: RecyclerView? = null
    private var rvClinicalSubCategoriesOrder: RecyclerView? = null
    private var rvClinicalSubCategoriesProviderNote: RecyclerView? = null
    private var tvShowAllVitals: TextView? = null
    private var viewAllProviderNotesAdapter: ViewAllProviderNotesAdapter? = null
    private var viewSeparatorOrdersRv: View? = null
    private var mChildItems = ChildItemsInfo()
    private var colorOrange: String = ""
    private var colorGreen: String = ""
    private var colorBlack: String = "#000000"
    private var colorRed: String = ""
    private var colorBlue: String = ""
    private var colorGrey6B: String = "#6B6B6B"

    /**
     * Click on the orders header: expands the orders list when there are drafts,
     * otherwise collapses it; with orders but no drafts it opens the orders tab.
     */
    private fun clinicalOrdersClick(orderData: OrdersListResponse?, draftCount: Int) {
        getClinicalOverviewActivity().setPullDownInActive()

        // The list expands only when it is currently hidden, there is order data and draftCount is
        // at least 1. Every other case takes the collapse branch, including a list that is already
        // visible.
        if (rvClinicalSubCategoriesOrder?.visibility == View.GONE &&
            !orderData.isNullOrEmpty() && draftCount > 0
        ) {
            viewSeparatorOrdersRv?.visibility = View.VISIBLE
            rvClinicalSubCategoriesOrder?.visibility =
                View.VISIBLE
            headingSubtitleOrder?.visibility = View.GONE
            rlShowAllViewOrder?.visibility = View.VISIBLE
            setOrdersAdapter(orderData)
        } else {
            viewSeparatorOrdersRv?.visibility = View.GONE
            rvClinicalSubCategoriesOrder?.visibility =
                View.GONE
            rlShowAllViewOrder?.visibility = View.GONE
            headingSubtitleOrder?.visibility = View.VISIBLE
        }
        // This runs after the expand or collapse branch on every click. With at least one order
        // and zero drafts, it stores 0 under "tab_order" and then adds OrdersTabFragment.
        if (orderData?.size!! > 0 && draftCount == 0) {
            mSharedPreference.save("tab_order", 0)
            addFragmentUtil(
                OrdersTabFragment.newInstance(
                    "",
                    "",
                )
            )
        }
    }

    /**
     * The heading and subtitle texts are set from literal strings rather than resources.
     */
    @SuppressLint("SetTextI18n")
    private fun setClinicalProviderViewsData(notesResult: ArrayList<GetPatientClinicalNotesResult>?) {
        headingProviderNote?.text = "Provider Notes"
        ivItemIconProviderNote?.setImageResource(R.drawable.provider_notes)

        rlAddIconProviderNote?.setOnClickListener {
            getClinicalOverviewActivity().setPullDownInActive()
            runCreateProviderNoteFlow()
        }

        rlShowAllViewProviderNotes?.setOnClickListener {
            getClinicalOverviewActivity().setPullDownInActive()
            addFragmentToChildManager(
                ShowAllProviderNotesFragment.newInstance(getSearchPatientProfile()!!)
            )
            logEvent("CO_ProviderNotes_ShowAll_A", "Clinical_Overview_Screen")
        }

        rlClinicalHeaderProviderNoteHeader?.visibility = View.VISIBLE

        rlClinicalHeaderProviderNoteHeader?.setOnClickListener {
            clinicalProviderNoteClick(notesResult)
        }

        // A null or empty list shows the no-draft text in the subtitle.
        if (notesResult.isNullOrEmpty()) {
            setProviderNotesDataVisibility(
                View.GONE,
                View.VISIBLE,
                View.GONE
            )

            headingSubtitleProviderNote?.text = context?.getString(R.string.no_draft_note_exist)
        } else {
            if (notesResult.size > 0) {
                viewAllProviderNotesAdapter?.setDataResults(notesResult)
                var draftDates = ""

                // Each date is followed by ", ", so two notes build "d1, d2, " before the trailing
                // separator is trimmed.
                notesResult.forEach { notesResultRawData ->
                    draftDates =
                        "$draftDates${notesResultRawData.getFormattedDate()}". plus(", ")
                }
                draftDates = PatientUtil.removeLastCharacter(draftDates)

                // The subtitle is rewritten only while the list is collapsed. When it is expanded,
                // only the adapter data set above changes.
                if (draftDates.isNotEmpty() && rvClinicalSubCategoriesProviderNote?.visibility == View.GONE) {
                    setProviderNotesDataVisibility(
                        View.GONE,
                        View.VISIBLE,
                        View.GONE
                    )
                    headingSubtitleProviderNote?.text =
                        "Draft - $draftDates"
                } else if(draftDates.isEmpty()) {
                    headingSubtitleProviderNote?.text = context?.getString(R.string.no_draft_note_exist)
                }

            } else {
                rlShowAllViewProviderNotes?.visibility = View.GONE
            }
        }
    }

    /**
     * Click on the provider notes header: expands the unsigned notes, opens all notes
     * when there are none, or collapses the list when it is shown.
     */
    private fun clinicalProviderNoteClick(noteDetail: ArrayList<GetPatientClinicalNotesResult>?) {

        getClinicalOverviewActivity().setPullDownInActive()
        // The visibility of the notes RecyclerView is the expanded or collapsed state that this
        // click toggles.
        if (rvClinicalSubCategoriesProviderNote?.visibility == View.GONE) {
            if (!noteDetail.isNullOrEmpty()) {

                rvClinicalSubCategoriesProviderNote?.visibility =
                    View.VISIBLE

                rlShowAllViewProviderNotes?.visibility = View.VISIBLE

                // The adapter is filled from mPatientClinicalNotes, not from noteDetail. A note
                // whose isSigned is null counts as unsigned because only true is excluded.
                viewAllProviderNotesAdapter?.setDataResults(
                    mPatientClinicalNotes?.getPatientClinicalNotesResult
                        ?.filter { it.isSigned != true } as ArrayList<GetPatientClinicalNotesResult>?)

                headingSubtitleProviderNote?.visibility = View.GONE

                logEvent(
                    "CO_ProviderNote_Expand_A",
                    "Clinical_Overview_Screen"
                )
            } else {
                rlShowAllViewProviderNotes?.visibility = View.GONE
                val patientResult = getSearchPatientProfile()
                addFragmentToChildManager(
                    ShowAllProviderNotesFragment.newInstance(patientResult!!)
                )
            }
        } else {
            // collapse the provider notes list
            setProviderNotesDataVisibility(
                View.GONE,
                View.VISIBLE,
                View.GONE
            )
        }
    }

    private fun setClinicalVitals(vitalList: ArrayList<GetPatientClinicalVitalListResult>?) {
        headingVitals?.text = "Vitals"
        ivItemIconVitals?.setImageResource(R.drawable.vitals)

        rlClinicalHeaderVitalsHeader?.visibility = View.VISIBLE

        // setVitalsListView receives any non-null list, including an empty one.
        vitalList?.let {
                listData -> setVitalsListView(listData)
        }

        if (vitalList.isNullOrEmpty()) {
            setNoVitalsFoundText()
        } else {
            val mDate = ArrayList<VitalsModel>()
            val mBP = ArrayList<VitalsModel>()
            val mTemp = ArrayList<VitalsModel>()
            val mPulse = ArrayList<VitalsModel>()
            val mResp = ArrayList<VitalsModel>()
            val mBMI = ArrayList<VitalsModel>()
            val mWeight = ArrayList<VitalsModel>()
            val mHeight = ArrayList<VitalsModel>()

            // LinkedHashMap keeps keys in insertion order, so rows come out in the order they are
            // put below, starting with "Date" when present.
            val mPatientClinicalVitalMap: LinkedHashMap<String, ArrayList<VitalsModel>> =
                linkedMapOf()

            // Each reading adds exactly one entry to every series. All lists therefore match
            // vitalList in length, and index i in each refers to the same reading.
            vitalList.forEach { vitalRawData ->

                mDate.add(setVitalDate(vitalRawData))
                mBP.add(setVitalsBP(vitalRawData))
                mTemp.add(setVitalsTemp(vitalRawData))
                mPulse.add(setVitalsPulse(vitalRawData))
                mResp.add(setVitalsRespList(vitalRawData))
                mBMI.add(setVitalsBMIList(vitalRawData))
                mWeight.add(setVitalsWeightList(vitalRawData))
                mHeight.add(setVitalsHeightList(vitalRawData))
            }

            // With two or more readings, a "Date" row is added and the show-all text and child
            // titles are hidden. With a single reading, no "Date" row is added and both stay
            // visible.
            if (mDate.isNotEmpty() && mDate.size > 1) {
                mPatientClinicalVitalMap["Date"] = mDate

                tvShowAllVitals?.visibility = View.GONE
                llChildTitlesVitals?.visibility = View.GONE
            } else {
                tvShowAllVitals?.visibility = View.VISIBLE
                llChildTitlesVitals?.visibility = View.VISIBLE
            }

            if (mBP.isNotEmpty()) {
                mPatientClinicalVitalMap["BP"] =
                    mBP
            }

            if (mTemp.isNotEmpty()) {
                mPatientClinicalVitalMap["Temp"] = mTemp
            }

            if (mPulse.isNotEmpty()) {
                mPatientClinicalVitalMap["Pulse"] = mPulse
            }

            if (mResp.isNotEmpty()) {
                mPatientClinicalVitalMap["Resp"] = mResp
            }
            if (mBMI.isNotEmpty()) {
                mPatientClinicalVitalMap["Weight"] = mBMI
            }
            if (mWeight.isNotEmpty()) {
                mPatientClinicalVitalMap["BMI"] = mWeight
            }
            if (mHeight.isNotEmpty()) {
                mPatientClinicalVitalMap["Height"] = mHeight
            }
            // The map is stored on mChildItems before the heading is built from the same list.
            mChildItems.mPatientClinicalVitalMap = mPatientClinicalVitalMap
            setVitalsHeading(vitalList)
        }
    }


    /**
     * Appends the temperature to the vitals subtitle if it is not shown yet.
     * @param tempVal
     */
    private fun setHeadForTemperature(tempVal: String?) {
        tempVal?.toDouble()?.let { data ->
            if (data > 0) {
                // Checking for "Temp" keeps repeated calls from appending the temperature twice.
                if (headingSubtitleVitals?.text?.contains("Temp") == false) {

                    // The " - " separator is added only when the subtitle already holds text. For
                    // example, "BP: 120/80" becomes "BP: 120/80 - Temp: 98.6°".
                    if (headingSubtitleVitals?.text?.isNotEmpty()!!) {
                        setAttributedTextView(
                            " - Temp: ",
                            colorGrey6B,
                            headingSubtitleVitals!!
                        )
                        // data is a Double, so a value of "98" is shown as "98.0°".
                        setAttributedTextView("${data}°", colorGrey6B, headingSubtitleVitals!!)
                    } else {
                        setAttributedTextView("Temp: ", colorGrey6B, headingSubtitleVitals!!)
                        setAttributedTextView("${data}°", colorGrey6B, headingSubtitleVitals!!)
                    }
                }
            }
        }
    }

    /**
     * The arguments are, in order, the show-all row, the subtitle and the list.
     */
    private fun setDiagnosesVisibility(
        mRelativeLayoutVisibility: Int,
        tvHeadingSubtitleVisibility: Int,
        rvClinicalSubCategoriesVisibility: Int
    ) {
        rlShowAllViewDiagnoses?.visibility = mRelativeLayoutVisibility
        headingSubtitleDiagnoses?.visibility = tvHeadingSubtitleVisibility
        rvClinicalSubCategoriesDiagnoses?.visibility = rvClinicalSubCategoriesVisibility
    }

    /**
     * Resolves the colour resources to "#rrggbb" strings.
     */
    private fun setColors() {
        colorOrange =
            "#${Integer.toHexString(
                ContextCompat.getColor(requireContext(), R.color.colorOrange25) and 0x00ffffff
            )}"
        colorGreen =
            "#${Integer.toHexString(
                ContextCompat.getColor(requireContext(), R.color.colorGreen4D) and 0x00ffffff
            )}"
        colorBlack = "#000000"
        colorRed =
            "#${Integer.toHexString(ContextCompat.getColor(requireContext(), R.color.colorRed26) and 0x00ffffff)}"
        colorBlue =
            "#${Integer.toHexString(ContextCompat.getColor(requireContext(), R.color.colorBlue50) and 0x00ffffff)}"
    }
}
