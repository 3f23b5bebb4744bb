package com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.GetPatientClinicalVitalListResult
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.GetPatientVitalRangesResult
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.callbacks.ClinicalItemClickListener

/**
 * The vitals card of the clinical overview: one column per reading (newest first as the list
 * comes), with its date and the blood pressure, temperature, pulse, respiration, weight, BMI,
 * height and saturation of that reading. A value outside its range is shown in red: the patient's
 * ranges (by vital sign name) where they are loaded, else the range the reading carries. A tap on
 * a column reports the reading with item type 2 (itemViewPatientClinicalVital).
 */
class VitalsMainAdapter(private val context: Context) :
    RecyclerView.Adapter<VitalsMainAdapterViewHolder>() {

    private var mVitalList: ArrayList<GetPatientClinicalVitalListResult> = ArrayList()
    private var mVitalRanges: ArrayList<GetPatientVitalRangesResult>? = null
    private var mWidthPixels: Int = 0
    private var onItemClickListener: ClinicalItemClickListener? = null
    private val itemViewPatientClinicalVital = 2

    fun setVitalClinicalVitalListResult(list: ArrayList<GetPatientClinicalVitalListResult>?) {
        mVitalList = list ?: ArrayList()
        notifyDataSetChanged()
    }

    fun setVitalRanges(ranges: ArrayList<GetPatientVitalRangesResult>?) {
        mVitalRanges = ranges
        notifyDataSetChanged()
    }

    fun clearData() {
        mVitalList.clear()
        notifyDataSetChanged()
    }

    /** Width of the card's scrolling part; each column takes a quarter of it when known. */
    fun setScreenDimensions(widthPixels: Int) {
        mWidthPixels = widthPixels
    }

    fun registerCallback(listener: ClinicalItemClickListener) {
        onItemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VitalsMainAdapterViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.layout_vitals_main_adapter_view, parent, false)
        if (mWidthPixels > 0) {
            view.layoutParams.width = mWidthPixels / 4
        }
        return VitalsMainAdapterViewHolder(view)
    }

    override fun getItemCount(): Int = mVitalList.size

    override fun onBindViewHolder(holder: VitalsMainAdapterViewHolder, position: Int) {
        val vital = mVitalList[position]
        holder.tvDate.text = vital.formattedVitalDate ?: vital.vitalDate ?: "-"

        val systolic = vital.systolicBloodPressureInfo?.value
        val diastolic = vital.diastolicBloodPressureInfo?.value
        if (systolic.isNullOrBlank() && diastolic.isNullOrBlank()) {
            show(holder.tvBP, null, false)
        } else {
            val outOfRange = isOutOfRange(systolic, "Systolic", vital.systolicBloodPressureInfo?.vitalLowerRange, vital.systolicBloodPressureInfo?.vitalUpperRange) ||
                isOutOfRange(diastolic, "Diastolic", vital.diastolicBloodPressureInfo?.vitalLowerRange, vital.diastolicBloodPressureInfo?.vitalUpperRange)
            show(holder.tvBP, "${whole(systolic)}/${whole(diastolic)}", outOfRange)
        }
        vital.temperatureInfo.let {
            show(holder.tvTemp, it?.value, isOutOfRange(it?.value, "Temperature", it?.vitalLowerRange, it?.vitalUpperRange))
        }
        vital.pulseRateInfo.let {
            show(holder.tvPulse, it?.value, isOutOfRange(it?.value, "Pulse", it?.vitalLowerRange, it?.vitalUpperRange))
        }
        vital.respirationInfo.let {
            show(holder.tvResp, it?.value, isOutOfRange(it?.value, "Respiration", it?.vitalLowerRange, it?.vitalUpperRange))
        }
        vital.weightInLBSInfo.let {
            show(holder.tvWeight, it?.value, isOutOfRange(it?.value, "Weight", it?.vitalLowerRange, it?.vitalUpperRange))
        }
        vital.bMIInfo.let {
            show(holder.tvBMI, it?.value, isOutOfRange(it?.value, "BMI", it?.vitalLowerRange, it?.vitalUpperRange))
        }
        val feet = vital.heightInFeetInfo?.value
        val inches = vital.heightInInchesInfo?.value
        show(holder.tvHeight, if (feet.isNullOrBlank()) null else "$feet'${whole(inches)}\"", false)
        show(holder.tvSaturation, vital.oxygenationInfo?.saturation, false)

        holder.itemView.setOnClickListener {
            onItemClickListener?.onItemClick(position, it, vital, itemViewPatientClinicalVital)
        }
    }

    private fun show(view: TextView, value: String?, outOfRange: Boolean) {
        view.text = if (value.isNullOrBlank()) "-" else value
        view.setTextColor(ContextCompat.getColor(context, if (outOfRange) R.color.colorRed26 else R.color.black2d))
    }

    private fun whole(value: String?): String =
        value?.toDoubleOrNull()?.toInt()?.toString() ?: (value ?: "-")

    /**
     * Strictly inside low..high is normal (as in ClinicalVitalsAdapter). A missing value or
     * missing range is never flagged.
     */
    private fun isOutOfRange(value: String?, rangeName: String, ownLow: String?, ownHigh: String?): Boolean {
        val number = value?.toDoubleOrNull() ?: return false
        val range = mVitalRanges?.firstOrNull { it.vitalSignName == rangeName }
        val low = range?.vitalSignLowValue ?: ownLow?.toDoubleOrNull() ?: return false
        val high = range?.vitalSignHighValue ?: ownHigh?.toDoubleOrNull() ?: return false
        return !(number > low && number < high)
    }
}
