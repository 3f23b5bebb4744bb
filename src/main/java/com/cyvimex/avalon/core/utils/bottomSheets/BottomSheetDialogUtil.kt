/*
 * Shows a bottom sheet with an optional title and subtitle above a list of string options, and
 * reports the user's choice to a listener. onCreate restores the saved values and the listener,
 * onCreateView inflates the layout and finds its views, and onViewCreated fills the header and
 * builds the list adapter. The adapter calls back into onItemClick, which passes the dropdown
 * type, position and option text to the listener and dismisses the sheet. Cancel reports a null
 * type, position -1 and the text "Cancel" instead.
 */
package com.cyvimex.avalon.core.utils.bottomSheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvimex.avalon.R
import com.cyvimex.avalon.features.activities.login.interfaces.BottomSheetClickListener
import com.cyvimex.avalon.features.activities.login.interfaces.OnClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The title, options and dropdown type are carried across recreation in the saved state; a
 * listener that is a fragment is kept as the target fragment, so a recreated sheet reports to it.
 */
class BottomSheetDialogUtil(
    var onClickListener: BottomSheetClickListener?,
    var title: String,
    var options: ArrayList<String>,
    var dropdownType: String
) : BottomSheetDialogFragment(), OnClickListener {

    /**
     * The framework uses this no-argument constructor when it recreates the sheet, so every field
     * starts empty until onCreate restores it from the saved state.
     */
    constructor() : this(null, "", ArrayList(), "")

    /**
     * This block runs for every constructor; with the no-argument one the listener is null and no
     * target is set.
     */
    init {
        (onClickListener as? Fragment)?.let { setTargetFragment(it, 0) }
    }

    private var mView: View? = null
    private var sheetAdapter: BottomSheetAdapter? = null
    private var rvOptions: RecyclerView? = null
    private var tvCancel: TextView? = null
    private var tvTitle: TextView? = null
    private var tvSubTitle: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On first creation the bundle is null, so the constructor's values stand; after
        // recreation the saved values replace the empty defaults.
        savedInstanceState?.let {
            title = it.getString(KEY_TITLE, "")
            options = it.getStringArrayList(KEY_OPTIONS) ?: ArrayList()
            dropdownType = it.getString(KEY_DROPDOWN_TYPE, "")
        }
        // A listener given to the constructor takes priority; otherwise the surviving target
        // fragment becomes the listener if it implements the interface.
        if (onClickListener == null && targetFragment is BottomSheetClickListener)
            onClickListener = targetFragment as BottomSheetClickListener
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_TITLE, title)
        outState.putStringArrayList(KEY_OPTIONS, options)
        outState.putString(KEY_DROPDOWN_TYPE, dropdownType)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        mView = inflater.inflate(R.layout.layout_bottom_sheet_dialog, container, false)
        rvOptions = mView?.findViewById(R.id.rvOptions)
        tvCancel = mView?.findViewById(R.id.tvCancel)
        tvTitle = mView?.findViewById(R.id.tvTitle)
        tvSubTitle = mView?.findViewById(R.id.tvSubTitle)

        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setBottomSheetData()
        tvCancel?.setOnClickListener { onCancelClicked(it) }
    }

    private fun onCancelClicked(view: View) {
        // The null type and -1 position let a listener tell a cancel apart from an option click,
        // which always carries the dropdown type.
        onClickListener?.onBottomOptionClick(null, -1, "Cancel")
        dismiss()
    }

    private fun setResultsAdapter() {
        rvOptions?.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // The adapter gets this sheet as its click callback and a flag saying whether a title
            // is present.
            sheetAdapter = BottomSheetAdapter(requireContext(), this@BottomSheetDialogUtil, title.isNotEmpty())
            adapter = sheetAdapter
        }
    }

    private fun setBottomSheetData() {
        tvTitle?.text = title

        // For example, "Choose\nPick one" shows "Choose" as the title and "Pick one" as the
        // subtitle, "Choose" alone hides the subtitle, and an empty title hides both; any text
        // after a second newline is not shown.
        if (title == "") {
            tvTitle?.visibility = View.GONE
            tvSubTitle?.visibility = View.GONE
        } else {
            tvTitle?.visibility = View.VISIBLE
            tvSubTitle?.visibility = View.VISIBLE

            tvTitle?.text = title.split("\n")[0]

            if (title.contains("\n"))
                tvSubTitle?.text = title.split("\n")[1]
            else
                tvSubTitle?.visibility = View.GONE
        }

        // The adapter is rebuilt every time the view is created and then filled with the current
        // options.
        setResultsAdapter()
        sheetAdapter?.setResults(options)
    }

    override fun onItemClick(data: Any?, position: Int) {
        // This cast lets data be used as a String below; a non-String value throws
        // ClassCastException here.
        data as String
        onClickListener?.onBottomOptionClick(dropdownType, position, data)
        dismiss()
    }

    override fun onItemClick(data: Any?) {
    }

    /**
     * onSaveInstanceState and onCreate share these keys, so a renamed key must change in both.
     */
    private companion object {
        const val KEY_TITLE = "title"
        const val KEY_OPTIONS = "options"
        const val KEY_DROPDOWN_TYPE = "dropdownType"
    }
}
