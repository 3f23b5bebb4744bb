/*
 * Shows ICD diagnoses for one CPT entry and, outside read-only list mode, lets the user toggle
 * each one as a pointer of that entry. Tapping a row flips its isSelected flag, restyles the row,
 * and adds or removes its order number in the CptInfo's dxPointer list, which is changed in place.
 * A selection past four pointers is refused with a dialog. getSelectedList reads back the selected
 * orders.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.adapter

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
import com.cyvimex.avalon.core.models.superbill.CptInfo
import com.cyvimex.avalon.core.models.superbill.IcdInfo
import com.cyvimex.avalon.core.utils.DialogActionListener
import com.cyvimex.avalon.core.utils.DialogInterface.INSTANCE as DialogInterface
import com.cyvimex.avalon.features.activities.login.interfaces.OnClickListener

class AssociatedDiagnosisAdapter(
    context: Context,
    private val mOnAppointmentDetails: OnClickListener?,
    private  val isFromList: Boolean,
    private val singleton: CptInfo?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    DialogActionListener {

    /**
     * setResults replaces this list as a whole; the adapter keeps the caller's list reference, so
     * isSelected changes made here show up in it.
     */
    private var items = arrayListOf<IcdInfo>()
    private val context: Context

    fun setResults(folderFile: ArrayList<IcdInfo>) {
        items = folderFile
        // Rebinds every row, since the new list may differ in size and content.
        notifyDataSetChanged()
    }

    /**
     * Collects the icdOrder of each selected row from its icd10DataContract, in list order. A null
     * isSelected counts as unselected, and a row without an order is skipped. For example,
     * selected rows with orders 1 and 3 give [1, 3].
     */
    fun getSelectedList(): ArrayList<Int> {
        val list = arrayListOf<Int>()
        items.forEachIndexed { _, icdInfo ->
            if (icdInfo.isSelected ?: false) {
                icdInfo.icd10DataContract?.icdOrder?.let { key -> list.add(key.toInt()) }
            }
        }
        return list
    }

    /**
     * True while the entry holds fewer than 4 pointers: 3 allows one more add and 4 blocks it.
     * With no CptInfo, any number is allowed.
     */
    fun isDiagnosisValid(): Boolean {
        return if (singleton != null) {
            (singleton.dxPointer?.size!! < 4)
        } else {
            true
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun getItemCount(): Int = items.size

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Holds the four views a row uses, so binding does not look them up again.
     */
    class DiagnosisViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvDiagnosis: TextView
        val tvCode: TextView
        val tvCount: TextView
        val clHeaderItemLayout: RelativeLayout

        init {
            tvDiagnosis = view.findViewById(R.id.tvDescription)
            tvCode = view.findViewById(R.id.tv_code)
            tvCount = view.findViewById(R.id.tv_count)
            clHeaderItemLayout = view.findViewById(R.id.clHeaderItemLayout)
        }
    }

    /**
     * There is a single view type. Each row inflates row_diagnosis unattached, and the
     * RecyclerView attaches it later.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View
        view = LayoutInflater.from(context)
            .inflate(R.layout.row_diagnosis, parent, false)
        return DiagnosisViewHolder(view)
    }

    /**
     * Passes this adapter as the dialog listener; its callbacks below take no action.
     */
    fun showMaxReachedDialog() {
        DialogInterface.showDialog(
            this,
            context,
            "",
            "You can attach Maximum 4 Diagnosis",
            "OK",
            ""
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates DiagnosisViewHolder.
        val diagnosisViewHolder: DiagnosisViewHolder = holder as DiagnosisViewHolder
        val info = items[position]



        // The handler captures this bind's info and acts only outside list mode.
        diagnosisViewHolder.clHeaderItemLayout.setOnClickListener {
            if (!isFromList) {
                // To deselect, apply the white and sky style, clear the flag, then drop its
                // icdOrder from dxPointer.
                if (info.isSelected == true) {
                    diagnosisViewHolder.clHeaderItemLayout.background = ContextCompat.getDrawable(
                        context,
                        R.drawable.border_solid_white
                    )
                    diagnosisViewHolder.tvCount.background =
                        ContextCompat.getDrawable(context, R.drawable.cell_diagnosis_sky)
                    diagnosisViewHolder.tvCount.setTextColor(ContextCompat.getColor(context, R.color.button_color_blue))

                    info.isSelected = false

                    info.icdOrder?.let { key -> removeDxPointer(key.toInt()) }

                } else {
                    // To select, the limit check must pass; the row is restyled directly rather
                    // than through a rebind.
                    if (isDiagnosisValid()) {
                        diagnosisViewHolder.clHeaderItemLayout.background = ContextCompat.getDrawable(
                            context,
                            R.drawable.border_solid_blue
                        )
                        diagnosisViewHolder.tvCount.background =
                            ContextCompat.getDrawable(context, R.drawable.cell_diagnosis_blue)
                        diagnosisViewHolder.tvCount.setTextColor(ContextCompat.getColor(context, R.color.white))

                        info.isSelected = true

                        info.icdOrder?.let { key -> addDxPointer(key.toInt()) }
                    } else {
                        showMaxReachedDialog()
                    }

                }

                // Reports the tap after the toggle, and also when the limit dialog was shown.
                mOnAppointmentDetails?.onItemClick(items[position], position)
            }
        }

        diagnosisViewHolder.tvDiagnosis.text = info.icd10DataContract?.description
        diagnosisViewHolder.tvCode.text = info.icd10DataContract?.icdCode
        diagnosisViewHolder.tvCount.text = info.icd10DataContract?.icdOrder.toString()
        // List mode uses a fixed sky badge of 55dp with no row border. Editable mode uses a 70dp
        // badge styled by isSelected. Each branch sets sizes and backgrounds again because row
        // views are recycled.
        if (isFromList) {
            diagnosisViewHolder.clHeaderItemLayout.setBackgroundResource(0)
            diagnosisViewHolder.tvCount.background =
                ContextCompat.getDrawable(context, R.drawable.cell_diagnosis_sky_all)
            val layoutParams =
                diagnosisViewHolder.tvCount.layoutParams as RelativeLayout.LayoutParams
            layoutParams.height = context.resources.getDimensionPixelSize(R.dimen._55dp)
            layoutParams.width = context.resources.getDimensionPixelSize(R.dimen._55dp)
            diagnosisViewHolder.tvCount.layoutParams = layoutParams

            val diagnosisLayoutParams =
                diagnosisViewHolder.tvDiagnosis.layoutParams as RelativeLayout.LayoutParams

            // The margin is in pixels, so this is a 1px top margin.
            diagnosisLayoutParams.topMargin = 1
            diagnosisViewHolder.tvDiagnosis.layoutParams = diagnosisLayoutParams

        } else {
            val layoutParams =
                diagnosisViewHolder.tvCount.layoutParams
            layoutParams.height = context.resources.getDimensionPixelSize(R.dimen._70dp)
            layoutParams.width = context.resources.getDimensionPixelSize(R.dimen._70dp)
            diagnosisViewHolder.tvCount.layoutParams = layoutParams
            // Restores on rebind the same look the click handler applied.
            if (info.isSelected == true) {
                diagnosisViewHolder.clHeaderItemLayout.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.border_solid_blue
                )
                diagnosisViewHolder.tvCount.background =
                    ContextCompat.getDrawable(context, R.drawable.cell_diagnosis_blue)
                diagnosisViewHolder.tvCount.setTextColor(ContextCompat.getColor(context, R.color.white))

            } else {
                diagnosisViewHolder.clHeaderItemLayout.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.border_solid_white
                )
                diagnosisViewHolder.tvCount.background =
                    ContextCompat.getDrawable(context, R.drawable.cell_diagnosis_sky)
                diagnosisViewHolder.tvCount.setTextColor(ContextCompat.getColor(context, R.color.button_color_blue))

            }
        }
    }


    override fun onOkClick(title: String) {

    }

    override fun onNoClick(msg: String) {

    }

    override fun onCancel() {

    }

    override fun onRemove() {

    }

    override fun onResult(intent: Intent) {

    }

    /**
     * Finds the last index equal to value and removes only that entry. Nothing changes if the
     * value is absent or there is no CptInfo. For example, removing 2 from [2, 5, 2] gives [2, 5].
     */
    fun removeDxPointer(value: Int) {
        var removeListPointer = -1
        singleton?.dxPointer?.forEachIndexed { index, element ->
            if (element == value) {
                removeListPointer = index
            }
        }

        if (removeListPointer != -1) {
            singleton?.dxPointer?.removeAt(removeListPointer)
        }

    }

    /**
     * Appends to the end; the click handler runs the limit check before calling this.
     */
    fun addDxPointer(value: Int) {
        singleton?.dxPointer?.add(value)
    }

    /**
     * Keeps the constructor context for inflating rows and resolving drawables, colors and
     * dimensions.
     */
    init {
        this.context = context
    }
}
