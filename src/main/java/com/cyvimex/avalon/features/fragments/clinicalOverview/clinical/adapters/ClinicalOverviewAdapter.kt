/*
 * Shows a patient's clinical overview as one row per section (provider notes, vitals, lab results,
 * radiology, history, medications, allergies, diagnoses), with each row's data summed up in one
 * subtitle line. The caller must first pass an ordered list of GroupItemsInfo and a map keyed by
 * the same names through setDataResults. At each position, the list supplies the name and the map
 * supplies that section's data, which sets both the view type and the subtitle. onBindViewHolder
 * builds the subtitle, partly from colored spans appended by setAttributedTextView, and wires a
 * row tap to toggleSubCategories. That function expands or collapses the row's nested list with
 * height animations.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.adapters

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.extension.removeCharacter
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.GetHistoriesCountResult
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.GetLabResultDetailsResult
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.GetPatientClinicalNotesResult
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.GetPatientClinicalVitalListResult
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.GetPatientVitalRangesResult
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.GetResultRadiologyDetailsResult
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.ResultRadiologyListDC
import com.cyvimex.avalon.core.models.labResults.responseModels.LabResultsDc
import com.cyvimex.avalon.core.models.menu.patientModel.GetPatientDetailsByIdResult
import com.cyvimex.avalon.core.models.menu.patientModel.OtherInfoResponse
import com.cyvimex.avalon.core.models.refillRequests.request.AllergyInfo
import com.cyvimex.avalon.core.models.refillRequests.response.GetCurrentMedicationResult
import com.cyvimex.avalon.core.models.refillRequests.response.GetPatientAllergyListResult
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.models.GroupItemsInfo

/**
 * Implements OnItemClickListener only to pass calls on to a registered listener. The Context
 * inflates rows and resolves colors, strings and drawables, including while the color properties
 * below are built.
 */
class ClinicalOverviewAdapter(private val context: Context) : RecyclerView.Adapter<ClinicalOverviewViewHolder>(),
    OnItemClickListener {
    /**
     * Target of onItemClick. It stays null until registerCallback is called, and until then
     * forwarded clicks are dropped.
     */
    private var mOnItemClickListener: OnItemClickListener? = null
    /**
     * Ordered section list. Its size is the row count, and the name at each position is the key
     * into mLinkedGroupItemsMap. getItemCount forces it with !!, so setDataResults must run before
     * the RecyclerView asks for items.
     */
    private var mCategoryName: ArrayList<GroupItemsInfo>? = null
    /**
     * Section data keyed by name. A name missing here gives a null sectionItem, so the row gets no
     * heading, icon or tap handler and its view type becomes 404.
     */
    private var mLinkedGroupItemsMap: LinkedHashMap<String, GroupItemsInfo>? = null
    private var mDisplayMetrics: DisplayMetrics? = null
    private var mVitalRanges: ArrayList<GetPatientVitalRangesResult>? = null
    private var mSearchPatientResult:  GetPatientDetailsByIdResult? = null

    /**
     * View types run from 1 to 8, each one more than the last. They only need to be distinct from
     * each other and from the 404 fallback in getItemViewType.
     */
    private val itemViewPatientClinicalNotes = 1
    private val itemViewPatientClinicalVital = itemViewPatientClinicalNotes + 1
    private val itemViewLabResultDetails = itemViewPatientClinicalVital + 1
    private val itemViewRadiologyDetails = itemViewLabResultDetails + 1
    private val itemViewHistoriesCount = itemViewRadiologyDetails + 1
    private val itemViewCurrentMedication = itemViewHistoriesCount + 1
    private val itemViewPatientAllergyList = itemViewCurrentMedication + 1
    private val itemViewPatientDiagnosesResult = itemViewPatientAllergyList + 1


    /**
     * Builds a "#rrggbb" string from a color resource for Color.parseColor in
     * setAttributedTextView. The mask drops the alpha byte, so a color int 0xFF1E88E5 becomes
     * 0x1E88E5 and then "#1e88e5".
     */
    private val colorOrange = "#".plus(
        Integer.toHexString(
            ContextCompat.getColor(
                context,
                R.color.colorOrange25
            ) and 0x00ffffff
        )
    )

    private val colorGreen = "#".plus(
        Integer.toHexString(
            ContextCompat.getColor(
                context,
                R.color.colorGreen4D
            ) and 0x00ffffff
        )
    )

    /**
     * Color of the value parts of the vitals line, which sit between the blue labels.
     */
    private val colorBlack = "#000000"

    /**
     * Built the same way as colorOrange. It colors the critical-count suffix in the lab results
     * row.
     */
    private val colorRed = "#".plus(
        Integer.toHexString(
            ContextCompat.getColor(
                context,
                R.color.colorRed26
            ) and 0x00ffffff
        )
    )

    /**
     * Built the same way as colorOrange. It colors the vitals labels such as "BP " and " - Temp ".
     */
    private val colorBlue = "#".plus(
        Integer.toHexString(
            ContextCompat.getColor(
                context,
                R.color.colorBlue50
            ) and 0x00ffffff
        )
    )

    /**
     * The row count comes from mCategoryName, not from the map, so a name with no map entry still
     * takes a row.
     */
    override fun getItemCount(): Int {
        return mCategoryName!!.size
    }

    /**
     * Maps the position to a name, looks that name up in the map, and returns the constant for the
     * map entry's own name. Any name that is unmatched or missing from the map gets 404.
     */
    override fun getItemViewType(position: Int): Int {
        val sectionItem: GroupItemsInfo? =
            mLinkedGroupItemsMap?.get(mCategoryName?.get(position)!!.name)

        // the view type is chosen by the section's display name
        when (sectionItem?.name) {

            "Provider Notes" -> {
                return itemViewPatientClinicalNotes
            }

            "Vitals" -> {
                return itemViewPatientClinicalVital
            }

            "Lab Results" -> {
                return itemViewLabResultDetails
            }
            "Radiology" -> {
                return itemViewRadiologyDetails
            }
            "History" -> {
                return itemViewHistoriesCount
            }
            "Medications" -> {
                return itemViewCurrentMedication
            }
            "Allergies" -> {
                return itemViewPatientAllergyList
            }
            "Diagnoses" -> {
                return itemViewPatientDiagnosesResult
            }

            else -> {
                // 404 lies outside 1 to 8, so the when in onBindViewHolder matches no branch and
                // the row shows only what the header code sets.
                return 404
            }
        }
    }

    /**
     * Every view type inflates the same layout, so the type only steers onBindViewHolder.
     * attachToRoot is false because RecyclerView adds the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClinicalOverviewViewHolder {
        val view =
            LayoutInflater.from(context)
                .inflate(R.layout.layout_clinical_category_item, parent, false)
        return ClinicalOverviewViewHolder(view)
    }

    /**
     * Binds in two passes. First comes the shared header (title, icon, tap to expand) when the
     * section exists in the map. Then comes a subtitle chosen by holder.itemViewType. Several
     * branches set the subtitle's visibility explicitly because holders are recycled and
     * toggleSubCategories may have hidden it.
     */
    override fun onBindViewHolder(holder: ClinicalOverviewViewHolder, position: Int) {
        // Same position-to-name-to-map lookup as getItemViewType. mCategoryName must be set and
        // must hold an item at this position, or the !! throws.
        val sectionItem = mLinkedGroupItemsMap?.get(mCategoryName?.get(position)!!.name)

        if (sectionItem != null) {
            holder.tvHeading.text = sectionItem.name
            // iconId must be non-null for any section found in the map, because it is forced with
            // !!.
            holder.ivItemIcon.setImageResource(sectionItem.iconId!!)

            holder.ivAddIcon.setOnClickListener {
            }

            // The tap handler passes this adapter, so the companion function can reach the private
            // animation methods for this holder's nested list.
            holder.itemView.setOnClickListener {
                toggleSubCategories(holder, this, it)
            }

            setSubCategoriesAdapter(holder, position)
        }

        when (holder.itemViewType) {
            itemViewPatientClinicalNotes -> {
                // Runs only when the filtered notes list is present and non-empty. The forced
                // isNotEmpty()!! cannot see null here, because the two checks before it already
                // require the list.
                if (sectionItem?.children?.mPatientClinicalNotesFiltered != null &&
                    sectionItem.children?.mPatientClinicalNotesFiltered?.getPatientClinicalNotesResult != null &&
                    sectionItem.children?.mPatientClinicalNotesFiltered?.getPatientClinicalNotesResult?.isNotEmpty()!!
                ) {
                    val results: ArrayList<GetPatientClinicalNotesResult>? =
                        sectionItem.children?.mPatientClinicalNotesFiltered?.getPatientClinicalNotesResult
                    if (results != null && results.size > 0) {

                        // Collects the formattedDateTime of each note whose isSigned is not true,
                        // so both false and null count as drafts, each followed by a comma.
                        var draft = ""

                        for (result in results) {
                            if (result.isSigned != true) {
                                draft = draft + result.formattedDateTime + ","
                            }
                        }
                        // For unsigned notes A and B, draft reads "A,B," going into
                        // removeCharacter with ','. If every note is signed, draft stays empty and
                        // the no-draft string is shown instead of the "Draft - " prefix.
                        draft = draft.removeCharacter(draft, ','!!)
                        holder.tvHeadingSubtitle.text = if (draft.isNotEmpty()) "Draft - ".plus(draft) else context.getString(R.string.no_draft_note_exist)
                    } else {
                        holder.tvHeadingSubtitle.visibility = View.VISIBLE
                        holder.tvHeadingSubtitle.text = context.getString(R.string.no_result_exist)
                    }
                }
            }

            itemViewPatientClinicalVital -> {
                // Runs only when the vitals wrapper and its list are both non-null. An empty list
                // takes the no-result text.
                if (sectionItem?.children?.mPatientClinicalVital != null && sectionItem.children?.mPatientClinicalVital?.getPatientClinicalVitalListResult != null) {
                    val results: ArrayList<GetPatientClinicalVitalListResult>? =
                        sectionItem.children?.mPatientClinicalVital?.getPatientClinicalVitalListResult
                    if (results != null && results.size > 0) {
                        // Only the first entry is summed up. The list is not searched for a newest
                        // reading, so which one shows depends on the order the list arrived in.
                        val vital = results[0]

                        val temperature = vital.temperatureInfo?.value
                        val systolic = vital.systolicBloodPressureInfo?.value
                        val diastolic = vital.diastolicBloodPressureInfo?.value
                        val pulseRate = vital.pulseRateInfo?.value
                        val respiration = vital.respirationInfo?.value
                        val bmi = vital.bMIInfo?.value

                        // Each value is parsed to Double and then truncated to Int, so a
                        // temperature of 98.6 shows as 98, and 120.0 over 80.0 shows as "120/80".
                        // BMI skips this step and keeps its decimals.
                        val tem = temperature?.toDouble()?.toInt()
                        val sys = systolic?.toDouble()?.toInt()
                        val dys = diastolic?.toDouble()?.toInt()
                        val pul = pulseRate?.toDouble()?.toInt()
                        val res = respiration?.toDouble()?.toInt()
                        val bp = "$sys/$dys"

                        // Cleared first because setAttributedTextView only appends. Without this,
                        // a recycled holder would keep its old subtitle in front of the new line.
                        holder.tvHeadingSubtitle.text = ""
                        // Labels are appended in blue and values in black, giving for example "BP
                        // 120/80 - Temp 98° - Pulse 72 - Resp 16 - BMI 24.5". A null value appends
                        // nothing, so its label stands with no number after it.
                        setAttributedTextView(
                            "BP ",
                            colorBlue,
                            holder.tvHeadingSubtitle
                        )
                        setAttributedTextView(
                            bp,
                            colorBlack,
                            holder.tvHeadingSubtitle
                        )
                        setAttributedTextView(
                            " - Temp ",
                            colorBlue,
                            holder.tvHeadingSubtitle
                        )
                        // The degree sign is added only when a temperature exists, because let
                        // leaves the argument null otherwise.
                        setAttributedTextView(
                            tem?.let { "$it°" },
                            colorBlack,
                            holder.tvHeadingSubtitle
                        )
                        setAttributedTextView(
                            " - Pulse ",
                            colorBlue,
                            holder.tvHeadingSubtitle
                        )
                        setAttributedTextView(
                            pul?.toString(),
                            colorBlack,
                            holder.tvHeadingSubtitle
                        )
                        setAttributedTextView(
                            " - Resp ",
                            colorBlue,
                            holder.tvHeadingSubtitle
                        )
                        setAttributedTextView(
                            res?.toString(),
                            colorBlack,
                            holder.tvHeadingSubtitle
                        )
                        setAttributedTextView(
                            " - BMI ",
                            colorBlue,
                            holder.tvHeadingSubtitle
                        )
                        setAttributedTextView(
                            bmi?.toString(),
                            colorBlack,
                            holder.tvHeadingSubtitle
                        )
                    } else {
                        holder.tvHeadingSubtitle.visibility = View.VISIBLE
                        holder.tvHeadingSubtitle.text = context.getString(R.string.no_result_exist)
                    }
                }
            }

            itemViewPatientAllergyList -> {
                if (sectionItem?.children?.mPatientAllergyList != null &&
                    sectionItem.children?.mPatientAllergyList?.getPatientAllergyListResult != null) {
                    val results: ArrayList<GetPatientAllergyListResult>? =
                        sectionItem.children?.mPatientAllergyList?.getPatientAllergyListResult
                    // Builds draft from allergies whose severity is Mild, Moderate or Severe and
                    // whose name is non-empty, each name followed by a comma. For example, Peanut
                    // (Severe), Dust (Mild) and Latex (no severity) give "Peanut,Dust,".
                    if (results != null && results.size > 0) {

                        var draft = ""
                        var textSpan: SpannableString? = null
                        // each allergy is colored by its severity
                        for (result in results) {

                            val allergyInfo: AllergyInfo? = result.allergyInfo
                            val severityInfo: OtherInfoResponse? = result.severity

                            // In each case the whole draft so far is colored in one color. Mild
                            // and Moderate replace the subtitle with setText, Severe appends to
                            // it, and a skipped name passes null. All of this text is later
                            // replaced by the assignment after the second loop.
                            when(severityInfo?.name) {
                                "Mild" -> {
                                    if(allergyInfo?.name?.isNotEmpty() == true) {
                                        draft = draft + allergyInfo?.name + ","
                                        textSpan = SpannableString(draft)
                                    } else {
                                        textSpan = null
                                    }
                                    if (textSpan != null) {
                                        textSpan.setSpan(
                                            ForegroundColorSpan(Color.GRAY),
                                            0,
                                            textSpan.length,
                                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                    }
                                    holder.tvHeadingSubtitle.setText(textSpan)
                                }
                                "Moderate" -> {
                                    if(allergyInfo?.name?.isNotEmpty() == true) {
                                        draft = draft + allergyInfo?.name + ","
                                        textSpan = SpannableString(draft)
                                    } else {
                                        textSpan = null
                                    }
                                    if (textSpan != null) {
                                        textSpan.setSpan(
                                            ForegroundColorSpan(Color.BLUE),
                                            0,
                                            textSpan.length,
                                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                    }
                                    holder.tvHeadingSubtitle.setText(textSpan)
                                }
                                "Severe" -> {
                                    if(allergyInfo?.name?.isNotEmpty() == true) {
                                        draft = draft + allergyInfo?.name + ","
                                        textSpan = SpannableString(draft)
                                    } else {
                                        textSpan = null
                                    }
                                    if (textSpan != null) {
                                        textSpan.setSpan(
                                            ForegroundColorSpan(Color.RED),
                                            0,
                                            textSpan.length,
                                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                    }
                                    holder.tvHeadingSubtitle.append(textSpan)
                                }
                            }
                        }
                        // removeCharacter gets the draft and ','. The next loop's offsets assume
                        // the names in the result stay separated by exactly one character each.
                        draft = draft.removeCharacter(draft, ','!!)
                        // Each named allergy is coloured by its own severity, as in the loop above.
                        val allergySubtitle = SpannableString(draft)
                        // start is where the next counted name begins in draft. With
                        // "Peanut,Dust", Peanut spans 0 to 6 in red, start becomes 7, and Dust
                        // spans 7 to 11 in gray.
                        var start = 0
                        for (result in results) {
                            val name = result.allergyInfo?.name
                            val colour = when (result.severity?.name) {
                                "Mild" -> Color.GRAY
                                "Moderate" -> Color.BLUE
                                "Severe" -> Color.RED
                                else -> null
                            }
                            // Skips exactly the allergies that the first loop left out of draft,
                            // so start moves only past names that are in the string.
                            if (colour == null || name.isNullOrEmpty()) continue
                            allergySubtitle.setSpan(ForegroundColorSpan(colour), start, start + name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            start += name.length + 1
                        }
                        // This spanned text replaces whatever the first loop wrote into the
                        // subtitle.
                        holder.tvHeadingSubtitle.text = allergySubtitle
                    } else {
                        holder.tvHeadingSubtitle.visibility = View.VISIBLE
                        holder.tvHeadingSubtitle.text = context.getString(R.string.no_allergy_exist)
                    }
                }
            }

            // Runs only for a non-empty diagnoses list. Names are joined with commas, and if the
            // joined text ends up empty the subtitle is hidden rather than showing placeholder
            // text.
            itemViewPatientDiagnosesResult -> {
                if(sectionItem?.children?.mPatientDiagnosesResult != null && sectionItem.children?.mPatientDiagnosesResult?.getPatientDiagnosesResult?.isNotEmpty() == true) {
                    val results =
                        sectionItem.children?.mPatientDiagnosesResult?.getPatientDiagnosesResult

                    var diagnoses = ""

                    if (results != null) {
                        for (result in results) {
                            diagnoses = diagnoses + result?.diagnosesName + ","
                        }
                        diagnoses = diagnoses.removeCharacter(diagnoses, ','!!)
                        if (diagnoses.isNotEmpty() && diagnoses.count() > 0) {
                            holder.tvHeadingSubtitle.visibility = View.VISIBLE
                            holder.tvHeadingSubtitle.text = diagnoses
                        }else {
                            holder.tvHeadingSubtitle.visibility = View.GONE
                        }
                    } else {
                        holder.tvHeadingSubtitle.visibility = View.VISIBLE
                        holder.tvHeadingSubtitle.text = context.getString(R.string.no_diagnoses_exist)
                    }
                }
            }

            // Runs only when the filtered medication list is non-null. Each name is followed by a
            // comma before removeCharacter, and an empty list shows no_medication_exist.
            itemViewCurrentMedication -> {
                if (sectionItem?.children?.mCurrentMedicationFiltered != null) {
                    if (sectionItem.children?.mCurrentMedicationFiltered != null) {
                        val results: ArrayList<GetCurrentMedicationResult>? =
                            sectionItem.children?.mCurrentMedicationFiltered
                        var medication = ""
                        if (results != null && results.size > 0) {
                            for (result in results) {
                                medication = medication + result.name + ","
                            }
                            if (medication.isNotEmpty() && medication.length > 0) {
                                medication = medication.removeCharacter(medication, ','!!)
                                holder.tvHeadingSubtitle.visibility = View.VISIBLE
                                holder.tvHeadingSubtitle.text = medication
                            }else {
                                holder.tvHeadingSubtitle.visibility = View.VISIBLE
                                holder.tvHeadingSubtitle.text = context.getString(R.string.no_medication_exist)
                            }
                        }else {
                            holder.tvHeadingSubtitle.visibility = View.VISIBLE
                            holder.tvHeadingSubtitle.text = context.getString(R.string.no_medication_exist)
                        }
                    }
                }
            }

            // Runs only when the lab details wrapper and its result are present. A null or empty
            // labResultsDc shows the no-result text.
            itemViewLabResultDetails -> {
                if (sectionItem?.children?.mLabResultDetails != null && sectionItem.children?.mLabResultDetails?.getLabResultDetailsResult != null) {
                    val results: GetLabResultDetailsResult? =
                        sectionItem.children?.mLabResultDetails?.getLabResultDetailsResult
                    val resultDcList: ArrayList<LabResultsDc>? = results?.labResultsDc
                    if(resultDcList != null && resultDcList.size > 0) {
                        // i counts results whose isAcknowledged is exactly false, so null is not
                        // counted. critical counts observations two levels down whose isCritical
                        // equals 1.
                        var i = 0
                        var critical = 0
                        for (result in resultDcList) {
                            if(result.isAcknowledged == false) {
                                i++
                            }

                            val resultsList = result.resultDcList
                            if (resultsList != null) {
                               for (dc in resultsList) {
                                   val resultObservations = dc.resultObservationDcList

                                   if (resultObservations != null) {
                                       for (observation in resultObservations)
                                           if (observation.isCritical != null && observation.isCritical == 1)
                                               critical++
                                   }
                               }
                            }
                        }

                        // Two unacknowledged results and three critical observations give "2
                        // Pending Reviews" followed by a red " 3 Critical". With none pending, the
                        // no-pending string is shown, and a critical suffix can still be appended
                        // to it.
                        if (i > 0) {
                            holder.tvHeadingSubtitle.visibility = View.VISIBLE
                            holder.tvHeadingSubtitle.text = "$i Pending Reviews"
                        }else {
                            holder.tvHeadingSubtitle.visibility = View.VISIBLE
                            holder.tvHeadingSubtitle.text = context.getString(R.string.no_pending_exist)
                        }

                        if(critical >= 1) {
                            setAttributedTextView(
                                    " $critical Critical",
                                    colorRed,
                                    holder.tvHeadingSubtitle
                            )
                        }
                    }else {
                        holder.tvHeadingSubtitle.visibility = View.VISIBLE
                        holder.tvHeadingSubtitle.text = context.getString(R.string.no_result_exist)
                    }
                }
            }

            itemViewRadiologyDetails -> {
                // Counts radiology results whose status is exactly "Pending". Case or spacing
                // differences are not matched.
                var i = 0

                if (sectionItem?.children?.mRadiologyDetails != null && sectionItem.children?.mRadiologyDetails?.getResultRadiologyDetailsResult != null) {
                    val resultsRadiology: GetResultRadiologyDetailsResult? =
                            sectionItem.children?.mRadiologyDetails?.getResultRadiologyDetailsResult
                    val results: ArrayList<ResultRadiologyListDC>? = resultsRadiology?.resultRadiologyListDC
                    // An empty list shows no_radiology_exist. A null list falls through to the
                    // else, counts nothing and shows the no-pending text.
                    if (resultsRadiology != null && results?.size == 0) {
                        holder.tvHeadingSubtitle.visibility = View.VISIBLE
                        holder.tvHeadingSubtitle.text = context.getString(R.string.no_radiology_exist)
                    } else {
                        if (results != null && results.isNotEmpty()) {
                            for (result in results) {
                                if(result.status == "Pending") {
                                    i++
                                }
                            }
                        }

                        if (i > 0) {
                            holder.tvHeadingSubtitle.visibility = View.VISIBLE
                            holder.tvHeadingSubtitle.text = "$i Pending Reviews"
                        } else {
                            holder.tvHeadingSubtitle.visibility = View.VISIBLE
                            holder.tvHeadingSubtitle.text = context.getString(R.string.no_pending_radio_exist)
                        }
                    }
                }
            }

            itemViewHistoriesCount -> {
                // Each category with a count above zero adds its label and a comma in a fixed
                // order. For example, birth 1, medical 2 and all others 0 give "Birth,Medical,"
                // before removeCharacter. Every count must be non-null, because each one is forced
                // with !!.
                if (sectionItem?.children?.mHistoriesCount != null && sectionItem.children?.mHistoriesCount?.getHistoriesCountResult != null) {
                    val results: GetHistoriesCountResult? =
                            sectionItem.children?.mHistoriesCount?.getHistoriesCountResult
                    var history = ""
                    if (results?.birth!! > 0) {
                        history = "Birth,"
                    }

                    if (results?.family!! > 0) {
                        history += "Family,"
                    }

                    if (results?.medical!! > 0) {
                        history += "Medical,"
                    }

                    if (results?.obgyn!! > 0) {
                        history += "OB/Gyn,"
                    }

                    if (results?.precaution!! > 0) {
                        history += "Precaution,"
                    }

                    if (results?.social!! > 0) {
                        history += "Social,"
                    }

                    if (results?.surgery!! > 0) {
                        history += "Surgery,"
                    }

                    history = history.removeCharacter(history, ','!!)
                    // When any label exists, the add icon shows a grey right arrow. With none, the
                    // icon is hidden and the no-history text appears.
                    if (history.isNotEmpty() && history.length > 0) {
                        holder.tvHeadingSubtitle.visibility = View.VISIBLE
                        holder.tvHeadingSubtitle.text = history
                        holder.ivAddIcon.visibility = View.VISIBLE
                        holder.ivAddIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.arrow_right_grey))
                    }else {
                        holder.ivAddIcon.visibility = View.GONE
                        holder.tvHeadingSubtitle.visibility = View.VISIBLE
                        holder.tvHeadingSubtitle.text = context.getString(R.string.no_history_exist)
                    }
                }
            }

        }
    }

    private fun setSubCategoriesAdapter(holder: ClinicalOverviewViewHolder, position: Int) {

    }

    /**
     * toggleSubCategories sits in the companion, so it takes the adapter explicitly. As part of
     * the class, it can still call the adapter's private animation methods.
     */
    companion object {
        /**
         * The visibility of rvClinicalSubCategories is the expand state, and GONE means collapsed.
         * Expanding hides the subtitle to make room for the nested list, and collapsing shows it
         * again.
         */
        private fun toggleSubCategories(holder: ClinicalOverviewViewHolder,adapter: ClinicalOverviewAdapter, view: View) {
            if (holder.rvClinicalSubCategories.visibility == View.GONE) {
                holder.rvClinicalSubCategories.visibility = View.VISIBLE
                holder.tvHeadingSubtitle.visibility = View.GONE
                adapter.expandLayoutAnimation(holder.rvClinicalSubCategories)
            } else {
                holder.tvHeadingSubtitle.visibility = View.VISIBLE
                // Collapsing leaves the list VISIBLE until its animation ends, so a second tap
                // during a collapse takes this branch again.
                adapter.collapseLayoutAnimation(holder.rvClinicalSubCategories)
            }
        }
    }
    /**
     * Shrinks the view from its current measured height to zero, then hides it. For example, 400
     * px at interpolatedTime 0.25 gives a height of 400 - 100 = 300.
     */
    private fun collapseLayoutAnimation(view: View) {
        val initialHeight = view.measuredHeight

        val layoutAnimation = object : Animation() {
            override fun applyTransformation(
                interpolatedTime: Float,
                transformation: Transformation
            ) {
                // On the last frame the view is made GONE instead of being left at height zero.
                if (interpolatedTime == 1f) {
                    view.visibility = View.GONE
                } else {
                    view.layoutParams.height =
                        initialHeight - (initialHeight * interpolatedTime).toInt()
                    view.requestLayout()
                }
            }

            // Returning true tells the animation framework that the view's bounds change during
            // the run, so layout is redone on each frame.
            override fun willChangeBounds(): Boolean {
                return true
            }
        }
        // The duration is one millisecond per density-independent pixel, so 400 px at density 2.0
        // lasts 200 ms. Taller lists animate longer at the same visual speed.
        layoutAnimation.duration =
            (initialHeight / view.context.resources.displayMetrics.density).toLong()
        view.startAnimation(layoutAnimation)
    }

    /**
     * Measures the view at its parent's exact width with unspecified height to find its full
     * content height. It then grows the view from 1 pixel to that height, and the duration follows
     * the same rule as collapseLayoutAnimation.
     */
    private fun expandLayoutAnimation(view: View) {
        val parentView = view.parent as View
        view.measure(
                View.MeasureSpec.makeMeasureSpec(
                        parentView.width,
                        View.MeasureSpec.EXACTLY
                ), View.MeasureSpec.makeMeasureSpec(
                0,
                View.MeasureSpec.UNSPECIFIED
        )
        )
        val maxHeight = view.measuredHeight

        // Starting at 1 pixel and visible, the list grows from almost nothing instead of flashing
        // in at full size before the animation begins.
        view.layoutParams.height = 1
        view.visibility = View.VISIBLE

        val layoutAnimation = object : Animation() {
            override fun applyTransformation(
                    interpolatedTime: Float,
                    transformation: Transformation
            ) {
                // On the last frame the height switches to WRAP_CONTENT, so the list can later
                // resize with its content instead of staying fixed at maxHeight. Before that,
                // maxHeight 300 at 0.5 gives 150.
                view.layoutParams.height =
                        if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT
                        else (maxHeight * interpolatedTime).toInt()
                view.requestLayout()
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }
        layoutAnimation.duration =
                (maxHeight / view.context.resources.displayMetrics.density).toLong()
        view.startAnimation(layoutAnimation)
    }

    /**
     * Colors the whole message with one span and appends it, never replacing existing text. A null
     * or empty message (a reading without that value) appends nothing.
     * colorHex must be a format Color.parseColor accepts, or it throws IllegalArgumentException.
     * Returns the same TextView it was given.
     */
    private fun setAttributedTextView(
        message: String?,
        colorHex: String,
        textView: TextView
    ): TextView {

        var span: SpannableString? = null

        if (message != null && message.isNotEmpty()) {
            span = SpannableString(message)
        }

        if (span != null) {
            span.setSpan(
                    ForegroundColorSpan(
                            android.graphics.Color.parseColor(
                                    colorHex
                            )
                    ), 0, span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        span?.let { textView.append(it) }

        return textView
    }

    /**
     * Forwards the call unchanged to the registered listener. With none registered, the call does
     * nothing.
     */
    override fun onItemClick(position: Int, view: View, any: Any) {
        mOnItemClickListener?.onItemClick(position, view, any)
    }

    /**
     * Replaces any earlier listener, because only one is held at a time.
     */
    fun registerCallback(onItemClickListener: OnItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }

    /**
     * Stores both references as given and does not notify the RecyclerView. The caller must
     * trigger a refresh after changing the data, and the names in the list must match keys in the
     * map.
     */
    fun setDataResults(mCategoryName: ArrayList<GroupItemsInfo>?,
    linkedGroupItemsMap: LinkedHashMap<String, GroupItemsInfo>) {
        this.mCategoryName = mCategoryName
        this.mLinkedGroupItemsMap = linkedGroupItemsMap
    }

    fun setVitalRanges(mVitalRanges: ArrayList<GetPatientVitalRangesResult>?) {
        this.mVitalRanges = mVitalRanges
        }

    fun setScreenDimensions(displayMetrics: DisplayMetrics) {
        mDisplayMetrics = displayMetrics
    }

    fun setPatientData(mSearchPatientResult: GetPatientDetailsByIdResult?) {
        this.mSearchPatientResult = mSearchPatientResult
    }
}
