/*
 * Drives the search box of SearchDiagnosesFragment. Each edit toggles the clear button, the
 * no-data message and the list's visibility, and emptying the box resets the list. From two
 * characters on, a search is posted to the main thread one second later. It runs only if the box
 * still holds at least two characters then, and the fragment's isDx flag picks the diagnosis or
 * the procedure search.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.fragment

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View

class SearchDiagnosesTextWatcher(private val fragment:SearchDiagnosesFragment) : TextWatcher {
    companion object {

        @JvmStatic
        fun dispatchAfterTextChanged(fragment:SearchDiagnosesFragment) {
            handleTextChanged(fragment)
        }

        /**
         * The diagnosis branch passes the current offset and page size, while the procedure branch
         * passes only the text; each logs its own event first.
         */
        private fun handleTextChanged(fragment:SearchDiagnosesFragment) {
            if (fragment.isDx) {
                fragment.logEvent("Superbills_ICD_Search_A", "Search_Diagnoses_Screen")
                fragment.getSearchDiagnosesService(fragment.etSearch?.text.toString(),
                    fragment.offsetOfList.toString(),
                    fragment.perPageValue.toString())
            } else {
                fragment.logEvent("Superbills_CPT_Search_A", "Search_Diagnoses_Screen")
                fragment.getSearchProcedureService(fragment.etSearch?.text.toString())
            }
        }
    }
    override fun afterTextChanged(editable: Editable) {
        if (editable.isEmpty()) {
            fragment.iBtnCross?.visibility = View.GONE
            fragment.rlNoDataFoundMessage?.visibility = View.GONE
            fragment.rvDiagnoses?.visibility = View.VISIBLE
            if (fragment.isDx) {
                // An emptied diagnosis search falls back to allDataList, marked through
                // setSelectedItems with chargeDetail, while an emptied procedure search shows an
                // empty list.
                fragment.diagnoseList = fragment.mSuperbillViewModel.setSelectedItems(fragment.allDataList,false,fragment.chargeDetail)
                fragment.llDiagnosis?.visibility = View.VISIBLE
            } else {
                fragment.diagnoseList = ArrayList()
                fragment.llDiagnosis?.visibility = View.GONE
            }
            fragment.mDiagnosisAdapter?.setResults(fragment.diagnoseList)
            fragment.isSearchEmpty = true
        } else {
            fragment.iBtnCross?.visibility = View.VISIBLE
            fragment.isSearchEmpty = false
            fragment.llDiagnosis?.visibility = View.GONE
        }
        // With one character the view is updated but no search is scheduled.
        if (editable.length >= 2) {
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                // The live text length is checked again when the delay fires, so cutting the text
                // below two characters within the second skips the search.
                if ((fragment.etSearch?.text?.length ?: 0) >= 2) dispatchAfterTextChanged(fragment)
            }, 1000)
    }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
}
