/*
 * Each constructor ends in init, which gives the selection and insertion action modes one callback
 * that never shows a menu, then turns off long click; isSuggestionsEnabled reports false for every
 * instance.
 */
package com.cyvimex.avalon.core.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Edit text for password fields (fragment_login, fragment_reset_password): it shows no
 * selection or insertion menu, so its text cannot be copied out or pasted in, and it offers no
 * suggestions.
 */
public class NoMenuEditText extends AppCompatEditText {

    public NoMenuEditText(Context context) {
        super(context);
        init();
    }

    public NoMenuEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NoMenuEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        ActionMode.Callback noMenu = new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                // Returning false cancels the action mode, so no cut, copy, paste or select all
                // bar is ever shown.
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        };
        setCustomSelectionActionModeCallback(noMenu);
        // Insertion mode is the popup offered at the cursor handle; without this callback paste
        // would still appear there.
        setCustomInsertionActionModeCallback(noMenu);
        // Without this, a long press would still select text.
        setLongClickable(false);
    }

    @Override
    public boolean isSuggestionsEnabled() {
        return false;
    }
}
