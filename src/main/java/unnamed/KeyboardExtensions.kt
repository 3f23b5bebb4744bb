package unnamed

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

/**
 * Reports each keyboard open (true) and close (false) to onChange while owner is alive; the
 * listener is removed when owner is destroyed.
 */
fun FragmentActivity.observeKeyboardVisibility(owner: LifecycleOwner, onChange: (Boolean) -> Unit) {
    KeyboardVisibilityEvent.setEventListener(this, owner, object : KeyboardVisibilityEventListener {
        override fun onVisibilityChanged(isOpen: Boolean) {
            onChange(isOpen)
        }
    })
}

/**
 * Takes the back gesture while owner is alive. An open keyboard is hidden and onBack gets true;
 * with no keyboard shown onBack gets false, and the caller runs its own back handling.
 */
fun FragmentActivity.hideKeyboardOnBackGesture(owner: LifecycleOwner, onBack: (Boolean) -> Unit) {
    onBackPressedDispatcher.addCallback(owner, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBack(hideKeyboardIfShown(this@hideKeyboardOnBackGesture))
        }
    })
}

/**
 * Registers a back handler bound to owner. As with hideKeyboardOnBackGesture, a back press first
 * closes an open keyboard (the block gets true); otherwise the block gets false.
 */
fun FragmentActivity.onBackPress(owner: LifecycleOwner, block: (Boolean) -> Unit) {
    onBackPressedDispatcher.addCallback(owner, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            block(hideKeyboardIfShown(this@onBackPress))
        }
    })
}

/**
 * Hides the soft keyboard if it is visible and says whether it was.
 */
private fun hideKeyboardIfShown(activity: FragmentActivity): Boolean {
    if (!KeyboardVisibilityEvent.isKeyboardVisible(activity)) return false
    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    val token = (activity.currentFocus ?: activity.window.decorView).windowToken
    imm?.hideSoftInputFromWindow(token, 0)
    return true
}
