package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.cyvimex.avalon.core.extension.ViewKt;

/**
 * Focus listener of ViewKt.setBackgroundForFocus(EditText, Context): the EditText restyles itself.
 */
public final class EditTextFocusListener implements android.view.View.OnFocusChangeListener {
    public final EditText editText;
    public final Context context;
    public final int kind;

    public EditTextFocusListener(EditText editText, Context context, int kind) {
        this.editText = editText;
        this.context = context;
        this.kind = kind;
    }

    @Override // android.view.View$OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        ViewKt.onEditTextFocusBackgroundChanged(this.editText, this.context, view, z);
    }
}
