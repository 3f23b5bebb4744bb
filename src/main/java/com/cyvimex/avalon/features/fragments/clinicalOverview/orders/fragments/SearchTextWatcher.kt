/*
 * Connects a search field to ListTestTabFragment: each edit shows or hides the clear button, and
 * with text present it hides the app bar, separator and both list sections. Once the text has two
 * characters, a search is posted to the main looper one second later; the runnable keeps the
 * Editable itself, so it reads the text as it is when it fires.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.orders.fragments

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View

class SearchTextWatcher(private val fragment: ListTestTabFragment) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
    override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
    override fun afterTextChanged(editable: Editable) {
        if (editable.toString().isEmpty()) {
            fragment.iBtnCross?.setVisibility(View.GONE)
            fragment.whenSearchBarEmpty()
        } else {
            fragment.iBtnCross?.setVisibility(View.VISIBLE)
            fragment.appBarLayout?.setVisibility(View.GONE)
            fragment.viewSeparator?.setVisibility(View.GONE)
            fragment.rlHotList?.setVisibility(View.GONE)
            fragment.rlCustomList?.setVisibility(View.GONE)
        }
        // Typing "a" schedules nothing; "ab" schedules a search, and each further edit schedules
        // another.
        if (editable.toString().length >= 2) {
            val handler = Handler(Looper.getMainLooper())
            // Re-reads the text after the delay before searching
            handler.postDelayed(Runnable { runAfterTextChanged(fragment, editable) }, 1000)
        }
    }

    companion object {
        private fun runAfterTextChanged(fragment: ListTestTabFragment, editable: Editable) {
            fragment.rlNoDataFoundMessage?.setVisibility(View.GONE)
            // The field may have been cleared during the delay, so emptiness is checked again
            // before searching.
            if (editable.toString().isEmpty()) {
                fragment.iBtnCross?.setVisibility(View.GONE)
                fragment.whenSearchBarEmpty()
            } else {
                fragment.getMasterListService(editable.toString())
            }
        }
    }
}
