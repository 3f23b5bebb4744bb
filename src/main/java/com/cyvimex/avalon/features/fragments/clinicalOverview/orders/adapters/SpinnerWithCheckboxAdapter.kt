/*
 * Backs a spinner where the user can tick several options. The closed spinner shows the ticked
 * labels joined by commas, and each drop-down row has a checkbox for one position. A BooleanArray
 * that runs parallel to items holds the ticked state. Ticking a row writes the joined labels into
 * the AOEQuestion's answer and calls notifyDataSetChanged so the closed view redraws.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.orders.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.TextView

import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.models.orders.respnse.aoe.AOEQuestion

class SpinnerWithCheckboxAdapter(
    private val context: Context,
    private val items: List<String>,
    private val aoeItem: AOEQuestion,
    private val onSelectionChange: (() -> Unit)? = null
) : ArrayAdapter<String>(context, R.layout.spinner_item, items) {

    /**
     * Holds one flag per entry in items, matched by index. All flags start false, so the closed
     * spinner shows an empty string until something is ticked.
     */
    private val selectedItems = BooleanArray(items.size)

    /**
     * The position argument is ignored, because the closed view always shows the whole selection
     * summary rather than a single item.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(context)
            .inflate(R.layout.spinner_item, parent, false)

        (view as TextView).text = getSelectedItemsString()
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(context)
            .inflate(R.layout.row_multi_selection_spinner, parent, false)

        val checkBox = view.findViewById<CheckBox>(R.id.checkBox)
        view.findViewById<TextView>(R.id.text).text = items[position]
        checkBox.isChecked = selectedItems[position]
        // The listener is set again on every bind, so a recycled row writes to the position it
        // currently shows.
        checkBox.setOnClickListener {
            selectedItems[position] = checkBox.isChecked
            updateSelectedItems()
            notifyDataSetChanged()
        }

        return view
    }

    /**
     * Positions outside 0 until selectedItems.size are ignored. Only the flag changes here.
     */
    fun setSelectedItem(position: Int, isSelected: Boolean) {
        if (position >= 0 && position < selectedItems.size) {
            selectedItems[position] = isSelected
        }
    }

    private fun updateSelectedItems() {
        val selected = items.filterIndexed { index, _ -> selectedItems[index] }
        // For example, with items [A, B, C] and ticks at 0 and 2, the answer becomes "A, C".
        val selectedString = selected.joinToString(", ")
        aoeItem.answer = selectedString
    }

    fun getSelectedItemsString(): String {
        return items.filterIndexed { index, _ -> selectedItems[index] }.joinToString(", ")
    }
}
