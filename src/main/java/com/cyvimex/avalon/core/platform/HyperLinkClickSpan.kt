/*
 * A clickable text span that passes each click to a HyperLinkClickListener and draws its text
 * underlined.
 */
package com.cyvimex.avalon.core.platform

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.cyvimex.avalon.core.utils.HyperLinkClickListener

class HyperLinkClickSpan(private val hyperLinkClickListener: HyperLinkClickListener) : ClickableSpan() {
    override fun onClick(textView: View) {
        // The clicked view is ignored, and the listener gets no argument.
        hyperLinkClickListener.onHyperLinkClick()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = true
    }
}
