/*
 * Dims or brightens the send icon as the review comment text changes; only afterTextChanged does
 * anything.
 */
package com.cyvimex.avalon.features.fragments.labResults.fragment

import android.text.Editable
import android.text.TextWatcher
import android.widget.ImageView
import com.cyvimex.avalon.R
import androidx.core.content.ContextCompat

class ResultDetailsCommentTextWatcher(
    private val ivPostReview: ImageView?,
    private val fragment: ResultDetailsFragment
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * Both branches set the same drawable and differ only in alpha: 0.9 for any text, 0.4 for
     * empty or null. requireContext throws if the fragment is detached, and the !! needs a
     * non-null icon.
     */
    override fun afterTextChanged(s: Editable?) {
        if (s != null && s.length > 0) {
            ivPostReview!!.setImageDrawable(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_send_green))
            ivPostReview.alpha = 0.9f
        } else {
            ivPostReview!!.setImageDrawable(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_send_green))
            ivPostReview.alpha = 0.4f
        }
    }
}
