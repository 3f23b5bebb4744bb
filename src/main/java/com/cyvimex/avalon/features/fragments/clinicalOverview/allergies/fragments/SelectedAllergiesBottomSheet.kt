/*
 * Lists the selected allergies in a bottom sheet whose title shows their count, and lets the user
 * drop entries. The sheet registers itself as the adapter's OnSelectedAllergyItemListener. Both
 * callbacks remove the tapped allergy from the list, refresh the adapter and title, report it to
 * onClickListener and close the sheet once the list is empty. The listener and list come back
 * after recreation through the target fragment and saved state.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.allergies.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.allergies.Allergy
import com.cyvimex.avalon.features.fragments.clinicalOverview.allergies.callbacks.OnSelectedAllergyItemListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.allergies.callbacks.OnSimpleItemClick
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * mAllergiesHotList holds the list passed in, never a copy, so removals here also change the
 * caller's list. A sheet recreated by the system gets the list back from its saved state, as a
 * copy.
 */
class SelectedAllergiesBottomSheet(
    private var onClickListener: OnSimpleItemClick?,
    private var mAllergiesHotList: ArrayList<Allergy>?
) : BottomSheetDialogFragment(),
    OnSelectedAllergyItemListener {

    /**
     * Used when the framework recreates the sheet; onCreate then restores the listener and list.
     */
    constructor() : this(null, null)

    init {
        // The fragment that shows the sheet is kept as its target, so a recreated sheet reports to it again.
        if (onClickListener is Fragment) setTargetFragment(onClickListener as Fragment, 0)
    }

    /**
     * These three are assigned in onCreateView, so reading them earlier throws.
     */
    private lateinit var mView: View
    private lateinit var tvSelectAllergyTitle: TextView
    private lateinit var rvSelectAllergies: RecyclerView
    private var mSelectedAllergiesAdapter: SelectedAllergiesAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A bundle without the key yields null, and the sheet then shows only the bare title.
        savedInstanceState?.let { mAllergiesHotList = it.getParcelableArrayList(KEY_ALLERGIES) }
        // A listener from the constructor wins. If the target fragment does not implement
        // OnSimpleItemClick, the listener stays null and removals go unreported.
        if (onClickListener == null) onClickListener = targetFragment as? OnSimpleItemClick

        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelableArrayList(KEY_ALLERGIES, mAllergiesHotList)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mView = inflater.inflate(R.layout.layout_selected_allergies_bottom_sheet, container, false)

        tvSelectAllergyTitle = mView.findViewById<TextView>(R.id.tvSelectAllergyTitle)!!
        rvSelectAllergies = mView.findViewById<RecyclerView>(R.id.rvSelectAllergies)!!

        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setSelectedAllergiesAdapter(mAllergiesHotList)
    }

    /**
     * For example, three allergies give the title "Selected Allergies - 3" and a visible list,
     * while a null or empty list hides it.
     */
    private fun setSelectedAllergiesAdapter(mAllergiesHotList: ArrayList<Allergy>?) {
        if (!mAllergiesHotList.isNullOrEmpty()) {
            tvSelectAllergyTitle.text =
                "Selected Allergies - " + mAllergiesHotList.size


            mSelectedAllergiesAdapter = SelectedAllergiesAdapter(requireContext())
            rvSelectAllergies.visibility = View.VISIBLE
            rvSelectAllergies.layoutManager = LinearLayoutManager(rvSelectAllergies.context)
            rvSelectAllergies.isNestedScrollingEnabled = false
            rvSelectAllergies.adapter = mSelectedAllergiesAdapter
            mSelectedAllergiesAdapter?.setDataResults(mAllergiesHotList)
            mSelectedAllergiesAdapter?.registerCallback(this)
            mSelectedAllergiesAdapter?.notifyDataSetChanged()
        } else {
            tvSelectAllergyTitle.text = "Selected Allergies"
            rvSelectAllergies.visibility = View.GONE
        }
    }

    override fun onItemRemoveClick(id: Int?, view: View?, data: Any?) {
        // The cast throws on anything but an Allergy, null included.
        val allergyItem: Allergy = data as Allergy

        // A null or empty list just closes the sheet and reports nothing.
        if (mAllergiesHotList.isNullOrEmpty())
            dismiss()
        else {
            // Removal goes by Allergy equality and drops the first match. With two items, one
            // removal leaves "Selected Allergies - 1" and the sheet open.
            mAllergiesHotList?.remove(allergyItem)
            mSelectedAllergiesAdapter?.notifyDataSetChanged()
            tvSelectAllergyTitle.text =
                "Selected Allergies - " + mAllergiesHotList?.size
            onClickListener?.onItemClick(
                getString(R.string.title_selected_allergies),
                allergyItem
            )

            // The report comes before dismissal, so the listener hears of the last removal before
            // the sheet closes.
            if (mAllergiesHotList?.isEmpty()!!)
                dismiss()
        }
    }

    /**
     * Tapping an item removes and reports it, exactly as the remove action does.
     */
    override fun onSelectedItemClick(id: Int?, view: View?, data: Any?) {
        val allergyItem: Allergy = data as Allergy

        if (mAllergiesHotList.isNullOrEmpty())
            dismiss()
        else {
            mAllergiesHotList?.remove(allergyItem)
            mSelectedAllergiesAdapter?.notifyDataSetChanged()
            tvSelectAllergyTitle.text =
                "Selected Allergies - " + mAllergiesHotList?.size

            onClickListener?.onItemClick(
                getString(R.string.title_selected_allergies),
                allergyItem
            )

            if (mAllergiesHotList?.isEmpty()!!)
                dismiss()
        }
    }

    private companion object {
        const val KEY_ALLERGIES = "allergies"
    }
}
