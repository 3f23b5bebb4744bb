/*
 * Feeds one RecyclerView section of the clinical overview, where the mode passed in as
 * mItemViewType decides which data source is counted and which bind routine fills every row.
 * Notes, vitals and current medication come from the ChildItemsInfo handed to setChildrenData,
 * while allergies, diagnoses, lab results and radiology come from their own setters, each of which
 * swaps the list and redraws. In vitals mode each row holds a horizontal ClinicalVitalsAdapter for
 * one map key, and those inner adapters report clicks back to this class. That click handler
 * either forwards an assembled column to the registered listener or shifts the shown columns one
 * step. setScreenDimensions must run before any vitals row is bound, and clicks reach a caller
 * only after registerCallback.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.GetPatientVitalRangesResult
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.ResultRadiologyListDC
import com.cyvimex.avalon.core.models.labResults.responseModels.LabRadiologyCommonModel
import com.cyvimex.avalon.core.models.menu.patientModel.GetPatientDetailsByIdResult
import com.cyvimex.avalon.core.models.refillRequests.response.GetCurrentMedicationResult
import com.cyvimex.avalon.core.models.refillRequests.response.GetPatientAllergyListResult
import com.cyvimex.avalon.core.models.refillRequests.response.GetPatientDiagnosesResult
import com.cyvimex.avalon.core.utils.CalenderUtil.INSTANCE as CalenderUtil
import com.cyvimex.avalon.core.utils.UserSettingsUtils
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.callbacks.ClinicalItemClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.models.ChildItemsInfo
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.models.VitalsModel

/**
 * Context is used for inflation, color lookup and building the inner adapters. mItemViewType is
 * fixed for the adapter's life and applies to every row, so one instance shows one category. The
 * class also implements ClinicalItemClickListener so the inner vitals adapters can call back into
 * it.
 */
class ClinicalSubCategoriesAdapter(
    private val context: Context,
    private var mItemViewType: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ClinicalItemClickListener {


    /**
     * Outer receiver of row clicks; it stays null until registerCallback, and every click path
     * uses a safe call, so clicks before then are dropped.
     */
    private var mOnItemClickListener: ClinicalItemClickListener? = null

    /**
     * Rows for diagnoses mode; null counts as zero rows in getItemCount.
     */
    private var mPatientDiagnosesResult: ArrayList<GetPatientDiagnosesResult>? = null

    /**
     * Handed to each inner vitals adapter at bind time; it is set without a redraw, so it reaches
     * only rows bound afterwards.
     */
    private var mSearchPatientResult: GetPatientDetailsByIdResult? = null

    /**
     * Read twice per allergy row, by setAllergiesData and by setAllergySeverity, at the same
     * position.
     */
    private var mPatientAllergyListResult: ArrayList<GetPatientAllergyListResult>? = null

    /**
     * Rows for radiology mode; null counts as zero rows.
     */
    private var mResultRadiologyList: ArrayList<ResultRadiologyListDC>? = null

    private var mChildItemsInfo: ArrayList<ChildItemsInfo>? = null


    /**
     * Source for clinical notes, current medication and the vitals map; setChildrenData replaces
     * it and redraws.
     */
    private var mChildItems: ChildItemsInfo? = null


    private var mClinicalVitalsAdapter: ClinicalVitalsAdapter? = null

    /**
     * Replaced on each vitals bind, so after several binds it refers only to the last row's
     * manager.
     */
    private lateinit var mLinearLayoutManage: LinearLayoutManager

    /**
     * Remembers the inner RecyclerView of the last vitals row that was bound while ranges were
     * present.
     */
    private var mRvClinicalAdapter: RecyclerView? = null


    /**
     * Both this and mVitalDataSetOrg end up pointing to the same list object as the map entry
     * being bound; no copy is made, so a change through either one changes the map list.
     */
    private var mVitalDataSet: ArrayList<VitalsModel>? = null

    private var mVitalDataSetOrg: ArrayList<VitalsModel>? = null

    /**
     * Normal ranges passed to every inner vitals adapter; used only when non-null and non-empty.
     */
    private var mVitalRanges: ArrayList<GetPatientVitalRangesResult>? = null

    /**
     * Inner adapter per vitals row, indexed by row position; onItemClick notifies entry i after
     * editing mMainList[i].
     */
    private var mClinicalVitalsAdapters: ArrayList<ClinicalVitalsAdapter> = ArrayList()

    /**
     * Set through setScreenDimensions; a vitals bind fails with IllegalStateException while it is
     * still null.
     */
    private var mDisplayMetrics: Int? = null


    /**
     * Bounds of the column window moved by the shift clicks in onItemClick; mEnd is also raised
     * there to the inner adapters' item counts.
     */
    private var mStart: Int = 0
    private var mEnd: Int = 0

    /**
     * Rows for lab results mode; null counts as zero rows.
     */
    private var mLabResults: ArrayList<LabRadiologyCommonModel>? = null


    /**
     * Per vitals row, the very list object stored in the map, so column shifts edit the map lists
     * in place.
     */
    private val mMainList: ArrayList<ArrayList<VitalsModel>> = ArrayList()

    /**
     * View type codes; mItemViewType must hold one of them for any rows to appear, and
     * getItemViewType returns it unchanged for every position.
     */
    private val itemViewPatientClinicalNotes = 1
    private val itemViewPatientClinicalVital = 2
    private val itemViewLabResultDetails = 3
    private val itemViewRadiologyDetails = 4
    private val itemViewHistoriesCount = 5
    private val itemViewCurrentMedication = 6
    private val itemViewPatientAllergyList = 7
    private val itemViewPatientDiagnosesResult = 8


    /**
     * Index 0 of each vitals list is the header entry added in setVitalsAdapter, so the window
     * starts at the first data slot, index 1.
     */
    init {
        mStart = 1
        mEnd = mStart
    }

    /**
     * Resolved once at construction. Masking with 0x00ffffff drops the alpha byte, so the hex
     * string holds only RGB digits, which Color.parseColor later reads as opaque; for example
     * 0xFFE53935 gives "#e53935".
     */
    private val colorOrange = "#" + Integer
        .toHexString(
            ContextCompat.getColor(
                context,
                R.color.colorOrange25
            ) and 0x00ffffff
        )

    /**
     * Same derivation as colorOrange; used for Mild allergies and for lab results that are neither
     * critical nor advisory.
     */
    private val colorGreen = "#" + Integer
        .toHexString(
            ContextCompat.getColor(
                context,
                R.color.colorGreen4D
            ) and 0x00ffffff
        )

    /**
     * Same derivation; used for allergy rows whose severity is missing or not one of the three
     * recognised names.
     */
    private val colorGray = "#" + Integer
        .toHexString(
            ContextCompat.getColor(
                context,
                R.color.colorGray70
            ) and 0x00ffffff
        )

    /**
     * Same derivation; used for Severe allergies, critical lab results and radiology entries with
     * a positive count.
     */
    private val colorRed = "#" + Integer
        .toHexString(
            ContextCompat.getColor(
                context,
                R.color.colorRed26
            ) and 0x00ffffff
        )

    /**
     * Same derivation; used for radiology entries whose count is zero or below.
     */
    private val avalonColor = "#" + Integer
        .toHexString(
            ContextCompat.getColor(
                context,
                R.color.avalonColor
            ) and 0x00ffffff
        )


    /**
     * Snapshot of the keys in the map's iteration order; for the LinkedHashMap passed from
     * setVitalsAdapter that is insertion order, which is what ties a row position to a vital key.
     */
    private fun getKeysFromMap(map: HashMap<String, ArrayList<VitalsModel>>): List<String> {
        return map.keys.toList()
    }


    /**
     * Binds one clinical note from the filtered notes in mChildItems. Signed notes keep their row
     * but hide both text lines, while unsigned ones show the note type over the formatted date and
     * time. The click listener captures the note object read here, and a row with no note reports
     * nothing.
     */
    private fun setProviderNoteData(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val newsItemViewHolder = viewHolder as ClinicalSubCategoryViewHolder
        newsItemViewHolder.childItemDate.visibility = View.GONE
        val patientProviderNote =
            mChildItems?.mPatientClinicalNotesFiltered?.getPatientClinicalNotesResult?.get(
                position
            )
        if (patientProviderNote?.isSigned == true) {
            newsItemViewHolder.childItem.visibility = View.GONE
            newsItemViewHolder.childItemSubtitle.visibility = View.GONE
        } else {
            newsItemViewHolder.childItem.visibility = View.VISIBLE
            newsItemViewHolder.childItem.text = "${patientProviderNote?.noteType}"
            newsItemViewHolder.childItemSubtitle.visibility = View.VISIBLE
            newsItemViewHolder.childItemSubtitle.text = patientProviderNote?.formattedDateTime
        }
        // Notes use a plain white decorator, with no status color.
        newsItemViewHolder.viewDecorator.setBackgroundColor(Color.WHITE)
        newsItemViewHolder.itemView.setOnClickListener {
            if (patientProviderNote != null) {
                mOnItemClickListener?.onItemClick(
                    position,
                    it,
                    patientProviderNote,
                    itemViewPatientClinicalNotes
                )
            }
        }
    }

    /**
     * Fills an allergy row: the title is the allergy name, the subtitle is built from reactions
     * and then severity, and setAllergySeverity adds the decorator color and the click handler.
     */
    private fun setAllergiesData(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val result: GetPatientAllergyListResult? = mPatientAllergyListResult?.get(position)
        val holder = viewHolder as ClinicalSubCategoryViewHolder
        holder.childItemDate.visibility = View.GONE
        holder.childItem.text = result?.allergyInfo?.name
        // A null or empty reaction string falls through to the fixed No Known Reaction text.
        if (result != null && !result.reactionName.isNullOrEmpty()) {
            val mReactions = result.reactionName
            // Reactions arrive comma-separated and are rejoined with a comma and a space, with no
            // separator after the last one; for example "Rash,Hives" becomes "Rash, Hives".
            val strArray: Array<String>? = mReactions?.split(",")?.toTypedArray()
            val builder = StringBuilder()
            if (strArray != null) {
                var index = 0
                for (s in strArray) {
                    if (index != strArray.size - 1) {
                        builder.append(s).append(", ")
                    } else {
                        builder.append(s)
                    }
                    index++
                }
            }
            val reactions: String = builder.toString()
            holder.childItemSubtitle.text = reactions
        } else {
            holder.childItemSubtitle.text = "No Known Reaction"
        }
        // Severity is appended after the text built above, behind a dash when text is present,
        // giving for example "Rash, Hives - Moderate" or "No Known Reaction - Severe"; appending
        // the empty string leaves the text unchanged.
        if (result?.severity?.name != null) {
            val severity = result.severity?.name
            if (!severity.isNullOrEmpty()) {
                if (holder.childItemSubtitle.text != null && holder.childItemSubtitle.text.isNotEmpty()) {
                    holder.childItemSubtitle.append(" - ${result.severity?.name}")
                } else {
                    holder.childItemSubtitle.append(result.severity?.name)
                }
            } else {
                holder.childItemSubtitle.append("")
            }
        } else {
            holder.childItemSubtitle.append("")
        }
        holder.ivArrowRight.visibility = View.VISIBLE

        // Passes the same position, so the color and the click payload come from the same list
        // entry as the text.
        setAllergySeverity(holder, position)
    }

    /**
     * Shows the ICD description as the title and a date line that joins the ICD-10 code with
     * modifyDate. Unlike the other list rows, the subtitle is hidden and the date line shown.
     */
    private fun setDiagnosisData(viewHolder: RecyclerView.ViewHolder, position: Int) {

        val result: GetPatientDiagnosesResult? = mPatientDiagnosesResult?.get(position)
        val holder = viewHolder as ClinicalSubCategoryViewHolder
        holder.childItemDate.visibility = View.VISIBLE
        holder.childItemSubtitle.visibility = View.GONE
        holder.childItem.text = "${result?.ICDdesc}"
        // modifyDate goes through CalenderUtil.parseFromDotNetToDateWithDefaultTimeZone with the
        // user's localized format. When localizedDateFormat is null the let block is skipped, and
        // the template then prints null for the date part.
        holder.childItemDate.text = "${result?.ICDCode10} - ${
            UserSettingsUtils().localizedDateFormat?.let {
                CalenderUtil.parseFromDotNetToDateWithDefaultTimeZone(
                    "${result?.modifyDate}",
                    it
                )
            }
        }"
        holder.ivArrowRight.visibility = View.VISIBLE

        holder.viewDecorator.setBackgroundColor(Color.WHITE)

        holder.itemView.setOnClickListener {
            if (result != null) {
                mOnItemClickListener?.onItemClick(
                    position,
                    it,
                    result,
                    itemViewPatientDiagnosesResult
                )
            }
        }
    }

    /**
     * Maps the severity name to the decorator color by exact, case-sensitive match: Severe gives
     * red, Moderate orange, Mild green, and null or any other text gray. This is the only place an
     * allergy row gets its click listener, which reports the allergy with the allergy type code.
     */
    private fun setAllergySeverity(holder: ClinicalSubCategoryViewHolder, position: Int) {
        val result: GetPatientAllergyListResult? = mPatientAllergyListResult?.get(position)

        var mColor = ""
        when (result?.severity?.name) {
            "Severe" -> {
                mColor = colorRed
            }
            "Moderate" -> {
                mColor = colorOrange
            }
            "Mild" -> {
                mColor = colorGreen
            }
            else -> {
                mColor = colorGray
            }
        }

        holder.viewDecorator.setBackgroundColor(Color.parseColor(mColor))

        holder.itemView.setOnClickListener { view ->
            if (result != null) {
                mOnItemClickListener?.onItemClick(
                    position,
                    view,
                    result,
                    itemViewPatientAllergyList
                )
            }
        }
    }


    /**
     * Binds one current medication from the filtered list in mChildItems, showing its name and,
     * when present, its sig text. Medication rows hide the decorator entirely instead of coloring
     * it.
     */
    private fun setMedicationData(viewHolder: RecyclerView.ViewHolder, position: Int) {

        val result: GetCurrentMedicationResult? =
            mChildItems?.mCurrentMedicationFiltered?.get(position)
        val holder = viewHolder as ClinicalSubCategoryViewHolder
        holder.childItemDate.visibility = View.GONE
        holder.childItem.text = "${result?.name}"

        if (result?.sigInfo?.sigText != null) {
            holder.childItemSubtitle.visibility = View.VISIBLE
            holder.childItemSubtitle.text = "${result?.sigInfo?.sigText}"
        } else {
            holder.childItemSubtitle.visibility = View.GONE
        }
        holder.ivArrowRight.visibility = View.VISIBLE
        holder.viewDecorator.visibility = View.GONE

        holder.itemView.setOnClickListener { view ->
            if (result != null) {
                mOnItemClickListener?.onItemClick(
                    position,
                    view,
                    result,
                    itemViewCurrentMedication
                )
            }
        }
    }

    /**
     * Shows the radiology name, an optional date and a count-based decorator. The date uses a
     * fixed pattern rather than the user's localized format, and the row is always clickable.
     */
    private fun setRadiologyDetailData(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as ClinicalSubCategoryViewHolder
        holder.childItemDate.visibility = View.GONE
        val result: ResultRadiologyListDC? = mResultRadiologyList?.get(position)
        // drop(2) removes the first two characters; a name shorter than that becomes empty, and a
        // null name leaves the title null.
        holder.childItem.text = result?.radiologyName?.drop(2)

        if (result?.radiologyDate != null) {
            holder.childItemSubtitle.visibility = View.VISIBLE
            holder.childItemSubtitle.text =
                CalenderUtil.parseFromDotNetToDateWithDefaultTimeZone(
                    "${result.radiologyDate}",
                    "d MMM, yyyy h:mm a"
                )
        } else {
            holder.childItemSubtitle.visibility = View.GONE
        }
        holder.ivArrowRight.visibility = View.VISIBLE
        // The row needs a non-null entry with a non-null radiologyCount, since the !! throws
        // otherwise. A count of 2 gives red, and 0 gives the app color.
        holder.viewDecorator.setBackgroundColor(
            if (result?.radiologyCount!! > 0) Color.parseColor(
                colorRed
            ) else Color.parseColor(avalonColor)
        )

        // No null check is needed here, unlike the other rows: after the !! above, result is
        // smart-cast to non-null.
        holder.itemView.setOnClickListener {
            mOnItemClickListener?.onItemClick(
                position,
                it,
                result,
                itemViewRadiologyDetails
            )
        }
    }

    /**
     * Colors the decorator from criticality by exact string match: critical gives red, advisory
     * orange, and any other value, null included, green. The subtitle joins date and type with a
     * bar, so date D and type Lab show "D | Lab", and it is hidden when the date is null.
     */
    private fun setResultsData(viewHolder: RecyclerView.ViewHolder, position: Int) {

        val holder = viewHolder as ClinicalSubCategoryViewHolder


        val result: LabRadiologyCommonModel? = mLabResults?.get(position)


        if (result?.criticality == "critical") {
            holder.viewDecorator.setBackgroundColor(Color.parseColor(colorRed))
        } else if (result?.criticality == "advisory") {
            holder.viewDecorator.setBackgroundColor(Color.parseColor(colorOrange))
        } else {
            holder.viewDecorator.setBackgroundColor(Color.parseColor(colorGreen))
        }


        holder.childItemDate.visibility = View.GONE
        holder.childItem.text = "${result?.resultName}"

        if (result?.resultDate != null) {
            holder.childItemSubtitle.visibility = View.VISIBLE
            holder.childItemSubtitle.text = "${result.resultDate} | ${result.resultType}"
        } else {
            holder.childItemSubtitle.visibility = View.GONE
        }
        holder.ivArrowRight.visibility = View.VISIBLE

        holder.itemView.setOnClickListener {
            if (result != null) {
                mOnItemClickListener?.onItemClick(position, it, result, itemViewLabResultDetails)
            }
        }
    }

    /**
     * Vitals rows use the nested-list holder: the flat row layout is hidden and the inner
     * horizontal list is shown, then filled by setVitalsAdapter. A click on the row itself reports
     * the whole vitals map, not a single entry.
     */
    private fun setVitalsData(viewHolder: RecyclerView.ViewHolder, position: Int) {



        val holder = viewHolder as ClinicalVitalAdapterViewHolder

        val parentVital: LinkedHashMap<String, ArrayList<VitalsModel>>? =
            mChildItems?.mPatientClinicalVitalMap

        holder.rvClinicalAdapter.visibility = View.VISIBLE

        holder.rlVitalsRow.visibility = View.GONE


        /*Setting Adapter*/
        setVitalsAdapter(holder, parentVital, position)

        holder.itemView.setOnClickListener { view ->
            if (parentVital != null) {
                mOnItemClickListener?.onItemClick(
                    position,
                    view,
                    parentVital,
                    itemViewPatientClinicalVital
                )
            }
        }
    }

    /*Setting Adapter*/
    private fun setVitalsAdapter(
        holder: ClinicalVitalAdapterViewHolder,
        parentVital: LinkedHashMap<String, ArrayList<VitalsModel>>?,
        position: Int
    ) {


        // Builds and wires the inner adapter for the vital at this row. The map must be non-null,
        // and its key at this position must map to a list; both checkNotNull calls throw
        // IllegalStateException otherwise.
        checkNotNull(parentVital)
        val keysFromMap = getKeysFromMap(parentVital)


        // Row position indexes the key list, so row 0 shows the first key inserted into the map,
        // row 1 the second, and so on.
        val listParentMap = parentVital[keysFromMap[position]]

        /*Adding Initialize Object*/
        val vitalsModel = VitalsModel()
        // The header entry goes in at index 0 of the vital's list in place, so the map list itself
        // grows by one. Index 0 being the header is why onItemClick ignores position 0 and why the
        // column window starts at 1.
        vitalsModel.key = "Header"
        vitalsModel.title = "Header"
        listParentMap?.apply {
            // contains relies on VitalsModel equality; rebinding adds no second header only when
            // two header objects compare equal.
            if (!contains(vitalsModel)) {
                add(0, vitalsModel)
            }
        }

        /*Adding Vitals Adapter*/
        val mAdapter = ClinicalVitalsAdapter(
            context
        )

        // Every bind stores one adapter here and one list in mMainList at the row position.
        // onItemClick pairs them by index, so both must stay at the same index.
        while (mClinicalVitalsAdapters.size <= position) {
            mClinicalVitalsAdapters.add(mAdapter)
        }
        mClinicalVitalsAdapters[position] = mAdapter

        // A fresh horizontal manager is built on every bind, since a LayoutManager can be attached
        // to only one RecyclerView.
        mLinearLayoutManage = LinearLayoutManager(context)

        mLinearLayoutManage.orientation = LinearLayoutManager.HORIZONTAL


        checkNotNull(listParentMap)

        // No copy is made: the row list, mVitalDataSet, mVitalDataSetOrg and mMainList[position]
        // are all the same object as the map entry.
        mVitalDataSetOrg = listParentMap
        mVitalDataSet = mVitalDataSetOrg

        while (mMainList.size <= position) {
            mMainList.add(mVitalDataSet!!)
        }
        mMainList[position] = mVitalDataSet!!

        /*Setting Adapter*/
        holder.rvClinicalAdapter.adapter = mAdapter
        holder.rvClinicalAdapter.layoutManager = mLinearLayoutManage


        // The inner adapter receives the list together with its key, so it knows which vital this
        // row shows.
        mAdapter.setDataResults(mVitalDataSet, keysFromMap[position])


        // Inner clicks come back to this class's onItemClick, which decides between forwarding a
        // column and shifting the window.
        mAdapter.registerCallback(this)

        // setScreenDimensions must have been called before the first vitals bind.
        mAdapter.setScreenDimensions(checkNotNull(mDisplayMetrics))

        /*Ranges*/
        if (mVitalRanges != null) {

            // With ranges present, the inner list is scrolled so its last item sits at the start
            // edge, and that RecyclerView is remembered; without ranges neither happens.
            if (mVitalRanges!!.size > 0) {

                mAdapter.setVitalRangesResults(mVitalRanges!!)

                mLinearLayoutManage.scrollToPositionWithOffset(mAdapter.itemCount - 1, 0)


                mRvClinicalAdapter = holder.rvClinicalAdapter
            }
        }

        /*Setting Patient Data*/
        if (mSearchPatientResult != null) {
            // Patient data reaches the inner adapter only if setPatientData ran before this bind.
            mAdapter.setPatientData(mSearchPatientResult!!)
        }

        if (keysFromMap.isNotEmpty()) {
            // Every inner adapter gets its own copy of all the keys, not only its row's key.
            mAdapter.setMapKeys(ArrayList(keysFromMap))
        }
    }

    /**
     * Counts rows from the source that matches the adapter's mode, and a null source gives zero
     * rows. Vitals mode counts one row per map key. A mode with no branch here, such as the
     * histories code, gives zero.
     */
    override fun getItemCount(): Int {
        if (mItemViewType == itemViewPatientClinicalNotes) {
            return mChildItems?.mPatientClinicalNotesFiltered?.getPatientClinicalNotesResult?.size
                ?: 0
        } else if (mItemViewType == itemViewPatientClinicalVital) {
            return mChildItems?.mPatientClinicalVitalMap?.entries?.size ?: 0
        } else if (mItemViewType == itemViewCurrentMedication) {
            return mChildItems?.mCurrentMedicationFiltered?.size ?: 0
        } else if (mItemViewType == itemViewPatientAllergyList) {
            return mPatientAllergyListResult?.size ?: 0
        } else if (mItemViewType == itemViewPatientDiagnosesResult) {
            return mPatientDiagnosesResult?.size ?: 0
        } else if (mItemViewType == itemViewLabResultDetails) {
            return mLabResults?.size ?: 0
        } else if (mItemViewType == itemViewRadiologyDetails) {
            return mResultRadiologyList?.size ?: 0
        }
        return 0
    }


    /**
     * Dispatches on the holder's view type, which always equals mItemViewType, to the matching
     * bind routine; an unknown type binds nothing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            itemViewPatientClinicalNotes -> {
                setProviderNoteData(holder, position)
            }
            itemViewPatientClinicalVital -> {
                setVitalsData(holder, position)
            }
            itemViewPatientAllergyList -> {
                setAllergiesData(holder, position)
            }
            itemViewPatientDiagnosesResult -> {
                setDiagnosisData(holder, position)
            }
            itemViewCurrentMedication -> {
                setMedicationData(holder, position)
            }
            itemViewLabResultDetails -> {
                setResultsData(holder, position)
            }
            itemViewRadiologyDetails -> {
                setRadiologyDetailData(holder, position)
            }
            itemViewHistoriesCount -> {
                val viewHistoryHolder =
                    holder as ClinicalSubCategoryViewHolder
                viewHistoryHolder.childItemDate.visibility = View.GONE
            }
        }
    }

    /**
     * Vitals get the nested-list layout and the holder that setVitalsData casts to. Lab results
     * get their own layout but the same holder class as every other mode, so setResultsData can
     * cast it like the rest.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return if (viewType == itemViewPatientClinicalVital) {
            val view = LayoutInflater.from(context).inflate(
                R.layout.layout_clinical_vitals_adapter,
                parent,
                false
            )
            ClinicalVitalAdapterViewHolder(view)
        } else if (viewType == itemViewLabResultDetails) {
            val view = LayoutInflater.from(context).inflate(
                R.layout.layout_result_clinical,
                parent,
                false
            )
            ClinicalSubCategoryViewHolder(view)
        } else {
            val view = LayoutInflater.from(context).inflate(
                R.layout.layout_clinical_child_item,
                parent,
                false
            )
            ClinicalSubCategoryViewHolder(view)
        }


    }


    /*Function for item view clicked*/
    override fun onItemClick(position: Int, view: View, any: Any, type: Int) {

        /*Vitals*/
        if (type == itemViewPatientClinicalVital && position > 0 && position != 1000 && position != 1001) {

            // Here position is an index into each vital's list, where 0 is the header and is
            // ignored. For a data index, the eight values at that index, one per vital key, are
            // gathered and passed on to the outer listener with the same type code.
            val mVitalColumn = ArrayList<VitalsModel>()


            val mapLinkedList: LinkedHashMap<String, ArrayList<VitalsModel>>? =
                mChildItems?.mPatientClinicalVitalMap

            // All eight keys must exist and hold an entry at this index; each value is forced
            // non-null before it is added.
            val mKeyColumn = mapLinkedList?.get("KEY_DATE")?.get(position)
            val mBPColumn = mapLinkedList?.get("BP")?.get(position)
            val mTempColumn = mapLinkedList?.get("Temp")?.get(position)
            val mPulseColumn = mapLinkedList?.get("Pulse")?.get(position)
            val mRespColumn = mapLinkedList?.get("Resp")?.get(position)
            val mWeightColumn = mapLinkedList?.get("Weight")?.get(position)
            val mBMIColumn = mapLinkedList?.get("BMI")?.get(position)
            val mHeightColumn = mapLinkedList?.get("Height")?.get(position)


            // The column order here, KEY_DATE then BP, Temp, Pulse, Resp, Weight, BMI and Height,
            // is the order the receiver gets.
            mVitalColumn.add(0, mKeyColumn!!)
            mVitalColumn.add(1, mBPColumn!!)
            mVitalColumn.add(2, mTempColumn!!)
            mVitalColumn.add(3, mPulseColumn!!)
            mVitalColumn.add(4, mRespColumn!!)
            mVitalColumn.add(5, mWeightColumn!!)
            mVitalColumn.add(6, mBMIColumn!!)
            mVitalColumn.add(7, mHeightColumn!!)

            mOnItemClickListener?.onItemClick(position, view, mVitalColumn, type)
        } else if (type == itemViewPatientClinicalVital && position == 1000) {

            /*Shift the shown columns one step back*/
            val mapLinkedList: LinkedHashMap<String, ArrayList<VitalsModel>>? =
                mChildItems?.mPatientClinicalVitalMap


            // Runs only while mStart is positive and mEnd is below the size of the KEY_DATE list.
            // The eight values are read at mStart before any list is edited.
            if (mStart > 0 && mEnd < mapLinkedList?.get("KEY_DATE")!!.size) {

                val mKeyColumn = mapLinkedList["KEY_DATE"]?.get(mStart)
                val mBPColumn = mapLinkedList["BP"]?.get(mStart)
                val mTempColumn = mapLinkedList["Temp"]?.get(mStart)
                val mPulseColumn = mapLinkedList["Pulse"]?.get(mStart)
                val mRespColumn = mapLinkedList["Resp"]?.get(mStart)
                val mWeightColumn = mapLinkedList["Weight"]?.get(mStart)
                val mBMIColumn = mapLinkedList["BMI"]?.get(mStart)
                val mHeightColumn = mapLinkedList["Height"]?.get(mStart)


                // mMainList is walked by index, and branch i uses the value for the i-th key, so
                // row i must be the list for that key in the same fixed order. With fewer rows the
                // later branches never run, and rows past index 7 are left as they are.
                var i = 0
                for (column in mMainList) {
                    when (i) {
                        0 -> {

                            // Dropping the last entry and inserting right after the header keeps
                            // each list's size unchanged. These lists are the map lists
                            // themselves, so later reads of the map see the shifted content.
                            column.removeAt(column.size - 1)

                            column.add(1, mKeyColumn!!)
                            // Each inner adapter is redrawn after its own list changes, and mEnd
                            // is then raised to at least that adapter's item count.
                            mClinicalVitalsAdapters[i].notifyDataSetChanged()

                            if (mEnd < mClinicalVitalsAdapters[i].itemCount) {
                                mEnd = mClinicalVitalsAdapters[i].itemCount
                            }

                        }
                        1 -> {

                            column.removeAt(column.size - 1)

                            column.add(1, mBPColumn!!)
                            mClinicalVitalsAdapters[i].notifyDataSetChanged()

                            if (mEnd < mClinicalVitalsAdapters[i].itemCount) {
                                mEnd = mClinicalVitalsAdapters[i].itemCount
                            }

                        }
                        2 -> {

                            column.removeAt(column.size - 1)


                            column.add(1, mTempColumn!!)
                            mClinicalVitalsAdapters[i].notifyDataSetChanged()

                            if (mEnd < mClinicalVitalsAdapters[i].itemCount) {
                                mEnd = mClinicalVitalsAdapters[i].itemCount
                            }

                        }
                        3 -> {

                            column.removeAt(column.size - 1)

                            column.add(1, mPulseColumn!!)
                            mClinicalVitalsAdapters[i].notifyDataSetChanged()

                            if (mEnd < mClinicalVitalsAdapters[i].itemCount) {
                                mEnd = mClinicalVitalsAdapters[i].itemCount
                            }

                        }
                        4 -> {

                            column.removeAt(column.size - 1)

                            column.add(1, mRespColumn!!)
                            mClinicalVitalsAdapters[i].notifyDataSetChanged()

                            if (mEnd < mClinicalVitalsAdapters[i].itemCount) {
                                mEnd = mClinicalVitalsAdapters[i].itemCount
                            }

                        }
                        5 -> {

                            column.removeAt(column.size - 1)

                            column.add(1, mWeightColumn!!)
                            mClinicalVitalsAdapters[i].notifyDataSetChanged()

                            if (mEnd < mClinicalVitalsAdapters[i].itemCount) {
                                mEnd = mClinicalVitalsAdapters[i].itemCount
                            }

                        }
                        6 -> {

                            column.removeAt(column.size - 1)

                            column.add(1, mBMIColumn!!)
                            mClinicalVitalsAdapters[i].notifyDataSetChanged()

                            if (mEnd < mClinicalVitalsAdapters[i].itemCount) {
                                mEnd = mClinicalVitalsAdapters[i].itemCount
                            }
                        }
                        7 -> {

                            column.removeAt(column.size - 1)

                            column.add(1, mHeightColumn!!)
                            mClinicalVitalsAdapters[i].notifyDataSetChanged()

                            if (mEnd < mClinicalVitalsAdapters[i].itemCount) {
                                mEnd = mClinicalVitalsAdapters[i].itemCount
                            }
                        }
                    }
                    i += 1
                }
                // Both bounds then move down by one but never below 1: mStart 3 becomes 2, while
                // mStart 1 stays 1.
                if (mStart > 1) {
                    mStart -= 1
                } else {
                    mStart = 1
                }
                if (mEnd > 1) {
                    mEnd -= 1
                } else {
                    mEnd = 1
                }
            }
        } else if (type == itemViewPatientClinicalVital && position == 1001) {

            /*Shift the shown columns one step forward*/
            val mapLinkedList: LinkedHashMap<String, ArrayList<VitalsModel>>? =
                mChildItems?.mPatientClinicalVitalMap


            // Same room check as the back shift, but here the values are read at mEnd, the slot
            // just past the window.
            if (mStart > 0 && mEnd < mapLinkedList?.get("KEY_DATE")!!.size) {


                val mKeyColumn = mapLinkedList["KEY_DATE"]?.get(mEnd)
                val mBPColumn = mapLinkedList["BP"]?.get(mEnd)
                val mTempColumn = mapLinkedList["Temp"]?.get(mEnd)
                val mPulseColumn = mapLinkedList["Pulse"]?.get(mEnd)
                val mRespColumn = mapLinkedList["Resp"]?.get(mEnd)
                val mWeightColumn = mapLinkedList["Weight"]?.get(mEnd)
                val mBMIColumn = mapLinkedList["BMI"]?.get(mEnd)
                val mHeightColumn = mapLinkedList["Height"]?.get(mEnd)


                var i = 0
                for (column in mMainList) {
                    when (i) {
                        0 -> {

                            // The forward shift mirrors the back shift: the first entry after the
                            // header leaves and the saved value goes on the end. The size again
                            // stays the same, and the header at index 0 is never touched.
                            column.removeAt(1)

                            column.add(column.size, mKeyColumn!!)
                            mClinicalVitalsAdapters[i].notifyDataSetChanged()

                            if (mEnd < mClinicalVitalsAdapters[i].itemCount) {
                                mEnd = mClinicalVitalsAdapters[i].itemCount
                            }

                        }
                        1 -> {

                            column.removeAt(1)

                            column.add(column.size, mBPColumn!!)
                            mClinicalVitalsAdapters[i].notifyDataSetChanged()

                            if (mEnd < mClinicalVitalsAdapters[i].itemCount) {
                                mEnd = mClinicalVitalsAdapters[i].itemCount
                            }

                        }
                        2 -> {

                            column.removeAt(1)


                            column.add(column.size, mTempColumn!!)
                            mClinicalVitalsAdapters[i].notifyDataSetChanged()

                            if (mEnd < mClinicalVitalsAdapters[i].itemCount) {
                                mEnd = mClinicalVitalsAdapters[i].itemCount
                            }

                        }
                        3 -> {

                            column.removeAt(1)

                            column.add(column.size, mPulseColumn!!)
                            mClinicalVitalsAdapters[i].notifyDataSetChanged()

                            if (mEnd < mClinicalVitalsAdapters[i].itemCount) {
                                mEnd = mClinicalVitalsAdapters[i].itemCount
                            }

                        }
                        4 -> {

                            column.removeAt(1)

                            column.add(column.size, mRespColumn!!)
                            mClinicalVitalsAdapters[i].notifyDataSetChanged()


                            if (mEnd < mClinicalVitalsAdapters[i].itemCount) {
                                mEnd = mClinicalVitalsAdapters[i].itemCount
                            }


                        }
                        5 -> {

                            column.removeAt(1)

                            column.add(column.size, mWeightColumn!!)
                            mClinicalVitalsAdapters[i].notifyDataSetChanged()

                            if (mEnd < mClinicalVitalsAdapters[i].itemCount) {
                                mEnd = mClinicalVitalsAdapters[i].itemCount
                            }

                        }
                        6 -> {

                            column.removeAt(1)

                            column.add(column.size, mBMIColumn!!)
                            mClinicalVitalsAdapters[i].notifyDataSetChanged()

                            if (mEnd < mClinicalVitalsAdapters[i].itemCount) {
                                mEnd = mClinicalVitalsAdapters[i].itemCount
                            }
                        }
                        7 -> {
                            column.removeAt(1)

                            column.add(column.size, mHeightColumn!!)
                            mClinicalVitalsAdapters[i].notifyDataSetChanged()

                            if (mEnd < mClinicalVitalsAdapters[i].itemCount) {
                                mEnd = mClinicalVitalsAdapters[i].itemCount
                            }
                        }
                    }
                    i += 1
                }

                // Unlike the back shift, mStart advances only once it is already above 1, so from
                // the initial 1 it stays 1, while 2 becomes 3; mEnd follows the same rule.
                if (mStart > 1) {
                    mStart += 1
                } else {
                    mStart = 1
                }
                if (mEnd > 1) {
                    mEnd += 1
                } else {
                    mEnd = 1
                }
            }
        }
    }

    /*Set results - Patients*/
    fun setChildrenData(mChildItems: ChildItemsInfo?) {
        // Replaces the source for notes, medication and vitals and redraws every row; vitals rows
        // then rebuild their inner adapters.
        this.mChildItems = mChildItems
        notifyDataSetChanged()
    }

    fun setPatientAllergies(
        patientAllergies: ArrayList<GetPatientAllergyListResult>
    ) {
        // Holds the caller's list by reference rather than copying it, then redraws.
        this.mPatientAllergyListResult = patientAllergies
        notifyDataSetChanged()
    }

    fun setPatientDiagnoses(
        mPatientDiagnosesResult: ArrayList<GetPatientDiagnosesResult>?
    ) {
        // Null is accepted and shows zero rows in diagnoses mode.
        this.mPatientDiagnosesResult = mPatientDiagnosesResult
        notifyDataSetChanged()
    }


    fun setPatientLabResults(
        mLabResults: ArrayList<LabRadiologyCommonModel>?
    ) {
        // Null is accepted and shows zero rows in lab results mode.
        this.mLabResults = mLabResults
        notifyDataSetChanged()
    }


    fun setPatientRadiology(
        mResultRadiologyList: ArrayList<ResultRadiologyListDC>?
    ) {
        // Null is accepted and shows zero rows in radiology mode.
        this.mResultRadiologyList = mResultRadiologyList
        notifyDataSetChanged()
    }

    /*Vitals*/
    fun setVitalRanges(mVitalRanges: ArrayList<GetPatientVitalRangesResult>?) {
        // The redraw rebinds the vitals rows, so each inner adapter receives the ranges and
        // scrolls to its last item.
        this.mVitalRanges = mVitalRanges
        notifyDataSetChanged()
    }

    /**
     * The type ignores position and mirrors mItemViewType, so every row shares one holder kind. An
     * unrecognised mode returns 404, which onBindViewHolder does not handle and onCreateViewHolder
     * treats like the generic child item.
     */
    override fun getItemViewType(position: Int): Int {
        return if (mItemViewType == itemViewPatientClinicalNotes) {
            itemViewPatientClinicalNotes
        } else if (mItemViewType == itemViewPatientClinicalVital) {
            itemViewPatientClinicalVital
        } else if (mItemViewType == itemViewCurrentMedication) {
            itemViewCurrentMedication
        } else if (mItemViewType == itemViewPatientAllergyList) {
            itemViewPatientAllergyList
        } else if (mItemViewType == itemViewPatientDiagnosesResult) {
            itemViewPatientDiagnosesResult
        } else if (mItemViewType == itemViewLabResultDetails) {
            itemViewLabResultDetails
        } else if (mItemViewType == itemViewRadiologyDetails) {
            itemViewRadiologyDetails
        } else if (mItemViewType == itemViewHistoriesCount) {
            itemViewHistoriesCount
        } else {
            404
        }
    }


    /**
     * Holds a single receiver; a later call replaces the earlier listener.
     */
    fun registerCallback(onItemClickListener: ClinicalItemClickListener) {
        this.mOnItemClickListener = onItemClickListener
    }


    /**
     * No redraw: only rows bound after this call pass the patient on to their inner adapters.
     */
    fun setPatientData(mSearchPatientResult: GetPatientDetailsByIdResult?) {
        this.mSearchPatientResult = mSearchPatientResult
    }


    /**
     * No redraw either; this must be set before any vitals row binds, since setVitalsAdapter
     * requires it to be non-null.
     */
    fun setScreenDimensions(mDisplayMetrics: Int?) {
        this.mDisplayMetrics = mDisplayMetrics
    }
}

// The diagnosis row reads the description and ICD-10 code under their JSON names.
private val GetPatientDiagnosesResult.ICDdesc: String?
    get() = iCDdesc

/**
 * Like ICDdesc above, it is private to the file and only renames the model field for the date line
 * in setDiagnosisData.
 */
private val GetPatientDiagnosesResult.ICDCode10: String?
    get() = iCDCode10
