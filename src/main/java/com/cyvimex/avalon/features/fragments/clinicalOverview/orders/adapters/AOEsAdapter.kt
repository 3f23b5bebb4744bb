/*
 * Shows a list of AOE questions in a RecyclerView and writes each answer back into the same
 * AOEQuestion objects as the user edits. setResults replaces the list, and onBindViewHolder picks
 * a text field, date label or spinner per question type and wires listeners that store into
 * items[position]. Before sending, a caller checks checkIfAoeValid and then takes
 * getAOEsListForRequest, which stamps the order identifiers onto every item. isEditable turns all
 * inputs on or off, and isMultiSelect switches SelectList questions to a checkbox spinner.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.orders.adapters

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.models.orders.respnse.aoe.AOEQuestion
import com.cyvimex.avalon.core.utils.UserSettingsUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import androidx.core.text.HtmlCompat

class AOEsAdapter(
    private val context: Context,
    val testCode: String?,
    val orderId: String?,
    val orderDetailId: String,
    private val isEditable: Boolean,
    private val isMultiSelect: Boolean
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * setResults stores the caller's list itself rather than a copy, so answers written by the row
     * listeners also show up in that list.
     */
    private var items = arrayListOf<AOEQuestion>()

    fun setResults(specimenResult: ArrayList<AOEQuestion>) {
        this.items = specimenResult
        // Rebinding every row reinstalls the listeners against the new items.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val viewHolder = holder as AOEViewHolder
        val item = items[position]
        // The old watcher is detached before setText below, or a recycled holder would copy this
        // item's text into the item it was bound to before.
        viewHolder.answerWatcher?.let { viewHolder.etAnswer.removeTextChangedListener(it) }

        // Filters are cleared on each bind so a limit from a recycled row does not carry over; a
        // null or 0 dataLength means no limit, while 10 caps input at 10 characters.
        viewHolder.etAnswer.filters = arrayOf<InputFilter>()
        item.dataLength?.let {
            if (item.dataLength != 0) {
                viewHolder.etAnswer.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(it))
            }
        }

        // Mandatory questions get the red_star string appended and rendered as HTML.
        viewHolder.tvQuestion.text =
            if (item.isMandatory == true) HtmlCompat.fromHtml(item.question + context.getString(R.string.red_star), HtmlCompat.FROM_HTML_MODE_LEGACY)
            else item.question
        // "Text" shows etAnswer, "Date" shows tvDate, and "Yes/No" or "SelectList" shows the
        // spinner; any other type shows none of the three.
        if (item.questionType == "Text") {
            viewHolder.etAnswer.visibility = View.VISIBLE
            viewHolder.etAnswer.setText(item.answer)
        } else {
            viewHolder.etAnswer.visibility = View.GONE
        }

        if (item.questionType == "Date") {
            viewHolder.tvDate.visibility = View.VISIBLE
            viewHolder.tvDate.text = item.answer
        } else {
            viewHolder.tvDate.visibility = View.GONE
        }

        if (item.questionType == "Yes/No" || item.questionType == "SelectList") {
            viewHolder.rlSpinner.visibility = View.VISIBLE
            if (isMultiSelect && item.questionType == "SelectList") {
                val selectList = arrayListOf<String>()

                item.data?.values?.forEach {
                    it.value?.let { value ->
                        selectList.add(value)
                    }
                }
                // A multi-select answer is stored joined by ", ", so "A, B" splits back into A and
                // B to be checked again.
                val selectedValues: List<String>? =
                    item.answer?.split(", ");
                setMultiSelectionSpinnerAdapter(
                    viewHolder.spAnswer,
                    selectList,
                    selectedValues,
                    item
                )
            } else {
                val selectList = arrayListOf<String>()
                // The "Select" placeholder sits at index 0, so real options start at index 1;
                // checkIfAoeValid treats "Select" as no answer.
                selectList.add("Select")
                item.data?.values?.forEach {
                    it.value?.let { value ->
                        selectList.add(value)
                    }
                }
                setSpinnerAdapter(viewHolder.spAnswer, selectList, item.answer)
            }
        } else {
            viewHolder.rlSpinner.visibility = View.GONE
        }

        // When not editable, every input is disabled and the arrow is hidden.
        viewHolder.etAnswer.isEnabled = isEditable
        viewHolder.tvDate.isEnabled = isEditable
        viewHolder.rlSpinner.isEnabled = isEditable
        viewHolder.spAnswer.isEnabled = isEditable
        viewHolder.ivArrowRightSpecimen.visibility = if (isEditable) View.VISIBLE else View.GONE
        // Losing focus saves the text too, alongside the watcher and the Done action.
        viewHolder.etAnswer.setOnFocusChangeListener { view, b ->
            if (!b) {
                items[position].answer = viewHolder.etAnswer.text.toString()
            }
        }

        viewHolder.spAnswer.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                selectedPosition: Int,
                id: Long
            ) {
                if (items.isNotEmpty()) {

                    if (isMultiSelect && item.questionType == "SelectList") {
                        parent?.adapter.let {
                            val adapter = it as? SpinnerWithCheckboxAdapter
                            // For the checkbox spinner the answer is the adapter's joined
                            // selection string, or null if the adapter is not a
                            // SpinnerWithCheckboxAdapter.
                            items[position].answer = adapter?.getSelectedItemsString()
                        }
                    } else {
                        // For a single-select spinner the answer is the chosen entry's text, so
                        // choosing the placeholder stores "Select".
                        items[position].answer = parent?.getItemAtPosition(selectedPosition).toString()
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        viewHolder.tvDate.setOnClickListener {
            showDateTimePicker(viewHolder.tvDate, position)
        }

        // The watcher is kept on the holder so the next bind can detach it.
        viewHolder.answerWatcher = object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable) {
                items[position].answer = viewHolder.etAnswer.text.toString()
            }
        }
        viewHolder.answerWatcher?.let { viewHolder.etAnswer.addTextChangedListener(it) }
        // Done saves the text, hides the keyboard and consumes the action by returning true; other
        // actions return false.
        viewHolder.etAnswer.setOnEditorActionListener { view, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_DONE) {
                items[position].answer = viewHolder.etAnswer.text.toString()
                hideKeyboard(viewHolder.itemView)
                return@setOnEditorActionListener true
            }
            false
        }

    }

    private fun hideKeyboard(view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun setMultiSelectionSpinnerAdapter(
        spinner: Spinner,
        list: ArrayList<String>,
        selectedValues: List<String>?,
        aoeQuestion:AOEQuestion
    ) {

        // Whenever the checkbox adapter invokes its callback, the row holding aoeQuestion is
        // rebound, found by indexOf in items.
        val adapterSpinner =
            SpinnerWithCheckboxAdapter(context, list,aoeQuestion){
                notifyItemChanged(items.indexOf(aoeQuestion))
            }
        spinner.adapter = adapterSpinner
        selectedValues?.let {
            // Stored values that are not in the option list give -1 and are skipped.
            for (value in it) {
                val position = list.indexOf(value)
                if (position >= 0) {
                    adapterSpinner.setSelectedItem(position, true)
                }
            }
        }
        adapterSpinner.notifyDataSetChanged()
    }

    private fun setSpinnerAdapter(spinner: Spinner, list: ArrayList<String>, s: String?) {
        val dataAdapter: ArrayAdapter<String>
        dataAdapter = ArrayAdapter(context, R.layout.spinner_item, list)
        dataAdapter.setDropDownViewResource(R.layout.spinner_item)
        spinner.adapter = dataAdapter
        dataAdapter.notifyDataSetChanged()
        // With a null answer nothing is selected here, so the spinner stays on its first entry,
        // the placeholder.
        s?.let {
            spinner.setSelection(dataAdapter.getPosition(it))
        }
    }

    private fun showDateTimePicker(view: TextView, position: Int) {
        // The picker opens on today's date.
        val currentDate = Calendar.getInstance()
        val date = Calendar.getInstance()
        val datePicker = DatePickerDialog(
            context,
            DatePickerDialog.OnDateSetListener { _, year, month, day ->
                date[year, month] = day
                view.text =
                    SimpleDateFormat(UserSettingsUtils().getLocalizedDateFormat()).format(date.time)
                items[position].answer = view.text.toString()
            }, currentDate[Calendar.YEAR], currentDate[Calendar.MONTH],
            currentDate[Calendar.DATE]
        )
        val calendar = Calendar.getInstance()
        // Calendar months are zero-based, so month 1 makes the earliest selectable date 1 February
        // 1850.
        calendar[1850, 1] = 1
        datePicker.datePicker.minDate = calendar.timeInMillis
        datePicker.show()
    }

    /**
     * A mandatory item fails if its answer is null or empty, or a spinner type still reads
     * "Select"; an empty list is valid, and one failing item makes the result false.
     */
    fun checkIfAoeValid(): Boolean {
        var isValid = true
        items.forEach {
            if (it.isMandatory == true && (it.answer.isNullOrEmpty() ||
                        ((it.questionType == "Yes/No" || it.questionType == "SelectList") && it.answer == "Select"))
            ) {
                isValid = false
            }
        }
        return isValid
    }

    /**
     * Every item is changed in place and the same list is returned: codeID and procedureID both
     * get testCode, answerCode is blanked, and type becomes iType as text, so 3 gives "3".
     */
    fun getAOEsListForRequest(): ArrayList<AOEQuestion> {
        items.forEach {
            it.codeID = testCode
            it.orderID = orderId
            it.answerCode = ""
            it.procedureID = testCode

            it.orderDetailID = orderDetailId
            it.type = "${it.iType}"
        }
        return items
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Every row inflates row_aoes whatever the viewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.row_aoes, parent, false)

        return AOEViewHolder(view)
    }

    /**
     * Caches the row's views, and answerWatcher holds the listener installed by the last bind.
     */
    class AOEViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvQuestion: TextView = itemView.findViewById(R.id.tvQuestion)
        val tvDate: TextView = itemView.findViewById(R.id.tvDate)
        val etAnswer: EditText = itemView.findViewById(R.id.etAnswer)
        val spAnswer: Spinner = itemView.findViewById(R.id.spAnswer)
        val rlSpinner: RelativeLayout = itemView.findViewById(R.id.rlSpinner)
        val ivArrowRightSpecimen = itemView.findViewById<ImageView>(R.id.ivArrowRightSpecimen)
        var answerWatcher: TextWatcher? = null
    }
}
