/*
 * Switches AllergiesTabFragment between a search layout and its normal tabbed layout as a text
 * field is edited. Any edit that leaves text shows iBtnCross, hides the app bar and tabs, and
 * queues a check 300 ms later. That check either starts a search or restores the view. Emptied
 * text brings the tabs and llNoKnownAllergy back and selects the first tab. It also refills the
 * hot-list adapter when the fragment holds hot-list results.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.allergies.fragments

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View

class AllergiesTabSearchTextWatcher(
    private val fragment: AllergiesTabFragment,
) : TextWatcher {

    companion object {
        /**
         * Runs from the delayed post. Because the Editable is only read now, it checks whatever
         * text it holds at this moment: non-empty text goes to the fragment's search service,
         * empty text gets the same reset as an emptied field.
         */
        fun runAfterTextChanged(
            textView: Editable,
            fragment: AllergiesTabFragment
        ) {
            if (textView.isNotEmpty())
                fragment.getSearchAllergiesService(
                    textView.toString()
                )
            else {
                fragment.rlNoDataFoundMessage?.visibility = View.GONE
                // The tab layout must exist and hold at least one tab, or the !! throws.
                fragment.mTabLayout?.getTabAt(0)!!.select()

                if (fragment.mGetAllergiesHotList != null && !fragment.mGetAllergiesHotList?.getGetAllergiesHotListResult()
                        .isNullOrEmpty()
                ) {
                    fragment.rvHotAllergiesView?.visibility = View.VISIBLE
                    fragment.mHotAllergiesAdapter?.setDataResults(fragment.mGetAllergiesHotList?.getGetAllergiesHotListResult())
                }
            }
        }
    }

    override fun afterTextChanged(textView: Editable) {
        if (textView.toString().isEmpty()) {
            fragment.iBtnCross!!.visibility = View.GONE
            fragment.appBarLayout!!.visibility = View.VISIBLE
            fragment.mTabLayout!!.visibility = View.VISIBLE
            fragment.llNoKnownAllergy?.visibility = View.VISIBLE
            fragment.rlNoDataFoundMessage?.visibility = View.GONE
            fragment.mTabLayout?.getTabAt(0)!!.select()

            if (fragment.mGetAllergiesHotList != null && !fragment.mGetAllergiesHotList?.getGetAllergiesHotListResult()
                    .isNullOrEmpty()
            ) {
                fragment.rvHotAllergiesView?.visibility = View.VISIBLE
                fragment.mHotAllergiesAdapter?.setDataResults(fragment.mGetAllergiesHotList?.getGetAllergiesHotListResult())
            }
        } else {
            fragment.iBtnCross!!.visibility = View.VISIBLE
            fragment.appBarLayout!!.visibility = View.GONE
            fragment.mTabLayout!!.visibility = View.GONE
            fragment.llNoKnownAllergy?.visibility = View.GONE

            // Nothing removes earlier posts, so typing three characters quickly queues three
            // checks, each 300 ms after its keystroke.
            Handler(Looper.getMainLooper()).postDelayed({
                runAfterTextChanged(textView, fragment)
            }, 300)
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
}
