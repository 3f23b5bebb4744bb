/*
 * Shows medication search results as header rows, each with a nested list of recommended sigs that
 * opens on tap. Tapping a closed row either asks the view model for sigs or reuses the sigs
 * already cached on that row. A single LiveData observer, registered on the first bind, applies
 * fetched sigs to the matching row. When a child sig is picked, or a medication has no sigs, the
 * choice is turned into a GetCurrentMedicationResult and passed to the outer listener. Each row's
 * expansion flag and sig list are stored on the result items themselves.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.medications.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser;
import com.cyvimex.avalon.core.models.medication.AddEditMedicationRequest;
import com.cyvimex.avalon.core.models.medication.GetMedicationDropDownsResult;
import com.cyvimex.avalon.core.models.medication.GetMedicationHotResult;
import com.cyvimex.avalon.core.models.medication.GetRecommendedSigResult;
import com.cyvimex.avalon.core.models.medication.LowDoseInfo;
import com.cyvimex.avalon.core.models.medication.RouteInfo;
import com.cyvimex.avalon.core.models.medication.request.GetSigRequest;
import com.cyvimex.avalon.core.models.refillRequests.response.GetCurrentMedicationResult;
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper;
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener;
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.viewmodel.MedicationViewModel;

import java.util.ArrayList;

/**
 * Implements OnItemClickListener itself so that each nested MedicationChildAdapter can report sig
 * taps back here.
 */
class MedicationResultAdapter(
    private val context: Context,
    private var onItemClickListener: OnItemClickListener,
    private val mSharedPreference: SharedPreferencesHelper,
    private val mMedicationViewModel: MedicationViewModel,
    private val loggedInUser: LoggedInUser,
    private val patientId: Int,
    private val activity: FragmentActivity,
    private val dob: String,
    private val gender: String,
) :
    RecyclerView.Adapter<MedicationResultViewHolder>(), OnItemClickListener {
    /**
     * setData replaces this reference with the caller's list rather than copying it, after
     * clearing whatever list was held before.
     */
    private var items: ArrayList<GetMedicationHotResult>? = ArrayList()
    private var mRecyclerView: RecyclerView? = null
    /**
     * Ensures observeSigResponse registers only once per adapter; otherwise every bind would add
     * another observer and each response would be handled several times.
     */
    private var isSigResponseObserved = false

    /**
     * Receives a sig tapped in a child list, so any must be a GetRecommendedSigResult or the cast
     * throws. Nothing is forwarded when no row's id matches the sig's medicationId.
     */
    override fun onItemClick(position: Int, view: View, any: Any) {
        val getCurrentMedicationResult = convertSigToAddEditObject(any as GetRecommendedSigResult, null)
        getCurrentMedicationResult?.let { getCurrentMedicationResultObject ->
            onItemClickListener.onItemClick(position, view, getCurrentMedicationResultObject)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.mRecyclerView = recyclerView
    }

    override fun getItemCount(): Int {
        return items!!.size
    }

    fun setData(dataItems: ArrayList<GetMedicationHotResult>?) {
        items?.clear()
        items = dataItems
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MedicationResultViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.row_medication_search_header, parent, false)
        return MedicationResultViewHolder(view)
    }

    /**
     * With a sig, the source row is the first item whose id string equals item.medicationId (for
     * example id 42 matches "42"); without one, medication is used directly. Returns null only
     * when a sig matches no row. A null medication still yields a result whose copied fields are
     * all null, because listOf(null) is not empty.
     */
    private fun convertSigToAddEditObject(
        item: GetRecommendedSigResult?,
        medication: GetMedicationHotResult?,
    ): GetCurrentMedicationResult? {
        val itemsFiltered: List<GetMedicationHotResult?>?
        if (item != null) {
            itemsFiltered = this.items?.filter { it ->
                it.id.toString() == item.medicationId
            }
        } else {
            itemsFiltered = listOf(medication)
        }
        if (!itemsFiltered.isNullOrEmpty()) {
            val addEditMedicationRequest = AddEditMedicationRequest()
            val getCurrentMedication = GetCurrentMedicationResult()
            getCurrentMedication.name = itemsFiltered[0]?.name
            getCurrentMedication.ndc = itemsFiltered[0]?.ndc
            getCurrentMedication.writtenDate = itemsFiltered[0]?.startDate
            getCurrentMedication.startDate = itemsFiltered[0]?.startDate
            getCurrentMedication.startDateString = itemsFiltered[0]?.startDateString
            getCurrentMedication.id = itemsFiltered[0]?.id
            getCurrentMedication.genericName = itemsFiltered[0]?.genericName
            // Refill comes from the sig's refillCount (0 when null) when a sig is given, otherwise
            // from the row.
            getCurrentMedication.refill = if (item != null) item.refillCount ?: 0 else itemsFiltered[0]?.refill
            getCurrentMedication.ddid = itemsFiltered[0]?.dDID
            getCurrentMedication.category = itemsFiltered[0]?.category
            getCurrentMedication.status = "Active"
            if (item != null) {
                getCurrentMedication.days = item.durationQuantity?.toInt()
            }
            // mapSigInfoToSigDetail fills in the passed sig object itself, so the sig held in the
            // child list changes too.
            getCurrentMedication.sigInfo = if (item != null) mapSigInfoToSigDetail(item) else itemsFiltered[0]?.sigInfo

            addEditMedicationRequest.medicationInfo = arrayListOf(getCurrentMedication)
            return getCurrentMedication
        }
        return null
    }

    override fun onBindViewHolder(holder: MedicationResultViewHolder, position: Int) {
        val item = items!![position]
        holder.tvMedication.text = item.name
        // A fresh layout manager and child adapter are created on every bind, and the child
        // adapter is given this row's cached sig list, which is null until fetched.
        initializeChildRecyclerView(holder, item)
        // The observer is tied to the first holder bound, and that holder's itemView is the view
        // reported for every later response, whichever row it belongs to.
        if (!isSigResponseObserved) {
            isSigResponseObserved = true
            observeSigResponse(holder = holder)
        }
        if (item.isExpanded) {
            holder.rvMedicationChild.visibility = View.VISIBLE
        } else {
            holder.rvMedicationChild.visibility = View.GONE
        }
        // Uses the position captured at bind time. An open row closes. A row with no cached sigs
        // triggers a fetch, and the observer changes its state later. Cached but empty sigs report
        // the medication directly. Cached sigs open the row.
        holder.itemView.setOnClickListener {
            // Handle the click event for the parent item
            if (items?.get(position)?.isExpanded == true) {
                items?.get(position)?.isExpanded = false
                notifyItemChanged(position)
                return@setOnClickListener
            }
            if (item.getRecommendedSigListResult == null) {
                getSigList(item, holder, position)
            } else {
                item.getRecommendedSigListResult?.let {
                    if (it.isEmpty()) {
                        val getCurrentMedicationResult = convertSigToAddEditObject(null, item)
                        getCurrentMedicationResult?.let { getCurrentMedicationResultObject ->
                            onItemClickListener.onItemClick(position, holder.itemView, getCurrentMedicationResultObject)
                        }
                        // Keeps a row with no sigs closed, so tapping it only reports the
                        // medication.
                        items?.get(position)?.isExpanded = false
                        notifyItemChanged(position)
                    } else {
                        items?.get(position)?.isExpanded = true
                        items?.get(position)?.getRecommendedSigListResult = item.getRecommendedSigListResult
                        notifyItemChanged(position)
                    }
                }
            }
        }
    }

    /**
     * Passing this adapter as the child's listener is how child sig taps reach onItemClick.
     */
    private fun initializeChildRecyclerView(
        holder: MedicationResultViewHolder,
        hotResultObj: GetMedicationHotResult,
    ) {
        with(holder.rvMedicationChild) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            holder.mListAdapter = MedicationChildAdapter(context, this@MedicationResultAdapter)
            adapter = holder.mListAdapter
            holder.mListAdapter?.setData(hotResultObj.getRecommendedSigListResult)
        }
    }

    /**
     * The request only starts the fetch; the result reaches the row through observeSigResponse.
     */
    private fun getSigList(
        hotResult: GetMedicationHotResult,
        holder: MedicationResultViewHolder,
        position: Int,
    ) {
        val getSigRequest = GetSigRequest()
        getSigListBody(hotResult, getSigRequest)

        // Keeps the stored base URL up to the first "/charge", so "a/b/charge/c" becomes "a/b". If
        // the key is missing, the null becomes the string "null".
        val baseURL = mSharedPreference.getValueString("KEY_BASE_URL")?.split("/charge")?.get(0)
        val token = mSharedPreference.getValueString("KEY_ACCESS_TOKEN_KIOSK")
        mMedicationViewModel.getSigDetail(baseURL.toString(), token.toString(), getSigRequest)
    }

    /**
     * Combines the patient's id, date of birth and gender from the constructor with the row's dDID
     * and id.
     */
    private fun getSigListBody(hotResult: GetMedicationHotResult, reqObj: GetSigRequest) {
        reqObj.dateOfBirth = dob
        reqObj.ddId = hotResult.dDID
        reqObj.medicationId = hotResult.id
        reqObj.patientId = patientId
        reqObj.gender = gender
    }

    private fun observeSigResponse(holder: MedicationResultViewHolder) {
        // Observes with the activity's lifecycle, so responses keep arriving for as long as the
        // activity lives.
        mMedicationViewModel.mSigList?.observe(
            activity
        ) { getObjEvent ->
            getObjEvent?.getContentIfNotHandled()?.let { sigResponse ->
                // Find the index of the expanded item
                val expandedItemIndex = items?.indexOfLast { item ->
                    item.id.toString() == sigResponse.medicationId
                } ?: -1

                // Every other row is closed before the -1 check, so even a response that matches
                // no row closes all rows. No change is notified, so those rows redraw only when
                // rebound.
                handleSigResponse(expandedItemIndex)
                if (expandedItemIndex == -1) return@let

                // An empty list is cached rather than left null, so the next tap takes the
                // cached-empty branch instead of fetching again.
                if (sigResponse.getRecommendedSigListResult.isNullOrEmpty()) {
                    // Collapse the item if sigList is null or empty
                    items?.get(expandedItemIndex)?.isExpanded = false
                    items?.get(expandedItemIndex)?.getRecommendedSigListResult = ArrayList()
                    notifyItemChanged(expandedItemIndex)

                    val getCurrentMedicationResult = convertSigToAddEditObject(null, items?.get(expandedItemIndex))
                    getCurrentMedicationResult?.let { getCurrentMedicationResultObject ->
                        onItemClickListener.onItemClick(expandedItemIndex, holder.itemView, getCurrentMedicationResultObject)
                    }
                } else {
                    // Expand the item if sigList is not empty
                    if (expandedItemIndex != -1) {
                        items?.get(expandedItemIndex)?.isExpanded = true
                        items?.get(expandedItemIndex)?.getRecommendedSigListResult = sigResponse.getRecommendedSigListResult
                        notifyItemChanged(expandedItemIndex)
                    }
                }
            }
        }
    }

    private fun reverseExpandableState(any: GetMedicationHotResult) {
        any.isExpanded = !any.isExpanded
    }

    private fun handleSigResponse(expandedItemIndex: Int) {
        items?.forEachIndexed { index, item ->
            if (expandedItemIndex != index) item.isExpanded = false
        }
    }

    /**
     * Converts the sig's raw fields into the edit-form fields on the same object and returns it,
     * or returns null for null input. Missing quantities become "0.0", and a doseQuantity of 2.5
     * gives nDose and dose "2.5". lowDoseInfo reuses the dose unit as its description and the
     * quantity string as its id.
     */
    private fun mapSigInfoToSigDetail(tempHandler: GetRecommendedSigResult?): GetRecommendedSigResult? {
        if (tempHandler != null) {
            tempHandler.days = tempHandler.durationQuantity?.toInt() ?: 0
            tempHandler.sigText = tempHandler.sigText
            tempHandler.vDose = tempHandler.doseUnit
            tempHandler.nDose = (tempHandler.doseQuantity ?: 0.0).toString()
            tempHandler.dose = (tempHandler.doseQuantity ?: 0.0).toString()
            tempHandler.nDispense = (tempHandler.dispenseQuantity ?: 0.0).toString()
            tempHandler.vDispense = tempHandler.dispenseUnit
            tempHandler.frequencyInfo = GetMedicationDropDownsResult(description = tempHandler.frequency)
            tempHandler.routeInfo = RouteInfo(name = tempHandler.route)
            tempHandler.route = tempHandler.route
            tempHandler.frequency = tempHandler.frequency
            tempHandler.sigId = tempHandler.sigId
            tempHandler.lowDoseInfo =
                (LowDoseInfo(description = tempHandler.doseUnit, id = (tempHandler.doseQuantity ?: 0.0).toString(), isActive = false))
            return tempHandler
        }
        return null
    }
}
