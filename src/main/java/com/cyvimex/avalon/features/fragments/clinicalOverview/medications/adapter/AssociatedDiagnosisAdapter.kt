/*
 * Shows diagnoses in a RecyclerView, each row with its description, ICD code and a 1-based number,
 * in either a read-only list mode or an editable selection mode chosen by isFromList. In selection
 * mode a tap flips the row's Diagnosis.isSelected flag, restyles the row blue or white and then
 * reports the tap to the optional OnClickListener. New picks are capped by isDiagnosisValid, and a
 * dialog appears when the cap blocks one. Selection state lives only in the isSelected flags of
 * items, which both onBindViewHolder and getSelectedList read. Callers load data with setResults
 * and read the picks back with getSelectedList.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.medications.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.models.medication.request.Diagnosis
import com.cyvimex.avalon.core.utils.DialogActionListener
import com.cyvimex.avalon.core.utils.DialogInterface.INSTANCE as DialogInterface
import com.cyvimex.avalon.features.activities.login.interfaces.OnClickListener

import java.util.ArrayList

class AssociatedDiagnosisAdapter(
    private val context: Context,
    private val mOnAppointmentDetails: OnClickListener?,
    private val isFromList: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), DialogActionListener {

    /**
     * Starts empty, so the adapter shows no rows until setResults is called.
     */
    private var items = ArrayList<Diagnosis>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun getItemId(position: Int): Long {
        // The id is simply the row's position, so it changes whenever rows shift.
        return position.toLong()
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val itemViewHolder = holder as DiagnosisViewHolder
        val item = items[position]

        // The click handler closes over this bind's item and position, and each rebind replaces
        // it.
        itemViewHolder.clHeaderItemLayout.setOnClickListener {
            // In list mode taps do nothing, so rows there are display-only.
            if (!isFromList) {
                // Deselecting always succeeds, whatever the limit, because it only lowers the
                // count.
                if (item.isSelected == true) {
                    itemViewHolder.clHeaderItemLayout.background =
                        ContextCompat.getDrawable(context, R.drawable.border_solid_white)
                    itemViewHolder.tvCount.background =
                        ContextCompat.getDrawable(context, R.drawable.cell_diagnosis_sky)
                    itemViewHolder.tvCount.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.button_color_blue
                        )
                    )
                    item.isSelected = false
                } else if (isDiagnosisValid()) {
                    itemViewHolder.clHeaderItemLayout.background =
                        ContextCompat.getDrawable(context, R.drawable.border_solid_blue)
                    itemViewHolder.tvCount.background =
                        ContextCompat.getDrawable(context, R.drawable.cell_diagnosis_blue)
                    itemViewHolder.tvCount.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.white
                        )
                    )
                    item.isSelected = true
                } else {
                    showMaxReachedDialog()
                }
                // The listener hears every tap in selection mode, including one the limit blocked,
                // so it should read isSelected rather than assume the tap selected the row.
                if (mOnAppointmentDetails != null) {
                    mOnAppointmentDetails.onItemClick(items[position], position)
                }
            }
        }
        itemViewHolder.tvDiagnosis.text = item.icdDescription

        itemViewHolder.tvCode.text = item.icdCode
        // Numbering is position plus one, so the first row shows "1".
        itemViewHolder.tvCount.text = (position + 1).toString()

        if (isFromList) {
            // Resource id 0 clears the row background, leaving only the count badge styled.
            itemViewHolder.clHeaderItemLayout.setBackgroundResource(0)
            itemViewHolder.tvCount.background =
                ContextCompat.getDrawable(context, R.drawable.cell_diagnosis_sky_all)
            // The cast assumes the badge's parent in row_diagnosis is a RelativeLayout, and it
            // throws if the layout changes.
            val mParams1 = itemViewHolder.tvCount.layoutParams as RelativeLayout.LayoutParams
            mParams1.height = context.resources.getDimensionPixelSize(R.dimen._55dp)
            mParams1.width = context.resources.getDimensionPixelSize(R.dimen._55dp)
            itemViewHolder.tvCount.layoutParams = mParams1
            val mParams4 = itemViewHolder.tvDiagnosis.layoutParams as RelativeLayout.LayoutParams
            mParams4.topMargin =1
            itemViewHolder.tvDiagnosis.layoutParams = mParams4

        } else {
            // Selection mode uses a larger 70dp badge. Both branches set the size on every bind
            // because recycled views keep whatever the last bind set.
            val mParams1 = itemViewHolder.tvCount.layoutParams
            mParams1.height = context.resources.getDimensionPixelSize(R.dimen._70dp)
            mParams1.width = context.resources.getDimensionPixelSize(R.dimen._70dp)
            itemViewHolder.tvCount.layoutParams = mParams1
            // The style is redrawn from the flag on each bind, so a recycled row never shows
            // another item's selection.
            if (item.isSelected == true) {
                itemViewHolder.clHeaderItemLayout.background =
                    ContextCompat.getDrawable(context, R.drawable.border_solid_blue)
                itemViewHolder.tvCount.background =
                    ContextCompat.getDrawable(context, R.drawable.cell_diagnosis_blue)
                itemViewHolder.tvCount.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )
            } else {
                itemViewHolder.clHeaderItemLayout.background =
                    ContextCompat.getDrawable(context, R.drawable.border_solid_white)
                itemViewHolder.tvCount.background =
                    ContextCompat.getDrawable(context, R.drawable.cell_diagnosis_sky)
                itemViewHolder.tvCount.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.button_color_blue
                    )
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        val mView = layoutInflater.inflate(R.layout.row_diagnosis, parent, false)
        return DiagnosisViewHolder(mView)
    }

    fun setResults(folderFile: ArrayList<Diagnosis>) {
        // The given list itself is kept, not copied, so taps set isSelected on the caller's
        // Diagnosis objects.
        this.items = folderFile
        notifyDataSetChanged()
    }

    override fun onOkClick(title: String) {
    }

    override fun onCancel() {
    }

    override fun onRemove() {
    }

    override fun onResult(intent: Intent) {
    }

    override fun onNoClick(msg: String) {
    }

    /**
     * Returns the selected items in list order, and an empty list when none are selected.
     */
    fun getSelectedList(): ArrayList<Diagnosis> {
        val list = ArrayList<Diagnosis>()
        for (i in items.withIndex()) {
            if (i.value.isSelected == true) {
                list.add(i.value)
            }
        }
        return list
    }

    // At most two diagnoses may be selected at once
    fun isDiagnosisValid(): Boolean {
        // Recounts the selected items on each call, so the check stays right even after setResults
        // swaps the data.
        return getSelectedList().size < 2
    }

    fun showMaxReachedDialog() {
        // The adapter passes itself as the dialog listener, and its callbacks are empty, so
        // dismissing the dialog has no further effect.
        DialogInterface.showDialog(
            this,
            context,
            "",
            "You can attach Maximum 2 Diagnosis",
            "OK",
            ""
        )
    }


    /**
     * Looks up the row's views once, when the holder is created, so binds reuse the same
     * references.
     */
    class DiagnosisViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvDiagnosis: TextView = itemView.findViewById(R.id.tvDescription)
        val tvCode: TextView = itemView.findViewById(R.id.tv_code)
        val tvCount: TextView = itemView.findViewById(R.id.tv_count)
        val clHeaderItemLayout: RelativeLayout = itemView.findViewById(R.id.clHeaderItemLayout)

    }
}
