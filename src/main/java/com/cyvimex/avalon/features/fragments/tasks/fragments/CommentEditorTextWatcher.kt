package com.cyvimex.avalon.features.fragments.tasks.fragments

import android.text.Editable
import android.text.TextWatcher
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.cyvimex.avalon.R

/**
 * Watches the task comment box: the send icon is shown at full strength (alpha 0.9) while there is
 * text to post and dimmed (0.4) when the box is empty.
 */
class CommentEditorTextWatcher(
    private val ivSendComment: ImageView,
    private val fragment: TaskDetailsFragment
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        ivSendComment.setImageDrawable(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_send_green))
        ivSendComment.alpha = if (s != null && s.isNotEmpty()) 0.9f else 0.4f
    }
}
