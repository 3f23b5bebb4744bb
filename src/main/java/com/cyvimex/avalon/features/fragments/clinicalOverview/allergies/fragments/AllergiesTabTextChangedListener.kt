/*
 * Switches AllergiesTabFragment between its tabbed and search layouts as the text changes, and
 * queues a delayed search once the text reaches two characters.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.allergies.fragments

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View

class AllergiesTabTextChangedListener(
    private val fragment: AllergiesTabFragment,
) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {}

    override fun onTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {}

    override fun afterTextChanged(editable: Editable) {
        // Emptying the text restores only the button, app bar and tabs; llNoKnownAllergy, hidden
        // by the other branch, stays hidden.
        if (editable.toString().isEmpty()) {
            fragment.iBtnCross?.visibility = View.GONE
            fragment.appBarLayout?.visibility = View.VISIBLE
            fragment.mTabLayout?.visibility = View.VISIBLE
        } else {
            fragment.iBtnCross?.visibility = View.VISIBLE
            fragment.appBarLayout?.visibility = View.GONE
            fragment.mTabLayout?.visibility = View.GONE
            fragment.llNoKnownAllergy?.visibility = View.GONE
        }

        // Search only once at least two characters are typed, after a short delay
        if (editable.toString().length >= 2)
            // For example "p" only hides the tabs, while "pe" also posts a search; earlier posts
            // are not removed.
            Handler(Looper.getMainLooper()).postDelayed({
                runAfterTextChanged(fragment)
            }, 500)
    }

    companion object {
        /**
         * Reads etSearch when the post runs, not the edited text; a null etSearch turns into the
         * string "null".
         */
        fun runAfterTextChanged(fragment: AllergiesTabFragment) {
            fragment.getSearchAllergiesService(
                fragment.etSearch?.text.toString()
            )
        }
    }

}
