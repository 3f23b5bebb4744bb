/*
 * Binds a list of patient appointments into a RecyclerView as two kinds of row: header rows, which
 * add a location and time zone line, and plain item rows. getItemViewType picks the kind from each
 * record's itemType, onCreateViewHolder inflates the matching layout, and onBindViewHolder sends
 * the holder to setHeaderItemData or setItemTypeData, which run the same set of per-field setters.
 * Each setter shows or hides one view depending on whether its field has a value, and
 * setAppointmentStatus hands off to setStatusInfo for status labels and colors. setResults swaps
 * in a new list and rebinds everything, and taps and long presses are reported through the
 * optional listener.
 */
package com.cyvimex.avalon.features.fragments.appointments.adapter

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.models.appointments.responsemodels.GetPatientAppointmentList
import com.cyvimex.avalon.core.utils.CalculateAge.INSTANCE as CalculateAge
import com.cyvimex.avalon.features.activities.login.interfaces.OnClickListener
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Locale

/**
 * isFromDashboard limits the visible rows to two in getItemCount, and mOnAppointmentDetails may be
 * null, in which case taps do nothing.
 */
class AppointmentsAdapter(
    private val context: Context,
    private val mOnAppointmentDetails: OnClickListener?,
    private val isFromDashboard:Boolean
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type codes returned by getItemViewType and matched in both onCreateViewHolder and
     * onBindViewHolder, so the two values must stay distinct.
     */
    private val ITEM_VIEW_TYPE_ITEM = 1
    private var ITEM_VIEW_TYPE_HEADER = 0

    /**
     * Backing list set by setResults; the adapter keeps the caller's list instance itself, so
     * later changes to that list appear only after a notify call.
     */
    private var items: ArrayList<GetPatientAppointmentList>? = ArrayList()
    private var mRecyclerView: RecyclerView? = null

    private fun roundOffDecimal(number: Double): String {
        // The pattern always prints two decimal places. CEILING rounds up, so 100 minutes gives
        // 1.666… and formats as 1.67.
        val df = DecimalFormat("####.00")
        df.roundingMode = RoundingMode.CEILING
        return df.format(number)
    }

    private fun setAppointmentComment(
        ivChat: ImageView,
        data: GetPatientAppointmentList?
    ) {

        // The chat icon appears, and opens the comment dialog, only when the record has non-empty
        // comments.
        if (data?.comments.isNullOrEmpty()) {
            ivChat.visibility = View.GONE
        } else {
            ivChat.visibility = View.VISIBLE
            ivChat.setOnClickListener { viewAppointmentComments(data) }
        }
    }

    private fun setAppointmentDuration(
        tvTimeSlot1: TextView,
        data: GetPatientAppointmentList?
    ) {
        val apptDuration = data?.appointmentDuration
        if (apptDuration != null) {
            // Durations under an hour stay in minutes, so 45 gives "45 mins". From 60 up the value
            // becomes hours, so 90 gives 1.5 and "1.50 hr".
            val string: String = if (apptDuration < 60) {
                "$apptDuration mins"
            } else {
                val value = apptDuration.toDouble() / 60.0
                roundOffDecimal(value).toString() + " hr"
            }
            tvTimeSlot1.visibility = View.VISIBLE
            tvTimeSlot1.text = string
        } else {
            tvTimeSlot1.visibility = View.GONE

        }
    }

    private fun setAppointmentStatus(
        tvSchedule: TextView,
        decoratorView: View,
        data: GetPatientAppointmentList?
    ) {
        // The status view is hidden when the name is null or empty. Otherwise the raw name is
        // shown first, and setStatusInfo may replace it and always applies the colors for known
        // names.
        if (data?.appointmentStatusInfo?.name.isNullOrEmpty()) {
            tvSchedule.visibility = View.GONE
        } else {
            tvSchedule.visibility = View.VISIBLE
            tvSchedule.text = data?.appointmentStatusInfo?.name
            setStatusInfo(tvSchedule, decoratorView, data)

        }
    }

    private fun setAppointmentTime(
        tvTime: TextView,
        data: GetPatientAppointmentList?
    ) {
        if (data?.formattedStartTime.isNullOrEmpty()) {
            tvTime.visibility = View.GONE
        } else {
            tvTime.visibility = View.VISIBLE
            tvTime.text = data?.formattedStartTime
        }
    }

    private fun setHeaderItemData(
        holder: RecyclerView.ViewHolder,
        position: Int,
        data: GetPatientAppointmentList?
    ) {
        // The cast holds because onBindViewHolder calls this only for holders of the header type,
        // and those are built as AppointmentHeaderViewHolder.
        val appointmentHeaderViewHolder = holder as AppointmentHeaderViewHolder
        // The header line joins the location name and its time zone with " - ", so a location
        // "Main" in zone "EST" reads "Main - EST".
        appointmentHeaderViewHolder.tvAppointmentHeader.text =
            items!![position].locationName + " - " + items?.get(position)?.locationInfoDC?.locationTimeZone
        setHolderListener(appointmentHeaderViewHolder.clHeaderItemLayout, position, data)
        setPatientName(appointmentHeaderViewHolder.tvName, data)
        setAppointmentDuration(appointmentHeaderViewHolder.tvTimeSlot, data)
        setProviderInfo(appointmentHeaderViewHolder.tvProvider, data)
        setVisitReason(appointmentHeaderViewHolder.tvVisitReason, data)
        setPatientAge(appointmentHeaderViewHolder.tvAge, data)
        setAppointmentComment(appointmentHeaderViewHolder.ivChat, data)
        setAppointmentTime(appointmentHeaderViewHolder.tvTime, data)
        setInsuranceStatus(appointmentHeaderViewHolder.tvEligibilityStatus, data)
        setAppointmentStatus(
            appointmentHeaderViewHolder.tvSchedule,
            appointmentHeaderViewHolder.decoratorView,
            data
        )
    }

    private fun setHolderListener(
        clHeaderItemLayout: ConstraintLayout,
        position: Int,
        data: GetPatientAppointmentList?
    ) {
        // A tap passes only the record. A long press also passes the adapter position, and
        // returning true consumes it so no tap is delivered as well.
        clHeaderItemLayout.setOnClickListener {
            mOnAppointmentDetails?.onItemClick(data)
        }
        clHeaderItemLayout.setOnLongClickListener {
            mOnAppointmentDetails?.onItemClick(data, position)
            true
        }
    }

    private fun setInsuranceStatus(
        tvInsuranceStatus: TextView,
        data: GetPatientAppointmentList?
    ) {
        if (data?.patientInsuranceEligibilityStatus.isNullOrEmpty()) {
            tvInsuranceStatus.visibility = View.GONE
        } else {
            tvInsuranceStatus.visibility = View.VISIBLE
            // Codes are lowercased with Locale.ROOT before matching, so "(E)" and "(e)" both give
            // ", Eligible". Any code not listed shows ", Unknown".
            val eligibilityStatus =
                when (data?.patientInsuranceEligibilityStatus?.lowercase(Locale.ROOT)) {
                    "(p)" -> ", Pending"
                    "(e)" -> ", Eligible"
                    "(ns)" -> ", Not Eligible"
                    "(er)" -> ", Error"
                    else -> ", Unknown"
                }
            tvInsuranceStatus.text = eligibilityStatus
        }
    }

    private fun setItemTypeData(
        holder: RecyclerView.ViewHolder,
        position: Int,
        data: GetPatientAppointmentList?
    ) {
        // The cast holds because onBindViewHolder calls this only for holders of the item type,
        // and those are built as AppointmentsViewHolder.
        val appointmentsViewHolder = holder as AppointmentsViewHolder
        setHolderListener(appointmentsViewHolder.clHeaderItemLayout1, position, data)
        setPatientName(appointmentsViewHolder.tvName, data)
        setAppointmentDuration(appointmentsViewHolder.tvTimeSlot1, data)
        setProviderInfo(appointmentsViewHolder.tvProvider1, data)
        setVisitReason(appointmentsViewHolder.tvVisitReason1, data)
        setPatientAge(appointmentsViewHolder.tvAge1, data)
        setAppointmentComment(appointmentsViewHolder.ivChat1, data)
        setAppointmentTime(appointmentsViewHolder.tvTime1, data)
        setInsuranceStatus(appointmentsViewHolder.tvEligibilityStatus1, data)
        setAppointmentStatus(
            appointmentsViewHolder.tvSchedule1,
            appointmentsViewHolder.decoratorView,
            data
        )
    }

    private fun setPatientAge(
        tvAge: TextView,
        data: GetPatientAppointmentList?
    ) {


        // An age of 0 from the server is replaced by one computed from the date of birth
        if ((data != null) && (data.patientAge == 0)) {
            // A computed age is shown without the "Y" suffix used for the server age. If its text
            // form is empty, the age part is left out.
            val age = CalculateAge.getAge(data.dob).toString()
            val dob = data.formattedDob
            val formattedText = if (age.isEmpty()) {
                "${data.genderInfo?.name} - $dob | ${data.accountNo}"
            } else {
                "$age - ${data.genderInfo?.name} - $dob | ${data.accountNo}"

            }
            tvAge.visibility = View.VISIBLE
            tvAge.text = formattedText

            return
        }

        // Server-age path: an age of 34 gives "34Y - <gender> - <dob> | <account>". String
        // templates render any null part as the text "null".
        tvAge.visibility = View.VISIBLE
        val dob = data?.formattedDob
        tvAge.text = "${data?.patientAge}Y - ${data?.genderInfo?.name} - $dob | ${data?.accountNo}"
    }

    private fun setPatientName(
        tvName: TextView,
        data: GetPatientAppointmentList?
    ) {
        // INVISIBLE rather than GONE keeps the view's space, so the row layout does not shift when
        // the name is missing.
        if (data?.formattedPatientName.isNullOrEmpty()) {
            tvName.visibility = View.INVISIBLE
        } else {
            tvName.visibility = View.VISIBLE
            tvName.text = data?.formattedPatientName
        }
    }

    private fun setProviderInfo(
        tvProvider: TextView,
        data: GetPatientAppointmentList?
    ) {
        if (data?.providerInfoDC?.formattedName.isNullOrEmpty()) {
            tvProvider.visibility = View.INVISIBLE
        } else {
            tvProvider.visibility = View.VISIBLE
            // Title and name are always separated by a space, so a null providerTitle leaves a
            // leading space.
            tvProvider.text = "${data?.providerTitle ?: ""} ${data?.providerInfoDC?.formattedName}"

            // The linked provider is appended only when its id is non-null and non-zero and
            // titleType is 0. For example, "Dr A" with linked title "PA" and name "B" becomes "Dr
            // A - PA B".
            if (data?.linkedProvider?.providerId != null && data.linkedProvider?.providerId != 0 && data.titleType == 0) {
                val title = tvProvider.text
                tvProvider.text =
                    "$title${
                        if (data.linkedProvider?.title.isNullOrEmpty()) ""
                        else " - ${data.linkedProvider?.title}"
                    } ${data.linkedProvider?.formattedName}"

            }
        }
    }

    private fun setStatusInfo(
        tvSchedule: TextView,
        decoratorView: View,
        data: GetPatientAppointmentList?
    ) {
        // The status name is matched against string resources, so a match needs the server name to
        // equal the app's string exactly. Several statuses accept two spellings. Branches that set
        // tvSchedule.text replace the raw name with a fixed label, while the others keep it. A
        // name that matches no branch leaves the view colors unchanged.
        when (data?.appointmentStatusInfo?.name.toString()) {
            context.getString(R.string.title_check_out) -> {
                tvSchedule.text = "CheckedOut"
                setTypeColor(tvSchedule, context,R.color.checkout)
                setTypeColor(decoratorView, context,R.drawable.drawable_result_checkout)

            }
            context.getString(R.string.title_confirmed) -> {
                tvSchedule.text = "Confirmed"

                setTypeColor(tvSchedule, context,R.color.colorGreen)
                setTypeColor(decoratorView, context,R.drawable.drawable_result_status_green)

            }
            context.getString(R.string.title_waiting_list),
            context.getString(R.string.title_waitinglist) -> {
                setTypeColor(tvSchedule, context,R.color.colorYellow)
                setTypeColor(decoratorView, context,R.drawable.drawable_result_status_orange)

                decoratorView.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.drawable_result_status_orange
                )
                // A waitingPriority of 1 is tagged "H", and any other value, including null, is
                // tagged "N".
                if (data?.waitingPriority == 1) {
                    tvSchedule.text = "${data.appointmentStatusInfo?.name} - H"
                } else {
                    tvSchedule.text = "${data?.appointmentStatusInfo?.name} - N"
                }
            }
            context.getString(R.string.title_scheduled) -> {
                setTypeColor(tvSchedule, context,R.color.colorBlue)
                setTypeColor(decoratorView, context,R.drawable.drawable_result_status_blue)

            }
            context.getString(R.string.title_check_in),
            context.getString(R.string.title_checked_in) -> {
                tvSchedule.text = "CheckedIn"

                setTypeColor(tvSchedule, context,R.color.colorPurpleC1)
                setTypeColor(decoratorView, context,R.drawable.drawable_result_status_purple)

            }
            context.getString(R.string.title_rescheduled) -> {
                setTypeColor(tvSchedule, context,R.color.colorBlueDB)
                setTypeColor(
                    decoratorView,
                    context,R.drawable.drawable_result_status_lightblue
                )
            }
            context.getString(R.string.title_blocked) -> {
                setTypeColor(tvSchedule, context,R.color.colorGrey85)
                setTypeColor(decoratorView, context,R.drawable.drawable_result_status_grey)
            }
            context.getString(R.string.title_claim_unfiled) -> {
                setTypeColor(tvSchedule, context,R.color.colorRed00)
                setTypeColor(decoratorView, context,R.drawable.drawable_result_status)
            }
            context.getString(R.string.title_charged) -> {
                tvSchedule.text = "Charged"

                setTypeColor(tvSchedule, context,R.color.colorRed00)
                setTypeColor(decoratorView, context,R.drawable.drawable_result_status)
            }
            context.getString(R.string.title_no_show) ,
            context.getString(R.string.title_no_show_)-> {
                setTypeColor(tvSchedule, context,R.color.no_show)
                setTypeColor(decoratorView, context,R.drawable.drawable_result_noshow)
            }
            context.getString(R.string.title_forced_scheduled),
            context.getString(R.string.title_forced_confirm_value)-> {
                setTypeColor(tvSchedule, context,R.color.colorColorDarkBrown)
                setTypeColor(decoratorView, context,R.drawable.drawable_result_status_brown)
                // Both forced statuses show the same label taken from a resource.
                tvSchedule.text = context.getString(R.string.title_forced_scheduled_value)
            }
            context.getString(R.string.title_claim_filed) ,
            context.getString(R.string.title_filed)-> {
                setTypeColor(tvSchedule, context,R.color.colorBlueAA)
                setTypeColor(decoratorView, context,R.drawable.drawable_result_status_bluedark)
            }
            context.getString(R.string.title_paid),
            "Paid " -> {
                setTypeColor(tvSchedule, context,R.color.colorLightPurple)
                setTypeColor(
                    decoratorView,
                    context,R.drawable.drawable_result_status_light_purple
                )
            }
        }
    }
    /**
     * These overloads are chosen by the argument's static type. A TextView gets a text color from
     * a color resource, while a plain View gets a drawable resource as its background.
     * decoratorView is typed as View, so it always takes the second overload.
     */
    private fun setTypeColor(view: TextView, context: Context, color: Int) {
        view.setTextColor(ContextCompat.getColor(context, color))
    }
    private fun setTypeColor(view: View, context: Context, color: Int) {
        view.background = ContextCompat.getDrawable(context, color)
    }
    private fun setVisitReason(tvVisitReason: TextView, data: GetPatientAppointmentList?) {
        if (data?.visitReasonInfo?.name.isNullOrEmpty()) {
            tvVisitReason.visibility = View.INVISIBLE
        } else {
            tvVisitReason.visibility = View.VISIBLE
            tvVisitReason.text = data?.visitReasonInfo?.name
        }
    }

    private fun viewAppointmentComments(data: GetPatientAppointmentList?) {

        val date = data?.formattedStartTime
        // toString turns a null field into the text "null" in the dialog message.
        val status = data?.appointmentStatusInfo?.name.toString()
        val patientName = data?.formattedPatientName.toString()
        val comment = data?.comments.toString()
        val message = "$patientName - $status - $date \n\n$comment"

        // The close button's handler is empty because AlertDialog dismisses itself when a button
        // is pressed.
        val builder = AlertDialog.Builder(context)
        builder.setTitle("Appointment Comment")
            .setMessage(message)
            .setPositiveButton(R.string.title_close) { dialogInterface, i -> }
            .show()
    }

    /**
     * The item id is the position itself, so ids move whenever rows are inserted or removed.
     */
    override fun getItemId(position: Int) = position.toLong()

    override fun getItemCount(): Int {
        // On the dashboard at most two rows are shown, however long the list is.
        if(isFromDashboard && items!!.size >= 2){
            return 2
        }
        return items!!.size
    }

    override fun getItemViewType(position: Int): Int {
        val data = items!![position]

        // itemType is compared with the header and item string resources. Any other value falls
        // back to 1, the item type.
        return when (data.itemType) {
            context.resources.getString(R.string.title_header) -> {
                ITEM_VIEW_TYPE_HEADER
            }
            context.resources.getString(R.string.title_item) -> {
                ITEM_VIEW_TYPE_ITEM
            }
            else -> 1
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Keeps a reference to the RecyclerView this adapter is attached to.
        mRecyclerView = recyclerView
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val data: GetPatientAppointmentList? = items?.get(position)
        // Dispatch uses the holder's own view type, fixed when onCreateViewHolder built it, so the
        // cast in each setter matches the holder class.
        when (holder.itemViewType) {
            ITEM_VIEW_TYPE_ITEM -> {
                setItemTypeData(holder, position, data)
            }
            ITEM_VIEW_TYPE_HEADER -> {
                setHeaderItemData(holder, position, data)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            ITEM_VIEW_TYPE_ITEM -> {
                // attachToRoot is false because RecyclerView adds the row view itself. The parent
                // is passed only to supply layout params.
                val view: View = LayoutInflater.from(context).inflate(
                    R.layout.layout_appointment_item,
                    parent,
                    false
                )
                return AppointmentsViewHolder(view)
            }
            ITEM_VIEW_TYPE_HEADER -> {
                val view: View = LayoutInflater.from(context).inflate(
                    R.layout.layout_appointments_header_item,
                    parent,
                    false
                )
                return AppointmentHeaderViewHolder(view)
            }
            else -> throw NullPointerException()
        }
    }

    fun setResults(items: ArrayList<GetPatientAppointmentList>?) {
        this.items = items
        // notifyDataSetChanged rebinds every visible row, since no per-item difference is
        // computed.
        notifyDataSetChanged()
    }

}
