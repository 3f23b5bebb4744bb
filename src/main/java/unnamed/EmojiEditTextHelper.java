/*
 * Adds emoji handling to an EditText by routing its key listener, its enabled flag and its input
 * connection through a delegate whose impl is used as an EmojiInputFilter.
 */
package unnamed;

import android.content.res.TypedArray;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

public final class EmojiEditTextHelper {
    public final EditText editText;
    public final EmojiEditTextDelegate helper;

    public EmojiEditTextHelper(EditText editText) {
        this.editText = editText;
        this.helper = new EmojiEditTextDelegate(editText);
    }

    public final KeyListener filterKeyListener(KeyListener keyListener) {
        // Number key listeners are returned untouched; any other listener is wrapped by the
        // filter.
        return !(keyListener instanceof NumberKeyListener) ? ((EmojiInputFilter) this.helper.impl).getKeyListener(keyListener) : keyListener;
    }

    public final void loadFromAttributes(AttributeSet attributeSet, int i) {
        boolean z;
        TypedArray typedArrayObtainStyledAttributes = this.editText.getContext().obtainStyledAttributes(attributeSet, StyleableAttrs.editText, i, 0);
        try {
            // When the styled attribute is absent, the filter stays enabled by default.
            if (typedArrayObtainStyledAttributes.hasValue(14)) {
                z = typedArrayObtainStyledAttributes.getBoolean(14, true);
            } else {
                z = true;
            }
        } finally {
            // Recycling in finally returns the TypedArray even if reading it throws; setEnabled
            // runs only after that.
            typedArrayObtainStyledAttributes.recycle();
        }
        ((EmojiInputFilter) this.helper.impl).setEnabled(z);
    }

    public final InputConnection onCreateInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        EmojiEditTextDelegate emojiEditTextDelegate = this.helper;
        if (inputConnection == null) {
            // This call only forces a null check on the delegate before null is returned for a
            // missing connection.
            emojiEditTextDelegate.getClass();
            return null;
        }
        return ((EmojiInputFilter) emojiEditTextDelegate.impl).onCreateInputConnection(inputConnection, editorInfo);
    }
}
