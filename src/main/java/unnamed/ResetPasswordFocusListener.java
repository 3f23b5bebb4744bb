/*
 * Focus listener shared by two fields of the reset-password fragment. Kind 0 forwards focus
 * changes to the first-field handler and any other kind to the second-field handler, passing the
 * view and whether it now has focus.
 */
package unnamed;

import android.view.View;

import com.cyvimex.avalon.features.activities.login.ResetPasswordFragment;

public final class ResetPasswordFocusListener implements android.view.View.OnFocusChangeListener {
    public final int kind;
    public final ResetPasswordFragment fragment;

    public ResetPasswordFocusListener(ResetPasswordFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // android.view.View$OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        if (this.kind != 0) {
            ResetPasswordFragment.onSecondFieldFocusChange(this.fragment, view, z);
        } else {
            ResetPasswordFragment.onFirstFieldFocusChange(this.fragment, view, z);
        }
    }
}
